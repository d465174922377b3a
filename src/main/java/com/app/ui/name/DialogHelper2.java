/*
 * Builds custom one-button dialogs, either text only or with an image, sized from values read
 * through PreferenceStore. The constructor loads five typefaces and reads the scale, base text
 * size, width ratio and line spacing, then shrinks the text size at larger scales. Both show
 * methods turn scale and screen density into pixel margins, and base text sizes into title,
 * message and button sizes. Text sizing goes through FontManager. In the image dialog, any failure
 * is logged and the stack trace text is shown through ToastMessenger.
 */
package com.app.ui.name;

import aas2.ktaxa.CustomFont;
import aas2.ktaxa.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class DialogHelper2 {

    /**
     * Filled by loadFonts from positions 0 to 4 of the array CustomFont returns.
     */
    public Typeface boldFont, regularFont;
    public Typeface lightFont, italicFont;
    public Typeface numericFont;
    public Context context;
    /**
     * scale multiplies every dp margin in both dialogs.
     */
    public double scale, widthRatio;
    /**
     * Reference size: buttons use it as is, the message uses it plus 1 and the title plus 2.
     */
    public int baseTextSize;
    /**
     * Line spacing multiplier for the message text. It stays 1 until the constructor overwrites it
     * from the stored value.
     */
    public float lineSpacing = 1f;


    public DialogHelper2(Context context) {
        this.context = context;
        // Fonts are loaded first, from their own stored value, independent of the numbers parsed
        // below.
        loadFonts();
        //Attribute settings
        PreferenceStore typeFace = new PreferenceStore(this.context);
        // Each stored value is parsed directly, so a value that does not parse makes the
        // constructor throw and no helper is built.
        scale = Double.parseDouble(typeFace.getValue(StringDecoder.decodeSimple("")));
        baseTextSize = Integer.parseInt(typeFace.getValue(StringDecoder.decodeSimple("")));
        widthRatio = Double.parseDouble(typeFace.getValue(StringDecoder.decodeSimple("")));

        // For example, scale 1.25 with base 16 gives 14, scale exactly 1.125 gives 15, and any
        // lower scale keeps 16. The equality test works because 1.125 is exact in binary.
        if (scale > 1.125){
            baseTextSize = baseTextSize -2;
        }
        else if (scale == 1.125) {
            baseTextSize -=1;
        }

        lineSpacing = Float.parseFloat(typeFace.getValue(StringDecoder.decodeSimple("")));
    }

    public void showMessageDialog(String title, String message) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog1btn);
        // density converts dp to pixels. The cast requires context to be an Activity, otherwise a
        // ClassCastException is thrown.
        float density = ((Activity)context).getResources().getDisplayMetrics().density;

        //Change margins for main Linear Layout
        LinearLayout linearLayoutm = (LinearLayout)dialog.findViewById(R.id.LinearLayoutm);
        LinearLayout.LayoutParams paramsm = (LinearLayout.LayoutParams) linearLayoutm.getLayoutParams();
        // Rounds dp to px. For example, scale 1.0 and density 2.0 give 10*1*2+0.5 = 20.5,
        // truncated to 20. The 15 and 2 multipliers below use the same formula.
        int margins = (int) ((10 * scale * density) + 0.5);
        paramsm.setMargins(margins, margins, margins, margins);
        linearLayoutm.setLayoutParams(paramsm);

        //Change Parent MARGIN for message text view
        TextView txMessage = (TextView)dialog.findViewById(R.id.txMessage);
        LinearLayout.LayoutParams paramstx = (LinearLayout.LayoutParams) txMessage.getLayoutParams();
        int mg = (int) ((10 * scale * density) + 0.5);
        // Only the left and top margins are set on the message; its right spacing comes from the
        // padding added further down.
        paramstx.setMargins(mg, mg, 0, 0);
        txMessage.setLayoutParams(paramstx);
        txMessage.setLineSpacing(0, lineSpacing);

        //Change Parent MARGIN for button Linear Layout
        LinearLayout linearLayoutBtn = (LinearLayout)dialog.findViewById(R.id.LinearLayoutBtn);
        LinearLayout.LayoutParams paramsBtn = (LinearLayout.LayoutParams) linearLayoutBtn.getLayoutParams();
        int margin = (int) ((15 * scale * density) + 0.5);
        paramsBtn.setMargins(0, margin, 0, 0);
        linearLayoutBtn.setLayoutParams(paramsBtn);

        //Change MARGIN for OK button
        Button btnOk = (Button)dialog.findViewById(R.id.btnOk);
        LinearLayout.LayoutParams paramsbtn = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
        int m = (int) ((2 * scale * density) + 0.5);
        paramsbtn.setMargins(m, m, m, m);
        btnOk.setLayoutParams(paramsbtn);

 	   	  // The dialog can also be dismissed with the Back key, not only with the OK button.
 	   	  dialog.setCancelable(true);

        applyTextSize(btnOk, baseTextSize);
        btnOk.setTextColor(Color.BLACK);
        // The click handler receives both this helper and the dialog, so it can act on either.
        btnOk.setOnClickListener(new DialogCancelFinishListener(this, dialog));

        TextView txTitle = (TextView)dialog.findViewById(R.id.txTitle);
        // For example, base 14 gives a title of 16, a message of 15 and a button of 14.
        applyTextSize(txTitle, (baseTextSize+2));
        Typeface plainBold = regularFont;
        // The bold look comes from the BOLD style flag applied to the regular face, not from
        // boldFont.
        txTitle.setTypeface(plainBold, Typeface.BOLD);
        txTitle.setText(title);
        applyTextSize(txMessage, (baseTextSize+1));

        //Add padding after text in dialog
        int padding = (int) ((2 * scale * density) + 0.5);
        txMessage.setPadding(0, 0, padding, 0);
        // A decoded suffix is appended to the caller's message before display.
        txMessage.setText(message + StringDecoder.decodeSimple(""));

        // The dialog is shown only after all layout params, sizes and texts are set.
        dialog.show();

    }

    public void showImageDialog(String title, String message, Drawable image) {

        // All setup is inside the try, so any failure ends in the error dialog instead of escaping
        // to the caller. Examples are a missing view or a non-Activity context.
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog1btn_image);
            float density = ((Activity)context).getResources().getDisplayMetrics().density;

            //Change margins for main Linear Layout
            LinearLayout linearLayoutm = (LinearLayout)dialog.findViewById(R.id.LinearLayoutm);
            LinearLayout.LayoutParams paramsm = (LinearLayout.LayoutParams) linearLayoutm.getLayoutParams();
            int margins = (int) ((10 * scale * density) + 0.5);
            paramsm.setMargins(margins, margins, margins, margins);
            linearLayoutm.setLayoutParams(paramsm);

            //Change Parent MARGIN for message text view
            TextView txMessage = (TextView)dialog.findViewById(R.id.txMessage);
            LinearLayout.LayoutParams paramstx = (LinearLayout.LayoutParams) txMessage.getLayoutParams();
            int mg = (int) ((10 * scale * density) + 0.5);
            paramstx.setMargins(mg, mg, 0, 0);
            txMessage.setLayoutParams(paramstx);
            txMessage.setLineSpacing(0, lineSpacing);

            //Apply the same MARGIN to the message text view once more
            LinearLayout.LayoutParams paramstt = (LinearLayout.LayoutParams) txMessage.getLayoutParams();
            int mgt = (int) ((10 * scale * density) + 0.5);
            paramstt.setMargins(mgt, mgt, 0, 0);
            txMessage.setLayoutParams(paramstt);

            //Change Parent MARGIN for button Linear Layout
            LinearLayout linearLayoutBtn = (LinearLayout)dialog.findViewById(R.id.LinearLayoutBtn);
            LinearLayout.LayoutParams paramsBtn = (LinearLayout.LayoutParams) linearLayoutBtn.getLayoutParams();
            int margin = (int) ((15 * scale * density) + 0.5);
            paramsBtn.setMargins(0, margin, 0, 0);
            linearLayoutBtn.setLayoutParams(paramsBtn);

            //Set the dialog image
            ImageView imgDialog = (ImageView)dialog.findViewById(R.id.imgDialog);
            // The view is cleared to a transparent resource and then to null before the new
            // drawable is set. If image is null, no earlier picture remains.
            imgDialog.setImageResource(android.R.color.transparent);
            imgDialog.setImageDrawable(null);
            imgDialog.setImageDrawable(image);

            //Change MARGIN for OK button
            Button btnOk = (Button)dialog.findViewById(R.id.btnOk);
            LinearLayout.LayoutParams paramsbtn = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
            int m = (int) ((2 * scale * density) + 0.5);
            paramsbtn.setMargins(m, m, m, m);
            btnOk.setLayoutParams(paramsbtn);

            dialog.setCancelable(true);

            applyTextSize(btnOk, baseTextSize);
            btnOk.setTextColor(Color.BLACK);
            // In this dialog the OK button uses DialogCancelListener3.
            btnOk.setOnClickListener(new DialogCancelListener3(this, dialog));

            TextView txTitle = (TextView)dialog.findViewById(R.id.txTitle);
            applyTextSize(txTitle, (baseTextSize+2));
            Typeface plainBold = regularFont;
            txTitle.setTypeface(plainBold, Typeface.BOLD);
            txTitle.setText(title);
            applyTextSize(txMessage, (baseTextSize+1));

            //Add padding after text in dialog
            int padding = (int) ((2 * scale * density) + 0.5);
            txMessage.setPadding(0, 0, padding, 0);
            txMessage.setText(message + StringDecoder.decodeSimple(""));

            // The window is resized after show(). The dialog then spans 90% of the screen width,
            // so 1080 px gives 972, while its height follows its content.
            dialog.show();

            //Resizing dialog to allow for word wrapping
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels ;
            int height = displayMetrics.heightPixels ;

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Copies the current window attributes so that only width and height change.
            lp.copyFrom(dialog.getWindow().getAttributes());

            lp.width = (int)(width*0.9f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            Window window = dialog.getWindow();
            window.setAttributes(lp);

        } catch (Exception ex) {
            // The same exception is logged, printed, and shown to the user as its full trace from
            // getStackTraceText.
            Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + ex.toString());
            ex.printStackTrace();
            String stacktr = DialogHelper2.getStackTraceText(ex);
            showErrorDialog(StringDecoder.decodeSimple(""), stacktr);
        }

    }

    private void loadFonts() {
        CustomFont rmvScr = new CustomFont(context);
        PreferenceStore typeFace = new PreferenceStore(this.context);
        // Indexes 0 to 4 are read, so the returned array must hold at least five typefaces.
        Typeface[] myFonts = rmvScr.loadTypefaces(typeFace.getValue(StringDecoder.decodeSimple("")));
        regularFont = myFonts[0];
        boldFont = myFonts[1];
        lightFont = myFonts[2];
        italicFont = myFonts[3];
        numericFont = myFonts[4];
    }

    /**
     * Decodes a resource and returns a filtered copy at half width and height, so 200x120 becomes
     * 100x60. The source bitmap is recycled, so only the returned one is usable. A side of 1 pixel
     * halves to 0, which createScaledBitmap rejects.
     */
    private Bitmap loadScaledBitmap(final int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        //get the new height and width of the image
        int newIconWidth = bitmapWidth/2;
        int newIconHeight = bitmapHeight/2;

        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newIconWidth, newIconHeight, true);
        bitmap.recycle();
        return resized;
    }

    //PRIVATE METHODS
    private void applyTextSize(TextView tv, int baseF) {
        FontManager apiText1 = new FontManager((Activity)context);
        apiText1.applyBasicStyle(tv, baseF, StringDecoder.decodeSimple(""));
    }

    private void showErrorDialog(String titlex, String message){
        // Errors are reported through ToastMessenger, which needs context to be an Activity.
        ToastMessenger toastr = new ToastMessenger((Activity)context);
        toastr.showMessage((Activity)context, StringDecoder.decodeSimple(""), titlex, message);
    }

    /**
     * Prints the throwable's full trace, including any causes, into an in-memory writer and
     * returns it as one string.
     */
    public static String getStackTraceText(Throwable throwableIn) {
        final Writer oos = new StringWriter();
        throwableIn.printStackTrace(new PrintWriter(oos, true));
        final StringBuffer stackTrace = ((StringWriter)oos).getBuffer();
        return stackTrace.toString();
    }

}
