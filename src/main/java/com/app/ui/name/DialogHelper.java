/*
 * Builds the app's custom two-button dialogs and carries out the actions they lead to. The
 * constructor reads scale, text size and line spacing from a PreferenceStore and loads the
 * typefaces. Each show method then inflates custom_dialog2btn, sizes its margins from scale and
 * screen density, styles the texts and stores its action string in the shared action field, which
 * runAction matches against decoded keys to call into the hosting activity. Static wrappers give
 * other classes access to the private helpers. The update check runs an AsyncFunctionTasks fetch
 * with this object as delegate, and onResult acts only when pendingTask carries the expected tag.
 */
package com.app.ui.name;

import aas2.ktaxa.AsyncFunctionTasks;
import aas2.ktaxa.AsyncResponse;
import aas2.ktaxa.CustomFont;
import aas2.ktaxa.MainMenu;
import aas2.ktaxa.PremCal;
import aas2.ktaxa.R;
import aas2.ktaxa.UL_iInvest;
import aas2.ktaxa.UL_iLink;
import aas2.ktaxa.UL_iWealthy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Implements AsyncResponse so the update fetch started in checkForUpdate can hand its response
 * back to onResult.
 */
public class DialogHelper implements AsyncResponse {

    /**
     * Tag of the fetch last started by checkForUpdate. It is null until then, and onResult calls
     * equals on it, so a result that arrives first throws NullPointerException.
     */
    public String pendingTask;
    /**
     * Same object as context, cast once; the constructor throws ClassCastException if the context
     * is not an Activity.
     */
    public Activity activity;
    public Context context;
    /**
     * Filled by loadFonts from the first five entries of the loaded typeface array.
     */
    public Typeface titleFont, messageFont, bodyFont, captionFont, footerFont;

    /**
     * Multiplier applied to every dp margin in the dialogs; the constructor also uses it to lower
     * textSize.
     */
    public double scale;
    /**
     * Base size passed to styleText; titles use textSize + 2 and messages textSize + 1.
     */
    public int textSize;
    public double threshold;
    /**
     * Line-height multiplier, passed as setLineSpacing(0, lineSpacing); the default of 1.0 applies
     * only until the constructor replaces it with the stored value.
     */
    public float lineSpacing = 1.0f;
    /**
     * Key that runAction dispatches on. Every show method overwrites it, so opening a second
     * dialog replaces the first one's action.
     */
    public String action;
    public PreferenceStore prefs;
    public ValueResolver urls;
    public NetworkHelper network;

    public DialogHelper(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        this.urls = new ValueResolver();
        this.network = new NetworkHelper(activity);
        // Runs before prefs is assigned, which is why loadFonts creates its own PreferenceStore.
        loadFonts();

        prefs = new PreferenceStore(context);
        // Each stored value is parsed without a fallback, so a missing or non-numeric entry makes
        // the constructor throw.
        scale = Double.parseDouble(prefs.getValue(StringDecoder.decodeSimple("")));
        textSize = Integer.parseInt(prefs.getValue(StringDecoder.decodeSimple("")));
        threshold = Double.parseDouble(prefs.getValue(StringDecoder.decodeSimple("")));
        // With textSize 16, a scale of 1.25 gives 14 and a scale of exactly 1.125 gives 15; any
        // smaller scale leaves 16.
        if (scale > 1.125) {
            textSize -= 2;
        } else if (scale == 1.125) {
            textSize -= 1;
        }

        lineSpacing = Float.parseFloat(prefs.getValue(StringDecoder.decodeSimple("")));
    }

    /**
     * Shows the dialog with only OK and Cancel; the info button is hidden. The action is stored
     * for runAction, and Back can close the dialog.
     */
    public void showOkCancelDialog(String title, String message, String action) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog2btn);
        Button btnOk = dialog.findViewById(R.id.btnInfo);
        // The info button is hidden so that only two buttons remain; the variable is reused for
        // the OK button further down.
        btnOk.setVisibility(View.GONE);
        // Screen density converts dp values to pixels.
        float dip = ((Activity) context).getResources().getDisplayMetrics().density;

        LinearLayout.LayoutParams params;

        LinearLayout rl1 = dialog.findViewById(R.id.LinearLayoutm);
        // These casts assume the views sit in LinearLayouts, and the button row in a TableLayout,
        // inside custom_dialog2btn; any other parent throws ClassCastException.
        params = (LinearLayout.LayoutParams) rl1.getLayoutParams();
        // Multiplies dp by scale and by density, then rounds to the nearest pixel: 10 × 1.125 ×
        // 1.5 = 16.875, and adding 0.5 gives 17.
        int mbottom = (int) ((10 * scale * dip) + 0.5f);
        params.setMargins(mbottom, mbottom, mbottom, mbottom);
        rl1.setLayoutParams(params);

        TextView tv0 = dialog.findViewById(R.id.txMessage);
        params = (LinearLayout.LayoutParams) tv0.getLayoutParams();
        int mbottom2 = (int) ((10 * scale * dip) + 0.5f);
        // The message gets only left and top margins.
        params.setMargins(mbottom2, mbottom2, 0, 0);
        tv0.setLayoutParams(params);
        tv0.setLineSpacing(0, lineSpacing);

        int mbottom3 = (int) ((15 * scale * dip) + 0.5f);
        TableLayout mainTable = dialog.findViewById(R.id.tbLayoutBtn);
        params = (LinearLayout.LayoutParams) mainTable.getLayoutParams();
        params.setMargins(0, mbottom3, 0, 0);
        mainTable.setLayoutParams(params);

        TableRow mainTableRow = dialog.findViewById(R.id.tbRowBtn);
        TableLayout.LayoutParams params2 = (TableLayout.LayoutParams) mainTableRow.getLayoutParams();
        // A smaller 3 dp gap around the button row.
        int gap = (int) ((3 * scale * dip) + 0.5f);
        params2.setMargins(gap, gap, gap, gap);
        mainTableRow.setLayoutParams(params2);

        this.action = action;
        dialog.setCancelable(true);
        btnOk = dialog.findViewById(R.id.btnOk);
        styleText(btnOk, textSize);
        btnOk.setTextColor(Color.BLACK);

        // Both button listeners receive this helper and the dialog.
        btnOk.setOnClickListener(new DialogCancelClickListener2(this, dialog));
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        styleText(btnCancel, textSize);
        btnCancel.setTextColor(Color.BLACK);

        btnCancel.setOnClickListener(new DialogCancelClickListener3(this, dialog));

        TextView tv = dialog.findViewById(R.id.txTitle);
        styleText(tv, textSize + 2);
        // Set after styleText, so the bold title font applies even if the basic style sets a
        // typeface.
        tv.setTypeface(titleFont, Typeface.BOLD);
        tv.setText(title);

        styleText(tv0, textSize + 1);

        int gap1 = (int) ((20 * scale * dip) + 0.5f);
        // gap2 adds 5 raw pixels, not dp: with scale 1 and density 2, gap1 is 40 and gap2 is 45.
        int gap2 = gap1 + 5;

        if (tv0.length() < 20) {
            tv0.setPadding(gap1, 0, gap2, 0);
        }
        // A decoded suffix is appended to the message.
        tv0.setText(message + StringDecoder.decodeSimple(""));

        dialog.show();
    }

    /**
     * Works like showOkCancelDialog but keeps the info button visible. It is labelled action2,
     * given its own colour and an ActionClickListener; OK and Cancel are styled black as before.
     */
    public void showInfoDialog(String title, String message, String action, String action2) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog2btn);
        float dip = ((Activity) context).getResources().getDisplayMetrics().density;

        LinearLayout.LayoutParams params;

        LinearLayout rl1 = dialog.findViewById(R.id.LinearLayoutm);
        params = (LinearLayout.LayoutParams) rl1.getLayoutParams();
        int mbottom = (int) ((10 * scale * dip) + 0.5f);
        params.setMargins(mbottom, mbottom, mbottom, mbottom);
        rl1.setLayoutParams(params);

        TextView tv0 = dialog.findViewById(R.id.txMessage);
        params = (LinearLayout.LayoutParams) tv0.getLayoutParams();
        int mbottom2 = (int) ((10 * scale * dip) + 0.5f);
        params.setMargins(mbottom2, mbottom2, 0, 0);
        tv0.setLayoutParams(params);
        tv0.setLineSpacing(0, lineSpacing);

        int mbottom3 = (int) ((15 * scale * dip) + 0.5f);
        TableLayout mainTable = dialog.findViewById(R.id.tbLayoutBtn);
        params = (LinearLayout.LayoutParams) mainTable.getLayoutParams();
        params.setMargins(0, mbottom3, 0, 0);
        mainTable.setLayoutParams(params);

        TableRow mainTableRow = dialog.findViewById(R.id.tbRowBtn);
        TableLayout.LayoutParams params2 = (TableLayout.LayoutParams) mainTableRow.getLayoutParams();
        int gap = (int) ((3 * scale * dip) + 0.5f);
        params2.setMargins(gap, gap, gap, gap);
        mainTableRow.setLayoutParams(params2);

        this.action = action;
        dialog.setCancelable(true);

        Button btnOk = dialog.findViewById(R.id.btnInfo);
        styleText(btnOk, textSize);
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // colour.
        btnOk.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
        btnOk.setText(action2);
        btnOk.setOnClickListener(new ActionClickListener(this));

        // The variable now points at the real OK button; the info button keeps the listener set
        // above.
        btnOk = dialog.findViewById(R.id.btnOk);
        styleText(btnOk, textSize);
        btnOk.setTextColor(Color.BLACK);

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnOk.setOnClickListener(new DialogCancelClickListener(this, dialog));
        styleText(btnCancel, textSize);
        btnCancel.setTextColor(Color.BLACK);
        btnCancel.setOnClickListener(new DialogCancelClickListener3(this, dialog));

        TextView tv = dialog.findViewById(R.id.txTitle);
        styleText(tv, textSize + 2);
        tv.setTypeface(titleFont, Typeface.BOLD);
        tv.setText(title);

        styleText(tv0, textSize + 1);

        int gap1 = (int) ((20 * scale * dip) + 0.5f);
        int gap2 = gap1 + 5;

        if (tv0.length() < 20) {
            tv0.setPadding(gap1, 0, gap2, 0);
        }
        tv0.setText(message + StringDecoder.decodeSimple(""));
        dialog.show();
    }

    /**
     * A variant that shows a checkbox labelled thisAppName in place of the info button; OK and
     * Cancel take their labels from decoded strings.
     */
    public void showCheckboxDialog(String title, String message, String action,
            String thisAppName) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog2btn);
        float dip = ((Activity) context).getResources().getDisplayMetrics().density;

        LinearLayout.LayoutParams params;

        LinearLayout rl1 = dialog.findViewById(R.id.LinearLayoutm);
        params = (LinearLayout.LayoutParams) rl1.getLayoutParams();
        int mbottom = (int) ((10 * scale * dip) + 0.5f);
        params.setMargins(mbottom, mbottom, mbottom, mbottom);
        rl1.setLayoutParams(params);

        Button btnOk = dialog.findViewById(R.id.btnInfo);
        btnOk.setVisibility(View.GONE);
        CheckBox chb = dialog.findViewById(R.id.chbAlertMessage);
        chb.setVisibility(View.VISIBLE);
        chb.setText(thisAppName);
        styleText(chb, textSize + 1);
        // The checkbox listener receives the dialog, while the OK and Cancel listeners here
        // receive only this helper.
        chb.setOnCheckedChangeListener(new CheckedDialogDismissListener(this, dialog));

        TextView tv0 = dialog.findViewById(R.id.txMessage);
        params = (LinearLayout.LayoutParams) tv0.getLayoutParams();
        int mbottom2 = (int) ((10 * scale * dip) + 0.5f);
        params.setMargins(mbottom2, mbottom2, 0, 0);
        tv0.setLayoutParams(params);

        int mbottom3 = (int) ((15 * scale * dip) + 0.5f);
        TableLayout mainTable = dialog.findViewById(R.id.tbLayoutBtn);
        params = (LinearLayout.LayoutParams) mainTable.getLayoutParams();
        params.setMargins(0, mbottom3, 0, 0);
        mainTable.setLayoutParams(params);

        TableRow mainTableRow = dialog.findViewById(R.id.tbRowBtn);
        TableLayout.LayoutParams params2 = (TableLayout.LayoutParams) mainTableRow.getLayoutParams();
        int gap = (int) ((3 * scale * dip) + 0.5f);
        params2.setMargins(gap, gap, gap, gap);
        mainTableRow.setLayoutParams(params2);

        this.action = action;
        dialog.setCancelable(true);
        btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setText(StringDecoder.decodeSimple(""));
        styleText(btnOk, textSize);
        btnOk.setTextColor(Color.BLACK);
        btnOk.setOnClickListener(new CheckboxOkClickListener(this));

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setText(StringDecoder.decodeSimple(""));
        styleText(btnCancel, textSize);
        btnCancel.setTextColor(Color.BLACK);
        btnCancel.setOnClickListener(new DialogHelperClickListener(this));

        TextView tv = dialog.findViewById(R.id.txTitle);
        styleText(tv, textSize + 2);
        tv.setTypeface(titleFont, Typeface.BOLD);
        tv.setText(title);

        styleText(tv0, textSize + 1);
        tv0.setLineSpacing(0, lineSpacing);

        int gap1 = (int) ((20 * scale * dip) + 0.5f);
        int gap2 = gap1 + 5;

        if (tv0.length() < 20) {
            tv0.setPadding(gap1, 0, gap2, 0);
        }
        tv0.setText(message + StringDecoder.decodeSimple(""));
        dialog.show();
    }

    /**
     * Static bridge to the private openUrl, for callers outside this class.
     */
    public static void openUrl(DialogHelper dialogHelper, String str) {
        dialogHelper.openUrl(str);
    }

    /**
     * Compares action with a series of decoded keys. The checks are separate ifs, so every one is
     * tested and each match runs. Most branches cast context to a specific activity, so a key used
     * from another screen throws ClassCastException. A null action throws NullPointerException,
     * and a key that matches nothing does nothing.
     */
    private void runAction() {
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((PremCal) context).share();
        }
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((PremCal) context).openExternalApp();
        }
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((MainMenu) context).openMarket();
        }
        // Either of two keys leads to the same openMarket call.
        if (action.equals(StringDecoder.decodeSimple("")) || action.equals(StringDecoder.decodeSimple(""))) {
            ((MainMenu) context).openMarket();
        }
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((MainMenu) context).checkRegistration();
        }
        // Finishes the hosting activity directly, without a cast.
        if (action.equals(StringDecoder.decodeSimple(""))) {
            activity.finish();
        }
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((PremCal) context).finishWithResult();
        }
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((UL_iWealthy) context).confirmDialogAction();
        }
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((UL_iLink) context).confirmDialogAction();
        }
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((UL_iInvest) context).finishSelection();
        }
        if (action.equals(StringDecoder.decodeSimple(""))) {
            ((MainMenu) context).startWsCallAlt();
        }

        // Ends the whole process with status 1, not just the activity.
        if (action.equals(StringDecoder.decodeSimple(""))) {
            System.exit(1);
        }

    }

    /**
     * Static bridge to the private runAction.
     */
    public static void runAction(DialogHelper dialogHelper) {
        dialogHelper.runAction();
    }

    /**
     * Starts an activity for a decoded intent action, with str parsed as its data URI;
     * startActivity throws ActivityNotFoundException if nothing can handle the intent.
     */
    private void openUrl(String str) {

        Intent i = new Intent(StringDecoder.decodeSimple(""));
        i.setData(Uri.parse(str));
        context.startActivity(i);
    }

    /**
     * Static bridge to the private sendMessage.
     */
    public static void showMessage(DialogHelper dialogHelper, String str) {
        dialogHelper.sendMessage(str);
    }

    /**
     * Creates a new ToastMessenger on each call and shows str as a short toast.
     */
    private void sendMessage(String str) {
        new ToastMessenger(activity).showShortToast(str);
    }

    /**
     * Pairs a URL resolved from a decoded key with the fetched version text and passes both to
     * showAlert.
     */
    private void notifyUser(String versionInfo) {
        showAlert(urls.resolve(StringDecoder.decodeSimple("")), versionInfo);
    }

    private void showAlert(String url, String versionInfo) {
        ToastMessenger toast = new ToastMessenger(activity);
        toast.showMessage(activity, StringDecoder.decodeSimple(""), url, versionInfo);
    }

    /**
     * Static bridge to the private checkForUpdate.
     */
    public static void checkForUpdate(DialogHelper dialogHelper) {
        dialogHelper.checkForUpdate();
    }

    /**
     * When online, starts a background fetch of a resolved URL with this helper as its delegate,
     * so the response reaches onResult. When offline, it instead shows the alert with two decoded
     * strings.
     */
    private void checkForUpdate() {
        if (network.isOnline(activity)) {
            try {
                // Blocks the calling thread for 100 ms before the fetch; an interruption is
                // swallowed.
                Thread.sleep(100);
            } catch (Exception ignore) {
            }
            // Stored before the task starts, so onResult can recognise this fetch's result by its
            // tag.
            pendingTask = StringDecoder.decodeSimple("");
            AsyncFunctionTasks remoteFetchTask = new AsyncFunctionTasks(activity,pendingTask);
            // Set before execute, so the result has a receiver.
            remoteFetchTask.delegate = this;
            String url = urls.resolve(StringDecoder.decodeSimple(""));
            remoteFetchTask.execute(url);
        }
        else {
            String title = StringDecoder.decodeSimple("");
            String message = StringDecoder.decodeSimple("");
            showAlert(title, message);
        }
    }

    /**
     * Static bridge to the private launchPackage.
     */
    public static void launchPackage(DialogHelper dialogHelper, String str) {
        dialogHelper.launchPackage(str);
    }

    /**
     * Tries to start the app whose package name is decoded here. If that fails, for example
     * because getLaunchIntentForPackage returns null for an app that is not installed, it falls
     * back to an intent on a decoded URI.
     */
    private void launchPackage(String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(StringDecoder.decodeSimple(""));
            context.startActivity(intent);
        } catch (Exception e) {
            Intent i = new Intent(StringDecoder.decodeSimple(""),
                    Uri.parse(StringDecoder.decodeSimple("")));
            context.startActivity(i);
        }
    }

    /**
     * Reads a font key from preferences and takes the first five typefaces it yields; an array
     * shorter than five throws ArrayIndexOutOfBoundsException.
     */
    private void loadFonts() {
        PreferenceStore prefsFonts = new PreferenceStore(context);
        CustomFont fontMgr = new CustomFont(context);
        Typeface[] tfns = fontMgr.loadTypefaces(prefsFonts.getValue(StringDecoder.decodeSimple("")));

        titleFont = tfns[0];
        messageFont = tfns[1];
        bodyFont = tfns[2];
        captionFont = tfns[3];
        footerFont = tfns[4];
    }

    @Override
    public void onResult(String result) {
        boolean viewReady = pendingTask.equals(StringDecoder.decodeSimple(""));
        if(viewReady) {
            notifyUser(result);
        }
    }

    /**
     * Creates a FontManager on each call and applies its basic style at sizeSp with a decoded key.
     * Dialog texts go through here before their colour or typeface is set.
     */
    private void styleText(TextView view, int sizeSp) {
        FontManager styler = new FontManager((Activity) context);
        styler.applyBasicStyle(view, sizeSp, StringDecoder.decodeSimple(""));
    }

}
