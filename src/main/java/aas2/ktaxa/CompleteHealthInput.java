/*
 * Lets the user pick age, sex, basic plan, hospital plan, area, payment period and basic cover
 * from spinners, then reads rate rows for the chosen age from an asset SQLite database and shows a
 * basic premium, a hospital premium and their total. onCreate builds the spinner adapters, reads
 * views and current selections into fields, applies fonts, attaches listeners, opens the database,
 * preselects an age and runs a first calculation. That order matters because applyFonts and
 * registerListeners use view fields set by readInputs, and computePremiums needs the open
 * database. The static refreshValidation and recalculate entry points take the activity from
 * outside. validateInputs and computePremiums both start by calling readInputs, so the selection
 * fields match the widgets at call time.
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
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.CompleteHealthInputItemSelectListener;
import com.app.ui.name.CompleteHealthInputClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.CompleteHealthSpinnerListener;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.CompleteInputSpinnerListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.CompleteHealthSelectionListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.CompleteSpinnerListener;
import com.app.ui.name.FontSpinnerAdapter;

import java.text.NumberFormat;

public class CompleteHealthInput extends Activity {
    /**
     * Filled by applyFonts by position from the array CustomFont returns, in the order regular,
     * bold, light, italic, heading.
     */
    public Typeface regularTypeface, boldTypeface, lightTypeface, italicTypeface, headingTypeface;
    public TextView ageLabel, sexLabel, bPlanLabel, hPlanLabel, periodLabel,
    areaLabel;

    public TextView titleLabel, summaryLabel, basicCoverLabel, bPremLabel, hPremLabel, totalPremValue;
    public TextView infoLabel;
    public Spinner ageSpinner, sexSpinner, areaSpinner, bPlanSpinner, hPlanSpinner, periodSpinner, basicCoverSpinner;
    public String displayStyle=StringDecoder.decodeSimple("");
    /**
     * Snapshots of the spinner selections, rewritten on every readInputs call; areaIndex holds the
     * 1-based position as text, not the item text.
     */
    public String ageValue, bPlanValue, sexValue, areaIndex, hPlanValue, periodValue, basicCoverValue;
    public TextView bPremValue, hPremValue;
    /**
     * Multiplier applied to both premiums: 1 by default, or 0.52 or 0.09 for two of the period
     * options, e.g. a yearly-rate premium of 1000 with 0.52 becomes 520.
     */
    public double periodFactor;
    public Button benefitButton;
    public String[] ageOptions, sexOptions, areaOptions, bPlanOptions, hPlanOptions, periodOptions,
            basicCoverOptions;
    /**
     * Opened by openDatabase in onCreate and closed in onDestroy; computePremiums queries it, so
     * it must not run before openDatabase.
     */
    private SQLiteDatabase database;
    public int textSize,defaultSize=20;

    /**
     * Each spinner gets a FontSpinnerAdapter built from its option array and displayStyle, plus
     * the standard dropdown layout. This must run before readInputs, because getSelectedItem
     * returns null on a spinner with no adapter items, and the toString calls there would then
     * throw.
     */
    private void initSpinners() {
        // Spinner Drop down elements for Age
        ageOptions = getResources().getStringArray(
                R.array.age_prompt2);

        // Creating adapter for ageSpinner
        Spinner spAge = (Spinner) findViewById(R.id.spAge);
        // Age options come from a resource array; onCreate later selects position 16 as the
        // default.
        ArrayAdapter<CharSequence> dataAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, ageOptions,displayStyle);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spAge.setAdapter(dataAdapter);


        // Spinner Drop down elements for Sex
        sexOptions = new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")};

        // Creating adapter for SexSpinner
        Spinner spSex = (Spinner) findViewById(R.id.spSex);
        dataAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, sexOptions,displayStyle);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spSex.setAdapter(dataAdapter);

        // Spinner Drop down elements for Basic Plan
        bPlanOptions = new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")};

        // Creating adapter for BPlanSpinner
        Spinner spBPlan = (Spinner) findViewById(R.id.spBPlan);
        dataAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, bPlanOptions,displayStyle);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spBPlan.setAdapter(dataAdapter);

        // Spinner Drop down elements for Hospital Plan
        hPlanOptions = new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")};

        // Creating adapter for HPlanSpinner
        Spinner spHPlan = (Spinner) findViewById(R.id.spHPlan);
        dataAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, hPlanOptions,displayStyle);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spHPlan.setAdapter(dataAdapter);

        // Spinner Drop down elements for Area
        areaOptions = new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")};

        // Creating adapter for AreaSpinner
        Spinner spArea = (Spinner) findViewById(R.id.spArea);
        dataAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, areaOptions,displayStyle);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spArea.setAdapter(dataAdapter);

        // Spinner Drop down elements for Period
        periodOptions = new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")};

        // Creating adapter for Period
        Spinner spPeriod = (Spinner) findViewById(R.id.spPeriod);
        dataAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, periodOptions,displayStyle);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spPeriod.setAdapter(dataAdapter);

        // Spinner Drop down elements for Basic Cover
        basicCoverOptions = new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")};

        // Creating adapter for BasicCoverSpinner
        Spinner spBasicCover = (Spinner) findViewById(R.id.spBasicCover);
        dataAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, basicCoverOptions,displayStyle);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spBasicCover.setAdapter(dataAdapter);

    }
    /**
     * Asks CustomFont for typefaces, keyed by the font name read from PreferenceStore, and sets
     * them on labels, values and the button. totalPremValue and benefitButton are fields set by
     * readInputs, so this must run after it.
     */
    private void applyFonts(){
        CustomFont cf = new CustomFont(this);
        Typeface[] tf= cf.loadTypefaces(new PreferenceStore(this).getValue(StringDecoder.decodeSimple("")));
        regularTypeface=tf[0];
        boldTypeface=tf[1];
        lightTypeface=tf[2];
        italicTypeface=tf[3];
        headingTypeface=tf[4];
        ((TextView) findViewById(R.id.lbAge)).setTypeface(regularTypeface);
        ((TextView) findViewById(R.id.lbSex)).setTypeface(regularTypeface);
        ((TextView) findViewById(R.id.lbBPlan)).setTypeface(regularTypeface);
        ((TextView) findViewById(R.id.lbHPlan)).setTypeface(regularTypeface);
        ((TextView) findViewById(R.id.lbArea)).setTypeface(regularTypeface);
        ((TextView) findViewById(R.id.lbPeriod)).setTypeface(regularTypeface);

        TextView titleLabel = (TextView) findViewById(R.id.lbTitle);
        titleLabel.setTypeface(boldTypeface);
        TextView summaryLabel=(TextView) findViewById(R.id.lbSummary);
        summaryLabel.setTypeface(boldTypeface);


        ((TextView) findViewById(R.id.lbBcover)).setTypeface(regularTypeface);
        ((TextView) findViewById(R.id.lbBprem)).setTypeface(regularTypeface);
        ((TextView) findViewById(R.id.lbHprem)).setTypeface(regularTypeface);

        ((TextView) findViewById(R.id.lbTotalprem)).setTypeface(boldTypeface);
        totalPremValue.setTypeface(boldTypeface);
        benefitButton.setTypeface(boldTypeface);
        // In this display style, the title, summary and button are restyled to sizes 29, 29 and 27
        // through FontManager and switched to the light typeface, overriding the bold set above;
        // the button text is also set to black.
        if(displayStyle.equals(StringDecoder.decodeSimple(""))) {
            applyTextStyle(summaryLabel,29);
            summaryLabel.setTypeface(lightTypeface);
            applyTextStyle(titleLabel,29);
            titleLabel.setTypeface(lightTypeface);
            applyTextStyle(benefitButton,27);
            benefitButton.setTypeface(lightTypeface);
            benefitButton.setTextColor(Color.BLACK);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below.
        setContentView(R.layout.completeh_input);
        textSize=18;
        initSpinners();
        readInputs();
        applyFonts();
        registerListeners();

        // Shows the screen title through TitleStyler in the current display style.
        saveValue("");
        openDatabase();
        //set default value of age spinner
        ageSpinner.setSelection(16);
        // Initial calculation, so premiums are shown before the user changes any selection.
        computePremiums();

    }

    @Override
    protected void onDestroy() {
        // Null when openDatabase never assigned a handle.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
    private void registerListeners(){
        benefitButton.setOnClickListener(new CompleteHealthInputClickListener(this));
        ageSpinner.setOnItemSelectedListener(new CompleteHealthSelectionListener(this));
        sexSpinner.setOnItemSelectedListener(new CompleteSpinnerListener(this));
        bPlanSpinner.setOnItemSelectedListener(new CompleteHealthSelectionListener(this));
        hPlanSpinner.setOnItemSelectedListener(new CompleteHealthSelectionListener(this));
        areaSpinner.setOnItemSelectedListener(new CompleteHealthSpinnerListener(this));
        periodSpinner.setOnItemSelectedListener(new CompleteHealthInputItemSelectListener(this));
        basicCoverSpinner.setOnItemSelectedListener(new CompleteInputSpinnerListener(this));
    }
    /**
     * Static entry point that takes the activity and runs its private validation; it re-reads all
     * selections first.
     */
    public static void refreshValidation(CompleteHealthInput completeHealthInput){
        completeHealthInput.validateInputs();
    }
    /**
     * Static entry point that takes the activity and recomputes all three premium fields from the
     * current selections.
     */
    public static void recalculate(CompleteHealthInput completeHealthInput) {
        completeHealthInput.computePremiums();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    //general functions
    private void readInputs() {
        ageLabel = (TextView) findViewById(R.id.lbAge);
        // spinner.selected item always returns the current item selected
        ageSpinner = (Spinner) findViewById(R.id.spAge);
        // The age text is both put into the SQL where clause and parsed with Integer.parseInt in
        // validateInputs, so every age option must be a plain integer string.
        ageValue = ageSpinner.getSelectedItem().toString();

        sexLabel = (TextView) findViewById(R.id.lbSex);
        // spinner.selected item always returns the current item selected
        sexSpinner = (Spinner) findViewById(R.id.spSex);
        // Maps the displayed sex option to the value that computePremiums compares against. If the
        // item matches neither text, sexValue keeps whatever it held before.
        if (sexSpinner.getSelectedItem().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            sexValue = StringDecoder.decodeSimple("");
        } else if (sexSpinner.getSelectedItem().toString()
                .equals(StringDecoder.decodeSimple(""))) {
            sexValue = StringDecoder.decodeSimple("");
        }

        bPlanLabel = (TextView) findViewById(R.id.lbBPlan);
        // spinner.selected item always returns the current item selected
        bPlanSpinner = (Spinner) findViewById(R.id.spBPlan);
        bPlanValue = bPlanSpinner.getSelectedItem().toString();

        hPlanLabel = (TextView) findViewById(R.id.lbHPlan);
        // spinner.selected item always returns the current item selected
        hPlanSpinner = (Spinner) findViewById(R.id.spHPlan);
        hPlanValue = hPlanSpinner.getSelectedItem().toString();
        areaLabel = (TextView) findViewById(R.id.lbArea);
        // spinner.selected item always returns the current item selected
        areaSpinner = (Spinner) findViewById(R.id.spArea);
        // Stores the 1-based position, e.g. the fourth option (position 3) gives "4";
        // computePremiums appends it to hPlanValue to build a key.
        areaIndex = Integer.toString(areaSpinner.getSelectedItemPosition() + 1);
        periodLabel = (TextView) findViewById(R.id.lbPeriod);
        // spinner.selected item always returns the current item selected
        periodSpinner = (Spinner) findViewById(R.id.spPeriod);
        periodValue = periodSpinner.getSelectedItem().toString();
        // Reset on every read so that an earlier period choice does not carry over when the period
        // changes back to the default.
        periodFactor = 1;
        if (periodValue.equals(StringDecoder
                .decodeSimple(""))) {
            periodFactor = 0.52;
        } else if (periodValue.equals(StringDecoder
                .decodeSimple(""))) {
            periodFactor = 0.09;
        }
        titleLabel = (TextView) findViewById(R.id.lbTitle);
        summaryLabel = (TextView) findViewById(R.id.lbSummary);
        basicCoverLabel = (TextView) findViewById(R.id.lbBcover);
        // spinner.selected item always returns the current item selected
        basicCoverSpinner = (Spinner) findViewById(R.id.spBasicCover);
        basicCoverValue = basicCoverSpinner.getSelectedItem().toString();
        bPremLabel = (TextView) findViewById(R.id.lbBprem);
        bPremValue = (TextView) findViewById(R.id.vBprem);
        hPremLabel = (TextView) findViewById(R.id.lbHprem);

        hPremValue = (TextView) findViewById(R.id.vHprem);
        totalPremValue = (TextView) findViewById(R.id.vTotalprem);
        benefitButton = (Button) findViewById(R.id.btnBenefitSum);
    }

    /**
     * Re-reads the selections, then runs three checks. The first shows an alert and forces the
     * area to position 3 when the hospital plan is one of two options and another area is chosen.
     * The other two only show an alert when the age is above 55 or above 80 for a given basic
     * plan, and leave the selections unchanged.
     */
    private void validateInputs() {

        readInputs();
        if ((hPlanValue.equals(StringDecoder
                .decodeSimple("")) || hPlanValue
                .equals(StringDecoder.decodeSimple("")))
                && areaSpinner.getSelectedItemPosition() != 3) {
            showAlert(StringDecoder
                    .decodeSimple(""));
            areaSpinner.setSelection(3);
        }
        if (bPlanValue.equals(StringDecoder
                .decodeSimple(""))
                && Integer.parseInt(ageValue) > 55) {
            showAlert(StringDecoder
                    .decodeSimple(""));
        }
        if (bPlanValue.equals(StringDecoder.decodeSimple(""))
                && Integer.parseInt(ageValue) > 80) {
            showAlert(StringDecoder
                    .decodeSimple(""));
        }

    }

    /**
     * Runs two queries keyed by age: one for the basic rate table and one for the hospital table.
     * It picks one column from the first row of each, scales the values, rounds up and writes the
     * basic, hospital and total premiums to their TextViews.
     */
    private void computePremiums() {
        readInputs();
        String[] columns = new String[] { StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")};
        // The age text is concatenated directly into the where clause; it comes only from the age
        // resource array.
        String whereColumns = StringDecoder.decodeSimple("")
                + ageValue +StringDecoder.decodeSimple("");
        Cursor c = database.query(StringDecoder.decodeSimple(""),
                columns, whereColumns, null, null, null, StringDecoder.decodeSimple(""));
        // Only the first row is read; with no matching row, the getDouble calls below cannot read
        // a value.
        c.moveToPosition(0);
        // The basic rate column is picked by sex and plan: columns 2 and 4 for the first sex
        // value, 3 and 5 for the second. An unmatched combination leaves bPrem at 0.
        double bPrem = 0;
        if (sexValue.equals(StringDecoder.decodeSimple(""))) {
            if (bPlanValue.equals(StringDecoder
                    .decodeSimple(""))) {
                bPrem = c.getDouble(2);
            } else if (bPlanValue.equals(StringDecoder
                    .decodeSimple(""))) {
                bPrem = c.getDouble(4);
            }
        } else if (sexValue.equals(StringDecoder.decodeSimple(""))) {
            if (bPlanValue.equals(StringDecoder
                    .decodeSimple(""))) {
                bPrem = c.getDouble(3);
            } else if (bPlanValue.equals(StringDecoder
                    .decodeSimple(""))) {
                bPrem = c.getDouble(5);
            }
        }

        // The rate is per 1000 of cover. The cover text, with a separator removed, is parsed as a
        // number, multiplied by the rate and the period factor, divided by 1000, then rounded up.
        // For example, 100000 × 5.25 × 0.09 / 1000 = 47.25, which becomes 48.
        bPrem = Double.parseDouble(basicCoverValue.replace(StringDecoder.decodeSimple(""), ""))
                * bPrem * periodFactor / 1000;
        bPrem = Math.ceil(bPrem);
        bPremValue.setText(formatNumber(bPrem));
        applyTextStyle(bPremValue,17);
        bPremValue.setGravity(Gravity.RIGHT);

        // Twelve columns are requested; indices 2 to 11 hold one hospital rate per plan and area
        // pair.
        columns = new String[] { StringDecoder.decodeSimple(""),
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
                StringDecoder.decodeSimple("")};
        whereColumns = StringDecoder.decodeSimple("")
                +ageValue+StringDecoder.decodeSimple("");
        c = database.query(StringDecoder
                .decodeSimple(""), columns, whereColumns,
                null, null, null, StringDecoder.decodeSimple(""));
        c.moveToPosition(0);
        double hPrem = 0;
        // The key is the hospital plan text followed by the area number, so each plan and area
        // pair selects one column from 2 to 11; a pair that matches none leaves hPrem at 0.
        String hArea = hPlanValue + areaIndex;
        if (hArea.equals(StringDecoder
                .decodeSimple(""))) {
            hPrem = c.getDouble(2);
        } else if (hArea.equals(StringDecoder
                .decodeSimple(""))) {
            hPrem = c.getDouble(3);
        } else if (hArea.equals(StringDecoder
                .decodeSimple(""))) {
            hPrem = c.getDouble(4);
        } else if (hArea.equals(StringDecoder
                .decodeSimple(""))) {
            hPrem = c.getDouble(5);
        } else if (hArea.equals(StringDecoder.decodeSimple(""))) {
            hPrem = c.getDouble(6);
        } else if (hArea.equals(StringDecoder
                .decodeSimple(""))) {
            hPrem = c.getDouble(7);
        } else if (hArea.equals(StringDecoder
                .decodeSimple(""))) {
            hPrem = c.getDouble(8);
        } else if (hArea.equals(StringDecoder
                .decodeSimple(""))) {
            hPrem = c.getDouble(9);
        } else if (hArea.equals(StringDecoder.decodeSimple(""))) {
            hPrem = c.getDouble(10);
        } else if (hArea.equals(StringDecoder
                .decodeSimple(""))) {
            hPrem = c.getDouble(11);
        }
        // The hospital value is already a premium, so it is only scaled by the period factor and
        // rounded up, e.g. 1234 × 0.52 = 641.68, which becomes 642.
        hPrem = Math.ceil(hPrem * periodFactor);
        hPremValue.setText(formatNumber(hPrem));
        applyTextStyle(hPremValue,17);
        hPremValue.setGravity(Gravity.RIGHT);
        // Both parts are already whole numbers, so the total needs no further rounding.
        double totalPrem = bPrem + hPrem;
        totalPremValue.setText(formatNumber(totalPrem));
        totalPremValue.setGravity(Gravity.RIGHT);
    }

    /**
     * Opens the bundled database through AssetDatabaseHelper; an SQLException reaches onCreate
     * unchanged.
     */
    private void openDatabase() {
        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);
        try {
            database = dbHelper.openDatabase();
        } catch (SQLException e) {
            throw e;
        }
    }

    /**
     * Shows the message through ToastMessenger, styled with the current displayStyle.
     */
    private void showAlert(String message) {
        new ToastMessenger(this).showMessage(this,displayStyle,StringDecoder.decodeSimple(""),message);
    }

    /**
     * Uses the default locale's number format, so grouping separators follow the device, e.g.
     * 12345.0 shows as "12,345" in an English locale.
     */
    private String formatNumber(double d) {
        return NumberFormat.getInstance().format(d);
    }

    /**
     * Delegates size and style to FontManager, using the current displayStyle.
     */
    private void applyTextStyle(TextView mTextView,int size) {
        new FontManager(this).applyBasicStyle(mTextView,
                size, displayStyle);

    }
    private void saveValue(String value){
        new TitleStyler(this).showTitle(displayStyle,value);
    }
}
