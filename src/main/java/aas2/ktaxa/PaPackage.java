/*
 * Shows a table of figures read from a bundled SQLite database for the package, plan, class and
 * age chosen in four spinners, together with a hideable menu bar, a theme toggle, screenshot
 * sharing and a summary button. onCreate reads sizing preferences, styles the labels, fills the
 * age, class and package spinners, opens the database and attaches listener objects that reach
 * back through the static call* methods. loadTable creates a fresh resultCursor and picks one of
 * three fill methods by package position; each queries one record for the selected plan and adds
 * one TableRow and one cursor row per line. The database must be open and the plan spinner
 * populated before any table load.
 */
package aas2.ktaxa;

import android.app.Activity;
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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.PaPackageToggleListener;
import com.app.ui.name.PackageSubmitListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.PaPackageSpinnerListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.PaPackageSpinnerListener2;
import com.app.ui.name.PaPackageThemeClickListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.PaPackageCloseClickListener;
import com.app.ui.name.PaPackageClassSpinnerListener;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.PaPackageSelectListener;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Implements the gesture callback itself, so onGesturePerformed toggles the menu bar when the
 * overlay registered in onCreate reports a matching gesture.
 */
public class PaPackage extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	/**
	 * Font name passed to every styling helper and spinner adapter; it is set at construction and
	 * not reassigned anywhere in this class.
	 */
	public String fontName = StringDecoder.decode("");
	/**
	 * Five faces filled by loadTypefaces from array indices 0 to 4; bodyTypeface is the face used
	 * for every table cell.
	 */
	public Typeface bodyTypeface, headerTypeface, titleTypeface, symbolTypeface,
			numberTypeface;
	/**
	 * Body text size; the default 16 is replaced by the stored preference in onCreate and lowered
	 * by one when scaleFactor exceeds 1.125.
	 */
	public int textSize = 16;
	public CreatePdfFile pdfCreator;
	/**
	 * Recomputed in onCreate as textSize plus 2.
	 */
	public int titleSize = 18;
	public Spinner ageSpinner;
	public Spinner classSpinner;
	public Spinner packageSpinner;
	public Spinner planSpinner;
	/**
	 * Line-spacing multiplier from preferences, applied to every table cell through
	 * setLineSpacing(0, lineSpacing).
	 */
	public float lineSpacing = 1F;
	/**
	 * Compared with a decoded name to choose white or dark navy backgrounds; toggleTheme swaps it,
	 * and every applyTextStyle call passes it on.
	 */
	public String themeName = StringDecoder.decode("");
	private GestureLibrary gestureLibrary;
	public PreferenceStore preferences;
	/**
	 * Display scale from preferences; it multiplies the heights of the three bottom buttons and,
	 * above 1.125, shrinks textSize.
	 */
	public double scaleFactor = 1.0;
	/**
	 * Hidden at start; toggled by the menu key and the matching gesture, and hidden first by the
	 * back key before the activity is finished.
	 */
	public LinearLayout menuBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.padetail);
		// Typefaces are loaded before the preferences field is assigned, which is why
		// loadTypefaces builds its own PreferenceStore.
		loadTypefaces();
		preferences = new PreferenceStore(this);
		// Each stored preference read here must parse as a number; a missing or malformed value
		// throws and aborts onCreate.
		lineSpacing = Float.parseFloat(preferences
				.getValue(StringDecoder.decode("")));

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		menuBar.setVisibility(View.GONE);

		scaleFactor = Double
				.parseDouble(preferences.getValue(StringDecoder.decode("")));
		textSize = Integer.parseInt(preferences
				.getValue(StringDecoder.decode("")));

		// Example: with scaleFactor 1.25 and a stored size of 16, textSize becomes 15 and
		// titleSize 17; at exactly 1.125 no reduction happens.
		if (scaleFactor > 1.125) {
			textSize = textSize - 1;
		}
		titleSize = textSize + 2;

		pdfCreator = new CreatePdfFile(this);

		ScrollView sv = (ScrollView) findViewById(R.id.PaScrollView);
		RelativeLayout rlout = (RelativeLayout) findViewById(R.id.mainLyt);
		TableLayout pclayout = (TableLayout) findViewById(R.id.PaLayout01);
		// Same background choice toggleTheme makes after a switch: white when themeName matches
		// the decoded name, dark navy for any other value.
		if (themeName.equals(StringDecoder.decode(""))) {
			sv.setBackgroundColor(Color.WHITE);
			rlout.setBackgroundColor(Color.WHITE);
			pclayout.setBackgroundColor(Color.WHITE);
		} else {			
			sv.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
			rlout.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
			pclayout.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
		}

		Button btnMenuOptions = (Button) findViewById(R.id.BtnMenuOption);
		applyTextStyle(btnMenuOptions, textSize, themeName);
		btnMenuOptions.setTextColor(Color.GRAY);
		// Click handling is delegated to PaPackageToggleListener, which is handed this activity.
		btnMenuOptions.setOnClickListener(new PaPackageToggleListener(this));

		String instr = StringDecoder.decode("");
		// Passes the decoded note text to TitleStyler together with the current font name.
		showNote(instr);

		TextView lbTitlePa = (TextView) findViewById(R.id.lbTitlePa);
		// The title is four sizes above body text; its bold title face is set after
		// applyTextStyle, so that face and style are the ones left in effect.
		applyTextStyle(lbTitlePa, textSize + 4, themeName);
		lbTitlePa.setTypeface(titleTypeface, Typeface.BOLD);
		lbTitlePa.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));

		TextView lbTitleLine = (TextView) findViewById(R.id.lbTitleLine);
		applyTextStyle(lbTitleLine, textSize, themeName);

		TextView tvlbAge = (TextView) findViewById(R.id.lbAgePa);// spinner label
		applyTextStyle(tvlbAge, textSize, themeName);

		TextView tvclass = (TextView) findViewById(R.id.lbClassPa);// spinner label
		applyTextStyle(tvclass, textSize, themeName);

		TextView lbPackage = (TextView) findViewById(R.id.lbPackage);// spinner label
		applyTextStyle(lbPackage, textSize, themeName);

		TextView lbPlan = (TextView) findViewById(R.id.lbPlan);// spinner label
		applyTextStyle(lbPlan, textSize, themeName);

		String[] ageList = { StringDecoder.decode(""), StringDecoder.decode("") };
		ageSpinner = (Spinner) findViewById(R.id.spAgePa);
		// Add and style the font
		final FontSpinnerAdapter spinfAdapter = new FontSpinnerAdapter(PaPackage.this,
				android.R.layout.simple_spinner_item, ageList, fontName);
		spinfAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ageSpinner.setAdapter(spinfAdapter);
		// Selects the second of the two age entries, with animation, before any listener is
		// attached.
		ageSpinner.setSelection(1, true);

		String[] classList = { StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode("") };
		classSpinner = (Spinner) findViewById(R.id.spClassPa);
		final FontSpinnerAdapter classAdapter = new FontSpinnerAdapter(PaPackage.this,
				android.R.layout.simple_spinner_item, classList, fontName);
		classAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		classSpinner.setAdapter(classAdapter);
		// spinner package
		String[] packageList = { StringDecoder.decode(""), StringDecoder.decode(""),
				StringDecoder.decode("") };
		packageSpinner = (Spinner) findViewById(R.id.spPackagePa);
		final FontSpinnerAdapter packageSAdapter = new FontSpinnerAdapter(
				PaPackage.this, android.R.layout.simple_spinner_item,
				packageList, fontName);
		packageSAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		packageSpinner.setAdapter(packageSAdapter);

		// spinner plan
		planSpinner = (Spinner) findViewById(R.id.spPlanPa);
		// Starts on package position 1, which loadTable maps to the seven-line layout.
		packageSpinner.setSelection(1);

		// Open the database
		openDatabase();

		// Spinner listeners
		packageSpinner.setOnItemSelectedListener(new PaPackageSpinnerListener2(this));
		planSpinner.setOnItemSelectedListener(new PaPackageSpinnerListener(this));

		classSpinner.setOnItemSelectedListener(new PaPackageClassSpinnerListener(this));

		ageSpinner.setOnItemSelectedListener(new PaPackageSelectListener(this));

		setupButtons();

		// Gestures
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}
		GestureOverlayView gestureOverlay = (GestureOverlayView) findViewById(R.id.gestures);
		gestureOverlay.addOnGesturePerformedListener(this);

	}

	@Override
	protected void onDestroy() {
		// Null only if onCreate stopped before openDatabase assigned it; otherwise this releases
		// the handle opened there.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	// Entry points used by the listener classes
	public static void callPopulatePlanSpinner(PaPackage activity) {
		// Each static wrapper simply forwards to the given activity instance, giving classes
		// outside this one access to the private methods.
		activity.populatePlanSpinner();
	}

	public static void callLoadTable(PaPackage activity) {
		activity.loadTable();
	}

	public static void callShareScreenshot(PaPackage activity) {
		activity.shareScreenshot();
	}

	public static void callShowDialog(PaPackage activity, String title, String msg) {
		activity.showDialog(title, msg);
	}

	public static void callToggleTheme(PaPackage activity) {
		activity.toggleTheme();
	}

	/**
	 * Opened by openDatabase in onCreate and closed in onDestroy; all three fill methods query it.
	 */
	private SQLiteDatabase database;

	/**
	 * Captures the screen into an image file and hands the returned path to FileShareHelper; the
	 * options-menu share item repeats the same two steps.
	 */
	private void shareScreenshot() {
		String imagePath = new TakeScreenShot(this).takeScreenShot();
		new FileShareHelper(this).shareFile(imagePath);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for the two handled items so the framework stops dispatching them; any
		// other item returns false.
		boolean retVal = true;

		switch (item.getItemId()) {
		case R.id.CapShare:
			String imagePath = new TakeScreenShot(this).takeScreenShot();
			new FileShareHelper(this).shareFile(imagePath);
			break;

		case R.id.Config_:
			// Consumed without any action.
			break;
		default:
			retVal = false;
		}

		return retVal;
	}

	/**
	 * Recreated with three columns at the start of every loadTable; each fill method appends one
	 * row per table line holding the description text, the shown figure text and a fixed third
	 * value.
	 */
	public MatrixCursor resultCursor;

	private void fillTableEightRows() {
		// get class selected
		String class_ = classSpinner.getSelectedItem().toString();
		String plan = planSpinner.getSelectedItem().toString();
		ageSpinner.getSelectedItem().toString();

		// The selection clause is built by placing the selected plan text between two fixed
		// pieces, so the plan string becomes part of the SQL text.
		Cursor cr = database
				.query(StringDecoder.decode(""),
						new String[] { StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode("") }, StringDecoder.decode("") + plan
								+ StringDecoder.decode(""), null, null, null,
						null);
		// Only the first record is read; with no match the later getDouble calls throw, loadTable
		// logs the exception, and the table has already been cleared.
		cr.moveToPosition(0);
		TableLayout pclayout = (TableLayout) findViewById(R.id.PaLayout01);
		// Clears rows from any previous load before the new lines are added.
		pclayout.removeAllViews();

		new TextView(this);
		new TextView(this);
		new TextView(this);
		new TextView(this);

		for (int pos = 0; pos < 8; pos++) {
			// setup data
			TableRow tr = new TableRow(this);
			TextView tvPlanDesc = new TextView(this);
			tvPlanDesc.setTypeface(bodyTypeface);
			TextView tvRight = new TextView(this);
			tvRight.setTypeface(bodyTypeface);
			TextView tvLeft = new TextView(this);
			tvLeft.setTypeface(bodyTypeface);
			TextView tvEmpty = new TextView(this);
			tvEmpty.setTypeface(bodyTypeface);

			tvLeft.setText(StringDecoder.decode(""));

			if (pos == 0) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (pos == 1) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (pos == 2) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (pos == 3) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (pos == 4) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (pos == 5) {
				tvPlanDesc.setTypeface(bodyTypeface, Typeface.BOLD);
				tvPlanDesc.setText(StringDecoder.decode("") + class_);
			}// end of pos ladder

			String priceText = "";
			for (int k = 0; k < 7; k++) {
				if (pos == 0) {
					priceText = formatNumber(cr.getDouble(2));
				}
				if (pos == 1) {
					priceText = formatNumber(cr.getDouble(3));
				}
				if (pos == 2) {
					priceText = formatNumber(cr.getDouble(4));
				}
				if (pos == 3) {
					priceText = formatNumber(cr.getDouble(5));
				}
				if (pos == 4) {
					priceText = formatNumber(cr.getDouble(6));
				}
				if (pos == 5) {
					tvRight.setTypeface(bodyTypeface, Typeface.BOLD);

					if (class_.equals(StringDecoder.decode(""))) {
						priceText = formatNumber(cr.getDouble(8));
					}

					else if (class_.equals(StringDecoder.decode(""))) {
						priceText = formatNumber(cr.getDouble(9));
					}

					else if (class_.equals(StringDecoder.decode(""))) {
						priceText = formatNumber(cr.getDouble(10));
					}

					else if (class_.equals(StringDecoder.decode(""))) {
						priceText = formatNumber(cr.getDouble(11));
					}
					if (priceText.equals(StringDecoder.decode(""))) {
						 priceText = StringDecoder.decode("");
					}

					priceText = StringDecoder.decode("") + priceText;
				}// end of pos 5

			}

			tvEmpty.setText(StringDecoder.decode(""));

			// Every line, including those without a figure, gets the same decoded suffix before
			// being shown.
			priceText = priceText + StringDecoder.decode("");
			
			tvRight.setText(priceText);

			tvPlanDesc.setLineSpacing(0, lineSpacing);
			tvRight.setLineSpacing(0, lineSpacing);
			tvLeft.setLineSpacing(0, lineSpacing);
			tvEmpty.setLineSpacing(0, lineSpacing);

			// Cell order is fixed as left marker, description, right-aligned figure, trailing
			// cell; only the description and figure receive theme styling.
			tr.addView(tvLeft);// 0
			tr.addView(tvPlanDesc);// 1
			tr.addView(tvRight);// 2
			tr.addView(tvEmpty);// 3
			// Stretching all columns lets the four cells share the full table width.
			pclayout.setStretchAllColumns(true);
			applyTextStyle(tvPlanDesc, textSize, themeName);
			applyTextStyle(tvRight, textSize, themeName);

			tvRight.setGravity(Gravity.RIGHT);
			if (pos == 5){
				// The cursor row copies the texts just shown, so it matches the visible line
				// including prefix and suffix.
				resultCursor.addRow(new String[] {  tvPlanDesc.getText().toString(),
				 tvRight.getText().toString(), StringDecoder.decode("") });
			
			} else{
			// Add this row to the cursor
			resultCursor.addRow(new String[] {  tvPlanDesc.getText().toString(),
					 tvRight.getText().toString(), StringDecoder.decode("") });
			}
			// Each row is added with wrap-content width and height.
			pclayout.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}// end of pos

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open menu bar first and only finishes the activity when the bar is
		// already hidden; the event is consumed either way.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (menuBar.getVisibility() == View.VISIBLE) {
				menuBar.setVisibility(View.GONE);
			} else {

				finish();
			}

			return (true);
		} else if ((keyCode == KeyEvent.KEYCODE_MENU)) {

			// The menu key only flips the menu bar's visibility and consumes the event; other keys
			// fall through to the default handling.
			if (menuBar.getVisibility() == View.GONE) {
				menuBar.setVisibility(View.VISIBLE);
			} else {
				menuBar.setVisibility(View.GONE);
			}

			return (true);
		}

		return (super.onKeyDown(keyCode, event));
	}

	private void fillTableFiveRows() {
		// get plan
		String class_ = classSpinner.getSelectedItem().toString();
		String plan = planSpinner.getSelectedItem().toString();
		ageSpinner.getSelectedItem().toString();

		Cursor cr = database
				.query(StringDecoder.decode(""),
						new String[] { StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode("") },
						StringDecoder.decode("") + plan + StringDecoder.decode(""), null, null,
						null, null);
		// Only the first matching record is read; an empty result makes getDouble throw, which
		// loadTable catches.
		cr.moveToPosition(0);
		int numbRows = 4;
		TableLayout pclayout = (TableLayout) findViewById(R.id.PaLayout01);
		pclayout.removeAllViews();
		new TextView(this);
		new TextView(this);
		new TextView(this);
		new TextView(this);
		TextView tvPlanDesc;
		TableRow tr;
		TextView tvRight;
		TextView tvEmpty;
		TextView tvLeft;
		for (int i = 0; i < 8; i++) {
			// setup data
			tr = new TableRow(this);
			tvPlanDesc = new TextView(this);
			tvPlanDesc.setTypeface(bodyTypeface);
			tvRight = new TextView(this);
			tvRight.setTypeface(bodyTypeface);
			tvLeft = new TextView(this);
			tvLeft.setTypeface(bodyTypeface);
			tvEmpty = new TextView(this);
			tvEmpty.setTypeface(bodyTypeface);
			tvLeft.setText(StringDecoder.decode(""));
			if (i == 0) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 1) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 2) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 3) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 4) {
				tvPlanDesc.setTypeface(bodyTypeface, Typeface.BOLD);
				tvPlanDesc.setText(StringDecoder.decode("") + class_);
			}
			String rightText = "";
			for (int k = 0; k < numbRows + 1; k++) {
				if (i == 0) {
					rightText = formatNumber(cr.getDouble(2));
				}

				if (i == 1) {
					rightText = formatNumber(cr.getDouble(3));
				}

				if (i == 2) {
					rightText = formatNumber(cr.getDouble(4));
				}

				if (i == 3) {
					rightText = formatNumber(cr.getDouble(5));
				}

				if (i == 4) {
					tvRight.setTypeface(bodyTypeface, Typeface.BOLD);
					// Only the first two class names have their own columns here; the other two
					// fall to the decoded text in the else branch.
					if (class_
							.equals(StringDecoder.decode(""))) {
						rightText = formatNumber(cr.getDouble(8));
					} else if (class_.equals(StringDecoder.decode(""))) {
						rightText = formatNumber(cr.getDouble(9));
					} else {
						rightText = StringDecoder.decode("");
					}

					rightText = StringDecoder.decode("") + rightText;
				}

			}
			tvEmpty.setText(StringDecoder.decode(""));
			rightText = rightText + StringDecoder.decode("");
			
			tvRight.setText(rightText);

			tvPlanDesc.setLineSpacing(0, lineSpacing);
			tvRight.setLineSpacing(0, lineSpacing);
			tvLeft.setLineSpacing(0, lineSpacing);
			tvEmpty.setLineSpacing(0, lineSpacing);
			tr.addView(tvLeft);// 0
			tr.addView(tvPlanDesc);// 1

			tr.addView(tvRight);// 2
			tr.addView(tvEmpty);// 3
			pclayout.setStretchAllColumns(true);
			applyTextStyle(tvPlanDesc, textSize, themeName);
			applyTextStyle(tvRight, textSize, themeName);
			tvRight.setGravity(Gravity.RIGHT);
			if (i == 4) {
				resultCursor.addRow(new String[] {  tvPlanDesc.getText().toString(),
						 tvRight.getText().toString(), StringDecoder.decode("")  });
			} else {
				
					resultCursor.addRow(new String[] {  tvPlanDesc.getText().toString(),
							 tvRight.getText().toString(), StringDecoder.decode("") });	      
				
			}

			pclayout.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	private void fillTableSevenRows() {
		// get plan
		String class_ = classSpinner.getSelectedItem().toString();
		String plan = planSpinner.getSelectedItem().toString();
		ageSpinner.getSelectedItem().toString();

		Cursor cr = database
				.query(StringDecoder.decode(""),
						new String[] { StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
								StringDecoder.decode(""), StringDecoder.decode("") },
						StringDecoder.decode("") + plan
								+ StringDecoder.decode(""), null, null, null,
						null);
		cr.moveToPosition(0);
		int numbRows = 6;
		TableLayout pclayout = (TableLayout) findViewById(R.id.PaLayout01);
		pclayout.removeAllViews();
		new TextView(this);
		new TextView(this);
		new TextView(this);
		new TextView(this);
		TextView tvEmpty;
		TextView tvLeft;
		TextView tvRight;
		TextView tvPlanDesc;

		for (int i = 0; i < 7; i++) {
			// setup data
			TableRow tr = new TableRow(this);
			tvPlanDesc = new TextView(this);
			tvPlanDesc.setTypeface(bodyTypeface);

			tvRight = new TextView(this);
			tvRight.setTypeface(bodyTypeface);

			tvLeft = new TextView(this);
			tvLeft.setTypeface(bodyTypeface);

			tvEmpty = new TextView(this);
			tvEmpty.setTypeface(bodyTypeface);

			tvLeft.setText(StringDecoder.decode(""));

			if (i == 0) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 1) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 2) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 3) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 4) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 5) {
				tvPlanDesc.setText(StringDecoder.decode(""));
			} else if (i == 6) {
				tvPlanDesc.setTypeface(bodyTypeface, Typeface.BOLD);
				// The closing line is bold in both cells and names the selected class after its
				// label.
				tvPlanDesc.setText(StringDecoder.decode("") + class_);
			}

			String text_ = "";
			for (int k = 0; k < numbRows + 1; k++) {
				if (i == 0) {
					text_ = formatNumber(cr.getDouble(2));
				}
				if (i == 1) {
					text_ = formatNumber(cr.getDouble(3));
				}
				if (i == 2) {
					text_ = formatNumber(cr.getDouble(4));
				}
				if (i == 3) {
					text_ = formatNumber(cr.getDouble(5));
				}
				if (i == 4) {
					text_ = formatNumber(cr.getDouble(6));
				}
				if (i == 5) {
					text_ = formatNumber(cr.getDouble(7));
				}
				if (i == 6) {
					tvRight.setTypeface(bodyTypeface, Typeface.BOLD);
					if (class_
							.equals(StringDecoder.decode(""))) {
						text_ = formatNumber(cr.getDouble(8));
					}

					else if (class_.equals(StringDecoder.decode(""))) {
						text_ = formatNumber(cr.getDouble(9));
					} else {
						text_ = StringDecoder.decode("");
					}

					text_ = StringDecoder.decode("") + text_;
				}
			}
			tvEmpty.setText(StringDecoder.decode(""));
			text_ = text_ + StringDecoder.decode("");
			tvRight.setText(text_);

			tvPlanDesc.setLineSpacing(0, lineSpacing);
			tvRight.setLineSpacing(0, lineSpacing);
			tvLeft.setLineSpacing(0, lineSpacing);
			tvEmpty.setLineSpacing(0, lineSpacing);
			tr.addView(tvLeft);// 0
			tr.addView(tvPlanDesc);// 1

			tr.addView(tvRight);// 2
			tr.addView(tvEmpty);// 3
			pclayout.setStretchAllColumns(true);
			applyTextStyle(tvPlanDesc, textSize, themeName);
			applyTextStyle(tvRight, textSize, themeName);
			tvRight.setGravity(Gravity.RIGHT);
			
			if (i >= 6) {
				// Add this row to the cursor
				 resultCursor.addRow(new String[] {  tvPlanDesc.getText().toString(),
				 tvRight.getText().toString(), StringDecoder.decode("") });
			}else{
				 resultCursor.addRow(new String[] {  tvPlanDesc.getText().toString(),
						 tvRight.getText().toString(), StringDecoder.decode("") });
			}
			pclayout.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Switches themeName, reloads the table so the new cells are styled with the new theme, then
	 * recolors the three backgrounds and restyles the button table; the reload must follow the
	 * assignment because the fill methods read themeName.
	 */
	private void toggleTheme() {
		if (themeName.equals(StringDecoder.decode(""))) {
			themeName = StringDecoder.decode("");

			loadTable();
		} else {
			themeName = StringDecoder.decode("");

			loadTable();
		}

		ScrollView sv = (ScrollView) findViewById(R.id.PaScrollView);
		RelativeLayout rlout = (RelativeLayout) findViewById(R.id.mainLyt);
		TableLayout pclayout = (TableLayout) findViewById(R.id.PaLayout01);
		if (themeName.equals(StringDecoder.decode(""))) {
			sv.setBackgroundColor(Color.WHITE);
			rlout.setBackgroundColor(Color.WHITE);
			pclayout.setBackgroundColor(Color.WHITE);
		} else {
			sv.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
			rlout.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
			pclayout.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
		}

		applyThemeToButtons();
	}

	/**
	 * Every child of PaLayoutB must be a TableRow or the cast throws. Buttons and plain text views
	 * both go through applyTextStyle at textSize; Button is tested first because it is itself a
	 * TextView.
	 */
	private void applyThemeToButtons() {

		TableLayout bLayout = (TableLayout) findViewById(R.id.PaLayoutB);
		int rowCount = bLayout.getChildCount();

		// outer for loop
		for (int i = 0; i < rowCount; i++) {
			// We get the pointer to the row
			TableRow row = (TableRow) bLayout.getChildAt(i);
			int colCount = row.getChildCount();
			// restyle every button or text view in the row
			for (int j = 0; j < colCount; j++) {
				View rowBtn = row.getChildAt(j);
				if (rowBtn instanceof Button) {
					applyTextStyle((Button) rowBtn, textSize, themeName);
				} else if (rowBtn instanceof TextView) {
					applyTextStyle((TextView) rowBtn, textSize, themeName);
				}
			}// END INNER FOR LOOP

		}
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		// Only the first prediction is considered, and only when its score exceeds 1.0.
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);
			if (prediction.score > 1.0) {
				prediction.name.equals(StringDecoder.decode(""));

				// A matching name flips the menu bar between hidden and visible, the same toggle
				// the menu key performs.
				if (prediction.name.equals(StringDecoder.decode(""))) {
					if (menuBar.getVisibility() == View.GONE) {
						menuBar.setVisibility(View.VISIBLE);
					} else {
						menuBar.setVisibility(View.GONE);
					}
				}

				prediction.name.equals(StringDecoder.decode(""));
			}
		}
	}

	/**
	 * Rebuilds the table and resultCursor from the current spinner selections; toggleTheme and the
	 * static callLoadTable entry point use it.
	 */
	private void loadTable() {
		resultCursor = new MatrixCursor(new String[] { StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode("") });
		try {
			// Package position picks the layout: 2 gives five labelled lines, 1 gives seven, 0
			// gives eight; any other position adds nothing.
			if (packageSpinner.getSelectedItemPosition() == 2) {
				fillTableFiveRows();
			} else if (packageSpinner.getSelectedItemPosition() == 1) {
				fillTableSevenRows();
			} else if (packageSpinner.getSelectedItemPosition() == 0) {
				fillTableEightRows();
			}
			// Plan position 0 means no plan chosen: the freshly filled table is cleared again,
			// while the rows already appended to resultCursor stay in it.
			if (planSpinner.getSelectedItemPosition() == 0) {
				// When no plan is selected, empty the table

				TableLayout pclayout = (TableLayout) findViewById(R.id.PaLayout01);
				pclayout.removeAllViews();
				return;
			}

		} catch (Exception e) {
			// Any failure while filling, such as an empty query result or a spinner with no
			// selection, is logged and swallowed, leaving whatever the table held at that moment.
			Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Sizes the three bottom buttons at textSize minus 1, scales their heights, and wires their
	 * click listeners, each given this activity.
	 */
	private void setupButtons() {
		// share
		Button btnSharePA = (Button) findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(btnSharePA);

		applyTextSize(btnSharePA, textSize - 1);
		TableRow.LayoutParams paramsSh = (TableRow.LayoutParams) btnSharePA
				.getLayoutParams();
		// The layout height from XML is multiplied by scaleFactor and rounded; for example, 40 px
		// at 1.25 becomes 50.
		paramsSh.height = (int) Math.round(paramsSh.height * scaleFactor);
		btnSharePA.setLayoutParams(paramsSh);
		
		// The share button's clicks go to PaPackageCloseClickListener.
		btnSharePA.setOnClickListener(new PaPackageCloseClickListener(this));

		// theme
		final Button btnThemePa = (Button) findViewById(R.id.BtnTheme);
		applyTextSize(btnThemePa, textSize - 1);
		TableRow.LayoutParams paramsT = (TableRow.LayoutParams) btnThemePa
				.getLayoutParams();
		paramsT.height = (int) Math.round(paramsT.height * scaleFactor);
		btnThemePa.setLayoutParams(paramsT);
		
		btnThemePa.setOnClickListener(new PaPackageThemeClickListener(this));

		// summary
		final Button btnNextPa = (Button) findViewById(R.id.BtnCreatePdf);
		applyTextSize(btnNextPa, textSize - 1);

		TableRow.LayoutParams params = (TableRow.LayoutParams) btnNextPa
				.getLayoutParams();
		params.height = (int) Math.round(params.height * scaleFactor);
		btnNextPa.setLayoutParams(params);
		
		// The PDF button's clicks go to PackageSubmitListener.
		btnNextPa.setOnClickListener(new PackageSubmitListener(this));
	}

	private void showDialog(String _title, String msg) {
		// A new ToastMessenger is made per call and given the current font name with the title and
		// message.
		new ToastMessenger(this).showMessage(this, fontName, _title, msg);
	}

	private void loadTypefaces() {
		// The array from CustomFont must hold at least five faces for the font name stored in
		// preferences, or the index reads below throw.
		Typeface[] arr = new CustomFont(this)
				.loadTypefaces(new PreferenceStore(this)
						.getValue(StringDecoder.decode("")));

		bodyTypeface = arr[0];
		headerTypeface = arr[1];
		titleTypeface = arr[2];
		symbolTypeface = arr[3];
		numberTypeface = arr[4];
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater();
		return true;
	}

	/**
	 * Replaces the plan spinner's adapter with a list chosen by package position: six entries for
	 * positions 0 and 1, eleven for position 2; any other position keeps the current adapter. It
	 * must run before loadTable, since the fill methods read the plan selection.
	 */
	private void populatePlanSpinner() {

		if (packageSpinner.getSelectedItemPosition() == 0) {
			String[] planList = { StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode(""), StringDecoder.decode("") };
			planSpinner = (Spinner) findViewById(R.id.spPlanPa);
			// plan adapter
			final FontSpinnerAdapter planAdapter = new FontSpinnerAdapter(
					PaPackage.this, android.R.layout.simple_spinner_item,
					planList, fontName);
			planAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			planSpinner.setAdapter(planAdapter);
		} else if (packageSpinner.getSelectedItemPosition() == 1) {
			String[] planList = { StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode(""), StringDecoder.decode("") };
			planSpinner = (Spinner) findViewById(R.id.spPlanPa);
			// plan adapter
			final FontSpinnerAdapter planAdapter = new FontSpinnerAdapter(
					PaPackage.this, android.R.layout.simple_spinner_item,
					planList, fontName);
			planAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			planSpinner.setAdapter(planAdapter);
		} // end of package spinner
		else if (packageSpinner.getSelectedItemPosition() == 2) {
			String[] planList = { StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode(""), StringDecoder.decode(""),
					StringDecoder.decode("") };
			planSpinner = (Spinner) findViewById(R.id.spPlanPa);
			// plan adapter
			final FontSpinnerAdapter planAdapter = new FontSpinnerAdapter(
					PaPackage.this, android.R.layout.simple_spinner_item,
					planList, fontName);
			planAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			planSpinner.setAdapter(planAdapter);
		}
	}

	private void applyTextStyle(TextView tv, int txtSize, String themeName) {
		// Theme-aware styling: the themeName parameter shadows the field, so each caller states
		// which theme applies; a new FontManager is made per call.
		new FontManager(this).applyStyle(tv, txtSize, fontName, themeName);
	}

	private void openDatabase() {
		AssetDatabaseHelper helper = new AssetDatabaseHelper(this);

		try {
			// The SQLException is rethrown unchanged, so a database that fails to open ends
			// onCreate with that exception.
			database = helper.openDatabase();
		} catch (SQLException mSQLException) {

			throw mSQLException;
		}
	}

	private String formatNumber(double val) {

		// Uses the default-locale NumberFormat, which groups thousands and keeps at most three
		// fraction digits: 1234.5678 becomes "1,234.568" and 1200.0 becomes "1,200" in an English
		// locale.
		NumberFormat formatter = NumberFormat.getInstance();

		String tmpStr = formatter.format(val);

		return tmpStr;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void showNote(String msg) {
		// Hands the note text and current font name to TitleStyler.
		new TitleStyler(this).showTitle(fontName, msg);
	}

	private void applyTextSize(TextView aButton, int fontSize) {
		// Size and font only, with no theme; after a theme switch applyThemeToButtons restyles
		// these buttons with the theme at textSize rather than textSize minus 1.
		new FontManager(this).applyBasicStyle(aButton, fontSize, fontName);
	}
}
