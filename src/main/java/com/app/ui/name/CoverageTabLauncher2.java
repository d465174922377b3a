/*
 * Click handler that packs the contact details fixed at construction into a Bundle and starts the
 * CoverageTab activity from the Grp10ec screen with them as extras. The strings are captured when
 * the listener is built, so later edits on screen reach CoverageTab only if a new listener is set.
 */
package com.app.ui.name;

import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.Grp10ec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class CoverageTabLauncher2 implements View.OnClickListener {

	public final Grp10ec launcher;
	public final String name;
	public final String phone;
	public final String email;
	public final String address;
	public final String code;

	public CoverageTabLauncher2(final Grp10ec launcher, final String name,
			final String phone, final String email, final String address,
			final String code) {
		this.launcher = launcher;
		this.name = name;
		this.phone = phone;
		this.email = email;
		this.address = address;
		this.code = code;
	}

	@Override
	public void onClick(final View v) {
		final Bundle extras = new Bundle();

		// Seven putString calls are made, each under a separately decoded key; one pairs two
		// decoded strings and the last stores an empty value, and a repeated key keeps only its
		// later value.
		extras.putString(StringDecoder.decodeSimple(""), name);
		extras.putString(StringDecoder.decodeSimple(""), phone);
		extras.putString(StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""));
		extras.putString(StringDecoder.decodeSimple(""), email);
		extras.putString(StringDecoder.decodeSimple(""), address);
		extras.putString(StringDecoder.decodeSimple(""), code);
		extras.putString(StringDecoder.decodeSimple(""), "");

		// Extras are attached before startActivity, so CoverageTab can read them from its starting
		// intent.
		final Intent myIntent = new Intent(launcher, CoverageTab.class);
		myIntent.putExtras(extras);
		launcher.startActivity(myIntent);
	}
}
