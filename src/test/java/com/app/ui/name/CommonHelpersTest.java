/*
 * Robolectric tests for the app's shared helpers: date filling and checking, toasts, message and
 * confirm dialogs, and the font-aware list adapters. Before each test, setUp builds a plain
 * Activity, stores one preference entry and gives MyApplication a regular typeface, so the helpers
 * have what they read at start. Each test then drives one helper and checks three things: the
 * dialog Robolectric reports as the latest, whether that dialog is still showing, and whether the
 * screen is finishing. Dialog views are clicked through click, which runs the main looper so that
 * any posted dismiss or finish has happened before the asserts.
 */
package com.app.ui.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import aas2.ktaxa.AlertDialogMsg;
import aas2.ktaxa.DateAutoFill;
import aas2.ktaxa.MyApplication;
import aas2.ktaxa.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommonHelpersTest {

    /**
     * Rebuilt before every test, because several tests assert that a helper finished it, and each
     * test must start with a screen that is not finishing.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so helpers can show dialogs
        // on it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // MainMenu stores the size, scale and spacing settings at start; with their keys hidden they share one entry.
        new PreferenceStore(activity).putValue(StringDecoder.decodeSimple(""), "1");
        // CustomFont keeps the typefaces in MyApplication once made (the asset names are hidden).
        ((MyApplication) activity.getApplication()).setTypefaceRegular(Typeface.DEFAULT);
    }

    /**
     * Clicks the view with the given id inside the dialog, then runs the tasks queued on the main
     * looper, so a dismiss or finish posted by the click has taken effect before the caller
     * asserts.
     */
    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dateAutoFill_cutsTheDayToTheMonthAndTheBuddhistLeapYear() {
        DateAutoFill fill = new DateAutoFill(activity);
        EditText date = new EditText(activity);

        // Each call writes the corrected text back into the same EditText. April has no 31st day,
        // so 31/04 is expected to come back as 30/04.
        fill.formatDateInput(date, "31/04/2024", 0, 0, 10);
        assertEquals("30/04/2024", date.getText().toString());
        fill.formatDateInput(date, "29/02/2566", 0, 0, 10);   // 2566 BE = 2023
        assertEquals("28/02/2566", date.getText().toString());
        fill.formatDateInput(date, "29/02/2567", 0, 0, 10);   // 2567 BE = 2024, a leap year
        assertEquals("29/02/2567", date.getText().toString());
        fill.formatDateInput(date, "29/02/1900", 0, 0, 10);   // century, not a leap year
        assertEquals("28/02/1900", date.getText().toString());
        // Only the error left after the last call is checked; cutting the day back is expected not
        // to set one.
        assertNull(date.getError());
    }

    @Test
    public void dateAutoFill_flagsAYearAfter2700() {
        DateAutoFill fill = new DateAutoFill(activity);
        EditText date = new EditText(activity);
        // The limit is inclusive: 2701 sets an error and 2700 clears it again on the same
        // EditText, which also shows that the error is reset.
        fill.formatDateInput(date, "01/01/2701", 0, 0, 10);
        assertNotNull(date.getError());
        fill.formatDateInput(date, "01/01/2700", 0, 0, 10);
        assertNull(date.getError());
    }

    @Test
    public void dateUtils_acceptsOnlyRealDatesOfTenCharacters() {
        assertTrue(DateUtils.isValidDate("29/02/2024", "dd/MM/yyyy"));
        assertFalse(DateUtils.isValidDate("29/02/2023", "dd/MM/yyyy"));
        // This date is real but shorter than ten characters, so it is rejected by length, not by
        // the calendar.
        assertFalse(DateUtils.isValidDate("1/2/2024", "d/M/yyyy"));
    }

    @Test
    public void toastMessenger_showsAShortMessageAsAToastThatClosesItself() {
        // "saved" is a short message, so it is expected to appear as a toast dialog that closes
        // itself; the long message case below is the contrast.
        new ToastMessenger(activity).showMessage(activity, "", "", "saved");
        Dialog toast = ShadowDialog.getLatestDialog();
        assertTrue(toast.isShowing());
        // Moving the main looper clock on by 3000 ms runs the delayed dismiss, so the close is
        // expected within that time.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertFalse(toast.isShowing());
    }

    @Test
    public void activityToast_tapClosesToastAndScreen() {
        // 3000 is passed as the display time, but the test closes the toast with a tap on its
        // message text instead of waiting for the timeout.
        new ActivityToast(activity).showToast("", "saved", 3000);
        Dialog toast = ShadowDialog.getLatestDialog();
        click(toast, R.id.txMessage);
        assertFalse(toast.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastMessenger_showsALongMessageInADialogClosedByOk() {
        // Over forty characters, the messenger is expected to switch from a toast to a dialog with
        // an OK button; closing that dialog must leave the screen open.
        new ToastMessenger(activity).showMessage(activity, "", "",
                "a message that is longer than forty characters in all");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, R.id.btnOk);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void messageDialogHelper_okClosesEachDialog() {
        MessageDialogHelper helper = new MessageDialogHelper(activity);
        // The first dialog is clicked before the second is shown, so each getLatestDialog call
        // picks the dialog just shown.
        helper.showAlertDialog("", "");
        Dialog alert = ShadowDialog.getLatestDialog();
        click(alert, R.id.btnOk);
        helper.showMessageDialog("", "");
        Dialog message = ShadowDialog.getLatestDialog();
        click(message, R.id.btnOk);
        assertFalse(alert.isShowing());
        assertFalse(message.isShowing());
    }

    @Test
    public void dialogHelper2_okOnMessageClosesScreen_okOnImageOnlyDialog() {
        DialogHelper2 helper = new DialogHelper2(activity);
        // A real drawable resource is passed so the image dialog has an image to show. Its OK only
        // closes the dialog, while OK on the message dialog below also finishes the activity.
        helper.showImageDialog("", "", activity.getResources().getDrawable(R.drawable.selectjob));
        Dialog image = ShadowDialog.getLatestDialog();
        click(image, R.id.btnOk);
        assertFalse(image.isShowing());
        assertFalse(activity.isFinishing());

        helper.showMessageDialog("", "");
        Dialog message = ShadowDialog.getLatestDialog();
        click(message, R.id.btnOk);
        assertFalse(message.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogHelper_cancelClosesTheConfirmWithoutItsAction() {
        // Only Cancel is clicked, so the confirm's action never runs and the activity must stay
        // open.
        new DialogHelper(activity).showOkCancelDialog("", "", "");
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm, R.id.btnCancel);
        assertFalse(confirm.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alertDialogMsg_positiveOnAlertClosesScreen_yesOnMessageOnlyDialog() {
        AlertDialogMsg msg = new AlertDialogMsg(activity);
        // These are standard AlertDialogs, so their buttons are reached with getButton rather than
        // by view id, and the looper is run by hand after each click.
        msg.showMessageDialog(activity, "", "", "");
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(message.isShowing());
        assertFalse(activity.isFinishing());

        msg.showAlertDialog(activity, "", "", "");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    // Rule: an adapter made without a font name still renders its rows.
    @Test
    public void fontArrayAdapterWithoutAFontNameRendersItsRows() {
        // Built with the three-argument constructor, which takes no font name. Row 1 is read back
        // to check that each row gets its own text, not only the first row.
        FontArrayAdapter adapter = new FontArrayAdapter(activity, android.R.layout.simple_spinner_item, new String[]{"A", "B"});
        assertEquals("B", adapter.getView(1, null, new LinearLayout(activity)).getText().toString());
    }

    // Rule: the spinner adapters made without a style or mode render their drop-down rows.
    @Test
    public void spinnerAdaptersWithoutAStyleRenderTheirDropDownRows() {
        String[] rows = {"A", "B"};
        // Both adapters are made without a style or mode argument, and the drop-down view of row 1
        // must carry that row's text.
        assertEquals("B", new CustomFontArrayAdapter(activity, android.R.layout.simple_spinner_item, rows)
                .getDropDownView(1, null, new LinearLayout(activity)).getText().toString());
        assertEquals("B", new FontSpinnerAdapter(activity, android.R.layout.simple_spinner_item, rows)
                .getDropDownView(1, null, new LinearLayout(activity)).getText().toString());
    }
}
