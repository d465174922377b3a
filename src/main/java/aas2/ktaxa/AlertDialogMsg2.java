/*
 * Builds two styled AlertDialogs much as AlertDialogMsg does, but creates the AlertDialog first
 * and sets its view, title and buttons on the dialog itself. setButton fills the positive slot and
 * setButton2 the negative slot. An OnShowListener styles the buttons when the dialog appears:
 * DialogButtonStyler for showAlertDialog and AlertDialogButtonColorListener for showMessageDialog.
 * The static applyTextStyleTo lets outside code reach the private styling.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.app.ui.name.AlertDialogButtonColorListener;
import com.app.ui.name.AlertDialogClickListener;
import com.app.ui.name.AlertDialogDismissListener;
import com.app.ui.name.AlertDialogFinishListener;
import com.app.ui.name.AlertDialogMsg2ClickListener;
import com.app.ui.name.DialogButtonStyler;
import com.app.ui.name.FontManager;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class AlertDialogMsg2 
{
	public Typeface firstFont;
	public Typeface secondFont;
	public Typeface thirdFont;
	public Typeface fourthFont;
	public Typeface fifthFont;
	/**
	 * Source of resources, preferences and fonts; set once in the constructor.
	 */
	public Activity activity;
	public int baseSize;
	/**
	 * Multiplier applied to the 10 dp padding base.
	 */
	public double paddingScale;
			
	// show alert dialog
	public void showAlertDialog(final Context context,
			    final String tableName, final String title, final String msg){
	    	
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		// Because the dialog is created before it is configured, the setters below act on the
		// AlertDialog, not on the Builder.
		AlertDialog alertDialog = alert.create();
		
		TextView tv1 = new TextView(context);
		tv1.setText(msg);
        applyTextStyle(tv1, baseSize + 1);

        // For example, a scale of 1.0 and density 3.0 gives 30.5, truncated to 30 pixels.
        int padPix = (int) (10 * paddingScale * activity.getResources().getDisplayMetrics().density + 0.5f);
        tv1.setPadding(padPix, padPix, padPix, padPix);
        
	    // Add the message
        alertDialog.setView(tv1);
        
        // Add the title
    	TextView tv2 = new TextView(context);
        tv2.setText(title);
        
        applyTextStyle(tv2, baseSize + 3);
        // Set after applyTextStyle, so the title's last typeface is secondFont.
        tv2.setTypeface(secondFont);
        tv2.setPadding(padPix, padPix, padPix, padPix);
    		        
        alertDialog.setCustomTitle(tv2);
        
        // Registered before show, so the listener runs when the dialog is shown; it receives this
        // object and the dialog.
        alertDialog.setOnShowListener(new DialogButtonStyler(this, alertDialog));
        
	    // Set the buttons
        alertDialog.setButton(StringDecoder.decodeSimple(""), 
	    		new AlertDialogFinishListener(this, context));
	    
        // The negative slot gets AlertDialogDismissListener, given this object.
        alertDialog.setButton2(StringDecoder.decodeSimple(""), 
	    		new AlertDialogDismissListener(this));
		      // Showing Alert Message
        alertDialog.show();
	  }
  
	  // show message alert dialog
  	public void showMessageDialog(final Context context,
  		    final String tableName, final String title, final String text){

		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		AlertDialog alertDialog = alert.create();
		
		TextView tv1 = new TextView(context);
		tv1.setText(text);
        applyTextStyle(tv1, baseSize + 1);

        int padPix = (int) (10 * paddingScale * activity.getResources().getDisplayMetrics().density + 0.5f);
        tv1.setPadding(padPix, padPix, padPix, padPix);
        
	    // Add the message
        alertDialog.setView(tv1);
        
        // Add the title
    	TextView tv2 = new TextView(context);
        tv2.setText(title);
        
        applyTextStyle(tv2, baseSize + 3);
        tv2.setTypeface(secondFont);
        tv2.setPadding(padPix, padPix, padPix, padPix);
    		        
        alertDialog.setCustomTitle(tv2);
        
        // This dialog's buttons are styled by AlertDialogButtonColorListener instead of
        // DialogButtonStyler.
        alertDialog.setOnShowListener(new AlertDialogButtonColorListener(this, alertDialog));
        
        // Set the buttons
        alertDialog.setButton(StringDecoder.decodeSimple(""), 
	    		new AlertDialogClickListener(this));
	    
        // The negative slot gets AlertDialogMsg2ClickListener, given this object.
        alertDialog.setButton2(StringDecoder.decodeSimple(""), 
	    		new AlertDialogMsg2ClickListener(this));

        alertDialog.show();
  	}

	private void applyTextStyle(TextView textView, int textSize) 
	{
		FontManager fontManager = new FontManager(activity);
		// Styles the view with a fixed decoded key, then sets it white.
		fontManager.applyBasicStyle(textView, textSize, StringDecoder.decodeSimple(""));
		textView.setTextColor(Color.WHITE);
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
	 * Fonts load first; if either preference string fails to parse, the constructor throws.
	 */
	public AlertDialogMsg2(Activity activity)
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

	/**
	 * Static entry point that lets code outside this class apply the private text styling.
	 */
	public static void applyTextStyleTo(AlertDialogMsg2 dialogMsg, TextView textView, int textSize)
	{
		dialogMsg.applyTextStyle(textView, textSize);
	}
}
