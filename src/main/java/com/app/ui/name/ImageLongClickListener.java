package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;
import android.widget.ImageView;

// Long click on the main logo: switches it to the other picture of the menu's icon list.
public class ImageLongClickListener implements View.OnLongClickListener {
	public final MainMenu menu;
	public final ImageView imageView;

	public ImageLongClickListener(MainMenu menu, ImageView imageView) {
		this.menu = menu;
		this.imageView = imageView;
	}

	@Override
	public boolean onLongClick(View v) {
		Integer next = menu.drawableIds.get(0).equals(imageView.getTag()) ? menu.drawableIds.get(1) : menu.drawableIds.get(0);
		imageView.setImageResource(next.intValue());
		imageView.setTag(next);
		return true;
	}
}
