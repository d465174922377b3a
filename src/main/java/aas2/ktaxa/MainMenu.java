/*
 * MainMenu is the launcher activity for the app's main menu. On API 23 and above onCreate first
 * asks for runtime permissions, and initialize() then does the setup in order: it builds the
 * helpers, resolves table, column and preference names, copies bundled assets into storage, opens
 * three SQLite databases, settles the device identifiers, runs the license, trial and date checks,
 * computes the scale factors and text size, and binds views and listeners. Listener classes in
 * another package reach the private members through the static callXxx wrappers. Replies from
 * network tasks come back through onResult and are routed by the taskType or wsTaskType recorded
 * when the request started. Preferences live in two stores: readPref and storePref2 use
 * PreferenceStore, while readPrefString and storePref use PreferenceStore2.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AssetDatabaseHelper4;
import com.app.ui.name.ChangeIdLongListener;
import com.app.ui.name.DatabaseHelper2;
import com.app.ui.name.DatabaseHelper3;
import com.app.ui.name.DialogHelper;
import com.app.ui.name.DialogHelper2;
import com.app.ui.name.DismissClickListener;
import com.app.ui.name.DownloadTask2;
import com.app.ui.name.FlexiHealthClickListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontManager;
import com.app.ui.name.HealthyInputClickListener2;
import com.app.ui.name.IcareInputToggleListener;
import com.app.ui.name.ImageLongClickListener;
import com.app.ui.name.LicenseChecker;
import com.app.ui.name.LicenseChecker2;
import com.app.ui.name.LoginHandler;
import com.app.ui.name.MainMenuButtonListener;
import com.app.ui.name.MainMenuClickListener;
import com.app.ui.name.MainMenuClickListener2;
import com.app.ui.name.MainMenuClickListener3;
import com.app.ui.name.MainMenuClickListener4;
import com.app.ui.name.MainMenuClickListener5;
import com.app.ui.name.MainMenuClickListener6;
import com.app.ui.name.MainMenuClickListener7;
import com.app.ui.name.MainMenuCodeCheckListener;
import com.app.ui.name.MainMenuDialogDismissListener;
import com.app.ui.name.MainMenuDialogListener;
import com.app.ui.name.MainMenuDialogShowListener;
import com.app.ui.name.MainMenuHideListener;
import com.app.ui.name.MainMenuLongClickListener;
import com.app.ui.name.MainMenuLongClickListener2;
import com.app.ui.name.MainMenuOpenListener;
import com.app.ui.name.MainMenuSubmenuListener;
import com.app.ui.name.MainMenuToggleListener;
import com.app.ui.name.MainMenuToggleListener2;
import com.app.ui.name.MenuCloseListener;
import com.app.ui.name.MenuIconList;
import com.app.ui.name.MenuOpenListener;
import com.app.ui.name.MenuSubmenuClickListener;
import com.app.ui.name.MessageDialogHelper;
import com.app.ui.name.NetworkHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.PreferenceStore2;
import com.app.ui.name.RecordStore;
import com.app.ui.name.RootCheck;
import com.app.ui.name.StartupHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.StringResolver;
import com.app.ui.name.SubmenuClickListener;
import com.app.ui.name.SubmitClickListener;
import com.app.ui.name.SyncManager;
import com.app.ui.name.ThanksClickListener;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.ValueResolver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainMenu extends Activity implements GestureOverlayView.OnGesturePerformedListener,
		AsyncResponse {

	public static final int REQUEST_CODE = 10101;
	/**
	 * Dialog id that onCreateDialog answers with a horizontal progress dialog; onCreateDialog
	 * returns null for any other id.
	 */
	public static final int progress_bar_type = 0;
	public static final String inputFormat = StringDecoder.decodeSimple("");

	// Database
	private SQLiteDatabase mainDb;
	private SQLiteDatabase secondDb;
	/**
	 * Opened by openDatabases through DatabaseHelper3 and queried at the end of verifyFiles; when
	 * that query returns no rows, files are migrated from the old external location.
	 */
	private SQLiteDatabase assetDb;
	public Cursor cursor;

	// Helpers
	public StringResolver stringResolver;
	public ValueResolver valueResolver;
	/**
	 * Used to leave the app: on back at the top level, when a gesture library fails to load, and
	 * as the first step of the restart in checkExpiry and saveAndRestart.
	 */
	public FileShareHelper exitHelper;
	public StartupHelper startupHelper;
	/**
	 * The field names cross over: secondaryPrefs is a PreferenceStore2, the same store that
	 * storePref and readPrefString use, and it also holds the launch counter.
	 */
	public PreferenceStore2 secondaryPrefs;
	/**
	 * A PreferenceStore, the same store that storePref2 and readPref use; scale, text size and
	 * path values written during initialize end up here.
	 */
	public PreferenceStore preferenceStore;
	public NetworkHelper networkHelper;
	/**
	 * Source of every device identifier used here (IMEI, numeric id, hashed MAC, build-derived and
	 * composite ids).
	 */
	public GetDevice device;
	public DialogHelper2 dialogHelper2;
	public Context context;

	/**
	 * Stays null until onCreateDialog(progress_bar_type) runs; other classes read it through
	 * getProgressDialog.
	 */
	private ProgressDialog progressDialog;

	// background drawables
	public ArrayList<Integer> drawableIds;

	/**
	 * Assigned twice in loadTypefaces: first from asset fonts that are also handed to the
	 * application object, then replaced by the set CustomFont returns, so the activity's fields
	 * can differ from the application's.
	 */
	public Typeface regularFont, titleFont, boldFont, monoFont, serifFont;

	// Table and column names
	public String dbTable, idColumn, unlockColumn, keyColumn, typeColumn, drawableColumn, layoutColumn,
			layoutExtraColumn;

	// Preference keys and values
	public String qrPrefix, defaultSpoofResult, appCode, scaleKey, flagOnValue, uniqueIdKey, statusKey,
			registeredKey, abStateKey, abStateValue, standardEdition, abButtonText, trialPrefKey,
			trialPrefValue, autoExpiredDefault;

	/**
	 * Comes from getDeviceIdOrNull, so it may be null; readDeviceInfo replaces a null with a
	 * constant before building its message.
	 */
	public String deviceId;
	public String macAddress;
	/**
	 * Each call to checkSpoofedId overwrites this, so it holds the result for whichever id was
	 * checked last (deviceId in initialize, then the IMEI or numeric id if a fallback ran).
	 */
	public String spoofResult;
	/**
	 * Resolved at the start of initialize's try block and used as the first part of the message
	 * readDeviceInfo builds.
	 */
	public String companyKey;
	/**
	 * App-specific external files directory on API 29 and above, otherwise the shared external
	 * storage root, in both cases with a suffix appended; copyAssets, copyAssetDb and
	 * copyNumberedAssets write their files here.
	 */
	public String externalPath;
	public String internalPath;// app root path (internal storage path)
	public String backupPath;
	/**
	 * Built once phoneId has its final value (device, stored preference or fallback), and shown in
	 * didView by the reply handlers.
	 */
	public String phoneIdLabel;
	public String extraText;

	/**
	 * Starts as a constant, is replaced by the composite device id (or getDeviceIdB on failure),
	 * then by the stored preference when one exists; a QR scan in onActivityResult can replace it
	 * again.
	 */
	public String uniqueId = StringDecoder.decodeSimple("");
	public String phoneId = StringDecoder.decodeSimple("");
	public String layoutMode = StringDecoder.decodeSimple("");
	/**
	 * Base size of 16 that initialize scales. For example, with screenScale 1.1 and the plain font
	 * preference, round(16 × 1.1) = 18; with screenScale 1.5 and fontFactor 1.1, round(16 × 1.5 ×
	 * 1.1) = round(26.4) = 26.
	 */
	public int textSize = 16;
	/**
	 * Set by checkLicense when the trial column holds either lock value; while true, recordLogin
	 * shows a message and skips its database update.
	 */
	public boolean loginLocked = false;
	public String expiredCode = StringDecoder.decodeSimple("");
	public String expiredText = StringDecoder.decodeSimple("");
	public float lineSpacing = 1.0F;
	/**
	 * handleVersionReply shows the reminder dialog only while this is true and resets it to false
	 * once the dialog has been shown.
	 */
	public boolean showUpdateReminder = false;
	/**
	 * Holds the same value as the literal 124 that requestStartupPermissions passes to
	 * requestPermissions and that onRequestPermissionsResult switches on; the two must stay equal.
	 */
	private final int permissionRequestCode = 124;
	/**
	 * Base URL that sendRequestAsync, checkRegistration and startSync append a path to.
	 */
	public String serverUrl = StringDecoder.decodeSimple("");
	/**
	 * verifyFiles checks for internalPath + this name and calls copyInternalAsset when the file is
	 * missing.
	 */
	public String initialAssetName = StringDecoder.decodeSimple("");
	/**
	 * Set just before an AsyncFunctionTasks request starts, so that onResult can pick the handler
	 * for its reply; cleared after that handler runs.
	 */
	public String taskType = "";
	private String windowStartText = StringDecoder.decodeSimple("");
	private String windowEndText = StringDecoder.decodeSimple("");
	/**
	 * Shared by every parseDate call. SimpleDateFormat is not synchronized, so this instance has
	 * to stay on one thread.
	 */
	public SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decodeSimple(""));
	/**
	 * The AsyncCallWS counterpart of taskType: set by startWsCall and startWsCallAlt, checked and
	 * cleared in onResult.
	 */
	public String wsTaskType = "";

	/**
	 * Several writes decide the final value: checkLicense, then RecordStore, checkAndUpload and
	 * checkDate during initialize, and later onVerificationFailed; whichever runs last wins.
	 */
	public boolean licensed;
	public boolean mainMenuShown;

	// Screen scale
	public double screenScale, heightScale, editionScale, submenuScale, screenWidth, screenHeight;
	public float density;
	/**
	 * layoutSubmenu sets submenuItemBgId and lineHeight each time it rebuilds a submenu; the
	 * background id is looked up by name through getIdentifier.
	 */
	public int submenuItemBgId;
	public int lineHeight;
	/**
	 * Computed by rescaleLayouts as the text size for the registration controls, after the
	 * large-screen density divisor has been applied.
	 */
	public int priceValue;

	private Date windowStart;
	private Date windowEnd;
	/**
	 * windowStart, windowEnd and now are set only by isWithinTimeWindow; until it runs they are
	 * null.
	 */
	private Date now;

	/**
	 * Loaded from R.raw.spells in bindButtons and again later in initialize; onGesturePerformed
	 * uses the second load.
	 */
	private GestureLibrary gestureLibrary;
	public LinearLayout menuBar;
	public RelativeLayout submenuLayout;
	public TextView didView;
	public EditText unlockInput;
	/**
	 * menuBar, submenuLayout, didView, unlockInput and abButton are looked up in initialize and
	 * stay null until it gets that far; onKeyDown and the reply handlers use them without null
	 * checks.
	 */
	public Button abButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// context is set before anything else, because helpers created later in initialize are
		// given this activity and listeners read the field.
		context = this;
		super.onCreate(savedInstanceState);

		// On API 23+ requestStartupPermissions calls initialize itself, so returning here keeps
		// initialize from running twice on this path.
		if (Build.VERSION.SDK_INT >= 23) {
			requestStartupPermissions();
			return;
		}
		initialize();
	}

	/**
	 * The static wrappers below let listener and helper classes outside this class reach private
	 * members; each one forwards its arguments to the instance method unchanged.
	 */
	public static void callTriggerSync(MainMenu menu) {
		menu.triggerSync();
	}

	public static void callBackupRecords(MainMenu menu) {
		menu.backupRecords();
	}

	public static void callCopyNumberedAssets(MainMenu menu) {
		menu.copyNumberedAssets();
	}

	public static void callShowMessage(MainMenu menu, String msg) {
		menu.showMessage(msg);
	}

	public static void callUpdateColumnValue(MainMenu menu, String whereValue, String value) {
		menu.updateColumnValue(whereValue, value);
	}

	public static void callOpenDatabases(MainMenu menu) {
		menu.openDatabases();
	}

	public static void callOpenChildHealthScreen(MainMenu menu) {
		menu.openChildHealthScreen();
	}

	public static void callSendNotice(MainMenu menu, String notice) {
		menu.sendNotice(notice);
	}

	public static void callStorePref2(MainMenu menu, String name, String value) {
		menu.storePref2(name, value);
	}

	/**
	 * Returns null until the progress dialog has been created through onCreateDialog.
	 */
	public static ProgressDialog getProgressDialog(MainMenu menu) {
		return menu.progressDialog;
	}

	public static String callResolveDeviceId(MainMenu menu, String companyToken) {
		return menu.resolveDeviceId(companyToken);
	}

	public static void callReadDeviceInfo(MainMenu menu) {
		menu.readDeviceInfo();
	}

	public static void callApplyTextSize(MainMenu menu, TextView view, int size) {
		menu.applyTextSize(view, size);
	}

	public static void callSaveAndRestart(MainMenu menu, String value) {
		menu.saveAndRestart(value);
	}

	public static void callLayoutSubmenu(MainMenu menu, String menuTitle, int needWidth) {
		menu.layoutSubmenu(menuTitle, needWidth);
	}

	public static void callSendPrivateMessage(MainMenu menu, String title, String msg) {
		menu.sendPrivateMessage(title, msg);
	}

	public static boolean callHasRegistration(MainMenu menu) {
		return menu.hasRegistration();
	}

	public static String[] callReadDbRow(MainMenu menu) {
		return menu.readDbRow();
	}

	public static void callShowExportDialog(MainMenu menu) {
		menu.showExportDialog();
	}

	public static String callReadPrefString(MainMenu menu, String name) {
		return menu.readPrefString(name);
	}

	public static void callCopyAssets(MainMenu menu) {
		menu.copyAssets();
	}

	public static void callSendFeedbackMail(MainMenu menu, String msg) {
		menu.sendFeedbackMail(msg);
	}

	public static void callStorePref(MainMenu menu, String name, String value) {
		menu.storePref(name, value);
	}

	public static void callCheckExpiry(MainMenu menu) {
		menu.checkExpiry();
	}

	/**
	 * Hides only the submenu; menuBar keeps its current visibility.
	 */
	public static void restoreMainView(MainMenu menu) {
		menu.submenuLayout.setVisibility(View.GONE);
	}

	// back from the package layout to the main menu
	public void showMainScreen() {
		// Restores the main background to the first entry of drawableIds, which initialize fills
		// through MenuIconList, then swaps the package layout for the main menu layout.
		RelativeLayout mainmenuRelativeLayout = (RelativeLayout) findViewById(R.id.mainLyt);
		mainmenuRelativeLayout.setBackgroundResource(drawableIds.get(0).intValue());
		findViewById(R.id.RLayoutPackage).setVisibility(View.GONE);
		RelativeLayout RLayoutMainmenuRelativeLayout = (RelativeLayout) findViewById(R.id.RLayoutMainmenu);
		RLayoutMainmenuRelativeLayout.setVisibility(View.VISIBLE);
		mainMenuShown = true;
	}

	/**
	 * Hides both the menu bar and the submenu.
	 */
	public void hideMenus() {
		menuBar.setVisibility(View.GONE);
		submenuLayout.setVisibility(View.GONE);
	}

	/**
	 * Callback that clears licensed; it overrides whatever initialize decided.
	 */
	public void onVerificationFailed() {
		licensed = false;
	}

	/**
	 * Setup runs in a fixed order: helpers and names first, then paths, asset copies and
	 * databases, identifiers, license checks, scale factors, views and listeners. Later steps read
	 * fields that earlier steps set.
	 */
	private void initialize() {
		// Both resolvers have to exist before initFields and the path setup, which resolve every
		// name through them.
		stringResolver = new StringResolver(this);
		valueResolver = new ValueResolver();
		exitHelper = new FileShareHelper(this);
		startupHelper = new StartupHelper(this);
		secondaryPrefs = new PreferenceStore2(this);
		preferenceStore = new PreferenceStore(this);
		networkHelper = new NetworkHelper(this);
		device = new GetDevice(this);
		deviceId = device.getDeviceIdOrNull();
		macAddress = device.getWifiMacAddress();
		// Runs the allow and deny lists against the raw device id; the result is kept in
		// spoofResult.
		spoofResult = checkSpoofedId(deviceId);
		// Writes the current values of expiredCode, expiredText and serverUrl into PreferenceStore
		// so that other classes can read them.
		preferenceStore.setValue(StringDecoder.decodeSimple(""), expiredCode);
		preferenceStore.setValue(StringDecoder.decodeSimple(""), expiredText);
		preferenceStore.setValue(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		preferenceStore.setValue(StringDecoder.decodeSimple(""), serverUrl);
		// Must run before any database query, because dbTable and every column name used below
		// come from here.
		initFields();

		// Scoped storage on API 29+ requires the app-specific directory; older versions use the
		// external storage root.
		if (Build.VERSION.SDK_INT >= 29) {
			externalPath = getExternalFilesDir(null).toString();
		} else {
			externalPath = Environment.getExternalStorageDirectory().toString();
		}
		externalPath = externalPath + StringDecoder.decodeSimple("");
		storePref2(StringDecoder.decodeSimple(""), externalPath);

		internalPath = getFilesDir().toString();
		internalPath = internalPath + StringDecoder.decodeSimple("");
		storePref2(StringDecoder.decodeSimple(""), internalPath);

		// define backup directory
		if (Build.VERSION.SDK_INT >= 30) {
			backupPath = externalPath + StringDecoder.decodeSimple("");
		} else {
			backupPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath().toString();
			backupPath = backupPath + StringDecoder.decodeSimple("");
		}
		storePref2(StringDecoder.decodeSimple(""), backupPath);

		// Any exception in this block is logged and its stack trace text shown through
		// sendPrivateMessage; the setup after the failing step is skipped, but the launch counter
		// below still updates.
		try {
			companyKey = stringResolver.resolveString(StringDecoder.decodeSimple(""));
			// verifyFiles copies missing assets and ends by calling openDatabases itself; the call
			// below opens fresh handles that replace those.
			verifyFiles();

			openDatabases();

			// moveToPosition(0) assumes the table has at least one row; with none, getString
			// throws and control jumps to the catch at the end of the block.
			Cursor layoutCursor = mainDb.query(dbTable, new String[] { layoutColumn, layoutExtraColumn }, null,
					null, null, null, null);
			layoutCursor.moveToPosition(0);
			layoutCursor.getString(0);
			String layout = StringDecoder.decodeSimple("");
			readPref(StringDecoder.decodeSimple(""));
			mainMenuShown = true;
			((MyApplication) this.getApplication()).setQuery(layout);
			// lineSpacing is reset to 1.0 before loadTypefaces, which lowers it to 0.83 for two of
			// its font modes.
			lineSpacing = 1.0F;
			loadTypefaces();

			storePref2(StringDecoder.decodeSimple(""), Float.toString(lineSpacing));

			// The auto-expired setting gets its default only when the stored value equals the
			// marker constant, so a value saved earlier is kept.
			PreferenceStore2 autoExpiredStore = new PreferenceStore2(this);
			if (autoExpiredStore.load(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
				autoExpiredStore.save(StringDecoder.decodeSimple(""), autoExpiredDefault);
			}

			storePref2(valueResolver.resolve(StringDecoder.decodeSimple("")),
					valueResolver.resolve(StringDecoder.decodeSimple("")));
			storePref2(registeredKey, valueResolver.resolve(StringDecoder.decodeSimple("")));
			storePref2(abStateKey, valueResolver.resolve(StringDecoder.decodeSimple("")));

			// The content view is set only when layoutMode matches neither constant; every
			// findViewById call below needs a content view.
			if (!layoutMode.equals(StringDecoder.decodeSimple("")) && !layoutMode.equals(StringDecoder.decodeSimple(""))) {
				setContentView(R.layout.main);
			}

			storePref2(statusKey, valueResolver.resolve(StringDecoder.decodeSimple("")));

			// Composite ids are preferred; if either call throws, both ids come from the fallbacks
			// instead, each of which checks API level, IMEI length and the spoof result.
			try {
				uniqueId = device.getCompositeDeviceId();
				phoneId = device.getImeiCompositeDeviceId();
			} catch (Exception e) {
				uniqueId = getDeviceIdB();
				phoneId = getDeviceAddress();
			}

			// Without a registration marker in the first row, three preferences are reset to their
			// defaults.
			if (!hasRegistration()) {
				storePref2(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
				storePref2(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
				storePref2(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			}

			// On the first run the freshly computed id is stored; on later runs the stored id
			// replaces it, so the id stays the same across launches even if the device calls
			// return something else.
			if (readPref(uniqueIdKey).equals(StringDecoder.decodeSimple(""))) {
				storePref2(uniqueIdKey, uniqueId);
			} else {
				uniqueId = readPref(uniqueIdKey);
			}

			// phoneId is kept stable across launches the same way as uniqueId above.
			if (readPref(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
				storePref2(StringDecoder.decodeSimple(""), phoneId);
			} else {
				phoneId = readPref(StringDecoder.decodeSimple(""));
			}

			phoneIdLabel = StringDecoder.decodeSimple("") + phoneId;

			// The license check uses phoneId; it may also set loginLocked or call finish().
			licensed = checkLicense(phoneId);

			// A matching record in RecordStore marks the app as licensed whatever checkLicense
			// returned.
			RecordStore rs0 = new RecordStore(context);
			if (rs0.checkRecord(uniqueId)) {
				licensed = true;
				storePref2(valueResolver.resolve(StringDecoder.decodeSimple("")),
						valueResolver.resolve(StringDecoder.decodeSimple("")));
			}

			// When DeviceCheck reports the device as compromised, a message is built from Build
			// fields (model, board, bootloader, brand, ABI, host, device, hardware, manufacturer,
			// product, radio) and shown.
			DeviceCheck deviceCheck = new DeviceCheck();
			if (deviceCheck.isCompromised()) {
				String msgDeviceChecker = StringDecoder.decodeSimple("");

				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.MODEL;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.BOARD;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.BOOTLOADER;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.BRAND;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.CPU_ABI;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.HOST;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.DEVICE;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.HARDWARE;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.MANUFACTURER;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.PRODUCT;
				msgDeviceChecker = msgDeviceChecker + StringDecoder.decodeSimple("") + Build.RADIO;
				sendPrivateMessage("", msgDeviceChecker);
			}

			// May set licensed again, update the trial row and run checkDate, which can clear
			// licensed.
			checkAndUpload();

			// **** Adjust the screen scale ****
			screenScale = 1.0 * getScreenWidthDp(MainMenu.this)
					/ Double.parseDouble(valueResolver
							.resolve(stringResolver.resolveString(StringDecoder.decodeSimple(""))));
			// screenScale is the screen's dp size divided by a resolved reference width, using the
			// shorter side. For example, a 411 × 843 dp portrait screen with a reference of 360
			// gives 411 / 360 ≈ 1.14; in landscape the height is used instead.
			if (getScreenWidthDp(MainMenu.this) > getScreenHeightDp(MainMenu.this)) {
				screenScale = 1.0 * getScreenHeightDp(MainMenu.this)
						/ Double.parseDouble(valueResolver
								.resolve(stringResolver.resolveString(StringDecoder.decodeSimple(""))));
			}
			storePref2(StringDecoder.decodeSimple(""), Double.toString(screenScale));

			// Fills screenWidth and screenHeight in physical pixels, which the inch calculation
			// below needs.
			readScreenMetrics();

			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Inches are pixels divided by dpi on each axis; their ratio is compared with a narrow
			// band below.
			double screenWidthInches = this.screenWidth / (double) dm.xdpi;
			double screenHeightInches = this.screenHeight / (double) dm.ydpi;

			heightScale = screenScale;

			// Adjust height scale for some tall screens
			double ratioCheck = screenHeightInches / screenWidthInches;
			// Screens with a height/width ratio between 1.58 and 1.62 and a vertical dpi in
			// 212–220 or 70–74 get a shorter height scale. For example, 1080 × 1728 px at 216 dpi
			// gives 5.0 × 8.0 inches, a ratio of 1.6, so a heightScale of 1.2 becomes 1.068.
			if (ratioCheck > 1.58
					&& ratioCheck < 1.62
					&& ((dm.ydpi > 212 && dm.ydpi < 220) || (dm.ydpi > 70 && dm.ydpi < 74))) {
				heightScale = heightScale * 0.89;
			}

			storePref2(StringDecoder.decodeSimple(""), Double.toString(heightScale));

			// Extra font factor from the resolver; it is applied only on screens with screenScale
			// above 1.23.
			double fontFactor = Double.parseDouble(valueResolver.resolve(
					stringResolver.resolveString(StringDecoder.decodeSimple(""))));
			storePref2(StringDecoder.decodeSimple(""), Double.toString(fontFactor));

			// Large screens multiply in fontFactor, and the preferred font mode adds a further
			// 1.4. For example, 16 × 1.3 × 1.1 × 1.4 = 32.03, which rounds to 32.
			if (screenScale > 1.23) {
				if (readPref(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
					textSize = (int) Math.round((double) textSize * screenScale * fontFactor * 1.4);
				} else {
					textSize = (int) Math.round((double) textSize * screenScale * fontFactor);
				}
			} else {
				if (readPref(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
					textSize = (int) Math.round((double) textSize * screenScale * 1.4);
				} else {
					textSize = (int) Math.round((double) textSize * screenScale);
				}
			}

			storePref2(StringDecoder.decodeSimple(""), Integer.toString(textSize));

			showTitle(appCode + StringDecoder.decodeSimple("") + getVersionName(MainMenu.this));

			// Both menus start hidden; the gesture handler and the menu key show them.
			menuBar = (LinearLayout) findViewById(R.id.menubar);
			menuBar.setVisibility(View.GONE);
			submenuLayout = (RelativeLayout) findViewById(R.id.submenu);
			submenuLayout.setVisibility(View.GONE);
			RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) submenuLayout.getLayoutParams();
			ScrollView mainScrollView = (ScrollView) findViewById(R.id.ScrollViewMain);
			mainScrollView.setVerticalScrollBarEnabled(false);
			didView = (TextView) findViewById(R.id.TextViewDidMain);
			unlockInput = (EditText) findViewById(R.id.EditTextUnlockMain);
			Button registButton = (Button) findViewById(R.id.ImageButtonRegist);
			TextView priceTextView = (TextView) findViewById(R.id.TextViewPrice);
			ImageButton homeButton = (ImageButton) findViewById(R.id.BtnAgtManual);

			ImageView mainLogoImageView1 = (ImageView) findViewById(R.id.ImageView01);
			ImageView mainLogoImageView2 = (ImageView) findViewById(R.id.ImageView02);

			// Only this layout mode reopens the databases, sets the logo scaling and builds
			// drawableIds.
			if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
				openDatabases();
				mainLogoImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
				mainLogoImageView2.setScaleType(ImageView.ScaleType.FIT_XY);

				drawableIds = new MenuIconList(this);

				String drawableTag = StringDecoder.decodeSimple("");
				// If the row read fails, the first row's key is used to write a default into the
				// drawable column, and drawableTag keeps its default constant.
				try {
					drawableTag = readDbRow()[1];
				} catch (Exception e) {
					Cursor mainMenuCursor4 = mainDb.query(dbTable,
							new String[] { idColumn, unlockColumn, keyColumn }, null, null,
							null, null, null);
					mainMenuCursor4.moveToPosition(0);
					updateColumnValue(mainMenuCursor4.getString(2), StringDecoder.decodeSimple(""));
				}

				// One tag value sets the first icon's image and tag; the other sets only the tag.
				if (drawableTag.equals(StringDecoder.decodeSimple(""))) {
					mainLogoImageView1.setImageResource(drawableIds.get(0).intValue());
					mainLogoImageView1.setTag(drawableIds.get(0));
				} else if (drawableTag.equals(StringDecoder.decodeSimple(""))) {
					mainLogoImageView1.setTag(drawableIds.get(0));
				}

				mainLogoImageView1
						.setOnLongClickListener(new ImageLongClickListener(
								this, mainLogoImageView1));
			}

			dialogHelper2 = new DialogHelper2(this);
			abButton = (Button) findViewById(R.id.BtnAb);
			abButton.setOnClickListener(new ThanksClickListener(this));

			// The registration controls start invisible; listeners bound later reveal them.
			didView.setVisibility(View.INVISIBLE);
			didView.setTypeface(regularFont, Typeface.BOLD);
			didView.setSingleLine(true);

			unlockInput.setVisibility(View.INVISIBLE);
			unlockInput.setTypeface(regularFont);

			registButton.setVisibility(View.INVISIBLE);
			registButton.setTypeface(regularFont);

			priceTextView.setVisibility(View.INVISIBLE);
			priceTextView.setTypeface(regularFont);

			// Runs before the edition adjustments below, so the 2.2 factor applied there does not
			// reach the views rescaled here; it only reaches stored preferences and views sized
			// afterwards.
			rescaleLayouts(); // set all controllers to match screen resolution

			storePref2(statusKey, valueResolver.resolve(StringDecoder.decodeSimple("")));

			// Counts this launch as an attempt for uniqueId through LoginHandler.
			uploadRecord();

			SyncManager syncManagerMainMenuVariable = new SyncManager(this);
			syncManagerMainMenuVariable.startSync();

			bindButtons();

			// The 2.2 factor is applied at most once. With the scale flag off it is applied here;
			// the later block then either resets editionScale to 1.0 for the standard edition
			// (screenScale stays multiplied) or skips, because editionScale is already 2.2. For
			// example, textSize 16 becomes round(35.2) = 35, stored as "35.0" because
			// Double.toString is used.
			if (readPref(scaleKey).equals(flagOnValue)) {
				editionScale = 1.0;
			} else {
				editionScale = 2.2;
				screenScale = screenScale * 2.2;
				storePref2(StringDecoder.decodeSimple(""), Double.toString(screenScale));
				textSize = (int) Math.round((double) textSize * editionScale);
				storePref2(StringDecoder.decodeSimple(""), Double.toString(textSize));
			}

			// With the flag on, editionScale is 1.0 here, so the 2.2 factor applies only when the
			// application's query is not the standard edition.
			if (((MyApplication) (this.getApplication())).getQuery().equals(standardEdition)) {
				editionScale = 1.0;
			} else if (editionScale == 1.0) {
				editionScale = 2.2;
				screenScale = screenScale * 2.2;
				storePref2(StringDecoder.decodeSimple(""), Double.toString(screenScale));
				textSize = (int) Math.round((double) textSize * editionScale);
				storePref2(StringDecoder.decodeSimple(""), Double.toString(textSize));
			}

			homeButton.setOnClickListener(new MainMenuClickListener(this));
			Button menuOptionButton = (Button) findViewById(R.id.BtnMenuOption);
			// The menu option button text is 5 units smaller than the body text.
			applyTextSize(menuOptionButton, textSize - 5);
			menuOptionButton.setTypeface(boldFont);
			menuOptionButton.setText(StringDecoder.decodeSimple(""));
			menuOptionButton.setTextColor(Color.GRAY);
			menuOptionButton.setOnClickListener(new MainMenuToggleListener(this));

			unlockInput.setOnFocusChangeListener(new ViewOnFocusChangeListener());

			setupUpdateButtons();

			// abButton shows abButtonText when both preference checks pass, and again below
			// whenever the stored state differs from abStateValue.
			if (!readPref(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))
					&& !readPrefString(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
				abButton.setText(abButtonText);
			}

			// A registered install on the trial value has its state switched to abStateValue.
			if (readPref(registeredKey).equals(flagOnValue)
					&& readPrefString(trialPrefKey).equals(trialPrefValue)) {
				storePref2(abStateKey, abStateValue);
			}

			if (!readPref(abStateKey).equals(abStateValue)) {
				abButton.setText(abButtonText);
			}

			// If the gesture library fails to load, the app exits.
			gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
			if (!gestureLibrary.load()) {
				exitHelper.exitApp();
			}

			GestureOverlayView gOverlay = (GestureOverlayView) findViewById(R.id.gestures);
			gOverlay.addOnGesturePerformedListener(this);

			// The package layout starts hidden; showMainScreen and onKeyDown switch between it and
			// the main menu.
			RelativeLayout packageLayout = (RelativeLayout) findViewById(R.id.RLayoutPackage);
			packageLayout.setVisibility(View.GONE);

		} catch (Exception e) {
			Log.e(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") + e.toString());
			e.printStackTrace();
			String sss = stackTraceToString(e);
			sendPrivateMessage(StringDecoder.decodeSimple(""), sss);
		}

		// Updates the launch counter.
		if (secondaryPrefs.load(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
			secondaryPrefs.save(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		}

		int temp = Integer.parseInt(secondaryPrefs.load(StringDecoder.decodeSimple("")));
		secondaryPrefs.save(StringDecoder.decodeSimple(""), Integer.toString(temp + 1));
	}

	/**
	 * Prints the full stack trace into a string, so it can be shown as a message.
	 */
	public static String stackTraceToString(Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw, true));
		return sw.getBuffer().toString();
	}

	// define typeface types
	private void loadTypefaces() {
		// Four font modes pick their asset fonts; two of them also set lineSpacing to 0.83 and
		// persist it, and the last writes one more preference. The set chosen here goes to the
		// application object, and the activity's own fields are then replaced by CustomFont's set
		// for the stored font preference.
		String fontMode = readPref(StringDecoder.decodeSimple(""));
		if (fontMode.equals(StringDecoder.decodeSimple(""))) {
			regularFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			titleFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			boldFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			monoFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			serifFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));

		} else if (fontMode.equals(StringDecoder.decodeSimple(""))) {
			regularFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			titleFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			boldFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			monoFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			serifFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));

		} else if (fontMode.equals(StringDecoder.decodeSimple(""))) {
			regularFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			titleFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			boldFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			monoFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			serifFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			lineSpacing = 0.83f;
			preferenceStore.setValue(StringDecoder.decodeSimple(""), Float.toString(lineSpacing));

		} else {
			regularFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			titleFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			boldFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			monoFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			serifFont = Typeface.createFromAsset(context.getAssets(),
					StringDecoder.decodeSimple(""));
			lineSpacing = 0.83f;
			preferenceStore.setValue(StringDecoder.decodeSimple(""), Float.toString(lineSpacing));
			preferenceStore.setValue(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		}

		((MyApplication) this.getApplication()).setTypefaceRegular(regularFont);
		((MyApplication) this.getApplication()).setTypefaceTitle(titleFont);
		((MyApplication) this.getApplication()).setTypefaceBold(boldFont);
		((MyApplication) this.getApplication()).setTypefaceMono(monoFont);
		((MyApplication) this.getApplication()).setTypefaceSerif(serifFont);

		// load the chosen font set
		CustomFont customFont = new CustomFont(this);
		// The returned array is read as regular, title, bold, mono and serif at indices 0–4, so it
		// needs at least five entries.
		Typeface typefaces[] = customFont.loadTypefaces(readPref(StringDecoder.decodeSimple("")));

		regularFont = typefaces[0];
		titleFont = typefaces[1];
		boldFont = typefaces[2];
		monoFont = typefaces[3];
		serifFont = typefaces[4];
	}

	// assets copy
	private void copyAssets() {
		// The target directory is created first. The second file list is used when the marker file
		// exists. Each file is copied on its own, so a failing asset is logged and the others are
		// still copied.
		String e_Path = externalPath;
		File e_pathFile = new File(e_Path);
		e_pathFile.mkdirs();

		AssetManager assetManager = getAssets();

		String[] files = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		String[] files_type2 = { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };
		File section2File = new File(externalPath + StringDecoder.decodeSimple(""));
		if (section2File.exists()) {
			files = files_type2;
		}

		for (int i = 0; i < files.length; i++) {
			try {
				InputStream in = assetManager.open(files[i]);
				OutputStream out = new FileOutputStream(e_Path + files[i]);
				copyStream(in, out);
				in.close();
				out.flush();
				out.close();
			} catch (Exception e) {
				Log.e(StringDecoder.decodeSimple(""), e.getMessage());
			}
		}
	}

	public String getDeviceAddress() {
		StringDecoder.decodeSimple("");
		// Returns a prefix plus the IMEI only when all of these hold: API below 29, IMEI not null
		// and not the blank constant, spoof result not one of two rejected values, and length at
		// least 15. Any other case returns the hashed MAC. spoofResult is overwritten as a side
		// effect.
		String imei = device.getImei();
		spoofResult = checkSpoofedId(imei);

		if (Build.VERSION.SDK_INT < 29
				&& imei != null
				&& !imei.equals(StringDecoder.decodeSimple(""))
				&& !spoofResult.equals(StringDecoder.decodeSimple(""))
				&& !spoofResult.equals(StringDecoder.decodeSimple(""))
				&& imei.length() >= 15) {
			return StringDecoder.decodeSimple("") + device.getImei();
		}
		return device.getHashedMacAddress();
	}

	public String checkSpoofedId(String deviceId) {
		// Starts from the default result, then applies the one-entry allow list and then the
		// one-entry deny list; the deny list runs last, so its result wins for an id on both. A
		// null id matches neither list, because equals(null) is false.
		String spoofResult2 = defaultSpoofResult;
		String[] spoofAllowedDevicesStrings = { StringDecoder.decodeSimple("") };
		for (int i = 0; i < spoofAllowedDevicesStrings.length; i++) {
			if (spoofAllowedDevicesStrings[i].equals(deviceId)) {
				spoofResult2 = StringDecoder.decodeSimple("");
			}
		}
		String[] spoofDisallowedDevicesStrings = { StringDecoder.decodeSimple("") };
		for (int i = 0; i < spoofDisallowedDevicesStrings.length; i++) {
			if (spoofDisallowedDevicesStrings[i].equals(deviceId)) {
				spoofResult2 = StringDecoder.decodeSimple("");
			}
		}
		return spoofResult2;
	}

	/**
	 * Every main-menu button gets its listener here. Several listeners receive the same did,
	 * price, unlock and proposal views, so they can show or hide the registration controls
	 * together.
	 */
	private void bindButtons() {
		ImageButton titleButton = (ImageButton) findViewById(R.id.BtnTitle);
		ImageButton updateButton = (ImageButton) findViewById(R.id.BtnUpdate);
		ImageButton packagesOpenButton = (ImageButton) findViewById(R.id.BtnPaPackage);
		ImageButton childHealthButton = (ImageButton) findViewById(R.id.BtnIchildH);
		ImageButton igrowButton = (ImageButton) findViewById(R.id.BtnIgrow);
		ImageButton completeHealthButton = (ImageButton) findViewById(R.id.BtnCompleteH);
		ImageButton flexiHealthButton = (ImageButton) findViewById(R.id.BtnFlexiHealth);
		ImageButton icareButton = (ImageButton) findViewById(R.id.BtnIcare);
		ImageButton communityButton = (ImageButton) findViewById(R.id.BtnCommunity);
		ImageButton ibeginButton = (ImageButton) findViewById(R.id.BtnIbegin);
		ImageButton addonButton = (ImageButton) findViewById(R.id.BtnAddon);
		ImageButton proposalButton = (ImageButton) findViewById(R.id.BtnProposal);
		TextView didTextView = (TextView) findViewById(R.id.TextViewDidMain);
		TextView priceTextView = (TextView) findViewById(R.id.TextViewPrice);
		Button unlockButton = (Button) findViewById(R.id.ImageButtonRegist);
		Button changeIdButton = (Button) findViewById(R.id.btnChangeId);

		ImageButton homeMenuButton = (ImageButton) findViewById(R.id.BtnPackages);
		homeMenuButton.setOnClickListener(new MainMenuSubmenuListener(this, didTextView, priceTextView, unlockButton, proposalButton));

		readPref(statusKey).equals(valueResolver.resolve(StringDecoder.decodeSimple("")));

		packagesOpenButton.setOnClickListener(new MenuOpenListener(this));

		changeIdButton.setOnLongClickListener(new ChangeIdLongListener(this, didTextView));

		// This load is replaced by the second load later in initialize.
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {// If the gesture library fails to load
			exitHelper.exitApp();
		}

		proposalButton.setOnClickListener(new MainMenuClickListener3(this,
				didTextView, priceTextView,
				unlockButton, proposalButton));
		unlockButton.setOnClickListener(new SubmitClickListener(this, didTextView));
		addonButton.setOnClickListener(new MainMenuClickListener4(this));
		childHealthButton.setOnClickListener(new MainMenuClickListener7(this));
		igrowButton.setOnClickListener(new MainMenuOpenListener(this));
		completeHealthButton.setOnClickListener(new HealthyInputClickListener2(this));
		flexiHealthButton.setOnClickListener(new FlexiHealthClickListener(this));
		icareButton.setOnClickListener(new IcareInputToggleListener(this, didTextView, priceTextView, unlockButton, proposalButton));
		communityButton.setOnClickListener(new MainMenuToggleListener2(this, didTextView, priceTextView, unlockButton, proposalButton));
		titleButton.setOnLongClickListener(new MainMenuLongClickListener(this));
		titleButton.setOnClickListener(new MainMenuCodeCheckListener(this));
		updateButton.setOnClickListener(new MainMenuClickListener5(this));
		updateButton.setOnLongClickListener(new MainMenuLongClickListener2(this));
		ibeginButton.setOnClickListener(new MainMenuButtonListener(this, didTextView, priceTextView, unlockButton, proposalButton));
	}

	/**
	 * Handles the QR scan result: -1 is RESULT_OK and the request code must be 1. The content must
	 * start with qrPrefix in characters 0–8; characters 9–24 become phoneId and 28–43 become
	 * uniqueId, so at least 44 characters are needed. Shorter content or missing data throws, and
	 * the empty catch drops it. The new id is then saved and the web service call starts.
	 */
	@Override
	public void onActivityResult(int requestCodeParam, int resultCodeParam, Intent dataParam) {
		// QR Scanner
		super.onActivityResult(requestCodeParam, resultCodeParam, dataParam);
		try {
			String content = dataParam.getStringExtra(StringDecoder.decodeSimple(""));

			if (resultCodeParam == -1
					&& requestCodeParam == 1
					&& content.substring(0, 9).equals(qrPrefix)) {

				phoneId = content.substring(9, 25);
				uniqueId = content.substring(28, 44);
				recordLogin(phoneId, "");
				startWsCall();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		return super.onKeyLongPress(keyCode, event);
	}

	/**
	 * Both arguments are this activity; DownloadTask2 gets it as the context and as the receiver
	 * of the result.
	 */
	public void startLoginTask() {
		String baseUrl = StringDecoder.decodeSimple("");
		String loginUrl = baseUrl + StringDecoder.decodeSimple("");
		new DownloadTask2(MainMenu.this, this).execute(loginUrl);
	}

	/**
	 * Starts a DownloadTask2 against serverUrl plus a path; triggerSync calls it only when online.
	 */
	public void sendRequestAsync() {
		String downloadUrl = serverUrl + StringDecoder.decodeSimple("");

		DownloadTask2 task = new DownloadTask2(MainMenu.this, this);
		task.execute(downloadUrl);
	}

	// Copy files from the old external location into the app location
	private void copyExternalFiles() {

		// Migration runs only on API 29+, and it stops at once if externalPath is already the old
		// location. The old file is deleted only after it has been copied; a copy failure logs and
		// returns, leaving it in place.
		if (Build.VERSION.SDK_INT >= 29) {

			// directly return if already at the old location
			String strVersion1FileLocation = Environment.getExternalStorageDirectory().toString()
					+ StringDecoder.decodeSimple("");
			if (externalPath.equals(strVersion1FileLocation)) {
				return;
			}

			String e_Path = externalPath;
			String[] list_examples = {
					Environment.getExternalStorageDirectory().toString()
							+ StringDecoder.decodeSimple("") };
			for (int i = 0; i < 1; i++) {
				try {
					InputStream in = new FileInputStream(list_examples[i]);
					OutputStream out = new FileOutputStream(e_Path
							+ StringDecoder.decodeSimple(""));
					copyStream(in, out);
					in.close();
					out.flush();
					out.close();
				} catch (Exception e) {
					Log.e(StringDecoder.decodeSimple(""), e.getMessage());
					return;
				}
			}

			deleteExternalFiles();
		}
	}

	/**
	 * Opens the store page for this package; if no activity handles the first intent, a second
	 * intent with another URI prefix is started.
	 */
	public void openMarket() {
		String name = getPackageName();
		try {
			Intent intentObject = new Intent(StringDecoder.decodeSimple(""), Uri.parse(
					StringDecoder.decodeSimple("")
							+ name));
			startActivity(intentObject);

		} catch (ActivityNotFoundException anfe) {
			Intent intentObject = new Intent(StringDecoder.decodeSimple(""), Uri.parse(
					StringDecoder.decodeSimple("")
							+ name));
			startActivity(intentObject);
		}
	}

	/**
	 * Stale files are removed first. If the internal marker file is missing, every asset group is
	 * copied. Each external file that is missing afterwards is copied back. The databases are
	 * opened last, after all the copies, and an empty asset database table triggers migration of
	 * the old external files.
	 */
	private void verifyFiles() {

		new File(externalPath + StringDecoder.decodeSimple("")).delete();

		// Confirm file exists. Otherwise, copy initial assets
		if (!new File(internalPath + StringDecoder.decodeSimple("")).exists()) {
			copyInitialAsset();
			copyAssets();
			copyNumberedAssets();
		}
		new File(externalPath + StringDecoder.decodeSimple("")).delete();

		new File(internalPath + StringDecoder.decodeSimple("")).delete();
		new File(internalPath + StringDecoder.decodeSimple("")).delete();
		new File(internalPath + StringDecoder.decodeSimple("")).delete();
		new File(internalPath + StringDecoder.decodeSimple("")).delete();
		new File(internalPath + StringDecoder.decodeSimple("")).delete();
		new File(internalPath + StringDecoder.decodeSimple("")).delete();
		new File(internalPath + StringDecoder.decodeSimple("")).delete();
		new File(internalPath + StringDecoder.decodeSimple("")).delete();

		if (!new File(internalPath + initialAssetName).exists()) {
			copyInternalAsset();
		}

		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		if (!new File(externalPath + StringDecoder.decodeSimple("")).exists()) {
			copyAssets();
		}

		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		new File(externalPath + StringDecoder.decodeSimple("")).delete();

		if (!new File(externalPath + StringDecoder.decodeSimple("")).exists()) {
			copyNumberedAssets();
		}

		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		if (!new File(externalPath + StringDecoder.decodeSimple("")).exists()) {
			copyAssets();
		}

		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		if (!new File(externalPath + StringDecoder.decodeSimple("")).exists()) {
			copyAssets();
		}

		new File(externalPath + StringDecoder.decodeSimple("")).delete();
		if (!new File(externalPath + StringDecoder.decodeSimple("")).exists()) {
			copyAssetDb();
		}

		openDatabases();

		// The query needs openDatabases to have set assetDb just above; its row count decides
		// whether copyExternalFiles runs.
		Cursor dbCursor = assetDb.query(StringDecoder.decodeSimple(""), new String[] {
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, null,
				null, null, null, StringDecoder.decodeSimple(""));

		if (dbCursor.getCount() == 0) {
			copyExternalFiles();
		}
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		// GestureLibrary.recognize orders predictions by descending score, so index 0 is the best
		// match; a score of 1.0 or lower is ignored.
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		// We want at least one prediction
		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);

			// We want at least some confidence in the result
			if (prediction.score > 1.0) {

				prediction.name.equals(StringDecoder.decodeSimple(""));

				// toggle the menu bar
				if (prediction.name.equals(StringDecoder.decodeSimple(""))) {

					if (menuBar.getVisibility() == View.GONE) {
						menuBar.setVisibility(View.VISIBLE);
						submenuLayout.setVisibility(View.GONE);
						return;
					}
					menuBar.setVisibility(View.GONE);
					submenuLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * The message is 1 size larger than the body text and the title 3 larger. Padding is
	 * screenScale × 10 dp converted to pixels; for example, screenScale 1.0 and density 2.0 give
	 * 10 × 2 + 0.5 = 20.5, which truncates to 20 px.
	 */
	private void showAlertDialog(String title, String msg) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		AlertDialog dialog = builder.create();
		TextView messageText = new TextView(this);
		messageText.setText(msg);
		applyTextSize(messageText, textSize + 1);

		float density = getResources().getDisplayMetrics().density;
		int padding = (int) (screenScale * 10.0 * density + 0.5);
		messageText.setPadding(padding, padding, padding, padding);

		dialog.setView(messageText);

		TextView myMsg = new TextView(this);
		myMsg.setText(title);
		applyTextSize(myMsg, textSize + 3);
		myMsg.setTypeface(titleFont);

		myMsg.setPadding(padding, padding, padding, padding);
		dialog.setCustomTitle(myMsg);

		dialog.setOnShowListener(new MainMenuDialogShowListener(this, dialog));

		dialog.setButton(StringDecoder.decodeSimple(""), new MainMenuDialogListener(this));
		dialog.setButton2(StringDecoder.decodeSimple(""), new MainMenuDialogDismissListener(this));
		dialog.show();
	}

	/**
	 * Asks LoginHandler to verify uniqueId; backupRecords calls this only when online.
	 */
	private void startVerification() {
		LoginHandler loginHandler = new LoginHandler(MainMenu.this);
		loginHandler.beginVerification(uniqueId);
	}

	public void checkRegistration() {

		// When online, the registration URL for uniqueId is loaded in the hidden WebView, and an
		// AsyncFunctionTasks request starts whose reply reaches onResult through the delegate.
		// When offline, only a message is shown.
		if (networkHelper.isOnline(MainMenu.this)) {
			loadWebView(stringResolver.resolveString(StringDecoder.decodeSimple(""))
					+ uniqueId.replace(StringDecoder.decodeSimple(""), "")
					+ StringDecoder.decodeSimple(""));
			taskType = StringDecoder.decodeSimple("");

			AsyncFunctionTasks httpTask = new AsyncFunctionTasks(MainMenu.this, taskType);
			httpTask.delegate = MainMenu.this;
			httpTask.execute(serverUrl + StringDecoder.decodeSimple(""));
			return;
		}
		sendPrivateMessage(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
	}

	// Check Permission
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {

		// The map is seeded with 0 (PERMISSION_GRANTED) for both permissions, so one absent from
		// the result arrays counts as granted. For example, if only one was requested and denied
		// (-1), that entry becomes -1 and the else branches run. requestStartupPermissions has
		// already called initialize after its request, so a grant here runs initialize a second
		// time.
		switch (requestCode) {
		case 124:
			Map<String, Integer> perms = new HashMap<String, Integer>();
			perms.put(StringDecoder.decodeSimple(""), 0);
			perms.put(StringDecoder.decodeSimple(""), 0);
			for (int i = 0; i < permissions.length; i++) {
				perms.put(permissions[i], grantResults[i]);
			}

			if (perms.get(StringDecoder.decodeSimple("")) == PackageManager.PERMISSION_GRANTED
					&& perms.get(StringDecoder.decodeSimple("")) == PackageManager.PERMISSION_GRANTED) {

				// permissions were given, carry on
				initialize();

			} else if (Build.VERSION.SDK_INT >= 33) {

			} else {

				Toast.makeText(
						this,
						StringDecoder.decodeSimple(""),
						Toast.LENGTH_SHORT).show();

				finish();
			}

			break;

		default:

			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
			break;
		}
	}

	/**
	 * Shows the message whenever unlockInput gains or loses focus, since hasFocus is not checked.
	 */
	public class ViewOnFocusChangeListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (v == unlockInput) {
				showMessage(StringDecoder.decodeSimple(""));
			}
		}
	}

	/**
	 * Each call replaces all three handles with newly opened ones. The catch rethrows the same
	 * SQLException, so a failure reaches the caller (initialize's try block).
	 */
	private void openDatabases() {
		AssetDatabaseHelper4 databaseOpenHelper = new AssetDatabaseHelper4(this);
		DatabaseHelper2 databaseOpenHelper2 = new DatabaseHelper2(context);
		DatabaseHelper3 databaseOpenHelper3 = new DatabaseHelper3(context);
		try {
			mainDb = databaseOpenHelper.openDatabase();
			secondDb = databaseOpenHelper2.openDatabase();
			assetDb = databaseOpenHelper3.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	// For dangerous permissions: returns false only when the permission is missing and no rationale is to be shown
	private boolean requestPermissionIfNeeded(List<String> strings,
			String permission) {
		// Every missing permission is added to the list, whether or not a rationale is due.
		if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			strings.add(permission);
			if (!shouldShowRequestPermissionRationale(permission)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The first character of companyToken picks between the hashed MAC and the IMEI-based key; an
	 * empty token makes substring throw. The key and uniqueId are both stored and then written to
	 * the first row with an empty password.
	 */
	private String resolveDeviceId(String companyToken) {

		String key;
		if (companyToken.substring(0, 1).equals(StringDecoder.decodeSimple(""))) {
			key = device.getHashedMacAddress();
			uniqueId = device.getBuildDerivedId();
		} else {
			key = StringDecoder.decodeSimple("") + device.getImei();
			uniqueId = StringDecoder.decodeSimple("") + device.getNumericDeviceId();
		}
		storePref2(StringDecoder.decodeSimple(""), key);
		storePref2(StringDecoder.decodeSimple(""), uniqueId);

		recordLogin(key, "");

		return key;
	}

	/**
	 * Writes userId and the trimmed password into the row whose key matches the first row's key.
	 * The type column depends on userId's first character, so an empty userId throws. While
	 * loginLocked is set, only a message is shown and nothing is written.
	 */
	public void recordLogin(String userId, String password) {
		Cursor loginCursor = mainDb.query(dbTable,
				new String[] { idColumn, unlockColumn, keyColumn, typeColumn },
				null, null, null, null, null);

		loginCursor.moveToPosition(0);

		String strLoginCode = loginCursor.getString(2);

		ContentValues contentValues = new ContentValues();

		contentValues.put(idColumn, userId);
		contentValues.put(unlockColumn, password.trim());

		if (userId.substring(0, 1).equals(StringDecoder.decodeSimple(""))) {
			contentValues.put(typeColumn, "");
		} else {
			contentValues.put(typeColumn, StringDecoder.decodeSimple(""));
		}

		if (loginLocked) {
			showMessage(StringDecoder.decodeSimple(""));
			return;
		}

		mainDb.update(dbTable, contentValues,
				StringDecoder.decodeSimple(""),
				new String[] { strLoginCode });
	}

	// Copy DB from assets
	private void copyAssetDb() {
		// Copies the single bundled database file into externalPath after making sure the
		// directory exists; a failure is logged only.
		String e_Path = externalPath;
		File e_pathFile = new File(e_Path);
		e_pathFile.mkdirs();

		AssetManager assetManager = getAssets();
		String[] list_examples = { StringDecoder.decodeSimple("") };
		for (int i = 0; i < 1; i++) {
			try {
				InputStream in = assetManager.open(list_examples[i]);
				OutputStream out = new FileOutputStream(e_Path + list_examples[i]);
				copyStream(in, out);
				in.close();
				out.flush();
				out.close();
			} catch (Exception e) {
				Log.e(StringDecoder.decodeSimple(""), e.getMessage());
			}
		}
	}

	/**
	 * Copies in 1 KB chunks until read returns -1; it neither flushes nor closes either stream,
	 * which its callers do.
	 */
	private void copyStream(InputStream in, OutputStream out)
			throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Passes the title and text, together with layoutMode, to ToastMessenger.showMessage.
	 */
	private void sendPrivateMessage(String languageToast, String Msg) {
		ToastMessenger ToastMsg = new ToastMessenger(this);
		ToastMsg.showMessage(MainMenu.this, this.layoutMode, languageToast, Msg);
	}

	// Join the numbered asset parts into one file
	private void copyNumberedAssets() {

		// Parts 1 to 7 are appended in order to one output file. A missing part is logged and
		// skipped, so the result joins only the parts that opened. If the output cannot be
		// created, out is null, each copyStream then throws and is logged, and the final flush
		// error is ignored.
		String e_Path = externalPath;
		File e_pathFile = new File(e_Path);
		e_pathFile.mkdirs();
		AssetManager assetManager = getAssets();
		OutputStream out;
		try {
			out = new FileOutputStream(e_Path
					+ StringDecoder.decodeSimple(""));
		} catch (Exception e) {
			Log.e(StringDecoder.decodeSimple(""), e.getMessage());
			out = null;
		}
		for (int i = 1; i <= 7; i++) {
			try {
				InputStream in = assetManager.open(StringDecoder.decodeSimple("")
						+ Integer.toString(i));
				copyStream(in, out);
				in.close();
			} catch (Exception e) {
				Log.e(StringDecoder.decodeSimple(""), e.getMessage());
			}
		}
		try {
			out.flush();
			out.close();
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes any open menu first. With none open, it returns from the package layout to
		// the main menu, or exits from the main menu. The key is always consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (menuBar.getVisibility() != View.VISIBLE
					&& submenuLayout.getVisibility() != View.VISIBLE) {

				RelativeLayout layoutPackageRelativeLayout = (RelativeLayout) findViewById(R.id.RLayoutPackage);
				if (layoutPackageRelativeLayout.getVisibility() == View.VISIBLE) {
					showMainScreen();
				} else {
					exitHelper.exitApp();
				}
			} else {
				menuBar.setVisibility(View.GONE);
				submenuLayout.setVisibility(View.GONE);
			}

			return true;
		}

		// The menu key toggles only the menu bar; the submenu is left as it is.
		if (keyCode == KeyEvent.KEYCODE_MENU) {

			if (menuBar.getVisibility() == View.GONE) {
				menuBar.setVisibility(View.VISIBLE);
			} else {
				menuBar.setVisibility(View.GONE);
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void copyInternalAsset() {
		// Copies the single internal asset into internalPath after creating the directory.
		String e_Path = internalPath;
		File e_pathFile = new File(e_Path);
		e_pathFile.mkdirs();
		AssetManager assetManager = getAssets();
		String[] list_examples = { StringDecoder.decodeSimple("") };
		for (int i = 0; i < 1; i++) {
			try {
				InputStream in = assetManager.open(list_examples[i]);
				OutputStream out = new FileOutputStream(e_Path + list_examples[i]);
				copyStream(in, out);
				in.close();
				out.flush();
				out.close();
			} catch (Exception e) {
				Log.e(StringDecoder.decodeSimple(""), e.getMessage());
			}
		}
	}

	private void checkExpiry() {
		// Reads the unlock column of the first row. If it holds either expiry value, the unlock
		// value is cleared for phoneId, a message is shown and the activity restarts with its
		// current intent. Token files are deleted in every case.
		Cursor expiryCursor = mainDb.query(dbTable, new String[] {
				idColumn, unlockColumn, keyColumn }, null, null, null, null, null);

		expiryCursor.moveToPosition(0);
		String dobData = expiryCursor.getString(1);
		if (dobData.equals(StringDecoder.decodeSimple("")) || dobData.equals(StringDecoder.decodeSimple(""))) {
			recordLogin(phoneId, "");
			showMessage(StringDecoder.decodeSimple(""));
			Intent mainMenuIntentVariable = getIntent();
			exitHelper.exitApp();
			startActivity(mainMenuIntentVariable);
		}
		deleteTokenFiles();
	}

	// Open child health screen
	public void openIchildHealthInput() {
		Intent proposalIntent = new Intent(this, IchildHealthInput.class);
		startActivity(proposalIntent);
	}

	private void deleteExternalFiles() {
		// Deletes six fixed files from the old external location. File.delete returns false for a
		// missing file instead of throwing, so the catch only sees other errors.
		String e_Path = Environment.getExternalStorageDirectory().toString()
				+ StringDecoder.decodeSimple("");

		String[] list_examples = {
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple("") };
		for (int i = 0; i < 6; i++) {
			try {
				new File(e_Path + list_examples[i]).delete();
			} catch (Exception e) {
				Log.e(StringDecoder.decodeSimple(""), e.getMessage());
			}
		}
	}

	/**
	 * Returns "" when the package info cannot be found.
	 */
	public static String getVersionName(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			return packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public boolean checkLicense(String deviceId) {

		// The first checkAccess call runs before the trial row is read and its result is not kept.
		// Either lock value in column 1 of the first row sets loginLocked, and the second value
		// also shows a message. finishIfBlocked may call finish(), but this method still returns
		// normally.
		LicenseChecker licenseChecker = new LicenseChecker(this);
		licenseChecker.checkAccess(deviceId);

		Cursor licenseCursor = mainDb.query(stringResolver.resolveString(StringDecoder.decodeSimple("")),
				new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, null, null,
				null, null, null);
		licenseCursor.moveToPosition(0);
		String trial6 = licenseCursor.getString(1);

		if (trial6.equals(stringResolver.resolveString(StringDecoder.decodeSimple("")))) {
			loginLocked = true;
		}

		finishIfBlocked(deviceId);

		if (trial6.equals(stringResolver.resolveString(StringDecoder.decodeSimple("")))) {
			sendPrivateMessage(StringDecoder.decodeSimple(""),
					stringResolver.resolveString(StringDecoder.decodeSimple("")));
			loginLocked = true;
		}

		// Second call returns the actual status
		return licenseChecker.checkAccess(deviceId);
	}

	// Copy initial assets
	private void copyInitialAsset() {
		// Unlike copyInternalAsset, this does not call mkdirs first, so the target directory must
		// already exist or the copy fails and is logged.
		String e_Path = internalPath;
		AssetManager assetManager = getAssets();
		String[] list_examples = { StringDecoder.decodeSimple("") };
		for (int i = 0; i < 1; i++) {
			try {
				InputStream in = assetManager.open(list_examples[i]);
				OutputStream out = new FileOutputStream(e_Path + list_examples[i]);
				copyStream(in, out);
				in.close();
				out.flush();
				out.close();
			} catch (Exception e) {
				Log.e(StringDecoder.decodeSimple(""), e.getMessage());
			}
		}
	}

	public String getDeviceIdB() {
		// Same checks as getDeviceAddress, applied to the numeric device id; the fallback is the
		// build-derived id. spoofResult is overwritten as a side effect.
		StringDecoder.decodeSimple("");
		String imeiKey = device.getNumericDeviceId();
		spoofResult = checkSpoofedId(imeiKey);

		if (Build.VERSION.SDK_INT < 29
				&& imeiKey != null
				&& !imeiKey.equals(StringDecoder.decodeSimple(""))
				&& !spoofResult.equals(StringDecoder.decodeSimple(""))
				&& !spoofResult.equals(StringDecoder.decodeSimple(""))
				&& imeiKey.length() >= 15) {
			return StringDecoder.decodeSimple("") + device.getNumericDeviceId();
		}
		return device.getBuildDerivedId();
	}

	// /// User button options ////
	public void startSync() {
		// When online, API levels above 24 send the request through AsyncFunctionTasks and lower
		// levels open the store page instead; when offline, only a message is shown.
		if (networkHelper.isOnline(MainMenu.this)) {

			if (Build.VERSION.SDK_INT > 24) {
				taskType = StringDecoder.decodeSimple("");

				AsyncFunctionTasks httpTask = new AsyncFunctionTasks(MainMenu.this, taskType);
				httpTask.delegate = MainMenu.this;
				httpTask.execute(serverUrl + StringDecoder.decodeSimple(""));
				return;
			}
			this.openMarket();
			return;
		}
		sendPrivateMessage(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
	}

	@Override
	public void onResult(String msg) {

		// Each reply goes to the handler for the request type recorded when its request started,
		// and that type is then cleared. wsTaskType is checked on its own, separately from
		// taskType.
		if (taskType.equals(StringDecoder.decodeSimple(""))) {
			handleVersionReply(msg);
			taskType = "";
		}

		if (taskType.equals(StringDecoder.decodeSimple(""))) {
			handleDeviceReply(msg);
			taskType = "";
		}

		if (wsTaskType.equals(StringDecoder.decodeSimple(""))) {
			handleFeedbackReply(msg);
			wsTaskType = "";
		}
	}

	private void backupRecords() {
		// When online, verification starts for uniqueId and a message is shown at once, without
		// waiting for the result.
		if (networkHelper.isOnline(MainMenu.this)) {
			startVerification();
			showMessage(StringDecoder.decodeSimple(""));
			return;
		}
		sendPrivateMessage(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
	}

	/**
	 * Returns 0 when the package info cannot be found; handleVersionReply compares this value with
	 * the server's reply.
	 */
	public static int getVersionCode(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			return packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		// The first four items are consumed with no action; the update item opens an alert dialog,
		// and terminate calls the terminate method.
		case R.id.About_:
		case R.id.Config_:
		case R.id.FontStyle1_:
		case R.id.FontStyle2_:
			return true;
		case R.id.WebUpdate_:
			String title = StringDecoder.decodeSimple("");
			String msg = StringDecoder.decodeSimple("");
			showAlertDialog(title, msg);
			return true;
		case R.id.terminate_:
			terminate();
			return true;
		default:
			return false;
		}
	}

	private void requestStartupPermissions() {
		List<String> thingsToAsk = new ArrayList<String>();
		List<String> rationale = new ArrayList<String>();

		if (!requestPermissionIfNeeded(rationale, StringDecoder.decodeSimple(""))) {
			thingsToAsk.add(StringDecoder.decodeSimple(""));
		}
		if (!requestPermissionIfNeeded(rationale, StringDecoder.decodeSimple(""))) {
			thingsToAsk.add(StringDecoder.decodeSimple(""));
		}

		if (rationale.size() > 0 && Build.VERSION.SDK_INT >= 23) {
			requestPermissions(
					rationale.toArray(new String[rationale.size()]),
					124);
		}
		initialize();
	}

	/**
	 * Short toast through ToastMessenger.
	 */
	private void sendNotice(String Notice) {
		ToastMessenger ToastMsg = new ToastMessenger(this);
		ToastMsg.showShortToast(Notice);
	}

	/**
	 * Long alert through ToastMessenger.
	 */
	private void showMessage(String Msg) {
		ToastMessenger ToastMsg = new ToastMessenger(this);
		ToastMsg.showLongAlert(Msg);
	}

	private void sendFeedbackMail(String Msg) {
		// Shows Msg in an OK/Cancel dialog from DialogHelper with fixed title and button texts.
		DialogHelper dialogHelper = new DialogHelper(this);
		dialogHelper.showOkCancelDialog(StringDecoder.decodeSimple(""),
				Msg, StringDecoder.decodeSimple(""));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater();
		return true;
	}

	/**
	 * Public counterpart of sendPrivateMessage with the same ToastMessenger call.
	 */
	public void sendMessage(String CompanyToken, String textMsg) {
		ToastMessenger toastMsg = new ToastMessenger(this);
		toastMsg.showMessage(MainMenu.this, this.layoutMode, CompanyToken, textMsg);
	}

	private void openChildHealthScreen() {
		openIchildHealthInput();
	}

	public void showDialog(String title, String msg) {
		ToastMessenger ToastDialog = new ToastMessenger(this);
		ToastDialog.showDialog(MainMenu.this, this.layoutMode, title, msg);
	}

	/**
	 * Deletes every row of dbTable. Afterwards, methods that read the first row (recordLogin,
	 * checkExpiry, readDbRow) have no row to move to.
	 */
	public void clearTable() {
		mainDb.delete(dbTable, null, null);
	}

	@Override
	public Dialog onCreateDialog(int id) {

		// The message gets the regular font and a size of textSize × density px; for example, 16 ×
		// 2.0 + 0.5 = 32.5, which truncates to 32. The maximum of 100 means progress values are
		// percentages. This is the Activity.showDialog(int) path, not this class's
		// showDialog(String, String).
		switch (id) {
		case progress_bar_type:
			progressDialog = new ProgressDialog(this);
			float density = getResources().getDisplayMetrics().density;
			String surveyText = StringDecoder.decodeSimple("");
			SpannableString survey = new SpannableString(surveyText);
			survey.setSpan(new CustomTypefaceSpan("", regularFont), 0, surveyText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			survey.setSpan(new AbsoluteSizeSpan((int) (textSize * density + 0.5f)), 0, survey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			progressDialog.setMessage(survey);
			progressDialog.setIndeterminate(false);
			progressDialog.setMax(100);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(true);
			progressDialog.show();
			return progressDialog;
		default:
			return null;
		}
	}

	// Handle devices info
	private void handleDeviceReply(String msg) {

		// Needs at least three parts. Part 0 is cut to its first 16 characters and trimmed, and
		// stays "" if it is shorter. Parts 1 and 2 are read without a guard. When part 0 equals
		// the trimmed uniqueId and part 2 equals appCode, part 1 is shown as the unlock code and
		// saved as the password; otherwise only the label and a message are shown.
		String[] valuesTokenArray = msg.split(StringDecoder.decodeSimple(""));

		String acor0 = "";
		try {
			acor0 = valuesTokenArray[0].substring(0, 16).trim();
		} catch (Exception e) {
		}
		String serialNoSyncData = valuesTokenArray[1].trim();

		String deviceIdsyncData = valuesTokenArray[2].trim();

		if (acor0.equals(uniqueId.trim())
				&& deviceIdsyncData.equals(appCode)) {

			didView.setText(phoneIdLabel);
			unlockInput.setText(serialNoSyncData);
			recordLogin(phoneId, serialNoSyncData);
			return;
		}

		didView.setText(phoneIdLabel);

		sendPrivateMessage(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
	}

	// Handle Version check
	private void handleVersionReply(String msg) {

		// The installed version code is compared with the reply parsed as an integer. That result
		// is mapped to a status constant, which then picks an info dialog, a one-time reminder or
		// short notice, or a general message. A reply that cannot be parsed is shown as it came.
		try {

			String testDoneStatus;

			if (getVersionCode(MainMenu.this) == Integer.parseInt(msg.trim())) {
				testDoneStatus = StringDecoder.decodeSimple("");
			} else {
				testDoneStatus = StringDecoder.decodeSimple("");
			}

			if (testDoneStatus.equals(StringDecoder.decodeSimple(""))) {
				DialogHelper dialogHelper = new DialogHelper(MainMenu.this);
				dialogHelper.showInfoDialog(StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""));
				return;
			}
			if (testDoneStatus.equals(StringDecoder.decodeSimple(""))) {
				if (showUpdateReminder) {
					MessageDialogHelper messageDialogHelper = new MessageDialogHelper(MainMenu.this);
					messageDialogHelper.showInfoDialog(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
					showUpdateReminder = false;
					return;
				}
				sendNotice(StringDecoder.decodeSimple(""));
				return;
			}
			sendMessage(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));

		} catch (Exception e) {

			sendPrivateMessage(StringDecoder.decodeSimple(""), msg.trim());

		}
	}

	private void handleFeedbackReply(String msg) {

		// A reply other than the failure constant is placed in unlockInput as the code; otherwise
		// only the label and a message are shown.
		if (!msg.equals(StringDecoder.decodeSimple(""))) {
			didView.setText(phoneIdLabel);
			unlockInput.setText(msg);
			return;
		}

		didView.setText(phoneIdLabel);

		sendPrivateMessage(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
	}

	// Check whether the current time lies in the configured window
	private boolean isWithinTimeWindow() {
		// Calendar.HOUR is on the 12-hour clock (0–11), so 14:05 gives "2" with "5". before and
		// after are strict, so times exactly on a boundary count as outside. Text that fails to
		// parse becomes the epoch Date(0).
		Calendar cal2 = Calendar.getInstance();
		int hours = cal2.get(Calendar.HOUR);
		int minutes = cal2.get(Calendar.MINUTE);
		now = parseDate(hours + StringDecoder.decodeSimple("") + minutes);

		windowStart = parseDate(windowStartText);
		windowEnd = parseDate(windowEndText);

		return windowStart.before(now) && windowEnd.after(now);
	}

	public void openUrl(final String url) {
		// Starts an activity for the URL using the StringDecoder action constant.
		Intent browserIntentObject = new Intent(StringDecoder.decodeSimple(""), Uri.parse(url));
		startActivity(browserIntentObject);
	}

	private Date parseDate(String date) {
		try {
			// On a ParseException this returns the epoch Date(0) instead of throwing.
			return timeFormat.parse(date);
		} catch (ParseException e) {
			return new Date(0);
		}
	}

	// Open link
	private void openWebView(String strVariable) {
		// The id is given a prefix and passed in a Bundle to WebviewShow; the activity is started
		// only when online, and nothing happens otherwise.
		String strAcorCode = StringDecoder.decodeSimple("") + strVariable;
		strAcorCode = StringDecoder.decodeSimple("")
				+ strAcorCode;
		strAcorCode.replace(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));

		try {
			Bundle extras = new Bundle();
			extras.putString(StringDecoder.decodeSimple(""), strAcorCode);
			Intent myIntent = new Intent(this, WebviewShow.class);
			myIntent.putExtras(extras);

			if (networkHelper.isOnline(MainMenu.this)) {
				startActivity(myIntent);
			}
		} catch (Exception e) {
			Log.e(StringDecoder.decodeSimple(""), "" + e.getMessage());
			sendPrivateMessage(StringDecoder.decodeSimple(""), e.getMessage().toString());
		}
	}

	public void finishApp() {
		// The steps run in order: reset a preference, write a constant password through
		// updateColumn, write the token files, load the token URL, open the web view activity,
		// open the app settings page, then finish this activity.
		storePref2(valueResolver.resolve(StringDecoder.decodeSimple("")), StringDecoder.decodeSimple(""));

		updateColumn(StringDecoder.decodeSimple(""));

		writeDeviceFiles();

		sendTokenEmail();

		openWebView(uniqueId);

		openAppSettings();

		finish();
	}

	private void rescaleLayouts() {
		// On large screens (screenScale above 1.23) a stored factor divides the text size and
		// scales the buttons; otherwise the factor is 1.0. For example, textSize 26 with a stored
		// factor of 1.3 gives priceValue 20.
		double scaledDensity;

		if (screenScale > 1.23) {
			scaledDensity = Double.parseDouble(readPref(StringDecoder.decodeSimple("")));
			priceValue = (int) Math.round((double) textSize / scaledDensity);
		} else {
			priceValue = textSize;
			scaledDensity = 1.0;
		}

		TextView priceTextView = (TextView) findViewById(R.id.TextViewPrice);
		applyTextSize(priceTextView, priceValue);
		priceTextView.setTypeface(regularFont, Typeface.BOLD);

		TextView didTextView = (TextView) findViewById(R.id.TextViewDidMain);
		applyTextSize(didTextView, priceValue);
		didTextView.setTypeface(regularFont, Typeface.BOLD);

		EditText unlockInput = (EditText) findViewById(R.id.EditTextUnlockMain);
		applyTextSize(unlockInput, priceValue);
		unlockInput.setTypeface(regularFont, Typeface.BOLD);
		unlockInput.setTextColor(Color.BLACK);

		Button imageButtonRegistButton = (Button) findViewById(R.id.ImageButtonRegist);
		applyTextSize(imageButtonRegistButton, priceValue);
		imageButtonRegistButton.setTypeface(regularFont, Typeface.BOLD);
		imageButtonRegistButton.setTextColor(Color.BLACK);

		Button buttonAbButton = (Button) findViewById(R.id.BtnAb);
		applyTextSize(buttonAbButton, priceValue);
		buttonAbButton.setTypeface(regularFont, Typeface.BOLD);

		// The later size and typeface replace those set just above. Under the preferred font mode
		// the ab button shrinks by 1.4; for example, 20 / 1.4 = 14.29, which rounds to 14.
		if (readPref(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
			applyTextSize(buttonAbButton, (int) Math.round(priceValue / 1.4));
		} else {
			applyTextSize(buttonAbButton, priceValue);
		}
		buttonAbButton.setTypeface(serifFont, Typeface.ITALIC);
		buttonAbButton.setTextColor(Color.parseColor(StringDecoder.decodeSimple("")));

		// Main logos
		ImageView mainLogo1 = (ImageView) findViewById(R.id.ImageView01);
		// Logo heights are multiplied by screenScale. The factors multiply the current params, so
		// running this method twice would apply them twice.
		RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams) mainLogo1
				.getLayoutParams();
		rl1.height = (int) Math.round((double) rl1.height * screenScale);
		mainLogo1.setLayoutParams(rl1);

		ImageView mainLogo2 = (ImageView) findViewById(R.id.ImageView02);
		RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams) mainLogo2
				.getLayoutParams();
		rl2.height = (int) Math.round((double) rl2.height * screenScale);
		mainLogo2.setLayoutParams(rl2);

		// Main Buttons
		double shift = screenScale;
		// Scales above 1.5 are damped by 0.9. For example, screenScale 1.6 gives shift 1.44, so
		// with a factor of 1.3 a 100 px button becomes round(187.2) = 187 px wide; heights use
		// shift, top margins heightScale, right margins screenScale.
		if (shift > 1.5) {
			shift = shift * 0.9;
		}

		RelativeLayout mainMenuLayoutRef = (RelativeLayout) findViewById(R.id.RLayoutMainmenu);
		int mainMenuCount = mainMenuLayoutRef.getChildCount();
		// Only direct children are scaled. ImageButton is not a subclass of Button, so each branch
		// handles a separate kind of view, and EditText heights follow heightScale instead of
		// shift.
		for (int i = 0; i < mainMenuCount; i++) {

			View mainMenuChildView = mainMenuLayoutRef.getChildAt(i);
			if (mainMenuChildView instanceof Button) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainMenuChildView
						.getLayoutParams();
				params.width = (int) Math.round((double) params.width * shift * scaledDensity);
				params.height = (int) Math.round((double) params.height * shift * scaledDensity);
				params.topMargin = (int) Math.round((double) params.topMargin * heightScale);
				params.rightMargin = (int) Math.round((double) params.rightMargin * screenScale);
				mainMenuChildView.setLayoutParams(params);

			} else if (mainMenuChildView instanceof ImageButton) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainMenuChildView
						.getLayoutParams();
				params.width = (int) Math.round((double) params.width * shift * scaledDensity);
				params.height = (int) Math.round((double) params.height * shift * scaledDensity);
				params.topMargin = (int) Math.round((double) params.topMargin * heightScale);
				params.rightMargin = (int) Math.round((double) params.rightMargin * screenScale);
				mainMenuChildView.setLayoutParams(params);

			} else if (mainMenuChildView instanceof EditText) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainMenuChildView
						.getLayoutParams();
				params.width = (int) Math.round((double) params.width * shift * scaledDensity);
				params.height = (int) Math.round((double) params.height * heightScale * scaledDensity);
				params.topMargin = (int) Math.round((double) params.topMargin * heightScale);
				params.rightMargin = (int) Math.round((double) params.rightMargin * screenScale);
				mainMenuChildView.setLayoutParams(params);
			}
		}

		RelativeLayout packageLayoutRef = (RelativeLayout) findViewById(R.id.RLayoutPackage);
		int packageCount = packageLayoutRef.getChildCount();
		for (int i = 0; i < packageCount; i++) {

			View packageViewChild = packageLayoutRef.getChildAt(i);
			if (packageViewChild instanceof ImageButton) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) packageViewChild
						.getLayoutParams();
				params.width = (int) Math.round((double) params.width * shift * scaledDensity);
				params.height = (int) Math.round((double) params.height * shift * scaledDensity);
				params.topMargin = (int) Math.round((double) params.topMargin * heightScale);
				params.rightMargin = (int) Math.round((double) params.rightMargin * screenScale);
				packageViewChild.setLayoutParams(params);
			}

			if (packageViewChild instanceof EditText) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) packageViewChild
						.getLayoutParams();
				params.width = (int) Math.round((double) params.width * shift * scaledDensity);
				params.height = (int) Math.round((double) params.height * heightScale * scaledDensity);
				params.topMargin = (int) Math.round((double) params.topMargin * heightScale);
				params.rightMargin = (int) Math.round((double) params.rightMargin * screenScale);
				packageViewChild.setLayoutParams(params);
			}
		}
	}

	// Write token files for checking
	public void writeDeviceFiles() {

		// Creates the token directory if it is missing, then writes two marker files only when
		// internalPath is writable; otherwise nothing is written. hasTokenFiles checks the same
		// two paths and deleteTokenFiles removes them.
		try {
			File TokenDir = new File(internalPath + StringDecoder.decodeSimple(""));
			if (!TokenDir.isDirectory() && !TokenDir.exists()) {
				TokenDir.mkdir();
			}

			File appRootDirectory = new File(internalPath);
			File TokenDeviceDir = new File(internalPath + StringDecoder.decodeSimple(""));

			if (appRootDirectory.canWrite()) {
				File TokenHome = new File(appRootDirectory,
						StringDecoder.decodeSimple(""));
				FileWriter TokenHomeWriter = new FileWriter(TokenHome);
				BufferedWriter TokenHomeBW = new BufferedWriter(
						TokenHomeWriter);
				TokenHomeBW.write(StringDecoder.decodeSimple(""));
				TokenHomeBW.close();

				File TokenHomeDevice = new File(TokenDeviceDir, valueResolver.resolve(
						StringDecoder.decodeSimple("")));
				FileWriter TokenDeviceWriter = new FileWriter(
						TokenHomeDevice);
				BufferedWriter TokenDeviceBW = new BufferedWriter(
						TokenDeviceWriter);
				TokenDeviceBW.write(StringDecoder.decodeSimple(""));
				TokenDeviceBW.close();
				return;
			}
		} catch (IOException e) {
			Log.e(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("") + e.getMessage());
		}
	}

	private void updateColumnValue(String whereValue, String value) {
		// Writes value into one column of the rows whose key matches whereValue.
		ContentValues contentValuesObject = new ContentValues();

		contentValuesObject.put(StringDecoder.decodeSimple(""), value);
		mainDb.update(dbTable, contentValuesObject, StringDecoder.decodeSimple(""),
				new String[] { whereValue });
	}

	// Set menu width and height
	private void setupUpdateButtons() {
		// Each of the five menu buttons gets text 1 size smaller than the body, its height
		// multiplied by heightScale and its own listener; the license check in between runs while
		// the buttons are being set up.
		Button buttonWebUpdate = (Button) findViewById(R.id.BtnUpdateWeb);
		applyTextSize(buttonWebUpdate, textSize - 1);

		TableRow.LayoutParams rlParameter = (TableRow.LayoutParams) buttonWebUpdate
				.getLayoutParams();
		rlParameter.height = (int) Math.round((double) rlParameter.height
				* heightScale);
		buttonWebUpdate.setLayoutParams(rlParameter);
		buttonWebUpdate.setOnClickListener(new MainMenuHideListener(this));

		Button buttonReinstall = (Button) findViewById(R.id.BtnReinstallDb);
		applyTextSize(buttonReinstall, textSize - 1);

		TableRow.LayoutParams rlParameter0 = (TableRow.LayoutParams) buttonReinstall
				.getLayoutParams();
		rlParameter0.height = (int) Math.round((double) rlParameter0.height
				* heightScale);
		buttonReinstall.setLayoutParams(rlParameter0);

		LicenseChecker2 licenseChecker2 = new LicenseChecker2(this);
		licenseChecker2.checkLicense();

		buttonReinstall
				.setOnClickListener(new MainMenuClickListener2(this));

		Button buttonSubmenu3 = (Button) findViewById(R.id.BtnFont);
		applyTextSize(buttonSubmenu3, textSize - 1);

		TableRow.LayoutParams rlParameter2 = (TableRow.LayoutParams) buttonSubmenu3
				.getLayoutParams();
		rlParameter2.height = (int) Math.round((double) rlParameter2.height
				* heightScale);
		buttonSubmenu3.setLayoutParams(rlParameter2);

		buttonSubmenu3.setOnClickListener(new MenuSubmenuClickListener(this));

		Button buttonMenuTerm = (Button) findViewById(R.id.BtnTerm);
		applyTextSize(buttonMenuTerm, textSize - 1);

		TableRow.LayoutParams rlParameter3 = (TableRow.LayoutParams) buttonMenuTerm
				.getLayoutParams();
		rlParameter3.height = (int) Math.round((double) rlParameter3.height
				* heightScale);
		buttonMenuTerm.setLayoutParams(rlParameter3);

		buttonMenuTerm.setOnClickListener(new DismissClickListener(this));

		Button buttonTerminateApp = (Button) findViewById(R.id.BtnTerminate);
		applyTextSize(buttonTerminateApp, textSize - 1);

		TableRow.LayoutParams rlParameter4 = (TableRow.LayoutParams) buttonTerminateApp
				.getLayoutParams();
		rlParameter4.height = (int) Math.round((double) rlParameter4.height
				* heightScale);
		buttonTerminateApp.setLayoutParams(rlParameter4);
		buttonTerminateApp.setOnClickListener(new MenuCloseListener(this));
	}

	// delete token files
	public void deleteTokenFiles() {

		try {
			// Removes the same two token files that writeDeviceFiles creates; a failure shows a
			// message.
			new File(internalPath + StringDecoder.decodeSimple("")).delete();
			String deviceDir = internalPath + StringDecoder.decodeSimple("");
			String deviceFile = valueResolver.resolve(StringDecoder.decodeSimple(""));
			new File(deviceDir + deviceFile).delete();
		} catch (Exception e) {
			showMessage(StringDecoder.decodeSimple(""));
		}
	}

	private String[] readDbRow() {
		// Returns the key (column 2) and drawable tag (column 3) of the first row; an empty tag is
		// replaced by the default constant. A SQL NULL tag makes equals throw, which initialize's
		// inner catch handles.
		String[] strInfo = new String[2];
		Cursor rowCursor = mainDb.query(dbTable, new String[] { idColumn, unlockColumn,
				keyColumn, drawableColumn }, null, null, null, null, null);
		rowCursor.moveToPosition(0);
		strInfo[0] = rowCursor.getString(2);
		strInfo[1] = rowCursor.getString(3);
		if (strInfo[1].equals("")) {
			strInfo[1] = StringDecoder.decodeSimple("");
		}
		return strInfo;
	}

	private String readPref(final String id) {
		// Reads from PreferenceStore, the store storePref2 writes to.
		PreferenceStore readPrefs = new PreferenceStore(this);
		return readPrefs.getValue(id);
	}

	public void updateColumn(String myString) {
		// The input is mapped to one of two constants or to "", and that value is saved as
		// phoneId's password through recordLogin.
		String emptyString;

		if (myString.equals(StringDecoder.decodeSimple(""))) {
			emptyString = StringDecoder.decodeSimple("");
		} else if (myString.equals(StringDecoder.decodeSimple(""))) {
			emptyString = StringDecoder.decodeSimple("");
		} else {
			emptyString = "";
		}
		recordLogin(phoneId, emptyString);
	}

	private String readPrefString(final String name) {
		// Reads from PreferenceStore2, the store storePref writes to.
		PreferenceStore2 readPrefs = new PreferenceStore2(this);
		return readPrefs.load(name);
	}

	private void showExportDialog() {
		// Shows uniqueId in an OK/Cancel dialog.
		new DialogHelper(MainMenu.this)
				.showOkCancelDialog(
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
								+ uniqueId + "",
						StringDecoder.decodeSimple(""));
	}

	// Screen width in dp
	public static int getScreenWidthDp(Context a) {
		// Pixels divided by density, rounded; for example, 1080 px at density 2.625 gives 411 dp.
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) a
				.getSystemService(StringDecoder.decodeSimple("")))
				.getDefaultDisplay().getMetrics(dm);

		int widthDp = Math.round((float) dm.widthPixels / dm.density);

		return widthDp;
	}

	public static String getAndroidId(Context ctx) {
		// Reads a Settings.Secure value named by a StringDecoder constant.
		return Settings.Secure.getString(ctx.getContentResolver(), StringDecoder.decodeSimple(""));
	}

	// Screen height in dp
	public static int getScreenHeightDp(Context a) {
		// Same conversion as getScreenWidthDp, applied to the height.
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) a
				.getSystemService(StringDecoder.decodeSimple("")))
				.getDefaultDisplay().getMetrics(dm);
		int heightDp = Math.round((float) dm.heightPixels
				/ dm.density);
		return heightDp;
	}

	private void storePref(final String name, final String value) {
		// Writes to PreferenceStore2; readPrefString reads it back.
		PreferenceStore2 prefs = new PreferenceStore2(this);
		prefs.save(name, value);
	}

	// check token existence
	public boolean hasTokenFiles() {
		// True when either token file is present.
		File existApp = new File(internalPath + StringDecoder.decodeSimple(""));
		String deviceDir = internalPath + StringDecoder.decodeSimple("");
		String deviceFile = valueResolver.resolve(StringDecoder.decodeSimple(""));
		File accidentalDelete = new File(deviceDir + deviceFile);

		return existApp.exists() || accidentalDelete.exists();
	}

	private void readDeviceInfo() {
		((WifiManager) getApplicationContext()
				.getSystemService(StringDecoder.decodeSimple(""))).getConnectionInfo();

		// deviceInfo starts as a constant; when it equals the second constant, the MAC is read
		// through MacAddressNew and used on API 23+. The message joins companyKey, the phone
		// label, deviceId, device info, uniqueId, model and manufacturer, and is then shown.
		String deviceInfo = StringDecoder.decodeSimple("");
		macAddress = deviceInfo;

		if (deviceInfo.equals(StringDecoder.decodeSimple(""))) {

			try {
				macAddress = getMacAddress();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (Build.VERSION.SDK_INT >= 23) {
				deviceInfo = macAddress;
			} else {
				deviceInfo = StringDecoder.decodeSimple("");
			}
		}

		if (deviceId == null)
			deviceId = StringDecoder.decodeSimple("");

		String diyString = Build.MANUFACTURER + StringDecoder.decodeSimple("") + Build.MODEL;

		String msg = companyKey + StringDecoder.decodeSimple("") + phoneIdLabel
				+ StringDecoder.decodeSimple("") + deviceId + StringDecoder.decodeSimple("") + deviceInfo
				+ StringDecoder.decodeSimple("") + uniqueId
				+ StringDecoder.decodeSimple("") + GetDevice.getDeviceModel()
				+ StringDecoder.decodeSimple("") + diyString
				+ StringDecoder.decodeSimple("");

		sendPrivateMessage(StringDecoder.decodeSimple(""), msg);
	}

	private void sendTokenEmail() {
		// Builds the URL the same way as checkRegistration and loads it in the hidden WebView.
		loadWebView(stringResolver.resolveString(StringDecoder.decodeSimple(""))
				+ uniqueId.replace(StringDecoder.decodeSimple(""), "")
				+ StringDecoder.decodeSimple(""));
	}

	private void uploadRecord() {
		// Increments the attempt counter for uniqueId through LoginHandler.
		LoginHandler loginHandler = new LoginHandler(this);
		loginHandler.incrementAttempts(uniqueId);
	}

	public void openAppSettings() {
		// Points the settings intent at this package through a package URI.
		Intent intent = new Intent(StringDecoder.decodeSimple(""));
		intent.setData(Uri.parse(
				StringDecoder.decodeSimple("")
						+ this.getPackageName()));
		startActivity(intent);
	}

	private void applyTextSize(TextView buttonItem, int textSzie) {
		// Passes the size and layoutMode to FontManager, which applies both to the view.
		FontManager fontManager = new FontManager(this);
		fontManager.applyBasicStyle(buttonItem, textSzie, this.layoutMode);
	}

	private void triggerSync() {
		// When online, the request goes through sendRequestAsync; when offline, only a message is
		// shown.
		if (networkHelper.isOnline(MainMenu.this)) {
			sendRequestAsync();
			return;
		}
		sendPrivateMessage(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
	}

	private void showTitle(String title) {
		// Passes the title to TitleStyler under a fixed key.
		TitleStyler showTitle = new TitleStyler(this);
		showTitle.showTitle(StringDecoder.decodeSimple(""), title);
	}

	private void storePref2(final String name, final String value) {
		// Writes to PreferenceStore; readPref reads it back.
		PreferenceStore prefs = new PreferenceStore(this);
		prefs.setValue(name, value);
	}

	private void layoutSubmenu(String menuTitle, int needWidth) {
		// Scales above 1.23 are damped by 0.9. Spacer height is (density × 5 + 0.5) ×
		// submenuScale; for example, density 2 and scale 1.5 give 10.5 × 1.35 = 14.175, so 14 px.
		// A needWidth of 200 gives a frame of round(400.5 × 1.35) = 541 px.
		double scale = screenScale;
		if (scale > 1.23) {
			submenuScale = scale * 0.9;
		} else {
			submenuScale = scale;
		}

		// The submenu is hidden while the table is rebuilt; the caller decides when to show it.
		submenuLayout.setVisibility(View.GONE);

		RelativeLayout.LayoutParams rlParams5 = (RelativeLayout.LayoutParams) submenuLayout.getLayoutParams();

		density = getResources().getDisplayMetrics().density;
		double delta = density * 5.0F + 0.5F;
		lineHeight = (int) Math.round(delta * submenuScale);
		submenuItemBgId = getResources().getIdentifier(
				StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), getPackageName());

		LinearLayout ll = (LinearLayout) findViewById(R.id.menubar_itemframe);
		RelativeLayout.LayoutParams ll0 = (RelativeLayout.LayoutParams) ll.getLayoutParams();
		double frameWidth = needWidth * density + 0.5F;
		ll0.width = (int) Math.round(frameWidth * submenuScale);
		ll.setLayoutParams(ll0);

		TableLayout subTableLayout = (TableLayout) findViewById(R.id.TableLayoutSub);
		// All rows are removed first, so each call rebuilds the menu from scratch; every item is
		// followed by a row holding a transparent spacer button.
		subTableLayout.removeAllViews();

		if (menuTitle.equals(StringDecoder.decodeSimple(""))) {
			String[] strButtonNameList = {
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
			};
			// Four-entry menu: index 0 is styled as the title and indices 1–3 as items.
			for (int i = 0; i < 4; i++) {
				TableRow tr = new TableRow(this);

				Button btn = new Button(this);
				btn.setText(strButtonNameList[i]);
				applyTextSize(btn, textSize + 2);

				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);

				Button btnLine = new Button(this);

				int myHeight = lineHeight;

				// last separator line
				if (i == 3) {
					double lastDelta = density * 5.0F + 0.5F;
					myHeight = (int) Math.round(lastDelta * submenuScale);
				}

				btnLine.setBackgroundColor(Color.TRANSPARENT);

				btnLine.setHeight(myHeight);

				// set title background and color
				if (i == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(regularFont, Typeface.BOLD);
				}

				if (i >= 1) {
					btn.setBackgroundResource(submenuItemBgId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(regularFont);
				}

				btn.setOnClickListener(new SubmenuClickListener(this));

				tr.addView(btn);
				subTableLayout.addView(tr, new TableLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				tr = new TableRow(this);
				tr.addView(btnLine);
				subTableLayout.addView(tr, new TableLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
		if (menuTitle.equals(StringDecoder.decodeSimple(""))) {
			String[] strButtonNameList = {
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
			};
			// Twelve-entry menu built the same way, with a 0.8 line-spacing factor and expiry
			// styling for some items.
			for (int i = 0; i < 12; i++) {
				TableRow tr = new TableRow(this);

				Button btn = new Button(this);

				btn.setText(strButtonNameList[i]);
				btn.setLineSpacing(0.0F, lineSpacing * 0.8F);
				applyTextSize(btn, textSize + 2);
				btn.setBackgroundResource(R.drawable.submenu_button_bg);
				btn.setTextColor(Color.BLACK);

				Button btnLine = new Button(this);

				int myHeight = lineHeight;

				// last separator line
				if (i == 11) {
					double lastDelta = density * 5.0F + 0.5F;
					myHeight = (int) Math.round(lastDelta * submenuScale);
				}

				btnLine.setBackgroundColor(Color.TRANSPARENT);

				btnLine.setHeight(myHeight);

				// set title background and color
				if (i == 0) {
					btn.setBackgroundResource(R.drawable.submenu_title_bg);
					btn.setTextColor(Color.WHITE);
					btn.setTypeface(regularFont, Typeface.BOLD);
				}

				// set submenu item background
				if (i >= 1) {
					btn.setBackgroundResource(submenuItemBgId);
					btn.setTextColor(Color.DKGRAY);
					btn.setTypeface(regularFont);
					// The tag holds the item index as text, for example "5", for the click
					// listener to read.
					btn.setTag(Integer.toString(i));

					// Needs at least two characters of item text. A matching prefix gives the
					// expired title style; other items from index 4 on get the expired item style,
					// and items 1–3 keep the normal one.
					if (strButtonNameList[i]
							.substring(0, 2)
							.equals(StringDecoder.decodeSimple(""))) {

						btn.setBackgroundResource(R.drawable.submenu_title_expire_bg);
						btn.setTextColor(Color.WHITE);
						btn.setTypeface(regularFont, Typeface.BOLD);
					} else if (i >= 4) {
						btn.setBackgroundResource(R.drawable.submenu_item_expire_bg);
						btn.setTextColor(Color.BLACK);
					}
				}

				btn.setOnClickListener(new MainMenuClickListener6(this));

				if (i > -1) {
					tr.addView(btn);
				}
				subTableLayout.addView(tr, new TableLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				tr = new TableRow(this);
				tr.addView(btnLine);
				subTableLayout.addView(tr, new TableLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
	}

	public void loadWebView(String Url) {

		// The page loads while the view stays hidden (GONE), with JavaScript enabled and caching
		// turned off.
		final WebView wv = (WebView) findViewById(R.id.webview);
		wv.setPadding(0, 0, 0, 0);
		wv.setVisibility(View.GONE);
		wv.getSettings().setLoadWithOverviewMode(true);
		wv.getSettings().setUseWideViewPort(true);
		wv.setWebChromeClient(new WebChromeClient());
		wv.getSettings().setBuiltInZoomControls(true);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.getSettings().setRenderPriority(
				WebSettings.RenderPriority.HIGH);
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		wv.setWebViewClient(new WebViewClient());
		wv.loadUrl(Url);
	}

	private void initFields() {
		// Every table, column and preference name is resolved here; autoExpiredDefault is the only
		// one that goes through valueResolver instead of stringResolver.
		dbTable = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		idColumn = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		unlockColumn = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		keyColumn = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		typeColumn = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		drawableColumn = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		layoutColumn = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		layoutExtraColumn = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		qrPrefix = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		defaultSpoofResult = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		appCode = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		scaleKey = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		flagOnValue = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		uniqueIdKey = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		statusKey = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		registeredKey = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		abStateKey = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		abStateValue = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		standardEdition = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		abButtonText = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		trialPrefKey = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		trialPrefValue = stringResolver.resolveString(StringDecoder.decodeSimple(""));
		autoExpiredDefault = valueResolver.resolve(StringDecoder.decodeSimple(""));
	}

	private void checkAndUpload() {

		// An id matching any listed value marks the install as licensed, saves a preference,
		// updates a row and shows an alert. The trial row, which must exist, is then compared with
		// expiredCode before checkDate runs.
		if (phoneId.equals(StringDecoder.decodeSimple(""))
				|| phoneId.equals(StringDecoder.decodeSimple(""))
				|| uniqueId.equals(StringDecoder.decodeSimple(""))
				|| uniqueId.equals(StringDecoder.decodeSimple(""))
				|| uniqueId.equals(StringDecoder.decodeSimple(""))
				|| uniqueId.equals(StringDecoder.decodeSimple(""))
				|| uniqueId.equals(StringDecoder.decodeSimple(""))) {
			licensed = true;
			secondaryPrefs.save(valueResolver.resolve(
					StringDecoder.decodeSimple("")),
					valueResolver.resolve(StringDecoder.decodeSimple("")));
			ContentValues values = new ContentValues();

			values.put(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""));

			mainDb.update(StringDecoder.decodeSimple(""), values, StringDecoder.decodeSimple(""),
					new String[] { StringDecoder.decodeSimple("") });

			showAlert(StringDecoder.decodeSimple(""));
		}

		Cursor trialCursor = mainDb.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, null,
				null, null, null, null);
		trialCursor.moveToPosition(0);

		if (trialCursor.getString(1).equals(expiredCode)) {
			licensed = true;
			secondaryPrefs.save(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""));
			ContentValues values = new ContentValues();

			values.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));

			mainDb.update(StringDecoder.decodeSimple(""), values, StringDecoder.decodeSimple(""),
					new String[] { StringDecoder.decodeSimple("") });
			preferenceStore.setValue(StringDecoder.decodeSimple(""), expiredText);

		} else {
			preferenceStore.setValue(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
		}
		checkDate();
	}

	private void saveAndRestart(String value) {
		// Saves the value and restarts the activity with its current intent.
		storePref2(StringDecoder.decodeSimple(""), value);
		Intent restartIntent = getIntent();
		exitHelper.exitApp();
		startActivity(restartIntent);
	}

	private void checkDate() {

		// Today is formatted with a pattern and parsed as an integer, then compared with a stored
		// integer; both must be numeric or parseInt throws. A larger today (for example 120
		// against 115) clears licensed and writes the expiry markers to preferences and the
		// database.
		Calendar c0 = Calendar.getInstance();
		SimpleDateFormat df0 = new SimpleDateFormat(StringDecoder.decodeSimple(""));
		int iIFormattedDate0 = Integer.parseInt(df0.format(c0.getTime()));
		int iBCFormattedDate0 = Integer.parseInt(preferenceStore.getValue(StringDecoder.decodeSimple("")));

		if (iIFormattedDate0 > iBCFormattedDate0) {
			licensed = false;
			preferenceStore.setValue(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));

			secondaryPrefs.save(StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""));
			ContentValues values = new ContentValues();
			values.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));

			mainDb.update(StringDecoder.decodeSimple(""), values, StringDecoder.decodeSimple(""),
					new String[] { StringDecoder.decodeSimple("") });
		}
	}

	private boolean isPackageInstalled(String packagename) {
		// Returns true when package info, including activities, can be read for the name.
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private void readScreenMetrics() {
		// Default display metrics come first. API 14–16 replaces them through two reflected
		// getters and API 17+ through a reflected real-size call that includes system decorations;
		// if reflection fails, the earlier values are kept.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();

		display.getMetrics(outMetrics);
		screenWidth = outMetrics.widthPixels;
		screenHeight = outMetrics.heightPixels;

		if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
			try {
				screenWidth = ((Integer) Display.class.getMethod(StringDecoder.decodeSimple("")).invoke(display)).intValue();
				screenHeight = ((Integer) Display.class.getMethod(StringDecoder.decodeSimple("")).invoke(display)).intValue();
			} catch (Exception ignored) {
			}
		}

		// includes window decorations (status bar/menu bar)
		if (Build.VERSION.SDK_INT >= 17) {
			try {
				Point realSize = new Point();
				Display.class.getMethod(StringDecoder.decodeSimple(""), Point.class).invoke(display, realSize);
				screenWidth = realSize.x;
				screenHeight = realSize.y;
			} catch (Exception ignored) {
			}
		}
	}

	private void checkFreeTrial(int iCount) {

		// The prompt needs a licensed install, the trial value and a count above 5, and is skipped
		// when a given package is installed or a preference is already set.
		if (licensed && readPrefString(trialPrefKey).equals(trialPrefValue) && iCount > 5) {

			if (isPackageInstalled(StringDecoder.decodeSimple(""))) {
				return;
			}

			if (!readPref(StringDecoder.decodeSimple("")).equals(StringDecoder.decodeSimple(""))) {
				DialogHelper dialogHelper = new DialogHelper(MainMenu.this);
				dialogHelper.showCheckboxDialog(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
			}
		}
	}

	private double formatPrice(double dVaules) {

		// Splits the formatted text and keeps at most two fraction digits without rounding; for
		// example, a fraction part of 345 becomes 34, and a one-digit part gets a constant
		// appended. If the separator is missing, part 1 is null and its length check throws.
		String strFormed = String.format(StringDecoder.decodeSimple(""), Double.valueOf(dVaules));
		String[] StrValuesToFlush = splitString(strFormed, StringDecoder.decodeSimple(""));// split into integer and fraction parts
		String formedValue;

		if (StrValuesToFlush[1].length() == 0) {
			formedValue = StrValuesToFlush[0] + StringDecoder.decodeSimple("");
		} else if (StrValuesToFlush[1].length() == 1) {
			formedValue = StrValuesToFlush[0] +
					StringDecoder.decodeSimple("") +
					StrValuesToFlush[1].substring(0, 1) + StringDecoder.decodeSimple("");
		} else {
			formedValue = StrValuesToFlush[0] + StringDecoder.decodeSimple("") + StrValuesToFlush[1].substring(0, 2);
		}

		return Double.parseDouble(formedValue);
	}

	private void startWsCall() {
		// wsTaskType is set before the call starts, so onResult can route the reply to
		// handleFeedbackReply.
		wsTaskType = StringDecoder.decodeSimple("");

		AsyncCallWS task = new AsyncCallWS(MainMenu.this, StringDecoder.decodeSimple(""), uniqueId, StringDecoder.decodeSimple(""));
		task.delegate = this;
		task.execute();
	}

	public void startWsCallAlt() {
		// Built the same way as startWsCall, with the same wsTaskType routing.
		wsTaskType = StringDecoder.decodeSimple("");

		AsyncCallWS task = new AsyncCallWS(MainMenu.this, StringDecoder.decodeSimple(""), uniqueId, StringDecoder.decodeSimple(""));
		task.delegate = this;
		task.execute();
	}

	// Splits into at most 8 parts; parts never reached stay null
	private String[] splitString(String originalString, String symbol) {
		// Compares one character at a time, so a symbol of two or more characters never matches.
		// For example, "a,b" on "," gives "a", "b" and six nulls, and text with more than seven
		// separators stops at the eighth and drops the rest.
		String[] returnString = new String[8];
		returnString[0] = "";
		int length = originalString.length();

		int seperateTime = 0;
		for (int i = 0; i < length; i++) {

			String tmpString = originalString.substring(i, i + 1);

			if (tmpString.equals(symbol)) {
				seperateTime++;

				if (seperateTime > 7) {
					return returnString;
				}
				returnString[seperateTime] = "";
			} else {
				returnString[seperateTime] = returnString[seperateTime] + tmpString;
			}
		}
		return returnString;
	}

	private boolean hasRegistration() {
		// Reads column 3 of the first row; a read failure falls back to a constant, and the result
		// is true only when the value equals the registration constant.
		Cursor registrationCursor = mainDb.query(StringDecoder.decodeSimple(""), new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") }, null,
				null, null, null, null);
		registrationCursor.moveToPosition(0);
		StringDecoder.decodeSimple("");
		String strAcorCode;
		try {
			strAcorCode = registrationCursor.getString(3);
		} catch (Exception e) {
			strAcorCode = StringDecoder.decodeSimple("");
		}
		if (strAcorCode.equals(StringDecoder.decodeSimple(""))) {
			return true;
		}
		return false;
	}

	private void showAlert(String stringInfo) {
		// Shows the text through ToastMessenger's alert.
		ToastMessenger ToastMsg = new ToastMessenger(this);
		ToastMsg.showAlert(stringInfo);
	}

	private boolean isRooted() {
		new RootCheck();
		// True when any of the three RootCheck tests reports a hit.
		return RootCheck.hasTestKeys() || RootCheck.hasSuFiles() || RootCheck.hasSuBinary();
	}

	private static String getMacAddress() throws IOException {
		// Forwards to MacAddressNew; IOException reaches the caller.
		return MacAddressNew.getMacAddress();
	}

	private void finishIfBlocked(String deviceId) {
		// finish() only schedules the activity's end, so the caller keeps running after this
		// returns.
		if (deviceId.equals(StringDecoder.decodeSimple("")) || deviceId.equals(StringDecoder.decodeSimple(""))) {
			finish();
		}
	}

	private void terminate() {
	}

}
