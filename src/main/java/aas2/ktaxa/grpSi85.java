/*
 * Portrait screen that shows one amount computed from a sum insured passed in the intent, in one
 * of three layouts chosen by variant. onCreate picks the layout, loads fonts chosen by a stored
 * preference, wires the menu button, shows the title through TitleStyler, writes the computed
 * amount onto the BtnReturn button and loads a gesture library. A recognized gesture opens the
 * options menu, whose share item takes a screenshot and hands the file to FileShareHelper.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import com.app.ui.name.FileShareHelper;
import com.app.ui.name.MenuButtonClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;

import java.text.NumberFormat;
import java.util.ArrayList;

public class grpSi85 extends Activity implements GestureOverlayView.OnGesturePerformedListener {

    public Typeface fontM;
    public Typeface fontF;
    public Typeface fontC;
    public Typeface fontL;
    public Typeface fontE;
    private GestureLibrary gestureLibrary;
    /**
     * Set when the field is initialized and not changed here; it selects the layout in onCreate
     * and is passed to TitleStyler.
     */
    public String variant = StringDecoder.decodeSimple("");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first variant match wins; any other value falls through to the default grpsi85
        // layout.
        if (variant.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.grpsi852);
        } else if (variant.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.grpsi853);
        }
        else{
            setContentView(R.layout.grpsi85);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        loadFonts();


        Button btnMenuOption = (Button)findViewById(R.id.BtnMenuOption);


        btnMenuOption.setTextColor(Color.GRAY);
        btnMenuOption.setOnClickListener( new MenuButtonClickListener(this) );


        Bundle extras = this.getIntent().getExtras();
        String sumIns = extras.getString(StringDecoder.decodeSimple(""));
        String caseFrom = extras.getString(StringDecoder.decodeSimple(""));

        saveValue(caseFrom);

        ScrollView sv = (ScrollView)findViewById(R.id.ScrollViewGmp1);
        sv.setVerticalScrollBarEnabled(false);

        Button button1 = (Button)findViewById(R.id.BtnReturn);
        button1.setTypeface(fontF);
        button1.setGravity(Gravity.RIGHT);
        // The amount is sumIns × 26 × 15 / 100, that is sumIns × 3.9; for example 100000 gives
        // 390000. parseDouble throws if the extra is missing or not numeric.
        double ampount5 = (Double.parseDouble(sumIns) * 26 * 15) / 100;
        // Math.round gives a whole number, which is formatted with default-locale grouping, e.g.
        // 390000 becomes "390,000" in a US locale.
        String ampount5Amnt = formatNumber( Math.round(ampount5) );
        button1.setText(ampount5Amnt);


        gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
        if (!gestureLibrary.load()) {
            // finish only schedules the activity to close; the gesture listener below is still
            // attached.
            finish();
        }

        GestureOverlayView gestures = (GestureOverlayView)findViewById(R.id.gestures);
        gestures.addOnGesturePerformedListener(this);
    }



    /**
     * Takes the typefaces from CustomFont for the stored font preference; the array needs at least
     * five entries, and index 3 goes to fontE, index 4 to fontL.
     */
    private void loadFonts() {
        CustomFont customFont  = new CustomFont(this);
        PreferenceStore data = new PreferenceStore(this);
        Typeface[] arr = customFont.loadTypefaces(data.getValue(StringDecoder.decodeSimple("")));
        fontM = arr[0];
        fontF = arr[1];
        fontC = arr[2];
        fontE = arr[3];
        fontL = arr[4];
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.capture_share_menu, menu);

        return true;
    }

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        // Android returns predictions ordered best first, so index 0 is the strongest match.
        ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);

        // We want at least one prediction
        if (predictions.size() > 0) {
            Prediction prediction = predictions.get(0);
            // We want at least some confidence in the result
            if (prediction.score > 1.0) {

                prediction.name.equals(StringDecoder.decodeSimple(""));

                // Only a gesture with this name opens the options menu.
                if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
                    openOptionsMenu();
                }

                prediction.name.equals(StringDecoder.decodeSimple(""));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        int menuId = menuItem.getItemId();

        // CapShare saves a screenshot and shares its file path. Config_ is consumed without any
        // action. Any other item returns false so default handling continues.
        switch (menuId) {
            case R.id.CapShare:
                String filePath = (new TakeScreenShot(this)).takeScreenShot();
                (new FileShareHelper(this)).shareFile(filePath);
                return true;
            case R.id.Config_:
                return true;
        }
        return false;
    }

    /**
     * Nothing is stored here; variant and caseFrom are passed to TitleStyler, which shows the
     * screen title.
     */
    private void saveValue(String caseFrom) {

        (new TitleStyler(this)).showTitle(variant,caseFrom);

    }

    /**
     * Uses the default locale's number format, including its grouping separators.
     */
    private String formatNumber(double number) {
        NumberFormat nf = NumberFormat.getInstance();
        return nf.format(number);
    }

    private void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

}
