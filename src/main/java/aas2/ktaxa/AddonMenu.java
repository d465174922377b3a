/*
 * Builds a menu screen of seven buttons, each given its own click listener that holds this
 * activity, with sizes and fonts taken from stored preferences. onCreate reads the width scale,
 * base text size and a folder path, loads fonts, and styles every button at baseTextSize + 2 in
 * bold mainFont. For one pageType it also rescales the layout and restyles the buttons in
 * lightFont. shareFile, showMessage and the public fields let other classes copy a bundled asset
 * into the folder and open it, or show an alert.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AddonMenuClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.LaunchAppClick;
import com.app.ui.name.AddonMenuCancelListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.OpenMedCheckClickListener;
import com.app.ui.name.AddonMenuClickListener2;
import com.app.ui.name.FontManager;
import com.app.ui.name.Hosp2Listener;
import com.app.ui.name.AddonOpenListener;
import com.app.ui.name.NonMedListener;

public class AddonMenu extends Activity {
	public EditText inputField;
	public String tag = "";
	public String pageType = StringDecoder.decodeSimple("");
	public int baseTextSize = 17;
	public Typeface mainFont, boldFont, lightFont, fourthFont, fifthFont;
	/**
	 * widthScale comes from preferences, while heightScale is never assigned in this class;
	 * scaleLayout multiplies margins and sizes by them.
	 */
	public double widthScale = 1;
	public double heightScale = 1;
	/**
	 * This prefix is joined directly to the asset name in copyAndShare with no separator added, so
	 * it needs its own trailing one.
	 */
	public String folderPath;
	public int buttonSize;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addonmenu);
		buttonSize = 18;
		PreferenceStore prefStore = new PreferenceStore(this);
		widthScale = Double.parseDouble(prefStore.getValue(StringDecoder.decodeSimple("")));
		baseTextSize = Integer.parseInt(prefStore.getValue(StringDecoder.decodeSimple("")));
		loadFonts();
		// Button text follows the stored base size, so a base of 17 gives 19; the earlier value of
		// 18 is replaced here.
		buttonSize = baseTextSize + 2;
		folderPath = prefStore.getValue(StringDecoder.decodeSimple(""));
		loadPage(StringDecoder.decodeSimple(""));
		ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollViewAddon);
		scrollView.setVerticalScrollBarEnabled(false); 
		Button hosp = (Button) findViewById(R.id.BtnHosp1);
		Button hosp2 = (Button) findViewById(R.id.BtnHosp2);
		Button nonMed = (Button) findViewById(R.id.BtnNonMed);
		Button btWeightHeigh = (Button) findViewById(R.id.BtnWeighHeigh);
		Button btCovid = (Button) findViewById(R.id.BtnHealthCheck);
		Button btnCp = (Button) findViewById(R.id.BtnIncomeTax);
		Button btnCv = (Button) findViewById(R.id.BtnHealthCheckPrg);
		styleText((TextView) hosp, buttonSize);
		hosp.setTypeface(mainFont, Typeface.BOLD);
		hosp.setOnClickListener(new AddonMenuClickListener2(this));
		styleText((TextView) hosp2, buttonSize);
		hosp2.setTypeface(mainFont, Typeface.BOLD);
		hosp2.setTextColor(Color.YELLOW);
		hosp2.setOnClickListener(new Hosp2Listener(this));
		styleText((TextView) nonMed, buttonSize);
		nonMed.setTypeface(mainFont, Typeface.BOLD);
		nonMed.setOnClickListener(new NonMedListener(this));
		styleText((TextView) btWeightHeigh, buttonSize);
		btWeightHeigh.setTypeface(mainFont, Typeface.BOLD);
		btWeightHeigh.setTextColor(Color.YELLOW);
		btWeightHeigh.setOnClickListener(new AddonOpenListener(this));
		styleText((TextView) btCovid, buttonSize);
		btCovid.setTypeface(mainFont, Typeface.BOLD);
		btCovid.setOnClickListener(new OpenMedCheckClickListener(this));
		styleText((TextView) btnCv, buttonSize);
		btnCv.setTypeface(mainFont, Typeface.BOLD);
		btnCv.setOnClickListener(new AddonMenuClickListener(this));
		styleText((TextView) btnCp, buttonSize);
		btnCp.setTypeface(mainFont, Typeface.BOLD);
		btnCp.setOnClickListener(new LaunchAppClick(this));
		// scaleLayout runs before this restyle, so any base size it reduces feeds into
		// baseTextSize + 4 below. These explicit sizes also override the baseTextSize + 1 it gives
		// to any of these buttons it reaches.
		if (pageType.equals(StringDecoder.decodeSimple(""))) {
			scaleLayout();
			styleText((TextView) hosp, baseTextSize + 4);
			hosp.setTypeface(lightFont);
			styleText((TextView) hosp2, baseTextSize + 4);
			hosp2.setTypeface(lightFont);
			hosp2.setTextColor(Color.YELLOW);
			styleText((TextView) nonMed, baseTextSize + 4);
			nonMed.setTypeface(lightFont);
			styleText((TextView) btWeightHeigh, baseTextSize + 4);
			btWeightHeigh.setTypeface(lightFont);
			btWeightHeigh.setTextColor(Color.YELLOW);
			styleText((TextView) btCovid, baseTextSize + 4);
			btCovid.setTypeface(lightFont);
			styleText((TextView) btnCp, baseTextSize + 4);
			btnCp.setTypeface(lightFont);
			styleText((TextView) btnCv, baseTextSize + 2);
			btnCv.setTypeface(lightFont);
			btnCv.setTextColor(Color.YELLOW);
		}
	}
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	/**
	 * Static entry point so classes outside the activity can trigger the private copy-and-open
	 * routine on a given instance.
	 */
	public static void shareFile(AddonMenu inst) {
		inst.copyAndShare();
	}
	/**
	 * The asset is copied first so that the file exists at folderPath plus its name when another
	 * app is asked to view it.
	 */
	private void copyAndShare() {
		CopyFileFromAsset copyFileFromAsset = new CopyFileFromAsset(this);
		String assetFile = StringDecoder.decodeSimple("");
		copyFileFromAsset.copyFiles(new String[] { assetFile });
		ShowFileInOtherApps showFileInOtherApps = new ShowFileInOtherApps(this);
		showFileInOtherApps.viewFile(new StringBuilder().insert(0, folderPath).append(assetFile).toString());
	}
	
	/**
	 * message becomes the dialog title and code its body; the single button carries a cancel
	 * listener holding this activity.
	 */
	public void showMessage(String message, String code) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		AlertDialog dialog = builder.create();
        dialog.setTitle(message);
        dialog.setMessage(code);
        dialog.setButton(StringDecoder.decodeSimple(""), new AddonMenuCancelListener(this));
        dialog.show();
    }
	private void loadPage(String text) {
		TitleStyler titleStyleUtil = new TitleStyler(this);
		titleStyleUtil.showTitle(pageType, text);
	}
	private void showToast(final String message) {
		Context context = this;
		int duration = Toast.LENGTH_LONG;
		Toast.makeText(context, message, duration).show();
	}
	/**
	 * The font path comes from preferences, and the returned array must hold at least five
	 * typefaces or the indexing below throws.
	 */
	private void loadFonts() {
		CustomFont customFont = new CustomFont(this);
		String fontPath = new PreferenceStore(this).getValue(StringDecoder.decodeSimple(""));
		Typeface[] fonts = customFont.loadTypefaces(fontPath);
		mainFont = fonts[0];
		boldFont = fonts[1];
		lightFont = fonts[2];
		fourthFont = fonts[3];
		fifthFont = fonts[4];
		
	}
	/**
	 * When widthScale exceeds 1.125, the base text size is divided by a stored factor and rounded:
	 * a base of 17 with a factor of 1.5 gives 11.33, which becomes 11.
	 */
	private void scaleLayout() {
		if (widthScale > 1.125) {
			PreferenceStore prefStore = new PreferenceStore(this);
			double uiScaleFactor = Double.parseDouble(prefStore.getValue(StringDecoder.decodeSimple("")));
			baseTextSize = (int) Math.round((double) baseTextSize / uiScaleFactor);
		}
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.RelativeLayoutGraph);
		int totalChildren = relativeLayout.getChildCount();
		// Only direct children of RelativeLayoutGraph are visited. Buttons get their top margin
		// times heightScale, their left margin and width times widthScale, and text at
		// baseTextSize + 1. EditTexts get both width and height times widthScale. Example: a width
		// of 200 at widthScale 1.2 becomes 240.
		for (int childIdx = 0; childIdx < totalChildren; childIdx++) {
			View childView = relativeLayout.getChildAt(childIdx);
			ImageView imageView = null;
			if (childView instanceof ImageView) {
				imageView = (ImageView) childView;
			}
			Button button = null;
			if (childView instanceof Button) {
				button = (Button) childView;
				RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
				buttonLayoutParams.topMargin = (int) Math.round((double) buttonLayoutParams.topMargin * this.heightScale);
				buttonLayoutParams.leftMargin = (int) Math.round((double) buttonLayoutParams.leftMargin * this.widthScale);
				buttonLayoutParams.width = (int) Math.round((double) buttonLayoutParams.width * this.widthScale);
				button.setLayoutParams(buttonLayoutParams);
				styleText((TextView) button, this.baseTextSize + 1);
			}
			EditText editText = null;
			if (childView instanceof EditText) {
				editText = (EditText) childView;
				RelativeLayout.LayoutParams editTextLayoutParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
				editTextLayoutParams.width = (int) Math.round((double) editTextLayoutParams.width * this.widthScale);
				editTextLayoutParams.height = (int) Math.round((double) editTextLayoutParams.height * this.widthScale);
				editText.setLayoutParams(editTextLayoutParams);
			}
		}
	}
	/**
	 * A new FontManager is made on each call, and the page type goes along with the size.
	 */
	private void styleText(TextView textView, int textSize) {
		FontManager fontManager = new FontManager(this);
		fontManager.applyBasicStyle(textView, textSize, pageType);
	}
}
