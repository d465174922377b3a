/*
 * Builds a scrollable three-column table of rates and computed amounts from a bundled SQLite
 * database, driven by the rate type, price, id and category code passed in the launching Intent's
 * extras. onCreate reads size preferences and typefaces, then opens the database before
 * populateTable, because every query goes through the database field. populateTable picks two
 * cursors according to rateType and writes a header row, a blank row, every row of the first
 * cursor and then every row of the second into one TableLayout, highlighting rows whose first
 * column equals the category code. A hidden menu bar is toggled by the menu key, the back key and
 * a drawn gesture, and sharing sends a screenshot through FileShareHelper.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.GestureOverlayView.OnGesturePerformedListener;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.PremRateCancelListener;
import com.app.ui.name.RateToggleListener;
import com.app.ui.name.ShareButtonClickListener;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.FontManager;
import com.app.ui.name.TitleStyler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class PremRateList extends Activity implements OnGesturePerformedListener {
	
	/**
	 * The five typefaces are filled by loadTypefaces from one CustomFont array and are used across
	 * the table, the buttons and applyBoldTypeface.
	 */
	public Typeface baseTypeface;
	public Typeface secondaryTypeface;
	public Typeface boldTypeface;
	public Typeface italicTypeface;
	public Typeface symbolTypeface;
	/**
	 * Set in onCreate from the Intent extras; populateTable works on a copy of priceValue, so
	 * later changes to this field do not reach an already built table.
	 */
	public String priceValue = "";
	public String rateType = "";
	public String selectedId = "";
	public String categoryCode = "";
	/**
	 * Key handed to TitleStyler and FontManager with every styling call, so all text in the screen
	 * shares one font setting.
	 */
	public String fontKey = StringDecoder.decodeSimple("");
	/**
	 * Multiplier taken from preferences and applied only to the share button's height in
	 * setupShareButton.
	 */
	public double scaleFactor = (double) 1;
	/**
	 * Size for the two header rows, kept two points above textSize; with a preference of 16 it is
	 * 18.
	 */
	public int headerTextSize;
	/**
	 * Default of 16 is replaced in onCreate by the parsed preference before any view uses it.
	 */
	public int textSize = 16;
	public int pageIndex = 0;
	/**
	 * Starts hidden in onCreate; onKeyDown and onGesturePerformed flip it between GONE and
	 * VISIBLE.
	 */
	public LinearLayout menuBar;
	private GestureLibrary gestureLibrary;
	/**
	 * Opened in openDatabase during onCreate and closed in onDestroy; every query in populateTable
	 * reads it, so it must be set first.
	 */
	private SQLiteDatabase database;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rate_list);
		
		final PreferenceStore preferenceStore = new PreferenceStore(this);
		// Both preferences are parsed directly, so a stored value that is not a number makes
		// onCreate throw NumberFormatException.
		String scaleFactorString = preferenceStore.getValue(StringDecoder.decodeSimple("")); 
		scaleFactor = Double.parseDouble(scaleFactorString);
		String textSizeValue = preferenceStore.getValue(StringDecoder.decodeSimple("")); 
		textSize = Integer.parseInt(textSizeValue);
		headerTextSize = textSize + 2;

		// Runs before the menu button is styled, since setTypeface below needs baseTypeface to be
		// loaded.
		loadTypefaces();
		
		menuBar = (LinearLayout) findViewById(R.id.menubar);

		menuBar.setVisibility(View.GONE);

		Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
		menuButton.setTypeface(baseTypeface);
        menuButton.setTextColor(Color.GRAY);
        menuButton.setOnClickListener(new RateToggleListener(this));
		
		Intent passedInIntent = getIntent();

		// Reads the same two preferences again; scaleFactor gets the same parse, and the local
		// textSize shadows the field, which keeps the value set from the first read.
		final String scaleFactorString2 = preferenceStore.getValue(StringDecoder.decodeSimple("")); 
		scaleFactor = Double.parseDouble(scaleFactorString2);
		final String textSizeValue2 = preferenceStore.getValue(StringDecoder.decodeSimple(""));
		final int textSize = Integer.parseInt(textSizeValue2);
		// getExtras is used without a null check, so the activity must be started with extras; a
		// missing key makes getString return null and the equals call below throws.
		Bundle bundle = passedInIntent.getExtras();
		priceValue = bundle.getString(StringDecoder.decodeSimple(""));
		rateType = bundle.getString(StringDecoder.decodeSimple(""));
		selectedId = bundle.getString(StringDecoder.decodeSimple(""));
		
		// Swaps particular incoming selectedId values for others before any query splices
		// selectedId into its selection text.
		if (selectedId.equals(StringDecoder.decodeSimple(""))) {
			selectedId = StringDecoder.decodeSimple("");
		
		} else {

			if (selectedId.equals(StringDecoder.decodeSimple(""))) {
				selectedId = StringDecoder.decodeSimple("");
			}
			
		}

		categoryCode = bundle.getString(StringDecoder.decodeSimple(""));

		// Must come before populateTable; without it the database field is still null when the
		// first query runs.
		openDatabase();
		
		// categoryCode must parse as an int; it becomes articleId, which picks the highlighted
		// rows and filters one query.
		populateTable(rateType, Integer.parseInt(categoryCode), selectedId, priceValue);

		setupShareButton();

		// finish only asks the framework to close the activity, so when loading fails the overlay
		// listener below is still registered.
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
	    if (!gestureLibrary.load()) {
	            finish();
	    }

	    GestureOverlayView gestureOverlayView = (GestureOverlayView) findViewById(R.id.gestures);
	    // The cast matches the interface this class implements, routing every drawn gesture to
	    // onGesturePerformed.
	    gestureOverlayView.addOnGesturePerformedListener((OnGesturePerformedListener) this);

	}

	@Override
	protected void onDestroy() {
		// database stays null if openDatabase threw during onCreate, hence the check before
		// closing.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	
		 // Back first hides a visible menu bar and only closes the screen when the bar is already
		 // hidden; either way the key is consumed.
		 if (keyCode == KeyEvent.KEYCODE_BACK) { 

			 if (menuBar.getVisibility() == View.VISIBLE) {
					menuBar.setVisibility(View.GONE);

			 } else {

				finish();

			 }
			 return true;
	
		 } else { 

			// Menu toggles the same bar that the gesture toggles; keys other than back and menu go
			// to the default handling.
			if (keyCode == KeyEvent.KEYCODE_MENU) { 

				if (menuBar.getVisibility() == View.GONE) {
					menuBar.setVisibility(View.VISIBLE);

				} else {
					menuBar.setVisibility(View.GONE);
				}
				 return true;
		 
			} else {
			    return super.onKeyDown(keyCode, event);
			}

		}

	}

	private void openDatabase() {
        AssetDatabaseHelper databaseHelper = new AssetDatabaseHelper(this);
		try {
			// An SQLException from the helper reaches onCreate uncaught, so the activity fails to
			// start instead of showing an empty table.
			database = databaseHelper.openDatabase();
			} catch (SQLException sqle) { 
				throw sqle; 
		}
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Nothing is rebuilt here, so the table built in onCreate stays as it is after a
		// configuration change.
		super.onConfigurationChanged(newConfig);

	} 

	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// No items are added; returning true still tells the framework the menu may be shown.
		return true; 
	} 

	private void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Static entry point for code outside this class, such as listeners holding a PremRateList, to
	 * run the private shareScreen.
	 */
	public static void shareFrom(PremRateList rateList) {
		rateList.shareScreen();
    } 

	@Override 
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
	        // Takes a screenshot and hands the returned string to FileShareHelper, the same steps
	        // as shareScreen; Config_ is consumed with no action, and unknown items return false.
	        case R.id.CapShare: 
	        	String shareText = new TakeScreenShot(this).takeScreenShot(); 
	    		new FileShareHelper(this).shareFile(shareText);
	    		return true;
	        case R.id.Config_: 
	        	return true;
		}
		return false;
	}

	/**
	 * Every query below splices selectedId, the price text or articleId straight into the
	 * selection string with no bound selection arguments, so these values must already be in the
	 * form the clause expects.
	 */
	private void populateTable(String rateType, int articleId, String selectedId, String priceValue) {

		Cursor priceRateCursor;
		Cursor categoryCodeCursor;

		ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView01Value);
		scrollView.setVerticalScrollBarEnabled(false);

		// All later parsing and matching use effectivePriceValue, which can be swapped for a
		// decoded default while priceValue keeps the passed text.
		String effectivePriceValue = priceValue;

		if (priceValue.equals("")) {
			effectivePriceValue = StringDecoder.decodeSimple("");
		}

		// When rateType passes none of these twelve tests, eleven exact matches and one contains,
		// nothing below runs and the table views are left untouched.
		if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.contains(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {
		 
			logMessage(StringDecoder.decodeSimple("") + rateType);

			// Column read from the rate cursor; only the split-value query chooses its own.
			int rateColumn = 3;

			if (rateType.equals(StringDecoder.decodeSimple(""))) {

	    		// formatPrice here only formats the logged text; effectivePriceValue must still
	    		// parse as a double or this line throws before any query runs.
	    		logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));
			
				String effectivePriceValueText = StringDecoder.decodeSimple("") + effectivePriceValue;
			
				// Each branch fills two cursors, priceRateCursor and categoryCodeCursor; the
				// display loops further down read them by column position, so each branch's column
				// order decides what those loops show.
				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple("") + effectivePriceValueText + StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""), 
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
					priceRateCursor.moveToPosition(0);
			
				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""), 
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));			
				categoryCodeCursor.moveToPosition(0);
            	
			} else if (rateType.equals(StringDecoder.decodeSimple(""))) {
					
    			logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));
				
				String effectivePriceValueText = StringDecoder.decodeSimple("") + effectivePriceValue;
					
				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple("") + effectivePriceValueText + StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
					priceRateCursor.moveToPosition(0);
					
				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""), 
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				categoryCodeCursor.moveToPosition(0);

			} else if (rateType.equals(StringDecoder.decodeSimple(""))) {

    			logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));
						
				String effectivePriceValueText = StringDecoder.decodeSimple("") + effectivePriceValue;
						
				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple("") + effectivePriceValueText + StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""), 
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
					priceRateCursor.moveToPosition(0);
						
				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));				
				categoryCodeCursor.moveToPosition(0);

			} else if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {
		            
				if (rateType.equals(StringDecoder.decodeSimple(""))) {

		    		logMessage(StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));

				} else {
					if (rateType.equals(StringDecoder.decodeSimple(""))) {
		    			logMessage(StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));
					}
				}

				// This branch builds its rows in memory instead of showing query rows directly: it
				// reads a five-column table, then rewrites each row's rate before display.
				Cursor prevPriceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));

				// Five columns so the rows line up with the positions the display loop reads,
				// including column 1, which is parsed as an int for the highlight check.
				MatrixCursor matrixCursor = new MatrixCursor(new String[] {
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple(""),
					StringDecoder.decodeSimple("")
				});

				int x = 0;

				while (x < prevPriceRateCursor.getCount()) {

					prevPriceRateCursor.moveToPosition(x);

					double newPriceRate = 0;

					// selectedId picks whether column 3 or column 4 supplies the rate; any other
					// selectedId leaves the rate at 0.
					if (selectedId.equals(StringDecoder.decodeSimple(""))) {
						newPriceRate = prevPriceRateCursor.getDouble(3);
					} else {
						if (selectedId.equals(StringDecoder.decodeSimple(""))) {
							newPriceRate = prevPriceRateCursor.getDouble(4);
						} 
					}

					// For one rate type the rate is cut by ten percent, for example 120 becomes
					// 108.
					if (rateType.equals(StringDecoder.decodeSimple(""))) {
						newPriceRate = newPriceRate * 0.9;
					}

					// The price is parsed after one decoded character is removed; it does not
					// depend on x, so every row carries the same value.
					double newPriceValue = Double.parseDouble(effectivePriceValue.replace(StringDecoder.decodeSimple(""), ""));

					String[] postalCodeList = new String[5]; 
					// Columns 0 and 1 both hold the row index, so in the display loop column 1 is
					// x and the row with x equal to articleId is highlighted; with articleId 2
					// that is the third row.
					postalCodeList[0] = Integer.toString(x);
					postalCodeList[1] = Integer.toString(x);
					postalCodeList[2] = selectedId;
					postalCodeList[3] = Double.toString(newPriceRate);
					postalCodeList[4] = Double.toString(newPriceValue);
				
					matrixCursor.addRow(postalCodeList);

					x++;
				}
			
				matrixCursor.moveToPosition(0);
				
				// The second cursor here is filtered by articleId rather than selectedId.
				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""),
					new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
					},
					StringDecoder.decodeSimple("") + articleId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));			
				categoryCodeCursor.moveToPosition(0);

				// From here on the in-memory rows are read exactly like query rows.
				priceRateCursor = matrixCursor;
			
			} else if (rateType.contains(StringDecoder.decodeSimple(""))) {

				if (rateType.contains(StringDecoder.decodeSimple(""))) {

					priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
						new String[] {
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("")
						},
						StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
						null,
						null,
						null,
						StringDecoder.decodeSimple(""));
					priceRateCursor.moveToPosition(0);

					// This query's selection is a fixed decoded clause, unlike the first query,
					// which is filtered by selectedId.
					categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
						new String[] {
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("")
						},
						StringDecoder.decodeSimple(""),
						null,
						null,
						null,
						StringDecoder.decodeSimple(""));

				} else {

					logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + effectivePriceValue);

					// With a null selection this reads every row of the table, ordered by the
					// decoded sort column.
					priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
						new String[] {
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("")
						},
						null,
						null,
						null,
						null,
						StringDecoder.decodeSimple(""));
					priceRateCursor.moveToPosition(0);

					categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
						new String[] {
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple(""),
							StringDecoder.decodeSimple("")
						},
						StringDecoder.decodeSimple(""),
						null,
						null,
						null,
						StringDecoder.decodeSimple(""));
					categoryCodeCursor.moveToPosition(0);
				}

			} else if (rateType.equals(StringDecoder.decodeSimple(""))) {

				logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + effectivePriceValue);

				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					null,
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				priceRateCursor.moveToPosition(0);

				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				categoryCodeCursor.moveToPosition(0);

			} else if (rateType.equals(StringDecoder.decodeSimple(""))) {
            		
				logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));
		            	
				String effectivePriceValueText = StringDecoder.decodeSimple("") + effectivePriceValue;
						
				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple("") + effectivePriceValueText + StringDecoder.decodeSimple(""), 
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				priceRateCursor.moveToPosition(0);

				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple(""), 
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				categoryCodeCursor.moveToPosition(0);
				
			} else if (rateType.equals(StringDecoder.decodeSimple(""))) {

				logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));

				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				priceRateCursor.moveToPosition(0);

				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				categoryCodeCursor.moveToPosition(0);

			} else if (rateType.equals(StringDecoder.decodeSimple(""))) {

				logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));

				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				priceRateCursor.moveToPosition(0);

				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				categoryCodeCursor.moveToPosition(0);

			} else if (rateType.equals(StringDecoder.decodeSimple(""))) {

				logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + formatPrice(Double.parseDouble(effectivePriceValue)));

				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				priceRateCursor.moveToPosition(0);

				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple("") + selectedId + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				categoryCodeCursor.moveToPosition(0);

			} else if (rateType.equals(StringDecoder.decodeSimple(""))) {
			            
				// effectivePriceValue must hold the delimiter: the part before it goes into the
				// selection, the part after it names the column to read.
				String[] pp = splitString(effectivePriceValue, StringDecoder.decodeSimple(""));
			
	    		logMessage(StringDecoder.decodeSimple("") + rateType + StringDecoder.decodeSimple("") + pp[0]);

				// For text whose second part is 5, rateColumn becomes 5 and the display loop reads
				// that column; without a second part pp[1] is null and parseInt throws
				// NumberFormatException.
				rateColumn = Integer.parseInt(pp[1]);

				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")				
					},
					StringDecoder.decodeSimple("") + pp[0] + StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));
				priceRateCursor.moveToPosition(0);

				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""),
					new String[] {
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					StringDecoder.decodeSimple(""),
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));				
				categoryCodeCursor.moveToPosition(0);
				
			} else {

				// Fallback for rate types that pass the outer test but match no branch above: both
				// cursors hold every row of their tables.
				priceRateCursor = database.query(StringDecoder.decodeSimple(""), 
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple("")
					},
					null,
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));

				categoryCodeCursor = database.query(StringDecoder.decodeSimple(""),
					new String[] {
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""), 
						StringDecoder.decodeSimple(""),
						StringDecoder.decodeSimple("")
					},
					null,
					null,
					null,
					null,
					StringDecoder.decodeSimple(""));

			}
			
			TableLayout headerRowLayout = (TableLayout) findViewById(R.id.TableLayout0AValue);
		
			TableLayout tableLayout = (TableLayout) findViewById(R.id.TableLayout01Value);
		
			// Clears earlier rows so that building the table again does not stack new rows under
			// old ones.
			tableLayout.removeAllViews();
	
			// Two fixed rows come first: z 0 is the labelled header, z 1 a row of empty cells that
			// spaces the header from the data.
			for (int z = 0; z <= 1; z++) {  

				TableRow tableRow = new TableRow(this);
		
				TextView textView1 = new TextView(this);
				TextView textView2 = new TextView(this);
				TextView textView3 = new TextView(this);
			
				applyTextSize(textView1, headerTextSize);
				applyTextSize(textView2, headerTextSize);
				applyTextSize(textView3, headerTextSize);
		
				if (z == 0) {

					// Only the first header label depends on rateType; the other two labels are
					// fixed.
					if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {
						textView1.setText(StringDecoder.decodeSimple(""));
					} else {
						textView1.setText(StringDecoder.decodeSimple(""));
					}

					textView2.setText(StringDecoder.decodeSimple(""));

					textView3.setText(StringDecoder.decodeSimple(""));
				}

				if (z == 1) {
					textView1.setText("");
					textView2.setText("");
					textView3.setText("");
				}
                	
				// The typeface set here is replaced for the header row at z 0 below, so only the
				// blank row keeps whatever applyBoldTypeface chose.
				applyBoldTypeface(new TextView[] { textView1, textView2, textView3 });

				tableRow.addView(textView1);
				tableRow.addView(textView2);
				tableRow.addView(textView3);
        
				textView1.setTextColor(Color.WHITE);
				textView1.setGravity(Gravity.CENTER);
        
				textView2.setGravity(Gravity.RIGHT);
				textView2.setTextColor(Color.WHITE);
        
				textView3.setGravity(Gravity.RIGHT);
				textView3.setTextColor(Color.WHITE);

				if (z == 0) {
					tableRow.setBackgroundColor(Color.LTGRAY);
					textView1.setTextColor(Color.BLACK);
					textView2.setTextColor(Color.BLACK);
					textView3.setTextColor(Color.BLACK);
					textView1.setTypeface(baseTypeface, Typeface.BOLD);
					textView2.setTypeface(baseTypeface, Typeface.BOLD);
					textView3.setTypeface(baseTypeface, Typeface.BOLD);
				}

				tableLayout.addView(tableRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        
			}
		
			// Rows from priceRateCursor come first; the rows from categoryCodeCursor are appended
			// after them in the same table.
			int count = priceRateCursor.getCount();

			int x = 0;
			while (x < count) {
		
				TableRow tableRow = new TableRow(this);
        
				TextView textView1 = new TextView(this);
	            textView1.setTypeface(baseTypeface);
 
				TextView textView2 = new TextView(this);
	            textView2.setTypeface(baseTypeface);

				TextView textView3 = new TextView(this);
	            textView3.setTypeface(baseTypeface);
 		
				priceRateCursor.moveToPosition(x);

				String prevCategory = priceRateCursor.getString(1);
			
				// For these rate types the first cell joins cursor columns 1 and 2 with a decoded
				// separator; otherwise it shows column 1 alone.
				if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {
					prevCategory = prevCategory + StringDecoder.decodeSimple("") + priceRateCursor.getString(2);	
			
				} else {
					if (!rateType.equals(StringDecoder.decodeSimple(""))) {
						rateType.equals(StringDecoder.decodeSimple(""));
					}			
				}
		
				textView1.setText(prevCategory);

				String priceRate;

				// The rate column depends on rateType: column 3 for this group, column 2 or
				// rateColumn for single types, and a column picked by the price text for two
				// types.
				if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {
					priceRate = priceRateCursor.getString(3);
				} else {
					if (rateType.equals(StringDecoder.decodeSimple(""))) {

						priceRate = priceRateCursor.getString(2);

					} else {

						if (rateType.equals(StringDecoder.decodeSimple(""))) {

							priceRate = priceRateCursor.getString(rateColumn);

						} else if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {

							// For these two types the price text works as a key, not a number:
							// each decoded value maps to one column from 2 to 13.
							if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

								priceRate = priceRateCursor.getString(2);

							} else {
								if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

									priceRate = priceRateCursor.getString(3);

								} else {
									if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

										priceRate = priceRateCursor.getString(4);

									} else {
										if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

											priceRate = priceRateCursor.getString(5);

										} else {
											if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

												priceRate = priceRateCursor.getString(6);

											} else {
												if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

													priceRate = priceRateCursor.getString(7);

												} else {
													if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

														priceRate = priceRateCursor.getString(8);

													} else {
														if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

															priceRate = priceRateCursor.getString(9);

														} else {
															if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

																priceRate = priceRateCursor.getString(10);

															} else {
																if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

																	priceRate = priceRateCursor.getString(11);

																} else {
																	if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

																		priceRate = priceRateCursor.getString(12);

																	} else {
																		if (effectivePriceValue.equals(StringDecoder.decodeSimple(""))) {

																			priceRate = priceRateCursor.getString(13);

																		} else {
																			// An empty rate cannot be parsed, so a price key
																			// that matches none of the values above makes
																			// parseDouble on the next step throw.
																			priceRate = "";
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						} else {
							if (rateType.equals(StringDecoder.decodeSimple(""))) {
								// The price text is used as a column name; getColumnIndex returns
								// -1 when no column has that name, and getString(-1) then throws.
								int effectivePriceValueColumn = priceRateCursor.getColumnIndex(effectivePriceValue);
								priceRate = priceRateCursor.getString(effectivePriceValueColumn);
							} else {
								priceRate = "";
							}
	                	}
					}
				}

				// roundPrice keeps two fraction digits of the rate before formatDecimal lays it
				// out, and a decoded suffix follows.
				textView2.setText(formatDecimal(roundPrice(Double.parseDouble(priceRate))) + StringDecoder.decodeSimple(""));

				StringDecoder.decodeSimple("");

				String rateAmount;

				if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {
					
					// Amount is rate times price over 1000; a rate of 3.25 and a price of 200000
					// give 650.
					rateAmount = formatDecimal(roundPrice(Double.parseDouble(priceRate) * Double.parseDouble(effectivePriceValue) / 1000.0));

				} else if (rateType.equals(StringDecoder.decodeSimple(""))) {

					// This type divides by 100 instead, so the same rate 3.25 and price 200000
					// give 6500.
					rateAmount = formatDecimal(roundPrice(Double.parseDouble(priceRate) * Double.parseDouble(effectivePriceValue) / 100.0));

				} else if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {

					// Same per-thousand rule, but one decoded character is removed from the price
					// text before it is parsed.
					rateAmount = formatDecimal(roundPrice(Double.parseDouble(priceRate) * Double.parseDouble(effectivePriceValue.replace(StringDecoder.decodeSimple(""), "")) / 1000.0));

				} else {

					// Types with no price rule show the rounded rate itself, with a decoded
					// suffix.
					rateAmount = formatDecimal(roundPrice(Double.parseDouble(priceRate))) + StringDecoder.decodeSimple("");
				}
		
				textView3.setText(rateAmount + StringDecoder.decodeSimple(""));


				applyBoldTypeface(new TextView[] { textView1, textView2, textView3 });

				tableRow.addView(textView1);
				tableRow.addView(textView2);
				tableRow.addView(textView3);

				// Called on every row; the setting is the same each time and makes the columns
				// stretch to the table's width.
				tableLayout.setStretchAllColumns(true);

				textView1.setGravity(Gravity.CENTER);
				textView2.setGravity(Gravity.RIGHT);
				textView3.setGravity(Gravity.RIGHT);

				applyTextSize(textView1, textSize);
				applyTextSize(textView2, textSize);
				applyTextSize(textView3, textSize);

				// Even rows keep the default background and odd rows get a decoded color; x
				// restarts at 0 for the second cursor, so striping restarts there.
				if (x % 2 == 0 || x < 0) {
				} else {
					tableRow.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));
				}
		
				// Column 1 must be integer text or parseInt throws; a match replaces the stripe
				// with gray and sets bold baseTypeface, overriding applyBoldTypeface above.
				if (articleId == Integer.parseInt(priceRateCursor.getString(1))) {
					textView1.setTypeface(baseTypeface, Typeface.BOLD);
					textView2.setTypeface(baseTypeface, Typeface.BOLD);
					textView3.setTypeface(baseTypeface, Typeface.BOLD);
					tableRow.setBackgroundColor(Color.GRAY);
				}

				tableLayout.addView(tableRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
				x++;

			}

			count = categoryCodeCursor.getCount();
	
			x = 0;
			while (x < count) {
		
				TableRow tableRow = new TableRow(this);
        
				TextView textView1 = new TextView(this);
	            textView1.setTypeface(baseTypeface);
			
				TextView textView2 = new TextView(this);
	            textView2.setTypeface(baseTypeface);
			
				TextView textView3 = new TextView(this);
	            textView3.setTypeface(baseTypeface);
		
				categoryCodeCursor.moveToPosition(x);

				String prevCategory = categoryCodeCursor.getString(1);
		
				textView1.setText(prevCategory);

				String priceRate;

				// The second cursor gives its rate from column 3 or column 2 by rateType; other
				// types get an empty rate, which the parse below cannot read.
				if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {
					priceRate = categoryCodeCursor.getString(3);
				} else {
					if (rateType.equals(StringDecoder.decodeSimple(""))) {
						priceRate = categoryCodeCursor.getString(3);
					} else {
						if (rateType.equals(StringDecoder.decodeSimple(""))) {
							priceRate = categoryCodeCursor.getString(2);
						} else {
							priceRate = "";
						}
					}
				}

				StringDecoder.decodeSimple("");

				textView2.setText(formatDecimal(roundPrice(Double.parseDouble(priceRate))) + StringDecoder.decodeSimple(""));

				String rateAmount;

				if (rateType.equals(StringDecoder.decodeSimple("")) || rateType.equals(StringDecoder.decodeSimple(""))) {
					// Math.round gives a whole number here, unlike roundPrice's two digits; a rate
					// of 2.37 and a price of 1234 give 2.92458, shown as 3.
					rateAmount = formatDecimal(Math.round(Double.parseDouble(priceRate) * Double.parseDouble(effectivePriceValue) / 1000.0));
				} else {
					rateAmount = formatDecimal(roundPrice(Double.parseDouble(priceRate))) + StringDecoder.decodeSimple("");
				}
		
				textView3.setText(rateAmount + StringDecoder.decodeSimple(""));

				applyBoldTypeface(new TextView[] { textView1, textView2, textView3 });

				tableRow.addView(textView1);
				tableRow.addView(textView2);
				tableRow.addView(textView3);
        
				tableLayout.setStretchAllColumns(true);
        
				textView1.setGravity(Gravity.CENTER);
				textView2.setGravity(Gravity.RIGHT);
				textView3.setGravity(Gravity.RIGHT);

				applyTextSize(textView1, textSize);
				applyTextSize(textView2, textSize);
				applyTextSize(textView3, textSize);
        
				if (x % 2 == 0 || x < 0) {
				} else {
					tableRow.setBackgroundColor(Color.parseColor(StringDecoder.decodeSimple("")));
				}
        	
				// Same highlight rule as the first loop: column 1 is parsed as an int and compared
				// with articleId.
				if (articleId == Integer.parseInt(categoryCodeCursor.getString(1))) {
					textView1.setTypeface(baseTypeface, Typeface.BOLD);
					textView2.setTypeface(baseTypeface, Typeface.BOLD);
					textView3.setTypeface(baseTypeface, Typeface.BOLD);
					tableRow.setBackgroundColor(Color.GRAY);
				}

				tableLayout.addView(tableRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
				x++;

			}
		}
	}

	/**
	 * Uses the default locale's grouping and fraction rules; its output goes only into the
	 * messages passed to logMessage.
	 */
	private String formatPrice(double price) {
		NumberFormat numberFormat = NumberFormat.getInstance();
		String formattedPrice = numberFormat.format(price);
		return formattedPrice;
	}

	// Keeps at most two digits of the formatted value's fraction.
	private double roundPrice(double value) {
	    // The text after formatting must contain the delimiter; otherwise parts[1] is null and the
	    // length check throws NullPointerException.
	    String formattedValue = String.format(StringDecoder.decodeSimple(""), value);
	    String[] parts = splitString(formattedValue, StringDecoder.decodeSimple(""));

	    String roundedValue;

	    if (parts[1].length() == 0) {
	        roundedValue = parts[0] + StringDecoder.decodeSimple("");
	    } else if (parts[1].length() == 1) {
	        roundedValue = parts[0] + StringDecoder.decodeSimple("") + parts[1].substring(0, 1) + StringDecoder.decodeSimple("");
	    } else {
	        // Digits past the second are cut off, not rounded by this step: fraction digits 3456
	        // after 12 give 12.34.
	        roundedValue = parts[0] + StringDecoder.decodeSimple("") + parts[1].substring(0, 2);
	    }

	    return Double.parseDouble(roundedValue);		
	}

	private void logMessage(String message) {
	    // The message is shown through TitleStyler.showTitle with fontKey rather than written to a
	    // log.
	    new TitleStyler(this).showTitle(fontKey, message);
	}

	private void applyBoldTypeface(TextView[] textViews) {
	    for (TextView textView : textViews) {
	        // The length test guarantees the characters at positions 1 and 2 exist; only text
	        // whose two characters there equal the decoded marker gets boldTypeface.
	        if (textView.getText().length() > 2 && textView.getText().toString().substring(1, 3).equals(StringDecoder.decodeSimple(""))) {
	            textView.setTypeface(boldTypeface);
	        }
	    }
	}

	private void loadTypefaces() {
	    CustomFont customFont = new CustomFont(this);

	    PreferenceStore preferenceStore = new PreferenceStore(this);
	    String fontStylePreference = preferenceStore.getValue(StringDecoder.decodeSimple(""));

	    // The array must hold at least five typefaces, since indexes 0 to 4 are read with no
	    // length check.
	    Typeface[] typefaces = customFont.loadTypefaces(fontStylePreference);

	    baseTypeface = typefaces[0];
	    secondaryTypeface = typefaces[1];
	    boldTypeface = typefaces[2];
	    italicTypeface = typefaces[3];
	    symbolTypeface = typefaces[4];
	}

private String formatDecimal(double value) {
		
		DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decodeSimple(""));
		String formattedValue = decimalFormat.format(value);
		
		// One specific formatted output is swapped for another decoded string before it is
		// returned.
		if (formattedValue.equals(StringDecoder.decodeSimple(""))) {
			formattedValue = StringDecoder.decodeSimple("");
		}
		
		return formattedValue;
		
	}

    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        // GestureLibrary returns predictions ordered by score, highest first, so only the best
        // match is checked.
        ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);

        if (predictions.size() > 0) {
            Prediction prediction = predictions.get(0);
            
            // If the prediction has a score > 1.0...
            if (prediction.score > 1.0) {

                prediction.name.equals(StringDecoder.decodeSimple(""));

                // Only a gesture with this decoded name acts, toggling the menu bar the same way
                // the menu key does.
                if (prediction.name.equals(StringDecoder.decodeSimple(""))) {

                	if (menuBar.getVisibility() == View.GONE) {
                		menuBar.setVisibility(View.VISIBLE);

                	} else {

                		menuBar.setVisibility(View.GONE);

                	}

                }

                prediction.name.equals(StringDecoder.decodeSimple(""));
            }
        }
    }

    public void showAlert(String message) {
	    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	    alertDialog.setTitle(StringDecoder.decodeSimple(""));
	    alertDialog.setMessage(message); 
	    // The single button's clicks go to PremRateCancelListener, which receives this activity.
	    alertDialog.setButton(StringDecoder.decodeSimple(""), new PremRateCancelListener(this));
	    alertDialog.show();
	}

	// Splits text on a one-character delimiter into at most eight parts.
	private String[] splitString(String text, String delimiter) {
	    // Slots after the last part stay null, and text after the eighth delimiter is dropped; for
	    // example "a,b" split on a comma gives "a", "b" and six nulls.
	    String[] resultArray = new String[8];
	    int arrayIndex = 0;

	    resultArray[arrayIndex] = "";

	    for (int index = 0, length = text.length(); index < length; index++) {
	        // Each character is compared as a one-character string, so a longer delimiter never
	        // matches and the whole text lands in slot 0.
	        if (text.substring(index, index + 1).equals(delimiter)) {
	            arrayIndex++;

	            if (arrayIndex > 7) {
	                break;
	            }

	            resultArray[arrayIndex] = "";
	        } else {
	            resultArray[arrayIndex] += text.substring(index, index + 1);
	        }
	    }

	    return resultArray;
	}
	
	private void setupShareButton() {
	    Button shareButton = (Button) findViewById(R.id.BtnShare);

	    ShareIconHelper shareIconHelper = new ShareIconHelper(this);
	    shareIconHelper.applyShareIcon(shareButton);

	    // The button text is one point smaller than the table text.
	    applyTextSize(shareButton, textSize - 1);
	    shareButton.setTextColor(Color.WHITE);
	    // The cast requires the button's parent in the layout to be a TableRow; the height is
	    // scaled, for example 40 at scale 1.5 becomes 60.
	    TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) shareButton.getLayoutParams();
	    layoutParams.height = (int) Math.round(layoutParams.height * scaleFactor);

	    shareButton.setLayoutParams(layoutParams);
	    shareButton.setOnClickListener(new ShareButtonClickListener(this));
	}

	private void applyTextSize(final TextView textView, int baseSize) {
	    FontManager fontManager = new FontManager(this);
	    // Every size change goes through FontManager with the shared fontKey, so the size and font
	    // are applied together.
	    fontManager.applyBasicStyle(textView, baseSize, fontKey);
	}

	private void shareScreen() {
		
		// The string returned by takeScreenShot is passed straight to FileShareHelper, the same as
		// the CapShare menu item.
		String capturedScreenshotPath = new TakeScreenShot(this).takeScreenShot();
		new FileShareHelper(this).shareFile(capturedScreenshotPath);
		
	}

}
