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

import com.app.ui.name.CoverageLaunchListener;
import com.app.ui.name.CoverageTabClickListener;
import com.app.ui.name.CoverageTabLauncher;
import com.app.ui.name.CoverageTabLauncher2;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.Grp10ecClickListener;
import com.app.ui.name.Grp10ecCoverageClickListener;
import com.app.ui.name.OpenCoverageClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToggleVisibilityListener;

import java.text.NumberFormat;
import java.util.ArrayList;

public class Grp10ec extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	private GestureLibrary gestureLibrary;

	public String langCode = StringDecoder.decodeSimple("");
	public Typeface primaryFont;
	public LinearLayout detailsPanel;
	public LinearLayout mainPanel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp10ec2);
		} else if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp10ec3);
		} else {
			setContentView(R.layout.grp10ec);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadFonts();

		Bundle extras = getIntent().getExtras();
		String sumIns = extras.getString(StringDecoder.decodeSimple(""));
		String premium = extras.getString(StringDecoder.decodeSimple(""));
		String sexCode = extras.getString(StringDecoder.decodeSimple(""));
		String age = extras.getString(StringDecoder.decodeSimple(""));
		String extraCode = extras.getString(StringDecoder.decodeSimple(""));
		String planCode = extras.getString(StringDecoder.decodeSimple(""));
		String caseFrom = extras.getString(StringDecoder.decodeSimple(""));
		saveLangCode(caseFrom);

		detailsPanel = (LinearLayout) findViewById(R.id.menubar);
		mainPanel = detailsPanel;
		detailsPanel.setVisibility(View.GONE);

		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewGmp1);
		scrollView.setVerticalScrollBarEnabled(false);

		Button menuOption = (Button) findViewById(R.id.BtnMenuOption);
		menuOption.setTextColor(Color.GRAY);
		menuOption.setOnClickListener(new ToggleVisibilityListener(this));

		Button share = (Button) findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(share);
		share.setTextColor(Color.WHITE);
		share.setOnClickListener(new Grp10ecClickListener(this));

		Button coverBut = (Button) findViewById(R.id.BtnMp1Cover);
		coverBut.setTypeface(primaryFont);
		coverBut.setGravity(Gravity.RIGHT);
		coverBut.setText(formatNumber(Math.round(Double.parseDouble(sumIns))));

		// each figure of the illustration opens its coverage table
		((Button) findViewById(R.id.BtnEndown)).setOnClickListener(
				new CoverageLaunchListener(this, sumIns, premium, sexCode, age, extraCode));
		((Button) findViewById(R.id.BtnEndown20)).setOnClickListener(
				new CoverageTabClickListener(this, sumIns, premium, sexCode, age, extraCode));
		((Button) findViewById(R.id.BtnEndown100)).setOnClickListener(
				new CoverageTabLauncher(this, sumIns, premium, sexCode, age, extraCode));
		((Button) findViewById(R.id.BtnReturn180)).setOnClickListener(
				new CoverageTabLauncher2(this, sumIns, premium, sexCode, age, extraCode));
		((Button) findViewById(R.id.BtnReturn200)).setOnClickListener(
				new Grp10ecCoverageClickListener(this, sumIns, premium, sexCode, age, extraCode));
		((Button) findViewById(R.id.BtnTotal)).setOnClickListener(
				new OpenCoverageClickListener(this, sumIns, premium, sexCode, age, extraCode));

		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}
		GestureOverlayView gestureOverlayView = (GestureOverlayView) findViewById(R.id.gestures);
		gestureOverlayView.addOnGesturePerformedListener(this);
	}

	public void refreshView() {
		shareScreenshot();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (detailsPanel.getVisibility() == View.VISIBLE) {
				detailsPanel.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (detailsPanel.getVisibility() == View.GONE) {
				detailsPanel.setVisibility(View.VISIBLE);
			} else {
				detailsPanel.setVisibility(View.GONE);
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
					if (detailsPanel.getVisibility() == View.GONE) {
						detailsPanel.setVisibility(View.VISIBLE);
					} else {
						detailsPanel.setVisibility(View.GONE);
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
