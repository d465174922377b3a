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
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ScrollView;

import com.app.ui.name.FileShareHelper;
import com.app.ui.name.MenuButtonClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ResultLaunchClickListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;

import java.text.NumberFormat;
import java.util.ArrayList;

public class GrpIsv74 extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	private GestureLibrary gestureLibrary;

	public String langCode = StringDecoder.decodeSimple("");
	public Typeface primaryFont;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grpisv742);
		} else {
			setContentView(R.layout.grpisv74);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadFonts();

		Bundle extras = getIntent().getExtras();
		String sumIns = extras.getString(StringDecoder.decodeSimple(""));
		String premium = extras.getString(StringDecoder.decodeSimple(""));
		String sexCode = extras.getString(StringDecoder.decodeSimple(""));
		String age = extras.getString(StringDecoder.decodeSimple(""));
		String extraCode = extras.getString(StringDecoder.decodeSimple(""));
		String caseFrom = extras.getString(StringDecoder.decodeSimple(""));
		saveLangCode(caseFrom);

		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewGmp1);
		scrollView.setVerticalScrollBarEnabled(false);

		Button menuOption = (Button) findViewById(R.id.BtnMenuOption);
		menuOption.setTextColor(Color.GRAY);
		menuOption.setOnClickListener(new MenuButtonClickListener(this));

		Button coverBut = (Button) findViewById(R.id.BtnMp1Cover);
		coverBut.setTypeface(primaryFont);
		coverBut.setGravity(Gravity.RIGHT);
		coverBut.setText(formatNumber(Math.round(Double.parseDouble(sumIns))));
		coverBut.setOnClickListener(new ResultLaunchClickListener(this, sumIns, premium, sexCode, age, extraCode));

		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}
		GestureOverlayView gestureOverlayView = (GestureOverlayView) findViewById(R.id.gestures);
		gestureOverlayView.addOnGesturePerformedListener(this);
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlayView, Gesture gesture) {
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);
			if (prediction.score > 1.0) {
				if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
					openOptionsMenu();
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.capture_share_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case R.id.CapShare:
				shareScreenshot();
				return true;
			case R.id.Config_:
				return true;
		}
		return false;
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
