/*
 * On click, looks up a row in PremCal's database keyed by the entered amount. It appends columns 6
 * to 11 of that row, and column 6 again, to the btnNd2 text, then shows the result with
 * setDisplayText.
 */
package com.app.ui.name;

import aas2.ktaxa.PremCal;

import android.database.Cursor;
import android.view.View;

public class PremCalQueryClickListener implements View.OnClickListener {

    public final PremCal cal;

    public PremCalQueryClickListener(PremCal cal){ this.cal = cal;}

    @Override
    public void onClick(View v) {

        String result = cal.btnNd2.getText().toString();
        try {
            // The selection is built by joining Literals pieces around amountInput's text.
            // Fourteen columns are requested, so indexes 6 to 11 are in range.
            Cursor c = PremCal.getDatabase(cal).query(Literals.decodeSimple(""), new String[]{Literals.decodeSimple(""),
                            Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""),
                            Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""),
                            Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")}, Literals.decodeSimple("")

                            + cal.amountInput.getText().toString() + Literals.decodeSimple(""),
                        null, null, null, Literals.decodeSimple(""));
            c.moveToPosition(0);
            // The whole concatenation is finished before it is assigned. If the cursor is empty,
            // moveToPosition(0) fails and getString throws, the catch ignores it, and result stays
            // the plain button text.
            result += Literals.decodeSimple("") + c.getString(6) + Literals.decodeSimple("") + c.getString(7)
                    + Literals.decodeSimple("") + c.getString(8)
                    + Literals.decodeSimple("") + c.getString(9)
                    + Literals.decodeSimple("") + c.getString(10)
                    + Literals.decodeSimple("") + c.getString(11) + Literals.decodeSimple("") + c.getString(6);
        } catch (Exception e) {
        }
        cal.setDisplayText(result);
    }//end onClick

}	//END CLASS - PremCalQueryClickListener
