/*
 * Opens an occupation database from an asset helper when constructed. Then turns one matching row
 * into either a seven-slot class array or a display string. Both query methods build their where
 * clause by concatenating the caller's value between decoded constants, with no selection
 * arguments. They share the single database handle opened in the constructor.
 */
package aas2.ktaxa;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.app.ui.name.AssetDatabaseHelper2;
import com.app.ui.name.StringDecoder;

public class GetOccupationClass {
    public Context context;
    /**
     * Opened in the constructor and shared by both query methods.
     */
    public SQLiteDatabase database;

    /**
     * Returns seven slots taken from columns 6 to 11 of the first matching row. Any exception,
     * such as no row or a null column, is swallowed, and slots not yet filled stay null.
     */
    public String[] queryOccupationClasses(String inputStr) {
        String[] occList = new String[7];
        try {
            String tblOcc = StringDecoder.decodeSimple("");
            String[] s5 = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
            String wClause = StringDecoder.decodeSimple("") + inputStr + StringDecoder.decodeSimple("");
            String hBy = null;
            String oBy = null;
            String asc = StringDecoder.decodeSimple("");
            Cursor cursor = database.query(tblOcc, s5, wClause, null, hBy, oBy, asc);
            cursor.moveToPosition(0);

            String chkOcc = "";
            chkOcc += StringDecoder.decodeSimple("") + cursor.getString(6) + StringDecoder.decodeSimple("")
                    + cursor.getString(7) + StringDecoder.decodeSimple("") + cursor.getString(8) + StringDecoder.decodeSimple("");
            chkOcc += cursor.getString(9) + StringDecoder.decodeSimple("") + cursor.getString(10) + StringDecoder.decodeSimple("");
            chkOcc += cursor.getString(11) + StringDecoder.decodeSimple("") + cursor.getString(6);
            String occType6 = cursor.getString(6);

            // Normalises column 6. Two values collapse to one constant, and a second check may
            // remap it again.
            if (occType6.equals(StringDecoder.decodeSimple("")) || occType6.equals(StringDecoder.decodeSimple(""))) {
                occType6 = StringDecoder.decodeSimple("");
            }
            if (occType6.equals(StringDecoder.decodeSimple(""))) {
                occType6 = StringDecoder.decodeSimple("");
            }
            // Slot 0 holds the normalised column 6. Slots 1 to 5 hold columns 7 to 11, each with
            // its own single-value substitution.
            occList[0] = occType6;

            String occType7 = cursor.getString(7);
            occType7 = occType7.equals(StringDecoder.decodeSimple("")) ? StringDecoder.decodeSimple("") : occType7;
            occList[1] = occType7;

            String occType8 = cursor.getString(8);
            occType8 = occType8.equals(StringDecoder.decodeSimple("")) ? StringDecoder.decodeSimple("") : occType8;
            occList[2] = occType8;

            String occType9 = cursor.getString(9);
            occType9 = occType9.equals(StringDecoder.decodeSimple("")) ? StringDecoder.decodeSimple("") : occType9;
            occList[3] = occType9;

            String occType10 = cursor.getString(10);
            occType10 = occType10.equals(StringDecoder.decodeSimple("")) ? StringDecoder.decodeSimple("") : occType10;
            occList[4] = occType10;

            String occType11 = cursor.getString(11);
            occType11 = occType11.equals(StringDecoder.decodeSimple("")) ? StringDecoder.decodeSimple("") : occType11;
            occList[5] = occType11;

            // Slot 6 is a second mapping of the already normalised column 6, not of the raw value.
            occList[6] = occType6.equals(StringDecoder.decodeSimple("")) ? StringDecoder.decodeSimple("") : occType6;
        } catch (Exception ex) {
        }

        return occList;
    }

    /**
     * Returns an empty string when no row matches. Unlike queryOccupationClasses, exceptions from
     * the query propagate to the caller.
     */
    public String getOccupationDetail(String occType) {
        String tblOcc = StringDecoder.decodeSimple("");
        String[] s5 = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
        String wClause = StringDecoder.decodeSimple("") + occType + StringDecoder.decodeSimple("");
        String hBy = null;
        String oBy = null;
        String asc = StringDecoder.decodeSimple("");
        Cursor cursor = database.query(tblOcc, s5, wClause, null, hBy, oBy, asc);
        if (!cursor.moveToPosition(0)) {
            return "";
        }
        String strOcc4 = cursor.getString(4);
        String strOcc5 = cursor.getString(5);
        // Only columns 4 and 5 get null-to-empty handling. Columns 1 to 3 are appended as
        // returned.
        strOcc4 = (strOcc4 == null ? "" : strOcc4);
        strOcc5 = (strOcc5 == null ? "" : strOcc5);
        String detailOcc = "";
        detailOcc += StringDecoder.decodeSimple("") + cursor.getString(1) + StringDecoder.decodeSimple("")
                + cursor.getString(2) + StringDecoder.decodeSimple("") + cursor.getString(3) + StringDecoder.decodeSimple("");
        detailOcc += strOcc4 + StringDecoder.decodeSimple("") + strOcc5;
        return detailOcc;
    }

    /**
     * Opens the database right away so the query methods can be called straight after
     * construction. An SQLException propagates out of the constructor.
     */
    public GetOccupationClass(Context ctx) {
        context = ctx;
        openDatabase();
    }

    private void openDatabase() {
        AssetDatabaseHelper2 dbHelper = new AssetDatabaseHelper2(context);
        try {
            database = dbHelper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }
}
