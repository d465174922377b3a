/*
 * Turns an input string into a result string through a fixed pipeline of helper objects.
 * IndexCharShifter runs first, then CharInterleaver, SubstringHelper, LongParser, TimeSync,
 * SixTimesConverter and OffsetAdder, and LongToStringConverter formats the result. The stored
 * context feeds TimeSync, CharInterleaver and the alert helper. Each helper is created fresh on
 * every call, and the resolver keeps no state besides the context.
 */
package com.app.ui.name;

import android.app.Activity;
import android.content.Context;

public class StringResolver {

    public Context context;

    public StringResolver(Context context) {
        this.context = context;
    }

    // Passes the input through a fixed chain of transformations.
    public String resolveString(String transformedData) {
        IndexCharShifter formatter = new IndexCharShifter();
        String unformattedStr = formatter.shiftChars(transformedData);
        // Read the nesting from the inside out: lookupChar runs first and formatLong last. The
        // length given to lookupChar is that of the shifted string, not the raw input.
        return formatLong(offsetValue(convertLong(scaleValue(toLongValue(convertString(lookupChar(unformattedStr, stringLength(unformattedStr))))))));
    }

    private long offsetValue(long adjust2) {
        OffsetAdder offsetAdder = new OffsetAdder();
        // For example, an input of 35 returns 42.
        return offsetAdder.addSeven(adjust2);
    }

    private long convertLong(long result) {
        SixTimesConverter converter = new SixTimesConverter();
        return converter.timesSix(result);
    }

    private long scaleValue(long tenTimesAddedNum) {
        TimeSync timeSync = new TimeSync(context);
        return timeSync.adjustTime(tenTimesAddedNum);
    }

    private long toLongValue(String currentMillisLongField) {
        LongParser parser = new LongParser();
        return parser.toLong(currentMillisLongField);
    }

    private String convertString(String substring) {
        SubstringHelper substringHelper = new SubstringHelper();
        return substringHelper.extractKey(substring);
    }

    private String lookupChar(String unformattedStr, int length) {
        CharInterleaver interleaver = new CharInterleaver(context);
        return interleaver.mixChars(unformattedStr, length);
    }

    private int stringLength(String unformattedStr) {
        return unformattedStr.length();
    }

    private String formatLong(long multipliedNum) {
        LongToStringConverter longToStringConverter = new LongToStringConverter();
        return longToStringConverter.toText(multipliedNum);
    }


    private void showAlert(String msg, String title) {
        // The cast throws ClassCastException when the resolver was built with a Context that is
        // not an Activity.
        ToastMessenger toastMessenger = new ToastMessenger((Activity) context);
        toastMessenger.showMessage((Activity) context, Literals.decodeSimple(""), msg, title);
    }
}
