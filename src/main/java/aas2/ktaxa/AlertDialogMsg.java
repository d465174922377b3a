/*
 * Builds two styled AlertDialogs for a given Activity. The constructor loads five typefaces and
 * parses the padding-scale and font-size preferences. Both show methods use these to make a white,
 * padded message view and a larger custom title view. The two methods differ only in their button
 * listeners: FinishOnClickListener and AlertOkListener for showAlertDialog, and YesClickListener
 * and AlertDialogMsgClickListener for showMessageDialog, each given this object.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.app.ui.name.AlertDialogMsgClickListener;
import com.app.ui.name.AlertOkListener;
import com.app.ui.name.FinishOnClickListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import aas2.ktaxa.YesClickListener;

public class AlertDialogMsg 
{
	/**
	 * Source of resources, preferences and fonts; set once in the constructor.
	 */
	public Activity activity;
	/**
	 * Multiplier applied to the 10 dp padding base in both dialogs.
	 */
	public double paddingScale;
	/**
	 * Parsed font-size preference; the message uses it plus 1 and the title plus 3.
	 */
	public int baseSize;

	public Typeface firstFont;
	public Typeface secondFont;
	public Typeface thirdFont;
	public Typeface fourthFont;
	public Typeface fifthFont;
			
	// show alert dialog
	public void showAlertDialog(final Context context,
			    final String tableName, final String title, final String msg){
	    	
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    
		TextView tv1 = new TextView(context);
		tv1.setText(msg);
        applyTextStyle(tv1, baseSize + 1, tableName);

        // Converts 10 dp times paddingScale to pixels, rounded to nearest; with a scale of 1.5 and
        // density 2.0 this gives 30.5, truncated to 30.
        int padPix = (int) (10 * paddingScale * activity.getResources().getDisplayMetrics().density + 0.5f);
        tv1.setPadding(padPix, padPix, padPix, padPix);
        
	    // Add the message
        builder.setView(tv1);
        
        // Add the title
    	TextView tv2 = new TextView(context);
        tv2.setText(title);
        
        applyTextStyle(tv2, baseSize + 3, tableName);
        // Set after applyTextStyle, so secondFont is the last typeface applied to the title.
        tv2.setTypeface(secondFont);
        tv2.setPadding(padPix, padPix, padPix, padPix);
    		        
        builder.setCustomTitle(tv2);
        
	    // The positive button gets FinishOnClickListener, built with this object and the context.
	    builder.setPositiveButton(StringDecoder.decodeSimple(""), 
	    		new FinishOnClickListener(this, context));
	    
	    builder.setNegativeButton(StringDecoder.decodeSimple(""), 
	    		new AlertOkListener(this));
	    
	    AlertDialog alert = builder.create();
	    alert.show();

	  }
  
	  // show message alert dialog
  	public void showMessageDialog(final Context context,
  		    final String tableName, final String title, final String text){

  		AlertDialog.Builder builder = new AlertDialog.Builder(context);
  	    
  		TextView tv1 = new TextView(context);
		tv1.setText(text);
        applyTextStyle(tv1, baseSize + 1, tableName);

        // Uses the same padding formula as showAlertDialog, so both dialogs have the same spacing.
        int padPix = (int) (10 * paddingScale * activity.getResources().getDisplayMetrics().density + 0.5f);
        tv1.setPadding(padPix, padPix, padPix, padPix);
        
	    // Add the message
        builder.setView(tv1);
        
        // Add the title
    	TextView tv2 = new TextView(context);
        tv2.setText(title);
        
        applyTextStyle(tv2, baseSize + 3, tableName);
        tv2.setTypeface(secondFont);
        tv2.setPadding(padPix, padPix, padPix, padPix);
    		        
        builder.setCustomTitle(tv2);
        
  	    // The positive button gets YesClickListener and the negative button gets
  	    // AlertDialogMsgClickListener, both given this object.
  	    builder.setPositiveButton(StringDecoder.decodeSimple(""), 
  	    		new YesClickListener(this));
  	    
  	    builder.setNegativeButton(StringDecoder.decodeSimple(""), 
  	    		new AlertDialogMsgClickListener(this));
  	    
  	    AlertDialog alert = builder.create();
  	    alert.show();		
  	  }
    	
	/**
	 * The typeface array must hold at least five entries, or reading fonts[4] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void loadFonts() 
	{
		PreferenceStore prefs = new PreferenceStore(activity);
		String sFontType = prefs.getValue(StringDecoder.decodeSimple(""));
		CustomFont font = new CustomFont(activity);
		Typeface[] fonts = font.loadTypefaces(sFontType);

		firstFont = fonts[0];
		secondFont = fonts[1];
		thirdFont = fonts[2];
		fourthFont = fonts[3];
		fifthFont = fonts[4];
	
	}

	/**
	 * Fonts load first; if either preference string fails to parse, the constructor throws and no
	 * instance is created.
	 */
	public AlertDialogMsg(Activity activity)
	{
		this.activity = activity;

		loadFonts();

		PreferenceStore prefs = new PreferenceStore(activity);
		
		String paddingScaleStr = prefs.getValue(StringDecoder.decodeSimple(""));
        paddingScale = Double.parseDouble(paddingScaleStr);

        String setting = StringDecoder.decodeSimple("");
        String fontSettingSize = prefs.getValue(setting);
        baseSize = Integer.parseInt(fontSettingSize);
	}

	private void applyTextStyle(TextView textView, int textSize, String tableName) 
	{
		FontManager fontManager = new FontManager(activity);
		fontManager.applyBasicStyle(textView, textSize, tableName);
		// The colour is set after FontManager styling, so each label styled here ends up white.
		textView.setTextColor(Color.WHITE);
	}

}
