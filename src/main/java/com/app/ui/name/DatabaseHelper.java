/*
 * Installs a prebuilt SQLite database from the app's assets into a directory read from
 * PreferenceStore, then opens it for writing. ensureDatabase should run before getWritableDb: it
 * probes the target file by opening it read-only and copies the asset only when that probe fails.
 * The directory lives in static fields that each constructor sets, so every instance shares the
 * path read most recently. close releases the handle opened by getWritableDb before
 * SQLiteOpenHelper releases its own.
 */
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

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, so constructing a new helper replaces the path every existing instance uses.
     */
    private static String databaseDir;
    private static String databasePath;
    private static final String defaultDbName = Literals.decodeSimple("");
    private static final Integer dbVersion = 1;// Put the database version here

    private final Context context;
    public PreferenceStore deviceInfo;
    private SQLiteDatabase openDatabase;

    /**
     * getReadableDatabase runs first so SQLiteOpenHelper creates its own database before the asset
     * copy; an IOException from the copy is rethrown as an unchecked Error.
     */
    public void ensureDatabase() throws IOException {
        boolean dbExists = databaseExists();
        if (dbExists) {

        } else {
            this.getReadableDatabase();
            try {
                copyFromAssets();
            } catch (IOException x) {
                throw new Error(Literals.decodeSimple(""));
            }
        }
    }

    /**
     * Streams the asset in 1024-byte chunks until read returns -1; a 2500-byte asset is written as
     * 1024, 1024 and 452 bytes.
     */
    private void copyFromAssets() throws IOException {
        InputStream inputStream = context.getAssets().open(Literals.decodeSimple(""));
        String outFileName = databasePath + Literals.decodeSimple("");
        OutputStream outputStream = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    /**
     * Any SQLiteException while opening read-only counts as absent, so an unreadable or corrupt
     * file also leads to a fresh copy; a handle that did open is closed at once.
     */
    private boolean databaseExists() {
        SQLiteDatabase checkDb = null;
        try {
            String databaseFullPath = databasePath + Literals.decodeSimple("");
            checkDb = SQLiteDatabase.openDatabase(databaseFullPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException x) {
        }

        if (checkDb != null) {
            checkDb.close();
        }
        return checkDb != null ? true : false;
    }

    /**
     * Stores the new read-write handle in openDatabase so close can release it; SQLException
     * propagates if the file cannot be opened.
     */
    public SQLiteDatabase getWritableDb() throws SQLException {
        String myPath = databasePath + Literals.decodeSimple("");
        openDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        return openDatabase;
    }

    public DatabaseHelper(Context context) {
        super(context, Literals.decodeSimple(""), null, dbVersion);
        this.context = context;
        deviceInfo = new PreferenceStore(context);
        // Read on every construction, and both static path fields take the same value.
        databaseDir = deviceInfo.getValue(Literals.decodeSimple(""));//for database path
        databasePath = databaseDir;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int curDbVersion, int newDbVersion) {
    }

    @Override
    public synchronized void close() {
        if (openDatabase != null)
            openDatabase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

}
