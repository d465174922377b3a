/*
 * Looks up a numeric rate in a SQLite database by category, age and year. The constructor resolves
 * table and column names once. queryRate picks one of two tables by category, filters on the three
 * keys and reads the rate column of the first row. When no row matches, fixed defaults apply by
 * category. When rows are found, a stored preference can turn any found rate into 0.0.
 */
package com.app.ui.name;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class RateLookup {

	/**
	 * Table, column and category-key names, filled once by initColumns when the object is built.
	 */
	public String primaryTable,
		secondaryTable,
		categoryColumn,
		ageColumn,
		yearColumn,
		rateColumn,
		fallbackTable,
		typeAKey,
		typeBKey;


	public ValueResolver stringDecoder = new ValueResolver();
	public IndexCharShifter textDecoder = new IndexCharShifter();
	public PreferenceStore preferences;



	/**
	 * Some names pass through IndexCharShifter after ValueResolver and others do not, so the order
	 * and choice of decoders per field must be kept as is.
	 */
	private void initColumns() {
		primaryTable = stringDecoder.resolve(StringDecoder
				.decodeSimple(""));
		secondaryTable = textDecoder.shiftChars(stringDecoder.resolve(StringDecoder
				.decodeSimple("")));
		categoryColumn = stringDecoder.resolve(StringDecoder
				.decodeSimple(""));
		ageColumn = stringDecoder.resolve(StringDecoder
				.decodeSimple(""));
		yearColumn = stringDecoder.resolve(StringDecoder
				.decodeSimple(""));
		rateColumn = stringDecoder.resolve(StringDecoder
				.decodeSimple(""));
		fallbackTable = stringDecoder.resolve(StringDecoder
				.decodeSimple(""));
		typeAKey = textDecoder.shiftChars(stringDecoder.resolve(StringDecoder
				.decodeSimple("")));
		typeBKey = textDecoder.shiftChars(stringDecoder.resolve(StringDecoder
				.decodeSimple("")));
	}

	public RateLookup(Context context) {
		preferences = new PreferenceStore(context);
		initColumns();
	}

	/**
	 * category must be non-null. In two of the no-row branches age is parsed as an int, so there
	 * it must be numeric.
	 */
	public double queryRate(SQLiteDatabase db, String category, String age, String year) {
		TextCodec codec = new TextCodec();
		Cursor cursor;
		// Categories in this set read from fallbackTable and all others from a separately named
		// table. Both queries select the same four columns, build the WHERE clause by
		// concatenating column names, values and decoded separators, and order by the age column.
		if (category.equals(typeAKey) || category.equals(typeBKey) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")) || category.equals(StringDecoder.decodeSimple("")))
			cursor = db.query(fallbackTable, new String[]{categoryColumn, ageColumn, yearColumn, rateColumn}, categoryColumn + StringDecoder.decodeSimple("") + category + StringDecoder.decodeSimple("") + ageColumn + StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + yearColumn + StringDecoder.decodeSimple("") + year + StringDecoder.decodeSimple(""), null, null, null, ageColumn);
		else
			cursor = db.query(StringDecoder.decodeSimple(""), new String[]{categoryColumn, ageColumn, yearColumn, rateColumn}, categoryColumn + StringDecoder.decodeSimple("") + category + StringDecoder.decodeSimple("") + ageColumn + StringDecoder.decodeSimple("") + age + StringDecoder.decodeSimple("") + yearColumn + StringDecoder.decodeSimple("") + year + StringDecoder.decodeSimple(""), null, null, null, ageColumn);
		// Stays 0.0 for any category without a specific rule below.
		double rate0 = 0.0;
		// With no matching row, the result depends on category alone.
		if ((cursor.getCount()) == 0) {
			if (category.equals(textDecoder.shiftChars(stringDecoder.resolve(StringDecoder.decodeSimple(""))))) {
				rate0 = Double
						.parseDouble(codec.decode(StringDecoder
								.decodeSimple("")));
			} else if (category.equals(textDecoder.shiftChars(StringDecoder.decodeSimple("")))) {
				rate0 = 1000.0;
			} else if (category.equals(StringDecoder.decodeSimple(""))) {
				// For this category and the next, ages up to and including 70 give 1000.0. For
				// example, age "70" gives 1000.0 and age "71" gives 0.0.
				if (Integer.parseInt(age) <= 70)
					rate0 = 1000.0;
				else
					rate0 = 0.0;
			} else if (category.equals(StringDecoder.decodeSimple(""))) {
				if (Integer.parseInt(age) <= 70)
					rate0 = 1000.0;
				else
					rate0 = 0.0;
			} else
				rate0 = 0.0;
		} else {
			// With rows found, a stored preference decides whether the database rate is used. Only
			// a matching value reads column index 3, which is rateColumn by projection order, from
			// the first row. Any other value yields 0.0.
			String buy1Free = preferences.getValue(textDecoder.shiftChars(StringDecoder
					.decodeSimple(""))
					+ StringDecoder.decodeSimple(""));
			if (buy1Free.equals(textDecoder.shiftChars(StringDecoder.decodeSimple("")))) {
				cursor.moveToPosition(0);
				rate0 = Double.parseDouble(cursor.getString(3));
			} else {
				rate0 = 0.0;
			}
			// For this category a fixed parsed constant replaces whatever the preference check
			// produced, so it wins in every found-row case.
			if (category.equals(textDecoder.shiftChars(StringDecoder
					.decodeSimple(""))))
				rate0 = Double.parseDouble(codec
						.decode(StringDecoder.decodeSimple("")));
		}
		return rate0;
	}

	/**
	 * Rounds to two decimals by scaling by 100, rounding to the nearest long and scaling back. For
	 * example, 3.14159 becomes 314.159, then 314, then 3.14.
	 */
	private double roundToCents(double amount) {
		return ((double) Math.round(amount * 100.0)) / 100.0;
	}
}
