package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The table screens that share MenuBtnItem's submenu (ReturnTab, AccumulateList, CashTable) and BreakEvenList,
 * opened from the Intents their callers build (see ReportScreensTest for the hidden keys): each stops where
 * its hidden settings or its database folder (a hidden setting) stop it; the buttons wired before that run.
 */
@RunWith(RobolectricTestRunner.class)
public class TableScreensTest {

    private static final String KEY = StringDecoder.decodeSimple("");

    @Before
    public void storeSettings() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        new PreferenceStore(app).putValue(KEY, "1");
        app.setTypefaceRegular(Typeface.DEFAULT);
        app.setTypefaceTitle(Typeface.DEFAULT);
        app.setTypefaceBold(Typeface.DEFAULT);
        app.setTypefaceMono(Typeface.DEFAULT);
        app.setTypefaceSerif(Typeface.DEFAULT);
    }

    /** An Intent with the caller's values put one after the other under the (hidden) extra key. */
    private static Intent callerIntent(Class<? extends Activity> screen, String... values) {
        Bundle bundle = new Bundle();
        for (String value : values) {
            bundle.putString(KEY, value);
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    /** Creates the screen; returns it with the exception its onCreate stopped on (null if none). */
    private static <T extends Activity> T openUntilStop(Class<T> screen, Throwable[] stop, String... values) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, callerIntent(screen, values));
        try {
            controller.setup();
        } catch (RuntimeException e) {
            stop[0] = e;
        }
        return controller.get();
    }

    private static void assertStoppedIn(Throwable stop, Class<? extends Throwable> type, String method) {
        if (stop == null) fail("the screen was expected to stop in " + method);
        assertTrue(stop.toString(), type.isInstance(stop));
        for (StackTraceElement element : stop.getStackTrace()) {
            if (element.getMethodName().equals(method)) return;
        }
        fail(method + " not in the stack of " + stop);
    }

    /** The share buttons open the submenu; MenuBtnItem then stops on its hidden system service name. */
    private static void clickUntilStop(View button) {
        try {
            button.performClick();
            fail("MenuBtnItem.showSubMenu was expected to stop on its hidden service name");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void returnTabStopsAtItsDatabaseWithItsMenuAndShareWired() {
        Throwable[] stop = new Throwable[1];
        // as PremCalButtonListener3 builds it: income, amount, plan, sex, age, extra, "", benefit
        ReturnTab tab = openUntilStop(ReturnTab.class, stop, "1", "5000", "P1", "1", "35", "0", "", "100000");
        assertStoppedIn(stop[0], SQLiteCantOpenDatabaseException.class, "initDatabase");

        tab.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.VISIBLE, tab.menuBar.getVisibility());
        clickUntilStop(tab.findViewById(R.id.BtnShare));
        assertEquals(View.GONE, tab.menuBar.getVisibility());
        assertEquals(View.VISIBLE, tab.subMenu.getVisibility());
    }

    @Test
    public void accumulateListStopsOnItsHiddenPremiumWithItsShareWired() {
        Throwable[] stop = new Throwable[1];
        // as PremCalButtonListener2 builds it: income, amount, plan, "", age, amount, extra, benefit, ""
        AccumulateList list = openUntilStop(AccumulateList.class, stop, "1", "5000", "P1", "", "35", "5000", "0", "100000", "");
        assertStoppedIn(stop[0], NumberFormatException.class, "onCreate");

        clickUntilStop(list.findViewById(R.id.BtnShare));
        assertEquals(View.GONE, list.menubar.getVisibility());
        assertEquals(View.VISIBLE, list.rlSubmenu.getVisibility());
    }

    @Test
    public void breakEvenListAndCashTableStopOnTheirHiddenSettings() {
        Throwable[] stop = new Throwable[1];
        // as PremCalButtonListener3 builds them
        openUntilStop(BreakEvenList.class, stop, "1", "P1", "1", "35", "", "5000", "5000", "0", "100000");
        assertStoppedIn(stop[0], NumberFormatException.class, "onCreate");
        stop[0] = null;
        openUntilStop(CashTable.class, stop, "1", "P1", "1", "35", "", "100000");
        assertStoppedIn(stop[0], NumberFormatException.class, "readSettings");
    }
}
