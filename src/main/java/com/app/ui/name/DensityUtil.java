/*
 * Converts a size to whole pixels using the current display metrics, choosing the unit from a
 * string.
 */
package com.app.ui.name;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtil {

    public static int toPixels(Context context, String unitType, float value) {
        // dip or sp, as FontManager sizes text
        if (unitType.equals(StringDecoder.decodeSimple("")))
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        // Any unit string other than the matched one falls back to sp. The int cast truncates, so
        // 10.5 at density 1.5 gives 15.75, which becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
