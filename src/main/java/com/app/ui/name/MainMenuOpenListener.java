/*
 * Starts the IgrowInput activity when clicked, using the main menu itself as the intent's context,
 * and passes no extras.
 */
package com.app.ui.name;

import aas2.ktaxa.IgrowInput;
import aas2.ktaxa.MainMenu;

import android.content.Intent;
import android.view.View;

public class MainMenuOpenListener implements View.OnClickListener {
  private final MainMenu menu;

  public MainMenuOpenListener(MainMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(menu, IgrowInput.class);
    menu.startActivity(intent);
  }
}
