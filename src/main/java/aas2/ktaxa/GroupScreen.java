/*
 * Base activity for the group screens. Subclasses set a layout, call loadFonts before showAmount,
 * call setUpMenuBar if the layout has a menu bar, then call setUpButtons, and listenForGestures
 * last. menuBar stays null unless setUpMenuBar runs, and that null decides whether the keys and
 * the menu gesture work the bar or fall back to default handling and the options menu. The options
 * menu's share item captures the screen through TakeScreenShot.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.app.ui.name.FileShareHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TitleStyler;

import java.text.NumberFormat;
import java.util.ArrayList;

// What the group screens share: fonts, title, the menu bar that the back and menu keys and the
// gesture toggle (the options menu where a screen has no bar), and sharing a screenshot.
public class GroupScreen extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	/**
	 * Set by listenForGestures; onGesturePerformed can only be reached after that call has
	 * registered the overlay listener.
	 */
	private GestureLibrary gestureLibrary;

	/**
	 * Passed to TitleStyler by saveLangCode, and compared by subclasses to choose a layout.
	 */
	public String langCode = StringDecoder.decodeSimple("");
	public Typeface primaryFont;
	/**
	 * Null until setUpMenuBar runs; onKeyDown and onMenuGesture check for this.
	 */
	public LinearLayout menuBar;

	protected void setUpMenuBar() {
		// The current layout must contain a menubar view, or findViewById returns null and the
		// next line throws.
		menuBar = (LinearLayout) findViewById(R.id.menubar);
		menuBar.setVisibility(View.GONE);
	}

	// The scroll view without its bar, the grey menu button, and the share button where the screen has one.
	protected void setUpButtons(View.OnClickListener menuListener, View.OnClickListener shareListener) {
		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewGmp1);
		scrollView.setVerticalScrollBarEnabled(false);

		Button menuOption = (Button) findViewById(R.id.BtnMenuOption);
		menuOption.setTextColor(Color.GRAY);
		menuOption.setOnClickListener(menuListener);

		// Screens without a share action pass null, and the share button is left as the layout
		// defines it.
		if (shareListener != null) {
			Button share = (Button) findViewById(R.id.BtnShare);
			new ShareIconHelper(this).applyShareIcon(share);
			share.setTextColor(Color.WHITE);
			share.setOnClickListener(shareListener);
		}
	}

	// The illustration's amount, on its cover button.
	protected Button showAmount(String amount) {
		Button coverBut = (Button) findViewById(R.id.BtnMp1Cover);
		coverBut.setTypeface(primaryFont);
		coverBut.setGravity(Gravity.RIGHT);
		// The text is parsed, rounded to a whole number, then formatted for the locale; for
		// example, 12345.6 becomes 12346, shown as 12,346 in an English locale. A non-numeric
		// amount throws NumberFormatException. primaryFont must already be set by loadFonts.
		coverBut.setText(formatNumber(Math.round(Double.parseDouble(amount))));
		return coverBut;
	}

	protected void listenForGestures() {
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		// Without a loaded gesture library the screen finishes.
		if (!gestureLibrary.load()) {
			finish();
		}
		GestureOverlayView gestureOverlayView = (GestureOverlayView) findViewById(R.id.gestures);
		gestureOverlayView.addOnGesturePerformedListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With no menu bar, both keys fall through to the default Activity handling.
		if (menuBar != null && keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuBar.getVisibility() == View.VISIBLE) {
				menuBar.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		} else if (menuBar != null && keyCode == KeyEvent.KEYCODE_MENU) {
			toggleMenuBar();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlayView, Gesture gesture) {
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);
			// Only the best prediction counts, and only if it scores above 1.0 and has the decoded
			// name.
			if (prediction.score > 1.0) {
				if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
					onMenuGesture();
				}
			}
		}
	}

	/**
	 * Subclasses may override this; GrpIplus10 always opens the options menu instead.
	 */
	protected void onMenuGesture() {
		if (menuBar != null) {
			toggleMenuBar();
		} else {
			openOptionsMenu();
		}
	}

	private void toggleMenuBar() {
		if (menuBar.getVisibility() == View.GONE) {
			menuBar.setVisibility(View.VISIBLE);
		} else {
			menuBar.setVisibility(View.GONE);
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
			// Config_ is consumed with no action; any other item returns false and is not handled
			// here.
			case R.id.Config_:
				return true;
		}
		return false;
	}

	protected void loadFonts() {
		CustomFont customFont = new CustomFont(this);
		PreferenceStore prefStore = new PreferenceStore(this);
		// Only the first loaded typeface is kept.
		Typeface[] typefaces = customFont.loadTypefaces(prefStore.getValue(StringDecoder.decodeSimple("")));
		primaryFont = typefaces[0];
	}

	protected void saveLangCode(String title) {
		// Shows title through TitleStyler, styled for langCode; no value is stored here.
		new TitleStyler(this).showTitle(langCode, title);
	}

	protected String formatNumber(double number) {
		// Uses the default locale's grouping and at most three fraction digits.
		return NumberFormat.getInstance().format(number);
	}

	protected void shareScreenshot() {
		// Captures the current screen to a file, then shares that file's path.
		String path = new TakeScreenShot(this).takeScreenShot();
		new FileShareHelper(this).shareFile(path);
	}
}
