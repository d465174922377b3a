/*
 * Searches prospect records and lists the hits with a custom BaseAdapter, sizing every label, row
 * and dialog from the user's text-size and font preferences. Two databases are used: writeDb from
 * the asset helper and readDb from DatabaseHelper3. useMainDb selects writeDb when true and readDb
 * when false, for both search and delete. refreshList runs searchProspects, which reads the search
 * box, reopens both databases, queries and copies each hit into a SearchResults object, and then
 * installs a new MyCustomBaseAdapter. The static ...Of methods give the listener classes access to
 * private actions such as delete, refresh, the note dialog and switching databases.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper4;
import com.app.ui.name.DatabaseHelper3;
import com.app.ui.name.FontManager;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ProspectDialogConfirmListener;
import com.app.ui.name.ProspectDialogListener;
import com.app.ui.name.ProspectDialogShowListener;
import com.app.ui.name.ProspectListClickListener;
import com.app.ui.name.ProspectListLongClickListener2;
import com.app.ui.name.ProspectList2ItemClickListener;
import com.app.ui.name.ProspectLongClickListener;
import com.app.ui.name.ProspectListViewHolder;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ProspectList2 extends Activity
{
	/**
	 * Opened from AssetDatabaseHelper4; used for search and delete only while useMainDb is true.
	 */
	private SQLiteDatabase writeDb;
    /**
     * Opened from DatabaseHelper3; used for search and delete while useMainDb is false, which is
     * the default.
     */
    private SQLiteDatabase readDb;

    public String layoutVariant;
    /**
     * Starts at 20 and may be reduced by rowHeight, but onCreate then replaces it with textSize +
     * 2 and uses it as the size of the insurer label.
     */
    public int layoutOffset;
    /**
     * The cursor from the latest search; each refresh replaces it with a new managed cursor.
     */
    public Cursor searchHits;
    public String selectedKey;
    public ListView srListView;
    public String prsHeader;
    public String query;
    public int rowHeight;

	/**
	 * The default of 17 is replaced in onCreate by the stored font-size choice plus one.
	 */
	public int textSize;
    /**
     * Read from preferences; it scales the dialog padding in showDialog.
     */
    public double textScale;
    public Typeface headerFont;
    public Typeface dialogFont;
    public Typeface rowFont;
    public Typeface boldFont;
    public Typeface italicFont;
    /**
     * False by default, so readDb serves search and delete until setUseMainDbOf changes it; the
     * change applies from the next search or delete.
     */
    public boolean useMainDb;
	
	public ProspectList2()
	{
		layoutVariant = StringDecoder.decodeSimple("");
		layoutOffset = 20;
		query = "";
		rowHeight = 0;
		textSize = 17;
		textScale = 1;
		useMainDb = false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	    // Every branch sets the same layout; the second also locks the screen to landscape, and
	    // the third lowers layoutOffset by rowHeight, which is 0 by default.
	    if(layoutVariant.equals(StringDecoder.decodeSimple("")))
	    	setContentView(R.layout.prospect_list12);
	    else
		if(layoutVariant.equals(StringDecoder.decodeSimple("")))
		{
            setContentView(R.layout.prospect_list12);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else
		{
	    	setContentView(R.layout.prospect_list12);
	    	layoutOffset = layoutOffset - rowHeight;
		}
	    // Fills the five typefaces from the font-family preference; showDialog later uses
	    // dialogFont.
	    loadFonts();
        // setup scaling factor to scale textsizes according to the
  	    // text size (zoom) the user has chosen in the preferences
  	    PreferenceStore prefs = new PreferenceStore(this);
           
        // first figure out what text scale was chosen in the preferences
  	    textScale = Double.parseDouble(prefs.getValue
  	      (StringDecoder.decodeSimple("")));
  	    
        // next figure out what font size was chosen in the preferences
	    int buttonId = Integer.parseInt(prefs.getValue
	      (StringDecoder.decodeSimple("")));
	    // For example, a stored value of "15" gives textSize 16 and an insurer label size of 18,
	    // two above every other label.
	    textSize = buttonId + 1;
	    layoutOffset = textSize + 2;
	    TextView textView = findViewById(R.id.lbInsurer);
	    applyStyle(textView, layoutOffset);
	    textView = findViewById(R.id.lbSearch);
		applyStyle(textView, textSize);
		EditText editText = findViewById(R.id.txProspectSearch);
		applyStyle(editText, textSize);
		editText.setTextColor(Color.BLACK);
	    Button searchButton = findViewById(R.id.BtnSearch);
	    applyStyle(searchButton, textSize);
	    searchButton.setTextColor(Color.BLACK);
	    // The list view must be looked up before refreshList sets its adapter.
	    srListView = (ListView) findViewById(R.id.srListView);
	    
	    showTitle(StringDecoder.decodeSimple(""));
	    // The databases are opened before the first refresh; searchProspects opens them again on
	    // every search as well.
	    openDatabases();
	    refreshList();
        
	    srListView.setOnItemClickListener
	    (new ProspectList2ItemClickListener(this));
	    
	    srListView.setOnItemLongClickListener
	    (new ProspectLongClickListener(this));

        searchButton.setOnClickListener
	    (new ProspectListClickListener(this));
        
        searchButton.setOnLongClickListener
	    (new ProspectListLongClickListener2(this));
	}

	@Override
	protected void onDestroy()
	{
		// Both handles are closed independently, so a null from a failed open does not stop the
		// other from closing.
		if (writeDb != null)
		{
			writeDb.close();
		}
		if (readDb != null)
		{
			readDb.close();
		}
		super.onDestroy();
	}

	private void deleteRecord(String pID)
	{
		// Does nothing when the ID equals the decoded constant, and then the list is not
		// refreshed.
		if(!pID.equals(StringDecoder.decodeSimple("")))
		{
			// In this branch a single delete on writeDb, keyed by pID, removes the record.
			if(useMainDb){
		     String where = 
		     StringDecoder.decodeSimple("") + pID;
		     writeDb.delete(StringDecoder.decodeSimple(""), where, null);	
			} else{
			 // Looks up a second key, sID, for this prospect in readDb so its linked rows can be
			 // removed too.
			 Cursor myCursor = readDb.query
	  		       (StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple("")},
	  		       StringDecoder.decodeSimple("") + pID + StringDecoder.decodeSimple(""),
	  		       null, null, null,
	  		       StringDecoder.decodeSimple(""));
			 // With no matching row, getString on the empty cursor throws
			 // CursorIndexOutOfBoundsException before anything is deleted.
			 myCursor.moveToPosition(0);
			 String sID = myCursor.getString(0);
		     String where = 
		     StringDecoder.decodeSimple("") + pID;
		     // Deletes the prospect rows by pID, then the rows keyed by sID.
		     readDb.delete(StringDecoder.decodeSimple(""), where, null);
		     
		     where = 
		     StringDecoder.decodeSimple("") + sID;
		     readDb.delete(StringDecoder.decodeSimple(""), where, null);
			} // end else
			
	        StringDecoder.decodeSimple("");
	        // Reruns the search so the deleted record disappears from the list.
	        refreshList();	
		}
	}


   /**
    * Static bridge for listener classes; passing a null ID throws NullPointerException at the
    * equals check.
    */
   public static void deleteRecordOf(ProspectList2 pList, String pID) {
		pList.deleteRecord(pID);
	}

  private void showNote(String prospectID)
  {
     String title = StringDecoder.decodeSimple("");
     // The prospect ID sits between two decoded fragments; showDialog adds the confirm and cancel
     // buttons.
     String message = StringDecoder.decodeSimple("") + prospectID + StringDecoder.decodeSimple("");

     showDialog(title, message);
  }

    public static void showNoteOf(ProspectList2 pList, String prospectID) {
		pList.showNote(prospectID);
	}

    /**
     * Runs in onCreate and again on every search, so both fields are reassigned with newly opened
     * handles each time; an SQLException from either helper propagates unchanged.
     */
    private void openDatabases() throws SQLException 
    {
    	DatabaseHelper3   MainDb =
    	   new DatabaseHelper3(this);
        AssetDatabaseHelper4 assetHlpr = new AssetDatabaseHelper4(this);

        try 
        {
        	writeDb = assetHlpr.openDatabase();
        	readDb = MainDb.openDatabase();
        } 
        catch (SQLException sqle) 
        {
            throw sqle;
        }
    }

    /**
     * Hands the record ID, layoutVariant and a decoded label to ToastMessenger, which shows the
     * message.
     */
    private void shareRecord(String ID)
    {
       ToastMessenger tMsg = new ToastMessenger(this);
       
       tMsg.showMessage(this, layoutVariant, StringDecoder.decodeSimple(""), ID);
    }

	private ArrayList<SearchResults> searchProspects()
	{
		final EditText prsQuery = findViewById(R.id.txProspectSearch);
		// The typed text is joined between two decoded fragments to build the selection clause, so
		// it becomes part of the query text itself.
		String value = prsQuery.getText().toString();
		openDatabases();
		
		// The two branches run the same query and differ only in which database handle they use.
		if(this.useMainDb){
          // Do a DB query to search for all prospects containing (value)
		  searchHits = writeDb.query
       		   (StringDecoder.decodeSimple(""),
		        new String[]{ StringDecoder.decodeSimple(""), // 0
       	                StringDecoder.decodeSimple(""), // 1
       	                StringDecoder.decodeSimple(""), // 2
       	                StringDecoder.decodeSimple(""), // 3
       	                StringDecoder.decodeSimple(""), // 4
       	                StringDecoder.decodeSimple("") // 5
		        },
      		   StringDecoder.decodeSimple("") + value 
      		   + StringDecoder.decodeSimple(""),
      		   null, null, null,
      		   StringDecoder.decodeSimple(""));
		} else{
          // Do a DB query to search for all prospects containing (value)
		  searchHits = readDb.query
       		   (StringDecoder.decodeSimple(""),
		        new String[]{ StringDecoder.decodeSimple(""), // 0
       	                StringDecoder.decodeSimple(""), // 1
       	                StringDecoder.decodeSimple(""), // 2
       	                StringDecoder.decodeSimple(""), // 3
       	                StringDecoder.decodeSimple(""), // 4
       	                StringDecoder.decodeSimple("") // 5
		        },
      		   StringDecoder.decodeSimple("") + value 
      		   + StringDecoder.decodeSimple(""),
      		   null, null, null,
      		   StringDecoder.decodeSimple(""));			
		}
		
	    searchHits.moveToPosition(0);
	    // Managed cursors are handled by the activity through its lifecycle, so the cursor is not
	    // closed here.
	    startManagingCursor(searchHits);
	    
	    searchHits.moveToPosition(0);
	    startManagingCursor(searchHits);
	      
	    ArrayList<SearchResults> results = new ArrayList<>();
	    //
	    //1 NAME
	    //2 SEX
	    //3 AGE
	    //4 PLAN
	    //5 BASICCOVER
		for (int i = 0; i < searchHits.getCount(); i++) 
		{
			SearchResults residual = new SearchResults();
			searchHits.moveToPosition(i);
			String tmp = searchHits.getString(1).trim();
			residual.setName(tmp + StringDecoder.decodeSimple(""));
			tmp = searchHits.getString(2).trim();
			residual.setSex(tmp + StringDecoder.decodeSimple(""));
			tmp = searchHits.getString(3).trim();
			residual.setAge(tmp + StringDecoder.decodeSimple(""));
			tmp = searchHits.getString(4).trim();
			// Plan is stored as trimmed, while name, sex, age and cover each get a decoded suffix.
			residual.setPlan(tmp);
			tmp = searchHits.getString(5).trim();
			residual.setBasicCover(tmp + StringDecoder.decodeSimple(""));
			results.add(residual);
		}
      
		return results;
	}

    /**
     * Binds the SearchResults list to list rows and restyles each row with the activity's current
     * text size.
     */
    public class MyCustomBaseAdapter extends BaseAdapter 
	{
	    private ArrayList<SearchResults> results;
	    private LayoutInflater inflater;
	    /**
	     * Read from the application object when the adapter is built; getView uses it to decide
	     * whether to inflate a row.
	     */
	    public String rowKey;

	    public MyCustomBaseAdapter(Context context, 
	                    ArrayList<SearchResults> results) 
	    {
	        this.results = results;
	        inflater = LayoutInflater.from(context);
	        // Building an adapter reloads the activity's typefaces, so a font preference change
	        // shows up on the next refresh.
	        loadFontsOf(ProspectList2.this);
	        rowKey = getAppKeyOf(ProspectList2.this);
	    }

	    public int getCount() 
	    {
	        return results.size();
	    }

	    public Object getItem(int position) 
	    {
	        return results.get(position);
	    }

	    public long getItemId(int position) 
	    {
	        // The row position serves as the item ID because SearchResults carries no record ID.
	        return position;
	    }
	    
	    public View getView(int position, View convertView, ViewGroup parent) 
	    {
	    	ProspectListViewHolder holder = null;
	        // New row views are inflated only when rowKey matches one of three decoded constants,
	        // and each match uses the same prospect_row layout.
	        if (convertView == null) 
	        {
	          if(rowKey.equals(StringDecoder.decodeSimple(""))){
	            convertView = inflater.inflate(R.layout.prospect_row, null); 
	          }
	          else
	          if(rowKey.equals(StringDecoder.decodeSimple(""))) {
	            convertView = inflater.inflate(R.layout.prospect_row, null); 
	          }
	          else
	          if(rowKey.equals(StringDecoder.decodeSimple(""))){
	            convertView = inflater.inflate(R.layout.prospect_row, null); 
	          }
	          
	          // The holder keeps the five text views so recycled rows skip findViewById.
	          holder = new ProspectListViewHolder(this);
	          holder.nameText = convertView.findViewById(R.id.name_entry);
	          holder.sexText = convertView.findViewById(R.id.sex_entry);
	          holder.ageText = convertView.findViewById(R.id.age_entry);
	          holder.planText = convertView.findViewById(R.id.plan_entry);
	          holder.basicCoverText = convertView.findViewById(R.id.basicCover_entry);
	          convertView.setTag(holder);
	        }
	        else 
	        {
	        	// A recycled view reuses the holder stored in its tag when it was first inflated.
	        	holder = (ProspectListViewHolder)convertView.getTag();
	        }
	        // Styling runs on every bind, so recycled rows pick up the current textSize.
	        applyStyleOf(ProspectList2.this, holder.nameText, textSize);
	        applyStyleOf(ProspectList2.this, holder.sexText, textSize);
	        applyStyleOf(ProspectList2.this, holder.ageText, textSize);
	        applyStyleOf(ProspectList2.this, holder.planText, textSize);
	        applyStyleOf(ProspectList2.this, holder.basicCoverText, textSize);
	        holder.nameText.setText(results.get(position).getName());
	        holder.sexText.setText(results.get(position).getSex());
	        // Age and cover get decoded wrappers here, on top of the suffix added during search.
	        holder.ageText.setText(results.get(position).getAge() + StringDecoder.decodeSimple(""));
	        holder.planText.setText(results.get(position).getPlan());
	        holder.basicCoverText.setText(StringDecoder.decodeSimple("") 
	        		+ results.get(position).getBasicCover() + StringDecoder.decodeSimple(""));
	        return convertView;
	     }
	  }

    public static void loadFontsOf(ProspectList2 pList2) {
		pList2.loadFonts();
	}

	/**
	 * Reads the font family from preferences and asks CustomFont for the typefaces; the returned
	 * array needs at least five entries, in the order header, dialog, row, bold, italic.
	 */
	private void loadFonts()
	{
	    CustomFont fonts = new 
	    CustomFont(this);
	      
	    PreferenceStore mPrefs = new 
	    PreferenceStore(this);
	      
	    String fontFamily = mPrefs.getValue
	    (StringDecoder.decodeSimple(""));

	    Typeface[] myTypefaces = fonts.loadTypefaces(fontFamily);
	      
	    headerFont  = myTypefaces[0];
	    dialogFont  = myTypefaces[1];
	    rowFont     = myTypefaces[2];
	    boldFont    = myTypefaces[3];
	    italicFont  = myTypefaces[4];
	}
  
	public static String getAppKeyOf(ProspectList2 pList2) {
		return pList2.getAppKey();
	}
	
	/**
	 * Casts the Application to MyApplication and returns its getQuery value, which serves as the
	 * adapter's row key.
	 */
	private String getAppKey()
    { 
      final MyApplication myApp = 
    		 (MyApplication)getApplication();
      
      return myApp.getQuery();
    }
    
    // wrapper method to apply text size scaling to
    // the labels on the GUI...
    private void applyStyle(TextView txtView, 
    		int textSize)
    {
  	  // A new FontManager is made on every call; it receives the size and layoutVariant and does
  	  // the styling.
  	  FontManager style = new 
  	   FontManager(this);

  	  style.applyBasicStyle(txtView, 
  			textSize, layoutVariant);
    }

    public static void applyStyleOf(ProspectList2 pList2, 
    		TextView txtView, int textSize) {
		pList2.applyStyle(txtView, textSize);
	}

	// Format number properly...
    private String formatNumber(double thisNumber)
    {
  	  // Uses the default locale; for example, 2500000.0 becomes "2,500,000" in English.
  	  NumberFormat  formatter = NumberFormat.getInstance();
  	  return formatter.format(thisNumber);
    }

	public static void notifyUserOf(ProspectList2 pList2, String message) {
		pList2.notifyUser(message);
	}
	
    private void notifyUser(String message)
    {
	  ToastMessenger prsMsgr = new ToastMessenger(this);
	  // Delegates to ToastMessenger's long alert for messages coming from listener classes.
	  prsMsgr.showLongAlert(message);
    }

	private void showTitle(String titleText)
	{
	  TitleStyler viewer = new TitleStyler(this);
	  // TitleStyler draws the title bar according to layoutVariant.
	  viewer.showTitle(layoutVariant, titleText);
	}
	
	// Alert method
	private void showDialog(String title, 
	String message)
    {
      AlertDialog alertDialog = 
      new AlertDialog.Builder(this).create();
      
      TextView myMessage = new TextView(this);
      myMessage.setText(message);
      
      // The message is one size above the base text and the title, below, three above.
      applyStyle(myMessage, 
    		  (textSize + 1));
      
      float mScale = 
      this.getResources().getDisplayMetrics().density;
      
      // 10 dp scaled by the user's text scale and rounded: with textScale 1.2 and density 2.0 this
      // is 10 × 1.2 × 2.0 + 0.5 = 24.5, truncated to 24 px.
      int textPadding = (int)
      (10.0*textScale*mScale + 0.5f);
      
      myMessage.setPadding(textPadding,
    		  textPadding, textPadding, 
    		  textPadding);
      
      alertDialog.setView(myMessage);
      
      TextView myTitle = new TextView(this);
      myTitle.setText(title);
      applyStyle(myTitle, (textSize + 3));
      // setTypeface applies to title only, not to the message
      // that is why myMessage is styled separately from myTitle
      myTitle.setTypeface(dialogFont);
      // padding is set same as above...
      myTitle.setPadding(textPadding,
    		  textPadding, textPadding, 
    		  textPadding);
      alertDialog.setCustomTitle(myTitle);
      // The show listener receives the dialog so it can work on it once the dialog is displayed.
      alertDialog.setOnShowListener
      (new ProspectDialogShowListener
      (this, alertDialog));
      // setButton sets the positive button, which confirms through ProspectDialogConfirmListener;
      // setButton2 sets the negative one.
      alertDialog.setButton(StringDecoder.decodeSimple(""), 
      new ProspectDialogConfirmListener(this));

      alertDialog.setButton2(StringDecoder.decodeSimple(""), 
      new ProspectDialogListener(this));
      
      alertDialog.show();
   }
	
	/**
	 * Static bridge so listener classes can switch databases; the choice takes effect at the next
	 * search or delete.
	 */
	public static void setUseMainDbOf(ProspectList2 pList2, boolean userDefaultDb)
	{
		pList2.setUseMainDb(userDefaultDb);
	}
	
	private void setUseMainDb(boolean useMainDb)
	{
	   this.useMainDb = useMainDb;
	}

    /**
     * Only passes the change to the superclass; the list and styling are kept as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
    	// ignore
        super.onConfigurationChanged(newConfig);
    }

	private void refreshList()
	{
		// Each refresh searches again and installs a new adapter instead of updating the old one.
		ArrayList<SearchResults> results = searchProspects();
	      MyCustomBaseAdapter adapter = new 
	        MyCustomBaseAdapter(this, results);
	        srListView.setAdapter(adapter);		
	}
	
	public static void refreshListOf(ProspectList2 pList2){
		pList2.refreshList();
	}
	
    /**
     * Holds display-ready strings for one search hit; every field starts as "", so an unset field
     * shows as blank text.
     */
    public class SearchResults
    {
       // row values
	   private String name = "";
	   private String sex = "";
	   private String age = "";
	   private String plan = "";
	   private String basicCover = "";

	   public String getName() 
	   {
	      return name;
	   }

	   public void setName(String name) 
	   {
	      this.name = name;
	   }
	   
	   public String getSex() 
	   {
	      return sex;
	   }

	   public void setSex(String sex) 
	   {
	      this.sex = sex;
	   }	   
	   
	   public String getAge() 
	   {
	      return age;
	   }

	   public void setAge(String age) 
	   {
	      this.age = age;
	   }
	   
	   public String getPlan() 
	   {
	      return plan;
	   }

	   public void setPlan(String plan) 
	   {
	      this.plan = plan;
	   }	   
	   
	   public String getBasicCover() 
	   {
	      return basicCover;
	   }

	   public void setBasicCover(String basicCover) 
	   {
	      this.basicCover = basicCover;
	   }   
	}
}
