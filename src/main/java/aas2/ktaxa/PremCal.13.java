package aas2.ktaxa;

import android.app.Activity;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import com.app.ui.name.ChoiceArrays;
import com.app.ui.name.NavigationClickListener;
import com.app.ui.name.PremCalClickListener4;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TabClickListener;
import com.app.ui.name.PremCalButtonListener2;
import com.app.ui.name.SubMenuOptionClickListener;
import com.app.ui.name.ValueResolver;
import com.app.ui.name.PremCalButtonListener3;

public class PremCal extends Activity implements GestureOverlayView.OnGesturePerformedListener
{	
	
	public int textSize;
	public CheckBox cBox;
	
	public ValueResolver codeMapper;

	public RelativeLayout detailLayout;
	
	public String mode;
	public String selectedValue;
	public String planCode;
	public Typeface typeface2;
	public float density;
	public double scaleFactor;
	public	int rowHeight;	
	public int buttonBackgroundId;
	
	public double scale=1;
	public float fontScale=1;

	private void showSubMenu(String title, int menuWidth) {
		InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decodeSimple(""));
		imm.hideSoftInputFromWindow(detailLayout.getWindowToken(), 0);
		// large scales are reduced slightly so the menu still fits
		if (scale > 1.23)
			scaleFactor = scale*0.9;
		else
			scaleFactor = scale;
	
		loadFonts();
		detailLayout.setVisibility(View.GONE);
		RelativeLayout.LayoutParams vParams = (RelativeLayout.LayoutParams) detailLayout
				.getLayoutParams();
		density = getResources().getDisplayMetrics().density;
		rowHeight = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
	
		buttonBackgroundId = getResources().getIdentifier(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				getPackageName());
	
		LinearLayout ll = (LinearLayout) findViewById(R.id.menubar_itemframe);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll.getLayoutParams();
		params.width = (int) Math.round(((menuWidth*density + 0.5f)*scaleFactor));
		ll.setLayoutParams(params);
		TableLayout tl = (TableLayout) findViewById(R.id.TableLayoutSub);
		tl.removeAllViews();
		((ScrollView) findViewById(R.id.ScrollViewMain)).scrollTo(0, 0);
	
		detailLayout.setVisibility(View.VISIBLE);
		TableRow tr;
		Button btn;
		Button rowSpacer;
		
		ChoiceArrays arrays = new ChoiceArrays();
	
		// each submenu: the first entry styles the title, every row is followed by a spacer row
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
				};
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
				}
				btn.setOnClickListener(new TabClickListener(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
	
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
				};
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				btn.setLineSpacing(0, 0.8f*fontScale);
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
	
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
					btn.setTag(Integer.toString(k));
					if (subMenuItem[k].substring(0, 2).equals(
							StringDecoder.decodeSimple("")))
					{
						btn.setBackgroundResource(R.drawable.submenu_title_expire_bg);
						btn.setTextColor(Color.WHITE);
						btn.setTypeface(typeface2, Typeface.BOLD);
					}
					else if (k >=4) 
						{
							btn.setBackgroundResource(R.drawable.submenu_item_expire_bg);
							btn.setTextColor(Color.BLACK);
						}
				}
				btn.setOnClickListener(new NavigationClickListener(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));			
	
			}
		}
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			
			String[] subMenuItem = arrays.optionsFor(StringDecoder.decodeSimple(""));
	
			for (int k = 0; k < subMenuItem.length ; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				btn.setLineSpacing(0, 0.8f*fontScale);
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
					btn.setTag(Integer.toString(k));
				}
				btn.setOnClickListener(new PremCalClickListener4(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
	
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
				};
			// some plans offer a longer list of choices
			if (planCode.equals(StringDecoder.decodeSimple("")) 
					|| planCode.equals(StringDecoder.decodeSimple("")) 
					|| planCode.equals(StringDecoder.decodeSimple(""))
					)
				subMenuItem = new String[] { 
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
			};
	
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				btn.setTag(Integer.toString(k));
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
				}
				btn.setOnClickListener(new PremCalButtonListener2(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
		
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple("")),
					codeMapper.resolve(StringDecoder.decodeSimple(""))
				};
	
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				btn.setTag(Integer.toString(k));
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
				}
				btn.setOnClickListener(new PremCalButtonListener3(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
		
		if (title.equals(StringDecoder.decodeSimple("")))
		{
			btn = (Button) findViewById(R.id.BtnTitleLb);
			formatView(btn, textSize + 2);
			btn.setBackgroundResource(R.drawable.submenu_title_bg);
			btn.setTextColor(Color.WHITE);
			btn.setTypeface(typeface2, Typeface.BOLD);
			btn.setText(StringDecoder.decodeSimple(""));
			String[] subMenuItem =
				{StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
				};
	
			for (int k = 0; k < subMenuItem.length; k++) {
				tr = new TableRow(this);
				btn = new Button(this);
				btn.setText(subMenuItem[k]);
				formatView(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);
				rowSpacer = new Button(PremCal.this);
				int height=rowHeight;
				if (k == subMenuItem.length - 1){
					height = (int) Math.round(((5.0f * density + 0.5f)*scaleFactor));
				}
				rowSpacer.setBackgroundColor(Color.TRANSPARENT);
				rowSpacer.setHeight(height);
				if (k == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(typeface2, Typeface.BOLD);
				}
				if (k >= 1) {
					btn.setBackgroundResource(buttonBackgroundId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(typeface2);
				}
				btn.setOnClickListener(new SubMenuOptionClickListener(this));
				if (k > 0)
					tr.addView(btn);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
				tr = new TableRow(this);
				tr.addView(rowSpacer);
				tl.addView(tr, new TableLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT));
	
			}
		}
}
}
