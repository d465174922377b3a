/*
 * Shows a year-by-year value table for one plan. onCreate reads the plan, premium, amounts, age
 * and payment mode from the Intent extras, loads preferences, fonts and the asset database, sets
 * up the spinners and dividend checkboxes, then calls rebuildTables. That method picks one of five
 * calculators, each of which refills the shared resultCursor. It then turns those rows into
 * header, body and footer TableRows and copies each body row into headerCursor. The calculators
 * read shared fields such as planType, premium, accrual and the dividend flags, so those must be
 * set before any rebuild.
 */
package aas2.ktaxa;

import static com.app.ui.name.StringDecoder.decodeSimple;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import com.app.ui.name.AccumulateCheckListener;
import com.app.ui.name.AccumulateCheckedChangeListener;
import com.app.ui.name.AccumulateListCheckListener;
import com.app.ui.name.AccumulateListClickListener;
import com.app.ui.name.AccumulateListSpinnerListener;
import com.app.ui.name.AccumulateSelectListener;
import com.app.ui.name.CheckBoxSyncListener;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.IncludeDivListener;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.SendClickListener;
import com.app.ui.name.ValueResolver;
import android.view.Gravity;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow.LayoutParams;
import com.app.ui.name.StringDecoder;
import android.view.KeyEvent;
import android.view.MenuItem;
import com.app.ui.name.FileShareHelper;
import android.content.res.Configuration;
import android.gesture.Gesture;
import android.gesture.Prediction;
import android.view.Menu;
import com.app.ui.name.ToastMessenger;
import java.util.ArrayList;
import android.database.SQLException;
import android.view.Display;
import com.app.ui.name.AccumulateListFileFilter;
import com.app.ui.name.AccumulateListHideListener;
import com.app.ui.name.AccumulateShowClickListener;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.FontManager;
import com.app.ui.name.TitleStyler;
import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

/**
 * An Activity that also receives gestures drawn on the overlay view. Most state sits in public
 * fields, and `this` is handed to the listener, adapter and helper objects built in onCreate. The
 * private calculators communicate mainly through resultCursor, totalPremEdit and the dividend
 * flags rather than through return values.
 */
public class AccumulateList extends Activity implements GestureOverlayView.OnGesturePerformedListener
{
	private SQLiteDatabase			Sqlite;
	/**
	 * Premium as text from the Intent. Every calculator passes it to Double.parseDouble, so it
	 * must hold a plain number or the rebuild throws NumberFormatException.
	 */
	public String					premium				= "";
	/**
	 * Plan code from the Intent that nearly every branch in this class compares against. Several
	 * tests call substring(0, 2) on it, so it must be at least two characters long.
	 */
	public String					planType			= "";
	/**
	 * Category from the Intent. It is concatenated into the selection strings of several database
	 * queries, so its text becomes part of the WHERE clause.
	 */
	public String					categoryValue		= "";
	/**
	 * Entry age as text. It is parsed with Integer.parseInt wherever a term or row count depends
	 * on age; with age 35, a 60-minus-age term gives 25 years.
	 */
	public String					age					= "";
	public String					modeArg				= "";
	/**
	 * Amount for one installment. The calculators multiply it by 2, 4 or 12 according to
	 * paymentMode to get a yearly figure for the total-premium box.
	 */
	public String 					baseAmount 			= "";
	/**
	 * Installment frequency code from the Intent. It is compared with four fixed codes to scale
	 * premiums by 1, 2, 4 or 12.
	 */
	public String 					paymentMode			= "";
	/**
	 * Yearly premium derived in onCreate from the premiums extra times 1, 2, 4 or 12. It stays 0
	 * when paymentMode matches none of the four codes. The calculators add it once per paying year
	 * to build the cumulative premium-paid column.
	 */
	public double 					accrual				= 0;
	/**
	 * Read from the Intent. For plans whose two-character prefix matches, it preselects
	 * interest-spinner position 0 or 1 after the default selection has been made.
	 */
	public String 					selectionArg	= decodeSimple("");
	/**
	 * Passed to the spinner adapters, FontManager, TitleStyler and ToastMessenger. onCreate also
	 * uses it to choose which of three spinner row layouts to inflate.
	 */
	public String 					interestMode	= decodeSimple("");
	/**
	 * Total-premium box. Several methods look it up again by the same id and reassign this field,
	 * so every reference points at the same view.
	 */
	public EditText 				totalPremEdit;
	/**
	 * Base text size read from preferences. The other sizes are offsets from it: a value of 16
	 * gives fontSize 18, fontSize2 16, the menu button 11 and the PDF and share buttons 15.
	 */
	public int						columns;
	public int						fontSize			= 18;
	public int						fontSize2			= 16;
	/**
	 * Height multiplier for buttons. A layout height of 40 px with scale 1.5 becomes round(60.0) =
	 * 60 px.
	 */
	public double					scale				= 1;
	/**
	 * Line-spacing multiplier passed to setLineSpacing on every table cell.
	 */
	public float 					lineSpacing 		= 1;
	/**
	 * Filled by loadFonts from the font set named in preferences. typeface is the default for
	 * cells, and fontLight is swapped in by applyTypeface.
	 */
	public Typeface 				boldFont;
	public Typeface 				fontLight;
	public Typeface 				typeface;
	/**
	 * Set by updateCheckBoxes. It is true unless the include-dividend box is checked, and when it
	 * is true the dividend-aware branches keep only the guaranteed part.
	 */
	public boolean					excludeDiv;
	/**
	 * Running total of the payout schedules in refreshSummary. It is left as it was when the plan
	 * has no payout table.
	 */
	public double 					grandTotal			= 0;
	public String					cstBase;

	/**
	 * Title text from the Intent, shown through saveValue.
	 */
	public String					extraValue;
	/**
	 * Directory path read by clearDirectory before screenshots are taken.
	 */
	public String					currentPlan			= decodeSimple("");
	public boolean 					pendingFlag;
	/**
	 * Most recent query result. refreshTable, refreshSummary, buildTable and buildSchedule each
	 * replace it before reading rows.
	 */
	public Cursor 					cursor;
	/**
	 * Rows produced by the latest calculator. rebuildTables reads cells by column index: 0 is the
	 * row label, 1 the detail cell, 2 the note cell, 3 the amount and 4 the RPU premium. The
	 * calculators must keep that column order.
	 */
	public MatrixCursor 			resultCursor;
	/**
	 * Text copy of each rendered body row. rebuildTables recreates it with four, five or six
	 * columns, and the body loop adds rows of the same width. MatrixCursor.addRow rejects a row
	 * whose length differs from the column count.
	 */
	public MatrixCursor 			headerCursor;

	/**
	 * Plan code produced by loadSettings through ValueResolver and IndexCharShifter. It is
	 * compared with planType like the other fixed codes.
	 */
	public String 					planCodeA;
	/**
	 * Row holding the RPU checkbox. onCreate shows it for one plan code and hides it for all
	 * others.
	 */
	public TableRow 				RpuStatusRow;
	public TableRow 				includeDivRow;
	public TextView 				ltRPU;
	/**
	 * Code from the Intent that, together with the plan prefix, decides between the three- and
	 * four-column header layouts and whether the accumulated-premium row is shown.
	 */
	public String 					accountCode			= "";

	public TableRow 				tbRow;
	
	/**
	 * Theme flag read from preferences. One fixed value selects the white background with black
	 * text, and any other value selects dark navy with white text. flipToggleState switches it.
	 */
	public String label = StringDecoder.decodeSimple("");
	/**
	 * Second plan code produced by loadSettings. It is grouped with planCodeA in most plan tests.
	 */
	public String					labelText;

	public boolean 					rpuFlag;
	public double 					rpuPayment;

	/**
	 * Resolves the setting values that loadSettings reads.
	 */
	public ValueResolver 			uFunction;
	public PreferenceStore 			dataHelper;
	/**
	 * Passes three of the resolved setting values through shiftChars before they are stored.
	 */
	public IndexCharShifter 		iterator;
	/**
	 * PDF helper created with this activity.
	 */
	public CreatePdfFile 			pdfFile;

	public Typeface 				fontBold;
	public Typeface 				fontMedium;

	/**
	 * Bottom menu bar. The back key, the menu key and a recognised gesture toggle it, and it
	 * starts hidden.
	 */
	public LinearLayout 			menubar;
	
	public String 					currentFactor;
	/**
	 * Loaded from a raw resource in onCreate. onGesturePerformed matches drawn gestures against
	 * it.
	 */
	private GestureLibrary 			gestureLib;
	/**
	 * Sub-menu container, hidden at start and filled by showMenuItem.
	 */
	public RelativeLayout 			rlSubmenu;
	public TextView 				ltPremium;
	public TextView 				txPlanHead;
	public TextView 				txPlanList;
	public TextView 				txLiquidation;
	
	/**
	 * Wires the screen in a fixed order. Preferences and fonts come first because sizes and
	 * typefaces feed every styled view, then the Intent extras, the database, the spinners and
	 * listeners, and finally the first rebuildTables. If any of the numeric preferences or extras
	 * fails to parse, an exception ends onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accum_list);
		// rebuildTables and the calculators read this box, so it is found before them. It starts
		// unchecked, which sends the first build down the non-RPU path.
		rpuStatusBox = (CheckBox)findViewById(R.id.chbRpuStatus);
		rpuStatusBox.setChecked(false);
		
		// Also read by rebuildTables as the RPU year, so it is found this early.
		planSpinner		= (Spinner)findViewById(R.id.spRpuYear);		
		RpuStatusRow 	= (TableRow) findViewById(R.id.RpuStatusRow);
		includeDivRow 	= (TableRow) findViewById(R.id.IncludeDivRow);
		
		uFunction = new ValueResolver();
		iterator = new IndexCharShifter();
		dataHelper = new PreferenceStore(this);
		
		// loadSettings uses uFunction and iterator, so both are created first. It sets planCodeA,
		// labelText, kind and periodText, which later plan tests and queries depend on.
		loadSettings();
		label = dataHelper.getValue(decodeSimple(""));
		// Placeholder with three columns. rebuildTables replaces it with the right width before
		// any row is added.
		headerCursor = new MatrixCursor(new String[] { decodeSimple(""), decodeSimple(""), decodeSimple("") });
		pdfFile = new CreatePdfFile(this);
		// loadFonts reads dataHelper, so it must follow the PreferenceStore creation. The
		// typefaces it sets are applied to views below.
		loadFonts();
		
		// These three preferences must hold parseable numbers. A missing or non-numeric value
		// throws here and the activity does not start.
		this.lineSpacing = Float.parseFloat(dataHelper.getValue(decodeSimple("")));
		this.scale = Double.parseDouble(dataHelper.getValue(decodeSimple("")));
		columns = Integer.parseInt(dataHelper.getValue(decodeSimple("")));
		// Headers are two sizes larger than body text: with columns 16, header cells use 18 (19 in
		// the first header row) and body cells 16.
		fontSize = columns+2;
		fontSize2 = columns;
		
		menubar = (LinearLayout) this.findViewById(R.id.menubar);
		// Both menus start hidden. The back and menu keys and the gesture handler toggle menubar
		// later.
		menubar.setVisibility(View.GONE);
		rlSubmenu = (RelativeLayout) this.findViewById(R.id.submenu);
		rlSubmenu.setVisibility(View.GONE);
		
		//Button
		setupButtons();
		// setupButtons and applyStyles size views from columns and scale, so they run after those
		// preferences are read.
		applyStyles();
		
		// The get calls below assume the Intent carries extras. Each missing key leaves its field
		// null, and most fields are later parsed or compared.
		Bundle bundle = getIntent().getExtras();
		premium			= bundle.getString(decodeSimple(""));
		// Local only, used to derive accrual below.
		String premiums		= bundle.getString(decodeSimple(""));
		planType		= bundle.getString(decodeSimple(""));
		categoryValue	= bundle.getString(decodeSimple(""));
		age				= bundle.getString(decodeSimple(""));
		modeArg			= bundle.getString(decodeSimple(""));
		baseAmount		= bundle.getString(decodeSimple(""));
		paymentMode		= bundle.getString(decodeSimple(""));
		selectionArg	= bundle.getString(decodeSimple(""));
		accountCode		= bundle.getString(decodeSimple(""));	
		
		// The RPU row is visible for one plan code only, so the RPU path in rebuildTables can only
		// be chosen there.
		if (planType.equals(decodeSimple(""))) { RpuStatusRow.setVisibility(View.VISIBLE); }else { RpuStatusRow.setVisibility(View.GONE); }
		// Turns the per-installment premium into a yearly amount. With premiums 1,500 and the
		// third mode code, accrual is 1,500 × 4 = 6,000. If paymentMode matches none of the four
		// codes, accrual keeps its initial 0.
		if (paymentMode.equals(decodeSimple(""))) { accrual = Double.parseDouble(premiums); }
		else if (paymentMode.equals(decodeSimple(""))) { accrual = Double.parseDouble(premiums)*2; }
		else if (paymentMode.equals(decodeSimple(""))) { accrual = Double.parseDouble(premiums)*4; }
		else if (paymentMode.equals(decodeSimple(""))) { accrual = Double.parseDouble(premiums)*12; }
		// The calculators called from rebuildTables query this database, so it must be opened
		// before the first rebuild at the end of onCreate.
		openDatabase();

		//Choice Submenu Button
		Button btnMenu = (Button) findViewById(R.id.BtnMenuOption);
		// The menu button text is five sizes below the base size, for example 11 when columns is
		// 16.
		applyTextSize(btnMenu, columns-5);
		btnMenu.setTypeface(fontLight);
		btnMenu.setText(decodeSimple(""));
		btnMenu.setTextColor(Color.GRAY);
		btnMenu.setOnClickListener(new AccumulateListClickListener(this));
		
		CheckBox chbSum = (CheckBox)findViewById(R.id.chbShowBasicPrem);
		// Starts checked, so the amount column shows values on the first build unless
		// rebuildTables hides and unchecks it.
		chbSum.setChecked(true);
		extraValue		= bundle.getString(decodeSimple(""));
		// Shows the title extra through TitleStyler.
		saveValue(extraValue);
		TextView ltInterest = (TextView)findViewById(R.id.lbInterest);
		TextView ltTotalPrem = (TextView)findViewById(R.id.lbTotalPrem);
		TextView ltBaht = (TextView)findViewById(R.id.lbBaht);
		// First assignment of the shared total-premium box. Later lookups by the same id return
		// the same view.
		totalPremEdit			= (EditText)findViewById(R.id.txTotalPrem);
		CheckBox chkMaxDiv 		= (CheckBox)findViewById(R.id.chbMaxDiv);
		CheckBox chkExpectDiv 	= (CheckBox)findViewById(R.id.chbExpectDiv);
		CheckBox chkInclDiv 	= (CheckBox)findViewById(R.id.chbIncludeDiv);
		
		ltInterest.setTypeface(typeface);
		ltTotalPrem.setTypeface(typeface);
		ltBaht.setTypeface(typeface);
		totalPremEdit.setTypeface(typeface);
		chkMaxDiv.setTypeface(typeface);
		chkExpectDiv.setTypeface(typeface);
		chkInclDiv.setTypeface(typeface);
		
		//Interest Spinner
		String[] interests	= getResources().getStringArray(R.array.interest_prompt);
		
		// substring(0, 2) throws StringIndexOutOfBoundsException when planType is shorter than two
		// characters, so the Intent must supply a full plan code.
		if (planType.substring(0, 2).equals(decodeSimple("")) 
				|| planType.equals(planCodeA) 
				|| planType.equals(labelText) 
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple("")))
			interests = new String[] { decodeSimple(""), decodeSimple("")};
		
		Spinner spInterest = (Spinner)findViewById(R.id.spInterest);	
		ArrayAdapter<CharSequence> adapter;
		// interestMode chooses the spinner row layout, with a third layout as the fallback when
		// neither fixed value matches.
		if (interestMode.equals(decodeSimple("")))
			adapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout2, interests, interestMode);
		else if (interestMode.equals(decodeSimple("")))
			adapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout3, interests, interestMode);
		else
			adapter = new FontSpinnerAdapter(this, R.layout.spinnerlayout, interests, interestMode);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spInterest.setAdapter(adapter);
		//RPU Year Spinner
		String[] strRpuYears	= new String[23];
		for(int i=0; i<23; i++)
		{
			strRpuYears[i]=Integer.toString(i+2);
		}
		ArrayAdapter<CharSequence> adapterRpu = new FontSpinnerAdapter(this, R.layout.spinnerlayout, strRpuYears, interestMode);
		adapterRpu.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		planSpinner.setAdapter(adapterRpu);
		
		// Default interest entry to preselect. The plan tests below run in order, so a later match
		// overrides an earlier one.
		String interest = decodeSimple("");
		
		if (planType.equals(decodeSimple("")))
			interest = decodeSimple("");
		
		if (planType.equals(decodeSimple(""))  
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple("")))
			interest = decodeSimple("");
		
		if (planType.equals(decodeSimple("")) 
									|| planType.equals(decodeSimple("")))
			interest = decodeSimple("");
		
		if (planType.equals(decodeSimple("")) 
									|| planType.equals(decodeSimple("")))
			interest = decodeSimple("");
		
		if (planType.equals(decodeSimple("")) 
									|| planType.equals(decodeSimple("")))
			interest = decodeSimple("");
		
		if (planType.equals(decodeSimple(""))   
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple(""))
				|| planType.equals(decodeSimple("")))
			interest = decodeSimple("");
		
		if (planType.equals(decodeSimple("")))
			interest = decodeSimple("");
		
		if (planType.equals(decodeSimple("")))
			interest = decodeSimple("");
		
		// For this plan the interest choice is fixed: both the include-dividend box and the
		// interest spinner are disabled.
		if (planType.equals(decodeSimple(""))) {
			interest = decodeSimple("");
			chkInclDiv.setEnabled(false);
			spInterest.setEnabled(false);
		}
		
		// indexOf returns the last matching position, or 0 when the value is not in the list, so
		// an unknown default selects the first entry.
		spInterest.setSelection(indexOf(interests, interest));
		
		// For plans with this prefix the dividend boxes are hidden and the spinner is re-enabled,
		// even if an earlier test disabled it.
		if (planType.substring(0, 2).equals(decodeSimple(""))) {
			String strPrompt = decodeSimple("");
			chkInclDiv.setVisibility(View.GONE);
			chkExpectDiv.setVisibility(View.GONE);
			chkMaxDiv.setVisibility(View.GONE);
			spInterest.setEnabled(true);
			
			// selectionArg from the Intent overrides the default position. Any other value keeps
			// the selection made above.
			if (selectionArg.equals(decodeSimple("")))
				spInterest.setSelection(0);
			else if (selectionArg.equals(decodeSimple("")))
				spInterest.setSelection(1);
		}
		
		// The listeners are attached after the initial selections, so setting those selections
		// does not go through them.
		spInterest.setOnItemSelectedListener(new AccumulateListSpinnerListener(this));
		planSpinner.setOnItemSelectedListener(new AccumulateSelectListener(this));
		//PDF Button
		Button btpdf = (Button)findViewById(R.id.BtnCreatePdf);
		applyTextSize(btpdf, columns-1);
		// Scales the PDF button height by scale. A 40 px height with scale 1.25 becomes 50 px.
		TableRow.LayoutParams pdfParams = (TableRow.LayoutParams)btpdf.getLayoutParams();
		pdfParams.height = (int)Math.round(pdfParams.height * scale);
		btpdf.setLayoutParams(pdfParams);
		// The send listener receives the interest spinner and all three dividend boxes so it can
		// read their current state.
		btpdf.setOnClickListener(new SendClickListener(this, spInterest, chkExpectDiv, chkMaxDiv, chkInclDiv));
		
		chbSum.setOnCheckedChangeListener(new AccumulateCheckedChangeListener(this));
		// Checkbox listeners are attached only after the initial checked states are set, so
		// setting those states does not trigger them.
		rpuStatusBox.setOnCheckedChangeListener(new AccumulateCheckListener(this, spInterest, chkInclDiv));
		chkInclDiv.setOnCheckedChangeListener(new IncludeDivListener (this,chkMaxDiv,chkExpectDiv));
		chkMaxDiv.setOnCheckedChangeListener(new CheckBoxSyncListener(this,chkMaxDiv,chkExpectDiv,chkInclDiv));
		chkExpectDiv.setOnCheckedChangeListener(new AccumulateListCheckListener(this,chkMaxDiv,chkExpectDiv,chkInclDiv));
		
		// First build of the tables, using the default spinner and checkbox states set above.
		rebuildTables();
		
		gestureLib = GestureLibraries.fromRawResource(this, R.raw.spells);
		// If the gesture library cannot be loaded the activity closes itself rather than running
		// without gestures.
		if (!gestureLib.load()) { finish(); }
		GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);
		gestures.addOnGesturePerformedListener(this);
	
	}

	/**
	 * Closes the handle opened by openDatabase. The null check covers the case where the field was
	 * never assigned.
	 */
	@Override
	protected void onDestroy()
	{
		if (database != null)
		{
			database.close();
		}
		super.onDestroy();
	}

	// Static entry points used by the listener classes in another package
	public static int accessValueIndex(AccumulateList list, String s)
	{
		// Gives outside code the plan's paying-term limit in years, as computed by lookupLimit
		// from planType and age.
		return list.lookupLimit(s);
	}

	public static String format(AccumulateList list, double d)
	{
		// Formats a number with the default-locale grouping used in every table cell.
		return list.formatAmount(d);
	}

	public static void refresh(AccumulateList list)
	{
		// Full recompute and redraw from the current spinner and checkbox states.
		list.rebuildTables();
	}

	public static void applyEntry(AccumulateList list, String s)
	{
		// Shows the sub-menu with the given text.
		list.showMenuItem(s);
	}

	public static void reset(AccumulateList list)
	{
		// Switches the theme flag and redraws.
		list.flipToggleState();
	}

	public static void showMessage(AccumulateList list, String s)
	{
		// Shows a message through ToastMessenger using the current interestMode.
		list.showMessage(s);
	}
	/**
	 * Row currently being built. applyTextColors reads this and the cell fields below, so they
	 * must be assigned before it is called.
	 */
	public TableRow currentRow;
	/**
	 * Cells of the row being built. Each row gets new TextViews, and these fields always point at
	 * the latest ones.
	 */
	public TextView labelSubtitle, amountView, detailView,labelNote, premLabel;
	/**
	 * Set by updateCheckBoxes when dividends are included and the max box, but not the expected
	 * box, is checked. The calculators then add the larger dividend share, for example 0.90 of the
	 * cash part instead of 0.75.
	 */
	public boolean darkMode;
	/**
	 * RPU-year spinner with entries 2 to 24. buildTable reads the selected year from it.
	 */
	public Spinner planSpinner;
	public CheckBox rpuStatusBox;
	public String kind;

	/**
	 * Rebuilds both tables from scratch. It picks the headerCursor width, applies theme colours,
	 * clears the tables, runs one calculator to refill resultCursor, then adds two header rows,
	 * one body row per result row and two footer rows. The same plan tests recur in every stage
	 * and must stay identical, because cell counts and headerCursor width depend on them.
	 */
	private void rebuildTables() {

		// This test must match the one used when body rows are copied into headerCursor. The
		// widths chosen here (four, six or five columns, otherwise four) equal the row lengths
		// added there.
		if (!planType.equals(StringDecoder.decodeSimple("")) && (!planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple("")))
			&& (!planType.equals(planCodeA) && !planType.equals(labelText) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
			&& !planType.equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple(""))))
		{
			if (planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) && accountCode.equals(StringDecoder.decodeSimple("")) || ((planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))) && accountCode.equals(StringDecoder.decodeSimple("")))
			{
				// Four columns, matching the label, detail, note and trailing values added for
				// these plans.
				headerCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple("")});
			}
			else if(rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
			{
				// Six columns for the RPU layout, which adds an amount cell and a premium cell.
				headerCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple("")
				});
			}
			else
			{
				// Five columns: label, amount, detail, note and a trailing value.
				headerCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
					});
			}
		}
		else
		{
			headerCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), 
					StringDecoder.decodeSimple(""), 
					StringDecoder.decodeSimple("")});
		}

        TableLayout hTable;
        TableLayout bTable;
        ScrollView sView;
    	sView =(ScrollView) findViewById(R.id.ScrollView01Value);
        
		sView.setVerticalScrollBarEnabled(false);
        hTable = (TableLayout) findViewById(R.id.HeaderTable);
        bTable=(TableLayout) findViewById(R.id.BodyTable);
		CheckBox sbAccChk=(CheckBox) findViewById(R.id.chbShowBasicPrem);
        // For these plans the show-basic checkbox is unchecked and made invisible. The header then
        // uses its unchecked text, and the body amount column is not filled from column 3.
        if (planType.equals(StringDecoder.decodeSimple("")) || planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) || (planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
        {
        	sbAccChk.setChecked(false);
        	sbAccChk.setVisibility(View.INVISIBLE);
        	
        }
        // One fixed label value selects the white theme and any other selects dark navy.
        // applyTextColors makes the matching text-colour choice.
        if (label.equals(StringDecoder.decodeSimple("")))
        {
        	sView.setBackgroundColor(Color.WHITE);
        	((RelativeLayout) findViewById(R.id.mainLyt)).setBackgroundColor(Color.WHITE);
        }
        else
        {
        	sView.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
    		((RelativeLayout) findViewById(R.id.mainLyt)).setBackgroundColor(getResources().getColor(R.color.DarkNavy));
        }

        
        // Both tables are emptied first, so repeated rebuilds from listeners replace rows instead
        // of stacking them.
        hTable.removeAllViews();
        bTable.removeAllViews();
		//Create Table
        if (!planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        		&& !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")))
        {
        	// Within the allowed set, prefix plans and the named plan group go to populateTable or
        	// refreshTable depending on accountCode. Everything else goes to refreshSummary.
        	if (!planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        			&& !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        			&& ((!planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple("")))
        			&& (!planType.equals(planCodeA) && !planType.equals(labelText) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        			&& !planType.equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple("")))))
        	{
        		if (planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) && accountCode.equals(StringDecoder.decodeSimple("")))
        		{
        			// Prefix plans whose accountCode matches use the three-column benefit table.
        			populateTable();
        		}
        		else if (!planType.equals(planCodeA) && !planType.equals(labelText) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
        				&& !planType.equals(StringDecoder.decodeSimple("")) || !accountCode.equals(StringDecoder.decodeSimple("")))
        		{
        			// Only the listed codes run refreshTable. Any other plan reaching this branch
        			// runs no calculator and leaves resultCursor as it was.
        			if (planType.equals(StringDecoder.decodeSimple("")))
        			{
        				refreshTable();
        			}
        			else if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
        					|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
        					|| planType.equals(StringDecoder.decodeSimple("")))
        			{
        				refreshTable();
        			}
        		}
        		else
        		{
        			populateTable();
        		}
        	}
        	else
        	{
        		// Plans excluded by the inner test get the database-driven summary schedule.
        		refreshSummary();
        	}
        }
		else if(rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
		{
			// Build Table with RPU
			buildTable(Integer.parseInt(planSpinner.getSelectedItem().toString()));
		}
        else
        {
        	// No RPU
        	buildSchedule();
        }

		// Build Header
        for(int i=0; i<=1;i++)
        {
            // New row and cell objects for each pass. The fields are overwritten, and
            // applyTextColors styles the latest set.
            currentRow = new TableRow(this);
            labelSubtitle = new TextView(this);
            labelSubtitle.setTypeface(typeface);
            amountView = new TextView(this);
            amountView.setTypeface(typeface);

            detailView = new TextView(this);
            detailView.setTypeface(typeface);
            labelNote = new TextView(this);
            labelNote.setTypeface(typeface);
            premLabel = new TextView(this);
            premLabel.setTypeface(typeface);
            
            if (i==0)
            {
	            // For these plans the three-column header is used, and accountCode decides the
	            // texts and whether the accumulated-premium row is shown.
	            if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))) || (planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
	            {
	            	if (accountCode.equals(StringDecoder.decodeSimple("")))
	            	{
			            labelSubtitle.setText(StringDecoder.decodeSimple(""));
			            detailView.setText(StringDecoder.decodeSimple(""));
			            labelNote.setText(StringDecoder.decodeSimple(""));
			            TableRow trAccPrem=(TableRow) findViewById(R.id.trAccPrem);
			            trAccPrem.setVisibility(View.GONE);
	            	}
	            	else
	            	{
			            labelSubtitle.setText(StringDecoder.decodeSimple(""));
			            detailView.setText(StringDecoder.decodeSimple(""));
			            labelNote.setText(StringDecoder.decodeSimple(""));
			            TableRow trAccPrem=(TableRow) findViewById(R.id.trAccPrem);
			            trAccPrem.setVisibility(View.VISIBLE);
	            	}
		            // The total-premium label, box and unit label are made visible here.
		            // populateTable and refreshSummary may hide them again for some plans.
		            TextView lbTotalPrem=(TextView) findViewById(R.id.lbTotalPrem);
		            lbTotalPrem.setVisibility(View.VISIBLE);
		            totalPremEdit=(EditText) findViewById(R.id.txTotalPrem);
		            totalPremEdit.setVisibility(View.VISIBLE);
		            TextView lbBaht=(TextView) findViewById(R.id.lbBaht);
		            lbBaht.setVisibility(View.VISIBLE);            
	            }
	            else if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
	            {
			        labelSubtitle.setText(StringDecoder.decodeSimple(""));
			        // The amount header text follows the show-basic checkbox, so unchecking it
			        // changes the header along with the body values.
			        if (sbAccChk.isChecked())
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
			        else
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
			        detailView.setText(StringDecoder.decodeSimple(""));
			        labelNote.setText(StringDecoder.decodeSimple(""));	            	
	            	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
	            	{
	            		premLabel.setText(StringDecoder.decodeSimple(""));
	            	}
	            	else
	            	{
	            		premLabel.setText(StringDecoder.decodeSimple(""));
	            	}
	            }
	            else
	            {
		            labelSubtitle.setText(StringDecoder.decodeSimple(""));
			        if (sbAccChk.isChecked())
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
			        else
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
		            detailView.setText(StringDecoder.decodeSimple(""));
		            labelNote.setText(StringDecoder.decodeSimple(""));
	            }
	            
	            // The first header row is one size above fontSize, for example 19 when columns is
	            // 16.
	            applyTextSize(labelSubtitle,fontSize +1);
	            applyTextSize(amountView,fontSize +1);
	            applyTextSize(detailView,fontSize +1);
	            applyTextSize(labelNote,fontSize +1);
	            applyTextSize(premLabel,fontSize +1);
            }
            if (i==1)
            {
               labelSubtitle.setText(StringDecoder.decodeSimple(""));
               amountView.setText(StringDecoder.decodeSimple(""));
               if(sbAccChk.isChecked())
               {
           			amountView.setText(StringDecoder.decodeSimple(""));
               }
               else
               {
           			amountView.setText(StringDecoder.decodeSimple(""));
               }
               detailView.setText(StringDecoder.decodeSimple(""));
                labelNote.setText(StringDecoder.decodeSimple(""));
            	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
            	else
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
                applyTextSize(labelSubtitle,fontSize);
                applyTextSize(amountView,columns);
                applyTextSize(detailView,fontSize);
                applyTextSize(labelNote,fontSize);
                applyTextSize(premLabel,fontSize);
                
	            applyTypeface(labelSubtitle);
	            applyTypeface(amountView);
	            applyTypeface(detailView);
	            applyTypeface(labelNote);
	            applyTypeface(premLabel);            
            }

            // Every cell gets the same spacing multiplier. The added extra spacing is 0.
            labelSubtitle.setLineSpacing(0, lineSpacing);
            amountView.setLineSpacing(0, lineSpacing);
            detailView.setLineSpacing(0, lineSpacing);
            labelNote.setLineSpacing(0, lineSpacing);
            premLabel.setLineSpacing(0, lineSpacing);

            currentRow.addView(labelSubtitle);
            // The amount column appears only for this list of plans. The same 16-code list is used
            // for header, body and footer rows, so all rows have the same column count.
            if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
	    			|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
	    			|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")))
	        {
            	currentRow.addView(amountView);
	        }
            currentRow.addView(detailView);
            currentRow.addView(labelNote);
        	// The premium column is added only in RPU mode, matching the six-column headerCursor.
        	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        	{
        		currentRow.addView(premLabel);
        	}
            
            // White text is the default. applyTextColors switches the cells to black for the light
            // theme.
            labelSubtitle.setTextColor(Color.WHITE);
            labelSubtitle.setGravity(Gravity.LEFT);
            amountView.setGravity(Gravity.RIGHT);
            amountView.setTextColor(Color.WHITE);
            detailView.setGravity(Gravity.RIGHT);
            detailView.setTextColor(Color.WHITE);
            labelNote.setGravity(Gravity.RIGHT);
            labelNote.setTextColor(Color.WHITE);
            premLabel.setGravity(Gravity.RIGHT);
            premLabel.setTextColor(Color.WHITE);
            
            applyTextColors();
    		// Header rows go into the separate header table, which stays outside the scroll view
    		// content built below.
    		hTable.addView(currentRow,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        }



		// One body row per resultCursor row. Columns are read by index, so the calculators' column
		// order decides what each cell shows.
		int rowCount=resultCursor.getCount();
        for(int i = 0; i < rowCount; i++)
        {
        	currentRow = new TableRow(this);
            labelSubtitle = new TextView(this);

            labelSubtitle.setTypeface(typeface);
            amountView = new TextView(this);

            amountView.setTypeface(typeface);
            detailView = new TextView(this);

            detailView.setTypeface(typeface);
            labelNote = new TextView(this);

            labelNote.setTypeface(typeface);
            premLabel = new TextView(this);

            premLabel.setTypeface(typeface);
			resultCursor.moveToPosition(i);
        	StringDecoder.decodeSimple("");
       
			// The row label is a fixed prefix followed by column 0 (year, age or period text).
			labelSubtitle.setText(StringDecoder.decodeSimple("") + resultCursor.getString(0));
            // Amount and premium cells are filled only for plans outside the header's three-column
            // group.
            if (!planType.equals(StringDecoder.decodeSimple("")) && !planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) && !((planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))))
            {
				if (sbAccChk.isChecked())
				{
					// Column 3 is already formatted text, so a fixed substring is stripped, the
					// rest is parsed, rounded and reformatted. The stripped text must leave a
					// parseable number, or NumberFormatException ends the rebuild.
					amountView.setText(formatAmount(Math.round(Double.parseDouble(resultCursor.getString(3).replace(StringDecoder.decodeSimple(""), ""))))+StringDecoder.decodeSimple(""));
				}
				else
				{
					amountView.setText(StringDecoder.decodeSimple(""));
				}
            	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
            	{
        			// In RPU mode column 4 is the fifth-column suffix from buildTable, parsed and
        			// rounded in the same way.
        			premLabel.setText(formatAmount(Math.round(Double.parseDouble(resultCursor.getString(4).replace(StringDecoder.decodeSimple(""), ""))))+StringDecoder.decodeSimple(""));
            	}
            	else
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
            }

            // Column 1 is shown as stored, followed by a fixed suffix.
            detailView.setText(resultCursor.getString(1)+StringDecoder.decodeSimple(""));

			// Column 2 is the accumulated value. After stripping the fixed substring it is rounded
			// to a whole number and regrouped by formatAmount.
			labelNote.setText(formatAmount(Math.round(Double.parseDouble(resultCursor.getString(2).replace(StringDecoder.decodeSimple(""), ""))))+StringDecoder.decodeSimple(""));
        	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        	{
        		premLabel.setText(formatAmount(Math.round(Double.parseDouble(resultCursor.getString(4).replace(StringDecoder.decodeSimple(""), ""))))+StringDecoder.decodeSimple(""));
        	}

            labelSubtitle.setLineSpacing(0, lineSpacing);
            amountView.setLineSpacing(0, lineSpacing);
            detailView.setLineSpacing(0, lineSpacing);
            labelNote.setLineSpacing(0, lineSpacing);
            premLabel.setLineSpacing(0, lineSpacing);
            // The label is added first. The cast of its layout params below relies on it already
            // being in a TableRow.
            currentRow.addView(labelSubtitle);
            if (planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
               		|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")) 
                	|| planType.equals(StringDecoder.decodeSimple("")))
            {
                // When the trimmed label equals either fixed value, the label spans two columns
                // and the amount cell is left out. The row then keeps the same column count as its
                // neighbours.
                if (labelSubtitle.getText().toString().trim().equals(StringDecoder.decodeSimple("")) || labelSubtitle.getText().toString().trim().equals(StringDecoder.decodeSimple("")))
                {
                	LayoutParams lp = (LayoutParams) labelSubtitle.getLayoutParams();
                	lp.span=2;
                	labelSubtitle.setLayoutParams(lp);
                	amountView.setText("");
                }
                else
                {
                	currentRow.addView(amountView);
                }
            }

            currentRow.addView(detailView);
            currentRow.addView(labelNote);
        	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        	{
        		currentRow.addView(premLabel);
        	}

            // Stretching all columns lets the body fill the table width. It is reapplied on each
            // row, which has no further effect.
            bTable.setStretchAllColumns(true);
            applyTextSize(labelSubtitle,fontSize2);
            labelSubtitle.setTextColor(Color.WHITE);
            labelSubtitle.setGravity(4);
            amountView.setGravity(Gravity.RIGHT);
            amountView.setTextColor(Color.WHITE);
            applyTextSize(amountView,fontSize2);
            detailView.setGravity(Gravity.RIGHT);
            detailView.setTextColor(Color.WHITE);
            applyTextSize(detailView,fontSize2);
            applyTextSize(labelNote,fontSize2);
            applyTextSize(premLabel,fontSize2);
            labelNote.setGravity(Gravity.RIGHT);
            labelNote.setTextColor(Color.WHITE);
            premLabel.setGravity(Gravity.RIGHT);
            premLabel.setTextColor(Color.WHITE);
                               
            applyTextColors();
            // Same test as when headerCursor was created, so the row lengths added below equal its
            // column count.
            if (!planType.equals(StringDecoder.decodeSimple("")) && (!planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple("")))
            	&& (!planType.equals(planCodeA) && !planType.equals(labelText) && !planType.equals(StringDecoder.decodeSimple("")) && !planType.equals(StringDecoder.decodeSimple(""))
            	&& !planType.equals(StringDecoder.decodeSimple("")) || accountCode.equals(StringDecoder.decodeSimple(""))))
            {
            	if (planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) && accountCode.equals(StringDecoder.decodeSimple("")) || ((planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))) && accountCode.equals(StringDecoder.decodeSimple("")))
            	{
            		// Four values for the four-column headerCursor: label, detail, note and a
            		// fixed trailing value.
            		headerCursor.addRow(new String[] {labelSubtitle.getText().toString(), detailView.getText().toString(), labelNote.getText().toString(), StringDecoder.decodeSimple("")});
            	}
            	else if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
            	{
            		// Six values for the RPU layout, including the premium cell.
            		headerCursor.addRow(new String[] {labelSubtitle.getText().toString(), amountView.getText().toString(), detailView.getText().toString(), labelNote.getText().toString(), premLabel.getText().toString(), StringDecoder.decodeSimple("")});
            	}
            	else
            	{
            		headerCursor.addRow(new String[] {labelSubtitle.getText().toString(), amountView.getText().toString(), detailView.getText().toString(), labelNote.getText().toString(),StringDecoder.decodeSimple("")});
            	}
            }
        	else
        	{
	            headerCursor.addRow(new String[] {labelSubtitle.getText().toString(), detailView.getText().toString(), labelNote.getText().toString(), StringDecoder.decodeSimple("")});
        	}
			// Body rows go into the body table inside the scroll view.
			bTable.addView(currentRow,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        }
      //Build Footer
        for(int i=0; i<=1;i++)
        {
        	currentRow = new TableRow(this);
            labelSubtitle = new TextView(this);
            labelSubtitle.setTypeface(typeface);
            amountView = new TextView(this);
            amountView.setTypeface(typeface);
            detailView = new TextView(this);
            detailView.setTypeface(typeface);
            labelNote = new TextView(this);
            labelNote.setTypeface(typeface);
            premLabel = new TextView(this);
            premLabel.setTypeface(typeface);
            
            if (i==0)
            {
        		if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))) || (planType.equals(planCodeA)) || (planType.equals(labelText)) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
        		{
                	if (accountCode.equals(StringDecoder.decodeSimple("")))
                	{
        		        labelSubtitle.setText(StringDecoder.decodeSimple(""));
        		        detailView.setText(StringDecoder.decodeSimple(""));
        		        labelNote.setText(StringDecoder.decodeSimple(""));
                	}
                	else
                	{
        		        labelSubtitle.setText(StringDecoder.decodeSimple(""));
        		        detailView.setText(StringDecoder.decodeSimple(""));
        		        labelNote.setText(StringDecoder.decodeSimple(""));
                	}
        		}
        		else if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        		{
    		        labelSubtitle.setText(StringDecoder.decodeSimple(""));
    		        if (sbAccChk.isChecked())
    		        {
    		        	amountView.setText(StringDecoder.decodeSimple(""));
    		        }
    		        else
    		        {
    		        	amountView.setText(StringDecoder.decodeSimple(""));
    		        }
    		        detailView.setText(StringDecoder.decodeSimple(""));
    		        labelNote.setText(StringDecoder.decodeSimple(""));	            	
                	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
                	{
                		premLabel.setText(StringDecoder.decodeSimple(""));
                	}
                	else
                	{
                		premLabel.setText(StringDecoder.decodeSimple(""));
                	}
        		}
        		else
        		{
    		        labelSubtitle.setText(StringDecoder.decodeSimple(""));
			        if (sbAccChk.isChecked())
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
			        else
			        {
			        	amountView.setText(StringDecoder.decodeSimple(""));
			        }
    		        detailView.setText(StringDecoder.decodeSimple(""));
    		        labelNote.setText(StringDecoder.decodeSimple(""));
        		}
        		
        		applyTextSize(labelSubtitle,fontSize +1);
   	            applyTextSize(amountView,fontSize +1);
   	            applyTextSize(detailView,fontSize +1);
   	            applyTextSize(labelNote,fontSize +1);
   	            applyTextSize(premLabel,fontSize +1);            
            }
            if (i==1)
            {
                labelSubtitle.setText(StringDecoder.decodeSimple(""));
                amountView.setText(StringDecoder.decodeSimple(""));
                if(sbAccChk.isChecked())
                {
                	amountView.setText(StringDecoder.decodeSimple(""));
                }
                else
                {
                	amountView.setText(StringDecoder.decodeSimple(""));
               }
                detailView.setText(StringDecoder.decodeSimple(""));
                labelNote.setText(StringDecoder.decodeSimple(""));
            	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
            	else
            	{
            		premLabel.setText(StringDecoder.decodeSimple(""));
            	}
                
                applyTextSize(labelSubtitle,fontSize);
                applyTextSize(amountView,columns);
                applyTextSize(detailView,fontSize);
                applyTextSize(labelNote,fontSize);
                applyTextSize(premLabel,fontSize);
                
	            applyTypeface(labelSubtitle);
	            applyTypeface(amountView);
	            applyTypeface(detailView);
	            applyTypeface(labelNote);
	            applyTypeface(premLabel);            
            }

            labelSubtitle.setLineSpacing(0, lineSpacing);
            amountView.setLineSpacing(0, lineSpacing);
            detailView.setLineSpacing(0, lineSpacing);
            labelNote.setLineSpacing(0, lineSpacing);
            premLabel.setLineSpacing(0, lineSpacing);
            currentRow.addView(labelSubtitle);
            if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
	    			|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
	    			|| planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")))
	        {
            	currentRow.addView(amountView);
	        }
            currentRow.addView(detailView);
            currentRow.addView(labelNote);
        	if (rpuStatusBox.isChecked() && planType.equals(StringDecoder.decodeSimple("")))
        	{
        		currentRow.addView(premLabel);
        	}
            // Transparent text keeps the footer cells sized by their content while hiding them.
            labelSubtitle.setTextColor(Color.TRANSPARENT);
            labelSubtitle.setGravity(Gravity.LEFT);
            amountView.setGravity(Gravity.RIGHT);
            amountView.setTextColor(Color.TRANSPARENT);
            detailView.setGravity(Gravity.RIGHT);
            detailView.setTextColor(Color.TRANSPARENT);
            labelNote.setGravity(Gravity.RIGHT);
            labelNote.setTextColor(Color.TRANSPARENT);
            premLabel.setGravity(Gravity.RIGHT);
            premLabel.setTextColor(Color.TRANSPARENT);
            bTable.addView(currentRow,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        }
        
        
        
	}

  /**
   * Opened once in openDatabase and closed in onDestroy. Every calculator queries through it.
   */
  private SQLiteDatabase database;

  /**
   * Builds a yearly schedule from built-in rate arrays for a fixed set of plans. Each year's value
   * is rate × premium / 100, compounded at the spinner's interest rate. The paid column grows by
   * accrual while the year is below lookupLimit. It may append a dividend row and always sets the
   * total-premium box.
   */
  private void refreshTable()
  {
    CheckBox includeDivBox = (CheckBox)findViewById(R.id.chbIncludeDiv);
    CheckBox expectDivBox = (CheckBox)findViewById(R.id.chbExpectDiv);
    CheckBox maxDivBox = (CheckBox)findViewById(R.id.chbMaxDiv);
    
    // Three plans hide all dividend boxes. Their visibility is not restored here for other plans.
    if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      includeDivBox.setVisibility(View.GONE);
      expectDivBox.setVisibility(View.GONE);
      maxDivBox.setVisibility(View.GONE);
    }
    
    // Two plan groups get different wording on the expected and max boxes.
    if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      expectDivBox.setText(StringDecoder.decodeSimple(""));
      maxDivBox.setText(StringDecoder.decodeSimple(""));
    } else if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      expectDivBox.setText(StringDecoder.decodeSimple(""));
      maxDivBox.setText(StringDecoder.decodeSimple(""));
    }
    
    Spinner interestSpinner = (Spinner)findViewById(R.id.spInterest);
    
    // The interest spinner is disabled for three plans and enabled for five others. Plans in
    // neither list keep whatever state it had.
    if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      interestSpinner.setEnabled(false);
    } else if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))))
    {
      interestSpinner.setEnabled(true);
    }
    
    // Rows for the plan in a fixed order. The loop below moves this cursor once per year.
    cursor = database.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(planType).append(StringDecoder.decodeSimple("")).toString(), null, null, null, StringDecoder.decodeSimple(""));
    
    // Per-year percentages as strings, one entry per policy year. Lengths are 15, 20, 25, 15, 14,
    // 20, 25 and 25 in declaration order, and each must cover index lastYear for the plan that
    // uses it.
    String[] rates15A = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates20A = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates25A = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates15B = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates14 = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates20B = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates25B = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    String[] rates25C = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
    
    // accumulated keeps full precision across years. Only the displayed copy is rounded, so
    // rounding errors do not compound.
    double accumulated = 0.0;
    double roundedAccumulated = 0.0;
    double totalAccrual = 0.0;
    
    // index of the last policy year shown for the plan
    int lastYear = planType.equals(StringDecoder.decodeSimple("")) ? 14 : 4;
    // Each later match overrides the earlier value. A plan matching none keeps 4, which yields
    // five rows for years 1 to 5.
    lastYear = planType.equals(StringDecoder.decodeSimple("")) ? 19 : lastYear;
    lastYear = planType.equals(StringDecoder.decodeSimple("")) ? 24 : lastYear;
    if (planType.equals(StringDecoder.decodeSimple(""))) {
      lastYear = 14;
    }
    if (planType.equals(StringDecoder.decodeSimple(""))) {
      lastYear = 13;
    }
    if (planType.equals(StringDecoder.decodeSimple(""))) {
      lastYear = 19;
    }
    if ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))) {
      lastYear = 24;
    }
    
    resultCursor = new MatrixCursor(new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") });
    
    // Inclusive bound: lastYear 19 gives 20 rows, for years 1 to 20.
    for (int year = 0; year <= lastYear; year++) {
      cursor.moveToPosition(year);
      int yearNumber = year + 1;
      double yearValue = 0.0;
      
      if (planType.equals(StringDecoder.decodeSimple(""))) {
        yearValue = Double.parseDouble(rates15A[year]) * Double.parseDouble(premium) / 100.0;
      } else if (planType.equals(StringDecoder.decodeSimple(""))) {
        yearValue = Double.parseDouble(rates15B[year]) * Double.parseDouble(premium) / 100.0;
      } else if (planType.equals(StringDecoder.decodeSimple(""))) {
        yearValue = Double.parseDouble(rates14[year]) * Double.parseDouble(premium) / 100.0;
      } else if (planType.equals(StringDecoder.decodeSimple(""))) {
        yearValue = Double.parseDouble(rates20A[year]) * Double.parseDouble(premium) / 100.0;
      } else if (!planType.equals(StringDecoder.decodeSimple(""))) {
        // in the final year the value is raised to at least the guaranteed amount
        if (planType.equals(StringDecoder.decodeSimple(""))) {
          yearValue = Double.parseDouble(rates20B[year]) * Double.parseDouble(premium) / 100.0;
          if (year == 19)
          {
            // Floor for the last of 20 years. With baseAmount 10,000 the minimum is 10,000 × 10 ×
            // 1.01 = 101,000, so a computed 98,000 is raised to 101,000.
            double minimum = Double.parseDouble(baseAmount) * 10.0 * 1.01;
            // Written as not-greater, so an equal value or a NaN result is also replaced by the
            // minimum.
            if (!(yearValue > minimum)) {
              yearValue = minimum;
            }
          }
        } else if (planType.equals(StringDecoder.decodeSimple(""))) {
          yearValue = Double.parseDouble(rates25B[year]) * Double.parseDouble(premium) / 100.0;
          if (year == 24)
          {
            // Floor for year 25: baseAmount 2,000 gives 2,000 × 15 × 1.01 = 30,300.
            double minimum = Double.parseDouble(baseAmount) * 15.0 * 1.01;
            if (!(yearValue > minimum)) {
              yearValue = minimum;
            }
          }
        } else if (planType.equals(StringDecoder.decodeSimple(""))) {
          yearValue = Double.parseDouble(rates25C[year]) * Double.parseDouble(premium) / 100.0;
          if (year == 24)
          {
            // Floor for year 25 with factor 25: baseAmount 2,000 gives 2,000 × 25 × 1.01 = 50,500.
            double minimum = Double.parseDouble(baseAmount) * 25.0 * 1.01;
            if (!(yearValue > minimum)) {
              yearValue = minimum;
            }
          }
        }
      } else {
        // Only the plan code excluded by the test above reaches this branch.
        yearValue = Double.parseDouble(rates25A[year]) * Double.parseDouble(premium) / 100.0;
      }
      // The displayed yearly value is rounded, while accumulation below uses the unrounded
      // yearValue.
      double roundedValue = Math.round(yearValue);
      
      // Spinner entries must parse as numbers. The value is a percentage, for example 2 for 2%.
      double interestRate = Double.parseDouble(interestSpinner.getSelectedItem().toString());
      
      // Premium is counted only for paying years: with a limit of 10, the paid column stops
      // growing after the tenth row.
      if (year < lookupLimit(planType)) {
        totalAccrual += accrual;
      }
      // Compounds last year's total at the chosen rate, then adds this year's value. With rate 2,
      // a total of 10,000 and a year value of 1,000, the result is 10,000 × 102 / 100 + 1,000 =
      // 11,200.
      accumulated = accumulated * (interestRate + 100.0) / 100.0 + yearValue;
      roundedAccumulated = Math.round(accumulated);
      
      String valueText = formatAmount(roundedValue);
      String accrualText = formatAmount(totalAccrual);
      String accumulatedText = formatAmount(roundedAccumulated);
      
      // Four columns in the order rebuildTables reads them: year, yearly value, accumulated total,
      // premium paid.
      resultCursor.addRow(new String[] { Integer.toString(yearNumber), valueText, accumulatedText, accrualText });
    }
    
    // The dividend row is added only when dividends are included and the plan is one of five.
    if ((includeDivBox.isChecked()) && ((planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple(""))) || (planType.equals(StringDecoder.decodeSimple("")))))
    {
      // dividend percentage of the premium, by plan and the chosen dividend option
      int dividendPercent = 0;
      
      if (planType.equals(StringDecoder.decodeSimple(""))) {
        // Max takes precedence over expected, and neither checked gives 0%. The later tests each
        // cover one other plan.
        dividendPercent = maxDivBox.isChecked() ? 35 : expectDivBox.isChecked() ? 15 : 0;
      }
      
      if (planType.equals(StringDecoder.decodeSimple("")))
      {
        // When neither box is checked the earlier value is kept, which is 0 because no other test
        // matched this plan.
        dividendPercent = maxDivBox.isChecked() ? 40 : expectDivBox.isChecked() ? 13 : dividendPercent;
      }
      
      if (planType.equals(StringDecoder.decodeSimple("")))
      {
        dividendPercent = maxDivBox.isChecked() ? 50 : expectDivBox.isChecked() ? 17 : dividendPercent;
      }
      
      if (planType.equals(StringDecoder.decodeSimple("")))
      {
        dividendPercent = maxDivBox.isChecked() ? 55 : expectDivBox.isChecked() ? 14 : dividendPercent;
      }
      
      if (planType.equals(StringDecoder.decodeSimple("")))
      {
        dividendPercent = maxDivBox.isChecked() ? 60 : expectDivBox.isChecked() ? 25 : dividendPercent;
      }
      
      // Dividend is a rounded percentage of premium. With 35% of 20,000 it is 7,000, added to the
      // last rounded total of, say, 150,000 to give 157,000.
      double dividend = Math.round(dividendPercent * Double.parseDouble(premium) / 100.0);
      double totalWithDividend = Math.round(roundedAccumulated + dividend);
      
      // Label, dividend, total with dividend and an empty paid column, matching the four-column
      // layout.
      resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""), formatAmount(dividend), formatAmount(totalWithDividend), StringDecoder.decodeSimple("") });
    }
    
    // Yearly premium for the total-premium box. The first payment-mode code is not tested here, so
    // the unscaled baseAmount covers it.
    double annualAmount = Double.parseDouble(baseAmount);
    
    if (paymentMode.equals(StringDecoder.decodeSimple("")))
      annualAmount = Double.parseDouble(baseAmount) * 2.0;
    if (paymentMode.equals(StringDecoder.decodeSimple("")))
      annualAmount = Double.parseDouble(baseAmount) * 4.0;
    if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
      annualAmount = Double.parseDouble(baseAmount) * 12.0;
    }
    
    // Each later match replaces the earlier choice, and a plan matching none keeps 0. The final
    // Math.round applies to whichever value was chosen, for example 12,000 × 10 = 120,000.
    double totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 4.0 * annualAmount : 0.0;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 10.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 15.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 5.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 5.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 10.0 * annualAmount : totalPremium;
    totalPremium = planType.equals(StringDecoder.decodeSimple("")) ? 15.0 * annualAmount : totalPremium;
    totalPremium = Math.round(planType.equals(StringDecoder.decodeSimple("")) ? 25.0 * annualAmount : totalPremium);
    
    totalPremEdit.setText(formatAmount(totalPremium));
  }

	public TableRow tableRow;
	public String selectedValue;

	/**
	 * Database-driven schedule for the remaining plans. It sets the total-premium box, reads
	 * per-year rows (for most plans by plan, category and age) and compounds them at the spinner
	 * rate. Then it appends plan-specific rows: a final lump sum, extra yearly rows, or a yearly
	 * or monthly payout table that sets grandTotal.
	 */
	private void refreshSummary() {
        // Runs first so excludeDiv, rpuChecked and darkMode reflect the boxes before any dividend
        // branch below reads them.
        updateCheckBoxes();
        Spinner spInterest = (Spinner) findViewById(R.id.spInterest);
        
        // Plans outside the prefix group either hide the total-premium widgets or, for the named
        // group, show premiums paid.
        if (!planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))) {
            if (!planType.equals(planCodeA) && !planType.equals(labelText)
                    && !planType.equals(StringDecoder.decodeSimple(""))
                    && !planType.equals(StringDecoder.decodeSimple(""))
                    && !planType.equals(StringDecoder.decodeSimple(""))) {
                ((TextView) findViewById(R.id.lbTotalPrem)).setVisibility(View.GONE);
                totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
                totalPremEdit.setVisibility(View.GONE);
                ((TextView) findViewById(R.id.lbBaht)).setVisibility(View.GONE);
            } else {
                // Premium per year. For example, a baseAmount of 1,000 under the monthly code
                // gives 12,000, and with age 35 the (60 − age) plan shows 25 × 12,000 = 300,000.
                double totalPremFloat = Double.parseDouble(baseAmount);

                if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                    totalPremFloat = Double.parseDouble(baseAmount) * 2;
                }
                if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                    totalPremFloat = Double.parseDouble(baseAmount) * 4;
                }
                if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                    totalPremFloat = Double.parseDouble(baseAmount) * 12;
                }

                // Integer.parseInt needs age to be a plain whole number.
                int ageInt = Integer.parseInt(age);
                double calculated = 0;

                if (planType.equals(planCodeA)) {
                    calculated = totalPremFloat * 1;
                }
                if (planType.equals(labelText) || planType.equals(StringDecoder.decodeSimple(""))) {
                    calculated = totalPremFloat * 5;
                }
                if (planType.equals(StringDecoder.decodeSimple(""))) {
                    calculated = totalPremFloat * 8;
                }
                if (planType.equals(StringDecoder.decodeSimple(""))) {
                    calculated = (60 - ageInt) * totalPremFloat;
                }
                calculated = Math.round(calculated);
                totalPremEdit.setText(formatAmount(calculated));
            }
        } else {
            // Same yearly scaling for prefix plans, with terms of 10 years or up to age 55, 60 or
            // 65.
            double totalPremFloat = Double.parseDouble(baseAmount);

            if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                totalPremFloat = Double.parseDouble(baseAmount) * 2;
            }
            if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                totalPremFloat = Double.parseDouble(baseAmount) * 4;
            }
            if (paymentMode.equals(StringDecoder.decodeSimple(""))) {
                totalPremFloat = Double.parseDouble(baseAmount) * 12;
            }
            
            int ageInt = Integer.parseInt(age);
            double calculated = 0;

            if (planType.equals(StringDecoder.decodeSimple(""))) {
                calculated = totalPremFloat * 10;
            }
            if (planType.equals(StringDecoder.decodeSimple(""))) {
                calculated = (55 - ageInt) * totalPremFloat;
            }
            if (planType.equals(StringDecoder.decodeSimple(""))) {
                calculated = (60 - ageInt) * totalPremFloat;
            }
            if (planType.equals(StringDecoder.decodeSimple(""))) {
                calculated = (65 - ageInt) * totalPremFloat;
            }
            calculated = Math.round(calculated);
            totalPremEdit.setText(formatAmount(calculated));
        }

        // One plan hides the interest label and spinner. Its calculation below still reads the
        // spinner unless pricPer is forced to 0.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            TextView lbInterest = (TextView) findViewById(R.id.lbInterest);
            lbInterest.setVisibility(View.GONE);
            spInterest.setVisibility(View.GONE);
        }

        // One plan is looked up by plan code only. All others are also filtered by category and
        // age. The sort order keeps rows in year order.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            cursor = database.query(StringDecoder.decodeSimple(""),
                    new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple("") },
                    StringDecoder.decodeSimple("") + planType + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
            cursor.moveToPosition(0);
        } else {
            cursor = database.query(StringDecoder.decodeSimple(""),
                    new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple("") },
                    StringDecoder.decodeSimple("") + planType
                            + StringDecoder.decodeSimple("") + categoryValue
                            + StringDecoder.decodeSimple("") + age
                            + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
            cursor.moveToPosition(0);
        }

        // Four columns: year, yearly value, accumulated total, premium paid.
        resultCursor = new MatrixCursor(new String[] {
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple(""),
                StringDecoder.decodeSimple("") });

        // Payout-type plans do not compound. pricPer is 0 for them and the interest label is
        // relabelled. Other plans read the spinner percentage.
        double pricPer;
        if (planType.substring(0, 2).equals(StringDecoder.decodeSimple(""))
                || planType.equals(planCodeA)
                || planType.equals(labelText)
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            TextView txInterest2 = (TextView) findViewById(R.id.lbInterest);
            txInterest2.setTypeface(typeface);
            txInterest2.setText(StringDecoder.decodeSimple(""));
            pricPer = 0;
        } else {
            pricPer = Double.parseDouble(spInterest.getSelectedItem().toString());
        }
        double amountSpecial = 0;

        // These five plans start the paid column at one year's premium. The loop below therefore
        // adds premium one row earlier than usual (while i is below yearCount − 1).
        if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            amountSpecial = accrual;
        }

        double totalCashValue = 0;
        double totalCashValue2 = 0;
        int yearCount = 0;

        // Column 3 is the year text and column 4 a rate per 1,000 of premium. Their order follows
        // the query's column list.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            String iVal = cursor.getString(3);
            // Rate per 1,000: a rate of 55 with premium 200,000 gives 55 × 200,000 / 1000 =
            // 11,000.
            double premAccumulation = Double.parseDouble(cursor.getString(4)) * Double.parseDouble(premium) / 1000;

            if (planType.equals(StringDecoder.decodeSimple(""))) {
                // For one plan the guaranteed rate rises 0.5 per year from 2.5 at year 2 and is
                // capped at 10. Year 6 gives (6 − 2) × 0.5 + 2.5 = 4.5, and from year 17 it stays
                // at 10.
                double dividendRate = (Integer.parseInt(iVal) - 2) * 0.5 + 2.5;
                if (dividendRate > 10) {
                    dividendRate = 10;
                }
                // Splits the row value into a guaranteed part and a cash dividend. Excluded keeps
                // only the guaranteed part, expected adds 75% of the rest, max adds 90%, and
                // included with neither sub-box gives 0. For example, 11,000 with a guaranteed 900
                // gives 900 + 10,100 × 0.75 = 8,475 under expected.
                double dpc = dividendRate * Double.parseDouble(premium) / 1000;
                double cashDividend = premAccumulation - dpc;
                if (excludeDiv) {
                    premAccumulation = dpc;
                } else if (rpuChecked) {
                    premAccumulation = dpc + cashDividend * 0.75;
                } else {
                    if (darkMode) {
                        premAccumulation = dpc + cashDividend * 0.90;
                    } else {
                        premAccumulation = 0;
                    }
                }
            }

            // The row shows the rounded yearly value, while the running total keeps full
            // precision.
            double roundedPrem = Math.round(premAccumulation);
            // Compounding, as in refreshTable: with pricPer 0 the total is a plain running sum.
            totalCashValue = (totalCashValue * (pricPer + 100) / 100) + premAccumulation;

            totalCashValue2 = Math.round(totalCashValue);

            // Paying-term limit, reset on each pass. It is also read after the loop by the
            // extra-rows branch.
            yearCount = lookupLimit(planType);
            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))) {
                if (i < yearCount - 1) {
                    amountSpecial += accrual;
                }
            } else {
                if (i < yearCount) {
                    amountSpecial += accrual;
                }
            }

            String formattedValue1 = formatAmount(amountSpecial);
            String formattedValue2 = formatAmount(roundedPrem);
            String formattedValue3 = formatAmount(totalCashValue2);

            resultCursor.addRow(new String[] { iVal, formattedValue2,
                    formattedValue3, formattedValue1 });
        }

        // One plan adds a last row at age 60 minus entry age. The total compounds once more
        // without a deposit, then gains 20% of premium times 0.75 or 0.90, for example 100,000 ×
        // 20 / 100 × 0.75 = 15,000.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            yearCount = 60 - Integer.parseInt(age);
            totalCashValue = (totalCashValue * (pricPer + 100) / 100);
            double roundedTotal = Math.round(totalCashValue);

            double cashDividend;
            if (excludeDiv) {
                cashDividend = 0;
            } else if (rpuChecked) {
                cashDividend = (Double.parseDouble(premium) * 20 / 100) * 0.75;
            } else {
                if (darkMode) {
                    cashDividend = (Double.parseDouble(premium) * 20 / 100) * 0.90;
                } else {
                    cashDividend = 0;
                }
            }
            double premAccumulation = Math.round(cashDividend + 0);

            totalCashValue2 = roundedTotal + premAccumulation;

            String formattedValue1 = formatAmount(premAccumulation);
            String formattedValue2 = formatAmount(totalCashValue2);
            String formattedValue3 = Integer.toString(60 - Integer.parseInt(age));

            // The last row counts one more year of premium than the loop did.
            amountSpecial += accrual;

            String formattedValue4 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { formattedValue3, formattedValue1, formattedValue2, formattedValue4 });
        }

        double temp;

        // One plan adds rows from year 17 to 90 minus entry age, each depositing 1.5% of premium,
        // so 100,000 gives 1,500 per row. When 90 − age is below 17 no row is added.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            int lastYear = 90 - Integer.parseInt(age);
            amountSpecial += accrual;

            for (int i = 17; i <= lastYear; i++) {
                double cashDividend = Double.parseDouble(premium) * 15 / 1000;

                temp = Math.round(cashDividend);
                totalCashValue = (totalCashValue * (pricPer + 100) / 100) + cashDividend;
                totalCashValue2 = Math.round(totalCashValue);

                String formattedValue1 = formatAmount(temp);
                String formattedValue2 = formatAmount(totalCashValue2);
                String formattedValue3 = formatAmount(amountSpecial);
                String tempStr = Integer.toString(i);

                // The paid column keeps growing here only when the plan also matches one of two
                // further codes, using yearCount from the last loop pass.
                if (planType.equals(StringDecoder.decodeSimple(""))
                        || planType.equals(StringDecoder.decodeSimple(""))) {
                    if (i < yearCount) {
                        amountSpecial += accrual;
                    }
                }

                resultCursor.addRow(new String[] { tempStr, formattedValue1,
                        formattedValue2, formattedValue3 });
            }
        }

        // Plans below add one lump-sum row on top of the last total: the premium itself, 115% of
        // it, or a per-age multiple from a table.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            temp = Math.round(Double.parseDouble(premium));

            String formattedValue1 = formatAmount(temp);
            String formattedValue2 = formatAmount(totalCashValue2 + temp);
            String formattedValue3 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
                    formattedValue1, formattedValue2, formattedValue3 });
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            // For example, premium 100,000 gives a lump sum of 115,000, added to the last rounded
            // total.
            temp = Math.round(Double.parseDouble(premium) * 115 / 100);

            String formattedValue1 = formatAmount(temp);
            String formattedValue2 = formatAmount(totalCashValue2 + temp);
            String formattedValue3 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
                    formattedValue1, formattedValue2, formattedValue3 });
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            // Per-age multiplier, applied per 1000 of premium
            Cursor minimalCursor = database.query(StringDecoder.decodeSimple(""),
                    new String[] { StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple("") },
                    StringDecoder.decodeSimple("") + age
                            + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
            // Column 1 of the first row for this age is the multiplier. A missing row makes
            // getString throw.
            minimalCursor.moveToPosition(0);
            double minimalPrem = Double.parseDouble(minimalCursor.getString(1));
            temp = Math.round(Double.parseDouble(premium) * minimalPrem / 1000);
            String formattedValue1 = formatAmount(temp);
            String formattedValue2 = formatAmount(totalCashValue2 + temp);
            String formattedValue3 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
                    formattedValue1, formattedValue2, formattedValue3 });
        }

        if (planType.equals(StringDecoder.decodeSimple(""))) {
            temp = Math.round(Double.parseDouble(premium));

            String formattedValue1 = formatAmount(temp);
            String formattedValue2 = formatAmount(totalCashValue2 + temp);
            String formattedValue3 = formatAmount(amountSpecial);
            resultCursor.addRow(new String[] { StringDecoder.decodeSimple(""),
                    formattedValue1, formattedValue2, formattedValue3 });
        }

        // Twenty-six payout rows of 15% of premium labelled from age 60. With premium 100,000 each
        // row is 15,000 and grandTotal ends at 390,000.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            temp = Math.round(Double.parseDouble(premium) * 15 / 100);
            double total = 0;
            for (int i = 0; i < 26; i++) {
                total += temp;
                String formattedValue1 = formatAmount(amountSpecial);

                resultCursor.addRow(new String[] {
                        formatAmount(60 + i), formatAmount(temp),
                        formatAmount(total),
                        formattedValue1 });
            }
            grandTotal = total;
        }

        // Position 0 of the interest spinner lists yearly payouts, any other one monthly payouts
        Spinner sp = (Spinner) findViewById(R.id.spInterest);
        int sm = sp.getSelectedItemPosition();
        // Yearly payouts from age 60 in four tiers. For premium 100,000 that gives 15,000 for six
        // years, 19,000 for five, 21,000 for ten and 23,000 for five, so grandTotal ends at
        // 510,000.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 19 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 21 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 23 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                // Monthly payouts. The outer loop runs 26 × 12 times, but only passes with i below
                // 26 reach a tier. The inner loop therefore adds 12 rows for each of 26 years, 312
                // rows in all, labelled with age and month 1 to 12.
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        // Monthly amount as a rounded percentage: 1.27% of 100,000 is 1,270 per
                        // month.
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.61) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.78) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.95) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        // Yearly payouts from age 55 over 31 years in three tiers (15%, 18%, 20%). With premium
        // 100,000 the total is 6 × 15,000 + 15 × 18,000 + 10 × 20,000 = 560,000.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 31; i++) {
                    yearCount = i + 55;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 18 / 100);
                    } else if (i >= 21 && i < 31) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                // Monthly variant: passes with i below 31 add 12 rows each, 372 in all, at 1.27%,
                // 1.53% or 1.70% of premium.
                for (int i = 0; i < 31 * 12; i++) {
                    yearCount = i + 55;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.53) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 31) {
                        interest = Math.round(Double.parseDouble(premium) * (1.70) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        // Same tiers and rates as the first age-60 payout table, applied to a different plan code.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 19 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 21 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 23 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.61) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.78) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.95) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        // Payouts from age 60 over 29 years: 15% for eleven years, 20% for ten and 25% for eight.
        // Premium 100,000 gives 165,000 + 200,000 + 200,000 = 565,000.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 29; i++) {
                    yearCount = i + 60;
                    if (i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    } else if (i >= 21 && i < 29) {
                        vt = Math.round(Double.parseDouble(premium) * 25 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                // Monthly variant: 29 years of 12 rows at 1.27%, 1.69% or 2.11% of premium.
                for (int i = 0; i < 29 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.69) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 29) {
                        interest = Math.round(Double.parseDouble(premium) * (2.11) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        // Flat 18% per year for 29 years from age 60. Premium 100,000 gives 18,000 per row and
        // 522,000 in total.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 29; i++) {
                    yearCount = i + 60;
                    if (i < 29) {
                        vt = Math.round(Double.parseDouble(premium) * 18 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                // Monthly variant: 29 × 12 = 348 rows of 1.52% of premium.
                for (int i = 0; i < 29 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 29) {
                        interest = Math.round(Double.parseDouble(premium) * (1.52) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    }
                }
                grandTotal = amountSpecial;
            }
        }

        // Flat 15% of premium in every tier, 26 rows from age 60. Premium 100,000 totals 390,000.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                // Monthly variant at 1.26% in every tier: 1,260 per month for premium 100,000.
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.26) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.26) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.26) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.26) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        // Flat 20% yearly for the labelText plan, 26 rows. Premium 100,000 totals 520,000.
        if (planType.equals(labelText)) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 20 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                // Monthly variant at 1.68%: 1,680 per month for premium 100,000.
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.68) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.68) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.68) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.68) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        // Flat 5% yearly for planCodeA. Premium 100,000 gives 5,000 per row and 130,000 over 26
        // rows.
        if (planType.equals(planCodeA)) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 5 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 5 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 5 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 5 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                // Monthly variant at 0.42%: 420 per month for premium 100,000.
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 60;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (0.42) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (0.42) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (0.42) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (0.42) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }

        // Same tiers and rates as the age-60 tables, but the rows are labelled from age 65 to 90.
        if (planType.equals(StringDecoder.decodeSimple(""))) {
            if (sm == 0) {
                amountSpecial = 0;
                double vt = 0;
                for (int i = 0; i < 26; i++) {
                    yearCount = i + 65;
                    if (i < 6) {
                        vt = Math.round(Double.parseDouble(premium) * 15 / 100);
                    } else if (i >= 6 && i < 11) {
                        vt = Math.round(Double.parseDouble(premium) * 19 / 100);
                    } else if (i >= 11 && i < 21) {
                        vt = Math.round(Double.parseDouble(premium) * 21 / 100);
                    } else if (i >= 21 && i < 26) {
                        vt = Math.round(Double.parseDouble(premium) * 23 / 100);
                    }
                    amountSpecial += vt;
                    String formattedValue1 = formatAmount(vt);
                    String formattedValue2 = formatAmount(amountSpecial);
                    resultCursor.addRow(new String[] {
                            formatAmount(yearCount), formattedValue1,
                            formattedValue2, StringDecoder.decodeSimple("") });
                }
                grandTotal = amountSpecial;
            } else {
                double interest = 0;
                amountSpecial = 0;
                for (int i = 0; i < 26 * 12; i++) {
                    yearCount = i + 65;
                    if (i < 6) {
                        interest = Math.round(Double.parseDouble(premium) * (1.27) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }

                    } else if (i >= 6 && i < 11) {
                        interest = Math.round(Double.parseDouble(premium) * (1.61) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 11 && i < 21) {
                        interest = Math.round(Double.parseDouble(premium) * (1.78) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    } else if (i >= 21 && i < 26) {
                        interest = Math.round(Double.parseDouble(premium) * (1.95) / 100);
                        for (int j = 0; j < 12; j++) {
                            temp = Math.round(interest);
                            amountSpecial += temp;
                            resultCursor.addRow(new String[] {
                                    formatAmount(yearCount) + StringDecoder.decodeSimple("") + Integer.toString(j + 1),
                                    formatAmount(temp),
                                    formatAmount(amountSpecial),
                                    StringDecoder.decodeSimple("") });
                        }
                    }
                }
                grandTotal = amountSpecial;
            }
        }
    }
 //query result
	public double lastPayment;
	/**
	 * Set by updateCheckBoxes when dividends are included and the expected box is checked.
	 * Calculators then add the 75% (or 22.5%-style) share.
	 */
	public boolean rpuChecked;
	
	/**
	 * RPU schedule for one plan. Up to the chosen RPU year each row uses the full premium, and
	 * after it a reduced amount from queryValue. Values compound at the spinner rate, and a fifth
	 * column holds the buildSchedule2 label or the reduced amount.
	 */
	private void buildTable(int style){
		//plantype and premium must set before run this
		CheckBox includeChkBox = (CheckBox) findViewById(R.id.chbIncludeDiv);
		// Runs first so rpuChecked and darkMode match the boxes before the year-25 bonus test.
		updateCheckBoxes();
		
		Spinner spinner= (Spinner) findViewById(R.id.spInterest);
		
		//get label
		String[] labels = buildSchedule2();
		cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("")+planType+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
					
		 
		cursor.moveToPosition(0);
		//we need  plan type  to get  payTimes
		int payTimes = 4;
		// Five rows by default, or 25 for the one plan with a 25-year schedule.
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 24;
		int counter = 1;
		double yearCount = 0, tempPrem = 0;
		resultCursor = new MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		// i and counter normally advance together. The step-back below keeps i on a row whose year
		// is ahead of counter.
		for(int i = 0; i <= payTimes ; i++, counter++){
			
			cursor.moveToPosition(i);
			int year = Integer.parseInt(cursor.getString(3));
			Double amount =Double.parseDouble(premium);			
			// After the RPU year the amount becomes the table value times premium per 1,000: a
			// value of 400 with premium 100,000 gives 40,000.
			if (year>style)	
				amount =  queryValue(StringDecoder.decodeSimple(""), Integer.toString(style))*
				Double.parseDouble(premium)/1000;
			lastPayment = amount; //for show in  message
			double b = Double.parseDouble(cursor.getString(4));
			// Column 4 is a percentage of the current amount: 105 on 100,000 gives 105,000.
			double acc = amount * b /100;
			
			if(includeChkBox.isChecked() && planType.equals(StringDecoder.decodeSimple(""))){
				if( year == 25){
					// Year-25 dividend bonus: 22.5% of the amount under expected, 27% under max.
					if(rpuChecked) acc += amount * 22.5 / 100;
					if(darkMode) acc += amount * 27 / 100;
				}
			}
			double roundedAcc = Math.round(acc);
			double rate = Double.parseDouble(spinner.getSelectedItem().toString());
			if (year != counter){
				// no row for this year: read the same row again next time
				i--;
				// A skipped year adds nothing but still compounds. For rows holding years 1, 2 and
				// 4, counter 3 sees year 4, steps i back, shows a fixed placeholder for the value
				// and re-reads year 4 when counter reaches 4.
				acc = 0;
			}
			tempPrem = tempPrem  * (rate + 100) /100 + acc;
			double prem = Math.round(tempPrem);
			// Premium counts only while i is below the chosen RPU year. With year 5 and accrual
			// 12,000, the paid column reaches 60,000 after five rows and then stops. Other plans
			// keep 0.
			int yearLimit = planType.equals(StringDecoder.decodeSimple(""))? style : 0;
			if (i < yearLimit && i >= -1) yearCount += accrual;
			String ya = formatAmount(yearCount);
			String s1 = formatAmount(roundedAcc);
			String s2 = formatAmount(prem);
			String suffix = labels[counter - 1];
			// After the RPU year the fifth column shows the reduced amount as Double.toString text
			// instead of the schedule label.
			if(year > style) suffix = Double.toString(amount);
			
			if( year  == counter){
				resultCursor.addRow(new String[] {Integer.toString(year), s1,s2, ya, suffix});
			}
			else{
				resultCursor.addRow(new String[] {Integer.toString(counter), StringDecoder.decodeSimple(""), s2, ya, suffix});
			}
		}	
		//show total premium
		double basePrem = Double.parseDouble(baseAmount);
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 2;
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 4;
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 12;
		double totalPrem = 0;
		if(planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) 
			totalPrem = basePrem * 6;
		if(planType.equals(StringDecoder.decodeSimple(""))) totalPrem = basePrem * 20;
		if(planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) 
			totalPrem = basePrem *25;
		totalPrem = Math.round(totalPrem);
		totalPremEdit.setText(formatAmount(totalPrem));

		// Tells the user the selected RPU year and the rounded reduced amount from the last row.
		this.showMessage(StringDecoder.decodeSimple("")+
				planSpinner.getSelectedItem().toString() +StringDecoder.decodeSimple("")+ 
				formatAmount(Math.round(lastPayment) )+StringDecoder.decodeSimple(""));
	}	
	
	
	//---------------------
	private void buildSchedule(){
		CheckBox includeChkBox = (CheckBox) findViewById(R.id.chbIncludeDiv);
		// updateCheckBoxes runs before the loop because the dividend adjustments read rpuChecked
		// and darkMode.
		updateCheckBoxes();
		
		Spinner spinner = (Spinner) findViewById(R.id.spInterest);
		cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple("")+planType+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
				 
		cursor.moveToPosition(0);
		// Number of rows minus one: the default 4 gives five rows, and later matches override it.
		int payTimes = 4;
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 5;
		if (planType.equals(StringDecoder.decodeSimple("")))
			payTimes = 11;
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 9;
		
		// must rename checkbox label
		if (planType.equals(StringDecoder.decodeSimple(""))){
			CheckBox maxCheckBox = (CheckBox) findViewById(R.id.chbMaxDiv);
			CheckBox expetedCheckBox = (CheckBox) findViewById(R.id.chbExpectDiv);
			maxCheckBox.setText(StringDecoder.decodeSimple(""));
			expetedCheckBox.setText(StringDecoder.decodeSimple(""));
			// This plan also uses ten rows.
			payTimes = 9;
		}
		
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 24;
		if (planType.equals(StringDecoder.decodeSimple(""))) payTimes = 24;
		
		int counter = 1;
		double yearCount = 0, tempPrem = 0;
		resultCursor = new MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		for(int i = 0; i <= payTimes ; i++, counter++){
			
			cursor.moveToPosition(i);
			int year = Integer.parseInt(cursor.getString(3));

			double b = Double.parseDouble(cursor.getString(4));
			// Column 4 is a percentage of premium: 105 on 100,000 gives 105,000.
			double acc = b * Double.parseDouble(premium) /100;
			
			// With dividends included, some years first lose a share and then regain part of it.
			// Years 7 to 9 lose 2% and regain 1.5% (expected) or 1.8% (max). With premium 100,000
			// under expected, the row drops 2,000 and gains 1,500, a net −500.
			if(includeChkBox.isChecked()){
				if(planType.equals(StringDecoder.decodeSimple(""))){
					if( year == 7 || year == 8 || year == 9){
						acc -= Double.parseDouble(premium) * 2 / 100;
						if(rpuChecked) acc += Double.parseDouble(premium) * 1.5 / 100;
						if(darkMode) acc += Double.parseDouble(premium) * 1.8 / 100;
					}
					if( year == 10){
						acc -= Double.parseDouble(premium) * 22 / 100;
						if(rpuChecked) acc += Double.parseDouble(premium) *16.5 / 100;
						if(darkMode) acc += Double.parseDouble(premium) * 19.8 / 100;
					}
				}
				
				// This plan adds 0.75% or 0.9% of premium every year, plus 11.25% or 13.5% in year
				// 10.
				if(planType.equals(StringDecoder.decodeSimple(""))){
					if(rpuChecked) acc += Double.parseDouble(premium) * 0.75 / 100;
					if(darkMode) acc += Double.parseDouble(premium) * 0.9 / 100;
					
					if( year ==  10){
						if(rpuChecked) acc += Double.parseDouble(premium) * 11.25 / 100;
						if(darkMode) acc += Double.parseDouble(premium) * 13.5 / 100;
					}
				
				}
				// Year 20 loses 20% of premium and regains 15% (expected) or 18% (max).
				if(planType.equals(StringDecoder.decodeSimple(""))&& year == 20){
					acc -= Double.parseDouble(premium) * 20 / 100;
					if(rpuChecked) acc += Double.parseDouble(premium) * 15 / 100;
					if(darkMode) acc += Double.parseDouble(premium) * 18 / 100;
				}
				if(planType.equals(StringDecoder.decodeSimple(""))&& year == 25){
					if(rpuChecked) acc += Double.parseDouble(premium) * 22.5 / 100;
					if(darkMode) acc += Double.parseDouble(premium) * 27 / 100;
				}
			}
			else{
				// Without dividends the same deductions apply but nothing is regained. Year 10
				// loses 22%, for example 22,000 on a 100,000 premium.
				if(planType.equals(StringDecoder.decodeSimple("")) && year == 7)
				{
					acc -= Double.parseDouble(premium)*2/100;
				}
				if(planType.equals(StringDecoder.decodeSimple(""))&& year == 8 )
				{
					acc -= Double.parseDouble(premium)*2/100;
				}
				if(planType.equals(StringDecoder.decodeSimple("")) && year == 9)
				{
					acc -= Double.parseDouble(premium)*2/100;
				}
				if(planType.equals(StringDecoder.decodeSimple("")) && year == 10)
				{
					acc -= Double.parseDouble(premium)*22/100;
				}
				if(planType.equals(StringDecoder.decodeSimple("")) && year == 20)
				{
					acc -= Double.parseDouble(premium)*20/100;
				}
			}
			
			double roundedAcc = Math.round(acc);
			double rate = Double.parseDouble(spinner.getSelectedItem().toString());
			// Same year-gap handling as buildTable: a missing year adds nothing and the cursor row
			// is read again.
			if (year != counter){
				// no row for this year: read the same row again next time
				i--;
				acc = 0;
			}
			tempPrem = tempPrem  * (rate + 100) /100 + acc;
			double prem = Math.round(tempPrem);
			// The paid column grows only while i is below the plan's paying-term limit.
			if (i < lookupLimit(planType) && i >= -1) yearCount += accrual;
			
			String ya = formatAmount(yearCount);
			String s1 = formatAmount(roundedAcc);
			String s2 = formatAmount(prem);
			if( year  == counter){
				resultCursor.addRow(new String[] {Integer.toString(year), s1,s2, ya});
			}
			else{
				resultCursor.addRow(new String[] {Integer.toString(counter), StringDecoder.decodeSimple(""), s2, ya});
			}
		}	
		//show total premium
		double basePrem = Double.parseDouble(baseAmount);
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 2;
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 4;
		if(paymentMode.equals(StringDecoder.decodeSimple(""))) basePrem = Double.parseDouble(baseAmount) * 12;
		double totalPrem = 0;
		if(planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) 
			totalPrem = basePrem * 6;
		if(planType.equals(StringDecoder.decodeSimple(""))) totalPrem = basePrem * 20;
		if(planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) 
			totalPrem = basePrem *25;
		totalPrem = Math.round(totalPrem);
		totalPremEdit.setText(formatAmount(totalPrem));
	
	}
	
	//-------------------------------
	private void applyStyles(){
		//apply styles to all items
		TextView textView = (TextView) findViewById(R.id.lbInterest);
		applyTextSize(textView, columns);
		
		// The RPU checkbox is handled as a TextView, which works because CheckBox extends
		// TextView.
		textView = (TextView) findViewById(R.id.chbRpuStatus);
		applyTextSize(textView, columns);
		
		CheckBox chb = (CheckBox) findViewById(R.id.chbShowBasicPrem);
		applyTextSize(chb, columns);
		
		chb = (CheckBox) findViewById(R.id.chbIncludeDiv);
		applyTextSize(chb, columns);
		
		chb = (CheckBox) findViewById(R.id.chbExpectDiv);
		applyTextSize(chb, columns);
		
		chb = (CheckBox) findViewById(R.id.chbMaxDiv);
		applyTextSize(chb, columns);
		

		textView = (TextView) findViewById(R.id.lbTotalPrem);
		applyTextSize(textView, columns);
		

		totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
		applyTextSize(totalPremEdit, columns);
		// Black text in the total box regardless of theme.
		totalPremEdit.setTextColor(Color.BLACK);
				
		TextView baht = (TextView) findViewById(R.id.lbBaht);
		applyTextSize(baht, columns);
	}
	
	//---------------------------
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK){
			if(menubar.getVisibility() == View.VISIBLE){
				menubar.setVisibility(View.GONE);
			}
			else{
				finish();
			}
			return true;
		}
		else if (keyCode == KeyEvent.KEYCODE_MENU){
			if (menubar.getVisibility() == View.GONE){
				menubar.setVisibility(View.VISIBLE);
			}
			else{
				menubar.setVisibility(View.GONE);
			}
				
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	//--------------------------------------
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId()){						
			case R.id.Config_:
				return true;
			case R.id.CapShare:
				String s = (new TakeScreenShot(this)).takeScreenShot();
				(new FileShareHelper(this)).shareFile(s);
				return true;	
			default : return false;
		}
	}

	//------------------------------	
	private void updateCheckBoxes(){
		CheckBox includeChkBox = (CheckBox) findViewById(R.id.chbIncludeDiv);
		CheckBox expectedChkBox = (CheckBox) findViewById(R.id.chbExpectDiv);
		CheckBox maxChkBox = (CheckBox) findViewById(R.id.chbMaxDiv);
		// This visibility is overwritten just below in both branches.
		includeChkBox.setVisibility(View.INVISIBLE);
		if ( planType.equals(StringDecoder.decodeSimple("")) ||planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))){
			includeChkBox.setVisibility(View.VISIBLE);
			expectedChkBox.setVisibility(View.VISIBLE);
			maxChkBox.setVisibility(View.VISIBLE);
			includeChkBox.setText(StringDecoder.decodeSimple(""));
			
		}
		else{
				includeChkBox.setVisibility(View.GONE);
				expectedChkBox.setVisibility(View.GONE);
				maxChkBox.setVisibility(View.GONE);
		
		}
		excludeDiv = true;
		rpuChecked = false;
		darkMode = false;
		// The sub-boxes are enabled only while include is checked, so their states matter only
		// then.
		if(includeChkBox.isChecked()){
			excludeDiv = false;
			expectedChkBox.setEnabled(true);
			maxChkBox.setEnabled(true);
			if (expectedChkBox.isChecked()) rpuChecked = true;
			else if (maxChkBox.isChecked()) darkMode = true;
		}
		else{
			excludeDiv = true;
			expectedChkBox.setEnabled(false);
			maxChkBox.setEnabled(false);
		}
	}



	/**
	 * Acts only on the best prediction and only when its score is above 1.0. A matching gesture
	 * name toggles the menu bar the same way the menu key does.
	 */
	@Override
	public void onGesturePerformed( GestureOverlayView arg0, Gesture g ) {	

		ArrayList<Prediction> prediction = gestureLib.recognize( g ); 
		
		if ( prediction.size() > 0 ) { 
			Prediction bestResult = prediction.get( 0 );
			if ( bestResult.score > 1.0 ) {				
				bestResult.name.equals(StringDecoder.decodeSimple(""));
				if ( bestResult.name.equals(StringDecoder.decodeSimple(""))){
					if ( menubar.getVisibility() == View.GONE ){
						menubar.setVisibility(View.VISIBLE);	
					}else{
						menubar.setVisibility(View.GONE);	
					}
				}
				bestResult.name.equals(StringDecoder.decodeSimple(""));
			}
		}
	}

    // Display an alert
    private void showMessage2( String msg ) {
 	   	new ToastMessenger( AccumulateList.this ).showLongAlert( msg );
    }
	
	/**
	 * loadTypefaces must return at least five faces. Indexes 0 to 4 fill typeface, fontMedium,
	 * fontLight, boldFont and fontBold in that order.
	 */
	private void loadFonts(){
        CustomFont font2 = new CustomFont(this);
        Typeface[] appfonts = font2.loadTypefaces(dataHelper.getValue(StringDecoder.decodeSimple("")));
        this.typeface = appfonts[0];
        this.fontMedium = appfonts[1];
        this.fontLight = appfonts[2];
        this.boldFont = appfonts[3];
        this.fontBold = appfonts[4];
	}

	@Override
	public void onConfigurationChanged( Configuration newConfig ) {

	    super.onConfigurationChanged( newConfig );
	}

	/**
	 * Returns true without adding any items.
	 */
	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
	    getMenuInflater();

	    return true;
	}
	
	
	/**
	 * Three-column benefit table for prefix plans and a few named plans. It hides the
	 * total-premium widgets and works out total premium paid. It then queries benefit rows keyed
	 * by plan and the yearly-or-monthly choice and scales each rate per 1,000 of premium. For some
	 * plans the shown benefit is the larger of that and the premium left after payouts so far.
	 */
	private void populateTable(){

	    updateCheckBoxes();

	   	TextView LbTotalPrem = (TextView) findViewById(R.id.lbTotalPrem);
    	// The total box is hidden here, but its text is still set below for the plans that compute
    	// it.
    	LbTotalPrem.setVisibility(View.GONE);
    	totalPremEdit = (EditText) findViewById(R.id.txTotalPrem);
    	totalPremEdit.setVisibility(View.GONE);
    	TextView LbBaht = (TextView) findViewById(R.id.lbBaht);	    	    	
    	LbBaht.setVisibility(View.GONE);

    	resultCursor = new MatrixCursor(new String[] {StringDecoder.decodeSimple(""),
    	        StringDecoder.decodeSimple(""),
    	        StringDecoder.decodeSimple("")});		

		/* Prepare used variables. */
  	   	double grandTotalPrice;
    	// grandTotalPrice is set only for the named plan group. Every other path sets it to 0, so
    	// the remaining-premium comparison only applies to those plans.
    	if ( !planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) ) {
    		if ( planType.equals(planCodeA) ||
    				planType.equals(labelText) ||
    				planType.equals(StringDecoder.decodeSimple("")) ||
    				planType.equals(StringDecoder.decodeSimple("")) ||
    				planType.equals(StringDecoder.decodeSimple("")) ){
    			double accumulatePrem = Double.parseDouble(baseAmount);
    			if ( paymentMode.equals(StringDecoder.decodeSimple("")) ){
    				accumulatePrem = Double.parseDouble(baseAmount) * 2;
    			}
    			if ( paymentMode.equals(StringDecoder.decodeSimple("")) ){
    				accumulatePrem = Double.parseDouble(baseAmount) * 4;
    			}
    			if ( paymentMode.equals(StringDecoder.decodeSimple("")) ){
    				accumulatePrem = Double.parseDouble(baseAmount) * 12;
    			}	    			    		
    			int YearBuy = Integer.parseInt(age);
    			double totalPrem = 0;
    			if ( planType.equals(planCodeA) ){
    				totalPrem = accumulatePrem * 1;	    				
    			}
    			if ( planType.equals(labelText) || planType.equals(StringDecoder.decodeSimple("")) ){
    				totalPrem = accumulatePrem * 5;	    				
    			}
    			if ( planType.equals(StringDecoder.decodeSimple("")) ){
    				totalPrem = accumulatePrem * 8;	    				
    			}
    			if ( planType.equals(StringDecoder.decodeSimple("")) ){
    				// Premium paid until age 60: a yearly base of 12,000 at age 40 gives 12,000 ×
    				// 20 = 240,000.
    				totalPrem = accumulatePrem * (60-YearBuy);	    				
    			}
    			grandTotalPrice = Math.round(totalPrem);
    			totalPremEdit.setText(formatAmount(grandTotalPrice));
    		}else{
    			TextView LbBaht2 = (TextView) findViewById(R.id.lbBaht);	    	    	
    			LbBaht2.setVisibility(View.GONE);
    			grandTotalPrice = 0;
    		}
    	}else{
			double dvsmPrem = Double.parseDouble(baseAmount);
			
			if ( paymentMode.equals(StringDecoder.decodeSimple("")) ){
				dvsmPrem = Double.parseDouble(baseAmount) * 2;
			}
			if ( paymentMode.equals(StringDecoder.decodeSimple("")) ){
				dvsmPrem = Double.parseDouble(baseAmount) * 4;
			}
			if ( paymentMode.equals(StringDecoder.decodeSimple("")) ){
				dvsmPrem = Double.parseDouble(baseAmount) * 12;
			}	    			    		
			int YearBuy = Integer.parseInt(age);
			double totalPrem = 0;
			if ( planType.equals(StringDecoder.decodeSimple("")) ){
				totalPrem = dvsmPrem * 10;	    				
			}
			if ( planType.equals(StringDecoder.decodeSimple("")) ){
				totalPrem = dvsmPrem * (55-YearBuy);	    				
			}
			if ( planType.equals(StringDecoder.decodeSimple("")) ){
				totalPrem = dvsmPrem * (60-YearBuy);	    				
			}
			if ( planType.equals(StringDecoder.decodeSimple("")) ){
				totalPrem = dvsmPrem * (65-YearBuy);	    				
			}

			double roundingAmt1 = Math.round(totalPrem);
			totalPremEdit.setText(formatAmount(roundingAmt1));
			grandTotalPrice = 0;
		}
		
		if ( planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) ||
				planType.equals(planCodeA ) ||
				planType.equals(labelText) || 
				planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) ){
			TextView lbInterest = (TextView) findViewById(R.id.lbInterest);
			lbInterest.setText(StringDecoder.decodeSimple(""));	    		
		}
   	   		
   	   	Spinner spInterest = (Spinner) findViewById(R.id.spInterest);
		// Maps spinner position 0 or any other position to one of two fixed keys used in the query
		// selection and the payout tests.
		String interestSelected = StringDecoder.decodeSimple("");
		if ( spInterest.getSelectedItemPosition() == 0 ) {
			interestSelected = StringDecoder.decodeSimple("");
			 
		}else{
			interestSelected = StringDecoder.decodeSimple("");
		}

   	   	if ( planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) ){
		
			String planNameSelected = planType;
		    // Two plan codes share one table, so the query uses a common name for both.
		    if ( planType.equals(StringDecoder.decodeSimple("")) || 
		    	 planType.equals(StringDecoder.decodeSimple("")) ){
		    	planNameSelected = StringDecoder.decodeSimple("");
		    }

		    Cursor cursor = database.query(StringDecoder.decodeSimple(""), 

		    	       	new String[] {StringDecoder.decodeSimple(""), 
		    	       	        StringDecoder.decodeSimple(""), 
		    	       	        StringDecoder.decodeSimple(""),
		    	       			StringDecoder.decodeSimple(""),
		    	       			StringDecoder.decodeSimple(""),
		    	       			StringDecoder.decodeSimple("")}, 
		    			StringDecoder.decodeSimple("") + 
		    			planNameSelected +
		    			StringDecoder.decodeSimple("") + 
		    			interestSelected + 
		    			StringDecoder.decodeSimple(""),
		    			null, null, null, StringDecoder.decodeSimple("")); 

		    cursor.moveToPosition(0);
		    // Loop through records in cursor
		    int numRows = cursor.getCount();
		    int job = 1;
		    // For one plan the period label is computed from age 65. In monthly mode the month
		    // counter wraps from 12 back to 1 and the age rises every 12 rows (row 12 shows age
		    // 66, month 1). In yearly mode row x shows age 65 + x.
		    int startAge = 65;
		    for( int x=0; x < numRows; x++ ) {
		        cursor.moveToPosition(x);	    // Move to desired row	
		    	
				String benefitPeriod;	
		    	if ( planType.equals(StringDecoder.decodeSimple("")) ){
					if ( job == 13) {
						job = 1;
					}
					if ( spInterest.getSelectedItemPosition() == 1 ) {
						if ( ((x % 12) == 0) && x != 0 )	startAge = startAge + 1;
						benefitPeriod = formatAmount(startAge) + StringDecoder.decodeSimple("") + formatAmount(job);
	
						job = job + 1;
					}else{
						startAge = x + 65;
						benefitPeriod = formatAmount(startAge);
					}
				}else{
					benefitPeriod = cursor.getString(2) + StringDecoder.decodeSimple("") + cursor.getString(3);
				}
		    	    		    
		    	// Column 4 is shown as stored and column 5 is a rate per 1,000 of premium.
		    	String benefitYear = cursor.getString(4);
		    	// A rate of 50 with premium 100,000 gives a benefit of 5,000.
		    	Double guaranteeSum = (cursor.getDouble(5)*Double.parseDouble(premium))/1000;
		    	/* Add the row to the result cursor. */
		    	resultCursor.addRow(new String[] { 
		    			benefitPeriod,				
		    			benefitYear,
		    			formatAmount(guaranteeSum)  });
		    }
	
		}else if ( planType.equals(planCodeA ) ||
			 planType.equals(labelText) ){

		    // Table name comes from periodText, set by loadSettings, so loadSettings must have
		    // run.
		    Cursor cursor = database.query(periodText, 
		    	       	new String[] {StringDecoder.decodeSimple(""), 
		    	       	        StringDecoder.decodeSimple(""), 
		    	       	        StringDecoder.decodeSimple(""),
		    	       			StringDecoder.decodeSimple(""),
		    	       			StringDecoder.decodeSimple(""),
		    	       			StringDecoder.decodeSimple("")}, 
		    			StringDecoder.decodeSimple("") + 
		    			planType + 
		    			StringDecoder.decodeSimple("") + 
		    			interestSelected + 
		    			StringDecoder.decodeSimple(""),
		    			null, null, null, StringDecoder.decodeSimple("")); 

		    cursor.moveToPosition(0);
		    // Loop through records in cursor
		    int numRows = cursor.getCount();
		    for( int x=0; x < numRows; x++ ) {
		        cursor.moveToPosition(x);	    // Move to desired row	
		    	
		    	String benefitPeriod = cursor.getString(2) + StringDecoder.decodeSimple("") + cursor.getString(3);
		    		 
		    	String benefitYear = cursor.getString(4);
		    	Double guaranteeSum = (cursor.getDouble(5)*Double.parseDouble(premium))/1000;
	
		    	double guaranteeSum1 = 0;
		    	if ( planType.equals(planCodeA ) ){
		    		if ( interestSelected.equals(StringDecoder.decodeSimple("")) ) {
		    		// Premium left after x + 1 payouts of 5%. With grandTotalPrice 100,000 and
		    		// premium 100,000, row x = 2 gives 100,000 − 5,000 × 3 = 85,000.
		    		guaranteeSum1	
		    		= grandTotalPrice - ((Double.parseDouble(premium) * 5.0) * (x + 1) / 100);
			    	}else if ( interestSelected.equals(StringDecoder.decodeSimple("")) ) {    		
			    	 		guaranteeSum1	
			    	 		= grandTotalPrice - ((Double.parseDouble(premium) * 0.42) * (x + 1) / 100);
			    	}
		    	}else if ( planType.equals(labelText) ){
		    		if ( interestSelected.equals(StringDecoder.decodeSimple("")) ) {
		    		guaranteeSum1	
		    		= grandTotalPrice - ((Double.parseDouble(premium) * 20.0) * (x + 1) / 100);
			    	}else if ( interestSelected.equals(StringDecoder.decodeSimple("")) ) {    		
			    	 		guaranteeSum1	
			    	 		= grandTotalPrice - ((Double.parseDouble(premium) * 1.68) * (x + 1) / 100);
			    	}		    		
		    	}
		    	// Use the larger of the two amounts
		    	if ( guaranteeSum1 > guaranteeSum ) {
		    		guaranteeSum = guaranteeSum1;
		    	}

		    	/* Add the row to the result cursor. */
		    	resultCursor.addRow(new String[] { 
		    			benefitPeriod,				
		    			benefitYear,
		    			formatAmount(guaranteeSum)  });
		    }

		}else if ( planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) ||
				planType.equals(StringDecoder.decodeSimple("")) ){
	
		    Cursor cursor = database.query(StringDecoder.decodeSimple(""), 

		    	     	new String[] {StringDecoder.decodeSimple(""), 
		    	     	        StringDecoder.decodeSimple(""), 
		    	     	        StringDecoder.decodeSimple(""),
		    	     			StringDecoder.decodeSimple(""),
		    	     			StringDecoder.decodeSimple(""),
		    	     			StringDecoder.decodeSimple("") }, 
		    			StringDecoder.decodeSimple("") + 
		    			planType +
		    			StringDecoder.decodeSimple("") +
		    			interestSelected + 
		    			StringDecoder.decodeSimple(""),
		    			null, null, null, StringDecoder.decodeSimple("")); 

		    cursor.moveToPosition(0);
		    // Loop through records in cursor
		    int numRows = cursor.getCount();
		    for( int x=0; x < numRows; x++ ) {
		        cursor.moveToPosition(x);	    // Move to desired row	
		    	
		    	String benefitPeriod = cursor.getString(2) + StringDecoder.decodeSimple("") + cursor.getString(3);		    		 
		    	String benefitYear = cursor.getString(4);
		    	Double guaranteeSum = (cursor.getDouble(5)*Double.parseDouble(premium))/1000;
	
		    	double guaranteeSum1 = 0;
		    	if ( planType.equals(StringDecoder.decodeSimple("")) ){
		    		if ( interestSelected.equals(StringDecoder.decodeSimple("")) ) {
		    			// Same rule with 15% yearly or 1.26% monthly payouts.
		    			guaranteeSum1	
		    				= grandTotalPrice - ((Double.parseDouble(premium) * 15.0) * (x + 1) / 100);
			    	}else if ( interestSelected.equals(StringDecoder.decodeSimple("")) ) {
			    		guaranteeSum1	
			    				= grandTotalPrice - ((Double.parseDouble(premium) * 1.26) * (x + 1) / 100);
			    	}
		    	}
		    	// Use the larger of the two amounts
		    	if ( guaranteeSum1 > guaranteeSum ) {
		    		guaranteeSum = guaranteeSum1;
		    	}
		    	
		    	/* Add the row to the result cursor. */
		    	resultCursor.addRow(new String[] { 
		    			benefitPeriod,				
		    			benefitYear,
		    			formatAmount(guaranteeSum)  });
		    }
		    
		}else if ( !planType.equals(StringDecoder.decodeSimple("")) ){
			planType.equals(StringDecoder.decodeSimple(""));
		}
		
   	}

    /**
     * Light theme: black text on the control rows and on the current row's cells, plus a row
     * background from Color.parseColor, which requires a colour string it accepts. Dark theme:
     * white text on the controls only, since the caller has already made the cells white.
     */
    private void applyTextColors(){
        if ( label.equals(StringDecoder.decodeSimple("")) ) {
		   	TextView textView = (TextView) findViewById(R.id.lbInterest);
		   	textView.setTextColor(Color.BLACK);

		   	TextView LbTotalPrem = (TextView) findViewById(R.id.lbTotalPrem);
		   	LbTotalPrem.setTextColor(Color.BLACK);
			TextView lbBaht = (TextView) findViewById(R.id.lbBaht);
			lbBaht.setTextColor(Color.BLACK);
			
	   		CheckBox chbIncludeDiv = (CheckBox) findViewById(R.id.chbIncludeDiv);
	   		chbIncludeDiv.setTextColor(Color.BLACK);
	   		CheckBox chbExpectDiv = (CheckBox) findViewById(R.id.chbExpectDiv);
	   		chbExpectDiv.setTextColor(Color.BLACK);
	   		CheckBox chbMaxDiv = (CheckBox) findViewById(R.id.chbMaxDiv);
	   		chbMaxDiv.setTextColor(Color.BLACK);	        
	   		CheckBox chbDisplayBasic = (CheckBox) findViewById(R.id.chbShowBasicPrem);
	   		chbDisplayBasic.setTextColor(Color.BLACK);			
	   		
	   		labelSubtitle.setTextColor(Color.BLACK);
	   		amountView.setTextColor(Color.BLACK);
	   		detailView.setTextColor(Color.BLACK);
			labelNote.setTextColor(Color.BLACK);
	   		
	   		currentRow.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));   		
	   		return;
       }

	   	TextView textView = (TextView) findViewById(R.id.lbInterest);
	   	textView.setTextColor(Color.WHITE);

	   	TextView LbTotalPrem = (TextView) findViewById(R.id.lbTotalPrem);
	   	LbTotalPrem.setTextColor(Color.WHITE);
		TextView LbBaht = (TextView) findViewById(R.id.lbBaht);
		LbBaht.setTextColor(Color.WHITE);
		
	   	CheckBox chbIncludeDiv = (CheckBox) findViewById(R.id.chbIncludeDiv);
	   	chbIncludeDiv.setTextColor(Color.WHITE);
	   	CheckBox chbExpectDiv = (CheckBox) findViewById(R.id.chbExpectDiv);
	   	chbExpectDiv.setTextColor(Color.WHITE);
	   	CheckBox chbMaxDiv = (CheckBox) findViewById(R.id.chbMaxDiv);
	   	chbMaxDiv.setTextColor(Color.WHITE);	        
	   	CheckBox chbDisplayBasic = (CheckBox) findViewById(R.id.chbShowBasicPrem);
	   	chbDisplayBasic.setTextColor(Color.WHITE);
    }
    /**
     * Table name used by populateTable, resolved in loadSettings.
     */
    public String periodText;


    // Builds the yearly accumulated values for the current plan type and entry age.
    private String[] buildSchedule2() {
        // The column read for each row is a fixed prefix plus the entry age, so the queried table
        // must have a column for that age.
        String cash = StringDecoder.decodeSimple("") + age;

        // Pick the rate table query that fits the plan type
        Cursor c;
        // The nested negated tests select one query per plan group. Most read three fixed columns
        // plus the age column, filtered by plan and category. Two groups put the age into the
        // selection instead.
        if (!(planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple("")))) {

            if (!(planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple("")))) {

                if (!(planType.equals(StringDecoder.decodeSimple(""))
                        || planType.equals(StringDecoder.decodeSimple("")))) {

                    if (!(planType.equals(StringDecoder.decodeSimple(""))
                            || planType.equals(StringDecoder.decodeSimple(""))
                            || planType.equals(StringDecoder.decodeSimple("")))) {

                        if (!(planType.equals(StringDecoder.decodeSimple(""))
                                || planType.equals(StringDecoder.decodeSimple(""))
                                || planType.equals(StringDecoder.decodeSimple(""))
                                || planType.equals(StringDecoder.decodeSimple("")))) {

                            if (planType.equals(StringDecoder.decodeSimple(""))) {
                                c = database.query(StringDecoder.decodeSimple(""),
                                        new String[]{
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                cash
                                        },
                                        StringDecoder.decodeSimple("")
                                                + categoryValue + StringDecoder.decodeSimple(""),
                                        null, null, null, StringDecoder.decodeSimple(""));

                            } else if (!(planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple(""))
                                    || planType.equals(StringDecoder.decodeSimple("")))) {

                                if (!(planType.equals(StringDecoder.decodeSimple(""))
                                        || planType.equals(StringDecoder.decodeSimple("")))) {

                                    if (!(planType.equals(StringDecoder.decodeSimple(""))
                                            || planType.equals(StringDecoder.decodeSimple("")))) {

                                        if (!(planType.equals(StringDecoder.decodeSimple(""))
                                                || planType.equals(StringDecoder.decodeSimple("")))) {

                                            if (!(planType.equals(StringDecoder.decodeSimple(""))
                                                    || planType.equals(StringDecoder.decodeSimple(""))
                                                    || planType.equals(StringDecoder.decodeSimple("")))) {

                                                if (!(planType.equals(StringDecoder.decodeSimple(""))
                                                        || planType.equals(StringDecoder.decodeSimple("")))) {

                                                    if (planType.equals(StringDecoder.decodeSimple(""))) {
                                                        c = database.query(StringDecoder.decodeSimple(""),
                                                                new String[]{
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        cash
                                                                },
                                                                StringDecoder.decodeSimple("") + planType
                                                                        + StringDecoder.decodeSimple("") + categoryValue
                                                                        + StringDecoder.decodeSimple(""),
                                                                null, null, null, StringDecoder.decodeSimple(""));

                                                    } else if (planType.equals(StringDecoder.decodeSimple(""))) {
                                                        c = database.query(StringDecoder.decodeSimple(""),
                                                                new String[]{
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        cash
                                                                },
                                                                StringDecoder.decodeSimple("") + planType
                                                                        + StringDecoder.decodeSimple("") + categoryValue
                                                                        + StringDecoder.decodeSimple(""),
                                                                null, null, null, StringDecoder.decodeSimple(""));

                                                    } else {
                                                        c = database.query(StringDecoder.decodeSimple(""),
                                                                new String[]{
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        StringDecoder.decodeSimple(""),
                                                                        cash
                                                                },
                                                                StringDecoder.decodeSimple("") + planType
                                                                        + StringDecoder.decodeSimple("") + categoryValue
                                                                        + StringDecoder.decodeSimple(""),
                                                                null, null, null, StringDecoder.decodeSimple(""));
                                                    }
                                                } else {
                                                    c = database.query(StringDecoder.decodeSimple(""),
                                                            new String[]{
                                                                    StringDecoder.decodeSimple(""),
                                                                    StringDecoder.decodeSimple(""),
                                                                    StringDecoder.decodeSimple(""),
                                                                    cash
                                                            },
                                                            StringDecoder.decodeSimple("") + planType
                                                                    + StringDecoder.decodeSimple("") + categoryValue
                                                                    + StringDecoder.decodeSimple(""),
                                                            null, null, null, StringDecoder.decodeSimple(""));
                                                }
                                            } else {
                                                c = database.query(StringDecoder.decodeSimple(""),
                                                        new String[]{
                                                                StringDecoder.decodeSimple(""),
                                                                StringDecoder.decodeSimple(""),
                                                                StringDecoder.decodeSimple(""),
                                                                StringDecoder.decodeSimple("")
                                                        },
                                                        StringDecoder.decodeSimple("") + planType
                                                                + StringDecoder.decodeSimple("") + categoryValue
                                                                + StringDecoder.decodeSimple("") + age
                                                                + StringDecoder.decodeSimple(""),
                                                        null, null, null, StringDecoder.decodeSimple(""));
                                            }
                                        } else {
                                            c = database.query(StringDecoder.decodeSimple(""),
                                                    new String[]{
                                                            StringDecoder.decodeSimple(""),
                                                            StringDecoder.decodeSimple(""),
                                                            StringDecoder.decodeSimple(""),
                                                            cash
                                                    },
                                                    StringDecoder.decodeSimple("") + planType
                                                            + StringDecoder.decodeSimple("") + categoryValue
                                                            + StringDecoder.decodeSimple(""),
                                                    null, null, null, StringDecoder.decodeSimple(""));
                                        }
                                    } else {
                                        c = database.query(StringDecoder.decodeSimple(""),
                                                new String[]{
                                                        StringDecoder.decodeSimple(""),
                                                        StringDecoder.decodeSimple(""),
                                                        StringDecoder.decodeSimple(""),
                                                        cash
                                                },
                                                StringDecoder.decodeSimple("") + planType
                                                        + StringDecoder.decodeSimple("") + categoryValue
                                                        + StringDecoder.decodeSimple(""),
                                                null, null, null, StringDecoder.decodeSimple(""));
                                    }
                                } else {
                                    c = database.query(StringDecoder.decodeSimple(""),
                                            new String[]{
                                                    StringDecoder.decodeSimple(""),
                                                    StringDecoder.decodeSimple(""),
                                                    StringDecoder.decodeSimple(""),
                                                    cash
                                            },
                                            StringDecoder.decodeSimple("") + planType
                                                    + StringDecoder.decodeSimple("") + categoryValue
                                                    + StringDecoder.decodeSimple(""),
                                            null, null, null, StringDecoder.decodeSimple(""));
                                }
                            } else {
                                c = database.query(StringDecoder.decodeSimple(""),
                                        new String[]{
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple(""),
                                                StringDecoder.decodeSimple("")
                                        },
                                        StringDecoder.decodeSimple("") + planType
                                                + StringDecoder.decodeSimple("") + age
                                                + StringDecoder.decodeSimple("") + categoryValue
                                                + StringDecoder.decodeSimple(""),
                                        null, null, null, StringDecoder.decodeSimple(""));
                            }
                        } else {
                            c = database.query(StringDecoder.decodeSimple(""),
                                    new String[]{
                                            StringDecoder.decodeSimple(""),
                                            StringDecoder.decodeSimple(""),
                                            StringDecoder.decodeSimple(""),
                                            cash
                                    },
                                    StringDecoder.decodeSimple("") + planType
                                            + StringDecoder.decodeSimple("") + categoryValue
                                            + StringDecoder.decodeSimple(""),
                                    null, null, null, StringDecoder.decodeSimple(""));
                        }
                    } else {
                        c = database.query(StringDecoder.decodeSimple(""),
                                new String[]{
                                        StringDecoder.decodeSimple(""),
                                        StringDecoder.decodeSimple(""),
                                        StringDecoder.decodeSimple(""),
                                        cash
                                },
                                StringDecoder.decodeSimple("") + planType
                                        + StringDecoder.decodeSimple("") + categoryValue
                                        + StringDecoder.decodeSimple(""),
                                null, null, null, StringDecoder.decodeSimple(""));
                    }
                } else {
                    c = database.query(StringDecoder.decodeSimple(""),
                            new String[]{
                                    StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple(""),
                                    StringDecoder.decodeSimple(""),
                                    cash
                            },
                            StringDecoder.decodeSimple("") + planType
                                    + StringDecoder.decodeSimple("") + categoryValue
                                    + StringDecoder.decodeSimple(""),
                            null, null, null, StringDecoder.decodeSimple(""));
                }
            } else {
                c = database.query(StringDecoder.decodeSimple(""),
                        new String[]{
                                StringDecoder.decodeSimple(""),
                                StringDecoder.decodeSimple(""),
                                StringDecoder.decodeSimple(""),
                                cash
                        },
                        StringDecoder.decodeSimple("") + planType
                                + StringDecoder.decodeSimple("") + categoryValue
                                + StringDecoder.decodeSimple(""),
                        null, null, null, StringDecoder.decodeSimple(""));
            }
        } else {
            c = database.query(StringDecoder.decodeSimple(""),
                    new String[]{
                            StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""),
                            StringDecoder.decodeSimple(""),
                            cash
                    },
                    StringDecoder.decodeSimple("") + planType
                            + StringDecoder.decodeSimple("") + categoryValue
                            + StringDecoder.decodeSimple(""),
                    null, null, null, StringDecoder.decodeSimple(""));
        }

        // Positions the cursor on the first row. The loop below moves it per row and falls back
        // one row when past the end.
        c.moveToFirst();

        // Yearly premium rounded to cents: 12,345.678 becomes 12,345.68.
        double lastAccumulate = roundToCents(accrual);
        int limitAge = lookupLimit(planType);
        int startAccumulatingAge = Integer.parseInt( age );

        // Number of schedule rows depends on the plan type and entry age
        int AccumulateListCount = 85 - startAccumulatingAge;

        if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple("")) )
        {AccumulateListCount = 99 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))){AccumulateListCount = 88
                - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))|| planType.equals(StringDecoder.decodeSimple(""))  ||   planType.equals(StringDecoder.decodeSimple(""))      ||planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=85 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))|| planType.equals(StringDecoder.decodeSimple("")) ||planType.equals(StringDecoder.decodeSimple(""))|| planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=60 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))||planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=60 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=55 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=65 - startAccumulatingAge;}
        if (planType.equals(StringDecoder.decodeSimple(""))) {AccumulateListCount=15;}

        // This chain runs after the independent tests, so its fixed counts win for the plans it
        // names.
        if (planType.equals(StringDecoder.decodeSimple(""))){AccumulateListCount = 89 - startAccumulatingAge;}
        else if (planType.equals(StringDecoder.decodeSimple(""))){AccumulateListCount = 19;}
        else if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
        ) {
            AccumulateListCount = 25;
        } else if (planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 59 - startAccumulatingAge;
        } else if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 59 - startAccumulatingAge;
        } else if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 99 - startAccumulatingAge;
        } else if (planType.equals(StringDecoder.decodeSimple("")) ){
            AccumulateListCount = 25;
        } else if(planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 20;
        } else if (planType.equals(StringDecoder.decodeSimple(""))
                || planType.equals(StringDecoder.decodeSimple(""))) {
            AccumulateListCount = 25;
        } else if (planType.equals(StringDecoder.decodeSimple("")) ){
            AccumulateListCount = 15;
        } else if(planType.equals(StringDecoder.decodeSimple(""))){
            AccumulateListCount = 14;
        }
        String[] AccumulateList = new String[AccumulateListCount];

        double sum = 0;
        // Inside this loop, age is the row index and hides the age field, whose value was copied
        // to startAccumulatingAge.
        for (int age = 0; age < AccumulateListCount; age++) {

            // sum is the premium paid so far, counted only for rows within the paying-term limit.
            if (age < limitAge) {

                sum = sum + roundToCents(lastAccumulate);

            }

            // When the table has fewer rows than the schedule, the previous row is used for the
            // index just past the end.
            if (!c.moveToPosition(age)) {c.moveToPosition(age-1); }
            // Six plans read one row behind, so rows 0 and 1 both use table row 0.
            if ((planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple("")) || planType.equals(StringDecoder.decodeSimple(""))) &&
                    (age != 0)) {
                c.moveToPosition(age-1);

            }
            // Column 3 is a rate per 1,000 of premium: 1,200 on 100,000 gives 120,000.
            double premiumValue = Math.round(
                    c.getDouble(3)
                            * Double.parseDouble(premium) / 1000);

            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))  ) {
                // Two plans store the rate per 100,000 instead: 1,200 on 100,000 gives 1,200.
                premiumValue = Math.round(
                        c.getDouble(3)
                                * Double.parseDouble(premium) / 100000);
            }
            // For these six plans the first row's table value is ignored.
            if ( (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))) && (age==0) ) {premiumValue=0;}
            // Guaranteed floor for the row, by default one premium. The branches below scale it
            // per plan and row.
            Double lowerValue = Double.parseDouble(premium);

            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))  ) {
                lowerValue = Double.parseDouble(premium) * +2;
            } else if (planType.equals(StringDecoder.decodeSimple(""))) {
                lowerValue = Double.parseDouble(premium) * 3.5;
            } else if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))) {
                // Rows 1 to 3 use 1.0 × premium and every other row, including row 0, uses 1.8 ×.
                if (age >= 1 && age < 4) { lowerValue = Double.parseDouble(premium) * 1.0;}
                else { lowerValue = Double.parseDouble(premium) * 1.8; }
            } else if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple("")) ) {
                lowerValue = Double.parseDouble(premium) * 1.0;
            }
            else if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
            ) {
                // The floor rises by 0.1 × premium every five rows, up to 1.4 × at rows 20 to 24.
                // From row 25 it stays at the starting one premium.
                if (age < 5) {lowerValue = Double.parseDouble(premium) ;}
                else if (age >=5 && age < 10 ) { lowerValue = Double.parseDouble(premium) * 1.1 ;}
                else if (age >=10 && age < 15 ) { lowerValue = Double.parseDouble(premium) * 1.2 ;}
                else if (age >=15 && age < 20 ) { lowerValue = Double.parseDouble(premium) * 1.3 ;}
                else if (age >=20 && age < 25 ) { lowerValue = Double.parseDouble(premium) * 1.4 ;}
            }
            else if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    ) { lowerValue = Double.parseDouble(premium) + sum ;}

            else if (planType.equals(StringDecoder.decodeSimple(""))
            ) {
                // The floor steps up with the row: row 2 on premium 100,000 gives 315,000. Rows
                // after 14 get 0%.
                double basePercent=0.0; if (age==0) {basePercent=101.0;} if (age==1) {basePercent=202.0;} if (age==2) {basePercent=315.0;} if (age==3) {basePercent=420.0;}
                if (age>=4 && age<=14) {basePercent=525.0;}
                lowerValue = Double.parseDouble(premium) * basePercent/100;
            }

            else if (planType.equals(StringDecoder.decodeSimple(""))
            ) {
                double basePercent=0.0; if (age==0) {basePercent=101.0;} if (age==1) {basePercent=202.0;} if (age==2) {basePercent=315.0;} if (age==3) {basePercent=420.0;}
                if (age>=4 && age<=13) {basePercent=525.0;}
                lowerValue = Double.parseDouble(premium) * basePercent / 100;}

            else if (planType.equals(StringDecoder.decodeSimple(""))
            ) {
                // The floor keeps rising to 800% of premium from row 30, for example 800,000 on
                // 100,000.
                double basePercent=0.0; if (age==0) {basePercent=110.0;} if (age==1) {basePercent=220.0;} if (age==2) {basePercent=360.0;} if (age==3) {basePercent=480.0;}
                if (age>=4 && age<=9) {basePercent=500.0;} if (age>=10 && age<=19) {basePercent=550.0;}
                if (age>=20 && age<=29) {basePercent=650.0;} if (age>=30 ) {basePercent=800.0;}
                lowerValue = Double.parseDouble(premium) * basePercent / 100;
            }

            else if (planType.equals(StringDecoder.decodeSimple(""))
            ) {
                double basePercent=0.0; if (age==0) {basePercent=110.0;} if (age==1) {basePercent=220.0;} if (age==2) {basePercent=345.0;} if (age==3) {basePercent=460.0;}
                if (age>=4 && age<=9) {basePercent=480.0;} if (age>=10 && age<=19) {basePercent=520.0;}
                if (age>=20 && age<=29) {basePercent=600.0;} if (age>=30 ) {basePercent=700.0;}
                lowerValue = Double.parseDouble(premium) * basePercent / 100;
            }

            double accumulateValue;
            // The value is at least the premium paid so far.
            if (lowerValue > sum) {accumulateValue = lowerValue;} else {accumulateValue = sum;}
            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
            ) {
                // These plans guarantee 110% of premium paid: a sum of 50,000 gives 55,000 unless
                // the floor is higher.
                accumulateValue = sum * 1.10;
                if (lowerValue > accumulateValue) {
                    accumulateValue = lowerValue ;}
            }
            if (planType.equals(StringDecoder.decodeSimple(""))) {
                accumulateValue = sum * 1.00;
                if (lowerValue > accumulateValue) {
                    accumulateValue = lowerValue ;}
            }
            if (planType.equals(StringDecoder.decodeSimple("") )
                    || planType.equals(StringDecoder.decodeSimple(""))
            ) {
                accumulateValue = sum * 1.01;
                if (lowerValue > accumulateValue) {
                    accumulateValue = lowerValue ;}
            }
            if ( planType.equals(StringDecoder.decodeSimple(""))
            ) {
                accumulateValue = sum * 1.01;
                if (lowerValue > accumulateValue) {
                    accumulateValue = lowerValue ;} }
            if (planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
                    || planType.equals(StringDecoder.decodeSimple(""))
            ) {
                // These plans use the floor alone, ignoring premium paid.
                accumulateValue = lowerValue;
            }

            // The shown value is the larger of the table value and the guaranteed value.
            if (accumulateValue > premiumValue) {
                premiumValue = accumulateValue;
            }

            // Stored as Double.toString text, for example "120000.0". buildTable uses it as the
            // fifth-column suffix.
            AccumulateList[age] = Double.toString(premiumValue);
        }
        return AccumulateList;

    }


	public TableRow buttonRow;
	/**
	 * Deletes the files in currentPlan that the filter accepts. listFiles returns null when the
	 * path is not a readable directory, and the method then does nothing. Failed deletions are
	 * reported on standard error with the path.
	 */
	private void clearDirectory() {
		File dir=new File(currentPlan);
		File[] files =dir.listFiles(new AccumulateListFileFilter(this));
		if(files == null)
			return;
		for(File file : files)
			if(!file.delete())
				System.err.println(StringDecoder.decode("")+file.getAbsolutePath());

	}
	private String formatNumber(double accrual) {
		DecimalFormat stringFormatter=new DecimalFormat(StringDecoder.decode(""));
		return stringFormatter.format(accrual);
	}
	/**
	 * Shows the sub-menu in rlSubmenu with the given text and a fixed size argument of 180.
	 */
	private void showMenuItem(String text) {
		MenuBtnItem menuItemLayout=new MenuBtnItem(this);
		menuItemLayout.showSubMenu(text, 180, StringDecoder.decode(""),rlSubmenu);
	}
	private void shareScreenshot() {
		TakeScreenShot screenshotStrategy = new TakeScreenShot(this);
		String fname=screenshotStrategy.takeScreenShot();
		FileShareHelper fileShareHelper = new FileShareHelper(this);
		fileShareHelper.shareFile(fname);
	}

	// Scrolls the result view page by page, saving a screenshot of each page, then shares them all.
	public void captureScrollScreenshots() {

		// Old files are cleared first so the share below only picks up this run's pages.
		clearDirectory();
		Display dspl=getWindowManager().getDefaultDisplay();
		int ypos=0, pix = 0;
		pix = dspl.getHeight()- ypos;
       // Each step scrolls 80% of 92% of the display height, so pages overlap. A 1,000 px display
       // gives round(920) = 920 and then round(0.8 × 920) = 736 px per step.
       int scrollAmount = (int)Math.round(.8*(int)Math.round(pix *.92));

       ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
       // Page count is content height divided by the step, plus one. For 3,000 px content and a
       // 736 px step that is 4 + 1 = 5 pages.
       int parts=(scrollView.getChildAt(0).getHeight()/scrollAmount)+1;
       // One random base name for all pages. Each TakeScreenShot gets its page index, and the
       // helper is told the page count.
       String screenshotName=randomFileName();
       for (int i = 0; i < parts; i++) {
       scrollView.scrollTo(0, i * scrollAmount);

       TakeScreenShot myScreenshotView = new TakeScreenShot(this,i);
       myScreenshotView.saveScreenShotTo(screenshotName);
       }
       FileShareHelper fileHelper = new FileShareHelper(this, parts);
       fileHelper.shareMultipleFiles(screenshotName);
	}
	/**
	 * Uses the light font when the trimmed text starts with a fixed two-character value. Text
	 * shorter than two characters makes substring throw, and the catch leaves the cell unchanged.
	 */
	private void applyTypeface(TextView cell) {
		try{
			String s= cell.getText().toString().trim();
			String left2= s.substring(0,2);
			if(left2.equals(StringDecoder.decode("")))
                cell.setTypeface(fontLight);
		}
		catch(Exception e){
		}
	}
	private void setupButtons() {
		 Button btnTheme,btnShare;
		 btnShare=(Button)findViewById(R.id.BtnShare);
		 ShareIconHelper buttonStyler = new ShareIconHelper(this);
		 buttonStyler.applyShareIcon(btnShare);
		 applyTextSize(btnShare, columns-1);
		 btnShare.setTextColor(Color.WHITE);
		 // Share and theme button heights are scaled like the PDF button in onCreate.
		 TableRow.LayoutParams bdp=(TableRow.LayoutParams)btnShare.getLayoutParams();
		 bdp.height=(int) Math.round(bdp.height*scale);
		 btnShare.setLayoutParams(bdp);
		 btnShare.setOnClickListener(new AccumulateShowClickListener(this));
		 btnTheme=(Button)findViewById(R.id.BtnTheme);

		 applyTextSize(btnTheme, columns-1);
		 TableRow.LayoutParams bdp2=(TableRow.LayoutParams)btnTheme.getLayoutParams();
		 bdp2.height=(int) Math.round(bdp2.height*scale);
		 btnTheme.setLayoutParams(bdp2);
		 btnTheme.setOnClickListener(new AccumulateListHideListener(this));
	}
	/**
	 * Default-locale NumberFormat, with grouping and at most three fraction digits. In an English
	 * locale 1234567.891 becomes "1,234,567.891". Most callers pass values already rounded to
	 * whole numbers.
	 */
	private String formatAmount(double balance) {
		NumberFormat formatter = NumberFormat.getInstance();
		return formatter.format(balance);
	}
	/**
	 * Shows the title with the interestMode style through TitleStyler.
	 */
	private void saveValue(String title) {
			TitleStyler headerUtils = new TitleStyler(this);
			headerUtils.showTitle(interestMode, title);
	}
	/**
	 * A failed open is rethrown, so onCreate stops instead of running without a database.
	 */
	private void openDatabase() {
			AssetDatabaseHelper helper=new AssetDatabaseHelper(this);
			try {
				database = helper.openDatabase();
			} catch (SQLException mSQLException) {
				throw mSQLException;
			}
	}

	/**
	 * nextInt(935) gives 0 to 934, so n is from 65 to 999 and appears after a fixed prefix.
	 */
	public static String randomFileName() {
		Random rand= new Random();
		int n = rand.nextInt(935) + 65;
		String fileName=StringDecoder.decode("")+ Integer.toString(n);
		return fileName;
	}
	/**
	 * A new FontManager is made per call, and it applies the size together with interestMode.
	 */
	private void applyTextSize(TextView cell,int cols) {
		FontManager fontManager = new FontManager(this);
		fontManager.applyBasicStyle(cell, cols, interestMode);
	}
	/**
	 * Switches label between two fixed values. Both branches rebuild the tables so the new theme
	 * applies at once.
	 */
	private void flipToggleState() {
		if(label.equals(StringDecoder.decode(""))) {
			label=StringDecoder.decode("");
			rebuildTables();
		}
		else {
			label= StringDecoder.decode("");
			rebuildTables();
		}
	}
	// Reads the rate row matching plan, age, category and table, rounded to a whole number.
	private double queryValue(String columnName,String tableName) {
        Cursor cur;
		double value=0d;
        // Reads column 4 of the first row matching plan, age, category and the given table,
        // rounded to cents and then to a whole number (123.456 becomes 123.46, then 123). A
        // matching row must exist or getString throws.
        cur = database.query(StringDecoder.decode(""),
        		new String[] {StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")},
        		StringDecoder.decode("")+planType+StringDecoder.decode("")+age+StringDecoder.decode("")+categoryValue+StringDecoder.decode("")+tableName+StringDecoder.decode(""),
        		null,null, null,StringDecoder.decode(""));
        cur.moveToPosition(0);
		value =Math.round(roundToCents(Double.parseDouble(cur.getString(4))));
		return value;
	}
	/**
	 * Returns the last matching position, or 0 when none matches. For ["2", "3", "3"] and key "3"
	 * it returns 2.
	 */
	private int indexOf(String[] array, String key) {
        int result=0;
        int i=0;
        for (int end=array.length;i<end;i++)
                if (array[i].equals(key))
                        result=i;
        return result;
	}
	/**
	 * Must run after uFunction and iterator exist. Three of the four resolved values pass through
	 * shiftChars, and periodText is stored as resolved.
	 */
	private void loadSettings() {

		kind=   iterator.shiftChars(uFunction.resolve(StringDecoder.decode("")));
		planCodeA=   iterator.shiftChars(uFunction.resolve(StringDecoder.decode("")));
		labelText=  iterator.shiftChars(uFunction.resolve(StringDecoder.decode("")));
		periodText=uFunction.resolve(StringDecoder.decode(""));
	}
	/**
	 * Shows a message with a fixed title and the interestMode style.
	 */
	private void showMessage(final String message) {
		ToastMessenger messenger = new ToastMessenger(this);
		messenger.showMessage(this, interestMode, StringDecoder.decode(""), message);
	}
	/**
	 * Rounds to two decimals: 12.3456 × 100 = 1234.56, rounds to 1235, and divides back to 12.35.
	 */
	private double roundToCents(double num) {
		double newNum = Math.round(num*100);
		return newNum/100;
	}

	// Term limit in years for the given plan code, some of them depending on the insured's age.
	private int lookupLimit(String plan) {
		// The first matching branch wins. A code not listed gives 0, so the calculators count no
		// premium years. Age-based limits need age below the bound: with age 35, 60 minus age
		// gives 25.
		int limit = 0;
		int age2=Integer.parseInt(age);
		if(plan.equals(StringDecoder.decode("")))
			limit= 60-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode("")))
		   limit=6;
		else if(plan.equals(StringDecoder.decode(""))||plan.equals(StringDecoder.decode(""))||
			    plan.equals(StringDecoder.decode("")))
		   limit=10;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=18;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=85-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode(""))||plan.equals(StringDecoder.decode("")))
		   limit=4;
		else if(plan.equals(StringDecoder.decode(""))||plan.equals(StringDecoder.decode(""))||
             plan.equals(StringDecoder.decode("")))
		   limit=5;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=8;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=60-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode("")))
		   limit=15;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=20;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=1;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=10;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=55-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode("")))
		   limit=60-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode("")))
		   limit=65-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode("")))
		   limit=4;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=12;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=20;
		else if(plan.equals(StringDecoder.decode(""))||plan.equals(StringDecoder.decode(""))||
             plan.equals(StringDecoder.decode("")))
		   limit=25;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=25;
		else if(plan.equals(StringDecoder.decode(""))||plan.equals(StringDecoder.decode(""))||
			    plan.equals(StringDecoder.decode("")))
		   limit=60-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode(""))||plan.equals(StringDecoder.decode("")))
       limit=60-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode(""))||plan.equals(StringDecoder.decode("")))
		   limit=99-Integer.parseInt(age);
		else if(plan.equals(StringDecoder.decode("")))
		   limit=15;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=10;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=5;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=5;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=10;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=15;
		else if(plan.equals(StringDecoder.decode("")))
		   limit=25;
		return limit;
	}

}
