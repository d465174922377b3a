/*
 * MainMenu is never started here: the test builds it without running onCreate, fills by hand the
 * fields its listeners read, then binds one listener per test to its view and clicks it. Each test
 * checks only what that listener leaves behind: which activity it starts, which layouts it shows
 * or hides, a picture tag, or what it left in a database and on disk.
 */
package aas2.ktaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.ui.name.FlexiHealthClickListener;
import com.app.ui.name.ImageLongClickListener;
import com.app.ui.name.MainMenuClickListener2;
import com.app.ui.name.MainMenuToggleListener;
import com.app.ui.name.MenuIconList;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.SubmitClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * MainMenu's buttons (issue 13). Its start stops on a hidden system-service name (README), so the screen is laid
 * out here as initialize() lays it out, and each listener is bound as bindButtons() binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private MainMenu menu;

    @Before
    public void layOut() {
        // get() without create() means onCreate never runs, so every field a listener touches must
        // be assigned below or it stays null.
        menu = Robolectric.buildActivity(MainMenu.class).get();
        // the settings the start leaves under the shared (hidden) key, which the dialogs parse as numbers
        new PreferenceStore(menu).putValue(StringDecoder.decodeSimple(""), "1");
        // CustomFont keeps the typefaces in MyApplication once made (the asset names are hidden)
        ((MyApplication) menu.getApplication()).setTypefaceRegular(Typeface.DEFAULT);
        // The layout has to be inflated before the findViewById calls that follow, which would
        // otherwise return null.
        menu.setContentView(R.layout.main);
        menu.menuBar = (LinearLayout) menu.findViewById(R.id.menubar);
        menu.submenuLayout = (RelativeLayout) menu.findViewById(R.id.submenu);
        menu.didView = (TextView) menu.findViewById(R.id.TextViewDidMain);
        menu.unlockInput = (EditText) menu.findViewById(R.id.EditTextUnlockMain);
    }

    @Test
    public void unlockWithoutCodeOpensRegistration() {
        // A sixteen-character id with an empty unlock code is the case the assertion ties to the
        // Registration screen.
        menu.didView.setText("0123456789012345");
        menu.unlockInput.setText("");
        View unlock = menu.findViewById(R.id.ImageButtonRegist);
        unlock.setOnClickListener(new SubmitClickListener(menu, menu.didView));
        unlock.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Registration.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unlockIsRefusedWhileNoDeviceIdIsShown() {
        // With no id shown the click must start nothing, so getNextStartedActivity returns null.
        menu.didView.setText("");
        View unlock = menu.findViewById(R.id.ImageButtonRegist);
        unlock.setOnClickListener(new SubmitClickListener(menu, menu.didView));
        unlock.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void menuButtonTogglesTheMenuBar() {
        // Starting from GONE lets the first click prove the bar is shown and the second that it is
        // hidden again.
        menu.menuBar.setVisibility(View.GONE);
        View button = menu.findViewById(R.id.BtnMenuOption);
        button.setOnClickListener(new MainMenuToggleListener(menu));
        button.performClick();
        assertEquals(View.VISIBLE, menu.menuBar.getVisibility());
        assertEquals(View.GONE, menu.submenuLayout.getVisibility());
        button.performClick();
        assertEquals(View.GONE, menu.menuBar.getVisibility());
    }

    @Test
    public void productButtonOpensItsScreen() {
        View flexi = menu.findViewById(R.id.BtnFlexiHealth);
        flexi.setOnClickListener(new FlexiHealthClickListener(menu));
        flexi.performClick();
        assertEquals(FlexiHealthInput.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longClickOnTheLogoSwitchesItsPicture() {
        // The tag starts at entry 0, and two long clicks step it to entry 1 and back, so the
        // listener alternates between the first two entries.
        menu.drawableIds = new MenuIconList(menu);
        ImageView logo = (ImageView) menu.findViewById(R.id.ImageView01);
        logo.setTag(menu.drawableIds.get(0));
        logo.setOnLongClickListener(new ImageLongClickListener(menu, logo));
        logo.performLongClick();
        assertEquals(menu.drawableIds.get(1), logo.getTag());
        logo.performLongClick();
        assertEquals(menu.drawableIds.get(0), logo.getTag());
    }

    @Test
    public void reinstallButtonGoesBackToTheMainMenuAndDeletesNothing() throws Exception {
        // An in-memory database with one row lets the test show afterwards that the click removed
        // nothing.
        SQLiteDatabase licence = SQLiteDatabase.create(null);
        menu.dbTable = "licence";
        licence.execSQL("CREATE TABLE licence (id TEXT)");
        licence.execSQL("INSERT INTO licence VALUES ('1')");
        // mainDb is private, so reflection puts the test database in its place.
        Field mainDb = MainMenu.class.getDeclaredField("mainDb");
        mainDb.setAccessible(true);
        mainDb.set(menu, licence);
        // A real temporary file serves as the internal path; its continued existence is checked at
        // the end.
        File token = File.createTempFile("token", null);
        menu.internalPath = token.getPath();
        menu.drawableIds = new MenuIconList(menu);
        // These three layouts are set opposite to what the click should leave, so each assertion
        // below sees a change.
        menu.menuBar.setVisibility(View.VISIBLE);
        menu.findViewById(R.id.RLayoutPackage).setVisibility(View.VISIBLE);
        menu.findViewById(R.id.RLayoutMainmenu).setVisibility(View.GONE);

        View reinstall = menu.findViewById(R.id.BtnReinstallDb);
        reinstall.setOnClickListener(new MainMenuClickListener2(menu));
        reinstall.performClick();

        assertEquals(View.GONE, menu.menuBar.getVisibility());
        assertEquals(View.GONE, menu.submenuLayout.getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.RLayoutPackage).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.RLayoutMainmenu).getVisibility());
        assertEquals(1, DatabaseUtils.queryNumEntries(licence, "licence"));
        assertTrue(token.exists());
    }
}
