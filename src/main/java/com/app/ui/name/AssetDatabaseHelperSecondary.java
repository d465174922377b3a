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

public class AssetDatabaseHelperSecondary extends SQLiteOpenHelper
{
    private static final String dbAssetName = StringDecoder.decodeSimple("");
    private static String databaseDirectory;
    private static String directoryKey;

    private static final Integer dbVersion = 1;

    // A reference to the application context.
    private final Context context;
    public PreferenceStore gcHelper;
	public String databaseUrl;
	public IndexCharShifter rpHelper;
	
	private SQLiteDatabase database;

	/**
	* Constructor
	* Retains a reference to the passed application context.
	*/
	public AssetDatabaseHelperSecondary(final Context context)
	{
		super(context, StringDecoder.decodeSimple(""), null, AssetDatabaseHelperSecondary.dbVersion);
  
		this.context = context;
		gcHelper = new PreferenceStore(context);
		rpHelper = new IndexCharShifter();

		directoryKey = gcHelper.getValue(StringDecoder.decodeSimple(""));

    	 databaseDirectory = directoryKey;
		initPaths();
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
		String dbPath = databaseDirectory + StringDecoder.decodeSimple("");

		String keyDetect=gcHelper.getValue(databaseUrl);
        if (!keyDetect.equals(StringDecoder.decodeSimple(""))) dbPath = databaseDirectory + StringDecoder.decodeSimple("");

		this.database = SQLiteDatabase.openDatabase(dbPath , null,
				SQLiteDatabase.OPEN_READWRITE);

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
				StringDecoder.decodeSimple(""));

		String outPath;

		outPath = databaseDirectory + StringDecoder.decodeSimple("");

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
			final String databasePath =
					databaseDirectory + StringDecoder.decodeSimple("");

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
   }
   
}
