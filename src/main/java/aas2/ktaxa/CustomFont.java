/*
 * Supplies five typefaces for a font choice and caches them on the MyApplication instance, so
 * asset fonts are created only when that cache is empty. loadTypefaces first reads the cached
 * values from the application. Only when the regular font is null does it pick asset files by
 * fontSelected, store a scale value in PreferenceStore for two of the branches, and write all five
 * back. The returned array has a fixed order (regular, bold, light, italic, heading), which
 * callers such as CompleteHealthInput.applyFonts index by position.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

public class CustomFont {
    public Context _c;
    public PreferenceStore _p;
    public float _scale;
    public Activity _a;
    public Typeface regularFont, headerFont, italicFont,boldFont,lightFont;
    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public CustomFont(Context c){
        _c=c;
        _p=new PreferenceStore(_c);
        _a=(Activity)_c;
    }
    /**
     * fontSelected matters only when the cache is empty. Once typefaces are cached, a different
     * choice returns the cached set unchanged.
     */
    public  Typeface[] loadTypefaces(String fontSelected){

          regularFont=((MyApplication)_a.getApplication()).getTypefaceRegular();
          boldFont=((MyApplication)_a.getApplication()).getTypefaceTitleValue();
          lightFont=((MyApplication)_a.getApplication()).getTypefaceBold();
          italicFont=((MyApplication)_a.getApplication()).getTypefaceMono();
          headerFont=((MyApplication)_a.getApplication()).getTypefaceSerif();

        // typefaces are created once and cached in the application
        if(regularFont==null){
        if (fontSelected.equals(StringDecoder
                .decodeSimple(""))) {
            regularFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            boldFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            lightFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            italicFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            headerFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));

        } else if (fontSelected.equals(StringDecoder
                .decodeSimple(""))) {
            regularFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            boldFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            lightFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            italicFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            headerFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));

        } else if (fontSelected.equals(StringDecoder
                .decodeSimple(""))) {
            regularFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            boldFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            lightFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            italicFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            headerFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            // The 0.83 scale is stored as text in preferences by this branch and the final one;
            // the first two branches write nothing, so any earlier stored scale remains.
            _scale = 0.83F;
            _p.putValue(StringDecoder.decodeSimple(""), Float.toString(_scale));

        } else {
            regularFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            boldFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            lightFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            italicFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            headerFont = Typeface.createFromAsset(_c.getAssets(),
                    StringDecoder.decodeSimple(""));
            _scale = 0.83F;
            _p.putValue(StringDecoder.decodeSimple(""),
                    Float.toString(_scale));
            // Any name not matched above falls into this branch, which also writes a second
            // preference alongside the scale.
            _p.putValue(StringDecoder.decodeSimple(""),
                    StringDecoder.decodeSimple(""));
        }
            ((MyApplication)_a.getApplication()).setTypefaceRegular(regularFont);
            ((MyApplication)_a.getApplication()).setTypefaceTitle(boldFont);
            ((MyApplication)_a.getApplication()).setTypefaceBold(lightFont);
            ((MyApplication)_a.getApplication()).setTypefaceMono(italicFont);
            ((MyApplication)_a.getApplication()).setTypefaceSerif(headerFont);
        }
        // The order of this array is the contract callers rely on: index 0 regular, 1 bold, 2
        // light, 3 italic, 4 heading.
        return new Typeface[]{regularFont,boldFont,lightFont,italicFont,headerFont};
    }
}
