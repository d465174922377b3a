package aas2.ktaxa;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.app.ui.name.IplusToggleListener;
import com.app.ui.name.ReportLaunchClickListener;
import com.app.ui.name.StringDecoder;

public class GrpIplus10 extends GroupScreen {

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

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		menuBar.setVisibility(View.GONE);

		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewGmp1);
		scrollView.setVerticalScrollBarEnabled(false);

		Button menuOption = (Button) findViewById(R.id.BtnMenuOption);
		menuOption.setTextColor(Color.GRAY);
		menuOption.setOnClickListener(new IplusToggleListener(this));

		Button coverBut = (Button) findViewById(R.id.BtnMp1Cover);
		coverBut.setTypeface(primaryFont);
		coverBut.setGravity(Gravity.RIGHT);
		coverBut.setText(formatNumber(Math.round(Double.parseDouble(primaryValue))));
		coverBut.setOnClickListener(new ReportLaunchClickListener(this, premium, sexCode, age, extraCode));

		listenForGestures();
	}

	@Override
	protected void onMenuGesture() {
		openOptionsMenu();
	}
}
