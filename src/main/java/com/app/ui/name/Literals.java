package com.app.ui.name;

// Another name for the static decoder StringDecoder.
public class Literals extends StringDecoder {

    public static String get(String encoded) {
        return decodeSimple(encoded);
    }
}
