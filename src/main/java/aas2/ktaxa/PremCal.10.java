package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.ValueResolver;
import com.app.ui.name.TextCodec;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener
{

	public int stage = 0;
	public boolean changed = false;

	private SQLiteDatabase database;
	public Typeface typeface;
	public String amountText;
	public String premiumText;
	public String planCode2;
	public String addressText2;
	public String classValue;
	public String payPeriod;
	public String bonusText;
	public String adjustmentText;
	public String ageText2;
	public String noteText;

	public double amount;
	public String[] options;
	public String extraCode;
	public String benefitAmount;
	public String age;
	public String planCode;
	public String baseIncome;
	public String cityCode;
	public String sexCode;
	public String agentCode;
	public String incomeText;
	public String accumulated;
	public String branchCode;
	public String bandCode;
	public double ratio;
	public String nationality;
	public String activeField = "";

	public Button calcButton;

	public Spinner optionSpinner;

	public double grandTotal;
	public double netTotal;
	public MatrixCursor planCursor; // for creating our own cursor

	public EditText amountInput;
	public EditText ageInput;
	public EditText ageInput2;

	public CheckBox ageBox;
	public CheckBox taxCheck;
	public CheckBox bonusCheck;
	public CheckBox surchargeCheck;
	public CheckBox optionCheck;
	public EditText codeLookup;

	public Button saveButton;

	public int textSize;

	public IndexCharShifter catalog;
	public EditText ageLimitText;
	public TextCodec codeLookup2;

	/**
	 * Runs the core premium calculation and populates the detailed result table.
	 */
	private void calculate3() {
		collectInput();
		prepareCursor();


		if (!this.planCode.equals(StringDecoder.decodeSimple("")) && !this.planCode.equals(StringDecoder.decodeSimple(""))
				&& !this.planCode.equals(StringDecoder.decodeSimple("")) && !this.planCode.equals(StringDecoder.decodeSimple(""))) {
			this.amount = this.parseRounded(this.calcDeduction(this.calculatePremium(Double.valueOf(Double.parseDouble(this.incomeText)))));
		} else {
			this.amount = this.parseRounded(this.calculatePremium(Double.valueOf(Double.parseDouble(this.incomeText))));
		}

		String plan = this.planCode;

		if (plan.equals(StringDecoder.decodeSimple(""))) {
			plan = StringDecoder.decodeSimple("");
		}
		if (plan.equals(StringDecoder.decodeSimple(""))) {
			plan = StringDecoder.decodeSimple("");
		}
		if (plan.equals(StringDecoder.decodeSimple(""))) {
			plan = StringDecoder.decodeSimple("");
		}

		this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), plan,
				formatNumber(this.incomeText), formatDecimal(this.amount) });

		double savingsPremium = 0.0D;
		double halfAmountPremium = 0.0D;

		if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
			savingsPremium = this.parseRounded(this.calcDeduction(this.getSavingsAmount()));
			if (savingsPremium != 0.0D) {
				this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						formatNumber(this.incomeText), formatDecimal(savingsPremium) });
			}

			halfAmountPremium = this.parseRounded(this.calcDeduction(this.getHalfAmountPremium()));
			double halfIncome = Math.round(Double.parseDouble(this.incomeText) / 2.0D);
			if (halfAmountPremium != 0.0D) {
				this.planCursor.addRow(
						new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatAmount(halfIncome), formatDecimal(halfAmountPremium) });
			}
		}

		double contributionDeduct = this.parseRounded(this.calcDeduction(this.computeContribution()));
		if (contributionDeduct != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.baseIncome), formatDecimal(contributionDeduct) });
		}

		double socialServiceDeduct = this.parseRounded(this.calcDeduction(this.calcFee()));
		if (socialServiceDeduct != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.cityCode), formatDecimal(socialServiceDeduct) });
		}

		double elderDonationDeduct = this.parseRounded(this.calcDeduction(this.calcSecondFee()));
		if (elderDonationDeduct != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.bonusText), formatDecimal(elderDonationDeduct) });
		}

		double exemptionDeduct = this.parseRounded(this.calcDeduction(this.calcCostFromAmount()));
		if (exemptionDeduct != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.premiumText), formatDecimal(exemptionDeduct) });
		}

		double totalCost = this.parseRounded(this.calcDeduction(this.calcTotalDeduction()));
		String totalLabel = StringDecoder.decodeSimple("") + this.optionSpinner.getSelectedItem().toString();

		if (totalCost != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), totalLabel, formatNumber(this.ageText2), formatDecimal(totalCost) });
		}

		PreferenceStore pref = new PreferenceStore(this);
		if (!pref.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
			this.textSize /= Integer.parseInt(this.codeLookup2.decode(StringDecoder.decodeSimple("")));
		}

		double bonusAmount = this.parseRounded(this.calcDeduction(this.getBonusAmount()));
		if (bonusAmount != 0.0D) {
			if (this.addressText2.contains(StringDecoder.decodeSimple(""))) {
				this.planCursor.addRow(
						new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.planCode2), formatDecimal(bonusAmount) });
			} else if (this.addressText2.contains(StringDecoder.decodeSimple(""))) {
				this.planCursor.addRow(
						new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.planCode2), formatDecimal(bonusAmount) });
			}
		}

		double discountDeduct = this.parseRounded(this.calcDeduction(this.queryDiscount()));
		if (discountDeduct != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), 
																 StringDecoder.decodeSimple(""), 
																 this.payPeriod, 
																 formatDecimal(discountDeduct) });
		}

		double adjustment = this.parseRounded(this.calcDeduction(this.computeAmount()));
		if (adjustment != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), 
																 StringDecoder.decodeSimple(""), 
																 formatNumber(this.adjustmentText), formatDecimal(adjustment) });
		}

		double classDeduct = this.parseRounded(this.calcDeduction(this.lookupPremium()));
		if (classDeduct != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.classValue),
					formatDecimal(classDeduct) });
		}

		double remainder = 0.0D;
		if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
			remainder = this.parseRounded(this.calcRemainingPremium());
		} else {
			remainder = this.parseRounded(this.calcDeduction(this.calcRemainingPremium()));
		}

		if (!this.nationality.equals(StringDecoder.decodeSimple(""))) {
			if (!this.bandCode.equals(StringDecoder.decodeSimple(""))) {
				if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
					this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
							NumFormat.formatPlain(this.ratio), formatDecimal(remainder) });
				} else {
					this.planCursor
							.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.nationality), formatDecimal(remainder) });
				}
			} else {
				// amounts above 4,000,000 get a capped row plus a row for the excess
				if (Double.parseDouble(this.nationality) <= 4000000.0D) {
					this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""), formatNumber(this.nationality), StringDecoder.decodeSimple("") });
				} else {
					this.planCursor.addRow(
							new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });
					this.planCursor
							.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
									formatAmount(Double.parseDouble(this.nationality) - 4000000.0D), formatDecimal(remainder) });
				}
			}
		}

		double riderPercent = 0.0D;
		if (this.ageBox.isChecked()) {
			riderPercent = this.calcRiderPercent(this.amount);
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					formatAmount(Double.parseDouble(this.incomeText)), formatDecimal(riderPercent) });
		}
		double riderTax = 0.0D;
		if (this.taxCheck.isChecked()) {
			riderTax = computeTax(this.amount);
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					formatAmount(Double.parseDouble(this.incomeText)), formatDecimal(riderTax) });
		}
		double riderBonus = 0.0D;
		if (this.bonusCheck.isChecked()) {
			riderBonus = calcBonusRider(this.amount);
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					formatAmount(Double.parseDouble(this.incomeText)), formatDecimal(riderBonus) });
		}
		double riderSurcharge = 0.0D;
		if (this.surchargeCheck.isChecked()) {
			riderSurcharge = calcSurcharge(this.amount);
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
					formatAmount(Double.parseDouble(this.incomeText)), formatDecimal(riderSurcharge) });
		}

		double amountRider = 0.0D;
		double amountRiderExtra = 0.0D;
		if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
			amountRider = this.parseRounded(this.calcAmountRider(this.ratio));
		} else {
			amountRider = this.parseRounded(this.calcAmountRider(this.amount));
		}
		if (amountRider != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatAmount(this.amount), formatDecimal(amountRider) });
		}

		if (this.planCode.equals(StringDecoder.decodeSimple(""))) {
			amountRiderExtra = this.parseRounded(this.calcAmountRiderExtra(this.ratio));
		} else {
			amountRiderExtra = this.parseRounded(this.calcAmountRiderExtra(this.amount));
		}
		if (amountRiderExtra != 0.0D) {
			this.planCursor.addRow(
					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatAmount(this.amount), formatDecimal(amountRiderExtra) });
		}

		double charge = this.parseRounded(this.calcDeduction(this.calcCharge()));
		if (charge != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.agentCode), formatDecimal(charge) });
		}
		double base = this.parseRounded(this.calcDeduction(this.queryBase()));
		if (base != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.accumulated), formatDecimal(base) });
		}
		double finalPremium = this.parseRounded(this.calcDeduction(this.getPremiumAmount()));
		if (finalPremium != 0.0D) {
			this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), formatNumber(this.branchCode), formatDecimal(finalPremium) });
		}

		// ---------- totals ----------
		this.grandTotal = this.amount + contributionDeduct + socialServiceDeduct + elderDonationDeduct + exemptionDeduct + totalCost + bonusAmount + adjustment + classDeduct
				+ remainder + discountDeduct + amountRider + amountRiderExtra + charge + base + finalPremium + savingsPremium + halfAmountPremium + riderPercent + riderTax + riderBonus + riderSurcharge;

		this.netTotal = contributionDeduct + socialServiceDeduct + elderDonationDeduct + exemptionDeduct + totalCost + bonusAmount + adjustment + classDeduct
				+ remainder + amountRider + discountDeduct + amountRiderExtra + charge + base + finalPremium + savingsPremium + halfAmountPremium + riderPercent + riderTax + riderBonus + riderSurcharge;

		this.planCursor.addRow(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), "", formatDecimal(this.grandTotal) });

		if (!pref.getValue(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
			this.textSize /= Integer.parseInt(this.codeLookup2.decode(StringDecoder.decodeSimple("")));
		}

		this.saveButton.setText(formatDecimal(this.grandTotal));

		if (this.grandTotal < 1000.0D && this.extraCode.equals(StringDecoder.decodeSimple("")) && !this.changed) {
			showMessage(StringDecoder.decodeSimple(""));
		}

		buildTable();
	}

	/**
	 * Routes to the appropriate detail screen based on the plan code.
	 */
	private void launchScreen() {
		collectValues();

		if (this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple(""))) {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, GrpWl85.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, GrpIsv74.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, GrpIplus10.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp10ec.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		ValueResolver resolver = new ValueResolver();
		String rawCode = resolver.resolve(StringDecoder.decodeSimple(""));
		String shiftedCode = this.catalog.chars(rawCode);
		if (!(this.planCode.equals(shiftedCode) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple("")))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp10ec.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else
		{
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			Intent intent = new Intent(this, Grp12pl.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else
		{
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, grpSi85.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.substring(0, 2).equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.grandTotal));
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			Intent intent = new Intent(this, GrpIwish.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!(this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.grandTotal));
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			Intent intent = new Intent(this, GrpIwish.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!(this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple(""))
				|| this.planCode.equals(StringDecoder.decodeSimple("")) || this.planCode.equals(StringDecoder.decodeSimple("")))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			bundle.putString(StringDecoder.decodeSimple(""), this.planCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.grandTotal));
			bundle.putString(StringDecoder.decodeSimple(""), this.extraCode);
			bundle.putString(StringDecoder.decodeSimple(""), this.age);
			bundle.putString(StringDecoder.decodeSimple(""), this.sexCode);
			bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.amount));
			Intent intent = new Intent(this, GrpIwish.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp25pl.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp20ss.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		}
		else {
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decodeSimple(""), this.incomeText);
			bundle.putString(StringDecoder.decodeSimple(""), this.benefitAmount);
			Intent intent = new Intent(this, Grp25pg.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		if (!this.planCode.equals(StringDecoder.decodeSimple(""))) {
		} else {
			Intent intent = new Intent(this, GrpPr60.class);
			intent.putExtra(StringDecoder.decodeSimple(""), this.incomeText);
			intent.putExtra(StringDecoder.decodeSimple(""), this.age);
			intent.putExtra(StringDecoder.decodeSimple(""), this.benefitAmount);
			startActivity(intent);
		}

	}

}
