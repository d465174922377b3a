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

public class AssetDatabaseHelper2 extends SQLiteOpenHelper {
	
	 private static final String databaseName = StringDecoder.decodeSimple("");
	
    private final static Integer databaseVersion = 1;
    private static String databasePath;
    private static String databasePathCopy;
    private final Context context;
    private SQLiteDatabase database;
    public PreferenceStore settings;
   
    /* Public constructor */
    public AssetDatabaseHelper2(final Context context) {
    	super(context, StringDecoder.decodeSimple(""), null, databaseVersion);
    	this.context = context;
		settings = new PreferenceStore(this.context);	 
		
		databasePath = settings.getValue(StringDecoder.decodeSimple(""));
		/* databasePathCopy holds the same database location */
		databasePathCopy = databasePath;
    }
    
    /* Call after instantiating the class */
    public void ensureDatabase() throws IOException {
    	
    	/**
         * Creates an empty database on the system and rewrites it with your own
         * database.
         * */
    	if (databaseExists()) {
            return;
    	}
    	
		this.getReadableDatabase();
		
		/* It the database does not exist, copy it from the assets */
		
		try {
				copyFromAssets();
		
		} catch (IOException e) {
		
			/* Copying the database from assets failed, re-throw the error */
			throw new Error(StringDecoder.decodeSimple(""));
		}
    }

    private void copyFromAssets() throws IOException {
		
		/* Open your local db as the input stream */
		InputStream myInput = context.getAssets().open(StringDecoder.decodeSimple(""));
		
		/* Path to the newly created empty database */
		String outFileName = databasePath + StringDecoder.decodeSimple("");
		
		/* Open the empty db as the output stream */
		OutputStream myOutput = new FileOutputStream(outFileName);
		
		/* transfer bytes from the inputfile to the outputfile */
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		
		/* Close the streams */
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}
    
    private boolean databaseExists() {
        SQLiteDatabase checkDB = null;
        try {
            final String myPath = databasePath + StringDecoder.decodeSimple("");
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (final SQLiteException e) {
            // database doesn't exist yet.
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    @Override
	public synchronized void close() {
		if (database != null) {
			database.close();
		}
		super.close();
	}
    
    @Override
	public void onCreate(final SQLiteDatabase arg0) {
	
	}
    
    @Override
	public void onUpgrade(final SQLiteDatabase arg0, final int arg1,
			final int arg2) {
		/**
         * This method is called when the database version is updated.
         */
	}
    
    /* Open the database, this may result in an SQL exception */
    public SQLiteDatabase openDatabase() throws SQLException {
        final String myPath = databasePath + StringDecoder.decodeSimple("");
        database = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);
        return database;
    }
}
