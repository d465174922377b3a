/*
 * Shifts a timestamp by a configured offset. A resolved configuration value goes through the
 * character shifter, is parsed as a long, and is added to the given time.
 */
package com.app.ui.name;

import android.app.Activity;
import android.content.Context;

public class TimeSync {

    public Activity activity;
    public Context context;

    public IndexCharShifter hasher = new IndexCharShifter();
    public ValueResolver configReader = new ValueResolver();

    public long adjustTime(long time) {
        long x;
        // Throws NumberFormatException if the shifted text is not a whole number. A negative
        // offset moves time back; for example, 1000 plus -200 gives 800.
        x = Long.parseLong(hasher.shiftChars(configReader.resolve(StringDecoder.decodeSimple(""))));
        return time + x;
    }

    public TimeSync(Context context) {
        this.context = context;
        this.activity = (Activity) context;
    }
}
