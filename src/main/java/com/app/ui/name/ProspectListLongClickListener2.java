/*
 * Long-press handler that calls setUseMainDbOf(list, true) and then refreshListOf(list), and
 * returns true so the long press is consumed.
 */
package com.app.ui.name;

import aas2.ktaxa.ProspectList2;

import android.view.View;

public class ProspectListLongClickListener2 implements View.OnLongClickListener {

	public final ProspectList2 list;

	public ProspectListLongClickListener2(ProspectList2 _list) {
		this.list = _list;
	}

	@Override
	public boolean onLongClick(View v) {
		ProspectList2.setUseMainDbOf(list, true);
		ProspectList2.refreshListOf(list);
		return true;
	}
}
