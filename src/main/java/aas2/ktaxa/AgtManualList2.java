/*
 * Lists manual entries filtered by a group chosen in a spinner. onCreate loads fonts and the
 * font-size preference, opens the secondary asset database, and fills the spinner from a group
 * table. It then fills the list from rows whose filter uses the first two characters of the
 * selected spinner label. Item clicks go to AgtManualItemClick and spinner selections to
 * AgtManualList2ItemSelectListener, each given this activity. The public static helpers at the end
 * let outside classes reach private methods such as populateList. The database field is reopened
 * on each list load and closed in onDestroy.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ui.name.AgtManualItemClick;
import com.app.ui.name.AgtManualList2ItemSelectListener;
import com.app.ui.name.AssetDatabaseHelperSecondary;
import com.app.ui.name.FontManager;
import com.app.ui.name.FontSpinnerAdapter;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import aas2.ktaxa.ViewHolder;

import java.util.ArrayList;

public class AgtManualList2 extends Activity 
{
	/**
	 * Assigned in onCreate before populateList sets its adapter.
	 */
	public ListView listView;
	/**
	 * Assigned in loadGroups; loadResults reads its selected item, so loadGroups must run first.
	 */
	public Spinner groupSpinner;

	public Typeface firstFont;
	public Typeface secondFont;
	public Typeface thirdFont;
	public Typeface fourthFont;
	public Typeface fifthFont;
		
	/**
	 * Replaced by each openDatabase call, and onDestroy closes whichever instance it holds at that
	 * time.
	 */
	private SQLiteDatabase database;
		
	/**
	 * Holds the latest list query; each loadResults call assigns a new cursor and registers it
	 * with startManagingCursor.
	 */
	public Cursor cursor;
	
	/**
	 * The parsed font-size preference; the title and rows are sized relative to it.
	 */
	public int baseSize;

	/**
	 * Passed as the style key to FontManager, TitleStyler and FontSpinnerAdapter.
	 */
	public String tableName = StringDecoder.decodeSimple("");
	/**
	 * Starts at 18 and is set to baseSize plus 2 in onCreate.
	 */
	public int textSize = 18;
		
	public String manualTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.agtmanual_list2);
	    
        loadFonts();
        String fontSize = new PreferenceStore(AgtManualList2.this).getValue(StringDecoder.decodeSimple(""));
        // Throws NumberFormatException if the stored value is not a whole number.
        baseSize = Integer.parseInt(fontSize);
		textSize = baseSize + 2;

		TextView lbTitle = (TextView)findViewById(R.id.lbAgtManualTitle);
		// The title is sized at baseSize plus 3, for example 19 for a stored 16; bold is set
		// afterward, so it is the last typeface applied.
		applyTextStyle(lbTitle , baseSize + 3 );
		lbTitle.setTypeface(firstFont, Typeface.BOLD);

		listView = (ListView) findViewById(R.id.srListView);
		
		// openDatabase must come before loadGroups, and loadGroups before populateList, because
		// the list query reads the spinner's selection.
		openDatabase();	
		loadGroups();
		
		storeSetting(StringDecoder.decodeSimple(""));
		   	    
	   	populateList();
		
		// process list view click
		listView.setOnItemClickListener(new AgtManualItemClick(this));
		
		// process group spinner click
		groupSpinner.setOnItemSelectedListener(new AgtManualList2ItemSelectListener(this));
    }

    @Override
    protected void onDestroy()
    {
        if (database != null)
        {
            database.close();
        }
        super.onDestroy();
    }
    
	private void loadGroups() 
	{
		// load the manual groups in the Spinner control
		groupSpinner = (Spinner) this.findViewById(R.id.spManualGroup);
		
		// Reads every row of the group table, with three columns, no filter and a decoded order-by
		// clause.
		Cursor cursor = database.query(
				StringDecoder.decodeSimple(""),
					new String[] {
		    		StringDecoder.decodeSimple(""), 
		    		StringDecoder.decodeSimple(""),
		    		StringDecoder.decodeSimple("")}, 
		    		null, null, null, null, StringDecoder.decodeSimple(""));
		cursor.moveToPosition(0);
		
		// An empty table gives a zero-length array, which leaves the spinner with no selected item
		// for loadResults to read.
		int totalItems = cursor.getCount();
		String[] titleList = new String[totalItems];
		
		for (int i=0; i < totalItems; i++)
		{
			cursor.moveToPosition(i);
			// Each label joins the second and third projected columns with a decoded separator.
			// loadResults later uses the first two characters of the label in its filter.
			titleList[i] = cursor.getString(1) + StringDecoder.decodeSimple("") + cursor.getString(2);
		}
		       
		// FontSpinnerAdapter receives the labels and tableName along with the standard spinner
		// item layout.
		ArrayAdapter<CharSequence> spinnerAdapter = new FontSpinnerAdapter (
				AgtManualList2.this,
				android.R.layout.simple_spinner_item, titleList, tableName);
		  
		spinnerAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item);
		groupSpinner.setAdapter(spinnerAdapter);
        
	}
    
	/**
	 * Reopens the database and queries the rows that match the selected group. Each row's fourth
	 * projected column is trimmed, given a decoded suffix and copied into a SearchResults object,
	 * in cursor order.
	 */
	private ArrayList<SearchResults> loadResults() 
	{
		openDatabase();
		// The selected label must have at least two characters, or substring(0,2) throws
		// StringIndexOutOfBoundsException.
		cursor = database.query(
				StringDecoder.decodeSimple(""),
		    	new String[] {
		    		StringDecoder.decodeSimple(""),
		    		StringDecoder.decodeSimple(""),
		    		StringDecoder.decodeSimple(""),
		    		StringDecoder.decodeSimple("")},
		    		StringDecoder.decodeSimple("")+groupSpinner.getSelectedItem().toString().substring(0,2)+StringDecoder.decodeSimple(""), 
		    		null, null, null,
		    		StringDecoder.decodeSimple(""));
		cursor.moveToPosition(0);
		startManagingCursor(cursor);
		cursor.moveToPosition(0);
		startManagingCursor(cursor);
 		
		ArrayList<SearchResults> results = new ArrayList<SearchResults>();
		
		// Rows are read by index, so an empty cursor yields an empty list and an empty ListView.
		for (int i=0; i < cursor.getCount();i++)
		{
			cursor.moveToPosition(i);
	
			
			SearchResults sr1 = new SearchResults();
			sr1.setTitle(cursor.getString(3).trim() + StringDecoder.decodeSimple(""));
			results.add(sr1);
		}
		return results;
	}
    
    /**
     * Holds one row's display title; a new instance starts with an empty title.
     */
    public class SearchResults 
    {
    	private String title;
    	public SearchResults()
    	{
    		this.title = "";
    	}
    	
    	public String getTitle()
    	{
    		return title;
    	}
    	
    	public void setTitle(String title)
    	{
    		this.title = title;
    	}
    }
    
    /**
     * Adapts a SearchResults list to agtmanual_row2 rows and reuses recycled row views through a
     * ViewHolder stored in each view's tag.
     */
    public class MyCustomBaseAdapter extends BaseAdapter 
    {
        private ArrayList<SearchResults> searchResults;
        private LayoutInflater inflater;
        public String appValue;
        
        public MyCustomBaseAdapter(Context context, ArrayList<SearchResults> results)
        {
        	// Keeps the caller's list reference itself, not a copy.
        	searchResults = results;
		    inflater = LayoutInflater.from(context);
		    
			// Each adapter construction reloads the activity's five typefaces and reads appValue
			// from the application object.
			initFonts(AgtManualList2.this);
			appValue = readAppValue(AgtManualList2.this);
        }

        public int getCount() 
        {
            return searchResults.size();
        }

        public Object getItem(int position) 
        {
            return searchResults.get(position);
        }

        /**
         * The row id is simply its position.
         */
        public long getItemId(int position) 
        {
            return position;
        }


        public View getView(int position, View convertView, ViewGroup parent) 
        {
        	ViewHolder holder;
        	
            // A null convertView means there is no recycled row, so one is inflated and its
            // ViewHolder is stored in the tag; otherwise the tag from the earlier inflation is
            // reused.
            if (convertView == null) 
            {
                convertView = inflater.inflate(R.layout.agtmanual_row2, null);
                holder = new ViewHolder(this);
                holder.itemText = (TextView) convertView.findViewById(R.id.Item);
                convertView.setTag(holder);
            } 
            else 
            {
                holder = (ViewHolder) convertView.getTag();
            }

            // Size and typeface are reapplied on every call because a recycled row may come from
            // any position; the size is baseSize plus 2.
            applyTextStyleTo(AgtManualList2.this, holder.itemText , baseSize + 2 );
            holder.itemText.setTypeface(firstFont);
			
            String dText= searchResults.get(position).getTitle();
            		
			holder.itemText.setText(dText);

            return convertView;
        } 
    }
    
	/**
	 * The typeface array must hold at least five entries, or reading fonts[4] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void loadFonts() 
	{
		PreferenceStore prefs = new PreferenceStore(AgtManualList2.this);
		String sFontType = prefs.getValue(StringDecoder.decodeSimple(""));
		CustomFont font = new CustomFont(AgtManualList2.this);
		Typeface[] fonts = font.loadTypefaces(sFontType);

		firstFont = fonts[0];
		secondFont = fonts[1];
		thirdFont = fonts[2];
		fourthFont = fonts[3];
		fifthFont = fonts[4];
	
	}
	
	/**
	 * Reads the query string held by the application object; the application must be a
	 * MyApplication, or the cast throws ClassCastException.
	 */
	private String getAppValue() 
	{
		String value = ((MyApplication) this.getApplication()).getQuery();
		return value;
	
	}
    		
	/**
	 * Opens the database through AssetDatabaseHelperSecondary and lets any SQLException propagate
	 * to the caller.
	 */
	private void openDatabase() 
	{		
		AssetDatabaseHelperSecondary dbHelper = new AssetDatabaseHelperSecondary(AgtManualList2.this);
		try
		{
			database = dbHelper.openDatabase();
		}
		catch (SQLException e)
		{
			throw e;
		}
	
	}
    
    /**
     * On configuration changed.
     *
     * @param newConfig the new config
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
        super.onConfigurationChanged(newConfig);
    }
    
	/**
	 * Builds a fresh adapter over a newly loaded result list on every call; refreshList calls this
	 * so outside classes can rebuild the list.
	 */
	private void populateList() 
	{		
		ArrayList<SearchResults> results = loadResults();
		listView.setAdapter(new MyCustomBaseAdapter(this, results));
	}
	
	/**
	 * Each static helper takes the activity and forwards to one of its private methods, giving
	 * classes outside it access to them.
	 */
	public static String readAppValue(AgtManualList2 activity) 
	{
		return activity.getAppValue();
	}
	
	public static void initFonts(AgtManualList2 activity) 
	{
		activity.loadFonts();
	}
	
	public static void applyTextStyleTo(AgtManualList2 activity,
			TextView textView, int textSize) 
	{
		activity.applyTextStyle(textView, textSize);
	}
	
	public static void refreshList( final AgtManualList2 activity) 
	{
		activity.populateList();
	}
	
	/**
	 * Calls TitleStyler.showTitle with tableName and the given key.
	 */
	private void storeSetting(String key) 
	{
		TitleStyler titleStyler = new TitleStyler(this);
		titleStyler.showTitle(tableName, key);
	}
	
	/**
	 * Builds a new FontManager for each call and styles the view with tableName as the key.
	 */
	private void applyTextStyle(TextView textView, int textSize) 
	{
		FontManager fontManager = new FontManager(this);
		fontManager.applyBasicStyle(textView, textSize, tableName);
	}

		
}
