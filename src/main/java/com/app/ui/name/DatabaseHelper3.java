/*
 * Opens an existing SQLite database file in read-write mode, at a directory read from stored
 * preferences. onCreate and onUpgrade are empty, so the helper's own create and upgrade path does
 * no schema work. The directory and path are static, so all instances share whatever the most
 * recently constructed instance read.
 */
package com.app.ui.name;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper3 extends SQLiteOpenHelper {

	private static final String dbName = StringDecoder.decodeSimple("");
	private static final Integer dbVersion = 1;
	private static String dbPath;
	private static String dbDirectory;
	private SQLiteDatabase database;
	public PreferenceStore settings;

	public DatabaseHelper3(Context context) {
		super(context, StringDecoder.decodeSimple(""), null, dbVersion);
		this.settings = new PreferenceStore(context);
		// The directory is read once, at construction, and copied into dbPath. openDatabase
		// appends a decoded file name to it.
		dbDirectory = this.settings.getValue(StringDecoder.decodeSimple(""));
		dbPath = dbDirectory;
	}

	@Override
	public synchronized void close() {
		if (this.database != null) {
			this.database.close();
		}
		super.close();
	}

	/**
	 * Each call opens a new handle and replaces the stored one. close shuts whichever handle was
	 * opened last, then the helper's own connection.
	 */
	public SQLiteDatabase openDatabase() throws SQLException {
		String dbFullPath = dbPath + StringDecoder.decodeSimple("");
		this.database = SQLiteDatabase.openDatabase(dbFullPath, null, SQLiteDatabase.OPEN_READWRITE);
		return this.database;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
