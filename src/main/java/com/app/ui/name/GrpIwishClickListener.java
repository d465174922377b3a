/*
 * Click handler that branches on the screen's plan code. Two codes show an info dialog and stop
 * there. A code outside three other values opens the accumulate list, unless it equals one more
 * excluded value.
 */
package com.app.ui.name;

import aas2.ktaxa.GrpIwish;

import android.view.View;

public class GrpIwishClickListener implements View.OnClickListener{
	public final GrpIwish grpIwish;

	public GrpIwishClickListener(GrpIwish grpIwish){
		this.grpIwish = grpIwish;
	}

	@Override
	public void onClick(View view){
		// planCode must not be null, because equals is called on it directly.
		if(grpIwish.planCode.equals(Literals.decodeSimple("")) || grpIwish.planCode.equals(Literals.decodeSimple(""))){
			GrpIwish.invokeShowInfoDialog(grpIwish);
			return;
		}else if(! grpIwish.planCode.equals(Literals.decodeSimple("")) && ! grpIwish.planCode.equals(Literals.decodeSimple("")) && ! grpIwish.planCode.equals(Literals.decodeSimple(""))){
			if(grpIwish.planCode.equals(Literals.decodeSimple("")))
				return;
			GrpIwish.invokeOpenAccumulateList(grpIwish);
		}
	}
}
