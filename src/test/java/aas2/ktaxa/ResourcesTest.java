package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.gesture.GestureLibraries;
import android.view.InflateException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    // Each screen of the manifest opens from an Intent with its caller's (numeric) values without a
    // missing-resource or cast error from its layout; where it stops on hidden text, that is allowed.
    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenOpensWithoutALayoutError() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] screens = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertTrue(screens.length > 40);
        for (ActivityInfo screen : screens) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen.name);
            ScreenTestSupport.storeSettings(); // again: a screen may store its own values over them
            Intent intent = ScreenTestSupport.callerIntent(type, "1");
            try {
                Robolectric.buildActivity(type, intent).setup();
            } catch (RuntimeException e) {
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof Resources.NotFoundException || t instanceof ClassCastException
                            || t instanceof InflateException) {
                        fail(screen.name + ": " + t);
                    }
                }
            }
        }
    }
}
