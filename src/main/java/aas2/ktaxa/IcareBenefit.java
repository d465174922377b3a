/*
 * Shows a scrollable table of label and value rows, lets the user switch its colour theme, show or
 * hide a menu bar, and share the view as screenshots. onCreate reads display preferences and
 * intent extras, then showBenefitRows picks a builder: populateBenefitTable when benefitCode has
 * one particular four-character prefix, populateRateTable otherwise. Each builder fills fixed
 * label/value arrays, renders one TableRow per entry into the shared TableLayout, and appends the
 * row text, split at a delimiter, to the pdfRows or extraRows cursors. The row-view fields are
 * reassigned for each row and read by applyTextColors, and the SQLite database opened in onCreate
 * is closed in onDestroy.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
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
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.CareBenefitToggleListener;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.IcareBenefitFileFilter;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.FontManager;
import com.app.ui.name.CreatePdfClickListener;
import com.app.ui.name.IcareBenefitSubmenuListener;
import com.app.ui.name.IcareBenefitClickListener;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Registering itself as the gesture listener lets shapes drawn on the overlay reach
 * onGesturePerformed, where one recognised shape toggles the menu bar.
 */
public class IcareBenefit extends Activity implements GestureOverlayView.OnGesturePerformedListener {

    /**
     * Starts hidden in onCreate; the gesture handler, the menu key and the back key change its
     * visibility, and the back key handles it together with submenuLayout.
     */
    public LinearLayout menuBar;
    public TextView footerText;
    /**
     * Two-column cursor that collects the text of rendered rows; showBenefitRows replaces it with
     * a fresh cursor before each rebuild, so a theme switch starts it empty.
     */
    public MatrixCursor pdfRows;
    public String pageKey;
    public CreatePdfFile pdfCreator;
    public RelativeLayout submenuLayout;
    /**
     * Created for every row next to labelView; loadPlainRows and the load*Rows methods add it to
     * the row, while the populate methods leave it out.
     */
    public TextView valueView;
    public Typeface boldFont;
    public Typeface lightFont;
    public TableLayout summaryTable;
    /**
     * Row currently being filled; applyTextColors sets its background, so it must already hold the
     * new row when that runs.
     */
    public TableRow currentRow;
    /**
     * Cursor shared through the application object, fetched once in onCreate.
     */
    public MatrixCursor dataCursor;
    /**
     * Holds the label view of the row being built; every builder overwrites it per row, and
     * applyTextColors colours whichever view it holds at call time.
     */
    public TextView labelView;
    /**
     * Same two-column shape as pdfRows and receives benefit-table rows from index 14 on; it is
     * created only in onCreate, so each rebuild of the benefit table appends to it.
     */
    public MatrixCursor extraRows;
    public TableLayout summaryTable2;
    public Typeface headerFont;
    /**
     * Opened by openDatabase during onCreate and closed in onDestroy; the load*Rows methods query
     * it and need it open.
     */
    private SQLiteDatabase database;
    /**
     * Loaded from the raw gesture resource in onCreate; onGesturePerformed matches drawn shapes
     * against it.
     */
    private GestureLibrary gestureLibrary;
    /**
     * Directory read from preferences; deleteOldPdfs lists and deletes matching files in it before
     * new screenshots are saved.
     */
    public String folderPath;
    public ScrollView scrollView;
    public Typeface titleFont;
    public TextView emptyView;
    public Typeface regularFont;
    /**
     * Intent extra whose meaning depends on the branch: the benefit table splits it into a
     * formula, two flags and a limit, the rate table parses it as a number, and the load*Rows
     * methods compare it to pick a value column.
     */
    public String tableOption = "";
    /**
     * Chooses the content layout and the fixed label widths, and is passed on to FontManager,
     * TitleStyler and ToastMessenger.
     */
    public String layoutMode = StringDecoder.decodeSimple("");
    /**
     * Intent extra; its first four characters choose which table is built, and its second
     * delimited part becomes the endorsement text.
     */
    public String benefitCode = "";
    /**
     * Intent extra parsed as an integer by populateRateTable; values below 19 change rows 9 and 10
     * of the rate table.
     */
    public String typeArg = "";
    /**
     * Defaults only; onCreate recomputes all three from the stored text size as textSize - 1, + 1
     * and + 2, so a stored 17 gives 16, 18 and 19.
     */
    public int baseTextSize = 15;
    public int highlightSize = 17;
    public int bodyTextSize = 18;
    public int textSize = 17;
    /**
     * Stored scale read in onCreate; it multiplies button heights and, when above 1.125, lowers
     * textSize by one before the derived sizes are computed.
     */
    public double scaleFactor = 1.0;
    /**
     * Line spacing multiplier passed as the second argument of setLineSpacing for every text view
     * in the tables.
     */
    public float lineSpacing = 1.0F;
    /**
     * Toggled between two decoded values by switchTheme; the populate methods and applyTextColors
     * test it to choose light or dark colours.
     */
    public String themeMode = StringDecoder.decodeSimple("");

    /**
     * The steps run in a fixed order: layout first so lookups work, then fonts, database and
     * preferences, then the intent extras that showBenefitRows needs, and the gesture overlay
     * last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, which would otherwise return
        // null.
        if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.benefitsumm2);
        } else if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.benefitsumm3);
        } else {
            setContentView(R.layout.benefitsumm);
        }

        if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
            baseTextSize = 17;
            highlightSize = 19;
            bodyTextSize = 20;
        } else if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
            baseTextSize = 20;
            highlightSize = 22;
            bodyTextSize = 22;
        }

        // Both cursors take two columns, and every row the populate methods add supplies exactly
        // two strings to match.
        this.pdfRows = new MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
        this.extraRows = new MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
        this.pdfCreator = new CreatePdfFile(this);
        dataCursor = ((MyApplication) getApplication()).getListCursor();
        scrollView = (ScrollView) findViewById(R.id.ScrollViewBenefit);

        // Fonts are loaded before any row is built, because every row view takes regularFont.
        this.loadFonts();

        openDatabase();

        PreferenceStore prefStr = new PreferenceStore(this);
        // Each stored preference must parse; a missing or non-numeric value makes these parse
        // calls throw and onCreate stops.
        lineSpacing = Float.parseFloat(prefStr.getValue(StringDecoder.decodeSimple("")));

        this.folderPath = prefStr.getValue(StringDecoder.decodeSimple(""));
        this.scaleFactor = Double.parseDouble(prefStr.getValue(StringDecoder.decodeSimple("")));
        this.textSize = Integer.parseInt(prefStr.getValue(StringDecoder.decodeSimple("")));

        // Example: a stored size of 17 with scale 1.25 becomes 16, so the derived sizes below are
        // 15, 17 and 18.
        if (scaleFactor > 1.125) {
            this.textSize = this.textSize - 1;
        }

        this.baseTextSize = this.textSize - 1;
        this.highlightSize = this.textSize + 1;
        this.bodyTextSize = this.textSize + 2;

        // Both menus start hidden; the toggle button, the gesture, the menu key and the back key
        // change them later.
        this.menuBar = (LinearLayout) findViewById(R.id.menubar);
        this.menuBar.setVisibility(View.GONE);
        this.submenuLayout = (RelativeLayout) findViewById(R.id.submenu);
        this.submenuLayout.setVisibility(View.GONE);

        // Runs after scaleFactor and textSize are read, since it sizes the share and theme buttons
        // from them.
        setupShareButtons();

        // The options button gets the body text size and a grey colour; its listener receives this
        // activity so it can act on the menus.
        Button b = (Button) findViewById(R.id.BtnMenuOption);
        this.applyTextStyle(b, this.textSize);
        b.setTextColor(Color.GRAY);
        b.setOnClickListener(new CareBenefitToggleListener(this));

        // getExtras returns null when the intent carries none, so the caller must supply extras or
        // the next line throws.
        Bundle extras = getIntent().getExtras();
        this.benefitCode = extras.getString(StringDecoder.decodeSimple(""));
        this.tableOption = extras.getString(StringDecoder.decodeSimple(""));
        this.typeArg = extras.getString(StringDecoder.decodeSimple(""));
        try {
            this.pageKey = extras.getString(StringDecoder.decodeSimple(""));
        } catch (Exception e) {
            this.pageKey = StringDecoder.decodeSimple("");
        }

        ScrollView sv = (ScrollView) findViewById(R.id.ScrollViewBenefit);
        sv.setVerticalScrollBarEnabled(false);

        // Shows the header title through TitleStyler using the current layoutMode.
        this.openHelpPage(StringDecoder.decodeSimple(""));

        // Needs benefitCode and tableOption, so it runs only after the extras are read.
        showBenefitRows();

        //**Share Buttons
        setupShareButtons();

        //**PDF button
        Button btn = (Button) findViewById(R.id.BtnCreatePdf);
        this.applyTextStyle(btn, this.textSize);
        TableRow.LayoutParams ps_ = (TableRow.LayoutParams) btn.getLayoutParams();
        // Scales the layout height by the stored factor; for example 40 px at 1.25 becomes 50.
        ps_.height = (int) Math.round((double) ps_.height * scaleFactor);
        btn.setLayoutParams(ps_);
        btn.setOnClickListener(new CreatePdfClickListener(this));

        // If the gesture set fails to load the activity finishes, although the remaining lines of
        // onCreate still run.
        gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
        if (!gestureLibrary.load()) {
            finish();
        }

        GestureOverlayView gestureOverlayView = (GestureOverlayView) findViewById(R.id.gestures);
        gestureOverlayView.addOnGesturePerformedListener(this);
    }

    @Override
    protected void onDestroy() {
        // The database can be null if openDatabase never completed, hence the check before
        // closing.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        // Predictions come back ordered best first, so only the first one is examined.
        ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
        // Use the gesture only if the recognizer is very sure of it
        if (predictions.size() > 0) {
            Prediction prediction = predictions.get(0);

            // A score above 1.0 is required before any action is taken.
            if (prediction.score > 1.0) {
                prediction.name.equals(StringDecoder.decodeSimple(""));
                // Only one gesture name acts, toggling the menu bar between shown and hidden.
                if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
                    if (this.menuBar.getVisibility() == View.GONE) {
                        this.menuBar.setVisibility(View.VISIBLE);
                    } else {
                        this.menuBar.setVisibility(View.GONE);
                    }
                }
                prediction.name.equals(StringDecoder.decodeSimple(""));
            }
        }
    }

    /**
     * Delegates to the base class only; the table is not rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * These static entry points let listener classes reach the private switchTheme and addMenuItem
     * through an activity reference.
     */
    public static void toggleTheme(IcareBenefit benefit) {
        benefit.switchTheme();
    }

    public static void showMenuItem(IcareBenefit benefit, String label) {
        benefit.addMenuItem(label);
    }

    /**
     * Builds two-column rows from a sorted database query, with column 1 as label and column 2 as
     * value, in white text; rows are appended without clearing the table first.
     */
    private void loadPlainRows() {
        Cursor cursor = database.query(StringDecoder.decodeSimple(""),
                new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                null, null, null, null, StringDecoder.decodeSimple(""));
        // An empty result gives count 0 and no rows; the loop repositions the cursor for every
        // index.
        cursor.moveToPosition(0);
        int count = cursor.getCount();
        summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
        String[] labels = new String[count];
        String[] values = new String[count];
        for (int k = 0; k < count; k++) {
            cursor.moveToPosition(k);
            labels[k] = cursor.getString(1);
            values[k] = cursor.getString(2);
            labelView = new TextView(this);
            labelView.setTypeface(regularFont);
            labelView.setWidth(160);
            valueView = new TextView(this);
            valueView.setTypeface(regularFont);
            valueView.setWidth(130);
            emptyView = new TextView(this);
            emptyView.setTypeface(regularFont);
            footerText = new TextView(this);
            footerText.setTypeface(regularFont);
            currentRow = new TableRow(this);
            emptyView.setText(StringDecoder.decodeSimple(""));
            labelView.setText(labels[k]);
            valueView.setText(values[k]);
            footerText.setText(StringDecoder.decodeSimple(""));
            summaryTable.setStretchAllColumns(true);
            applyTextStyle(labelView, this.bodyTextSize);
            labelView.setTextColor(Color.WHITE);
            labelView.setGravity(Gravity.LEFT);
            valueView.setTextColor(Color.WHITE);
            applyTextStyle(valueView, this.bodyTextSize);
            valueView.setGravity(Gravity.RIGHT);
            // A null value marks a heading row, shown at the larger highlight size.
            if (values[k] == null) {
                applyTextStyle(labelView, this.highlightSize);
            }
            labelView.setLineSpacing(0, this.lineSpacing);
            valueView.setLineSpacing(0, this.lineSpacing);
            emptyView.setLineSpacing(0, this.lineSpacing);
            footerText.setLineSpacing(0, this.lineSpacing);

            // Add label and value to row
            currentRow.addView(labelView);
            currentRow.addView(valueView);

            // Add row to TableLayout.
            summaryTable.addView(currentRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Flips themeMode between its two values and rebuilds; showBenefitRows resets pdfRows and the
     * populate method clears the old table views.
     */
    private void switchTheme() {
        if (themeMode.equals(StringDecoder.decodeSimple(""))) {
            themeMode = StringDecoder.decodeSimple("");
            showBenefitRows();
            return;
        }
        themeMode = StringDecoder.decodeSimple("");
        showBenefitRows();
    }

    /**
     * Builds the benefit table from fixed labels. A null value makes a row a heading (underlined,
     * highlight size, dark grey background), an empty value shows the label alone, and any other
     * value is joined to the label. The full and covd flags trim only the 24-row variant; the
     * 27-row variant always renders every row.
     */
    private void populateBenefitTable(String strFormula, boolean full, boolean covd, String inflimit, String endorsement) {

        scrollView = (ScrollView) findViewById(R.id.ScrollViewBenefit);
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.mainLyt);

        // themeMode picks white or black backgrounds for both the scroll view and the main layout.
        if (themeMode.equals(StringDecoder.decodeSimple(""))) {
            scrollView.setBackgroundColor(Color.WHITE);
            mainLayout.setBackgroundColor(Color.WHITE);
        } else {
            scrollView.setBackgroundColor(Color.BLACK);
            mainLayout.setBackgroundColor(Color.BLACK);
        }

        summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
        // Clearing first keeps a rebuild, such as after switchTheme, from doubling the rows.
        summaryTable.removeAllViews();

        // Sized for the 24-row variant; the other branch replaces both arrays with 27 entries.
        // inflimit is parsed with parseDouble just below, so a null or non-numeric limit throws
        // before any row is drawn.
        String[] labels = new String[24];
        String[] values = new String[24];

        //**Get Schedule Adjustment amount parameter
        double dblScheduleAdj = Double.parseDouble(inflimit);

        //**Add currency
        String strScheduleAdj = formatCurrency(dblScheduleAdj) + StringDecoder.decodeSimple("");

        // count bounds the render loop and matches the array length of whichever branch runs.
        int count;
        // Formulas other than two specific values use the 24-row variant; those two use the 27-row
        // variant.
        if (!strFormula.equals(StringDecoder.decodeSimple("")) && !strFormula.equals(StringDecoder.decodeSimple(""))) {
            summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);

            // Rows 0 and 1 both show the formatted limit; the endorsement text only changes the
            // suffix of row 0 and the label of row 1.
            labels[0] = StringDecoder.decodeSimple("");
            values[0] = strScheduleAdj + StringDecoder.decodeSimple("");
            if (endorsement.trim().equals(StringDecoder.decodeSimple(""))) {
                values[0] = strScheduleAdj + StringDecoder.decodeSimple("");
            }

            labels[1] = StringDecoder.decodeSimple("");
            if (endorsement.trim().equals(StringDecoder.decodeSimple(""))) {
                labels[1] = StringDecoder.decodeSimple("");
            } else if (endorsement.trim().equals(StringDecoder.decodeSimple(""))) {
                labels[1] = StringDecoder.decodeSimple("");
            }
            values[1] = strScheduleAdj + StringDecoder.decodeSimple("");

            // values[2] is left null, so row 2 renders as a heading.
            labels[2] = StringDecoder.decodeSimple("");

            labels[3] = StringDecoder.decodeSimple("");
            // These checks are separate ifs, so if several matched, the last assignment would
            // stand; when none match, values[3] stays null and the row renders as a heading.
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[3] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[3] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[3] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[3] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[3] = StringDecoder.decodeSimple("");
            }

            // An empty value renders the label alone and adds a single cursor row.
            labels[4] = StringDecoder.decodeSimple("");
            values[4] = "";

            labels[5] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[5] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[5] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[5] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[5] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[5] = StringDecoder.decodeSimple("");
            }

            // Rows 6 to 13 carry fixed text that does not depend on the formula.
            labels[6] = StringDecoder.decodeSimple("");
            values[6] = StringDecoder.decodeSimple("");
            labels[7] = StringDecoder.decodeSimple("");
            values[7] = StringDecoder.decodeSimple("");
            labels[8] = StringDecoder.decodeSimple("");
            values[8] = StringDecoder.decodeSimple("");
            labels[9] = StringDecoder.decodeSimple("");
            values[9] = StringDecoder.decodeSimple("");
            labels[10] = StringDecoder.decodeSimple("");
            values[10] = StringDecoder.decodeSimple("");
            labels[11] = StringDecoder.decodeSimple("");
            values[11] = StringDecoder.decodeSimple("");
            labels[12] = StringDecoder.decodeSimple("");
            values[12] = StringDecoder.decodeSimple("");
            labels[13] = StringDecoder.decodeSimple("");
            values[13] = StringDecoder.decodeSimple("");

            // Row 14 is a heading and the first row skipped when full is false.
            labels[14] = StringDecoder.decodeSimple("");

            labels[15] = StringDecoder.decodeSimple("");
            values[15] = "";

            // Same pattern as row 3: a matching formula sets the value, otherwise the row becomes
            // a heading.
            labels[16] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[16] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[16] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[16] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[16] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[16] = StringDecoder.decodeSimple("");
            }

            // Rows 17 to 19 start with a default value that a matching formula overrides.
            labels[17] = StringDecoder.decodeSimple("");
            values[17] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[17] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[17] = StringDecoder.decodeSimple("");
            }

            labels[18] = StringDecoder.decodeSimple("");
            values[18] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[18] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[18] = StringDecoder.decodeSimple("");
            }

            labels[19] = StringDecoder.decodeSimple("");
            values[19] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[19] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[19] = StringDecoder.decodeSimple("");
            }

            // Row 20 is the heading at which rendering stops when covd is false.
            labels[20] = StringDecoder.decodeSimple("");

            labels[21] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[21] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[21] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[21] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[21] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[21] = StringDecoder.decodeSimple("");
            }

            labels[22] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[22] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[22] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[22] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[22] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[22] = StringDecoder.decodeSimple("");
            }

            labels[23] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[23] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[23] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[23] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[23] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[23] = StringDecoder.decodeSimple("");
            }
            count = 24;
        } else {
            // In this branch the loop's skip rules below do not apply, so all 27 rows render.
            count = 27;
            labels = new String[27];
            values = new String[27];

            summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);

            labels[0] = StringDecoder.decodeSimple("");
            values[0] = strScheduleAdj + StringDecoder.decodeSimple("");
            if (endorsement.trim().equals(StringDecoder.decodeSimple(""))) {
                values[0] = strScheduleAdj + StringDecoder.decodeSimple("");
            }

            labels[1] = StringDecoder.decodeSimple("");
            if (endorsement.trim().equals(StringDecoder.decodeSimple(""))) {
                labels[1] = StringDecoder.decodeSimple("");
            } else if (endorsement.trim().equals(StringDecoder.decodeSimple(""))) {
                labels[1] = StringDecoder.decodeSimple("");
            }
            values[1] = strScheduleAdj + StringDecoder.decodeSimple("");

            // Rows 2, 4, 14 and 18 get no value here and render as headings.
            labels[2] = StringDecoder.decodeSimple("");

            labels[3] = StringDecoder.decodeSimple("");
            // Rows 3, 5 and 15 to 26 get a value only when the formula matches one of the two
            // checks; otherwise they render as headings too.
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[3] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[3] = StringDecoder.decodeSimple("");
            }

            labels[4] = StringDecoder.decodeSimple("");

            labels[5] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[5] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[5] = StringDecoder.decodeSimple("");
            }

            labels[6] = StringDecoder.decodeSimple("");
            values[6] = StringDecoder.decodeSimple("");
            labels[7] = StringDecoder.decodeSimple("");
            values[7] = StringDecoder.decodeSimple("");
            labels[8] = StringDecoder.decodeSimple("");
            values[8] = StringDecoder.decodeSimple("");
            labels[9] = StringDecoder.decodeSimple("");
            values[9] = StringDecoder.decodeSimple("");
            labels[10] = StringDecoder.decodeSimple("");
            values[10] = StringDecoder.decodeSimple("");
            labels[11] = StringDecoder.decodeSimple("");
            values[11] = StringDecoder.decodeSimple("");
            labels[12] = StringDecoder.decodeSimple("");
            values[12] = StringDecoder.decodeSimple("");
            labels[13] = StringDecoder.decodeSimple("");
            values[13] = StringDecoder.decodeSimple("");

            labels[14] = StringDecoder.decodeSimple("");

            labels[15] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[15] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[15] = StringDecoder.decodeSimple("");
            }

            labels[16] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[16] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[16] = StringDecoder.decodeSimple("");
            }

            labels[17] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[17] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[17] = StringDecoder.decodeSimple("");
            }

            labels[18] = StringDecoder.decodeSimple("");

            labels[19] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[19] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[19] = StringDecoder.decodeSimple("");
            }

            labels[20] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[20] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[20] = StringDecoder.decodeSimple("");
            }

            labels[21] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[21] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[21] = StringDecoder.decodeSimple("");
            }

            labels[22] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[22] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[22] = StringDecoder.decodeSimple("");
            }

            labels[23] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[23] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[23] = StringDecoder.decodeSimple("");
            }

            labels[24] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[24] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[24] = StringDecoder.decodeSimple("");
            }

            labels[25] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[25] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[25] = StringDecoder.decodeSimple("");
            }

            labels[26] = StringDecoder.decodeSimple("");
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[26] = StringDecoder.decodeSimple("");
            }
            if (strFormula.equals(StringDecoder.decodeSimple(""))) {
                values[26] = StringDecoder.decodeSimple("");
            }
        }

        // A while loop is used because k can jump from 14 to 20 inside the body.
        int k = 0;
        while (k < count) {
            if (!strFormula.equals(StringDecoder.decodeSimple("")) && !strFormula.equals(StringDecoder.decodeSimple(""))) {
                // Rows 14-19 only when full, rows from 20 on only when covd
                if (!full && k == 14) {
                    k = 20;
                }
                // return leaves the whole method, so no row at or after index 20 is rendered or
                // added to a cursor. Example: full false and covd true renders 0 to 13 then 20 to
                // 23; both false renders 0 to 13 only.
                if (!covd && k == 20) {
                    return;
                }
            }
            labelView = new TextView(this);
            labelView.setTypeface(regularFont);
            // setWidth takes pixels, so the dp count from getScreenWidthDp is applied as a pixel
            // width; on a 1080 px screen at density 2.625 this is 411 px.
            labelView.setWidth(getScreenWidthDp(this));
            valueView = new TextView(this);
            valueView.setTypeface(regularFont);
            emptyView = new TextView(this);
            emptyView.setTypeface(regularFont);
            footerText = new TextView(this);
            footerText.setTypeface(regularFont);
            currentRow = new TableRow(this);
            emptyView.setText(StringDecoder.decodeSimple(""));

            // A null value underlines the whole label as a heading.
            if (values[k] == null) {
                SpannableString content = new SpannableString(labels[k]);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                labelView.setText(content);
            } else {
                if (values[k].equals("")) {
                    labelView.setText(labels[k]);
                } else {
                    // Label and value share one view, joined by a separator, since the populate
                    // methods add no separate value column.
                    labelView.setText(labels[k] + StringDecoder.decodeSimple("") + values[k]);
                }
            }
            summaryTable.setStretchAllColumns(true);
            applyTextStyle(labelView, this.bodyTextSize);
            labelView.setGravity(Gravity.LEFT);

            applyTextStyle(valueView, this.bodyTextSize);
            valueView.setGravity(Gravity.RIGHT);

            // Must run after labelView, valueView and currentRow are replaced for this row,
            // because it reads those fields.
            applyTextColors();

            if (values[k] == null) {
                applyTextStyle(labelView, this.highlightSize);
                labelView.setBackgroundColor(Color.DKGRAY);
            }

            labelView.setLineSpacing(0, this.lineSpacing);
            valueView.setLineSpacing(0, this.lineSpacing);
            emptyView.setLineSpacing(0, this.lineSpacing);
            footerText.setLineSpacing(0, this.lineSpacing);

            // Add label to row
            currentRow.addView(labelView);

            // Rows 0 to 13 feed pdfRows; later rows feed extraRows.
            if (k < 14) {
                // Cuts the row text into at most two parts at a one-character delimiter; when none
                // is found the second part stays null.
                String[] multiValues = splitByDelimiter(labelView.getText().toString(), StringDecoder.decodeSimple(""), 2);
                // The first pass adds the first part; the second pass adds the remainder with a
                // prefix only when a delimiter was found, so each row yields one or two cursor
                // rows.
                for (int p = 0; p < 2; p += 1) {
                    if (p == 0) {
                        if (k > count) {
                            if (multiValues[1] != null) {
                                pdfRows.addRow(new String[] {multiValues[0] + StringDecoder.decodeSimple("") + multiValues[1], StringDecoder.decodeSimple("")});
                            }
                        } else if (k != 0 && k != 1 && k != 2 && k != 14 && k != 20) {
                            pdfRows.addRow(new String[] {multiValues[p], StringDecoder.decodeSimple("")});
                        } else {
                            pdfRows.addRow(new String[] {multiValues[p], StringDecoder.decodeSimple("")});
                        }
                    } else if (p == 1 && multiValues[p] != null && k <= count) {
                        pdfRows.addRow(new String[] {StringDecoder.decodeSimple("") + multiValues[p], StringDecoder.decodeSimple("")});
                    }
                }
            } else {
                // Same split-and-append scheme for rows 14 and up, but into extraRows.
                String[] multiValues = splitByDelimiter(labelView.getText().toString(), StringDecoder.decodeSimple(""), 2);
                for (int p = 0; p < 2; p += 1) {
                    if (p == 0) {
                        if (k > count) {
                            if (multiValues[1] != null) {
                                extraRows.addRow(new String[] {multiValues[0] + StringDecoder.decodeSimple("") + multiValues[1], StringDecoder.decodeSimple("")});
                            }
                        } else if (k != 0 && k != 1 && k != 2 && k != 14 && k != 20) {
                            extraRows.addRow(new String[] {multiValues[p], StringDecoder.decodeSimple("")});
                        } else {
                            extraRows.addRow(new String[] {multiValues[p], StringDecoder.decodeSimple("")});
                        }
                    } else if (p == 1 && multiValues[p] != null && k <= count) {
                        extraRows.addRow(new String[] {StringDecoder.decodeSimple("") + multiValues[p], StringDecoder.decodeSimple("")});
                    }
                }
            }

            // k advances before the row is attached, but currentRow already holds this row's
            // views, so the order does not change what is added.
            k++;
            // Add row to TableLayout.
            summaryTable.addView(currentRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Returning true allows the options menu; no items are inflated here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    /**
     * Reads seven columns, and tableOption picks which of columns 2 to 6 becomes each row's value;
     * an unmatched option leaves every value null, so every row renders as an underlined heading.
     */
    private void loadOptionRows() {
        Cursor cursor = database.query(StringDecoder.decodeSimple(""),
                new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple("")},
                null, null, null, null, StringDecoder.decodeSimple(""));
        cursor.moveToPosition(0);
        int count = cursor.getCount();
        summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
        String[] labels = new String[count];
        String[] values = new String[count];
        for (int k = 0; k < count; k++) {
            cursor.moveToPosition(k);
            labels[k] = cursor.getString(1);
            if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(2);
            } else if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(3);
            } else if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(4);
            } else if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(5);
            } else if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(6);
            }
            labelView = new TextView(this);
            labelView.setTypeface(regularFont);
            // Fixed pixel widths per layout, independent of the device screen, unlike the populate
            // methods.
            if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
                labelView.setWidth(580);
            } else if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
                labelView.setWidth(780);
            } else {
                labelView.setWidth(333);
            }
            valueView = new TextView(this);
            valueView.setTypeface(regularFont);
            emptyView = new TextView(this);
            emptyView.setTypeface(regularFont);
            footerText = new TextView(this);
            footerText.setTypeface(regularFont);
            currentRow = new TableRow(this);
            emptyView.setText(StringDecoder.decodeSimple(""));
            if (values[k] == null) {
                SpannableString content = new SpannableString(labels[k]);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                labelView.setText(content);
            } else {
                // Label, value and two decoded pieces form one text; valueView stays empty even
                // though it is added to the row.
                labelView.setText(labels[k] + StringDecoder.decodeSimple("") + values[k] + StringDecoder.decodeSimple(""));
            }
            summaryTable.setStretchAllColumns(true);
            applyTextStyle(labelView, this.bodyTextSize);
            labelView.setGravity(Gravity.LEFT);
            applyTextStyle(valueView, this.bodyTextSize);
            valueView.setGravity(Gravity.RIGHT);
            if (values[k] == null) {
                applyTextStyle(labelView, this.highlightSize);
                labelView.setBackgroundColor(Color.DKGRAY);
            }
            labelView.setLineSpacing(0, this.lineSpacing);
            valueView.setLineSpacing(0, this.lineSpacing);
            emptyView.setLineSpacing(0, this.lineSpacing);
            footerText.setLineSpacing(0, this.lineSpacing);

            // Add label and value to row
            currentRow.addView(labelView);
            currentRow.addView(valueView);

            // Add row to TableLayout.
            summaryTable.addView(currentRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds the 12-row rate table from one base rate. Example: a rate of 1000 gives 250 and 500
     * for rows 4 and 5, 1000 for rows 6 and 7, and 5000 for row 8; with typeArg below 19 row 9
     * quotes 200 and 1000 and row 10 shows 6000, otherwise row 10 shows 5000.
     */
    private void populateRateTable(String strRate) {

        scrollView = (ScrollView) findViewById(R.id.ScrollViewBenefit);
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.mainLyt);

        if (themeMode.equals(StringDecoder.decodeSimple(""))) {
            scrollView.setBackgroundColor(Color.WHITE);
            mainLayout.setBackgroundColor(Color.WHITE);
        } else {
            // The dark theme here uses the DarkNavy colour resource rather than black.
            scrollView.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
            mainLayout.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
        }
        summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
        summaryTable.removeAllViews();

        // A decoded substring is removed before parsing; the rest must be a plain integer or
        // parseInt throws, and the result is widened to double.
        double dblRate = Integer.parseInt(strRate.replace(StringDecoder.decodeSimple(""), ""));

        summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);

        String[] labels = new String[12];
        String[] values = new String[12];

        labels[0] = StringDecoder.decodeSimple("");
        values[0] = StringDecoder.decodeSimple("");

        labels[1] = StringDecoder.decodeSimple("");
        values[1] = StringDecoder.decodeSimple("");

        labels[2] = StringDecoder.decodeSimple("");
        values[2] = "";

        labels[3] = StringDecoder.decodeSimple("");
        values[3] = "";

        labels[4] = StringDecoder.decodeSimple("");
        values[4] = formatCurrency(25.0 * dblRate / 100.0);

        labels[5] = StringDecoder.decodeSimple("");
        values[5] = formatCurrency(50.0 * dblRate / 100.0);

        labels[6] = StringDecoder.decodeSimple("");
        // Multiplying and dividing by 100 leaves the rate as it was, so rows 6 and 7 show the base
        // rate.
        double fullRate = dblRate * 100.0 / 100.0;
        values[6] = formatCurrency(fullRate);

        labels[7] = StringDecoder.decodeSimple("");
        values[7] = formatCurrency(fullRate);

        labels[8] = StringDecoder.decodeSimple("");
        double surgicalRate = 500.0 * dblRate / 100.0;
        values[8] = formatCurrency(surgicalRate);

        labels[9] = StringDecoder.decodeSimple("");
        // typeArg must parse as an integer; a null or non-numeric extra throws here.
        if (Integer.parseInt(typeArg) < 19) {
            values[9] = StringDecoder.decodeSimple("") + formatCurrency(dblRate * 20.0 / 100.0)
                    + StringDecoder.decodeSimple("") + formatCurrency(fullRate) + StringDecoder.decodeSimple("");
        } else {
            values[9] = StringDecoder.decodeSimple("");
        }

        labels[10] = StringDecoder.decodeSimple("");
        formatCurrency(surgicalRate);
        values[10] = Integer.parseInt(typeArg) < 19 ? formatCurrency(surgicalRate + fullRate) : formatCurrency(surgicalRate);

        labels[11] = StringDecoder.decodeSimple("");
        values[11] = "";

        // Every row of this table goes to pdfRows; none goes to extraRows.
        for (int k = 0; k < 12; k += 1) {
            labelView = new TextView(this);
            labelView.setTypeface(regularFont);
            labelView.setWidth(getScreenWidthDp(this));
            valueView = new TextView(this);
            valueView.setTypeface(regularFont);
            emptyView = new TextView(this);
            emptyView.setTypeface(regularFont);
            footerText = new TextView(this);
            footerText.setTypeface(regularFont);
            currentRow = new TableRow(this);
            emptyView.setText(StringDecoder.decodeSimple(""));

            if (values[k] == null) {
                SpannableString content = new SpannableString(labels[k]);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                labelView.setText(content);
            } else {
                if (values[k].equals("")) {
                    labelView.setText(labels[k]);
                } else {
                    labelView.setText(labels[k] + StringDecoder.decodeSimple("") + values[k]);
                }
            }
            summaryTable.setStretchAllColumns(true);
            applyTextStyle(labelView, this.bodyTextSize);
            labelView.setGravity(Gravity.LEFT);

            applyTextStyle(valueView, this.bodyTextSize);
            valueView.setGravity(Gravity.RIGHT);

            applyTextColors();

            if (values[k] == null) {
                applyTextStyle(labelView, this.highlightSize);
                labelView.setBackgroundColor(Color.DKGRAY);
            }

            labelView.setLineSpacing(0, this.lineSpacing);
            valueView.setLineSpacing(0, this.lineSpacing);
            emptyView.setLineSpacing(0, this.lineSpacing);
            footerText.setLineSpacing(0, this.lineSpacing);

            // Add label to row
            currentRow.addView(labelView);

            // Same scheme as the benefit table: one cursor row for the first part and one prefixed
            // row for any remainder.
            String[] multiValues = splitByDelimiter(labelView.getText().toString(), StringDecoder.decodeSimple(""), 2);
            for (int p = 0; p < 2; p += 1) {
                if (p == 0) {
                    if (k > 12) {
                        if (multiValues[1] != null) {
                            pdfRows.addRow(new String[] {multiValues[0] + StringDecoder.decodeSimple("") + multiValues[1], StringDecoder.decodeSimple("")});
                        }
                    } else if (k != 0 && k != 1 && k != 2 && k != 7 && k != 8 && k != 9 && k != 10) {
                        pdfRows.addRow(new String[] {multiValues[p], StringDecoder.decodeSimple("")});
                    } else {
                        pdfRows.addRow(new String[] {multiValues[p], StringDecoder.decodeSimple("")});
                    }
                } else if (p == 1 && multiValues[p] != null && k <= 12) {
                    pdfRows.addRow(new String[] {StringDecoder.decodeSimple("") + multiValues[p], StringDecoder.decodeSimple("")});
                }
            }
            // Add row to TableLayout.
            summaryTable.addView(currentRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Consumes the back and menu keys; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open menu first and finishes the activity only when both menus are
        // already hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.menuBar.getVisibility() == View.VISIBLE || this.submenuLayout.getVisibility() == View.VISIBLE) {
                this.menuBar.setVisibility(View.GONE);
                this.submenuLayout.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Menu toggles only the menu bar and always hides the submenu.
            if (this.menuBar.getVisibility() == View.GONE) {
                this.menuBar.setVisibility(View.VISIBLE);
                this.submenuLayout.setVisibility(View.GONE);
            } else {
                this.menuBar.setVisibility(View.GONE);
                this.submenuLayout.setVisibility(View.GONE);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Resets pdfRows so that, after each rebuild, it holds only the current table's rows, then
     * dispatches on benefitCode.
     */
    private void showBenefitRows() {
        this.pdfRows = new MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

        // substring(0, 4) throws when benefitCode is shorter than four characters.
        if (this.benefitCode.substring(0, 4).equals(StringDecoder.decodeSimple(""))) {
            // The second delimited part of benefitCode becomes the endorsement; without a
            // delimiter it is null, and populateBenefitTable calls trim on it in both branches.
            String endOfBenefitDate = (splitIntoEight(this.benefitCode, StringDecoder.decodeSimple("")))[1];
            // tableOption must hold at least four parts: formula, full flag, covd flag and limit.
            // parseBoolean yields true only for "true" in any letter case, so a missing or
            // different flag counts as false.
            String[] optRow = splitIntoEight(this.tableOption, StringDecoder.decodeSimple(""));
            this.populateBenefitTable(optRow[0], Boolean.parseBoolean(optRow[1]), Boolean.parseBoolean(optRow[2]), optRow[3], endOfBenefitDate);
            return;
        }
        // Any other prefix treats the whole tableOption as the rate.
        this.populateRateTable(this.tableOption);
    }

    /**
     * Styles the share and theme buttons at textSize - 1, scales their heights and attaches to
     * each a listener that receives this activity.
     */
    private void setupShareButtons() {
        Button btnShare = (Button) findViewById(R.id.BtnShare);
        new ShareIconHelper(this).applyShareIcon(btnShare);

        this.applyTextStyle(btnShare, this.textSize - 1);
        TableRow.LayoutParams layoutParams1 = (TableRow.LayoutParams) btnShare.getLayoutParams();
        // Reads the current layout height, scales it and writes it back.
        layoutParams1.height = (int) Math.round((double) layoutParams1.height * scaleFactor);
        btnShare.setLayoutParams(layoutParams1);
        btnShare.setOnClickListener(new IcareBenefitSubmenuListener(this));

        Button btnTheme = (Button) findViewById(R.id.BtnTheme);
        this.applyTextStyle(btnTheme, this.textSize - 1);
        TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) btnTheme.getLayoutParams();
        layoutParams.height = (int) Math.round((double) layoutParams.height * scaleFactor);
        btnTheme.setLayoutParams(layoutParams);
        btnTheme.setOnClickListener(new IcareBenefitClickListener(this));
    }

    /**
     * Removes files accepted by the filter from folderPath before new screenshots are made.
     */
    private void deleteOldPdfs() {
        File dir = new File(this.folderPath);

        File[] files = dir.listFiles(new IcareBenefitFileFilter(this));
        // listFiles returns null when the path is not a directory or cannot be read, leaving
        // nothing to delete.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A failed delete is printed to standard error and the loop moves on to the next file.
            if (!file.delete()) {
                System.err.println(StringDecoder.decodeSimple("") + file.getAbsolutePath());
            }
        }
    }

    /**
     * Captures the whole scrollable table as a series of screenshots and shares them together.
     */
    public void saveScreenshots() {
        this.deleteOldPdfs();
        TextView title = (TextView) ((LinearLayout) findViewById(R.id.header)).findViewById(R.id.myTitle);
        // Usable height is the display height minus the title bar; a 1920 px display with a 120 px
        // title gives 1800, and 92 percent of that is a step of 1656.
        double screenHeight = (double) ((getWindowManager().getDefaultDisplay().getHeight()) - title.getHeight());
        int stepHeight = (int) Math.round(screenHeight * 0.92);
        summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
        summaryTable2 = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm2);

        // Integer division plus one; content 4000 px tall with a step of 1656 gives 3 pages at
        // offsets 0, 1656 and 3312, and consecutive captures overlap because each step is shorter
        // than the visible height.
        int pageCount = (scrollView.getChildAt(0).getHeight() / stepHeight) + 1;
        // All pages of one export go into the same randomly named subfolder, whose name is also
        // handed to the share helper.
        String subFolder = randomFileName();
        for (int i = 0; i < pageCount; i += 1) {
            scrollView.scrollTo(0, i * stepHeight);
            new TakeScreenShot(this, i).saveScreenShotTo(subFolder);
        }
        // The page count tells the share helper how many files to collect.
        new FileShareHelper(this, pageCount).shareMultipleFiles(subFolder);
    }

    /**
     * Capture-all shares every page, capture-current shares one screenshot, and the config item is
     * consumed with no action; any other id returns false for default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.CapShareAll: {
                this.saveScreenshots();
                return true;
            }
            case R.id.CapShareCurr: {
                String imagePath = new TakeScreenShot(this).takeScreenShot();
                new FileShareHelper(this).shareFile(imagePath);
                return true;
            }
            case R.id.Config_: {
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Variant of loadOptionRows with six columns, four options mapping to columns 2 to 5, white
     * text and no heading background.
     */
    private void loadOptionRowsWhite() {
        Cursor cursor = database.query(StringDecoder.decodeSimple(""),
                new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                null, null, null, null, StringDecoder.decodeSimple(""));
        cursor.moveToPosition(0);
        int count = cursor.getCount();
        summaryTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
        String[] labels = new String[count];
        String[] values = new String[count];
        for (int k = 0; k < count; k++) {
            cursor.moveToPosition(k);
            labels[k] = cursor.getString(1);
            if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(2);
            } else if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(3);
            } else if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(4);
            } else if (tableOption.equals(StringDecoder.decodeSimple(""))) {
                values[k] = cursor.getString(5);
            }
            labelView = new TextView(this);
            labelView.setTypeface(regularFont);
            if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
                labelView.setWidth(580);
            } else if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
                labelView.setWidth(780);
            } else {
                labelView.setWidth(333);
            }
            valueView = new TextView(this);
            valueView.setTypeface(regularFont);
            emptyView = new TextView(this);
            emptyView.setTypeface(regularFont);
            footerText = new TextView(this);
            footerText.setTypeface(regularFont);
            currentRow = new TableRow(this);
            emptyView.setText(StringDecoder.decodeSimple(""));
            if (values[k] == null) {
                SpannableString content = new SpannableString(labels[k]);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                labelView.setText(content);
            } else {
                labelView.setText(labels[k] + StringDecoder.decodeSimple("") + values[k] + StringDecoder.decodeSimple(""));
            }
            summaryTable.setStretchAllColumns(true);
            applyTextStyle(labelView, this.bodyTextSize);
            // Text is set to white here whatever themeMode holds.
            labelView.setTextColor(Color.WHITE);
            labelView.setGravity(Gravity.LEFT);
            valueView.setTextColor(Color.WHITE);
            applyTextStyle(valueView, this.bodyTextSize);
            valueView.setGravity(Gravity.RIGHT);
            if (values[k] == null) {
                applyTextStyle(labelView, this.highlightSize);
            }
            labelView.setLineSpacing(0, this.lineSpacing);
            valueView.setLineSpacing(0, this.lineSpacing);
            emptyView.setLineSpacing(0, this.lineSpacing);
            footerText.setLineSpacing(0, this.lineSpacing);

            // Add label and value to row
            currentRow.addView(labelView);
            currentRow.addView(valueView);

            // Add row to TableLayout.
            summaryTable.addView(currentRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Every styled view goes through FontManager with the current layoutMode, and a new helper is
     * created on each call.
     */
    private void applyTextStyle(TextView view, int size) {
        new FontManager(this).applyBasicStyle(view, size, layoutMode);
    }

    /**
     * Shows a submenu for the given label inside submenuLayout through MenuBtnItem.
     */
    private void addMenuItem(String label) {
        new MenuBtnItem(this).showSubMenu(label, 180, StringDecoder.decodeSimple(""), submenuLayout);
    }

    /**
     * Only one theme value changes colours, setting black text and a parsed background for the
     * current row; under the other theme the views keep the colours they already have.
     */
    private void applyTextColors() {
        if (themeMode.equals(StringDecoder.decodeSimple(""))) {
            labelView.setTextColor(Color.BLACK);
            valueView.setTextColor(Color.BLACK);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            currentRow.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));
        }
    }

    /**
     * Takes one screenshot of the current screen and passes its path to the share helper.
     */
    private void shareCurrentPage() {
        String imagePath = (new TakeScreenShot(this).takeScreenShot());
        new FileShareHelper(this).shareFile(imagePath);
    }

    private void shareCurrentView() {
        String imagePath = (new TakeScreenShot(this).takeScreenShot());
        new FileShareHelper(this).shareFile(imagePath);
    }

    /**
     * Walks the input one character at a time and compares each character with delimiter, so only
     * a one-character delimiter can match. Parts never reached stay null. Example with "|" and
     * count 2: "a|b|c" gives ["a", "b"], and "abc" gives ["abc", null].
     */
    private String[] splitByDelimiter(String input, String delimiter, int count) {
        String[] parts = new String[count];
        int pos;
        int part = 0;
        int len = input.length();
        parts[part] = "";
        for (pos = 0; pos < len; pos++) {
            if (input.substring(pos, pos + 1).equals(delimiter)) {
                part += 1;
                // Reaching one part too many returns at once, dropping the rest of the input.
                if (part > count - 1) {
                    return parts;
                } else {
                    parts[part] = "";
                }
            } else {
                parts[part] = parts[part] + input.substring(pos, pos + 1);
            }
        }
        return parts;
    }

    /**
     * Rethrows the helper's SQLException, so a database failure aborts onCreate.
     */
    private void openDatabase() {
        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);
        try {
            database = dbHelper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    /**
     * Passes layoutMode and the subfolder to ToastMessenger to show a message about it.
     */
    private void exportPdf(String subFolder) {
        new ToastMessenger(this).showMessage(this, layoutMode, StringDecoder.decodeSimple(""), subFolder);
    }

    /**
     * Returns the display width in density-independent units.
     */
    public static int getScreenWidthDp(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(StringDecoder.decodeSimple(""));
        wm.getDefaultDisplay().getMetrics(dm);
        // Pixel width divided by density, then rounded; 1080 px at density 2.625 gives 411.43,
        // rounded to 411.
        return Math.round(dm.widthPixels / dm.density);
    }

    public static String randomFileName() {
        Random rand = new Random();
        // nextInt(935) gives 0 to 934, so the suffix runs from 65 to 999; two calls can return the
        // same name.
        int iSubFolder = rand.nextInt(935) + 65;
        return StringDecoder.decodeSimple("") + Integer.toString(iSubFolder);
    }

    /**
     * Loads five typefaces for the stored font preference; the array order is regular, title,
     * header, bold, light.
     */
    private void loadFonts() {
        Typeface[] tpf = new CustomFont(this).loadTypefaces(new PreferenceStore(this).getValue(StringDecoder.decodeSimple("")));
        this.regularFont = tpf[0];
        this.titleFont = tpf[1];
        this.headerFont = tpf[2];
        this.boldFont = tpf[3];
        this.lightFont = tpf[4];
    }

    /**
     * Same scan as splitByDelimiter with the part count fixed at 8; input is cut off at the eighth
     * delimiter, and "a|b" with "|" gives "a", "b" and six nulls.
     */
    private String[] splitIntoEight(String input, String delimiter) {
        int count = 8;
        String[] parts = new String[count];
        int pos;
        int part = 0;
        int len = input.length();
        parts[part] = "";
        for (pos = 0; pos < len; pos++) {
            if (input.substring(pos, pos + 1).equals(delimiter)) {
                part += 1;
                if (part > count - 1) {
                    return parts;
                } else {
                    parts[part] = "";
                }
            } else {
                parts[part] = parts[part] + input.substring(pos, pos + 1);
            }
        }
        return parts;
    }

    /**
     * Formats with the default locale's NumberFormat, adding grouping separators and up to three
     * fraction digits but no currency symbol; 5000.0 becomes "5,000" in an English locale.
     */
    private String formatCurrency(double value) {
        return NumberFormat.getInstance().format(value);
    }

    /**
     * Shows msg as the header title through TitleStyler, styled for layoutMode.
     */
    private void openHelpPage(String msg) {
        new TitleStyler(this).showTitle(layoutMode, msg);
    }
}
