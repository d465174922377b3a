package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.gesture.GestureLibraries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    // MainMenu and the gesture screens exit when the gesture library does not load
    @Test
    public void gestureLibraryLoads() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(GestureLibraries.fromRawResource(context, R.raw.spells).load());
    }

    // BreakEvenList parses the year-end and interest items; the restore lookups match PremCal's own spinners
    @Test
    public void spinnerArraysFitTheCode() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String year : res.getStringArray(R.array.year_end)) Integer.parseInt(year);
        for (String rate : res.getStringArray(R.array.interest_prompt)) Double.parseDouble(rate);
        assertTrue(res.getStringArray(R.array.age_prompt2).length > 30);
        assertEquals(2, res.getStringArray(R.array.sex_prompt).length);
        assertEquals(6, res.getStringArray(R.array.class_prompt).length);
        assertEquals(4, res.getStringArray(R.array.wpclass_prompt).length);
    }
}
