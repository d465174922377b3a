/*
 * Handles clicks in either of two hospital lists, chosen by constructor. The KtHospList
 * constructor sets list and listType, and the KtHospList2 constructor sets only list2. The clicked
 * row is read from that screen's cursor, with column 1 as the name and columns from index 2 joined
 * into details. The result goes to openHospital or storeValueFor.
 */
package com.app.ui.name;

import aas2.ktaxa.KtHospList;
import aas2.ktaxa.KtHospList2;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

public class HospitalItemClickListener implements AdapterView.OnItemClickListener {
    public KtHospList list;
    public KtHospList2 list2;
    public String listType;

    public HospitalItemClickListener(KtHospList list, String listType) {
        this.list = list;
        this.listType = listType;
    }

    public HospitalItemClickListener(KtHospList2 list2) {
        this.list2 = list2;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // list is null only when the KtHospList2 constructor was used, so c1 of list2 is then the
        // source.
        Cursor c = list != null ? list.cursor : list2.c1;
        c.moveToPosition(position);
        // the hospital's other columns (address, phone, ...) under its name
        StringBuilder details = new StringBuilder();
        // Each column is prefixed with a decoded separator; with four columns, only columns 2 and
        // 3 are appended.
        for (int i = 2; i < c.getColumnCount(); i++) {
            details.append(Literals.decodeSimple("")).append(c.getString(i));
        }
        if (list != null) {
            KtHospList.openHospital(list, c.getString(1) + details);
        } else {
            KtHospList2.storeValueFor(list2, c.getString(1), details.toString());
        }
    }
}
