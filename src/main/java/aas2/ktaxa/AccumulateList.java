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

public class AccumulateList extends Activity implements GestureOverlayView.OnGesturePerformedListener
{
	private SQLiteDatabase			Sqlite;
	public String					premium				= "";
	public String					planType			= "";
	public String					categoryValue		= "";
	public String					age					= "";
	public String					modeArg				= "";
	public String 					baseAmount 			= "";
	public String 					paymentMode			= "";
	public double 					accrual				= 0;
	public String 					selectionArg	= decodeSimple("");
	public String 					interestMode	= decodeSimple("");
	public EditText 				totalPremEdit;
	public int						columns;
	public int						fontSize			= 18;
	public int						fontSize2			= 16;
	public double					scale				= 1;
	public float 					lineSpacing 		= 1;
	public Typeface 				boldFont;
	public Typeface 				fontLight;
	public Typeface 				typeface;
	public boolean					excludeDiv;
	public double 					grandTotal			= 0;
	public String					cstBase;

	public String					extraValue;
	public String					currentPlan			= decodeSimple("");
	public boolean 					pendingFlag;
	public Cursor 					cursor;
	public MatrixCursor 			resultCursor;
	public MatrixCursor 			headerCursor;

	public CheckBox 				chbRpuStatus;
	public String 					planCodeA;
	public TableRow 				RpuStatusRow;
	public TableRow 				includeDivRow;
	public TextView 				ltRPU;
	public String 					accountCode			= "";

	public TableRow 				tbRow;
	
	public String					label;
	public String					labelText;

	public boolean 					rpuFlag;
	public double 					rpuPayment;
	public Spinner 					spRpuYear;

	public ValueResolver 			uFunction;
	public PreferenceStore 			dataHelper;
	public IndexCharShifter 		iterator;
	public CreatePdfFile 			pdfClass;

	public Typeface 				fontBold;
	public Typeface 				fontMedium;

	public LinearLayout 			menubar;
	
	public String 					currentFactor;
	private GestureLibrary 			gestureLib;
	public RelativeLayout 			rlSubmenu;
	public TextView 				ltPremium;
	public TextView 				txPlanHead;
	public TextView 				txPlanList;
	public TextView 				txLiquidation;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accum_list);
		chbRpuStatus = (CheckBox)findViewById(R.id.chbRpuStatus);
		chbRpuStatus.setChecked(false);
		
		spRpuYear 		= (Spinner)findViewById(R.id.spRpuYear);		
		RpuStatusRow 	= (TableRow) findViewById(R.id.RpuStatusRow);
		includeDivRow 	= (TableRow) findViewById(R.id.IncludeDivRow);
		
		uFunction = new ValueResolver();
		iterator = new IndexCharShifter();
		dataHelper = new PreferenceStore(this);
		
		loadSettings();
		label = dataHelper.getValue(decodeSimple(""));
		headerCursor = new MatrixCursor(new String[] { decodeSimple(""), decodeSimple(""), decodeSimple("") });
		pdfClass = new CreatePdfFile(this);
		loadFonts();
		
		this.lineSpacing = Float.parseFloat(dataHelper.getValue(decodeSimple("")));
		this.scale = Double.parseDouble(dataHelper.getValue(decodeSimple("")));
		columns = Integer.parseInt(dataHelper.getValue(decodeSimple("")));
		fontSize = columns+2;
		fontSize2 = columns;
		
		menubar = (LinearLayout) this.findViewById(R.id.menubar);
		menubar.setVisibility(View.GONE);
		rlSubmenu = (RelativeLayout) this.findViewById(R.id.submenu);
		rlSubmenu.setVisibility(View.GONE);
		
		//Button
		setupButtons();
		applyStyles();
		
		Bundle bundle = getIntent().getExtras();
		premium			= bundle.getString(decodeSimple(""));
		String premiums		= bundle.getString(decodeSimple(""));
		planType		= bundle.getString(decodeSimple(""));
		categoryValue	= bundle.getString(decodeSimple(""));
		age				= bundle.getString(decodeSimple(""));
		modeArg			= bundle.getString(decodeSimple(""));
		baseAmount		= bundle.getString(decodeSimple(""));
		paymentMode		= bundle.getString(decodeSimple(""));
		selectionArg	= bundle.getString(decodeSimple(""));
		accountCode		= bundle.getString(decodeSimple(""));	
		
		if (planType.equals(decodeSimple(""))) { RpuStatusRow.setVisibility(View.VISIBLE); }else { RpuStatusRow.setVisibility(View.GONE); }
		if (paymentMode.equals(decodeSimple(""))) { accrual = Double.parseDouble(premiums); }
		else if (paymentMode.equals(decodeSimple(""))) { accrual = Double.parseDouble(premiums)*2; }
		else if (paymentMode.equals(decodeSimple(""))) { accrual = Double.parseDouble(premiums)*4; }
		else if (paymentMode.equals(decodeSimple(""))) { accrual = Double.parseDouble(premiums)*12; }
		openDatabase();

		//Choice Submenu Button
		Button btnMenu = (Button) findViewById(R.id.BtnMenuOption);
		applyTextSize(btnMenu, columns-5);
		btnMenu.setTypeface(fontLight);
		btnMenu.setText(decodeSimple(""));
		btnMenu.setTextColor(Color.GRAY);
		btnMenu.setOnClickListener(new AccumulateListClickListener(this));
		
		CheckBox chbSum = (CheckBox)findViewById(R.id.chbShowBasicPrem);
		chbSum.setChecked(true);
		extraValue		= bundle.getString(decodeSimple(""));
		saveValue(extraValue);
		TextView ltInterest = (TextView)findViewById(R.id.lbInterest);
		TextView ltTotalPrem = (TextView)findViewById(R.id.lbTotalPrem);
		TextView ltBaht = (TextView)findViewById(R.id.lbBaht);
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
		
		if (planType.substring(0, 2).equals(decodeSimple("")) 
				|| planType.equals(planCodeA) 
				|| planType.equals(labelText) 
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple("")) 
				|| planType.equals(decodeSimple("")))
			interests = new String[] { decodeSimple(""), decodeSimple("")};
		
		Spinner spInterest = (Spinner)findViewById(R.id.spInterest);	
		ArrayAdapter<CharSequence> adapter;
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
		spRpuYear.setAdapter(adapterRpu);
		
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
		
		if (planType.equals(decodeSimple(""))) {
			interest = decodeSimple("");
			chkInclDiv.setEnabled(false);
			spInterest.setEnabled(false);
		}
		
		spInterest.setSelection(indexOf(interests, interest));
		
		if (planType.substring(0, 2).equals(decodeSimple(""))) {
			String strPrompt = decodeSimple("");
			chkInclDiv.setVisibility(View.GONE);
			chkExpectDiv.setVisibility(View.GONE);
			chkMaxDiv.setVisibility(View.GONE);
			spInterest.setEnabled(true);
			
			if (selectionArg.equals(decodeSimple("")))
				spInterest.setSelection(0);
			else if (selectionArg.equals(decodeSimple("")))
				spInterest.setSelection(1);
		}
		
		spInterest.setOnItemSelectedListener(new AccumulateListSpinnerListener(this));
		spRpuYear.setOnItemSelectedListener(new AccumulateSelectListener(this));
		//PDF Button
		Button btpdf = (Button)findViewById(R.id.BtnCreatePdf);
		applyTextSize(btpdf, columns-1);
		TableRow.LayoutParams pdfParams = (TableRow.LayoutParams)btpdf.getLayoutParams();
		pdfParams.height = (int)Math.round(pdfParams.height * scale);
		btpdf.setLayoutParams(pdfParams);
		btpdf.setOnClickListener(new SendClickListener(this, spInterest, chkExpectDiv, chkMaxDiv, chkInclDiv));
		
		chbSum.setOnCheckedChangeListener(new AccumulateCheckedChangeListener(this));
		chbRpuStatus.setOnCheckedChangeListener(new AccumulateCheckListener(this, spInterest, chkInclDiv));
		chkInclDiv.setOnCheckedChangeListener(new IncludeDivListener (this,chkMaxDiv,chkExpectDiv));
		chkMaxDiv.setOnCheckedChangeListener(new CheckBoxSyncListener(this,chkMaxDiv,chkExpectDiv,chkInclDiv));
		chkExpectDiv.setOnCheckedChangeListener(new AccumulateListCheckListener(this,chkMaxDiv,chkExpectDiv,chkInclDiv));
		
		rebuildTables();
		
		gestureLib = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLib.load()) { finish(); }
		GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);
	
	}

	// Static entry points used by the listener classes in another package
	public static int accessValueIndex(AccumulateList list, String s)
	{
		return list.valueIndex(s);
	}

	public static String accessFormatAmount(AccumulateList list, double d)
	{
		return list.formatAmount(d);
	}

	public static void accessRebuildTables(AccumulateList list)
	{
		list.rebuildTables();
	}

	public static void accessApplySelection(AccumulateList list, String s)
	{
		list.applySelection(s);
	}

	public static void accessRefreshList(AccumulateList list)
	{
		list.refreshList();
	}

	public static void accessApplyOption(AccumulateList list, String s)
	{
		list.applyOption(s);
	}
}
