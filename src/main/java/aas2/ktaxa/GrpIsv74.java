/*
 * Group screen with two layouts chosen by langCode. It shows the sum insured, and its cover button
 * gets ResultLaunchClickListener with all five extras. setUpMenuBar is not called, so menuBar
 * stays null: back and menu get default handling, and the gesture opens the options menu.
 */
package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.app.ui.name.MenuButtonClickListener;
import com.app.ui.name.ResultLaunchClickListener;
import com.app.ui.name.StringDecoder;

public class GrpIsv74 extends GroupScreen {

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

		// A null share listener leaves the share button as the layout defines it.
		setUpButtons(new MenuButtonClickListener(this), null);

		showAmount(sumIns).setOnClickListener(new ResultLaunchClickListener(this, sumIns, premium, sexCode, age, extraCode));

		listenForGestures();
	}
}
