/*
 * ArrayAdapter of strings that styles its rows with typefaces from CustomFont and with text size
 * and line spacing read from PreferenceStore. getView shows only the text before the first
 * delimiter character. getDropDownView shows the full text on several lines at 1.2 times the size,
 * coloured according to delimiterOrMode and the row's position relative to selectedPosition. Only
 * the five-argument constructor loads fonts, size and spacing. The other two leave fontM null,
 * textSize 1 and lineSpacing 1.0.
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

public class CustomFontArrayAdapter extends ArrayAdapter<CharSequence>
{
    public TextCodec helper;
    public Typeface fontM;
    public Typeface fontF;
    public Typeface fontB;
    public Typeface fontRegular;
    public Typeface fontBold;
    public TextView selectedView;
    public Activity activity;
    /**
     * These defaults stay in effect unless the five-argument constructor replaces them from
     * preferences.
     */
    public int textSize = 1;
    public String delimiterOrMode = "";
    public int selectedPosition;
    public int lineCount = 1;
    public float lineSpacing = 1.0f;

    @Override
    public TextView getView(int position, View convertView, ViewGroup parent)
    {

        // super.getView reuses convertView or inflates the resource and sets the item's text.
        // selectedView is overwritten on every call, so it holds the most recently built row.
        selectedView = (TextView) super.getView(position, convertView, parent);

        selectedView.setTypeface(this.fontM);
        this.applyStyle(selectedView, textSize);
        selectedView.setTextColor(Color.BLACK);


        String delimeter = StringDecoder.decodeSimple("");
        // Only slot 0, the text before the first delimiter, is displayed; a row with no delimiter
        // is shown whole.
        String[] strArray = splitByDelimiter(selectedView.getText().toString(), delimeter);


        selectedView.setText(strArray[0]);

        return (selectedView);
    }

    public CustomFontArrayAdapter(Context context, int textViewResourceId)
    {
        super(context, textViewResourceId);
        // The context must be an Activity; the cast throws otherwise.
        activity = (Activity)context;
    }

    public CustomFontArrayAdapter(Context context, int textViewResourceId, String[] objects)
    {
        super(context, textViewResourceId, objects);
        activity = (Activity)context;
    }

    public CustomFontArrayAdapter(Context context, int resource, String[] objects, String delimiterOrMode , int selectedPosition)
    {
        super(context, resource, objects);
        this.delimiterOrMode = delimiterOrMode;
        activity = (Activity)context;
        helper = new TextCodec();
        this.loadFonts();


        PreferenceStore x = new PreferenceStore(activity);

        // parseInt and parseFloat below throw if the stored preference is missing or not numeric.
        textSize =  Integer.parseInt(x.getValue(StringDecoder.decodeSimple("")));
        this.selectedPosition = selectedPosition;

        lineSpacing = Float.parseFloat(x.getValue(StringDecoder.decodeSimple("")));
    }

    /**
     * Maps the CustomFont array by index: 0 to fontM, 1 to fontRegular, 2 to fontBold, 3 to fontF,
     * 4 to fontB.
     */
    private void loadFonts()
    {
        PreferenceStore x2 = new PreferenceStore(this.activity);
        CustomFont customFont = new CustomFont(this.activity);
        Typeface[] arr = customFont.loadTypefaces(x2.getValue(StringDecoder.decodeSimple("")));

        this.fontM = arr[0]; this.fontRegular = arr[1]; this.fontBold = arr[2];
        this.fontF = arr[3]; this.fontB = arr[4]; 
    }

    @Override
    public TextView getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // The parent's layout params are replaced on every call so the drop-down list fills the
        // available width.
        parent.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));

        // Uses super.getView, so drop-down rows are built from the same resource as the closed
        // view.
        selectedView = (TextView) super.getView(position, convertView, parent);



        selectedView.setTypeface(this.fontM);



        float lineSpacingExtra = 0.0f;
        float lineSpacingMultiplier = lineSpacing;
        selectedView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);



        selectedView.setSingleLine(false);

        // For example, a textSize of 14 gives 16.8, which rounds to 17.
        double newSize = Math.round(textSize * 1.2);
        int newSizeInt = (int)newSize;

        if ( delimiterOrMode.equals(StringDecoder.decodeSimple("")) )
        {
            this.applyStyle(selectedView, newSizeInt );
            selectedView.setTextColor(Color.BLACK);
            selectedView.setBackgroundColor(Color.WHITE);

            String xx = selectedView.getText().toString();
            // Rows containing the marker text become white on red. The position check runs
            // afterwards, so a marked row past selectedPosition ends up grey.
            if (xx.contains(StringDecoder.decodeSimple(""))) {
                selectedView.setTextColor(Color.WHITE);
                selectedView.setBackgroundColor(Color.RED);
            }

            // entries after the selected position are shown as disabled
            if ( position > selectedPosition )
            {
                selectedView.setTextColor(Color.DKGRAY);
                selectedView.setBackgroundColor(Color.LTGRAY);
            }

            selectedView.setPadding(1, 5, 1, 5);

        }
        else
        {
            this.applyStyle(selectedView , textSize );
            selectedView.setTextColor(Color.BLACK);
            selectedView.setPadding(1, 5, 1, 5);
        }

        return (selectedView);
    }

    private void applyStyle(TextView selectedView, int fontSize)
    {
        FontManager fontManager = new FontManager(this.activity);
        fontManager.applyBasicStyle(selectedView, fontSize, delimiterOrMode);
    }

    /**
     * Walks the row one character at a time, comparing each character with the delimiter as a
     * one-character string, and starts a new slot at each match. For example, "a;b;;c" split on
     * ";" gives "a", "b", "", "c", with the remaining slots null. There are at most eight slots.
     */
    private String[] splitByDelimiter(String row, String delimeter)
    {
        int i, j = 0;
        int len = row.length();

        String[] finalStr = new String[8];

        finalStr[0] = "";

        for (i = 0; i < len; i++) {

            if (row.substring(i, i + 1).equals(delimeter)) {
                j = j + 1;
                // After the eighth slot is filled, any further text is dropped.
                if (j > 7) {
                    break;
                }

                finalStr[j] = "";

            } else {

                finalStr[j] = finalStr[j] + row.substring(i, i + 1);
            }


        }

        return finalStr;


    }

}
