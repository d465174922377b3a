package aas2.ktaxa;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.app.ui.name.FileShareHelper;
import com.app.ui.name.Grp20ssClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToggleVisibilityClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;

public class Grp20ss extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	private GestureLibrary gestureLibrary;

	public String langCode = StringDecoder.decodeSimple("");
	public Typeface primaryFont;
	public LinearLayout panel;
	public LinearLayout resultPanel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp20ss2);
		} else if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp20ss3);
		} else {
			setContentView(R.layout.grp20ss);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadFonts();

		Bundle extras = getIntent().getExtras();
		String sumIns = extras.getString(StringDecoder.decodeSimple(""));
		String caseFrom = extras.getString(StringDecoder.decodeSimple(""));
		saveLangCode(caseFrom);

		panel = (LinearLayout) findViewById(R.id.menubar);
		resultPanel = panel;
		panel.setVisibility(View.GONE);

		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewGmp1);
		scrollView.setVerticalScrollBarEnabled(false);

		Button menuOption = (Button) findViewById(R.id.BtnMenuOption);
		menuOption.setTextColor(Color.GRAY);
		menuOption.setOnClickListener(new ToggleVisibilityClickListener(this));

		Button share = (Button) findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(share);
		share.setTextColor(Color.WHITE);
		share.setOnClickListener(new Grp20ssClickListener(this));

		Button coverBut = (Button) findViewById(R.id.BtnMp1Cover);
		coverBut.setTypeface(primaryFont);
		coverBut.setGravity(Gravity.RIGHT);
		coverBut.setText(formatNumber(Math.round(Double.parseDouble(sumIns))));

		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}
		GestureOverlayView gestureOverlayView = (GestureOverlayView) findViewById(R.id.gestures);
		gestureOverlayView.addOnGesturePerformedListener(this);
	}

	public static void rebuildGroup(Grp20ss group) {
		group.shareScreenshot();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (panel.getVisibility() == View.VISIBLE) {
				panel.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (panel.getVisibility() == View.GONE) {
				panel.setVisibility(View.VISIBLE);
			} else {
				panel.setVisibility(View.GONE);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlayView, Gesture gesture) {
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);
			if (prediction.score > 1.0) {
				if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
					if (panel.getVisibility() == View.GONE) {
						panel.setVisibility(View.VISIBLE);
					} else {
						panel.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	private void loadFonts() {
		CustomFont customFont = new CustomFont(this);
		PreferenceStore prefStore = new PreferenceStore(this);
		Typeface[] typefaces = customFont.loadTypefaces(prefStore.getValue(StringDecoder.decodeSimple("")));
		primaryFont = typefaces[0];
	}

	private void saveLangCode(String title) {
		new TitleStyler(this).showTitle(langCode, title);
	}

	private String formatNumber(double number) {
		return NumberFormat.getInstance().format(number);
	}

	private void shareScreenshot() {
		String path = new TakeScreenShot(this).takeScreenShot();
		new FileShareHelper(this).shareFile(path);
	}
}
