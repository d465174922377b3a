/*
 * Shows the sum insured on the cover button and wires six figure buttons, each to its own coverage
 * listener, all carrying the same five extras. After picking a layout from langCode, it keeps the
 * base order: fonts before showAmount, the menu bar before setUpButtons, gestures last. mainPanel
 * and detailsPanel are both aliases of the menu bar.
 */
package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.ui.name.CoverageLaunchListener;
import com.app.ui.name.CoverageTabClickListener;
import com.app.ui.name.CoverageTabLauncher;
import com.app.ui.name.CoverageTabLauncher2;
import com.app.ui.name.Grp10ecClickListener;
import com.app.ui.name.Grp10ecCoverageClickListener;
import com.app.ui.name.OpenCoverageClickListener;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToggleVisibilityListener;

public class Grp10ec extends GroupScreen {

	public LinearLayout detailsPanel;
	public LinearLayout mainPanel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// langCode is set when the field is initialised, so the branch is decided before any view
		// exists; grp10ec is the fallback layout.
		if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp10ec2);
		} else if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grp10ec3);
		} else {
			setContentView(R.layout.grp10ec);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadFonts();

		// All values are read as strings from the extras; getExtras returns null if the Intent
		// carries none.
		Bundle extras = getIntent().getExtras();
		String sumIns = extras.getString(StringDecoder.decodeSimple(""));
		String premium = extras.getString(StringDecoder.decodeSimple(""));
		String sexCode = extras.getString(StringDecoder.decodeSimple(""));
		String age = extras.getString(StringDecoder.decodeSimple(""));
		String extraCode = extras.getString(StringDecoder.decodeSimple(""));
		String planCode = extras.getString(StringDecoder.decodeSimple(""));
		String caseFrom = extras.getString(StringDecoder.decodeSimple(""));
		// caseFrom becomes the screen title.
		saveLangCode(caseFrom);

		setUpMenuBar();
		// Both fields point at the same menu bar view, so a listener using either one acts on the
		// same panel.
		mainPanel = menuBar;
		detailsPanel = menuBar;

		setUpButtons(new ToggleVisibilityListener(this), new Grp10ecClickListener(this));

		// sumIns must parse as a number, or showAmount throws.
		showAmount(sumIns);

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

		listenForGestures();
	}

	/**
	 * Shares a screenshot, as the options menu's share item does.
	 */
	public void refreshView() {
		shareScreenshot();
	}
}
