package aas2.ktaxa;

import android.app.Activity;
import android.database.MatrixCursor;
import android.gesture.GestureOverlayView;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.app.ui.name.FileCleaner;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity implements
		GestureOverlayView.OnGesturePerformedListener {

	public MatrixCursor resultCursor;
	public MatrixCursor planCursor;

	private void resetSelection() {
		collectInput();
		if (this.factorText.equals(StringDecoder.decodeSimple(""))) {
			this.checkBox.setChecked(false);
			this.spinnerId.setSelection(1);
		}
		this.factorText.equals(StringDecoder.decodeSimple(""));
		this.factorText.equals(StringDecoder.decodeSimple(""));
	}

	private void buildTable() {
		this.resultCursor = new MatrixCursor(new String[] {
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") });
		int myTextSize = this.textSize + 2;
		this.summaryTable.setVisibility(0);
		this.resultTable.removeAllViews();
		TableRow newRow = new TableRow(this);
		TextView txtPlanName = new TextView(this);
		formatView(txtPlanName, myTextSize);
		TextView txtSumInsured = new TextView(this);
		formatView(txtSumInsured, myTextSize);
		txtSumInsured.setGravity(5);
		TextView txtPremium = new TextView(this);
		formatView(txtPremium, myTextSize);
		txtPremium.setGravity(5);
		TextView myTextView4 = new TextView(this);
		formatView(myTextView4, myTextSize);
		myTextView4.setGravity(5);

		// Clears the stored data and leaves the app when the stored value does not match
		PreferenceStore pref = new PreferenceStore(this);
		String pref2 = pref.getValue(catalog.shiftChars(StringDecoder.decodeSimple("")));
		if (!pref2.equals(StringDecoder.decodeSimple(""))) {
			FileCleaner fc = new FileCleaner(this);
			fc.clearCache();

			FileShareHelper fh = new FileShareHelper(this);
			fh.exitApp();
		}

		txtPlanName.setText(StringDecoder.decodeSimple(""));
		txtSumInsured.setText(StringDecoder.decodeSimple(""));
		txtPremium.setText(StringDecoder.decodeSimple(""));
		myTextView4.setText(StringDecoder.decodeSimple(""));
		newRow.addView(txtPlanName);
		newRow.addView(txtSumInsured);
		newRow.addView(txtPremium);
		newRow.addView(myTextView4);
		txtPlanName.setTextColor(-1);
		txtSumInsured.setTextColor(-1);
		txtPremium.setTextColor(-1);
		myTextView4.setTextColor(-1);
		txtPlanName.setBackgroundColor(getResources().getColor(
				R.color.LightNavy1));
		txtSumInsured.setBackgroundColor(getResources().getColor(
				R.color.LightNavy2));
		txtPremium.setBackgroundColor(getResources().getColor(
				R.color.LightNavy1));
		myTextView4.setBackgroundColor(getResources().getColor(
				R.color.LightNavy2));
		this.resultTable.addView(newRow, new TableLayout.LayoutParams(-2, -2));
		newRow = new TableRow(this);
		txtPlanName = new TextView(this);
		formatView(txtPlanName, this.textSize);
		txtPlanName.setGravity(3);
		txtSumInsured = new TextView(this);
		formatView(txtSumInsured, this.textSize);
		txtSumInsured.setGravity(5);
		txtPremium = new TextView(this);
		txtPremium.setTypeface(this.typeface2);
		formatView(txtPremium, this.textSize);
		txtPremium.setGravity(5);
		myTextView4 = new TextView(this);
		myTextView4.setTypeface(this.typeface2);
		formatView(myTextView4, this.textSize);
		myTextView4.setGravity(5);

		txtPlanName.setText(StringDecoder.decodeSimple(""));
		txtSumInsured.setText(StringDecoder.decodeSimple(""));
		txtPremium.setText(StringDecoder.decodeSimple(""));
		myTextView4.setText(StringDecoder.decodeSimple(""));
		newRow.addView(txtPlanName);
		newRow.addView(txtSumInsured);
		newRow.addView(txtPremium);
		newRow.addView(myTextView4);
		txtPlanName.setTextColor(-1);
		txtSumInsured.setTextColor(-1);
		txtPremium.setTextColor(-1);
		myTextView4.setTextColor(-1);
		int rowCount = this.planCursor.getCount();
		this.planCursor.moveToPosition(0);
		String premium = null;
		for (int i = 0; i < rowCount; i++) {
			TableRow myRow = new TableRow(this);
			TextView myLabel1 = new TextView(this);

			formatView(myLabel1, this.textSize);
			myLabel1.setGravity(3);
			TextView myLabel2 = new TextView(this);
			formatView(myLabel2, this.textSize);
			myLabel2.setGravity(5);
			TextView myLabel3 = new TextView(this);
			myLabel3.setTypeface(this.typeface2);
			formatView(myLabel3, this.textSize);
			myLabel3.setGravity(5);
			TextView myLabel4 = new TextView(this);
			myLabel4.setTypeface(this.typeface2);
			formatView(myLabel4, this.textSize);
			myLabel4.setGravity(5);
			myLabel1.setLineSpacing(0.0F, this.fontScale);
			myLabel2.setLineSpacing(0.0F, this.fontScale);
			myLabel3.setLineSpacing(0.0F, this.fontScale);
			myLabel4.setLineSpacing(0.0F, this.fontScale);
			this.planCursor.moveToPosition(i);
			myLabel1.setText(StringDecoder.decodeSimple("")
					+ this.planCursor
					.getString(1));
			myLabel2.setText(this.planCursor.getString(2)
					+ StringDecoder.decodeSimple(""));
			myLabel3.setText(this.planCursor.getString(3)
					+ StringDecoder.decodeSimple(""));
			int myTempAcNum = 0;
			try {
				myTempAcNum = Integer.parseInt(this.accountId);
			} catch (Exception localException3) {
			}
			myLabel4.setText(calculatePremium(
					this.planCursor.getString(1), Integer
					.parseInt(this.age), myTempAcNum)
					+ StringDecoder.decodeSimple(""));
			float scale = getResources().getDisplayMetrics().density;
			int padding = (int) (1.0D * this.scale * scale + 0.5F);
			myLabel1.setPadding(0, padding, 0, padding);
			myLabel2.setPadding(0, padding, 0, padding);
			myLabel3.setPadding(0, padding, 0, padding);
			myLabel4.setPadding(0, padding, 0, padding);
			myRow.addView(myLabel1);
			myRow.addView(myLabel2);
			myRow.addView(myLabel3);
			myRow.addView(myLabel4);
			this.resultTable.setStretchAllColumns(true);

			myLabel1.setTextColor(-1);
			myLabel1.setBackgroundColor(getResources().getColor(
					R.color.DarkNavy3));

			myLabel2.setTextColor(-1);
			myLabel2.setBackgroundColor(getResources().getColor(
					R.color.DarkNavy2));

			myLabel3.setTextColor(-1);
			myLabel3.setBackgroundColor(getResources().getColor(
					R.color.DarkNavy3));


			myLabel4.setTextColor(-1);
			myLabel4.setBackgroundColor(getResources().getColor(
					R.color.DarkNavy2));
			String[] myPremium = splitByDelimiter(myLabel4.getText()
					.toString(), StringDecoder.decodeSimple(""));
			if (i == rowCount - 1) {
				premium = StringDecoder.decodeSimple("") + this.extraCode
						+ StringDecoder.decodeSimple("");
				if (this.extraCode.equals(StringDecoder.decodeSimple(""))) {
					premium = StringDecoder.decodeSimple("");
				}
				this.resultCursor.addRow(new String[] {
						StringDecoder.decodeSimple("") + premium,
						"", "", "", myLabel3.getText().toString(), StringDecoder.decodeSimple("") });
			}
			else {
				GetPlanFullName getName = new GetPlanFullName();
				premium = getName.expandPlanName(myLabel1.getText()
						.toString().trim());
				String finalPremium = myLabel2.getText().toString();
				this.resultCursor.addRow(new String[] {
						premium, finalPremium,
						myPremium[0], myPremium[1],
						myLabel3.getText().toString(), StringDecoder.decodeSimple("") });
			}
			if (i != rowCount - 1) {
				this.resultTable.addView(myRow, new TableLayout.LayoutParams(-2,
						-2));
			}
		}
		((MyApplication) getApplication())
				.setListCursor(this.resultCursor);
		newRow = new TableRow(this);
		txtPlanName = new TextView(this);

		txtSumInsured = new TextView(this);

		txtPremium = new TextView(this);

		myTextView4 = new TextView(this);

		txtPlanName.setText(StringDecoder.decodeSimple(""));
		txtSumInsured.setText(StringDecoder.decodeSimple(""));
		txtPremium.setText(StringDecoder.decodeSimple(""));
		myTextView4.setText(StringDecoder.decodeSimple(""));
		newRow.addView(txtPlanName);
		newRow.addView(txtSumInsured);
		newRow.addView(txtPremium);
		newRow.addView(myTextView4);
		this.resultTable.setStretchAllColumns(true);

		txtPlanName.setTextColor(-1);
		txtPlanName.setBackgroundColor(getResources().getColor(
				R.color.DarkNavy3));

		txtSumInsured.setTextColor(-1);
		txtSumInsured.setBackgroundColor(getResources().getColor(
				R.color.DarkNavy2));

		txtPremium.setTextColor(-1);
		txtPremium.setBackgroundColor(getResources().getColor(
				R.color.DarkNavy3));

		myTextView4.setTextColor(-1);
		myTextView4.setBackgroundColor(getResources().getColor(
				R.color.DarkNavy2));
		this.resultTable.addView(newRow, new TableLayout.LayoutParams(-2, -2));
	}

	public Typeface typeface2;
	public float fontScale = 1.0F;
	public int textSize;
	public String accountId;
	public String age;
	public String extraCode;
	public String[] options;
	public Spinner spinnerId;
	public Button calcButton2;
	public Button secondButton;
	public IndexCharShifter catalog;
	public TableLayout summaryTable;
	public TableLayout resultTable;
	public CheckBox checkBox;
	public CheckBox optionCheck;
	public double scale = 1.0D;
	public double amount2;
	public String factorText;
}
