/*
 * Builds a report screen from a local SQLite database and shows it as a header table and a
 * scrolling body table of text rows. onCreate stores several preference values, reads settings,
 * fonts and intent extras (price, category, weight, date, units, selected item), opens the
 * database and calls refreshTable. refreshTable picks one of six fill methods from units and
 * category. Each fill method queries the database, writes two header rows, one row per record and
 * an invisible spacer row, and all but fillTableNoFilter copy the shown text into reportRes for
 * export. The row being built lives in shared fields that the theme helpers recolour, so a helper
 * runs only after that row's views exist.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.CashTableToggleListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.CashTableCloseListener;
import com.app.ui.name.CashTableClickListener;
import com.app.ui.name.CashTableExportListener;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.OldFileFilter;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.FontManager;
import com.app.ui.name.ConnectionLicenseChecker;
import com.app.ui.name.ValueResolver;
import com.app.ui.name.TextCodec;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Activity that also receives gestures from the overlay in its layout; onCreate registers it as
 * that overlay's listener.
 */
public class CashTable extends Activity implements GestureOverlayView.OnGesturePerformedListener {

    /**
     * Transforms many decoded constants through shiftChars, in readSettings, onCreate,
     * refreshTable and fillTableDefault; it must exist before the first saveSetting call in
     * onCreate.
     */
    public IndexCharShifter obf;
    public Typeface regular;
    /**
     * Extra read in onCreate and passed to saveValue, which hands it to TitleStyler together with
     * title.
     */
    public String selItem;
    /**
     * Row currently being built by a fill method; applyBodyTheme, applyAltBodyTheme and
     * applyWideBodyTheme set its background, so it must point at the new row when they are called.
     */
    public TableRow tableRow;
    /**
     * Category value set in readSettings; refreshTable keeps it out of the detail and mode tables,
     * and fillTableDefault queries the ItemUnit table for it.
     */
    public String Siar;
    private GestureLibrary gestureLib;
    /**
     * Text copy of the displayed body rows; most fill methods replace it with a new cursor of four
     * or six columns and append one row per record, and it keeps its last contents across
     * refreshTable calls when fillTableNoFilter runs.
     */
    public MatrixCursor reportRes;
    /**
     * Table name resolved in readSettings and used by fillTableDefault as the query table when
     * category equals Eti or Siar.
     */
    public String ItemUnit;
    public String Eti;
    /**
     * Set in readSettings by Integer.parseInt on a shifted constant, so a non-numeric result
     * throws NumberFormatException during onCreate.
     */
    public int MaxR1;
    public ValueResolver valueResolver;
    /**
     * Opened by openDatabase in onCreate and closed in onDestroy; every fill method queries it, so
     * refreshTable must not run before openDatabase.
     */
    private SQLiteDatabase db;
    /**
     * Hidden at start; toggled by a recognised gesture and by the menu key, and hidden by the back
     * key before the activity is allowed to finish.
     */
    public LinearLayout menubar;
    /**
     * Third column of the three-column layouts built by fillTableNoFilter and fillTableAlternate,
     * coloured by applyBodyTheme.
     */
    public TextView quantityValue;
    public Typeface ArialNarrowBold;
    public String refId;
    public Typeface serif;
    /**
     * PDF helper created once in onCreate with this activity; no method shown here calls it
     * directly.
     */
    public CreatePdfFile pdf;
    public String altCode;
    public TextView priceValue;
    /**
     * Base text size from preferences; onCreate derives header size as base + 2 and body size as
     * base, and the buttons use base - 1 and base - 5.
     */
    public int fontSizeBase;
    /**
     * Directory path read from preferences; deleteOldFiles lists and cleans this directory before
     * screenshots are exported.
     */
    public String fileName;
    /**
     * Fourth column of the five-column layout filled by fillFiveColumnTable.
     */
    public TextView quantityCol;
    public String searchCode;
    /**
     * Second column of the five-column layout; holds a value scaled by price.
     */
    public TextView valueCol;
    public Context context;
    /**
     * Fifth column of the five-column layout; holds a value scaled by price.
     */
    public TextView rateCol;
    /**
     * Preference key built in readSettings from three shifted pieces; its stored value is compared
     * with EnCode in fillTableWithMode.
     */
    public String regCode;
    public TextView nameValue;
    /**
     * Preference key built like regCode; its stored value is compared with EnCode in onCreate and
     * in fillTableDefault.
     */
    public String filterCode;
    public TextView rateValue;
    public TableRow extraRow;
    public TextView totalValue;
    /**
     * Hidden in onCreate and handed to MenuBtnItem by showMenuItem, which receives it as the
     * container for a submenu.
     */
    public RelativeLayout submenu;
    public String EnCode;
    public Typeface normal;
    public Typeface monospace;
    /**
     * Price text from the intent; the fill methods parse it with Double.parseDouble, so a null
     * value throws NullPointerException and non-numeric text throws NumberFormatException while
     * the table is built.
     */
    public String price = "";
    /**
     * Category from the intent; it selects the fill method and query, and it must be at least four
     * characters long when units takes the first branch of refreshTable, because substring(0, 4)
     * is evaluated there first.
     */
    public String category = "";
    /**
     * Weight text from the intent, appended directly into the WHERE clauses of every fill method's
     * query.
     */
    public String weight = "";
    /**
     * Date text from the intent, appended into a projected column expression or into WHERE
     * clauses.
     */
    public String dateOnly = "";
    /**
     * Units value from the intent; refreshTable compares it with three constants to pick the table
     * layout family.
     */
    public String units = "";
    public String title = StringDecoder.decodeSimple("");
    /**
     * Header text size; the initial 18 is replaced in onCreate by fontSizeBase + 2 before any
     * table is built.
     */
    public int TSize = 18;
    public int fontSizeBody = 16;
    /**
     * Multiplier read from preferences and applied to button heights.
     */
    public double ScreenRate = 1.0;
    /**
     * Line-spacing multiplier read from preferences and passed to setLineSpacing for every body
     * cell.
     */
    public float Spacing = 1.0f;
    /**
     * Current colour theme; one fixed value gives white backgrounds with black text, any other
     * gives the DarkNavy background, and toggleTheme switches it.
     */
    public String theme = StringDecoder.decodeSimple("");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below depends on the activity already being set up by the superclass.
        super.onCreate(savedInstanceState);
        // Must exist before saveSetting and readSettings, because both call valueResolver.resolve.
        valueResolver = new ValueResolver();
        // Inflates the layout that supplies every view looked up by id below and in the fill
        // methods.
        setContentView(R.layout.value_list);
        context = this;
        obf = new IndexCharShifter();
        // Placeholder three-column cursor; each fill method except fillTableNoFilter replaces it
        // before adding rows.
        reportRes = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")});
        pdf = new CreatePdfFile(this);

        // These three writes go into the preference file named inside saveSetting and happen
        // before readSettings, so later reads in this run see them.
        saveSetting(StringDecoder.decodeSimple(""), obf.shiftChars(StringDecoder.decodeSimple("")));
        saveSetting(StringDecoder.decodeSimple(""), obf.shiftChars(StringDecoder.decodeSimple("")));
        saveSetting(StringDecoder.decodeSimple(""), obf.shiftChars(StringDecoder.decodeSimple("")));

        // readSettings fills Eti, Siar, ItemUnit, regCode, filterCode and EnCode, which
        // refreshTable and the fill methods read, so it has to run before refreshTable.
        readSettings();

        // Fonts must be loaded before any setTypeface call below, otherwise the rows would receive
        // null typefaces.
        loadFonts();

        PreferenceStore PS = new PreferenceStore(this);
        // Stored spacing must parse as a float; a missing or non-numeric value throws here and
        // aborts onCreate.
        Spacing = Float.parseFloat(PS.getValue(StringDecoder.decodeSimple("")));
        ConnectionLicenseChecker cx = new ConnectionLicenseChecker(this);
        // The checker is given this activity; its result is not read back here.
        cx.checkLicense();
        // Directory later scanned by deleteOldFiles.
        fileName = PS.getValue(StringDecoder.decodeSimple(""));
        ScreenRate = Double.parseDouble(PS.getValue(StringDecoder.decodeSimple("")));
        // fontSizeBase must be set before the buttons are sized and before TSize and fontSizeBody
        // are derived.
        fontSizeBase = Integer.parseInt(PS.getValue(StringDecoder.decodeSimple("")));

        MyApplication appState = ((MyApplication) this.getApplication());
        appState.getSearchText().equals(searchCode);

        menubar = (LinearLayout) findViewById(R.id.menubar);
        // Both menu containers start hidden; gestures and keys reveal menubar later.
        menubar.setVisibility(View.GONE);
        submenu = (RelativeLayout) findViewById(R.id.submenu);
        submenu.setVisibility(View.GONE);

        Button c = (Button) findViewById(R.id.BtnCreatePdf);
        // Export button text is one step below the base size; its height from the layout is scaled
        // by ScreenRate, so 40 with a rate of 1.5 becomes 60.
        setTextSize(c, fontSizeBase - 1);
        TableRow.LayoutParams l1 = (TableRow.LayoutParams) c.getLayoutParams();
        l1.height = (int) (Math.round(l1.height * ScreenRate));
        c.setLayoutParams(l1);

        // The export listener receives this activity so it can reach its public fields and static
        // wrappers.
        c.setOnClickListener(new CashTableExportListener(this));

        // Uses fontSizeBase and ScreenRate, so it must follow the preference reads above.
        setupShareAndThemeButtons();

        readPreference(filterCode).equals(EnCode);

        // With a base of 16, header cells use 18 and body cells 16.
        TSize = fontSizeBase + 2;
        fontSizeBody = fontSizeBase;

        Button more = (Button) findViewById(R.id.BtnMenuOption);
        setTextSize(more, fontSizeBase - 5);
        more.setTypeface(normal);
        more.setText(StringDecoder.decodeSimple(""));
        more.setTextColor(Color.GRAY);
        // The more button toggles the menus through its listener, which is given this activity.
        more.setOnClickListener(new CashTableToggleListener(this));

        // getExtras returns null for an intent without extras, and getString returns null for a
        // missing key, so every extra below is expected to be present.
        Bundle extras = getIntent().getExtras();
        price = extras.getString(StringDecoder.decodeSimple(""));
        category = extras.getString(StringDecoder.decodeSimple(""));
        weight = extras.getString(StringDecoder.decodeSimple(""));
        dateOnly = extras.getString(StringDecoder.decodeSimple(""));
        units = extras.getString(StringDecoder.decodeSimple(""));
        selItem = extras.getString(StringDecoder.decodeSimple(""));

        // Shows the screen title for the selected item through TitleStyler.
        saveValue(selItem);
        // Database must be open before refreshTable queries it on the next lines.
        openDatabase();

        TextView Lbl = (TextView) findViewById(R.id.lbNote);
        Lbl.setVisibility(View.GONE);

        new ValueResolver();
        // First build of the tables; later rebuilds come from toggleTheme.
        refreshTable();

        if (category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))
                || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))) {
            units.equals(StringDecoder.decodeSimple(""));
        }

        // ----------------------------------------- GESTURE -----------------------

        gestureLib = GestureLibraries.fromRawResource(this, R.raw.spells);
        // When the gesture library fails to load, finish ends the activity, but the method still
        // continues and registers the listener below.
        if (!gestureLib.load()) {
            finish();
        }

        GestureOverlayView gestOverView = (GestureOverlayView) findViewById(R.id.gestures);
        // Routes gestures drawn on the overlay to onGesturePerformed.
        gestOverView.addOnGesturePerformedListener(this);

    }

    @Override
    protected void onDestroy() {
        // db stays null when onCreate ended before openDatabase assigned it, so the check avoids a
        // NullPointerException on close.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }

    /**
     * Reacts only to the best prediction and only when its score is above 1.0, which filters out
     * weak matches.
     */
    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        // recognize returns the matches ordered by score, highest first, so index 0 is the best
        // candidate.
        ArrayList<Prediction> predictions = gestureLib.recognize(gesture);

        if (predictions.size() > 0) {
            Prediction prediction = predictions.get(0);
            if (prediction.score > 1.0) {
                prediction.name.equals(StringDecoder.decodeSimple(""));

                // A matching gesture name toggles menubar, the same toggle the menu key performs
                // in onKeyDown.
                if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
                    if (menubar.getVisibility() == View.GONE) {
                        menubar.setVisibility(View.VISIBLE);

                    } else {
                        menubar.setVisibility(View.GONE);
                    }
                }

                prediction.name.equals(StringDecoder.decodeSimple(""));
            }
        }
    }

    // ---------------------------------------------------------------------

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Static wrappers that let other classes holding a CashTable reference call these private
     * methods.
     */
    public static String callFormatNumber(CashTable table, double d) {
        return table.formatNumber(d);
    }

    public static void callToggleTheme(CashTable table) {
        table.toggleTheme();
    }

    public static void callShowMenuItem(CashTable table, String s) {
        table.showMenuItem(s);
    }

    public static void callShowToast(CashTable table, String s) {
        table.showToast(s);
    }

    /**
     * Builds the three-column detail view by reading three queries side by side: row i of the body
     * combines row i of each cursor. The header rows and spacer row use the header size, data rows
     * the body size, and each data row is also appended to a new four-column reportRes.
     */
    private void fillDetailTable() {
        ScrollView sv = (ScrollView) findViewById(R.id.ScrollView01Value);
        sv.setVerticalScrollBarEnabled(false);
        // A fresh cursor per build, so exports reflect only the rows of this build.
        reportRes = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

        TableLayout h1 = (TableLayout) findViewById(R.id.HeaderTable);
        int i;
        TableLayout tl1 = (TableLayout) findViewById(R.id.BodyTable);

        // Projected fourth column: a fixed prefix followed by dateOnly, read back below as column
        // index 3.
        String DT = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(dateOnly).toString();
        // The three queries share the projection and differ only in their table, WHERE constants
        // and ordering; weight is concatenated into each WHERE clause.
        Cursor curs = db.query(StringDecoder.decodeSimple(""), new String[]{
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(weight)
                        .append(StringDecoder.decodeSimple("")).toString(),
                null, null, null, StringDecoder.decodeSimple(""));

        Cursor curs2 = db.query(StringDecoder.decodeSimple(""), new String[]{
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(weight)
                        .append(StringDecoder.decodeSimple("")).toString(),
                null, null, null, StringDecoder.decodeSimple(""));

        Cursor curs3 = db.query(StringDecoder.decodeSimple(""), new String[]{
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(weight)
                        .append(StringDecoder.decodeSimple("")).toString(),
                null, null, null, StringDecoder.decodeSimple(""));

        // Two header rows, i = 0 and i = 1, each with its own fixed labels; only the second passes
        // its cells through boldIfPrefixed.
        for (i = 0; i <= 1; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            totalValue = new TextView(this);
            totalValue.setTypeface(regular);

            //  Set the  Header Value  -----------------------------------------------
            if (i == 0) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                totalValue.setText(StringDecoder.decodeSimple(""));
                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(totalValue, TSize);
            }

            if (i == 1) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                totalValue.setText(StringDecoder.decodeSimple(""));
                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(totalValue, TSize);

                boldIfPrefixed(nameValue);
                boldIfPrefixed(priceValue);
                boldIfPrefixed(totalValue);
            }

            // Add textView to the TableRow
            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(totalValue);

            nameValue.setGravity(Gravity.LEFT);
            priceValue.setGravity(Gravity.RIGHT);
            totalValue.setGravity(Gravity.RIGHT);
            // Recolours the cells just created and their row for the light theme, so it must
            // follow their creation.
            applyAltBodyTheme();
            h1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        int count = curs.getCount();

        for (i = 0; i < count; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            totalValue = new TextView(this);
            totalValue.setTypeface(regular);

            // Moving the cursors to the specified position
            curs.moveToPosition(i);
            curs2.moveToPosition(i);
            curs3.moveToPosition(i);

            StringDecoder.decodeSimple("");
            // Name column comes from projected index 2 of the first cursor, behind a fixed prefix.
            nameValue.setText(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(curs.getString(2)).toString());

            // Division binds tighter than addition, so only the third cursor's value is halved:
            // 10, 20 and 6 give 10 + 20 + 3 = 33, then formatted with the formatPrice pattern.
            String s = formatPrice(Double.parseDouble(curs.getString(3)) + Double.parseDouble(curs2.getString(3))
                    + Double.parseDouble(curs3.getString(3)) / 2.0);
            priceValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            StringDecoder.decodeSimple("");
            // Each cursor value is multiplied by price, the third again halved, then rounded to a
            // long and divided by 1000L as integers, which drops the remainder: 1.5, 2 and 1 with
            // price 1000 give 1500 + 2000 + 500 = 4000, shown as 4, and 4999 would also show 4.
            s = formatNumber(Math.round(curs.getDouble(3) * Double.parseDouble(price)
                    + curs2.getDouble(3) * Double.parseDouble(price) + curs3.getDouble(3) * Double.parseDouble(price) / 2.0)
                    / 1000L);
            totalValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            nameValue.setLineSpacing(0, Spacing);

            priceValue.setLineSpacing(0, Spacing);

            totalValue.setLineSpacing(0, Spacing);

            // Adding row to table
            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(totalValue);

            // Called on every row but has the same effect each time: all body columns share the
            // free width.
            tl1.setStretchAllColumns(true);

            setTextSize(nameValue, fontSizeBody);
            nameValue.setGravity(4);

            priceValue.setGravity(Gravity.RIGHT);

            setTextSize(priceValue, fontSizeBody);

            setTextSize(totalValue, fontSizeBody);
            totalValue.setGravity(Gravity.RIGHT);
            applyAltBodyTheme();

            // Stores the text exactly as displayed, including prefixes and suffixes, plus a fixed
            // fourth column.
            reportRes.addRow(new String[]{nameValue.getText().toString(), priceValue.getText().toString(),
                    totalValue.getText().toString(), StringDecoder.decodeSimple("")});

            tl1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }   //   Result Table Created

        // --------------------------------- Blank Row On The Bottom  -------------------
        tableRow = new TableRow(this);
        nameValue = new TextView(this);
        nameValue.setTypeface(regular);
        priceValue = new TextView(this);
        priceValue.setTypeface(regular);
        totalValue = new TextView(this);
        totalValue.setTypeface(regular);
        nameValue.setText(StringDecoder.decodeSimple(""));
        priceValue.setText(StringDecoder.decodeSimple(""));
        totalValue.setText(StringDecoder.decodeSimple(""));
        setTextSize(nameValue, TSize);
        setTextSize(priceValue, TSize);
        setTextSize(totalValue, TSize);

        nameValue.setTextColor(Color.TRANSPARENT);
        priceValue.setTextColor(Color.TRANSPARENT);
        totalValue.setTextColor(Color.TRANSPARENT);

        tableRow.addView(nameValue);
        tableRow.addView(priceValue);
        tableRow.addView(totalValue);

        nameValue.setGravity(Gravity.LEFT);
        priceValue.setGravity(Gravity.RIGHT);
        totalValue.setGravity(Gravity.RIGHT);

        tl1.addView(tableRow, new TableLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the three-column table from one query whose WHERE clause combines category, dateOnly
     * and weight. For one category the category value is first extended with a suffix chosen by
     * price range. Values are shown either raw or divided by 100, depending on category, and every
     * data row is appended to a new four-column reportRes.
     */
    private void fillTableWithMode() {

        ScrollView sv = (ScrollView) findViewById(R.id.ScrollView01Value);
        sv.setVerticalScrollBarEnabled(false);

        reportRes = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

        TableLayout h1 = (TableLayout) findViewById(R.id.HeaderTable);
        int i;
        TableLayout tl1 = (TableLayout) findViewById(R.id.BodyTable);

        Cursor cursLst;
        if (category.equals(StringDecoder.decodeSimple(""))) {
            // the category name gets a suffix that depends on the price range
            String newCategory = category;
            // Price bands pick the suffix: 75000 takes the first, 100000 the second because lower
            // bounds are inclusive, 1000000 the third, and anything below 50000 keeps category
            // unchanged.
            if (Double.parseDouble(price) >= 50000.0 && Double.parseDouble(price) < 100000.0)
                newCategory = new StringBuilder().insert(0, category).append(StringDecoder.decodeSimple("")).toString();
            else if (Double.parseDouble(price) >= 100000.0 && Double.parseDouble(price) < 1E06)
                newCategory = new StringBuilder().insert(0, category).append(StringDecoder.decodeSimple("")).toString();
            else if (Double.parseDouble(price) >= 1E06)
                newCategory = new StringBuilder().insert(0, category).append(StringDecoder.decodeSimple("")).toString();

            // The suffixed category, dateOnly and weight are concatenated straight into the WHERE
            // text between fixed fragments.
            String where = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(newCategory)
                    .append(StringDecoder.decodeSimple("")).append(dateOnly)
                    .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString();
            cursLst = db.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple("")}, where, null, null,
                    null, StringDecoder.decodeSimple(""));
        } else {
            String where = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                    .append(StringDecoder.decodeSimple("")).append(dateOnly)
                    .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString();
            cursLst = db.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple("")}, where, null, null,
                    null, StringDecoder.decodeSimple(""));

        }

        for (i = 0; i <= 1; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            totalValue = new TextView(this);
            totalValue.setTypeface(regular);

            //  Set the  Header Value  -----------------------------------------------
            if (i == 0) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                totalValue.setText(StringDecoder.decodeSimple(""));

                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(totalValue, TSize);
            }

            if (i == 1) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                totalValue.setText(StringDecoder.decodeSimple(""));

                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(totalValue, TSize);

                boldIfPrefixed(nameValue);
                boldIfPrefixed(priceValue);
                boldIfPrefixed(totalValue);

            }

            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(totalValue);
            // Header text starts white for the dark theme; applyAltBodyTheme below turns it black
            // when the light theme is active.
            nameValue.setTextColor(Color.WHITE);
            nameValue.setGravity(Gravity.LEFT);

            priceValue.setGravity(Gravity.RIGHT);
            priceValue.setTextColor(Color.WHITE);

            totalValue.setGravity(Gravity.RIGHT);
            totalValue.setTextColor(Color.WHITE);
            applyAltBodyTheme();
            h1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        int count = cursLst.getCount();

        for (i = 0; i < count; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            totalValue = new TextView(this);
            totalValue.setTypeface(regular);

            cursLst.moveToPosition(i);

            StringDecoder.decodeSimple("");
            // Name column comes from projected index 3 behind a fixed prefix.
            nameValue.setText(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(cursLst.getString(3)).toString());

            String s;
            // Categories outside a fixed set of three show the value rounded as it is; the others
            // show it divided by 100, so 1234 displays as 1,234 in the first case and 12 in the
            // second.
            if (!category.equals(StringDecoder.decodeSimple("")) && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(StringDecoder.decodeSimple(""))) {
                s = formatNumber(Math.round(Double.parseDouble(cursLst.getString(4))));
                if (!readPreference(regCode).equals(EnCode)) {
                    new TextCodec();
                }
            } else {
                s = formatNumber(Math.round(Double.parseDouble(cursLst.getString(4)) / 100.0));
            }

            priceValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            StringDecoder.decodeSimple("");
            if (!category.equals(StringDecoder.decodeSimple("")) && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(StringDecoder.decodeSimple(""))) {
                // Total is the value rounded to two decimals, times price, over 1000, rounded: 2.5
                // with price 3000 gives 7.5, shown as 8.
                s = formatNumber(Math.round(roundTo2Decimals(Double.parseDouble(cursLst.getString(4))) * Double.parseDouble(price) / 1000.0));
                if (!readPreference(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
                    new TextCodec();
                }
            } else {
                // Same total for the scaled categories, after dividing by 100: 250 becomes 2.5,
                // and with price 3000 the total is again 8.
                s = formatNumber(Math.round(roundTo2Decimals(Double.parseDouble(cursLst.getString(4)) / 100.0) * Double.parseDouble(price) / 1000.0));
            }
            totalValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            nameValue.setLineSpacing(0, Spacing);

            priceValue.setLineSpacing(0, Spacing);

            totalValue.setLineSpacing(0, Spacing);

            // Adding row to table
            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(totalValue);

            tl1.setStretchAllColumns(true);
            setTextSize(nameValue, fontSizeBody);
            nameValue.setGravity(4);
            priceValue.setGravity(Gravity.RIGHT);
            setTextSize(priceValue, fontSizeBody);
            setTextSize(totalValue, fontSizeBody);
            totalValue.setGravity(Gravity.RIGHT);
            applyAltBodyTheme();

            reportRes.addRow(new String[]{nameValue.getText().toString(), priceValue.getText().toString(),
                    totalValue.getText().toString(), StringDecoder.decodeSimple("")});

            tl1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }   //   Result Table Created
        // --------------------------------- Blank Row On The Bottom  -------------------
        tableRow = new TableRow(this);
        nameValue = new TextView(this);
        nameValue.setTypeface(regular);
        priceValue = new TextView(this);
        priceValue.setTypeface(regular);
        totalValue = new TextView(this);
        totalValue.setTypeface(regular);
        nameValue.setText(StringDecoder.decodeSimple(""));
        priceValue.setText(StringDecoder.decodeSimple(""));
        totalValue.setText(StringDecoder.decodeSimple(""));

        setTextSize(nameValue, TSize);
        setTextSize(priceValue, TSize);
        setTextSize(totalValue, TSize);

        tableRow.addView(nameValue);
        tableRow.addView(priceValue);
        tableRow.addView(totalValue);
        nameValue.setTextColor(Color.TRANSPARENT);
        nameValue.setGravity(Gravity.LEFT);
        priceValue.setGravity(Gravity.RIGHT);
        priceValue.setTextColor(Color.TRANSPARENT);
        totalValue.setGravity(Gravity.RIGHT);
        totalValue.setTextColor(Color.TRANSPARENT);
        tl1.addView(tableRow, new TableLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the five-column table from one query of eight projected columns. Name comes from
     * index 3, two columns scale indexes 4 and 7 by price / 1000, and two show indexes 5 and 6
     * rounded. The header and rows use the wide theme helper, and each data row is stored in a new
     * six-column reportRes.
     */
    private void fillFiveColumnTable() {
        ScrollView sv = (ScrollView) findViewById(R.id.ScrollView01Value);
        sv.setVerticalScrollBarEnabled(false);
        reportRes = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")});

        TableLayout h1 = (TableLayout) findViewById(R.id.HeaderTable);
        int i;
        TableLayout tl1 = (TableLayout) findViewById(R.id.BodyTable);
        // WHERE text for the query: category, dateOnly and weight concatenated between fixed
        // fragments.
        String sql = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                .append(StringDecoder.decodeSimple("")).append(dateOnly)
                .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString();
        Cursor cursLst = db.query(StringDecoder.decodeSimple(""), new String[]{
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")}, sql, null, null,
                null, StringDecoder.decodeSimple(""));

        // Two header rows of five cells; the second row's cells go through boldIfPrefixed.
        for (i = 0; i <= 1; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            valueCol = new TextView(this);
            valueCol.setTypeface(regular);
            rateValue = new TextView(this);
            rateValue.setTypeface(regular);
            quantityCol = new TextView(this);
            quantityCol.setTypeface(regular);
            rateCol = new TextView(this);
            rateCol.setTypeface(regular);

            //  Set the  Header Value  -----------------------------------------------
            if (i == 0) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                valueCol.setText(StringDecoder.decodeSimple(""));
                rateValue.setText(StringDecoder.decodeSimple(""));
                quantityCol.setText(StringDecoder.decodeSimple(""));
                rateCol.setText(StringDecoder.decodeSimple(""));

                setTextSize(nameValue, TSize);
                setTextSize(valueCol, TSize);
                setTextSize(rateValue, TSize);

                setTextSize(quantityCol, TSize);
                setTextSize(rateCol, TSize);
            }

            if (i == 1) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                valueCol.setText(StringDecoder.decodeSimple(""));
                rateValue.setText(StringDecoder.decodeSimple(""));
                quantityCol.setText(StringDecoder.decodeSimple(""));
                rateCol.setText(StringDecoder.decodeSimple(""));

                setTextSize(nameValue, TSize);
                setTextSize(valueCol, TSize);
                setTextSize(rateValue, TSize);

                setTextSize(quantityCol, TSize);
                setTextSize(rateCol, TSize);

                boldIfPrefixed(nameValue);
                boldIfPrefixed(valueCol);
                boldIfPrefixed(rateValue);
                boldIfPrefixed(quantityCol);
                boldIfPrefixed(rateCol);
            }

            tableRow.addView(nameValue);
            tableRow.addView(valueCol);
            tableRow.addView(rateValue);
            tableRow.addView(quantityCol);
            tableRow.addView(rateCol);
            nameValue.setTextColor(Color.WHITE);
            nameValue.setGravity(Gravity.LEFT);
            valueCol.setGravity(Gravity.RIGHT);
            valueCol.setTextColor(Color.WHITE);
            rateValue.setGravity(Gravity.RIGHT);
            rateValue.setTextColor(Color.WHITE);
            quantityCol.setGravity(Gravity.RIGHT);
            quantityCol.setTextColor(Color.WHITE);
            rateCol.setGravity(Gravity.RIGHT);
            rateCol.setTextColor(Color.WHITE);
            // applyWideBodyTheme reads all five current cell fields, so all five must be created
            // for this row first.
            applyWideBodyTheme();
            h1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        int count = cursLst.getCount();

        for (i = 0; i < count; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            valueCol = new TextView(this);
            valueCol.setTypeface(regular);
            rateValue = new TextView(this);
            rateValue.setTypeface(regular);
            quantityCol = new TextView(this);
            quantityCol.setTypeface(regular);
            rateCol = new TextView(this);
            rateCol.setTypeface(regular);

            cursLst.moveToPosition(i);

            nameValue.setText(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(cursLst.getString(3)).toString());

            // Index 4 times price over 1000, rounded: 2.5 with price 4000 gives 10.
            String s = formatNumber(Math.round(Double.parseDouble(cursLst.getString(4)) * Double.parseDouble(price) / 1000.0));
            valueCol.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            // Indexes 5 and 6 are shown as rounded whole numbers without price scaling.
            s = formatNumber(Math.round(Double.parseDouble(cursLst.getString(5))));
            rateValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            s = formatNumber(Math.round(Double.parseDouble(cursLst.getString(6))));
            quantityCol.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            // Index 7 is scaled like index 4: value times price over 1000, rounded.
            s = formatNumber(Math.round(Double.parseDouble(cursLst.getString(7)) * Double.parseDouble(price) / 1000.0));
            rateCol.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            nameValue.setLineSpacing(0, Spacing);

            valueCol.setLineSpacing(0, Spacing);

            rateValue.setLineSpacing(0, Spacing);

            quantityCol.setLineSpacing(0, Spacing);

            rateCol.setLineSpacing(0, Spacing);

            // Adding row to table
            tableRow.addView(nameValue);
            tableRow.addView(valueCol);
            tableRow.addView(rateValue);
            tableRow.addView(quantityCol);
            tableRow.addView(rateCol);

            tl1.setStretchAllColumns(true);
            setTextSize(nameValue, fontSizeBody);
            nameValue.setTextColor(Color.WHITE);
            nameValue.setGravity(4);
            valueCol.setGravity(Gravity.RIGHT);
            valueCol.setTextColor(Color.WHITE);
            setTextSize(valueCol, fontSizeBody);
            rateValue.setGravity(Gravity.RIGHT);
            rateValue.setTextColor(Color.WHITE);
            setTextSize(rateValue, fontSizeBody);
            quantityCol.setGravity(Gravity.RIGHT);
            quantityCol.setTextColor(Color.WHITE);
            setTextSize(quantityCol, fontSizeBody);
            rateCol.setGravity(Gravity.RIGHT);
            rateCol.setTextColor(Color.WHITE);
            setTextSize(rateCol, fontSizeBody);
            applyWideBodyTheme();

            // Stores the five displayed texts plus a fixed sixth column.
            reportRes.addRow(new String[]{nameValue.getText().toString(), valueCol.getText().toString(),
                    rateValue.getText().toString(), quantityCol.getText().toString(), rateCol.getText().toString(),
                    StringDecoder.decodeSimple("")});

            tl1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }   //   Result Table Created
        // --------------------------------- Blank Row On The Bottom  -------------------
        tableRow = new TableRow(this);
        nameValue = new TextView(this);
        nameValue.setTypeface(regular);
        valueCol = new TextView(this);
        valueCol.setTypeface(regular);
        rateValue = new TextView(this);
        rateValue.setTypeface(regular);
        quantityCol = new TextView(this);
        quantityCol.setTypeface(regular);
        rateCol = new TextView(this);
        rateCol.setTypeface(regular);
        nameValue.setText(StringDecoder.decodeSimple(""));
        valueCol.setText(StringDecoder.decodeSimple(""));
        rateValue.setText(StringDecoder.decodeSimple(""));
        quantityCol.setText(StringDecoder.decodeSimple(""));
        rateCol.setText(StringDecoder.decodeSimple(""));

        setTextSize(nameValue, TSize);
        setTextSize(valueCol, TSize);
        setTextSize(rateValue, TSize);

        setTextSize(quantityCol, TSize);
        setTextSize(rateCol, TSize);

        tableRow.addView(nameValue);
        tableRow.addView(valueCol);
        tableRow.addView(rateValue);
        tableRow.addView(quantityCol);
        tableRow.addView(rateCol);
        nameValue.setTextColor(Color.TRANSPARENT);
        nameValue.setGravity(Gravity.LEFT);
        valueCol.setGravity(Gravity.RIGHT);
        valueCol.setTextColor(Color.TRANSPARENT);
        rateValue.setGravity(Gravity.RIGHT);
        rateValue.setTextColor(Color.TRANSPARENT);
        quantityCol.setGravity(Gravity.RIGHT);
        quantityCol.setTextColor(Color.TRANSPARENT);

        rateCol.setGravity(Gravity.RIGHT);
        rateCol.setTextColor(Color.TRANSPARENT);

        tl1.addView(tableRow, new TableLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    }

    /**
     * Rebuilds the whole screen: sets the background from theme, clears both tables and hands off
     * to a fill method chosen by units and category. Clearing first is what keeps repeated calls
     * from toggleTheme from stacking a second copy of the rows.
     */
    private void refreshTable() {
        ScrollView sv = (ScrollView) findViewById(R.id.ScrollView01Value);
        RelativeLayout main = (RelativeLayout) findViewById(R.id.mainLyt);
        // Light theme paints the scroll view and main layout white; any other theme value uses the
        // DarkNavy colour resource.
        if (theme.equals(StringDecoder.decodeSimple(""))) {
            sv.setBackgroundColor(Color.WHITE);
            main.setBackgroundColor(Color.WHITE);
        } else {
            sv.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
            main.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
        }

        TableLayout h1 = (TableLayout) findViewById(R.id.HeaderTable);
        // Both tables are emptied here because no fill method removes existing rows itself.
        h1.removeAllViews();
        TableLayout tl1 = (TableLayout) findViewById(R.id.BodyTable);
        tl1.removeAllViews();

        // Three separate units tests; when units matches none of them nothing is drawn and the
        // tables stay empty.
        if (units.equals(StringDecoder.decodeSimple(""))) {
            // Categories outside a long exclusion list go to the detail or mode tables; the
            // excluded ones go to fillTableDefault, which has its own query per category. The &&
            // chain stops at the first false test, so the substring(0, 4) call runs first and
            // throws for categories shorter than four characters.
            if (!category.substring(0, 4).equals(StringDecoder.decodeSimple("")) && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(StringDecoder.decodeSimple("")) && !category.substring(0, 2).equals(StringDecoder.decodeSimple(""))
                    && !category.equals(Eti) && !category.substring(0, 3).equals(StringDecoder.decodeSimple(""))
                    && !category.equals(Siar) && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(StringDecoder.decodeSimple("")) && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(StringDecoder.decodeSimple("")) && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(StringDecoder.decodeSimple("")) && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(StringDecoder.decodeSimple("")) && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(StringDecoder.decodeSimple(""))
                    && !category.equals(obf.shiftChars(valueResolver.resolve(StringDecoder.decodeSimple(""))))) {
                // Within the non-excluded categories, one fixed value selects the three-query
                // detail table and every other value the mode table.
                if (category.equals(StringDecoder.decodeSimple("")))
                    fillDetailTable();
                else
                    fillTableWithMode();
            } else
                fillTableDefault();
        }

        // Second units family: one category value selects fillTableNoFilter, every other value
        // fillTableAlternate.
        if (units.equals(StringDecoder.decodeSimple(""))) {
            if (category.equals(StringDecoder.decodeSimple("")))
                fillTableNoFilter();
            else
                fillTableAlternate();
        }

        // Third units family always uses the five-column layout.
        if (units.equals(StringDecoder.decodeSimple(""))) {
            fillFiveColumnTable();
        }

    }

    /**
     * Builds a three-column table from a six-column query: name from index 3, then index 5 and
     * index 4 each scaled by price / 1000. Colours come from applyBodyTheme, which reads
     * quantityValue. reportRes is neither replaced nor extended here, so it keeps whatever an
     * earlier build or onCreate put in it.
     */
    private void fillTableNoFilter() {
        ScrollView sv = (ScrollView) findViewById(R.id.ScrollView01Value);
        sv.setVerticalScrollBarEnabled(false);

        TableLayout MyTableHeader = (TableLayout) findViewById(R.id.HeaderTable);
        int i;
        TableLayout MyTableValue = (TableLayout) findViewById(R.id.BodyTable);
        // WHERE text: category, dateOnly and weight concatenated between fixed fragments.
        String sql = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                .append(StringDecoder.decodeSimple("")).append(dateOnly)
                .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString();
        Cursor curs1 = db.query(StringDecoder.decodeSimple(""), new String[]{
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                sql, null, null, null, StringDecoder.decodeSimple(""));

        // Two header rows; only the second passes through boldIfPrefixed.
        for (i = 0; i <= 1; i++) {
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            quantityValue = new TextView(this);
            quantityValue.setTypeface(regular);

            //  Set the  Header Value  -----------------------------------------------
            if (i == 0) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                quantityValue.setText(StringDecoder.decodeSimple(""));
                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(quantityValue, TSize);
            }

            if (i == 1) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                quantityValue.setText(StringDecoder.decodeSimple(""));
                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(quantityValue, TSize);

                boldIfPrefixed(nameValue);
                boldIfPrefixed(priceValue);
                boldIfPrefixed(quantityValue);

            }

            // Add textView to the TableRow
            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(quantityValue);

            nameValue.setTextColor(Color.WHITE);
            nameValue.setGravity(Gravity.LEFT);

            priceValue.setGravity(Gravity.RIGHT);
            priceValue.setTextColor(Color.WHITE);

            quantityValue.setGravity(Gravity.RIGHT);
            quantityValue.setTextColor(Color.WHITE);
            applyBodyTheme();
            MyTableHeader.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        int count = curs1.getCount();

        for (i = 0; i < count; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            quantityValue = new TextView(this);
            quantityValue.setTypeface(regular);
            curs1.moveToPosition(i);

            nameValue.setText(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(curs1.getString(3)).toString());

            // Index 5 times price over 1000, rounded: 3 with price 2500 gives 7.5, shown as 8.
            String s = formatNumber(Math.round(Double.parseDouble(curs1.getString(5)) * Double.parseDouble(price) / 1000.0));
            priceValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            // Index 4 is first rounded to two decimals, then scaled the same way: 1.236 becomes
            // 1.24, and with price 1000 the result rounds to 1.
            s = formatNumber(Math.round(roundTo2Decimals(Double.parseDouble(curs1.getString(4))) * Double.parseDouble(price) / 1000.0));
            quantityValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            nameValue.setLineSpacing(0, Spacing);

            priceValue.setLineSpacing(0, Spacing);

            quantityValue.setLineSpacing(0, Spacing);

            // Adding row to table
            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(quantityValue);

            MyTableValue.setStretchAllColumns(true);
            setTextSize(nameValue, fontSizeBody);
            nameValue.setTextColor(Color.WHITE);
            nameValue.setGravity(4);
            priceValue.setGravity(Gravity.RIGHT);
            priceValue.setTextColor(Color.WHITE);
            setTextSize(priceValue, fontSizeBody);
            setTextSize(quantityValue, fontSizeBody);
            quantityValue.setGravity(Gravity.RIGHT);
            quantityValue.setTextColor(Color.WHITE);
            applyBodyTheme();

            MyTableValue.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        }   //   Result Table Created

        // --------------------------------- Blank Row On The Bottom  -------------------
        tableRow = new TableRow(this);
        nameValue = new TextView(this);
        nameValue.setTypeface(regular);
        priceValue = new TextView(this);
        priceValue.setTypeface(regular);
        quantityValue = new TextView(this);
        quantityValue.setTypeface(regular);
        nameValue.setText(StringDecoder.decodeSimple(""));
        priceValue.setText(StringDecoder.decodeSimple(""));
        quantityValue.setText(StringDecoder.decodeSimple(""));
        setTextSize(nameValue, TSize);
        setTextSize(priceValue, TSize);
        setTextSize(quantityValue, TSize);

        tableRow.addView(nameValue);
        tableRow.addView(priceValue);
        tableRow.addView(quantityValue);

        nameValue.setTextColor(Color.TRANSPARENT);
        nameValue.setGravity(Gravity.LEFT);
        priceValue.setGravity(Gravity.RIGHT);
        priceValue.setTextColor(Color.TRANSPARENT);
        quantityValue.setGravity(Gravity.RIGHT);
        quantityValue.setTextColor(Color.TRANSPARENT);
        MyTableValue.addView(tableRow, new TableLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the three-column table for the categories refreshTable excludes from the detail and
     * mode tables. An else-if chain picks the table and WHERE fragments for the category, all with
     * the same projection ending in the date column. Price column format depends on a
     * three-character category prefix, and each data row is stored in a new four-column reportRes.
     */
    private void fillTableDefault() {
        ScrollView sv = (ScrollView) findViewById(R.id.ScrollView01Value);
        sv.setVerticalScrollBarEnabled(false);

        reportRes = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
        TableLayout h1 = (TableLayout) findViewById(R.id.HeaderTable);
        int i;
        TableLayout tl1 = (TableLayout) findViewById(R.id.BodyTable);

        // Date column expression, projected last and read back as index 3.
        String DT = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(dateOnly).toString();
        Cursor cursLst;

        // Each branch differs only in table name, WHERE fragments and ordering; category and
        // weight are concatenated into the WHERE text.
        if (category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))
                || category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.substring(0, 2).equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(Eti) || category.equals(Siar)) {
            // these categories are stored in the table named by ItemUnit
            cursLst = db.query(ItemUnit,
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))
                || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.substring(0, 3).equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(obf.shiftChars(valueResolver.resolve(StringDecoder.decodeSimple(""))))) {
            cursLst = db.query(obf.shiftChars(valueResolver.resolve(StringDecoder.decodeSimple(""))),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple(""))
                            .append(obf.shiftChars(valueResolver.resolve(StringDecoder.decodeSimple(""))))
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else if (category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple(""))) {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        } else {
            cursLst = db.query(StringDecoder.decodeSimple(""),
                    new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), DT},
                    new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                            .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString(),
                    null, null, null, StringDecoder.decodeSimple(""));

        }

        // Two header rows; the second row's cells pass through boldIfPrefixed.
        for (i = 0; i <= 1; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            totalValue = new TextView(this);
            totalValue.setTypeface(regular);

            //  Set the  Header Value  -----------------------------------------------
            if (i == 0) {
                nameValue.setText(StringDecoder.decodeSimple(""));

                priceValue.setText(StringDecoder.decodeSimple(""));
                totalValue.setText(StringDecoder.decodeSimple(""));

                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(totalValue, TSize);
            }

            if (i == 1) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                totalValue.setText(StringDecoder.decodeSimple(""));

                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(totalValue, TSize);

                boldIfPrefixed(nameValue);
                boldIfPrefixed(priceValue);
                boldIfPrefixed(totalValue);
            }

            // Add textView to the TableRow
            tableRow.addView(nameValue);

            tableRow.addView(priceValue);
            tableRow.addView(totalValue);
            nameValue.setGravity(Gravity.LEFT);
            priceValue.setGravity(Gravity.RIGHT);
            totalValue.setGravity(Gravity.RIGHT);

            applyAltBodyTheme();

            h1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        int count = cursLst.getCount();

        for (i = 0; i < count; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            totalValue = new TextView(this);
            totalValue.setTypeface(regular);

            cursLst.moveToPosition(i);
            StringDecoder.decodeSimple("");
            // Name column comes from projected index 2 behind a fixed prefix.
            nameValue.setText(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(cursLst.getString(2)).toString());

            String s;
            // Categories with a particular three-character prefix show the value through the
            // formatPrice pattern; all others show it rounded to a whole number by formatNumber.
            if (category.substring(0, 3).equals(StringDecoder.decodeSimple("")))
                s = formatPrice(Double.parseDouble(cursLst.getString(3)));
            else
                s = formatNumber(Math.round(Double.parseDouble(cursLst.getString(3))));

            priceValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            StringDecoder.decodeSimple("");
            // Total is the value rounded to two decimals, times price, over 1000, rounded: 12.5
            // with price 2000 gives 25.
            s = formatNumber(Math.round(roundTo2Decimals(Double.parseDouble(cursLst.getString(3))) * Double.parseDouble(price) / 1000.0));
            if (!readPreference(filterCode).equals(EnCode)) {
                new TextCodec();
            }
            totalValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            nameValue.setLineSpacing(0, Spacing);

            priceValue.setLineSpacing(0, Spacing);

            totalValue.setLineSpacing(0, Spacing);

            // Adding row to table
            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(totalValue);

            tl1.setStretchAllColumns(true);
            setTextSize(nameValue, fontSizeBody);
            nameValue.setGravity(4);
            priceValue.setGravity(Gravity.RIGHT);
            setTextSize(priceValue, fontSizeBody);
            setTextSize(totalValue, fontSizeBody);
            totalValue.setGravity(Gravity.RIGHT);
            applyAltBodyTheme();

            reportRes.addRow(new String[]{nameValue.getText().toString(), priceValue.getText().toString(),
                    totalValue.getText().toString(), StringDecoder.decodeSimple("")});

            tl1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }   //   Result Table Created
        // --------------------------------- Blank Row On The Bottom  -------------------
        tableRow = new TableRow(this);
        nameValue = new TextView(this);
        nameValue.setTypeface(regular);
        priceValue = new TextView(this);
        priceValue.setTypeface(regular);
        totalValue = new TextView(this);
        totalValue.setTypeface(regular);
        nameValue.setText(StringDecoder.decodeSimple(""));

        priceValue.setText(StringDecoder.decodeSimple(""));
        totalValue.setText(StringDecoder.decodeSimple(""));

        setTextSize(nameValue, TSize);

        setTextSize(priceValue, TSize);
        setTextSize(totalValue, TSize);

        nameValue.setTextColor(Color.TRANSPARENT);
        priceValue.setTextColor(Color.TRANSPARENT);
        totalValue.setTextColor(Color.TRANSPARENT);

        tableRow.addView(nameValue);
        tableRow.addView(priceValue);
        tableRow.addView(totalValue);
        nameValue.setGravity(Gravity.LEFT);
        priceValue.setGravity(Gravity.RIGHT);
        totalValue.setGravity(Gravity.RIGHT);

        tl1.addView(tableRow, new TableLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Formats with a DecimalFormat built from a fixed pattern; the pattern decides decimals and
     * grouping, and the default locale supplies the symbols.
     */
    private String formatPrice(double x) {
        String style = StringDecoder.decodeSimple("");
        NumberFormat formatter = new DecimalFormat(style);
        String s = formatter.format(x);
        return s;
    }

    /**
     * Sets up the share and theme buttons the same way as the export button in onCreate: text one
     * step below the base size, layout height scaled by ScreenRate, and a listener that receives
     * this activity.
     */
    private void setupShareAndThemeButtons() {
        //-------------------- Share Btn ----------------------
        Button f = (Button) findViewById(R.id.BtnShare);
        ShareIconHelper sh = new ShareIconHelper(this);
        // ShareIconHelper sets the share button's icon before its size and colour are applied.
        sh.applyShareIcon(f);
        setTextSize(f, fontSizeBase - 1);
        f.setTextColor(Color.WHITE);

        TableRow.LayoutParams lp = (TableRow.LayoutParams) f.getLayoutParams();
        lp.height = (int) (Math.round(lp.height * ScreenRate));
        f.setLayoutParams(lp);

        // Share clicks go to CashTableClickListener.
        f.setOnClickListener(new CashTableClickListener(this));

        //-------------------- Theme Btn ----------------------
        Button TB = (Button) findViewById(R.id.BtnTheme);
        setTextSize(TB, fontSizeBase - 1);

        TableRow.LayoutParams TBL = (TableRow.LayoutParams) TB.getLayoutParams();
        TBL.height = (int) (Math.round(TBL.height * ScreenRate));
        TB.setLayoutParams(TBL);

        // Theme button clicks go to CashTableCloseListener.
        TB.setOnClickListener(new CashTableCloseListener(this));
    }

    /**
     * Builds a three-column table from a five-column query: name from index 3, index 4 rounded,
     * and index 4 rounded to two decimals and scaled by price / 1000. Colours come from
     * applyBodyTheme, and each data row is stored in a new four-column reportRes.
     */
    private void fillTableAlternate() {
        ScrollView sv = (ScrollView) findViewById(R.id.ScrollView01Value);
        sv.setVerticalScrollBarEnabled(false);

        reportRes = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

        TableLayout h1 = (TableLayout) findViewById(R.id.HeaderTable);
        int i;
        TableLayout tl1 = (TableLayout) findViewById(R.id.BodyTable);
        // WHERE text: category, dateOnly and weight concatenated between fixed fragments.
        String sql = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(category)
                .append(StringDecoder.decodeSimple("")).append(dateOnly)
                .append(StringDecoder.decodeSimple("")).append(weight).append(StringDecoder.decodeSimple("")).toString();
        Cursor curs1 = db.query(StringDecoder.decodeSimple(""), new String[]{
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")}, sql, null, null,
                null, StringDecoder.decodeSimple(""));

        // Two header rows; only the second goes through boldIfPrefixed.
        for (i = 0; i <= 1; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            quantityValue = new TextView(this);
            quantityValue.setTypeface(regular);

            //  Set the  Header Value  -----------------------------------------------
            if (i == 0) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                quantityValue.setText(StringDecoder.decodeSimple(""));

                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(quantityValue, TSize);
            }

            if (i == 1) {
                nameValue.setText(StringDecoder.decodeSimple(""));
                priceValue.setText(StringDecoder.decodeSimple(""));
                quantityValue.setText(StringDecoder.decodeSimple(""));

                setTextSize(nameValue, TSize);
                setTextSize(priceValue, TSize);
                setTextSize(quantityValue, TSize);

                boldIfPrefixed(nameValue);
                boldIfPrefixed(priceValue);
                boldIfPrefixed(quantityValue);
            }

            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(quantityValue);
            nameValue.setTextColor(Color.WHITE);
            nameValue.setGravity(Gravity.LEFT);

            priceValue.setGravity(Gravity.RIGHT);
            priceValue.setTextColor(Color.WHITE);

            quantityValue.setGravity(Gravity.RIGHT);
            quantityValue.setTextColor(Color.WHITE);
            applyBodyTheme();
            h1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // -----------------------------------------------------------------------------------------------------------------------------------------------------------
        int count = curs1.getCount();

        for (i = 0; i < count; i++) {
            // Making Row
            tableRow = new TableRow(this);
            nameValue = new TextView(this);
            nameValue.setTypeface(regular);
            priceValue = new TextView(this);
            priceValue.setTypeface(regular);
            quantityValue = new TextView(this);
            quantityValue.setTypeface(regular);

            curs1.moveToPosition(i);

            nameValue.setText(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(curs1.getString(3)).toString());

            // The same index 4 feeds both columns: 12.5 shows as 13 here.
            String s = formatNumber(Math.round(Double.parseDouble(curs1.getString(4))));
            priceValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            // With price 2000, 12.5 becomes 12.5 × 2000 / 1000 = 25 in the third column.
            s = formatNumber(Math.round(roundTo2Decimals(Double.parseDouble(curs1.getString(4))) * Double.parseDouble(price) / 1000.0));
            quantityValue.setText(new StringBuilder().insert(0, s).append(StringDecoder.decodeSimple("")).toString());

            nameValue.setLineSpacing(0, Spacing);

            priceValue.setLineSpacing(0, Spacing);

            quantityValue.setLineSpacing(0, Spacing);

            // Adding row to table
            tableRow.addView(nameValue);
            tableRow.addView(priceValue);
            tableRow.addView(quantityValue);

            tl1.setStretchAllColumns(true);
            setTextSize(nameValue, fontSizeBody);
            nameValue.setTextColor(Color.WHITE);
            nameValue.setGravity(4);
            priceValue.setGravity(Gravity.RIGHT);
            priceValue.setTextColor(Color.WHITE);
            setTextSize(priceValue, fontSizeBody);
            setTextSize(quantityValue, fontSizeBody);
            quantityValue.setGravity(Gravity.RIGHT);
            quantityValue.setTextColor(Color.WHITE);
            applyBodyTheme();
            // Stores the three displayed texts plus a fixed fourth column.
            reportRes.addRow(new String[]{nameValue.getText().toString(), priceValue.getText().toString(),
                    quantityValue.getText().toString(), StringDecoder.decodeSimple("")});

            tl1.addView(tableRow, new TableLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }   //   Result Table Created
        // --------------------------------- Blank Row On The Bottom  -------------------
        tableRow = new TableRow(this);
        nameValue = new TextView(this);
        nameValue.setTypeface(regular);
        priceValue = new TextView(this);
        priceValue.setTypeface(regular);
        quantityValue = new TextView(this);
        quantityValue.setTypeface(regular);
        nameValue.setText(StringDecoder.decodeSimple(""));
        priceValue.setText(StringDecoder.decodeSimple(""));
        quantityValue.setText(StringDecoder.decodeSimple(""));

        setTextSize(nameValue, TSize);
        setTextSize(priceValue, TSize);
        setTextSize(quantityValue, TSize);

        tableRow.addView(nameValue);
        tableRow.addView(priceValue);
        tableRow.addView(quantityValue);
        nameValue.setTextColor(Color.TRANSPARENT);
        nameValue.setGravity(Gravity.LEFT);
        priceValue.setGravity(Gravity.RIGHT);
        priceValue.setTextColor(Color.TRANSPARENT);
        quantityValue.setGravity(Gravity.RIGHT);
        quantityValue.setTextColor(Color.TRANSPARENT);

        tl1.addView(tableRow, new TableLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

    }

    /**
     * Saves the scrolled table as a series of screenshots, one per page, under a shared random
     * name, then shares them all. Page height is 92% of the display height minus the title height.
     * Old files in fileName are deleted first so earlier exports do not mix with this one.
     */
    public void exportScreenshots() {
        deleteOldFiles();
        TextView table = (TextView) ((LinearLayout) findViewById(R.id.header)).findViewById(R.id.myTitle);
        int x = table.getHeight();
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        // Example: display height 1000 and title 80 give H = 920, so a page is round(846.4) = 846
        // pixels.
        double H = display.getHeight() - x;
        int SH = (int) Math.round(H * 0.92);
        ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView01Value);
        // one screenshot per visible page of the scrolled table
        int NoOfScreens = scrollView.getChildAt(0).getHeight() / SH + 1;
        // One code is shared by every screenshot of this export, so FileShareHelper can find them
        // as one set.
        String ShareCode = generateRandomName();
        for (int j = 0; j < NoOfScreens; j++) {
            scrollView.scrollTo(0, j * SH);
            // The page index j is passed to TakeScreenShot with each shot.
            TakeScreenShot ss = new TakeScreenShot(this, j);
            ss.saveScreenShotTo(ShareCode);
        }

        // FileShareHelper receives the page count so it knows how many files make up the export.
        FileShareHelper fs = new FileShareHelper(this, NoOfScreens);
        fs.shareMultipleFiles(ShareCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open menu bar and only finishes the activity when the bar is
        // already hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (menubar.getVisibility() == View.VISIBLE) {
                menubar.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;    ///  swallow it here
        }
        // Menu key shows or hides the menu bar, the same toggle the gesture performs.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menubar.getVisibility() == View.GONE) {
                menubar.setVisibility(View.VISIBLE);

            } else {
                menubar.setVisibility(View.GONE);
            }
            return true;  ///  swallow it here

        }
        return super.onKeyDown(keyCode, event);  //bubble up
    }

    /**
     * Loads the names and keys the fill methods compare against, each resolved through
     * valueResolver and several also passed through shiftChars. regCode and filterCode are
     * preference keys built from three shifted pieces each.
     */
    private void readSettings() {
        refId = valueResolver.resolve(StringDecoder.decodeSimple(""));
        altCode = obf.shiftChars(valueResolver.resolve(StringDecoder.decodeSimple("")));
        Eti = obf.shiftChars(valueResolver.resolve(StringDecoder.decodeSimple("")));
        Siar = obf.shiftChars(valueResolver.resolve(StringDecoder.decodeSimple("")));
        ItemUnit = valueResolver.resolve(StringDecoder.decodeSimple(""));
        searchCode = valueResolver.resolve(StringDecoder.decodeSimple(""));
        // Integer.parseInt throws NumberFormatException when the shifted text is not a whole
        // number, which would abort onCreate.
        MaxR1 = Integer.parseInt(obf.shiftChars(StringDecoder.decodeSimple("")));
        regCode = new StringBuilder().insert(0, obf.shiftChars(StringDecoder.decodeSimple("")))
                .append(obf.shiftChars(StringDecoder.decodeSimple(""))).append(obf.shiftChars(StringDecoder.decodeSimple(""))).toString();
        filterCode = new StringBuilder().insert(0, obf.shiftChars(StringDecoder.decodeSimple("")))
                .append(obf.shiftChars(StringDecoder.decodeSimple(""))).append(obf.shiftChars(StringDecoder.decodeSimple(""))).toString();
        EnCode = valueResolver.resolve(StringDecoder.decodeSimple(""));
    }

    /**
     * Loads the typefaces selected by a stored preference; CustomFont must return at least five
     * entries, because indexes 0 to 4 are read without a length check.
     */
    private void loadFonts() {
        PreferenceStore PS = new PreferenceStore(this);
        CustomFont cf = new CustomFont(this);
        Typeface[] fonts = cf.loadTypefaces(PS.getValue(StringDecoder.decodeSimple("")));
        regular = fonts[0];
        ArialNarrowBold = fonts[1];
        normal = fonts[2];
        serif = fonts[3];
        monospace = fonts[4];
    }

    /**
     * Only the light theme changes anything: the five current cells turn black and the current row
     * gets a fixed background colour; other themes keep the colours the fill method already set.
     */
    private void applyWideBodyTheme() {
        if (theme.equals(StringDecoder.decodeSimple(""))) {
            nameValue.setTextColor(Color.BLACK);
            valueCol.setTextColor(Color.BLACK);
            rateValue.setTextColor(Color.BLACK);
            quantityCol.setTextColor(Color.BLACK);
            rateCol.setTextColor(Color.BLACK);
            tableRow.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));
        }
    }

    /**
     * Switches a cell to the normal typeface when its trimmed text begins with a fixed
     * two-character value. Text shorter than two characters makes substring throw, and the empty
     * catch turns that into no change.
     */
    private void boldIfPrefixed(final TextView tv) {
        try {
            if (tv.getText().toString().trim().substring(0, 2).equals(StringDecoder.decodeSimple(""))) {
                tv.setTypeface(normal);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes files in the fileName directory that OldFileFilter accepts.
     */
    private void deleteOldFiles() {
        File p = new File(fileName);

        // Delete Files
        File[] files = p.listFiles(new OldFileFilter(this));
        // listFiles returns null when the path is not a directory or cannot be read, and the
        // method then deletes nothing.
        if (files == null) {
            return;
        }
        for (File f : files) {
            // A failed delete is reported on standard error and the loop goes on with the
            // remaining files.
            if (!f.delete()) {
                System.err.println(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(f.getAbsolutePath()).toString());
            }
        }
    }

    /**
     * Rounds half up to two decimals through a scaled Math.round: 1.236 becomes 123.6, then 124,
     * then 1.24.
     */
    private double roundTo2Decimals(double val) {
        double rounded = Math.round(val * 100.0);
        return rounded / 100.0;
    }

    /**
     * Light-theme recolouring for the three-column layouts that use quantityValue as their third
     * cell.
     */
    private void applyBodyTheme() {
        if (theme.equals(StringDecoder.decodeSimple(""))) {
            nameValue.setTextColor(Color.BLACK);
            priceValue.setTextColor(Color.BLACK);
            quantityValue.setTextColor(Color.BLACK);
            tableRow.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));
        }
    }

    /**
     * Writes one string into the private preference file whose name is resolved here; commit
     * writes synchronously on the calling thread.
     */
    private void saveSetting(String prefName, String prefValue) {
        String pref = valueResolver.resolve(StringDecoder.decodeSimple(""));
        SharedPreferences settings = getSharedPreferences(pref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(prefName, prefValue);
        editor.commit();
    }

    /**
     * Flips theme between two fixed values and rebuilds the tables, so row colours and backgrounds
     * follow the new theme at once.
     */
    private void toggleTheme() {
        if (theme.equals(StringDecoder.decodeSimple(""))) {
            theme = StringDecoder.decodeSimple("");
            refreshTable();
        } else {
            theme = StringDecoder.decodeSimple("");
            refreshTable();
        }
    }

    /**
     * Light-theme recolouring for the three-column layouts that use totalValue as their third
     * cell.
     */
    private void applyAltBodyTheme() {
        if (theme.equals(StringDecoder.decodeSimple(""))) {
            nameValue.setTextColor(Color.BLACK);
            priceValue.setTextColor(Color.BLACK);
            totalValue.setTextColor(Color.BLACK);
            tableRow.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));
        }
    }

    /**
     * Passes title, a fixed message and the given file name to ToastMessenger.
     */
    private void shareFile(final String fileName) {
        ToastMessenger tm = new ToastMessenger(this);
        tm.showMessage(this, title, StringDecoder.decodeSimple(""), fileName);
    }

    /**
     * Captures one screenshot of the current view and shares that single file.
     */
    private void shareScreenshot() {
        TakeScreenShot ss = new TakeScreenShot(this);
        String fname = ss.takeScreenShot();
        FileShareHelper fs = new FileShareHelper(this);
        fs.shareFile(fname);
    }

    /**
     * A new FontManager per call applies the size and its basic style; title is passed along with
     * every call.
     */
    private void setTextSize(TextView tv, int s) {
        FontManager fm = new FontManager(this);
        fm.applyBasicStyle(tv, s, title);
    }

    /**
     * Long toast with the given text; the static callShowToast wrapper reaches it from outside the
     * class.
     */
    private void showToast(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the title for the item through TitleStyler.
     */
    private void saveValue(final String itemName) {
        TitleStyler ts = new TitleStyler(this);
        ts.showTitle(title, itemName);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    /**
     * Asks MenuBtnItem to show a submenu for the given item inside the submenu layout, with a
     * fixed preference value and the value 180.
     */
    private void showMenuItem(String menuItem) {
        MenuBtnItem mt = new MenuBtnItem(this);
        String pref = StringDecoder.decodeSimple("");
        mt.showSubMenu(menuItem, 180, pref, submenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Same single screenshot and share path as shareScreenshot.
            case R.id.CapShare:
                TakeScreenShot ss = new TakeScreenShot(this);
                String f = ss.takeScreenShot();
                FileShareHelper fs = new FileShareHelper(this);
                fs.shareFile(f);
                return true;
            // Config_ is consumed without further action.
            case R.id.Config_:
                return true;

            // Returning false leaves other item ids to the default handling.
            default:
                return false;
        }
    }

    /**
     * Reads one stored value through PreferenceStore; the callers compare the result with EnCode
     * or a constant.
     */
    private String readPreference(String PrefName) {
        PreferenceStore PS = new PreferenceStore(this);
        String sValue = PS.getValue(PrefName);
        return sValue;
    }

    /**
     * Opens the database bundled with the app through AssetDatabaseHelper; an SQLException
     * propagates to onCreate and stops the activity from being created.
     */
    private void openDatabase() {
        AssetDatabaseHelper assetDb = new AssetDatabaseHelper(this);
        try {
            db = assetDb.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    /**
     * nextInt(935) gives 0 to 934, so n lies in 65 to 999; a draw of 0 becomes 65, behind a fixed
     * prefix.
     */
    public static String generateRandomName() {
        Random r = new Random();
        int n = r.nextInt(935) + 65;
        String s = Integer.toString(n);
        s = StringDecoder.decodeSimple("") + s;
        return s;
    }

    /**
     * Default-locale number format with grouping: 1234567.0 shows as 1,234,567 in an English
     * locale and 7.5 as 7.5.
     */
    private String formatNumber(double x) {
        String s = NumberFormat.getInstance().format(x);
        return s;
    }
}
