/*
 * Returns a string of the same length in which each character is shifted by the code that
 * CodeResolver returns for its index.
 */
package com.app.ui.name;

public class IndexCharShifter {
    public String shiftChars(String value){
        int len = value.length();
        int val = 0;
        String result = "";
        String tempVar = "";
        int cod = 0;
        for (int i = 0;i<len;i++){
            tempVar = value.substring(i,i + 1);
            // A new CodeResolver is created for each index.
            cod = new CodeResolver().resolveCode(i);
            val = value.substring(i,i + 1).charAt(0) + cod;
            // The char plus int sum is cast back to char, which keeps only the low 16 bits; for
            // example, 'A' (65) with a code of 2 becomes 'C'.
            tempVar = String.valueOf((char)val);
            result = (result + tempVar);
        }
        return result;
    }
}
