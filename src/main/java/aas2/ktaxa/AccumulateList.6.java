package aas2.ktaxa;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;
import java.util.ArrayList;

public class AccumulateList extends Activity implements GestureOverlayView.OnGesturePerformedListener {

    private GestureLibrary gestureLibrary;


    public String premium = "";
    public String planType = "";
    public String age = "";
    public String baseAmount = "";
    public String paymentMode = "";
    public String currentPlan;
    public String labelText;

	@Override
	public void onGesturePerformed( GestureOverlayView arg0, Gesture g ) {	

		ArrayList<Prediction> prediction = gestureLibrary.recognize( g ); 
		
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

	public Typeface typeface;
	public Typeface fontMedium;
	public Typeface fontLight;
	public Typeface fontBold;
	public Typeface boldFont;
	public Cursor cursor;

    // Display an alert
    private void showMessage2( String msg ) {
 	   	new ToastMessenger( AccumulateList.this ).showLongAlert( msg );
    }	

    public TableRow currentRow;
	public TextView labelNote;
	public LinearLayout menubar;
	public TextView labelSubtitle;
	public TextView detailView;
	public TextView amountView;

	public PreferenceStore dataHelper;
	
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

	public String label = StringDecoder.decodeSimple("");

	public boolean darkMode;

	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
	    getMenuInflater();

	    return true;
	}
	
	
	private void populateTable(){

	    updateCheckBoxes();

	   	TextView LbTotalPrem = (TextView) findViewById(R.id.lbTotalPrem);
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
		String interestSelected = StringDecoder.decodeSimple("");
		if ( spInterest.getSelectedItemPosition() == 0 ) {
			interestSelected = StringDecoder.decodeSimple("");
			 
		}else{
			interestSelected = StringDecoder.decodeSimple("");
		}

   	   	if ( planType.substring(0, 2).equals(StringDecoder.decodeSimple("")) ){
		
			String planNameSelected = planType;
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
		    	    		    
		    	String benefitYear = cursor.getString(4);
		    	Double guaranteeSum = (cursor.getDouble(5)*Double.parseDouble(premium))/1000;
		    	/* Add the row to the result cursor. */
		    	resultCursor.addRow(new String[] { 
		    			benefitPeriod,				
		    			benefitYear,
		    			formatAmount(guaranteeSum)  });
		    }
	
		}else if ( planType.equals(planCodeA ) ||
			 planType.equals(labelText) ){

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
    public String periodText;
    public MatrixCursor resultCursor;
	public EditText totalPremEdit;
	private SQLiteDatabase database;
	public String planCodeA;
    
}
