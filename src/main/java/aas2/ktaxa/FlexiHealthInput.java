/*
 * Computes a premium quote for a basic plan plus a rider and shows it in a table. Spinner,
 * checkbox and text-field values are copied into fields by readInputs. calculatePremium queries an
 * SQLite database for the basic rate per thousand and the rider rate, applies the occupation,
 * class and period factors, rounds, and fills resultCursor (drawn by buildResultTable) and
 * reportCursor (stored on the application object). Listener classes call back through the static
 * entry points, each passing this activity. onCreate must run populateSpinners before readInputs
 * and openDatabase before calculatePremium, because the reads need selected items and the queries
 * need the open database.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.CustomFontArrayAdapter;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.BasicCoverFocusListener;
import com.app.ui.name.F3CheckListener;
import com.app.ui.name.FlexiDismissListener;
import com.app.ui.name.FlexiHealthInputCheckedListener;
import com.app.ui.name.FlexiHealthInputClickListener;
import com.app.ui.name.FlexiHealthInputSpinnerListener;
import com.app.ui.name.FlexiHealthInputTagClickListener;
import com.app.ui.name.FlexiHealthInputTextWatcher;
import com.app.ui.name.FlexiHealthItemSelectListener;
import com.app.ui.name.FlexiHealthNavListener;
import com.app.ui.name.FlexiHealthSelectionListener;
import com.app.ui.name.FlexiHealthSpinnerListener;
import com.app.ui.name.FlexiHealthSpinnerListener2;
import com.app.ui.name.FontManager;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.MenuButtonClickListener;
import com.app.ui.name.PeriodSelectedListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.RateLookup;
import com.app.ui.name.SexSelectedListener;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Registers itself on the gesture overlay so a recognised gesture can toggle the menu bar, the
 * same bar the Menu and Back keys control.
 */
public class FlexiHealthInput extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	
	/**
	 * Loaded from a raw resource in onCreate; if loading fails the screen closes.
	 */
	private GestureLibrary gLibrary;
	/**
	 * Opened once by openDatabase and closed in onDestroy; every rate query in calculatePremium
	 * and lookupRate goes through it.
	 */
	private SQLiteDatabase database;
	/**
	 * Rebuilt on each calculation with four columns; buildResultTable shows columns 1 to 3 of each
	 * row, and the rows are basic, rider and total when a rider rate is found.
	 */
	public MatrixCursor resultCursor;
	/**
	 * Rebuilt on each calculation; handed to MyApplication only when the rider query returns a
	 * row.
	 */
	public MatrixCursor reportCursor;

	/**
	 * Occupation factors copied from queryOccupationClasses indices 4, 0 and 5; a value of -1 in
	 * any of them closes the screen during onCreate.
	 */
	public double rateFactor = 1;
	public double basePremium = 0;
	public double loadingFactor = 1;

	public String basicCover, age, sex, classCode;
	public String incomingPlan, planCode, f1PlanCode, areaCode, notes;
	public String occupationCode = "";
	/**
	 * Rider-rate column chosen by the last calculation, from 3 to 10; openResultScreen passes it
	 * on to PremRateList.
	 */
	public int ratingIndex = 0;
	public String period;
	/**
	 * Set by readInputs to 1, 0.52 or 0.09 depending on the period text, and multiplied into both
	 * the basic and the rider premium.
	 */
	public double periodFactor;
	public double premium = 0;
	public Spinner planSpinner;
	public EditText basicCoverInput;

	public TableLayout resultTable;
	public String[] ageOptions, sexOptions, classOptions, reportOptions,
			periodOptions, planOptions, extraOptions, areaOptions,f1PlanOptions;
	public String language = StringDecoder.decodeSimple("");
	public Spinner ageSpinner, sexSpinner, classSpinner, coverPlanSpinner,reportSpinner,
			f1PlanSpinner, areaSpinner,periodSpinner;
	public CheckBox f2Checkbox, f3Checkbox;
	public boolean f2Checked, f3Checked;
	public Button occupationButton;
	public String inputCode = "";
	public TextView titleLabel;
	public LinearLayout menuBar;
	public Typeface fontLight;
	public Typeface fontRegular;
	public Typeface fontBold;
	public Typeface fontItalic;
	public Typeface fontSerif;
	public int computedTextSize;

	/**
	 * baseTextSize and scaleFactor are replaced by stored preferences in onCreate; scaleFactor
	 * scales the share-button height and the row padding.
	 */
	public int largeTextSize = 20;
	public int baseTextSize = 17;
	public double scaleFactor = 1;

	/**
	 * Parts of inputCode: index 0 selects sex, 1 the age position, 2 the class position, 3 the
	 * occupation code.
	 */
	public String[] parsedInput;
	public GetOccupationClass occupationHelper;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The flexihealth_input_ layout must be set before any findViewById call below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flexihealth_input_);

		// getExtras can return null; the getString call then throws, and the catch leaves the
		// field empty so the later equals checks still work.
		Bundle b = this.getIntent().getExtras();

		// assign these only if there are some
		// information to refer to
		try {
			incomingPlan = b.getString(StringDecoder.decodeSimple(""));
		} catch (Exception e) {

			incomingPlan = "";
		}

		try {

			inputCode = b.getString(StringDecoder.decodeSimple(""));
		} catch (Exception e) {

			inputCode = "";
		}

		titleLabel = (TextView) findViewById(R.id.lbTitle);
		titleLabel.setText(StringDecoder.decodeSimple(""));
		computedTextSize = 18;

		// Recovery of all the preferences for the program
		planSpinner = (Spinner) this.findViewById(R.id.spBPlan);
		PreferenceStore preferenceStore =

		new PreferenceStore(this);

		// Double.parseDouble and Integer.parseInt throw on non-numeric text, so both stored
		// preferences must hold numbers.
		scaleFactor = Double.parseDouble(preferenceStore
				.getValue(StringDecoder.decodeSimple("")));
		baseTextSize = Integer.parseInt(preferenceStore
				.getValue(StringDecoder.decodeSimple("")));
		computedTextSize = baseTextSize + 2;

		// bottom bar with menu button initially is gone
		menuBar = (LinearLayout) this.findViewById(R.id.menubar);
		// Starts hidden; the Back key, the Menu key and one gesture toggle it.
		menuBar.setVisibility(View.GONE);

		// Loads the fonts
		applyFonts();

		// UI controls

		resultTable = (TableLayout) findViewById(R.id.ttab2);

		Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
		styleText(menuButton, baseTextSize);
		menuButton.setTextColor(Color.GRAY);
		menuButton.setOnClickListener(new MenuButtonClickListener(this));

		// Manage font sizes of the User Interface
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLyt);
		// Walks the whole layout once so every text view gets the preference-based size before the
		// spinners are filled.
		applyFontToView(layout);

		// general setups
		populateSpinners();
		// readInputs assigns the spinner, checkbox and button fields that attachListeners then
		// uses, so this order must be kept.
		readInputs();// Reads fields in the UI
		attachListeners();
		setupShareButton();
		// Must come before calculatePremium, which queries the database.
		openDatabase();
		// Default class position; a parsed inputCode below overrides it.
		classSpinner.setSelection(1);

		if (!inputCode.equals("")) { // Let's parse this string

			// inputCode needs at least four delimited parts; splitString leaves missing parts
			// null, and parsing or comparing a null part throws.
			parsedInput = splitString(inputCode, StringDecoder.decodeSimple(""));

			if (parsedInput[0].equals(StringDecoder.decodeSimple(""))) {

				sexSpinner.setSelection(0);
			} else if (parsedInput[0]

					.equals(StringDecoder.decodeSimple(""))) {

				sexSpinner.setSelection(1);
			}

			ageSpinner.setSelection(Integer.parseInt(parsedInput[1]));
			classSpinner.setSelection(Integer.parseInt(parsedInput[2]));

			occupationHelper = new GetOccupationClass(this);

			if (!parsedInput[3].equals(StringDecoder.decodeSimple(""))) {
				occupationCode = parsedInput[3];

				// The returned array carries the base premium at index 0, the rate factor at 4 and
				// the loading factor at 5.
				String[] optionsArray = occupationHelper.queryOccupationClasses(occupationCode);

				basePremium = Double.parseDouble(optionsArray[0]);
				rateFactor = Double.parseDouble(optionsArray[4]);
				loadingFactor =

						Double.parseDouble(optionsArray[5]);

				occupationButton.setText(occupationHelper
						.getOccupationDetail(occupationCode));

			} else {
				occupationButton.setText(StringDecoder.decodeSimple(""));
			}

			// -1 in any factor marks an occupation the lookup rejected, so the screen closes and a
			// short toast is shown.
			if (basePremium == -1 || rateFactor == -1 || loadingFactor == -1) {

				finish(); // close this screen

				showError(StringDecoder.decodeSimple(""));
			}

		}
		// Runs once even without inputCode, so the table always shows a quote for the default
		// selections.
		calculatePremium();
		
		gLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gLibrary.load()) {

			this.finish();
		}
		GestureOverlayView gestures =

				(GestureOverlayView) this.findViewById(R.id.gestures);
		// Gestures drawn over the layout are routed to onGesturePerformed.
		gestures.addOnGesturePerformedListener(this);

	}

	@Override
	protected void onDestroy() {
		// Closes the connection opened in onCreate.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first hides an open menu bar; only a press while it is hidden closes the screen.
		// Returning true stops the system from handling the key as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back key Logic HERE
			if (menuBar.getVisibility() == View.VISIBLE) {
				menuBar.setVisibility(View.GONE);
			} else {
				finish();
			}

			return true;
		}

		// Menu toggles the bar and consumes the key.
		if (keyCode == KeyEvent.KEYCODE_MENU) {

			// Menu key Logic HERE
			if (menuBar.getVisibility() == View.GONE) {
				menuBar.setVisibility(View.VISIBLE);
			} else {
				menuBar.setVisibility(View.GONE);
			}

			return true;
		}

		// else let the operating system
		// deal with it
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {

		// we got a gesture - analyse it

		final ArrayList<Prediction> predictions = gLibrary.recognize(gesture);

		// recognize gives its predictions ordered by score, so only the first is tested, and only
		// when its score is above 1.0.
		if (predictions.size() > 0) {

			final Prediction prediction = predictions.get(0);

			if (prediction.score > 1.00) {

				if (prediction.name.equals(StringDecoder.decodeSimple(""))) {

					// no action for this gesture
				}

				// Only this gesture name has an effect: it flips the menu bar between shown and
				// gone.
				if (prediction.name.equals(StringDecoder.decodeSimple(""))) {

					// perform gesture action
					if (menuBar.getVisibility() == View.GONE) {
						menuBar.setVisibility(View.VISIBLE);
						return;
					} else {
						menuBar.setVisibility(View.GONE);
						return;
					}

				}

				if (prediction.name.equals(StringDecoder.decodeSimple(""))) {

					// no action for this gesture

					return;
				}

			}
		}

	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// populate the fields with the information returned
		if (resultCode == Activity.RESULT_OK) {

			// Only request code 2, the occupation picker, is handled; other codes and cancelled
			// results change nothing.
			switch (requestCode) {

			case (2): // get occupation
				occupationCode = data
						.getStringExtra(StringDecoder.decodeSimple(""));

				occupationHelper = new GetOccupationClass(this);

				// An empty code resets only the label; the previous factors stay in use.
				if (!occupationCode.equals("")) {

					String[] optionsArray = occupationHelper.queryOccupationClasses(occupationCode);

					basePremium = Double.parseDouble(optionsArray[0]);
					rateFactor = Double.parseDouble(optionsArray[4]);
					loadingFactor = Double.parseDouble(optionsArray[5]);

					occupationButton.setText(occupationHelper
							.getOccupationDetail(occupationCode));

				} else {
					occupationButton.setText(StringDecoder.decodeSimple(""));
				}

				// Moves the class spinner to position 0 before recalculating with the new
				// occupation factors.
				classSpinner.setSelection(0);

				calculatePremium();

				break;
			}
		}
	}

	// entry points used by the listener classes

	public static void requestAreaAdjustment(FlexiHealthInput input) {
		// These static bridges let the listener classes reach private methods by passing in the
		// activity instance.
		input.adjustAreaSelection();
	}

	public static void postMessage(FlexiHealthInput input, String message) {
		input.showMessage(message);
	}

	public static void requestScreenshotShare(FlexiHealthInput input) {
		input.shareScreenshot();
	}

	public static void requestRecalculation(FlexiHealthInput input) {
		input.calculatePremium();
	}

	public static void requestResultScreen(FlexiHealthInput input, String choice) {
		input.openResultScreen(choice);
	}

	public static boolean checkEligibility(FlexiHealthInput input) {
		return input.isEligible();
	}

	/**
	 * Returns splitString's fixed eight-slot array, with unused slots null.
	 */
	public static String[] split(FlexiHealthInput input, String line, String delimiter) {
		return input.splitString(line, delimiter);
	}

	public static void requestInputRefresh(FlexiHealthInput input) {
		input.readInputs();
	}

	public static void postDialog(FlexiHealthInput input, String message) {
		input.showDialog(message);
	}

	public static boolean checkCoverThreshold(FlexiHealthInput input) {
		return input.isCoverAboveThreshold();
	}

	/**
	 * Builds the whole quote from the current inputs and redraws the table, so it runs on every
	 * relevant input change.
	 */
	private void calculatePremium() {

		// Both cursors are replaced on each call, so rows never pile up between calculations.
		initResultCursor();
		reportCursor = new MatrixCursor(new String[] {
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });

		// Reads inputs, raises the cover field to a constant when it is below the minimum for
		// three plan codes (200000, 300000, 200000), then reads again so basicCover holds the new
		// text. For example, 150000 on the first plan is below 200000 and is replaced.
		readInputs();

		if (planCode.equals(StringDecoder.decodeSimple(""))

				&& Double.parseDouble(basicCover) < 200000) {

			this.basicCoverInput.setText(StringDecoder.decodeSimple(""));
		} else {
			if (planCode.equals(StringDecoder.decodeSimple(""))

					&& Double.parseDouble(basicCover) < 300000) {

				this.basicCoverInput.setText(StringDecoder.decodeSimple(""));
			} else {
				if (planCode.equals(StringDecoder.decodeSimple(""))

						&& Double.parseDouble(basicCover) < 200000) {

					this.basicCoverInput.setText(StringDecoder.decodeSimple(""));
				}
			}
		}

		readInputs();

		// The where clause is built by concatenating the age from the spinner.
		String inputs = StringDecoder.decodeSimple("") + age
				+ StringDecoder.decodeSimple("");

		String[] Columns = {

		StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };

		// The code expects at least one row for the age; with none, moveToPosition fails and
		// getDouble throws.
		Cursor myCursor = database.query(

		StringDecoder.decodeSimple(""), Columns, inputs, null, null, null,

		StringDecoder.decodeSimple(""));
		myCursor.moveToPosition(0);

		double ratePerMil = 0;

		// Column 3 holds one sex's rate per thousand and column 4 the other's; if sex matches
		// neither, the rate stays 0.
		if (sex.equals(StringDecoder.decodeSimple(""))) {
			ratePerMil = myCursor.getDouble(3);
		} else {

			if (sex.equals(StringDecoder.decodeSimple(""))) {
				ratePerMil = myCursor.getDouble(4);
			}

		}

		RateLookup rlookup = new RateLookup(this);

		// For two plan codes the rate is the RateLookup rate minus the band rate from lookupRate
		// for this cover; e.g. 12.5 - 2.0 gives 10.5 per thousand.
		if (planCode.equals(StringDecoder.decodeSimple(""))
				|| planCode.equals(StringDecoder.decodeSimple(""))) {

			// GET THE WL RATE FIRST

			double wlRate = rlookup.queryRate(database, planCode, age, sex); // Get
																				// whole
			wlRate = wlRate
					- lookupRate(basicCover.replace(

							StringDecoder.decodeSimple(""), "")); // Deduct
																	// basic

			ratePerMil = wlRate;

		}

		// The occupation base premium is added per thousand of cover.
		ratePerMil = ratePerMil + basePremium; // NOW add basePremium

		// now, calculate basic term premium
		resultTable.removeAllViews();

		// Basic Term premium
		premium = ratePerMil
				* Double.parseDouble(basicCover.replace(

				StringDecoder.decodeSimple(""), "")) * periodFactor / 1000;
		// The premium above is rate × cover × periodFactor / 1000; e.g. 11 × 200000 × 0.52 / 1000
		// = 1144. roundPremium then keeps at most two fractional digits.
		premium = roundPremium(premium); // round the premium

		// store this into the result cursor
		resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
				planCode, formatAmount(Double.parseDouble(basicCover)),
				formatDecimal(premium) });

		// and reportCursor
		reportCursor.addRow(new String[] { planCode,
				formatAmount(Double.parseDouble(basicCover)),
				formatDecimal(premium), StringDecoder.decodeSimple("") });

		final float scale = this.getResources().getDisplayMetrics().density;

		// The rider code used in the query is the F1 code, plus a suffix when the age is under 16
		// for two codes, or when the age is 16 or over for one code with area 2 or 3.
		// openResultScreen repeats this derivation, so any change must be made in both places.
		String effectivePlan = f1PlanCode;

		if ((Integer.parseInt(age) < 16)
				&& ((f1PlanCode.equals(StringDecoder.decodeSimple("")) || f1PlanCode
						.equals(StringDecoder.decodeSimple(""))))) {

			effectivePlan = f1PlanCode + StringDecoder.decodeSimple("");

		}

		if (Integer.parseInt(age) >= 16) {

			if (f1PlanCode.equals(StringDecoder.decodeSimple(""))) {

				if (areaSpinner.getSelectedItemPosition() == 2) {
					effectivePlan = f1PlanCode
							+ StringDecoder.decodeSimple("");
				}

				if (areaSpinner.getSelectedItemPosition() == 3) {

					effectivePlan = f1PlanCode

					+ StringDecoder.decodeSimple("");
				}

			}

		}

		/*
		 * Look up the rider rates
		 */

		inputs = StringDecoder.decodeSimple("")
				+ age + StringDecoder.decodeSimple("")
				+ effectivePlan + StringDecoder.decodeSimple("");

		// Rider columns 3 to 6 hold one sex's rates and 7 to 10 the other's; the filter is the age
		// and the effective plan.
		String[] Cols = { StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };

		myCursor = database.query(StringDecoder.decodeSimple(""),
				Cols, inputs, null, null, null,

				StringDecoder.decodeSimple(""));

		// With no rider row the table is cleared and the plan is named in a dialog; resultCursor
		// keeps only the basic row, and reportCursor is not stored.
		if (myCursor.getCount() == 0) {

			// display no rider message - just leave this empty

			this.resultTable.removeAllViews();

			showDialog(StringDecoder.decodeSimple("")
					+ f1PlanCode);

		} else {

			myCursor.moveToPosition(0);

			double ratePerThousand = 0;

			// For F1 codes other than the two named, the column depends on the F2/F3 boxes:
			// neither 3, F2 only 4, F3 only 5, both 6, plus 4 for the second sex. For example, the
			// second sex with both boxes checked reads column 10.
			if (!f1PlanCode.equals(StringDecoder.decodeSimple(""))
					&& !f1PlanCode.equals(StringDecoder.decodeSimple(""))) {

				if (sex.equals((StringDecoder.decodeSimple("")))) {

					if (!(f2Checked) && !(f3Checked)) {

						ratePerThousand = myCursor.getDouble(3);

						// store rating index for further processing
						ratingIndex = 3;

					} else {

						if ((f2Checked) && !(f3Checked)) {

							ratePerThousand = myCursor.getDouble(4);

							ratingIndex = 4;
						}

						if (!(f2Checked) && (f3Checked)) {

							ratePerThousand = myCursor.getDouble(5);

							ratingIndex = 5;
						}

						if ((f2Checked) && (f3Checked)) {

							ratePerThousand = myCursor.getDouble(6);

							ratingIndex = 6;
						}

					}

				} else {

					if (sex.equals(StringDecoder.decodeSimple(""))) {

						if (!(f2Checked) && !(f3Checked)) {

							ratePerThousand = myCursor.getDouble(7);

							ratingIndex = 7;
						} else {

							if ((f2Checked) && !(f3Checked)) {

								ratePerThousand = myCursor.getDouble(8);

								ratingIndex = 8;
							}

							if (!(f2Checked) && (f3Checked)) {

								ratePerThousand = myCursor.getDouble(9);

								ratingIndex = 9;
							}

							if ((f2Checked) && (f3Checked)) {

								ratePerThousand = myCursor.getDouble(10);

								ratingIndex = 10;

							}

						}

					}

				}

			}

			else

			{

				// For the two named F1 codes the column depends on the area position instead: 3
				// gives column 3, 2 gives 4, 1 gives 5 and 0 gives 6, plus 4 for the second sex.
				if (sex.equals(StringDecoder.decodeSimple(""))) {

					if ((areaSpinner.getSelectedItemPosition() == 3)) {

						ratePerThousand = myCursor.getDouble(3);

						ratingIndex = 3;
					}

					if (areaSpinner.getSelectedItemPosition() == 2) {

						ratePerThousand = myCursor.getDouble(4);

						ratingIndex = 4;
					}

					if (areaSpinner.getSelectedItemPosition() == 1) {

						ratePerThousand = myCursor.getDouble(5);

						ratingIndex = 5;
					}

					if ((areaSpinner.getSelectedItemPosition() == 0)) {

						ratePerThousand = myCursor.getDouble(6);

						ratingIndex = 6;

					}

				} else {

					if (sex.equals(StringDecoder.decodeSimple(""))) {

						if ((areaSpinner.getSelectedItemPosition() == 3)) {

							ratePerThousand = myCursor.getDouble(7);

							ratingIndex = 7;
						}

						if ((areaSpinner.getSelectedItemPosition() == 2)) {

							ratePerThousand = myCursor.getDouble(8);

							ratingIndex = 8;

						}

						if ((areaSpinner.getSelectedItemPosition() == 1)) {

							ratePerThousand = myCursor.getDouble(9);

							ratingIndex = 9;
						}

						if ((areaSpinner.getSelectedItemPosition() == 0)) {

							ratePerThousand = myCursor.getDouble(10);

							ratingIndex = 10;

						}

					}

				}

			}

			// The factor starts at 1.0, becomes 1.5 for one class code and the occupation
			// rateFactor for another; the second check wins if both match.
			Double occClassFactor = 1.00;

			if (classCode.equals(StringDecoder.decodeSimple(""))) {
				occClassFactor = 1.5;
			}

			// Take care of occupation factor adjustment
			if (classCode.equals(StringDecoder.decodeSimple(""))) {
				occClassFactor = rateFactor;
			}

			// The rider rate is a flat amount, not per thousand of cover; e.g. 3000 × 1.5 × 0.09 =
			// 405.
			double riderPremium = ratePerThousand * occClassFactor * periodFactor;

			riderPremium = roundPremium(riderPremium); // round the premium

			// store this into the result cursor
			resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),

					f1PlanCode, formatDecimal(riderPremium) });

			reportCursor
					.addRow(new String[] { StringDecoder.decodeSimple(""),
							f1PlanCode, formatDecimal(riderPremium),
							StringDecoder.decodeSimple("") });

			/*
			 * Add the total premium to the cursors
			 */

			double totalPremium = premium + riderPremium;

			// The total is the sum of the two premiums after each is rounded.
			resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""), "",
					formatDecimal(totalPremium) });

			// storing value into reportCursor

			String pPeriod = StringDecoder.decodeSimple("")
					+ period + StringDecoder.decodeSimple("");

			// The report label for the total includes the period text, except for one period value
			// that uses a fixed label.
			if (period.equals(StringDecoder.decodeSimple("")))

			{
				pPeriod = StringDecoder.decodeSimple("");
			}

			// Written to the application object only here, after all three report rows exist.
			reportCursor.addRow(new String[] {

			StringDecoder.decodeSimple(""), pPeriod,
					formatDecimal(totalPremium), StringDecoder.decodeSimple("") });

			((MyApplication) this.getApplication())
					.setListCursor(reportCursor);

			// Draws resultCursor, which at this point holds the basic, rider and total rows.
			buildResultTable();

		}

	}

	private void populateSpinners() {

		// Report Spinner
		reportOptions = new String[4];
		// Spinner positions matter elsewhere: area positions 0 to 3 pick rider columns and default
		// areas, and period and plan texts are matched or split in readInputs.
		reportOptions[0] = StringDecoder.decodeSimple("");
		reportOptions[1] = StringDecoder.decodeSimple("");
		reportOptions[2] = StringDecoder.decodeSimple("");
		reportOptions[3] = StringDecoder.decodeSimple("");

		reportSpinner = (Spinner) this.findViewById(R.id.spReport);

		ArrayAdapter<CharSequence> adapter3 = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, reportOptions, language);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		reportSpinner.setAdapter(adapter3);

		// Age choices come from a resource array, and position 30 is the initial selection.
		ageOptions = getResources().getStringArray(R.array.age_prompt2);
		Spinner spinner = (Spinner) findViewById(R.id.spAge);

		ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, ageOptions, language);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		spinner.setSelection(30);

		// Class Spinner
		classOptions = new String[6];

		classOptions[0] = StringDecoder.decodeSimple("");
		classOptions[1] = StringDecoder.decodeSimple("");
		classOptions[2] = StringDecoder.decodeSimple("");
		classOptions[3] = StringDecoder.decodeSimple("");
		classOptions[4] = StringDecoder.decodeSimple("");
		classOptions[5] = StringDecoder.decodeSimple("");

		// The class and sex spinners are found here only to set adapters; the matching fields are
		// assigned later by readInputs.
		spinner = (Spinner) findViewById(R.id.spClass);

		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, classOptions, language);
		adapter.setDropDownViewResource(

		android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		// *** Sex Spinner **************************

		sexOptions = new String[2];

		sexOptions[0] = StringDecoder.decodeSimple("");
		sexOptions[1] = StringDecoder.decodeSimple("");

		spinner = (Spinner) findViewById(R.id.spSex);

		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, sexOptions, language);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		// *** COVERAGE plans ******************************
		planOptions = new String[4];
		planOptions[0] = StringDecoder.decodeSimple("");
		planOptions[1] = StringDecoder.decodeSimple("");

		planOptions[2] = StringDecoder.decodeSimple("");
		planOptions[3] = StringDecoder.decodeSimple("");

		planSpinner = (Spinner) this.findViewById(R.id.spBPlan);

		// The plan spinner uses a different adapter with an extra size argument of 22.
		ArrayAdapter<CharSequence> adapter0 = new CustomFontArrayAdapter(this,
				android.R.layout.simple_spinner_item, planOptions, language,
				22);
		adapter0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		planSpinner.setAdapter(adapter0);

		// ** F1 PLANS ******************************
		f1PlanOptions = new String[5];
		f1PlanOptions[0] = StringDecoder.decodeSimple("");
		f1PlanOptions[1] = StringDecoder.decodeSimple("");
		f1PlanOptions[2] = StringDecoder.decodeSimple("");
		f1PlanOptions[3] = StringDecoder.decodeSimple("");
		f1PlanOptions[4] = StringDecoder.decodeSimple("");

		f1PlanSpinner = (Spinner) findViewById(R.id.spF1Plan);

		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, f1PlanOptions, language);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		f1PlanSpinner.setAdapter(adapter);

		// # Areas
		areaOptions = new String[4];
		areaOptions[0] = StringDecoder.decodeSimple("");
		areaOptions[1] = StringDecoder.decodeSimple("");
		areaOptions[2] = StringDecoder.decodeSimple("");
		areaOptions[3] = StringDecoder.decodeSimple("");

		areaSpinner = (Spinner) findViewById(R.id.spArea);

		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, areaOptions, language);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		areaSpinner.setAdapter(adapter);

		// # for PERIOD#

		periodOptions = new String[3];
		periodOptions[0] = StringDecoder.decodeSimple("");
		periodOptions[1] = StringDecoder.decodeSimple("");
		periodOptions[2] = StringDecoder.decodeSimple("");

		periodSpinner = (Spinner) findViewById(R.id.spPeriod);

		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, periodOptions, language);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		periodSpinner.setAdapter(adapter);

	}

	private double lookupRate(String basicCover) {
		// Re-reads inputs so planCode matches the current selection; the parameter shadows the
		// basicCover field.
		readInputs();

		String cols[] = {

		StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };

		// Selects the band for planCode whose limits enclose the given cover, comparing the cover
		// against both bounds.
		String criteria = StringDecoder.decodeSimple("")
				+ planCode + StringDecoder.decodeSimple("") + basicCover
				+ StringDecoder.decodeSimple("") + basicCover
				+ StringDecoder.decodeSimple("");

		Cursor c1 = database.query(

		StringDecoder.decodeSimple(""), cols, criteria, null, null,
				null,

				StringDecoder.decodeSimple(""));

		// With no matching band nothing is deducted, because the method returns 0.
		if (c1.getCount() == 0)

		{
			return 0;
		}

		c1.moveToPosition(0);
		return Double.parseDouble(c1.getString(3));

	}

	private boolean isCoverAboveThreshold() {
		readInputs();

		// The dialog shows the raw cover text before the checks run.
		String umAmt = this.basicCoverInput.getText().toString();

		showDialog(umAmt);

		boolean isOkay = false;

		// Uses the same three minimums as calculatePremium; any other plan code gives false. For
		// example, 250000 on the second plan is below 300000 and gives false.
		if (planCode.equals(StringDecoder.decodeSimple(""))

				&& Double.parseDouble(umAmt.toString()) >= 200000) {
			isOkay = true;
		}
		if (planCode.equals(StringDecoder.decodeSimple(""))

				&& Double.parseDouble(umAmt.toString()) >= 300000) {
			isOkay = true;
		}
		if (planCode.equals(StringDecoder.decodeSimple(""))

				&& Double.parseDouble(umAmt.toString()) >= 200000) {
			isOkay = true;
		}

		return isOkay;

	}

	private void buildResultTable() {
		// Header and row sizes come from the preferred size, with fixed sizes for two language
		// values.
		String language = this.language;
		int rowSize = this.baseTextSize;
		int theSize = this.baseTextSize + 2;

		if (language

		.equals(StringDecoder.decodeSimple(""))) {
			theSize = 20;
			rowSize = 18;
		}
		if (language

		.equals(StringDecoder.decodeSimple(""))) {
			theSize = 23;
			rowSize = 21;

		}

		this.resultTable.removeAllViews();

		// Adds headers to the table
		TableRow tInitialHeaderRow = new TableRow(this);

		TextView firstCol = new TextView(this);
		styleText(firstCol, theSize);

		TextView secondCol = new TextView(this);
		styleText(secondCol, theSize);
		secondCol.setGravity(Gravity.RIGHT);

		TextView thirdCol = new TextView(this);
		styleText(thirdCol, theSize);
		thirdCol.setGravity(Gravity.RIGHT);

		firstCol.setText(StringDecoder.decodeSimple(""));
		secondCol.setText(StringDecoder.decodeSimple(""));
		thirdCol.setText(StringDecoder.decodeSimple(""));

		tInitialHeaderRow.addView(firstCol);
		tInitialHeaderRow.addView(secondCol);
		tInitialHeaderRow.addView(thirdCol);

		firstCol.setTextColor(Color.WHITE);
		secondCol.setTextColor(Color.WHITE);
		thirdCol.setTextColor(Color.WHITE);

		firstCol.setBackgroundColor(Color.DKGRAY);
		secondCol.setBackgroundColor(Color.DKGRAY);
		thirdCol.setBackgroundColor(Color.DKGRAY);

		TableLayout.LayoutParams lp1 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
				TableLayout.LayoutParams.WRAP_CONTENT);

		// A header row of plain text views is followed by a second header row built from Buttons
		// and then one row per resultCursor entry.
		resultTable.addView(tInitialHeaderRow, lp1);

		TableRow tHeaderRow = new TableRow(this);

		TextView firstCol2 = new Button(this);
		styleText(firstCol2, rowSize);
		firstCol2.setGravity(Gravity.LEFT);

		TextView secondCol2 = new Button(this);
		styleText(secondCol2, rowSize);
		secondCol2.setGravity(Gravity.RIGHT);

		TextView thirdCol2 = new Button(this);
		thirdCol2.setTypeface(fontLight);
		styleText(thirdCol2, rowSize);

		thirdCol2.setGravity(Gravity.RIGHT);

		firstCol2.setText(StringDecoder.decodeSimple(""));
		secondCol2.setText(StringDecoder.decodeSimple(""));
		thirdCol2.setText(StringDecoder.decodeSimple(""));

		tHeaderRow.addView(firstCol2);
		tHeaderRow.addView(secondCol2);
		tHeaderRow.addView(thirdCol2);

		firstCol2.setTextColor(Color.WHITE);
		secondCol2.setTextColor(Color.WHITE);
		thirdCol2.setTextColor(Color.WHITE);

		// The row count is taken once; each pass moves the cursor to row k before reading it.
		final int cnt = resultCursor.getCount();

		this.resultCursor.moveToPosition(0);
		for (int k = 0; k < cnt; k++) {
			// create a new TableRow
			final TableRow t = new TableRow(this);

			Button c1 = new Button(this);
			styleText(c1, rowSize);
			c1.setGravity(Gravity.LEFT);
			c1.setBackgroundColor(Color.TRANSPARENT);

			Button c2 = new Button(this);
			styleText(c2, rowSize);
			c2.setGravity(Gravity.RIGHT);
			c2.setBackgroundColor(Color.TRANSPARENT);

			Button c3 = new Button(this);
			c3.setTypeface(fontLight);
			c3.setBackgroundColor(Color.TRANSPARENT);

			styleText(c3, rowSize);
			c3.setGravity(Gravity.RIGHT);

			this.resultCursor.moveToPosition(k);

			c1.setText(StringDecoder.decodeSimple("")
					+ resultCursor.getString(1));

			// The row index is stored as the tag so the click listener can tell which row was
			// tapped.
			c1.setTag(k);
			c2.setText(resultCursor.getString(2)
					+ StringDecoder.decodeSimple(""));
			c3.setText(resultCursor.getString(3)
					+ StringDecoder.decodeSimple(""));

			float scale = getResources().getDisplayMetrics().density;

			// Vertical padding in pixels: one unit × scaleFactor × screen density, rounded; e.g. 1
			// × 1.5 × 2 + 0.5 = 3.5, truncated to 3.
			int dpValue = (int) ((1) * scaleFactor * scale + 0.5f);
		
			  c1.setPadding(0, dpValue, 0,dpValue); c2.setPadding(0,dpValue, 0,dpValue); c3.setPadding(0, dpValue, 0,dpValue);
			 

			c1.setOnClickListener(new FlexiHealthInputTagClickListener(this));

			t.addView(c1);
			t.addView(c2);
			t.addView(c3);
			resultTable.setStretchAllColumns(true);

			c1.setTextColor(Color.WHITE);

			// Row 0 (basic) is bold green, row 1 (rider) is bold in a fixed colour, and row 2
			// (total) gets a grey premium cell.
			if (k == 0) {

				c1.setTextColor(Color.GREEN);
				c1.setTypeface(fontBold, Typeface.BOLD);
			}

			if (k == 1) {

				c1.setTextColor(Color.parseColor(

				StringDecoder.decodeSimple("")));
				c1.setTypeface(fontBold, Typeface.BOLD);

			}

			if (k == 2) {

				c1.setTypeface(fontLight, Typeface.BOLD);
				c3.setTypeface(fontLight, Typeface.BOLD);
				c3.setBackgroundColor(Color.DKGRAY);
			}

			c2.setTextColor(Color.WHITE);
			c3.setTextColor(Color.WHITE);

			resultTable.addView(t, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

		}

	}

	private void openDatabase() {

		AssetDatabaseHelper dbhelper = new AssetDatabaseHelper(this);

		try {

			// A failure to open is rethrown unchanged, which aborts onCreate.
			database = dbhelper.openDatabase();
		} catch (SQLException sqle) {

			throw sqle;
		}

	}

	private double roundPremium(double premium) {
		// The premium is formatted with a pattern and split into whole and fractional text at a
		// separator; the format must produce that separator, or r[1] is null.
		String s = String.format(

                StringDecoder.decodeSimple(""), premium);

		String r[] = splitString(s, StringDecoder.decodeSimple(""));

		String s1 = "";

		// No fractional digits gets a fixed ending, one digit gets a fixed suffix, and longer
		// fractions are cut, not rounded, to two digits: a fraction of 345 keeps 34.
		if (r[1].length() == 0) {

			s1 = r[0] + StringDecoder.decodeSimple("");
		} else {

			if (r[1].length() == 1) {

				s1 = r[0] + StringDecoder.decodeSimple("")
						+ r[1].substring(0, 1)

						+ StringDecoder.decodeSimple("");

			} else {

				s1 = r[0] + StringDecoder.decodeSimple("")
						+ r[1].substring(0, 2);

			}

		}

		return Double.parseDouble(s1);
	}

	private void attachListeners() {

		// Every listener receives this activity and calls back through the static entry points.
		occupationButton.setOnClickListener(new FlexiHealthInputClickListener(
				this));

		reportSpinner
				.setOnItemSelectedListener(new FlexiHealthNavListener(this));

		// Add listeners to the basic cover field
		basicCoverInput.addTextChangedListener(new FlexiHealthInputTextWatcher(
				this));

		basicCoverInput.setOnFocusChangeListener(new BasicCoverFocusListener(
				this));

		// Add a listener to the age spinner
		ageSpinner.setOnItemSelectedListener(new FlexiHealthSpinnerListener2(
				this));

		// Add a listener to the sex spinner
		sexSpinner.setOnItemSelectedListener(new SexSelectedListener(this));

		// Add a listener to the class spinner
		classSpinner.setOnItemSelectedListener(new FlexiHealthItemSelectListener(
				this));

		// Add a listener to the benefit plan spinner
		coverPlanSpinner
				.setOnItemSelectedListener(new FlexiHealthSelectionListener(
						this));

		// Add a listener to the F1 spinner
		f1PlanSpinner.setOnItemSelectedListener(new FlexiHealthSpinnerListener(
				this));

		// Add a listener to the F2 checkbox
		this.f2Checkbox
				.setOnCheckedChangeListener(new FlexiHealthInputCheckedListener(
						this));

		// Add a listener to the F3 checkbox
		this.f3Checkbox.setOnCheckedChangeListener(new F3CheckListener(this));

		// Add a listener to area spinner
		this.areaSpinner
				.setOnItemSelectedListener(new FlexiHealthInputSpinnerListener(
						this));

		// Add a listener to the period spinner
		this.periodSpinner
				.setOnItemSelectedListener(new PeriodSelectedListener(this));

	}

	private void readInputs() {

		// Views are looked up again on each call, so this also restyles the occupation label every
		// time.
		occupationButton = (Button) findViewById(R.id.lbOccDesc);
		this.styleText(occupationButton, baseTextSize);
		occupationButton.setTextColor(Color.GREEN);

		ageSpinner = (Spinner) findViewById(R.id.spAge);
		age = ageSpinner.getSelectedItem().toString();

		sexSpinner = (Spinner) findViewById(R.id.spSex);

		if (sexSpinner.getSelectedItem().toString()

				.equals(StringDecoder.decodeSimple(""))) {
			sex = StringDecoder.decodeSimple("");
		} else {

			if (sexSpinner.getSelectedItem().toString()

					.equals(StringDecoder.decodeSimple(""))) {
				sex = StringDecoder.decodeSimple("");
			}

		}

		classSpinner = (Spinner) findViewById(R.id.spClass);
		classCode = classSpinner.getSelectedItem().toString();

		coverPlanSpinner = (Spinner) findViewById(R.id.spBPlan);

		// A plan passed in the intent selects position 2 or 3 once; clearing incomingPlan stops
		// later reads from overriding the user's choice.
		if (incomingPlan.equals(StringDecoder.decodeSimple(""))

		) {

			coverPlanSpinner.setSelection(2);

		} else {

			if (incomingPlan.equals(StringDecoder.decodeSimple(""))

			) {
				coverPlanSpinner.setSelection(3);
			}

		}

		incomingPlan = "";

		// The plan code is the trimmed text before the delimiter in the selected plan entry.
		planCode = splitString(coverPlanSpinner.getSelectedItem().toString(),
				StringDecoder.decodeSimple(""))[0].trim();

		f1PlanSpinner = (Spinner) findViewById(R.id.spF1Plan);
		String f1PlanName = f1PlanSpinner.getSelectedItem().toString();
		f1PlanCode = f1PlanName;

		// The first two characters of the F1 entry are matched against five prefixes, each mapped
		// to its code; an entry shorter than two characters makes substring throw.
		if (

		f1PlanCode.substring(0, 2)
				.equals(StringDecoder.decodeSimple(""))) {
			f1PlanCode = StringDecoder.decodeSimple("");
		}

		if (

		f1PlanCode.substring(0, 2)
				.equals(StringDecoder.decodeSimple(""))) {
			f1PlanCode = StringDecoder.decodeSimple("");
		}

		if (f1PlanCode.substring(0, 2)

		.equals(StringDecoder.decodeSimple(""))) {

			f1PlanCode = StringDecoder.decodeSimple("");
		}

		if (

		f1PlanCode.substring(0, 2).equals(StringDecoder.decodeSimple(""))) {

			f1PlanCode = StringDecoder.decodeSimple("");
		}

		if (f1PlanCode.substring(0, 2).equals(StringDecoder.decodeSimple(""))) {

			f1PlanCode = StringDecoder.decodeSimple("");
		}

		f2Checkbox = (CheckBox) findViewById(R.id.chbF2);
		if (f2Checkbox.isChecked()) {
			f2Checked = true;
		} else {
			f2Checked = false;
		}

		f3Checkbox = (CheckBox) findViewById(R.id.chbF3);
		if (f3Checkbox.isChecked()) {
			f3Checked = true;
		} else {
			f3Checked = false;
		}

		// areaCode is the area position plus one, so 1 to 4.
		areaSpinner = (Spinner) findViewById(R.id.spArea);
		// AREA ADAPTATION HERE.
		areaCode = Integer.toString(1 + areaSpinner.getSelectedItemPosition());

		// Period
		periodSpinner = (Spinner) findViewById(R.id.spPeriod);

		period = periodSpinner.getSelectedItem().toString();

		// The default factor is 1; two period texts give 0.52 and 0.09, so a 1000 premium becomes
		// 520 or 90.
		periodFactor = 1;

		if (period.equals(StringDecoder.decodeSimple(""))

		) {
			periodFactor = 0.52;
		} else {
			if (period.equals(StringDecoder.decodeSimple(""))

			) {
				periodFactor = 0.09;
			}
		}

		basicCoverInput = (EditText) this.findViewById(R.id.txBasicCover);
		basicCover = basicCoverInput.getText().toString();

		// A blank cover field is replaced by a constant so the parseDouble calls in
		// calculatePremium still receive text.
		if (basicCover.trim().equals("")) {
			basicCover = StringDecoder.decodeSimple("");
		}

	}

	/**
	 * Sets the font of all children
	 */
	private void applyFontToView(View view) {

		// Spinners are left alone; their adapters set the font

		if (view instanceof EditText) {

			// The type checks run in this order and each returns after styling, so only view
			// groups recurse into their children. EditText is tested before TextView so it also
			// gets black text.
			EditText myEdit = (EditText) view;

			styleText(myEdit, baseTextSize);
			myEdit.setTextColor(Color.BLACK);
			return;

		} else {

			if (view instanceof Button) {
				Button myButton = (Button) view;
				styleText(myButton, baseTextSize);
				return;
			} else {

				if (view instanceof TextView) {
					TextView myTextView = (TextView) view;
					styleText(myTextView, baseTextSize);
					return;
				} else {

					if (view instanceof CheckBox) {

						CheckBox cb = (CheckBox) view;
						this.styleText(cb, baseTextSize);
						return;

					} else {

						if (view

						instanceof Spinner) {
							// do nothing
							return;

						} else {

							// Spinners are skipped before this point because their adapters style
							// their own items.
							if (view instanceof ViewGroup) {

								ViewGroup TOuter = (ViewGroup) view;

								for (int idx = 0; idx < TOuter.getChildCount(); idx++) {
									View inner = TOuter.getChildAt(idx);
									applyFontToView(inner);
								}
							}
						}
					}
				}
			}
		}

		// interfering with TextView Specific Font
		final TextView label = (TextView) findViewById(R.id.lbTitle);
		// Reached only after a view group's children are walked, so the title keeps its larger
		// bold style over the generic size applied to it during the walk.
		styleText(label, baseTextSize + 2);
		label.setTypeface(fontLight, Typeface.BOLD);

	}

	private void shareScreenshot() {
		TakeScreenShot capture = new TakeScreenShot(this);
		// The screenshot file name returned by TakeScreenShot is handed to the share helper.
		String filename = capture.takeScreenShot();

		FileShareHelper share = new FileShareHelper(this);
		share.shareFile(filename);

	}

	private void openResultScreen(String testPossibility) {

		// One choice opens the rate list; it relies on ratingIndex from the last calculatePremium
		// run.
		if (testPossibility.trim().equals(StringDecoder.decodeSimple(""))) {

			String effectivePlan = f1PlanCode;

			if ((Integer.parseInt(age) < 16)
					&& ((f1PlanCode.equals(StringDecoder.decodeSimple("")) || f1PlanCode
							.equals(StringDecoder.decodeSimple(""))))) {

				effectivePlan = f1PlanCode + StringDecoder.decodeSimple("");

			}

			if (Integer.parseInt(age) >= 16) {

				if (f1PlanCode.equals(StringDecoder.decodeSimple(""))) {

					if (areaSpinner.getSelectedItemPosition() == 2) {
						effectivePlan = f1PlanCode
								+ StringDecoder.decodeSimple("");
					}

					if (areaSpinner.getSelectedItemPosition() == 3) {

						effectivePlan = f1PlanCode
								+ StringDecoder.decodeSimple("");
					}

				}

			}

			// PremRateList receives the effective rider plan and the rating column joined by a
			// separator, plus sex and age.
			String inputCodes = effectivePlan + StringDecoder.decodeSimple("")
					+ Integer.toString(ratingIndex);

			Intent i = new Intent(this, PremRateList.class);

			// extras read by PremRateList
			i.putExtra(StringDecoder.decodeSimple(""), inputCodes);
			i.putExtra(StringDecoder.decodeSimple(""),

					StringDecoder.decodeSimple(""));
			i.putExtra(StringDecoder.decodeSimple(""), sex);
			i.putExtra(StringDecoder.decodeSimple(""), age);

			startActivity(i);

		}

		// The other choice recalculates first so the extras carry current values, then opens
		// GrpIwish for one plan code and GrpWl85 for every other. A choice matching neither opens
		// nothing.
		if (testPossibility.trim().equals(StringDecoder.decodeSimple(""))) {

			this.calculatePremium();

			Bundle extras = new Bundle();

			extras.putString(StringDecoder.decodeSimple(""), basicCover);
			extras.putString(StringDecoder.decodeSimple(""),

			planCode);

			extras.putString(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""));

			extras.putString(StringDecoder.decodeSimple(""), sex);
			extras.putString(StringDecoder.decodeSimple(""), age);
			extras.putString(StringDecoder.decodeSimple(""), period);

			String pass = StringDecoder.decodeSimple("")
					+ age + StringDecoder.decodeSimple("") + sex;

			extras.putString(StringDecoder.decodeSimple(""), pass);

			Intent i = null;

			if (planCode.equals(StringDecoder.decodeSimple(""))) {
				i = new Intent(this, GrpIwish.class);
			} else {
				i = new Intent(this, GrpWl85.class);
			}

			i.putExtras(extras);

			startActivity(i);

		}

	}

	/*
	 * Moves the area selection to the one allowed for the chosen age and
	 * rider plan
	 */

	private void adjustAreaSelection() {

		// A local spinner lookup is used here; readInputs refreshes age and f1PlanCode first.
		Spinner areaSpinner = (Spinner) findViewById(R.id.spArea);
		readInputs();

		// At age 16 or over with either of two F1 prefixes, and at any age under 16, the area is
		// forced to position 3.
		if (

		Integer.parseInt(age) >= 16
				&& ((f1PlanCode.substring(0, 2).equals(StringDecoder
						.decodeSimple(""))) || (f1PlanCode.substring(0, 2)
						.equals(StringDecoder.decodeSimple(""))))) {
			if (areaSpinner.getSelectedItemPosition() != 3) {
				areaSpinner.setSelection(3); // change by default
			}
		} else {

			if (

			Integer.parseInt(age) < 16) {

				if (areaSpinner.getSelectedItemPosition() != 3) {
					areaSpinner.setSelection(3); // change by default
				}
			} else {

				// At age 16 or over with a third prefix, areas 0 and 1 move to 2 and areas 2 and 3
				// are kept; e.g. age 30 with area 0 becomes area 2.
				if (

				Integer.parseInt(age) >= 16
						&& f1PlanCode.substring(0, 2).equals(
								StringDecoder.decodeSimple(""))) {

					// change only if one of the first two areas is selected
					if (areaSpinner.getSelectedItemPosition() < 2)

					{
						areaSpinner.setSelection(2); // change by default
					}

				}

			}

		}

	}

	private boolean isEligible() {

		readInputs();

		// Age limits per plan: up to 65, up to 80, and 20 to 50; any other plan is ineligible, so
		// age 70 on the first plan gives false.
		if (planCode.equals(StringDecoder.decodeSimple(""))

				&& Integer.parseInt(age) <= 65) {
			return true;
		}
		if (planCode.equals(StringDecoder.decodeSimple(""))

				&& Integer.parseInt(age) <= 80) {
			return true;
		}

		if (planCode.equals(StringDecoder.decodeSimple(""))

				&& Integer.parseInt(age) >= 20
				&& Integer.parseInt(age) <= 50) {
			return true;
		}

		return false;

	}

	private void setupShareButton() {
		Button btnShare = (Button) findViewById(R.id.BtnShare);

		ShareIconHelper uiHelper = new ShareIconHelper(this);
		uiHelper.applyShareIcon(btnShare);

		styleText(btnShare, baseTextSize - 1);
		btnShare.setTextColor(Color.WHITE);

		// The cast requires the share button to sit in a TableRow; its height is scaled by
		// scaleFactor, so 40 becomes 60 at 1.5.
		TableRow.LayoutParams params = (TableRow.LayoutParams) btnShare.getLayoutParams();
		params.height = (int)

		Math.round(params.height * scaleFactor);

		btnShare.setLayoutParams(params);

		btnShare.setOnClickListener(new FlexiDismissListener(this));

	}

	/**
	 * Splits one character at a time into at most eight parts; a delimiter longer than one
	 * character never matches.
	 */
	private String[] splitString(String line, String delimiter) {

		int PartCount = 0;

		// initialize an array to hold
		// 8 parts
		String data[] = new String[8];

		// An empty line gives data[0] = "" and the other slots null; "a,b,,c" split on "," gives
		// "a", "b", "", "c".
		int LineLen = line.length();

		// set an empty value for the
		// first count
		data[PartCount] = "";

		// parse the main string into parts
		for (int Counter = 0; Counter < LineLen; Counter++) {

			if (line.substring(Counter,

			Counter + 1).equals(delimiter))

			{

				// Go to the next element of the
				// "data" array
				PartCount++;

				// An eighth delimiter ends the scan early and returns the first eight parts; the
				// rest of the line is dropped.
				if (PartCount > 7) {

					return data;
				}

				// set an empty value
				// for the newelement
				data[PartCount] = "";

			} else { // append the part of the string

				data[PartCount] = data[PartCount]
						+ line.substring(Counter, Counter + 1);

			}
		}
		return data;

	}

	private void styleText(TextView tView, int tSize) {
		// A new FontManager is built on each call; it applies the size and the language setting.
		FontManager mgr = new FontManager(this);
		mgr.applyBasicStyle(tView, tSize,

		language);

	}

	private void applyFonts() {

		CustomFont helper = new CustomFont(this);
		// The preferred font set is returned in the order light, regular, bold, italic, serif.
		Typeface[] fonts = helper.loadTypefaces(

		new PreferenceStore(this).getValue(StringDecoder.decodeSimple("")));

		fontLight = fonts[0];
		fontRegular = fonts[1];
		fontBold = fonts[2];
		fontItalic = fonts[3];
		fontSerif = fonts[4];

		TextView mainHeading = (TextView) this.findViewById(R.id.lbTitle);
		mainHeading.setTypeface(this.fontBold, Typeface.BOLD);

		mainHeading.setBackgroundColor(Color.DKGRAY);

		TextView subHeading = (TextView) this.findViewById(R.id.lbSummary);
		subHeading.setTypeface(fontBold, Typeface.BOLD);
		subHeading.setBackgroundColor(Color.DKGRAY);

		// For one language value both headings are enlarged by four, and the bold face is set
		// again after styleText.
		if (this.language

		.equals(StringDecoder.decodeSimple(""))) {
			styleText(subHeading, baseTextSize + 4);
			subHeading.setTypeface(fontBold, Typeface.BOLD);
			styleText(mainHeading, baseTextSize + 4);
			mainHeading.setTypeface(fontBold, Typeface.BOLD);

		}
	}

	private String formatDecimal(double amount) {
		DecimalFormat df = new DecimalFormat(

		StringDecoder.decodeSimple(""));

		return df.format(amount);

	}

	private String formatAmount(double amount) {

		// Uses the default locale's grouping for the cover amount.
		NumberFormat f = NumberFormat.getInstance();

		return f.format(amount);

	}

	private void showMessage(String amt) {
		ToastMessenger messenger = new ToastMessenger(this);
		messenger.showLongAlert(amt);

	}

	private void showError(String msg) {
		ToastMessenger messenger = new ToastMessenger(this);
		messenger.showShortToast(msg);

	}

	private void showDialog(String message) {
		ToastMessenger messenger = new ToastMessenger(this);
		// A dialog with a fixed title in the current language; used for notices and the
		// missing-rider message.
		messenger.showMessage(this, language,

		StringDecoder.decodeSimple(""), message);
	}

	private void initResultCursor() {
		// Four columns, matching the rows added in calculatePremium and read by buildResultTable.
		resultCursor = new MatrixCursor(new String[] {

		StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") });

	}

}
