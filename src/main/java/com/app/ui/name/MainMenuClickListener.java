/*
 * Click handler that opens the manual prospect list from the main menu. It first requires a stored
 * code, read through MainMenu, to match a second preference value. If token files exist, it shows
 * a notice and relaunches MainMenu with its own intent. An unlicensed menu gets a message instead.
 * Any exception is logged and its stack trace shown in a dialog.
 */
package com.app.ui.name;

import aas2.ktaxa.AgtManualList2;
import aas2.ktaxa.MainMenu;

import android.content.Intent;
import android.util.Log;
import android.view.View;

public class MainMenuClickListener implements View.OnClickListener{
	public final MainMenu mainMenu;

	public MainMenuClickListener(MainMenu mainMenu){
		this.mainMenu = mainMenu;
	}

	@Override
	public void onClick(View view){
		Intent ProspectList = new Intent(mainMenu, AgtManualList2.class);
		String storedCode = MainMenu.callReadPrefString(mainMenu, mainMenu.preferenceStore.getValue(Literals.decodeSimple("")));
		// A mismatch returns silently, with no message.
		if (! storedCode.equals(mainMenu.preferenceStore.getValue(Literals.decodeSimple(""))))
			return;

		try{
			if(mainMenu.hasTokenFiles()){
				MainMenu.callSendNotice(mainMenu, Literals.decodeSimple(""));
				Intent refresh = mainMenu.getIntent();
				mainMenu.exitHelper.closeActivity();
				mainMenu.startActivity(refresh);
			}else if(!mainMenu.licensed){
				MainMenu.callShowMessage(mainMenu, Literals.decodeSimple(""));
			}else{
				mainMenu.startActivity(ProspectList);
			}
		}catch (Exception e){
			Log.e(Literals.decodeSimple(""), Literals.decodeSimple("") + e.toString());
			e.printStackTrace();
			String errTxt = MainMenu.stackTraceToString(e);
			mainMenu.showDialog(Literals.decodeSimple(""), errTxt);
		}
	}
}
