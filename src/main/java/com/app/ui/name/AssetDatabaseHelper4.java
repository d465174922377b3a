package com.app.ui.name;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper4 extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = StringDecoder.decodeSimple(
			"");

	private static final Integer DATABASE_VERSION = 1;

	// Folder of the app database, read from preferences.
	private static String databaseDir,
			databasePath;

	public PreferenceStore preferences;
	private final Context context;
	private SQLiteDatabase database;

	// Reads the database folder from preferences.
	public AssetDatabaseHelper4(Context context) {

		super(context, StringDecoder.decodeSimple(""), null, DATABASE_VERSION);

		this.context = context;

		preferences = new PreferenceStore(context);

		databasePath = databaseDir = preferences
				.getValue(StringDecoder.decodeSimple(""));

	}

	@Override
	public void onCreate(SQLiteDatabase database) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
	}

	@Override
	public synchronized void close() {
		if (database != null)
			database.close();

		super.close();
	}

	public void prepareDatabase() throws IOException {
		boolean dbExist = checkDatabaseExists();

		if (dbExist) {
			return;
		}

		// prepares sqlite DB underneath so we can copy existing
		// DB from assets
		this.getReadableDatabase();

		// throws an error if copying the DB from assets fails
		try {
			copyDatabaseFromAssets();
		} catch (IOException e) {
			throw new Error(StringDecoder.decodeSimple(""));
		}
	}

	// Opens the database read-write and keeps it so close() can close it.
	// Throws exception if database can't be opened.
	public SQLiteDatabase openDatabase() throws SQLException {
		String myPath = databasePath
				+ StringDecoder.decodeSimple("");

		database = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

		return database;
	}

	// Checks if the database file already exists in the database folder
	private boolean checkDatabaseExists() {
		SQLiteDatabase checkDb = null;

		try {
			String myPath = databasePath
					+ StringDecoder.decodeSimple("");

			checkDb = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {

			// no problem here, just catch it and work with the fact that DB does
			// not exist.
		}

		if (checkDb != null)
			checkDb.close();

		return checkDb != null ? true : false;
	}

	// Copies database file from assets folder to the database folder
	// read in the constructor
	private void copyDatabaseFromAssets() throws IOException {
		InputStream inStream = context.getAssets().open(
				StringDecoder.decodeSimple(""));
		String outFileName = databasePath
				+ StringDecoder.decodeSimple("");

		OutputStream outStream = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;

		while ((length = inStream.read(buffer)) > 0)
			outStream.write(buffer, 0, length);

		outStream.flush();
		outStream.close();
		inStream.close();
	}

}
