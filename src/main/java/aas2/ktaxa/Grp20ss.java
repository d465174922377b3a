/*
 * Group screen that shows only the sum insured, with a menu bar, a share button and gestures. The
 * layout follows langCode, with grp20ss as the fallback. panel and resultPanel both alias the menu
 * bar, and rebuildGroup only shares a screenshot.
 */
package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.app.ui.name.Grp20ssClickListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToggleVisibilityClickListener;

public class Grp20ss extends GroupScreen {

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

		setUpMenuBar();
		resultPanel = menuBar;
		panel = menuBar;

		setUpButtons(new ToggleVisibilityClickListener(this), new Grp20ssClickListener(this));

		// Only the amount is shown; the cover button gets no listener here.
		showAmount(sumIns);

		listenForGestures();
	}

	public static void rebuildGroup(Grp20ss group) {
		group.shareScreenshot();
	}
}
