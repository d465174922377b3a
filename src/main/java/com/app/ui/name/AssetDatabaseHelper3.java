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

public class AssetDatabaseHelper3 extends SQLiteOpenHelper{


    public PreferenceStore config;
    // Database directory, read from the stored settings
    private static String dbPath;

    private static String dbDirectory;
    private static final String dbName = StringDecoder.decodeSimple("");
    private SQLiteDatabase database;
    private final Context context;
    private static final Integer dbVersion = 1;

    /**
     * Keeps a reference of the passed context in order to access the application assets.
     */
    public AssetDatabaseHelper3(Context context) {

        super(context, dbName, null, dbVersion);
        this.context = context;
        config = new PreferenceStore(context);
        dbPath = config.getValue(StringDecoder.decodeSimple(""));
        dbDirectory=dbPath;
    }

    /**
     * Creates an empty database in the database directory and overwrites it with the database from the assets.
     * */
    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();
        if (dbExist) {
            //do nothing - database already exist
        } else {
            //By calling this method an empty database will be created,
            //so we will be able to overwrite it.

            this.getReadableDatabase();

            try {
                copyDataBaseFromAssets();
            } catch (IOException e) {
                throw new Error(StringDecoder.decodeSimple(""));
            }
        }
    }

    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        String myPath =  dbDirectory + dbName;
        try {
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        if(checkDB != null){
            checkDB.close();
        }
        return checkDB != null ? true : false;
    }

    /**
     * Copies the database from the application assets to the database directory.
     * */
    private void copyDataBaseFromAssets() throws IOException {
        InputStream myInput = context.getAssets().open(dbName);
        String outFileName = dbDirectory + dbName;

        OutputStream myOutput = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public SQLiteDatabase openDataBase() throws SQLException {
        //Open the database
        String myPath = dbDirectory + dbName;
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }

    @Override
    public synchronized void close() {
        if(database != null){
            database.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
