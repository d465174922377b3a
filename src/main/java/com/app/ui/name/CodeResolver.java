/*
 * Maps an integer to one of three decoded result codes. It compares the value's ModuloCalculator
 * result against three reference numbers, each decoded through TextCodec and then decodeText, and
 * returns 0 when none match.
 */
package com.app.ui.name;

public class CodeResolver {
    public TextCodec data = new TextCodec();

    public int resolveCode(int value){
        int result=0;
        ModuloCalculator calculator = new ModuloCalculator();
        calculator.modulo(value);
        // The branches are tested in order and the first equal reference wins. A reference that
        // does not parse as an integer makes Integer.parseInt throw.
        if(calculator.modulo(value)==Integer.parseInt(decodeText(data.decode(StringDecoder.decodeSimple("")))))
        {
            result = Integer.parseInt(data.decode(StringDecoder.decodeSimple("")));
        }
        else if(calculator.modulo(value)==Integer.parseInt(decodeText(data.decode(StringDecoder.decodeSimple("")))))
        {
            result = Integer.parseInt(data.decode(StringDecoder.decodeSimple("")));
        }
        else if(calculator.modulo(value)==Integer.parseInt(decodeText(data.decode(StringDecoder.decodeSimple("")))))
        {
            result = Integer.parseInt(data.decode(StringDecoder.decodeSimple("")));
        }

        // Stays 0 when no branch matched.
        return result;
    }

    // Shifts each character back by a decoded offset
    private String decodeText(String data){
        String result="";
        // Both the loop length and the per-character shift are decoded numbers. The parameter must
        // hold at least that many characters or substring throws. The parameter shadows the codec
        // field, hence this.data.
        for(int i=0;i<Integer.parseInt(this.data.decode(StringDecoder.decodeSimple("")));i++)
        {
            String currentChar = data.substring(i, i+1);
            currentChar = data.substring(i, i+1);
            int nocharA = Integer.parseInt(this.data.decode(StringDecoder.decodeSimple("")));
            char nchar = (char)((int)currentChar.charAt(0) - nocharA);
            result = result + Character.toString(nchar);
        }
        return result;
    }

}
