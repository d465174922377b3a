package aas2.ktaxa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.app.ui.name.PreferenceStore;
import com.app.ui.name.PremCalIncrementListener;
import com.app.ui.name.PremCalSubmenuClickListener2;
import com.app.ui.name.PremCalToggleListener;
import com.app.ui.name.StringDecoder;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The quotation calculator (issue 14). All settings share one hidden key: it is seeded with "1" as after the app's
 * start; onCreate then stores the (empty) hidden values under that same key and stops where it parses the font scale
 * back. The rules below are the calculator's own helpers and listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class PremCalTest {

    private MyApplication app;

    @Before
    public void seedSettings() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        new PreferenceStore(app).putValue(StringDecoder.decodeSimple(""), "1");
        app.setTypefaceRegular(Typeface.DEFAULT);
    }

    /**
     * PremCal as MainMenuClickListener3 starts it. onCreate stores the hidden (empty) values under the settings' one
     * key, then stops parsing the font scale back; its error message parses the same setting and stops too.
     * The settings are seeded again afterwards, as the next screen would find them after the app's start.
     */
    private PremCal open() {
        ActivityController<PremCal> controller = Robolectric.buildActivity(PremCal.class, new Intent(app, PremCal.class));
        try {
            controller.setup();
            fail("PremCal parsed a hidden setting");
        } catch (NumberFormatException expected) {
            // the hidden font-scale setting: where the screen stops
        }
        new PreferenceStore(app).putValue(StringDecoder.decodeSimple(""), "1");
        return controller.get();
    }

    // Job: the screen opens with its layout and runs up to the hidden font-scale setting, before its tabs are set up.
    @Test
    public void opensWithItsLayoutAndStopsAtTheHiddenFontScale() {
        PremCal screen = open();
        assertTrue(screen.findViewById(R.id.tabHost) instanceof TabHost);
        assertNull(screen.tabHost);
    }

    // Rule: the menu button shows the menu bar (hiding the submenu) and hides it again.
    @Test
    public void menuButtonTogglesTheMenuBar() {
        PremCal screen = open();
        screen.container = (LinearLayout) screen.findViewById(R.id.menubar);
        screen.detailLayout = (RelativeLayout) screen.findViewById(R.id.submenu);
        screen.container.setVisibility(View.GONE);
        View button = screen.findViewById(R.id.BtnMenuOption);
        button.setOnClickListener(new PremCalToggleListener(screen));
        button.performClick();
        assertEquals(View.VISIBLE, screen.container.getVisibility());
        assertEquals(View.GONE, screen.detailLayout.getVisibility());
        button.performClick();
        assertEquals(View.GONE, screen.container.getVisibility());
    }

    // Rule: the value button for one of the two plans without values only tells so, leaving the menu bar shown.
    @Test
    public void valueButtonForAPlanWithoutValuesKeepsTheMenuBar() {
        PremCal screen = open();
        screen.container = (LinearLayout) screen.findViewById(R.id.menubar);
        screen.container.setVisibility(View.VISIBLE);
        screen.planCode = StringDecoder.decodeSimple("");
        new PremCalSubmenuClickListener2(screen).onClick(null);
        assertEquals(View.VISIBLE, screen.container.getVisibility());
    }

    // Rule: while an age warning stands, the calculate button shows it again instead of calculating.
    @Test
    public void pendingWarningIsShownInsteadOfCalculating() {
        PremCal screen = open();
        screen.warned = true;
        screen.warningText = StringDecoder.decodeSimple("");
        new PremCalIncrementListener(screen).onClick(null);
        assertEquals(0, screen.stage);
    }

    // Rules of the list helpers: the last matching entry wins, 0 when none matches; "contains" trims the value.
    @Test
    public void listIndexHelpers() {
        PremCal screen = Robolectric.buildActivity(PremCal.class).get();
        String[] entries = {"A", "B 10", "C", "B 10"};
        assertEquals(3, PremCal.callIndexOf(screen, entries, "B 10"));
        assertEquals(0, PremCal.callIndexOf(screen, entries, "Z"));
        assertEquals(2, PremCal.callPositionOf(screen, entries, " C "));
        assertEquals(3, PremCal.callPositionOf(screen, entries, "10"));
    }

    // Rule: a text splits at a one-character delimiter into at most eight parts.
    @Test
    public void splitsIntoAtMostEightParts() {
        PremCal screen = Robolectric.buildActivity(PremCal.class).get();
        assertArrayEquals(new String[] {"a", "bb", "", "c", null, null, null, null},
                PremCal.callSplitValues(screen, "a-bb--c", "-"));
        String[] parts = PremCal.callSplitValues(screen, "1-2-3-4-5-6-7-8-9", "-");
        assertEquals(8, parts.length);
        assertEquals("8", parts[7]);
    }

    // Rule: the age from a ddMMyyyy birth date; a Buddhist-era year (above 2300) counts 543 years less.
    @Test
    public void ageFromBirthDateTakesBuddhistYears() {
        PremCal screen = Robolectric.buildActivity(PremCal.class).get();
        String expected = Integer.toString(Calendar.getInstance().get(Calendar.YEAR) - 1990);
        assertEquals(expected, screen.calcDateDiff("01011990"));
        assertEquals(expected, screen.calcDateDiff("01012533"));
    }
}
