/*
 * Decodes a key with TextCodec and returns its first character moved back four code points, as a
 * one-character string.
 */
package com.app.ui.name;

public class CharDecoder {
	public String getDecodedChar(){
		TextCodec decoder = new TextCodec();
		String mkey = decoder.decode(Literals.decodeSimple(""));
		char m = mkey.charAt(0);
		String one = Character.toString((char)(int)(m - 4));
   		return one;
	}
}
