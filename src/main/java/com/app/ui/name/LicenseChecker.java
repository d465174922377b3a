/*
 * Decides whether access is granted by comparing one value read from an asset-backed SQLite table
 * with a transformed license string and with a stored key, and records a match in private
 * SharedPreferences. checkAccess must run before the preference helpers, because it opens the
 * database and creates the keyStore and settings objects that they read. A saved preference equal
 * to a shifted constant makes checkAccess return true at once.
 */
package com.app.ui.name;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class LicenseChecker {

	/**
	 * Set by openDatabase on each checkAccess call; the helper that opened it is not kept.
	 */
	private SQLiteDatabase database;
	/**
	 * keyStore and settings are replaced with new instances at the start of every checkAccess.
	 */
	public IndexCharShifter keyStore;
	public ValueResolver settings;
	public Context context;

	public LicenseChecker(final Context context) {
		this.context = context;
	}

	/**
	 * The SQLException is rethrown unchanged, so a failure to open the database propagates out of
	 * checkAccess.
	 */
	private void openDatabase() {
		final AssetDatabaseHelper4 helper = new AssetDatabaseHelper4(context);

		try {
			database = helper.openDatabase();
		} catch (final SQLException sqle) {
			throw sqle;
		}
	}

	/**
	 * Returns true early on a saved grace value; otherwise the result becomes true if the first
	 * row's second column equals either the resolved license or the stored key. Both matches can
	 * occur in one call, and each writes its preference. Two other known column values only show a
	 * message and leave the result unchanged.
	 */
	public boolean checkAccess(final String license) {

		openDatabase();

		keyStore = new IndexCharShifter();
		settings = new ValueResolver();

		boolean accessValid = false;
		// readPreference uses settings, so this call must come after settings is assigned above.
		final String graceStatus = readPreference(keyStore
				.shiftChars(StringDecoder.decodeSimple("")));

		if (graceStatus.equals(keyStore
				.shiftChars(StringDecoder.decodeSimple("")))) {
			return true;
		}

		final StringResolver stringResolver = new StringResolver(context);
		final String transformedPassword = stringResolver
				.resolveString(license);

		// Perform query
		final SQLiteDatabase db = database;
		final String tableName = settings.resolve(StringDecoder
				.decodeSimple(""));

		final String columnOne = settings.resolve(StringDecoder
				.decodeSimple(""));
		final String columnTwo = settings.resolve(StringDecoder
				.decodeSimple(""));

		final String[] columns = { columnOne, columnTwo,
				StringDecoder.decodeSimple("") };

		// The query has no selection or ordering, so only whichever row SQLite returns first is
		// consulted; on an empty table moveToPosition(0) fails and getString throws.
		final Cursor cursor = db.query(tableName, columns, null, null, null,
				null, null);

		cursor.moveToPosition(0);
		// Index 1 is columnTwo in the projection above.
		final String cursorValue = cursor.getString(1);

		if (cursorValue.equals(transformedPassword)) {

			savePreference(
					keyStore.shiftChars(StringDecoder.decodeSimple("")),
					keyStore.shiftChars(StringDecoder.decodeSimple("")));
			accessValid = true;
		}

		// Second route to access: when the column value equals the key held in PreferenceStore,
		// one store value is copied under another key before the flag is saved.
		final PreferenceStore store = new PreferenceStore(context);
		final String storedLicKey = store.getValue(StringDecoder
				.decodeSimple(""));
		if (cursorValue.equals(storedLicKey)) {
			store.putValue(StringDecoder.decodeSimple(""),
					store.getValue(StringDecoder.decodeSimple("")));

			savePreference(
					keyStore.shiftChars(StringDecoder.decodeSimple("")),
					keyStore.shiftChars(StringDecoder.decodeSimple("")));
			accessValid = true;
		}

		// These two comparisons affect only the messages shown, not accessValid.
		if (cursorValue.equals(settings
				.resolve(StringDecoder.decodeSimple("")))) {
			this
					.showMessage(
							StringDecoder.decodeSimple(""),
							settings.resolve(StringDecoder
									.decodeSimple("")));
		}

		if (cursorValue.equals(settings
				.resolve(StringDecoder.decodeSimple("")))) {
			this
					.showMessage(
							StringDecoder.decodeSimple(""),
							settings.resolve(StringDecoder
									.decodeSimple("")));
		}

		return accessValid;
	}

	// Write to shared preferences
	private void savePreference(final String index, final String value) {

		// savePreference and readPreference open the same private preferences file named by a
		// resolved constant, so values written here are the ones read back at the start of
		// checkAccess.
		final SharedPreferences prefs = context.getSharedPreferences(settings
				.resolve(StringDecoder.decodeSimple("")),
				Activity.MODE_PRIVATE);
		final SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putString(index, value);
		prefsEditor.commit();
	}

	// Read from shared preferences
	private String readPreference(final String index) {

		final SharedPreferences prefs = context.getSharedPreferences(settings
				.resolve(StringDecoder.decodeSimple("")),
				Activity.MODE_PRIVATE);
		// A missing key yields the decoded default instead of a stored value.
		final String tmp = prefs.getString(index, StringDecoder.decodeSimple(""));
		return tmp;
	}

	private void showMessage(final String msg, final String dialog) {

		// The context is cast to Activity, so the checker must be built with an Activity or this
		// throws ClassCastException.
		final ToastMessenger messenger = new ToastMessenger((Activity) context);
		messenger
				.showMessage(
						context,
						StringDecoder.decodeSimple(""),
						msg, dialog);
	}

	// Checks the key against the provided key list
	private boolean matchesKnownKey(final String key) {

		final StringArrayProvider provider = new StringArrayProvider();
		final String[] myKeys = provider.getValues();

		for (int i = 0; i < myKeys.length; i++) {
			// Only the first 16 characters of each provided value are shifted and compared; a
			// value shorter than 16 characters makes substring throw.
			final String tmp = myKeys[i].substring(0, 16);
			final String keyToBeCompared = hashKey(tmp);
			if (key.equals(keyToBeCompared)) {
				return true;
			}
		}
		return false;
	}

	private String hashKey(final String keyToBeHashed) {
		final IndexCharShifter encryptor = new IndexCharShifter();

		return encryptor.shiftChars(keyToBeHashed);
	}

}
