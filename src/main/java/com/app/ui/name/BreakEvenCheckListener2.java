/*
 * Checked-change handler for the break-even screen that keeps two dependent checkboxes in step
 * with a controlling toggle, then may rebuild the result table. Unchecking disables and clears
 * both boxes. Checking enables both but ticks only the sub box, so the main box keeps whatever
 * state it had. After either branch, the screen's productCode is compared with a fixed set of
 * decoded codes, and BreakEvenList.buildResultTable runs only on a match.
 */
package com.app.ui.name;

import aas2.ktaxa.BreakEvenList;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class BreakEvenCheckListener2 implements CompoundButton.OnCheckedChangeListener {

	public final BreakEvenList screen;
	public final CheckBox mainCheckBox;
	public final CheckBox subCheckBox;

	public BreakEvenCheckListener2(BreakEvenList screen, CheckBox mainCheckBox,CheckBox subCheckBox) {
		this.screen = screen;
		this.mainCheckBox = mainCheckBox;
		this.subCheckBox = subCheckBox;		
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		// The button argument is not consulted; only the new checked state picks the branch.
		if (!checked) {
			mainCheckBox.setEnabled(false);
			mainCheckBox.setChecked(false);

			subCheckBox.setEnabled(false);
			subCheckBox.setChecked(false);
		
		} else {
			mainCheckBox.setEnabled(true); 
			subCheckBox.setEnabled(true);
			subCheckBox.setChecked(true);
		}

		// recalculate only for the listed values
		if ( screen.productCode.equals(StringDecoder.decodeSimple("")) ||
			 screen.productCode.equals(StringDecoder.decodeSimple("")) || 
			 screen.productCode.equals(StringDecoder.decodeSimple("")) ||
			 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) ||
			 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) ||
			 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) ||
			 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) ||
			 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) || 
             screen.productCode.equals(StringDecoder.decodeSimple("")) ){
			 
			 // For any other product code the existing table stays as it was, so the checkbox
			 // changes above take effect without a recalculation.
			 BreakEvenList.buildResultTable(screen);
		}
	}    
}
