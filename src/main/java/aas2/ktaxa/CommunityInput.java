/*
 * Input screen for a plan quote: spinners collect age, class, sex, plan and payment period, and
 * updatePremium turns them into a premium from a fixed table, a cover figure and a unit count from
 * database rate lookups. readSelections re-reads every spinner and re-binds the label and value
 * views into fields, and nearly every calculation calls it first. onCreate needs its order:
 * spinners must have adapters before readSelections, readSelections must set graphButton before
 * setupListeners, and the database must be open before updatePremium. Listener classes reach the
 * private actions through the static entry points.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.CommunityItemSelectListener;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.VisibilityToggleListener2;
import com.app.ui.name.CommunityItemSelectedListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.RateLookup;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.CommunityClick;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.CommunityClickListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.PlanSelectListener;
import com.app.ui.name.SexSelectListener;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.CommunityInputSelectListener;
import com.app.ui.name.CommunityInputSpinnerListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CommunityInput extends Activity {
	public TextView spareLabel;
	/**
	 * Not read by any method in this class.
	 */
	public int spareCount = 20;
	public Spinner sexSpinner;
	public TextView planLabel;
	public TextView sexLabel;
	public Spinner planSpinner;
	private SQLiteDatabase database;
	public int textSize;
	public String[] periodOptions;
	public Spinner periodSpinner;
	public double periodFactor;
	public String[] planOptions;
	public String[] sexOptions;
	public String planText;
	public String sexText;
	public Button graphButton;
	public String emptyText = StringDecoder.decodeSimple("");
	public LinearLayout menuBar;
	public TextView periodLabel;
	public String[] classOptions;
	public Spinner ageSpinner;
	public Typeface valueFont;
	public String[] ageOptions;
	public Spinner classSpinner;
	public Typeface summaryFont;
	public String ageText;
	public Typeface baseFont;
	public Typeface boldFont;
	public Typeface accentFont;
	public String periodText;
	public TextView ageLabel;
	public String classText;
	/**
	 * Size multiplier loaded from preferences in onCreate; it scales the value-cell padding in
	 * updatePremium and the share button height in setupShareButton.
	 */
	public double scale = 1;

	public String spareText;
	public String[] reportOptions;
	public String[] spareOptions;
	public Spinner spareSpinner;
	public TextView spareValue;
	public TextView premValue;
	public TextView bsCoverLabel;
	public TextView apCoverValue;
	public TextView apCoverLabel;
	public TextView premLabel;
	/**
	 * Replaced in onCreate by a preference value; styleTables and applyFonts size text relative to
	 * it.
	 */
	public int baseSize = 17;
	public  TextView bsCoverValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.community_input);
		textSize = 18;
		PreferenceStore prefStore = new PreferenceStore(this);
		// Both preference values are parsed directly, so a stored value that is not a number
		// throws NumberFormatException and creation fails.
		scale = Double.parseDouble(prefStore.getValue(
				StringDecoder.decodeSimple("")
				));
		baseSize = Integer.parseInt(prefStore.getValue(StringDecoder.decodeSimple("")));
		// Overwrites the earlier 18 so the size follows the stored base size plus two.
		textSize = baseSize + 2;
		menuBar = (LinearLayout) findViewById(R.id.menubar);
		// Starts hidden; onKeyDown and VisibilityToggleListener2 toggle it.
		menuBar.setVisibility(View.GONE);
		initSpinners();
		readSelections();
		applyFonts();
		setupListeners();		
		Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
		menuButton.setTypeface(baseFont);
		menuButton.setTextColor(Color.GRAY);

		menuButton.setOnClickListener(new VisibilityToggleListener2(this));
		styleTables();
		setupShareButton();
	
		shareReport("");
		// Must run before updatePremium, whose unit calculation queries this database.
		openDatabase();
        updatePremium();
	}

	@Override
	protected void onDestroy() {
		// The database is opened in onCreate and closed here.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
	       // Captures the screen to a file and shares the returned path, the same steps as
	       // shareScreenshot.
	       if (id == R.id.CapShare) {
	    	   TakeScreenShot screenShot = new TakeScreenShot(this);
	   		   String storagePath = screenShot.takeScreenShot();
	   		   FileShareHelper fileShareHelper = new FileShareHelper(this);
	   	       fileShareHelper.shareFile(storagePath);
	    	   return true;
	       }else if (id == R.id.Config_) {
	    	   return true;
	       }
		
		
		// Returning false leaves every other item to default handling.
		return false;
	}

	
	private void initSpinners() {
		int index;
		// enter age input
		int cnt = 41;
		ageOptions = new String[cnt];
		for (int i = 0; i < cnt; i++) {
			ageOptions[i] = Integer.toString(i + 30); // ages 30 to 70
		}
		ageSpinner = (Spinner) findViewById(R.id.spAge);
		ArrayAdapter<CharSequence> adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, ageOptions, emptyText);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ageSpinner.setAdapter(adapter);
		
		// Class is read by position, not text: readSelections and computeUnits treat position 0
		// and position 1 differently.
		classOptions = new String[2];
		index = 0;

		classOptions[index++] = StringDecoder.decodeSimple("");
		classOptions[index++] = StringDecoder.decodeSimple("");
		// init class spinner selection box
		classSpinner = (Spinner) findViewById(R.id.spClass);
		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, classOptions, emptyText);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		classSpinner.setAdapter(adapter);

		sexOptions = new String[2];
		index = 0;
		sexOptions[index++] = StringDecoder.decodeSimple("");
		sexOptions[index++] = StringDecoder.decodeSimple("");
		sexSpinner = (Spinner) findViewById(R.id.spSex);
		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, sexOptions, emptyText);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sexSpinner.setAdapter(adapter);

		planOptions = new String[5];
		index = 0;
		planOptions[index++] =  StringDecoder.decodeSimple("");
		planOptions[index++] = StringDecoder.decodeSimple("");
		planOptions[index++] = StringDecoder.decodeSimple("");
		planOptions[index++] = StringDecoder.decodeSimple("");
		planOptions[index++] = StringDecoder.decodeSimple("");

		planSpinner = (Spinner) findViewById(R.id.spPlan);
		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, planOptions, emptyText);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		planSpinner.setAdapter(adapter);

		periodOptions = new String[4];
		index = 0;

		periodOptions[index++] = StringDecoder.decodeSimple("");
		periodOptions[index++] = StringDecoder.decodeSimple("");
		periodOptions[index++] = StringDecoder.decodeSimple("");
		periodOptions[index++] = StringDecoder.decodeSimple("");
		
		
		periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, periodOptions, emptyText);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		periodSpinner.setAdapter(adapter);

		// This spinner is kept only in a local; setupListeners looks it up again by id to attach
		// its listener.
		reportOptions = new String[3];
		index = 0;

		reportOptions[index++] = StringDecoder.decodeSimple("");
		reportOptions[index++] = StringDecoder.decodeSimple("");
		reportOptions[index++] = StringDecoder.decodeSimple("");

		Spinner reportSpinner = (Spinner) findViewById(R.id.spReport);
		adapter = new FontSpinnerAdapter(this,
				android.R.layout.simple_spinner_item, reportOptions, emptyText);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		reportSpinner.setAdapter(adapter);
	}

	private void applyFonts() {
		// apply alternate font
		CustomFont ac = new CustomFont(this);
		PreferenceStore pss = new PreferenceStore(this);
		

		String str = pss.getValue(StringDecoder.decodeSimple(""));
		// The result is indexed 0 to 4, so loadTypefaces must return at least five typefaces.
		Typeface[] ta = ac.loadTypefaces(str);
		baseFont = ta[0];
		valueFont = ta[1];
		boldFont = ta[2];
		summaryFont = ta[3];
		accentFont = ta[4];

		int styleColor = -3355444;
		int fontColor = Color.BLACK;

		TextView textView = (TextView) findViewById(R.id.lbAge);
		textView.setTypeface(baseFont);

		textView = (TextView) findViewById(R.id.lbSex);
		textView.setTypeface(baseFont);

		textView = (TextView) findViewById(R.id.lbPlan);
		textView.setTypeface(baseFont);

		textView = (TextView) findViewById(R.id.lbClass);
		textView.setTypeface(baseFont);

		textView = (TextView) findViewById(R.id.lbPeriod);
		textView.setTypeface(baseFont);

		textView = (TextView) findViewById(R.id.lbTitle);
		textView.setTypeface(boldFont, Typeface.BOLD);

		textView = (TextView) findViewById(R.id.lbSummary);
		textView.setTypeface(boldFont, Typeface.BOLD);

		textView = (TextView) findViewById(R.id.lbBsCover);
		textView.setTypeface(baseFont);
		textView = (TextView) findViewById(R.id.lbApCover);
		textView.setTypeface(baseFont);
		textView = (TextView) findViewById(R.id.lbPrem);
		textView.setTypeface(baseFont);

		textView = (TextView) findViewById(R.id.vBsCover);
		textView.setTypeface(baseFont);
		textView = (TextView) findViewById(R.id.vApCover);
		textView.setTypeface(baseFont);

		textView = (TextView) findViewById(R.id.vPrem);
		// Local textSize shadows the field of the same name; only this method's styling uses it.
		int textSize = baseSize + 2;
		applyTextStyle(textView, textSize);

		textView.setTypeface(valueFont);
		textView.setBackgroundColor(styleColor);
		textView.setTextColor(fontColor);

		// The title and summary get the larger baseSize + 4 size only when emptyText equals the
		// decoded string compared here.
		if (emptyText.equals(StringDecoder.decodeSimple(""))) {
			// apply style
			textSize = baseSize + 4;
			textView = (TextView) findViewById(R.id.lbSummary);
			applyTextStyle(textView, textSize);
			textView.setTypeface(boldFont, Typeface.BOLD);
			textView = (TextView) findViewById(R.id.lbTitle);
			applyTextStyle(textView, textSize);
			textView.setTypeface(boldFont, Typeface.BOLD);
		}

	}

	

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater();
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back first closes an open menu bar and only finishes the activity when the bar is
		// already hidden.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuBar.getVisibility() == View.VISIBLE) {
				menuBar.setVisibility(View.GONE);
			} else {
				finish();
			}
			result = true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {

			if (menuBar.getVisibility() == View.GONE) {
				menuBar.setVisibility(View.VISIBLE);
			} else {
				menuBar.setVisibility(View.GONE);
			}
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	// entry points used by the listener classes
	public static void refreshPremium(CommunityInput activity) {
		activity.updatePremium();
	}

	public static void refreshSelections(CommunityInput activity) {
		activity.readSelections();
	}

	public static void showBenefitSummary(CommunityInput activity) {
		activity.openBenefitSummary();
	}

	public static void showCashTable(CommunityInput activity) {
		activity.openCashTable();
	}

	public static void shareScreen(CommunityInput activity) {
		activity.shareScreenshot();
	}

	private void openBenefitSummary() {
		// Refreshes fields and bound views so the cover texts passed below come from the current
		// views.
		readSelections();
		Intent myIntent = new Intent(this, BenefitSummary.class);
	     myIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
	     
	 	 myIntent.putExtra(StringDecoder.decodeSimple(""),
	 			bsCoverValue.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
	 	 
		 myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     
	     myIntent.putExtra(StringDecoder.decodeSimple(""),
	   	   apCoverValue.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     // Flags are sent as the strings "false", not as boolean extras.
	     myIntent.putExtra(StringDecoder.decodeSimple(""), Boolean.toString(false));
	     myIntent.putExtra(StringDecoder.decodeSimple(""), Boolean.toString(false));
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
	     myIntent.putExtra(StringDecoder.decodeSimple(""), "");
		// Request code 4 identifies this launch.
		startActivityForResult(myIntent, 4);
	}
	
	

	private double adjustForPeriod(double amount) {
		// Returns the amount unchanged when periodText matches none of the three strings;
		// otherwise scales it, e.g. 10 becomes 5.2, 2.7 or 0.9. These are the same factors
		// readSelections stores in periodFactor.
		double result = amount;
		
		readSelections();
		// Separate ifs rather than else-if, so if more than one compared string matched, the last
		// match would win.
		if (periodText.equals(StringDecoder.decodeSimple(""))) {
			result = amount * .52;
		} 
		if (periodText.equals(StringDecoder.decodeSimple(""))) {
			result = amount * .27;
		}
		if (periodText.equals(StringDecoder.decodeSimple(""))) {
			result = amount * .09;
		}
		return result;
	}

	
	private double truncateToCents(double value) {
		double rvalue;
		// The value is formatted, split at a decoded separator, and rebuilt from the whole part
		// plus at most two fractional characters, so digits are cut, not rounded: a second part of
		// 349 contributes 34, not 35.
		String valueStr = String.format(StringDecoder.decodeSimple(""), value);
		String[] darray = splitBy(valueStr, StringDecoder.decodeSimple(""));

		String tmpStr;
		// Shorter fractional parts get a decoded suffix appended before parsing.
		if (darray[1].length() == 0) {
			tmpStr = darray[0] + StringDecoder.decodeSimple("");
		} else if (darray[1].length() == 1) {
			tmpStr = darray[0] + StringDecoder.decodeSimple("") + darray[1].substring(0, 1)
					+ StringDecoder.decodeSimple("");
		} else {
			tmpStr = darray[0] + StringDecoder.decodeSimple("") + darray[1].substring(0, 2);
		}
		rvalue = Double.parseDouble(tmpStr);
		return rvalue;
	}

	private void updatePremium() {
		
		
		// Stays 0 if no plan or period branch matches, and a zero premium still flows into
		// computeUnits.
		double premium = 0;
		readSelections();
		String choiceString = planSpinner.getSelectedItem().toString();

		// Each plan block is a four-row table indexed by period. Rows go 1x, 3x, 6x and 12x the
		// first row, e.g. 300, 900, 1800, 3600. The first row rises by 50 per plan, from 300 up to
		// 500.
		if (choiceString.equals(StringDecoder.decodeSimple(""))) {
			if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 300;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 900;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 1800;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 3600;
			}
			
			// The accessory cover text is set here, then replaced for ages above 60.
			// computeLoadFee later parses this text, so it must be set before computeUnits runs.
			apCoverValue.setText(StringDecoder.decodeSimple(""));
			int age = Integer.parseInt(ageText);
			if (age > 60) {
				apCoverValue.setText(StringDecoder.decodeSimple(""));
			}
		}

		
		if (choiceString.equals(StringDecoder.decodeSimple(""))) {
			if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 350;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 1050;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 2100;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 4200;
			}
			
			apCoverValue.setText(StringDecoder.decodeSimple(""));
			int age = Integer.parseInt(ageText);
			if (age > 60) {
				apCoverValue.setText(StringDecoder.decodeSimple(""));
			}

		}

		
		
		
		if (choiceString.equals(StringDecoder.decodeSimple(""))) {
			if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 400;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 1200;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 2400;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 4800;
			}
			
			apCoverValue.setText(StringDecoder.decodeSimple(""));
			int age = Integer.parseInt(ageText);
			if (age > 60) {
				apCoverValue.setText(StringDecoder.decodeSimple(""));
			}

		}

		if (choiceString.equals(StringDecoder.decodeSimple(""))) {
			if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 450;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 1350;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 2700;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 5400;
			}
			
			apCoverValue.setText(StringDecoder.decodeSimple(""));
			int age = Integer.parseInt(ageText);
			if (age > 60) {
				apCoverValue.setText(StringDecoder.decodeSimple(""));
			}

		}

		if (choiceString.equals(StringDecoder.decodeSimple(""))) {
			if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 500;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 1500;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 3000;
			} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
				premium = 6000;
			}
			
			apCoverValue.setText(StringDecoder.decodeSimple(""));
			int age = Integer.parseInt(ageText);
			if (age > 60) {
				apCoverValue.setText(StringDecoder.decodeSimple(""));
			}

		}

		// Shown premium is truncated to cents by formatPremium before formatting.
		String text = formatPremium(premium);
		premValue.setText(text);

		 // The unit count is derived from the untruncated premium, minus a load fee, using rate
		 // lookups.
		 text = NumFormat.formatPlain(computeUnits(premium));
		bsCoverValue.setText(text);
		premValue.setGravity(Gravity.RIGHT);
		bsCoverValue.setGravity(Gravity.RIGHT);
		apCoverValue.setGravity(Gravity.RIGHT);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
	
		// Converts 5 scaled dp to pixels with +0.5 then truncation, e.g. scale 1 and density 2
		// gives 10.5, stored as 10.
		int vpad = (int) (scale * 5 * metrics.density + 0.5);
		premValue.setPadding(0, vpad, 0, vpad);
		bsCoverValue.setPadding(0, vpad, 0, vpad);
		apCoverValue.setPadding(0, vpad, 0, vpad);

		// The premium label shows a decoded prefix followed by the chosen period text.
		String pstr = StringDecoder.decodeSimple("") + periodText;
		TextView textView = (TextView) findViewById(R.id.lbPrem);
		textView.setText(pstr);
	}

	private void readSelections() {
		// Resets the title and summary backgrounds to dark gray on every call, including each
		// recalculation.
		TextView textView = (TextView) findViewById(R.id.lbTitle);
		textView.setBackgroundColor(Color.DKGRAY);
		textView = (TextView) findViewById(R.id.lbSummary);
		textView.setBackgroundColor(Color.DKGRAY);

		classSpinner = (Spinner) findViewById(R.id.spClass);
		int index = classSpinner.getSelectedItemPosition();
		
		// Position 0 maps to one class code and any other position to the second.
		if (index == 0) {
			classText = StringDecoder.decodeSimple("");
		} else {
			classText = StringDecoder.decodeSimple("");
		}

		
		ageLabel = (TextView) findViewById(R.id.lbAge);
		ageSpinner = (Spinner) findViewById(R.id.spAge);
		ageText = ageSpinner.getSelectedItem().toString();

		
		sexLabel = (TextView) findViewById(R.id.lbSex);
		sexSpinner = (Spinner) findViewById(R.id.spSex);
		// sexText changes only when the selection equals one of the two compared strings;
		// otherwise it keeps its previous value, which is null before the first match.
		if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
			sexText = StringDecoder.decodeSimple("");
		} else if (sexSpinner.getSelectedItem().toString().equals(StringDecoder.decodeSimple(""))) {
			sexText = StringDecoder.decodeSimple("");
		}

		planLabel = (TextView) findViewById(R.id.lbPlan);
		planSpinner = (Spinner) findViewById(R.id.spPlan);
		planText = planSpinner.getSelectedItem().toString();
		 periodLabel = (TextView) findViewById(R.id.lbPeriod);
		 periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		 periodText = periodSpinner.getSelectedItem().toString();

		// Reset to 1.0 on every call, so a period matching none of the three strings uses no
		// scaling.
		periodFactor = 1.0;
		if (periodText.equals(StringDecoder.decodeSimple(""))) {
			periodFactor = .52;
		} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
			periodFactor = .27;
		} else if (periodText.equals(StringDecoder.decodeSimple(""))) {
			periodFactor = .09;
		}
		
		// Views are re-bound on each call, so other methods can use these fields right after
		// calling readSelections.
		bsCoverLabel = (TextView) findViewById(R.id.lbBsCover);
		apCoverLabel = (TextView) findViewById(R.id.lbApCover);
		premLabel = (TextView) findViewById(R.id.lbPrem);
		bsCoverValue = (TextView) findViewById(R.id.vBsCover);
		apCoverValue = (TextView) findViewById(R.id.vApCover);
		premValue = (TextView) findViewById(R.id.vPrem);
		graphButton = (Button) findViewById(R.id.btnBasicGraph);
	}
	// android listeners

	
	private void setupListeners() {
		// Each spinner gets its own listener class, and the report spinner's listener also
		// receives the spinner itself.
		Spinner spinner = (Spinner) findViewById(R.id.spReport);
		
		spinner.setOnItemSelectedListener(new CommunityInputSpinnerListener(this,spinner));
		// set listener to execute the graph class
		graphButton.setOnClickListener(new CommunityClick(this));

		ageSpinner.setOnItemSelectedListener(new CommunityInputSelectListener(
				this));
		classSpinner
				.setOnItemSelectedListener(new CommunityItemSelectedListener(this));
		sexSpinner.setOnItemSelectedListener(new SexSelectListener(this));
		planSpinner
				.setOnItemSelectedListener(new PlanSelectListener(this));
		periodSpinner
		.setOnItemSelectedListener(new CommunityItemSelectListener(this));
		
		
		
	}

	

	private void styleTables() {
		int maxRow, maxCol, c, r;
		
		// Every child of each table is cast to TableRow, so a table child of any other type throws
		// ClassCastException.
		TableLayout tlayout = (TableLayout) findViewById(R.id.ttab1);
		maxRow = tlayout.getChildCount();
		for (r = 0; r < maxRow; r++) {
			TableRow trow = (TableRow) tlayout.getChildAt(r);
			maxCol = trow.getChildCount();
			for (c = 0; c < maxCol; c++) {
				View cview = trow.getChildAt(c);
				// Button is tested before TextView because Button is a TextView subclass.
				if (cview instanceof Button) {
					Button abutton = (Button) cview;
					applyTextStyle(abutton, baseSize);
				} else if (cview instanceof TextView) {
					TextView aview = (TextView) cview;
					applyTextStyle(aview, baseSize);
				}
				// EditText is also a TextView, so it is styled in the branch above and again here
				// with black text.
				if (cview instanceof EditText) {
					EditText p = (EditText) cview;
					applyTextStyle(p, baseSize);
					p.setTextColor(Color.BLACK);
				}
			}
		}

		tlayout = (TableLayout) findViewById(R.id.ttab2);
		maxRow = tlayout.getChildCount();
		for (r = 0; r < maxRow; r++) {
			TableRow trow = (TableRow) tlayout.getChildAt(r);
			maxCol = trow.getChildCount();
			for (c = 0; c < maxCol; c++) {
				View cview = trow.getChildAt(c);
				if (cview instanceof Button) {
					Button abutton = (Button) cview;
					applyTextStyle(abutton, baseSize);
				} else if (cview instanceof TextView) {
					TextView aview = (TextView) cview;
					applyTextStyle(aview, baseSize);
				}
				if (cview instanceof EditText) {
					EditText p = (EditText) cview;
					applyTextStyle(p, baseSize);
					p.setTextColor(Color.BLACK);
				}
			}
		}
		// The premium value is made bold black after the table pass, so its own styling is not
		// overwritten by the loop.
		TextView textView = (TextView) findViewById(R.id.vPrem);
		textView.setTextColor(Color.BLACK);
		textView.setTypeface(baseFont, Typeface.BOLD);
	}

	
	private double computeLoadFee() {
		double fee = 0;

		readSelections();
		// Reads the accessory cover text written by updatePremium and strips a decoded substring
		// before parsing; text that is still not numeric throws NumberFormatException.
		String monthlyStr = ((TextView) findViewById(R.id.vApCover)).getText()
				.toString();
		monthlyStr = monthlyStr.replace(StringDecoder.decodeSimple(""), "");
		
		// The fee is 3 or 6 per thousand of that amount, depending on class: 100000 gives 300 or
		// 600. It stays 0 if classText matches neither string.
		if (classText.equals(StringDecoder.decodeSimple(""))) {
			fee = 3 * Double.parseDouble(monthlyStr) / 1000;
		}
		
		if (classText.equals(StringDecoder.decodeSimple(""))) {
			fee = 6 * Double.parseDouble(monthlyStr) / 1000;
		}

		
		return fee;
	}

	private void openCashTable() {
		// Unlike openBenefitSummary, this does not call readSelections first, so it uses the
		// values from the last refresh.
		Intent myIntent = new Intent(this, CashTable.class);

		myIntent.putExtra(StringDecoder.decodeSimple(""), bsCoverValue.getText()
				.toString().replace(StringDecoder.decodeSimple(""), ""));

		myIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		myIntent.putExtra(StringDecoder.decodeSimple(""), sexText);
		myIntent.putExtra(StringDecoder.decodeSimple(""), ageText);
		myIntent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		// The table name passed on is built from decoded pieces joined with age, sex and class, so
		// each combination names its own table.
		String tableName = StringDecoder.decodeSimple("")
				+ ageText + StringDecoder.decodeSimple("") + sexText
				+ StringDecoder.decodeSimple("") + classText;
		myIntent.putExtra(StringDecoder.decodeSimple(""), tableName);

		startActivity(myIntent);
	}

	

	private void openDatabase() {
		// Open The DB Helper
		AssetDatabaseHelper myDbHelper = new AssetDatabaseHelper(this);
		{
			// Open The DataBase
			try {
				database = myDbHelper.openDatabase();
			} catch (SQLException sqle) {
				// Rethrown unchanged, so a failed open aborts onCreate.
				throw sqle;
			}
		}
	}

	private double queryBaseRate(String esp) {

		readSelections();
		double fee = 0;
		
		String tableName = StringDecoder.decodeSimple("");
		String[] resultColumns = new String[] {
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		// The where clause concatenates esp twice into decoded text, so the caller's number string
		// is used as literal SQL text.
		String where = StringDecoder.decodeSimple("")
				+ esp + StringDecoder.decodeSimple("") + esp
				+ StringDecoder.decodeSimple("");
		
		Cursor cursor = database.query(tableName, resultColumns, where, null,
				null, null, StringDecoder.decodeSimple(""));
		// Returns 0 when no row matches, and in that case computeUnits subtracts nothing from the
		// unit rate.
		if (cursor.getCount() == 0) {
			return fee;
		}
		cursor.moveToPosition(0);

		// Only the fourth requested column of the first row, in the decoded sort order, is used.
		String factor = cursor.getString(3);
		

		fee = Double.parseDouble(factor);
		return fee;
	}

	private long computeUnits(Double inputPremium) {
		long units;
		readSelections();

		// Net premium is the input minus the load fee after period scaling and cent truncation.
		double premium = inputPremium - truncateToCents(adjustForPeriod(computeLoadFee()));
			
		// Divides by the period factor, undoing the scaling: 300 with the 0.09 factor becomes
		// about 3333.33.
		if (periodText.equals(StringDecoder.decodeSimple("")))
			premium /= .52;
		if (periodText.equals(StringDecoder.decodeSimple("")))
			premium /= .27;
		if (periodText.equals(StringDecoder.decodeSimple("")))
			premium /= .09;

		double unitValue = lookupUnitRate();
		double monthlyIncome = (1000 * premium);

		// The ratio of the scaled amount to the unit rate is converted to a string and becomes the
		// key for the base-rate query.
		double rawFee = queryBaseRate(Double.toString(monthlyIncome
				/ unitValue));
		int mult = 0;
		// Class position 1 adds 2 to the unit rate and ignores rawFee; position 0 subtracts rawFee
		// instead.
		if (classSpinner.getSelectedItemPosition() == 1)
			mult = 2;

		double unitCost;
		if (mult == 0) {
			unitCost = unitValue - rawFee;
		} else {
			unitCost = unitValue + mult;
		}
		
		
		// E.g. 1,000,000 over a unit cost of 50 gives 20000. A zero unit cost makes the quotient
		// infinite, and Math.round then returns Long.MAX_VALUE.
		units = Math.round(monthlyIncome / unitCost);
		return units;
	}

	private  void setupShareButton() {
		Button button = (Button) findViewById(R.id.BtnShare);
		
		ShareIconHelper helper = new ShareIconHelper(this);
        helper.applyShareIcon(button);

		applyTextStyle(button, baseSize - 1);
		button.setTextColor(Color.WHITE);
		// The cast requires the share button to sit in a TableRow. The height is scaled, e.g. 40
		// at scale 1.5 becomes 60.
		TableRow.LayoutParams params = (TableRow.LayoutParams) button
				.getLayoutParams();
		double v = params.height;
		params.height = (int) Math.round(v * scale);
		button.setLayoutParams(params);

		button.setOnClickListener(new CommunityClickListener(this));
	}
	

	private String formatPremium(double value) {
		// Truncates before formatting so the formatter's own rounding cannot round the shown cents
		// up.
		double rvalue = truncateToCents(value);
		DecimalFormat twoPlaces = new DecimalFormat(StringDecoder.decodeSimple(""));

		return twoPlaces.format(rvalue);

	}

	private double lookupUnitRate() {

		readSelections();

		RateLookup lookup = new RateLookup(this);
		// The rate comes from the shared database for a decoded key plus the current age and sex
		// strings.
		double factor = lookup.queryRate(database, StringDecoder.decodeSimple(""), ageText, sexText);
		return factor;
	}

	
	private void showAlert(String message) {
		ToastMessenger toastMessenger = new ToastMessenger(this);
        // Shows the message through ToastMessenger with emptyText and a decoded string as extra
        // arguments.
        toastMessenger.showMessage(this, emptyText, StringDecoder.decodeSimple(""), message);
	}

	

	private void applyTextStyle(TextView textView, int size) {
		
		// Builds a new FontManager on every call; each styled view passes emptyText along with its
		// size.
		FontManager fontManager = new FontManager(this);
		
		fontManager.applyBasicStyle(textView, size, emptyText);
	}

	////////////// utility
	

	private double roundToTwoDecimals(double d) {
		// Math.round gives half-up rounding of cents, e.g. 1.236 becomes 123.6, then 124, then
		// 1.24.
		double rounded = Math.round(d * 100.0);

		return rounded / 100.0;
	}

	private String formatNumber(double n) {
		// Uses the default locale's number format, so grouping and decimal marks follow device
		// settings.
		String dstr = NumberFormat.getInstance().format(n);

		return dstr;
	}

	private String[] splitBy(String input, String partition) {
		// Returns at most eight parts. Slots after the last part stay null, and input after the
		// eighth part is dropped.
		int maxsize = 8;
		String[] falist = new String[maxsize];

		int slen = input.length();
		int index = 0;
		falist[index] = "";
		for (int i = 0; i < slen; i++) {
			// Input is compared one character at a time, so a partition longer than one character
			// never matches. For "12.5" split on "." the parts are "12" and "5", and adjacent
			// separators give empty parts.
			String sp1 = input.substring(i, i + 1);
			if (sp1.equals(partition)) {
				index++;
				if (index > (maxsize - 1))
					break;
				falist[index] = "";
			} else {
				falist[index] = falist[index] + input.substring(i, i + 1);
			}
		}
		return falist;
	}

	private void shareScreenshot() {
		// method from the screenshot helper class

		String fname = new TakeScreenShot(this).takeScreenShot();

		FileShareHelper shareHelper = new FileShareHelper(this);
		shareHelper.shareFile(fname);
	}

	private void shareReport(String title) {
		// TitleStyler displays the given title, and it also receives emptyText.
		TitleStyler titleStyler = new TitleStyler(this);
        titleStyler.showTitle(emptyText, title);
	}

	
	
}
