package aas2.ktaxa;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the screen tests share. Every extra key is hidden (""), so a Bundle keeps only the last value
 * its caller puts; every stored setting is under the hidden key "" too, so one stored value serves them.
 */
final class ScreenTestSupport {

    static final String KEY = StringDecoder.decodeSimple("");

    private ScreenTestSupport() {
    }

    /** The settings MainMenu stores at start, and the fonts it caches in MyApplication. */
    static MyApplication storeSettings() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        new PreferenceStore(app).putValue(KEY, "1");
        app.setTypefaceRegular(Typeface.DEFAULT);
        app.setTypefaceTitle(Typeface.DEFAULT);
        app.setTypefaceBold(Typeface.DEFAULT);
        app.setTypefaceMono(Typeface.DEFAULT);
        app.setTypefaceSerif(Typeface.DEFAULT);
        return app;
    }

    /** An Intent with the caller's values put one after the other under the (hidden) extra key. */
    static Intent callerIntent(Class<? extends Activity> screen, String... values) {
        Bundle bundle = new Bundle();
        for (String value : values) {
            bundle.putString(KEY, value);
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    /** Creates the screen; returns it with the exception its onCreate stopped on (null if none). */
    static <T extends Activity> T openUntilStop(Class<T> screen, Throwable[] stop, String... values) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, callerIntent(screen, values));
        try {
            controller.setup();
        } catch (RuntimeException e) {
            stop[0] = e;
        }
        return controller.get();
    }

    static void assertStoppedIn(Throwable stop, Class<? extends Throwable> type, String method) {
        if (stop == null) fail("the screen was expected to stop in " + method);
        assertTrue(stop.toString(), type.isInstance(stop));
        for (StackTraceElement element : stop.getStackTrace()) {
            if (element.getMethodName().equals(method)) return;
        }
        fail(method + " not in the stack of " + stop);
    }
}
