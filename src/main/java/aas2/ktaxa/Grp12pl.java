/*
 * Group screen that shows the sum insured with a menu bar, a share button and gestures, and gives
 * the cover button Grp12ClickListener. The static methods let other classes share a screenshot or
 * open the options menu for a given screen.
 */
package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.app.ui.name.Grp12ClickListener;
import com.app.ui.name.HideViewClickListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.VisibilityToggleClick;

public class Grp12pl extends GroupScreen {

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

		setUpMenuBar();
		// Both fields alias the menu bar view.
		hideableView = menuBar;
		collapsibleView = menuBar;

		setUpButtons(new VisibilityToggleClick(this), new HideViewClickListener(this));

		// showAmount returns the cover button, so its listener is attached after the amount is
		// shown.
		showAmount(sumIns).setOnClickListener(new Grp12ClickListener(this));

		listenForGestures();
	}

	/**
	 * Captures and shares the given screen.
	 */
	public static void afterViewHidden(Grp12pl group) {
		group.shareScreenshot();
	}

	public static void handleAction(Grp12pl group) {
		group.openOptionsMenu();
	}
}
