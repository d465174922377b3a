package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.ui.name.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The unit-linked calculators (UL_iInvest, UL_General, UL_iWealthy, UL_iLink), each opened from the
 * Intent PremCal builds for it (openInvestScreen, openGeneralForm, openWealthyForm, openLinkScreen).
 * PremCal puts the age, the sex code and (for three of them) a double under one hidden extra key, so
 * only the last value stays; and each screen parses hidden preferences as numbers. Each screen lays out
 * its page and then stops in onCreate on those hidden values (README), before any of its jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitLinkedTest {

    private static String hidden() {
        return StringDecoder.decodeSimple("");
    }

    /** The extras as PremCal puts them: age, sex code and, for three screens, a double. */
    private static Intent fromPremCal(Class<? extends Activity> screen, boolean withDouble) {
        Bundle data = new Bundle();
        data.putString(hidden(), "35");
        data.putString(hidden(), hidden());
        if (withDouble) {
            data.putDouble(hidden(), 0);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtras(data);
        return intent;
    }

    private static <T extends Activity> T stopsInOnCreate(Class<T> screen, boolean withDouble,
            Class<? extends Throwable> stop) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, fromPremCal(screen, withDouble));
        Throwable thrown = assertThrows(stop, controller::create);
        StackTraceElement where = null;
        for (StackTraceElement e : thrown.getStackTrace()) {
            if (e.getClassName().equals(screen.getName())) {
                where = e;
                break;
            }
        }
        assertNotNull(where);
        assertEquals("onCreate", where.getMethodName());
        return controller.get();
    }

    @Test
    public void iInvestLaysOutThenStopsOnTheCollidedExtras() {
        UL_iInvest screen = stopsInOnCreate(UL_iInvest.class, true, NullPointerException.class);
        assertNotNull(screen.findViewById(R.id.tabHost));
    }

    @Test
    public void generalLaysOutThenStopsOnTheCollidedExtras() {
        UL_General screen = stopsInOnCreate(UL_General.class, true, NullPointerException.class);
        assertNotNull(screen.findViewById(R.id.tabHost));
    }

    @Test
    public void wealthyLaysOutThenStopsOnTheCollidedExtras() {
        UL_iWealthy screen = stopsInOnCreate(UL_iWealthy.class, true, NullPointerException.class);
        assertNotNull(screen.findViewById(R.id.tabHost));
    }

    @Test
    public void linkHidesTheCoverAlertThenStopsOnTheHiddenScalePreference() {
        UL_iLink screen = stopsInOnCreate(UL_iLink.class, false, NumberFormatException.class);
        assertEquals(View.GONE, screen.findViewById(R.id.TableRowCoverAlert).getVisibility());
    }
}
