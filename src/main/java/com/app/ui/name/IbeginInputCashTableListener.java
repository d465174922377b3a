/*
 * Opens the CashTable activity from the iBegin input screen. It passes plan, age, sex and pay
 * period as intent extras, plus a fixed value and a detail string built from the period and the
 * current period spinner item.
 */
package com.app.ui.name;

import aas2.ktaxa.CashTable;
import aas2.ktaxa.IbeginInput;

import android.content.Intent;
import android.view.View;

public class IbeginInputCashTableListener implements View.OnClickListener {
	public final IbeginInput ibeginInput;
	public IbeginInputCashTableListener(IbeginInput ibeginInput){
		this.ibeginInput = ibeginInput;
	}
	 public void onClick(View v) {
         //Create new Intent for CashTable activity
         Intent intent = new Intent(ibeginInput, CashTable.class);
         //Pass Plan
     	 intent.putExtra(StringDecoder.decodeSimple(""), ibeginInput.planValue);
     	 //Pass Age
     	 intent.putExtra(StringDecoder.decodeSimple(""), ibeginInput.ageValue);		
     	 //Pass Sex
     	 intent.putExtra(StringDecoder.decodeSimple(""), ibeginInput.sexValue);
     	
     	//Pass Pay year
     	intent.putExtra(StringDecoder.decodeSimple(""), ibeginInput.periodValue);
     	// Both key and value come from decoded constants rather than screen input, so this extra
     	// is the same on every click.
     	intent.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
     	//Pass period detail
     	String detail ;
     	// Decoded fragments are joined around periodValue and the selected period item. String
     	// concatenation turns a null selection into the text null.
     	detail = StringDecoder.decodeSimple("") + ibeginInput.periodValue + StringDecoder.decodeSimple("") + ibeginInput.periodSpinner.getSelectedItem();
     	
     	// Every extra key comes from StringDecoder, so CashTable can only find these values under
     	// the same decoded names.
     	intent.putExtra(StringDecoder.decodeSimple(""), detail);
     	
     	//Open CashTable activity
     	ibeginInput.startActivity(intent);	
	 }
}
