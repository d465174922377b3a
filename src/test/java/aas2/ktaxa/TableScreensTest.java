package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import static aas2.ktaxa.ScreenTestSupport.assertStoppedIn;
import static aas2.ktaxa.ScreenTestSupport.openUntilStop;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The table screens that share MenuBtnItem's submenu (ReturnTab, AccumulateList, CashTable) and BreakEvenList,
 * opened from the Intents their callers build (see ReportScreensTest for the hidden keys): each stops where
 * its hidden settings or its database folder (a hidden setting) stop it; the buttons wired before that run.
 */
@RunWith(RobolectricTestRunner.class)
public class TableScreensTest {

    @Before
    public void storeSettings() {
        ScreenTestSupport.storeSettings();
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

    // Rule: the table's header row is laid out while the body has no rows yet.
    @Test
    public void returnTabLaysOutAHeaderBeforeTheBodyHasRows() {
        ReturnTab tab = openUntilStop(ReturnTab.class, new Throwable[1], "1", "5000", "P1", "1", "35", "0", "", "100000");
        TableLayout header = tab.findViewById(R.id.HeaderTable);
        TableRow row = new TableRow(tab);
        row.addView(new TextView(tab));
        header.addView(row);
        View table = (View) header.getParent();
        table.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        table.layout(0, 0, table.getMeasuredWidth(), table.getMeasuredHeight());
        assertEquals(1, header.getChildCount());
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
