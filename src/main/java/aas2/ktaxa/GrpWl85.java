/*
 * Group screen with a single layout that shows the sum insured, with a menu bar toggled by keys
 * and gestures, and a share button. overlay and detailsPanel both alias the menu bar, and
 * openGroup only shares a screenshot.
 */
package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.app.ui.name.GrpWl85ClickListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.Wl85GroupToggleListener;

public class GrpWl85 extends GroupScreen {

	public LinearLayout detailsPanel;
	public LinearLayout overlay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grpwl85);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadFonts();

		Bundle extras = getIntent().getExtras();
		String sumIns = extras.getString(StringDecoder.decodeSimple(""));
		String caseFrom = extras.getString(StringDecoder.decodeSimple(""));
		saveLangCode(caseFrom);

		setUpMenuBar();
		overlay = menuBar;
		detailsPanel = menuBar;

		setUpButtons(new Wl85GroupToggleListener(this), new GrpWl85ClickListener(this));

		showAmount(sumIns);

		listenForGestures();
	}

	public static void openGroup(GrpWl85 group) {
		group.shareScreenshot();
	}
}
