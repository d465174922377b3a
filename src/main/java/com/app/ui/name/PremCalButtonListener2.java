/*
 * Routes clicks from the premium calculator's buttons by the tag on the clicked button, after
 * first hiding the detail layout. Depending on the tag, it recalculates in place, rebuilds the
 * period spinner, or packs the calculator's fields into a Bundle or extras and starts a coverage,
 * return or accumulate list screen. The tag tests are separate ifs rather than else-ifs, so a tag
 * that equals several decoded constants runs each matching block in order.
 */
package com.app.ui.name;

import aas2.ktaxa.AccumulateList;
import aas2.ktaxa.CoverageTab;
import aas2.ktaxa.PremCal;
import aas2.ktaxa.ReturnTab;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class PremCalButtonListener2 implements View.OnClickListener {

	public final PremCal cal;

	public PremCalButtonListener2(final PremCal cal) {
		this.cal = cal;
	}

	public void onClick(View v) {
		this.cal.detailLayout.setVisibility(View.GONE);

		// The cast requires this listener to be attached only to Button views. The tag must be
		// non-null, or the toString calls below throw.
		Button button = (Button) v;
		if (button.getTag().toString().equals(StringDecoder.decodeSimple(""))) {
			// collectInput refreshes planCode and the other fields before they are compared and
			// copied.
			this.cal.collectInput();
			// Only the listed plan codes open the coverage screen; any other plan code is
			// recalculated in place.
			if (this.cal.planCode.equals(StringDecoder.decodeSimple(""))
					|| this.cal.planCode.equals(StringDecoder.decodeSimple(""))
					|| this.cal.planCode.equals(StringDecoder.decodeSimple(""))) {
				this.cal.initSpinners();
				// Every value goes in as a string. For example, amount is formatted with
				// Double.toString, so 1500 becomes "1500.0".
				Bundle bundle = new Bundle();
				bundle.putString(StringDecoder.decodeSimple(""), this.cal.incomeText);
				bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.cal.amount));
				bundle.putString(StringDecoder.decodeSimple(""), this.cal.planCode);
				bundle.putString(StringDecoder.decodeSimple(""), this.cal.sexCode);
				bundle.putString(StringDecoder.decodeSimple(""), this.cal.age);
				bundle.putString(StringDecoder.decodeSimple(""), this.cal.extraCode);
				bundle.putString(StringDecoder.decodeSimple(""), "");
				Intent intentBenefit = new Intent(this.cal, CoverageTab.class);
				intentBenefit.putExtras(bundle);
				this.cal.startActivity(intentBenefit);
			} else {
				this.cal.recalculateAll();
			}
		}

		// This tag collects input again and then rebuilds the period choices from it.
		if (button.getTag().toString().equals(StringDecoder.decodeSimple(""))) {
			this.cal.collectInput();
			this.cal.updatePeriodSpinner();
		}

		if (button.getTag().toString().equals(StringDecoder.decodeSimple(""))) {
			// Any exception here is logged, and its stack trace is passed to showMessage2. That
			// includes a planCode shorter than three characters failing in substring.
			try {
				// A planCode whose first three characters match the decoded prefix, or that equals
				// any listed constant, gets a message instead of a new screen.
				if (!this.cal.planCode.substring(0, 3).equals(StringDecoder.decodeSimple(""))
						&& !this.cal.planCode.equals(StringDecoder.decodeSimple(""))
						&& !this.cal.planCode.equals(StringDecoder.decodeSimple(""))
						&& !this.cal.planCode.equals(StringDecoder.decodeSimple(""))
						&& !this.cal.planCode.equals(StringDecoder.decodeSimple(""))
						&& !this.cal.planCode.equals(StringDecoder.decodeSimple(""))) {
					// This plan code opens the coverage screen with a decoded plan value in place
					// of planCode and no benefitAmount.
					if(this.cal.planCode.equals(StringDecoder.decodeSimple(""))){
						Bundle bundle = new Bundle();
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.incomeText);
						bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.cal.amount));
						bundle.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.sexCode);
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.age);
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.extraCode);
						bundle.putString(StringDecoder.decodeSimple(""), "");

						Intent intentBenefit = new Intent(this.cal, CoverageTab.class);
						intentBenefit.putExtras(bundle);
						this.cal.startActivity(intentBenefit);
					}
					else{
						// Every other plan code collects input again and opens the return screen,
						// which also receives benefitAmount.
						this.cal.collectInput();
						Bundle bundle = new Bundle();
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.incomeText);
						bundle.putString(StringDecoder.decodeSimple(""), Double.toString(this.cal.amount));
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.planCode);
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.sexCode);
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.age);
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.extraCode);
						bundle.putString(StringDecoder.decodeSimple(""), this.cal.benefitAmount);
						bundle.putString(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));

						Intent intentBenefit = new Intent(this.cal, ReturnTab.class);
						intentBenefit.putExtras(bundle);
						this.cal.startActivity(intentBenefit);
					}
					
				} else {
					this.cal.showMessage(StringDecoder.decodeSimple(""));
				}
			} catch (Exception e) {
				Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + e.toString());
				e.printStackTrace();
				String io =  PremCal.stackTraceOf(e);
				this.cal.showMessage2(io);
			}
		}
		
		// Refreshes the calculator's spinners and then opens the accumulate list with the current
		// inputs. Note that amount is stored under two keys.
		if(button.getTag().toString().equals(StringDecoder.decodeSimple(""))){
			PremCal.callRefreshSpinners(this.cal);

			// These accumulate blocks do not call collectInput, so they send whatever field values
			// the calculator already holds.
			Intent accumulateList = new Intent(this.cal, AccumulateList.class);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.incomeText);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), Double.toString(this.cal.amount));
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.planCode);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.age);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), Double.toString(this.cal.amount));
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.extraCode);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.benefitAmount);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), "");

			this.cal.startActivity(accumulateList);
		}
		
		// Same as the block above, except that its last extra holds a decoded constant instead of
		// the literal used there.
		if(button.getTag().toString().equals(StringDecoder.decodeSimple(""))){
			PremCal.callRefreshSpinners(this.cal);

			Intent accumulateList = new Intent(this.cal, AccumulateList.class);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.incomeText);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), Double.toString(this.cal.amount));
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.planCode);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.age);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), Double.toString(this.cal.amount));
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.extraCode);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), this.cal.benefitAmount);
			accumulateList.putExtra(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));

			this.cal.startActivity(accumulateList);
		}
	}
}
