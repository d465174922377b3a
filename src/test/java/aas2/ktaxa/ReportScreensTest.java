package aas2.ktaxa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.ui.name.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import static aas2.ktaxa.ScreenTestSupport.KEY;
import static aas2.ktaxa.ScreenTestSupport.assertStoppedIn;
import static aas2.ktaxa.ScreenTestSupport.openUntilStop;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The report and table screens (issue 8), opened from the Intents their callers build. Every extra key
 * is hidden (""), so a Bundle keeps only the last value its caller puts; every stored setting is under
 * the hidden key "" too, so one stored value serves the text size, the scale and the database folder.
 * That is why each table screen stops at its database (the folder is a number) or at a hidden setting:
 * the tests open each as far as its code goes and drive the buttons wired before that point.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportScreensTest {

    @Before
    public void storeSettings() {
        ScreenTestSupport.storeSettings();
    }

    @Test
    public void graphActivityOpensTheBarChartOfTheStoredFigures() {
        new PreferenceStore(RuntimeEnvironment.getApplication()).putValue(KEY, "1200");
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class).setup().get();
        graph.findViewById(R.id.BarGraph).performClick();

        Intent chart = shadowOf(graph).getNextStartedActivity();
        assertEquals(BarGraphActivity.class.getName(), chart.getComponent().getClassName());
        assertNotNull("the chart screen is declared in the manifest",
                graph.getPackageManager().resolveActivity(chart, 0));
        BarGraphActivity bars = Robolectric.buildActivity(BarGraphActivity.class, chart).setup().get();
        assertArrayEquals(new double[] {1200, 1200, 1200}, bars.figures, 0);

        View view = bars.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // three equal bars from the baseline up to the top of the plot, white above them
        assertEquals(Color.BLUE, bitmap.getPixel(27, 250));
        assertEquals(Color.rgb(0, 128, 0), bitmap.getPixel(127, 60));
        assertEquals(Color.WHITE, bitmap.getPixel(27, 40));
    }

    @Test
    public void aStoredFigureThatIsNoNumberOpensNoChart() {
        new PreferenceStore(RuntimeEnvironment.getApplication()).putValue(KEY, "");
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class).setup().get();
        try {
            graph.findViewById(R.id.BarGraph).performClick();
            fail("a figure that is no number was charted");
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void coverageTabStopsAtItsDatabaseWithItsMenuWired() {
        Throwable[] stop = new Throwable[1];
        // as BreakEvenList.openNextScreen builds it: sum, premium, "", type, age, frequency, ""
        CoverageTab tab = openUntilStop(CoverageTab.class, stop, "100000", "5000", "", "1", "35", "1", "");
        assertStoppedIn(stop[0], SQLiteCantOpenDatabaseException.class, "openDatabase");

        assertEquals(View.GONE, tab.menubar.getVisibility());
        tab.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.VISIBLE, tab.menubar.getVisibility());
        tab.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.GONE, tab.menubar.getVisibility());
    }

    @Test
    public void premRateListStopsAtItsDatabaseWithItsMenuWired() {
        Throwable[] stop = new Throwable[1];
        // as PremCalRateListListener builds it: agent, "", sex, age
        PremRateList list = openUntilStop(PremRateList.class, stop, "A1", "", "1", "35");
        assertStoppedIn(stop[0], SQLiteCantOpenDatabaseException.class, "openDatabase");

        list.findViewById(R.id.BtnMenuOption).performClick();
        assertEquals(View.VISIBLE, list.menuBar.getVisibility());
    }
}
