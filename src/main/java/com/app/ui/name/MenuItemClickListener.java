/*
 * Handles a tap on a MenuBtnItem button by hiding the given layout, finding the button's text in
 * labels, and acting on the matched index. Index 1 shares from the menu item. Index 2 saves
 * screenshots by casting menuItem.context to the screen class selected by comparing expected with
 * decoded names.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;
import aas2.ktaxa.BenefitSummary;
import aas2.ktaxa.CashTable;
import aas2.ktaxa.CompleteHealthBenefit;
import aas2.ktaxa.IcareBenefit;
import aas2.ktaxa.IgrowBenefit;
import aas2.ktaxa.MenuBtnItem;
import aas2.ktaxa.ReturnTab;
import aas2.ktaxa.UL_iWealthy;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class MenuItemClickListener implements View.OnClickListener {
	public final MenuBtnItem menuItem;
	public final RelativeLayout layout;
	public final String[] labels;
	public final String expected;

	public MenuItemClickListener(MenuBtnItem menuItem, RelativeLayout layout, String[] labels, String expected) {
		this.menuItem = menuItem;
		this.layout = layout;
		this.labels = labels;
		this.expected = expected;
	}

	@Override
	public void onClick(View v) {
		layout.setVisibility(View.GONE);

		// Index of the label matching the clicked button's text
		int j = 0;
		// The clicked view is cast to Button, so any other view type throws ClassCastException. If
		// nothing matches, or labels[0] matches, j stays 0 and no action follows. With duplicate
		// labels, the last matching index wins because the loop never stops early.
		for (int i = 0; i < labels.length; i++) {
			if (((Button)v).getText().toString().equals(labels[i])) {
				j = i;
			}
		}

		switch (j) {
		case 1:
			MenuBtnItem.shareFromItem(menuItem);
			break;
		default:
			break;
		}

		if (j == 2) {

			// Each check is separate, so whenever expected matches a name, menuItem.context must
			// be an instance of that screen class or the cast throws ClassCastException.
			if (expected.equals(StringDecoder.decodeSimple(""))) {
				((CashTable) menuItem.context).exportScreenshots();
			}
			if (expected.equals(StringDecoder.decodeSimple(""))) {
				((BenefitSummary) menuItem.context).saveScreenshots();
			}
			if (expected.equals(StringDecoder.decodeSimple(""))) {
				((ReturnTab) menuItem.context).takeScreenshots();
			}
			if (expected.equals(StringDecoder.decodeSimple(""))) {
				((AccumulateList) menuItem.context).captureScrollScreenshots();
			}
			if (expected.equals(StringDecoder.decodeSimple(""))) {
				((IgrowBenefit) menuItem.context).saveScreenshots();
			}
			if (expected.equals(StringDecoder.decodeSimple(""))) {
				((CompleteHealthBenefit) menuItem.context).saveScreenshots();
			}
			if (expected.equals(StringDecoder.decodeSimple(""))) {
				((IcareBenefit) menuItem.context).saveScreenshots();
			}
			if (expected.equals(StringDecoder.decodeSimple(""))) {
				((UL_iWealthy) menuItem.context).saveScreenshots();
			}
		}
	}
}
