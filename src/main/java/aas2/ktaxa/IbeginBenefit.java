/*
 * Builds a scrollable benefit summary from values passed in the launching intent. A principal and
 * its payment period become an annual amount, and a separate amount string is scaled by fixed
 * percentages into twenty label/value rows of a table. onCreate reads text sizes, line spacing, a
 * scale factor and a cache directory from a preference store, and it must do so before the table
 * is built because populateBenefitTable and the style helpers read those fields. A hidden menu bar
 * and submenu are toggled by the back and menu keys and by a toggle listener. Sharing captures
 * either the current screen or every page of the scroll view as screenshots and hands them to a
 * file share helper.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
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
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.BenefitFileFilter;
import com.app.ui.name.BenefitSubmenuClickListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontManager;
import com.app.ui.name.IbeginBenefitToggleListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ThemeClickListener2;
import com.app.ui.name.TitleStyler;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Activity that also receives gestures drawn on the overlay view; its public fields are shared
 * with the helper and listener classes built with this activity.
 */
public class IbeginBenefit extends Activity implements
		GestureOverlayView.OnGesturePerformedListener {
	/**
	 * Filled from intent extras in onCreate; benefitType, amountText, periodText and ageText drive
	 * the values computed in populateBenefitTable.
	 */
	public String benefitType = "";
	public String localeKey = StringDecoder.decodeSimple("");
	public String amountText="";
	public String periodText="";
	public String ageText="";
	public Double principal;
	/**
	 * Both start at 0.0; onCreate replaces principal from the extras and derives annualAmount from
	 * it and periodText.
	 */
	public Double annualAmount=principal=0.00;
	/**
	 * These five views are recreated for each table row, so after a build they refer only to the
	 * last row.
	 */
	public TextView cellView;
	public TextView valueView;
	public TextView labelView;
	public TableRow row;
	public TextView spacerView;
	public TableLayout benefitTable;
	public TableLayout benefitTable2;
	public float lineSpacing;
	public ScrollView scrollView;
	/**
	 * Defaults only; onCreate overwrites all three in one of its locale branches.
	 */
	public int headerSize=15,rowSize=17,cellSize=18;
	public int baseTextSize;
	/**
	 * Multiplies the heights of the share and theme buttons in setupShareButtons.
	 */
	public double scaleFactor=1.0;
	public LinearLayout menuBar;
	public RelativeLayout subMenu;
	/**
	 * Directory that deleteOldScreenshots clears before a multi-page share.
	 */
	public String cacheDirPath;
	public Typeface bodyFont;
	public Typeface headerFont;
	public Typeface fontThree;
	public Typeface fontFour;
	public Typeface fontFive;
	
	/**
	 * Loaded from R.raw.spells in onCreate; the activity finishes if loading fails.
	 */
	private GestureLibrary gestureLibrary;
	/**
	 * Opened in onCreate and closed in onDestroy; loadTransactionRows queries it.
	 */
	private SQLiteDatabase database;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// Picks one of three layouts by localeKey, and every later findViewById depends on the
		// chosen layout holding these ids.
		if (localeKey.equals(StringDecoder.decodeSimple(""))){
			setContentView(R.layout.benefitsumm2);
		}else if (localeKey.equals(StringDecoder.decodeSimple(""))){
			setContentView(R.layout.benefitsumm3);
		}else{
			setContentView(R.layout.benefitsumm);
		}
		
		PreferenceStore ptr = new PreferenceStore(this);		
		// These parses throw if the stored text is not numeric, so the preferences must hold
		// numbers before this screen opens.
		scaleFactor=Double.parseDouble(ptr.getValue(StringDecoder.decodeSimple("")));
		baseTextSize=Integer.parseInt(ptr.getValue(StringDecoder.decodeSimple("")));
		lineSpacing=Float.parseFloat(ptr.getValue(StringDecoder.decodeSimple("")));
		headerSize=baseTextSize+2;
		cacheDirPath=ptr.getValue(StringDecoder.decodeSimple(""));
		
		// Two locale values get fixed sizes; otherwise sizes follow baseTextSize, e.g. a base of
		// 16 gives header 15, row 16 and cell 17.
		if (localeKey.equals(StringDecoder.decodeSimple(""))){
			headerSize=17;
			rowSize=19;
			cellSize=20;
		}else if (localeKey.equals(StringDecoder.decodeSimple(""))){
			headerSize=20;
			rowSize=22;
			cellSize=22;
		}else{
			headerSize=baseTextSize-1;
			rowSize=baseTextSize;
			cellSize=baseTextSize+1;
		}
		
		// Both menus start hidden; onKeyDown and the toggle listener make them visible.
		menuBar = (LinearLayout) findViewById(R.id.menubar);
		menuBar.setVisibility(View.GONE);
		subMenu = (RelativeLayout) findViewById(R.id.submenu);
		subMenu.setVisibility(View.GONE);

		// Needs baseTextSize and scaleFactor, which are read above.
		setupShareButtons(); //set up the share and theme buttons
		
		Button BtnMenuOption = (Button) findViewById(R.id.BtnMenuOption);
		applyTextStyle(BtnMenuOption, baseTextSize); 
		BtnMenuOption.setTextColor(Color.GRAY);   
		BtnMenuOption.setOnClickListener(new IbeginBenefitToggleListener(this));  
				
		scrollView = (ScrollView) findViewById(R.id.ScrollViewBenefit);
		// Must run before populateBenefitTable, whose rows use bodyFont and headerFont.
		loadFonts();
				
		openDatabase();

		// getExtras returns null when the intent carries no extras, and periodText is dereferenced
		// below, so the caller must supply these keys.
		Bundle bundle = getIntent().getExtras();
		amountText = bundle.getString(StringDecoder.decodeSimple(""));
		benefitType = bundle.getString(StringDecoder.decodeSimple(""));
		ageText = bundle.getString(StringDecoder.decodeSimple(""));
		principal = bundle.getDouble(StringDecoder.decodeSimple(""));
		periodText = bundle.getString(StringDecoder.decodeSimple(""));
		
		// For one period value the principal is doubled, for another it is multiplied by 12,
		// otherwise it is kept; e.g. 1,500 becomes 3,000 or 18,000.
		annualAmount=principal;
		if (periodText.equals(StringDecoder.decodeSimple(""))){
			annualAmount = annualAmount*2.00;
		}else if (periodText.equals(StringDecoder.decodeSimple(""))){
			annualAmount = annualAmount*12.00;
		}
		
		// Local variable that shadows the field but refers to the same view.
		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewBenefit);
		scrollView.setVerticalScrollBarEnabled(false);  //remove the scroll bar
		
		// Shows the screen title through TitleStyler with the locale and a decoded rate type.
		savePreference(StringDecoder.decodeSimple(""));		
		populateBenefitTable();

		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}

		GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);
		gestures.addOnGesturePerformedListener(this);
	}

	@Override
	protected void onDestroy() {
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		// Only the top prediction is considered, and only when its score exceeds 1.0.
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);

		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);

			if (prediction.score > 1.0) {
				// the recognized gestures have no action bound to them
				prediction.name.equals(StringDecoder.decodeSimple(""));
				prediction.name.equals(StringDecoder.decodeSimple(""));
				prediction.name.equals(StringDecoder.decodeSimple(""));
			}
		}
	}
		
	/**
	 * Back closes any open menu before it closes the screen; Menu toggles the bar and always hides
	 * the submenu. Both keys are consumed.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuBar.getVisibility() == View.VISIBLE || subMenu.getVisibility() == View.VISIBLE) {
				menuBar.setVisibility(View.GONE);
				subMenu.setVisibility(View.GONE);
			} else {
				this.finish();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (menuBar.getVisibility() == View.GONE) {
				menuBar.setVisibility(View.VISIBLE);
				subMenu.setVisibility(View.GONE);
			} else {
				menuBar.setVisibility(View.GONE);
				subMenu.setVisibility(View.GONE);
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.lang_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Config_ is consumed without doing anything; unknown items return false so the framework
		// can handle them.
		int itemId = item.getItemId();
		switch (itemId) {
		case R.id.CapShareAll:
			shareAllPages();
			return true;
		case R.id.CapShareCurr:
			shareScreenshot();
			return true;
		case R.id.Config_:
			return true;
		default:
			return false;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Static bridge that lets outside listeners reach the private addSubMenuItem.
	 */
	public static void showSubMenuItem(IbeginBenefit benefit, String menuId) {
		benefit.addSubMenuItem(menuId);
	}
	
	private void populateBenefitTable() {
		// Strips every occurrence of a decoded substring from amountText before parsing; it throws
		// NumberFormatException if anything non-numeric remains.
		double amtInt=Double.parseDouble(amountText.replace(StringDecoder.decodeSimple(""), ""));
		scrollView = (ScrollView) findViewById(R.id.ScrollViewBenefit);
		RelativeLayout mainLayout=(RelativeLayout)findViewById(R.id.mainLyt);		

		benefitTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
		// Clears earlier rows so that a rebuild does not duplicate the table.
		benefitTable.removeAllViews();
		
		// Parallel arrays with one row per index. An empty value marks a heading shown as its
		// label alone, and a null value would give an underlined label.
		String[] labels = new String[20];
		String[] values = new String[20];

		labels[0] = StringDecoder.decodeSimple("");
		values[0] = "";
		labels[1] = StringDecoder.decodeSimple("");
		// The annual amount is increased by 2% and rounded; e.g. 18,000 gives 18,360, and the next
		// row doubles it to 36,720.
		values[1] = formatAmount(Math.round(annualAmount*102.00/100.00));
		labels[2] = StringDecoder.decodeSimple("");
		values[2] = formatAmount(Math.round(annualAmount*102.00*2.00/100.00));
		labels[3] = StringDecoder.decodeSimple("");
		// The rows from here on scale amtInt: with 200,000, rows 3 to 5 give 230,000, 260,000 and
		// 300,000.
		values[3] = formatAmount(amtInt*115.00/100.00);
		labels[4] = StringDecoder.decodeSimple("");
		values[4] = formatAmount(amtInt*130.00/100.00);
		labels[5] = StringDecoder.decodeSimple("");
		values[5] = formatAmount(amtInt*150.00/100.00);
		labels[6] = StringDecoder.decodeSimple("");
		values[6] = "";
		labels[7] = StringDecoder.decodeSimple("");
		// Rows 7 to 12 take 100%, 60% and 50% of amtInt, each twice.
		values[7] = formatAmount(amtInt*100.00/100.00);
		labels[8] = StringDecoder.decodeSimple("");
		values[8] = formatAmount(amtInt*100.00/100.00);
		labels[9] = StringDecoder.decodeSimple("");
		values[9] = formatAmount(amtInt*60.00/100.00);
		labels[10] = StringDecoder.decodeSimple("");
		values[10] = formatAmount(amtInt*60.00/100.00);
		labels[11] = StringDecoder.decodeSimple("");
		values[11] = formatAmount(amtInt*50.00/100.00);
		labels[12] = StringDecoder.decodeSimple("");
		values[12] = formatAmount(amtInt*50.00/100.00);
		labels[13] = StringDecoder.decodeSimple("");
		// 500/100000 is 0.5%, so 200,000 gives 1,000; row 18 repeats this.
		values[13] = formatAmount(amtInt*500.00/100000.00);
		labels[14] = StringDecoder.decodeSimple("");
		values[14] = "";
		labels[15] = StringDecoder.decodeSimple("");
		// 10%, 15% and 25%: with 200,000 these are 20,000, 30,000 and 50,000.
		values[15] = formatAmount(amtInt*10.00/100.00);
		labels[16] = StringDecoder.decodeSimple("");
		values[16] = formatAmount(amtInt*15.00/100.00);
		labels[17] = StringDecoder.decodeSimple("");
		values[17] = formatAmount(amtInt*25.00/100.00);
		labels[18] = StringDecoder.decodeSimple("");
		values[18] = formatAmount(amtInt*500.00/100000.00);
		labels[19] = StringDecoder.decodeSimple("");
		
		// unless the benefit type matches, the last row repeats the previous value
		values[19] = values[18];
		// Five or ten times the annual amount, or the annual amount times (90 − age); e.g. age 35
		// and 18,000 give 55 × 18,000 = 990,000. parseInt throws if ageText is not an integer.
		if(benefitType.equals(StringDecoder.decodeSimple(""))){
		     values[19] = formatAmount(Math.round(annualAmount*5.00));
		}else if(benefitType.equals(StringDecoder.decodeSimple(""))){
		     values[19] = formatAmount(Math.round(annualAmount*10.00));
		}else if(benefitType.equals(StringDecoder.decodeSimple(""))){
		     values[19] = formatAmount(Math.round(annualAmount*(90-Integer.parseInt(ageText))));
		}
		
		
		String customStr;

		// Each row holds a single full-width cell whose text joins the label and value.
		for (int index = 0; index < 20; index++) {

			cellView = new TextView(this);
			cellView.setTypeface(bodyFont);
			cellView.setWidth(screenWidthDp(this));
			valueView = new TextView(this);
			valueView.setTypeface(bodyFont);
			labelView = new TextView(this);
			labelView.setTypeface(bodyFont);
			spacerView = new TextView(this);
			spacerView.setTypeface(bodyFont);
			row = new TableRow(this);
			labelView.setText(StringDecoder.decodeSimple(""));
			
			if (values[index]==null){ 
				SpannableString content = new SpannableString(labels[index]);
				content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
			    cellView.setText(content);
			}else if (values[index].equals("")){
			  cellView.setText(labels[index]);				
			} else {
	
			  // Label and value are joined with decoded separators; indexes 5, 13 and 18 replace
			  // this with their own decoded pieces.
			  customStr = labels[index]+StringDecoder.decodeSimple("")+values[index]+StringDecoder.decodeSimple("");
			  
			  if (index==5){
				customStr = labels[index]+StringDecoder.decodeSimple("")+values[index]+StringDecoder.decodeSimple("");
			  }
			  if (index==13 || index==18){
				customStr = labels[index]+StringDecoder.decodeSimple("")+values[index]+StringDecoder.decodeSimple("");
			  }
			  
			  cellView.setText(customStr);				
			}
			benefitTable.setStretchAllColumns(true);
			
			applyTextStyle(cellView, cellSize);
			cellView.setGravity(Gravity.LEFT); 
			
			applyTextStyle(valueView, cellSize);
			valueView.setGravity(Gravity.RIGHT); 
	
	
			cellView.setLineSpacing(0.0f, lineSpacing);
			valueView.setLineSpacing(0.0f, lineSpacing);
			labelView.setLineSpacing(0.0f, lineSpacing);
			spacerView.setLineSpacing(0.0f, lineSpacing);
		
			// A null-valued row gets the larger row size, which overrides the cell size set above.
			if (values[index]==null){
				applyTextStyle(cellView, rowSize);
				cellView.setBackgroundColor(Color.DKGRAY);
			}
			
			// Indexes 0, 6, 14 and 19 are headings and get the header font and a dark background;
			// row 19 keeps its value text as well.
			if (index==0 ||  index==6 ||
				index==14 || index==19){
				cellView.setTypeface(headerFont); 
				cellView.setBackgroundColor(Color.DKGRAY);
			}
			
			row.addView(cellView);
	
			benefitTable.addView(row, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}

		
	}

	
	
	
	
	/**
	 * The button layout params are cast to TableRow.LayoutParams, so these buttons must sit in
	 * TableRows. Heights are scaled, e.g. 40 × 1.5 = 60. The theme and PDF buttons are hidden.
	 */
	private void setupShareButtons() {
		Button btnShare = (Button) findViewById(R.id.BtnShare);
        new ShareIconHelper(this).applyShareIcon(btnShare);
        applyTextStyle(btnShare, baseTextSize-1); 
		TableRow.LayoutParams lp = (TableRow.LayoutParams) btnShare.getLayoutParams();
		lp.height = (int) Math.round(lp.height * scaleFactor);
		btnShare.setLayoutParams(lp);
		btnShare.setOnClickListener(new BenefitSubmenuClickListener(this)); 
		
		Button btnTheme = (Button) findViewById(R.id.BtnTheme);	
		btnTheme.setVisibility(View.GONE);
		applyTextStyle(btnTheme, baseTextSize-1); 
		TableRow.LayoutParams lp1 = (TableRow.LayoutParams) btnTheme.getLayoutParams();
		lp1.height = (int) Math.round(lp1.height * scaleFactor);
		btnTheme.setLayoutParams(lp1);
		btnTheme.setOnClickListener(new ThemeClickListener2(this)); 

		Button btnPdf = (Button) findViewById(R.id.BtnCreatePdf);	
		btnPdf.setVisibility(View.GONE);
	}

	/**
	 * Splits the scroll content into screen-sized pages and captures each one after scrolling to
	 * it.
	 */
	private void shareAllPages() {
		
		int a1;
		int pageHght;
		int scXpos=0;
		int totalPgs;
				
		// First removes the files in the cache directory that match BenefitFileFilter.
		deleteOldScreenshots();
		 
        pageHght = getWindowManager().getDefaultDisplay().getHeight();
        // Page height is the display height minus 70. Content 2,500 tall on an 800 display gives
        // 730 per page, 2500/730 + 1 = 4 pages, and scroll offsets 0, 730, 1460 and 2190.
        pageHght = pageHght - 70;
        
        benefitTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
        benefitTable2 = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm2);
                   
        
        a1 = scrollView.getChildAt(0).getHeight();
        totalPgs = (a1 / pageHght)+1;
        
    	// One random prefix goes to every capture and, with the page count, to the share helper.
    	String pgSmallStrPrefix=randomFileName();

        for (int index= 0; index < totalPgs; index++) {
        	scXpos=index*pageHght;
        	scrollView.scrollTo(0, scXpos);
        	(new TakeScreenShot(this,index)).saveScreenShotTo(pgSmallStrPrefix);
        }
        
        (new FileShareHelper(this,totalPgs)).shareMultipleFiles(pgSmallStrPrefix);
	}

	/**
	 * Reads every row of a decoded table in a decoded order, and takes columns 1 and 2 as
	 * description and amount for a two-cell row. An empty result adds nothing.
	 */
	private void loadTransactionRows() {
		
		Cursor cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")}, null, null, null, null, StringDecoder.decodeSimple(""));

		cursor.moveToPosition(0);
		
		int rows=cursor.getCount();

		
		benefitTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
		
		String descVal[] = new String[rows];
		String amtVal[] = new String[rows];
		
		
		int index = 0;
		while (index < rows) {
			cursor.moveToPosition(index);

			descVal[index]=cursor.getString(1);
			amtVal[index]=cursor.getString(2);
			 	
			cellView = new TextView(this);
			cellView.setTypeface(bodyFont);
			cellView.setWidth(screenWidthDp(this));
			valueView = new TextView(this);
			valueView.setTypeface(bodyFont);
			labelView = new TextView(this);
			labelView.setTypeface(bodyFont);
			spacerView = new TextView(this);
			spacerView.setTypeface(bodyFont);
			row = new TableRow(this);
			labelView.setText(StringDecoder.decodeSimple(""));
			cellView.setText(descVal[index]);
			valueView.setText(amtVal[index] );
			spacerView.setText(StringDecoder.decodeSimple(""));

			benefitTable.setStretchAllColumns(true);
			
			applyTextStyle(cellView, cellSize);
			cellView.setTextColor(Color.WHITE);
			cellView.setGravity(Gravity.LEFT); 
			
			valueView.setTextColor(Color.WHITE);
			applyTextStyle(valueView, cellSize);
			valueView.setGravity(Gravity.RIGHT); 
			
			// A row whose amount is null gets the larger row text size.
			if (amtVal[index]==null){
				applyTextStyle(cellView, rowSize);
			}
			
			row.addView(cellView);
			row.addView(valueView);

			benefitTable.addView(row, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
			
			index++;
		}

		
	}
	
	/**
	 * listFiles returns null when the path is not a readable directory, in which case nothing is
	 * deleted. A failed delete is logged to stderr and the loop continues.
	 */
	private void deleteOldScreenshots() {
        File[] listOfFiles = (new File(cacheDirPath)).listFiles(new BenefitFileFilter(this));
        if (listOfFiles == null) {
         return;
        }
        int len = listOfFiles.length;
        int j = 0;
        while (j < len) {
         File file = listOfFiles[j];
         if (!file.delete()) {
          System.err.println(StringDecoder.decodeSimple("") + file.getAbsolutePath());
         }
         j++;
        }
   }
	
	/**
	 * Restyles every cell of the ttab2 table. Button is tested before TextView because it is a
	 * subclass. An EditText is styled by the TextView branch, styled again in its own branch, and
	 * then given black text.
	 */
	private void applyTextSettings() {
		TableLayout ll = (TableLayout) findViewById(R.id.ttab2);
		int childrenRow = ll.getChildCount();
		for (int rName = 0; rName < childrenRow; rName++) {
			TableRow row = (TableRow) ll.getChildAt(rName);
			int childrenCol = row.getChildCount();
			for (int cName = 0; cName < childrenCol; cName++) {
				View v = row.getChildAt(cName);
				if (v instanceof Button) {
					applyTextStyle((Button) v, baseTextSize);
				} else if (v instanceof TextView) {
					applyTextStyle((TextView) v, baseTextSize);
				}
				if (v instanceof EditText) {
					EditText et = (EditText) v;
					applyTextStyle(et, baseTextSize);
					et.setTextColor(Color.BLACK);
				}
			}
		}
	}

	private void savePreference(String rateType) { 
		new TitleStyler(this).showTitle(localeKey, rateType);  
	}
	
	/**
	 * nextInt(935) + 65 gives a suffix from 65 to 999, so there are only 935 distinct names.
	 */
	public static String randomFileName() {
		return StringDecoder.decodeSimple("")+Integer.toString(new Random().nextInt(1000-65)+65);

	}

	
	/**
	 * Rethrowing makes onCreate fail instead of leaving database null.
	 */
	private void openDatabase() {
		AssetDatabaseHelper myDbHelper = new AssetDatabaseHelper(this);
		try { 
			database = myDbHelper.openDatabase();
		} catch (SQLException sqle) { 
			throw sqle;
		} 
	}

	/**
	 * loadTypefaces must return at least five typefaces, taken by fixed index according to a
	 * stored preference.
	 */
	private void loadFonts() {
		Typeface[] fonts = new CustomFont(this).loadTypefaces(new PreferenceStore(this).getValue( StringDecoder.decodeSimple("")));
		bodyFont=fonts[0];
		headerFont=fonts[1];
		fontThree=fonts[2];
		fontFour=fonts[3];
		fontFive=fonts[4];
	}
	
	private void showToast(String msg) {
		Toast toast = Toast.makeText(this, msg,
				Toast.LENGTH_SHORT);
		toast.show();
	}

	
	/**
	 * Captures the visible screen once and shares the returned file path.
	 */
	private void shareScreenshot() {
        String scrStr = (new TakeScreenShot(this)).takeScreenShot();
        (new FileShareHelper(this)).shareFile(scrStr);
	}
	

	/**
	 * Converts the pixel width to density-independent units; e.g. 1,080 px at density 3.0 gives
	 * 360. Both row builders use it as the cell width.
	 */
	public static int screenWidthDp(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = ((WindowManager) context.getSystemService(StringDecoder.decodeSimple("")))
				.getDefaultDisplay();
		display.getMetrics(metrics);
		return Math.round(metrics.widthPixels / metrics.density);
	}

	
	/**
	 * All text styling goes through FontManager with localeKey, so each locale gets its own
	 * treatment; styleType carries a size from the callers.
	 */
	private void applyTextStyle(TextView container, int styleType) {
		new FontManager(this).applyBasicStyle(container, styleType, localeKey);
	}
	
	/**
	 * Adds an entry to subMenu through MenuBtnItem with a fixed 180 and a decoded label.
	 */
	private void addSubMenuItem(String str) {
		new MenuBtnItem(this).showSubMenu(str, 180, StringDecoder.decodeSimple(""), subMenu);
	}
	
	/**
	 * Uses the default-locale NumberFormat, which groups digits and keeps up to three fraction
	 * digits; e.g. 230000.0 prints as 230,000 in an English locale. Math.round results widen from
	 * long to double.
	 */
	private String formatAmount(double value) {
		return NumberFormat.getInstance().format(value);
	}
	
}
