package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.support.v4.content.FileProvider;

import com.app.ui.name.PreferenceStore;

import java.io.File;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import static aas2.ktaxa.ScreenTestSupport.KEY;
import static aas2.ktaxa.ScreenTestSupport.callerIntent;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The group illustration screens, opened from the Intents their callers build. Every extra key
 * is hidden (""), so a Bundle keeps only the last value put; the callers' values are all numbers
 * here. The stored settings that MainMenu writes at start are all under the hidden key "", so one
 * stored value serves them; the fonts MainMenu caches in MyApplication are the default ones.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest {

    @Before
    public void storeSettings() {
        ScreenTestSupport.storeSettings();
    }

    /** Opens the screen from the Intent PremCal.launchScreen builds: income, plan, premium, sex, age, extra code, benefit amount. */
    private static <T extends Activity> T open(Class<T> screen, String... values) {
        return Robolectric.buildActivity(screen, callerIntent(screen, values)).setup().get();
    }

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void grpWl85ShowsTheSumInsured() {
        GrpWl85 screen = open(GrpWl85.class, "250000", "1", "1", "1", "35", "0", "250000");
        assertEquals(NumberFormat.getInstance().format(250000),
                ((Button) screen.findViewById(R.id.BtnMp1Cover)).getText().toString());
    }

    @Test
    public void grp10ecFiguresOpenTheCoverageTable() {
        Grp10ec screen = open(Grp10ec.class, "100000", "1", "1", "30", "0", "1", "100000");
        int[] figures = {R.id.BtnEndown, R.id.BtnEndown20, R.id.BtnEndown100,
                R.id.BtnReturn180, R.id.BtnReturn200, R.id.BtnTotal};
        for (int figure : figures) {
            screen.findViewById(figure).performClick();
            assertEquals(CoverageTab.class.getName(), nextStarted(screen));
        }
    }

    @Test
    public void grpSi85ShowsTheReturnOfItsSumInsured() {
        grpSi85 screen = open(grpSi85.class, "100000", "100000");
        assertEquals(NumberFormat.getInstance().format(390000),
                ((Button) screen.findViewById(R.id.BtnReturn)).getText().toString());
    }

    @Test
    public void menuButtonsToggleTheMenuBar() {
        Activity[] screens = {
                open(GrpWl85.class, "100000"), open(Grp10ec.class, "100000"), open(Grp12pl.class, "100000"),
                open(Grp20ss.class, "100000"), open(GrpIplus10.class, "100000")};
        for (Activity screen : screens) {
            LinearLayout menuBar = (LinearLayout) screen.findViewById(R.id.menubar);
            assertEquals(View.GONE, menuBar.getVisibility());
            screen.findViewById(R.id.BtnMenuOption).performClick();
            assertEquals(View.VISIBLE, menuBar.getVisibility());
            screen.findViewById(R.id.BtnMenuOption).performClick();
            assertEquals(View.GONE, menuBar.getVisibility());
        }
    }

    @Test
    public void iplusAndIsv74FiguresOpenTheCoverageTable() {
        Activity iplus = open(GrpIplus10.class, "100000");
        iplus.findViewById(R.id.BtnMp1Cover).performClick();
        assertEquals(CoverageTab.class.getName(), nextStarted(iplus));
        Activity isv = open(GrpIsv74.class, "100000");
        isv.findViewById(R.id.BtnMp1Cover).performClick();
        assertEquals(CoverageTab.class.getName(), nextStarted(isv));
    }

    /**
     * The save folder is a stored setting too: it is set, after the screen has read its numbers, to the
     * app's files folder. FileProvider keeps the folders of the first test that used it in a static
     * cache; it is emptied so that it reads this test's folders.
     */
    private static void storeSaveFolder() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        File folder = RuntimeEnvironment.getApplication().getFilesDir();
        new PreferenceStore(RuntimeEnvironment.getApplication()).putValue(KEY, folder.getAbsolutePath() + File.separator);
    }

    @Test
    public void shareButtonsHideTheMenuBarAndShareAScreenshot() throws Exception {
        Activity[] screens = {
                open(GrpWl85.class, "100000"), open(Grp10ec.class, "100000"),
                open(Grp12pl.class, "100000"), open(Grp20ss.class, "100000")};
        storeSaveFolder();
        for (Activity screen : screens) {
            screen.findViewById(R.id.BtnMenuOption).performClick();
            screen.findViewById(R.id.BtnShare).performClick();
            assertEquals(View.GONE, screen.findViewById(R.id.menubar).getVisibility());
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void optionsMenuSharesAScreenshot() throws Exception {
        Activity[] screens = {
                open(GrpIplus10.class, "100000"), open(GrpIsv74.class, "100000"),
                open(GrpPr60.class, "100000"), open(grpSi85.class, "100000")};
        storeSaveFolder();
        for (Activity screen : screens) {
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.CapShare));
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        }
    }

    /** As PremCal.launchScreen starts it; onCreate stops at a hidden colour name in scaleLayout. */
    private static GrpIwish openIwish() {
        return createUpToHiddenName(callerIntent(GrpIwish.class, "100000"), GrpIwish.class,
                StringIndexOutOfBoundsException.class);
    }

    @Test
    public void grpIwishOpensTheReturnTableAndTheAccumulationList() {
        GrpIwish screen = openIwish();
        screen.findViewById(R.id.BtnShowCover).performClick();
        assertEquals(ReturnTab.class.getName(), nextStarted(screen));
        screen.findViewById(R.id.BtnShowPv).performClick();
        assertEquals(AccumulateList.class.getName(), nextStarted(screen));
    }

    @Test
    public void grpIwishTogglesItsMenuBar() {
        GrpIwish screen = openIwish();
        screen.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.VISIBLE, screen.menuBar.getVisibility());
        screen.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.GONE, screen.menuBar.getVisibility());
    }

    /**
     * Creates a screen whose onCreate stops on a hidden name (README) after its views and listeners
     * are set up, and returns it.
     */
    private static <T extends Activity> T createUpToHiddenName(Intent intent, Class<T> screen,
            Class<? extends RuntimeException> stop) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.create();
            fail(screen.getSimpleName() + " went past its hidden name");
        } catch (RuntimeException e) {
            assertTrue(e.toString(), stop.isInstance(e));
        }
        return controller.get();
    }

    /** As MainMenu's iBegin button starts it (no extras); onCreate stops at the hidden database path. */
    private static IbeginInput openIbegin() {
        return createUpToHiddenName(new Intent(RuntimeEnvironment.getApplication(), IbeginInput.class),
                IbeginInput.class, SQLiteException.class);
    }

    @Test
    public void ibeginInputTogglesItsOptionsPanel() {
        IbeginInput input = openIbegin();
        assertEquals(View.GONE, input.optionsPanel.getVisibility());
        input.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.VISIBLE, input.optionsPanel.getVisibility());
    }

    @Test
    public void ibeginInputOpensItsCashTableAndBenefit() {
        IbeginInput input = openIbegin();
        input.findViewById(R.id.btnCashValue).performClick();
        assertEquals(CashTable.class.getName(), nextStarted(input));
        input.findViewById(R.id.btnBenefitSum).performClick();
        assertEquals(IbeginBenefit.class.getName(), nextStarted(input));
    }

    /** As PremCal.openSummary starts it; onCreate stops at the hidden database path. */
    private static BenefitSummary openSummary() {
        return createUpToHiddenName(callerIntent(BenefitSummary.class, "35", "1", "100000", "1", "0"),
                BenefitSummary.class, SQLiteException.class);
    }

    @Test
    public void benefitSummaryTogglesItsMenuBar() {
        BenefitSummary summary = openSummary();
        summary.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.VISIBLE, summary.detailPanel.getVisibility());
        summary.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.GONE, summary.detailPanel.getVisibility());
    }

    @Test
    public void benefitSummaryReturnsToPremCalForTheIllustration() {
        BenefitSummary summary = openSummary();
        TableLayout buttons = (TableLayout) summary.findViewById(R.id.ttab2);
        ((TableRow) buttons.getChildAt(buttons.getChildCount() - 1)).getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(summary).getResultCode());
        assertTrue(summary.isFinishing());
    }
}
