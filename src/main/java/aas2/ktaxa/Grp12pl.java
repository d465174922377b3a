package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.app.ui.name.Grp12ClickListener;
import com.app.ui.name.HideViewClickListener;
import com.app.ui.name.ShareIconHelper;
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

		collapsibleView = (LinearLayout) findViewById(R.id.menubar);
		menuBar = collapsibleView;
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

		listenForGestures();
	}

	public static void afterViewHidden(Grp12pl group) {
		group.shareScreenshot();
	}

	public static void handleAction(Grp12pl group) {
		group.openOptionsMenu();
	}
}
