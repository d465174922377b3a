package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        Throwable stopped = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stopped = t;
        }
        if (!stop.isInstance(stopped)) {
            throw new AssertionError(screen.getSimpleName() + " did not stop where hidden text stops it", stopped);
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

    // ---- PaPackage (MenuOpenListener) ----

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

    // Rule: with the first age band only the first package may stay chosen.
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

    @Test
    public void completeHealthInputBenefitButtonOpensCompleteHealthBenefit() throws Exception {
        CompleteHealthInput screen = runToDatabase(CompleteHealthInput.class, new Intent(app, CompleteHealthInput.class));
        screen.benefitButton.performClick();
        assertEquals(CompleteHealthBenefit.class, nextStartedScreen());
    }

    // ---- IcareInput_ (MainMenuClickListener6) ----

    @Test
    public void icareSummaryButtonOpensIcareBenefit() throws Exception {
        IcareInput_ screen = runUntil(IcareInput_.class, fromMainMenu(IcareInput_.class), StringIndexOutOfBoundsException.class);
        screen.summaryButton.performClick();
        assertEquals(IcareBenefit.class, nextStartedScreen());
    }

    // Rule: extras without the plan (here only another key) leave the screen's inputs as they are.
    @Test
    public void icareOpensFromExtrasWithoutThePlan() {
        Intent intent = new Intent(app, IcareInput_.class).putExtra("other", "x");
        assertNotNull(runUntil(IcareInput_.class, intent, StringIndexOutOfBoundsException.class));
    }

    @Test
    public void icareGraphButtonOpensTheGraph() throws Exception {
        IcareInput_ screen = runUntil(IcareInput_.class, fromMainMenu(IcareInput_.class), StringIndexOutOfBoundsException.class);
        screen.graphButton.performClick();
        assertEquals(GraphActivity.class, nextStartedScreen());
    }

    // ---- IchildHealthInput (MainMenuClickListener6): the report spinner navigates ----

    @Test
    public void ichildReportSpinnerOpensTheBenefitScreen() throws Exception {
        IchildHealthInput screen = runToDatabase(IchildHealthInput.class, new Intent(app, IchildHealthInput.class));
        choose(screen.reportSpinner, 1);
        assertEquals(CompleteHealthBenefit.class, nextStartedScreen());
        assertEquals(0, screen.reportSpinner.getSelectedItemPosition());
    }

    // ---- IgrowInput (MainMenuOpenListener) ----

    @Test
    public void igrowReportSpinnerOpensBenefitAndCashTable() throws Exception {
        IgrowInput screen = runToDatabase(IgrowInput.class, new Intent(app, IgrowInput.class));
        choose(screen.reportSpinner, 1);
        assertEquals(IgrowBenefit.class, nextStartedScreen());
        choose(screen.reportSpinner, 2);
        assertEquals(CashTable.class, nextStartedScreen());
        assertEquals(0, screen.reportSpinner.getSelectedItemPosition());
    }

    // Rule: the payer's ages run from 18 to 60, each entry filled.
    @Test
    public void igrowPayerAgesRunFrom18To60() {
        IgrowInput screen = runToDatabase(IgrowInput.class, new Intent(app, IgrowInput.class));
        Spinner ages = (Spinner) screen.findViewById(R.id.spAgeP);
        assertEquals(43, ages.getCount());
        assertEquals("60", ages.getItemAtPosition(42));
    }

    @Test
    public void igrowMenuButtonTogglesTheMenuBar() {
        IgrowInput screen = runToDatabase(IgrowInput.class, new Intent(app, IgrowInput.class));
        View button = screen.findViewById(R.id.BtnMenuOption);
        button.performClick();
        assertEquals(View.VISIBLE, screen.menuBar.getVisibility());
        button.performClick();
        assertEquals(View.GONE, screen.menuBar.getVisibility());
    }

    // ---- CommunityInput (MainMenuToggleListener2) ----

    @Test
    public void communityReportSpinnerOpensBenefitSummaryAndCashTable() throws Exception {
        CommunityInput screen = runToDatabase(CommunityInput.class, new Intent(app, CommunityInput.class));
        Spinner report = (Spinner) screen.findViewById(R.id.spReport);
        choose(report, 1);
        assertEquals(BenefitSummary.class, nextStartedScreen());
        choose(report, 2);
        assertEquals(CashTable.class, nextStartedScreen());
    }

    // ---- I_HealthyInput (MainMenuClickListener6) ----

    @Test
    public void iHealthyReportSpinnerOpensTheBenefitSummary() throws Exception {
        I_HealthyInput screen = runToDatabase(I_HealthyInput.class, fromMainMenu(I_HealthyInput.class));
        screen.classSpinner.setSelection(1);
        choose(screen.reportSpinner, 1);
        assertEquals(BenefitSummary.class, nextStartedScreen());
        assertEquals(0, screen.reportSpinner.getSelectedItemPosition());
    }

    // Rule: for the plan the main menu opens, ages under 6 are moved up to 6 (with a message).
    @Test
    public void iHealthyMovesTooYoungAnAgeUpToSix() {
        I_HealthyInput screen = runToDatabase(I_HealthyInput.class, fromMainMenu(I_HealthyInput.class));
        choose(screen.ageSpinner, 2);
        assertEquals(6, screen.ageSpinner.getSelectedItemPosition());
    }

    // ---- FlexiHealthInput (FlexiHealthClickListener): its spinners fill, then readInputs cuts a hidden plan name ----

    @Test
    public void flexiFillsItsSpinnersThenStopsOnTheHiddenPlanName() {
        FlexiHealthInput screen = runUntil(FlexiHealthInput.class, new Intent(app, FlexiHealthInput.class),
                StringIndexOutOfBoundsException.class);
        assertEquals(View.GONE, screen.menuBar.getVisibility());
        assertEquals(71, screen.ageSpinner.getCount());
    }

    // ---- benefit screens ----

    @Test
    public void ibeginBenefitMenuAndThemeButtons() {
        IbeginBenefit screen = runToDatabase(IbeginBenefit.class, new Intent(app, IbeginBenefit.class));
        screen.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.VISIBLE, screen.menuBar.getVisibility());
        screen.findViewById(R.id.BtnTheme).performClick();
        assertEquals(View.GONE, screen.menuBar.getVisibility());
    }

    @Test
    public void benefitScreensRunToTheirDatabase() {
        Intent icare = new Intent(app, IcareBenefit.class);
        assertNotNull(runToDatabase(IcareBenefit.class, icare));
        assertNotNull(runToDatabase(IgrowBenefit.class, new Intent(app, IgrowBenefit.class)));
    }

    @Test
    public void completeHealthBenefitRunsToItsDatabase() {
        Intent intent = new Intent(app, CompleteHealthBenefit.class);
        intent.putExtra(StringDecoder.decodeSimple(""), "");
        CompleteHealthBenefit screen = runToDatabase(CompleteHealthBenefit.class, intent);
        assertEquals(View.GONE, screen.menuBar.getVisibility());
        assertEquals(View.GONE, screen.subMenu.getVisibility());
    }
}
