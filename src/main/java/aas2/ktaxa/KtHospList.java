/*
 * Shows a searchable list of hospitals read from a SQLite database. onCreate picks the layout and
 * page size from the application's variant, loads the typefaces, and styles the search views. It
 * then reads a type string from the launching intent and fills the list with either the basic or
 * the extended query. The click listeners get this activity and that type string, and call back
 * through the static accessors to reload the list or show one hospital. Both loaders share the
 * database and cursor fields, and the database is closed in onDestroy.
 */
package aas2.ktaxa;

import android.app.ListActivity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.app.ui.name.DatabaseHelper;
import com.app.ui.name.HospitalItemClickListener;
import com.app.ui.name.KtHospListClickListener;
import com.app.ui.name.ValueResolver;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.FontManager;

public class KtHospList extends ListActivity {
	public Cursor cursor;
	private SQLiteDatabase database;

	public Typeface primaryFont, secondaryFont, tertiaryFont, quaternaryFont, quinaryFont;
	public String variant = StringDecoder.decode("");
	/**
	 * Default page size; onCreate changes it to 21 or 24 for the two variants it matches.
	 */
	public int pageSize = 20;
	public String searchText = "";
	
	private void loadHospitalList() {
		EditText txt = (EditText) findViewById(R.id.txHospSearch);
		// The search text is read again on every load, so a reload from the search button uses
		// whatever is in the field now.
		searchText = txt.getText().toString();
		
		TextView lbTitle=(TextView) findViewById(R.id.lbHospListTitle);
        lbTitle.setText(StringDecoder.decode(""));		

        // Every load replaces the database field with a new handle from a new helper.
        openDatabase();

        // The search text is put straight into the selection string three times, and selectionArgs
        // is null, so the text becomes part of the SQL itself.
        cursor =
        	database.query(StringDecoder.decode(""), new String[] {StringDecoder.decode(""), StringDecoder.decode(""), 
        					StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, 
        					StringDecoder.decode("") + searchText + StringDecoder.decode("") + searchText + StringDecoder.decode("") 
        						+ searchText + StringDecoder.decode(""),
        					null, null, null, StringDecoder.decode(""));
        
        // On an empty result this returns false and the adapter just shows no rows.
        cursor.moveToPosition(0);

        // Hands the cursor's lifecycle to the activity, so it is deactivated and requeried along
        // with it.
        startManagingCursor(cursor);

        SimpleCursorAdapter adapter = null;
        
        // The variant picks one of three row layouts; each one binds a single cursor column to
        // hosp_name.
        if (variant.equals(StringDecoder.decode(""))) {
        	adapter = new SimpleCursorAdapter(this,
                R.layout.hospital_row2, cursor, new String[] {
                        StringDecoder.decode("")}, new int[] { R.id.hosp_name });
        } else if (variant.equals(StringDecoder.decode(""))) {
        	adapter = new SimpleCursorAdapter(this,
                    R.layout.hospital_row3, cursor, new String[] {
                            StringDecoder.decode("")}, new int[] { R.id.hosp_name });
        } else {
        	adapter = new SimpleCursorAdapter(this,
                    R.layout.hospital_row, cursor, new String[] {
                            StringDecoder.decode("")}, new int[] { R.id.hosp_name });
        }
        setListAdapter(adapter);

        ListView lv = getListView();
        lv.setTextFilterEnabled(true);
        
      }

	/**
	 * Works like loadHospitalList, but queries eight columns and puts the search text into the
	 * selection five times.
	 */
	private void loadHospitalListExtended() {
		EditText txt = (EditText) findViewById(R.id.txHospSearch);
		searchText = txt.getText().toString();
		
		TextView lbTitle=(TextView) findViewById(R.id.lbHospListTitle);
        lbTitle.setText(StringDecoder.decode(""));		

        openDatabase();

        cursor =
        	database.query(StringDecoder.decode(""), new String[] {StringDecoder.decode(""), StringDecoder.decode(""), 
        					StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
    						StringDecoder.decode(""), StringDecoder.decode("")}, 
        					StringDecoder.decode("") + searchText + StringDecoder.decode("") + searchText + StringDecoder.decode("") 
        						+ searchText + StringDecoder.decode("") + searchText + StringDecoder.decode("")
        						+ searchText + StringDecoder.decode(""),
        					null, null, null, StringDecoder.decode(""));
        
        cursor.moveToPosition(0);

        startManagingCursor(cursor);

        SimpleCursorAdapter adapter = null;
        
        if (variant.equals(StringDecoder.decode(""))) {
        	adapter = new SimpleCursorAdapter(this,
                R.layout.hospital_row2, cursor, new String[] {
                        StringDecoder.decode("")}, new int[] { R.id.hosp_name });
        } else if (variant.equals(StringDecoder.decode(""))) {
        	adapter = new SimpleCursorAdapter(this,
                    R.layout.hospital_row3, cursor, new String[] {
                            StringDecoder.decode("")}, new int[] { R.id.hosp_name });
        } else {
        	adapter = new SimpleCursorAdapter(this,
                    R.layout.hospital_row, cursor, new String[] {
                            StringDecoder.decode("")}, new int[] { R.id.hosp_name });
        }
        setListAdapter(adapter);

        ListView lv = getListView();
        lv.setTextFilterEnabled(true);
        
      }

	@Override
	public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The application object must be a MyApplication, or the cast fails; a null variant would
        // throw at the equals calls below.
        variant = ((MyApplication) getApplication()).getQuery();
        
        if (variant.equals(StringDecoder.decode(""))) { 
        	setContentView(R.layout.hospital_list2);
        	// The variant sets both the content layout and the page size, so the two stay in step.
        	pageSize = 21;
        } else if (variant.equals(StringDecoder.decode(""))) {
	        setContentView(R.layout.hospital_list3);
	        pageSize = 24;
        } else {
	        setContentView(R.layout.hospital_list);
        }

        CustomFont cmf = new CustomFont(this);
        ValueResolver arx = new ValueResolver();
        String fontPath = arx.resolve(StringDecoder.decode(""));
        // Only the first five entries are used, so the array must hold at least five, or the
        // assignments below throw ArrayIndexOutOfBoundsException.
        Typeface[] tps =cmf.loadTypefaces(fontPath);
        primaryFont = tps[0]; secondaryFont = tps[1]; tertiaryFont = tps[2]; quaternaryFont = tps[3]; quinaryFont = tps[4];
		
	    TitleStyler ld = new TitleStyler(this);
	    ld.showTitle(variant, StringDecoder.decode(""));
	    
	    TextView lbSearch = (TextView) findViewById(R.id.lbSearch);
	    lbSearch.setTypeface(primaryFont);
	    EditText txtHospSearch = (EditText) findViewById(R.id.txHospSearch);
	    txtHospSearch.setTypeface(primaryFont);
	    TextView lbHospListTitle = (TextView) findViewById(R.id.lbHospListTitle);
	    lbHospListTitle.setTypeface(primaryFont);
		Button btnHospSearch = (Button) findViewById(R.id.BtnHospSearch);
		btnHospSearch.setTypeface(primaryFont);
        
        // This throws NullPointerException if the intent carries no extras; a missing key gives
        // null, which then fails at equals.
        String hlType = this.getIntent().getExtras().getString(StringDecoder.decode(""));
        
        // The type string chooses the loader here, and it is also passed to both listeners so they
        // reload the same way.
        if (hlType.equals(StringDecoder.decode(""))) {
        	loadHospitalList();
        } else {
        	loadHospitalListExtended();
        }
        
        ListView listView = getListView();
        listView.setTextFilterEnabled(true);
        
        // getListView returns the same ListView as listView above.
        ListView lv = getListView();
        
        lv.setOnItemClickListener(new HospitalItemClickListener(this, hlType));
        
		Button btnSearch = (Button) findViewById(R.id.BtnHospSearch);
		btnSearch.setOnClickListener(new KtHospListClickListener(this, hlType));
	}

	@Override
	protected void onDestroy() {
		// This closes only the handle from the most recent openDatabase call.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	private void showHospital(String id) {
        ToastMessenger hop = new ToastMessenger(this);
        hop.showMessage(this, variant, StringDecoder.decode(""), id);
	}

	// Accessors for the list's click listeners
	public static void reloadListExtended(KtHospList list) {
		list.loadHospitalListExtended();
	}

	public static void openHospital(KtHospList list, String id) {
		list.showHospital(id);
	}

	public static void reloadList(KtHospList list) {
		list.loadHospitalList();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void openDatabase() {
        DatabaseHelper scHelper = new DatabaseHelper(this);

        try {
        	database = scHelper.getWritableDb();
        } catch (SQLException sqle) {
            // The SQLException is thrown again unchanged, so it reaches the caller, which here is
            // one of the loaders.
            throw sqle;
        }
	}

	private void applyTextStyle(TextView view, int size) {
		// Passes the current variant so FontManager can style the view to match it.
		new FontManager(this).applyBasicStyle(view, size, variant);
	}

}
