package aas2.ktaxa;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity implements
		GestureOverlayView.OnGesturePerformedListener {

	public CheckBox secondCoverBox;
	public EditText inputField;
	public String incomeText;
	public String planCode;
	public String bandCode;
	public String planLabel;
	public String baseIncome;
	public String[] frequencyOptions;
	private SQLiteDatabase database;
	public String premiumLabel;
	public String nationality;
	public String planCode2;
	public String ageLabel;
	public CheckBox loadingBox;
	public CheckBox thirdCoverBox;
	public String rateCode;
	public String cityCode;
	public LinearLayout layout;
	public Spinner frequencySpinner;
	public String rateBand;
	public double resultValue;
	public String classValue;
	public CheckBox ageBox;
	public String premiumText;
	public String agentCode;
	public String[] choiceList;
	public String age;
	public CheckBox firstCoverBox;
	public String ageText2;
	public boolean primaryOption;
	public String[] mebCovOptions;
	public boolean secondaryOption;
	public String amountText;
	public Button actionButton;
	public String jobCode;
	public Spinner mebCovSpinner;
	public String addressText2;
	private SQLiteDatabase database3;
	public String coverCode;
	public int limit = 20;
	public boolean edited = false;
	public boolean dirty = false;
	public boolean calculated = false;

	// Writes one row per filled-in value or option state, all under the given key.
	private void save_to_db2(String recordKey) {
		ContentValues cv = new ContentValues();

		collectInput();

		if (!ageText2.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), ageLabel);
			cv.put(StringDecoder.decodeSimple(""), ageText2);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!premiumText.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), premiumLabel);
			cv.put(StringDecoder.decodeSimple(""), premiumText);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!agentCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), agentCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!bandCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), bandCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!amountText.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), amountText);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!jobCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), jobCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!planCode2.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), planLabel);
			cv.put(StringDecoder.decodeSimple(""), planCode2);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!coverCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), coverCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!baseIncome.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), baseIncome);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!cityCode.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), cityCode);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!classValue.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), classValue);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (!nationality.equals(StringDecoder.decodeSimple(""))) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), nationality);
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (primaryOption) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (secondaryOption) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (firstCoverBox.isChecked()) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (loadingBox.isChecked()) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (secondCoverBox.isChecked()) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		} else {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
		}
		if (thirdCoverBox.isChecked()) {
			cv.put(StringDecoder.decodeSimple(""), recordKey);
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			cv.put(StringDecoder.decodeSimple(""), "");
			cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			database.insert(StringDecoder.decodeSimple(""), null, cv);
			return;
		}
		cv.put(StringDecoder.decodeSimple(""), recordKey);
		cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		cv.put(StringDecoder.decodeSimple(""), "");
		cv.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		database.insert(StringDecoder.decodeSimple(""), null, cv);
	}

	// Checks the chosen plan and cover against age and amount limits and resets the spinners where needed.
	private void updatePanel() {
		collectInput();

		double ageNum = Double.parseDouble(age);
		double incNum = Double.parseDouble(incomeText);

		if (ageNum < 6.0
				&& !planCode2.equals(StringDecoder.decodeSimple(""))
				&& !planCode2.equals(StringDecoder.decodeSimple(""))) {
			planCode2.equals(StringDecoder.decodeSimple(""));
		}

		if (ageNum < 11.0
				&& (planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple("")))
				&& addressText2.contains(StringDecoder.decodeSimple(""))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(0);
		}
		if (ageNum < 11.0
				&& (planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple("")))
				&& addressText2.contains(StringDecoder.decodeSimple(""))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(0);
		}

		if (incNum < 300000.0
				&& !planCode2.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))
				&& (planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple(""))
						|| planCode2.equals(StringDecoder.decodeSimple("")))
				&& !dirty && !edited && !calculated) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(indexOfContains(frequencyOptions,
					StringDecoder.decodeSimple("")));
		}

		if (incNum >= 300000.0
				&& incNum < 500000.0
				&& !planCode2.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))
				&& planCode2.equals(StringDecoder.decodeSimple(""))
				&& !dirty && !edited) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(indexOfContains(frequencyOptions,
					StringDecoder.decodeSimple("")));
		}

		if (incNum < 300000.0
				&& !planCode2.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))
				&& !planCode2.equals(StringDecoder.decodeSimple(""))
				&& !planCode2.equals(StringDecoder.decodeSimple(""))) {
			planCode2.equals(StringDecoder.decodeSimple(""));
		}

		if (incNum >= 300000.0
				&& incNum < 500000.0
				&& !planCode2.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))) {
			planCode2.equals(StringDecoder.decodeSimple(""));
		}

		if (incNum < 600000.0
				&& !planCode2.equals("")
				&& (planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
						&& addressText2.contains(StringDecoder.decodeSimple(""))
						&& (planCode2.equals(StringDecoder.decodeSimple(""))
								|| planCode2.equals(StringDecoder.decodeSimple(""))
								|| planCode2.equals(StringDecoder.decodeSimple(""))))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(indexOfContains(frequencyOptions,
					StringDecoder.decodeSimple("")));
		}
		if (incNum >= 600000.0
				&& incNum < 1E06
				&& !planCode2.equals("")
				&& planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& addressText2.contains(StringDecoder.decodeSimple(""))
				&& planCode2.equals(StringDecoder.decodeSimple(""))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			frequencySpinner.setSelection(indexOfContains(frequencyOptions,
					StringDecoder.decodeSimple("")));
		}

		if (ageNum < 16.0 && ageNum > 10.0 && !coverCode.equals("")) {
			if (coverCode.equals(StringDecoder.decodeSimple(""))
					|| coverCode.equals(StringDecoder.decodeSimple(""))
					|| coverCode.equals(StringDecoder.decodeSimple(""))
					|| coverCode.equals(StringDecoder.decodeSimple(""))) {
				setDisplayText(StringDecoder.decodeSimple(""));
				mebCovSpinner.setSelection(indexOfEqual(mebCovOptions,
						StringDecoder.decodeSimple("")));
			}
		} else if (ageNum < 11.0
				&& ageNum > 5.0
				&& !coverCode.equals("")
				&& (coverCode.equals(StringDecoder.decodeSimple(""))
						|| coverCode.equals(StringDecoder.decodeSimple(""))
						|| coverCode.equals(StringDecoder.decodeSimple(""))
						|| coverCode.equals(StringDecoder.decodeSimple(""))
						|| coverCode.equals(StringDecoder.decodeSimple("")))) {
			setDisplayText(StringDecoder.decodeSimple(""));
			mebCovSpinner.setSelection(indexOfEqual(mebCovOptions,
					StringDecoder.decodeSimple("")));
		}

		if (incNum < 300000.0
				&& !coverCode.equals("")
				&& !planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))) {
			coverCode.equals(StringDecoder.decodeSimple(""));
		}

		if (incNum < 600000.0
				&& !coverCode.equals("")
				&& planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))
				&& !coverCode.equals(StringDecoder.decodeSimple(""))) {
			coverCode.equals(StringDecoder.decodeSimple(""));
		}
	}

	private double calcLoading(double rate) {
		collectInput();
		double loading;

		if (loadingBox.isChecked()) {
			loading = calcBasePremium() * rate / 100.0;

			// cut to two decimal places
			try {
				String loadString = Double.toString(loading);
				loading = Double.parseDouble(loadString.substring(0,
						loadString.indexOf(StringDecoder.decodeSimple("")) + 3));
			} catch (Exception ex) {
			}
		} else {
			loading = 0.0;
		}

		if (loading == 0.0) {
			loadingBox.setChecked(false);
		}

		return loading;
	}

	private double loadRate() {
		collectInput();

		double term = calcLimitedTerm();

		Cursor c = database3.query(StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("") },
				new StringBuilder().insert(0, StringDecoder.decodeSimple(""))
						.append(rateCode)
						.append(StringDecoder.decodeSimple("")).append(rateBand)
						.append(StringDecoder.decodeSimple("")).append(term)
						.append(StringDecoder.decodeSimple("")).toString(),
				null, null, null, StringDecoder.decodeSimple(""));

		if (c.getCount() == 0) {
			showMessage(StringDecoder.decodeSimple(""));
			return 0.0;
		}

		c.moveToPosition(0);
		return Double.parseDouble(c.getString(4));
	}
}
