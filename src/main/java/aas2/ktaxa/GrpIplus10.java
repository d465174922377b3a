/*
 * Group screen with one layout for every language. It shows primaryValue on the cover button and
 * passes premium, sex, age and extra code to a report listener. The menu bar is set up, so back
 * and menu work it, but the overridden onMenuGesture sends the gesture to the options menu
 * instead.
 */
package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.app.ui.name.IplusToggleListener;
import com.app.ui.name.ReportLaunchClickListener;
import com.app.ui.name.StringDecoder;

public class GrpIplus10 extends GroupScreen {

	/**
	 * Kept in a field, unlike the other extras, which live only in onCreate.
	 */
	public String primaryValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grpiplus);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadFonts();

		Bundle extras = getIntent().getExtras();
		primaryValue = extras.getString(StringDecoder.decodeSimple(""));
		String premium = extras.getString(StringDecoder.decodeSimple(""));
		String sexCode = extras.getString(StringDecoder.decodeSimple(""));
		String age = extras.getString(StringDecoder.decodeSimple(""));
		String extraCode = extras.getString(StringDecoder.decodeSimple(""));
		String caseFrom = extras.getString(StringDecoder.decodeSimple(""));
		saveLangCode(caseFrom);

		setUpMenuBar();

		// A null share listener leaves the share button untouched; sharing goes through the
		// options menu.
		setUpButtons(new IplusToggleListener(this), null);

		showAmount(primaryValue).setOnClickListener(new ReportLaunchClickListener(this, premium, sexCode, age, extraCode));

		listenForGestures();
	}

	@Override
	protected void onMenuGesture() {
		openOptionsMenu();
	}
}
