/*
 * Shows a searchable list of records read from a bundled SQLite database, with two spinners filled
 * from de-duplicated column values and a checkbox that switches between free-text search and a
 * filter-based lookup. onCreate picks a layout, styles the views from stored font settings, opens
 * the database, registers listener objects from another package and fills the first spinner. Those
 * listeners reach back into the private methods through the public static bridge methods. Each
 * query copies its rows into a MatrixCursor field, so resultCursor and the two spinner cursors
 * hold the rows behind the current list and spinner entries, matched by position.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper2;
import com.app.ui.name.FontArrayAdapter;
import com.app.ui.name.FontManager;
import com.app.ui.name.OccupationAxaSelectListener;
import com.app.ui.name.OccupationItemLongClickListener;
import com.app.ui.name.OccupationListAxaCheckedListener;
import com.app.ui.name.OccupationSearchTextWatcher;
import com.app.ui.name.OccupationSpinnerListener;
import com.app.ui.name.OccupationViewHolder;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ResultClickListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;

import java.util.ArrayList;

public class OccupationListAxa extends Activity {
	
    /**
     * Text source for querySearchResults, which reads it fresh on every call and mirrors it into
     * searchQuery.
     */
    public EditText searchBox;	
	public Spinner firstSpinner, secondSpinner;
	public ListView resultList;

	/**
	 * Rebuilt by both result queries with eleven columns; row i is the record behind list row i,
	 * because the adapter list is built from it in the same order.
	 */
	public MatrixCursor resultCursor;	
	/**
	 * Chooses the layout in onCreate and is passed to every font and message helper, so a change
	 * here affects layout choice and text styling together.
	 */
	public String languageCode = StringDecoder.decodeSimple("");
	public CheckBox typeCheckBox;
    /**
     * Base text size parsed from preferences in onCreate; the title uses one more and list rows
     * two more.
     */
    public int fontSize;
    public String searchQuery = ""; 
    /**
     * Overwritten by storePositions at the start of every spinner load, query and refresh.
     */
    public int firstSpinnerPosition,secondSpinnerPosition;
    /**
     * filterValue is placed into the where clause of loadSpinnerTwo and filterText into that of
     * queryFilteredResults; neither is assigned anywhere in this class.
     */
    public String filterText, filterValue;
	/**
	 * Keeps the raw cursor from loadSpinnerOne after the spinner has been built from it.
	 */
	public Cursor occupationCursor;	
	/**
	 * Each spinner cursor holds (id, text) pairs in the same order as its spinner's entries, so a
	 * spinner position indexes the matching row and its id in column 0.
	 */
	public MatrixCursor spinnerOneCursor;	
	public MatrixCursor spinnerTwoCursor;
	public Typeface titleFont,subtitleFont,bodyFont,accentFont,buttonFont;

     /**
      * Set-up order matters: views are bound before listeners are attached, fonts are loaded
      * before the title typeface is set, and the database is opened before the first spinner is
      * queried.
      */
     @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
		  // The layout must be set before any findViewById call below, since every view lookup
		  // depends on it.
		  if(languageCode.equals(StringDecoder.decodeSimple(""))) {
			  setContentView(R.layout.occupationlist2);
		  } else  if(languageCode.equals(StringDecoder.decodeSimple(""))) {
			  setContentView(R.layout.occupationlist3);
		  } else {
			  setContentView(R.layout.occupationlist);  
		  }
		  
		  // Fills titleFont and the other typefaces; titleFont is used a few lines further down.
		  loadFonts();

	        // setupListeners dereferences the spinner and list fields, so they must be bound
	        // first.
	        bindViews();	    

            PreferenceStore ps = new PreferenceStore(this);

          	String fsetting = ps.getValue(StringDecoder.decodeSimple(""));
          	Double.valueOf(Double.parseDouble(fsetting));

          	String font = ps.getValue(StringDecoder.decodeSimple(""));	 
          	// The stored value must parse as an integer, otherwise NumberFormatException ends
          	// onCreate here.
          	int  q = Integer.parseInt(font);
          	fontSize = q;
          	TextView title=(TextView)findViewById(R.id.lbInsurer);
            // The title is one step larger than the body, for example a stored 14 gives 15.
            styleText(title,q+1);
            title.setTypeface(titleFont, Typeface.BOLD);	 	
	     
    	   searchBox = (EditText) findViewById(R.id.txSearch);
    	   styleText(searchBox,q);
    	   // Must come after styleText, which always sets the colour to white as its last step.
    	   searchBox.setTextColor(android.graphics.Color.BLACK);  
           searchBox.addTextChangedListener(new OccupationSearchTextWatcher(this));
      		           
           saveSetting(StringDecoder.decodeSimple(""));	
           
           // loadSpinnerOne and all later queries read the database field, so it has to be opened
           // before them.
           openDatabase();
      		    setupListeners();
     	    loadSpinnerOne();
      		   
      		   
            typeCheckBox = (CheckBox) findViewById(R.id.chType);  
            styleText(typeCheckBox, q);            
            typeCheckBox.setOnCheckedChangeListener(new OccupationListAxaCheckedListener(this));
            // Android fires the checked-change listener only when the state actually changes, so
            // turning it on and then off makes the listener run twice whatever the starting state,
            // and leaves the box unchecked.
            typeCheckBox.setChecked(true);
            typeCheckBox.setChecked(false);          
            typeCheckBox.setTextColor(android.graphics.Color.WHITE);  
            
            // Shows a long alert through openPage once set-up is finished.
            openPage(StringDecoder.decodeSimple(""));
	  }

	    /**
	     * database stays null if openDatabase threw, hence the null check before closing.
	     */
	    @Override
	    protected void onDestroy() {
	        if (database != null) {
	            database.close();
	        }
	        super.onDestroy();
	    }
	    
	    
	    /**
	     * Wires the spinners and the list to listener objects that receive this activity;
	     * bindViews must already have run.
	     */
	    private void setupListeners() {
	        firstSpinner.setOnItemSelectedListener(new OccupationAxaSelectListener(this));     
	        secondSpinner.setOnItemSelectedListener(new OccupationSpinnerListener(this));   
	        resultList.setTextFilterEnabled(true);
	        resultList.setOnItemClickListener(new ResultClickListener(this));
	        resultList.setOnItemLongClickListener(new OccupationItemLongClickListener(this));	     
	    }

	    // entry points used by the listener classes of this screen
	    public static void storePositionsOf(OccupationListAxa activity) {
	        activity.storePositions();
	    }

	    public static void callLoadFonts(OccupationListAxa activity) {
	        activity.loadFonts();
	    }

	    public static void loadSpinnerTwoFor(OccupationListAxa activity) {
	        activity.loadSpinnerTwo();
	    }

	    public static void callStyleText(OccupationListAxa activity, TextView txView, int fontSize) {
	        activity.styleText(txView, fontSize);
	    }

	    /**
	     * Forwards to the private openScreen; this searchQuery parameter hides the field of the
	     * same name.
	     */
	    public static void openScreenFor(OccupationListAxa activity, String qInsurerShortCode, String searchQuery) {
	        activity.openScreen(qInsurerShortCode, searchQuery);
	    }

	    public static void refreshListFor(OccupationListAxa activity) {
	        activity.refreshList();
	    }

	    @Override
	    public void onConfigurationChanged(Configuration newConfig)	 {    	
	        super.onConfigurationChanged(newConfig);    	
    }
	    
	    /**
	     * The back key is consumed, because the method returns true, so the default back handling
	     * does not run; an alert is shown instead.
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {    	
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	            openPage(StringDecoder.decodeSimple(""));
	            return true;
	        }
	        return(super.onKeyDown(keyCode, event));
	    }	   
	    
		  /**
		   * Saves both spinner selections into fields; called first by each load and query so the
		   * positions are recorded before any adapter is replaced.
		   */
		  private void storePositions() {		
			  firstSpinnerPosition=firstSpinner.getSelectedItemPosition(); 			   
			  secondSpinnerPosition=secondSpinner.getSelectedItemPosition(); 
		  }	  	    
				
	
	    private void bindViews() {
			firstSpinner = (Spinner) findViewById(R.id.spOcc1);	
			secondSpinner = (Spinner) findViewById(R.id.spOcc2);	
			resultList = (ListView) findViewById(R.id.srListView);
	    }	 
	    
	    
	  
		  /**
		   * Fills the second spinner from rows matched by filterValue, keeping column 0 as the id
		   * and column 2 as the text, and dropping a row whose text repeats the one just before
		   * it.
		   */
		  private void loadSpinnerTwo() {
					
			  
			  storePositions();
			    
			  Cursor mcursor;	
		
		        SQLiteDatabase db = database;  
		        
		        String dynamicTableSetting = StringDecoder.decodeSimple("");  
		        String[] fetchColumns=new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		        int rowCount;
		       String freshFilterValue = filterValue;		        
		        // The where clause is built by plain concatenation around filterValue; a null
		        // filterValue is appended by StringBuilder as the text null.
		        String criteriaLine = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(freshFilterValue).append(StringDecoder.decodeSimple("")).toString();
		       String sortCriteria = StringDecoder.decodeSimple("");		        	       
		        mcursor=db.query(dynamicTableSetting, fetchColumns, 
		        		criteriaLine
		        		, null
		        		, null
		        		, null, sortCriteria); 	       
		        
		        
		          mcursor.moveToPosition(0);    	       
		   	       rowCount = mcursor.getCount();
		   	       	       
		   	       spinnerTwoCursor = new android.database.MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		   	   
		   	      // Holds the previous row's text, so only runs of equal neighbours collapse: the
		   	      // texts A, A, B, A produce the three entries A, B, A. This relies on the sort
		   	      // order grouping equal values.
		   	      String idField="";
		   	     int n=0;
		   	   while(n<rowCount)  {
		   		   
		    		   mcursor.moveToPosition(n);    	       
			    		       String textId=mcursor.getString(0); 
			    		       String textValue=mcursor.getString(2);
			    		       
			    		       if(!textValue.equals(idField)) {
			    		    	   spinnerTwoCursor.addRow(new String[]{textId, textValue});     
			    		       }
			    		       
			    		       idField=textValue;		 
			    		      
			    		       n=n+1;	      
		    	       
		            }
			    	
			    	  int rowCount2 = spinnerTwoCursor.getCount();	   
			    			    	     
			    	     Spinner sp = (Spinner) findViewById(R.id.spOcc2);
			    	        
			    	        // Entry k of the array is row k of spinnerTwoCursor, which keeps
			    	        // spinner positions and cursor rows aligned.
			    	        String[] spinnerArra = new String[rowCount2];
			    	        
			    	        for (int k=0;k<rowCount2;k++)  {
			    	  		       spinnerTwoCursor.moveToPosition(k);    	       
			    	   		   String kv=spinnerTwoCursor.getString(1);  
			    	   		   spinnerArra[k]=kv;
			    	       }	 
			    	       
			    	  // FontArrayAdapter receives languageCode, so the spinner entries are styled
			    	  // the same way as the rest of the screen.
			    	  ArrayAdapter<CharSequence> adapter = new FontArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerArra, languageCode);
			    	  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			    	   sp.setAdapter(adapter);      
		    
		  }
	    
		/**
		 * Free-text search: reads the search box, queries fifteen columns, folds columns 1 to 5
		 * into one display text per row, stores the rows in resultCursor and returns one
		 * SearchResults per row in the same order.
		 */
		private ArrayList<SearchResults> querySearchResults() {	
				
			  storePositions();
 			
			String newQuery = searchBox.getText().toString();
			searchQuery=newQuery;
			Cursor mcursor=null;	
			
	        SQLiteDatabase db = database;  
	        
	        String fullTableSetting = StringDecoder.decodeSimple("");  
	        
	        String[] criteriaColumns=new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
	        int enquiryCount;
	       // typed apostrophes are doubled so they stay inside the SQL string literal
	       String newQueryValue = newQuery.replace("'", "''");		        
	       
	        // The escaped search text is placed into the where clause five times, one copy after
	        // each fixed fragment.
	        String searchCriteria = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(newQueryValue).append(StringDecoder.decodeSimple(""))
	        							          .append(newQueryValue).append(StringDecoder.decodeSimple(""))
	        							          .append(newQueryValue).append(StringDecoder.decodeSimple(""))
	        							          .append(newQueryValue).append(StringDecoder.decodeSimple(""))
	        							          .append(newQueryValue).append(StringDecoder.decodeSimple("")).toString();
	       String sortCriteria = StringDecoder.decodeSimple("");
	        
	        
	        mcursor=db.query(fullTableSetting, criteriaColumns, 
	        		searchCriteria
	        		, null
	        		, null
	        		, null, sortCriteria); 	       
	        
	        
	          // Rows are copied one by one into resultCursor; with zero matches the loop is
	          // skipped and an empty list is returned.
	          mcursor.moveToPosition(0);    	       
	   	       enquiryCount = mcursor.getCount();
	   	       	       
	   	    resultCursor = new android.database.MatrixCursor(
	   	    		new String[] {StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""), 
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""), 
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          });

	   	     // Each row keeps column 0 as its id, puts the combined text in column 1 and copies
	   	     // source columns 6 to 14 after it, so fifteen source columns become eleven.
	   	     int n=0;
	   	   while(n<enquiryCount)  {
	    		   
	  		       mcursor.moveToPosition(n);    
	  		       
	  		       String qAssurerId=mcursor.getString(0);
	  		       String qGroupCode=mcursor.getString(1);
	  		       String qInsurer=mcursor.getString(2);
	  		       String qInsurerShortCode=mcursor.getString(3);
	  		       String qEmailAddress=mcursor.getString(4); 
	  		       String qPhoneNumber=mcursor.getString(5);
	  		       String qPhoneDescription=mcursor.getString(6);
	  		       String qWebsiteAddress=mcursor.getString(7);
	  		       String qCountry=mcursor.getString(8);
	  		       String qKontaktType=mcursor.getString(9);
	  		       String qCallerAddress=mcursor.getString(10);
	  		       String qAddress2=mcursor.getString(11);
	  		       String qSuburb=mcursor.getString(12);
	  		       String qState=mcursor.getString(13);
	  		       String qPostCode=mcursor.getString(14);
	  		       
	  		     String  enquiryText ="";	  		       
		  		 // The first branch handles rows with neither email nor phone; a row that has a
		  		 // phone number but no email matches none of the three branches and keeps the
		  		 // empty text.
		  		 if((qEmailAddress == null && qPhoneNumber==null) || (StringDecoder.decodeSimple("").equals(qEmailAddress) && StringDecoder.decodeSimple("").equals(qPhoneNumber))){
		  			enquiryText =new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(qGroupCode).append(StringDecoder.decodeSimple("")).append(qInsurer).append(StringDecoder.decodeSimple("")).append(qInsurerShortCode).toString();
				}   	
		  		 
		  		// With only an email, the short code has a fixed fragment removed and is trimmed,
		  		// then the email is appended.
		  		if(qEmailAddress != null && qPhoneNumber==null) {
		  			enquiryText =new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(qGroupCode).append(StringDecoder.decodeSimple("")).append(qInsurer).append(StringDecoder.decodeSimple("")).append(qInsurerShortCode.replace(StringDecoder.decodeSimple(""),"").trim()).append(StringDecoder.decodeSimple("")).append(qEmailAddress).toString();
		  		}   
		  		 
		  		// This runs after the first branch and overwrites its text whenever both values
		  		// are non-null, then appends the email and the phone.
		  		if(qEmailAddress != null && qPhoneNumber != null) {
		  			enquiryText =new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(qGroupCode).append(StringDecoder.decodeSimple("")).append(qInsurer).append(StringDecoder.decodeSimple("")).append(qInsurerShortCode.replace(StringDecoder.decodeSimple(""),"").trim()).append(StringDecoder.decodeSimple("")).append(qEmailAddress).append(StringDecoder.decodeSimple("")).append(qPhoneNumber).toString();
		  		}    
		    			    		   
		    			 resultCursor.addRow(new String[] {
		    		   		   qAssurerId,enquiryText,qPhoneDescription,qWebsiteAddress,qCountry,qKontaktType,qCallerAddress,qAddress2,qSuburb,qState,qPostCode			    		   		   
		    		   		   });	      
		    			 n=n+1;	      
	       }
	   	   
	   	 // Only column 1 reaches the list, trimmed and given a fixed suffix; the other columns
	   	 // stay in resultCursor, where they can still be found by position.
	   	 ArrayList<SearchResults> result_order = new ArrayList<SearchResults>();
	 	    int k=0; 
	 	    while(k<resultCursor.getCount()) {
	 	  	 resultCursor.moveToPosition(k);  
	 	   	SearchResults new_name = new SearchResults();
	 	    new_name.setText(new StringBuilder().insert(0, resultCursor.getString(1).trim()).append(StringDecoder.decodeSimple("")).toString());
	 	    result_order.add(new_name);
	 	    	k++;
	 	    }

	     return result_order;
	 	
    }
      
	    
			/**
			 * Inner class, so it reads the activity's fontSize and calls the activity's styleText
			 * and loadFonts directly.
			 */
			public class MyCustomBaseAdapter extends BaseAdapter{
		 			 
				private ArrayList<SearchResults> rows;
		        private LayoutInflater inflater;
		        public String emptyText;
		          
		        public MyCustomBaseAdapter(Context context, ArrayList<SearchResults> results) {
		        	rows = results;
		        	inflater= LayoutInflater.from(context);
		        	// Calls the activity's loadFonts, so the typefaces are reloaded from
		        	// preferences each time a new adapter is built.
		        	loadFonts();
		        	emptyText = StringDecoder.decodeSimple("");
		        }
		        
		    @Override
		    public Object getItem(int position) {
		    	return rows.get(position);  
		    }
		   
		    @Override
		    public int getCount() {
		    	 return rows.size();  
		    }
		 
		    @Override
		    public long getItemId(int position) {  
		    	 return position;  
		    }
		   
		    @Override
		    public View getView(int position, View convertView, ViewGroup parent) {
		    OccupationViewHolder holder;
		    
		    if (convertView == null) {			      
		    	convertView = inflater.inflate(R.layout.occupationrow, null);
		    	holder = new OccupationViewHolder(this);

		    	holder.textView = (TextView) convertView.findViewById(R.id.vocation3);

		        convertView.setTag(holder);
		        
		        } else { 	          
		        		holder = (OccupationViewHolder)convertView.getTag();     
		        }
		          
		    	// List rows are two steps above the base size, for example 14 gives 16; the style
		    	// is applied again on every bind because reused rows keep their old style.
		    	int fs = fontSize+2;
		    	 styleText(holder.textView,fs);
		        
		        holder.textView.setText(rows.get(position).getText());    
		        
		        return convertView; 
		    }
  
		}
		    
			 
			
      /**
       * Fills the first spinner from every row of the table, since there is no where clause,
       * keeping column 0 as the id and column 1 as the text, with the same neighbour-only
       * de-duplication as loadSpinnerTwo.
       */
      private void loadSpinnerOne() {
			 
		  Cursor mcursor;
    	
        SQLiteDatabase db = database;   
        
        String dataTableSetting = StringDecoder.decodeSimple("");  
        String[] selectionColumns=new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
        int entryCount;
       String orderCriteria = StringDecoder.decodeSimple("");
     
        mcursor=db.query(dataTableSetting, selectionColumns, 
        		null
        		, null
        		, null
        		, null, orderCriteria); 
        // The raw cursor is kept in a field as well as being used to build spinnerOneCursor.
        occupationCursor=mcursor; 	
        
          mcursor.moveToPosition(0);    	       
   	       entryCount = mcursor.getCount();
   	      
   	       spinnerOneCursor = new android.database.MatrixCursor(new String[] {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
   	       
   	      String idField="";
   	     int n=0;
   	   while(n<entryCount)  {
   		   
    		   mcursor.moveToPosition(n);    	       
	    		       String textId=mcursor.getString(0); 
	    		       String textValue=mcursor.getString(1);
	    		       
	    		       if(!textValue.equals(idField)) {
	    		    	   spinnerOneCursor.addRow(new String[]{textId, textValue});     
	    		       }
	    		       
	    		       idField=textValue;		    
	    		       
	    		      n=n+1;	      
    	       
            }    	 

   	       int rowCounter = spinnerOneCursor.getCount();	    	     
    	     Spinner sp = (Spinner) findViewById(R.id.spOcc1);    	        
    	        String[] spinnerArray = new String[rowCounter];
    	        
    	        // Entry c of the array is row c of spinnerOneCursor, so a spinner position also
    	        // selects that row.
    	        for (int c=0;c<rowCounter;c++)  {
    		       spinnerOneCursor.moveToPosition(c);  
    		       String recordText=spinnerOneCursor.getString(1);  
    		       spinnerArray[c]=recordText;
    	     }	
    	   
    	  ArrayAdapter<CharSequence> adapter = new FontArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerArray, languageCode);
    	  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	   sp.setAdapter(adapter); 
    	      
     }
      
	  /**
	   * Reads a preference and asks CustomFont for typefaces; the returned array must hold at
	   * least five entries, read from index 0 to 4.
	   */
	  private void loadFonts() {
		  
		  CustomFont cf = new CustomFont(this);
		  
		  PreferenceStore ps2 = new PreferenceStore(this);
	      String fVal = ps2.getValue(StringDecoder.decodeSimple(""));
	      Typeface[] typeface = cf.loadTypefaces(fVal);
	      titleFont=typeface[0];	  
	      subtitleFont=typeface[1];	
	      bodyFont=typeface[2];	
	      accentFont=typeface[3];	
	      buttonFont=typeface[4];	 
	  }
			
			
			/**
			 * Same row building and result list as querySearchResults, except that the where
			 * clause comes from filterText; it does not read the search box or change searchQuery.
			 */
			private ArrayList<SearchResults> queryFilteredResults() {	
				
			  storePositions();
     	    
			Cursor mcursor=null;	
			
	        SQLiteDatabase db = database;  
	        
	        String pickTableSetting = StringDecoder.decodeSimple("");  
	       
	        String[] queryColumns=new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
	        int enquiryCount;
	       String freeFilterValue = filterText;		        
	        // filterText is concatenated between two fixed fragments; when it is null, the text
	        // null is inserted.
	        String filterCriteria = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(freeFilterValue).append(StringDecoder.decodeSimple("")).toString();
	       String orderCriteria = StringDecoder.decodeSimple("");
	        mcursor=db.query(pickTableSetting, queryColumns, 
	        		filterCriteria
	        		, null
	        		, null
	        		, null, orderCriteria); 	       
	        
	        
	          mcursor.moveToPosition(0);    	       
	   	       enquiryCount = mcursor.getCount();
	   	       	       
	   	    resultCursor = new android.database.MatrixCursor(
	   	    		new String[] {StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""), 
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""), 
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          StringDecoder.decodeSimple(""),
	   	    			          });

	   	    int n=0;
	   	while(n<enquiryCount)  {

	  		       mcursor.moveToPosition(n);    
	  		       
	  		       String qAssurerId=mcursor.getString(0);
	  		       String qGroupCode=mcursor.getString(1);
	  		       String qInsurer=mcursor.getString(2);
	  		       String qInsurerShortCode=mcursor.getString(3);
	  		       String qEmailAddress=mcursor.getString(4); 
	  		       String qPhoneNumber=mcursor.getString(5);
	  		       String qPhoneDescription=mcursor.getString(6);
	  		       String qWebsiteAddress=mcursor.getString(7);
	  		       String qCountry=mcursor.getString(8);
	  		       String qKontaktType=mcursor.getString(9);
	  		       String qCallerAddress=mcursor.getString(10);
	  		       String qAddress2=mcursor.getString(11);
	  		       String qSuburb=mcursor.getString(12);
	  		       String qState=mcursor.getString(13);
	  		       String qPostCode=mcursor.getString(14);	  		       
	  		       String enquiryText ="";		             
	    				      
		  		 // Same three-branch text building as in querySearchResults: a row with a phone
		  		 // number but no email keeps the empty text, and the third branch overwrites the
		  		 // first when both values are non-null.
		  		 if((qEmailAddress == null && qPhoneNumber==null) || (StringDecoder.decodeSimple("").equals(qEmailAddress) && StringDecoder.decodeSimple("").equals(qPhoneNumber))){
		  			enquiryText =new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(qGroupCode).append(StringDecoder.decodeSimple("")).append(qInsurer).append(StringDecoder.decodeSimple("")).append(qInsurerShortCode).toString();
				}   	
		  		 
		  		if(qEmailAddress != null && qPhoneNumber==null) {
		  			enquiryText =new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(qGroupCode).append(StringDecoder.decodeSimple("")).append(qInsurer).append(StringDecoder.decodeSimple("")).append(qInsurerShortCode.replace(StringDecoder.decodeSimple(""),"").trim()).append(StringDecoder.decodeSimple("")).append(qEmailAddress).toString();
		  		}   
		  		 
		  		if(qEmailAddress != null && qPhoneNumber != null) {
		  			enquiryText =new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(qGroupCode).append(StringDecoder.decodeSimple("")).append(qInsurer).append(StringDecoder.decodeSimple("")).append(qInsurerShortCode.replace(StringDecoder.decodeSimple(""),"").trim()).append(StringDecoder.decodeSimple("")).append(qEmailAddress).append(StringDecoder.decodeSimple("")).append(qPhoneNumber).toString();
		  		}   
		    			    		   
		    			 resultCursor.addRow(new String[] {
		    		   		   qAssurerId,enquiryText,qPhoneDescription,qWebsiteAddress,qCountry,qKontaktType,qCallerAddress,qAddress2,qSuburb,qState,qPostCode			    		   		   
		    		   		   });	      
		    			 n=n+1;	      
	   	}
	   	   
	 	 // As in the free-text search, only column 1 is turned into list entries and resultCursor
	 	 // keeps the full rows.
	 	 ArrayList<SearchResults> result_order = new ArrayList<SearchResults>();
	 	    int k=0; 
	 	    while(k<resultCursor.getCount()) {
	 	  	 resultCursor.moveToPosition(k);  
	 	   	SearchResults new_name = new SearchResults();
	 	    new_name.setText(new StringBuilder().insert(0, resultCursor.getString(1).trim()).append(StringDecoder.decodeSimple("")).toString());
	 	    result_order.add(new_name);
	 	    	k++;
	 	    }

	 	    
	     return result_order;
	 	
}
  
		/**
		 * Applies the shared style for the given size and language, then forces white text;
		 * callers that need another colour must set it after this call.
		 */
		private void styleText(TextView txView, int fontSize) {
	     	  new FontManager(this).applyBasicStyle(txView, fontSize, languageCode);	
	     	 txView.setTextColor(android.graphics.Color.WHITE);
		   }
			
			/**
			 * A checked box runs the free-text search and an unchecked one runs the filterText
			 * query; either way a new adapter replaces the old one on the list.
			 */
			private void refreshList() {
				
				  storePositions();
				  
				  if(typeCheckBox.isChecked()) {			
		 		  ArrayList<SearchResults> names_results = querySearchResults();
		 		             
		          MyCustomBaseAdapter adapter = new MyCustomBaseAdapter(this, names_results);			
		          resultList.setAdapter(adapter); 
		               
				  } else {			
		 		  ArrayList<SearchResults> names_results = queryFilteredResults();
		 		             
		          MyCustomBaseAdapter adapter = new MyCustomBaseAdapter(this,  names_results);			
		          resultList.setAdapter(adapter); 
				  } 
			}
			
			
			/**
			 * Shows the given text as a long alert; the parameter is passed through unchanged.
			 */
			private void openPage(String qInsurerShortCode)  {		
				
					  ToastMessenger tm = new ToastMessenger(this);

				  tm.showLongAlert(qInsurerShortCode);
				  
			  }		 
	 
    
    
    /**
     * Hands the language, short code and query to ToastMessenger.showMessage along with this
     * activity.
     */
    private void openScreen(String qInsurerShortCode, String searchQuery)  {	
    	
    	ToastMessenger tm = new ToastMessenger(this);
		
		  tm.showMessage(this, languageCode, qInsurerShortCode, searchQuery);
	 }
    
    
  	/**
  	 * Passes the language and the given argument to TitleStyler.showTitle; nothing is written by
  	 * this class itself.
  	 */
  	private void saveSetting(String layout)  {
  			
  		TitleStyler ts = new TitleStyler(this);
  		ts.showTitle(languageCode, layout);		
    }
  	
    /**
     * Opened once in onCreate, shared by every query method and closed in onDestroy.
     */
    private SQLiteDatabase database;
	 
	 /**
	  * Any SQLException from the helper propagates out of onCreate, leaving database null.
	  */
	 private void openDatabase() {
		AssetDatabaseHelper2 assetDatabase = new AssetDatabaseHelper2(this);	    	
	    try {
	    	database = assetDatabase.openDatabase();
	      }
	      catch (SQLException sqle) {		      
	      throw sqle;		      
	    }
	  }

	/**
	 * Holds one display string per list row; text starts as the empty string, so getText returns
	 * null only after setText(null).
	 */
	public class SearchResults {
		private String text = "";

		public void setText(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}
	}
}
