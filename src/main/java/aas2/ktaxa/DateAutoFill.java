/*
 * Formats a date as it is typed into an EditText. It inserts separator text from StringDecoder,
 * replaces days or months that can't exist, and sets or clears a styled error on the field.
 * formatDateInput takes the arguments of TextWatcher.onTextChanged and branches on the current
 * text length. Each formatting branch acts only when before is 0, meaning characters were added,
 * not removed. The constructor loads five typefaces and a base text size from PreferenceStore. The
 * error text later uses the default typeface and that size scaled by screen density, through the
 * nested TypefaceSpan.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import android.util.DisplayMetrics;
import android.widget.EditText;

import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class DateAutoFill {

    public Context context;
    /**
     * Same object as context: the constructor casts it, so a context that is not an Activity
     * throws ClassCastException.
     */
    public Activity activity;
    public int baseTextSize;
    /**
     * Set by loadFonts from indices 0 to 4 of the CustomFont array; of these, only fontDefault is
     * read here, for the error span.
     */
    public Typeface fontDefault, fontBold, fontItalic, fontLight, fontMono;

    /**
     * The font path is read from PreferenceStore under a decoded key; the returned array needs at
     * least five entries or an assignment below throws ArrayIndexOutOfBoundsException.
     */
    private void loadFonts() {
        CustomFont customFont = new CustomFont(context);
        PreferenceStore pf = new PreferenceStore(context);
        String fontPath = pf.getValue(StringDecoder.decodeSimple(""));
        Typeface[] fonts = customFont.loadTypefaces(fontPath);
        fontDefault = fonts[0];
        fontBold = fonts[1];
        fontItalic = fonts[2];
        fontLight = fonts[3];
        fontMono = fonts[4];
    }

    /**
     * The density factor turns the dp-style error size into pixels in formatDateInput.
     */
    private float getDensity() {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.density;
    }

    // Years above 2400 are taken as Buddhist era and shifted by 543 before the leap-year test.
    private int getFebruaryDays(int year) {
        int thaiYear = year > 2400 ? year - 543 : year;
        // Gregorian rule after the shift: 2567 becomes 2024, divisible by 4 and not by 100, so 29;
        // 2443 becomes 1900, divisible by 100 but not 400, so 28.
        boolean leapYear = (thaiYear % 400 == 0) || (thaiYear % 4 == 0 && thaiYear % 100 != 0);
        return leapYear ? 29 : 28;
    }

    /**
     * Returns 0 for February and for any value outside 1 to 12; February lengths come from
     * getFebruaryDays instead.
     */
    private int getMonthDays(int month) {
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        }
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        }
        return 0;
    }

    public DateAutoFill(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        this.loadFonts();
        PreferenceStore pf = new PreferenceStore(context);
        // Integer.parseInt throws NumberFormatException if the stored value is missing or not
        // numeric, so construction fails.
        baseTextSize = Integer.parseInt(pf.getValue(StringDecoder.decodeSimple("")));
    }

    /**
     * Offsets below follow a dd?mm?yyyy layout, with the day at 0 to 1, the month at 3 to 4 and
     * the year from 6, which holds when each inserted separator is one character. Every parsed
     * slice must be digits, or Integer.parseInt throws.
     */
    public void formatDateInput(EditText dateInput, CharSequence s, int start, int before, int count) {
        final String dateStr = s.toString();
        boolean valid = true;

        if (dateStr.length() == 1 && before == 0) {
            int day = Integer.parseInt(dateStr);
            // No day from 40 to 99 exists, so a first digit above 3 is rewritten at once as a
            // decoded prefix, the digit and a decoded suffix, with the cursor at the end.
            if (day > 3) {
                String formatted = StringDecoder.decodeSimple("") + dateStr + StringDecoder.decodeSimple("");
                dateInput.setText(formatted);
                dateInput.setSelection(formatted.length());
            }
        } else if (dateStr.length() == 2 && before == 0) {
            int day = Integer.parseInt(dateStr);
            // For example "07" gets the separator appended; "00" only marks the field invalid,
            // while "45" also replaces the text.
            if (day >= 1 && day <= 31) {
                String formatted = dateStr + StringDecoder.decodeSimple("");
                dateInput.setText(formatted);
                dateInput.setSelection(formatted.length());
            } else {
                if (day > 31) {
                    String formatted = StringDecoder.decodeSimple("") + StringDecoder.decodeSimple("");
                    dateInput.setText(formatted);
                    dateInput.setSelection(formatted.length());
                }
                valid = false;
            }
        } else if (dateStr.length() == 3 && before == 0) {
            // Two day digits followed by a third with no separator: the separator is inserted
            // before that third digit.
            String formatted = dateStr.substring(0, 2) + StringDecoder.decodeSimple("") + dateStr.substring(2, 3);
            int monthDigit = Integer.parseInt(formatted.substring(3, 4));
            // A month digit from 2 to 9 can only be a single-digit month, so it is wrapped in
            // decoded text and the day is checked against 30-day months and a 29-day February.
            if (monthDigit > 1 && monthDigit < 10) {
                formatted = formatted.substring(0, 3) + StringDecoder.decodeSimple("") + formatted.substring(3, 4) + StringDecoder.decodeSimple("");
                int month = Integer.parseInt(formatted.substring(3, 5));
                if ((month == 4 || month == 6 || month == 9 || month == 11) &&
                        Integer.parseInt(formatted.substring(0, 2)) > 30) {
                    formatted = StringDecoder.decodeSimple("") + formatted.substring(3, 5) + StringDecoder.decodeSimple("");
                } else if (month == 2 && Integer.parseInt(formatted.substring(0, 2)) > 29) {
                    formatted = StringDecoder.decodeSimple("") + formatted.substring(3, 5) + StringDecoder.decodeSimple("");
                }
                dateInput.setText(formatted);
                dateInput.setSelection(formatted.length());
            }
            // Runs whether or not the month digit matched, so a 0 or 1 still gets its separator
            // and waits for the second month digit.
            dateInput.setText(formatted);
            dateInput.setSelection(formatted.length());
        } else if (dateStr.length() == 4 && before == 0) {
            // Text here already holds the first separator, as appended by the two-digit branch;
            // the same single-digit month handling applies, and a 0 or 1 leaves the text
            // unchanged.
            int monthDigit = Integer.parseInt(dateStr.substring(3, 4));
            if (monthDigit > 1 && monthDigit < 10) {
                String formatted = dateStr.substring(0, 3) + StringDecoder.decodeSimple("") + dateStr.substring(3, 4) + StringDecoder.decodeSimple("");
                int month = Integer.parseInt(formatted.substring(3, 5));
                if ((month == 4 || month == 6 || month == 9 || month == 11) &&
                        Integer.parseInt(formatted.substring(0, 2)) > 30) {
                    formatted = StringDecoder.decodeSimple("") + formatted.substring(3, 5) + StringDecoder.decodeSimple("");
                } else if (month == 2 && Integer.parseInt(formatted.substring(0, 2)) > 29) {
                    formatted = StringDecoder.decodeSimple("") + formatted.substring(3, 5) + StringDecoder.decodeSimple("");
                }
                dateInput.setText(formatted);
                dateInput.setSelection(formatted.length());
            }
        } else if (dateStr.length() == 5 && before == 0) {
            // A full two-digit month: above 12 or below 1 is replaced by decoded text. For
            // example, day 31 with month 04 fails the 30-day test and the day part is replaced;
            // otherwise a separator is appended for the year.
            int month = Integer.parseInt(dateStr.substring(3, 5));
            String formatted = dateStr;
            if (month > 12) {
                formatted = dateStr.substring(0, 2) + StringDecoder.decodeSimple("");
            }
            if (Integer.parseInt(formatted.substring(3, 5)) < 1) {
                formatted = dateStr.substring(0, 2) + StringDecoder.decodeSimple("");
            }
            month = Integer.parseInt(formatted.substring(3, 5));
            if ((month == 4 || month == 6 || month == 9 || month == 11) &&
                    Integer.parseInt(formatted.substring(0, 2)) > 30) {
                formatted = StringDecoder.decodeSimple("") + formatted.substring(3, 5) + StringDecoder.decodeSimple("");
            } else if (month == 2 && Integer.parseInt(formatted.substring(0, 2)) > 29) {
                formatted = StringDecoder.decodeSimple("") + formatted.substring(3, 5) + StringDecoder.decodeSimple("");
            } else {
                formatted = formatted + StringDecoder.decodeSimple("");
            }
            dateInput.setText(formatted);
            dateInput.setSelection(formatted.length());
        } else if (dateStr.length() == 6 && before == 0) {
            // Six characters means a year digit was typed without the second separator, so it is
            // inserted before that digit.
            String formatted = dateStr.substring(0, 5) + StringDecoder.decodeSimple("") + dateStr.substring(5, 6);
            dateInput.setText(formatted);
            dateInput.setSelection(formatted.length());
        } else if (dateStr.replace(StringDecoder.decodeSimple(""), "").length() == 8 && before == 0) {
            String dateOnly = dateStr.replace(StringDecoder.decodeSimple(""), "");
            String formatted = dateOnly.substring(0, 2) + StringDecoder.decodeSimple("") +
                    dateOnly.substring(2, 4) + StringDecoder.decodeSimple("") +
                    dateOnly.substring(4, 8);
            int year = Integer.parseInt(formatted.substring(6));
            // Years above 2700 mark the field invalid but are still formatted.
            valid = year <= 2700;
            int month = Integer.parseInt(formatted.substring(3, 5));
            if (month > 12) {
                formatted = formatted.substring(0, 2) + StringDecoder.decodeSimple("") + formatted.substring(6);
            }
            if (Integer.parseInt(formatted.substring(3, 5)) < 1) {
                formatted = formatted.substring(0, 2) + StringDecoder.decodeSimple("") + formatted.substring(6);
            }
            month = Integer.parseInt(formatted.substring(3, 5));
            int febDays = getFebruaryDays(year);
            int monthDays = getMonthDays(month);
            // Days beyond the month are clamped by string concatenation: 30 with month 02 and year
            // 2566 (2023, not leap) becomes "28" plus the rest.
            if (month == 2 && Integer.parseInt(formatted.substring(0, 2)) > febDays) {
                formatted = febDays + formatted.substring(2);
            } else if (month != 2 && Integer.parseInt(formatted.substring(0, 2)) > monthDays) {
                formatted = monthDays + formatted.substring(2);
            }
            dateInput.setText(formatted);
            dateInput.setSelection(formatted.length());
        } else if (dateStr.length() == 10 && before == 0) {
            // Only reached when stripping the separator doesn't leave eight characters; it runs
            // the same year, month and day checks on the text as it stands.
            int year = Integer.parseInt(dateStr.substring(6));
            valid = year <= 2700;
            int month = Integer.parseInt(dateStr.substring(3, 5));
            String formatted = dateStr;
            if (month > 12) {
                formatted = dateStr.substring(0, 2) + StringDecoder.decodeSimple("")
                        + dateStr.substring(6);
            }
            if (Integer.parseInt(formatted.substring(3, 5)) < 1) {
                formatted = formatted.substring(0, 2) + StringDecoder.decodeSimple("")
                        + formatted.substring(6);
            }
            month = Integer.parseInt(formatted.substring(3, 5));
            int febDays = getFebruaryDays(year);
            int monthDays = getMonthDays(month);
            if (month == 2 && Integer.parseInt(formatted.substring(0, 2)) > febDays) {
                formatted = febDays + formatted.substring(2);
            } else if (month != 2 && Integer.parseInt(formatted.substring(0, 2)) > monthDays) {
                formatted = monthDays + formatted.substring(2);
            }
            dateInput.setText(formatted);
            dateInput.setSelection(formatted.length());
        } else if (dateStr.length() != 10) {
            valid = false;
        }

        if (valid) {
            dateInput.setError(null);
        } else if (dateInput.getText().toString().length() != 0) {
            String errorMsg = StringDecoder.decodeSimple("");
            float densityVal = getDensity();
            SpannableString spannableErrorMsg = new SpannableString(errorMsg);
            spannableErrorMsg.setSpan(new DateAutoFill.TypefaceSpan(fontDefault), 0, spannableErrorMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Rounded pixel size: baseTextSize 14 at density 2.0 gives 19 × 2 + 0.5 = 38.5,
            // truncated to 38.
            spannableErrorMsg.setSpan(new AbsoluteSizeSpan((int) ((5 + baseTextSize) * densityVal + 0.5f)), 0, spannableErrorMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dateInput.setError(spannableErrorMsg);
        } else {
            dateInput.setError(null);
        }
    }

    /**
     * An inner class, so each span keeps a reference to its DateAutoFill. It sets the typeface for
     * both measuring and drawing so width and rendering agree, and adds subpixel positioning.
     */
    public class TypefaceSpan extends MetricAffectingSpan {
        private Typeface typeface;

        public TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateMeasureState(TextPaint p) {
            p.setTypeface(typeface);
            p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setTypeface(typeface);
            tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
