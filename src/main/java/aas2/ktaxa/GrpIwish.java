/*
 * Builds a plan illustration screen from values passed in the launching Intent. onCreate reads the
 * amount, plan, age and monthly strings from the extras. It picks an illustration image by plan
 * code, computes a projected return into returnButton, scales the graph layout by factors from
 * PreferenceStore, and wires the buttons, keys and a gesture overlay. The extras fields and the
 * pension-type label are shared state: updateReturnText and the methods that start AccumulateList
 * and ReturnTab all read them, so onCreate must fill them first. The static invoke methods give
 * other classes access to the private actions of an instance.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.WishGroupToggleListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.GrpIwishClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.ShareClickListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.PvClickListener;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.FontManager;
import com.app.ui.name.CoverClickListener;
import com.app.ui.name.PensionTypeClickListener;
import com.app.ui.name.ValueResolver;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public class GrpIwish extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	
	/**
	 * Decoded once when the object is built. onCreate compares it to choose the layout branch, and
	 * it is passed to TitleStyler, FontManager and ToastMessenger so they can style output to
	 * match.
	 */
	public String mode= StringDecoder.decodeSimple("");
		public String scheme;
		public String planCode;
		public String sourceId;
		public String clientId;
		public String amount;
		public String age;
		public String coverCode;
		public String monthlyAmount;
		public Typeface boldFont; 
		public Typeface secondaryFont;
		public Typeface headerFont;
		public Typeface titleFont;
		public Button coverageButton;
		public Button pensionTypeButton;
		/**
		 * Filled by loadCodes. Compared against planCode both when choosing the image and in
		 * updateReturnText, so loadCodes must run before either.
		 */
		public String retireCode1;
		public String retireCode5;
		public Button returnButton;
	    public  Typeface accentFont;

	    /**
	     * Starting text size. onCreate replaces it with a stored preference, and scaleLayout may
	     * shrink it; buttons are then sized relative to it (plus one, or minus one for the share
	     * button).
	     */
	    public int baseTextSize=17; 
	    public ValueResolver codeMapper; 
	    public IndexCharShifter codeConverter;
		/**
		 * Loaded from a raw resource in onCreate; onGesturePerformed relies on it having been
		 * loaded.
		 */
		private GestureLibrary gestureLibrary;
		/**
		 * Hidden at startup. The back key, the menu key and a recognised gesture toggle it.
		 */
		public LinearLayout menuBar;
		/**
		 * Layout scale factor, where 1 means unscaled. Read from preferences in onCreate. It
		 * scales left margins, widths, heights, image size and the share button height.
		 */
		public double horizontalScale=1;
		/**
		 * Used only for the top margins of buttons inside the graph layout.
		 */
		public double verticalScale=1;
	    /**
	     * onCreate sets up the whole screen. Order matters: layout, then fonts and codes, then
	     * extras, then preferences, then the views that depend on all of them.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	           // Each branch sets a content view; it has to be set before any findViewById call
	           // below.
	           if(mode.equals(StringDecoder.decodeSimple(""))) { 
	 
	        	  setContentView(R.layout.grpiwish);	    		  
	    		   
	           }else if(mode.equals(StringDecoder.decodeSimple(""))) {
	    		   
	        	   setContentView(R.layout.grpiwish);
	    		   
	           }else{

	        	   setContentView(R.layout.grpiwish);  
	    		   
	           } 
	    	
	        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	    
	        // Typefaces must be loaded before applyTextStyle and the setTypeface calls use them.
	        // The two helpers must exist before loadCodes calls them.
	        loadFonts();
	        codeMapper=new ValueResolver(); 
	  	  	codeConverter=new IndexCharShifter();
		     
	  	  	loadCodes() ;
	   	    Button btnMenu; 
	        btnMenu=(Button) findViewById(R.id.BtnMenuOption); 
			applyTextStyle(btnMenu, baseTextSize);
	       btnMenu.setTextColor(Color.GRAY); 
	       btnMenu.setOnClickListener(new WishGroupToggleListener(GrpIwish.this));    
	        // The Intent must carry extras: getExtras returns null when there are none, and the
	        // reads below would then fail. amount, monthlyAmount and age are later parsed as
	        // numbers, so they must hold numeric text.
	        Bundle extras = getIntent().getExtras();	    
	     
	        amount = extras.getString(StringDecoder.decodeSimple(""));
	        scheme = extras.getString(StringDecoder.decodeSimple(""));
	        planCode=extras.getString(StringDecoder.decodeSimple(""));
	        sourceId=extras.getString(StringDecoder.decodeSimple(""));
	        clientId=extras.getString(StringDecoder.decodeSimple(""));
	        age=extras.getString(StringDecoder.decodeSimple(""));
	        coverCode=extras.getString(StringDecoder.decodeSimple("")); 
	        monthlyAmount=extras.getString(StringDecoder.decodeSimple("")); 
	        showSummary(scheme);
	        menuBar=(LinearLayout)findViewById(R.id.menubar); 	 	   
	 	   menuBar.setVisibility(LinearLayout.GONE);
	       PreferenceStore pref = new PreferenceStore(this);
	       // Each stored preference value must parse as a number, or the parse throws and the
	       // screen does not open.
	       horizontalScale=Double.parseDouble(pref.getValue(StringDecoder.decodeSimple("")));
	       baseTextSize=Integer.parseInt(pref.getValue(StringDecoder.decodeSimple("")));
	       verticalScale=Double.parseDouble(pref.getValue(StringDecoder.decodeSimple("")));
	       DisplayMetrics outMetrics = new DisplayMetrics ();
		   getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		   
		   // Hidden by default; only three plan branches below make it visible and fill in a
		   // formatted amount.
		   coverageButton=(Button)findViewById(R.id.BtnCoverage);
		   coverageButton.setVisibility(Button.GONE);
		
		    pensionTypeButton=(Button)findViewById(R.id.btnPensionType);
		    applyTextStyle(pensionTypeButton,  17);
		    pensionTypeButton.setTypeface(headerFont); 
		    pensionTypeButton.setTextColor(Color.RED); 
		    // This label is more than display text. updateReturnText compares it to choose between
		    // two rates, and both AccumulateList intents forward it.
		    pensionTypeButton.setText(StringDecoder.decodeSimple("")); 
		    pensionTypeButton.setOnClickListener(new PensionTypeClickListener(GrpIwish.this));
		    returnButton=(Button)findViewById(R.id.BtnReturn);
			ImageView imageIllus;  
		    imageIllus=(ImageView) findViewById(R.id.ImageViewGmp1);
		
		    returnButton.setTypeface(boldFont,Typeface.BOLD);
		    returnButton.setGravity(Gravity.RIGHT);

		    final Button showPension;
		    showPension=(Button)findViewById(R.id.BtnShowPension);
		    showPension.setOnClickListener(new GrpIwishClickListener(this)); 
		    
		    final Button showCover;
		    showCover=(Button)findViewById(R.id.BtnShowCover);
		    showCover.setOnClickListener(new CoverClickListener(this));
		    
		    final Button showPv;
		    showPv=(Button)findViewById(R.id.BtnShowPv);
		    showPv.setOnClickListener(new PvClickListener(this));
		    
		    
		    // The first matching code wins. If no code matches, the image from the layout stays in
		    // place and the coverage button stays hidden.
		    if(planCode.equals(StringDecoder.decodeSimple(""))){		    	
		    	 imageIllus.setImageResource(R.drawable.img_iw10);		    		    
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    	
		    	imageIllus.setImageResource(R.drawable.img_iw55);
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
			    imageIllus.setImageResource(R.drawable.img_iw60);		    	
			}else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
				imageIllus.setImageResource(R.drawable.img_iw65);		   		    	
		    }else if((planCode.equals(retireCode1))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_iretire1);
		    }else if((planCode.equals(retireCode5))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_iretire5); 
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_lr05);
		    	coverageButton.setVisibility(Button.VISIBLE);		    	
		    	// The amount is parsed, rounded to a whole number and grouped by the default
		    	// locale, then a decoded suffix is appended. For example, "150000.6" becomes
		    	// 150001 and is shown as "150,001" in an English locale.
		    	coverageButton.setText(formatAmount(Math.round(Double.parseDouble(amount)))+StringDecoder.decodeSimple("")); 		    	
		    	
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_r08f);
		    	coverageButton.setVisibility(Button.VISIBLE);		    	
		    	coverageButton.setText(formatAmount(Math.round(Double.parseDouble(amount)))+StringDecoder.decodeSimple("")); 
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_r60f);
		    	coverageButton.setVisibility(Button.VISIBLE);		    	
		    	coverageButton.setText(formatAmount(Math.round(Double.parseDouble(amount)))+StringDecoder.decodeSimple("")); 		     
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_wlnp4a);		    		    
		      
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_wlnp4b);		      
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_wlnp60);		      
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_wlnp99);

		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_w99fu06);

		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_w99fu12);

		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_w99fu18);

		    }else if(planCode.equals(StringDecoder.decodeSimple(""))){		    			    
		    	imageIllus.setImageResource(R.drawable.img_w99fu99);

		    }else if(planCode.equals(StringDecoder.decodeSimple(""))) {		
		    	imageIllus.setImageResource(R.drawable.img_legacy60);		      
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))) {		
		    	imageIllus.setImageResource(R.drawable.img_legacy99);
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))) {		
		    	 imageIllus.setImageResource(R.drawable.img_ciwls);
		    }else if(planCode.equals(StringDecoder.decodeSimple(""))) {		
		    	imageIllus.setImageResource(R.drawable.img_ciwlm);
		    }
		   
		    // Must run after pensionTypeButton's label is set and after loadCodes, because both
		    // decide which rate applies.
		    updateReturnText();
			// Plans outside the first eight listed codes get a long toast. Two further pairs of
			// codes decide which of the three messages is shown.
			if(!planCode.equals(StringDecoder.decodeSimple("")) &&
				!planCode.equals(StringDecoder.decodeSimple("")) &&
				!planCode.equals(StringDecoder.decodeSimple("")) &&
				!planCode.equals(StringDecoder.decodeSimple("")) &&
				!planCode.equals(StringDecoder.decodeSimple("")) &&
				!planCode.equals(StringDecoder.decodeSimple("")) &&
				!planCode.equals(StringDecoder.decodeSimple("")) &&
				!planCode.equals(StringDecoder.decodeSimple(""))){
				if(!planCode.equals(StringDecoder.decodeSimple("")) &&
						!planCode.equals(StringDecoder.decodeSimple(""))){
					if(!planCode.equals(StringDecoder.decodeSimple("")) &&
							!planCode.equals(StringDecoder.decodeSimple(""))){
						showMessage(StringDecoder.decodeSimple("")); 	
					}else{
						showMessage(StringDecoder.decodeSimple("")); 	
				
					}
				}else{
					showMessage(StringDecoder.decodeSimple(""));
				}
				
			}
			ScrollView sv=(ScrollView)findViewById(R.id.ScrollViewGmp1);			
			sv.setVerticalScrollBarEnabled(false);
		   
		    // Runs before scaleLayout, so the share button is sized from the unreduced
		    // baseTextSize.
		    setupShareButton();
		    
		    // Runs after the image is chosen, so any ImageView in the graph layout is resized with
		    // its final drawable.
		    scaleLayout();
		    
			gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
			// When the gesture library fails to load, finish() is requested, but the remaining
			// lines still run and register the listener.
			if (!gestureLibrary.load()) {
			     	finish();
			}	 
			GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);          
			gestures.addOnGesturePerformedListener(this);
		}
			    
		// Static entry points to the private actions of this screen
		public static void invokeShowInfoDialog(GrpIwish gi){
			// Each invoke method forwards to the matching private method of gi. gi must have
			// completed onCreate, because the targets read fields set there.
			gi.showInfoDialog();
		}
		public static void invokeOpenReturnTab(GrpIwish gi){			
			gi.openReturnTab();		
		}
		public static void invokeShareScreenshot(GrpIwish gi){
			gi.shareScreenshot();
		}
		public static void invokeOpenAccumulateList(GrpIwish gi){
			gi.openAccumulateList();
		}
		public static void invokeOpenAccumulateListAlt(GrpIwish gi){
			gi.openAccumulateListAlt();
		}
		public static void invokeUpdateReturnText(GrpIwish gi){
			gi.updateReturnText();
		}
	
		private void scaleLayout() { 
			// On wide scales, above 1.125, the text size is divided by another stored factor. For
			// example, 17 / 1.25 = 13.6, which rounds to 14.
			if(horizontalScale>1.125){		
				PreferenceStore pref = new PreferenceStore(this);
				double scale=Double.parseDouble(pref.getValue(StringDecoder.decodeSimple("")));	
				baseTextSize=(int) Math.round(baseTextSize/scale); 
			
			}
			RelativeLayout rel=(RelativeLayout)findViewById(R.id.RelativeLayoutGraph);
			int count=rel.getChildCount(); 
			// Only the direct children of the graph layout are visited; views nested deeper are
			// not scaled.
			for(int i=0;i<count;i++){
				View v = rel.getChildAt(i);
				if(v instanceof ImageView){
					scaleImage((ImageView)v);
				}
				if(v instanceof Button){
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
					// Positions scale per axis. A topMargin of 40 with verticalScale 1.5 becomes
					// 60, and a leftMargin of 20 with horizontalScale 1.5 becomes 30.
					lp.topMargin=(int) Math.round((lp.topMargin*verticalScale));
			       	lp.leftMargin=(int) Math.round((lp.leftMargin*horizontalScale));
			       	// These buttons scale both width and height by horizontalScale, which keeps
			       	// their aspect ratio. BtnShowPension scales only its height.
			       	if(v==findViewById(R.id.BtnShowCover)){
				       	lp.width=(int) Math.round((lp.width*horizontalScale));
						lp.height=(int) Math.round((lp.height*horizontalScale));
			       	}if(v==findViewById(R.id.BtnShowPv)){
				       	lp.width=(int) Math.round((lp.width*horizontalScale));
						lp.height=(int) Math.round((lp.height*horizontalScale));
			       	}if(v==findViewById(R.id.BtnShowPension)){						
						lp.height=(int) Math.round((lp.height*horizontalScale));
			       	}
										
					v.setLayoutParams(lp);
					// Every button gets baseTextSize+1 and black text. The chain that follows then
					// overrides the typeface or colour for four specific buttons.
					applyTextStyle((Button)v,baseTextSize+1); 
					((Button)v).setTextColor(Color.BLACK);	
					if(v==findViewById(R.id.BtnDivLevel)){
						((Button)v).setTypeface(boldFont,Typeface.BOLD);
						((Button)v).setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
					}else if(v==findViewById(R.id.BtnDivPerc)){
						((Button)v).setTypeface(secondaryFont);
						((Button)v).setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
					}else if(v==findViewById(R.id.BtnDiv8)){
						((Button)v).setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
					}else if(v==findViewById(R.id.BtnMp1Cover)){
						((Button)v).setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
					}
				}
				// Edit fields are resized in both dimensions, but their margins are left as they
				// are.
				if(v instanceof EditText){
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
					lp.width=(int) Math.round((lp.width*horizontalScale));
					lp.height=(int) Math.round((lp.height*horizontalScale));
					v.setLayoutParams(lp);
				}
				
			}
			// Restyles the menu button with the possibly reduced baseTextSize.
			applyTextStyle((Button)findViewById(R.id.BtnMenuOption),baseTextSize);
			
		
			pensionTypeButton=(Button)findViewById(R.id.btnPensionType);
		    pensionTypeButton.setTextColor(Color.RED);
		    // applyTextStyle turned every button black, so these lines restore the colours and
		    // bold typefaces of the pension, coverage and return buttons.
		    coverageButton.setTextColor(getResources().getColor(R.color.DarkNavy4));
			coverageButton.setTypeface(boldFont,Typeface.BOLD);
			returnButton.setTypeface(boldFont,Typeface.BOLD);
			
			
		}

		
		 @Override  
		public void onConfigurationChanged(android.content.res.Configuration newConfig) {	
			super.onConfigurationChanged(newConfig);	
		    	  
		    }
		 
		 @Override
			public boolean onCreateOptionsMenu(Menu menu) {		        		       	           	    
			        getMenuInflater();
			        return true;
			}

		 @Override
		 public boolean onOptionsItemSelected(MenuItem item) {
			 
			 switch (item.getItemId()) {
			 
			 // Takes a screenshot to a file and hands its path to the share helper, the same as
			 // shareScreenshot.
			 case R.id.CapShare: //Share Button 
					String filePath=new TakeScreenShot(GrpIwish.this).takeScreenShot(); 
					new FileShareHelper(GrpIwish.this).shareFile(filePath);
					return true;
			 // The settings item is consumed without any action.
			 case R.id.Config_:  //Settings
					
					return true;
			 
			 default:
			  	
				 break;
				}
			 // Items not handled here report false, so other handlers may process them.
			 return false;
		
		}	 	

		 @Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) {
			 // Back first closes an open menu bar, and only finishes the screen when the bar is
			 // already hidden.
			 if(keyCode==KeyEvent.KEYCODE_BACK){
				 if(menuBar.getVisibility()==LinearLayout.VISIBLE){
					 menuBar.setVisibility(LinearLayout.GONE);
				 }else{
					 finish();
				 }
				 return true;
			 }
			 // The menu key toggles the custom menu bar. Returning true stops the default handling
			 // of either key.
			 if(keyCode==KeyEvent.KEYCODE_MENU){
				 if(menuBar.getVisibility()==LinearLayout.GONE){
					 menuBar.setVisibility(LinearLayout.VISIBLE);
				 }else{
					 menuBar.setVisibility(LinearLayout.GONE);
				 }
				 return true;
			 }
			 return super.onKeyDown(keyCode, event);
		 }

		 /**
		  * Uses the scheme string from the extras as the title, styled according to mode.
		  */
		 private void showSummary(String title){	
				new TitleStyler(this).showTitle(mode, title);	
			}
		 /**
		  * Passes the current screen state on to AccumulateList, including the live pension-type
		  * label. It differs from openAccumulateListAlt only in the value of the last extra.
		  */
		 private void openAccumulateList(){   
				Intent iAcc = new Intent(GrpIwish.this, AccumulateList.class);
				iAcc.putExtra(StringDecoder.decodeSimple(""), amount);
				iAcc.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
				iAcc.putExtra(StringDecoder.decodeSimple(""),  planCode);			
				iAcc.putExtra(StringDecoder.decodeSimple(""),  pensionTypeButton.getText().toString());
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),age);			   			   	
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),monthlyAmount);
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),clientId);
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),scheme);
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),"");
			   	startActivity(iAcc);	
		 }
		 private void openAccumulateListAlt(){   
				Intent iAcc = new Intent(GrpIwish.this, AccumulateList.class);
				iAcc.putExtra(StringDecoder.decodeSimple(""), amount);
				iAcc.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
				iAcc.putExtra(StringDecoder.decodeSimple(""),  planCode);			
				iAcc.putExtra(StringDecoder.decodeSimple(""),  pensionTypeButton.getText().toString());
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),age);			   			   	
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),monthlyAmount);
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),clientId);
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),scheme);
			   	iAcc.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
			   	startActivity(iAcc);	
		 }
		 
		
		 /**
		  * Uses the default locale's grouping and its default maximum of three fraction digits.
		  * For example, 1234567.0 becomes "1,234,567" in an English locale.
		  */
		 private String formatAmount(double x) {
		        NumberFormat myFormatter = NumberFormat.getInstance();
		        return myFormatter.format(x);

	 }
		 
		
		/**
		 * Loads five typefaces, chosen by a stored preference; the returned array must hold at
		 * least indices 0 to 4.
		 */
		private void loadFonts() {
		
			CustomFont f=new CustomFont(this);	
		    Typeface []tf= f.loadTypefaces(new PreferenceStore(this).getValue(StringDecoder.decodeSimple("")));
			boldFont=tf[0];
			secondaryFont=tf[1];
			headerFont=tf[2];
			titleFont=tf[3];
			accentFont=tf[4];
			
		}
		
		/**
		 * Computes a projected value as a percentage of amount and shows it, grouped, on
		 * returnButton. The base rate depends on the pension-type label: 510 or 518.64 percent, so
		 * an amount of 10000 gives 51000 or 51864. The independent ifs below then override the
		 * rate for specific plan codes. The final else-if chain sets fixed or monthly-based
		 * figures and hides the pension button.
		 */
		private void updateReturnText(){
			
			String returns;
			double parsedReturns;
			double parsedAmount=Double.parseDouble(amount);			
			if(pensionTypeButton.getText().toString().equals(StringDecoder.decodeSimple(""))){
				parsedReturns=Math.round((parsedAmount*510)/100d);
			}else{
				parsedReturns=Math.round((parsedAmount*518.64)/100d);
			}
			
			// These are separate ifs rather than else-ifs. Each one compares a different code, so
			// at most one of them replaces the base rate.
			if(planCode.equals(StringDecoder.decodeSimple(""))){
				
				if(pensionTypeButton.getText().toString().equals(StringDecoder.decodeSimple(""))){
					parsedReturns=Math.round((parsedAmount*560)/100d);
				}else{
					parsedReturns=Math.round((parsedAmount*570.84)/100d);
				}
				
			}if(planCode.equals(retireCode1)){
				
				if(pensionTypeButton.getText().toString().equals(StringDecoder.decodeSimple(""))){
					parsedReturns=Math.round((parsedAmount*130)/100d);
				}else{
					parsedReturns=Math.round((parsedAmount*131.04)/100d);
				}
				
			}if(planCode.equals(retireCode5)){
				
				if(pensionTypeButton.getText().toString().equals(StringDecoder.decodeSimple(""))){
					parsedReturns=Math.round((parsedAmount*520)/100d);
				}else{
					parsedReturns=Math.round((parsedAmount*524.16)/100d);
				}
				
			}if(planCode.equals(StringDecoder.decodeSimple(""))){
				if(pensionTypeButton.getText().toString().equals(StringDecoder.decodeSimple(""))){
					parsedReturns=Math.round((parsedAmount*390)/100d);
				}else{
					parsedReturns=Math.round((parsedAmount*393.12)/100d);
				}
				
				
			}if(planCode.equals(StringDecoder.decodeSimple(""))){
				if(pensionTypeButton.getText().toString().equals(StringDecoder.decodeSimple(""))){
					parsedReturns=Math.round((parsedAmount*522)/100d);
				}else{
					parsedReturns=Math.round((parsedAmount*528.96)/100d);
				}
				
				
			}if(planCode.equals(StringDecoder.decodeSimple(""))){
				if(pensionTypeButton.getText().toString().equals(StringDecoder.decodeSimple(""))){
					parsedReturns=Math.round((parsedAmount*565)/100d);
				}else{
					parsedReturns=Math.round((parsedAmount*573)/100d);
				}
				
			}if(planCode.equals(StringDecoder.decodeSimple(""))){
				// A fixed rate with no pension choice. INVISIBLE hides the button but keeps its
				// space in the layout.
				parsedReturns=Math.round((parsedAmount*800)/100d);
				pensionTypeButton.setVisibility(Button.INVISIBLE);
				
			}else if(planCode.equals(StringDecoder.decodeSimple(""))){
				parsedReturns=Math.round((parsedAmount*700)/100d);
				pensionTypeButton.setVisibility(Button.INVISIBLE);
				
			}else if(planCode.equals(StringDecoder.decodeSimple("")) 
					|| planCode.equals(StringDecoder.decodeSimple("")) 
					|| planCode.equals(StringDecoder.decodeSimple("")) ||
					planCode.equals(StringDecoder.decodeSimple(""))){
					// Multiplying by 100 and dividing by 100 leaves the value unchanged, so the
					// figure is just the amount rounded.
					parsedReturns=Math.round((parsedAmount*100d)/100d);
					pensionTypeButton.setVisibility(Button.INVISIBLE);
			}else if(planCode.equals(StringDecoder.decodeSimple("")) ||
						planCode.equals(StringDecoder.decodeSimple(""))){ 
						// monthlyAmount must be numeric for these plans. One code multiplies it by
						// 3; the other uses it as given.
						double monthly=Double.parseDouble(monthlyAmount); 
					if(planCode.equals(StringDecoder.decodeSimple(""))){
				       monthly=monthly*3;
					}
				     
					double minimum=(parsedAmount*100)/100.0d; 
					// A 1 percent loading is added, and the result is never lower than the amount.
					// For example, monthly 2000 × 3 = 6000, × 1.01 = 6060, which beats an amount
					// of 5000.
					monthly=monthly*1.01d;
					// the larger of the loaded monthly total and the amount
					parsedReturns = Math.round(monthly>minimum ? monthly : minimum);
					
					pensionTypeButton.setVisibility(Button.INVISIBLE);
			}else if(planCode.equals(StringDecoder.decodeSimple("")) ||
					planCode.equals(StringDecoder.decodeSimple("")) ||
					planCode.equals(StringDecoder.decodeSimple("")) ||
					planCode.equals(StringDecoder.decodeSimple(""))){ 
					double monthly=Double.parseDouble(monthlyAmount);				 		
					
					if(planCode.equals(StringDecoder.decodeSimple(""))){
					   	monthly=monthly*(6d);
					}else if(planCode.equals(StringDecoder.decodeSimple(""))){
					   	monthly=monthly*(12d);
					}else if(planCode.equals(StringDecoder.decodeSimple(""))){
						monthly=monthly*(18d);					   	
					}else if(planCode.equals(StringDecoder.decodeSimple(""))){
						
						// The multiplier is 99 minus age, so age must parse as an integer. For
						// example, age 30 gives 69, and a monthly 1000 becomes 69000, then 69690
						// after the 1.01 loading.
						double divisor= (double)99 -Integer.parseInt(age); 
							monthly=monthly*divisor;
						
					}
					
				    double minimum=(parsedAmount*100)/100.0d;
				    monthly=monthly*1.01d;
				    // the larger of the loaded monthly total and the amount
				    parsedReturns = Math.round(monthly>minimum ? monthly : minimum); 
					
					// GONE removes the button from the layout, unlike the INVISIBLE used for the
					// other plan groups.
					pensionTypeButton.setVisibility(Button.GONE);
			}
			
		
			// The rounded value is grouped by formatAmount; for example, 51864.0 shows as
			// "51,864".
			returns = formatAmount(parsedReturns);
			returnButton.setText(returns);  
					
		} 
	

		private void shareScreenshot() {  
			String filePath=new TakeScreenShot(this).takeScreenShot(); 
			new FileShareHelper(this).shareFile(filePath); 		
		}	

	 	private void showMessage(String message){	 		
	 		 new ToastMessenger(this).showLongAlert(message);                
	 	}
		
		/**
		 * Packs the same state as the AccumulateList intents into a Bundle, and also includes
		 * coverCode, for the ReturnTab screen.
		 */
		private void openReturnTab(){
			
			Bundle b=new Bundle();	        			
			b.putString(StringDecoder.decodeSimple(""), amount);   
			b.putString(StringDecoder.decodeSimple(""), monthlyAmount);
		    b.putString(StringDecoder.decodeSimple(""), planCode);
		    b.putString(StringDecoder.decodeSimple(""), coverCode);
		    b.putString(StringDecoder.decodeSimple(""), age);
		    b.putString(StringDecoder.decodeSimple(""), clientId);   	    
		    b.putString(StringDecoder.decodeSimple(""), scheme);
		    b.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		    Intent iReturn=new Intent(GrpIwish.this, ReturnTab.class);
		    iReturn.putExtras(b);
		    startActivity(iReturn);
		   
		}
		
		/**
		 * Each retire code is a decoded key resolved by codeMapper and then passed through
		 * codeConverter. The results are matched against planCode elsewhere.
		 */
		private void loadCodes() {
			
			retireCode1 =codeConverter.shiftChars(codeMapper.resolve(StringDecoder.decodeSimple("")));
			retireCode5 =codeConverter.shiftChars(codeMapper.resolve(StringDecoder.decodeSimple("")));			

		
		}
		
		/**
		 * FontManager applies the styling first, then the colour is forced to black. Callers that
		 * want another colour must set it afterwards.
		 */
		private void applyTextStyle(TextView tv, int textSize){
	    	new FontManager(this).applyBasicStyle(tv, textSize, mode);
	    	tv.setTextColor(Color.BLACK);
	    	
	    }
		  private void scaleImage(ImageView imageIllus) {
		    Bitmap bm=null;
			try {
				// A view with no drawable raises a NullPointerException here, which is rethrown as
				// a NoSuchElementException.
				BitmapDrawable b =((BitmapDrawable)imageIllus.getDrawable());
				bm=b.getBitmap();			
			
			}catch(NullPointerException ne){ 
				throw new NoSuchElementException(StringDecoder.decodeSimple(""));
			}	
			catch(ClassCastException ce){
			}
			int orgWidth=bm.getWidth();
	        int orgHeight=bm.getHeight(); 
	
	        // Both dimensions use horizontalScale, so the aspect ratio is kept. For example,
	        // 300×200 at 1.5 becomes 450×300, and both matrix factors are 1.5.
	        double width=orgWidth*horizontalScale;
	       	double height=orgHeight*horizontalScale;
	    	int newWidth=(int) Math.round(width);
	    	int newHeight=(int) Math.round(height);    
	    	float scaleWidth = ((float) newWidth) / orgWidth;
	    	float scaleHeight = ((float) newHeight) / orgHeight;
	    	Matrix matrix = new Matrix();

	    	// resize the bit map
	    	matrix.postScale(scaleWidth, scaleHeight);

	    	// recreate the new Bitmap
	    	Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, orgWidth, orgHeight, matrix, true); 
	    	// Replaces the drawable with the scaled copy; passing true to createBitmap turns on
	    	// filtering for smoother scaling.
	    	imageIllus.setImageBitmap(resizedBitmap);
		   }
			
		
		
		@Override
		public void onGesturePerformed(GestureOverlayView gestureView,
				 Gesture gesture) {
		    // GestureLibrary returns predictions sorted by score, best first, so only the first
		    // one is checked.
		    ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		    
		    // We want at least one prediction
		    if (predictions.size() > 0) {
		        Prediction prediction = predictions.get(0);
		        // We want at least some confidence in the result
		        if (prediction.score > 1.0) {
		            prediction.name.equals(StringDecoder.decodeSimple(""));
		           // Only a prediction with this decoded name and a score above 1.0 toggles the
		           // menu bar; other gestures are ignored.
		           if(prediction.name.equals(StringDecoder.decodeSimple(""))){
		            	if(menuBar.getVisibility()==LinearLayout.GONE){
		            		menuBar.setVisibility(LinearLayout.VISIBLE);
		            	}else{
		            		menuBar.setVisibility(LinearLayout.GONE);
		            	}
		            }
		            prediction.name.equals(StringDecoder.decodeSimple(""));
		            
		           }
		        }
		}

		   /**
		    * Shows a fixed decoded title and message through showDialog, styled by mode.
		    */
		   private void showInfoDialog(){
			    	showDialog(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			   }

		private void showDialog(String title,String message){	
		
			new ToastMessenger(this).showMessage(this,  mode, title, message);			
		}
		
		private void setupShareButton() {
	
			  Button btnShare=(Button)findViewById(R.id.BtnShare);    
			  new ShareIconHelper(this).applyShareIcon(btnShare);		    
		      applyTextStyle(btnShare, baseTextSize-1);
		      btnShare.setTextColor(Color.WHITE); 
		    	// The share button must sit in a TableRow, or this cast fails. Only its height is
		    	// scaled, by horizontalScale.
		    	TableRow.LayoutParams lp = (TableRow.LayoutParams) btnShare.getLayoutParams();    	
			   	lp.height=(int) Math.round((lp.height*horizontalScale));			   	
			   	btnShare.setLayoutParams(lp);
		      btnShare.setOnClickListener(new ShareClickListener(this));             
		}	
}
