/*
 * An Android activity that shows a benefit summary table built from amounts passed in the
 * launching intent, and lets the user show a menu bar, switch the page colors and share
 * screenshots of the table. onCreate picks a layout, loads typefaces and size settings from
 * PreferenceStore, opens the asset database and reads the intent extras. For one call type it
 * fills the table through summaryCalculation3, which also copies each row's label and value into
 * the csrSumm cursor. The menu bar and submenu start hidden; a gesture, the menu key or the back
 * key change their visibility. The button listeners receive this activity, and the static
 * switchTheme and showSubmenuOf methods give outside classes access to the private theme and
 * submenu code.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.GestureOverlayView.OnGesturePerformedListener;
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.BenefitExportClickListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontManager;
import com.app.ui.name.GrowBenefitToggleListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.IgrowBenefitSubmenuListener;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TempFileFilter;
import com.app.ui.name.ThemeClickListener;
import com.app.ui.name.TitleStyler;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

public class IgrowBenefit extends Activity implements  OnGesturePerformedListener {
	/**
	 * Loaded from a raw resource in onCreate and used by onGesturePerformed to match the user's
	 * strokes.
	 */
	private GestureLibrary GesturesFile;
	/**
	 * Opened in onCreate through openDatabase and closed in onDestroy.
	 */
	private SQLiteDatabase database;

	/**
	 * Hold the views of the row being built; applyThemeColors reads tvcr, tv3 and tr, so they must
	 * refer to the current row when it runs.
	 */
	public TextView tvcr, tv3, tv4, tv5;
	public TableRow tr;
	public TableLayout tbl,tbl2;
	public Typeface fontRegular; 
	public Typeface fontBold;
	public Typeface fontItalic;
	public Typeface fontLight;
	public Typeface fontHeading; 
	public ScrollView sv;
	public LinearLayout MenuBar2;
	public RelativeLayout LytSubM1;
	/**
	 * Raw intent extras, kept so rebuildSummary can regenerate the table after the theme changes.
	 */
	public String summ = "";
	public String summ2 = "";
	public String summ3 = "";
	/**
	 * Two-column cursor filled with label and value text while the table is built; rebuildSummary
	 * replaces it before a rebuild so rows are not added twice.
	 */
	public MatrixCursor csrSumm;
	public MatrixCursor csrPdfCreator;
	public CreatePdfFile pdfc;
	public String PdfPath;
	/**
	 * These defaults are overwritten in onCreate with sizes derived from LabelBSFBasic.
	 */
	public int LblBSettingsFS = 15;
	public int FSLabelBody5 = 17;
	public int FSLabelBody6 = 18;
	public int LabelBSFBasic=17;
	/**
	 * Scale read from preferences; it multiplies button heights and, above 1.125, reduces the
	 * basic font size by one.
	 */
	public double Factor=1;
	/**
	 * Line-spacing multiplier applied to every row's text views.
	 */
	public float spacing=1;
	/**
	 * Theme flag compared in summaryCalculation3, applyThemeColors and toggleTheme; toggleTheme
	 * reassigns it and rebuilds the table.
	 */
	public String PageDirection=StringDecoder.decodeSimple("");
	public String strKeyLayout=StringDecoder.decodeSimple("");
	public String calltype="";
	public String TabID="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Whichever layout is chosen must contain every view id looked up below, such as the
		// scroll view, table, menu bar and buttons.
		if (strKeyLayout.equals(StringDecoder.decodeSimple(""))){
			setContentView(R.layout.benefitsumm2);
		}else if (strKeyLayout.equals(StringDecoder.decodeSimple(""))){
			setContentView(R.layout.benefitsumm3);
		}else{
			setContentView(R.layout.benefitsumm);	
		}	

		sv = (ScrollView)findViewById(R.id.ScrollViewBenefit);

		CustomFont fontmgr = new CustomFont(this);
		PreferenceStore prefs = new PreferenceStore(IgrowBenefit.this);
		String PageDirection = prefs.getValue(StringDecoder.decodeSimple(""));
		// The returned array is read by index as regular, bold, italic, light and heading, so it
		// needs at least five entries.
		Typeface[] Fonts = fontmgr.loadTypefaces(PageDirection);
		fontRegular = Fonts[0];
		fontBold = Fonts[1];
		fontItalic = Fonts[2];
		fontLight = Fonts[3];
		fontHeading = Fonts[4];

		openDatabase();
		csrSumm = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});
		csrPdfCreator = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});
		pdfc = new CreatePdfFile(IgrowBenefit.this);		
		PreferenceStore Prefs = new PreferenceStore(this);
		PdfPath = Prefs.getValue(StringDecoder.decodeSimple(""));
		// Stored values are parsed directly; a non-numeric value throws NumberFormatException and
		// the activity fails to start.
		spacing = Float.parseFloat(Prefs.getValue(StringDecoder.decodeSimple("")));
		Factor = Double.parseDouble(Prefs.getValue(StringDecoder.decodeSimple("")));
		LabelBSFBasic = Integer.parseInt(Prefs.getValue(StringDecoder.decodeSimple("")));
		// Example: a stored basic size of 17 with Factor 1.2 gives LabelBSFBasic 16, so
		// LblBSettingsFS becomes 15, FSLabelBody5 17 and FSLabelBody6 18.
		if(Factor > 1.125){
			LabelBSFBasic = LabelBSFBasic-1;
		}
		LblBSettingsFS = LabelBSFBasic-1;
		FSLabelBody5 = LabelBSFBasic+1;
		FSLabelBody6 = LabelBSFBasic+2;
		MenuBar2 = (LinearLayout)findViewById(R.id.menubar);  
		MenuBar2.setVisibility(View.GONE);
		LytSubM1 = (RelativeLayout)findViewById(R.id.submenu);
		LytSubM1.setVisibility(View.GONE);
		// setupButtons reads Factor and LabelBSFBasic, so it must run after they are set above.
		setupButtons();

		// The launching intent must carry extras, and calltype must be non-null because equals is
		// called on it below.
		Bundle extras = getIntent().getExtras();
		calltype = extras.getString(StringDecoder.decodeSimple(""));
		summ = extras.getString(StringDecoder.decodeSimple(""));
		summ2 = extras.getString(StringDecoder.decodeSimple(""));
		summ3 = extras.getString(StringDecoder.decodeSimple(""));
		ScrollView sv = (ScrollView)findViewById(R.id.ScrollViewBenefit);
		sv.setVerticalScrollBarEnabled(false);
		saveSetting(StringDecoder.decodeSimple(""));
		// The table is built only when calltype passes all three comparisons; otherwise it stays
		// empty.
		if (!calltype.equals(StringDecoder.decodeSimple(""))){
			if (!calltype.equals(StringDecoder.decodeSimple(""))){
				if (calltype.equals(StringDecoder.decodeSimple(""))){
					summaryCalculation3(summ,summ2,summ3);
				}
			}
		}
		Button btnMovGr = (Button)findViewById(R.id.BtnMenuOption);
		applyTextStyle(btnMovGr,LabelBSFBasic);
		btnMovGr.setTextColor(Color.GRAY);
		btnMovGr.setOnClickListener(new GrowBenefitToggleListener(this));

		// finish() does not return, so the rest of onCreate still runs after a failed load.
		GesturesFile = GestureLibraries.fromRawResource(this,R.raw.spells);
		if (!GesturesFile.load()) {
			finish();
		}	
		Button btnCrPdf = (Button)findViewById(R.id.BtnCreatePdf);
		applyTextStyle(btnCrPdf,LabelBSFBasic);
		// The cast requires the button's parent to be a TableRow. Example: a 48 px height with
		// Factor 1.25 becomes 60 px.
		android.widget.TableRow.LayoutParams lnparams = (android.widget.TableRow.LayoutParams) btnCrPdf.getLayoutParams();
		lnparams.height = (int)Math.round(lnparams.height*Factor);
		btnCrPdf.setLayoutParams(lnparams);
		btnCrPdf.setOnClickListener(new BenefitExportClickListener(this));
		GestureOverlayView overlay = (GestureOverlayView)findViewById(R.id.gestures);
		overlay.addOnGesturePerformedListener(this);	

	}	

	@Override
	protected void onDestroy() {
		// The handle is null if onCreate ended before openDatabase succeeded.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}


	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		ArrayList<Prediction> predictions = GesturesFile.recognize(gesture);
		if (predictions.size() > 0) {
			// recognize returns predictions sorted by descending score, so only the best match is
			// used, and only when its score exceeds 1.0.
			Prediction prediction = predictions.get(0);
			if (prediction.score > 1.0) {
				String gestureName = prediction.name;
				if (gestureName.equals(StringDecoder.decodeSimple(""))){
				}
				// This gesture name flips the menu bar between visible and gone.
				if (gestureName.equals(StringDecoder.decodeSimple(""))){
					if(MenuBar2.getVisibility() == View.GONE){
						MenuBar2.setVisibility(View.VISIBLE);
					}
					else{
						MenuBar2.setVisibility(View.GONE);
					}
				}if (gestureName.equals(StringDecoder.decodeSimple(""))){
				}
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// Only defers to the superclass; the table is not rebuilt here.
		super.onConfigurationChanged(newConfig);
		return;
	} 	

	/**
	 * Static entry points that let listener classes reach the private toggleTheme and showSubmenu.
	 */
	public static void switchTheme(IgrowBenefit activity) {
		activity.toggleTheme();
	}
	public static void showSubmenuOf(IgrowBenefit activity, String id) {
		activity.showSubmenu(id);
	}

	private void showSubmenu(String id) {
		new MenuBtnItem(this).showSubMenu(id, 180, StringDecoder.decodeSimple(""), LytSubM1);
	}

	/**
	 * Fills the table with 36 rows: labels come from strBenefitAmt11 and values from
	 * strBenefitAmt, mostly multiples of the base amount s, with rows 30 to 32 based on s2.
	 */
	private void summaryCalculation3(String s, String s2, String s3) 
	{
		sv = (ScrollView)findViewById(R.id.ScrollViewBenefit);
		RelativeLayout Rlyt = (RelativeLayout)findViewById(R.id.mainLyt);
		// Backgrounds of both the scroll view and the outer layout follow PageDirection, so a
		// rebuild after toggleTheme recolors them.
		if (PageDirection.equals(StringDecoder.decodeSimple(""))){
			sv.setBackgroundColor(Color.WHITE);
			Rlyt.setBackgroundColor(Color.WHITE);
		}
		else 
		{
			sv.setBackgroundColor(Color.BLACK);
			Rlyt.setBackgroundColor(Color.BLACK);
		}
		tbl = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);
		// Clearing first keeps a rebuild from appending a second set of rows.
		tbl.removeAllViews();
		// Characters matching the decoded string are stripped before parsing; what remains must be
		// a whole number within int range or parseInt throws NumberFormatException.
		int BenefitAmt = Integer.parseInt(s.replace(StringDecoder.decodeSimple(""), ""));
		tbl = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);
		String strBenefitAmt11[] = new String[36];  //Row labels
		String strBenefitAmt[] = new String[36];  //Benefit Amount; null marks a section heading
		// Slots 0, 8, 13, 24, 26, 29 and 33 are never given a value, so they stay null and render
		// as underlined section headings.
		strBenefitAmt11[0] = StringDecoder.decodeSimple("");
		strBenefitAmt11[1] = StringDecoder.decodeSimple("");
		strBenefitAmt[1] = formatAmount(BenefitAmt);
		strBenefitAmt11[2] = StringDecoder.decodeSimple("");
		// Rows 1 to 7 scale the base by 1, 1.3, 1.6, 1.9, 2.1, 2.4 and 2.7; with a base of 100000
		// this row shows 130,000 in an English locale.
		strBenefitAmt[2] = formatAmount(BenefitAmt*1.3);
		strBenefitAmt11[3] = StringDecoder.decodeSimple("");
		strBenefitAmt[3] = formatAmount(BenefitAmt*1.6);
		strBenefitAmt11[4] = StringDecoder.decodeSimple("");
		strBenefitAmt[4] = formatAmount(BenefitAmt*1.9);
		strBenefitAmt11[5] = StringDecoder.decodeSimple("");
		strBenefitAmt[5] = formatAmount(BenefitAmt*2.1);
		strBenefitAmt11[6] = StringDecoder.decodeSimple("");
		strBenefitAmt[6] = formatAmount(BenefitAmt*2.4);
		strBenefitAmt11[7] = StringDecoder.decodeSimple("");
		strBenefitAmt[7] = new StringBuilder().insert(0, formatAmount(BenefitAmt*2.7)).append(StringDecoder.decodeSimple("")).toString();

		strBenefitAmt11[8] = StringDecoder.decodeSimple("");
		strBenefitAmt11[9] = StringDecoder.decodeSimple("");
		strBenefitAmt[9] = formatAmount(BenefitAmt*.25);
		strBenefitAmt11[10] = StringDecoder.decodeSimple("");
		strBenefitAmt[10] = formatAmount(BenefitAmt*.5);
		strBenefitAmt11[11] = StringDecoder.decodeSimple("");
		strBenefitAmt[11] = formatAmount(BenefitAmt*.25);
		strBenefitAmt11[12] = StringDecoder.decodeSimple("");
		strBenefitAmt[12] = new StringBuilder().insert(0, formatAmount(BenefitAmt*1)).append(StringDecoder.decodeSimple("")).toString();
		strBenefitAmt11[13] = StringDecoder.decodeSimple("");
		strBenefitAmt11[14] = StringDecoder.decodeSimple("");
		// An empty value, as in rows 14, 18 and 28, makes the loop print the label alone.
		strBenefitAmt[14] = "";
		strBenefitAmt11[15] = StringDecoder.decodeSimple("");
		strBenefitAmt[15] = formatAmount(BenefitAmt*1);
		strBenefitAmt11[16] = StringDecoder.decodeSimple("");
		strBenefitAmt[16] = formatAmount(BenefitAmt*2.0);
		strBenefitAmt11[17] = StringDecoder.decodeSimple("");
		// Two formatted amounts, 3% and 100% of the base, are joined into one value with a decoded
		// separator.
		strBenefitAmt[17] = formatAmount(BenefitAmt*.03)+ StringDecoder.decodeSimple("")+ formatAmount(BenefitAmt*1);
		strBenefitAmt11[18] = StringDecoder.decodeSimple("");
		strBenefitAmt[18] = "";
		strBenefitAmt11[19] = StringDecoder.decodeSimple("");
		strBenefitAmt[19] = formatAmount(BenefitAmt*.01);
		strBenefitAmt11[20] = StringDecoder.decodeSimple("");
		strBenefitAmt[20] = formatAmount(BenefitAmt*.01);
		strBenefitAmt11[21] = StringDecoder.decodeSimple("");
		strBenefitAmt[21] = formatAmount(BenefitAmt*.03);
		strBenefitAmt11[22] = StringDecoder.decodeSimple("");
		strBenefitAmt[22] = formatAmount(BenefitAmt*.05);
		strBenefitAmt11[23] = StringDecoder.decodeSimple("");
		strBenefitAmt[23] = new StringBuilder().insert(0,formatAmount(BenefitAmt*.25)).append(StringDecoder.decodeSimple("")) .append(formatAmount(BenefitAmt*1)).append(StringDecoder.decodeSimple("")).toString();
		strBenefitAmt11[24] = StringDecoder.decodeSimple("");
		strBenefitAmt11[25] = StringDecoder.decodeSimple("");
		strBenefitAmt[25] = new StringBuilder().insert(0, formatAmount(BenefitAmt*.03)).append(StringDecoder.decodeSimple("")).toString();
		strBenefitAmt11[26] = StringDecoder.decodeSimple("");
		strBenefitAmt11[27] = StringDecoder.decodeSimple("");
		strBenefitAmt[27] = new StringBuilder().insert(0, formatAmount(BenefitAmt*1)).append("").toString(); 
		strBenefitAmt11[28] = StringDecoder.decodeSimple("");
		strBenefitAmt[28] = "";
		strBenefitAmt11[29] = StringDecoder.decodeSimple("");
		strBenefitAmt11[30] = StringDecoder.decodeSimple("");
		// s2 must parse as a double. Example: "500" gives 500, 1,000 and 2,500 for rows 30 to 32,
		// with a suffix on the last.
		strBenefitAmt[30] = formatAmount(Double.parseDouble(s2));
		strBenefitAmt11[31] = StringDecoder.decodeSimple("");
		strBenefitAmt[31] = formatAmount(Double.parseDouble(s2)*2);
		strBenefitAmt11[32] = StringDecoder.decodeSimple("");
		strBenefitAmt[32] = new StringBuilder().insert(0, formatAmount(Double.parseDouble(s2)*5)).append(StringDecoder.decodeSimple("")).toString();
		strBenefitAmt11[33] = StringDecoder.decodeSimple("");
		strBenefitAmt11[34] = StringDecoder.decodeSimple("");
		strBenefitAmt[34] = StringDecoder.decodeSimple("");
		strBenefitAmt11[35] = StringDecoder.decodeSimple("");
		strBenefitAmt[35] = StringDecoder.decodeSimple("");
		String strCLINE[] = strBenefitAmt11;
		String strSumAmt1[] = strBenefitAmt;
		int itemcount = 36;
		int itemcount11 = itemcount-1;
		int idx = 0;
		// One TableRow per slot, idx 0 through 35.
		while(idx<=itemcount11){
			tvcr = new TextView(this);
			tvcr.setTypeface(fontRegular);
			tvcr.setWidth(screenWidthDp(this));
			tv3 = new TextView(this); 
			tv3.setTypeface(fontRegular);
			tv4 = new TextView(this); 
			tv4.setTypeface(fontRegular);
			tv5 = new TextView(this);
			tv5.setTypeface(fontRegular);
			tr = new TableRow(this);
			tv4.setText(StringDecoder.decodeSimple(""));
			// A null value marks a heading, shown as the underlined label; an empty value shows
			// the plain label; any other value is appended to the label after a decoded separator.
			if (strSumAmt1[idx] == null)
			{
				SpannableString content2 = new SpannableString(strCLINE[idx]);
				content2.setSpan(new UnderlineSpan(),0 , content2.length(),0);
				tvcr.setText(content2);

			}
			else if(strSumAmt1[idx].equals("")) 
			{
				String text78 = strCLINE[idx];
				tvcr.setText(text78);
			}
			else
			{
				String text77 = new StringBuilder().insert(0, strCLINE[idx]).append(StringDecoder.decodeSimple("")).append(strSumAmt1[idx]).toString();
				tvcr.setText(text77);	
			}
			tbl.setStretchAllColumns(true);
			applyTextStyle(tvcr,FSLabelBody6);
			tvcr.setGravity(Gravity.LEFT);
			applyTextStyle(tv3,FSLabelBody6);
			tv3.setGravity(Gravity.RIGHT);
			// Theme colors go on first, so the heading styling below can override them with a
			// larger font, a dark gray background and, for one theme, white text.
			applyThemeColors();
			if (strSumAmt1[idx] == null)
			{
				applyTextStyle(tvcr,FSLabelBody5);
				tvcr.setBackgroundColor(Color.DKGRAY);
				if (PageDirection.equals(StringDecoder.decodeSimple(""))){
					tvcr.setTextColor(Color.WHITE);
				}
			}
			tvcr.setLineSpacing(0, spacing);
			tv3.setLineSpacing(0, spacing);
			tv4.setLineSpacing(0, spacing);
			tv5.setLineSpacing(0,spacing);
			tr.addView(tvcr);
			// The displayed text is split back into at most two parts; the second slot stays null
			// when no separator is present.
			String delimiter11 = StringDecoder.decodeSimple("");
			String tv6aText = tvcr.getText().toString();
			String ArrBPDFCal[] = splitByDelimiter(tv6aText,delimiter11,2); 
			int index1 = 0;
			int stop1 = 2;
			// The first part always becomes a cursor row, and a second row is added only when the
			// split produced a value part.
			while(index1<stop1){
				if (index1==0) 
				{
					if (idx>36){   
						if (ArrBPDFCal[1] != null)
						{
							csrSumm.addRow(new String[]{new StringBuilder().insert(0, ArrBPDFCal[0]).append(StringDecoder.decodeSimple("")).append(ArrBPDFCal[1]).toString(),StringDecoder.decodeSimple("")});
						}		
					}
					else
					{
						if (idx==0 || idx==8 || idx ==13 || idx ==24 || idx ==26 || idx ==29 || idx ==33)
						{
							csrSumm.addRow(new String[]{ArrBPDFCal[index1],StringDecoder.decodeSimple("")});
						}
						else
						{
							csrSumm.addRow(new String[]{ArrBPDFCal[index1],StringDecoder.decodeSimple("")});
						}
					}
				} else if (index1==1 && ArrBPDFCal[index1] != null && idx<=36) 
				{
					csrSumm.addRow(new String[]{new StringBuilder().insert(0,StringDecoder.decodeSimple(""))
							.append(ArrBPDFCal[index1]).toString(),StringDecoder.decodeSimple("")});
				}
				index1 = index1+1;
			}
			// Rows fill the table width and wrap their content height.
			tbl.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			idx = idx+1;
		}  
	}

	/**
	 * Converts the display width from pixels to dp and rounds; for example 1080 px at density 3.0
	 * gives 360.
	 */
	public static int screenWidthDp (Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decodeSimple(""));
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		return Math.round(dm.widthPixels/dm.density);
	}
	/**
	 * Formats with the default locale, which groups thousands and keeps at most three fraction
	 * digits, so 1234.5678 becomes "1,234.568" in an English locale.
	 */
	private String formatAmount(double amount) {
		NumberFormat formatter = NumberFormat.getInstance();
		return formatter.format(amount);
	}

	private void DeglamourizedIBenefit() 
	{

	}
	/**
	 * Page height is 92% of the display height minus the title height; for example a 1280 px
	 * display with an 80 px title gives 1104 px, and 3000 px of content yields 3000/1104 = 2, plus
	 * one extra page for the remainder, giving 3 pages scrolled to 0, 1104 and 2208.
	 */
	public void saveScreenshots() {
		// Removes earlier temporary files so old pages are not mixed into this share.
		clearPdfDirectory();
		LinearLayout hr = (LinearLayout)findViewById(R.id.header);
		TextView ht = (TextView)hr.findViewById(R.id.myTitle); 
		int total = ht.getHeight();
		double toDate = getWindowManager().getDefaultDisplay().getHeight()-total;  
		double inRept = toDate*.92;
		double inMax = inRept*1;
		int toLocale = ((int)Math.round(inMax));
		tbl = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);
		tbl2 = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm2);
		int totalPages = sv.getChildAt(0).getHeight() / toLocale;
		int totalPages1 = totalPages+1;
		// Every page is saved under the same random name and then shared as a group, with
		// FileShareHelper given the page count.
		String ssta = randomName();
		for(int i = 0; i < totalPages1; i++) {
			sv.scrollTo(0,i*toLocale);  
			int page = i;
			TakeScreenShot scn = new TakeScreenShot(this,page);
			scn.saveScreenShotTo(ssta);
		}	
		new FileShareHelper(this,totalPages1).shareMultipleFiles(ssta);
	}	

	private void shareCurrent(){
		// Captures the visible screen once and shares that single file.
		TakeScreenShot scn = new TakeScreenShot(this);
		String ssta = scn.takeScreenShot();
		new FileShareHelper(this).shareFile(ssta);
	}

	private void toggleTheme() {
		// Reassigns PageDirection according to its current value, then rebuilds the table so
		// backgrounds and row colors follow the new value.
		if (PageDirection.equals(StringDecoder.decodeSimple(""))){
			PageDirection = StringDecoder.decodeSimple("");
			rebuildSummary();
		} else{
			PageDirection = StringDecoder.decodeSimple("");
			rebuildSummary();
		}
	}    

	private void shareCurrentScreen() {
		TakeScreenShot scn = new TakeScreenShot(this);
		String ssta = scn.takeScreenShot();
		new FileShareHelper(this).shareFile(ssta);
	}




	/**
	 * Styles the share and theme buttons one size smaller than the basic font and scales their
	 * heights by Factor; both casts require TableRow parents.
	 */
	private void setupButtons() {
		Button btnShare = (Button)findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(btnShare);
		applyTextStyle(btnShare,LabelBSFBasic-1);
		android.widget.TableRow.LayoutParams lnparams = (android.widget.TableRow.LayoutParams) btnShare.getLayoutParams();
		lnparams.height = (int)Math.round(lnparams.height*Factor);
		btnShare.setLayoutParams(lnparams);
		btnShare.setOnClickListener(new IgrowBenefitSubmenuListener(this));

		Button btnMov = (Button)findViewById(R.id.BtnTheme);
		applyTextStyle(btnMov,LabelBSFBasic-1);
		android.widget.TableRow.LayoutParams lnparams1 = (android.widget.TableRow.LayoutParams) btnMov.getLayoutParams();
		lnparams1.height = (int)Math.round(lnparams1.height*Factor);
		btnMov.setLayoutParams(lnparams1);
		btnMov.setOnClickListener(new ThemeClickListener(this));
	}

	/**
	 * Walks the string one character at a time, so sep only matches when it is a single character.
	 * Slots after the first stay null until a separator reaches them, and parsing stops at the
	 * n-th separator: with "|", "A|B|C" and n = 2 gives ["A","B"], and "A" gives ["A", null].
	 */
	private String[] splitByDelimiter(String s, String sep, int n) {
		int n2 = 0;
		String strPartRet[] = new String [n];
		int count = s.length();
		strPartRet[0] = "";
		int index = 0;
		String strChar = "";
		while(index < count){
			strChar = s.substring(index, index+1);
			if (strChar.equals(sep)){
				n2 = n2 + 1;
				if(n2 > n-1){
					break;
				}
				strPartRet[n2] = "";
			}else{
				strPartRet[n2] = strPartRet[n2] + s.substring(index, index+1);
			}
			index = index+1;
		}
		return strPartRet;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		return true;
	}  

	/**
	 * Share-all pages through saveScreenshots, share the visible screen once, or consume the
	 * config item with no action.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.CapShareAll:
			saveScreenshots();
			return true;
		case R.id.CapShareCurr:
			TakeScreenShot scn = new TakeScreenShot(this);
			String ssta = scn.takeScreenShot();
			FileShareHelper shr = new FileShareHelper(this);
			shr.shareFile(ssta);
			return true;
		case R.id.Config_:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Every text style in this class goes through FontManager, together with the current layout
	 * key.
	 */
	private void applyTextStyle(TextView textView, int size) {
		new FontManager(this).applyBasicStyle(textView, size, strKeyLayout);
	}

	private void clearPdfDirectory() {
		File directory = new File(PdfPath);
		// listFiles returns null when the path is not a readable directory, so nothing is deleted
		// then.
		File[] files = directory.listFiles(new TempFileFilter(this));
		if (files == null) {
			return;
		}
		for (File file : files){
			// A failed delete is only printed to standard error; clearing continues with the next
			// file.
			if (!file.delete()) {
				System.err.println(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(file.getAbsolutePath()).toString());
			}
		}
	}
	private void saveSetting(String Value){
		// Shows the screen title through TitleStyler with the layout key and the given value.
		new TitleStyler(this).showTitle(strKeyLayout, Value);	
	}

	public static String randomName() 
	{
		Random rnd = new Random();
		// nextInt(935) gives 0 to 934, so the number is 65 to 999; names can repeat across calls.
		int c = 65+rnd.nextInt(935);
		String resRet = new StringBuilder().insert(0,StringDecoder.decodeSimple("")).append(Integer.toString(c)).toString();
		return resRet;
	} 
	private void rebuildSummary() {
	// A fresh cursor is needed because summaryCalculation3 adds rows to csrSumm instead of
	// replacing them.
	csrSumm = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});
	summaryCalculation3(summ,summ2,summ3);
	}

	private void openDatabase(){
		AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);
		try {
			// The exception is rethrown, so a database that fails to open stops onCreate.
			database = dbHelper.openDatabase();
		} catch (SQLException exception) {
			throw exception;
		}
	}

	private void showToast(String s) {
		Toast toast = Toast.makeText(this, s, Toast.LENGTH_SHORT);
		toast.show();
	}   

	private void onSetKey() {
	}

	private void onConfigure() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first hides an open menu bar or submenu and only finishes the activity when both
		// are already hidden.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			boolean summaryMenuVisible = MenuBar2.getVisibility() == View.VISIBLE;
			boolean summarySubMenuVisible = LytSubM1.getVisibility() == View.VISIBLE;
			if (summaryMenuVisible || summarySubMenuVisible) {
				MenuBar2.setVisibility(View.GONE);
				LytSubM1.setVisibility(View.GONE);
				return true;
			}
			finish();
			return true;
		}
		// The menu key toggles the menu bar and always hides the submenu; both keys consume the
		// event.
		if (keyCode == KeyEvent.KEYCODE_MENU){
			if(MenuBar2.getVisibility() == View.GONE)
			{
				MenuBar2.setVisibility(View.VISIBLE);
				LytSubM1.setVisibility(View.GONE);
			} else {
				MenuBar2.setVisibility(View.GONE);
				LytSubM1.setVisibility(View.GONE);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}    
	private void applyThemeColors() {
		// Only one PageDirection value gets black text and a parsed row background; parseColor
		// throws IllegalArgumentException for an unparsable color string.
		if (PageDirection.equals(StringDecoder.decodeSimple("")))
		{
			tvcr.setTextColor(Color.BLACK);
			tv3.setTextColor(Color.BLACK);
			tr.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));
		}
	}

}
