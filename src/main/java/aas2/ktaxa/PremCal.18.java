package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {

	public EditText

	amountInput4, ageInput, dependentField, resultField;

	public Button calcButton;

	public CheckBox  bonusCheck, ageBox, smokerCheck,  checkBoxVC,
			checkBoxAdvance,checkBoxX;

	public String    age, sexCode, planCode, extraCode, branchCode;

	private SQLiteDatabase database3;

	public Typeface typeface;
	public String [] options;	public String amountText2;
	public double premium;  public String message;

	public String activeField = "";

	public double surcharge = 0;

	public boolean roundPending = false;

	private void calculate2() {

		collectInput();
		double amount = Double.parseDouble(amountInput4.getText().toString()
				.replace(StringDecoder.decodeSimple(""), ""));

		double d1 = parseRounded(calcDeduction(computeContribution()));
		double d2 = parseRounded(calcDeduction(calcFee()));
		double d3 = parseRounded(calcDeduction(calcFeeJb()));
		double d4 = parseRounded(calcDeduction(calcCostFromAmount()));
		double d5 = parseRounded(calcDeduction(calcTotalDeduction()));
		double d6 = parseRounded(calcDeduction(getBonusAmount()));
		double d7 = parseRounded(calcDeduction(computeAmount()));
		double d8 = parseRounded(calcDeduction(queryDiscount()));

		double ax2 = amount - d1 - d2 - d3 - d4 - d5 - d6 - d7
				- parseRounded(calcDeduction(lookupPremium())) - d8
				- parseRounded(calcDeduction(calcCharge()))
				- parseRounded(calcDeduction(queryBase()));

		if (extraCode.equals(StringDecoder.decodeSimple(""))) {
			ax2 = ax2 / (1 - 0.48);
		}
		if (extraCode.equals(StringDecoder.decodeSimple(""))) {
			ax2 = ax2 / 0.27;
		}
		if (extraCode.equals(StringDecoder.decodeSimple(""))) {
			ax2 = (ax2 + 0.01) / 0.09;
		}

		if (ax2 < 0) {
			setDisplayText(StringDecoder.decodeSimple(""));
		}

		double rate = calcInvestment();
		double factor11 = queryPremium();

		double smokerRate;
		double advanceRate;
		double term;

		if (smokerCheck.isChecked()) {
			smokerRate = getSmokerRate();
			term = ax2 * 100.0 / (smokerRate + 100.0);
			advanceRate = 0.0;
		} else if (checkBoxAdvance.isChecked()) {
			advanceRate = getAdvanceRate();
			term = ax2 * 100.0 / (advanceRate + 100.0);
			smokerRate = 0.0;
		} else {
			double riderRate;
			if (ageBox.isChecked()) {
				riderRate = getAgeRate();
				term = ax2 * 100.0 / (riderRate + 100.0);
			} else if (checkBoxVC.isChecked()) {
				riderRate = getVcRate();
				term = ax2 * 100.0 / (riderRate + 100.0);
			} else if (bonusCheck.isChecked()) {
				riderRate = getBonusRate();
				term = ax2 * 100.0 / (riderRate + 100.0);
			} else if (!checkBoxX.isChecked()) {
				if (!branchCode.equals(StringDecoder.decodeSimple(""))) {
					Cursor c1 = database3.query(StringDecoder.decodeSimple(""),
							new String[] { StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple("") },
							StringDecoder.decodeSimple("")
									+ age
									+ StringDecoder.decodeSimple("")
									+ sexCode
									+ StringDecoder.decodeSimple("")
									+ planCode
									+ StringDecoder.decodeSimple(""), null, null, null,
							StringDecoder.decodeSimple(""));

					double rider;
					if (c1.getCount() == 0)
						rider = 0;
					else {
						c1.moveToPosition(0);
						rider = c1.getDouble(3);
					}

					term = (rate + surcharge) * ax2 / (surcharge + rate + rider);
				} else {
					term = ax2 / (factor11 / (surcharge + rate) + 1.0);
				}
			} else {
				riderRate = getXRate();
				term = ax2 * 100.0 / (riderRate + 100.0);
			}
			smokerRate = 0.0;
			advanceRate = 0.0;
		}

		double monthlyMod = term * 1000.0;
		this.premium = monthlyMod / rate;
		this.premium = monthlyMod / (rate - lookupRate(Double.toString(this.premium)));

		// lift a sum just below a tier up to that tier, once
		if (roundPending) {
			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))) {
				if (this.premium > 4.7E06 && this.premium <= 5E06) {
					this.premium = 5E06;
				} else if (this.premium > 2.7E06 && this.premium <= 3E06) {
					this.premium = 3E06;
				} else if (this.premium > 700000.0 && this.premium <= 1E06) {
					this.premium = 1E06;
				}
			}
			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))) {
				if (this.premium > 700000.0 && this.premium <= 1E06) {
					this.premium = 1E06;
				} else if (this.premium > 200000.0 && this.premium <= 500000.0) {
					this.premium = 500000.0;
				}
			}
			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))) {
				if (this.premium > 300000.0 && this.premium <= 350000.0) {
					this.premium = 350000.0;
				} else if (this.premium > 650000.0 && this.premium <= 700000.0) {
					this.premium = 700000.0;
				}
			}
			roundPending = false;
		}

		double rate2 = lookupRate(Double.toString(this.premium));
		double valueAx2;

		if (!smokerCheck.isChecked()) {
			if (checkBoxAdvance.isChecked()) {
				valueAx2 = ax2 * 100.0 / (advanceRate + 100.0);
			} else if (ageBox.isChecked()) {
				double rider3 = getAgeRate();
				valueAx2 = ax2 * 100.0 / (rider3 + 100.0);
			} else if (checkBoxVC.isChecked()) {
				double rider3 = getVcRate();
				valueAx2 = ax2 * 100.0 / (rider3 + 100.0);
			} else if (bonusCheck.isChecked()) {
				double rider3 = getBonusRate();
				valueAx2 = ax2 * 100.0 / (rider3 + 100.0);
			} else if (!checkBoxX.isChecked()) {
				if (!branchCode.equals(StringDecoder.decodeSimple(""))) {
					Cursor c1 = database3.query(StringDecoder.decodeSimple(""),
							new String[] { StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple(""),
									StringDecoder.decodeSimple("") },
							StringDecoder.decodeSimple("")
									+ age
									+ StringDecoder.decodeSimple("")
									+ sexCode
									+ StringDecoder.decodeSimple("")
									+ planCode
									+ StringDecoder.decodeSimple(""), null, null, null,
							StringDecoder.decodeSimple(""));

					double rider3;
					if (c1.getCount() == 0)
						rider3 = 0;
					else {
						c1.moveToPosition(0);
						rider3 = c1.getDouble(3);
					}
					valueAx2 = (rate + surcharge) * ax2 / (surcharge + rate + rider3);
				} else {
					valueAx2 = ax2 / ((surcharge == 0.0 ? factor11 / (rate - rate2)
							: factor11 / (rate - rate2 + surcharge)) + 1.0);
				}
			} else {
				double rider3 = getXRate();
				valueAx2 = ax2 * 100.0 / (rider3 + 100.0);
			}
		} else {
			valueAx2 = ax2 * 100.0 / (smokerRate + 100.0);
		}

		double divisor;
		if (surcharge == 0)
			divisor = rate - rate2;
		else
			divisor = rate - rate2 + surcharge;

		double monthlyMod2 = valueAx2 * 1000.0;
		double temporary = monthlyMod2 / divisor;

		// when the sum falls just below a tier, retry with a reduced divisor
		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 700000.0 && temporary < 1000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.0);
				if (retry >= 1000000.0)
					temporary = retry;
			}

			if (temporary > 2700000.0 && temporary < 3000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 2.0);
				if (retry >= 3000000.0)
					temporary = retry;
			}

			if (temporary > 4700000.0 && temporary < 5000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 3.0);
				if (retry >= 5000000.0)
					temporary = retry;
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 400000.0 && temporary < 500000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.0);
				if (retry >= 500000.0)
					temporary = retry;
			}

			if (temporary > 900000.0 && temporary < 1000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 2.0);
				if (retry >= 1000000.0)
					temporary = retry;
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 400000.0 && temporary < 500000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 2.0);
				if (retry >= 500000.0)
					temporary = retry;
			}

			if (temporary > 900000.0 && temporary < 1000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 3.0);
				if (retry >= 1000000.0)
					temporary = retry;
			}

			if (temporary > 2900000.0 && temporary < 3000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 4.0);
				if (retry >= 3000000.0)
					temporary = retry;
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 250000.0 && temporary < 300000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 0.5);
				if (retry >= 300000.0)
					temporary = retry;
			}

			if (temporary > 900000.0 && temporary < 1000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.0);
				if (retry >= 1000000.0)
					temporary = retry;
			}

			if (temporary > 2900000.0 && temporary < 3000000.0
					&& surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.5);
				if (retry >= 3000000.0)
					temporary = retry;
			}
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))) {

			if (temporary > 300000.0 && temporary < 350000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.0);
				if (retry >= 350000.0)
					temporary = retry;
			}

			if (temporary > 650000.0 && temporary < 700000.0 && surcharge == 0) {
				divisor += rate2;
				double retry = monthlyMod2 / (divisor - 1.5);
				if (retry >= 700000.0)
					temporary = retry;
			}
		}

		double rounded = !planCode.equals(StringDecoder.decodeSimple(""))
				&& !planCode.equals(StringDecoder.decodeSimple(""))
				&& !planCode.equals(StringDecoder.decodeSimple(""))
				&& !planCode.equals(StringDecoder.decodeSimple(""))
				? Math.round(temporary) : Math.round(temporary);

		if (planCode.equals(StringDecoder.decodeSimple(""))) {
			double rates, rates2;

			Cursor c2, c1;

			c1 = database3.query(StringDecoder.decodeSimple(""),
					new String[] { StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("") },
					StringDecoder.decodeSimple("")
							+ age
							+ StringDecoder.decodeSimple("")
							+ sexCode
							+ StringDecoder.decodeSimple(""), null, null, null,
					StringDecoder.decodeSimple(""));

			if (c1.getCount() == 0)
				rates = 0;
			else {
				c1.moveToPosition(0);
				rates = Double.parseDouble(c1.getString(3));
			}

			c2 = database3.query(StringDecoder.decodeSimple(""),
					new String[] { StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("") },
					StringDecoder.decodeSimple("")
							+ age
							+ StringDecoder.decodeSimple("")
							+ sexCode
							+ StringDecoder.decodeSimple(""), null, null, null,
					StringDecoder.decodeSimple(""));

			if (c2.getCount() == 0)
				rates2 = 0;
			else {
				c2.moveToPosition(0);
				rates2 = Double.parseDouble(c2.getString(3));
			}

			rounded = Math.round(ax2 * 1000.0 / (divisor + rates + rates2 / 2.0) + 0.4);

			// only even amounts are allowed
			if (rounded % 2 != 0)
				rounded = rounded + 1;
		}

		resultField.setText(Long.toString((long) rounded));
	}

	private int lookupTerm() {
		SQLiteDatabase db4;
		Cursor c1;
		int term = 0;

		db4 = database3;

		c1 = db4.query(StringDecoder.decodeSimple(""),
				new String[] { StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("") },
				StringDecoder.decodeSimple("") + planCode
						+ StringDecoder.decodeSimple(""), null, null, null,
				StringDecoder.decodeSimple(""));

		if (c1.getCount() == 0) 
		{
			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 10;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 15;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 25;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 10;
			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 15;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 18;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 10;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 8;

			if (planCode.equals(StringDecoder.decodeSimple("")))
				term = 60 - Integer.parseInt(age);

			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple("")))
			{
				term = Integer.parseInt(planCode.substring(5, 7));
				if (planCode.equals(StringDecoder.decodeSimple("")))
				{
					term = 99 - Integer.parseInt(age);
				}
			}

			if (planCode.contains(StringDecoder.decodeSimple("")))

				return Integer.parseInt(planCode.substring(4, 6));
		} else {
			c1.moveToPosition(0);
			term = Integer.parseInt(c1.getString(1));

			if (planCode.equals(StringDecoder.decodeSimple(""))
					|| planCode.equals(StringDecoder.decodeSimple("")))
				term = term - Integer.parseInt(age);

		}

		return term;

	}


}
