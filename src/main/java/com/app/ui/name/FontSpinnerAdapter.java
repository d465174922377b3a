/*
 * Array adapter for string rows styled from app preferences. The styled constructors load a
 * typeface set and a base text size through PreferenceStore, and getView and getDropDownView apply
 * them. The closed view can swap one decoded label for another and, when trimming is on, shows
 * only the text before the first separator. Drop-down rows are scaled up, header rows are drawn in
 * bold white on red, and rows from rowLimit on are shaded. All sizing goes through FontManager
 * with styleName.
 */
package com.app.ui.name;

import aas2.ktaxa.CustomFont;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FontSpinnerAdapter extends ArrayAdapter<CharSequence> {

    public String styleName = "";
    /**
     * Base text size. The three styled constructors overwrite it by parsing a preference value, so
     * a non-numeric stored value throws NumberFormatException there.
     */
    public int textSize = 16;
    /**
     * Drop-down rows at or past this index get a light grey background; the default of 99 leaves
     * rows 0 to 98 unshaded.
     */
    public int rowLimit = 99;
    /**
     * Holds the last view returned by getView or getDropDownView. Each call replaces it, so it is
     * not tied to any position.
     */
    public TextView v;
    /**
     * Filled from slots 0 to 4 of the font library by loadTypefaces; of these, only primaryFont is
     * applied in this adapter.
     */
    public Typeface regularFont, primaryFont, boldFont, italicFont, accentFont;
    /**
     * When true, getView shows only the first separator-delimited field of the row text.
     */
    public boolean trimEnabled = false;
    /**
     * Every constructor casts the context to Activity, so a non-Activity context throws
     * ClassCastException.
     */
    public Activity activity;
    public String separator = StringDecoder.decodeSimple("");

    public FontSpinnerAdapter(Context context, int textViewResourceId,
			String[] objects, String _styleName) {
		super(context, textViewResourceId, objects);

		this.styleName = _styleName;

		activity = (Activity) context;

		loadTypefaces();

		PreferenceStore pref = new PreferenceStore(activity);
		String tempPref = pref.getValue(StringDecoder.decodeSimple(""));
		textSize = Integer.parseInt(tempPref);

    }

	public FontSpinnerAdapter(Context context, int textViewResourceId,
            String[] objects, String _styleName, int _rowLimit) {
        super(context, textViewResourceId, objects);

        this.styleName = _styleName;

        activity = (Activity) context;

        loadTypefaces();

		PreferenceStore pref = new PreferenceStore(activity);
		String tempPref = pref.getValue(StringDecoder.decodeSimple(""));
        textSize = Integer.parseInt(tempPref);

        this.rowLimit = _rowLimit;
    }

	public FontSpinnerAdapter(Context context, int textViewResourceId,
            String[] objects, String _styleName, int _rowLimit,
			boolean _trimEnabled, String _separator) {
        super(context, textViewResourceId, objects);

        this.styleName = _styleName;

        activity = (Activity) context;

        loadTypefaces();

		PreferenceStore pref = new PreferenceStore(activity);
		String tempPref = pref.getValue(StringDecoder.decodeSimple(""));
        textSize = Integer.parseInt(tempPref);

        this.rowLimit = _rowLimit;
        this.trimEnabled = _trimEnabled;
        this.separator = _separator;
    }

    @Override
    public TextView getView(int position, View convertView, ViewGroup parent) {
        v = (TextView) super.getView(position, convertView, parent);

        if (v.getText().toString().equals(StringDecoder.decodeSimple(
                ""))) {
            v.setText(StringDecoder.decodeSimple(""));
        }

        if (trimEnabled) {
            // The text is trimmed before it is split. For example, with separator "|", the text "
            // A|B " becomes "A|B" and the view shows "A". The separator must be a single character
            // to ever match.
            String[] colTxt = splitString(v.getText().toString().trim(),
                    this.separator);
            v.setText(colTxt[0]);
        }

        v.setTypeface(primaryFont);
        applyTextSize(v, textSize);
        v.setTextColor(Color.BLACK);

        parent.isEnabled();

        return v;
    }

    @Override
    public TextView getDropDownView(int position, View cnvtView, ViewGroup prnt) {

        // Makes the drop-down parent full width with wrapped height before the row is built.
        prnt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Calls super.getView, not the drop-down variant, so drop-down rows start from the same
        // layout as the closed view.
        v = (TextView) super.getView(position, cnvtView, prnt);

        v.setTypeface(primaryFont);
        v.setSingleLine(false);

        // Drop-down text is 1.2 times the base size, rounded. For example, a base of 16 gives
        // 19.2, which is stored as 19.
        int size = (int) Math.round(this.textSize * 1.2);

        // Only the matching style uses the scaled size; every other style gets a fixed size of 28.
        if (styleName.equals(StringDecoder.decodeSimple(""))) {
            applyTextSize(v, size);
            v.setTextColor(Color.BLACK);
            v.setPadding(1, 5, 1, 5);
        } else {
            applyTextSize(v, 28);
            v.setTextColor(Color.BLACK);
            v.setPadding(1, 5, 1, 5);
        }

        /** if this is a header row **/

        try {
            // Header rows are recognised by containing a decoded marker, and they go back to the
            // unscaled base size.
            if (v.getText().toString().contains(StringDecoder.decodeSimple(
                    ""))) {
                applyTextSize(v, this.textSize);
                v.setBackgroundColor(Color.RED);
                v.setTextColor(Color.WHITE);
                v.setTypeface(primaryFont, Typeface.BOLD);
            } else {
                v.setBackgroundColor(Color.WHITE);
                v.setTextColor(Color.BLACK);
            }

            /** shade all rows from the row limit on **/

            if (position >= this.rowLimit) {
                // This runs after the header colouring, so a header row at or past rowLimit also
                // ends up grey.
                v.setBackgroundColor(Color.LTGRAY);
            }

        } catch (Exception e) {
        }

        return v;
    }

	/**
	 * Reads the font family preference and takes slots 0 to 4 of the returned array, so
	 * CustomFont.loadTypefaces must return at least five entries.
	 */
	private void loadTypefaces() {
        CustomFont customFont = new CustomFont(activity);
        PreferenceStore pref = new PreferenceStore(activity);

		String fontFamily = pref.getValue(StringDecoder.decodeSimple(""));
        Typeface[] fontLib = customFont.loadTypefaces(fontFamily);

        primaryFont = fontLib[0];
        boldFont = fontLib[1];
        italicFont = fontLib[2];
        regularFont = fontLib[3];
        accentFont = fontLib[4];
    }

	/**
	 * Creates a new FontManager on each call and passes styleName, so the size is applied
	 * according to the adapter's style.
	 */
	private void applyTextSize(TextView item, int size) {
        new FontManager(activity).applyBasicStyle(item, size, styleName);
    }

    /**
     * Splits on a single-character delimiter into at most eight fields, and slots never reached
     * stay null. For example, "a,b" with "," gives ["a", "b", null, ...]. At the eighth delimiter
     * the method returns early and drops the rest; an empty string gives [""].
     */
    private String[] splitString(String _string, String _delimiter) {

        int counter = 0;

        int LIMIT = 8;

        String[] outBuffer = new String[LIMIT];

        int length = _string.length();

        outBuffer[0] = "";

        for (int i = 0; i < length; i++) {

            if (_string.substring(i, (i + 1)).equals(_delimiter)) {

                counter++;

                if (counter > (LIMIT - 1)) {
                    return outBuffer;
                }

                outBuffer[counter] = "";

            } else {
                outBuffer[counter] = outBuffer[counter]
                        + _string.substring(i, (i + 1));
            }
        }
        return outBuffer;
    }

	/**
	 * The two minimal constructors skip loadTypefaces and the size preference, so primaryFont
	 * stays null and textSize stays 16 unless the caller sets them.
	 */
	public FontSpinnerAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		activity = (Activity) context;
	}

	public FontSpinnerAdapter(Context context, int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		activity = (Activity) context;
	}
}
