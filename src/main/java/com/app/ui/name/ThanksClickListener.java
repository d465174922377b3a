/*
 * On click, loads the thankslot drawable from MainMenu's resources and shows it in an image dialog
 * through menu.dialogHelper2, along with two decoded strings.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;
import aas2.ktaxa.R;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ThanksClickListener implements View.OnClickListener {
	public final MainMenu menu;

	public ThanksClickListener(MainMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View view) {
		Drawable drawable = menu.getResources().getDrawable(R.drawable.thankslot);
		menu.dialogHelper2.showImageDialog(StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), drawable);
	}
}
