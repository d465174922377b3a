/*
 * Maps a key string to a fixed array of decoded option labels by comparing it against six decoded
 * keys in turn. PremCalButtonListener passes the resulting array to PremCal's showOptions.
 */
package com.app.ui.name;

public class ChoiceArrays {

    /**
     * Returns the option list for the given key, or {""} when no key matches.
     */
    public String[] optionsFor(String premium) {
        // Every call builds new arrays, so a caller may change the returned array without
        // affecting later calls.
        String[] options = {""};
        // premium must not be null, because premium.equals throws NullPointerException on null.
        // The tests are plain ifs, not else-if, so if premium equals more than one key, the last
        // matching block's array is returned.
        if (premium.equals(StringDecoder.decode(""))) {
            // This key yields 16 labels.
            options = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            };
        }

        if (premium.equals(StringDecoder.decode(""))) {
            // This key yields 19 labels.
            options = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
            };
        }
        if (premium.equals(StringDecoder.decode(""))) {
            // This key yields 6 labels.
            options = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
            };
        }
        if (premium.equals(StringDecoder.decode(""))) {
            // This key and the two after it each yield 4 labels.
            options = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        }
        if (premium.equals(StringDecoder.decode(""))) {
            options = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        }
        if (premium.equals(StringDecoder.decode(""))) {
            options = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        }
        return options;

    }

    public void clear() {
    }

}
