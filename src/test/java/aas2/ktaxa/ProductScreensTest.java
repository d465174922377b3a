package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Spinner;

import com.app.ui.name.PaPackageSelectListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Product input and benefit screens (issue 9). Every setting and every database name is hidden text: all settings
 * share one key, so the size/scale settings are seeded with "1" (and the fonts taken as already loaded, as after the
 * app's start); each screen then runs from its caller's Intent up to its rate database, whose hidden path stops it.
 * The jobs tested are those the screen wires up before that point.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    private MyApplication app;

    @Before
    public void seedSettings() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        new PreferenceStore(app).putValue(StringDecoder.decodeSimple(""), "1");
        app.setTypefaceRegular(Typeface.DEFAULT);
        // a spinner reports a selection when it is laid out, as on a phone, not at each setSelection call
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void restoreSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Builds the screen from its caller's Intent; onCreate must run to the given stop on hidden text. */
    private static <T extends Activity> T runUntil(Class<T> screen, Intent intent, Class<? extends Throwable> stop) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.setup();
            fail(screen.getSimpleName() + " ran past hidden text");
        } catch (Throwable t) {
            if (!stop.isInstance(t)) {
                throw new AssertionError(screen.getSimpleName() + " stopped early", t);
            }
        }
        return controller.get();
    }

    /** Most screens run up to their rate database, whose path is hidden. */
    private static <T extends Activity> T runToDatabase(Class<T> screen, Intent intent) {
        return runUntil(screen, intent, SQLiteCantOpenDatabaseException.class);
    }

    /** The MainMenu entries put one (hidden) extra. */
    private Intent fromMainMenu(Class<? extends Activity> screen) {
        Intent intent = new Intent(app, screen);
        intent.putExtra(StringDecoder.decodeSimple(""), "");
        return intent;
    }

    /** Picks an item as a user does: the spinner reports it to the listener the screen attached. */
    private static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    private Class<?> nextStartedScreen() throws ClassNotFoundException {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void paPackageFillsItsSpinnersBeforeTheDatabase() {
        PaPackage screen = runToDatabase(PaPackage.class, new Intent(app, PaPackage.class));
        assertEquals(View.GONE, screen.menuBar.getVisibility());
        assertEquals(2, screen.ageSpinner.getCount());
        assertEquals(1, screen.ageSpinner.getSelectedItemPosition());
        assertEquals(4, screen.classSpinner.getCount());
        assertEquals(3, screen.packageSpinner.getCount());
        assertEquals(1, screen.packageSpinner.getSelectedItemPosition());
    }

    @Test
    public void paPackageFirstAgeBandResetsThePackage() {
        PaPackage screen = runToDatabase(PaPackage.class, new Intent(app, PaPackage.class));
        screen.ageSpinner.setSelection(1);
        screen.packageSpinner.setSelection(2);
        new PaPackageSelectListener(screen).onItemSelected(screen.ageSpinner, null, 1, 1);
        assertEquals(2, screen.packageSpinner.getSelectedItemPosition());

        screen.ageSpinner.setSelection(0);
        new PaPackageSelectListener(screen).onItemSelected(screen.ageSpinner, null, 0, 0);
        assertEquals(0, screen.packageSpinner.getSelectedItemPosition());
    }

    // ---- CompleteHealthInput (nothing starts it) ----
}
