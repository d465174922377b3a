package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.app.ui.name.Grp20ssClickListener;
import com.app.ui.name.ShareIconHelper;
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

		panel = (LinearLayout) findViewById(R.id.menubar);
		menuBar = panel;
		resultPanel = panel;
		panel.setVisibility(View.GONE);

		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewGmp1);
		scrollView.setVerticalScrollBarEnabled(false);

		Button menuOption = (Button) findViewById(R.id.BtnMenuOption);
		menuOption.setTextColor(Color.GRAY);
		menuOption.setOnClickListener(new ToggleVisibilityClickListener(this));

		Button share = (Button) findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(share);
		share.setTextColor(Color.WHITE);
		share.setOnClickListener(new Grp20ssClickListener(this));

		Button coverBut = (Button) findViewById(R.id.BtnMp1Cover);
		coverBut.setTypeface(primaryFont);
		coverBut.setGravity(Gravity.RIGHT);
		coverBut.setText(formatNumber(Math.round(Double.parseDouble(sumIns))));

		listenForGestures();
	}

	public static void rebuildGroup(Grp20ss group) {
		group.shareScreenshot();
	}
}
