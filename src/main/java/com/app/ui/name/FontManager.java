/*
 * Loads five typefaces for an activity and applies size, typeface and colour to TextViews. The
 * constructor reads a stored font name from PreferenceStore, asks CustomFont for the matching
 * typefaces and caches the first five in fields. Both apply methods set fontPrimary; they differ
 * only in how the colour is chosen.
 */
package com.app.ui.name;

import aas2.ktaxa.CustomFont;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class FontManager {
	
    public Typeface fontPrimary;
    public Typeface fontSecondary;
    public Typeface fontTertiary;
	public Typeface fontQuaternary;
	public Typeface fontQuinary;

	public Activity activity;

	public FontManager(Activity activity) {
		this.activity = activity;
		loadTypefaces();  
	}

    private void loadTypefaces() {
        CustomFont customFont = new CustomFont(activity);
        String typefaceName = new PreferenceStore(activity).getValue(StringDecoder.decodeSimple(""));

        // The returned array needs at least five entries, or the index reads below throw
        // ArrayIndexOutOfBoundsException.
        Typeface[] fonts = customFont.loadTypefaces(typefaceName);

        fontPrimary = fonts[0];      
        fontSecondary = fonts[1];
        fontTertiary = fonts[2];
        fontQuaternary = fonts[3];
        fontQuinary = fonts[4];
    }
       
    private String resolveFontName(String key) {
        PreferenceStore preferenceStore = new PreferenceStore(activity);
        return preferenceStore.getValue(key);
    }
	
	/**
	 * fontType picks the size unit: a match with the decoded key treats fontSize as dip, and
	 * anything else uses setTextSize's default scaled-pixel unit. colorType gives black on a match
	 * and white otherwise.
	 */
	public void applyStyle(TextView target, int fontSize, String fontType, String colorType) {
		// Set usual font size
		if (fontType.equals(StringDecoder.decodeSimple(""))) target.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
		else target.setTextSize(fontSize);
        
		// Set usual font
		target.setTypeface(fontPrimary);         
		
		// Set usual color
		if(colorType.equals(StringDecoder.decodeSimple(""))) {
			target.setTextColor(Color.BLACK);
		} else {
			target.setTextColor(Color.WHITE);
		}
	}
	
	/**
	 * Same size and typeface rule as applyStyle, but the colour is always white.
	 */
	public void applyBasicStyle(TextView target, int fontSize, String fontType) {
		// Set font size
		if (fontType.equals(StringDecoder.decodeSimple(""))) target.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
		else target.setTextSize(fontSize);        		         
		
		// Set usual font
		target.setTypeface(fontPrimary);        
		
		// Set usual color
		target.setTextColor(Color.WHITE);		
	}	
}
