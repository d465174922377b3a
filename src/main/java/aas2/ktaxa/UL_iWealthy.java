/*
 * An Android screen that takes a unit-linked plan's inputs, checks them and projects the policy's
 * fund month by month. Entry age and policy id come from the launching intent; the premium,
 * top-up, coverage and withdrawal amounts come from edit texts, and the terms, return rate and
 * payment period from spinners. readInputs copies every input into public fields, and the
 * validators, hints and projection all read those fields. calculateSchedule queries the asset
 * SQLite database once per month for a per-age rate and adds one row per month to
 * projectionCursor. buildSummaryTable renders selected rows into header and body tables and fills
 * summaryCursor, and showSelectedValueRow lists every column of one chosen month. onCreate must
 * run first, because it opens the database, builds the spinners and wires the listeners that the
 * other methods read.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.WealthyClickListener;
import com.app.ui.name.WealthyTextWatcher;
import com.app.ui.name.WealthyTabChangeListener;
import com.app.ui.name.UL_iWealthyTextWatcher;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.WealthyClickListener2;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.WealthySelectionListener;
import com.app.ui.name.DialogHelper;
import com.app.ui.name.WealthyItemSelectedListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.WealthySpinnerListener;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ScreenshotFileFilter;
import com.app.ui.name.WealthyTextWatcher2;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.ThemeClickListener;
import com.app.ui.name.WealthySpinnerListener2;
import com.app.ui.name.UlWealthySpinnerListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ExportClickListener4;
import com.app.ui.name.UL_iWealthySpinnerListener;
import com.app.ui.name.UL_iWealthySpinnerListener2;
import com.app.ui.name.UL_iWealthySpinnerListener3;
import com.app.ui.name.FontManager;
import com.app.ui.name.YearSelectListener;
import com.app.ui.name.DensityUtil;
import com.app.ui.name.BarChartClickListener;
import com.app.ui.name.SearchTextWatcher;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.UlWealthyClickListener;
import com.app.ui.name.UlWealthyToggleListener;
import com.app.ui.name.TextChangeWatcher;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.NumberFormat;
import java.util.Random;

public class UL_iWealthy extends Activity {

    /**
     * Filled by loadFonts from the first five entries of the array CustomFont returns;
     * mainTypeface styles most generated cells, and applyBoldToLabels switches matching cells to
     * semiBoldTypeface.
     */
    public Typeface mainTypeface, boldTypeface, semiBoldTypeface, lightTypeface, italicTypeface;

    /**
     * textSize starts at 16 but onCreate replaces it from preferences before any view is styled;
     * scrollMode picks which ScrollView saveScreenshots pages through, with 1, 2 and 3 naming
     * specific views and any other value falling back to the value scroll view.
     */
    public int textSize = 16, scrollMode = 0;
    public int pageSize = 20, tabCount = 0;
    /**
     * Multiplier passed to setLineSpacing for every summary-table cell; onCreate overwrites the
     * 1.0 default from preferences.
     */
    public float lineSpacingMult = 1.0F;
    /**
     * Directory read from preferences in onCreate; deleteOldScreenshots lists it with
     * ScreenshotFileFilter before new screenshots are taken.
     */
    public String pdfDirectory;
    public int unusedCounter, unusedIndex;

    //db
    private SQLiteDatabase database;

    //Input
    public EditText mainPremEdit, topupPremEdit, topupExtraEdit, wdAmountEdit, coverageEdit;
    /**
     * Re-found and coloured green on every readInputs call, so the colour is reapplied whenever
     * inputs are read.
     */
    public Button topupExtraYearButton, topupExtraPremButton;
    /**
     * selectYearSpinner and monthSpinner choose the month that showSelectedValueRow and
     * saveAndOpenChart use. setupYearSpinners rebuilds them after each projection, and resetTables
     * empties them.
     */
    public Spinner spareSpinner, auxSpinner, optionSpinner, coverYearSpinner, payYearSpinner,
            topUpYearSpinner, irrSpinner, periodSpinner, selectYearSpinner, monthSpinner,
            startWdYearSpinner, noWdYearSpinner;

    /**
     * Both start hidden in onCreate; onKeyDown shows or hides them for the back and menu keys.
     */
    public LinearLayout menuBar;
    public RelativeLayout subMenuLayout;

    /**
     * Parsed as doubles by readInputs; the projection loop compares its integer year counter
     * directly with coverYears and payYears, and uses topUpYears to end the extra top-up.
     */
    public double coverYears, payYears, topUpYears;
    /**
     * startAge is parsed from ageText on each readInputs and gives the attained age used in the
     * rate query; onCreate sets extraSize to textSize + 2.
     */
    public int startAge, extraSize;
    /**
     * onCreate sets annualFee to 0. With that value, the fee added in the premium branches and the
     * fee spread subtracted after the return both come to zero.
     */
    public double mainPremium, topupPremium, topupExtraPrem, annualFee;
    public double coverageAmount;
    /**
     * ageText and policyId are read from intent extras in onCreate; policyId also goes into the
     * rate query's selection. period holds the payment-period spinner text, and the premium,
     * validation, hint and fee logic compare it with decoded labels.
     */
    public String ageText, topupMode, period, policyId;
    /**
     * Percentage return rate, parsed by readInputs from the first four characters of the IRR
     * spinner text.
     */
    public double irrRate;

    //WD
    public int withdrawStartYear, withdrawCount;
    /**
     * Taken off the balance in month 12 of each year from withdrawStartYear on, until
     * withdrawCount withdrawals have been made.
     */
    public double withdrawAmount;

    //Define_TabHost
    public TabHost tabHost;
    /**
     * Holds the label and value rows for the single month that showSelectedValueRow displays; it
     * is re-fetched and cleared each time that method runs.
     */
    public TableLayout valueTable;
    public ScrollView bodyScroll;

    //Value&Summary
    public String summaryC = StringDecoder.decodeSimple("");
    /**
     * showSelectedValueRow fills summaryA, summaryB and summaryC with the formatted fourth-,
     * third- and second-last column values of the chosen month. saveAndOpenChart then stores them
     * in preferences for the chart screen.
     */
    public String summaryA = StringDecoder.decodeSimple("");
    public String summaryB = StringDecoder.decodeSimple("");
    /**
     * summaryCursor has six text columns and is rebuilt by buildSummaryTable. projectionCursor
     * gets 25 columns from calculateSchedule, or an empty 22-column shape from resetTables.
     */
    public MatrixCursor summaryCursor, projectionCursor;
    /**
     * toggleValueView flips this between two decoded values. When it equals the value
     * buildSummaryTable tests, the summary uses a white background with black text; otherwise it
     * uses DarkNavy with white text.
     */
    public String tableMode = StringDecoder.decodeSimple("");
    /**
     * Passed unchanged to FontSpinnerAdapter, FontManager and ToastMessenger whenever they are
     * built.
     */
    public String spinnerHint = StringDecoder.decodeSimple("");
    /**
     * Read from preferences in onCreate; it scales the tab widget's width and the heights of the
     * share and PDF buttons.
     */
    public Double densityScale = 1.0;
    /**
     * Created in onCreate with this activity as its context.
     */
    public CreatePdfFile reportWriter;


    // Static wrappers around the private actions
    public static void openChart(UL_iWealthy wealthy) {
        // Each static wrapper forwards to the matching private method on the instance it is given,
        // so code outside the class can trigger those actions without their being public.
        wealthy.saveAndOpenChart();
    }

    public static void returnResult(UL_iWealthy wealthy) {
        wealthy.finishWithResult();
    }

    public static void refreshHints(UL_iWealthy wealthy) {
        wealthy.updateHints();
    }

    public static void openSubMenu(UL_iWealthy wealthy, String s1) {
        wealthy.showSubMenu(s1);
    }

    public static void calculate(UL_iWealthy wealthy) {
        wealthy.calculateSchedule();
    }

    public static void clearResults(UL_iWealthy wealthy) {
        wealthy.resetTables();
    }

    public static void toggleView(UL_iWealthy wealthy) {
        wealthy.toggleValueView();
    }

    public static void postText(UL_iWealthy wealthy, String s1) {
        wealthy.sendText(s1);
    }

    /**
     * Returns validatePayYears's verdict; on false the pay-year spinner has already been moved
     * back to its first entry.
     */
    public static boolean checkPayYears(UL_iWealthy wealthy) {
        return wealthy.validatePayYears();
    }

    /**
     * reservedCleanup has an empty body, so this wrapper has no effect.
     */
    public static void runReserved(UL_iWealthy wealthy) {
        wealthy.reservedCleanup();
    }

    public static void showValues(UL_iWealthy wealthy) {
        wealthy.showSelectedValueRow();
    }

    public static void reportError(UL_iWealthy wealthy, String s1) {
        wealthy.showError(s1);
    }

    /**
     * Refreshes every input field from the views; see readInputs for how failed parses are
     * handled.
     */
    public static void readAll(UL_iWealthy wealthy) {
        wealthy.readInputs();
    }


    /**
     * Opens the bundled database through AssetDatabaseHelper and keeps it in database for the
     * projection's rate queries. A SQLException is rethrown, so a failure to open aborts onCreate.
     * onDestroy closes the handle.
     */
    private void initDatabase() {

        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);

        try {
            database = dbHelper.openDatabase();
        } catch (SQLException e) {
            throw e;
        }
    }


    /**
     * Called by calculateSchedule after readInputs, so coverYears already matches the cover-year
     * spinner. The year array is sized from that spinner's text and filled for coverYears entries;
     * for 10 years it holds "1" to "10".
     */
    private void setupYearSpinners() {

        //Select Year Spinner
        String[] data3 = new String[Integer.parseInt(((Spinner) findViewById(R.id.spCoverYr)).getSelectedItem().toString())];

        for (int i = 0; i < (int) coverYears; i++) {
            data3[i] = Integer.toString(i + 1);
        }
        selectYearSpinner = (Spinner) findViewById(R.id.spSelectYr);
        ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data3,
                spinnerHint);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectYearSpinner.setAdapter(adapter);

        //Select Month Spinner
        String[] data2 = new String[13];

        // The month list has 13 entries: index 0 is blank and indexes 1 to 12 hold "1" to "12".
        // selectedMonthIndex parses the selected text, so choosing the blank entry makes its
        // parseInt throw, and saveAndOpenChart only starts the chart when position 0 is not
        // selected.
        for (int i = 0; i < data2.length; i++) {
            if (i == 0)
                data2[i] = "";
            else
                data2[i] = Integer.toString(i);
        }

        monthSpinner = (Spinner) findViewById(R.id.spSelectMn);
        ArrayAdapter<CharSequence> adapter1 = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data2,
                spinnerHint);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(adapter1);
    }


    /**
     * Builds the input spinners and attaches the amount watchers and the listeners for the fields
     * created here. It needs ageText already set, because the cover-term list length depends on
     * the age; onCreate calls it before the other listeners are attached and before updateHints
     * runs.
     */
    private void setupSpinners() {

        // COVERAGE Year Spinner1
        int maxyear = 99 - Integer.parseInt(ageText);
        // Terms run from 1 to 99 − age; for age 35 that gives 64 entries, "1" to "64". An age
        // above 99 makes the length negative and throws. setSelection(9) then picks "10", which
        // needs at least ten entries.
        String[] data0 = new String[maxyear];
        for (int i = 0; i < data0.length; i++) {
            data0[i] = Integer.toString(i + 1);
        }

        coverYearSpinner = (Spinner) findViewById(R.id.spCoverYr);
        ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data0,
                spinnerHint);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        coverYearSpinner.setAdapter(adapter);

        //default to 10 years
        coverYearSpinner.setSelection(9);

        //PAYMENT Year Spinner2
        payYearSpinner = (Spinner) findViewById(R.id.spPayYr);
        // The pay-term and top-up-year spinners share data0 with the cover term, so all three list
        // the same "1" to maxyear values.
        ArrayAdapter<CharSequence> adapter1 = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data0,
                spinnerHint);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        payYearSpinner.setAdapter(adapter1);

        //TOPUP Year Spinner3
        topUpYearSpinner = (Spinner) findViewById(R.id.spTopUpYear);
        ArrayAdapter<CharSequence> adapter2 = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data0,
                spinnerHint);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        topUpYearSpinner.setAdapter(adapter2);

        // IRR Spinner4
        String[] data2 = new String[30];
        // value is raised before each entry is written, so the 30 entries run from 1.0 to 15.0 in
        // steps of 0.5. readInputs keeps only the first four characters of the chosen text, so
        // substring(0, 4) needs at least that many.
        double value = 0.5;
        for (int i = 0; i < data2.length; i++) {
            value += 0.5;
            data2[i] = NumFormat.formatSafely(value) + StringDecoder.decodeSimple("");
        }
        irrSpinner = (Spinner) findViewById(R.id.spIrr);
        ArrayAdapter<CharSequence> adapter3 = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data2,
                spinnerHint);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        irrSpinner.setAdapter(adapter3);

        // Period Type  Spinner5
        String[] data1 = new String[4];
        // The four period labels; period takes one of them, and every period-dependent branch in
        // this class compares against decoded labels.
        data1[0] = StringDecoder.decodeSimple("");
        data1[1] = StringDecoder.decodeSimple("");
        data1[2] = StringDecoder.decodeSimple("");
        data1[3] = StringDecoder.decodeSimple("");

        periodSpinner = (Spinner) findViewById(R.id.spPeriod);
        ArrayAdapter<CharSequence> adapter4 = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data1,
                spinnerHint);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        periodSpinner.setAdapter(adapter4);

        // Start WD Spinner6
        int maxy = maxyear - 2;
        String[] data6 = new String[maxy];
        for (int i = 0; i < data6.length; i++) {
            int wd = i + 1;
            data6[i] = Integer.toString(wd + 4);
        }
        startWdYearSpinner = (Spinner) findViewById(R.id.spStartWdYear);
        ArrayAdapter<CharSequence> adapter5 = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data6,
                spinnerHint);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        startWdYearSpinner.setAdapter(adapter5);
        startWdYearSpinner.setSelection(0);

        // No WD per year Spinner7
        String[] data7 = new String[100];
        // Withdrawal counts run from 0 to 99. The default selection is 0, and the projection's
        // withdrawals < withdrawCount check is then never true, so no withdrawals are made.
        for (int i = 0; i < data7.length; i++)
            data7[i] = Integer.toString(i);
        noWdYearSpinner = (Spinner) findViewById(R.id.spNoWdYear);
        ArrayAdapter<CharSequence> adapter6 = new FontSpinnerAdapter(UL_iWealthy.this,
                android.R.layout.simple_spinner_item,
                data7,
                spinnerHint);
        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        noWdYearSpinner.setAdapter(adapter6);
        noWdYearSpinner.setSelection(0);

        //prem
        mainPremEdit = (EditText) findViewById(R.id.txMainPrem);
        // Each amount field gets NumberTextWatcherForThousand plus a second watcher. readInputs
        // strips a decoded substring from the text before parsing these fields.
        mainPremEdit.addTextChangedListener(new NumberTextWatcherForThousand(mainPremEdit));
        mainPremEdit.addTextChangedListener(new SearchTextWatcher(UL_iWealthy.this));

        //topup
        topupPremEdit = (EditText) findViewById(R.id.txTopupPrem);
        topupPremEdit.addTextChangedListener(new NumberTextWatcherForThousand(topupPremEdit));
        topupPremEdit.addTextChangedListener(new TextChangeWatcher(UL_iWealthy.this));

        //coverage
        coverageEdit = (EditText) findViewById(R.id.txCoverage);
        coverageEdit.addTextChangedListener(new NumberTextWatcherForThousand(coverageEdit));
        coverageEdit.addTextChangedListener(new UL_iWealthyTextWatcher(UL_iWealthy.this));

        //topup extra
        topupExtraEdit = (EditText) findViewById(R.id.txTopupExtraPrem);
        topupExtraEdit.addTextChangedListener(new NumberTextWatcherForThousand(topupExtraEdit));
        topupExtraEdit.addTextChangedListener(new WealthyTextWatcher2(UL_iWealthy.this));

        //spStartWdYear
        startWdYearSpinner.setOnItemSelectedListener(new UlWealthySpinnerListener(UL_iWealthy.this));
        // Listeners for both withdrawal spinners are attached here rather than in onCreate,
        // because these spinners are only found in this method.
        noWdYearSpinner.setOnItemSelectedListener(new WealthyItemSelectedListener(UL_iWealthy.this));
        wdAmountEdit = (EditText) findViewById(R.id.txWdAmountYear);
        wdAmountEdit.addTextChangedListener(new NumberTextWatcherForThousand(wdAmountEdit));
        wdAmountEdit.addTextChangedListener(new WealthyTextWatcher(UL_iWealthy.this));

        // The IRR spinner's listener is attached here, after its adapter is set.
        irrSpinner.setOnItemSelectedListener(new WealthySpinnerListener2(UL_iWealthy.this));
    }


    /**
     * Styles the first tab's static views. It walks every row of ttab1 and sizes each Button or
     * TextView at textSize; EditTexts are styled a second time and given black text. Fixed buttons
     * and labels are coloured, and several headings get textSize + 1.
     */
    private void applyFontSizes() {

        applyTextStyle((Button) findViewById(R.id.BtnCoverYrLb), textSize + 1);
        TableLayout tl = (TableLayout) findViewById(R.id.ttab1);
        int numrow = tl.getChildCount();
        for (int i = 0; i < numrow; i++) {
            TableRow tr = (TableRow) tl.getChildAt(i);

            int numcol = tr.getChildCount();
            for (int j = 0; j < numcol; j++) {
                View cell = tr.getChildAt(j);

                // Button is tested first because Button is a TextView, so the else-if only catches
                // plain TextViews and EditTexts.
                if (cell instanceof Button) {
                    Button button = (Button) cell;
                    applyTextStyle(button, textSize);
                } else if (cell instanceof TextView) {
                    TextView tv = (TextView) cell;
                    applyTextStyle(tv, textSize);
                }

                // This is a separate if, so an EditText, which also matched the TextView branch
                // above, is styled again and forced to black text.
                if (cell instanceof EditText) {
                    EditText et = (EditText) cell;
                    applyTextStyle(et, textSize);
                    et.setTextColor(Color.BLACK);
                }
            }
        }

        ((Button) findViewById(R.id.btnGotoPremCal)).setTextColor(Color.GREEN);
        ((Button) findViewById(R.id.btnCal)).setTextColor(Color.BLACK);
        applyTextStyle((TextView) findViewById(R.id.lbYear), textSize + 1);
        applyTextStyle((TextView) findViewById(R.id.lbMonth), textSize + 1);

        // Left-aligned here; showSelectedValueRow later replaces its text with an underlined copy.
        Button b = (Button) findViewById(R.id.BtnValueTitle);
        b.setGravity(Gravity.LEFT);
        applyTextStyle(b, textSize + 1);

        ((Button) findViewById(R.id.BtnStartWdYear)).setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
        ((Button) findViewById(R.id.BtnNoWdYear)).setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
        ((Button) findViewById(R.id.BtnWdAmountYear)).setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));

        // BtnMenuOption is styled here, and onCreate styles it the same way again.
        b = (Button) findViewById(R.id.BtnMenuOption);
        b.setTypeface(mainTypeface);
        applyTextStyle(b, textSize);
        b.setTextColor(Color.GRAY);
    }


    /**
     * Passes a decoded title and x to TitleStyler.showTitle; onCreate calls this once with the age
     * and product label string b.
     */
    private void saveText(String x) {

        TitleStyler tt = new TitleStyler(UL_iWealthy.this);
        tt.showTitle(StringDecoder.decodeSimple(""), x);
    }


    /**
     * Calls readInputs, then checks mainPremium against one minimum for each period label. Every
     * failed check shows its own message, and the result is false if any failed. The minimums keep
     * the same annual total: 1500 × 12 = 4500 × 4 = 9000 × 2 = 18000.
     */
    private boolean validatePremium() {

        readInputs();
        boolean flag = true;

        if (period.equals(StringDecoder.decodeSimple("")))
            if (mainPremium < 18000) {
                showError(StringDecoder.decodeSimple(""));
                flag = false;
            }

        if (period.equals(StringDecoder.decodeSimple("")))
            if (mainPremium < 9000) {
                showError(StringDecoder.decodeSimple(""));
                flag = false;
            }

        if (period.equals(StringDecoder.decodeSimple("")))
            if (mainPremium < 4500) {
                showError(StringDecoder.decodeSimple(""));
                flag = false;
            }

        if (period.equals(StringDecoder.decodeSimple("")))
            if (mainPremium < 1500) {
                showError(StringDecoder.decodeSimple(""));
                flag = false;
            }

        return flag;
    }


    /**
     * Minimums apply only when topupPremium is above 0, so leaving the top-up empty passes them;
     * like the main premium, they scale as 500 × 12 = 6000. Separately, the top-up may not exceed
     * three times the main premium: with a main premium of 10000, 30000 passes and 30001 fails.
     */
    private boolean validateTopup() {

        readInputs();
        boolean flag = true;

        if (topupPremium > 0) {
            if (period.equals(StringDecoder.decodeSimple("")))
                if (topupPremium < 6000) {
                    showError(StringDecoder.decodeSimple(""));
                    flag = false;
                }

            if (period.equals(StringDecoder.decodeSimple("")))
                if (topupPremium < 3000) {
                    showError(StringDecoder.decodeSimple(""));
                    flag = false;
                }

            if (period.equals(StringDecoder.decodeSimple("")))
                if (topupPremium < 1500) {
                    showError(StringDecoder.decodeSimple(""));
                    flag = false;
                }

            if (period.equals(StringDecoder.decodeSimple("")))
                if (topupPremium < 500) {
                    showError(StringDecoder.decodeSimple(""));
                    flag = false;
                }
        }

        if (topupPremium > mainPremium * 3) {
            showError(StringDecoder.decodeSimple("") + formatNumber(mainPremium * 3) + StringDecoder.decodeSimple(""));
            flag = false;
        }

        return flag;
    }


    /**
     * Checks topupExtraPrem. When it is positive, each of the four period labels requires at least
     * 10000. It must also stay within five times the main premium (a main premium of 20000 allows
     * up to 100000) and may not exceed 150,000,000. Every failed check shows a message.
     */
    private boolean validateWithdrawal() {

        readInputs();
        boolean flag = true;

        if (topupExtraPrem > 0) {
            if (period.equals(StringDecoder.decodeSimple("")))
                if (topupExtraPrem < 10000) {
                    showError(StringDecoder.decodeSimple(""));
                    flag = false;
                }

            if (period.equals(StringDecoder.decodeSimple("")))
                if (topupExtraPrem < 10000) {
                    showError(StringDecoder.decodeSimple(""));
                    flag = false;
                }

            if (period.equals(StringDecoder.decodeSimple("")))
                if (topupExtraPrem < 10000) {
                    showError(StringDecoder.decodeSimple(""));
                    flag = false;
                }

            if (period.equals(StringDecoder.decodeSimple("")))
                if (topupExtraPrem < 10000) {
                    showError(StringDecoder.decodeSimple(""));
                    flag = false;
                }
        }

        if (topupExtraPrem > mainPremium * 5) {
            showError(StringDecoder.decodeSimple("") + formatNumber(mainPremium * 5) + StringDecoder.decodeSimple(""));
            flag = false;
        }

        if (topupExtraPrem > 150000000) {
            showError(StringDecoder.decodeSimple(""));
            flag = false;
        }

        return flag;
    }


    /**
     * Switches tableMode to whichever of the two decoded values it does not hold and redraws the
     * summary from projectionCursor. Before any calculation projectionCursor is null;
     * buildSummaryTable catches the resulting exception and shows it as an error.
     */
    private void toggleValueView() {

        if (tableMode.equals(StringDecoder.decodeSimple(""))) {
            tableMode = StringDecoder.decodeSimple("");
            buildSummaryTable(projectionCursor);
        } else {
            tableMode = StringDecoder.decodeSimple("");
            buildSummaryTable(projectionCursor);
        }
    }


    /**
     * Clears all results. projectionCursor becomes an empty 22-column cursor, the year and month
     * spinners lose their adapters, the value, header and body tables are emptied, and
     * summaryCursor is recreated empty. An empty cursor keeps buildSummaryTable's row loop from
     * reading columns past 21.
     */
    private void resetTables() {

        projectionCursor = new MatrixCursor(new String[]{
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")
        });

        selectYearSpinner.setAdapter(null);
        monthSpinner.setAdapter(null);
        valueTable = (TableLayout) findViewById(R.id.TableLayout01);
        valueTable.removeAllViews();

        summaryCursor = new MatrixCursor(new String[]{
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")
        });

        TableLayout th;
        TableLayout tb;
        th = (TableLayout) findViewById(R.id.HeaderTable);
        th.removeAllViews();

        tb = (TableLayout) findViewById(R.id.BodyTable);
        tb.removeAllViews();
    }


    /**
     * Maps a projection column name to its display label by checking a fixed list in order; the
     * first match wins, and an unmatched name is returned unchanged. r must not be null.
     */
    private String normalizeLabel(String r) {

        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");
        if (r.equals(StringDecoder.decodeSimple("")))
            return StringDecoder.decodeSimple("");

        return r.equals(StringDecoder.decodeSimple(""))
                ? StringDecoder.decodeSimple("")
                : r;
    }


    /**
     * Moves projectionCursor to the chosen month and lists every column except column 0 as a label
     * and value row in TableLayout01. For year 3, month 5, the index is (3 − 1) × 12 + 5 − 1 = 28,
     * the row with serial 29. The title button is rewritten with one decoded substring removed and
     * then underlined.
     */
    private void showSelectedValueRow() {

        projectionCursor.moveToPosition(selectedMonthIndex());
        Button b = (Button) findViewById(R.id.BtnValueTitle);
        SpannableString content = new SpannableString(b.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        b.setText(content);

        valueTable = (TableLayout) findViewById(R.id.TableLayout01);
        valueTable.removeAllViews();
        int rc = projectionCursor.getColumnCount();
        boolean iecp = false;

        // Starts at column 1, so the serial-number column 0 never gets a row.
        for (int c = 1; c < rc; c++) {

            TableRow tr = new TableRow(this);
            TextView t1 = new TextView(this);
            t1.setTypeface(mainTypeface);
            TextView t2 = new TextView(this);
            t2.setTypeface(mainTypeface);
            t2.setGravity(Gravity.RIGHT);

            valueTable.setStretchAllColumns(true);
            applyTextStyle(t1, textSize);
            applyTextStyle(t2, textSize);

            // MatrixCursor.getDouble parses the stored string. A non-numeric column therefore
            // throws here; the row is still built, and the failure is reported once after the loop
            // through iecp.
            try {
                t1.setText(StringDecoder.decodeSimple("") + normalizeLabel(projectionCursor.getColumnName(c)));
                t2.setText(NumFormat.formatPlain(projectionCursor.getDouble(c)) + StringDecoder.decodeSimple(""));
            } catch (Exception e) {
                iecp = true;
            }

            tr.addView(t1);
            tr.addView(t2);

            t1.setTextColor(Color.WHITE);
            t2.setTextColor(Color.WHITE);

            // Colours are chosen by distance from the last column. With the 25 columns from
            // calculateSchedule, rc is 25: columns 21 and 22 (surrender value, death benefit) are
            // green and bold, 23 (total paid) is yellow, and 24 (withdrawn) uses a decoded colour.
            if (c == rc - 3 || c == rc - 4) {
                t1.setTextColor(Color.GREEN);
                t2.setTextColor(Color.GREEN);

                t1.setTypeface(mainTypeface, Typeface.BOLD);
                t2.setTypeface(mainTypeface, Typeface.BOLD);
            } else if (c == rc - 2) {
                t1.setTextColor(Color.YELLOW);
                t2.setTextColor(Color.YELLOW);
            } else if (c == rc - 1) {
                t1.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
                t2.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
            }

            // With the same 25 columns, summaryC takes total paid, summaryB the death benefit and
            // summaryA the surrender value, as formatted text.
            if (c == rc - 2) {
                summaryC = t2.getText().toString();
            } else if (c == rc - 3) {
                summaryB = t2.getText().toString();
            } else if (c == rc - 4) {
                summaryA = t2.getText().toString();
            }

            String x = projectionCursor.getColumnName(c);

            // Rows are built for every column, but the ones whose column name equals any of five
            // decoded names are left out of the table.
            if (x.equals(StringDecoder.decodeSimple("")) == false
                    && x.equals(StringDecoder.decodeSimple("")) == false
                    && x.equals(StringDecoder.decodeSimple("")) == false
                    && x.equals(StringDecoder.decodeSimple("")) == false
                    && x.equals(StringDecoder.decodeSimple("")) == false) {

                valueTable.addView(tr, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        if (iecp == true) {
            showError(StringDecoder.decodeSimple(""));
        }
    }


    /**
     * Empty body; onCreate calls it right after setupSpinners.
     */
    private void reservedSetup() {
    }


    /**
     * Empty body; calculateSchedule calls it before rebuilding the year spinners, and runReserved
     * forwards to it.
     */
    private void reservedCleanup() {
    }


    private void reservedLog(String x, String y) {
    }


    /**
     * Copies every input view into the shared fields; the validators, updateHints,
     * finishWithResult and calculateSchedule each call it again, and repeat calls just overwrite
     * the same fields. Amounts that fail to parse become 0. The top-up year and both withdrawal
     * spinners are parsed without a fallback, so bad text there throws out of this method.
     */
    private void readInputs() {

        topupExtraPremButton = (Button) findViewById(R.id.BtnTopupExtraPremLb);
        topupExtraPremButton.setTextColor(Color.GREEN);
        topupExtraYearButton = (Button) findViewById(R.id.BtnTopupExtraYearLb);
        topupExtraYearButton.setTextColor(Color.GREEN);

        //PRODUCT YEAR
        String sValue = ((Spinner) findViewById(R.id.spCoverYr)).getSelectedItem().toString();
        coverYears = parseDoubleSafe(sValue);

        //PREM Term
        sValue = ((Spinner) findViewById(R.id.spPayYr)).getSelectedItem().toString();
        payYears = parseDoubleSafe(sValue);

        //TOPUP Type
        topupMode = StringDecoder.decodeSimple("");

        //PREM
        mainPremEdit = (EditText) findViewById(R.id.txMainPrem);
        try {
            // Removes a decoded substring before parsing; empty or non-numeric text reaches
            // parseDoubleSafe and becomes 0.
            sValue = mainPremEdit.getText().toString().replace(StringDecoder.decodeSimple(""), "");
            mainPremium = parseDoubleSafe(sValue);
        } catch (Exception e) {
            mainPremium = 0;
        }

        //TOPUP
        topupPremEdit = (EditText) findViewById(R.id.txTopupPrem);
        try {
            sValue = topupPremEdit.getText().toString().replace(StringDecoder.decodeSimple(""), "");
            topupPremium = parseDoubleSafe(sValue);
        } catch (Exception e) {
            topupPremium = 0;
        }

        //TOPUP EXTRA
        topupExtraEdit = (EditText) findViewById(R.id.txTopupExtraPrem);
        try {
            sValue = topupExtraEdit.getText().toString().replace(StringDecoder.decodeSimple(""), "");
            topupExtraPrem = parseDoubleSafe(sValue);
        } catch (Exception e) {
            topupExtraPrem = 0;
        }

        //TOP UP Start year
        sValue = topUpYearSpinner.getSelectedItem().toString();
        // Unlike the spinners above, this uses Double.parseDouble directly, so unparsable text
        // throws instead of giving 0.
        topUpYears = Double.parseDouble(sValue);

        //WD amount
        wdAmountEdit = (EditText) findViewById(R.id.txWdAmountYear);
        try {
            sValue = wdAmountEdit.getText().toString().replace(StringDecoder.decodeSimple(""), "");
            withdrawAmount = parseDoubleSafe(sValue);
        } catch (Exception e) {
            withdrawAmount = 0;
        }

        //spStartWdYear
        sValue = startWdYearSpinner.getSelectedItem().toString();
        // The start-year and count spinners only hold integer strings ("5" upward and "0" to
        // "99"), which Integer.parseInt accepts.
        withdrawStartYear = Integer.parseInt(sValue);

        //spNoWdYear
        sValue = noWdYearSpinner.getSelectedItem().toString();
        withdrawCount = Integer.parseInt(sValue);

        //IRR
        sValue = ((Spinner) findViewById(R.id.spIrr)).getSelectedItem().toString();
        // The rate is read from the first four characters, so selected text shorter than four
        // characters makes substring throw.
        irrRate = parseDoubleSafe(sValue.substring(0, 4));

        // startAge is re-parsed each call; a non-integer ageText throws NumberFormatException
        // here.
        startAge = Integer.parseInt(ageText);
        period = ((Spinner) findViewById(R.id.spPeriod)).getSelectedItem().toString();

        //Coverage
        coverageEdit = (EditText) findViewById(R.id.txCoverage);
        try {
            sValue = coverageEdit.getText().toString().replace(StringDecoder.decodeSimple(""), "");
            // Coverage uses Double.parseDouble inside its own try, so an empty or invalid field
            // gives 0.0 instead of throwing.
            coverageAmount = Double.parseDouble(sValue);
        } catch (Exception ee) {
            coverageAmount = 0.0;
        }
    }


    /**
     * Redraws the summary from cursor c. It writes two header rows of five cells, then a body row
     * for each c row whose column 2 matches a decoded value, then a transparent spacer row, and it
     * adds each displayed row to a fresh summaryCursor. Body cells read columns 1, 21, 22, 23 and
     * 24. Any exception is logged and its stack trace shown through showError.
     */
    private void buildSummaryTable(Cursor c) {

        try {
            // Recreated on each call, so summaryCursor only ever holds the rows of the latest
            // render.
            summaryCursor = new MatrixCursor(new String[]{
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple("")
            });

            ScrollView sv = (ScrollView) findViewById(R.id.ScrollView0102Value);
            sv.setVerticalScrollBarEnabled(false);

            TableLayout th = (TableLayout) findViewById(R.id.HeaderTable);
            HorizontalScrollView hs = (HorizontalScrollView) findViewById(R.id.hScroll);

            // Both the scroll views and the header table get the background that matches
            // tableMode; the cell colours chosen further down follow the same test.
            if (tableMode.equals(StringDecoder.decodeSimple(""))) {
                sv.setBackgroundColor(Color.WHITE);
                th.setBackgroundColor(Color.WHITE);
                hs.setBackgroundColor(Color.WHITE);
            } else {
                sv.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
                th.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
                hs.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
            }

            //---Header rows---
            th = (TableLayout) findViewById(R.id.HeaderTable);
            // Both tables are cleared before rebuilding, so repeated calls do not stack rows.
            th.removeAllViews();
            TableLayout tb = (TableLayout) findViewById(R.id.BodyTable);
            tb.removeAllViews();

            // rowr takes only the values 0 and 1, giving exactly two header rows with different
            // decoded captions.
            int rowr = 0;

            while (rowr <= 1) {

                //---create a table row---
                final TableRow tr = new TableRow(this);

                //---create a table cell for header---
                final TextView g1 = new TextView(this);
                g1.setTypeface(mainTypeface);
                g1.setLineSpacing(0, lineSpacingMult);
                final TextView g2 = new TextView(this);
                g2.setTypeface(mainTypeface);
                g2.setLineSpacing(0, lineSpacingMult);
                final TextView g3 = new TextView(this);
                g3.setTypeface(mainTypeface);
                g3.setLineSpacing(0, lineSpacingMult);
                final TextView g4 = new TextView(this);
                g4.setTypeface(mainTypeface);
                g4.setLineSpacing(0, lineSpacingMult);
                final TextView g5 = new TextView(this);
                g5.setTypeface(mainTypeface);
                g5.setLineSpacing(0, lineSpacingMult);

                applyTextStyle(g1, textSize);
                applyTextStyle(g2, textSize);
                applyTextStyle(g3, textSize);
                applyTextStyle(g4, textSize);
                applyTextStyle(g5, textSize);

                if (rowr == 0) {
                    g1.setText(StringDecoder.decodeSimple(""));
                    g2.setText(StringDecoder.decodeSimple(""));
                    g3.setText(StringDecoder.decodeSimple(""));
                    g4.setText(StringDecoder.decodeSimple(""));
                    g5.setText(StringDecoder.decodeSimple(""));
                }

                if (rowr == 1) {
                    g1.setText(StringDecoder.decodeSimple(""));
                    g2.setText(StringDecoder.decodeSimple(""));
                    g3.setText(StringDecoder.decodeSimple(""));
                    g4.setText(StringDecoder.decodeSimple(""));
                    g5.setText(StringDecoder.decodeSimple(""));
                }

                // Captions whose second and third characters match the decoded marker switch to
                // the semi-bold typeface.
                TextView[] tvh = new TextView[]{g1, g2, g3, g4, g5};
                applyBoldToLabels(tvh);

                tr.addView(g1);
                tr.addView(g2);
                tr.addView(g3);
                tr.addView(g4);
                tr.addView(g5);

                g1.setTextColor(Color.WHITE);
                g1.setGravity(Gravity.LEFT);

                g2.setGravity(Gravity.RIGHT);
                g2.setTextColor(Color.WHITE);
                g3.setGravity(Gravity.RIGHT);
                g3.setTextColor(Color.WHITE);
                g4.setGravity(Gravity.RIGHT);
                g4.setTextColor(Color.WHITE);
                g5.setGravity(Gravity.RIGHT);
                g5.setTextColor(Color.WHITE);

                // In the light mode the white text set just above is replaced with black, to stay
                // readable on the white background.
                if (tableMode.equals(StringDecoder.decodeSimple(""))) {
                    g1.setTextColor(Color.BLACK);
                    g2.setTextColor(Color.BLACK);
                    g3.setTextColor(Color.BLACK);
                    g4.setTextColor(Color.BLACK);
                    g5.setTextColor(Color.BLACK);
                }

                rowr++;

                //---add the table row---
                th.addView(tr, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }

            // Every cursor row is visited, but only rows passing the column-2 test below are
            // displayed.
            int rows = c.getCount();
            boolean fi = false;

            for (int i = 0; i < rows; i++) {

                final TableRow tr = new TableRow(this);

                //---create a table cell---
                final TextView p1 = new TextView(this);
                p1.setTypeface(mainTypeface);
                p1.setLineSpacing(0, lineSpacingMult);
                final TextView p2 = new TextView(this);
                p2.setTypeface(mainTypeface);
                p2.setLineSpacing(0, lineSpacingMult);
                final TextView p3 = new TextView(this);
                p3.setTypeface(mainTypeface);
                p3.setLineSpacing(0, lineSpacingMult);
                final TextView p4 = new TextView(this);
                p4.setTypeface(mainTypeface);
                p4.setLineSpacing(0, lineSpacingMult);
                final TextView p5 = new TextView(this);
                p5.setTypeface(mainTypeface);
                p5.setLineSpacing(0, lineSpacingMult);

                c.moveToPosition(i);
                // Column 1 is the year text written by calculateSchedule, prefixed with a decoded
                // string.
                p1.setText(StringDecoder.decodeSimple("") + c.getString(1));

                // p2 shows column 23 (total paid), rounded to a whole number and formatted in the
                // default locale. For example, 12345.678 becomes 12346 and then "12,346" in a
                // comma-grouping locale.
                String v1 = formatNumber(Math.round(Double.parseDouble(c.getString(23))));
                p2.setText(v1 + StringDecoder.decodeSimple(""));

                // Columns 21 (surrender value), 22 (death benefit) and 24 (withdrawn) are first
                // truncated by roundMoney and then rounded to whole numbers. They go to p3, p5 and
                // p4, so the displayed order is year, total paid, surrender value, withdrawn,
                // death benefit.
                String v2 = formatNumber(Math.round(roundMoney(Double.parseDouble(c.getString(21)))));
                String v3 = formatNumber(Math.round(roundMoney(Double.parseDouble(c.getString(22)))));
                String v4 = formatNumber(Math.round(roundMoney(Double.parseDouble(c.getString(24)))));
                p3.setText(v2 + StringDecoder.decodeSimple(""));

                p5.setText(v3 + StringDecoder.decodeSimple(""));
                p4.setText(v4 + StringDecoder.decodeSimple(""));

                TextView[] tv = new TextView[]{p1, p2, p3, p4, p5};
                applyBoldToLabels(tv);

                tr.addView(p1);
                tr.addView(p2);
                tr.addView(p3);
                tr.addView(p4);
                tr.addView(p5);

                tb.setStretchAllColumns(true);

                //Text size, align
                applyTextStyle(p1, textSize);
                p1.setGravity(Gravity.AXIS_PULL_AFTER);
                p2.setGravity(Gravity.RIGHT);
                applyTextStyle(p2, textSize);

                applyTextStyle(p3, textSize);
                p3.setGravity(Gravity.RIGHT);
                applyTextStyle(p4, textSize);
                p4.setGravity(Gravity.RIGHT);
                applyTextStyle(p5, textSize);
                p5.setGravity(Gravity.RIGHT);

                if (tableMode.equals(StringDecoder.decodeSimple(""))) {
                    p1.setTextColor(Color.BLACK);
                    p2.setTextColor(Color.BLACK);
                    p3.setTextColor(Color.BLACK);
                    p4.setTextColor(Color.BLACK);
                    p5.setTextColor(Color.BLACK);
                }

                // Only rows whose month text in column 2 equals the decoded value are shown and
                // summarised, so each displayed year gets at most one row.
                if (c.getString(2).equals(StringDecoder.decodeSimple(""))) {

                    // Total paid is compared with the surrender value after a decoded substring is
                    // stripped from both texts. fi only records that the first row with total paid
                    // at or below the surrender value has been seen; every branch adds year, total
                    // paid, surrender value, death benefit and withdrawn, plus a decoded sixth
                    // field.
                    if (Double.parseDouble(p2.getText().toString().replace(StringDecoder.decodeSimple(""), ""))
                            <= Double.parseDouble(p3.getText().toString().replace(StringDecoder.decodeSimple(""), ""))) {

                        if (fi == false) {
                            summaryCursor.addRow(new String[]{
                                    p1.getText().toString().trim(),
                                    p2.getText().toString(),
                                    p3.getText().toString(),
                                    p5.getText().toString(),
                                    p4.getText().toString(),
                                    StringDecoder.decodeSimple("")
                            });
                            fi = true;
                        } else
                            summaryCursor.addRow(new String[]{
                                    p1.getText().toString().trim(),
                                    p2.getText().toString(),
                                    p3.getText().toString(),
                                    p5.getText().toString(),
                                    p4.getText().toString(),
                                    StringDecoder.decodeSimple("")
                            });
                    } else
                        summaryCursor.addRow(new String[]{
                                p1.getText().toString().trim(),
                                p2.getText().toString(),
                                p3.getText().toString(),
                                p5.getText().toString(),
                                p4.getText().toString(),
                                StringDecoder.decodeSimple("")
                        });

                    tb.addView(tr, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.WRAP_CONTENT,
                            TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }

            //---space row---
            final TableRow tr = new TableRow(this);
            // The final row repeats the five-cell styling, but its text is transparent, so it
            // takes up a row's height without showing anything.
            final TextView p1 = new TextView(this);
            p1.setTypeface(mainTypeface);
            p1.setLineSpacing(0, lineSpacingMult);
            final TextView p2 = new TextView(this);
            p2.setTypeface(mainTypeface);
            p2.setLineSpacing(0, lineSpacingMult);
            final TextView p3 = new TextView(this);
            p3.setTypeface(mainTypeface);
            p3.setLineSpacing(0, lineSpacingMult);
            final TextView p4 = new TextView(this);
            p4.setTypeface(mainTypeface);
            p4.setLineSpacing(0, lineSpacingMult);
            final TextView p5 = new TextView(this);
            p5.setTypeface(mainTypeface);
            p5.setLineSpacing(0, lineSpacingMult);

            applyTextStyle(p1, textSize);
            applyTextStyle(p2, textSize);
            applyTextStyle(p3, textSize);
            applyTextStyle(p4, textSize);
            applyTextStyle(p5, textSize);

            p1.setText(StringDecoder.decodeSimple(""));
            p2.setText(StringDecoder.decodeSimple(""));
            p3.setText(StringDecoder.decodeSimple(""));
            p4.setText(StringDecoder.decodeSimple(""));
            p5.setText(StringDecoder.decodeSimple(""));

            p1.setTextColor(Color.TRANSPARENT);
            p2.setTextColor(Color.TRANSPARENT);
            p3.setTextColor(Color.TRANSPARENT);
            p4.setTextColor(Color.TRANSPARENT);
            p5.setTextColor(Color.TRANSPARENT);

            tr.addView(p1);
            tr.addView(p2);
            tr.addView(p3);
            tr.addView(p4);
            tr.addView(p5);
            tb.addView(tr, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

        } catch (Exception e) {
            // Failures such as a column index beyond the cursor's width or a non-numeric value end
            // the render at that point; rows added before the failure stay visible.
            Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + e.toString());
            e.printStackTrace();
            showError(stackTraceToString(e));
        }
    }


    /**
     * Turns the chosen year and month into a projection row index, (year − 1) × 12 + month − 1;
     * year 1, month 1 gives 0. It throws if either spinner has no adapter or the blank month is
     * selected.
     */
    private int selectedMonthIndex() {

        int yr, mn;
        yr = Integer.parseInt(selectYearSpinner.getSelectedItem().toString());
        mn = Integer.parseInt(monthSpinner.getSelectedItem().toString());

        int index = (yr - 1) * 12 + mn - 1;
        return index;
    }


    /**
     * Gives the share button its icon and listener and scales its height by densityScale; the
     * theme button gets the same sizing and its own listener. Both must sit in TableRows, or the
     * LayoutParams cast fails. For example, a height of 40 px × 1.5 becomes 60 px.
     */
    private void setupShareButtons() {

        Button b = (Button) findViewById(R.id.BtnShare);
        ShareIconHelper ip = new ShareIconHelper(UL_iWealthy.this);
        ip.applyShareIcon(b);
        applyTextStyle(b, textSize - 1);

        TableRow.LayoutParams param = (TableRow.LayoutParams) b.getLayoutParams();
        param.height = (int) Math.round(param.height * densityScale);
        b.setLayoutParams(param);
        b.setOnClickListener(new WealthyClickListener2(UL_iWealthy.this));

        Button theme = (Button) findViewById(R.id.BtnTheme);
        applyTextStyle(theme, textSize - 1);

        TableRow.LayoutParams themeParam = (TableRow.LayoutParams) theme.getLayoutParams();
        themeParam.height = (int) Math.round(themeParam.height * densityScale);
        theme.setLayoutParams(themeParam);
        theme.setOnClickListener(new ThemeClickListener(UL_iWealthy.this));
    }


    /**
     * Shows x through ToastMessenger with a decoded title; each validator calls this once per
     * failed check, so one validation can show several messages.
     */
    private void showError(String x) {
        new ToastMessenger(UL_iWealthy.this).showMessage(UL_iWealthy.this, spinnerHint, StringDecoder.decodeSimple(""), x);
    }


    /**
     * onCreate attaches this only to the main premium field. Focus changes re-read the inputs and
     * refresh the hints; the early return after the first match means updateHints runs at most
     * once per event.
     */
    public class ViewOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            readInputs();

            if (v == mainPremEdit) {
                updateHints();
                return;
            }

            if (v == topupPremEdit) {
                updateHints();
            }
        }
    }


    /**
     * Sets the premium hints from the period minimums and suggests a coverage figure. For ages up
     * to 50 the figure becomes the coverage hint; above 50 it is written into the coverage field,
     * which replaces what the user typed. onCreate calls this last, since readInputs needs every
     * spinner built.
     */
    private void updateHints() {

        readInputs();

        //prem
        String sValue = "";

        // The four checks run in sequence, so if more than one matched, the last one's hint would
        // win; an empty hint is left when no check matches.
        if (period.equals(StringDecoder.decodeSimple("")) && mainPremium < 18000)
            sValue = StringDecoder.decodeSimple("");

        if (period.equals(StringDecoder.decodeSimple("")) && mainPremium < 9000)
            sValue = StringDecoder.decodeSimple("");

        if (period.equals(StringDecoder.decodeSimple("")) && mainPremium < 4500)
            sValue = StringDecoder.decodeSimple("");

        if (period.equals(StringDecoder.decodeSimple("")) && mainPremium < 1500)
            sValue = StringDecoder.decodeSimple("");

        mainPremEdit.setHint(sValue);

        //topup
        sValue = "";
        if (period.equals(StringDecoder.decodeSimple("")) && topupPremium < 6000)
            sValue = StringDecoder.decodeSimple("");

        if (period.equals(StringDecoder.decodeSimple("")) && topupPremium < 3000)
            sValue = StringDecoder.decodeSimple("");

        if (period.equals(StringDecoder.decodeSimple("")) && topupPremium < 1500)
            sValue = StringDecoder.decodeSimple("");

        if (period.equals(StringDecoder.decodeSimple("")) && topupPremium < 500)
            sValue = StringDecoder.decodeSimple("");

        topupPremEdit.setHint(sValue);

        //topup extra
        sValue = StringDecoder.decodeSimple("");

        topupExtraEdit.setHint(sValue);

        // coverage multiplier by age
        int idx = 0;

        int age = Integer.parseInt(ageText);

        // The multiplier falls with age: 40 up to 40, 30 for 41 to 50, 20 for 51 to 60, 15 for 61
        // to 65 and 5 from 66.
        if (age <= 40)
            idx = 40;
        else if (age >= 41 && age <= 50)
            idx = 30;
        else if (age >= 51 && age <= 60)
            idx = 20;
        else if (age >= 61 && age <= 65)
            idx = 15;
        else if (age >= 66)
            idx = 5;

        double coverAmtPerPrem = 0;
        // The multiplier is applied to one instalment; the period checks below then scale it by 2,
        // 4 or 12. For age 45 and a premium of 10000: 30 × 10000 = 300,000, and × 12 gives
        // 3,600,000.
        coverAmtPerPrem = mainPremium * idx;

        if (period.equals(StringDecoder.decodeSimple("")))
            coverAmtPerPrem *= 2;

        if (period.equals(StringDecoder.decodeSimple("")))
            coverAmtPerPrem *= 4;

        if (period.equals(StringDecoder.decodeSimple("")))
            coverAmtPerPrem *= 12;

        // NumFormat.formatPlain goes into the hint for younger ages, while the grouped format goes
        // into the field text for older ones.
        if (age <= 50) {
            sValue = StringDecoder.decodeSimple("") + NumFormat.formatPlain(coverAmtPerPrem);

            coverageEdit.setHint(sValue);
        } else {
            sValue = NumFormat.formatGrouped(coverAmtPerPrem);
            coverageEdit.setText(sValue);
        }
    }


    /**
     * Requires the coverage to lie between the minimum and maximum multiples of the annualised
     * premium for the entry age. Both bounds are checked and each failure shows its own message
     * with the limit. Equal values pass, because the comparisons are strict.
     */
    private boolean validateCoverage() {

        readInputs();
        boolean ret = true;

        int age = Integer.parseInt(ageText);

        // idx2: maximum multiplier, idx: minimum multiplier
        int idx2 = 15;
        int idx = 20;

        // Effective limits by age: up to 40 allows 40 to 60 times; 41 to 50 allows 30 to 50; 51 to
        // 60 keeps idx at 20, so exactly 20 times; 61 to 65 keeps idx2 at 15, so exactly 15 times;
        // 66 and above allows exactly 5 times.
        if (age <= 40) {
            idx2 = 60;
            idx = 40;
        } else if (age >= 41 && age <= 50) {
            idx2 = 50;
            idx = 30;
        } else if (age >= 51 && age <= 60) {
            idx2 = 20;
        } else if (age >= 61 && age <= 65) {
            idx = 15;
        } else {
            idx = 5;
            if (age >= 66) {
                idx2 = 5;
            } else {
                idx2 = 0;
                idx = 0;
            }
        }

        // The premium is annualised by multiplying it by 2, 4 or 12 under the matching period
        // label. For example, at age 35 an annualised 18000 allows coverage from 720,000 to
        // 1,080,000.
        Double covAmt = mainPremium;

        if (period.equals(StringDecoder.decodeSimple("")))
            covAmt *= 2;

        if (period.equals(StringDecoder.decodeSimple("")))
            covAmt *= 4;

        if (period.equals(StringDecoder.decodeSimple("")))
            covAmt *= 12;

        if (coverageAmount > covAmt * idx2) {
            long y = Math.round(covAmt * idx2);
            showError(StringDecoder.decodeSimple("") + formatNumber(idx2)
                    + StringDecoder.decodeSimple("") + formatNumber(y) + StringDecoder.decodeSimple(""));
            ret = false;
        }
        if (coverageAmount < covAmt * idx) {
            long yy = Math.round(covAmt * idx);
            showError(StringDecoder.decodeSimple("") + formatNumber(idx)
                    + StringDecoder.decodeSimple("") + formatNumber(yy) + StringDecoder.decodeSimple(""));
            ret = false;
        }

        return ret;
    }


    /**
     * Deletes every file in pdfDirectory that ScreenshotFileFilter accepts. listFiles returns null
     * when the directory is missing or unreadable, and the method then does nothing. A file that
     * cannot be deleted is reported on standard error and the loop carries on.
     */
    private void deleteOldScreenshots() {

        File[] files = new File(pdfDirectory).listFiles(
                new ScreenshotFileFilter(UL_iWealthy.this));
        if (files == null) {
            return;
        }
        for (File aFile : files) {
            if (!aFile.delete())
                System.err.println(StringDecoder.decodeSimple("") + aFile.getAbsolutePath());
        }
    }


    /**
     * Captures one screenshot with TakeScreenShot and passes the path it returns to
     * FileShareHelper.shareFile.
     */
    private void shareScreenshot() {

        TakeScreenShot tss = new TakeScreenShot(UL_iWealthy.this);
        String x = tss.takeScreenShot();

        FileShareHelper fs = new FileShareHelper(UL_iWealthy.this);
        fs.shareFile(x);
    }


    // Truncates to at most two decimals
    private double roundMoney(double amount) {

        // Formats the amount with a decoded pattern and splits it on a decoded delimiter. At most
        // two fraction digits are kept, with decoded padding when fewer exist. For parts "12" and
        // "3456", the result is "12" plus the separator plus "34". If the delimiter is absent,
        // parts[1] stays null and the length call throws.
        String s1 = String.format(StringDecoder.decodeSimple(""), Double.valueOf(amount));
        String[] parts = splitByDelimiter(s1, StringDecoder.decodeSimple(""));
        String sd;

        if (parts[1].length() == 0)
            sd = parts[0] + StringDecoder.decodeSimple("");
        else if (parts[1].length() == 1)
            sd = parts[0] + StringDecoder.decodeSimple("") + parts[1].substring(0, 1) + StringDecoder.decodeSimple("");
        else
            sd = parts[0] + StringDecoder.decodeSimple("") + parts[1].substring(0, 2);

        return Double.parseDouble(sd);
    }


    /**
     * Splits s1 on a single-character delimiter into at most eight parts. Unused slots stay null,
     * and the method returns early on the eighth delimiter. Because each character is compared
     * alone, a longer delimiter never matches. For example, "a.b.c" with "." gives "a", "b", "c"
     * followed by nulls.
     */
    private String[] splitByDelimiter(String s1, String delimiter) {

        String[] parts = new String[8];
        int length = s1.length();
        parts[0] = "";
        int index = 0;

        for (int i = 0; i < length; i++) {
            if (s1.substring(i, i + 1).equals(delimiter)) {
                if (++index > 7) {
                    return parts;
                }
                parts[index] = "";
            } else {
                parts[index] = parts[index] + s1.substring(i, i + 1);
            }
        }
        return parts;
    }


    /**
     * Any parse failure, including null or empty input, gives 0.0, so callers cannot tell a typed
     * zero from an invalid entry.
     */
    private double parseDoubleSafe(String s1) {
        try {
            return Double.parseDouble(s1);
        } catch (Exception e) {
            return 0.0;
        }
    }


    /**
     * Uses the default-locale NumberFormat, which groups thousands and keeps up to three fraction
     * digits; 1234567.891 becomes "1,234,567.891" in a US-style locale.
     */
    private String formatNumber(double x) {

        return NumberFormat.getInstance().format(x);
    }


    /**
     * nextInt(935) returns 0 to 934, so the suffix is 65 to 999. The name is the decoded prefix
     * plus that number, so two calls can produce the same name.
     */
    public static String randomFileName() {

        Random randomGenerator = new Random();
        int randomInt = randomGenerator.nextInt(935);
        int i = randomInt + 65;

        return StringDecoder.decodeSimple("") + Integer.toString(i);
    }


    /**
     * Prints the full stack trace into a string, which buildSummaryTable and calculateSchedule
     * show to the user.
     */
    public static String stackTraceToString(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter p = new PrintWriter(sw, true);
        e.printStackTrace(p);
        return sw.getBuffer().toString();
    }


    /**
     * Saves the latest summary values and the chosen year and month to preferences, then starts
     * the bar-graph intent only when a real month is selected. The summaries come from the last
     * showSelectedValueRow call. Any exception, such as a spinner with no adapter after
     * resetTables, shows a decoded error.
     */
    private void saveAndOpenChart() {

        try {

            PreferenceStore ss = new PreferenceStore(UL_iWealthy.this);
            ss.putValue(StringDecoder.decodeSimple(""), summaryA);
            ss.putValue(StringDecoder.decodeSimple(""), summaryB);
            ss.putValue(StringDecoder.decodeSimple(""), summaryC);
            ss.putValue(StringDecoder.decodeSimple(""), selectYearSpinner.getSelectedItem().toString());
            ss.putValue(StringDecoder.decodeSimple(""), monthSpinner.getSelectedItem().toString());

            Intent mainIntent = new BarGraph(UL_iWealthy.this,
                    StringDecoder.decodeSimple("")).buildIntent(UL_iWealthy.this);

            if (monthSpinner.getSelectedItemPosition() != 0)
                startActivity(mainIntent);

        } catch (Exception e) {
            showError(StringDecoder.decodeSimple(""));
        }
    }


    /**
     * The checks are joined with &&, so they stop at the first failing group and only that group's
     * messages appear. Each validator calls readInputs again.
     */
    private boolean validateAll() {
        readInputs();
        return validatePremium() && validateTopup() && validateCoverage() && validateWithdrawal();
    }


    /**
     * When the pay term exceeds the cover term, the pay-year spinner resets to index 0 ("1") and
     * the method returns false. For example, pay 15 with cover 10 triggers the reset; equal terms
     * pass.
     */
    private boolean validatePayYears() {
        if (Integer.parseInt(payYearSpinner.getSelectedItem().toString())
                > Integer.parseInt(coverYearSpinner.getSelectedItem().toString())) {
            payYearSpinner.setSelection(0);
            return false;
        }
        return true;
    }


    /**
     * Order matters here: the extras and preferences are read before loadFonts and any styling,
     * the database opens before the projection can query it, and setupSpinners runs before the
     * spinner listeners are attached and before the final updateHints call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ul_iwealthy);

        // getExtras must return a bundle holding both keys; a missing bundle or policy id throws a
        // NullPointerException.
        Bundle bd = getIntent().getExtras();

        ageText = bd.getString(StringDecoder.decodeSimple(""));
        policyId = bd.getString(StringDecoder.decodeSimple(""));
        annualFee = 0;

        String sg;
        // sg becomes the product label shown in the title and passed to the PDF export, and it
        // stays empty for any other policy id.
        if (policyId.equals(StringDecoder.decodeSimple(""))) {
            sg = StringDecoder.decodeSimple("");
        } else if (policyId.equals(StringDecoder.decodeSimple(""))) {
            sg = StringDecoder.decodeSimple("");
        } else {
            sg = "";
        }

        PreferenceStore ss = new PreferenceStore(UL_iWealthy.this);
        // Each stored value must parse, or onCreate fails with a NumberFormatException before the
        // screen is built.
        pdfDirectory = ss.getValue(StringDecoder.decodeSimple(""));
        densityScale = Double.parseDouble(ss.getValue(StringDecoder.decodeSimple("")));
        textSize = Integer.parseInt(ss.getValue(StringDecoder.decodeSimple("")));
        // Fonts load before lineSpacingMult and before any styling, because applyTextStyle and the
        // tab titles use mainTypeface.
        loadFonts();
        lineSpacingMult = Float.parseFloat(ss.getValue(StringDecoder.decodeSimple("")));

        summaryCursor = new MatrixCursor(new String[]{
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")
        });

        reportWriter = new CreatePdfFile(UL_iWealthy.this);

        extraSize = textSize + 2;

        // b becomes the on-screen title through saveText; c is handed to the PDF export listener
        // below.
        final String b = StringDecoder.decodeSimple("") + ageText + StringDecoder.decodeSimple("") + sg;
        final String c = StringDecoder.decodeSimple("") + ageText + StringDecoder.decodeSimple("") + sg;

        saveText(b);

        //Define_TabHost
        tabHost = (TabHost) findViewById(R.id.tabHost);
        tabHost.setup();
        bodyScroll = (ScrollView) findViewById(R.id.ScrollView0102Value);

        TabHost.TabSpec spec_1 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
        spec_1.setContent(R.id.tab1);
        spec_1.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.plan_icon));

        TabHost.TabSpec spec_2 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
        spec_2.setContent(R.id.tab2);
        spec_2.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.summ_icon));

        TabHost.TabSpec spec_3 = tabHost.newTabSpec(StringDecoder.decodeSimple(""));
        spec_3.setContent(R.id.tab3);
        spec_3.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.value_icon));

        tabHost.addTab(spec_1);
        tabHost.addTab(spec_2);
        tabHost.addTab(spec_3);

        // The tab strip width is densityScale × 320 dp in pixels. With densityScale 1.0 on a
        // 2.0-density screen: 640 px wide, quarterWidth 160, tabHeight 112, tw 8. Each tab is then
        // 213 px wide, and the tab contents get 120 px of top padding.
        int standardScreenWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (int) Math.round(densityScale.doubleValue() * 320.0),
                getResources().getDisplayMetrics());

        int quarterWidth = standardScreenWidth / 4;
        int tabHeight = Math.round(quarterWidth * 70 / 100);

        int tw = Math.round(quarterWidth * 5 / 100);

        tabHost.getTabWidget().getChildAt(0).setLayoutParams(new LinearLayout.LayoutParams(standardScreenWidth / 3, tabHeight));
        tabHost.getTabWidget().getChildAt(1).setLayoutParams(new LinearLayout.LayoutParams(standardScreenWidth / 3, tabHeight));
        tabHost.getTabWidget().getChildAt(2).setLayoutParams(new LinearLayout.LayoutParams(standardScreenWidth / 3, tabHeight));

        // The first tab starts transparent and the other two use DarkNavy2.
        tabHost.getTabWidget().getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
        tabHost.getTabWidget().getChildAt(1).setBackgroundColor(getResources().getColor(R.color.DarkNavy2));
        tabHost.getTabWidget().getChildAt(2).setBackgroundColor(getResources().getColor(R.color.DarkNavy2));

        TextView tv0 = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        applyTextStyle(tv0, textSize - 1);
        tv0.setTypeface(mainTypeface, Typeface.BOLD);

        TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        applyTextStyle(tv1, textSize - 1);
        tv1.setTypeface(mainTypeface, Typeface.BOLD);

        TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
        applyTextStyle(tv2, textSize - 1);
        tv2.setTypeface(mainTypeface, Typeface.BOLD);

        ((LinearLayout) findViewById(R.id.tab1)).setPadding(0, tabHeight + tw, 0, 0);
        ((LinearLayout) findViewById(R.id.tab2)).setPadding(0, tabHeight + tw, 0, 0);
        ((LinearLayout) findViewById(R.id.tab3)).setPadding(0, tabHeight + tw, 0, 0);

        // The divider and the theme button are hidden, although setupShareButtons still attaches
        // the theme button's listener.
        findViewById(R.id.hLine1).setVisibility(View.GONE);
        ((Button) findViewById(R.id.BtnTheme)).setVisibility(View.GONE);
        //**** TAB EVENT ****
        tabHost.setOnTabChangedListener(new WealthyTabChangeListener(UL_iWealthy.this));

        //initialize your database
        initDatabase();

        // Static views are styled before setupSpinners builds the adapters.
        applyFontSizes();

        //Initialize spinners
        setupSpinners();

        reservedSetup();

        // These listeners are attached after setupSpinners has set the adapters and default
        // selections.
        coverYearSpinner.setOnItemSelectedListener(new WealthySpinnerListener(UL_iWealthy.this));
        payYearSpinner.setOnItemSelectedListener(new WealthySelectionListener(UL_iWealthy.this));

        topUpYearSpinner.setOnItemSelectedListener(new UL_iWealthySpinnerListener(UL_iWealthy.this));

        //** CALCULATE ****
        Button btnExt = (Button) findViewById(R.id.btnCal);
        btnExt.setOnClickListener(new WealthyClickListener(UL_iWealthy.this));

        //** CALCULATE_2//
        Button btnEx2 = (Button) findViewById(R.id.btnGotoPremCal);
        btnEx2.setOnClickListener(new UlWealthyClickListener(UL_iWealthy.this));

        //**  EVENT ****
        selectYearSpinner = (Spinner) findViewById(R.id.spSelectYr);
        // The listener is attached here, while the adapter is only set by setupYearSpinners after
        // a calculation.
        selectYearSpinner.setOnItemSelectedListener(new YearSelectListener(UL_iWealthy.this));

        //**  EVENT ****
        monthSpinner = (Spinner) findViewById(R.id.spSelectMn);
        monthSpinner.setOnItemSelectedListener(new UL_iWealthySpinnerListener2(UL_iWealthy.this));

        //**  EVENT ****
        periodSpinner = (Spinner) findViewById(R.id.spPeriod);
        periodSpinner.setOnItemSelectedListener(new UL_iWealthySpinnerListener3(UL_iWealthy.this));

        Button btnGraph = (Button) findViewById(R.id.btnBarChart);
        btnGraph.setOnClickListener(new BarChartClickListener(UL_iWealthy.this));
        applyTextStyle(btnGraph, textSize);
        btnGraph.setTextColor(Color.YELLOW);

        //Focus
        EditText premEdit = (EditText) findViewById(R.id.txMainPrem);
        // The main premium field takes the initial focus, and the focus listener is attached to
        // this field only.
        premEdit.requestFocus();
        premEdit.setOnFocusChangeListener(new ViewOnFocusChangeListener());

        //Hide menus
        menuBar = (LinearLayout) findViewById(R.id.menubar);
        // Both menus start hidden; onKeyDown's back and menu handling depend on these visibility
        // states.
        menuBar.setVisibility(View.GONE);

        subMenuLayout = (RelativeLayout) findViewById(R.id.submenu);
        subMenuLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) subMenuLayout.getLayoutParams();

        setupShareButtons();

        Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
        menuButton.setTypeface(mainTypeface);
        applyTextStyle(menuButton, textSize);
        menuButton.setTextColor(Color.GRAY);

        menuButton.setOnClickListener(new UlWealthyToggleListener(UL_iWealthy.this));

        Button pdfButton = (Button) findViewById(R.id.BtnCreatePdf);
        applyTextStyle(pdfButton, textSize - 1);

        // The PDF button must sit in a TableRow for this cast; its height is scaled by
        // densityScale like the share buttons.
        TableRow.LayoutParams param = (TableRow.LayoutParams) pdfButton.getLayoutParams();
        param.height = (int) Math.round(param.height * densityScale);
        pdfButton.setLayoutParams(param);

        pdfButton.setOnClickListener(new ExportClickListener4(UL_iWealthy.this, c));

        // Runs last because readInputs reads every spinner and edit text that the setup above
        // created.
        updateHints();
    }

    /**
     * Closes the database handle that initDatabase opened, if opening succeeded.
     */
    @Override
    protected void onDestroy() {
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }


    /**
     * Projects the policy month by month until the cover term ends or the balance goes negative.
     * Each month works out payments and charges, fetches a per-age rate from the database, applies
     * cost, return, fee, bonus and withdrawal, and adds a 25-column row; the balance carries into
     * the next month. It then renders the summary and opens the third tab. Any exception shows its
     * stack trace.
     */
    private void calculateSchedule() {

        try {

            // When validation fails, the method returns before touching the tables or spinners, so
            // earlier results stay on screen.
            if (validateAll() == false) {
                return;
            }

            readInputs();

            reservedCleanup();

            setupYearSpinners();

            // The column order must match the addRow array below; buildSummaryTable reads columns
            // 1, 2 and 21 to 24 by position.
            projectionCursor = new MatrixCursor(new String[]{
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple("")
            });

            // These accumulators carry over between months: carriedValue is the previous month's
            // balance, pendingPremium and topupAmount are reset after each normal month, and
            // bonusBase collects balances until month 12.
            int year = 1;
            int sno = 0;
            double carriedValue = 0.0;
            double pendingPremium = 0.0;
            double topupAmount = 0.0;
            double netRegularTotal = 0.0;
            double netPaidTotal = 0.0;
            double bonusBase = 0.0;
            double totalPaid = 0.0;
            int negative = 0;
            int withdrawals = 0;

            // The year runs from 1 to coverYears and the month from 1 to 12, and sno numbers the
            // rows from 1. For example, year 2, month 3 gets sno 15.
            while (year <= coverYears) {

                double yearValue = year;
                int month = 1;

                while (month <= 12) {

                    sno++;

                    // Years below 10 get a decoded prefix, and buildSummaryTable shows this text
                    // as the year label.
                    String yr = Integer.toString(year);
                    if (year < 10)
                        yr = StringDecoder.decodeSimple("") + Integer.toString(year);

                    String mth = Integer.toString(month);
                    Double.toString(coverageAmount);

                    double topupPaid;
                    double extraPaid;
                    double regularPaid;
                    double premium;
                    double fee;

                    // monthly payment
                    if (!period.equals(StringDecoder.decodeSimple("")) || !(yearValue <= payYears)) {
                        // This first block runs every month and sets defaults. Outside the tested
                        // period or beyond payYears nothing is paid, and premium keeps
                        // pendingPremium. The quarterly, half-yearly and yearly blocks below
                        // overwrite these values in their due months.
                        topupPaid = 0.0;
                        extraPaid = 0.0;
                        regularPaid = 0.0;
                        premium = pendingPremium;
                        fee = 0.0;
                    } else {
                        // Under the tested period within the pay term, the premium is due every
                        // month and is added to totalPaid before any top-up.
                        premium = mainPremium;
                        totalPaid += premium;

                        if (topupMode.equals(StringDecoder.decodeSimple(""))) {
                            topupAmount = topupPremium;
                            // The extra top-up is paid from year 2 while year < topUpYears + 2;
                            // with topUpYears 3 that means years 2, 3 and 4.
                            if (year >= 2 && topUpYears + 2.0 - yearValue > 0.0)
                                extraPaid = topupExtraPrem;
                            else
                                extraPaid = 0.0;
                            fee = annualFee;
                            totalPaid = totalPaid + topupAmount + extraPaid;
                            topupPaid = topupAmount;
                            regularPaid = premium;
                        } else if (month != 1) {
                            pendingPremium = premium;
                            topupPaid = 0.0;
                            extraPaid = 0.0;
                            regularPaid = premium;
                            fee = 0.0;
                        } else {
                            topupPaid = topupPremium;
                            topupAmount = topupPaid;
                            pendingPremium = premium;
                            if (year >= 2 && topUpYears + 2.0 - yearValue > 0.0)
                                extraPaid = topupExtraPrem;
                            else
                                extraPaid = 0.0;
                            regularPaid = premium;
                            fee = 0.0;
                        }
                    }

                    // quarterly payment
                    if (period.equals(StringDecoder.decodeSimple(""))
                            && (month == 1 || month == 4 || month == 7 || month == 10)
                            && yearValue <= payYears) {
                        // Due in months 1, 4, 7 and 10 within the pay term. When the extra-year
                        // condition fails in the first branch, extraPaid keeps the 0.0 set by the
                        // default block.
                        premium = mainPremium;
                        totalPaid += premium;

                        if (topupMode.equals(StringDecoder.decodeSimple(""))) {
                            topupAmount = topupPremium;
                            if (year >= 2 && topUpYears + 2.0 - yearValue > 0.0)
                                extraPaid = topupExtraPrem;
                            fee = annualFee;
                            totalPaid = totalPaid + topupAmount + extraPaid;
                            topupPaid = topupAmount;
                            regularPaid = premium;
                        } else if (month != 1) {
                            regularPaid = premium;
                            extraPaid = 0.0;
                            topupPaid = 0.0;
                        } else {
                            topupAmount = topupPremium;
                            if (year >= 2 && topUpYears + 2.0 - yearValue > 0.0)
                                extraPaid = topupExtraPrem;
                            else
                                extraPaid = 0.0;
                            topupPaid = topupAmount;
                            regularPaid = premium;
                        }
                    }

                    // half-yearly payment
                    if (period.equals(StringDecoder.decodeSimple(""))
                            && (month == 1 || month == 7)
                            && yearValue <= payYears) {
                        // Due in months 1 and 7 within the pay term, with the same top-up handling
                        // as the quarterly block.
                        premium = mainPremium;
                        totalPaid += premium;

                        if (topupMode.equals(StringDecoder.decodeSimple(""))) {
                            topupAmount = topupPremium;
                            if (year >= 2 && topUpYears + 2.0 - yearValue > 0.0)
                                extraPaid = topupExtraPrem;
                            fee = annualFee;
                            totalPaid = totalPaid + topupAmount + extraPaid;
                            topupPaid = topupAmount;
                            regularPaid = premium;
                        } else if (month != 1) {
                            regularPaid = premium;
                            extraPaid = 0.0;
                            topupPaid = 0.0;
                        } else {
                            topupPaid = topupPremium;
                            if (year >= 2 && topUpYears + 2.0 - yearValue > 0.0)
                                extraPaid = topupExtraPrem;
                            else
                                extraPaid = 0.0;
                            regularPaid = premium;
                            topupAmount = topupPaid;
                        }
                    }

                    // yearly payment
                    if (period.equals(StringDecoder.decodeSimple(""))
                            && month == 1
                            && yearValue <= payYears) {
                        // Due in month 1 only; the premium, top-up and extra are added to
                        // totalPaid in one step.
                        premium = mainPremium;
                        topupAmount = topupPremium;
                        if (year >= 2 && topUpYears + 2.0 - yearValue > 0.0)
                            extraPaid = topupExtraPrem;
                        fee = annualFee;
                        totalPaid = totalPaid + premium + topupAmount + extraPaid;
                        topupPaid = topupAmount;
                        regularPaid = premium;
                    }

                    // premium charge by policy year
                    double chargeRate;
                    double premiumChargeDeducted;
                    double premiumCharge;
                    // The premium charge falls by policy year: 45%, 30%, 15% and 10% for years 1
                    // to 4, then 0 from year 5. For a premium of 12000 in year 1 the charge is
                    // 5400.
                    if (year == 1) {
                        premiumCharge = 0.45 * premium;
                        chargeRate = 0.45;
                        premiumChargeDeducted = premiumCharge;
                    } else {
                        premiumChargeDeducted = 0.0;
                        premiumCharge = 0.0;
                        chargeRate = 0.0;
                    }
                    // Starts at 0.3 and is finalised further down, after the return has been
                    // worked out.
                    double surrenderRate = 0.3;
                    if (year == 2) {
                        premiumCharge = premium * 0.3;
                        premiumChargeDeducted = premiumCharge;
                        chargeRate = 0.3;
                    }
                    if (year == 3) {
                        chargeRate = 0.15;
                        premiumChargeDeducted = 0.15 * premium;
                        premiumCharge = premiumChargeDeducted;
                    }
                    if (year == 4) {
                        premiumCharge = 0.1 * premium;
                        chargeRate = 0.1;
                        premiumChargeDeducted = premiumCharge;
                    }
                    if (year >= 5) {
                        premiumChargeDeducted = premium * 0.0;
                        premiumCharge = premiumChargeDeducted;
                        chargeRate = 0.0;
                    }

                    // Attained age for the rate query; entry age 35 gives 35 in year 1 and 44 in
                    // year 10.
                    int trans_yr = startAge + year - 1;

                    //basic cost per mille
                    Cursor cTempBCPM = database.query(StringDecoder.decodeSimple(""),
                            new String[]{
                                    StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple("")
                            },
                            StringDecoder.decodeSimple("") + trans_yr
                                    + StringDecoder.decodeSimple("") + policyId + StringDecoder.decodeSimple(""),
                            null,
                            null,
                            null,
                            StringDecoder.decodeSimple(""));
                    // The query must return at least one row for this age and policy id, or
                    // getDouble throws and the catch below ends the projection. The value comes
                    // from the fourth selected column.
                    cTempBCPM.moveToPosition(0);
                    double BCPM = cTempBCPM.getDouble(3);
                    cTempBCPM.close();

                    // top-up charge by policy year
                    double topupChargeRate = 0.03;
                    // The top-up charge falls by policy year: 3%, 2%, 1% and 1% for years 1 to 4,
                    // then 0.
                    if (year == 2)
                        topupChargeRate = 0.02;
                    if (year == 3)
                        topupChargeRate = 0.01;
                    if (year == 4)
                        topupChargeRate = 0.01;
                    if (year >= 5)
                        topupChargeRate = 0.0;

                    // The extra top-up is charged a flat 1.25%. netInvested adds this month's net
                    // payments to the carried balance; for example, 10000 regular with a 4500
                    // charge on a 50000 carry gives 55500.
                    double topupCharge = topupChargeRate * topupAmount;
                    double extraCharge = extraPaid * 0.0125;
                    double netInvested = regularPaid + topupPaid + extraPaid - premiumCharge - topupCharge - extraCharge + carriedValue;

                    // sum at risk: 120% of coverage less fund value, at least 20% of fund value
                    Double sumAtRisk = coverageAmount * 120.0 / 100.0 - netInvested;
                    // For coverage 1,000,000 and netInvested 100,000, the at-risk amount is
                    // 1,200,000 − 100,000 = 1,100,000, which is above the 20,000 floor. With
                    // netInvested 1,100,000, it is 100,000, which is below the 220,000 floor, so
                    // the floor is used.
                    double minSumAtRisk = 20.0 * netInvested / 100.0;
                    if (minSumAtRisk > sumAtRisk)
                        sumAtRisk = minSumAtRisk;

                    // Column 3 stores the sum at risk as raw double text.
                    String sC1 = Double.toString(sumAtRisk.doubleValue());
                    // The rate is per 1000 of sum at risk per year, and 0.083334 takes a month's
                    // share of it. For a rate of 2.0 and 1,100,000 at risk: 2.0 × 0.083334 × 1100
                    // ≈ 183.33.
                    double insuranceCost = BCPM * 0.083334 * sumAtRisk / 1000.0;
                    // The monthly admin charge is 0.05% of netInvested; 100,000 gives 50.
                    double adminCharge = netInvested * 0.0005;
                    // Built from premium and topupAmount rather than regularPaid and topupPaid; in
                    // a non-due month premium holds pendingPremium. The sum is truncated to two
                    // decimals.
                    double valueBeforeReturn = roundMoney(carriedValue + premium - premiumChargeDeducted + topupAmount
                            - topupCharge + extraPaid - extraCharge + fee - insuranceCost - adminCharge);
                    // The monthly return is the twelfth root of the annual rate applied to the
                    // value. At 5% on 100,000: 1.05^0.083333 ≈ 1.0040742, giving about 407.42
                    // before truncation.
                    double monthlyReturn = roundMoney(Math.pow(irrRate / 100.0 + 1.0, 0.083333) * valueBeforeReturn - valueBeforeReturn);
                    double balance = valueBeforeReturn + monthlyReturn;

                    // The surrender rate ends up 0.5 in year 1, 0.3 in year 2, 0.2 in year 3, 0.05
                    // in year 4 and 0 from year 5.
                    double firstYearSurrender = year == 1 ? 0.5 : 0.0;
                    if (year != 2)
                        surrenderRate = firstYearSurrender;
                    if (year == 3)
                        surrenderRate = 0.2;
                    if (year == 4)
                        surrenderRate = 0.05;

                    // annual fee spread over the payment period
                    String currentPeriod = period;
                    // The annual fee is spread over the period by dividing it by 12, 6, 3 or 1.
                    // With annualFee at 0, each branch only truncates the balance to two decimals.
                    double afterFee;
                    if (currentPeriod.equals(StringDecoder.decodeSimple(""))) {
                        afterFee = roundMoney(balance - annualFee / 12.0);
                        balance = afterFee;
                    } else if (period.equals(StringDecoder.decodeSimple(""))) {
                        afterFee = roundMoney(balance - annualFee / 6.0);
                        balance = afterFee;
                    } else if (period.equals(StringDecoder.decodeSimple(""))) {
                        afterFee = roundMoney(balance - annualFee / 3.0);
                        balance = afterFee;
                    } else if (!period.equals(StringDecoder.decodeSimple(""))) {
                        // When period differs from the last label tested, the balance is left
                        // unchanged and column 20 records 0.0 instead of a fee-adjusted balance.
                        afterFee = 0.0;
                    } else {
                        afterFee = roundMoney(balance - annualFee / 1.0);
                        balance = afterFee;
                    }

                    // loyalty bonus paid at year end from the sixth year
                    double bonusRate = year > 5 ? 0.2 : 0.0;
                    // Each month's balance is summed, and month 12 pays 0.2% of the year's average
                    // balance from year 6 onward. Twelve balances of 100,000 give 1,200,000 × 0.2
                    // / 1200 = 200. The sum resets at every month 12, including years 1 to 5.
                    bonusBase += balance;
                    double bonus;
                    if (month == 12) {
                        bonus = bonusRate * bonusBase / 1200.0;
                        balance += bonus;
                        bonusBase = 0.0;
                    } else {
                        bonus = 0.0;
                    }

                    // Cumulative net regular premiums and net total payments. Their ratio scales
                    // the surrender deduction, so the penalty applies only to the regular-premium
                    // share of the balance.
                    netRegularTotal = netRegularTotal + regularPaid - premiumCharge;
                    netPaidTotal = netPaidTotal + regularPaid + topupPaid + extraPaid - premiumCharge - topupCharge - extraCharge;
                    // For a balance of 100,000, a ratio of 0.8 and a rate of 0.3, the value is
                    // 100,000 − 24,000 = 76,000. When netPaidTotal is 0, double division gives NaN
                    // or infinity rather than throwing.
                    double surrenderValue = balance - balance * netRegularTotal / netPaidTotal * surrenderRate;

                    double withdrawn;
                    // A withdrawal comes out in month 12 of each year from the start year until
                    // the count is used up; start 5 with count 3 withdraws in years 5, 6 and 7. It
                    // is taken after the surrender value, so that month's row shows the value
                    // before the withdrawal.
                    if (year >= withdrawStartYear && month == 12 && withdrawals < withdrawCount) {
                        withdrawn = withdrawAmount;
                        balance -= withdrawAmount;
                        withdrawals++;
                    } else {
                        withdrawn = 0.0;
                    }

                    // Once set, the flag ends the projection after this row is added.
                    if (balance < 0.0)
                        negative = 1;

                    // The death benefit is 120% of the larger of coverage and balance; coverage
                    // 1,000,000 with a 1,500,000 balance gives 1,800,000.
                    double deathBase = coverageAmount;
                    if (balance > deathBase)
                        deathBase = balance;
                    double deathBenefit = 1.2 * deathBase;

                    // The values are stored as strings in the column order of the cursor built
                    // above; column 12 always holds the 0.0125 extra-charge rate.
                    projectionCursor.addRow(new String[]{
                            Integer.toString(sno),
                            yr,
                            mth,
                            sC1,
                            Double.toString(regularPaid),
                            Double.toString(topupPaid),
                            Double.toString(extraPaid),
                            Double.toString(fee),
                            Double.toString(chargeRate),
                            Double.toString(premiumCharge),
                            Double.toString(topupChargeRate),
                            Double.toString(topupCharge),
                            Double.toString(0.0125),
                            Double.toString(extraCharge),
                            Double.toString(insuranceCost),
                            Double.toString(carriedValue),
                            Double.toString(adminCharge),
                            Double.toString(valueBeforeReturn),
                            Double.toString(monthlyReturn),
                            Double.toString(bonus),
                            Double.toString(afterFee),
                            Double.toString(surrenderValue),
                            Double.toString(deathBenefit),
                            Double.toString(totalPaid),
                            Double.toString(withdrawn)
                    });

                    // In a normal month the balance carries forward, and pendingPremium and
                    // topupAmount reset to 0, so the next non-due month adds no premium.
                    if (negative == 0) {
                        month++;
                        carriedValue = balance;
                        pendingPremium = 0.0;
                        topupAmount = 0.0;
                        continue;
                    }

                    // With a negative balance the month loop ends, and the check after it stops
                    // the year loop; the negative row is the last one in the projection.
                    carriedValue = balance;
                    pendingPremium = premium;
                    break;
                }

                // stop the projection once the fund value turns negative
                if (negative != 0)
                    break;

                year++;
            }

            // The summary is rendered from the new rows and the third tab (index 2) is shown.
            buildSummaryTable(projectionCursor);
            tabHost.setCurrentTab(2);

        } catch (Exception e) {
            // Any failure, including a missing rate row or unparsable input, is logged and its
            // stack trace shown; rows added before the failure stay in projectionCursor, but the
            // summary is not redrawn.
            Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + e.toString());
            e.printStackTrace();
            showError(stackTraceToString(e));
        }
    }


    /**
     * Re-reads the inputs, puts the coverage, the main premium and two decoded values into the
     * launching intent, returns it with RESULT_OK, and closes the screen.
     */
    private void finishWithResult() {
        readInputs();

        Intent result = getIntent();
        result.putExtra(StringDecoder.decodeSimple(""), coverageAmount);
        result.putExtra(StringDecoder.decodeSimple(""), mainPremium);
        result.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        result.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        setResult(Activity.RESULT_OK, result);

        finish();
    }


    /**
     * The font name comes from preferences; loadTypefaces must return at least five entries, or
     * the index accesses throw.
     */
    private void loadFonts() {

        CustomFont font = new CustomFont(UL_iWealthy.this);

        PreferenceStore ss = new PreferenceStore(UL_iWealthy.this);
        String fontName = ss.getValue(StringDecoder.decodeSimple(""));

        Typeface[] typefaces = font.loadTypefaces(fontName);

        mainTypeface = typefaces[0];
        boldTypeface = typefaces[1];
        semiBoldTypeface = typefaces[2];
        lightTypeface = typefaces[3];
        italicTypeface = typefaces[4];
    }


    /**
     * Shows x as a short toast through ToastMessenger.
     */
    private void sendText(String x) {
        new ToastMessenger(UL_iWealthy.this).showShortToast(x);
    }


    /**
     * Back with both menus hidden opens a decoded OK/cancel dialog; otherwise it hides both menus.
     * The menu key shows the bar when hidden and hides it otherwise, and the submenu is hidden
     * either way. Both keys return true, so the default handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (menuBar.getVisibility() != View.VISIBLE && subMenuLayout.getVisibility() != View.VISIBLE) {
                new DialogHelper(UL_iWealthy.this).showOkCancelDialog(
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""));
            } else {
                menuBar.setVisibility(View.GONE);
                subMenuLayout.setVisibility(View.GONE);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menuBar.getVisibility() == View.GONE) {
                menuBar.setVisibility(View.VISIBLE);
                subMenuLayout.setVisibility(View.GONE);
            } else {
                menuBar.setVisibility(View.GONE);
                subMenuLayout.setVisibility(View.GONE);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A view is switched to semi-bold when its text is longer than two characters and characters 1
     * and 2 equal a decoded marker; shorter texts are skipped, so substring cannot go out of
     * range.
     */
    private void applyBoldToLabels(TextView[] views) {
        for (TextView view : views) {
            if (view.getText().length() > 2
                    && view.getText().toString().substring(1, 3).equals(StringDecoder.decodeSimple(""))) {
                view.setTypeface(semiBoldTypeface);
            }
        }
    }


    /**
     * Hands x, a width of 180 and a decoded value to MenuBtnItem, which shows the submenu in
     * subMenuLayout.
     */
    private void showSubMenu(String x) {
        new MenuBtnItem(UL_iWealthy.this).showSubMenu(x, 180, StringDecoder.decodeSimple(""), subMenuLayout);
    }


    /**
     * Only passes the change to the superclass; no views are rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }


    /**
     * Every generated or looked-up text view is sized through FontManager here with the same
     * spinnerHint.
     */
    private void applyTextStyle(TextView view, int size) {
        new FontManager(UL_iWealthy.this).applyBasicStyle(view, size, spinnerHint);
    }


    /**
     * Public way in to finishWithResult, returning the current coverage and premium to the caller.
     */
    public void confirmDialogAction() {
        finishWithResult();
    }


    // Captures the current page as a series of screenshots and shares them
    public void saveScreenshots() {
        // Captures the active scroll view page by page and shares the images. A page is 92% of the
        // display height minus the title bar, and the page count is content height / page height +
        // 1. For 1200 px usable height, the page is 1104; 2500 px of content gives 3 pages,
        // captured at offsets 0, 1104 and 2208.
        deleteOldScreenshots();
        int titleHeight = ((TextView) ((LinearLayout) findViewById(R.id.header))
                .findViewById(R.id.myTitle)).getHeight();
        double usableHeight = getWindowManager().getDefaultDisplay().getHeight() - titleHeight;
        int pageHeight = (int) Math.round(usableHeight * 0.92);
        int mode = scrollMode;
        ScrollView view;
        if (mode == 1) {
            view = (ScrollView) findViewById(R.id.ScrollView01Value);
        } else if (mode == 2) {
            view = (ScrollView) findViewById(R.id.ScrollView02Value);
        } else if (mode == 3) {
            view = (ScrollView) findViewById(R.id.ScrollView0102Value);
        } else {
            view = (ScrollView) findViewById(R.id.ScrollView0102Value);
        }
        int contentHeight = view.getChildAt(0).getHeight();
        int pages = contentHeight / pageHeight + 1;
        // In scroll mode 2, a density-converted 90 units are subtracted from the divisor, which
        // can add a page; scrolling still steps by the full pageHeight.
        if (scrollMode == 2) {
            pages = contentHeight / (pageHeight - DensityUtil.toPixels(UL_iWealthy.this, StringDecoder.decodeSimple(""), 90.0F)) + 1;
        }
        String fileName = randomFileName();
        // Each capture is saved under the same random base name plus the page index i, and the
        // page count is then passed to FileShareHelper so it can share every file.
        for (int i = 0; i < pages; i++) {
            view.scrollTo(0, i * pageHeight);
            new TakeScreenShot(UL_iWealthy.this, i).saveScreenShotTo(fileName);
        }
        new FileShareHelper(UL_iWealthy.this, pages).shareMultipleFiles(fileName);
    }
}
