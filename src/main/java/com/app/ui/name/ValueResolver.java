package com.app.ui.name;

// An instance form of the decoder StringDecoder, for the hidden values and paths the code looks up.
public class ValueResolver extends StringDecoder {

    public String resolve(String encoded) {
        return decodeSimple(encoded);
    }

    public String getValue(String encoded) {
        return decodeSimple(encoded);
    }

    public String convert(String encoded) {
        return decodeSimple(encoded);
    }

    public String[] buildCandidates(String encoded) {
        return new String[] { decodeSimple(encoded) };
    }
}
