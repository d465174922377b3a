/*
 * Clears the iLink screen's results when its watched text changes to something non-empty, so old
 * results do not stay beside new input.
 */
package com.app.ui.name;

import aas2.ktaxa.UL_iLink;

import android.text.Editable;
import android.text.TextWatcher;

public class LinkTextWatcher2 implements TextWatcher {
		    public final UL_iLink link;

        public LinkTextWatcher2(UL_iLink link1) {
            link = link1;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Emptying the field leaves the results in place; only a change that leaves at least
            // one character clears them.
            if (s.length() != 0) {
               UL_iLink.accessClearResults(link);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // do nothing
        }
    }
