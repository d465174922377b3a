/*
 * Shows a portrait screen of figures derived from one numeric string passed in the launching
 * intent: three buttons show 33%, 180% and 27% of it. onCreate picks a layout, loads fonts, reads
 * scale factors and a base text size from PreferenceStore, fills the buttons, then styles the
 * share button and runs applyScale, which resizes and recolors the children of one RelativeLayout.
 * The shared fields widthScale, heightScale, baseTextSize and the typefaces must be set before
 * those helpers run. A menu bar starts hidden and is toggled by the Menu key or a recognized
 * gesture; Back closes it before closing the screen. Screenshots are shared through an options
 * item or the static shareScreenshotOf.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.FileShareHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.Grp25pgHideListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.VisibilityToggleListener3;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public class Grp25pg extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	private GestureLibrary gestureLibrary;

	/**
	 * Compared when choosing the layout and passed to FontManager and TitleStyler; this class
	 * never reassigns it, so onCreate always tests its initial value.
	 */
	public String langCode = StringDecoder.decodeSimple("");
	/**
	 * These defaults are replaced in onCreate from stored preferences before any styling runs, and
	 * applyScale may lower baseTextSize further.
	 */
	public int baseTextSize = 17;
	public double widthScale =1;
	public double heightScale =1;
	/**
	 * Filled by loadFonts from indexes 0 to 4 of the CustomFont array, in the order the fields are
	 * declared.
	 */
	public Typeface primaryFont;
	public Typeface tertiaryFontAlt;
	public Typeface tertiaryFont;
	public Typeface secondaryFont;
	public Typeface quinaryFont;
	/**
	 * Hidden at start; Back, the Menu key and one gesture change its visibility.
	 */
	public LinearLayout menuBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below; saveLangCode runs later, so
		// this choice depends only on the field's initial value.
		if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp25pg2);
		}      
		else if(langCode.equals(StringDecoder.decodeSimple(""))){
			setContentView(R.layout.grp25pg3);
		} else {
			setContentView(R.layout.grp25pg);  
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	

		// Fonts load before any button is styled, because the typeface fields stay null until this
		// runs.
		loadFonts();

		Intent intent = getIntent();
		Bundle extras = intent.getExtras(); //I pick up the value here!		
		/*pick up values from extras*/
		String gmp1 = extras.getString(StringDecoder.decodeSimple(""));
		String calLang = extras.getString(StringDecoder.decodeSimple(""));		
		// Passes the current langCode and the extra to TitleStyler; the field itself is not
		// changed here.
		saveLangCode(calLang);

		menuBar = (LinearLayout)findViewById(R.id.menubar);  
		menuBar.setVisibility(View.GONE);
		/*my configurations settings*/
		PreferenceStore prefStore2 = new PreferenceStore(this);
		// Each stored value must parse as the given type; the two scales later multiply margins,
		// sizes and bitmaps in applyScale, scaleImage and setupShareButton.
		widthScale = Double.parseDouble(prefStore2.getValue(StringDecoder.decodeSimple("")));
		baseTextSize = Integer.parseInt(prefStore2.getValue(StringDecoder.decodeSimple("")));
		heightScale = Double.parseDouble(prefStore2.getValue(StringDecoder.decodeSimple("")));
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		//view
		ScrollView scrollView1 = (ScrollView)findViewById(R.id.ScrollViewGmp1); //view 
		scrollView1.setVerticalScrollBarEnabled(false);		
		Button menuOption = (Button)findViewById(R.id.BtnMenuOption);
		// Styled with the preference size; applyScale restyles this button at its end, after it
		// may have lowered the size, and that styleText call also replaces this gray with black.
		styleText(menuOption,baseTextSize);
		menuOption.setTextColor(Color.GRAY);
		VisibilityToggleListener3 menuClick = new VisibilityToggleListener3(Grp25pg.this); 
		menuOption.setOnClickListener(menuClick);	
		Button endownBut = (Button)findViewById(R.id.BtnEndown35);
		Button returnBut = (Button)findViewById(R.id.BtnReturn178); 
		Button divBut35 = (Button)findViewById(R.id.BtnDiv30); 
		Button totalBut = (Button)findViewById(R.id.BtnTotal243);  
		//alignment 
		endownBut.setGravity(Gravity.RIGHT);
		returnBut.setGravity(Gravity.RIGHT);
		divBut35.setGravity(Gravity.RIGHT);
		totalBut.setGravity(Gravity.RIGHT);
		// set numbers
		endownBut.setTypeface(primaryFont);
		// Each amount is a percentage of gmp1 rounded to a whole number: for gmp1 "1000" the
		// buttons show 330, 1800 and 270, grouped by the device locale.
		endownBut.setText(formatNumber(Math.round(((33*Double.parseDouble(gmp1))/100))));
		returnBut.setTypeface(primaryFont);
		returnBut.setText(formatNumber(Math.round(((180*Double.parseDouble(gmp1))/100))));
		divBut35.setTypeface(primaryFont);
		divBut35.setText(formatNumber(Math.round(((27*Double.parseDouble(gmp1))/100))));
		totalBut.setTypeface(tertiaryFontAlt);
		totalBut.setText("");
		double precalc = Math.round(((243*Double.parseDouble(gmp1))/100));
		// setupShareButton runs before applyScale, so the share text uses baseTextSize - 1 from
		// preferences, not the possibly reduced value.
		setupShareButton();
		applyScale();
		// If the gesture set in the raw resource cannot be loaded, the activity is finished.
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}
		GestureOverlayView gestureOverlayView = (GestureOverlayView) findViewById(R.id.gestures);
		gestureOverlayView.addOnGesturePerformedListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open menu bar and closes the screen only when the bar is already
		// hidden; both handled keys are consumed by returning true.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {    // Back Button
			if(menuBar.getVisibility() == View.VISIBLE) {	 //check visibility
				menuBar.setVisibility(View.GONE);
			} else {
				finish();
			} 
			return true;
		}	
		else if((keyCode == KeyEvent.KEYCODE_MENU)) {// Hardware Menu Key		
			/*Visibility of my menu */
			if(menuBar.getVisibility() == View.GONE) {	 //check visibility
				menuBar.setVisibility(View.VISIBLE);
			} else {
				menuBar.setVisibility(View.GONE);
			} 
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		if (predictions.size() > 0) {
			// Only the best-scoring prediction is checked, and only when its score is above 1.0,
			// so weak matches do nothing.
			Prediction prediction = predictions.get(0);
			if (prediction.score > 1.0) {
				if ((prediction.name.equals(StringDecoder.decodeSimple("")))) {
				}
				// This gesture name changes the menu bar visibility the same way the Menu key
				// does.
				if ((prediction.name.equals(StringDecoder.decodeSimple("")))) {
					/*Visibility of my menu */
					if(menuBar.getVisibility() == View.GONE) {	 //check visibility
						menuBar.setVisibility(View.VISIBLE);
					} else {
						menuBar.setVisibility(View.GONE);
					}
				}
				if ((prediction.name.equals(StringDecoder.decodeSimple("")))) {
				}
			}
		}	
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The config item is consumed with no further action.
		case R.id.Config_: { 
			return true;
		}  
		case R.id.CapShare: {
			// The file path returned by TakeScreenShot is handed straight to FileShareHelper, the
			// same steps as shareScreenshot.
			TakeScreenShot objTS = new TakeScreenShot(Grp25pg.this);
			String path=objTS.takeScreenShot();          	
			FileShareHelper objShare = new FileShareHelper(Grp25pg.this);
			objShare.shareFile(path); 		    	             
			return true;
		}  
		default: {
			return false;
		}
		}  
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		return true; 
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Lets other classes trigger the private shareScreenshot on a given instance.
	 */
	public static void shareScreenshotOf(Grp25pg someActivity) {
		someActivity.shareScreenshot();
	}


	private void applyScale(){  
		// On larger width scales the base text size is divided by a separately stored factor: 17
		// with a factor of 1.25 gives 13.6, which rounds to 14. The division is in doubles, so
		// nothing is truncated before rounding.
		if (widthScale > 1.125) {
			PreferenceStore prefStore2 = new PreferenceStore(Grp25pg.this);
			double scale2 = Double.parseDouble(prefStore2.getValue(StringDecoder.decodeSimple("")));
			baseTextSize = (int) Math.round(baseTextSize/scale2);  
		}

		RelativeLayout layout = (RelativeLayout)findViewById(R.id.RelativeLayoutGraph);
		// Only direct children of RelativeLayoutGraph are visited, which is why the casts to
		// RelativeLayout.LayoutParams hold.
		for (int i = 0, l = layout.getChildCount(); i < l; i++) {
			View child2 = layout.getChildAt(i);
			if (child2 instanceof ImageView) {
				ImageView imgView = (ImageView) child2; 
				scaleImage(imgView);
			} 
			if (child2 instanceof Button) {
				Button button = (Button)child2;
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)child2.getLayoutParams(); 
				// Top margins scale by heightScale and left margins by widthScale: a topMargin of
				// 40 with heightScale 1.5 becomes 60.
				params.topMargin = (int) Math.round(params.topMargin * heightScale); 
				params.leftMargin = (int) Math.round(params.leftMargin * widthScale); 
				child2.setLayoutParams(params);
				styleText(button, baseTextSize+1);
				// Every button first gets black text one size above base; the four listed IDs then
				// override the color and, for two of them, the typeface.
				button.setTextColor(Color.BLACK);
				if(child2 == findViewById(R.id.BtnDivLevel)){
					button.setTypeface(primaryFont, Typeface.BOLD);
					button.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
				} else if(child2 == findViewById(R.id.BtnDivPerc)){
					button.setTypeface(tertiaryFontAlt);
					button.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
				} else if(child2 == findViewById(R.id.BtnDiv30)){
					button.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));
				} else if(child2 == findViewById(R.id.BtnMp1Cover)){
					button.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));		
				}
			}  
			if (child2 instanceof EditText) {
				EditText editText = (EditText)child2;
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)child2.getLayoutParams(); 
				// Edit fields scale both width and height by widthScale, so their proportions stay
				// the same.
				params.width = (int) Math.round(params.width * widthScale); 
				params.height = (int) Math.round(params.height * widthScale); 
				child2.setLayoutParams(params);
			}
		}
		Button menuOption = (Button)findViewById(R.id.BtnMenuOption); 
		// Runs after the loop so the menu button picks up the possibly reduced base size.
		styleText(menuOption,baseTextSize);
	}

	private void shareScreenshot() {
		TakeScreenShot objTS = new TakeScreenShot(Grp25pg.this);
		String path=objTS.takeScreenShot();          	
		FileShareHelper objShare = new FileShareHelper(Grp25pg.this);
		objShare.shareFile(path); 	  
	}

	/*applyShareIcon()*/
	private void setupShareButton(){
		Button share = (Button)findViewById(R.id.BtnShare);
		ShareIconHelper shareBtn = new ShareIconHelper(Grp25pg.this);
		shareBtn.applyShareIcon(share); 
		styleText(share,baseTextSize-1);
		share.setTextColor(Color.WHITE); 
		// The share button sits in a TableRow, so its params are TableRow.LayoutParams; its height
		// scales by widthScale, so 48 becomes 72 at 1.5.
		TableRow.LayoutParams  params = (TableRow.LayoutParams)share.getLayoutParams();
		params.height = (int) Math.round(params.height * widthScale);
		share.setLayoutParams(params);

		Grp25pgHideListener hideScreen = new Grp25pgHideListener(Grp25pg.this);
		share.setOnClickListener(hideScreen);
	}

	private void scaleImage (ImageView view) {
		// Get bitmap from the the ImageView.
		Bitmap bitmap = null;

		try {
			Drawable drawing = view.getDrawable();
			bitmap = ((BitmapDrawable) drawing).getBitmap();
		} catch (NullPointerException e) {
			// A view with no drawable makes getBitmap fail on null, and that is reported as
			// NoSuchElementException.
			throw new NoSuchElementException(StringDecoder.decodeSimple(""));
		} catch (ClassCastException e) {
		}
		// Get current dimensions
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Both sides are scaled by the width scale
		int widthScaled = (int)Math.round((double)width * widthScale);
		// Height also uses widthScale so the image keeps its aspect ratio: 200x100 at 1.5 becomes
		// 300x150, giving xScale and yScale of 1.5.
		int heightScaled = (int)Math.round((double)height * widthScale); 
		// Decide how much to scale the width, and how much to scale the height
		float xScale = ((float) widthScaled) / width;
		float yScale = ((float) heightScaled) / height;
		// Create a matrix to scale it with the factors we want
		Matrix matrix = new Matrix();
		matrix.postScale(xScale, yScale);

		// Create a new bitmap from the old one scaled.
		Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		view.setImageBitmap(scaled);
	}

	/* style page*/
	private void loadFonts() {
		CustomFont customFont = new CustomFont(Grp25pg.this);
		PreferenceStore prefStore = new PreferenceStore(Grp25pg.this);
		String fontType = prefStore.getValue(StringDecoder.decodeSimple(""));
		// The returned array needs at least five entries, or the index reads throw
		// ArrayIndexOutOfBoundsException.
		final Typeface[] typefaces = customFont.loadTypefaces(fontType);
		primaryFont = typefaces[0];
		tertiaryFontAlt = typefaces[1];
		tertiaryFont = typefaces[2];
		secondaryFont = typefaces[3];
		quinaryFont = typefaces[4];

	}

	private void styleText (TextView view,int baseTextSize1){
		// FontManager applies the size and language-based styling, then the color is forced to
		// black, so callers set any other color afterwards.
		new FontManager(Grp25pg.this).applyBasicStyle(view,baseTextSize1,langCode);
		view.setTextColor(Color.BLACK);
	}

	private void showToast(String message) {
		Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
		toast.show();
	}

	private void saveLangCode(String langCode1){
		new TitleStyler(Grp25pg.this).showTitle(langCode,langCode1);
	}

	private String formatNumber(double number) {
		// Uses the default locale's grouping and at most three fraction digits, so 1800.0 formats
		// as 1,800 in an English locale.
		NumberFormat nf = NumberFormat.getInstance();
		return nf.format(number);
	}
}
