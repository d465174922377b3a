package aas2.ktaxa;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.app.ui.name.ChoiceArrays;
import com.app.ui.name.MenuClickHandler2;
import com.app.ui.name.PremCalResetListener;
import com.app.ui.name.PremCalTabClick;
import com.app.ui.name.ResetClickListener;
import com.app.ui.name.StringDecoder;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener {	
	public int textSize;
	public float density;
    public CheckBox smokerCheck;
    public Button calcButton;
	public Typeface typeface;
    public Spinner spinnerI;
	public Typeface typeface2;
    public Button btnKB;
	public RelativeLayout detailLayout;
	public int buttonBackgroundId;
	public String classValue;
    public String mode;
    public Button btnNd;
	public double scaleFactor;
    public Button btnQ;
    public String currentOccuCode;
    public CheckBox autoCheck;
	public int rowHeight;
	public CheckBox checkBoxAdvance;
	public CheckBox optionCheck;
	public String age;
    public String[] options;
    public double defaultRate;
    public EditText sumCoverageInput;
    public String sexCode;
	public CheckBox extraOptionCheck;
    public Button calcButton2;
	private SQLiteDatabase db3;
    public Button btnWa;
	public double scale = 1.0;
	
    private void styleButtons() {
        TableLayout table = (TableLayout) findViewById(R.id.ttab1);
        int tableRowCount = table.getChildCount();
        for (int i = 0; i < tableRowCount; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            int childCount = row.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View childView = row.getChildAt(x);
                if (childView instanceof Button) {
                    formatButton((Button) childView,textSize);
                } else if (childView instanceof TextView) {
                    formatView((TextView) childView,textSize);
                }
                if (childView instanceof EditText) {
                    EditText editText = (EditText) childView;
                    formatView(editText,textSize);
                    editText.setTextColor(Color.BLACK);
                }
            }
        }

        Button btnOccDescription = (Button) findViewById(R.id.btnOccDescription);
        btnOccDescription.setTextColor(Color.GREEN);

        
        
        table = (TableLayout) findViewById(R.id.tabMain);
        tableRowCount = table.getChildCount();
        for (int i = 0; i < tableRowCount; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            int childCount = row.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View childView = row.getChildAt(x);
                if (childView instanceof Button) {
                    formatButton((Button) childView,textSize);
                } else if (childView instanceof TextView) {
                    formatView((TextView) childView,textSize);
                }
                if (childView instanceof EditText) {
                    EditText editText = (EditText) childView;
                    formatView(editText,textSize);
                    editText.setTextColor(Color.BLACK);
                }
            }
        }
        

        formatButton(autoCheck, textSize - 1);

        
        table = (TableLayout) findViewById(R.id.TableLayout02);
        tableRowCount = table.getChildCount();
        for (int i = 0; i < tableRowCount; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            int childCount = row.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View childView = row.getChildAt(x);
                if (childView instanceof Button) {
                    formatButton((Button) childView,textSize);
                } else if (childView instanceof TextView) {
                    formatView((TextView) childView,textSize);
                }
                if (childView instanceof EditText) {
                    EditText editText = (EditText) childView;
                    formatView(editText,textSize);
                    editText.setTextColor(Color.BLACK);
                }
            }
        }
        
        
        table = (TableLayout) findViewById(R.id.TableLayout01);
        tableRowCount = table.getChildCount();
        for (int i = 0; i < tableRowCount; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            int childCount = row.getChildCount();
            for (int x = 0; x < childCount; x++) {
                View childView = row.getChildAt(x);
                if (childView instanceof Button) {
                    formatButton((Button) childView,textSize);
                } else if (childView instanceof TextView) {
                    formatView((TextView) childView,textSize);
                }
                if (childView instanceof EditText) {
                    EditText editText = (EditText) childView;
                    formatView(editText,textSize);
                    editText.setTextColor(Color.BLACK);
                }
            }
        }
        Button btnPremDetail = (Button) findViewById(R.id.BtnPremDetail);
        formatButton(btnPremDetail, textSize);

        Button btnCalPrem = (Button) findViewById(R.id.BtnCalPrem);
        btnCalPrem.setTextColor(Color.BLACK);
        btnCalPrem.setTypeface(typeface2, Typeface.BOLD);
        


        Button BtnGotoULplanning = (Button) findViewById(R.id.BtnGotoULplanning);

        BtnGotoULplanning.setTypeface(typeface2, Typeface.BOLD);

        BtnGotoULplanning.setTextColor(Color.GREEN);

        
        TextView lbCoverPay = (TextView) findViewById(R.id.lbCoverPay);
        formatView(lbCoverPay, textSize-1);
        lbCoverPay.setTextColor(Color.LTGRAY);
        
      
        btnNd.setTextColor(Color.GRAY);
        btnKB.setTextColor(Color.GRAY);
        calcButton.setTextColor(Color.GRAY);
        smokerCheck.setTextColor(Color.GRAY);

        checkBoxAdvance.setTextColor(Color.GRAY);
        btnWa.setTextColor(Color.GRAY);
        
        calcButton2.setTextColor(Color.GRAY);

        Button BtnWp2Lb = (Button) findViewById(R.id.BtnWp2Lb);
        BtnWp2Lb.setTextColor(Color.GRAY);
        
        btnQ.setTextColor(Color.GRAY);
        Button BtnMEK2Lb = (Button) findViewById(R.id.BtnMEK2Lb);
        BtnMEK2Lb.setTextColor(Color.GRAY);
        
        TextView lbBasicCovCal = (TextView) findViewById(R.id.lbBasicCovCal);
        lbBasicCovCal.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
    }


	// Looks up the rate for the current class, sex and age and scales it by the default rate
	private double lookupPremium()
	{
		collectInput();
		if (!mode.equals(StringDecoder.decodeSimple("")))
		{  
			mode.equals(StringDecoder.decodeSimple(""));
		}
		else if (defaultRate==-1) {	
			spinnerI.setSelection(0);
		}

	    String classClause = StringDecoder.decodeSimple("") + classValue;

	    String table = StringDecoder.decodeSimple("");
	    String[] columns = {StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple(""),
	    		StringDecoder.decodeSimple("")};
	    String sortOrder = StringDecoder.decodeSimple("");

	    
	    String selection = StringDecoder.decodeSimple("") + classClause + StringDecoder.decodeSimple("") + sexCode
	    		+ StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("");

	    Cursor c = db3.query(table, columns, selection, null, null, null, sortOrder);

	    int count = c.getCount();
	    if (count==0){
	    	return 0;
	    }
	    c.moveToPosition(0);

	    double rt = Double.parseDouble(c.getString(3))*defaultRate;
	    if (rt < 0.0)
	       rt = 0.0;
	    return rt;	    
	}

	
	private void setSelectionAt(String OccuCode, int width) {
		
		
		InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decodeSimple(""));
		imm.hideSoftInputFromWindow(detailLayout.getWindowToken(), 0);
		
		if (scale>1.23) {
			scaleFactor = scale*0.9;
		} else {
			scaleFactor = scale;
		}
		
		loadFonts();
		  detailLayout.setVisibility(View.GONE);
    	  
		  RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detailLayout.getLayoutParams();
		  density = getResources().getDisplayMetrics().density;
		  rowHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);


		  
		  String packageName = getPackageName();
		  buttonBackgroundId = getResources().getIdentifier(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), packageName);


    		  
		  
		  LinearLayout lp = (LinearLayout) findViewById(R.id.menubar_itemframe);
		  
		  RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) lp.getLayoutParams();

		  int horWidth = (int) Math.round((width * density + 0.5F) * scaleFactor);
		  
		  layoutParams2.width = horWidth;
		  lp.setLayoutParams(layoutParams2);
		  
		  TableLayout tb = (TableLayout) findViewById(R.id.TableLayoutSub);
	 	  tb.removeAllViews();
	 	  detailLayout.setVisibility(View.VISIBLE);
	 	  ChoiceArrays choiceArrays = new ChoiceArrays();



  		if (OccuCode.equals(StringDecoder.decodeSimple(""))) {		    	
  			Button myButton=(Button)findViewById(R.id.BtnTitleLb);
  			formatButton(myButton, textSize+2);
  			myButton.setBackgroundResource(R.drawable.submenu_title_bg);
  			myButton.setTextColor(Color.WHITE);
  			myButton.setTypeface(typeface2, Typeface.BOLD);

  			myButton.setText(StringDecoder.decodeSimple(""));
  		    
  		    String[] arrayMenu = choiceArrays.optionsFor(StringDecoder.decodeSimple(""));  		    

  		    for (int i=0; i<arrayMenu.length; i++)
  		    {
  		    	TableRow tr = new TableRow(this);
  		    	Button tv = new Button(this);
  		    	tv.setText(arrayMenu[i]);
  	        	formatButton(tv, textSize+2);
  		    	tv.setBackgroundResource(R.drawable.submenu_button_bg);
  		    	tv.setTextColor(Color.BLACK);
  			    
  		    	// transparent spacer below each entry
  		    	Button tvbg = new Button(this);
  		    	int fixHeight= rowHeight;
  		    	if (i==arrayMenu.length-1){
  	  	        	fixHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);
  	  	        } 		    	
  		    	tvbg.setBackgroundColor(Color.TRANSPARENT);
  		    	tvbg.setHeight(fixHeight);	
  		    	
  		    	if (i==0){
  		    		tv.setBackgroundResource(R.drawable.submenu_title_bg);
  	  		    	tv.setTextColor(Color.WHITE);
  	  		    	tv.setTypeface(typeface2, Typeface.BOLD);
  		    	}
  		    	if (i>=1) {
  		    		tv.setBackgroundResource(buttonBackgroundId);
  	  		    	tv.setTextColor(Color.DKGRAY);
  	  		    	tv.setTypeface(typeface2);  			    		
  		    	}
  		    	
  		    	tv.setOnClickListener(new PremCalTabClick( PremCal.this));
  		    	
  			    if (i>0) tr.addView(tv);
  			    tb.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  			    
  			    TableRow trbg = new TableRow(this);
  			    trbg.addView(tvbg);
  			    tb.addView(trbg, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  		    }
  		 }    	  

  	    if (OccuCode.equals(StringDecoder.decodeSimple(""))) {		    	

  			Button myButton=(Button)findViewById(R.id.BtnTitleLb);
  			formatButton(myButton, textSize+2);
  			myButton.setBackgroundResource(R.drawable.submenu_title_bg);
  			myButton.setTextColor(Color.WHITE);
  			myButton.setTypeface(typeface2, Typeface.BOLD);
  			
  			myButton.setText(StringDecoder.decodeSimple(""));

  		    String[] arrayMenu = choiceArrays.optionsFor(StringDecoder.decodeSimple(""));

  		    for (int i=0; i<arrayMenu.length; i++)
  		    {
  		    	TableRow tr = new TableRow(this);
  		    	Button tv = new Button(this);
  		    	tv.setText(arrayMenu[i]);
  		    	formatButton(tv, textSize+2);
  		    	tv.setBackgroundResource(R.drawable.submenu_button_bg);
  		    	tv.setTextColor(Color.BLACK);
  			    
  		    	Button tvbg = new Button(this);
  		    	int fixHeight= rowHeight;
  		    	if (i==arrayMenu.length-1){
  	  	        	fixHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);
  	  	        } 		    	
  		    	tvbg.setBackgroundColor(Color.TRANSPARENT);
  		    	tvbg.setHeight(fixHeight);	
  		    	
  		    	if (i==0){
  		    		tv.setBackgroundResource(R.drawable.submenu_title_bg);
  	  		    	tv.setTextColor(Color.WHITE);
  	  		    	tv.setTypeface(typeface2, Typeface.BOLD);
  		    	}
  		    	if (i>=1) {
  		    		tv.setBackgroundResource(buttonBackgroundId);
  	  		    	tv.setTextColor(Color.DKGRAY);
  	  		    	tv.setTypeface(typeface2);  			    		
  		    	}
  		    	tv.setOnClickListener(new MenuClickHandler2( PremCal.this));
  		    	
  			    if (i>0) tr.addView(tv);
  			    tb.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  			    
  			    TableRow trbg = new TableRow(this);
  			    trbg.addView(tvbg);
  			    tb.addView(trbg, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  		    }
  		 }	
 		if (OccuCode.equals(StringDecoder.decodeSimple(""))) {		    	

  			Button myButton=(Button)findViewById(R.id.BtnTitleLb);
  			formatButton(myButton, textSize+2);
  			myButton.setBackgroundResource(R.drawable.submenu_title_bg);
  			myButton.setTextColor(Color.WHITE);
  			myButton.setTypeface(typeface2, Typeface.BOLD);
  			
  			myButton.setText(StringDecoder.decodeSimple(""));

  		    String[] arrayMenu = choiceArrays.optionsFor(StringDecoder.decodeSimple(""));

  		    for (int i=0; i<arrayMenu.length; i++)
  		    {
  		    	TableRow tr = new TableRow(this);
  		    	Button tv = new Button(this);
  		    	tv.setText(arrayMenu[i]);
  	        	formatButton(tv, textSize+2);
  		    	tv.setBackgroundResource(R.drawable.submenu_button_bg);
  		    	tv.setTextColor(Color.BLACK);
  			    
  		    	Button tvbg = new Button(this);
  		    	int fixHeight= rowHeight;
  		    	if (i==arrayMenu.length-1){
  	  	        	fixHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);
  	  	        } 		    	
  		    	tvbg.setBackgroundColor(Color.TRANSPARENT);
  		    	tvbg.setHeight(fixHeight);	
  		    	
  		    	if (i==0){
  		    		tv.setBackgroundResource(R.drawable.submenu_title_bg);
  	  		    	tv.setTextColor(Color.WHITE);
  	  		    	tv.setTypeface(typeface2, Typeface.BOLD);
  		    	}
  		    	if (i>=1) {
  		    		tv.setBackgroundResource(buttonBackgroundId);
  	  		    	tv.setTextColor(Color.DKGRAY);
  	  		    	tv.setTypeface(typeface2);  			    		
  		    	}
  		    	tv.setOnClickListener(new ResetClickListener( PremCal.this));
  		    	
  			    if (i>0) tr.addView(tv);
  			    tb.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  			    
  			    TableRow trbg = new TableRow(this);
  			    trbg.addView(tvbg);
  			    tb.addView(trbg, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  		    }
  		 }		    	
 		
 		if (OccuCode.equals(StringDecoder.decodeSimple(""))) {		    	

  			Button myButton=(Button)findViewById(R.id.BtnTitleLb);
  			formatButton(myButton, textSize+2);
  			myButton.setBackgroundResource(R.drawable.submenu_title_bg);
  			myButton.setTextColor(Color.WHITE);
  			myButton.setTypeface(typeface2, Typeface.BOLD);
  			
  			myButton.setText(StringDecoder.decodeSimple(""));

  		    String[] arrayMenu = choiceArrays.optionsFor(StringDecoder.decodeSimple(""));

  		    for (int i=0; i<arrayMenu.length; i++)
  		    {
  		    	TableRow tr = new TableRow(this);
  		    	Button tv = new Button(this);
  		    	tv.setText(arrayMenu[i]);
  	        	formatButton(tv, textSize+2);
  		    	tv.setBackgroundResource(R.drawable.submenu_button_bg);
  		    	tv.setTextColor(Color.BLACK);
  			    
  		    	Button tvbg = new Button(this);
  		    	int fixHeight= rowHeight;
  		    	if (i==arrayMenu.length-1){
  	  	        	fixHeight = (int) Math.round((density * 5.0F + 0.5F) * scaleFactor);
  	  	        } 		    	
  		    	tvbg.setBackgroundColor(Color.TRANSPARENT);
  		    	tvbg.setHeight(fixHeight);	
  		    	
  		    	if (i==0){
  		    		tv.setBackgroundResource(R.drawable.submenu_title_bg);
  	  		    	tv.setTextColor(Color.WHITE);
  	  		    	tv.setTypeface(typeface2, Typeface.BOLD);
  		    	}
  		    	if (i>=1) {
  		    		tv.setBackgroundResource(buttonBackgroundId);
  	  		    	tv.setTextColor(Color.DKGRAY);
  	  		    	tv.setTypeface(typeface2);  			    		
  		    	}
  		    	tv.setOnClickListener(new PremCalResetListener( PremCal.this));
  		    	
  			    if (i>0) tr.addView(tv);
  			    tb.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  			    
  			    TableRow trbg = new TableRow(this);
  			    trbg.addView(tvbg);
  			    tb.addView(trbg, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  		    }
  		 }    	       		

	}
	

}
