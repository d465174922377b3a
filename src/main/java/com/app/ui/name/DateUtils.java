/*
 * Checks and converts date strings in fixed-width layouts chosen by a format string. isValidDate
 * parses strictly with SimpleDateFormat. formatDateParts cuts year, month and day out of one of
 * two known layouts by character position and joins them year first. reorderDate does the reverse:
 * it reads a year-first string and writes it in the requested order. For an unrecognised format,
 * formatDateParts returns only the two separators and reorderDate returns an empty string.
 */
package com.app.ui.name;

import java.text.SimpleDateFormat;

public class DateUtils {

    /**
     * Checks if the string is in the expected date format.
     */
    public static boolean isValidDate(String dateStr, String format) {
        try {
            // throws for strings shorter than 10 characters
            dateStr.substring(0, 10);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them into the next year. Any exception, including a parse failure, is turned
            // into false.
            sdf.setLenient(false);
            sdf.parse(dateStr);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Rebuilds the date as year, month, day according to the layout given by format.
     */
    public static String formatDateParts(String dateStr, String format) {
        String year;
        String month;
        String day;
        boolean isYyyyMmDd = format.equals(Literals.decodeSimple(""));
        if (isYyyyMmDd) {
            // This branch reads positions 0-3, 5-6 and 8-9, which fits a year-first layout with
            // one separator character after the year and after the month. For example,
            // "2020-03-15" gives year 2020, month 03 and day 15.
            year = dateStr.substring(0, 4);
            month = dateStr.substring(5, 7);
            day = dateStr.substring(8, 10);
        } else if (format.equals(Literals.decodeSimple(""))) {
            // This branch reads a day-first layout: day at positions 0-1, month at 3-4, year at
            // 6-9. For example, "15/03/2020" gives day 15, month 03 and year 2020.
            year = dateStr.substring(6, 10);
            month = dateStr.substring(3, 5);
            day = dateStr.substring(0, 2);
        } else {
            day = "";
            month = "";
            year = "";
        }
        String result = new StringBuilder().insert(0, year)
                .append(Literals.decodeSimple("")).append(month)
                .append(Literals.decodeSimple("")).append(day).toString();
        return result;
    }

    /**
     * Reads a year-first date and rebuilds it in the order given by format.
     */
    public static String reorderDate(String dateStr, String format) {
        // The input is always read as year-first, whatever the format. A string shorter than 10
        // characters throws StringIndexOutOfBoundsException here, before the format is checked.
        String year = dateStr.substring(0, 4);
        String month = dateStr.substring(5, 7);
        String day = dateStr.substring(8, 10);
        String result;
        if (format.equals(Literals.decodeSimple(""))) {
            result = new StringBuilder().insert(0, year)
                    .append(Literals.decodeSimple(""))
                    .append(month).append(Literals.decodeSimple(""))
                    .append(day).toString();
        } else if (format.equals(Literals.decodeSimple(""))) {
            // Writes the same three parts day first. For example, year 2020, month 03 and day 15
            // come out as 15, 03, 2020 with a separator literal between each part.
            result = new StringBuilder().insert(0, day)
                    .append(Literals.decodeSimple(""))
                    .append(month).append(Literals.decodeSimple(""))
                    .append(year).toString();
        } else {
            result = "";
        }
        return result;
    }
}
