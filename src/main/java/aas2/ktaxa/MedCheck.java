/*
 * Shows age and cover spinners filled from a database bundled with the app, plus a set of buttons
 * whose backgrounds show, in red or light gray, the values of the database row for the selected
 * pair. onCreate reads the size and font preferences, sets the title, finds the views, opens the
 * database, fills the spinners, attaches listeners and greys every category button, in that order,
 * because later steps use the views and db that earlier ones set. The public static helpers let
 * other classes holding an instance call the private updateButtonColors, resetButtonColors and
 * saveLanguage. db is shared by loadSpinners and updateButtonColors and closed in onDestroy.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ui.name.MedCheckClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.MuClickListener;
import com.app.ui.name.EstClickListener;
import com.app.ui.name.BloodClickListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.MedCheckSpinnerListener;
import com.app.ui.name.MedCheckClickListener2;
import com.app.ui.name.EkgClickListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.AssetDatabaseHelper3;
import com.app.ui.name.MedCheckSpinnerListener2;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.CheckClickListener;

public class MedCheck extends Activity {

    /**
     * Instance of the database. Handles all access to the database.
     */
    private SQLiteDatabase db;

    /**
     * The spinners that hold the cover and age options.
     */
    public Spinner spCover, spAge;

    /**
     * Filled by loadCustomFont from entries 0 to 4; titleFont is set on the buttons in initViews.
     */
    public Typeface titleFont;
    public Typeface bodyFont;
    public Typeface smallFont;
    public Typeface fontD;
    public Typeface fontE;
    /**
     * b is the title, b2 to b8 are the buttons colored from database columns 2 to 8, and b9 is the
     * footer, whose text updateButtonColors may clear.
     */
    public Button b, b2, b3, b4, b5, b6, b7, b8, b9;
    public Button spareButton, extraButton, reserveButton;
    /**
     * Only its initializer sets it in this class; it selects the layout in onCreate and is passed
     * to the styling, title, message and spinner adapter calls.
     */
    public String languageQuery = StringDecoder.decodeSimple("");
    /**
     * The layout branches set titleSize and normalSize, but onCreate then overwrites both from the
     * stored text size.
     */
    public int titleSize = 18;
    public int normalSize = 20;
    public int stdTextSize = 16;
    public double scaleFactor = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // languageQuery still holds its initial value here, so the branch depends only on that
        // value and the compared strings.
        if (languageQuery.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.med_check2);
            titleSize = 21;
            normalSize = 21;
        } else if (languageQuery.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.med_check3);
            titleSize = 24;
            normalSize = 24;
        } else {
            setContentView(R.layout.med_check);
        }

        //read preferences & apply
        PreferenceStore sample = new PreferenceStore(this);
        // Both preferences must parse as numbers; a missing or non-numeric value throws and
        // creation stops.
        scaleFactor = Double.parseDouble(sample.getValue(StringDecoder.decodeSimple("")));
        stdTextSize = Integer.parseInt(sample.getValue(StringDecoder.decodeSimple("")));
        // Example: a stored size of 16 gives titleSize 18 and normalSize 20, so initViews styles
        // the title at 20, the seven category buttons at 15 and the footer at 16.
        titleSize = stdTextSize + 2;
        normalSize = stdTextSize + 4;
        loadCustomFont();

        saveValue(StringDecoder.decodeSimple(""));
        // initViews must run before loadSpinners and resetButtonColors, which use the spinner and
        // button fields it assigns; openDatabase must run before loadSpinners queries db.
        initViews();
        openDatabase();
        loadSpinners();
        setListeners();

        // Starts every category button light gray with white text; the title and footer keep their
        // styling.
        resetButtonColors();

        b9.setText("");
    }

    @Override
    protected void onDestroy() {
        // The check covers an activity destroyed before the database was opened.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }

    private void initViews() {
        b = (Button) findViewById(R.id.ButtonTitle);
        applyViewStyle(b, titleSize + 2);
        b.setTypeface(titleFont, Typeface.BOLD);

        spAge = (Spinner) findViewById(R.id.SpinnerAge);
        spCover = (Spinner) findViewById(R.id.SpinnerCover);

        b2 = (Button) findViewById(R.id.ButtonFme);
        b2.setTypeface(titleFont, Typeface.BOLD);
        applyViewStyle(b2, titleSize - 3);

        b3 = (Button) findViewById(R.id.ButtonMu);
        b3.setTypeface(titleFont, Typeface.BOLD);
        applyViewStyle(b3, titleSize - 3);


        b4 = (Button) findViewById(R.id.ButtonHiv1);
        b4.setTypeface(titleFont, Typeface.BOLD);
        applyViewStyle(b4, titleSize - 3);

        b5 = (Button) findViewById(R.id.ButtonEkg);
        b5.setTypeface(titleFont, Typeface.BOLD);
        applyViewStyle(b5, titleSize - 3);

        b6 = (Button) findViewById(R.id.ButtonBlood);
        b6.setTypeface(titleFont, Typeface.BOLD);
        applyViewStyle(b6, titleSize - 3);

        b7 = (Button) findViewById(R.id.ButtonCxr);
        b7.setTypeface(titleFont, Typeface.BOLD);
        applyViewStyle(b7, titleSize - 3);

        b8 = (Button) findViewById(R.id.ButtonEst);
        b8.setTypeface(titleFont, Typeface.BOLD);
        applyViewStyle(b8, titleSize - 3);

        b9 = (Button) findViewById(R.id.ButtonFooter);
        b9.setTypeface(titleFont);
        applyViewStyle(b9, titleSize - 2);
    }

    private void setListeners() {
        final Spinner spinnerCover = (Spinner) findViewById(R.id.SpinnerCover);
        spinnerCover.setOnItemSelectedListener(new MedCheckSpinnerListener2(this));
        final Spinner spinnerAge = (Spinner) findViewById(R.id.SpinnerAge);
        spinnerAge.setOnItemSelectedListener(new MedCheckSpinnerListener(this));

        Button btnFme = (Button) findViewById(R.id.ButtonFme);
        btnFme.setOnClickListener(new MedCheckClickListener(this));

        Button btnMu = (Button) findViewById(R.id.ButtonMu);
        btnMu.setOnClickListener(new MuClickListener(this));

        Button btnHiv1 = (Button) findViewById(R.id.ButtonHiv1);
        btnHiv1.setOnClickListener(new CheckClickListener(this));

        Button btnCxr = (Button) findViewById(R.id.ButtonCxr);
        btnCxr.setOnClickListener(new MedCheckClickListener2(this));

        Button btnEkg = (Button) findViewById(R.id.ButtonEkg);
        btnEkg.setOnClickListener(new EkgClickListener(this));

        Button btnEst = (Button) findViewById(R.id.ButtonEst);
        btnEst.setOnClickListener(new EstClickListener(this));

        Button btnBlood = (Button) findViewById(R.id.ButtonBlood);
        btnBlood.setOnClickListener(new BloodClickListener(this));
    }

    /**
     * These helpers forward to the private methods of the given instance so that other classes can
     * call them.
     */
    public static void updateButtonColorsFor(MedCheck ref) {
        ref.updateButtonColors();
    }

    public static void saveValueFor(MedCheck ref, String aValue) {
        ref.saveLanguage(aValue);
    }

    public static void resetButtonColorsFor(MedCheck ref) {
        ref.resetButtonColors();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void updateButtonColors() {
        int currentCover, currentAge;
        String r1, r2, r3, r4, r5, r6, r7;

        final Spinner spinnerCover = (Spinner) findViewById(R.id.SpinnerCover);
        currentCover = spinnerCover.getSelectedItemPosition();
        // Spinner positions are zero-based, and adding 1 gives the values spliced into the
        // selection. Example: the first cover entry and the third age entry give cover 1 and age
        // 3; an empty spinner reports -1 (INVALID_POSITION), which becomes 0.
        currentCover = currentCover + 1;

        final Spinner spinnerAge = (Spinner) findViewById(R.id.SpinnerAge);
        currentAge = spinnerAge.getSelectedItemPosition();
        currentAge = currentAge + 1;

        SQLiteDatabase db = this.db;
        // The selection concatenates the two numbers between fixed pieces, with no ordering, and
        // only the first returned row is used.
        Cursor c = db.query(StringDecoder.decodeSimple(
                        ""),
                new String[]{StringDecoder.decodeSimple(
                        ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                "")}, StringDecoder.decodeSimple(
                        "")
                        + currentCover
                        + StringDecoder.decodeSimple(
                        "")
                        + currentAge
                        + StringDecoder.decodeSimple(
                        ""), null, null,
                null, null);

        // At least one row must match, or reading column 2 throws. Columns 2 to 8 map in order to
        // b2 to b8; each button turns red when its column equals the compared string and light
        // gray otherwise, and a NULL column makes equals throw.
        c.moveToPosition(0);

        r1 = c.getString(2);
        //Color buttons
        if (r1.equals(StringDecoder.decodeSimple(""))) {
            b2.setBackgroundColor(Color.RED);
        } else {
            b2.setBackgroundColor(Color.LTGRAY);
        }


        r2 = c.getString(3);
        if (r2.equals(StringDecoder.decodeSimple(""))) {
            b3.setBackgroundColor(Color.RED);
        } else {
            b3.setBackgroundColor(Color.LTGRAY);
        }

        r3 = c.getString(4);
        if (r3.equals(StringDecoder.decodeSimple(""))) {
            b4.setBackgroundColor(Color.RED);
        } else {
            b4.setBackgroundColor(Color.LTGRAY);
        }


        r4 = c.getString(5);
        if (r4.equals(StringDecoder.decodeSimple(""))) {
            b5.setBackgroundColor(Color.RED);
        } else {
            b5.setBackgroundColor(Color.LTGRAY);
        }


        r5 = c.getString(6);
        if (r5.equals(StringDecoder.decodeSimple(""))) {
            b6.setBackgroundColor(Color.RED);
        } else {
            b6.setBackgroundColor(Color.LTGRAY);
        }


        r6 = c.getString(7);
        if (r6.equals(StringDecoder.decodeSimple(""))) {
            b7.setBackgroundColor(Color.RED);
        } else {
            b7.setBackgroundColor(Color.LTGRAY);
        }


        r7 = c.getString(8);
        // The cursor is closed after the last column is read; r7 already holds that string, so the
        // comparison below still works.
        c.close();
        if (r7.equals(StringDecoder.decodeSimple(""))) {
            b8.setBackgroundColor(Color.RED);
        } else {
            b8.setBackgroundColor(Color.LTGRAY);
        }

        // The condition is the same as currentAge == 1 && currentCover >= 6, and only then is the
        // footer text left unchanged. Example: age 1 with cover 6 keeps it, while age 2 with cover
        // 7 clears it.
        if (!(currentAge == 1 && currentCover == 6 || currentAge == 1 && currentCover > 6)) {
            b9.setText("");
        }

        // This runs after the column comparisons, so for covers below 7 b4 is gray whatever column
        // 4 holds; b4 can be red only from cover 7 up.
        if (currentCover < 7) {
            b4.setBackgroundColor(Color.LTGRAY);
        }

    }

    /**
     * Creates a TitleStyler on each call with languageQuery and the given value.
     */
    private void saveValue(String aValue) {
        TitleStyler showTitleClass = new TitleStyler(this);
        showTitleClass.showTitle(languageQuery, aValue);
    }

    /**
     * Touches only b2 to b8; updateButtonColors later changes only their backgrounds, so the white
     * text set here stays.
     */
    private void resetButtonColors() {
        b2.setBackgroundColor(Color.LTGRAY);
        b2.setTextColor(Color.WHITE);
        b3.setBackgroundColor(Color.LTGRAY);
        b3.setTextColor(Color.WHITE);
        b4.setBackgroundColor(Color.LTGRAY);
        b4.setTextColor(Color.WHITE);
        b5.setBackgroundColor(Color.LTGRAY);
        b5.setTextColor(Color.WHITE);
        b6.setBackgroundColor(Color.LTGRAY);
        b6.setTextColor(Color.WHITE);
        b7.setBackgroundColor(Color.LTGRAY);
        b7.setTextColor(Color.WHITE);
        b8.setBackgroundColor(Color.LTGRAY);
        b8.setTextColor(Color.WHITE);
    }

    private void loadSpinners() {

        SQLiteDatabase db = this.db;
        // Each spinner lists column 2 of its table in the query's sort order, so a spinner
        // position is an index into that order; updateButtonColors sends position + 1, not any key
        // read from the row. An empty table gives an empty array and an empty spinner.
        Cursor c1 = db.query(StringDecoder.decodeSimple(
                        ""),
                new String[]{StringDecoder.decodeSimple(
                        ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                "")}, null,
                null, null, null, StringDecoder.decodeSimple(
                        ""));

        int rowCount1;
        String[] ageurArray;


        rowCount1 = c1.getCount();
        ageurArray = new String[rowCount1];

        for (int i = 0; i < c1.getCount(); i++) {
            c1.moveToPosition(i);
            ageurArray[i] = c1.getString(2);

        }
        ArrayAdapter<CharSequence> adapter2 = new FontSpinnerAdapter(this,
                android.R.layout.simple_spinner_item, ageurArray, languageQuery);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spAge.setAdapter(adapter2);

        // Same steps for the cover spinner, using the second table query.
        Cursor c2 = db.query(StringDecoder.decodeSimple(
                        ""),
                new String[]{StringDecoder.decodeSimple(
                        ""),
                        StringDecoder.decodeSimple(
                                ""),
                        StringDecoder.decodeSimple(
                                "")}, null, null,
                null, null, StringDecoder.decodeSimple(
                        ""));

        int rowCount2;
        String[] varArray;


        rowCount2 = c2.getCount();
        varArray = new String[rowCount2];

        for (int i = 0; i < c2.getCount(); i++) {
            c2.moveToPosition(i);
            varArray[i] = c2.getString(2);

        }
        ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(this,
                android.R.layout.simple_spinner_item, varArray, languageQuery);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spCover.setAdapter(adapter);
    }

    // Opens the database used for the check lookups.
    private void openDatabase() {
        // this is MY DATABASE HELPER CLASS
        AssetDatabaseHelper3 dbHelper = new AssetDatabaseHelper3(this);

        // The handle from AssetDatabaseHelper3 is stored in db for loadSpinners and
        // updateButtonColors; a SQLException is rethrown unchanged, so onCreate stops before the
        // spinners load.
        try {
            db = dbHelper.openDataBase();


        } catch (SQLException sqle) {
            throw sqle;

        }

    }

    private void loadCustomFont() {
        CustomFont c = new CustomFont(this);
        PreferenceStore sample1 = new PreferenceStore(this);
        String fontNumber = sample1.getValue(StringDecoder.decodeSimple(
                ""));
        // CustomFont must return at least five typefaces, or the fixed indexes below throw.
        Typeface[] tempArray = c.loadTypefaces(fontNumber);
        titleFont = tempArray[0];
        bodyFont = tempArray[1];
        smallFont = tempArray[2];
        fontD = tempArray[3];
        fontE = tempArray[4];
    }

    private void applyViewStyle(TextView aView, int aSize) {
        // Builds a new FontManager on each call and styles the view with languageQuery.
        FontManager objFontMen = new FontManager(this);
        objFontMen.applyBasicStyle(aView, aSize, languageQuery);

    }

    private void saveLanguage(String aValue) {
        // Shows a message through ToastMessenger with languageQuery, a fixed first value and the
        // given value.
        ToastMessenger objToastMessenger = new ToastMessenger(this);
        objToastMessenger.showMessage(this, languageQuery, StringDecoder.decodeSimple(
                ""), aValue);
    }


}
