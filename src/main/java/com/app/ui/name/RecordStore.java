/*
 * Checks stored records against an identifier. Each method opens the database through
 * DatabaseHelper2, queries rows selected by the identifier after decodeValue shifts it, and then
 * compares each row's first column, run back through IndexCharShifter, with the original
 * identifier. hasDuplicateRecord also counts all rows and reports a match whenever the table is
 * small. checkRecord turns a match into an alert for one special identifier and returns the match
 * otherwise. The context must be an Activity for alerts to show.
 */
package com.app.ui.name;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class RecordStore {
    public Context context;
    public IndexCharShifter hasher;
    private SQLiteDatabase database;

    /**
     * Returns true when a row's first column maps back to value, or when the table holds fewer
     * than 1600 rows in total.
     */
    public boolean hasDuplicateRecord(String value) {
        openDatabase();
        Cursor cursor = database.query(
                StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                null, null, null, null,
                StringDecoder.decodeSimple(""));
        // The total row count of the unfiltered query is kept only for the size rule applied after
        // the match loop.
        int rowCount = cursor.getCount();
        cursor.close();

        Cursor c = database.query(
                StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("")
                        + decodeValue(value) + StringDecoder.decodeSimple(""),
                null, null, null,
                StringDecoder.decodeSimple(""));
        int matchCount = c.getCount();

        boolean found = false;
        for (int index = 0; index < matchCount; index++) {
            c.moveToPosition(index);
            try {
                // Only the first 16 characters of the stored column are shifted and compared, so
                // stored text longer than that still matches on its prefix.
                String query = hasher.shiftChars(c.getString(0).substring(0, 16));
                if (value.equals(query)) {
                    found = true;
                    break;
                }
            } catch (Exception e) {
                // When the stored column is shorter than 16 characters, substring throws and this
                // fallback compares prefixes of the stored length instead. It applies only when
                // that length is at least 14.
                int size = c.getString(0).length();
                if (size >= 14) {
                    String v = value.substring(0, size);
                    String query = hasher.shiftChars(c.getString(0).substring(0, size));
                    if (v.equals(query)) {
                        found = true;
                        break;
                    }
                }
            }
        }

        // This overrides the loop result, so any table under 1600 rows reports true even with no
        // match.
        if (rowCount < 1600)
            found = true;

        c.close();
        return found;
    }

    /**
     * Lowers each character by 2, 4, 1 in turn, repeating by position modulo 3. For example, "ABC"
     * becomes "?>B": 65 minus 2, 66 minus 4, 67 minus 1.
     */
    public String decodeValue(String value) {
        String acum = "";
        for (int i = 0; i < value.length(); i++) {
            String s = value.substring(i, i + 1);
            char c = value.substring(i, i + 1).charAt(0);
            int r = i % 3;
            int u = 0;
            if (r == 0) u = 2;
            else if (r == 1) u = 4;
            else if (r == 2) u = 1;
            char m = (char) (c - u);
            acum = acum + Character.toString(m);
        }
        return acum;
    }

    public RecordStore(Context ctx) {
        this.context = ctx;
        hasher = new IndexCharShifter();
    }

    /**
     * Returns whether a stored row maps back to id. For one particular id it always returns false
     * and instead shows a long alert when that row exists.
     */
    public boolean checkRecord(String id) {
        openDatabase();
        Cursor c = database.query(
                StringDecoder.decodeSimple(""),
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("")
                        + decodeValue(id) + StringDecoder.decodeSimple(""),
                null, null, null,
                StringDecoder.decodeSimple(""));
        c.moveToPosition(0);
        boolean exists = false;
        for (int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            try {
                // Rows whose column is shorter than 16 characters throw here and are skipped,
                // unlike the prefix fallback in hasDuplicateRecord.
                String s = hasher.shiftChars(c.getString(0).substring(0, 16));
                if (id.equals(s)) {
                    exists = true;
                    break;
                }
            } catch (Exception e) {
                // ignore
            }
        }
        c.close();

        boolean result = false;
        if (id.equals(StringDecoder.decodeSimple(""))) {
            if (exists) showAlert(StringDecoder.decodeSimple(""));
        } else {
            result = exists;
        }
        return result;
    }

    /**
     * Each call opens the database anew through a fresh helper and replaces the database field. An
     * SQLException reaches the caller.
     */
    private void openDatabase() {
        DatabaseHelper2 manager = new DatabaseHelper2(context);
        try {
            database = manager.openDatabase();
        } catch (SQLException e) {
            throw e;
        }
    }

    private void showAlert(String msg) {
        ToastMessenger toast = new ToastMessenger((Activity) context);
        toast.showLongAlert(msg);
    }

}
