/*
 * Styles an activity's title view using screen metrics saved in PreferenceStore. The constructor
 * parses a screen ratio, a title size and a reference ratio, and throws if any stored value does
 * not parse as a number. showTitle then loads typefaces, sets the title text and color, rescales
 * the size in one mode, pads the view and applies the bold primary typeface.
 */
package com.app.ui.name;

import aas2.ktaxa.CustomFont;
import aas2.ktaxa.R;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

	// For changing title
	public class TitleStyler {

		public Activity activity;
		public double screenRatio;
		/**
		 * Holds the current title size; showTitle can overwrite it when it rescales.
		 */
		public int textSize;
		public double referenceRatio;

		public Typeface primaryTypeface, secondaryTypeface, tertiaryTypeface,
				quaternaryTypeface, quinaryTypeface;

		public TitleStyler(final Activity activity) {
			this.activity = activity;

			final PreferenceStore store = new PreferenceStore(this.activity);
			final String screenRatioStr = store
					.getValue(StringDecoder.decodeSimple(""));
			screenRatio = Double.parseDouble(screenRatioStr);

			final String titleSizeStr = store
					.getValue(StringDecoder.decodeSimple(""));
			textSize = Integer.parseInt(titleSizeStr);

			final String titleRatioStr = store
					.getValue(StringDecoder.decodeSimple(""));
			referenceRatio = Double.parseDouble(titleRatioStr);
		}

		public void showTitle(String mode, final String title) {
			// Fonts are reloaded on every call, so the five typefaces are read again from the
			// stored name each time a title is shown.
			loadFonts();

			final LinearLayout linearLayout = (LinearLayout) activity
					.findViewById(R.id.myTitleLayout);
			final TextView textView = (TextView) activity
					.findViewById(R.id.myTitle);

			// If the layout has no myTitle view, nothing is styled.
			if (textView != null) {
				textView.setText(title);
				textView.setTextColor(Color.WHITE);

				// Rescaling needs both the decoded mode and a screen ratio above 1.125, and the
				// result is written back to the field: textSize 20 with referenceRatio 1.25
				// becomes round(16.0) - 2 = 14, and a second call gives round(11.2) - 2 = 9.
				if (mode.equals(StringDecoder.decodeSimple(""))) {
					if (screenRatio > 1.125) {
						textSize = (int) Math.round((textSize / referenceRatio))
								- 2;
					}

					applyTextSize(textView, textSize);
				}

				final float density = activity.getResources()
						.getDisplayMetrics().density;
				// xPx is one density-independent pixel rounded to whole pixels: density 2.0 gives
				// (int) 2.5 = 2, and a screen ratio of 1.5 then gives round(3.0) = 3 pixels of
				// padding on each side.
				final int xPx = (int) (density * 1.0F + 0.5F);
				final int xPadding = (int) Math.round((xPx * screenRatio));

				textView.setPadding(xPadding, xPadding, xPadding, xPadding);

				textView.setTypeface(primaryTypeface, Typeface.BOLD);
			}
		}

		private void loadFonts() {
			final CustomFont customFont = new CustomFont(activity);

			final PreferenceStore preferenceStore = new PreferenceStore(
					activity);
			final String storedName = preferenceStore
					.getValue(StringDecoder.decodeSimple(""));

			final Typeface[] typefaces = customFont.loadTypefaces(storedName);

			// loadTypefaces must return at least five entries, or these indexes throw.
			primaryTypeface = typefaces[0];
			secondaryTypeface = typefaces[1];
			tertiaryTypeface = typefaces[2];
			quaternaryTypeface = typefaces[3];
			quinaryTypeface = typefaces[4];
		}

		private void applyTextSize(final TextView textView, final int fontSize) {
			final FontManager manager = new FontManager(activity);
			manager.applyBasicStyle(textView, fontSize, StringDecoder
					.decodeSimple(""));
		}
	}
