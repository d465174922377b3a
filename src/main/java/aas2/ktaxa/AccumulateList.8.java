package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AccumulateListFileFilter;
import com.app.ui.name.AccumulateListHideListener;
import com.app.ui.name.AccumulateShowClickListener;
import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.ButtonStyler;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontManager;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.ValueResolver;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

public class AccumulateList extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	public double accrual=0.0;
	public String interestMode=StringDecoder.decode("");
	public Typeface boldFont, fontLight;
	public String labelText;
	public String age="";
	public String planCodeA;
	public String categoryValue="";
	public String kind;
	public String periodText;
	private SQLiteDatabase database;
	public String planType="";
	public RelativeLayout rootLayout;

	public String history=StringDecoder.decode("");
	public int fontSize=18;
	public double scale=1.0;
	public IndexCharShifter calcState;
	public ValueResolver prefs;
	public TextView detailView;
	public TableRow buttonRow,currentRow;
	public String currentPlan;
	public int columns;
	private void clearDirectory() {
		File dir=new File(currentPlan);
		File[] files =dir.listFiles(new AccumulateListFileFilter(this));
		for(File file : files)
			if(!file.delete())
				System.err.println(StringDecoder.decode("")+file.getAbsolutePath());

	}
	private String formatNumber(double accrual) {
		DecimalFormat stringFormatter=new DecimalFormat(StringDecoder.decode(""));
		return stringFormatter.format(accrual);
	}
	private void showMenuItem(String text) {
		MenuBtnItem menuItemLayout=new MenuBtnItem(this);
		menuItemLayout.showSubMenu(text, 180, StringDecoder.decode(""),rootLayout);
	}
	private void shareScreenshot() {
		TakeScreenShot screenshotStrategy = new TakeScreenShot(this);
		String fname=screenshotStrategy.takeScreenShot();
		FileShareHelper fileShareHelper = new FileShareHelper(this);
		fileShareHelper.shareFile(fname);
	}

	// Scrolls the result view page by page, saving a screenshot of each page, then shares them all.
	public void captureScrollScreenshots() {

		clearDirectory();
		Display dspl=getWindowManager().getDefaultDisplay();
		int ypos=0, pix = 0;
		pix = dspl.getHeight()- ypos;
       int scrollAmount = (int)Math.round(.8*(int)Math.round(pix *.92));

       ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
       int parts=(scrollView.getChildAt(0).getHeight()/scrollAmount)+1;
       String screenshotName=randomFileName();
       for (int i = 0; i < parts; i++) {
       scrollView.scrollTo(0, i * scrollAmount);

       TakeScreenShot myScreenshotView = new TakeScreenShot(this,i);
       myScreenshotView.saveScreenShotTo(screenshotName);
       }
       FileShareHelper fileHelper = new FileShareHelper(this, parts);
       fileHelper.shareMultipleFiles(screenshotName);
	}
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
		 ButtonStyler buttonStyler = new ButtonStyler(this);
		 buttonStyler.applyShareIcon(btnShare);
		 applyTextSize(btnShare, columns-1);
		 btnShare.setTextColor(Color.WHITE);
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
	private String formatAmount(double balance) {
		NumberFormat formatter = NumberFormat.getInstance();
		return formatter.format(balance);
	}
	private void saveValue(String title) {
			TitleStyler headerUtils = new TitleStyler(this);
			headerUtils.showTitle(interestMode, title);
	}
	private void openDatabase() {
			AssetDatabaseHelper helper=new AssetDatabaseHelper(this);
			try {
				database = helper.openDatabase();
			} catch (SQLException mSQLException) {
				throw mSQLException;
			}
	}

	public static String randomFileName() {
		Random rand= new Random();
		int n = rand.nextInt(935) + 65;
		String fileName=StringDecoder.decode("")+ Integer.toString(n);
		return fileName;
	}
	private void applyTextSize(TextView cell,int cols) {
		FontManager fontManager = new FontManager(this);
		fontManager.applyBasicStyle(cell, cols, interestMode);
	}
	private void flipToggleState() {
		if(history.equals(StringDecoder.decode(""))) {
			history=StringDecoder.decode("");
			rebuildTables();
		}
		else {
			history= StringDecoder.decode("");
			rebuildTables();
		}
	}
	// Reads the rate row matching plan, age, category and table, rounded to a whole number.
	private double queryValue(String columnName,String tableName) {
        Cursor cur;
		double value=0d;
        cur = database.query(StringDecoder.decode(""),
        		new String[] {StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")},
        		StringDecoder.decode("")+planType+StringDecoder.decode("")+age+StringDecoder.decode("")+categoryValue+StringDecoder.decode("")+tableName+StringDecoder.decode(""),
        		null,null, null,StringDecoder.decode(""));
        cur.moveToPosition(0);
		value =Math.round(roundToCents(Double.parseDouble(cur.getString(4))));
		return value;
	}
	private int indexOf(String[] array, String key) {
        int result=0;
        int i=0;
        for (int end=array.length;i<end;i++)
                if (array[i].equals(key))
                        result=i;
        return result;
	}
	private void loadSettings() {

		kind=   calcState.shiftChars(prefs.resolve(StringDecoder.decode("")));
		planCodeA=   calcState.shiftChars(prefs.resolve(StringDecoder.decode("")));
		labelText=  calcState.shiftChars(prefs.resolve(StringDecoder.decode("")));
		periodText=prefs.resolve(StringDecoder.decode(""));
	}
	private void showMessage(final String message) {
		ToastMessenger messenger = new ToastMessenger(this);
		messenger.showMessage(this, interestMode, StringDecoder.decode(""), message);
	}
	private double roundToCents(double num) {
		double newNum = Math.round(num*100);
		return (double)newNum/100;
	}

	// Term limit in years for the given plan code, some of them depending on the insured's age.
	private int lookupLimit(String plan) {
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
