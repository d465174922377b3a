/*
 * Turns the choices on an insurance-style input screen into a table of computed premiums. Spinners
 * and a checkbox supply age, sex, plan, period and discount. Per-age rates come from a SQLite
 * database opened through AssetDatabaseHelper, and the amounts are shown in a table built at
 * runtime. onCreate runs in a fixed order: layout, stored preferences, spinner setup, reading the
 * inputs, fonts, listeners, values passed in the Intent, text sizing, opening the database, then
 * the first calculation. calculateQuote fills two MatrixCursors: tableRows drives buildTable, and
 * resultRows is handed to the application object. The public static trigger methods let the
 * listener classes call this activity's private methods.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AgeSelectedListener;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.ButtonTagListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontManager;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.GraphClickListener;
import com.app.ui.name.IcareBenefitLaunchListener;
import com.app.ui.name.IcareInputCheckListener;
import com.app.ui.name.IcareInputClickListener;
import com.app.ui.name.IcareInputSpinnerListener;
import com.app.ui.name.IcareInputSpinnerListener2;
import com.app.ui.name.IcareInputToggleListener2;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.RateLookup;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.SpinnerInitListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class IcareInput_ extends Activity {
    /**
     * Mode key compared in onCreate, applyFonts and buildTable, and passed to every
     * FontSpinnerAdapter, FontManager, TitleStyler and ToastMessenger call.
     */
    public String mode = StringDecoder.decodeSimple("");
    public LinearLayout menuBar;
    public boolean discounted;
    public Button summaryButton;
    public Button graphButton;
    /**
     * Multiplier set by readInputs on each read: 1, 0.52 or 0.09 depending on the selected period.
     * calculateQuote applies it to every premium component.
     */
    public double periodFactor;
    public String ageValue;
    public String sexValue;
    /**
     * Plan spinner text with a marker removed. calculateQuote and openRateList remove a further
     * marker and then parse it as an integer, so what remains must be digits only.
     */
    public String planCode;
    public String period;
    public String[] planOptions;
    public String[] periodOptions;
    public String[] ageOptions;
    public String[] sexOptions;
    public TextView ageLabel;
    public TextView sexLabel;
    public TextView planLabel;
    public TextView discountLabel;
    public TextView periodLabel;
    public TextView noteLabel;
    public TextView spareLabel;
    public Spinner ageSpinner;
    public Spinner sexSpinner;
    public Spinner planSpinner;
    public Spinner periodSpinner;
    public Spinner spareSpinner;
    public Typeface titleFont;
    public Typeface numberFont;
    public Typeface boldFont;
    public Typeface labelFont;
    public Typeface accentFont;
    /**
     * Read from preferences in onCreate. It scales the share button height and the vertical
     * padding of the table rows.
     */
    public double scale = 1.0;
    /**
     * The value 17 is replaced in onCreate by the stored preference before any view is sized.
     */
    public int textSize = 17;
    /**
     * Set per mode in onCreate, then overwritten right after with textSize + 2.
     */
    public int rowTextSize;
    /**
     * Optional delimited text from the Intent extras. Its first part picks the sex selection and
     * its second part is an age spinner index.
     */
    public String passedPlan = "";
    public String passedPeriod = StringDecoder.decodeSimple("");
    public int baseTextSize = 20;
    public CheckBox discountCheck;
    /**
     * Opened in openDatabase, used by calculateQuote and RateLookup, and closed in onDestroy. It
     * is null until openDatabase runs.
     */
    private SQLiteDatabase database;
    /**
     * Result of splitParts on passedPlan. It always has eight slots, and unused slots stay null.
     */
    public String[] selectedParts;
    public String[] spareOptions;
    public String spareCode;
    /**
     * Four-column cursor replaced on every calculation by initResultCursor. buildTable shows
     * columns 1 to 3, and the row order decides the styling there.
     */
    public MatrixCursor tableRows;
    /**
     * Four-column cursor rebuilt on every calculation and stored on the application object through
     * setListCursor.
     */
    public MatrixCursor resultRows;
    /**
     * Result table (ttab2). buildTable clears it and refills it on each calculation.
     */
    public TableLayout tableMain;

//----------------------------------------------------------------------------------------------------------

    // Начало метода создания всей активности
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The spinners need adapters before readInputs can call
        // getSelectedItem. applyFonts and setListeners use fields that readInputs assigns, such as
        // discountCheck, summaryButton and the spinners. The database must be open before
        // calculateQuote queries it.
        super.onCreate(savedInstanceState);

        // Установка макета и размеров текста в зависимости от режима
        if (mode.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.icare_input_);
            rowTextSize = 21;
            baseTextSize = 21;
        } else if (mode.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.icare_input_);
            rowTextSize = 27;
            baseTextSize = 24;
        } else {
            setContentView(R.layout.icare_input_);
            rowTextSize = 18;
        }

        // Получение сохранённых настроек масштаба и размера текста
        PreferenceStore preferenceStore = new PreferenceStore(this);
        // If the stored value is not numeric, parseDouble or parseInt throws and creation of the
        // activity fails.
        scale = Double.parseDouble(preferenceStore.getValue(StringDecoder.decodeSimple("")));
        textSize = Integer.parseInt(preferenceStore.getValue(StringDecoder.decodeSimple("")));
        // This replaces whatever rowTextSize the mode branch above chose.
        rowTextSize = textSize + 2;

        menuBar = (LinearLayout) findViewById(R.id.menubar);
        // The menu bar starts hidden. Only the MENU key in onKeyDown shows it again.
        menuBar.setVisibility(View.GONE);

        // initSpinners must come first because readInputs reads the adapters' selected items.
        // readInputs must come before applyFonts, which sets typefaces on discountCheck and
        // summaryButton through the fields readInputs assigns.
        initSpinners();    // Инициализация выпадающих списков
        readInputs();      // Чтение текущих настроек из спиннеров
        applyFonts();      // Применение шрифтов
        setListeners();    // Назначение слушателей

        tableMain = (TableLayout) findViewById(R.id.ttab2);
        // getExtras returns null when the Intent carries no extras. The getString call then
        // throws, and the catch below turns that into an empty plan.
        Bundle passedData = getIntent().getExtras();

        try {
            passedPlan = passedData.getString(StringDecoder.decodeSimple(""), "");
        } catch (Exception e) {
            passedPlan = "";
        }

        // An empty passedPlan leaves the spinners at their defaults. If the first part matches
        // neither sex value, the sex selection is left unchanged. If there is no delimiter,
        // selectedParts[1] is null and parseInt throws NumberFormatException, which is not caught
        // here.
        if (!passedPlan.equals("")) {
            selectedParts = splitParts(passedPlan, StringDecoder.decodeSimple(""));
            if (selectedParts[0].equals(StringDecoder.decodeSimple(""))) {
                sexSpinner.setSelection(0);
            } else if (selectedParts[0].equals(StringDecoder.decodeSimple(""))) {
                sexSpinner.setSelection(1);
            }
            // The second part is used directly as a position in the age spinner, not as an age
            // value looked up in the list.
            ageSpinner.setSelection(Integer.parseInt(selectedParts[1]));
        }

        try {
            // The one-argument getString returns null for a missing key, so both the null check
            // and the catch fall back to the same default.
            passedPeriod = passedData.getString(StringDecoder.decodeSimple(""));
            if (passedPeriod == null) {
                passedPeriod = StringDecoder.decodeSimple("");
            }
        } catch (Exception e) {
            passedPeriod = StringDecoder.decodeSimple("");
        }

        // The toggle button gets the base text size and grey text. IcareInputToggleListener2
        // receives the activity so it can act on the menu bar.
        Button menuToggle = (Button) findViewById(R.id.BtnMenuOption);
        int baseSize = textSize;
        applyTextSize(menuToggle, baseSize);
        menuToggle.setTextColor(Color.GRAY);
        menuToggle.setOnClickListener(new IcareInputToggleListener2(this));

        // Sizes only the rows already in the layout. Rows added later by buildTable get their
        // sizes there.
        applyTextSizes();     // Установка размеров текста во всех кнопках
        setupShareButton();   // Настройка кнопки "Поделиться"
        showMessage("");      // Заглушка пустого сообщения
        // Must run before calculateQuote and before the plan selection below leads to a
        // recalculation.
        openDatabase();       // Открытие базы данных
        // passedPeriod must parse as an integer. It is used as an index into the plan spinner, and
        // a value outside the eight plan entries makes setSelection fail.
        planSpinner.setSelection(Integer.parseInt(passedPeriod));  // Установка выбора по переданному значению
        // calculateQuote calls readInputs again, so the selections applied above take part in this
        // first result.
        calculateQuote();     // Первоначальный расчёт котировки и построение таблицы
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that failed before openDatabase assigned the field.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }
//----------------------------------------------------------------------------------------------------------
private void initSpinners() {
    // The age choices come from a resource array. The other three lists are built from literals in
    // a fixed order that other methods depend on.
    ageOptions = getResources().getStringArray(R.array.age_prompt2);
    Spinner ageSpin = (Spinner) findViewById(R.id.spAge);
    ArrayAdapter<CharSequence> ageAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, ageOptions, mode);
    ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    ageSpin.setAdapter(ageAdapter);

    // The order matters: onCreate selects index 0 or 1 based on the first passed part.
    sexOptions = new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    Spinner sexSpin = (Spinner) findViewById(R.id.spSex);
    ArrayAdapter<CharSequence> sexAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, sexOptions, mode);
    sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    sexSpin.setAdapter(sexAdapter);

    // Eight plan entries. Each entry must reduce to digits for the parseInt in calculateQuote and
    // openRateList.
    planOptions = new String[] {
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple("")
    };
    Spinner planSpin = (Spinner) findViewById(R.id.spPlan);
    ArrayAdapter<CharSequence> planAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, planOptions, mode);
    planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    planSpin.setAdapter(planAdapter);

    // Three period entries, matching the three-way periodFactor choice in readInputs.
    periodOptions = new String[] {
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple("")
    };
    Spinner periodSpin = (Spinner) findViewById(R.id.spPeriod);
    ArrayAdapter<CharSequence> periodAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, periodOptions, mode);
    periodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    periodSpin.setAdapter(periodAdapter);
}
//----------------------------------------------------------------------------------------------------------
    private void applyFonts() {
        CustomFont customFont = new CustomFont(this);
        PreferenceStore preferenceStore = new PreferenceStore(this);
        // The font set is chosen by a stored preference. The returned array must hold at least
        // five typefaces, indexed 0 to 4 below.
        Typeface[] fonts = customFont.loadTypefaces(preferenceStore.getValue(StringDecoder.decodeSimple("")));
        labelFont = fonts[0];
        titleFont = fonts[1];
        boldFont = fonts[2];
        accentFont = fonts[3];
        numberFont = fonts[4];

        ((TextView) findViewById(R.id.lbAge)).setTypeface(labelFont);
        ((TextView) findViewById(R.id.lbSex)).setTypeface(labelFont);
        ((TextView) findViewById(R.id.lbPlan)).setTypeface(labelFont);
        ((TextView) findViewById(R.id.lbDiscount)).setTypeface(labelFont);
        ((TextView) findViewById(R.id.lbPeriod)).setTypeface(labelFont);

        TextView lbTitleRef = (TextView) findViewById(R.id.lbTitle);
        lbTitleRef.setTypeface(titleFont);

        TextView lbSummaryRef = (TextView) findViewById(R.id.lbSummary);
        // discountCheck and summaryButton are assigned in readInputs. Calling this method before
        // readInputs would throw NullPointerException.
        discountCheck.setTypeface(labelFont);
        lbSummaryRef.setTypeface(titleFont);
        summaryButton.setTypeface(titleFont);

        // In this mode the title and summary labels grow by 4 and become bold, and the summary
        // button uses the base size in black bold.
        if (mode.equals(StringDecoder.decodeSimple(""))) {
            int modSize = textSize + 4;
            applyTextSize(lbSummaryRef, modSize);
            lbSummaryRef.setTypeface(boldFont);

            int modSize2 = textSize + 4;
            applyTextSize(lbTitleRef, modSize2);
            lbTitleRef.setTypeface(boldFont);

            applyTextSize(summaryButton, textSize);
            summaryButton.setTypeface(boldFont);
            summaryButton.setTextColor(Color.BLACK);
        }
    }

//----------------------------------------------------------------------------------------------------------

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

//----------------------------------------------------------------------------------------------------------

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // BACK first closes an open menu bar. The activity finishes only when the bar is already
        // hidden. Returning true consumes the key in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (menuBar.getVisibility() == View.VISIBLE) {
                menuBar.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        }

        // MENU toggles the custom menu bar in place of the system options menu. Returning true
        // stops the default menu handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menuBar.getVisibility() == View.GONE) {
                menuBar.setVisibility(View.VISIBLE);
            } else {
                menuBar.setVisibility(View.GONE);
            }
            return true;
        }

        // если не кнопки Back или Menu, выполняем действие по-умолчанию
        return super.onKeyDown(keyCode, event);
    }

//----------------------------------------------------------------------------------------------------------

    // Этот метод вызывается при выборе одного из пунктов меню инструментов
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Обработка выбора пунктов общего меню
        switch (item.getItemId()) {

            // Takes a screenshot and shares the saved file, the same steps as shareScreenshot.
            case R.id.CapShare:
                // Делаем скриншот
                TakeScreenShot ts = new TakeScreenShot(this);
                // Получаем путь к только что сохранённому файлу
                String path = ts.takeScreenShot();
                // Делимся этим файлом
                FileShareHelper helper = new FileShareHelper(this);
                helper.shareFile(path);
                return true;

            // Consumed with no action, so nothing else handles this item.
            case R.id.Config_:
                return true;

            // Returning false lets the framework or other handlers process unknown items.
            default:
                return false;

        }
    }

//----------------------------------------------------------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

//----------------------------------------------------------------------------------------------------------

    private void calculateQuote() {
        // Reads the spinners afresh so the result matches the current selections, even when a
        // listener triggered the calculation.
        readInputs();

        // A new cursor on every calculation. Rows from an earlier run never carry over.
        resultRows = new MatrixCursor(new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")
        });

        // Replaces tableRows in the same way, so buildTable shows only this run's four rows.
        initResultCursor();

        // Integer division by 100000 gives the sum multiple. A planId of 300000 gives planSelect
        // 3, and 250000 gives 2.
        int planId = Integer.parseInt(planCode.replace(StringDecoder.decodeSimple(""), ""));
        int planSelect = planId / 100000;

        // coverCode combines a prefix, the multiple and an optional discount suffix. The branch
        // chain below maps it to a sum.
        String coverCode = StringDecoder.decodeSimple("") + planSelect;
        if (discounted) {
            coverCode += StringDecoder.decodeSimple("");
        }

        // Looks up the first row for the selected age. If no row exists, getDouble throws
        // CursorIndexOutOfBoundsException. Column 3 or 4 is chosen by sexValue, and any other
        // sexValue gives 0.
        Cursor cursorA = database.query(StringDecoder.decodeSimple(""),
                new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + ageValue + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
        cursorA.moveToPosition(0);
        double premiumA;
        if (sexValue.equals(StringDecoder.decodeSimple(""))) {
            premiumA = cursorA.getDouble(3);
        } else if (sexValue.equals(StringDecoder.decodeSimple(""))) {
            premiumA = cursorA.getDouble(4);
        } else {
            premiumA = 0;
        }

        // Each branch accepts two codes for one sum, from 500000 up to 5000000. An unmatched code
        // gives 0, which makes premiumAValue 0.
        double basePremium;
        if (coverCode.equals(StringDecoder.decodeSimple("")) ||
            coverCode.equals(StringDecoder.decodeSimple(""))) {
            basePremium = 500000;
        } else if (coverCode.equals(StringDecoder.decodeSimple("")) ||
                   coverCode.equals(StringDecoder.decodeSimple(""))) {
            basePremium = 1000000;
        } else if (coverCode.equals(StringDecoder.decodeSimple("")) ||
                   coverCode.equals(StringDecoder.decodeSimple(""))) {
            basePremium = 1500000;
        } else if (coverCode.equals(StringDecoder.decodeSimple("")) ||
                   coverCode.equals(StringDecoder.decodeSimple(""))) {
            basePremium = 2000000;
        } else if (coverCode.equals(StringDecoder.decodeSimple("")) ||
                   coverCode.equals(StringDecoder.decodeSimple(""))) {
            basePremium = 2500000;
        } else if (coverCode.equals(StringDecoder.decodeSimple("")) ||
                   coverCode.equals(StringDecoder.decodeSimple(""))) {
            basePremium = 3000000;
        } else if (coverCode.equals(StringDecoder.decodeSimple("")) ||
                   coverCode.equals(StringDecoder.decodeSimple(""))) {
            basePremium = 4000000;
        } else if (coverCode.equals(StringDecoder.decodeSimple("")) ||
                   coverCode.equals(StringDecoder.decodeSimple(""))) {
            basePremium = 5000000;
        } else {
            basePremium = 0;
        }

        // Second rate table, keyed on age in the same way. Here periodFactor is applied right
        // away, so premiumB is not multiplied by it again later.
        Cursor cursorB = database.query(StringDecoder.decodeSimple(""),
                new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")},
                StringDecoder.decodeSimple("") + ageValue + StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
        cursorB.moveToPosition(0);
        double premiumB;
        if (sexValue.equals(StringDecoder.decodeSimple(""))) {
            premiumB = cursorB.getDouble(3) * periodFactor;
        } else if (sexValue.equals(StringDecoder.decodeSimple(""))) {
            premiumB = cursorB.getDouble(4) * periodFactor;
        } else {
            premiumB = 0;
        }

        // The if-branch is empty. The 0.9 factor applies only when coverCode equals one of the
        // eight listed codes. For example, a rate of 2.5 becomes 2.25.
        if (!(coverCode.equals(StringDecoder.decodeSimple("")) ||
               coverCode.equals(StringDecoder.decodeSimple("")) ||
               coverCode.equals(StringDecoder.decodeSimple("")) ||
               coverCode.equals(StringDecoder.decodeSimple("")) ||
               coverCode.equals(StringDecoder.decodeSimple("")) ||
               coverCode.equals(StringDecoder.decodeSimple("")) ||
               coverCode.equals(StringDecoder.decodeSimple("")) ||
               coverCode.equals(StringDecoder.decodeSimple("")))) {
        } else {
            premiumA *= 0.9;
            premiumB *= 0.9;
        }

        // Rate times sum per thousand times periodFactor, then truncated to cents. With a rate of
        // 2.0, a sum of 1000000 and a factor of 0.52, the result is 2.0 × 1000 × 0.52 = 1040.0.
        Double premiumAValue = roundToCents(premiumA * basePremium / 1000.0 * periodFactor);
        String replacement = StringDecoder.decodeSimple("");
        // Third component, priced at a fixed sum of 100000. With a looked-up rate of 3.0 and a
        // factor of 1, it comes to 3.0 × 100000 / 1000 = 300.0.
        RateLookup rateLookup = new RateLookup(this);
        double lookupPremiumA = rateLookup.queryRate(database, replacement, ageValue, sexValue);
        Double premiumAResult = lookupPremiumA * 100000.0 * periodFactor / 1000.0;
        premiumAResult = roundToCents(premiumAResult);

        // Fixed sum of 100000 as well. A rate of 1.234 gives 123.4. For the one matching period it
        // is rounded to 123.0, and otherwise it is truncated to 123.4.
        double premiumBDouble = premiumB * 100000.0 / 1000.0;
        Double premiumBRounded;
        if (period.equals(StringDecoder.decodeSimple(""))) {
            premiumBRounded = (double) Math.round(premiumBDouble);
        } else {
            premiumBRounded = roundToCents(premiumBDouble);
        }

        // Сводный расчёт
        this.tableRows.addRow(new String[]{
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                formatNumber(100000),
                formatMoney(premiumAResult)
        });

        // resultRows keeps the same component order but uses a different layout: label, sum,
        // premium and an extra text column.
        resultRows.addRow(new String[]{
                StringDecoder.decodeSimple(""),
                formatNumber(100000),
                formatMoney(premiumAResult),
                StringDecoder.decodeSimple("")
        });

        resultRows.addRow(new String[]{
                StringDecoder.decodeSimple(""),
                formatNumber(100000),
                formatMoney(premiumBRounded),
                StringDecoder.decodeSimple("")
        });

        this.tableRows.addRow(new String[]{
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                formatNumber(100000),
                formatMoney(premiumBRounded)
        });

        // The displayed sum is the plan multiple in units of 100000. A planSelect of 3 shows
        // 300,000 in a locale that groups with commas.
        this.tableRows.addRow(new String[]{
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                formatNumber(planSelect * 100000),
                formatMoney(premiumAValue)
        });

        resultRows.addRow(new String[]{
                StringDecoder.decodeSimple(""),
                formatNumber(planSelect * 100000),
                formatMoney(premiumAValue),
                StringDecoder.decodeSimple("")
        });

        // The total adds the three components, each already rounded or truncated above.
        Double totalPremium = premiumAResult + premiumBRounded + premiumAValue;

        this.tableRows.addRow(new String[]{
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                formatMoney(totalPremium)
        });

        // Wraps the period text between two literals. For one specific period the label is
        // replaced entirely.
        String periodLabel = StringDecoder.decodeSimple("") + period + StringDecoder.decodeSimple("");
        if (period.equals(StringDecoder.decodeSimple(""))) {
            periodLabel = StringDecoder.decodeSimple("");
        }

        resultRows.addRow(new String[]{
                StringDecoder.decodeSimple(""),
                periodLabel,
                formatMoney(totalPremium),
                StringDecoder.decodeSimple("")
        });

        // A total under 1000 for the matching period shows a notice. sendMail only forwards the
        // text to ToastMessenger.
        if (totalPremium < 1000 && period.equals(StringDecoder.decodeSimple(""))) {
            sendMail(StringDecoder.decodeSimple(""));
        }

        // Stores resultRows on the application object. Each calculation replaces the cursor it
        // held before.
        MyApplication appContext = (MyApplication) getApplication();
        appContext.setListCursor(resultRows);

        // Must run after both cursors are filled, because it reads tableRows directly.
        buildTable();
    }


//----------------------------------------------------------------------------------------------------------
    private void buildTable() {


        // Определение размеров шрифтов в зависимости от режима
        int headerSize = textSize + 2;
        // Header and body sizes follow the stored textSize. Two modes replace them with fixed
        // values, and the second check wins if both were to match.
        int bodySize = textSize;

        if (mode.equals(StringDecoder.decodeSimple(""))) {
            bodySize = 18;
            headerSize = 20;
        }
        if (mode.equals(StringDecoder.decodeSimple(""))) {
            bodySize = 21;
            headerSize = 23;
        }

        // Clears the previous result. Without this, each recalculation would add another set of
        // rows.
        tableMain.removeAllViews();

        // A three-column header on the navy background, with the two amount columns right-aligned.
        TableRow headerRow = new TableRow(this);
        TextView colA = new TextView(this);
        applyTextSize(colA, headerSize);
        TextView colB = new TextView(this);
        applyTextSize(colB, headerSize);
        colB.setGravity(Gravity.RIGHT);
        TextView colC = new TextView(this);
        applyTextSize(colC, headerSize);
        colC.setGravity(Gravity.RIGHT);
        colA.setText(StringDecoder.decodeSimple(""));
        colB.setText(StringDecoder.decodeSimple(""));
        colC.setText(StringDecoder.decodeSimple(""));
        headerRow.addView(colA);
        headerRow.addView(colB);
        headerRow.addView(colC);
        colA.setTextColor(Color.WHITE);
        colB.setTextColor(Color.WHITE);
        colC.setTextColor(Color.WHITE);
        colA.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
        colB.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
        colC.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
        tableMain.addView(headerRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TableRow subHeaderRow = new TableRow(this);
        TextView subA = new Button(this);
        applyTextSize(subA, bodySize);
        subA.setGravity(Gravity.LEFT);
        TextView subB = new Button(this);
        applyTextSize(subB, bodySize);
        subB.setGravity(Gravity.RIGHT);
        TextView subC = new Button(this);
        subC.setTypeface(labelFont);
        applyTextSize(subC, bodySize);
        subC.setGravity(Gravity.RIGHT);
        subA.setText(StringDecoder.decodeSimple(""));
        subB.setText(StringDecoder.decodeSimple(""));
        subC.setText(StringDecoder.decodeSimple(""));
        subHeaderRow.addView(subA);
        subHeaderRow.addView(subB);
        subHeaderRow.addView(subC);
        subA.setTextColor(Color.WHITE);
        subB.setTextColor(Color.WHITE);
        subC.setTextColor(Color.WHITE);


            // Only columns 1 to 3 of tableRows are shown, and column 0 is never displayed. All the
            // cells are Buttons with transparent backgrounds.
            int totalRows = tableRows.getCount();
            TextView dataA, dataB, dataC;
        tableRows.moveToPosition(0);

        for (int i = 0; i < totalRows; i++) {
            TableRow dataRow = new TableRow(this);

            dataA = new Button(this);
            applyTextSize(dataA, bodySize);
            dataA.setGravity(Gravity.LEFT);
            dataA.setBackgroundColor(Color.TRANSPARENT);

            dataB = new Button(this);
            applyTextSize(dataB, bodySize);
            dataB.setGravity(Gravity.RIGHT);
            dataB.setBackgroundColor(Color.TRANSPARENT);

            dataC = new Button(this);
            dataC.setTypeface(labelFont);
            dataC.setBackgroundColor(Color.TRANSPARENT);
            applyTextSize(dataC, bodySize);
            dataC.setGravity(Gravity.RIGHT);

            tableRows.moveToPosition(i);

            dataA.setText(StringDecoder.decodeSimple("") + tableRows.getString(1));
            // Each label cell carries its row index as its tag and gets its own ButtonTagListener.
            dataA.setTag(i);

            dataB.setText(tableRows.getString(2) + StringDecoder.decodeSimple(""));
            dataC.setText(tableRows.getString(3) + StringDecoder.decodeSimple(""));

            // Padding of 1 dp scaled by the preference, rounded to pixels. With a density of 2.0
            // and a scale of 1.5, (int)(3.0 + 0.5) gives 3 px.
            float googlSize = getResources().getDisplayMetrics().density;
            int paddingPixels = (int)(1.0 * scale * googlSize + 0.5);
            dataA.setPadding(0, paddingPixels, 0, paddingPixels);
            dataB.setPadding(0, paddingPixels, 0, paddingPixels);
            dataC.setPadding(0, paddingPixels, 0, paddingPixels);

            dataA.setOnClickListener(new ButtonTagListener(this));

            dataRow.addView(dataA);
            dataRow.addView(dataB);
            dataRow.addView(dataC);

            tableMain.setStretchAllColumns(true);
            dataA.setTextColor(Color.WHITE);

            // Position-based styling tied to the row order in calculateQuote: row 0 green, row 2 a
            // parsed colour (both bold), and row 3, the total, bold with a navy amount cell.
            if (i == 2) {
                dataA.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
                dataA.setTypeface(boldFont, Typeface.BOLD);
            } else if (i == 0) {
                dataA.setTextColor(Color.GREEN);
                dataA.setTypeface(boldFont, Typeface.BOLD);
            }

            if (i == 3) {
                dataA.setTypeface(labelFont, Typeface.BOLD);
                dataC.setTypeface(labelFont, Typeface.BOLD);
                dataC.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
            }

            dataB.setTextColor(Color.WHITE);
            dataC.setTextColor(Color.WHITE);

            tableMain.addView(dataRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

//----------------------------------------------------------------------------------------------------------

    private void openRateList(String param) {
        // Opens the rate list only when the trimmed argument equals one specific value, and
        // otherwise does nothing. It passes the full plan number (not divided by 100000), a
        // discount flag, sex and age.
        if (param.trim().equals(StringDecoder.decodeSimple(""))) {
            Intent intent = new Intent(this, PremRateList.class);

            int planFactor = Integer.parseInt(planCode.replace(StringDecoder.decodeSimple(""), ""));
            intent.putExtra(StringDecoder.decodeSimple(""), Integer.toString(planFactor));

            if (discountCheck.isChecked()) {
                intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            } else {
                intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            }

            intent.putExtra(StringDecoder.decodeSimple(""), sexValue);
            intent.putExtra(StringDecoder.decodeSimple(""), ageValue);

            startActivity(intent);
        }
    }
//----------------------------------------------------------------------------------------------------------

    private void applyTextSizes() {

        // Assumes every child of both tables is a TableRow, and throws ClassCastException
        // otherwise. Button is tested before TextView because Button extends TextView. EditText
        // also extends TextView, so it is sized by the else-if first and then gets black text from
        // the second check.
        TableLayout mainTable = (TableLayout) findViewById(R.id.ttab1);
        int rowCount = mainTable.getChildCount();
        for (int i = 0; i < rowCount; i++) {
            TableRow row = (TableRow) mainTable.getChildAt(i);
            int cellCount = row.getChildCount();
            for (int j = 0; j < cellCount; j++) {
                View cell = row.getChildAt(j);
                if (cell instanceof Button) {
                    Button btn = (Button) cell;
                    applyTextSize(btn, textSize);
                } else if (cell instanceof TextView) {
                    TextView txt = (TextView) cell;
                    applyTextSize(txt, textSize);
                }
                if (cell instanceof EditText) {
                    EditText edt = (EditText) cell;
                    applyTextSize(edt, textSize);
                    edt.setTextColor(Color.BLACK);
                }
            }
        }

        // At onCreate time ttab2 holds only the layout's own rows, because buildTable has not run
        // yet.
        TableLayout resultTable = (TableLayout) findViewById(R.id.ttab2);
        int resultRowCount = resultTable.getChildCount();
        for (int i = 0; i < resultRowCount; i++) {
            TableRow row = (TableRow) resultTable.getChildAt(i);
            int cellCount = row.getChildCount();
            for (int j = 0; j < cellCount; j++) {
                View cell = row.getChildAt(j);
                if (cell instanceof Button) {
                    Button btn = (Button) cell;
                    applyTextSize(btn, textSize);
                } else if (cell instanceof TextView) {
                    TextView txt = (TextView) cell;
                    applyTextSize(txt, textSize);
                }
                if (cell instanceof EditText) {
                    EditText edt = (EditText) cell;
                    applyTextSize(edt, textSize);
                    edt.setTextColor(Color.BLACK);
                }
            }
        }
        Button summaryBtn = (Button) findViewById(R.id.btnBenefitSum);
        summaryBtn.setTextColor(Color.BLACK);
        summaryBtn.setTypeface(boldFont);

        TextView titleTxt = (TextView) findViewById(R.id.lbTitle);
        titleTxt.setTypeface(boldFont, Typeface.BOLD);

        TextView summaryTxt = (TextView) findViewById(R.id.lbSummary);
        summaryTxt.setTypeface(boldFont, Typeface.BOLD);

        // graphButton is assigned in readInputs, so that must already have run.
        graphButton.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
        graphButton.setTypeface(boldFont, Typeface.BOLD_ITALIC);

    }

    /**
     * Looks up all its views again on every call, so it is safe to call repeatedly from listeners
     * before each calculation.
     */
    private void readInputs() {
        ((TextView) findViewById(R.id.lbTitle)).setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
        ((TextView) findViewById(R.id.lbSummary)).setBackgroundColor(getResources().getColor(R.color.DarkNavy4));

        ageLabel = (TextView) findViewById(R.id.lbAge);
        ageSpinner = (Spinner) findViewById(R.id.spAge);
        // The raw age text is what calculateQuote puts into both database selections.
        ageValue = ageSpinner.getSelectedItem().toString();

        sexLabel = (TextView) findViewById(R.id.lbSex);
        sexSpinner = (Spinner) findViewById(R.id.spSex);
        // If the selected text matches neither option, sexValue keeps its previous value, which is
        // null on the first read.
        if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
            sexValue = StringDecoder.decodeSimple("");
        } else if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
            sexValue = StringDecoder.decodeSimple("");
        }

        planLabel = (TextView) findViewById(R.id.lbPlan);
        planSpinner = (Spinner) findViewById(R.id.spPlan);
        planCode = planSpinner.getSelectedItem().toString().replace(StringDecoder.decodeSimple(""), "");

        discountLabel = (TextView) findViewById(R.id.lbDiscount);
        discountCheck = (CheckBox) findViewById(R.id.chbDiscount);
        // Mirrors the checkbox state. calculateQuote uses it to add the discount suffix to
        // coverCode.
        if (discountCheck.isChecked()) {
            discounted = true;
        } else {
            discounted = false;
        }

        periodLabel = (TextView) findViewById(R.id.lbPeriod);
        periodSpinner = (Spinner) findViewById(R.id.spPeriod);
        period = periodSpinner.getSelectedItem().toString();

        // Reset to 1 on each read, so switching back to the third period restores the full amount.
        // A yearly 1000 becomes 520 with 0.52 and 90 with 0.09.
        periodFactor = 1;
        if (period.equals(StringDecoder.decodeSimple(""))) {
            periodFactor = 0.52;
        } else if (period.equals(StringDecoder.decodeSimple(""))) {
            periodFactor = 0.09;
        }

        TextView titleRef = (TextView) findViewById(R.id.lbTitle);
        TextView summaryRef = (TextView) findViewById(R.id.lbSummary);
        summaryButton = (Button) findViewById(R.id.btnBenefitSum);
        graphButton = (Button) findViewById(R.id.btnBasicGraph);
    }
//----------------------------------------------------------------------------------------------------------

    private void setupShareButton() {
        Button shareBtn = (Button) findViewById(R.id.BtnShare);
        ShareIconHelper shareHelper = new ShareIconHelper(this);
        shareHelper.applyShareIcon(shareBtn);
        int shareSize = textSize - 1;
        applyTextSize(shareBtn, shareSize);
        shareBtn.setTextColor(Color.WHITE);
        // The cast requires the share button to sit inside a TableRow in the layout. A 60 px
        // height at a scale of 1.5 becomes 90 px.
        TableRow.LayoutParams params = (TableRow.LayoutParams) shareBtn.getLayoutParams();
        params.height = (int) Math.round(params.height * scale);
        shareBtn.setLayoutParams(params);
        shareBtn.setOnClickListener(new IcareInputClickListener(this));
    }


//----------------------------------------------------------------------------------------------------------

    private void setListeners() {
        // Each listener receives this activity. Several of them share the static trigger methods
        // below to reach private methods.
        summaryButton.setOnClickListener(new IcareBenefitLaunchListener(this));
        graphButton.setOnClickListener(new GraphClickListener(this));
        ageSpinner.setOnItemSelectedListener(new AgeSelectedListener(this));
        sexSpinner.setOnItemSelectedListener(new IcareInputSpinnerListener2(this));
        planSpinner.setOnItemSelectedListener(new SpinnerInitListener(this));
        periodSpinner.setOnItemSelectedListener(new IcareInputSpinnerListener(this));
        discountCheck.setOnCheckedChangeListener(new IcareInputCheckListener(this));
    }

//----------------------------------------------------------------------------------------------------------

    private String formatMoney(double value) {
        // Truncates to cents first, then applies the decimal pattern.
        double rounded = roundToCents(value);
        DecimalFormat formatter = new DecimalFormat(
            StringDecoder.decodeSimple("")
        );
        return formatter.format(rounded);
    }

//----------------------------------------------------------------------------------------------------------

    private void openDatabase() {
        // A failed open is rethrown, which ends onCreate before calculateQuote can query a null
        // database.
        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);
        try {
            database = dbHelper.openDatabase();
        } catch (SQLException e) {
            throw e;
        }
    }

    /**
     * Takes the screenshot first, because shareFile needs the path of the saved file.
     */
    private void shareScreenshot() {
        // 1) Сначала делаем скриншот и получаем путь
        TakeScreenShot ts = new TakeScreenShot(this);
        String screenshotPath = ts.takeScreenShot();

        // 2) Затем запускаем шаринг файла через helper
        FileShareHelper shareHelper = new FileShareHelper(this);
        shareHelper.shareFile(screenshotPath);
    }

    // Разбивает строку по односимвольному разделителю, не более 8 частей
    private String[] splitParts(String source, String delimiter) {
        // Splits character by character into at most eight parts. Text after the eighth part is
        // dropped, and slots that are not reached stay null. For example, "a,b,,c" split on ","
        // gives "a", "b", "", "c" and then nulls. A delimiter longer than one character never
        // matches.
        String[] output = new String[8];
        int length = source.length();
        int index = 0;
        output[index] = "";
        for (int i = 0; i < length; i++) {
            String segment = source.substring(i, i + 1);
            if (segment.equals(delimiter)) {
                index++;
                if (index > 7) {
                    break;
                }
                output[index] = "";
            } else {
                output[index] += source.substring(i, i + 1);
            }
        }
        return output;
    }

//----------------------------------------------------------------------------------------------------------
    private String formatNumber(double value) {
        // Uses the default locale's grouping. For example, 100000 formats as "100,000" in English
        // locales.
        return NumberFormat.getInstance().format(value);
    }
//----------------------------------------------------------------------------------------------------------
    private void applyTextSize(TextView view, int fontSize) {
        // Creates a new FontManager on each call and passes it the current mode.
        FontManager fontManager = new FontManager(this);
        fontManager.applyBasicStyle(view, fontSize, mode);
    }
//----------------------------------------------------------------------------------------------------------
    private void showMessage(String message) {
        TitleStyler titleStyler = new TitleStyler(this);
        titleStyler.showTitle(mode, message);
    }
//----------------------------------------------------------------------------------------------------------
    private double roundToCents(double value) {
        // The cast truncates toward zero instead of rounding. For example, 12.349 gives 12.34 and
        // -1.239 gives -1.23. Binary error can lose a cent: 1.15 × 100 evaluates to 114.999...,
        // which gives 1.14.
        long rounded = (long) (value * 100);
        return rounded / 100.0;
    }
//----------------------------------------------------------------------------------------------------------
    private void sendMail(String mailContent) {
        // Despite its name, this method only hands the text to ToastMessenger for display in the
        // current mode.
        ToastMessenger messenger = new ToastMessenger(this);
        messenger.showMessage(this, mode, StringDecoder.decodeSimple(""), mailContent);
    }
//----------------------------------------------------------------------------------------------------------
    private void initResultCursor() {
        // Replaces tableRows with an empty four-column cursor. calculateQuote must call it before
        // adding rows.
        tableRows = new MatrixCursor(new String[]{
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("")
        });
    }

    /**
     * Static entry points let the listener classes invoke this activity's private methods on a
     * given instance.
     */
    public static void triggerReadInputs(IcareInput_ activityRef) {
        activityRef.readInputs();
    }

    public static void triggerCalculate(IcareInput_ activityRef) {
        // Runs the whole chain of reading the inputs, querying the rates, filling both cursors and
        // rebuilding the table.
        activityRef.calculateQuote();
    }

    public static void triggerOpenRateList(IcareInput_ activityRef, String title) {
        activityRef.openRateList(title);
    }

    public static void triggerShare(IcareInput_ activityRef) {
        activityRef.shareScreenshot();
    }

    public static void triggerAlert(IcareInput_ activityRef,String test) {
        activityRef.sendMail(test);
    }

}
