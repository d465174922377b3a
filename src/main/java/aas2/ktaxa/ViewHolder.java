/*
 * Pairs a row's TextView, assigned after construction, with the MyCustomBaseAdapter fixed at
 * construction.
 */
package aas2.ktaxa;

import android.widget.TextView;

public class ViewHolder {

    public final AgtManualList2.MyCustomBaseAdapter adapter;

    public TextView itemText;

    public ViewHolder(AgtManualList2.MyCustomBaseAdapter adapter) {
        this.adapter = adapter;
    }
}
