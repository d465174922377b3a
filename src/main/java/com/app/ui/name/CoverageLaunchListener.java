/*
 * Opens the CoverageTab screen on click, passing as bundle extras the five strings captured at
 * construction, plus one fixed decoded value and one empty string.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.Grp10ec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class CoverageLaunchListener implements View.OnClickListener {
	public final Grp10ec activity;
	/**
	 * These values are fixed when the listener is built, so later changes on the Grp10ec screen do
	 * not reach the launched screen.
	 */
	public final String firstValue, secondValue, thirdValue, fourthValue, fifthValue;

	public CoverageLaunchListener(Grp10ec target, String one, String two, String three, String four, String five) {
		activity = target;
		firstValue = one;
		secondValue = two;
		thirdValue = three;
		fourthValue = four;
		fifthValue = five;
	}

	@Override
	public void onClick(View v) {
		Bundle args = new Bundle();
		args.putString(Literals.decodeSimple(""), firstValue);
		args.putString(Literals.decodeSimple(""), secondValue);
		// The one extra not taken from the constructor is a fixed decoded literal, sent on every
		// click.
		args.putString(Literals.decodeSimple(""), Literals.decodeSimple(""));
		args.putString(Literals.decodeSimple(""), thirdValue);
		args.putString(Literals.decodeSimple(""), fourthValue);
		args.putString(Literals.decodeSimple(""), fifthValue);
		args.putString(Literals.decodeSimple(""), "");
		Intent intent = new Intent(activity, CoverageTab.class);
		intent.putExtras(args);
		activity.startActivity(intent);
	}
}
