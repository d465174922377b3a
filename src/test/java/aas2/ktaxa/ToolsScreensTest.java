/*
 * Robolectric tests of the add-on tool screens reached from AddonMenu and of the list listeners on
 * those screens. Each test builds one activity, gives it an Intent extra or a MatrixCursor in the
 * field its listener reads, and then clicks a view or calls the listener directly. It then checks
 * the started Intent, the result handed back, the dialog shown or the loaded page. seedSettings
 * runs before each test, so every screen finds a stored setting and a cached regular typeface.
 */
package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.ui.name.AgtManualItemClick;
import com.app.ui.name.HospitalItemClickListener;
import com.app.ui.name.OccupationItemClickListener;
import com.app.ui.name.OccupationLongClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ProspectList2ItemClickListener;
import com.app.ui.name.ResultClickListener;
import com.app.ui.name.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {

    /**
     * Unlike ScreenTestSupport.storeSettings, only the regular typeface is cached here, so a
     * screen that asks the application for another font would get whatever it holds.
     */
    @Before
    public void seedSettings() {
        // the stored display settings, and the fonts MainMenu caches in the application at start
        new PreferenceStore(RuntimeEnvironment.getApplication()).putValue(StringDecoder.decodeSimple(""), "1");
        ((MyApplication) RuntimeEnvironment.getApplication()).setTypefaceRegular(Typeface.DEFAULT);
    }

    @Test
    public void addonMenuOpensEachTool() {
        // setup() runs create, start and resume, so the buttons are wired before they are clicked.
        AddonMenu menu = Robolectric.buildActivity(AddonMenu.class).setup().get();
        // The two arrays pair up by index, so a new button needs its screen at the same position
        // in tools.
        int[] buttons = {R.id.BtnHosp1, R.id.BtnHosp2, R.id.BtnWeighHeigh, R.id.BtnHealthCheck};
        Class<?>[] tools = {KtHospList2.class, KtHospList.class, AddonList.class, MedCheck.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the oldest Intent not yet read, so each click is
            // checked against its own screen; a button that started nothing yields null and fails
            // at getComponent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(tools[i].getName(), started.getComponent().getClassName());
        }
        // This button opens a notice dialog instead of a screen, so the latest AlertDialog is
        // checked.
        menu.findViewById(R.id.BtnNonMed).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
    }

    // Job: the BMI page works out the index from height and weight; a lone point, as typing starts, waits for a number.
    @Test
    public void bmiWaitsForANumberThenShowsTheIndex() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddonList.class);
        // The value "bmi" goes under the same decoded extra key as every other extra.
        intent.putExtra(StringDecoder.decodeSimple(""), "bmi");
        AddonList page = Robolectric.buildActivity(AddonList.class, intent).setup().get();
        TextView result = page.findViewById(R.id.lbResult);
        page.heightInput.setText("170");
        page.weightInput.setText(".");
        assertEquals("", result.getText().toString());
        page.weightInput.setText("65");
        // 65 / 1.7 / 1.7 = 22.4913...; the hidden number pattern shapes the text around these digits
        assertTrue(result.getText().toString(), result.getText().toString().contains("4913"));
    }

    @Test
    public void webPageShowsTheAddressFromItsIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewShow.class);
        // The page is expected to load the address from this extra unchanged.
        intent.putExtra(StringDecoder.decodeSimple(""), "https://example.org/manual.html");
        WebviewShow page = Robolectric.buildActivity(WebviewShow.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The shadow keeps the last address passed to loadUrl, so no page needs to load.
        assertEquals("https://example.org/manual.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pickingAManualItemOpensItsDetail() {
        // get() without setup() leaves onCreate unrun, so the screen never queries its own cursor
        // and the test's cursor stays in place.
        AgtManualList2 list = Robolectric.buildActivity(AgtManualList2.class).get();
        MatrixCursor items = new MatrixCursor(new String[]{"id", "title"});
        items.addRow(new Object[]{"M-3", "Claims"});
        list.cursor = items;
        // Passing null for the parent and view works only while the listener reads the row from
        // list.cursor alone.
        new AgtManualItemClick(list).onItemClick(null, null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AgtManualDetail.class.getName(), detail.getComponent().getClassName());
        // The extra key is hidden, so the check looks for the id anywhere in the Bundle's text.
        assertTrue(detail.getExtras().toString().contains("M-3"));
    }

    @Test
    public void pickingAHospitalShowsItsDetails() {
        KtHospList2 list = Robolectric.buildActivity(KtHospList2.class).get();
        MatrixCursor hospitals = new MatrixCursor(new String[]{"id", "name", "address", "phone"});
        hospitals.addRow(new Object[]{"1", "Bangkok General", "Rama IV Rd", "02-111"});
        list.c1 = hospitals;
        // Row 0 is the only row, so the dialog must hold that hospital's address and phone.
        new HospitalItemClickListener(list).onItemClick(null, null, 0, 0);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txMessage);
        String shown = message.getText().toString();
        assertTrue(shown, shown.contains("Rama IV Rd") && shown.contains("02-111"));
    }

    @Test
    public void pickingAnOccupationHandsItsCodeBack() {
        OccupationListAxa list = Robolectric.buildActivity(OccupationListAxa.class).get();
        list.resultCursor = new MatrixCursor(new String[]{"code", "text"});
        list.resultCursor.addRow(new Object[]{"A100", "clerk"});
        list.resultCursor.addRow(new Object[]{"B200", "driver"});
        // Position 1 is the second row, so B200 must come back and A100 must not.
        new ResultClickListener(list).onItemClick(null, null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getExtras().toString().contains("B200"));
        // The listener must call finish() after setting the result, which is why isFinishing is
        // true.
        assertTrue(list.isFinishing());
    }

    @Test
    public void pickingAProspectHandsItsIdBack() {
        ProspectList2 list = Robolectric.buildActivity(ProspectList2.class).get();
        MatrixCursor hits = new MatrixCursor(new String[]{"id", "name"});
        hits.addRow(new Object[]{"17", "Somchai"});
        hits.addRow(new Object[]{"42", "Malee"});
        list.searchHits = hits;
        // As with occupations, position 1 must hand back the second row's id, 42.
        new ProspectList2ItemClickListener(list).onItemClick(null, null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getExtras().toString().contains("42"));
    }

    // Rule: a tap and a long press on the occupation list take the row that was pressed, wherever the cursor stands.
    @Test
    public void theOccupationListUsesThePressedRow() {
        OccupationList list = Robolectric.buildActivity(OccupationList.class).get();
        // Ten columns are used, but only the first and third hold values, so the listeners must
        // read those columns.
        list.filteredCursor = new MatrixCursor(new String[]{"id", "a", "code", "b", "c", "d", "e", "f", "g", "h"});
        list.filteredCursor.addRow(new Object[]{"11", "", "C-11", "", "", "", "", "", "", ""});
        list.filteredCursor.addRow(new Object[]{"22", "", "C-22", "", "", "", "", "", "", ""});
        // The cursor is left on row 0 while row 1 is pressed, so a listener that used the cursor's
        // own position would show C-11.
        list.filteredCursor.moveToPosition(0);
        new OccupationLongClickListener(list).onItemLongClick(null, null, 1, 1);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("C-22"));
        // The cursor is moved back to row 0 because the long-press listener may have moved it to
        // the pressed row.
        list.filteredCursor.moveToPosition(0);
        new OccupationItemClickListener(list).onItemClick(null, null, 1, 1);
        assertTrue(shadowOf(list).getResultIntent().getExtras().toString().contains("22"));
    }
}
