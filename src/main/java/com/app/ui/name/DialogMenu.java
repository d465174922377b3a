/*
 * Builds and shows a bottom-anchored, full-width menu dialog over an Activity, and keeps
 * layout-scale settings read from preferences. The constructor loads fonts and parses three stored
 * values, so the preference store must already hold numeric text for them. showMenu then creates
 * the dialog, clears and reveals the activity's submenu area, and posts a delayed message to the
 * handler. getDialog exposes the dialog and returns null until showMenu has run. Every cast
 * assumes the Context is an Activity.
 */
package com.app.ui.name;

import aas2.ktaxa.MyApplication;
import aas2.ktaxa.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

public class DialogMenu {

    public static final int DEFAULT_SELECTION = 0;
    /**
     * This field is static, so each showMenu call changes the delay for every instance.
     */
    public static int dismissDelayMs = 5000;
    public Context context;
    public double scale;
    public double baseScale;
    public int attempts;
    public Typeface boldFont;
    public Typeface regularFont;
    private Dialog dialog;
    private Handler handler = new DialogDismissHandler2(this);

    /**
     * The timeout in milliseconds is stored as the shared delay before the handler message is
     * posted.
     */
    public void showMenu(String menuTitle, String mainTitle, int timeoutMs) {
        DialogMenu.dismissDelayMs = timeoutMs;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialogmenulist);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        float density = ((Activity) context).getResources().getDisplayMetrics().density;

        LinearLayout dialogContainer = (LinearLayout) dialog.findViewById(R.id.LinearLayoutm);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dialogContainer.getLayoutParams();
        // Converts the scale to pixels and rounds to the nearest pixel. For example, scale 2 and
        // density 1.5 give 3.0 + 0.5 = 3.5, which truncates to 3.
        int margin = (int) (1.0 * scale * density + 0.5);
        lp.setMargins(margin, margin, margin, margin);
        dialogContainer.setLayoutParams(lp);

        Activity act = (Activity) context;

        // These views belong to the activity's own layout, not the dialog. The submenu table is
        // emptied and the main scroll view is reset to the top before the submenu is shown.
        TableLayout sublist = (TableLayout) act.findViewById(R.id.TableLayoutSub);
        sublist.removeAllViews();

        RelativeLayout submenu = (RelativeLayout) act.findViewById(R.id.submenu);
        ScrollView main = (ScrollView) act.findViewById(R.id.ScrollViewMain);
        main.scrollTo(0, 0);
        submenu.setVisibility(View.VISIBLE);

        ChoiceArrays ca = new ChoiceArrays();

        dialog.setCancelable(true);
        dialog.show();

        // Message 0 goes to the handler after dismissDelayMs. It is queued only after the dialog
        // is shown, so the delay counts from display.
        handler.sendEmptyMessageDelayed(0, dismissDelayMs);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        // The window is sized after show() so it overrides the layout's own size. A
        // 1080-pixel-wide screen gives a 972-pixel dialog, with height wrapping the content,
        // anchored to the bottom.
        wlp.width = (int) (width * .9f);
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(wlp);
    }
    private void styleMenuText(TextView tv, int paddingLeft) {
        new FontManager((Activity) context).applyBasicStyle(tv, paddingLeft,
                StringDecoder.decodeSimple(""));
    }

    /**
     * Font loading needs the Activity's Application to be a MyApplication, or the cast fails.
     */
    public DialogMenu(Context context) {
        this.context = context;
        loadFonts();
        PreferenceStore store = new PreferenceStore((Activity) context);
        // parseInt and parseDouble throw NumberFormatException if a stored value is missing or not
        // numeric, so construction fails.
        attempts = Integer.parseInt(store.getValue(StringDecoder.decodeSimple("")));
        scale = Double.parseDouble(store.getValue(StringDecoder.decodeSimple("")));
        baseScale = Double.parseDouble(store.getValue(StringDecoder.decodeSimple("")));
        // Above 1.125 the attempt count goes up by one, at exactly 1.125 it goes down by one, and
        // below that it stays as stored.
        if (scale > 1.125) {
            attempts++;
        } else if (scale == 1.125) {
            attempts--;
        }
    }

    /**
     * Static accessor for the private dialog field. It is null before showMenu has been called on
     * that instance.
     */
    public static Dialog getDialog(DialogMenu instance) {
        return instance.dialog;
    }

    private void loadFonts() {
        MyApplication application = (MyApplication) ((Activity) context).getApplication();
        regularFont = application.getTypefaceRegular();
        boldFont = application.getTypefaceTitleValue();
    }

}
