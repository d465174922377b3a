/*
 * Adapter for spinners that styles each item's text view with a typeface set and size read from
 * preferences, always in black. Only the constructor that takes a font name loads the typefaces
 * and the stored size. The other constructors leave regularFont null and textSize at 16. Styling
 * is then delegated to FontManager.applyBasicStyle together with the stored font name.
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

public class FontArrayAdapter extends ArrayAdapter<CharSequence> {

	public TextView textView;
	public String fontName = "";
	public Activity activity;

	public int textSize = 16;
	/**
	 * Filled by loadFonts from typeface positions 0 to 4. Only regularFont is read in this class.
	 */
	public Typeface boldFont, regularFont, italicFont, headerFont, symbolFont;

	public FontArrayAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		activity = (Activity) context;
	}
	public FontArrayAdapter(Context context, int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		activity = (Activity) context;
	}

	public FontArrayAdapter(Context context, int textViewResourceId, String[] objects, String fontName) {
		super(context, textViewResourceId, objects);
		this.fontName = fontName;
		this.activity = (Activity) context;
		this.loadFonts();
		PreferenceStore store = new PreferenceStore(activity);
		// The stored size must parse as an integer, or construction fails with
		// NumberFormatException.
		this.textSize = Integer.parseInt(store.getValue(StringDecoder.decodeSimple("")));
	}

	@Override
	public TextView getView(int position, View convertView, ViewGroup parent) {
		// ArrayAdapter builds the row, and it is cast to TextView, so the item layout resource
		// must be a TextView.
		this.textView = (TextView) super.getView(position, convertView, parent);
		this.textView.setTypeface(this.regularFont);
		// The closed spinner shows its text at textSize plus one, for example 17 with the default
		// 16.
		this.applyFontSize(this.textView, this.textSize + 1);
		this.textView.setTextColor(Color.BLACK);
		return this.textView;
	}

	@Override
	public TextView getDropDownView(int position, View convertView, ViewGroup parent) {
		// The drop-down's parent is set to fill the width and wrap the height each time an entry
		// is built.
		parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// Drop-down entries are built with the plain item layout from getView, not a separate
		// drop-down layout.
		this.textView = (TextView) super.getView(position, convertView, parent);
		this.textView.setTypeface(this.regularFont);
		this.textView.setSingleLine(false);

		double textSizeD = this.textSize;
		// Scales by 1.2 and rounds: a textSize of 16 gives 19.2, which rounds to 19.
		int size = (int) Math.round(textSizeD * 1.2);

		// Only the matching font name uses the scaled size; every other font name gets a fixed
		// size of 28.
		if (this.fontName.equals(StringDecoder.decodeSimple(""))) {
			this.applyFontSize(this.textView, size);
			this.textView.setTextColor(Color.BLACK);
			this.textView.setPadding(1, 5, 1, 5);
		} else {
			this.applyFontSize(this.textView, 28);
			this.textView.setTextColor(Color.BLACK);
			this.textView.setPadding(1, 5, 1, 5);
		}
		return this.textView;
	}

	private void loadFonts() {
		CustomFont customFont = new CustomFont(this.activity);
		PreferenceStore store = new PreferenceStore(activity);

		// loadTypefaces must return at least five entries, because they are read by position.
		Typeface[] typefaces = customFont.loadTypefaces(store.getValue(StringDecoder.decodeSimple("")));
		this.regularFont = typefaces[0];
		this.boldFont = typefaces[1];
		this.italicFont = typefaces[2];
		this.headerFont = typefaces[3];
		this.symbolFont = typefaces[4];
	}

	private void applyFontSize(TextView textView, int size) {
        (new FontManager(this.activity)).applyBasicStyle(textView, size, this.fontName);
	}

}
