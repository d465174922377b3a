/*
 * Shows every row of one table from the asset-backed SQLite database as a list. onCreate opens the
 * database, loads the fonts, sets the title, queries six columns and copies each row into an
 * in-memory MatrixCursor, rewriting name, sex, plan and cover amount for display. A
 * SimpleCursorAdapter binds that copy to row views. layoutVariant, fixed in the constructor, picks
 * the page layout and the row layout as matching pairs. The database handle lives from
 * openDatabase in onCreate until onDestroy closes it.
 */
package aas2.ktaxa;

import android.app.ListActivity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AssetDatabaseHelper4;
import com.app.ui.name.ProspectListItemClickListener;
import com.app.ui.name.ProspectListLongClickListener;
import com.app.ui.name.StringDecoder;

import java.text.NumberFormat;

public class ProspectList extends ListActivity
{   
	/**
	 * Set by openDatabase during onCreate and closed in onDestroy; it stays null if opening fails.
	 */
	private SQLiteDatabase database;
	/**
	 * Both typefaces come from asset font files in loadFonts; titleFont is applied to the custom
	 * title text.
	 */
	public Typeface listFont;
	public Typeface titleFont;
	public String layoutVariant;
	
	public ProspectList()
	{
		// Fixed at construction; onCreate compares it against decoded constants, and when it
		// matches neither the default layouts are used.
		layoutVariant = StringDecoder.decodeSimple("");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        
	    // The first matching constant wins, and the adapter choice further down tests the same
	    // constants in the same order, so prospect_list2 always pairs with prospect_row2 and
	    // prospect_list3 with prospect_row3.
	    if(layoutVariant.equals(StringDecoder.decodeSimple("")))
	    	setContentView(R.layout.prospect_list2);
	    else
		if(layoutVariant.equals(StringDecoder.decodeSimple("")))
		    setContentView(R.layout.prospect_list3);
		else
			setContentView(R.layout.prospect_list);
        
	    // The database must be open before the query below, and loadFonts must run before
	    // showTitle because showTitle applies titleFont.
	    openDatabase();
        loadFonts();
        showTitle(StringDecoder.decodeSimple(""));

        // Fetch all rows...
        String[] Projection = new String[]{StringDecoder.decodeSimple(""),
        		StringDecoder.decodeSimple(""),
        		StringDecoder.decodeSimple(""),
        		StringDecoder.decodeSimple(""),
        		StringDecoder.decodeSimple(""),
        		StringDecoder.decodeSimple("")};
        
        // No selection, arguments, grouping or having clause is passed, only an ordering, so every
        // row of the table comes back in that order.
        Cursor cursor = database.query(StringDecoder.decodeSimple(""), Projection,
  		       null, null, null, null,
  		       StringDecoder.decodeSimple(""));
        
        cursor.moveToPosition(0);
        // The activity now manages this cursor's lifecycle; the loop below reads it before the
        // list is bound.
        startManagingCursor(cursor);
        
        // Copy the rows into a MatrixCursor so that name, sex, plan
        // and basic cover can be formatted for display
		int rowCount = cursor.getCount();
		// The adapter finds columns by name, so the names in the from array below must appear
		// among these; SimpleCursorAdapter also needs a column named _id.
		MatrixCursor matrixCursor = new MatrixCursor(new String[]{
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), 
				StringDecoder.decodeSimple(""), 
				StringDecoder.decodeSimple(""), 
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("")
				});
		
		for(int i = 0; i < rowCount; i++)
		{
			cursor.moveToPosition(i);
			String pID = cursor.getString(0);
			String pName = StringDecoder.decodeSimple("") + cursor.getString(1);
			// Appending to a StringBuilder turns a null column value into the text "null" instead
			// of throwing, and the result is then mapped to one of two decoded display labels.
			String pSex = new StringBuilder().insert(0, "").append(cursor.getString(2)).toString().equals(StringDecoder.decodeSimple("")) ? StringDecoder.decodeSimple("") : StringDecoder.decodeSimple("");
			String pAge = cursor.getString(3);
			String pPlan = StringDecoder.decodeSimple("") + cursor.getString(4);
			// As above, a null cover value becomes the text "null" rather than a null reference.
			String pBasic = new StringBuilder().insert(0, "").append(cursor.getString(5)).toString();
			// Any value other than the decoded constant is parsed, and Double.parseDouble throws
			// NumberFormatException on non-numeric text, which ends onCreate.
			if(!pBasic.equals(StringDecoder.decodeSimple("")))
			{
				double i_pAmount = Double.parseDouble(pBasic);
				// With an English locale, for example, 150000.0 becomes "150,000".
				pBasic = formatNumber(i_pAmount);
			}
			
			// The value order must match the MatrixCursor columns declared above.
			matrixCursor.addRow(new String[]{pID, pName, pSex, pAge, pPlan, pBasic});
		}        
        
		matrixCursor.moveToPosition(0);
		// End of MatrixCursor Hack...
        
        // Now create a simple cursor adapter and set it to display
		SimpleCursorAdapter adapter = null;
      
        // Map the cursor columns to the row views
		String[] from = new String[]{StringDecoder.decodeSimple(""), // person name
				StringDecoder.decodeSimple(""),  // person sex
				StringDecoder.decodeSimple(""),  // person age
				StringDecoder.decodeSimple(""),  // plan
				StringDecoder.decodeSimple("") // basic cover amount	
				};
		
		// The XML defined views which the data will be bound to
		int[] to = new int[]{R.id.name_entry, R.id.sex_entry, R.id.age_entry, R.id.plan_entry, R.id.basicCover_entry};

	    // Uses the same precedence as the page layout choice so that each row layout sits in its
	    // matching page.
	    if(layoutVariant.equals(StringDecoder.decodeSimple("")))
	    {
		  adapter = new SimpleCursorAdapter(this, R.layout.prospect_row2, matrixCursor, from, to);
	    }
	    else
		if(layoutVariant.equals(StringDecoder.decodeSimple("")))
		{
		  adapter = new SimpleCursorAdapter(this, R.layout.prospect_row3, matrixCursor, from, to);
		}
		else
		{
		  adapter = new SimpleCursorAdapter(this, R.layout.prospect_row, matrixCursor, from, to);
		}
          
		setListAdapter(adapter);
		
		
	    ListView list = getListView();
	    // Lets typed characters filter the list through the adapter.
	    list.setTextFilterEnabled(true);
	    
        // The listener gets the formatted MatrixCursor, so list positions line up with its rows
        // and column 0 still holds the row ID.
        list.setOnItemClickListener(new ProspectListItemClickListener(this, matrixCursor));
	    
	    list.setOnItemLongClickListener
	    (new ProspectListLongClickListener(this));
	}

	@Override
	protected void onDestroy()
	{
		// The check covers the case where openDatabase threw before the field was assigned.
		if (database != null)
		{
			database.close();
		}
		super.onDestroy();
	}
	
	private void showTitle(String titleText) 
	{
		// Puts the titlebar layout into the custom title area; the null check skips styling when
		// the view is not found.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar);   
        TextView ttl = (TextView) findViewById(R.id.myTitle);   
        if (ttl != null)
        {   
          ttl.setText(titleText);   
          ttl.setTextColor(Color.WHITE);  
          // The size is in raw pixels, so 16 px looks smaller on denser screens.
          ttl.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);           
          Typeface tf = titleFont;
          ttl.setTypeface(tf);   
        }   
	}

    /**
     * The SQLException is rethrown unchanged, so an open failure propagates out of onCreate.
     */
    private void openDatabase() throws SQLException 
    {
        AssetDatabaseHelper4 assetHlpr = new AssetDatabaseHelper4(this);
        try 
        {
        	database = assetHlpr.openDatabase();
        } 
        catch (SQLException sqle) 
        {
            throw sqle;
        }
    }
    
    // Format number for pretty display...
    private String formatNumber(double thisNumber)
    {
    	// Uses the default locale's grouping and decimal rules; NumberFormat.getInstance keeps at
    	// most three fraction digits, so 1234.5678 becomes "1,234.568" in English.
    	NumberFormat  formatter = NumberFormat.getInstance();
    	return formatter.format(thisNumber);
    }

	/**
	 * Static bridge that lets the listener classes reach the private showToast.
	 */
	public static void showToastFor(ProspectList pList, String message) 
	{
		pList.showToast(message);
	}
	
	/**
	 * Only passes the change to the superclass; nothing in the list is rebuilt here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		//ignore
	    super.onConfigurationChanged(newConfig);
	}
	
    private void showToast(String message)
    {
        Toast toast = 
          Toast.makeText(this, message, Toast.LENGTH_SHORT);
        
        toast.show();
    }

    private void loadFonts()
    {
      listFont = Typeface.createFromAsset(getAssets(), 
    		  StringDecoder.decodeSimple(""));
      
      titleFont = Typeface.createFromAsset(getAssets(), 
    		  StringDecoder.decodeSimple(""));
    }
}
