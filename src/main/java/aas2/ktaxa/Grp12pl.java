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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.app.ui.name.FileShareHelper;
import com.app.ui.name.Grp12ClickListener;
import com.app.ui.name.HideViewClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.VisibilityToggleClick;

import java.text.NumberFormat;
import java.util.ArrayList;

public class Grp12pl extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	private GestureLibrary gestureLibrary;

	public String langCode = StringDecoder.decodeSimple("");
	public Typeface primaryFont;
	public LinearLayout collapsibleView;
	public LinearLayout hideableView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp12pl2);
		} else if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp12pl3);
		} else {
			setContentView(R.layout.grp12pl);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadFonts();

		Bundle extras = getIntent().getExtras();
		String sumIns = extras.getString(StringDecoder.decodeSimple(""));
		String caseFrom = extras.getString(StringDecoder.decodeSimple(""));
		saveLangCode(caseFrom);

		collapsibleView = (LinearLayout) findViewById(R.id.menubar);
		hideableView = collapsibleView;
		collapsibleView.setVisibility(View.GONE);

		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewGmp1);
		scrollView.setVerticalScrollBarEnabled(false);

		Button menuOption = (Button) findViewById(R.id.BtnMenuOption);
		menuOption.setTextColor(Color.GRAY);
		menuOption.setOnClickListener(new VisibilityToggleClick(this));

		Button share = (Button) findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(share);
		share.setTextColor(Color.WHITE);
		share.setOnClickListener(new HideViewClickListener(this));

		Button coverBut = (Button) findViewById(R.id.BtnMp1Cover);
		coverBut.setTypeface(primaryFont);
		coverBut.setGravity(Gravity.RIGHT);
		coverBut.setText(formatNumber(Math.round(Double.parseDouble(sumIns))));
		coverBut.setOnClickListener(new Grp12ClickListener(this));

		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}
		GestureOverlayView gestureOverlayView = (GestureOverlayView) findViewById(R.id.gestures);
		gestureOverlayView.addOnGesturePerformedListener(this);
	}

	public static void afterViewHidden(Grp12pl group) {
		group.shareScreenshot();
	}

	public static void handleAction(Grp12pl group) {
		group.openOptionsMenu();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (collapsibleView.getVisibility() == View.VISIBLE) {
				collapsibleView.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (collapsibleView.getVisibility() == View.GONE) {
				collapsibleView.setVisibility(View.VISIBLE);
			} else {
				collapsibleView.setVisibility(View.GONE);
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
					if (collapsibleView.getVisibility() == View.GONE) {
						collapsibleView.setVisibility(View.VISIBLE);
					} else {
						collapsibleView.setVisibility(View.GONE);
					}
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
