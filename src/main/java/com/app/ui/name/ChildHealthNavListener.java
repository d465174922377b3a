/*
 * Routes the report spinner on the child health input screen to one of five report screens, each
 * started with the screen's current sum insured, sex, age and related extras. The branch comes
 * from the spinner's selected position, not the callback's position argument, and position 0
 * matches no branch. Positions 4 and 5 recalculate the input screen first so the premium they pass
 * is current. After the branches, the spinner is put back at position 0 so the same report can be
 * picked again.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;
import aas2.ktaxa.BreakEvenList;
import aas2.ktaxa.CashTable;
import aas2.ktaxa.CompleteHealthBenefit;
import aas2.ktaxa.Grp25pl;
import aas2.ktaxa.IchildHealthInput;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

public class ChildHealthNavListener implements AdapterView.OnItemSelectedListener {
		    public final IchildHealthInput input;

        public ChildHealthNavListener(IchildHealthInput ih) {
            input = ih;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 1 opens the complete health benefit screen with the chosen health plan
            // text, a fixed extra and the age.
            if (input.reportSpinner.getSelectedItemPosition() == 1) {
                Intent pager4 = new Intent(input, CompleteHealthBenefit.class);
                // hPlanSpinner needs a selected item here, since toString() is called on it
                // directly.
                pager4.putExtra(StringDecoder.decodeSimple(""), input.hPlanSpinner.getSelectedItem().toString());
                pager4.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
                pager4.putExtra(StringDecoder.decodeSimple(""), input.age);
                input.startActivity(pager4);
            } else if (input.reportSpinner.getSelectedItemPosition() == 2) {   	
        	    	// Position 2 passes its values as a Bundle instead of single extras; either
        	    	// way they end up in the started intent's extras.
        	    	Bundle data2 = new Bundle();
    		    	data2.putString(StringDecoder.decodeSimple(""),input.sumInsuredText);
    		    	String sexx = StringDecoder.decodeSimple("");
    		    	// Two-way sex code: the default is kept only when input.sex equals the
    		    	// compared decoded value, and any other value takes the alternative. input.sex
    		    	// must be non-null because equals is called on it.
    		    	if(!input.sex.equals(StringDecoder.decodeSimple(""))) sexx = StringDecoder.decodeSimple("");
    		    	// insert(0, ...) on an empty builder acts like append, so the result is
    		    	// prefix, age, separator, sex code in that order; for an age of 5 it reads
    		    	// prefix + "5" + separator + code.
    		    	String ages = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(input.age).append(StringDecoder.decodeSimple("")).append(sexx).toString();
    		    	data2.putString(StringDecoder.decodeSimple(""),ages);
    	    		Intent pager2 = new Intent(input,Grp25pl.class);
    	    		pager2.putExtras(data2);
    	    		input.startActivity(pager2);
    	    	
        	    	
        	    } else if (input.reportSpinner.getSelectedItemPosition() == 3) {
        	    	
        	    	
                // Position 3 opens the cash table with sum insured, sex and age, plus the same
                // age-and-sex string built as in position 2.
                Intent pager3 = new Intent(input, CashTable.class);
                pager3.putExtra(StringDecoder.decodeSimple(""), input.sumInsuredText);
                pager3.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple("") );
                pager3.putExtra(StringDecoder.decodeSimple(""), input.sex);
                pager3.putExtra(StringDecoder.decodeSimple(""), input.age);
                pager3.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
                String sex = StringDecoder.decodeSimple("");
                if(!input.sex.equals(StringDecoder.decodeSimple(""))) sex = StringDecoder.decodeSimple("");
        		    	String monthly = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(input.age).append(StringDecoder.decodeSimple("")).append(sex).toString();
                pager3.putExtra(StringDecoder.decodeSimple(""), monthly);
                input.startActivity(pager3);
            	} else if (input.reportSpinner.getSelectedItemPosition() == 4) {
            		// Recalculates before input.premium is read, so the premium extras reflect the
            		// screen's current inputs.
            		IchildHealthInput.recalculate(input);	
            		 
            		Intent pager5 = new Intent(input, AccumulateList.class);
            		pager5.putExtra(StringDecoder.decodeSimple(""),input.sumInsuredText );
            		// Double.toString gives forms such as "1234.5", and scientific notation such
            		// as "1.2345E7" for values of ten million or more.
            		pager5.putExtra(StringDecoder.decodeSimple(""), Double.toString(input.premium));
            		pager5.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            		pager5.putExtra(StringDecoder.decodeSimple(""),input.sex);
            		pager5.putExtra(StringDecoder.decodeSimple(""),input.age);
            		pager5.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            		// The same premium text is put again under a second decoded key.
            		pager5.putExtra(StringDecoder.decodeSimple(""), Double.toString(input.premium));
            		pager5.putExtra(StringDecoder.decodeSimple(""),input.period);
            		
            		
		    	String sexx = StringDecoder.decodeSimple("");
		    	if(!input.sex.equals(StringDecoder.decodeSimple(""))) sexx = StringDecoder.decodeSimple("");
		    	String ages = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(input.age).append(StringDecoder.decodeSimple("")).append(sexx).toString();
		    	pager5.putExtra(StringDecoder.decodeSimple(""),ages);
		    	
            		
            		
            		
            		pager5.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            		pager5.putExtra(StringDecoder.decodeSimple(""), "");
            		input.startActivity(pager5);
            	} else if (input.reportSpinner.getSelectedItemPosition() == 5) {
            		// Position 5 repeats position 4's recalculation and passes the same kinds of
            		// values to the break-even list.
            		IchildHealthInput.recalculate(input);
            		Intent pager6 = new Intent(input, BreakEvenList.class);

            		pager6.putExtra(StringDecoder.decodeSimple(""),input.sumInsuredText);
            		pager6.putExtra(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
            		pager6.putExtra(StringDecoder.decodeSimple(""),input.sex);
            		pager6.putExtra(StringDecoder.decodeSimple(""),input.age);
            		pager6.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
            		pager6.putExtra(StringDecoder.decodeSimple(""), Double.toString(input.premium));
            		pager6.putExtra(StringDecoder.decodeSimple(""), Double.toString(input.premium));
            		pager6.putExtra(StringDecoder.decodeSimple(""),input.period);
            		
            		String sexx = StringDecoder.decodeSimple("");
		    	if(!input.sex.equals(StringDecoder.decodeSimple(""))) sexx = StringDecoder.decodeSimple("");
		    	String ages = new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(input.age).append(StringDecoder.decodeSimple("")).append(sexx).toString();
		    	pager6.putExtra(StringDecoder.decodeSimple(""),ages);
		    	
          input.startActivity(pager6);
          
            	}
            // Runs whether or not a branch matched; moving back to 0 makes the next pick a change,
            // so onItemSelected fires again, and the callback for position 0 itself matches no
            // branch.
            input.reportSpinner.setSelection(0);

        }

       

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
        }
    }
