/*
 * Click handler that, on every click, calls BreakEvenList.showMessage with the held list and two
 * decoded literal strings.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.view.View;

public class BreakEvenClickListener2 implements View.OnClickListener {
    public final BreakEvenList list;

    public BreakEvenClickListener2(BreakEvenList breakevenlist){
        list = breakevenlist;
    }

    @Override
    public void onClick(View v) {
        BreakEvenList.showMessage(list,
                Literals.decodeSimple(""),
                Literals.decodeSimple(""));
    }
}
