/*
 * On click, starts the GrpWl85 screen with a Bundle holding the community input's cover value,
 * sex, age and period text, plus fixed values.
 */
package com.app.ui.name;

import aas2.ktaxa.CommunityInput;
import aas2.ktaxa.GrpWl85;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class CommunityClick implements View.OnClickListener {
		    public final CommunityInput input;

        public CommunityClick(CommunityInput input1) {
            input = input1;
        }

        @Override
        public void onClick(View v) {
            
            Bundle data2 = new Bundle();
            // The cover text has a decoded substring removed before it is sent; String.replace
            // removes every match, not just the first.
            data2.putString(StringDecoder.decodeSimple(""), input.bsCoverValue.getText().toString().replace(StringDecoder.decodeSimple(""),""));
  		      data2.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
  		      // Double.toString(0) sends "0.0", not "0".
  		      data2.putString(StringDecoder.decodeSimple(""),Double.toString(0));
  	      	data2.putString(StringDecoder.decodeSimple(""), input.sexText);
  	      	data2.putString(StringDecoder.decodeSimple(""), input.ageText);
  	      	data2.putString(StringDecoder.decodeSimple(""), input.periodText);
  	      	data2.putString(StringDecoder.decodeSimple(""), "");
  	    	Intent pager = new Intent(input,GrpWl85.class);
  	    	pager.putExtras(data2);
  	    	input.startActivity(pager);
            
            
        }

    }
