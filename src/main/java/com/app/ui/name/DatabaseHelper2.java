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

public class DatabaseHelper2 extends SQLiteOpenHelper {

	private static String databasePath;
	private static String databaseFolder;
	private static final String databaseName = StringDecoder.decodeSimple("");

	private SQLiteDatabase database;
	private final Context context;
	private static final Integer databaseVersion = 1;
	public PreferenceStore preferences;

	public void ensureDatabase() throws IOException {

		boolean dbExist = databaseExists();

		if (dbExist) {
			// do nothing - database already exist

		} else {
			// Creates an empty database in the default system path,
			// which is then overwritten with the bundled one.
			this.getReadableDatabase();

			try {
				copyFromAssets();
			} catch (IOException e) {
				throw new Error(StringDecoder
						.decodeSimple(""));
			}
		}
	}

	private void copyFromAssets() throws IOException {

		// Open the bundled db as the input stream

		InputStream myInput = context.getAssets().open(
				StringDecoder.decodeSimple(""));

		// Path to the just created empty db
		String outFileName = databasePath + StringDecoder.decodeSimple("");

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	private boolean databaseExists() {

		SQLiteDatabase db = null;

		try {

			String myDbPath = databasePath + StringDecoder.decodeSimple("");
			db = SQLiteDatabase.openDatabase(myDbPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {

			// database does't exist yet.

		}

		if (db != null) {

			db.close();

		}

		return db != null;
	}

	public SQLiteDatabase openDatabase() throws SQLException {

		// Open the database
		String myPath = databasePath + StringDecoder.decodeSimple("");

		database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

		return database;

	}

	@Override
	public synchronized void close() {

		if (database != null)
			database.close();

		super.close();

	}
	public DatabaseHelper2(Context context) {

		super(context, StringDecoder.decodeSimple(""), null, databaseVersion.intValue());
		this.context = context;
		preferences = new PreferenceStore(context);
		databaseFolder = preferences.getValue(StringDecoder.decodeSimple(""));
		databasePath = databaseFolder;

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
