/*
 * Turns stored character strings back into text by XORing each character with a rolling 6-bit
 * state, working from the last character to the first. decode also mixes in a key taken from its
 * caller, while decodeSimple uses the state alone.
 */
package com.app.ui.name;

public class StringDecoder
{
    /**
     * The key is the calling class name followed by the calling method name, read from stack[1] of
     * a new exception, so the same input gives different output for different callers.
     */
    public static String decode(String encoded)
    {
        Exception ex = new CloneNotSupportedException();
        StackTraceElement[] stack = ex.getStackTrace();

        StringBuffer buffer = new StringBuffer();
        buffer.append(stack[1].getClassName());
        buffer.append(stack[1].getMethodName());
        String key = buffer.toString();
        int keyLength = key.length();

        int encodedLength = encoded.length();
        char[] decoded = new char[encodedLength];

        char state = 'I';
        int keyIndex = keyLength - 1;

        for (int i = encodedLength - 1; i >= 0; i--)
        {
            char keyChar = key.charAt(keyIndex);
            char encodedChar = encoded.charAt(i);

            decoded[i] = (char) (encodedChar ^ state ^ keyChar);
            // The state keeps only its low six bits after each step, and the key index wraps from
            // 0 back to the end of the key.
            state = (char) ((state ^ (keyChar ^ i)) & 63);
            keyIndex--;
            if (keyIndex < 0)
            {
                keyIndex = keyLength - 1;
            }
        }

        return new String(decoded);
    }

    /**
     * Per character, the output is input XOR state, then state becomes (state XOR index) AND 63,
     * and each loop pass just handles two characters. For a length of 3 the states used are 73 at
     * index 2, (73^2)&63 = 11 at index 1 and (11^1)&63 = 10 at index 0.
     */
    public static String decodeSimple(String encoded)
    {
        int length = encoded.length();
        char[] decoded = new char[length];

        char state = 'I'; // 73
        int position = length - 1;

        while (position >= 0)
        {
            // Process pair of characters
            char current = encoded.charAt(position);
            char decodedChar = (char) (current ^ state);

            char newState1 = (char) (state ^ position);
            newState1 = (char) (newState1 & 63);
            decoded[position] = decodedChar;

            position--;

            // This break ends odd lengths, where the last pass has only one character left.
            if (position < 0)
            {
                break;
            }

            current = encoded.charAt(position);
            decodedChar = (char) (current ^ newState1);

            char newState2 = (char) (newState1 ^ position);
            newState2 = (char) (newState2 & 63);
            decoded[position] = decodedChar;

            state = newState2;
            position--;
        }

        return new String(decoded);
    }
}
