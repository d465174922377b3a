/*
 * TextWatcher that clears UL_iWealthy's results whenever the watched text changes and is not
 * empty; the other two callbacks do nothing.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iWealthy;

import android.text.Editable;
import android.text.TextWatcher;

public class WealthyTextWatcher implements TextWatcher 
{
    public final UL_iWealthy wealthy;
    
    public WealthyTextWatcher(UL_iWealthy wealthy)
    {
        this.wealthy = wealthy;
    }
    
    public void afterTextChanged (Editable s) {}
    public void beforeTextChanged (CharSequence s, int start, int count, int after) {}
    public void onTextChanged (CharSequence s, int start, int before, int count)
    {
        // Clearing the field to empty leaves any shown results in place.
        if(s.length() != 0) 
        {
            UL_iWealthy.clearResults(this.wealthy);
        }

    }

}
