/*
 * Checks a code typed into the main menu's unlock field. On a match it clears a table and deletes
 * the database file and the token files. The field is emptied afterwards in both cases.
 */
package com.app.ui.name;

import aas2.ktaxa.MainMenu;

import android.view.View;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainMenuCodeCheckListener implements View.OnClickListener {
	public final MainMenu mainMenu;
	public MainMenuCodeCheckListener(MainMenu mainMenu){
		this.mainMenu = mainMenu;
	}
	public void onClick(View v) {
	   Calendar cal = Calendar.getInstance();
	   DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeSimple(""));
	   Date date = cal.getTime();
	   String date_ = dateFormat.format(date);
	   
	   //expected code is the stored number plus the formatted current date
       String storedDate=mainMenu.preferenceStore.getValue(mainMenu.uniqueIdKey).substring(7,15);
	   // Both parts must be numeric text, or parseLong throws. The expected code is their sum,
	   // compared against the input as decimal text.
	   long key=Long.parseLong(storedDate)+Long.parseLong(date_);
		if(mainMenu.unlockInput.getText().toString().equals(Long.toString(key))){
			mainMenu.clearTable();
			// The path is internalPath joined with a decoded name; File.delete returns false
			// rather than throwing if the file is missing.
			File database = new File(mainMenu.internalPath+StringDecoder.decodeSimple(""));
    	    database.delete();
    	    mainMenu.deleteTokenFiles();
		}
		mainMenu.unlockInput.setText("");
	}

}
