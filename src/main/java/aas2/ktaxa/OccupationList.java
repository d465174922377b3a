/*
 * Lets the user choose an occupation from two linked spinners backed by a SQLite database from
 * AssetDatabaseHelper2, and lists the rows that match. onCreate picks a layout for the language,
 * reads font and size settings, opens the database, finds the views, attaches the listeners and
 * fills the main spinner. Listener objects built with this activity reach the private loaders
 * through the static refreshList, onMainSelection and onSubSelection methods. Each query result is
 * copied into a MatrixCursor whose row order matches the items shown. Every loader shares the one
 * open database until onDestroy closes it.
 */
package aas2.ktaxa;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AssetDatabaseHelper2;
import com.app.ui.name.FontArrayAdapter;
import com.app.ui.name.FontManager;
import com.app.ui.name.OccupationCancelListener;
import com.app.ui.name.OccupationItemClickListener;
import com.app.ui.name.OccupationListItemSelectListener;
import com.app.ui.name.OccupationLongClickListener;
import com.app.ui.name.OccupationSelectListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;

import java.text.NumberFormat;

public class OccupationList extends ListActivity
{
	//Data
	private SQLiteDatabase database;
    /**
     * Holds the raw result of the main-spinner query; loadSubSpinner and populateList use local
     * cursors instead.
     */
    public Cursor cursor;

   	//Matrix cursors
	public MatrixCursor mainCursor;
	/**
	 * Holds the de-duplicated (code, name) pairs behind the sub spinner. Row x is spinner item x,
	 * and mainCursor holds the same relation for the main spinner.
	 */
	public MatrixCursor subCursor;
    /**
     * Rebuilt by every populateList call and handed to the list adapter.
     */
    public MatrixCursor filteredCursor;
	/**
	 * Concatenated into the where clause of the sub-spinner query; selectedOccupation plays the
	 * same role in populateList.
	 */
	public String subOccupation;
	
	//Font handling
	public Typeface typefaceHeading;
	/**
	 * These and typefaceHeading are filled in order from the five-element array that loadFonts
	 * gets from CustomFont.
	 */
	public Typeface typefaceBody;
	public Typeface typefaceSmall;
	public Typeface typefaceLarge;
	public Typeface typefaceButton;
	
	//Views
	public ListView listView;
	public Spinner mainSpinner;
	public Spinner subSpinner;
	
	//Selected positions
	public int mainSelectedPosition;
	/**
	 * Both positions are snapshots written by saveSelection before each sub-spinner load and each
	 * list refresh.
	 */
	public int subSelectedPosition;
	public String selectedOccupation;
	
	//Defaults
	public int textSize = 17;
	public double scale = 1;
	/**
	 * Set once from a decoded constant. Nothing in this class reassigns it, and it chooses the
	 * content layout, the row layout and the adapter styling.
	 */
	public String language = StringDecoder.decode("");
	
	
	//Layout methods
	public void onCreate(Bundle savedInstanceState){
		//Call parent
		super.onCreate(savedInstanceState);
		
		//For layout depending on language
		if (language.equals(StringDecoder.decode("")))	setContentView(R.layout.occupationlist2);
		else if (language.equals(StringDecoder.decode(""))) setContentView(R.layout.occupationlist3);
		else setContentView(R.layout.occupationlist);
		
		//Create font object
		loadFonts();
		
		//Get settings for font  	
	    PreferenceStore settings = new PreferenceStore(this);
	    // A stored value that is not numeric makes parseDouble or parseInt throw, which ends
	    // onCreate before the database is opened.
	    scale = Double.parseDouble(settings.getValue(StringDecoder.decode("")));
	    textSize = Integer.parseInt(settings.getValue(StringDecoder.decode("")));
	    // A stored size of 16 gives textSize 17 for the label and the search box.
	    textSize = textSize + 1;
	    
	    //Go through labels
		TextView tempTxt = (TextView)findViewById(R.id.lbInsurer);
		styleView(tempTxt, textSize);
		// This is set after styleView, so the body typeface wins over any typeface FontManager
		// applied.
		tempTxt.setTypeface(typefaceBody);
		
		//Go though text boxes
		EditText tempBox = (EditText)findViewById(R.id.txSearch);
		styleView(tempBox, textSize);
		// Black is set after styling so it is the final text colour.
		tempBox.setTextColor(Color.BLACK);
	
		//Open the database
		openDatabase();
		
		//Get views
		findSpinners();
	    
	    //Set spinner listeners
		setListeners();
	    
	    //Fill main spinner
	    loadMainSpinner();

	    //View notes
	    showMessage(StringDecoder.decode(""));	
	}

	@Override
	protected void onDestroy() {
		// The check is needed because openDatabase may have thrown before database was assigned.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}
	
	//Find spinners
	private void findSpinners(){
		//Find views
	    mainSpinner = (Spinner)findViewById(R.id.spOcc1);
	    subSpinner = (Spinner)findViewById(R.id.spOcc2);
	    // ListActivity needs the chosen layout to contain a ListView with id android.R.id.list.
	    listView = this.getListView();
	}
	
	//Fill the main spinner
	private void loadMainSpinner(){
		 
		//Query the DB
	    cursor = database.query(StringDecoder.decode(""), new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
	    						StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
	        					StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
	    						StringDecoder.decode("")}, null, null, null, null, StringDecoder.decode(""));
		//Get the cursor
		cursor.moveToPosition(0);
		// With zero rows the loop is skipped and the spinner gets an empty item array.
		int numRows = cursor.getCount();
		
		//Convert the cursor to a matrix cursor
		MatrixCursor mainCursor_NoDuplicates = new MatrixCursor(new String[] { StringDecoder.decode(""), StringDecoder.decode("") });
		String oldOccupation = "";
		for (int i = 0; i < numRows; i++) {
		    cursor.moveToPosition(i);
		    String occCode = cursor.getString(0);
		    String occName = cursor.getString(1);
		    // Only adjacent repeats are dropped, so this depends on the query's sort order: names
		    // A, A, B, A give A, B, A, each keeping the code of the first row in its run.
		    if(!occName.equals(oldOccupation))
		    {
		        mainCursor_NoDuplicates.addRow(new Object[] { occCode, occName });
		    }
		    oldOccupation = occName;
		}
		//Reset the main cursor
		mainCursor = mainCursor_NoDuplicates;
	    
		//Create entries for the spinner
		int Cnt = mainCursor.getCount();
		// This is the same view as mainSpinner.
		Spinner dropdown = (Spinner)findViewById(R.id.spOcc1);
		// items[x] comes from mainCursor row x, so a spinner position can be used directly as a
		// cursor row.
		String[] items = new String[Cnt];
		for (int x=0;x<Cnt;x++){
		    mainCursor.moveToPosition(x);
		    String mainItem = mainCursor.getString(1);
		    items[x] = mainItem;
		}
		
		//Use custom adaptor
		ArrayAdapter<CharSequence> aspin = new FontArrayAdapter(this, android.R.layout.simple_spinner_item, items,language);
		
		//Set items to spinner object
		aspin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    dropdown.setAdapter(aspin);
	
	}
	
	/**
	 * Snapshots both spinner positions, then lists the sub entries for whatever subOccupation
	 * holds at call time.
	 */
	private void loadSubSpinner(){
		//Update selected item index
		saveSelection();
		//Query the DB
	    Cursor cursor = database.query(StringDecoder.decode(""), new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
	    						StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
	        					StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
	    						StringDecoder.decode("")}, StringDecoder.decode("")+subOccupation+StringDecoder.decode(""), null, null, null, StringDecoder.decode(""));
	    //Get the cursor
		cursor.moveToPosition(0);
		int numRows = cursor.getCount();
		
		//Convert the cursor to a matrix cursor
		MatrixCursor subCursor_NoDuplicates = new MatrixCursor(new String[]{StringDecoder.decode(""), StringDecoder.decode("")});
		String oldOccupation = "";
		for (int i = 0; i < numRows; i++) {
		    cursor.moveToPosition(i);
		    String occCode = cursor.getString(0);
		    // The sub name is read from column 2, where the main query used column 1; the code
		    // comes from column 0 in both.
		    String occName = cursor.getString(2);
		    // This uses the same adjacent de-duplication as the main spinner.
		    if(!occName.equals(oldOccupation))
		    {
		        subCursor_NoDuplicates.addRow(new Object[] { occCode, occName });
		    }
		    oldOccupation = occName;
		}
		//Reset the sub cursor
		subCursor = subCursor_NoDuplicates;
	    
		//Create entries for the spinner
		int Cnt = subCursor.getCount();
		Spinner dropdown2 = (Spinner)findViewById(R.id.spOcc2);
		String[] items2 = new String[Cnt];
		for (int x=0;x<Cnt;x++){
		    subCursor.moveToPosition(x);
		    String subItem2 = subCursor.getString(1);
		    items2[x] = subItem2;
		}	
		//Use custom adaptor
		ArrayAdapter<CharSequence> aspin = new FontArrayAdapter(this, android.R.layout.simple_spinner_item, items2, language);
		
		//Set items to spinner object
		aspin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    // Replaces any items left from the previous sub selection.
	    dropdown2.setAdapter(aspin);	
				
	}
	
	//Start listeners
	private void setListeners(){
		//Set the main item selected listener
		mainSpinner.setOnItemSelectedListener(new OccupationListItemSelectListener(this));
		
		//Add listener to the sub spinner
		subSpinner.setOnItemSelectedListener(new OccupationSelectListener(this));
		
		//Set an on search text listener to the List view
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new OccupationItemClickListener(this));
		
	    //On List View Long Click
		listView.setOnItemLongClickListener(new OccupationLongClickListener(this));
	}
	
	//Populate table data into list by profession
    private void populateList() {
    	//Save selected item obj
		saveSelection();
    	
        // From the result, column 0 is the insurer, 3 the main name, 4 and 5 the sub code and
        // name, and 6 to 13 eight category codes; columns 1 and 2 are not copied.
        Cursor c = database.query(StringDecoder.decode(""), new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        		StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        		StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")},
        		StringDecoder.decode("")+selectedOccupation+StringDecoder.decode(""), null, null, null, StringDecoder.decode(""));
        
        c.moveToPosition(0);
        int numRows = c.getCount();
        // The ten columns match the order of each addRow array: insurer, display name, then the
        // eight category codes.
        filteredCursor = new MatrixCursor(new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
        		StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") });
        for (int i = 0; i < numRows; i++) {
            c.moveToPosition(i);
            String insurerName = c.getString(0);
            String mainName = c.getString(3);
            String subCode = c.getString(4);
            String subName = c.getString(5);
            String category1Code = c.getString(6);
            String category2Code = c.getString(7);
            String category3Code = c.getString(8);
            String category4Code = c.getString(9);
            String category5Code = c.getString(10);
            String category6Code = c.getString(11);
            String category7Code = c.getString(12);
            String category8Code = c.getString(13);
            //Add data to the filtered cursor
            if (subCode == null && subName == null){
            	// With both sub fields null, the display name is the main name alone.
            	filteredCursor.addRow(new Object[] { insurerName, mainName, category1Code, category2Code, category3Code, category4Code, category5Code, category6Code, category7Code, category8Code });
            }
            if (subCode !=null  && subName == null){
            	// With a code but no sub name, the display name is the main name, a decoded joiner
            	// and the code.
            	filteredCursor.addRow(new Object[] { insurerName, mainName + StringDecoder.decode("")+ subCode, category1Code, category2Code, category3Code, category4Code, category5Code, category6Code, category7Code, category8Code });
            }
            // With both present, code and sub name are both appended. A row with a sub name but no
            // code matches none of the three conditions and is not added.
            if (subCode !=null  && subName != null){
            	filteredCursor.addRow(new Object[] { insurerName, mainName + StringDecoder.decode("")+ subCode+StringDecoder.decode("")+ subName, category1Code, category2Code, category3Code, category4Code, category5Code, category6Code, category7Code, category8Code });
            }
        }
        //Show in a list
        String[] fields = new String[] { StringDecoder.decode("")};
        // The single decoded column is mapped to vocation3 in each row layout.
        int[] to = new int[] { R.id.vocation3 };
        //Use custom adapter here
        SimpleCursorAdapter adapter;
    	// This mirrors the language choice in onCreate, so the row layout matches the screen
    	// layout.
    	if (language.equals(StringDecoder.decode(""))){
    		adapter = new SimpleCursorAdapter(this, R.layout.occupationrow2, filteredCursor, fields, to);
        }else if (language.equals(StringDecoder.decode(""))){
        	adapter = new SimpleCursorAdapter(this, R.layout.occupationrow3, filteredCursor, fields, to);
        }else{
        	adapter = new SimpleCursorAdapter(this, R.layout.occupationrow, 
        	filteredCursor, fields, to);
        }
        //Set list adaptor
        setListAdapter(adapter);
        // Type-to-filter is enabled again once the new adapter is in place.
        this.getListView().setTextFilterEnabled(true);
    }

    //Refresh the list
    public static void refreshList(OccupationList oc) {
    	oc.populateList();
    }
    
    public static void onMainSelection(OccupationList oc){
    	// Only records the spinner positions; it does not reload the sub spinner.
    	oc.saveSelection();
    }
    
    public static void onSubSelection(OccupationList oc){
    	// Reloads the sub spinner from the current value of subOccupation.
    	oc.loadSubSpinner();
    }
	
	//The last search
	private void saveSelection(){
		//Save main index
		mainSelectedPosition = mainSpinner.getSelectedItemPosition();
		//Save sub index
		subSelectedPosition = subSpinner.getSelectedItemPosition();
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, showing a message and returning true, so super never handles it and
		// the key does not close the activity; other keys get default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showMessage(StringDecoder.decode(""));
			return true;
		} 
		return super.onKeyDown(keyCode, event);
	}
	
	//Layout Methods
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	public void showAlert(String msg) {
		// Builds an alert with a decoded title and one button wired to OccupationCancelListener.
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(StringDecoder.decode(""));
		alertDialog.setMessage(msg);
		alertDialog.setButton(StringDecoder.decode(""),new OccupationCancelListener(this));
		// Show Alert
		alertDialog.show();
	}
	
	//Get the font
	private void loadFonts(){
		//Create font object		
		CustomFont cf = new CustomFont(this);
		//Get the settings
		PreferenceStore settings = new PreferenceStore(this);
	    //Load selected font into objects
		Typeface[] typefaces_returned= cf.loadTypefaces(settings.getValue(StringDecoder.decode("")));
		//Set the font typefaces
		typefaceHeading = typefaces_returned[0];
		// loadTypefaces must return at least five entries, or these reads go out of bounds.
		typefaceBody = typefaces_returned[1];
		typefaceSmall = typefaces_returned[2];
		typefaceLarge = typefaces_returned[3];
		typefaceButton = typefaces_returned[4];
	}
	
	//Apply style here
	private void styleView(TextView rc, int textSize) 
    {
		// A new FontManager is created for each call, and language is passed through to it.
		FontManager fontManager = new FontManager(this);
		fontManager.applyBasicStyle(rc, textSize, language);   	
    }
	
	//Open database
	private void openDatabase() throws SQLException {
		//Create the database helper
		AssetDatabaseHelper2 myDbHelper = new AssetDatabaseHelper2(this);
		try {
			//Open the database
			database = myDbHelper.openDatabase();
		} catch (SQLException sqle) {
			// The exception is rethrown unchanged, and onCreate does not catch it, so creation
			// fails and database stays null.
			throw sqle;
		}
	}

	//Display for a short period
	private void showToast(String msg) {
		// Shows msg as a short platform Toast, unlike showMessage, which goes through
		// ToastMessenger's long alert.
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
	private void showMessage(String msg) {
	    ToastMessenger toastMessenger = new ToastMessenger(this);
	    toastMessenger.showLongAlert(msg);
	}

	//Apply format
	private String formatNumber(double num){
		// The default-locale instance groups digits and keeps at most three fraction digits; in a
		// US locale 1234.5678 becomes 1,234.568.
		NumberFormat formatter = NumberFormat.getInstance();
		String output = formatter.format(num);
		return output;
	}
	
}
