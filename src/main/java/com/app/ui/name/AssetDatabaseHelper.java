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

/** 
 * Copies a bundled database from the assets to the device and opens it.
 */
public class AssetDatabaseHelper extends SQLiteOpenHelper
{
    private static String databaseFileName = StringDecoder.decodeSimple("");
    private static String databaseDirectory;
    private static String databaseDirectoryKey;

    private static final Integer dbVersion = 1;
 
    // A reference to the application context.
    private final Context context;
    public PreferenceStore gcHelper;
	public PreferenceStore2 pcHelper;
	public String databaseUrl;
	public String databasePathAlt;
	public IndexCharShifter rpHelper;
	
	private SQLiteDatabase database;

	/**
	* Constructor
	* Retains a reference to the passed application context.
	*/
	public AssetDatabaseHelper(final Context context)
	{
		super(context, databaseFileName, null, AssetDatabaseHelper.dbVersion);

		this.context = context;
		gcHelper = new PreferenceStore(context);
		pcHelper = new PreferenceStore2(context);
		rpHelper = new IndexCharShifter();
         databaseFileName = StringDecoder.decodeSimple("");
        initPaths();
     	databaseDirectoryKey = gcHelper.getValue(StringDecoder.decodeSimple(""));

    	 databaseDirectory = databaseDirectoryKey;
	}

	/**
	 * Creates a database by copying it from the assets directory.
	 */
	public void prepareDatabase() throws IOException
	{
		final boolean dbExists = databaseExists();
		if (dbExists == true)
		{
			// Do nothing - database already exists.
		}
		else
		{
			// By calling this method an empty database will be created into the
			// default system path of your Application from where it can be
			// overridden.
			getReadableDatabase();

			try
			{
				copyAssetToDevice();
			}
			catch (IOException e)
			{
				throw new Error(StringDecoder.decodeSimple(""));
			}
		}
	}

	/**
	 * Opens the database for access.
	 */
	public SQLiteDatabase openDatabase() throws SQLException
	{
        String dbPath=databaseDirectory+databaseFileName;
         String device_key = gcHelper.getValue(databaseUrl);
        if (!device_key.equals(StringDecoder.decodeSimple("")))
        dbPath=databaseDirectory+ rpHelper.shiftChars(StringDecoder.decodeSimple(""));
        else if (!pcHelper.load(databasePathAlt).equals(StringDecoder.decodeSimple("")))
        dbPath=databaseDirectory+ rpHelper.shiftChars(StringDecoder.decodeSimple(""));
        else {

        device_key = pcHelper.load(StringDecoder.decodeSimple(""));
        if (!device_key.equals(StringDecoder.decodeSimple("")))
          ;
        }
        this.database = SQLiteDatabase.openDatabase(dbPath , null, SQLiteDatabase.OPEN_READWRITE);
		return database;
	}

	/**
	 * Closes the the database, if open.
	 */
	@Override
	public synchronized void close()
	{
		if (database != null)
		{
			database.close();
		}
		super.close();
	}

	/**
	 * Not implemented.
	 */
	@Override
	public void onCreate(final SQLiteDatabase db)
	{
		// Do nothing.
	}

	/**
	 * Copies the database from the assets directory to the default system path
	 * of this application, from where it can be overridden.
	 */
	private void copyAssetToDevice() throws IOException
	{
		final InputStream assetStream = context.getAssets().open(
				databaseFileName);

		String outPath;
			outPath = databaseDirectory + databaseFileName;

		final OutputStream outputStream = new FileOutputStream(outPath);

		final byte[] buffer = new byte[1024];
		int length;
		while ((length = assetStream.read(buffer)) > 0)
		{
			outputStream.write(buffer, 0, length);
		}

		outputStream.flush();
		outputStream.close();
		assetStream.close();
	}

	/**
	 * Not implemented.
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion)
	{
		// Do nothing.
	}

	/**
	 * Check whether or not database exists.
	 */
	private boolean databaseExists()
	{
		SQLiteDatabase checkDatabase = null;

		try
		{
			final String databasePath =databaseDirectory + databaseFileName;

			checkDatabase = SQLiteDatabase.openDatabase(databasePath, null,
					SQLiteDatabase.OPEN_READONLY);
		}
		catch (final SQLiteException e)
		{
			// Do nothing.
		}

		if (checkDatabase != null)
		{
			 checkDatabase.close();
		}

		return (checkDatabase != null);
	}
    
	private void initPaths()
	{
		databaseUrl=StringDecoder.decodeSimple("")+rpHelper.shiftChars(StringDecoder.decodeSimple(""))+StringDecoder.decodeSimple("");
		databasePathAlt=rpHelper.shiftChars(StringDecoder.decodeSimple(""))+StringDecoder.decodeSimple("");
   }
   
}
