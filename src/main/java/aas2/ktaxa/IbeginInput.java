/*
 * Prices a plan from five spinner choices: age, sex, plan, basic cover and payment period.
 * calculatePremium rereads the spinners, looks up the rate row for the plan and age in the bundled
 * database, and shows the rounded premium. The static methods expose calculatePremium and
 * readInputs to other classes. The benefit button sends the last values read, and the premium, to
 * IbeginBenefit. Spinners must be populated before readInputs, and the database opened before a
 * premium is calculated.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.IbeginInputCashTableListener;
import com.app.ui.name.IbeginInputItemListener;
import com.app.ui.name.IbeginInputItemSelectListener;
import com.app.ui.name.IbeginInputSpinnerListener;
import com.app.ui.name.InputSpinnerListener3;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.VisibilityToggleListener;

import java.text.DecimalFormat;

public class IbeginInput extends Activity implements View.OnClickListener
{
	public String language = StringDecoder.decodeSimple("");
	public String ageValue, sexValue, planValue, periodValue, coverValue;
	/**
	 * periodFactor is 1 by default, or 0.52 or 0.09 for two of the period choices. premium holds
	 * the last computed, rounded amount that launchBenefit sends.
	 */
	public double periodFactor = 1, premium;
	public Spinner ageSpinner, sexSpinner, planSpinner, periodSpinner, coverSpinner;
	public LinearLayout optionsPanel;
	public TextView premiumView;
	/**
	 * Opened at the end of onCreate and closed in onDestroy.
	 */
	private SQLiteDatabase database;

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.ibegin_input);

		optionsPanel = (LinearLayout) findViewById(R.id.menubar);
		optionsPanel.setVisibility(View.GONE);

		// Adapters must be set before readInputs calls getSelectedItem, and readInputs runs before
		// the listeners are attached, so the fields hold the first selections.
		populateSpinners();
		readInputs();
		attachListeners();

		Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
		menuButton.setTextColor(Color.GRAY);
		menuButton.setOnClickListener(new VisibilityToggleListener(this));

		Button benefitButton = (Button) findViewById(R.id.btnBenefitSum);
		benefitButton.setOnClickListener(this);
		Button cashButton = (Button) findViewById(R.id.btnCashValue);
		cashButton.setOnClickListener(new IbeginInputCashTableListener(this));

		premiumView = (TextView) findViewById(R.id.lbTotalPrem);
		premiumView.setGravity(Gravity.RIGHT);

		new TitleStyler(this).showTitle(language, StringDecoder.decodeSimple(""));

		// calculatePremium queries this database, so it needs it open.
		openDatabase();
	}

	@Override
	protected void onDestroy() {
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	// STATIC ACCESS TO THE PRIVATE ACTIONS
	public static void calculate(IbeginInput input) {
		input.calculatePremium();
	}

	public static void recalculate(IbeginInput input) {
		input.calculatePremium();
	}

	public static void refreshInput(IbeginInput input) {
		input.calculatePremium();
	}

	public static void handleSelectionChange(IbeginInput input) {
		input.calculatePremium();
	}

	public static void updateOptions(IbeginInput input) {
		input.readInputs();
	}

	@Override
	public void onClick(View v) {
		launchBenefit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back hides the options panel if it is showing, otherwise finishes. Both keys return true
		// so the system does not handle them again.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (optionsPanel.getVisibility() == View.VISIBLE) {
				optionsPanel.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (optionsPanel.getVisibility() == View.GONE) {
				optionsPanel.setVisibility(View.VISIBLE);
			} else {
				optionsPanel.setVisibility(View.GONE);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void populateSpinners() {
		ageSpinner = (Spinner) findViewById(R.id.spAge);
		// Ages come from the age_prompt2 array resource; the other spinners use decoded labels.
		setItems(ageSpinner, getResources().getStringArray(R.array.age_prompt2));

		sexSpinner = (Spinner) findViewById(R.id.spSex);
		setItems(sexSpinner, new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		});

		planSpinner = (Spinner) findViewById(R.id.spPlan);
		setItems(planSpinner, new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		});

		coverSpinner = (Spinner) findViewById(R.id.spBasicCover);
		setItems(coverSpinner, new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		});

		periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		setItems(periodSpinner, new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
		});
	}

	private void setItems(Spinner spinner, String[] items) {
		// language is passed to FontSpinnerAdapter along with the items.
		ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item,
				items, language);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	private void attachListeners() {
		ageSpinner.setOnItemSelectedListener(new IbeginInputSpinnerListener(this));
		sexSpinner.setOnItemSelectedListener(new IbeginInputItemListener(this));
		coverSpinner.setOnItemSelectedListener(new IbeginInputItemListener(this));
		planSpinner.setOnItemSelectedListener(new IbeginInputItemSelectListener(this));
		periodSpinner.setOnItemSelectedListener(new InputSpinnerListener3(this));
	}

	private void readInputs() {
		// Values are kept as the spinner's display text, and the query and the Intent use them as
		// given.
		ageValue = ageSpinner.getSelectedItem().toString();

		// sexValue is set only when the selection matches one of the two decoded labels; otherwise
		// it keeps its previous value.
		if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
			sexValue = StringDecoder.decodeSimple("");
		} else if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
			sexValue = StringDecoder.decodeSimple("");
		}

		planValue = planSpinner.getSelectedItem().toString();
		coverValue = coverSpinner.getSelectedItem().toString();
		periodValue = periodSpinner.getSelectedItem().toString();

		// Reset to 1 on every read so an earlier period's factor never carries over. Two choices
		// map to 0.52 and 0.09, and any other choice stays at 1.
		periodFactor = 1;
		if (periodValue.equals(StringDecoder.decodeSimple(""))) {
			periodFactor = 0.52;
		} else if (periodValue.equals(StringDecoder.decodeSimple(""))) {
			periodFactor = 0.09;
		}
	}

	private void calculatePremium() {
		// Inputs are read again so the premium always uses the current selections.
		readInputs();

		// The decoded text is stripped from the cover label before parsing; a label that is still
		// not numeric throws NumberFormatException.
		double cover = Double.parseDouble(coverValue.replace(StringDecoder.decodeSimple(""), ""));

		// Rows are selected by planValue and ageValue. Only the first row is used, with column 3
		// or 4 chosen by sex.
		Cursor cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple(""), new String[]{planValue, ageValue}, null, null, null);
		// With no matching row, or a sex matching neither label, rate stays 0 and so does the
		// premium.
		double rate = 0;
		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);
			if (sexValue.equals(StringDecoder.decodeSimple(""))) {
				rate = cursor.getDouble(3);
			} else if (sexValue.equals(StringDecoder.decodeSimple(""))) {
				rate = cursor.getDouble(4);
			}
		}
		cursor.close();

		// Example: rate 2.5, cover 100000 and factor 0.52 give 2.5 × 100000 / 1000 = 250, times
		// 0.52 = 130.00.
		premium = roundToCents(rate * cover / 1000.0 * periodFactor);
		premiumView.setText(formatMoney(premium));
	}

	private void launchBenefit() {
		Intent benefitIntent = new Intent(this, IbeginBenefit.class);
		benefitIntent.putExtra(StringDecoder.decodeSimple(""), coverValue);
		benefitIntent.putExtra(StringDecoder.decodeSimple(""), planValue);
		benefitIntent.putExtra(StringDecoder.decodeSimple(""), ageValue);
		// premium goes as a double extra and the rest as strings. The values come from the last
		// readInputs or calculatePremium and are not reread here.
		benefitIntent.putExtra(StringDecoder.decodeSimple(""), premium);
		benefitIntent.putExtra(StringDecoder.decodeSimple(""), periodValue);
		startActivity(benefitIntent);
	}

	private void openDatabase() {
		AssetDatabaseHelper helper = new AssetDatabaseHelper(this);
		try {
			database = helper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	private double roundToCents(double number) {
		// Rounds half up to two decimals: 12.3456 × 100 = 1234.56, which rounds to 1235, giving
		// 12.35.
		return Math.round(number * 100) / 100.0;
	}

	private String formatMoney(double money) {
		// A new DecimalFormat with the decoded pattern is built on each call, using the default
		// locale's symbols.
		return new DecimalFormat(StringDecoder.decodeSimple("")).format(money);
	}
}
