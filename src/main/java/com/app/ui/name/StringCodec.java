package com.app.ui.name;

// Another name for the static decoder StringDecoder.
public class StringCodec extends StringDecoder {
}
