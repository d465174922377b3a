/*
 * Shows one manual entry on a screen. onCreate reads a letter from the launching intent's extras,
 * loads the user's typefaces and font-size preference, opens the secondary asset database and
 * queries one row whose filter is built around that letter. The row's fourth projected column
 * becomes the bold title and its fifth the body text. A third label gets a decoded string cut to
 * the title's length plus seven. The database opened in onCreate stays in a field until onDestroy
 * closes it.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AssetDatabaseHelperSecondary;
import com.app.ui.name.FontManager;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;

import java.text.NumberFormat;

public class AgtManualDetail extends Activity 
{
	public ListView listView;

	/**
	 * Filled by loadFonts from the array returned by CustomFont.loadTypefaces, indexes 0 to 4 in
	 * field order.
	 */
	public Typeface primaryFont;
	public Typeface secondaryFont;
	public Typeface tertiaryFont;
	public Typeface quaternaryFont;
	public Typeface quinaryFont;
		
	/**
	 * Null until openDatabase runs in onCreate, and closed in onDestroy.
	 */
	private SQLiteDatabase database;
		
	/**
	 * Holds the single detail row and is registered with startManagingCursor, so the activity
	 * manages it across its lifecycle.
	 */
	public Cursor cursor;
	
	public String pageText;
	/**
	 * Passed as the style key to FontManager.applyBasicStyle and as the first argument to
	 * TitleStyler.showTitle.
	 */
	public String lookupKey = StringDecoder.decodeSimple("");
	/**
	 * Starts at 20 and is replaced in onCreate by the font-size preference plus 4; showToast falls
	 * back to it on releases that parse below 3.2.
	 */
	public int textSize = 20;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.agtmanual_detail);

		String currentLetter;
        Bundle extras = getIntent().getExtras();
    	
        // When there are no extras, currentLetter is empty and the query filter is built with
        // nothing between its two decoded pieces.
        if (extras != null) 
        { 
        	currentLetter = extras.getString(StringDecoder.decodeSimple(""));
        }
        else
        {
        	currentLetter = "";
        }
        
        loadFonts();
        // The stored preference must parse as a whole number, or Integer.parseInt throws
        // NumberFormatException and the screen fails to open.
        int fontSize = Integer.parseInt(new PreferenceStore(AgtManualDetail.this).getValue(StringDecoder.decodeSimple("")));
		// For a stored size of 16 this gives 20.
		textSize = fontSize + 4;
		storeSetting(StringDecoder.decodeSimple(""));
		
		// Must run before the query below, because database is null until it does.
		openDatabase();	
		
		TextView lbTitle = (TextView) findViewById(R.id.lbManualDetail);
		lbTitle.setTypeface(primaryFont);
		
		TextView lbTitle2 = (TextView) findViewById(R.id.lbManualTitle);
		lbTitle2.setTypeface(primaryFont);
		
		TextView lbTitle4 = (TextView)findViewById(R.id.lbManualTitleLine);
		lbTitle4.setTypeface(primaryFont);
		
		// The filter is the letter concatenated between two decoded pieces, with no selection
		// arguments; the last argument is the order-by clause.
		cursor = database.query(
				StringDecoder.decodeSimple(""),
	        	new String[] {
	        		StringDecoder.decodeSimple(""),
	        		StringDecoder.decodeSimple(""),
	        		StringDecoder.decodeSimple(""),
	        		StringDecoder.decodeSimple(""),
	        		StringDecoder.decodeSimple("")
	        		},
	        		StringDecoder.decodeSimple("")+currentLetter+StringDecoder.decodeSimple(""), 
	        		null, null, null,
	        		StringDecoder.decodeSimple(""));
		// With an empty result this move returns false and the getString calls below throw, so the
		// filter must match at least one row.
		cursor.moveToPosition(0);
		startManagingCursor(cursor);
        
		String text = cursor.getString(4);
		
		// Title size is the preference plus 3 and detail size is the preference plus 1; a
		// preference of 16 gives 19 and 17.
		int iCount = fontSize;
		iCount = iCount + 3;
		int titleSize = iCount;
		applyTextStyle(lbTitle2 , titleSize );
		
		
		// Applied after applyTextStyle, so this bold style is the last typeface set on the title
		// label.
		lbTitle2.setTypeface(primaryFont, Typeface.BOLD);
		
		lbTitle2.setText(cursor. getString(3));
		// Counts the characters of the title just set; a 12-character title gives 19 after adding
		// 7.
		int intTitleLen = lbTitle2.length();
		intTitleLen = intTitleLen + 7;
		
		iCount = fontSize;
		iCount = iCount + 1;
		int detailSize = iCount;
		applyTextStyle(lbTitle , detailSize );
		
		lbTitle.setText(text);		
		// The decoded string must hold at least intTitleLen characters, or substring throws
		// StringIndexOutOfBoundsException.
		lbTitle4.setText(StringDecoder.decodeSimple("").substring(0, intTitleLen));
		
		applyTextStyle(lbTitle4 , titleSize );
		
    }

    @Override
    protected void onDestroy()
    {
        // The null check covers an onDestroy reached before openDatabase assigned the field.
        if (database != null)
        {
            database.close();
        }
        super.onDestroy();
    }
    
	/**
	 * CustomFont.loadTypefaces must return at least five typefaces, or reading fonts[4] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void loadFonts() 
	{
		PreferenceStore prefs = new PreferenceStore(AgtManualDetail.this);
		String sFontType = prefs.getValue(StringDecoder.decodeSimple(""));
		CustomFont font = new CustomFont(AgtManualDetail.this);
		Typeface[] fonts = font.loadTypefaces(sFontType);

		primaryFont = fonts[0];
		secondaryFont = fonts[1];
		tertiaryFont = fonts[2];
		quaternaryFont = fonts[3];
		quinaryFont = fonts[4];
	}
    
	/**
	 * Builds a new FontManager on every call and gives it the size and lookupKey.
	 */
	private void applyTextStyle(TextView textView, int textSize) 
	{
		FontManager fontManager = new FontManager(this);
		fontManager.applyBasicStyle(textView, textSize, lookupKey);
	}
	
	private void showToast(String message) 
	{
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(
				R.layout.toast_alert,
				(ViewGroup) findViewById(R.id.toast_layout_root) );
		
		// Parses the first three characters of the release string as a double. Release 4.4.2 reads
		// as 4.4 and gets size 30, and 2.3.7 reads as 2.3 and uses textSize. A release string
		// shorter than three characters throws.
		String rel = Build.VERSION.RELEASE.substring(0, 3); 
		TextView tv = (TextView) layout.findViewById(R.id.text1);
        tv.setTypeface(primaryFont);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        if (Double.parseDouble(rel) >= 3.2)
        {
        	tv.setTextSize(30);
        }
        else
        {
        	tv.setTextSize(textSize);
        }
        tv.setText(message);
    	
    	Toast toast = new Toast(getApplicationContext()); 	
    	// Shows the toast at the bottom of the screen, stretched to the full width, for the long
    	// duration.
    	toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    	toast.setDuration(Toast.LENGTH_LONG);
    	toast.setView(layout);
    	toast.show();		
	}

	
	/**
	 * Creates a TitleStyler for this activity and calls showTitle with lookupKey and the given
	 * key.
	 */
	private void storeSetting(String key) 
	{
		TitleStyler titleStyler = new TitleStyler(this);
		titleStyler.showTitle(lookupKey, key);
	}
	
	/**
	 * Uses the default-locale NumberFormat, so 1234.5 becomes 1,234.5 under an English locale.
	 */
	private String formatNumber(double m) 
	{
		String mFmt = NumberFormat.getInstance().format(m);
		return mFmt;
	}

    		
	/**
	 * Any SQLException from the helper propagates; in onCreate that stops the activity from being
	 * created.
	 */
	private void openDatabase() 
	{		
		AssetDatabaseHelperSecondary dbHelper = new AssetDatabaseHelperSecondary(AgtManualDetail.this);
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


}
