/*
 * Shows messages to the user as toasts or dialogs, styled with fonts and sizes read from
 * PreferenceStore. Both constructors load five typefaces through CustomFont, then parse a base
 * text size and a line spacing multiplier from stored strings, and the one-argument constructor
 * also parses ratio. showShortToast and showLongToast build a SpannableString with the primary
 * typeface and a pixel size from baseTextSize and screen density. showAlert, showLongAlert and
 * short showMessage calls go through ActivityToast, while longer showMessage text goes to a
 * MessageDialogHelper dialog.
 */
package com.app.ui.name;

import aas2.ktaxa.CustomFont;
import aas2.ktaxa.CustomTypefaceSpan;
import aas2.ktaxa.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class ToastMessenger
{
    /**
     * Supplies resources, preferences, fonts and the context for every toast, so it must be set
     * before loadTypefaces runs.
     */
    public Activity activity;
    public Typeface primaryTypeface;
    public Typeface fontSecondary;
    public Typeface fontTertiary;
    public Typeface fontQuaternary;
    public Typeface fontQuinary;

    /**
     * These defaults hold only until a constructor overwrites them with baseTextSize + 3 and
     * baseTextSize + 1.
     */
    public int textSizeLarge = 23;
    public int textSizeSmall = 19;
    public float lineSpacingMultiplier = 1.0F;
    public double ratio;
    /**
     * Parsed from a stored string in both constructors, it is the starting point for every text
     * size computed here.
     */
    public int baseTextSize;

    /**
     * Content shorter than 40 characters appears as an ActivityToast for 3000 ms, and 40 or more
     * opens a MessageDialogHelper dialog with subject and content. content must be non-null, as
     * length() is called on it.
     */
    public void showMessage(Context context, String from, String subject, String content)
    {
        if (content.length() < 40)
        {
            ActivityToast toast = new ActivityToast(activity);
            toast.showToast(StringDecoder.decodeSimple(""), content, 3000);
        } else
        {
            MessageDialogHelper helper = new MessageDialogHelper(context);
            helper.showDialogNoInfo(subject, content);
        }
    }

    /**
     * Fields are filled in a fixed order: activity first, because loadTypefaces reads it, then
     * typefaces, then sizes. For a stored base size of 20, textSizeLarge becomes 23 and
     * textSizeSmall 21. A stored value that is not a plain integer or float makes parseInt or
     * parseFloat throw NumberFormatException, so construction fails.
     */
    public ToastMessenger(Activity activity, int fontSize, int textSize)
    {
        this.activity = activity;
        loadTypefaces();

        PreferenceStore store = new PreferenceStore(this.activity);
        String value = store.getValue(StringDecoder.decodeSimple(""));
        this.baseTextSize = Integer.parseInt(value);

        int largeSetting = baseTextSize + 3;
        textSizeLarge = largeSetting;

        int smallSetting = baseTextSize + 1;
        textSizeSmall = smallSetting;

        String lineSpacingValue = store.getValue(StringDecoder.decodeSimple(""));
        float lineSpacing = Float.parseFloat(lineSpacingValue);
        lineSpacingMultiplier = lineSpacing;
    }

    /**
     * Pixel size is density × size + 0.5, truncated. With baseTextSize 20 and density 2.0, API 30
     * or later gives round(20 × 0.6) = 12, plus 5 = 17, and 34.5 truncates to 34 px. Earlier
     * levels give 20 + 5 = 25 and 50 px.
     */
    public void showShortToast(String message)
    {
        float scaleFactor = activity.getResources().getDisplayMetrics().density;
        SpannableString styledMessage = new SpannableString(message);

        // The typeface span covers the whole message, from index 0 to its length.
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", primaryTypeface);
        styledMessage.setSpan(typefaceSpan, 0, styledMessage.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        int textSize = baseTextSize;
        if (Build.VERSION.SDK_INT >= 30)
        {
            double sizeFactor = baseTextSize;
            textSize = (int) Math.round(sizeFactor * 0.6);
        }

        textSize += 5;

        // Set text size
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (scaleFactor * (float) textSize + 0.5F));
        styledMessage.setSpan(sizeSpan, 0, styledMessage.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Create and show normal toast
        Toast toast = Toast.makeText(activity, styledMessage, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Shows the message through ActivityToast for 2000 ms, with a string from
     * StringDecoder.decodeSimple as the first argument.
     */
    public void showAlert(String message)
    {
        int apiLevel = Build.VERSION.SDK_INT;

        if (apiLevel >= 1)
        {
            ActivityToast toast = new ActivityToast(activity);
            toast.showToast(
                    StringDecoder.decodeSimple(""),
                    message,
                    2000);
        } else
        {
            loadTypefaces();
            LayoutInflater inflater = activity.getLayoutInflater();
            View toastView = inflater.inflate(
                    R.layout.toast_alert,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root));

            String androidVersion = Build.VERSION.RELEASE.substring(0, 3);

            TextView messageView = (TextView) toastView.findViewById(R.id.text1);
            messageView.setTypeface(primaryTypeface);
            messageView.setLineSpacing(0.0F, lineSpacingMultiplier);
            messageView.setGravity(Gravity.CENTER_HORIZONTAL);

            if (Double.parseDouble(androidVersion) >= 3.2 &&
                    Double.parseDouble(androidVersion) < 4.2)
            {
                styleAlertText(messageView, baseTextSize + 5,
                        StringDecoder.decodeSimple(""));
            } else if (Double.parseDouble(androidVersion) >= 4.2)
            {
                styleAlertText(messageView, baseTextSize + 2,
                        StringDecoder.decodeSimple(""));
            } else
            {
                styleAlertText(messageView, baseTextSize + 2,
                        StringDecoder.decodeSimple(""));
            }

            messageView.setLineSpacing(0.0F, lineSpacingMultiplier);
            messageView.setText(message);

            Toast alertToast = new Toast(activity.getApplicationContext());
            alertToast.setGravity(87, 0, 10);
            alertToast.setDuration(0);
            alertToast.setView(toastView);

            try
            {
                if (alertToast.getView().isShown())
                {
                    alertToast.cancel();
                }
                alertToast.show();
            } catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Works like showAlert, but the ActivityToast stays for 3000 ms.
     */
    public void showLongAlert(String message)
    {
        int apiLevel = Build.VERSION.SDK_INT;

        if (apiLevel >= 1)
        {
            ActivityToast toast = new ActivityToast(activity);
            toast.showToast(
                    StringDecoder.decodeSimple(""),
                    message,
                    3000);
        } else
        {
            loadTypefaces();
            LayoutInflater inflater = activity.getLayoutInflater();
            View toastView = inflater.inflate(
                    R.layout.toast_alert,
                    (ViewGroup) activity.findViewById(R.id.toast_layout_root));

            String androidVersion = Build.VERSION.RELEASE.substring(0, 3);

            TextView messageView = (TextView) toastView.findViewById(R.id.text1);
            messageView.setTypeface(primaryTypeface);
            messageView.setLineSpacing(0.0F, lineSpacingMultiplier);
            messageView.setGravity(Gravity.CENTER_HORIZONTAL);

            if (Double.parseDouble(androidVersion) >= 3.2 &&
                    Double.parseDouble(androidVersion) < 4.2)
            {
                styleAlertText(messageView, baseTextSize + 5,
                        StringDecoder.decodeSimple(""));
            } else if (Double.parseDouble(androidVersion) >= 4.2)
            {
                styleAlertText(messageView, baseTextSize + 2,
                        StringDecoder.decodeSimple(""));
            } else
            {
                styleAlertText(messageView, baseTextSize + 2,
                        StringDecoder.decodeSimple(""));
            }

            messageView.setLineSpacing(0.0F, lineSpacingMultiplier);
            messageView.setText(message);

            Toast alertToast = new Toast(activity.getApplicationContext());
            alertToast.setGravity(87, 0, 10);
            alertToast.setDuration(Toast.LENGTH_LONG);
            alertToast.setView(toastView);

            try
            {
                if (alertToast.getView().isShown())
                {
                    alertToast.cancel();
                }
                alertToast.show();
            } catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Same fill order and size rules as the three-argument constructor, plus ratio parsed with
     * parseDouble. Each of the three preference reads throws if its string does not parse.
     */
    public ToastMessenger(Activity activity)
    {
        this.activity = activity;
        loadTypefaces();

        PreferenceStore store = new PreferenceStore(this.activity);

        String ratioValue = store.getValue(StringDecoder.decodeSimple(""));
        this.ratio = Double.parseDouble(ratioValue);

        String textSizeValue = store.getValue(StringDecoder.decodeSimple(""));
        this.baseTextSize = Integer.parseInt(textSizeValue);

        int largeSize = baseTextSize + 3;
        this.textSizeLarge = largeSize;

        int smallSize = baseTextSize + 1;
        this.textSizeSmall = smallSize;

        String spacingValue = store.getValue(StringDecoder.decodeSimple(""));
        float spacing = Float.parseFloat(spacingValue);
        this.lineSpacingMultiplier = spacing;
    }

    private void closeActivity()
    {
        activity.finish();
    }

    /**
     * Always opens a MessageDialogHelper dialog with subject and content, whatever the length,
     * unlike showMessage.
     */
    public void showDialog(Context context, String from, String subject, String content)
    {
        MessageDialogHelper helper = new MessageDialogHelper(context);
        helper.showMessageDialog(subject, content);
    }

    /**
     * Reads a font key from PreferenceStore and asks CustomFont for the matching typefaces. The
     * returned array must hold at least five entries, or the assignments throw
     * ArrayIndexOutOfBoundsException.
     */
    private void loadTypefaces()
    {
        CustomFont customFont = new CustomFont(this.activity);
        PreferenceStore store = new PreferenceStore(this.activity);

        String fontKey = StringDecoder.decodeSimple("");
        String fontValue = store.getValue(fontKey);

        Typeface[] typefaces = customFont.loadTypefaces(fontValue);

        this.primaryTypeface = typefaces[0];
        this.fontSecondary = typefaces[1];
        this.fontTertiary = typefaces[2];
        this.fontQuaternary = typefaces[3];
        this.fontQuinary = typefaces[4];
    }

    /**
     * Like showShortToast but without the +5 step and with LENGTH_LONG. With baseTextSize 20 and
     * density 2.0, API 30 or later gives 12 and 24 px, and earlier levels give 20 and 40 px.
     */
    public void showLongToast(String message)
    {
        float scaleFactor = activity.getResources().getDisplayMetrics().density;
        SpannableString styledMessage = new SpannableString(message);

        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", primaryTypeface);
        styledMessage.setSpan(typefaceSpan, 0, styledMessage.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        int textSize = baseTextSize;
        if (Build.VERSION.SDK_INT >= 30)
        {
            double adjustmentFactor = textSize;
            // Double.valueOf boxes the value and unboxes it again, giving the same result as the
            // plain multiplication in showShortToast.
            textSize = (int) Math.round(Double.valueOf(adjustmentFactor) * 0.6);
        }

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(
                (int) (scaleFactor * (float) textSize + 0.5F));
        styledMessage.setSpan(sizeSpan, 0, styledMessage.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Toast toast = Toast.makeText(activity, styledMessage, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * The color is set after the FontManager styling, so white wins over any color that styling
     * applies.
     */
    private void styleAlertText(TextView textView, int textSize, String fontKey)
    {
        FontManager fontManager = new FontManager(this.activity);
        fontManager.applyBasicStyle(textView, textSize, fontKey);

        textView.setTextColor(Color.WHITE);
    }
}
