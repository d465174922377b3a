/*
 * Launches the CoverageTab activity from Grp10ec. The five strings captured at construction go
 * into an extras bundle together with two fixed values, and the keys come from StringDecoder, so
 * the receiving activity must read the same keys.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.Grp10ec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Grp10ecCoverageClickListener implements View.OnClickListener {
	public final Grp10ec grp10ec;
	public final String first;
	public final String second;
	public final String third;
	public final String fourth;
	public final String fifth;

	public Grp10ecCoverageClickListener(Grp10ec grp10ec, String first,
			String second, String third, String fourth, String fifth) {
		this.grp10ec = grp10ec;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	@Override
	public void onClick(final View view) {
		final Bundle extras = new Bundle();
		extras.putString(StringDecoder.decodeSimple(""), first);
		extras.putString(StringDecoder.decodeSimple(""), second);
		// A constant value is placed between the second and the third captured strings.
		extras.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		extras.putString(StringDecoder.decodeSimple(""), third);
		extras.putString(StringDecoder.decodeSimple(""), fourth);
		extras.putString(StringDecoder.decodeSimple(""), fifth);
		// This entry always carries an empty string.
		extras.putString(StringDecoder.decodeSimple(""), "");

		// Grp10ec serves both as the Context for the Intent and as the component that starts the
		// activity.
		final Intent coverage = new Intent(grp10ec, CoverageTab.class);
		coverage.putExtras(extras);
		grp10ec.startActivity(coverage);
	}
}
