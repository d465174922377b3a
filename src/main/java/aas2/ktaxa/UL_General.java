/*
 * Lets a user enter premium, top-up, coverage, withdrawal and interest-rate choices on one tab,
 * and projects month-by-month account values onto the other tab. onCreate reads age, plan code and
 * extra payment from the launching intent, opens the asset database, looks up the plan's
 * insured-age and pay-term figures, fills the spinners and restores inputs kept earlier in the
 * application object. Separate listener classes reach the private methods through the static
 * bridge methods. readInputs copies widget values into public fields that validation, projection
 * and the result intents read, so each of those paths calls it first. buildProjection fills the
 * MatrixCursor res with one row per month, and showResultTable lists the row picked by the year
 * and month spinners.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.GeneralClickListener;
import com.app.ui.name.UL_GeneralItemSelectListener;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.GeneralItemSelectedListener;
import com.app.ui.name.GeneralCheckedChangeListener;
import com.app.ui.name.GeneralSelectionListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.GeneralDialogShowListener;
import com.app.ui.name.UlGeneralSpinnerListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.GeneralSelectionListener2;
import com.app.ui.name.UL_GeneralDialogListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.TabChangeListener2;
import com.app.ui.name.DialogOkListener;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.UlGeneralSpinnerListener2;
import com.app.ui.name.GeneralActionClickListener;

import java.text.NumberFormat;

/**
 * Most state sits in public fields that readInputs refreshes from the widgets, so code that reads
 * premium, cover, period or the rest should run after readInputs.
 */
public class UL_General extends Activity {
    public int startAge;
    public String period;
    public String age;
    public String planCode;
    public TabHost th;
    public TableLayout tl;
    private SQLiteDatabase db;
    /**
     * Projection result with one row per simulated month in year-major order, so year y, month m
     * sits at position (y-1)*12+m-1; it is null until buildProjection runs.
     */
    public MatrixCursor res;
    public Spinner coverYrSp;
    public Spinner payYrSp;
    public Spinner wdYrSp;
    public Spinner wdFreqSp;
    public Spinner sp7;
    public Spinner sp8;
    public Spinner coverSp;
    public Spinner selectYearSpinner;
    /**
     * Passed unchanged to every FontSpinnerAdapter, FontManager, TitleStyler and ToastMessenger
     * call in this class.
     */
    public String txt = StringDecoder.decodeSimple("");
    public int spacing = 20;
    public Spinner selectMnSp;
    public int pos = 0;
    /**
     * Display scale read from preferences in onCreate; it multiplies the 320dp tab width and the
     * dialog padding.
     */
    public Double scale = 1.0;
    public double coverYrs, payYrs;
    public String payMode;
    public double premium, topupPrem, cover;
    public EditText txMainPrem;
    public double extraPay;
    /**
     * Yearly rate in percent, taken from the first four characters of the selected rate item;
     * buildProjection turns it into a monthly growth factor.
     */
    public double interest;
    public Typeface fontTab, fontDialog, fontText, fontAlt, fontNum;
    public int subSize;
    /**
     * Base text size from preferences; labels use offsets from it, such as tab titles one smaller
     * and dialog titles three larger.
     */
    public int baseTextSize = 16;
    /**
     * insuredAge and payTerm come from columns 3 and 4 of the first plan row read in onCreate;
     * they bound the coverage-multiple list and the coverage range checked in validateInputs.
     */
    public int insuredAge;
    public int payTerm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ul_general);

        // The plan text used in the notice only gets a value for the two plan codes tested; any
        // other code leaves it empty.
        Bundle b = getIntent().getExtras();
        age = b.getString(StringDecoder.decodeSimple(""));
        planCode = b.getString(StringDecoder.decodeSimple(""));
        extraPay = b.getDouble(StringDecoder.decodeSimple(""));
        String plan = "";
        if (planCode.equals(StringDecoder.decodeSimple(""))) {
            plan = StringDecoder.decodeSimple("");
        } else if (planCode.equals(StringDecoder.decodeSimple(""))) {
            plan = StringDecoder.decodeSimple("");
        }

        PreferenceStore st = new PreferenceStore(this);
        // Both preference values are parsed with no fallback, so a non-numeric stored value throws
        // here and stops onCreate.
        scale = Double.parseDouble(st.getValue(StringDecoder.decodeSimple("")));
        baseTextSize = Integer.parseInt(st.getValue(StringDecoder.decodeSimple("")));

        // Fonts must be loaded before the tab titles below are given fontTab.
        loadFonts();
        subSize = baseTextSize + 2;
        showNotice(StringDecoder.decodeSimple("") + age +
                StringDecoder.decodeSimple("") + plan);
        th = (TabHost) findViewById(R.id.tabHost);
        th.setup();

        TabHost.TabSpec tab1 = th.newTabSpec(StringDecoder.decodeSimple(""));
        tab1.setContent(R.id.tab1);
        tab1.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.personinfo));

        TabHost.TabSpec tab2 = th.newTabSpec(StringDecoder.decodeSimple(""));
        tab2.setContent(R.id.tab2);
        tab2.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.contract));

        th.addTab(tab1);
        th.addTab(tab2);

        // Each tab gets half of 320dp times scale, in pixels. For example, scale 1.0 on a
        // density-2.0 screen gives actualWidth 640, tabHeight 160, height 112, top 8 and tabs 320
        // pixels wide.
        float f = 320;
        int actualWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (int) Math.round(scale * f),
                getResources().getDisplayMetrics());
        int tabHeight = actualWidth / 4;
        // tabHeight*70/100 uses integer arithmetic, so Math.round gets an already truncated value;
        // tabHeight 159 gives 11130/100 = 111.
        int height = Math.round(tabHeight * 70 / 100);
        int top = Math.round(tabHeight * 5 / 100);

        th.getTabWidget().getChildAt(0)
                .setLayoutParams(new LinearLayout.LayoutParams(actualWidth / 2, height));
        th.getTabWidget().getChildAt(1)
                .setLayoutParams(new LinearLayout.LayoutParams(actualWidth / 2, height));

        TextView tv = (TextView) th.getTabWidget().getChildAt(0)
                .findViewById(android.R.id.title);
        styleText(tv, baseTextSize - 1);
        tv.setTypeface(fontTab, Typeface.BOLD);
        tv = (TextView) th.getTabWidget().getChildAt(1)
                .findViewById(android.R.id.title);
        styleText(tv, baseTextSize - 1);
        tv.setTypeface(fontTab, Typeface.BOLD);

        LinearLayout tab1bg = (LinearLayout) findViewById(R.id.tab1);
        // Top padding of height+top keeps each tab's content below the resized tab strip.
        tab1bg.setPadding(0, height + top, 0, 0);
        LinearLayout tab2bg = (LinearLayout) findViewById(R.id.tab2);
        tab2bg.setPadding(0, height + top, 0, 0);

        th.setOnTabChangedListener(new TabChangeListener2(this));
        // The database has to be open before the plan query below and before any projection
        // queries it again.
        UL_General.this.openDatabase();

        applyStyles();

        // The selection clause is built by concatenating age and plan code, and only the first row
        // of the ordered result is read.
        Cursor cursor = db.query(StringDecoder.decodeSimple(""), new String[] {
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, StringDecoder.decodeSimple("") + age +
                        StringDecoder.decodeSimple("") + planCode + StringDecoder.decodeSimple(""), null, null, null,
                StringDecoder.decodeSimple(""));
        cursor.moveToPosition(0);
        insuredAge = cursor.getInt(3);
        payTerm = cursor.getInt(4);

        // insuredAge is passed as the upper end and payTerm as the lower end of the
        // coverage-multiple list. This must run before restoreInputs, whose setSelection calls
        // index into these adapters.
        populateSpinners(insuredAge, payTerm);

        restoreInputs();

        // Listeners are attached only after the spinners have adapters and restored selections.
        coverYrSp.setOnItemSelectedListener(new UlGeneralSpinnerListener2(this));

        payYrSp.setOnItemSelectedListener(new UL_GeneralItemSelectListener(this));

        wdYrSp.setOnItemSelectedListener(new GeneralSelectionListener2(this));

        Button calBtn = (Button) findViewById(R.id.btnCal);
        calBtn.setOnClickListener(new GeneralClickListener(this));

        Button btnGoto = (Button) findViewById(R.id.btnGotoPremCal);
        btnGoto.setOnClickListener(new GeneralActionClickListener(this));

        // The result spinners are looked up here so that listeners can be attached;
        // populateResultSpinners gives them adapters when a projection is built.
        selectYearSpinner = (Spinner) findViewById(R.id.spSelectYr);
        selectYearSpinner.setOnItemSelectedListener(new GeneralItemSelectedListener(this));
        selectMnSp = (Spinner) findViewById(R.id.spSelectMn);
        selectMnSp.setOnItemSelectedListener(new GeneralSelectionListener(this));

        CheckBox cbCover = (CheckBox) findViewById(R.id.chbSelectCover);
        cbCover.setOnCheckedChangeListener(new GeneralCheckedChangeListener(this));

        coverSp = (Spinner) findViewById(R.id.spXcoverage);
        coverSp.setOnItemSelectedListener(new UlGeneralSpinnerListener(this));

        // The period spinner shares the listener class used by the coverage-multiple spinner.
        Spinner periodsp = (Spinner) findViewById(R.id.spPeriod);
        periodsp.setOnItemSelectedListener(new UlGeneralSpinnerListener(this));

        EditText mainPremView = (EditText) findViewById(R.id.txMainPrem);

        // Leaving or entering the main premium field refreshes the inputs and can recompute the
        // coverage.
        mainPremView.setOnFocusChangeListener(new ViewOnFocusChangeListener());
    }

    @Override
    protected void onDestroy() {
        // The database opened in onCreate is closed here, because buildProjection keeps querying
        // it for as long as the activity lives.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }

    /**
     * These static bridges let listener classes constructed with this activity run its private
     * methods; each one only forwards its arguments.
     */
    public static void invokeCoverageUpdate(UL_General general) {
        general.updateCoverage();
    }

    public static void invokeReturnCoverage(UL_General general) {
        general.returnCoverageResult();
    }

    public static void invokeSaveState(UL_General general) {
        general.saveState();
    }

    public static void invokeShowResultTable(UL_General general) {
        general.showResultTable();
    }

    public static void invokeBuildProjection(UL_General general) {
        general.buildProjection();
    }

    public static void invokeStyleText(UL_General general, TextView view, int textSize) {
        general.styleText(view, textSize);
    }

    public static void callShowLongAlert(UL_General general, String msg) {
        general.showLongAlert(msg);
    }

    public static boolean invokeValidatePayYears(UL_General general) {
        return general.validatePayYears();
    }

    public static void callReturnMainResult(UL_General general) {
        general.returnMainResult();
    }

    public static void invokeShowAlert(UL_General general, String msg) {
        general.showAlert(msg);
    }

    public static void callReadInputs(UL_General general) {
        general.readInputs();
    }

    /**
     * Focus listener for the main premium field. readInputs runs first and also assigns
     * txMainPrem, so the comparison below matches the same view.
     */
    public class ViewOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            readInputs();
            CheckBox cbCover = (CheckBox) findViewById(R.id.chbSelectCover);
            if (v == txMainPrem) {
                // Coverage follows the premium only while the coverage checkbox is ticked;
                // updateCoverage checks the box again itself.
                if (cbCover.isChecked()) updateCoverage();
            }
        }
    }

    /**
     * Rebuilds the result table as one label/value row per column of the selected month's
     * projection row. buildProjection must have filled res first.
     */
    private void showResultTable() {
        // The row position comes from the year and month spinners; year 2, month 3 gives 12+2 =
        // 14, the row whose number column holds 15.
        res.moveToPosition(getSelectedMonthIndex());
        Button btn = (Button) findViewById(R.id.BtnValueTitle);
        SpannableString content = new SpannableString(btn.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        btn.setText(content);

        tl = (TableLayout) findViewById(R.id.TableLayout01);
        tl.removeAllViews();
        int c = res.getColumnCount();
        // The loop starts at column 1, so the running row number is never shown.
        for (int i = 1; i < c; i++) {
            TableRow row = new TableRow(UL_General.this);
            TextView tv0 = new TextView(UL_General.this);
            tv0.setTypeface(fontTab);
            TextView tv = new TextView(UL_General.this);
            tv.setTypeface(fontTab);
            tv.setGravity(Gravity.RIGHT);
            tl.setStretchAllColumns(true);
            styleText(tv0, baseTextSize);
            styleText(tv, baseTextSize);
            // If a label or value fails to format, the exception is swallowed and the row keeps
            // empty text.
            try {
                tv0.setText(StringDecoder.decodeSimple("") + translateLabel(res.getColumnName(i)));
                tv.setText(NumFormat.formatPlain(res.getDouble(i)) + StringDecoder.decodeSimple(""));
            } catch (Exception e) {
            }
            row.addView(tv0);
            row.addView(tv);
            tv0.setTextColor(Color.WHITE);
            tv.setTextColor(Color.WHITE);

            // The last two columns, surrender value and death benefit, are shown in green.
            if (i == c - 1 || i == c - 2) {
                tv0.setTextColor(Color.GREEN);
                tv.setTextColor(Color.GREEN);
            }

            String colName = res.getColumnName(i);
            // Columns whose names match the three tested constants are styled but never added to
            // the table.
            if (!colName.equals(StringDecoder.decodeSimple("")) && !colName.equals(StringDecoder.decodeSimple("")) && !colName.equals(StringDecoder.decodeSimple(""))) {
                tl.addView(row, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }

        }
    }

    /**
     * Runs only when validateInputs passes. It replaces res with a fresh cursor and appends one
     * row per month for coverYrs years, carrying each month's closing balance into the next month.
     */
    private void buildProjection() {
        if (validateInputs()) {
            readInputs();
            Spinner wdYr = (Spinner) findViewById(R.id.spWithdrawYr);
            Spinner wdFreq = (Spinner) findViewById(R.id.spWithdrawFreq);
            EditText wdAmt = (EditText) findViewById(R.id.txWithdrawAmount);

            // Inputs are saved and the result spinners are rebuilt for the new cover years before
            // the view switches to the second tab.
            saveState();
            populateResultSpinners();
            th.setCurrentTab(1);

            // Nineteen columns, in the same order as the values passed to addRow below.
            res = new MatrixCursor(new String[]{
                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});

            int rowNo = 0;
            double prevBalance = 0;
            // Each month costs one database query, so 20 cover years give 240 rows and 240 queries
            // unless a withdrawal stops the run early.
            for (int year = 1; year <= coverYrs; year++) {
                int month = 1;
                while (month <= 12) {
                    rowNo++;
                    String yearStr = Integer.toString(year);
                    String monthStr = Integer.toString(month);
                    String coverStr = Double.toString(cover);

                    // Payments falling due in this month, depending on the payment period
                    double prem;
                    double topup;
                    double topupShown;
                    double extra;
                    // The first period pays the premium every month within the pay years. The
                    // payMode test decides whether top-up and extra also come monthly or whether
                    // only a month-1 top-up is paid.
                    if (period.equals(StringDecoder.decodeSimple("")) && year <= payYrs) {
                        prem = premium;
                        if (payMode.equals(StringDecoder.decodeSimple(""))) {
                            topupShown = topupPrem;
                            extra = extraPay;
                            topup = topupShown;
                        } else {
                            if (month == 1) {
                                topup = topupPrem;
                                topupShown = topup;
                            } else {
                                topup = 0;
                                topupShown = 0;
                            }
                            extra = 0;
                        }
                    } else {
                        prem = 0;
                        topup = 0;
                        topupShown = 0;
                        extra = 0;
                    }
                    // The second period pays only in months 1 and 7. In other months the values
                    // stay at the zeros set by the else branch above.
                    if (period.equals(StringDecoder.decodeSimple("")) && (month == 1 || month == 7) && year <= payYrs) {
                        prem = premium;
                        if (payMode.equals(StringDecoder.decodeSimple(""))) {
                            topup = topupPrem;
                            extra = extraPay;
                            topupShown = topup;
                        } else if (month == 1) {
                            topup = topupPrem;
                            topupShown = topup;
                        } else {
                            topupShown = 0;
                        }
                    }
                    // The third period pays premium, top-up and extra only in month 1 of each pay
                    // year.
                    if (period.equals(StringDecoder.decodeSimple("")) && month == 1 && year <= payYrs) {
                        prem = premium;
                        topup = topupPrem;
                        extra = extraPay;
                        topupShown = topup;
                    }

                    // Premium charge by policy year
                    double premCharge;
                    double premChargeRate;
                    // The premium charge falls with policy year: 75% in year 1, 20% in year 2, 10%
                    // in years 3 to 6, then 3%. A 10,000 premium is charged 7,500 in year 1 and
                    // 300 from year 7.
                    if (year == 1) {
                        premChargeRate = 0.75;
                        premCharge = 0.75 * prem;
                    } else {
                        premChargeRate = 0;
                        premCharge = 0;
                    }
                    if (year == 2) {
                        premChargeRate = 0.2;
                        premCharge = 0.2 * prem;
                    }
                    // The 0.1 start value only survives for year 1; the surrender schedule below
                    // overwrites it for every other year.
                    double surrenderRate = 0.1;
                    if (year >= 3 && year <= 6) {
                        premCharge = prem * 0.1;
                        premChargeRate = 0.1;
                    }
                    if (year >= 7) {
                        premCharge = prem * 0.03;
                        premChargeRate = 0.03;
                    }

                    // The cost-of-insurance rate comes from column 3 of the first row returned for
                    // the attained age and the lower-cased plan code.
                    int attainedAge = startAge + year - 1;
                    Cursor cursor = db.query(StringDecoder.decodeSimple(""), new String[]{
                                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                            StringDecoder.decodeSimple("") + attainedAge + StringDecoder.decodeSimple("") +
                                    planCode.toLowerCase() + StringDecoder.decodeSimple(""), null, null, null,
                            StringDecoder.decodeSimple(""));
                    cursor.moveToPosition(0);
                    double coiRate = cursor.getDouble(3);
                    cursor.close();
                    // Top-up is charged a flat 3%, so 5,000 costs 150.
                    double topupCharge = topup * 0.03;
                    // The yearly rate per 1,000 of cover is spread over months. For example, rate
                    // 1.2 on cover 1,000,000 gives a monthly rate of 0.1000008 and a charge of
                    // about 100.00.
                    double monthlyCoiRate = coiRate * 0.083334;
                    double coi = cover * monthlyCoiRate / 1000.0;
                    // The recorded coi column adds the extra payment's share for the period (one
                    // twelfth, one sixth or all of it). netBalance below deducts only the
                    // cover-based part.
                    if (period.equals(StringDecoder.decodeSimple(""))) {
                        coi += extraPay / 12.0;
                    } else if (period.equals(StringDecoder.decodeSimple(""))) {
                        coi += extraPay / 6.0;
                    } else if (period.equals(StringDecoder.decodeSimple(""))) {
                        coi += extraPay;
                    }

                    // The opening balance plus payments, less charges, the cover-based insurance
                    // cost and a fixed 55.0 monthly fee, is rounded to cents.
                    double netBalance = roundToCents(prevBalance + prem - premCharge + topup - topupCharge + extra
                            - monthlyCoiRate * cover / 1000.0 - 55.0);
                    // Growth uses the yearly rate to the power of about one twelfth. At 4%, a
                    // 10,000 net balance earns about 32.74 in the month.
                    double interestAmt = roundToCents(Math.pow(interest / 100.0 + 1.0, 0.083333) * netBalance - netBalance);
                    double balance = netBalance + interestAmt;

                    // Surrender charge rate by policy year
                    if (year != 1) surrenderRate = 0;
                    if (year == 2) surrenderRate = 0.09;
                    if (year == 3) surrenderRate = 0.08;
                    if (year == 4) surrenderRate = 0.06;
                    if (year == 5) surrenderRate = 0.04;
                    if (year == 6) surrenderRate = 0.02;

                    // Partial withdrawal at the start of each withdrawal year
                    if (!wdYr.getSelectedItem().toString().equals("")
                            && (year - Integer.parseInt(wdYr.getSelectedItem().toString()))
                            % Integer.parseInt(wdFreq.getSelectedItem().toString().substring(0, 2).trim()) == 0
                            && year >= Integer.parseInt(wdYr.getSelectedItem().toString()) && month == 1) {
                        // The withdrawal is grossed up by the surrender rate; 9,000 in year 2
                        // removes 9000/0.91 ≈ 9,890.11 from the balance.
                        balance -= parseDoubleSafe(wdAmt.getText().toString()) / (1.0 - surrenderRate);
                        // If a non-zero withdrawal leaves less than 8,000, an alert names the year
                        // and month. Both loop counters are then pushed past their limits, but the
                        // current row is still added below.
                        if (balance < 8000 && parseDoubleSafe(wdAmt.getText().toString()) != 0) {
                            showAlert(StringDecoder.decodeSimple("") + Integer.toString(year)
                                    + StringDecoder.decodeSimple("") + Integer.toString(month));
                            // Stop the projection after this row
                            year = (int) coverYrs + 1;
                            month = 13;
                        }
                    }

                    double balanceAfterExtra;
                    // The extra payment's share for the period is taken out after growth. For any
                    // other period, balanceAfterExtra is recorded as 0 and the balance is left as
                    // it is.
                    if (period.equals(StringDecoder.decodeSimple(""))) {
                        balanceAfterExtra = roundToCents(balance - extraPay / 12.0);
                        balance = balanceAfterExtra;
                    } else if (period.equals(StringDecoder.decodeSimple(""))) {
                        balanceAfterExtra = roundToCents(balance - extraPay / 6.0);
                        balance = balanceAfterExtra;
                    } else if (period.equals(StringDecoder.decodeSimple(""))) {
                        balance = roundToCents(balance - extraPay);
                        balanceAfterExtra = balance;
                    } else {
                        balanceAfterExtra = 0;
                    }
                    // Surrender value applies the year's surrender rate to the balance, and the
                    // death benefit adds the full cover to the balance.
                    double surrenderValue = (1.0 - surrenderRate) * balance;
                    double deathBenefit = balance + cover;
                    res.addRow(new String[]{Integer.toString(rowNo), yearStr, monthStr, coverStr,
                            Double.toString(prem), Double.toString(topupShown), Double.toString(extra),
                            Double.toString(premChargeRate), Double.toString(premCharge), Double.toString(0.03),
                            Double.toString(topupCharge), Double.toString(coi), Double.toString(prevBalance),
                            Double.toString(55.0), Double.toString(netBalance), Double.toString(interestAmt),
                            Double.toString(balanceAfterExtra), Double.toString(surrenderValue),
                            Double.toString(deathBenefit)});
                    month++;
                    // The closing balance after withdrawal and extra deduction becomes the next
                    // month's opening balance.
                    prevBalance = balance;
                }
            }
        }
    }

    /**
     * Applies the configured text size and colours to the labels, inputs and buttons on both tabs.
     */
    private void applyStyles() {
        Button rap = (Button) findViewById(R.id.BtnCoverYrLb);
        styleText(rap, baseTextSize + 1);

        TableLayout tl = (TableLayout) findViewById(R.id.ttab1);
        int i1 = tl.getChildCount();
        // Every child of ttab1 is cast to TableRow, so the layout must contain only rows there.
        for (int i = 0; i < i1; i++) {
            TableRow tr = (TableRow) tl.getChildAt(i);
            int j = tr.getChildCount();
            for (int k = 0; k < j; k++) {
                View v = tr.getChildAt(k);
                if (v instanceof Button) {
                    Button b = (Button) v;
                    styleText(b, baseTextSize);
                } else if (v instanceof TextView) {
                    styleText(((TextView) v), baseTextSize);

                }
                // EditText extends TextView, so inputs are styled by the branch above and again
                // here, then set to black text.
                if (v instanceof EditText) {
                    EditText ep = (EditText) v;
                    styleText(ep, baseTextSize);
                    ep.setTextColor(Color.BLACK);
                }
            }
        }

        Button btn = (Button) findViewById(R.id.btnGotoPremCal);
        btn.setTextColor(Color.GREEN);

        btn = (Button) findViewById(R.id.btnCal);
        btn.setTextColor(Color.BLACK);

        TextView rb = (TextView) findViewById(R.id.lbYear);
        styleText(rb, baseTextSize + 1);
        rb = (TextView) findViewById(R.id.lbMonth);
        styleText(rb, baseTextSize + 1);


        btn = (Button) findViewById(R.id.BtnValueTitle);
        btn.setGravity(Gravity.LEFT);
        styleText(btn, baseTextSize + 1);

    }

    /**
     * Fills all input spinners. Cover, pay and withdrawal years share one 1..yrs list, and the
     * coverage-multiple list runs from IrrStart to IrrEnd.
     */
    private void populateSpinners(int IrrEnd, int IrrStart) {
        int yrs;
        int ageInt = Integer.parseInt(age);
        // Years are capped at 55 and at 90 minus age: age 40 gives 50 entries, age 30 gives 55.
        if ((90 - ageInt) > 55) {
            yrs = 55;
        } else {
            yrs = 90 - ageInt;
        }
        String[] coverYr = new String[yrs];
        for (int i = 0; i < yrs; i++) coverYr[i] = Integer.toString(i + 1);
        coverYrSp = (Spinner) findViewById(R.id.spCoverYr);

        // The same adapter instance backs the cover-year, pay-year and withdrawal-year spinners,
        // so all three list the same values.
        ArrayAdapter<CharSequence> spinnerAdapter = new FontSpinnerAdapter(
                this, android.R.layout.simple_spinner_item, coverYr, txt);
        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        coverYrSp.setAdapter(spinnerAdapter);

        payYrSp = (Spinner) findViewById(R.id.spPayYr);
        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        payYrSp.setAdapter(spinnerAdapter);

        wdYrSp = (Spinner) findViewById(R.id.spWithdrawYr);
        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wdYrSp.setAdapter(spinnerAdapter);

        // The withdrawal frequency list has 30 entries, for 1 to 30, each with a suffix appended;
        // parsing later reads the number from the first two characters.
        String[] wdFreq = new String[30];
        for (int i = 1; i < 31; i++) wdFreq[i - 1] = Integer.toString(i) + StringDecoder.decodeSimple("");
        wdFreqSp = (Spinner) findViewById(R.id.spWithdrawFreq);
        ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(
                this, android.R.layout.simple_spinner_item, wdFreq, txt);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        wdFreqSp.setAdapter(adapter);

        // st is raised before each use, so the rate values run from 2.00 to 9.25 in 0.25 steps;
        // restoreInputs relies on this when it maps a rate back to value*4-8.
        Double st = 1.75;
        String[] str = new String[30];
        for (int i = 0; i < 30; i++) {

            st += 0.25;
            str[i] = NumFormat.formatSafely(st) + StringDecoder.decodeSimple("");
        }
        sp8 = (Spinner) findViewById(R.id.spIrr);

        adapter = new FontSpinnerAdapter(
                this, android.R.layout.simple_spinner_item, str, txt);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp8.setAdapter(adapter);

        // The period spinner has three entries, whose positions 0, 1 and 2 restoreInputs maps back
        // to.
        String[] periodList = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
        sp7 = (Spinner) findViewById(R.id.spPeriod);

        adapter = new FontSpinnerAdapter(
                this, android.R.layout.simple_spinner_item, periodList, txt);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp7.setAdapter(adapter);

        // The list holds IrrEnd-IrrStart+1 entries; payTerm 5 with insuredAge 40 gives the
        // multiples 5 to 40.
        String[] coverlist = new String[IrrEnd - IrrStart + 1];

        for (int i = 0; i < coverlist.length; i++)
            coverlist[i] = Integer.toString(i + IrrStart);
        coverSp = (Spinner) findViewById(R.id.spXcoverage);
        adapter = new FontSpinnerAdapter(
                this, android.R.layout.simple_spinner_item, coverlist, txt);
        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        coverSp.setAdapter(adapter);

    }

    /**
     * Maps a projection column name to its display label through a chain of exact matches; an
     * unmatched name is returned unchanged.
     */
    private String translateLabel(String label) {
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");


        if (label.equals(StringDecoder.decodeSimple(""))) return StringDecoder.decodeSimple("");
        return label;
    }

    /**
     * An SQLException from opening the asset database is rethrown, so onCreate fails instead of
     * running without db.
     */
    private void openDatabase() {

        AssetDatabaseHelper myDbHelper = new AssetDatabaseHelper(this);
        try {
            db = myDbHelper.openDatabase();
        } catch (SQLException sqle) {

            throw sqle;
        }
    }

    /**
     * Builds an alert with custom message and title views; the two buttons hand their clicks to
     * DialogOkListener and UL_GeneralDialogListener.
     */
    private void showDialog(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        TextView tv = new TextView(this);
        tv.setText(message);

        styleText(tv, baseTextSize + 1);

        float densityScale = getResources().getDisplayMetrics().density;
        // The 10dp padding is scaled and converted to pixels with +0.5 rounding: scale 1.0 at
        // density 2.0 gives 20 pixels.
        int padding = (int) ((10 * scale) * densityScale + 0.5f);
        tv.setPadding(padding, padding, padding, padding);
        alertDialog.setView(tv);

        TextView title_font = new TextView(UL_General.this);
        title_font.setText(title);

        styleText(title_font, baseTextSize + 3);
        title_font.setTypeface(fontDialog);
        title_font.setPadding(padding, padding, padding, padding);

        alertDialog.setCustomTitle(title_font);

        alertDialog.setOnShowListener(new GeneralDialogShowListener(this, alertDialog));

        alertDialog.setButton(StringDecoder.decodeSimple(""), new DialogOkListener(this));
        alertDialog.setButton2(StringDecoder.decodeSimple(""), new UL_GeneralDialogListener(this));

        alertDialog.show();

    }

    /**
     * Restores the inputs from the cursor that saveState stored in MyApplication, using the same
     * column positions. Any exception, including no stored cursor, silently stops the restore and
     * leaves the remaining widgets untouched.
     */
    private void restoreInputs() {
        try {
            MatrixCursor edit = ((MyApplication) getApplication()).getResultCursor();
            edit.moveToPosition(0);

            Spinner sp0 = (Spinner) findViewById(R.id.spCoverYr);
            // The year lists start at 1, so a stored value v is selected at position v-1.
            sp0.setSelection(Integer.parseInt(edit.getString(1)) - 1);
            sp0 = (Spinner) findViewById(R.id.spPayYr);
            sp0.setSelection(Integer.parseInt(edit.getString(2)) - 1);
            EditText txMainPr = (EditText) findViewById(R.id.txMainPrem);
            txMainPr.setText(NumFormat.formatGrouped(edit.getDouble(3)));
            txMainPr = (EditText) findViewById(R.id.txTopupPrem);
            txMainPr.setText(NumFormat.formatGrouped(edit.getDouble(4)));
            EditText tx = (EditText) findViewById(R.id.txCoverage);
            tx.setText(NumFormat.formatGrouped(edit.getDouble(5)));
            sp0 = (Spinner) findViewById(R.id.spWithdrawYr);
            sp0.setSelection(Integer.parseInt(edit.getString(6)) - 1);
            sp0 = (Spinner) findViewById(R.id.spWithdrawFreq);
            sp0.setSelection(Integer.parseInt(edit.getString(7).substring(0, 2).trim()) - 1);
            tx = (EditText) findViewById(R.id.txWithdrawAmount);
            tx.setText(NumFormat.formatGrouped(edit.getDouble(8)));
            sp0 = (Spinner) findViewById(R.id.spIrr);
            // The rate item's first four characters are mapped back to a position: 2.25*4-8 = 1,
            // and 9.25 maps to 29.
            sp0.setSelection((int) (parseDoubleSafe(edit.getString(9).substring(0, 4)
                    .trim()) * 4 - 8));
            sp0 = (Spinner) findViewById(R.id.spPeriod);
            // The first two characters of the stored period pick spinner position 0, 1 or 2; no
            // match leaves the selection as it was.
            String sPeriod = edit.getString(10).substring(0, 2).trim();
            if (sPeriod.equals(StringDecoder.decodeSimple(""))) {
                sp0.setSelection(0);
            } else if (sPeriod.equals(StringDecoder.decodeSimple(""))) {
                sp0.setSelection(1);
            } else if (sPeriod.equals(StringDecoder.decodeSimple(""))) {
                sp0.setSelection(2);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Copies every input widget into the public fields. Numeric text goes through parseDoubleSafe,
     * so blank or invalid entries become 0.
     */
    private void readInputs() {
        coverYrs = parseDoubleSafe(
                ((Spinner) findViewById(R.id.spCoverYr)).getSelectedItem().toString());
        payYrs = parseDoubleSafe(
                ((Spinner) findViewById(R.id.spPayYr)).getSelectedItem().toString());
        // payMode is set to the same constant on every read, so the payMode tests in
        // buildProjection resolve the same way on every run.
        payMode = StringDecoder.decodeSimple("");

        txMainPrem = (EditText) findViewById(R.id.txMainPrem);

        premium = parseDoubleSafe(txMainPrem.getText().toString());
        topupPrem = parseDoubleSafe(
                ((EditText) findViewById(R.id.txTopupPrem)).getText().toString());

        cover = parseDoubleSafe(
                ((EditText) findViewById(R.id.txCoverage)).getText().toString());

        String irrText = ((Spinner) findViewById(R.id.spIrr)).getSelectedItem()
                .toString();

        // Only the first four characters of the rate item are parsed, so an item such as "2.25"
        // followed by a suffix yields 2.25.
        interest = parseDoubleSafe(irrText.substring(0, 4));

        // age is parsed without a fallback; a non-numeric age throws here.
        startAge = Integer.parseInt(age);
        period = ((Spinner) findViewById(R.id.spPeriod)).getSelectedItem().toString();

    }

    /**
     * The given substring is removed before parsing; any exception, including on null input,
     * returns 0 instead of failing.
     */
    private double parseDoubleSafe(String s) {
        try {
            return Double.parseDouble(s.replace(StringDecoder.decodeSimple(""), ""));
        } catch (Exception e) {
            return 0;
        }
    }

    private String formatNumber(double value) {
        return NumberFormat.getInstance().format(value);
    }

    /**
     * Snapshots the current inputs into a one-row, 13-column cursor held by the application
     * object, which restoreInputs reads on a later onCreate.
     */
    private void saveState() {
        this.readInputs();

        Spinner wdAgeSp = (Spinner) findViewById(R.id.spWithdrawYr);
        Spinner wdFreqSp = (Spinner) findViewById(R.id.spWithdrawFreq);

        EditText wdAmt = (EditText) findViewById(R.id.txWithdrawAmount);
        String wdAmount = wdAmt.getText().toString();
        // A blank withdrawal amount is stored as a constant default so that restoreInputs has text
        // to parse.
        if (wdAmount.trim().equals("")) wdAmount = StringDecoder.decodeSimple("");

        MatrixCursor temp = new MatrixCursor(new String[]{
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")});

        // Column 0 holds a constant and columns 11 and 12 are empty. Columns 1 to 10 hold the
        // values at the positions restoreInputs reads back.
        temp.addRow(new String[]{StringDecoder.decodeSimple(""), Integer.toString((int) coverYrs),
                Integer.toString((int) payYrs), Double.toString(premium),
                Double.toString(topupPrem), Double.toString(cover),
                wdAgeSp.getSelectedItem().toString(),
                wdFreqSp.getSelectedItem().toString(), wdAmount,
                sp8.getSelectedItem().toString(), period, "", ""});

        // Keep the entered values in the application for later restore
        ((MyApplication) this.getApplication()).setResultCursor(temp);
    }

    /**
     * Loads five typefaces for the font choice stored in preferences, assigned in array order to
     * the tab, dialog, text, alternate and number fonts.
     */
    private void loadFonts() {
        CustomFont cfont = new CustomFont(this);
        PreferenceStore s = new PreferenceStore(this);
        Typeface[] fonts = cfont.loadTypefaces(s
                .getValue(StringDecoder.decodeSimple("")));
        fontTab = fonts[0];
        fontDialog = fonts[1];
        fontText = fonts[2];
        fontAlt = fonts[3];
        fontNum = fonts[4];


    }

    /**
     * Formats the amount, splits the text at the delimiter and rebuilds it from the integer part
     * and at most two fractional digits, so any further digits in the formatted text are dropped,
     * not rounded.
     */
    private double roundToCents(double amount) {
        // 1. Format the amount
        String formatted = String.format(StringDecoder.decodeSimple(""), amount);
        // 2. Split into separate numbers
        String[] tokens = this.splitByDelimiter(formatted, StringDecoder.decodeSimple(""));
        // 3. If no cent part
        String rounded = "";
        // An empty fractional part or a single digit gets a constant suffix appended before
        // parsing.
        if (tokens[1].length() == 0)
            rounded = tokens[0] + StringDecoder.decodeSimple("");
        else {
            if (tokens[1].length() == 1)
                rounded = tokens[0] + StringDecoder.decodeSimple("") + tokens[1].substring(0, 1) +
                        StringDecoder.decodeSimple("");
            else rounded = tokens[0] + StringDecoder.decodeSimple("") + tokens[1].substring(0, 2);
        }
        return Double.parseDouble(rounded);
    }

    /**
     * Splits one character at a time on a single-character delimiter into at most 8 parts. Parts
     * that never appear stay null, so callers must expect the delimiter to be present before
     * reading parts[1].
     */
    private String[] splitByDelimiter(String input,
                                      String delimiter) {
        int i = 0;
        int j = 0;
        String[] parts = new String[8];
        int k = input.length();
        parts[j] = "";
        while (i < k) {
            String str = input.substring(i, i + 1);
            if (str.equals(delimiter)) {
                j++;
                if (j > 7) return parts;
                parts[j] = "";
            } else {
                parts[j] = (parts[j] + str);
            }
            i++;
        }

        return parts;
    }


    /**
     * Runs every check even after one fails, so several alerts can appear. It returns true only if
     * all pass.
     */
    private boolean validateInputs() {
        readInputs();
        boolean successful = true;
        if (topupPrem > premium) {

            showAlert(StringDecoder.decodeSimple(""));
            successful = false;
        }

        // A top-up must be 0 or at least 5,000; 3,000 fails.
        if (topupPrem > 0 && topupPrem < 5000) {
            showAlert(StringDecoder.decodeSimple(""));
            successful = false;
        }

        // Premium plus extra is annualised by 1, 2 or 12 according to the period and must reach
        // 15,000. For example, 1,000 a month times 12 is 12,000, which fails.
        if (premium + extraPay < 15000 && period.equals(StringDecoder.decodeSimple("")) ||
                2 * (premium + extraPay) < 15000 && period.equals(StringDecoder.decodeSimple("")) ||
                premium * 12 + extraPay * 12 < 15000 && period.equals(StringDecoder.decodeSimple(""))) {
            showAlert(StringDecoder.decodeSimple(""));
            successful = false;
        }

        // Coverage must lie between the annualised premium times payTerm (at least 100,000) and
        // the annualised premium times insuredAge. For example, 2,000 times 12 = 24,000, with
        // payTerm 5 and insuredAge 40, allows 120,000 to 960,000.
        double pre = premium;
        if (this.period.equals(StringDecoder.decodeSimple(""))) pre = premium * 2;
        if (this.period.equals(StringDecoder.decodeSimple(""))) pre = premium * 12;
        double min = pre * payTerm;
        if (min < 100000) min = 100000;
        double max = pre * insuredAge;

        if (cover > max || cover < min) {
            showAlert(StringDecoder.decodeSimple("") + payTerm + StringDecoder.decodeSimple("") +
                    insuredAge + StringDecoder.decodeSimple("") + NumFormat.formatPlain(min) + StringDecoder.decodeSimple("") +
                    NumFormat.formatPlain(max));
            successful = false;
        }

        return successful;
    }

    /**
     * Shows age and plan through TitleStyler.
     */
    private void showNotice(String msg) {
        TitleStyler st = new TitleStyler(this);
        st.showTitle(txt, msg);
    }

    /**
     * The zero-based row index of the chosen year and month; year 1, month 1 gives 0.
     */
    private int getSelectedMonthIndex() {
        return (Integer.parseInt(selectYearSpinner.getSelectedItem().toString()) - 1) * 12 +
                Integer.parseInt(selectMnSp.getSelectedItem().toString()) - 1;
    }


    /**
     * Resets the pay year or the withdrawal year to the first entry (year 1) when it exceeds the
     * cover years, and returns false if either was reset.
     */
    private boolean validatePayYears() {
        boolean successful = true;
        int pay = Integer.parseInt(payYrSp.getSelectedItem().toString());
        int cover = Integer.parseInt(coverYrSp.getSelectedItem().toString());

        if (pay > cover) {
            payYrSp.setSelection(0);
            successful = false;
        }
        int withdraw = Integer.parseInt(wdYrSp.getSelectedItem().toString());

        cover = Integer.parseInt(coverYrSp.getSelectedItem().toString());
        if (withdraw > cover) {
            wdYrSp.setSelection(0);
            successful = false;
        }
        return successful;
    }

    /**
     * Rebuilds the result year spinner for the current cover years and the month spinner for
     * months 1 to 12.
     */
    private void populateResultSpinners() {
        String[] years = new String[Integer.parseInt(((Spinner) findViewById(R.id.spCoverYr)).getSelectedItem()
                .toString())];
        // The array is sized from the cover-year spinner but filled up to coverYrs; both hold the
        // same value after the readInputs in buildProjection.
        for (int i = 0; i < (int) coverYrs; i++) years[i] = Integer.toString(i + 1);
        selectYearSpinner = (Spinner) findViewById(R.id.spSelectYr);
        ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(
                this, android.R.layout.simple_spinner_item, years, txt);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectYearSpinner.setAdapter(adapter);

        // The first month entry is left blank
        String[] months = new String[13];
        for (int i = 0; i < 13; i++) {
            if (i == 0) months[i] = "";
            else months[i] = Integer.toString(i);
        }
        selectMnSp = (Spinner) findViewById(R.id.spSelectMn);
        adapter = new FontSpinnerAdapter(
                this, android.R.layout.simple_spinner_item, months, txt);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectMnSp.setAdapter(adapter);
    }

    /**
     * Returns premium, top-up and period with 0 in the first extra by setting RESULT_OK on the
     * launching intent, then finishes.
     */
    private void returnMainResult() {

        readInputs();

        Intent i = getIntent();
        i.putExtra(StringDecoder.decodeSimple(""), 0);
        i.putExtra(StringDecoder.decodeSimple(""), this.premium);
        i.putExtra(StringDecoder.decodeSimple(""), this.topupPrem);
        i.putExtra(StringDecoder.decodeSimple(""), period);

        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * With the checkbox ticked, coverage becomes multiple × periods per year × premium, with a
     * floor of 100,000. For example, multiple 10 × 12 × 2,000 gives 240,000. Any parse failure
     * leaves the coverage field unchanged.
     */
    private void updateCoverage() {
        readInputs();
        EditText txCover = (EditText) findViewById(R.id.txCoverage);
        Spinner spYr = (Spinner) findViewById(R.id.spXcoverage);
        EditText txPremium = (EditText) findViewById(R.id.txMainPrem);
        CheckBox cbCover = (CheckBox) findViewById(R.id.chbSelectCover);
        if (cbCover.isChecked()) {
            double div = 1;
            if (this.period.equals(StringDecoder.decodeSimple(""))) div = 2;
            if (this.period.equals(StringDecoder.decodeSimple(""))) div = 12;
            double cov;
            double pre;
            try {
                cov = Double.parseDouble(spYr.getSelectedItem().toString());
                cov *= div;
                pre = Double.parseDouble(txPremium.getText().toString());
                cov *= pre;
                if (cov < 100000) cov = 100000;
                txCover.setText(NumFormat.formatGrouped(cov));

            } catch (Exception e) {
            }
        }
    }

    /**
     * Like returnMainResult, but the first extra carries the entered coverage instead of 0.
     */
    private void returnCoverageResult() {

        readInputs();
        Intent i = getIntent();
        i.putExtra(StringDecoder.decodeSimple(""), this.cover);
        i.putExtra(StringDecoder.decodeSimple(""), this.premium);
        i.putExtra(StringDecoder.decodeSimple(""), this.topupPrem);
        i.putExtra(StringDecoder.decodeSimple(""), period);

        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * The back key is consumed and opens a confirmation dialog instead of closing the activity;
     * other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A new FontManager applies the size and the shared txt value on each call.
     */
    private void styleText(TextView v, int textSize) {
        FontManager fontManager = new FontManager(this);
        fontManager.applyBasicStyle(v, textSize, txt);
    }


    /**
     * Short alert through ToastMessenger, with a constant title and the shared txt value.
     */
    private void showAlert(String msg) {
        ToastMessenger msger = new ToastMessenger(this);
        msger.showMessage(this, txt, StringDecoder.decodeSimple(""), msg);
    }

    /**
     * Longer alert variant through ToastMessenger, without the shared title.
     */
    private void showLongAlert(String msg) {
        ToastMessenger msger = new ToastMessenger(this);
        msger.showLongAlert(msg);
    }


    /**
     * Only forwards to the superclass; Android calls this only for configuration changes the
     * manifest declares the activity handles itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
