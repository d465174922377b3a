/*
 * Shows a benefit summary as a table of single-column text rows. The rows come either from an
 * SQLite database opened through AssetDatabaseHelper or from a fixed set of twelve rows whose
 * amounts are percentages of a number parsed out of the display mode. onCreate reads sizes,
 * density, line spacing and a folder path from PreferenceStore, reads display mode, mode, age and
 * title from the launching Intent, then calls refreshContent, which picks one table builder by
 * mode. Each builder also copies its row texts into rowsCursor. The back key, the menu key and a
 * recognised gesture show or hide a menu bar and submenu, and saveScreenshots captures the table
 * page by page and shares the images.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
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
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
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
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.CompleteHealthBenefitClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ExportClickListener3;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.EngButtonListener;
import com.app.ui.name.CompleteBenefitMenuClick;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.CompleteHealthBenefitToggleListener;
import com.app.ui.name.ThemeButtonListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.PdfFileFilter;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Implements OnGesturePerformedListener so onCreate can register this activity directly on the
 * gesture overlay in the layout.
 */
public class CompleteHealthBenefit extends Activity implements android.gesture.GestureOverlayView.OnGesturePerformedListener
{
	/**
	 * Both menus start hidden in onCreate. Only onKeyDown, onGesturePerformed and the submenu
	 * helper change their visibility.
	 */
	public RelativeLayout subMenu;
	public LinearLayout menuBar;
	/**
	 * Opened once by initDatabase before the first refresh, queried by both summary builders, and
	 * closed in onDestroy.
	 */
	private SQLiteDatabase database;
	private GestureLibrary gestureLibrary;
	public String pdfFolder;
	/**
	 * Two-column cursor that collects the text of every row a builder produces. refreshContent
	 * replaces it before each rebuild, so rows from an earlier theme toggle or refresh do not pile
	 * up.
	 */
	public MatrixCursor rowsCursor;
	public CreatePdfFile pdfCreator;
	/**
	 * Scratch views that each builder reassigns for every row. applyTextColor reads these fields,
	 * so it only affects the row currently being built.
	 */
	public TableRow row;
	public TextView mainTextView, extraView, rightTextView, labelView;
	/**
	 * displayMode picks the value column or the numeric base, mode picks the builder, age is
	 * parsed as an integer in buildNumericTable, and fontName is handed to FontManager,
	 * TitleStyler and ToastMessenger.
	 */
	public String title, displayMode="", fontName=StringDecoder.decodeSimple(""), mode="", age="", gender=StringDecoder.decodeSimple(""); 	
	public Typeface fontRegular, fontItalic, fontBold, fontLight, fontSerif;
	public TableLayout tableLayout2, tableLayout;
	
	public ScrollView scrollView;
	public MatrixCursor summaryCursor;

	/**
	 * These defaults are overwritten in onCreate from textSizeLevel: base is one below it, title
	 * one above and body two above.
	 */
	public int baseSize=15, titleSize=17, bodySize=18; // default font size
	public int textSizeLevel=17;   	
	/**
	 * Display density read from preferences. It scales button heights, and at 2 or more it
	 * switches the three language and share buttons to alternate icons.
	 */
	public double density=1.0;
	/**
	 * Line-spacing multiplier passed to setLineSpacing on every text view in every builder.
	 */
	public float lineSpacing=1f;
	/**
	 * Compared against a decoded constant to choose white or black backgrounds; toggleTheme
	 * switches it between two decoded values.
	 */
	public String theme=StringDecoder.decodeSimple(""); // light or dark theme

 	@Override
 	public boolean onKeyDown(int KeyCode, KeyEvent event)
    { 	
    	// Back first closes whichever menu is open and only finishes the activity when both are
    	// already hidden. Returning true stops the system from also handling the key.
    	if(KeyCode==KeyEvent.KEYCODE_BACK)
    	{   			
    		if(menuBar.getVisibility()==View.VISIBLE || subMenu.getVisibility()==View.VISIBLE)
    		{
    			menuBar.setVisibility(View.GONE);
    			subMenu.setVisibility(View.GONE);				    	        	
    		} else finish();
    		return true;
    	} else if(KeyCode==KeyEvent.KEYCODE_MENU)
        {
    		 // The menu key toggles the bar but always hides the submenu, so a submenu never stays
    		 // open on its own after the bar closes.
    		 if(menuBar.getVisibility()==View.GONE)
    		 {
    			 menuBar.setVisibility(View.VISIBLE);
    			 subMenu.setVisibility(View.GONE);	
    		 } else
    		 {
    			 menuBar.setVisibility(View.GONE);
    			 subMenu.setVisibility(View.GONE);	
    		 }
    		return true;   		
        }	
    	return super.onKeyDown(KeyCode, event);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The order below matters. Preferences are read before setupButtons, which uses density
		// and textSizeLevel. Fonts, the database and the Intent extras must all be ready before
		// refreshContent builds the table.
		super.onCreate(savedInstanceState);  
	
		setContentView(R.layout.benefitsumm_lang);

		summaryCursor = ((MyApplication) getApplication()).getListCursor();

		rowsCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")});	
		pdfCreator = new CreatePdfFile(this);
			
			PreferenceStore store = new PreferenceStore(this); 
			// A missing or non-numeric stored value makes these parse calls throw, and the
			// activity fails to start.
			density = Double.parseDouble(store.getValue(StringDecoder.decodeSimple("")));
			textSizeLevel = Integer.parseInt(store.getValue(StringDecoder.decodeSimple(""))); 
			pdfFolder = store.getValue(StringDecoder.decodeSimple(""));
			// Dense screens get one size smaller. For example, a stored level of 17 at density 1.5
			// becomes 16, giving base 15, title 17 and body 18.
			if(density>1.125)--textSizeLevel;
			baseSize = textSizeLevel-1; 
			titleSize = textSizeLevel+1;
			bodySize = textSizeLevel+2;
	
			
	    	menuBar = (LinearLayout)findViewById(R.id.menubar);
			menuBar.setVisibility(View.GONE);
			
	    	subMenu = (RelativeLayout)findViewById(R.id.submenu);
			subMenu.setVisibility(View.GONE);
			
			setupButtons();
			
			scrollView = (ScrollView)findViewById(R.id.ScrollViewBenefit);
			
			
			// Set up the Typeface variable
			loadFonts();
			
			lineSpacing = Float.parseFloat(store.getValue(StringDecoder.decodeSimple("")));		

			initDatabase();
			
			// The launching Intent must carry extras; getExtras returns null otherwise and the
			// next line throws.
			Bundle extras = getIntent().getExtras();			
			displayMode = extras.getString(StringDecoder.decodeSimple(""));
			mode = extras.getString(StringDecoder.decodeSimple(""));
			age = extras.getString(StringDecoder.decodeSimple(""));
				
			// Any exception while reading the title leaves it at a decoded default instead of
			// aborting onCreate.
			try{ title = extras.getString(StringDecoder.decodeSimple("")); }
			catch(Exception e){title = StringDecoder.decodeSimple("");}
			
			ScrollView sv =(ScrollView)findViewById(R.id.ScrollViewBenefit);
      		sv.setVerticalScrollBarEnabled(false);		

  			// Styles the title bar through TitleStyler using the current fontName.
  			applyTextStyle(StringDecoder.decodeSimple(""));
      		
      		// Builds the first table. database, fonts, mode and displayMode must already be set at
      		// this point.
      		refreshContent();

      		Button button;
      	    	
    		button = (Button)findViewById(R.id.BtnMenuOption);
    		applyTextSize(button,textSizeLevel);		
    		button.setTextColor(Color.GRAY);		    
	    	button.setOnClickListener(new CompleteHealthBenefitToggleListener(this));	
  	
    		button = (Button)findViewById(R.id.BtnCreatePdf);
    		applyTextSize(button,textSizeLevel);		
    		
    		// The button must sit in a TableRow for this cast. Its height is scaled by density;
    		// for example, 40 px at density 1.5 becomes 60 px.
    		TableRow.LayoutParams paramsPdf =(TableRow.LayoutParams)button.getLayoutParams();
    		paramsPdf.height=(int)Math.round(paramsPdf.height*density);
    		button.setLayoutParams(paramsPdf); 		
    		
      	    button.setOnClickListener(new ExportClickListener3(this));  		
		
			
        	gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
            // If the gesture resource cannot be loaded the activity finishes, although the rest of
            // onCreate still runs first.
            if (!gestureLibrary.load()) {
                finish();
            }

            GestureOverlayView gestures = (GestureOverlayView)findViewById(R.id.gestures);
            gestures.addOnGesturePerformedListener(this);		
			
	}

	@Override
	protected void onDestroy()
	{
		// The null check covers the case where the activity is destroyed before initDatabase
		// assigned the connection.
		if (database != null)
		{
			database.close();
		}
		super.onDestroy();
	}

	@Override	
		public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) 
        {
            // recognize returns predictions best-first, so only the top one is examined. It must
            // both match a decoded gesture name and score above 1.0.
            ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);

            
            // We want at least one prediction
            if (predictions.size() > 0) {
                Prediction prediction = predictions.get(0);
                // We want at least some confidence in the result
                if (prediction.score > 1.) {

					if (prediction.name.equals(StringDecoder.decodeSimple("")))
					{
						// Unlike the menu key, the gesture toggles only the bar and leaves the
						// submenu as it is.
						if (menuBar.getVisibility()==View.GONE)
						{
							menuBar.setVisibility(View.VISIBLE);
						} else
						{
							menuBar.setVisibility(View.GONE);
						}
					}



					if (prediction.name.equals(StringDecoder.decodeSimple("")))
					{
					}

                }
            }
        }	
		
       /**
        * Static entry points let listener classes reach the private refreshContent, addMenuButton
        * and toggleTheme through an activity reference.
        */
       public static void refreshView(CompleteHealthBenefit activity)
    	{
        	activity.refreshContent();
    	}

		

		
       public static void openSubmenu(CompleteHealthBenefit activity, String key)
      	{
          	activity.addMenuButton(key);
      	}		
	
    	   public static void toggleThemeFor(CompleteHealthBenefit activity) 
       	{
           	activity.toggleTheme();
       	}		

   @Override
   public void onConfigurationChanged(Configuration newConfig){
       // Only the superclass runs here, so the table is not rebuilt when the configuration
       // changes.
       super.onConfigurationChanged(newConfig);
   }    	   		

    	private void clearState()
    	{
    		
    	}	
	   
       /**
        * Sets up each of the four menu-bar buttons the same way: text one size below the level,
        * height scaled by density, and its own click listener. It must run after density and
        * textSizeLevel are read.
        */
       private void setupButtons()
    	{
      		Button button;
      		
    		button = (Button)findViewById(R.id.BtnShare);
    		applyTextSize(button,textSizeLevel-1);		
    		
    		TableRow.LayoutParams params =(TableRow.LayoutParams)button.getLayoutParams();
    		params.height=(int)Math.round(params.height*density);
    		button.setLayoutParams(params); 
    		
	    	button.setOnClickListener(new CompleteBenefitMenuClick(this));	
	    	    
    		button = (Button)findViewById(R.id.BtnThai);
    		applyTextSize(button,textSizeLevel-1);	
    		
    		TableRow.LayoutParams paramsThai =(TableRow.LayoutParams)button.getLayoutParams();
    		paramsThai.height=(int)Math.round(paramsThai.height*density);
    		button.setLayoutParams(paramsThai); 
    		
	    	button.setOnClickListener(new CompleteHealthBenefitClickListener(this));   	    		    		
	    	
    		button = (Button)findViewById(R.id.BtnEng);
    		applyTextSize(button,textSizeLevel-1);		   		
    		
    		TableRow.LayoutParams paramsEng =(TableRow.LayoutParams)button.getLayoutParams();
    		paramsEng.height=(int)Math.round(paramsEng.height*density);
    		button.setLayoutParams(paramsEng); 		    	
	    	
    		button.setOnClickListener(new EngButtonListener(this));  
    		   				    	
    		// At density 2 or above, three buttons get replacement top icons; below that the
    		// layout's own drawables stay.
    		if(density>=2)
    		{
	    		button = (Button)findViewById(R.id.BtnShare);
	    		button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.share_icon15, 0, 0);  	
	    		
	    		button = (Button)findViewById(R.id.BtnThai);
	    		button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.thai_icon15, 0, 0);    
	    		
	    		button = (Button)findViewById(R.id.BtnEng);
	    		button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.eng_icon15, 0, 0);    		    		
    		}
    		    		   		    	

    		button = (Button)findViewById(R.id.BtnTheme);
    		applyTextSize(button,textSizeLevel-1);
    		
    		TableRow.LayoutParams paramsThemeBtn =(TableRow.LayoutParams)button.getLayoutParams();
    		paramsThemeBtn.height=(int)Math.round(paramsThemeBtn.height*density);
    		button.setLayoutParams(paramsThemeBtn); 		
    		
	    	button.setOnClickListener(new ThemeButtonListener(this));   		    		
    	}
   
       /**
        * Rebuilds the narrow summary table from the database. Column 1 is the label and one of
        * columns 2 to 6, chosen by displayMode, is the value. A null value marks a heading row,
        * which is drawn underlined, at title size, on dark grey.
        */
       private void buildSummaryRows()
    	{
    		scrollView = (ScrollView)findViewById(R.id.ScrollViewBenefit);
    		RelativeLayout main = (RelativeLayout)findViewById(R.id.mainLyt);	
    		
    		// Both the scroll view and the root layout are repainted so a theme toggle recolours
    		// the whole screen, not just the table.
    		if (theme.equals(StringDecoder.decodeSimple("")))
    		{
    			scrollView.setBackgroundColor(Color.WHITE);
    			main.setBackgroundColor(Color.WHITE);
    		} else
    		{
    			scrollView.setBackgroundColor(Color.BLACK);
    			main.setBackgroundColor(Color.BLACK); 			
    		}

	    	tableLayout = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);		
	    	
			tableLayout.removeAllViews();
	    	
	    	Cursor cursor;
	    

	    		
	    	if (gender.equals(StringDecoder.decodeSimple("")))
	    	{
	    		cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")}, null, null, null, null, StringDecoder.decodeSimple(""));
	    	} else {
	    		cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")}, null, null, null, null, StringDecoder.decodeSimple(""));
	    	}
	    	
	    	// With zero rows the loop below never runs and the table stays empty.
	    	cursor.moveToPosition(0);
	    	
	    	int noOfRows = cursor.getCount();
	    	
		    	tableLayout = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);		
		    	
				tableLayout.removeAllViews();
				
				String[] col1 = new String[noOfRows];
				String[] col2 = new String[noOfRows];

	    		int i;
	    		// col1 and col2 are sized to the cursor's row count, so index i always fits.
	    		for (i=0;i<noOfRows;i++)
	    		{
		    		cursor.moveToPosition(i);
		    		col1[i] = cursor.getString(1);
		    		
		    		if (displayMode.equals(StringDecoder.decodeSimple("")))
		    		{
			    		col2[i] = cursor.getString(2);
		    		} else if (displayMode.equals(StringDecoder.decodeSimple("")))
		    		{
			    		col2[i] = cursor.getString(3);
		    		} else if (displayMode.equals(StringDecoder.decodeSimple("")))
		    		{
			    		col2[i] = cursor.getString(4);
		    		} else if (displayMode.equals(StringDecoder.decodeSimple("")))
		    		{
			    		col2[i] = cursor.getString(5);

			    		// In this display mode, the second row's value is replaced by a decoded
			    		// constant when gender does not match a decoded value.
			    		if(i==1 && !gender.equals(StringDecoder.decodeSimple("")))
			    		{
			    			col2[i]=StringDecoder.decodeSimple("");
			    		}
		    		} else if (displayMode.equals(StringDecoder.decodeSimple("")))
		    		{
			    		col2[i] = cursor.getString(6);
		    		}
	
			    	mainTextView = new TextView(this);
			    	mainTextView.setTypeface(fontRegular);
			    	mainTextView.setWidth(getScreenWidth(this));
	
			    	rightTextView = new TextView(this);
			    	rightTextView.setTypeface(fontRegular);		
	
			    	labelView = new TextView(this);
			    	labelView.setTypeface(fontRegular);		
	
			    	extraView = new TextView(this);
			    	extraView.setTypeface(fontRegular); 

			    	row = new TableRow(this);
	
				    labelView.setText(StringDecoder.decodeSimple(""));		
					
				    // Heading rows show only the underlined label; other rows join label and value
				    // with decoded separators.
				    if (col2[i]==null)
					{
						SpannableString s;
						s = new SpannableString(col1[i]);
						s.setSpan(new UnderlineSpan(), 0, s.length(), 0);
					    mainTextView.setText(s);    		
					}
				    else{
					    String display = new StringBuilder().insert(0,col1[i]).append(StringDecoder.decodeSimple("")).append(col2[i]).append(StringDecoder.decodeSimple("")).toString();
						mainTextView.setText(display);	
	
				    }
			    
	
					
					tableLayout.setStretchAllColumns(true);
					applyTextSize(mainTextView,bodySize);
					mainTextView.setGravity(android.view.Gravity.LEFT);
					applyTextSize(rightTextView,bodySize); 
					rightTextView.setGravity(android.view.Gravity.RIGHT);
					// Colours are applied after the views exist because applyTextColor works on
					// the row fields just assigned.
					applyTextColor();

				
				// This runs after applyTextColor so the heading's dark background and white text
				// override the normal row colours.
				if (col2[i]==null)
						{
						   	applyTextSize(mainTextView,titleSize); 
					    	mainTextView.setBackgroundColor(Color.DKGRAY);
					    	if(theme.equals(StringDecoder.decodeSimple("")))
					    	{
					    		mainTextView.setTextColor(Color.WHITE);
					    	}
						}
	
					mainTextView.setLineSpacing(0f, lineSpacing);
					rightTextView.setLineSpacing(0f, lineSpacing);
					labelView.setLineSpacing(0f, lineSpacing);
					extraView.setLineSpacing(0f, lineSpacing);

					
					// Rows with index 19 through 27 get an empty TableRow: the table still
					// receives a row, but it has no text view.
					if (i<19 ||	i > 27)
					{	    	
						row.addView(mainTextView);			 
					}
	
					// formatting for PDF
					String[] fields = splitFieldsLimit(mainTextView.getText().toString(),StringDecoder.decodeSimple(""),2);
					

					
			    	int p;
			    	for(p=0;p<2;p++)
			    	{
			    		if(p==0)
			    		{
			    			// The last four rows become one cursor row joining both parts, and
			    			// only if a second part exists. For example, with 32 rows, indexes 28
			    			// to 31 take this path.
			    			if (i>noOfRows-5)
							{
			    				if(fields[1]!=null)
			    				{
			    					rowsCursor.addRow(new String[]{new StringBuilder().insert(0, fields[0]).append(StringDecoder.decodeSimple("")).append(fields[1]).toString(), StringDecoder.decodeSimple("")});
			    				}
			
							} else
									{
									if (i==0 || i==1 || i==2 || i==6 || i==14 || i==28 || i==30)
									{

										rowsCursor.addRow(new String[]{fields[p],StringDecoder.decodeSimple("")});
									} else
									{
										rowsCursor.addRow(new String[]{fields[p],StringDecoder.decodeSimple("")});										
									}
				
			    	    	} 
		    			} else    			
			    		{			    			
			    			    // For every row before the last four, the second part is added as
			    			    // a separate cursor row with a decoded prefix.
			    			    if(p==1)
								{
									if (fields[p]!=null)
									{
										if (i<=noOfRows-5)
										{
											rowsCursor.addRow(new String[]{new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(fields[p]).toString(),StringDecoder.decodeSimple("")});									        	
										}
									}
								}					
			    		}
			    	}
				
				tableLayout.addView(row,new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));		
	    				    		    		
	    		}
    	}
    	
       /**
        * Same flow as buildSummaryRows, except every row is shown, rows fill the parent width, and
        * no row is replaced by gender. Instead, labels starting with a decoded three-character
        * prefix show gender-dependent decoded text.
        */
       private void buildSummaryRowsWide()
       	{
       		
       		scrollView = (ScrollView)findViewById(R.id.ScrollViewBenefit);
       		RelativeLayout main = (RelativeLayout)findViewById(R.id.mainLyt);	
       		
       		if (theme.equals(StringDecoder.decodeSimple("")))
       		{
       			scrollView.setBackgroundColor(Color.WHITE);
       			main.setBackgroundColor(Color.WHITE);
       		} else
       		{
       			scrollView.setBackgroundColor(Color.BLACK);
       			main.setBackgroundColor(Color.BLACK); 			
       		}

   	    	tableLayout = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);		
   	    	
   			tableLayout.removeAllViews();
   	    	
   	    	Cursor cursor;
   	    

   	    		
   	    	if (gender.equals(StringDecoder.decodeSimple("")))
   	    	{
   	    		cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")}, null, null, null, null, StringDecoder.decodeSimple(""));
   	    	} else {
   	    		cursor = database.query(StringDecoder.decodeSimple(""), new String[] {StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("")}, null, null, null, null, StringDecoder.decodeSimple(""));
   	    	}
   	    	
   	    	cursor.moveToPosition(0);
   	    	
   	    	int noOfRows = cursor.getCount();
   	    	
   		    	tableLayout = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);		
   		    	
   				tableLayout.removeAllViews();
   				
   				String[] col1 = new String[noOfRows];
   				String[] col2 = new String[noOfRows];

   	    		int i;
   	    		for (i=0;i<noOfRows;i++)
   	    		{
   		    		cursor.moveToPosition(i);
   		    		col1[i] = cursor.getString(1);
   		    		
   		    		if (displayMode.equals(StringDecoder.decodeSimple("")))
   		    		{
   			    		col2[i] = cursor.getString(2);
   		    		} else if (displayMode.equals(StringDecoder.decodeSimple("")))
   		    		{
   			    		col2[i] = cursor.getString(3);
   		    		} else if (displayMode.equals(StringDecoder.decodeSimple("")))
   		    		{
   			    		col2[i] = cursor.getString(4);
   		    		} else if (displayMode.equals(StringDecoder.decodeSimple("")))
   		    		{
   			    		col2[i] = cursor.getString(5);

   		    		} else if (displayMode.equals(StringDecoder.decodeSimple("")))
   		    		{
   			    		col2[i] = cursor.getString(6);
   		    		}
   	
   			    	mainTextView = new TextView(this);
   			    	mainTextView.setTypeface(fontRegular);
   			    	mainTextView.setWidth(getScreenWidth(this));
   	
   			    	rightTextView = new TextView(this);
   			    	rightTextView.setTypeface(fontRegular);		
   	
   			    	labelView = new TextView(this);
   			    	labelView.setTypeface(fontRegular);		
   	
   			    	extraView = new TextView(this);
   			    	extraView.setTypeface(fontRegular); 

   			    	row = new TableRow(this);
   	
   				    labelView.setText(StringDecoder.decodeSimple(""));		
   					
   				    if (col2[i]==null)
   					{
   						SpannableString s;
   						s = new SpannableString(col1[i]);
   						s.setSpan(new UnderlineSpan(), 0, s.length(), 0);
   					    mainTextView.setText(s);    		
   					}
   				    else{
   				    	String display;
   				    	
   				    	// substring(0, 3) needs every non-heading label to be at least three
   				    	// characters long; a shorter one throws.
   				    	String section = col1[i].substring(0, 3);
   				    	
   				    	if (section.equals(StringDecoder.decodeSimple("")))
   				    	{
   				    		if(gender.equals(StringDecoder.decodeSimple("")))
   				    		{
   				    			display = StringDecoder.decodeSimple("");
   				    		} else
   				    		{
   				    			display = StringDecoder.decodeSimple("");
   				    		}
   				    	} else
   				    	{
					        display = new StringBuilder().insert(0,col1[i]).append(StringDecoder.decodeSimple("")).append(col2[i]).append(StringDecoder.decodeSimple("")).toString();
						
   				    	}
					mainTextView.setText(display);	
	
				    }
			    
	
					
					tableLayout.setStretchAllColumns(true);
					applyTextSize(mainTextView,bodySize);
					mainTextView.setGravity(android.view.Gravity.LEFT);
					applyTextSize(rightTextView,bodySize); 
					rightTextView.setGravity(android.view.Gravity.RIGHT);
					applyTextColor();

				
				if (col2[i]==null)
						{
						   	applyTextSize(mainTextView,titleSize); 
					    	mainTextView.setBackgroundColor(Color.DKGRAY);
					    	if(theme.equals(StringDecoder.decodeSimple("")))
					    	{
					    		mainTextView.setTextColor(Color.WHITE);
					    	}
						}
	
					mainTextView.setLineSpacing(0f, lineSpacing);
					rightTextView.setLineSpacing(0f, lineSpacing);
					labelView.setLineSpacing(0f, lineSpacing);
					extraView.setLineSpacing(0f, lineSpacing);

					
					
						// Unlike the narrow builder, every row index gets its text view here.
						row.addView(mainTextView);			 

	
					// formatting for PDF
					String[] fields = splitFieldsLimit(mainTextView.getText().toString(),StringDecoder.decodeSimple(""),2);
					

					
			    	int p;
			    	for(p=0;p<2;p++)
			    	{
			    		if(p==0)
			    		{
			    			// The cursor rules match the narrow builder: the last four rows are
			    			// merged into one entry, and earlier rows split into two entries.
			    			if (i>noOfRows-5)
							{
			    				if(fields[1]!=null)
			    				{
			    					rowsCursor.addRow(new String[]{new StringBuilder().insert(0, fields[0]).append(StringDecoder.decodeSimple("")).append(fields[1]).toString(), StringDecoder.decodeSimple("")});
			    				}
			
							} else
									{
									if (i==0 || i==1 || i==2 || i==6 || i==14 || i==28 || i==30)
									{

										rowsCursor.addRow(new String[]{fields[p],StringDecoder.decodeSimple("")});
									} else
									{
										rowsCursor.addRow(new String[]{fields[p],StringDecoder.decodeSimple("")});										
									}
				
			    	    	} 
		    			} else    			
			    		{			    			
			    			    if(p==1)
								{
									if (fields[p]!=null)
									{
										if (i<=noOfRows-5)
										{
											rowsCursor.addRow(new String[]{new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(fields[p]).toString(),StringDecoder.decodeSimple("")});									        	
										}
									}
								}					
			    		}
			    	}
				
				tableLayout.addView(row,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));		
	    				    		    		
	    		}
       	}
       	
       	@Override
   	   	public boolean onOptionsItemSelected(MenuItem item)
   	    {
   	    	// Share-all captures every page, share-current shares a single screenshot file, and
   	    	// the config item is consumed with no action. Unknown ids return false so the system
   	    	// can handle them.
   	    	switch(item.getItemId())
   	    	{
   	    		case R.id.CapShareAll: 
   	    			saveScreenshots();
   	    			return true;
   	    		case R.id.CapShareCurr: 
   	    			String filename = new TakeScreenShot(this).takeScreenShot();	    		
   	    			FileShareHelper share = new FileShareHelper(this);
   	    			share.shareFile(filename);
   	    			return true;    			
   	    		case R.id.Config_:    		
   	    			return true;
   	    		    			
   	    	}    	
   	    	return false;
   	    }   	
		
       	private void initDatabase()
    	{
    		// Create the database connection
          	AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);
          	
    		try {
          		database = dbHelper.openDatabase();
          	} catch(SQLException sqle){
          		// The SQLException is rethrown unchanged, so a database that cannot be opened
          		// makes onCreate fail.
          		throw sqle;
          	}
    	}	
       	
       	private void toggleTheme()
       	{
       		// Each switch rebuilds the whole table, because backgrounds and row colours are only
       		// applied inside the builders.
       		if (theme.equals(StringDecoder.decodeSimple("")))
       		{
       			theme = StringDecoder.decodeSimple("");
       			refreshContent();
       		} else
   			{
       			theme = StringDecoder.decodeSimple("");
       			refreshContent();
   			}	
       	}
       	
       	/**
       	 * Returns the display width divided by density and rounded; for example, 1080 px at
       	 * density 3.0 gives 360.
       	 */
       	public static int getScreenWidth(Context context) 
    	{
    	    DisplayMetrics metrics = new DisplayMetrics();
    	    WindowManager window = (WindowManager) context.getSystemService(StringDecoder.decodeSimple(""));
    	    window.getDefaultDisplay().getMetrics(metrics);
    	    return Math.round(metrics.widthPixels/metrics.density);
    	}	
       	
    	/**
    	 * Dispatches on mode to the numeric builder, the narrow summary, a flags handler or, for
    	 * any other value, the wide summary.
    	 */
    	private void refreshContent()
    	{
				// set global cursor for PDF generation
				rowsCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
				
    			if (mode.equals(StringDecoder.decodeSimple("")))
    			{
    				buildNumericTable(displayMode);
    			}else
    				if(mode.equals(StringDecoder.decodeSimple("")))
    				{
        				buildSummaryRows();
    				} else if(mode.equals(StringDecoder.decodeSimple("")))
    				{
    				} else if (mode.equals(StringDecoder.decodeSimple("")))
    				{
    			    	// splitFields leaves unused slots null, and Boolean.parseBoolean returns
    			    	// false for null or anything other than "true" (case-insensitive). Missing
    			    	// flags therefore read as false.
    			    	String[] modeArgs = splitFields(displayMode,StringDecoder.decodeSimple("")); 
    			    	handleFlags(modeArgs[0],Boolean.parseBoolean(modeArgs[1]),Boolean.parseBoolean(modeArgs[2]));
    				} else
    				{
    					buildSummaryRowsWide();
    				}
    	}
    	
    	
    	private void releaseResources()
    	{
    		
    	}
    	
    	private void handleFlags(String mode,boolean note,boolean headline)
    	{
    		
    	}
    	
       	/**
       	 * Deletes old PDFs first, then captures the scrolled table one screen at a time under a
       	 * shared random base name, and shares all the captures together.
       	 */
       	public void saveScreenshots()
       	{
       		
       		
       		clearPdfFiles();
			LinearLayout mainLyt = (LinearLayout)findViewById(R.id.header);
			TextView header = (TextView)mainLyt.findViewById(R.id.myTitle);
			
    		int headerHeight = header.getHeight();
    		Display display = getWindowManager().getDefaultDisplay();
    		int height = display.getHeight();
    		
    		double temp = (double)(height-headerHeight);		
    		// A page is 92% of the display height minus the header. For example, a 1280 px display
    		// with an 80 px header gives 1104 px.
    		int validMax = (int)Math.round(temp*0.92);
    		
       		tableLayout = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);	
       		tableLayout2 = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm2);	
       		
    		// Integer division plus one gives the page count. For example, 3000 px of content over
    		// 1104 px pages gives 2 + 1 = 3 captures, at offsets 0, 1104 and 2208.
    		int count = (scrollView.getChildAt(0).getHeight()/validMax)+1;    		
    		
    		String fileName = randomFileName();
    		
    		int i;
    		for (i=0;i<count;i++)
    		{
    			scrollView.scrollTo(0, validMax*i); // scrolling to new position
    			
    			// The index i is passed with each capture so every page is saved under the same
    			// base name with its own number.
    			new TakeScreenShot(this,i).saveScreenShotTo(fileName);
    		}
    		
    		FileShareHelper share = new FileShareHelper(this,count);

        	share.shareMultipleFiles(fileName);			    		
    		
    	}    	   	
    	
       	/**
       	 * Builds twelve fixed rows whose amounts are integer percentages of a base number. The
       	 * base is taken from mode by removing a decoded substring and parsing the rest, so a
       	 * non-numeric remainder throws.
       	 */
       	private void buildNumericTable(String mode)
    	{
    		
    		scrollView = (ScrollView)findViewById(R.id.ScrollViewBenefit);
    		RelativeLayout main = (RelativeLayout)findViewById(R.id.mainLyt);
    		if (theme.equals(StringDecoder.decodeSimple("")))
    		{
    			scrollView.setBackgroundColor(Color.WHITE);
    			main.setBackgroundColor(Color.WHITE);
    		} else
    		{
    			scrollView.setBackgroundColor(Color.BLACK);
    			main.setBackgroundColor(Color.BLACK); 			
    		}

	    	tableLayout = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);		
	    	
			tableLayout.removeAllViews();
	    	
	    	int numCol = Integer.parseInt(mode.replace(StringDecoder.decodeSimple(""), ""));
	    	
	    	
	    	tableLayout = (TableLayout)findViewById(R.id.TableLayoutBenefitSumm);		
	    	String[] col1 = new String[12];
	    	String[] col2 = new String[12];

	    	col1[0] = StringDecoder.decodeSimple("");
			col2[0] = StringDecoder.decodeSimple("");	    				
	    	
			col1[1] = StringDecoder.decodeSimple("");
			col2[1] = StringDecoder.decodeSimple("");
			
			col1[2] = StringDecoder.decodeSimple("");
			col2[2] = "";				
			
			col1[3] = StringDecoder.decodeSimple("");
			col2[3] = "";	

			col1[4] = StringDecoder.decodeSimple("");
			// The integer product is divided before formatting, so fractions are cut off. For
			// example, numCol 10 gives 10*25/100 = 2, and numCol 150000 gives 37,500. numCol*500
			// stays within int only up to 4,294,967.
			col2[4] = formatNumber((numCol*25/100));				

			col1[5] = StringDecoder.decodeSimple("");
			col2[5] = formatNumber((numCol*50/100));		

			col1[6] = StringDecoder.decodeSimple("");
			col2[6] = formatNumber((numCol*100/100));

			col1[7] = StringDecoder.decodeSimple("");
			col2[7] = formatNumber((numCol*100/100));

			col1[8] = StringDecoder.decodeSimple("");
			col2[8] = formatNumber((numCol*500/100));

				col1[9] = StringDecoder.decodeSimple("");
				// age is parsed again here and must be numeric. Under 19, this row combines 20%
				// and 100% of the base; otherwise it shows a decoded text.
				if (Integer.parseInt(age)<19) col2[9] = new StringBuilder().insert(0,StringDecoder.decodeSimple("")).append(formatNumber((numCol*20/100))).append(StringDecoder.decodeSimple("")).append(formatNumber((numCol*100/100))).append(StringDecoder.decodeSimple("")).toString();
				else col2[9] = StringDecoder.decodeSimple("");


			col1[10] = StringDecoder.decodeSimple("");
			String temp = formatNumber((numCol*500/100));
			// Under 19, the amount is 500% plus 100%; for example, a base of 150000 gives 900,000.
			// Otherwise it is 500% alone.
			if(Integer.parseInt(age)<19) col2[10] = formatNumber((numCol*500/100)+(numCol*100/100));
			else col2[10] = formatNumber((numCol*500/100));		

			
			col1[11] = StringDecoder.decodeSimple("");
			col2[11] = "";	
    		              	    		


    	    		for (int i=0;i<12;i++)
    	    		{
    		    		
    			    	mainTextView = new TextView(this);
    			    	mainTextView.setTypeface(fontRegular);
    			    	
    			    	// Text width is a fixed pixel value chosen by fontName: 580, 780, or 333
    			    	// for any other font.
    			    	if (fontName.equals(StringDecoder.decodeSimple("")))
    			    	{
    		    	    	mainTextView.setWidth(580);	
    			    	} else if (fontName.equals(StringDecoder.decodeSimple("")))
    			    	{
    		    	    	mainTextView.setWidth(780);					    		
    			    	} else
    			    	{
    		    	    	mainTextView.setWidth(333);
    			    	}		    	
    			    	

    			    	rightTextView = new TextView(this);
    			    	rightTextView.setTypeface(fontRegular);		

    			    	labelView = new TextView(this);
    			    	labelView.setTypeface(fontRegular);		

    			    	extraView = new TextView(this);
    			    	extraView.setTypeface(fontRegular); 

    			    	row = new TableRow(this);
    	
    				    labelView.setText(StringDecoder.decodeSimple(""));		
    					
    				    // There are three row forms: a null value gives an underlined heading, an
    				    // empty value shows the label alone, and anything else appends the value
    				    // after a decoded separator.
    				    if (col2[i]==null)
    					{
    						SpannableString s;
    						s = new SpannableString(col1[i]);
    						s.setSpan(new UnderlineSpan(), 0, s.length(), 0);
    					    mainTextView.setText(s);    		
    					} else if (col2[i].equals(""))
					    {
					    	String display = col1[i];
					        mainTextView.setText(display);	
					    } else
				    	{
						    String display = new StringBuilder().insert(0,col1[i]).append(StringDecoder.decodeSimple("")).append(col2[i]).toString();
							mainTextView.setText(display);	
				    	} 
    			    
    	
    						
    						tableLayout.setStretchAllColumns(true);
    						applyTextSize(mainTextView,bodySize);
    						mainTextView.setGravity(android.view.Gravity.LEFT);
    						applyTextSize(rightTextView,bodySize); 
    						rightTextView.setGravity(android.view.Gravity.RIGHT);
    						
    						applyTextColor();
    					
    						
    					if (col2[i]==null)
    							{
    							   	applyTextSize(mainTextView,titleSize); 
    						    	mainTextView.setBackgroundColor(Color.DKGRAY);
    						    	if(theme.equals(StringDecoder.decodeSimple("")))
    						    	{
    						    		mainTextView.setTextColor(Color.WHITE);
    						    	}
    							}
    		
    						mainTextView.setLineSpacing(0f, lineSpacing);
    						rightTextView.setLineSpacing(0f, lineSpacing);
    						labelView.setLineSpacing(0f, lineSpacing);
    						extraView.setLineSpacing(0f, lineSpacing);
    	
    						row.addView(mainTextView);
    						
    						row.addView(rightTextView);	 
    	
							// Unlike the summary builders, each row is copied to the cursor whole,
							// without splitting.
							rowsCursor.addRow(new String[]{mainTextView.getText().toString(), StringDecoder.decodeSimple("")});
	
	    					tableLayout.addView(row,new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));		
    	    	    	    				    		    		
    	    		} // for
	    	
    	}
 	
 	private void clearPdfFiles()
 	{
    	PdfFileFilter filter = new PdfFileFilter(this);
    	
		// listFiles returns null when the folder does not exist or is not a directory; the method
		// then returns without deleting anything.
		File directory = new File(pdfFolder);
		File[] files = directory.listFiles(filter);
		if (files == null)
		{
			return;
		}
		int i;
		for (i=0;i<files.length;i++)
    	{
			// A failed delete is logged to standard error and the loop continues with the
			// remaining files.
			if(!files[i].delete())
			{
		        System.err.println(new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(files[i].getAbsolutePath()).toString());				
			}				
    	}		
 				
 	}
 	
 	private void shareCurrentScreen()
	 { 		

 		// Takes one screenshot of the current view and shares the resulting file.
 		String filename = new TakeScreenShot(this).takeScreenShot();
 		FileShareHelper share = new FileShareHelper(this);
 		share.shareFile(filename);	 
	 }	
 	 	
 	private void showToast(String content)
 	{
		Context context = this;
		CharSequence text = content;
		int duration = Toast.LENGTH_SHORT;
	
		Toast toast = Toast.makeText(context, text, duration);
		toast.show();
	}



@Override
public boolean onCreateOptionsMenu(Menu menu) {
	MenuInflater inflater = getMenuInflater();
    return true;
}
	
 	
 	/**
 	 * Splits input at single-character matches of sep into at most limit fields, dropping
 	 * everything after the limit-th separator. For example, "a|b|c" with "|" and limit 2 gives
 	 * ["a","b"], and "abc" gives ["abc", null].
 	 */
 	private String[] splitFieldsLimit(String input,String sep,int limit)
 	{
 		int fieldNo=0;
 		
 		String[] result = new String[limit];		
 		
 		int length = input.length();
 		
 		result[fieldNo]=""; 
 		
 		int i;
 		for (i=0;i<length;i++)
 		{		 			
 			// Each character is compared to sep on its own, so a sep longer than one character
 			// never matches and the whole input lands in field 0.
 			if(input.substring(i,i+1).equals(sep))
 			{ 				
 				fieldNo++;
 				
 				if (fieldNo>limit-1)
 				{	
 					break; // discard any extra information
 				}
 				
 				// A trailing separator leaves an empty final field, so "a|" gives ["a",""].
 				result[fieldNo]="";
 				
 			} else
 			{
 				result[fieldNo]= new StringBuilder().insert(0, result[fieldNo]).append(input.substring(i, i+1)).toString();
 			}					
 		}		
 		
 		return result;
 	} 	
 	
	private String formatNumber(double number)
	{
		// Uses the default locale's grouping. Whole numbers print without decimals, so in a US
		// locale 37500 prints as "37,500".
		NumberFormat formatter = NumberFormat.getInstance();
		return formatter.format(number);
	}  	
	
	public static String randomFileName()
	{
		Random rand = new Random();
		// nextInt(935) gives 0 to 934, so the suffix ranges from 65 to 999.
		int num = rand.nextInt(935)+65;
		String result = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(Integer.toString(num)).toString();
		return result;
	} 	
   	private void applyTextColor()
	{
		// Only this theme sets black text and a parsed row background; in the other theme the
		// views keep their default colours.
		if (theme.equals(StringDecoder.decodeSimple("")))
		{
			mainTextView.setTextColor(Color.BLACK);
			rightTextView.setTextColor(Color.BLACK);
			row.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));
		} 	
	}
   	

   	
   	private void applyTextSize(TextView aTextView,int tsize)
   	{
   		// A new FontManager is created for each call; the size and fontName are passed straight
   		// through.
   		FontManager fmanager = new FontManager(this);
   		fmanager.applyBasicStyle(aTextView,tsize,fontName);
   }   	
   	
   	/**
   	 * Same splitting as splitFieldsLimit, but with eight fixed slots. It returns early at the
   	 * eighth separator, and slots never reached stay null.
   	 */
   	private String[] splitFields(String input,String sep)
   	{
   		int fieldNo=0;
   		String[] result = new String[8];  
   		int length = input.length();
   		
   		result[fieldNo]=""; 
   		
   		int i;
   		for (i=0;i<length;i++)
   		{		 			
   			if(input.substring(i,i+1).equals(sep))
   			{
   				fieldNo++;
   				if (fieldNo>7) return result;   				
   				result[fieldNo]="";   				
   			} else
   			{
   				result[fieldNo]=new StringBuilder().insert(0,result[fieldNo]).append(input.substring(i, i+1)).toString();  		
   			}					
   		}	   				   		
   		return result;
   	}
   	
   	private void applyTextStyle(String familyNameKey)
   	{
   		TitleStyler tstyler = new TitleStyler(this);
   		tstyler.showTitle(fontName, familyNameKey);
   	}   	
   	
   	private void shareScreenshot()
   	{
		String filename = new TakeScreenShot(this).takeScreenShot();
		FileShareHelper share = new FileShareHelper(this);
		share.shareFile(filename);    		
   	}
   	   	
   	private void addMenuButton(String key)
   	{
   		MenuBtnItem m = new MenuBtnItem(this);
   		// The submenu is filled into the subMenu field using the given key, 180 and a decoded
   		// constant.
   		m.showSubMenu(key,180,StringDecoder.decodeSimple(""),subMenu);
   	}
   	
   	private void loadFonts()
   	{
   		 CustomFont cfont = new CustomFont(this);			
   	     
   		 PreferenceStore store = new PreferenceStore(this);			
   	     	     	     
   	     String fontFamily = store.getValue(StringDecoder.decodeSimple(""));
   	     // The returned array must hold at least five typefaces in the order regular, italic,
   	     // bold, light and serif; a shorter array throws here.
   	     Typeface[] tf = cfont.loadTypefaces(fontFamily);
   	     
   	     this.fontRegular = tf[0];
   	     this.fontItalic = tf[1];
   	     this.fontBold = tf[2];
   	     this.fontLight = tf[3];
   	     this.fontSerif = tf[4];   		
   	}   	
   	   	
   private void sendReport(String subject, String body)
  	 {
		// Passes subject and body to ToastMessenger along with the current fontName.
		new ToastMessenger(this).showMessage(this, fontName, subject, body);	
  	 }

}
