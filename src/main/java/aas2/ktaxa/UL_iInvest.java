/*
 * Projects a unit-linked savings policy month by month and shows the results on three tabs, using
 * the entry age and contract code passed in the starting intent. onCreate reads display
 * preferences, loads fonts, builds the tabs and input spinners, opens the asset database and
 * attaches listener objects built with this activity. Those objects reach the private logic
 * through the static run/call wrappers. calculateProjection checks the premium, reads the inputs,
 * fills resultCursor with one 20-column row per month, querying the database for a per-age factor
 * each month, and then hands the rows to populateTable for the value table and summaryCursor.
 * Picking a year and month lists that month's columns through showYearDetail, and returnResult
 * sends the last computed values back to the caller.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.InvestDialogClickListener;
import com.app.ui.name.InvestToggleListener;
import com.app.ui.name.UL_iInvestItemSelectListener;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.ExportClickListener;
import com.app.ui.name.DialogHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.InvestClickListener;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.InvestClick;
import com.app.ui.name.UlInvestSpinnerListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ULiInvestClickListener;
import com.app.ui.name.InvestTextWatcher;
import com.app.ui.name.UL_iInvestShowListener;
import com.app.ui.name.PayYearSelectListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.TabChangeListener;
import com.app.ui.name.IrrSelectListener;
import com.app.ui.name.NegativeClickListener;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.UlInvestSubmenuListener;
import com.app.ui.name.UlInvestSpinnerListener2;

import java.text.NumberFormat;

public class UL_iInvest extends Activity {
	/**
	 * Opened by openDatabase during onCreate, queried once per projected month, and closed in
	 * onDestroy.
	 */
	private SQLiteDatabase database;
	public TabHost tabHost;
	/**
	 * Assigned only inside readInputs, so it stays null until the inputs have been read once.
	 */
	public EditText premiumInput;  
	public TableLayout projectionTable,  valueTable;
	/**
	 * coverYearSpinner and payYearSpinner are assigned in populateCoverSpinners; yearSpinner and
	 * monthSpinner get adapters only in populateSpinners.
	 */
	public Spinner yearSpinner,coverYearSpinner,payYearSpinner,irrSpinner, monthSpinner,auxSpinnerA,auxSpinnerB,auxSpinnerC,auxSpinnerY;
    public LinearLayout menuBar;
    public float lineSpacingMultiplier = 1.0f;
    public RelativeLayout subMenuLayout;	  	
    public Typeface regularFont,titleFont,valueFont,headingFont,labelFont;
    /**
     * pendingAction is tested and reset by refreshTable; the other strings start null except where
     * set in onCreate or readInputs.
     */
    public String premiumLabel,entryAge,contractCode,spareText,settingText,pendingAction=StringDecoder.decodeSimple("");
    public String placeholder = StringDecoder.decodeSimple("");
    /**
     * Filled by readInputs, except cashValue, which calculateProjection overwrites every month so
     * it holds the last month's value, and annualCharge, which onCreate sets to zero.
     */
    public double premium,irrRate,cashValue,payYears,coverYears,topupPremium, annualCharge;
    /**
     * ageOffset is the parsed entry age, the first age looked up in the database; columnSpan is
     * textSize plus two.
     */
    public int ageOffset,columnSpan,spareIndex,spareFlag=0,spareCount;
    public int titlePadding = 20;
	public CreatePdfFile reportWriter;
	/**
	 * Multiplies the tab strip width, button heights and dialog padding; read from preferences in
	 * onCreate.
	 */
	public Double scaleFactor=1.0;
	public int textSize=16;
	/**
	 * resultCursor holds the projection rows that populateTable and showYearDetail read;
	 * summaryCursor collects the rows shown in the value table, each with a marker in its fifth
	 * column.
	 */
	public MatrixCursor summaryCursor,resultCursor;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.ul_iinvest);  
        // The starting intent must carry extras; both age and contract code are read from them
        // without a null check.
        Bundle extras = getIntent().getExtras();
        entryAge=extras.getString(StringDecoder.decodeSimple(""));
        contractCode=extras.getString(StringDecoder.decodeSimple(""));
        annualCharge=0;
		
		// Stays empty unless the contract code equals one of the two fixed strings below; it then
		// feeds the title and the export document name.
		String productName="";
		if(contractCode.equals(StringDecoder.decodeSimple("")))
		{
			productName=StringDecoder.decodeSimple("");
		}
		else if(contractCode.equals(StringDecoder.decodeSimple("")))
		{
			productName=StringDecoder.decodeSimple("");
		}
        PreferenceStore PreferenceStore = new PreferenceStore(this);
        settingText=PreferenceStore.getValue(StringDecoder.decodeSimple(""));
    	// Both preference values are parsed directly, so a missing or non-numeric entry throws
    	// here and stops the screen from opening.
    	scaleFactor=Double.parseDouble(PreferenceStore.getValue(StringDecoder.decodeSimple("")));
    	textSize=Integer.parseInt(PreferenceStore.getValue(StringDecoder.decodeSimple("")));
   
        // Starts with six columns; clearViews and populateTable later replace it with five-column
        // cursors.
        summaryCursor = new MatrixCursor(new String[]{ StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});
        reportWriter=new CreatePdfFile(this);        
		// Combines the entry age and product name; ExportClickListener receives it at the end of
		// onCreate.
		String documentName=StringDecoder.decodeSimple("")+entryAge+StringDecoder.decodeSimple("")+productName;

        //Setting page layout and corresponding fonts
        loadFonts();//load the typefaces of the selected font

        lineSpacingMultiplier=Float.parseFloat(PreferenceStore.getValue(StringDecoder.decodeSimple("")));
    	// For example, a text size of 16 gives a span of 18.
    	columnSpan=textSize+2;

		// Despite its name, savePreference only passes this age and product text to TitleStyler to
		// show the screen title.
		savePreference(StringDecoder.decodeSimple("")+entryAge+StringDecoder.decodeSimple("")+productName);
        
        // Settings for the tab pages

        tabHost = (TabHost) findViewById (R.id.tabHost);//instantiate the tabHost
		// setup() must come before addTab, because the widget is found by id rather than hosted by
		// a TabActivity.
		tabHost.setup();//mandatory setup method
		TabHost.TabSpec spec1= tabHost.newTabSpec(StringDecoder.decodeSimple(""));//instantiate a TabSpec for the first tab page
		spec1.setContent(R.id.tab1); // assign layout file to be responsible for the view of the first tab page
		spec1.setIndicator(StringDecoder.decodeSimple(""), getResources().getDrawable(R.drawable.personinfo)); // assign icon

		TabHost.TabSpec spec2= tabHost.newTabSpec(StringDecoder.decodeSimple(""));//instantiate a TabSpec for the second tab page
		spec2.setContent(R.id.tab2); // assign layout file to be responsible for the view of the second tab page
		spec2.setIndicator(StringDecoder.decodeSimple(""),getResources().getDrawable(R.drawable.contract)); // assign icon

		TabHost.TabSpec spec3= tabHost.newTabSpec(StringDecoder.decodeSimple(""));//instantiate a TabSpec for the third tab page
		spec3.setContent(R.id.tab3); // assign layout file to be responsible for the view of the third tab page
		spec3.setIndicator(StringDecoder.decodeSimple(""),getResources().getDrawable(R.drawable.value_icon)); // assign icon		
		
		tabHost.addTab(spec1); //add the tab page to the tabHost
		tabHost.addTab(spec2); //add the tab page to the tabHost
		tabHost.addTab(spec3); //add the tab page to the tabHost

		   // Strip width is 320 dp times the scale, in pixels; at scale 1.0 and density 2 that is
		   // 640 px, so each tab is 213 px wide, icons 640/4*70/100 = 112 px tall and padding
		   // 160*5/100 = 8 px, all in integer arithmetic.
		   int spareLayoutSizeX=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				  (int) Math.round(320*scaleFactor), this.getResources().getDisplayMetrics());
		  
		  int tabIconSizeX = spareLayoutSizeX/4;//in dp
		  int tabIconSizeY = Math.round(tabIconSizeX*70/100);//in dp
		  int tabIconPaddingDp = Math.round(tabIconSizeX*5/100);//in dp
		  // tabIndex-1, tabIndex and tabIndex+1 address tab widgets 0, 1 and 2.
		  int tabIndex=1 ;
		   
		  tabHost.getTabWidget().getChildAt(tabIndex-1).setLayoutParams(new LinearLayout.LayoutParams(spareLayoutSizeX/3, tabIconSizeY));
		  tabHost.getTabWidget().getChildAt(tabIndex).setLayoutParams(new LinearLayout.LayoutParams(spareLayoutSizeX/3, tabIconSizeY));
		  tabHost.getTabWidget().getChildAt(tabIndex+1).setLayoutParams(new LinearLayout.LayoutParams(spareLayoutSizeX/3, tabIconSizeY));

		  // Only the first tab starts transparent; the other two get the dark navy background.
		  tabHost.getTabWidget().getChildAt(tabIndex-1).setBackgroundColor(Color.TRANSPARENT);
		  tabHost.getTabWidget().getChildAt(tabIndex).setBackgroundColor(getResources().getColor(R.color.DarkNavy2));
		  tabHost.getTabWidget().getChildAt(tabIndex+1).setBackgroundColor(getResources().getColor(R.color.DarkNavy2));
		  
		   TextView textView;
		   textView = (TextView) tabHost.getTabWidget().getChildAt(tabIndex-1) .findViewById(android.R.id.title);
		   applyTextSize(textView,textSize-1);
		   textView.setTypeface(regularFont, Typeface.BOLD);

		   textView = (TextView) tabHost.getTabWidget().getChildAt(tabIndex) .findViewById(android.R.id.title);
		   applyTextSize(textView,textSize-1);
		   textView.setTypeface(regularFont, Typeface.BOLD);

		   textView = (TextView) tabHost.getTabWidget().getChildAt(tabIndex+1) .findViewById(android.R.id.title);
		   applyTextSize(textView,textSize-1);
		   textView.setTypeface(regularFont, Typeface.BOLD);
		   
		   // Setting for Tab Content layouts
		   
		   LinearLayout tab = (LinearLayout) findViewById(R.id.tab1);
		   // Pushes each tab's content below the tab strip by icon height plus padding, e.g. 112 +
		   // 8 = 120 px.
		   tab.setPadding(0,tabIconSizeY+tabIconPaddingDp,0,0);

		   tab = (LinearLayout) findViewById(R.id.tab2);
		   tab.setPadding(0,tabIconSizeY+tabIconPaddingDp,0,0);
		   
		   tab = (LinearLayout) findViewById(R.id.tab3);
		   tab.setPadding(0,tabIconSizeY+tabIconPaddingDp,0,0);
			  
		//Setting Event listener for tabhost
		tabHost.setOnTabChangedListener(new TabChangeListener(this));
		
		//Topup premium text box stays disabled for this plan
		EditText txTopupPrem = (EditText) findViewById(R.id.txTopupPrem);
		// readInputs repeats this clearing and disabling, so topupPremium is always parsed from
		// this fixed text.
		txTopupPrem.setText(StringDecoder.decodeSimple(""));
		txTopupPrem.setEnabled(false);
		// Must happen before any calculation, because calculateProjection queries the database
		// every month; an SQLException ends onCreate.
		openDatabase();
        
        //Call Style Views for text size
        styleViews();
		// The theme button is hidden here, although setupButtons still sizes it and attaches a
		// listener.
		Button btnTheme = (Button) findViewById(R.id.BtnTheme);
		btnTheme.setVisibility(View.GONE);
          
        // Has to run before the listener lines below, because it assigns coverYearSpinner and
        // payYearSpinner.
        populateCoverSpinners();
		clearState();

        // Attach listeners to process selection of the input spinners.
        irrSpinner = (Spinner) findViewById(R.id.spIrr);
    	irrSpinner.setOnItemSelectedListener(new IrrSelectListener(this));
    	coverYearSpinner.setOnItemSelectedListener(new UlInvestSpinnerListener2(this));

    	payYearSpinner.setOnItemSelectedListener(new PayYearSelectListener(this));

        // Attach listener to button click
		Button btnCosCal = (Button) findViewById(R.id.btnCal); 
		btnCosCal.setOnClickListener(new InvestClickListener(this));    
        // Attach listener to button click
		btnCosCal = (Button) findViewById(R.id.btnGotoPremCal); 
        btnCosCal.setOnClickListener(new InvestClick(this));  

        // Attach listener to process selection of year and month value.
		yearSpinner = (Spinner) findViewById(R.id.spSelectYr);
		yearSpinner.setOnItemSelectedListener(new UL_iInvestItemSelectListener(this));
		monthSpinner = (Spinner) findViewById(R.id.spSelectMn);
		monthSpinner.setOnItemSelectedListener(new UlInvestSpinnerListener(this));
		
		// Attach focus listener and thousand separator formatting to the premium input.
		EditText mainPremInput = (EditText) findViewById(R.id.txMainPrem);
		mainPremInput.requestFocus();
		mainPremInput.setOnFocusChangeListener(new ViewOnFocusChangeListener());
		mainPremInput.addTextChangedListener(new NumberTextWatcherForThousand(mainPremInput));
		//Attach listener to check premium after entered
		EditText etPremium = (EditText) findViewById(R.id.txMainPrem);
		etPremium.addTextChangedListener(new InvestTextWatcher(this));

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		// The menu bar and submenu start hidden; InvestToggleListener and the submenu listeners
		// take over their visibility.
		menuBar.setVisibility(View.GONE);
		subMenuLayout = (RelativeLayout) findViewById(R.id.submenu);
		subMenuLayout.setVisibility(View.GONE);
	    RelativeLayout.LayoutParams subMenuLayoutParams = (RelativeLayout.LayoutParams)subMenuLayout.getLayoutParams();
	    
	    // setup event listener for submenu items
	    setupButtons();
	    
		Button btnMenuOption = (Button) findViewById(R.id.BtnMenuOption);
		btnMenuOption.setTypeface(regularFont);
		applyTextSize(btnMenuOption,textSize);
		btnMenuOption.setTextColor(Color.GRAY);

			btnMenuOption.setOnClickListener(new InvestToggleListener(this));

		Button btnCreatPdf = (Button) findViewById(R.id.BtnCreatePdf);
		applyTextSize(btnCreatPdf,textSize-1);
		TableRow.LayoutParams params = (TableRow.LayoutParams) btnCreatPdf.getLayoutParams();
	    // Scales the layout height in pixels, e.g. 40 px at scale 1.5 becomes 60 px; the cast
	    // needs the button to sit in a TableRow.
	    params.height = (int) Math.round(params.height *scaleFactor);
		btnCreatPdf.setLayoutParams(params);
		 
		btnCreatPdf.setOnClickListener(new ExportClickListener(this,documentName));	
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate failed before openDatabase assigned the
        // field.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    /**
     * These static methods forward to the private members so objects outside the class that hold
     * the activity can call them.
     */
    public static void runRefreshTable(UL_iInvest invest) {
        invest.refreshTable();
    }

    public static void runCalculate(UL_iInvest invest) {
        invest.calculateProjection();
    }

    public static void runShowWarning(UL_iInvest invest, String message) {
        invest.showWarning(message);
    }

    public static void callReadInputs(UL_iInvest invest) {
        invest.readInputs();
    }

    public static void runClearViews(UL_iInvest invest) {
        invest.clearViews();
    }

    public static void runReturnResult(UL_iInvest invest) {
        invest.returnResult();
    }

    public static void runApplyTextSize(UL_iInvest invest, TextView view, int size) {
        invest.applyTextSize(view, size);
    }

    public static void runShowMenuItem(UL_iInvest invest, String titleLabel) {
        invest.showMenuItem(titleLabel);
    }

    /**
     * Returns false, and resets the pay-year selection, when pay years exceed cover years.
     */
    public static boolean callIsPayYearValid(UL_iInvest invest) {
        return invest.isPayYearValid();
    }

    public static void runShowDetail(UL_iInvest invest) {
        invest.showYearDetail();
    }

    public static void runShowNotice(UL_iInvest invest, String label) {
        invest.launchScreen(label);
    }

    public static void runResetViews(UL_iInvest invest) {
        invest.resetViews();
    }
	
	/**
	 * Replaces resultCursor with an empty 22-column cursor, removes the spinner adapters and every
	 * table row, and starts a new empty five-column summary.
	 */
	private void clearViews()
	{
        //Clear the previous Input and setup for new
		resultCursor= new MatrixCursor( new String[]{StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});

		yearSpinner.setAdapter(null);
		monthSpinner.setAdapter(null);
		projectionTable = (TableLayout) findViewById(R.id.TableLayout01);  
		projectionTable.removeAllViews();
		valueTable = (TableLayout) findViewById(R.id.TableLayout01Value);  
		valueTable.removeAllViews();

		summaryCursor = new MatrixCursor(new String[]{ StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});
	}
   
	/**
	 * Rebuilds the value table from a projection cursor: two header rows, then one row per
	 * matching cursor row, while refilling summaryCursor.
	 */
	private void populateTable(Cursor result){
		summaryCursor = new MatrixCursor(new String[]{ StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});

    	ScrollView plyValueScroll = (ScrollView) findViewById(R.id.ScrollView03Value);
    	// Hides only the scroll bar; the table inside can still scroll.
    	plyValueScroll.setVerticalScrollBarEnabled(false);//hide the scroll bar
    	
    	// Only the first summary row whose premium is not above its surrender value takes the
    	// headerFlag branch; it is then cleared.
    	boolean headerFlag=true;
		
		//populate header for Value table
		TableLayout valueTable = (TableLayout) findViewById(R.id.TableLayout01Value);  
		valueTable.removeAllViews();
		// x = 0 and x = 1 give the two header lines with different fixed texts.
		for (int x=0;x<=1;x++)//two header rows
		{
			TableRow trPlyValueCol1 = new TableRow(this);  
			TextView txtCol1 = new TextView(this); 
			txtCol1.setTypeface(regularFont);  
			txtCol1.setLineSpacing(0.0f,lineSpacingMultiplier);//Spacing between lines scale -space between lines
			
			TextView txtCol2 = new TextView(this);  
			txtCol2.setTypeface(regularFont);  
			txtCol2.setLineSpacing(0.0f,lineSpacingMultiplier);//Spacing between lines scale -space between lines
			
			TextView txtCol3 = new TextView(this);  
			txtCol3.setTypeface(regularFont);  
			txtCol3.setLineSpacing(0.0f,lineSpacingMultiplier);//Spacing between lines scale -space between lines

			TextView txtCol4 = new TextView(this);  
			txtCol4.setTypeface(regularFont);  
			txtCol4.setLineSpacing(0.0f,lineSpacingMultiplier);//Spacing between lines scale -space between lines
			   
			//Setting layout for text
			applyTextSize(txtCol1,textSize);
			applyTextSize(txtCol2,textSize); 
			applyTextSize(txtCol3,textSize);
			applyTextSize(txtCol4,textSize);
			
			if (x==0)
			{
				txtCol1.setText(StringDecoder.decodeSimple(""));
				txtCol2.setText(StringDecoder.decodeSimple(""));
				txtCol3.setText(StringDecoder.decodeSimple(""));
				txtCol4.setText(StringDecoder.decodeSimple(""));
			}
			if (x==1)
			{
				txtCol1.setText(StringDecoder.decodeSimple(""));
				txtCol2.setText(StringDecoder.decodeSimple(""));
				txtCol3.setText(StringDecoder.decodeSimple(""));
				txtCol4.setText(StringDecoder.decodeSimple(""));
			}
			
			// Gets the special typeface only for texts whose second and third characters match the
			// fixed string.
			boldLabels(new TextView[]{txtCol1,txtCol2,txtCol3,txtCol4});

			trPlyValueCol1.addView(txtCol1);
			trPlyValueCol1.addView(txtCol2);
			trPlyValueCol1.addView(txtCol3);
			trPlyValueCol1.addView(txtCol4);
					
			//Setting  text Color below for the header 
			txtCol1.setTextColor(Color.WHITE);
			txtCol1.setGravity(Gravity.LEFT);
			txtCol2.setGravity(Gravity.RIGHT);
			txtCol2.setTextColor(Color.WHITE);
			txtCol3.setGravity(Gravity.RIGHT);
			txtCol3.setTextColor(Color.WHITE);
			txtCol4.setGravity(Gravity.RIGHT);
			txtCol4.setTextColor(Color.WHITE);
								
			valueTable.addView(trPlyValueCol1, new TableLayout.LayoutParams
					(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT));  
		}
		
		// Formating again for each row return and populate table
		for (int x=0;x<result.getCount();x++)
		{
			TableRow trPlyValueRows = new TableRow(this);  
			TextView txtCol1 = new TextView(this); 
			txtCol1.setTypeface(regularFont);  
			txtCol1.setLineSpacing(0.0f,lineSpacingMultiplier);//Spacing between lines scale -space between lines
			
			TextView txtCol2 = new TextView(this);  
			txtCol2.setTypeface(regularFont);  
			txtCol2.setLineSpacing(0.0f,lineSpacingMultiplier);//Spacing between lines scale -space between lines
			
			TextView txtCol3 = new TextView(this);  
			txtCol3.setTypeface(regularFont);  
			txtCol3.setLineSpacing(0.0f,lineSpacingMultiplier);//Spacing between lines scale -space between lines
				
			TextView txtCol4 = new TextView(this);  
			txtCol4.setTypeface(regularFont);  
			txtCol4.setLineSpacing(0.0f,lineSpacingMultiplier);//Spacing between lines scale -space between lines
				
			// Column 1 is the policy year, column 2 the month, and columns 18 and 19 the surrender
			// value and the guaranteed value as calculateProjection stores them.
			result.moveToPosition(x);
			txtCol1.setText(StringDecoder.decodeSimple("")+result.getString(1));

			// Shows the input premium on every row, not the month's paid premium.
			txtCol2.setText(formatNumber(premium)+StringDecoder.decodeSimple(""));
				
			// Cuts the value to two decimals, then rounds it to a whole number before grouping;
			// 1234567.891 becomes 1234567.89, then 1234568, shown with the locale's separators.
			String txtcol3=formatNumber(Math.round(roundTo2DecimalPlaces(Double.parseDouble(result.getString(18)))));//round upto 2 decimal place first
			String txtcol4=formatNumber(Math.round(roundTo2DecimalPlaces(Double.parseDouble(result.getString(19)))));//round upto 2 decimal place first
			txtCol3.setText(txtcol3+StringDecoder.decodeSimple(""));
			txtCol4.setText(txtcol4+StringDecoder.decodeSimple(""));

			boldLabels(new TextView[]{txtCol1,txtCol2,txtCol3,txtCol4});
					
			trPlyValueRows.addView(txtCol1);
			trPlyValueRows.addView(txtCol2);
			trPlyValueRows.addView(txtCol3);
			trPlyValueRows.addView(txtCol4);
					
			//Setting layout for text
			valueTable.setStretchAllColumns(true);
			applyTextSize(txtCol1,textSize);
			txtCol1.setGravity(Gravity.AXIS_PULL_AFTER);
			
			applyTextSize(txtCol2,textSize);
			txtCol2.setGravity(Gravity.RIGHT);	
			
			applyTextSize(txtCol3,textSize); 
			txtCol3.setGravity(Gravity.RIGHT);
			
			applyTextSize(txtCol4,textSize);
			txtCol4.setGravity(Gravity.RIGHT);
				
			// Only rows whose month column equals the fixed string are shown and summarised.
			if(result.getString(2).equals(StringDecoder.decodeSimple(""))){
				valueTable.addView(trPlyValueRows, new TableLayout.LayoutParams
					(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT));  
				
				double plannedPay;
				double minValue;
				// Turns the displayed premium and surrender value back into numbers after removing
				// a fixed string; the remaining text must parse, or Double.parseDouble throws.
				plannedPay=Double.parseDouble(txtCol2.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
				minValue=Double.parseDouble(txtCol3.getText().toString().replace(StringDecoder.decodeSimple(""), ""));
				// The fifth summary column depends on whether the premium is at most the surrender
				// value, and for those rows on whether this is the first one.
				if ( plannedPay <= minValue )
				{
					if (headerFlag)
					{
						summaryCursor.addRow(new String[] { txtCol1.getText().toString().trim(), txtCol2.getText().toString(), txtCol3.getText().toString(), txtCol4.getText().toString(),StringDecoder.decodeSimple("") });
						headerFlag=false;
					}
					else
					{
						summaryCursor.addRow(new String[] { txtCol1.getText().toString().trim(), txtCol2.getText().toString(), txtCol3.getText().toString(), txtCol4.getText().toString(),StringDecoder.decodeSimple("") });
					}
				}
				else
				{
					summaryCursor.addRow(new String[] { txtCol1.getText().toString().trim(), txtCol2.getText().toString(), txtCol3.getText().toString(), txtCol4.getText().toString(),StringDecoder.decodeSimple("") });
				}
			}
		}	
	}
	
	/**
	 * Maps a result column name to its display label through an equality chain; a name matching
	 * none of the sixteen cases comes back unchanged.
	 */
	private String normalizeLabel(String value)
	{
		if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
	 	else if(value.equals(StringDecoder.decodeSimple("")))
	 	{
	 		value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}
		else if(value.equals(StringDecoder.decodeSimple("")))
		{
			value=StringDecoder.decodeSimple("");
		}

		return value;
	}

	/**
	 * Shows every column except the id for the month picked in the year and month spinners, one
	 * label-value row per column, in projectionTable.
	 */
	private void showYearDetail()
	{
		// The index comes from selectedMonthIndex; resultCursor must hold that many rows for the
		// values to be read.
		resultCursor.moveToPosition(selectedMonthIndex());
		Button valueTitleButton = (Button) findViewById(R.id.BtnValueTitle);
		// Underlines the whole current text of the title button each time details are shown.
		SpannableString WordtoSpan = new SpannableString(valueTitleButton.getText().toString());
		WordtoSpan.setSpan(new UnderlineSpan(),0 , WordtoSpan.length(), 0);
		valueTitleButton.setText(WordtoSpan);
		projectionTable = (TableLayout) findViewById(R.id.TableLayout01);
		projectionTable.removeAllViews();
		// Starts at 1 to skip the sequential row id in column 0.
		for (int x=1;x<resultCursor.getColumnCount();x++)
		{
			TableRow trformTable1 = new TableRow(this);  
			TextView txtCol1 = new TextView(this);
			txtCol1.setTypeface(regularFont);  

					TextView txtCol2 = new TextView(this);  
					txtCol2.setTypeface(regularFont);  
					txtCol2.setGravity(Gravity.RIGHT);
			           
				   //Setting layout for text
			projectionTable.setStretchAllColumns(true);  
			applyTextSize(txtCol1,textSize); 
			applyTextSize(txtCol2,textSize);
			
			// If a column name or value cannot be read or formatted, the exception is swallowed
			// and that row keeps blank or partial text.
			try{
				txtCol1.setText(StringDecoder.decodeSimple("")+normalizeLabel(resultCursor.getColumnName(x)));
				txtCol2.setText(NumFormat.formatPlain(resultCursor.getDouble(x))+StringDecoder.decodeSimple(""));				
			}catch(Exception err){
				
			}

			trformTable1.addView(txtCol1);  
			trformTable1.addView(txtCol2);
			txtCol1.setTextColor(Color.WHITE);  
			txtCol2.setTextColor(Color.WHITE);
			//Highlight the last two columns
			if (x==resultCursor.getColumnCount()-1||x==resultCursor.getColumnCount()-2) {
				txtCol1.setTextColor(Color.GREEN);
				txtCol2.setTextColor(Color.GREEN);
			}
			// Rows for three column names are built but not added, so they never appear.
			if(!(resultCursor.getColumnName(x).equals(StringDecoder.decodeSimple("")) || resultCursor.getColumnName(x).equals(StringDecoder.decodeSimple(""))|| resultCursor.getColumnName(x).equals(StringDecoder.decodeSimple(""))))
			{
				projectionTable.addView(trformTable1, new TableLayout.LayoutParams
					(TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT));
			}  
		}
	}

	
	/**
	 * Fills the year spinner with 1 up to the chosen cover years and the month spinner with a
	 * blank entry followed by 1 to 12.
	 */
	private void populateSpinners(){
		
		// Initiate spinners contents
		String[] arrayIP;
		Spinner spCoverYr = (Spinner) findViewById(R.id.spCoverYr);  
		// Sizes the array from the cover spinner but fills it up to coverYears; both agree when
		// readInputs ran just before, as calculateProjection does. For 10 years this gives "1" to
		// "10".
		arrayIP =new String[Integer.parseInt(spCoverYr.getSelectedItem().toString())];
		for(int i=0;i<(int)coverYears;i++)
		{
			arrayIP[i]=Integer.toString(i+1);
		}
		// Bind year selection value to the spinner
	    yearSpinner=(Spinner)findViewById(R.id.spSelectYr);
		// Adapting arrayIP into the adapter which later into spinner
		ArrayAdapter<CharSequence> adapterIP ;
		adapterIP=new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, arrayIP,placeholder);
		adapterIP.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(adapterIP);
		
		// Initiate spinners contents
	    String[] arrayMon;

	    // Index 0 is blank, so month n sits at position n.
	    arrayMon =new String[13];// 12 months with an empty entry at the begining of the array
	    for(int i=0;i<13;i++)
	    {
	    	if (i==0) arrayMon[i]="";
	    	else  arrayMon[i]=Integer.toString(i);
	    }

		// Bind month selection value to the spinner
	    monthSpinner=(Spinner)findViewById(R.id.spSelectMn);
		ArrayAdapter<CharSequence> adapterMon;
		adapterMon=new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, arrayMon,placeholder);  
		adapterMon.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(adapterMon);

	}
	/**
	 * Uses the default locale's NumberFormat, which groups thousands and keeps at most three
	 * fraction digits.
	 */
	private String formatNumber(final double value) {
		final NumberFormat formatter = NumberFormat.getInstance();
		return formatter.format(value);
	}
	
	private void savePreference(final String node){
		TitleStyler titleStyler = new TitleStyler(this);
		titleStyler.showTitle(StringDecoder.decodeSimple(""), node);
	}

    /**
     * Reads the inputs again, puts cashValue, premium and two fixed strings on the starting
     * intent, returns it with RESULT_OK and closes the screen; cashValue is whatever the last
     * projected month left, or zero before any projection.
     */
    private void returnResult(){
    	readInputs();
        Intent i = getIntent();  
        i.putExtra(StringDecoder.decodeSimple(""), cashValue);
        i.putExtra(StringDecoder.decodeSimple(""), premium);   
        i.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        i.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
        this.setResult(RESULT_OK, i);     
        this.finish(); 
    }

	/**
	 * Runs only when isPremiumValid passes, that is, when the premium is at least 100000;
	 * otherwise that method shows the warning and nothing else happens.
	 */
	private void calculateProjection(){
		if(isPremiumValid()){
			readInputs();
			resetViews();

			//Open tab relative to projection table 
			populateSpinners();
			// Index 2 is the third tab, which holds the value table and the year and month
			// selectors.
			tabHost.setCurrentTab(2);
				
			// Twenty column names, one for each value written by addRow below, in the same order.
			resultCursor = new MatrixCursor(new String[]{ StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});

			int year=1;
			int resultID=0;
			// previousFund carries the unrounded end-of-month fund into the next month,
			// yearFundTotal adds up one year's monthly funds for the bonus, and lastPremium keeps
			// the last premium paid for the guarantee.
			double previousFund=0;
			double yearFundTotal=0;
			double lastPremium=0;
	       	// Makes coverYears times 12 rows, so 10 cover years give 120 rows with resultID 1 to
	       	// 120.
	       	while(year<=coverYears){
	       		int month=1;
	       		while(month<=12){
	       			resultID++;
	       			String yearText=Integer.toString(year);
	       			String monthText=Integer.toString(month);
	       			// Keeps the cash value from the month before, since cashValue is recomputed
	       			// below; the first month shows the value left by the previous run, or zero.
	       			String previousCashValue=Double.toString(cashValue);

	       			//premium is only paid in the first month of each premium paying year
	       			double premiumPaid,premiumCharge,premiumShown;
	       			// Premium is taken only in month 1 of each year up to payYears; every other
	       			// month pays nothing.
	       			if(month==1 && year<=payYears)
	       			{
	       				premiumPaid=premium;
	       				premiumCharge=annualCharge;
	       				lastPremium=premiumPaid;
	       				premiumShown=lastPremium;
	       			}
	       			else
	       			{
	       				premiumPaid=0;
	       				premiumShown=0;
	       				premiumCharge=0;
	       			}

	       			//policy admin fee only for the first year of contract
	       			double policyAdminFee,adminFeeDeducted;
	       			// The 0.75% fee is charged only on premium paid in year 1, so only month 1 of
	       			// year 1 has one; a premium of 100000 gives 750.
	       			if(year==1)
	       			{
	       				policyAdminFee=0.0075*premiumPaid;
	       				adminFeeDeducted=policyAdminFee;
	       			}
	       			else
	       			{
	       				policyAdminFee=0;
	       				adminFeeDeducted=0;
	       			}
	       			
	       			// Entry age plus completed years; entry age 30 in year 3 looks up age 32.
	       			int lookUpAge=ageOffset+year-1;
	       			// Column 3 of the first returned row is used, so the table must hold a row for
	       			// each age looked up, or getDouble fails on the empty cursor.
	       			Cursor surrenderFactorCursor = database.query (StringDecoder.decodeSimple(""), 
	       					new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")			
					},StringDecoder.decodeSimple("")+lookUpAge+StringDecoder.decodeSimple("")+contractCode+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	       			surrenderFactorCursor.moveToPosition(0);
	       			double surrenderFactor=surrenderFactorCursor.getDouble(3);
	       			surrenderFactorCursor.close();

	       			double FundAtPreviousPeriod;
	       			// The first month starts from premium minus the fee, e.g. 100000 − 750 =
	       			// 99250; later months start from the previous month's end value.
	       			if(year==1&&month==1)
	       			{
	       				FundAtPreviousPeriod=premiumPaid-policyAdminFee;
	       			}
	       			else{
	       				FundAtPreviousPeriod=previousFund;
	       			}
	       			
	       			// The cash value is the larger of the gap to 110% of the last premium and 10%
	       			// of the fund; in the first month 110000 − 99250 = 10750 beats 9925, so 10750
	       			// is used.
	       			cashValue=0;
	       			double guaranteedValue=1.1*lastPremium;
	       			double shortfall=guaranteedValue-FundAtPreviousPeriod;
	       			double minimumValue=FundAtPreviousPeriod*0.1;
	       			if(shortfall>minimumValue)
	       			{
	       				cashValue=shortfall;
	       			}
	       			else cashValue=minimumValue;

	       			//no mortality charge beyond age 99
	       			double mortalityCharge;
	       			// With a factor of 2.4, 2.4 × 10750 / 12000 gives a monthly charge of 2.15.
	       			if (lookUpAge>99) mortalityCharge=0;
	       			else mortalityCharge=roundTo2DecimalPlaces(surrenderFactor*cashValue/12000.0);

	       			double fundManagementCharge;
	       			// One percent a year of the fund after the mortality charge, taken monthly; it
	       			// is zero for a negative fund or an age above 99. On 99250 − 2.15 that is
	       			// about 82.7.
	       			if (lookUpAge<=99 && !(FundAtPreviousPeriod<0)) fundManagementCharge=roundTo2DecimalPlaces((FundAtPreviousPeriod-mortalityCharge)*0.01/12.0);
	       			else fundManagementCharge=0;

	       			// Starts from previousFund, which is zero in the first month, so month 1
	       			// equals the premium minus fee and charges; only a rounded copy is stored,
	       			// while the unrounded value goes on.
	       			double currentFundValueBeforeInterests=previousFund+premiumPaid-adminFeeDeducted-mortalityCharge-fundManagementCharge;
	       			double roundedFundBeforeInterests=roundTo2DecimalPlaces(currentFundValueBeforeInterests);

	       			//monthly interest derived from the selected annual rate
	       			double toReceiveCredInt=Math.pow(irrRate/100.0+1.0,0.083333)*currentFundValueBeforeInterests-currentFundValueBeforeInterests;
	       			double roundedCredInt=roundTo2DecimalPlaces(toReceiveCredInt);
	       			double fundValue=currentFundValueBeforeInterests+toReceiveCredInt;

	       			//bonus rate depends on the policy year, credited at the end of each year
	       			double bonusRate=year>=5&&year<=10?0.25:year>10?0.5:0.0;
	       			yearFundTotal+=fundValue;
	       			double bonus;
	       			if(month==12)
	       			{
	       				// The rate applied as a percentage of the year's average monthly fund; a
	       				// total of 1,200,000 at 0.25 gives 0.25 × 1200000 / 1200 = 250. The total
	       				// resets each year.
	       				bonus=bonusRate*yearFundTotal/1200.0;
	       				fundValue+=bonus;
	       				yearFundTotal=0;
	       			}
	       			else bonus=0;

	       			// Takes a twelfth of annualCharge every month, which is nothing while it stays
	       			// zero.
	       			double fundValueEndOfMonth=fundValue-annualCharge/12.0;
	       			double roundedFundValueEndOfMonth=roundTo2DecimalPlaces(fundValueEndOfMonth);

	       			double surrenderValue;
	       			// Surrender pays 95%, 97%, 98% and 99% of the fund in years 1 to 4 and the
	       			// full fund after that; a fund of 100000 in year 2 gives 97000.
	       			if(year==1) surrenderValue=0.95*fundValueEndOfMonth;
	       			else if(year==2) surrenderValue=0.97*fundValueEndOfMonth;
	       			else if(year==3) surrenderValue=0.98*fundValueEndOfMonth;
	       			else if(year==4) surrenderValue=0.99*fundValueEndOfMonth;
	       			else surrenderValue=fundValueEndOfMonth;

	       			// The guarantee is the larger of 110% of the last premium and 110% of this
	       			// month's end fund.
	       			double raisedFundValue=1.1*fundValueEndOfMonth;
	       			if(!(guaranteedValue>raisedFundValue)) guaranteedValue=raisedFundValue;

	       			// The value order must match the column array, because populateTable reads
	       			// positions 1, 2, 18 and 19 by index.
	       			resultCursor.addRow(new String[]{Integer.toString(resultID),yearText,monthText,previousCashValue,Double.toString(premiumShown),Double.toString(0.0),
	       					Double.toString(premiumCharge),Double.toString(0.0075),Double.toString(policyAdminFee),Double.toString(0.0),
	       					Double.toString(0.0),Double.toString(mortalityCharge),Double.toString(previousFund),Double.toString(fundManagementCharge),
	       					Double.toString(roundedFundBeforeInterests),Double.toString(roundedCredInt),Double.toString(bonus),Double.toString(roundedFundValueEndOfMonth),
	       					Double.toString(surrenderValue),Double.toString(guaranteedValue)});
	       			month++;
	       			// Updated after the row is written, so the next month starts from this month's
	       			// unrounded end value.
	       			previousFund=fundValueEndOfMonth;
	       		}
	       		year++;
	       	}
	       	// Draws the value table from the finished rows and rebuilds summaryCursor.
	       	populateTable(resultCursor);
		}         
    }

   /**
    * Hands the label and the submenu container to MenuBtnItem to show the submenu.
    */
   private void showMenuItem(String titleLabel)
   {
       MenuBtnItem menuItem=new MenuBtnItem(this);
       menuItem.showSubMenu(titleLabel, 180, StringDecoder.decodeSimple(""),this.subMenuLayout);
    }

   /**
    * Gives the share and theme buttons text size, heights scaled by scaleFactor and click
    * listeners; both must sit in TableRows for the layout-params cast.
    */
   private void setupButtons()
   {
		Button btnShare = (Button) findViewById(R.id.BtnShare);
		
		ShareIconHelper  rs = new ShareIconHelper(this);
		rs.applyShareIcon(btnShare);
		
		applyTextSize(btnShare,textSize-1);

		TableRow.LayoutParams params = (TableRow.LayoutParams) btnShare.getLayoutParams();
	    params.height = (int) Math.round(params.height *scaleFactor);
	    btnShare.setLayoutParams(params);

		btnShare.setOnClickListener(new UlInvestSubmenuListener(this));   
		
		Button btnRequest = (Button) findViewById(R.id.BtnTheme);
		applyTextSize(btnRequest,textSize-1);
		params = (TableRow.LayoutParams) btnRequest.getLayoutParams();
	    params.height = (int) Math.round(params.height *scaleFactor);
	    btnRequest.setLayoutParams(params);

		btnRequest.setOnClickListener(new ULiInvestClickListener(this));   
   }
   
   /**
    * Fills the cover-year spinner from 1 to 90 minus the entry age, the pay-year spinner with one
    * fixed entry, and the rate spinner with thirty rates.
    */
   private void populateCoverSpinners() {
		// Initiate spinners contents
		String[] arrayIP;
		
		//Bind value to spinner for coverage year
		arrayIP =new String[90-Integer.parseInt(entryAge)];//populate the array based on entry Age
		// Entry age 30 gives 60 entries, "1" to "60"; the entry age must be a whole number below
		// 90.
		for(int i=0;(i <(90-Integer.parseInt(entryAge)));i++){
			arrayIP[i]=Integer.toString(i+1);
		}
		// Bind coverage year selection value to the spinner
	    coverYearSpinner=(Spinner)findViewById(R.id.spCoverYr);
		// Adapting arrayIP into the adapter which later into spinner
		ArrayAdapter<CharSequence> adapterIP ;
		adapterIP=new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, arrayIP,placeholder);
		adapterIP.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		coverYearSpinner.setAdapter(adapterIP);
		
		//Default the coverYearSpinner to be at position 9 (10 years)
		coverYearSpinner.setSelection(9);
		
		//Bind value to spinner for premium paying year
		arrayIP =new String[]{StringDecoder.decodeSimple("")};
		// Bind pay year selection value to the spinner
	    payYearSpinner=(Spinner)findViewById(R.id.spPayYr);
		adapterIP=new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, arrayIP,placeholder);  
		adapterIP.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		payYearSpinner.setAdapter(adapterIP);

		//Bind value to spinner for IRR
		arrayIP =new String[30];//30 items
		// irr goes up before each use, so the list runs 1.0, 1.5 … 15.5; readInputs parses only
		// the first four characters of the chosen text.
		double irr=0.5;
		for(int i=0;(i <30);i++){
			irr=irr+0.5;
			arrayIP[i]=NumFormat.formatRate(irr)+StringDecoder.decodeSimple("");
		}
		// Bind irr selection value to the spinner
	    irrSpinner=(Spinner)findViewById(R.id.spIrr);
		adapterIP=new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, arrayIP,placeholder);
		adapterIP.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		irrSpinner.setAdapter(adapterIP);
	}

   /**
    * Clears pendingAction and redraws the value table from resultCursor; both branches end the
    * same way.
    */
   private void refreshTable(){
	   if(pendingAction.equals(StringDecoder.decodeSimple("")))
	   {
		   pendingAction=StringDecoder.decodeSimple("");
		   populateTable(resultCursor);
		   return;
	   }
	   pendingAction=StringDecoder.decodeSimple("");
	   populateTable(resultCursor);
   }

   /**
    * Gets five typefaces for the font path in preferences; the array order fixes which field each
    * one fills.
    */
   private void loadFonts(){
    	CustomFont RS_fonts = new CustomFont(this);
		PreferenceStore PreferenceStore = new PreferenceStore(this);
	    String fontPath = PreferenceStore.getValue(StringDecoder.decodeSimple(""));
	    Typeface[] RS_Typefaces = RS_fonts.loadTypefaces(fontPath);
    	regularFont = RS_Typefaces[0];
		titleFont = RS_Typefaces[1];
		valueFont = RS_Typefaces[2];
		labelFont = RS_Typefaces[3];
		headingFont = RS_Typefaces[4];
    }

	/**
	 * Copies the current input state into fields; calculateProjection, returnResult, the
	 * validation and the focus listener all depend on it.
	 */
	private void readInputs()
	{
		coverYears = parseDoubleOrZero(((Spinner) findViewById(R.id.spCoverYr)).getSelectedItem().toString());
		// Values that cannot be parsed become 0 through parseDoubleOrZero instead of throwing.
		payYears = parseDoubleOrZero(((Spinner) findViewById(R.id.spPayYr)).getSelectedItem().toString());
		premiumLabel=StringDecoder.decodeSimple("");
		
		premiumInput = (EditText) findViewById(R.id.txMainPrem);
    	// Removes a fixed string from the premium text before parsing, so formatted input like
    	// grouped thousands can still be read.
    	premium=parseDoubleOrZero((premiumInput).getText().toString().replace(StringDecoder.decodeSimple(""), ""));

		EditText txTopupPrem = (EditText) findViewById(R.id.txTopupPrem);
		txTopupPrem.setText(StringDecoder.decodeSimple(""));
		txTopupPrem.setEnabled(false);
    	topupPremium=parseDoubleOrZero((txTopupPrem).getText().toString()); 
		
		irrSpinner = (Spinner) findViewById(R.id.spIrr);
		// Only the first four characters are parsed, so a selection shorter than four characters
		// throws.
		irrRate=parseDoubleOrZero(irrSpinner.getSelectedItem().toString().substring(0,4));
    	//entry Age is also the age offset
    	ageOffset=Integer.parseInt(entryAge);
	}
	
	/**
	 * Builds a dialog whose body and title are padded text views, with listeners for show,
	 * positive and negative actions.
	 */
	private void showAlertDialog(final String messageTitle,final String messageBody){
		AlertDialog alert = new AlertDialog.Builder(this).create();

		TextView mBodyText = new TextView(this);
		mBodyText.setText(messageBody);
		applyTextSize(mBodyText,textSize+1);
		
		float scale = getResources().getDisplayMetrics().density;  
		// 10 dp times the scale, in pixels; density 2 at scale 1.0 gives (int)(20 + 0.5) = 20 px.
		int dpAsPixels = (int) (10*scaleFactor*scale + 0.5f);// 10 dp padding in pixels
		mBodyText.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);

		alert.setView(mBodyText);
	
		// Create header of the alert dialog  
		TextView mHeaderText = new TextView(this);
		mHeaderText.setText(messageTitle);
		applyTextSize(mHeaderText,textSize+3);
		mHeaderText.setTypeface(titleFont);
		mHeaderText.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels);
		
        alert.setCustomTitle(mHeaderText);

        //Button and Listener 
		alert.setOnShowListener(new UL_iInvestShowListener(this, alert));	
		alert.setButton(StringDecoder.decodeSimple(""),new InvestDialogClickListener(this));
		alert.setButton2(StringDecoder.decodeSimple("") ,new NegativeClickListener(this));
		alert.show();
	}	
	
	/**
	 * Any parse failure, including null or empty text, gives 0; a blank premium then fails the
	 * 100000 check.
	 */
	private double parseDoubleOrZero(String val){
		double parsedVal = 0;
		try{
			parsedVal=Double.parseDouble(val);
		}catch(Exception e){
			parsedVal=0;
		}
		return parsedVal;
	}

    /**
     * Sets text sizes across the first tab's table and colours a few buttons; every child of ttab1
     * must be a TableRow.
     */
    private void styleViews(){
		Button btnCoverYrLb = (Button) findViewById(R.id.BtnCoverYrLb);
		applyTextSize(btnCoverYrLb,textSize+1);

	     TableLayout table = (TableLayout)findViewById(R.id.ttab1);
	     int numRows = table.getChildCount();
		     for(int i=0; i<numRows; i++){
		        TableRow row = (TableRow)table.getChildAt(i);
		        int numViews = row.getChildCount();
		        for(int j=0; j<numViews; j++){
		          View v = row.getChildAt(j);
		          // Button and EditText are both TextViews, so every text view gets the base size;
		          // EditTexts go through the second test as well and get black text.
		          if(v instanceof Button){
		            Button button = (Button)v;
		            applyTextSize(button,textSize);
		          }else if(v instanceof TextView){
			            TextView button = (TextView)v;
			            applyTextSize(button,textSize);
		          }
		          if(v instanceof EditText){
			            EditText button = (EditText)v;
			            applyTextSize(button,textSize);
			            button.setTextColor(Color.BLACK);
		          }
		        }  
		    }

		    Button btnAccept = (Button) findViewById(R.id.btnGotoPremCal);
		    btnAccept.setTextColor(Color.GREEN);	
		    Button btnClear = (Button) findViewById(R.id.btnCal);
		    btnClear.setTextColor(Color.BLACK);	
		     
			TextView lbYear= (TextView) findViewById(R.id.lbYear);     
			applyTextSize(lbYear,textSize+1);
			TextView lbMonth= (TextView) findViewById(R.id.lbMonth);     
			applyTextSize(lbMonth,textSize+1);

			Button valueTitleButton= (Button) findViewById(R.id.BtnValueTitle);
			valueTitleButton.setGravity(Gravity.LEFT);
			applyTextSize(valueTitleButton,textSize+1);
    }	

	/**
	 * Opens the asset database; a failure is rethrown, so onCreate stops and no query ever runs on
	 * a null database.
	 */
	private void openDatabase(){
		AssetDatabaseHelper myDbHelper = new AssetDatabaseHelper(this);
		try {
			database = myDbHelper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}
	
	/**
	 * Switches to valueFont only texts longer than two characters whose second and third
	 * characters equal the fixed string.
	 */
	private void boldLabels(TextView[] editables){
		for(TextView v:editables){
			if((v.getText().length()>2)&&(v.getText().toString().substring(1, 3).equals(StringDecoder.decodeSimple("")))){
					v.setTypeface(valueFont);
			}
		}
	}	
	
	/**
	 * Despite its name, only shows a long toast alert with the label.
	 */
	private void launchScreen(String label){
		ToastMessenger toastMsg = new ToastMessenger(this);
		toastMsg.showLongAlert(label);
    }
	
	/**
	 * Reads the inputs again; the lookup of the premium field has no further effect.
	 */
	private void refreshInputs(){
    	readInputs();
    	EditText edAnnSal = (EditText) findViewById(R.id.txMainPrem);
    }
	
    /**
     * Shows the message through ToastMessenger with the placeholder style and a fixed title.
     */
    private void showWarning(final String message){
    	final ToastMessenger toastAlert = new ToastMessenger(this);
    	toastAlert.showMessage(this, placeholder, StringDecoder.decodeSimple(""), message);
    }
	
    /**
     * Turns the selected year and month into a zero-based row; year 2, month 3 gives 12 + 3 − 1 =
     * 14, the row with resultID 15. Both selections must be numbers, and the blank month entry
     * does not parse.
     */
    private int selectedMonthIndex(){
    	return (Integer.parseInt(yearSpinner.getSelectedItem().toString())-1)*12+Integer.parseInt(monthSpinner.getSelectedItem().toString())-1;
    }

	// splits the text at each separator into at most 8 parts
	private String[] splitString(final String str, final String ref){
		final String destStr[]=new String[8];
		final int strLngth=str.length();
		destStr[0]="";
		int pos=0;
		for(int i=0;i<strLngth;i++){
			// Compares one character at a time, so ref has to be a single character to ever match.
			if(str.substring(i, i+1).equals(ref)){
				pos++;
				if(pos>7){
					return destStr;
				}
				destStr[pos]="";
			}
			else{
				destStr[pos]=destStr[pos]+(str.substring(i, i+1));
			}
		}
		return destStr;
	}
    
     /**
      * Formats the value, splits it into whole and fraction parts and rebuilds it with at most two
      * fraction digits; extra digits are dropped, not rounded.
      */
     private double roundTo2DecimalPlaces(final double val){
    	final String[] whole_fract=splitString(String.format(StringDecoder.decodeSimple(""), val),StringDecoder.decodeSimple(""));
    	// An empty fraction or a one-digit fraction is padded with fixed text, and longer
    	// fractions keep only their first two digits.
    	final double roundedVal=Double.parseDouble((whole_fract[1].length()==0)?whole_fract[0]+StringDecoder.decodeSimple(""):(whole_fract[1].length()==1)?whole_fract[0]+StringDecoder.decodeSimple("")+whole_fract[1]
    			.substring(0, 1)+StringDecoder.decodeSimple(""):whole_fract[0]+StringDecoder.decodeSimple("")+whole_fract[1].substring(0, 2));
    	return roundedVal;
    }
    
	@Override
    public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}  
	
	/**
	 * Makes a new FontManager on every call and applies the size with the placeholder style.
	 */
	private void applyTextSize( TextView txtObj,int size)  
	{
		FontManager fontManager=new FontManager(this);
		fontManager.applyBasicStyle(txtObj,size,placeholder);
    }
	
	 @Override
	    public boolean onKeyDown(int keycode, KeyEvent e) {
	        switch(keycode) {

		    // Back is consumed: it opens an OK/cancel dialog instead of closing the activity,
		    // while other keys go to the default handling.
		    case KeyEvent.KEYCODE_BACK:
			    	new DialogHelper(this).showOkCancelDialog(StringDecoder
							.decodeSimple(""), StringDecoder
							.decodeSimple(""), StringDecoder
							.decodeSimple(""));
		        	return true;

		    default:
			    break;
	        }
	    return super.onKeyDown(keycode, e);
	    }

	private boolean isPayYearValid(){
		boolean flag = true;
    	// Both selections are parsed as integers, so the single pay-year entry must be numeric.
    	if (Integer.parseInt(payYearSpinner.getSelectedItem().toString())>Integer.parseInt(coverYearSpinner.getSelectedItem().toString())){
    		payYearSpinner.setSelection(0);
    		flag=false;
    	}
    	return flag;
    }
	
	private boolean isPremiumValid(){
		boolean flag = true;
    	readInputs();
    	// The minimum is inclusive: 100000 passes and 99999 shows the warning.
    	if (premium<100000.0){
    		flag=false;
			showWarning (StringDecoder.decodeSimple(""));
    	}
    	return flag;
    }

	/**
	 * Public entry that calls returnResult for code outside the class.
	 */
	public void finishSelection()
    {
    	returnResult();
    }

    private void resetViews(){
    }
    
    private void clearState(){
    }
    
    /**
     * On any focus change, gained or lost, the inputs are read again so the fields match the
     * screen.
     */
    public class ViewOnFocusChangeListener implements View.OnFocusChangeListener{
		@Override
		public void onFocusChange(final View view, final boolean hasFocus) {
			readInputs();
			EditText premiumField = premiumInput;
		}
    }
}
