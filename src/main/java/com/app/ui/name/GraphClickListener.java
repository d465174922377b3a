/*
 * Starts GraphActivity from the IcareInput_ screen on each click; the intent carries no extras.
 */
package com.app.ui.name;

import aas2.ktaxa.GraphActivity;
import aas2.ktaxa.IcareInput_;

import android.content.Intent;
import android.view.View;

public class GraphClickListener implements View.OnClickListener {

	public final IcareInput_ input;

	public GraphClickListener(IcareInput_ input) {
		this.input = input;
	}

	@Override
	public void onClick(View v) {
		input.startActivity(new Intent(input, GraphActivity.class));
	}
}
