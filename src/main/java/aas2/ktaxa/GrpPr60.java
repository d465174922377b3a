/*
 * Group screen that shows only the sum insured, with the layout chosen from langCode. With no
 * setUpMenuBar call, menuBar stays null, so the keys get default handling and the gesture opens
 * the options menu, whose share item captures the screen.
 */
package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.app.ui.name.MenuButtonClickListener;
import com.app.ui.name.StringDecoder;

public class GrpPr60 extends GroupScreen {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grppr602);
		} else if (langCode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.grppr603);
		} else {
			setContentView(R.layout.grppr60);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadFonts();

		Bundle extras = getIntent().getExtras();
		String sumIns = extras.getString(StringDecoder.decodeSimple(""));
		String caseFrom = extras.getString(StringDecoder.decodeSimple(""));
		saveLangCode(caseFrom);

		setUpButtons(new MenuButtonClickListener(this), null);

		// The cover button gets no listener here.
		showAmount(sumIns);

		listenForGestures();
	}
}
