/*
 * Activity that computes a premium quote from spinner choices and a sum-insured field, and shows
 * it as a three-column result table. readInputs copies widget state into fields. calculatePremium
 * re-reads them and combines a base rate from RateLookup, a sum-based deduction from a database
 * lookup, and a per-age supplemental rate chosen by rateCode. It stores three rows in a
 * MatrixCursor that buildResultRows renders into resultTable. onCreate must assign the widget
 * fields, open the database and set resultTable before the first calculatePremium, and onDestroy
 * closes the database.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.InputItemSelectedListener;
import com.app.ui.name.InputSpinnerListener;
import com.app.ui.name.IchildSpinnerListener;
import com.app.ui.name.IchildHealthHideListener;
import com.app.ui.name.IchildHealthToggleListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ChildHealthSelectionListener;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.RateLookup;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.RowClickListener;
import com.app.ui.name.ChildHealthNavListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.IchildHealthInputSpinnerListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.FontManager;
import com.app.ui.name.SumInsuredWatcher;
import com.app.ui.name.HPlanSelectionListener;
import com.app.ui.name.BasicPlanSelectionListener2;
import com.app.ui.name.FontSpinnerAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Also receives gestures drawn on the overlay so a recognised shape can toggle the menu bar.
 */
public class IchildHealthInput extends Activity  implements GestureOverlayView.OnGesturePerformedListener{

    public Typeface regularTypeface;
    public Typeface summaryTypeface;
    public Typeface boldTypeface;
    public Typeface headerTypeface;
    public Typeface titleTypeface;

    /**
     * Unrounded basic premium from the latest calculatePremium, before the two-decimal truncation
     * applied to the displayed value.
     */
    public double premium;

    public int ageCap = 20;
    public int baseTextSize = 17;
    /**
     * Multiplier set by readInputs from the chosen period (0.52, 0.09, 1.00 or 0.00) and applied
     * to both the basic and the supplemental premium.
     */
    public double periodFactor;

    public String[] ageItems,basicPlanItems,reportItems,sexItems,hPlanItems,basicCoverItems,periodItems,areaItems;
    public String age, basicPlan,hPlan;
    public String period,sex;
    public String areaCode;
    public TableLayout resultTable;
    public EditText sumInsuredInput;
    /**
     * Rebuilt on every calculatePremium with four columns; buildResultRows displays columns 1 to 3
     * of each row.
     */
    public MatrixCursor resultRows;
    /**
     * Layout, text sizes and adapters all branch on this value, so it must be set before onCreate
     * runs.
     */
    public String variant = StringDecoder.decodeSimple("");
    public TextView ageLabel,sexLabel,titleLabel,summaryLabel,planLabel,hPlanLabel,periodLabel,subtitleLabel;
    public Spinner reportSpinner,ageSpinner,basicCoverSpinner,sexSpinner,basicPlanSpinner,hPlanSpinner,periodSpinner,areaSpinner;
    public LinearLayout menuBar;
    private SQLiteDatabase database;
    public int rowTextSize;
    public String sumInsuredText;
    /**
     * Read from preferences in onCreate; it multiplies the result-row padding and the share button
     * height.
     */
    public double scale = 1.0;
    /**
     * Supplemental plan code concatenated with the 1-based area number; it picks the rate column
     * in calculatePremium and is passed on by openPremRateList.
     */
    public String rateCode;

    private GestureLibrary gestureLibrary;
    /**
     * Builds the screen in a fixed order. Spinners get adapters before readInputs reads their
     * selections, readInputs assigns the widget fields that bindListeners and applyTableStyles
     * use, and the database and resultTable exist before calculatePremium queries and renders.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Layout, row text size and ageCap are chosen by comparing variant with decoded
            // constants; the last branch leaves ageCap at its default of 20.
            if (variant.equals(StringDecoder.decodeSimple(""))) {
                setContentView(R.layout.perfecth_input);
                rowTextSize = 21;
                ageCap = 21;
            } else {
                if (variant.equals(StringDecoder.decodeSimple(""))) {
                    setContentView(R.layout.perfecth_input);
                    rowTextSize = 27;
                    ageCap = 24;
                } else {
                    setContentView(R.layout.ikid_input_);
                    rowTextSize = 18;
                }
            }

        PreferenceStore prefStore = new PreferenceStore(this);
        String scaleValue = prefStore.getValue(StringDecoder.decodeSimple(""));
        // The stored value must parse as a double, otherwise NumberFormatException leaves
        // onCreate.
        scale =Double.parseDouble(scaleValue);

        String DEFAULT_FONT_SIZE = prefStore.getValue(StringDecoder.decodeSimple(""));
        baseTextSize =Integer.parseInt(DEFAULT_FONT_SIZE);
        // Whatever the layout branch chose, rowTextSize ends here as the preference size plus two,
        // e.g. 17 gives 19.
        rowTextSize = baseTextSize + 2;

        menuBar = (LinearLayout)findViewById(R.id.menubar);
        menuBar.setVisibility(View.GONE);

        setupSpinners();
        readInputs();
        applyFonts();

        // Must follow readInputs, because the listeners are attached to spinner and EditText
        // fields that readInputs assigns.
        bindListeners();
        resultTable = (TableLayout) findViewById(R.id.ttab2);

        saveSelection("");
        openDatabase();
        // Default selections: first age, last of the four areas (index 3), hPlan index 3 and the
        // second period; they are in place before the first calculatePremium reads them.
        ageSpinner.setSelection(0);
        areaSpinner.setSelection(3);
        hPlanSpinner.setSelection(3);
        periodSpinner.setSelection(1);
        TextView title = (TextView) findViewById(R.id.lbTitle);

        String titleText = StringDecoder.decodeSimple("");
        title.setText(titleText);
        // The first quote is computed immediately, so the database must already be open and
        // resultTable assigned.
        calculatePremium();

        Button opt = (Button) findViewById(R.id.BtnMenuOption);
        styleTextView(opt, baseTextSize);
        opt.setTextColor(Color.GRAY);

        opt.setOnClickListener(new IchildHealthToggleListener(this));


        applyTableStyles();

        setupShareButton();
        final String msg = StringDecoder.decodeSimple("");
         showAlert(msg);

        //shortcut gestures
        gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
        // If the gesture file cannot be loaded the activity is asked to finish, but the rest of
        // this method still runs and the listener is registered.
        if (!gestureLibrary.load()) {
            finish();
        }
        GestureOverlayView gestures = (GestureOverlayView)findViewById(R.id.gestures);
        gestures.addOnGesturePerformedListener(this);

    }

    /**
     * Releases the database opened in onCreate; the null check covers a destroy that happens
     * before openDatabase succeeded.
     */
    @Override
    protected void onDestroy() {
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    /**
     * Back first hides a visible menu bar and finishes the activity only when the bar is already
     * hidden; Menu toggles the bar. Both keys are consumed by returning true, and other keys go to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            if(menuBar.getVisibility() == View.VISIBLE){
                menuBar.setVisibility(View.GONE);
            }else{
                finish();
            }
            return true;
        }
        if(keyCode ==  KeyEvent.KEYCODE_MENU) {
            if(menuBar.getVisibility() == View.GONE){
                menuBar.setVisibility(View.VISIBLE);
            }else{
                menuBar.setVisibility(View.GONE);
            }
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    private void applyFonts() {
        CustomFont customFont = new CustomFont(this);
        PreferenceStore prefStore = new PreferenceStore(this);
        String CUST_FONT = prefStore.getValue(StringDecoder.decodeSimple(""));
        Typeface[] fonts = customFont.loadTypefaces(CUST_FONT);
        regularTypeface = fonts[0];
        summaryTypeface = fonts[1];
        boldTypeface = fonts[2];
        headerTypeface = fonts[3];
        titleTypeface = fonts[4];

        TextView lbAge = (TextView) findViewById(R.id.lbAge);
        lbAge.setTypeface(regularTypeface);
        TextView lbSex = (TextView) findViewById(R.id.lbSex);
        lbSex.setTypeface(regularTypeface);

        TextView lbPlan = (TextView) findViewById(R.id.lbPlan);
        lbPlan.setTypeface(regularTypeface);

        TextView lbHPlan = (TextView) findViewById(R.id.lbHPlan);
        lbHPlan.setTypeface(regularTypeface);
        TextView lbPeriod = (TextView) findViewById(R.id.lbPeriod);
        lbPeriod.setTypeface(regularTypeface);
        TextView lbTitle = (TextView) findViewById(R.id.lbTitle);
        lbTitle.setTypeface(summaryTypeface);
        lbTitle.setBackgroundColor(Color.DKGRAY);
        TextView lbSummary = (TextView) findViewById(R.id.lbSummary);
        lbSummary.setTypeface(summaryTypeface);
        lbSummary.setBackgroundColor(Color.DKGRAY);

        if (variant.equals(StringDecoder.decodeSimple(""))) {
            styleTextView(lbSummary, baseTextSize + 4);
            lbSummary.setTypeface(boldTypeface);
            styleTextView(lbTitle, baseTextSize + 4);
            lbTitle.setTypeface(boldTypeface);

        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Only the best-ranked prediction is considered, and only when its score is above 1.0; a name
     * match then toggles the menu bar just as the Menu key does.
     */
    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        double GESTURE_SCORE_THRESHOLD = 1.0;

        ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
        if (predictions.size() > 0) {
            Prediction prediction = predictions.get(0);
            if (prediction.score > GESTURE_SCORE_THRESHOLD) {

                prediction.name.equals(StringDecoder.decodeSimple(""));

                String toggleGesture = StringDecoder.decodeSimple("");
                if (prediction.name.equals(toggleGesture)) {
                    if(menuBar.getVisibility() == View.GONE){
                        menuBar.setVisibility(View.VISIBLE);
                    }else{
                        menuBar.setVisibility(View.GONE);
                    }
                }

                prediction.name.equals(StringDecoder.decodeSimple(""));
            }
        }
    }



    /**
     * The config item is consumed without action, the share item captures the screen to a file and
     * hands the path to FileShareHelper, and unknown items return false so other handlers may take
     * them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.Config_:

                break;



            case R.id.CapShare:

                TakeScreenShot screenToShare = new TakeScreenShot(this);
                String fPath = screenToShare.takeScreenShot();
                FileShareHelper fShare = new FileShareHelper(this);
                fShare.shareFile(fPath);

                break;


            default:
                return false;
        }
        return true;
    }


    /**
     * These static helpers give outside code that holds this activity access to its private
     * calculation, validation, navigation and sharing steps.
     */
    public static void recalculate(IchildHealthInput obj) {
        obj.calculatePremium();
    }

    public static void checkInputs(IchildHealthInput obj) {
        obj.validateInputs();
    }
    public static void navigateTo(IchildHealthInput obj,String msg) {
        obj.openPremRateList(msg);
    }
    public static void shareCurrentScreen(IchildHealthInput obj) {
        obj.shareScreenshot();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }


/**
 * Applies the base text size to every cell of the input table ttab1 and the result table ttab2.
 * Each direct child of both tables is cast to TableRow, so a non-row child would throw
 * ClassCastException. An EditText is also a TextView, so it is styled by the TextView branch and
 * then again with black text. The labels styled last need titleLabel and summaryLabel from
 * readInputs and boldTypeface from applyFonts.
 */
private void applyTableStyles() {
    final int n = baseTextSize;
    TableLayout table = (TableLayout) findViewById(R.id.ttab1);
    int rCount = table.getChildCount();
    int r, c;
    for (r = 0; r < rCount; r++) {
        TableRow row = (TableRow) table.getChildAt(r);
        int cCount = row.getChildCount();
        // Button is tested before TextView because Button is a TextView subclass; both branches
        // apply the same style.
        for (c = 0; c < cCount; c++) {
            View cell = row.getChildAt(c);
            if (cell instanceof Button) {
                Button temp = (Button) cell;
                styleTextView(temp, n);
            } else {
                if (cell instanceof TextView) {
                    TextView temp = (TextView) cell;
                    styleTextView(temp, n);
                }
            }
            if (cell instanceof EditText) {
                EditText temp = (EditText) cell;
                styleTextView(temp, n);
                temp.setTextColor(Color.BLACK);
            }

        }
    }
    TableLayout resultLayout = (TableLayout) findViewById(R.id.ttab2);
    rCount = resultLayout.getChildCount();
    for (r = 0; r < rCount; r++) {
        TableRow row = (TableRow) resultLayout.getChildAt(r);
        int cCount = row.getChildCount();
        for (c = 0; c < cCount; c++) {
            View cell = row.getChildAt(c);
            if (cell instanceof Button) {
                Button temp = (Button) cell;
                styleTextView(temp, n);
            } else {
                if (cell instanceof TextView) {
                    TextView temp = (TextView) cell;
                    styleTextView(temp, n);
                }
            }
            if (cell instanceof EditText) {
                EditText temp = (EditText) cell;
                styleTextView(temp, n);
                temp.setTextColor(Color.BLACK);
            }

        }
    }

    titleLabel.setTypeface(boldTypeface, Typeface.BOLD);
    summaryLabel.setTypeface(boldTypeface, Typeface.BOLD);
}

    /**
     * Fills every input spinner with its item array through FontSpinnerAdapter, which also
     * receives variant. The age list is generated as 0 to 15 and the other lists come from decoded
     * constants. This must run before readInputs, because getSelectedItem on a spinner without an
     * adapter returns null.
     */
    private void setupSpinners() {
        ageItems = new String[16];
        for (int i = 0; i < 16; i++) {
            ageItems[i] = Integer.toString(i);
        }
        Spinner spAge = (Spinner) findViewById(R.id.spAge);
        FontSpinnerAdapter adapter1 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, ageItems,variant);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spAge.setAdapter(adapter1);


        sexItems = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
        Spinner spSex = (Spinner) findViewById(R.id.spSex);
        FontSpinnerAdapter adapter2 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, sexItems,variant);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSex.setAdapter(adapter2);


        basicPlanItems = new String[]{StringDecoder.decodeSimple("")};
        Spinner spBPlan = (Spinner) findViewById(R.id.spBPlan);
        FontSpinnerAdapter adapter3 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, basicPlanItems,variant);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBPlan.setAdapter(adapter3);


        reportItems = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")};
        Spinner spReport = (Spinner) findViewById(R.id.spReport);
        FontSpinnerAdapter adapter4 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, reportItems,variant);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spReport.setAdapter(adapter4);

        hPlanItems = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")};
        Spinner spHPlan = (Spinner) findViewById(R.id.spHPlan);
        FontSpinnerAdapter adapter5 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, hPlanItems,variant);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spHPlan.setAdapter(adapter5);

        areaItems = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
        Spinner spArea = (Spinner) findViewById(R.id.spArea);
        FontSpinnerAdapter adapter51 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, areaItems,variant);
        adapter51.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spArea.setAdapter(adapter51);

        periodItems = new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
        Spinner spPeriod = (Spinner) findViewById(R.id.spPeriod);
        FontSpinnerAdapter adapter6 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, periodItems,variant);
        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPeriod.setAdapter(adapter6);

        basicCoverItems = new String[]{StringDecoder.decodeSimple("")};
        Spinner spBasicCover = (Spinner) findViewById(R.id.spBasicCover);
        FontSpinnerAdapter adapter7 = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, basicCoverItems,variant);
        adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBasicCover.setAdapter(adapter7);

    }

    /**
     * Refreshes all input fields from the current widget state and is re-run at the start of each
     * calculation step. Only two sex values are recognised; any other selection keeps the previous
     * sex, which is null on the first call.
     */
    private void readInputs() {

        reportSpinner = (Spinner) findViewById(R.id.spReport);

        ageLabel = (TextView) findViewById(R.id.lbAge);
        ageSpinner = (Spinner) findViewById(R.id.spAge);
        age = ageSpinner.getSelectedItem().toString();

        sexLabel = (TextView) findViewById(R.id.lbSex);
        sexSpinner = (Spinner) findViewById(R.id.spSex);
        if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
            sex = StringDecoder.decodeSimple("");
        } else if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
            sex = StringDecoder.decodeSimple("");

        }

        sumInsuredInput = (EditText) findViewById(R.id.txBasicCov);


        planLabel = (TextView) findViewById(R.id.lbPlan);
        basicPlanSpinner = (Spinner) findViewById(R.id.spBPlan);
        basicPlan = basicPlanSpinner.getSelectedItem().toString();

        hPlanLabel = (TextView) findViewById(R.id.lbHPlan);
        hPlanSpinner = (Spinner) findViewById(R.id.spHPlan);
        hPlan = hPlanSpinner.getSelectedItem().toString();

        // These five checks are independent ifs rather than an else chain, so a value produced by
        // one mapping is tested again by each later check.
        if (hPlan.equals(StringDecoder.decodeSimple(""))) {
        	hPlan = StringDecoder.decodeSimple("");

        } 
        
        if (hPlan.equals(StringDecoder.decodeSimple(""))) {
        	hPlan = StringDecoder.decodeSimple("");

        } 
        
        if (hPlan.equals(StringDecoder.decodeSimple(""))) {
        	hPlan = StringDecoder.decodeSimple("");

        } 
        
        if (hPlan.equals(StringDecoder.decodeSimple(""))) {
        	hPlan = StringDecoder.decodeSimple("");

        }         
        if (hPlan.equals(StringDecoder.decodeSimple(""))) {
        	hPlan = StringDecoder.decodeSimple("");

        }
        areaSpinner = (Spinner) findViewById(R.id.spArea);
        int p = areaSpinner.getSelectedItemPosition();
        // The area is stored as a 1-based position string, e.g. the default index 3 becomes "4",
        // which is appended to hPlan to form rateCode.
        areaCode = Integer.toString(p + 1);

        periodLabel = (TextView) findViewById(R.id.lbPeriod);
        periodSpinner = (Spinner) findViewById(R.id.spPeriod);
        period = periodSpinner.getSelectedItem().toString();



        // Example: with the first matching period the factor is 0.52, so a yearly amount of 1,000
        // contributes 520; a period matching none of the three constants gives 0.
        periodFactor = 1.0;

        if (period.equals(StringDecoder.decodeSimple(""))) {
            periodFactor = 0.52;
        } else {
            if (period.equals(StringDecoder.decodeSimple(""))) {
                periodFactor = 0.09;
            } else {
                if (period.equals(StringDecoder.decodeSimple(""))) {
                    periodFactor = 1.00;
                } else {
                    periodFactor = 0.00;
                }
            }
        }

        titleLabel = (TextView) findViewById(R.id.lbTitle);
        summaryLabel = (TextView) findViewById(R.id.lbSummary);
        basicCoverSpinner =  (Spinner) findViewById(R.id.spBasicCover);

        String EXCLUDE = StringDecoder.decodeSimple("");
        // Every occurrence of a decoded substring is removed from the entered text before it is
        // parsed as a number elsewhere.
        sumInsuredText = sumInsuredInput.getText().toString().replace(EXCLUDE, "");
    }

    /**
     * Re-reads inputs, then forces the area back to index 3 with a message when the supplemental
     * plan and the area do not fit together. The age checks against 55 and 80 only show a message
     * and change nothing. Age must parse as an integer, which holds for the generated items 0 to
     * 15.
     */
    private void validateInputs() {

        readInputs();

        if ((hPlan.equals(StringDecoder.decodeSimple("")) || (hPlan.equals(StringDecoder.decodeSimple("")))) && (areaSpinner.getSelectedItemPosition() != 3)) {
            showMessage(StringDecoder.decodeSimple(""));
            areaSpinner.setSelection(3);

        }
        if ((hPlan.equals(StringDecoder.decodeSimple(""))) && (areaSpinner.getSelectedItemPosition() < 2)) {
            showMessage(StringDecoder.decodeSimple(""));
            areaSpinner.setSelection(3);
        }

        final int WEF = 55;
        if (basicPlan.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) > WEF) {
            showMessage(StringDecoder.decodeSimple(""));
        }
        final int SVE = 80;
        if (basicPlan.equals(StringDecoder.decodeSimple("")) && Integer.parseInt(age) > SVE) {
            showMessage(StringDecoder.decodeSimple(""));
        }
    }

    /**
     * Clears resultTable and redraws it from resultRows: a dark-gray header row, then one row per
     * cursor row. In calculatePremium row 0 is the basic cover, row 1 the supplemental plan and
     * row 2 the total, which is why index 1 is recoloured and index 2 bolded.
     */
    private void buildResultRows() {

        int FontSize = baseTextSize;
        int rowB = baseTextSize + 2;
        // Variant-specific constants replace the preference-based sizes; if both checks match, the
        // second one's values win.
        if (variant.equals(StringDecoder.decodeSimple(""))) {
            FontSize = 18;
            rowB = 20;
        }
        if (variant.equals(StringDecoder.decodeSimple(""))) {
            FontSize = 21;
            rowB = 23;
        }
        resultTable.removeAllViews();
        TableRow hTableRow = new TableRow(this);
        TextView tv1 = new TextView(this);
        styleTextView(tv1, rowB);
        TextView tv2 = new TextView(this);
        styleTextView(tv2, rowB);
        tv2.setGravity(Gravity.RIGHT);
        TextView tv3 = new TextView(this);
        styleTextView(tv3, rowB);
        tv3.setGravity(Gravity.RIGHT);
        tv1.setText(StringDecoder.decodeSimple(""));
        tv2.setText(StringDecoder.decodeSimple(""));
        tv3.setText(StringDecoder.decodeSimple(""));
        hTableRow.addView(tv1);
        hTableRow.addView(tv2);
        hTableRow.addView(tv3);
        tv1.setTextColor(Color.WHITE);
        tv2.setTextColor(Color.WHITE);
        tv3.setTextColor(Color.WHITE);
        tv1.setBackgroundColor(Color.DKGRAY);
        tv2.setBackgroundColor(Color.DKGRAY);
        tv3.setBackgroundColor(Color.DKGRAY);
        TableLayout.LayoutParams tableRowParams1
                =
                new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
        resultTable.addView(hTableRow, tableRowParams1);

        // this row is built but not added to the table
        TableRow captionRow = new TableRow(this);
        Button captionCell1 = new Button(this);
        styleTextView(captionCell1, FontSize);
        captionCell1.setGravity(Gravity.LEFT);
        TextView captionCell2 = new Button(this);
        styleTextView(captionCell2, FontSize);
        captionCell2.setGravity(Gravity.RIGHT);
        TextView captionCell3 = new Button(this);
        captionCell3.setTypeface(regularTypeface);
        styleTextView(captionCell3, FontSize);
        captionCell3.setGravity(Gravity.RIGHT);

        captionCell1.setText(StringDecoder.decodeSimple(""));
        captionCell2.setText(StringDecoder.decodeSimple(""));
        captionCell3.setText(StringDecoder.decodeSimple(""));
        captionRow.addView(captionCell1);
        captionRow.addView(captionCell2);
        captionRow.addView(captionCell3);
        captionCell1.setTextColor(Color.WHITE);
        captionCell2.setTextColor(Color.WHITE);
        captionCell3.setTextColor(Color.WHITE);


        int nrows = resultRows.getCount();
        resultRows.moveToPosition(0);
        int i = 0;
        while (i < nrows) {
            TableRow row = new TableRow(this);
            TextView cell1 = new Button(this);
            styleTextView(cell1, FontSize);
            cell1.setGravity(Gravity.LEFT);
            cell1.setBackgroundColor(Color.TRANSPARENT);
            TextView cell2 = new Button(this);
            styleTextView(cell2, FontSize);
            cell2.setGravity(Gravity.RIGHT);
            cell2.setBackgroundColor(Color.TRANSPARENT);
            TextView cell3 = new Button(this);
            cell3.setTypeface(regularTypeface);
            cell3.setBackgroundColor(Color.TRANSPARENT);
            styleTextView(cell3, FontSize);
            cell3.setGravity(Gravity.RIGHT);

            resultRows.moveToPosition(i);
            cell1.setText(StringDecoder.decodeSimple("") + resultRows.getString(1));
            cell2.setText(resultRows.getString(2) + StringDecoder.decodeSimple(""));
            cell3.setText(resultRows.getString(3) + StringDecoder.decodeSimple(""));

            float scaleScreen = this.getResources().getDisplayMetrics().density;
            // Padding in pixels is one unit times scale times screen density, rounded, e.g. scale
            // 1.0 and density 1.5 give (int)(1.5 + 0.5) = 2.
            int padding = (int) ((1 * scale) * scaleScreen + 0.5f);
            cell1.setPadding(0, padding, 0, padding);
            cell2.setPadding(0, padding, 0, padding);
            cell3.setPadding(0, padding, 0, padding);

            cell1.setOnClickListener(new RowClickListener(this));

            row.addView(cell1);
            row.addView(cell2);
            row.addView(cell3);
            TableLayout.LayoutParams tableRowParams
                    =
                    new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);


            resultTable.setStretchAllColumns(true);

            cell1.setTextColor(Color.WHITE);

            // The second data row, the supplemental premium, gets a color parsed from a decoded
            // string and bold text.
            if (i == 1) {
                String highlightColor = StringDecoder.decodeSimple("");
                cell1.setTextColor(Color.parseColor(highlightColor));
                cell1.setTypeface(boldTypeface, Typeface.BOLD);
            }
            // The third data row, the total, is bolded, and its amount cell gets a dark-gray
            // background.
            if (i == 2) {

                cell1.setTypeface(regularTypeface, Typeface.BOLD);
                cell3.setTypeface(regularTypeface, Typeface.BOLD);
                cell3.setBackgroundColor(Color.DKGRAY);
            }
            cell2.setTextColor(Color.WHITE);
            cell3.setTextColor(Color.WHITE);
            resultTable.addView(row, tableRowParams);

            i++;
        }

    }

    /**
     * Styles the share button, scales its layout height by the preference scale (e.g. 40 × 1.5 =
     * 60 px) and attaches the hide listener. The cast assumes the button sits inside a TableRow.
     */
    private void setupShareButton() {
        Button shareIcon = (Button) findViewById(R.id.BtnShare);
        ShareIconHelper iHelper = new ShareIconHelper(this);
        iHelper.applyShareIcon(shareIcon);
        styleTextView(shareIcon, baseTextSize - 1);
        shareIcon.setTextColor(Color.WHITE);
        TableRow.LayoutParams tp = (TableRow.LayoutParams) shareIcon.getLayoutParams();
        tp.height = (int) Math.round(tp.height * scale);
        shareIcon.setLayoutParams(tp);
        shareIcon.setOnClickListener(new IchildHealthHideListener(this));
    }
    /**
     * Keeps two decimals by truncating toward zero rather than rounding, e.g. 12.349 → 1234.9 →
     * 1234 → 12.34, and -1.239 → -1.23.
     */
    private double roundToCents(double v){
        long ROUND_FACTOR  = 100;
        double factor = ROUND_FACTOR;
        double scaled = v * factor;
        double floored = (long) scaled;
        return floored /factor;

    }

    /**
     * Computes the quote and fills resultRows with three rows: basic cover, supplemental plan and
     * total. The basic premium is (base rate − deduction) × sum insured × periodFactor / 1000. For
     * example a base rate of 5.0, a deduction of 1.0, a sum of 1,000,000 and factor 0.52 give 4 ×
     * 1,000,000 × 0.52 / 1000 = 2080. The supplemental premium is the selected rate column times
     * periodFactor, and the total adds the two truncated values.
     */
    private void calculatePremium() {
        readInputs();
        createResultCursor();

        //base net premium
        double nx = computeBaseRate();

        // The deduction is looked up from the sum text as entered, before the empty and minimum
        // checks below replace it.
        double k = lookupRate(sumInsuredText.replace(StringDecoder.decodeSimple(""),""));
        if(sumInsuredText.equals("")){
            sumInsuredText = StringDecoder.decodeSimple("");
        }

        final double MIN_SUM_INSURED = 1000000;
        double minSum = MIN_SUM_INSURED;
        double thisSum = Double.parseDouble(sumInsuredText);

        // Sums below 1,000,000 reset both the field and the text to a decoded default and alert
        // the user, so the formula uses that default instead.
        if (thisSum < minSum) {
            sumInsuredInput.setText(StringDecoder.decodeSimple(""));
            sumInsuredText  = StringDecoder.decodeSimple("");
            showAlert(StringDecoder.decodeSimple(""));
        }

        double grossRate = (nx -  k) * (Double.parseDouble(sumInsuredText.replace(StringDecoder.decodeSimple(""),""))) * periodFactor/1000;
        premium = grossRate;

        float scaleMultiplier = this.getResources().getDisplayMetrics().density;
        grossRate  = roundToCents(grossRate);

        resultRows.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), this.formatAmount(Double.parseDouble(sumInsuredText.replace(StringDecoder.decodeSimple(""),""))), this.formatDecimal(grossRate)});

        String rateTable = StringDecoder.decodeSimple("");
        // The selection is built by concatenating age, which comes from the generated numeric
        // spinner items. The code expects at least one row and reads only the first.
        Cursor c = database.query(
                rateTable,
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple(""),
                null,
                null,
                null,
                StringDecoder.decodeSimple("")
        );

        c.moveToPosition(0);

        rateCode =   hPlan + areaCode;

        double a = 0;

        // Each recognised rateCode selects one of columns 2 to 13 of that row; a code that matches
        // none leaves a at 0, so the supplemental premium is 0.
        if (rateCode.equals(StringDecoder.decodeSimple(""))) {
            a = c.getDouble(2);
        } else {
            if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                a = c.getDouble(3);
            } else {
                if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                    a = c.getDouble(4);
                } else {
                    if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                        a = c.getDouble(5);
                    } else {
                        if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                            a = c.getDouble(6);
                        } else {
                            if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                                a = c.getDouble(7);
                            } else {
                                if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                                    a = c.getDouble(8);
                                } else {
                                    if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                                        a = c.getDouble(9);
                                    } else {
                                        if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                                            a = c.getDouble(10);
                                        } else {
                                            if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                                                a = c.getDouble(11);
                                            } else {
                                                if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                                                    a = c.getDouble(12);
                                                } else {
                                                    if (rateCode.equals(StringDecoder.decodeSimple(""))) {
                                                        a = c.getDouble(13);

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        double scPremium =  a * periodFactor;
        scPremium  = roundToCents(scPremium);

        resultRows.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), hPlanSpinner.getSelectedItem().toString(), formatDecimal(scPremium)});
        resultRows.addRow(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), "", formatDecimal(grossRate + scPremium)});

        this.buildResultRows();

        // With the first period selected, the rows just drawn are removed again and the result
        // table stays empty.
        if (periodSpinner.getSelectedItemPosition() == 0) {
            resultTable.removeAllViews();
        }

    }

    /**
     * Uses the default locale's number format, so 1000000 shows with that locale's grouping, e.g.
     * "1,000,000" in an English locale.
     */
    private String formatAmount(double x) {
        NumberFormat nf = NumberFormat.getInstance();
        String s = nf.format(x);
        return s;
    }

    /**
     * Shows a titled dialog through ToastMessenger, while showAlert uses its long alert;
     * validateInputs uses this one.
     */
    private void showMessage(String x) {
        ToastMessenger toastMsg = new ToastMessenger(this);
        String title = StringDecoder.decodeSimple("");
        toastMsg.showDialog(this,variant, title, x);
    }

    /**
     * Formats with a decimal pattern taken from a decoded string; both premium cells and the total
     * use it.
     */
    private String formatDecimal(double x) {
        String STRUCTURE = StringDecoder.decodeSimple("");
        DecimalFormat df = new DecimalFormat(STRUCTURE);
        String s = df.format(x);
        return s;
    }
    private void shareScreenshot(){
        TakeScreenShot screenToShare  = new TakeScreenShot(this);
        String fPath = screenToShare.takeScreenShot();
        FileShareHelper fShare = new FileShareHelper(this);
        fShare.shareFile(fPath);

    }
    private void showAlert(String s) {
        ToastMessenger m = new ToastMessenger(this);
        m.showLongAlert(s);
    }

    /**
     * Every text size in this class goes through FontManager, which also receives variant.
     */
    private void styleTextView(TextView t, int v) {
        FontManager FM = new FontManager(this);
        FM.applyBasicStyle(t, v, variant);
    }


    /**
     * Returns the value in column 3 of the first row matching the sum, with the same sum bound to
     * both placeholders, or 0 when nothing matches, so the basic premium then uses the base rate
     * alone. It re-runs readInputs, which refreshes all input fields as a side effect.
     */
    private double lookupRate(String sum) {
        readInputs();

        double c = 0;
        String lookupTable = StringDecoder.decodeSimple("");
        Cursor ops = database.query(lookupTable,
                new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + "?" + StringDecoder.decodeSimple("") + "?" + StringDecoder.decodeSimple(""),
                new String[]{sum, sum},
                null,
                null,
                StringDecoder.decodeSimple(""));
        int nRows = ops.getCount();
        if (nRows == 0) {
            return 0.00;
        }
        ops.moveToPosition(0);
        c =  Double.parseDouble(ops.getString(3));

        return c;

    }
    /**
     * Opens the rate list only when the trimmed argument equals a decoded constant. It passes the
     * rateCode, sex and age from the last readInputs or calculatePremium, plus one fixed extra.
     */
    private void openPremRateList(String x) {
        if (x.trim().equals(StringDecoder.decodeSimple(""))) {
            Intent i = new Intent(this, PremRateList.class);
            i.putExtra(StringDecoder.decodeSimple(""), rateCode);
            i.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            i.putExtra(StringDecoder.decodeSimple(""), sex);
            i.putExtra(StringDecoder.decodeSimple(""), age);

            startActivity(i);
        }
    }

    /**
     * Attaches one listener object per input, each constructed with this activity; it depends on
     * the fields readInputs assigned.
     */
    private void bindListeners() {
        sumInsuredInput.addTextChangedListener(new SumInsuredWatcher(this));
        reportSpinner.setOnItemSelectedListener(new ChildHealthNavListener(this));

        ageSpinner.setOnItemSelectedListener(new InputSpinnerListener(this));
        sexSpinner.setOnItemSelectedListener(new InputItemSelectedListener(this));

        basicPlanSpinner.setOnItemSelectedListener(new BasicPlanSelectionListener2(this));
        hPlanSpinner.setOnItemSelectedListener(new HPlanSelectionListener(this));
        areaSpinner.setOnItemSelectedListener(new ChildHealthSelectionListener(this));
        periodSpinner.setOnItemSelectedListener(new IchildSpinnerListener(this));

        basicCoverSpinner.setOnItemSelectedListener(new IchildHealthInputSpinnerListener(this));
    }

    /**
     * Replaces any previous cursor, so rows from an earlier calculation never mix with the new
     * ones.
     */
    private void createResultCursor() {
        resultRows = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
    }

    private void saveSelection(String name) {
        TitleStyler t = new TitleStyler(this);
        t.showTitle(variant, name);
    }

    /**
     * The catch rethrows unchanged, so a failure to open the database propagates out of onCreate.
     */
    private void openDatabase() {
        AssetDatabaseHelper db = new AssetDatabaseHelper(this);
        try {
            database = db.openDatabase();
        } catch (SQLException ex) {
            throw ex;
        }
    }

    /**
     * Refreshes inputs, then asks RateLookup for the rate matching the current age and sex under a
     * decoded key, using the open database.
     */
    private double computeBaseRate() {
        readInputs();
        String KEY = StringDecoder.decodeSimple("");

        RateLookup rLookup = new RateLookup(this);
        return rLookup.queryRate(database,KEY,age,sex);

    }
}
