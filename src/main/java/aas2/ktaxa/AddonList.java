/*
 * Shows a body-mass calculator and a two-column table read from a bundled SQLite database, with
 * text sized from stored preferences. onCreate reads the scale and base text size, loads fonts,
 * styles the screen, and then, depending on the intent's source extra, sets the title or switches
 * to a list layout, builds the type spinner and opens the database. The static refreshBmi and
 * refreshTable let other classes holding this instance run the private computeBmi and
 * populateTable. The database stays open for the activity's life and is closed in onDestroy.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AddonListTextWatcher;
import com.app.ui.name.AddonListTextWatcher2;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.AddonListSpinnerListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.AssetDatabaseHelper3;
import com.app.ui.name.FontSpinnerAdapter;

public class AddonList extends Activity {
	private SQLiteDatabase database;
	public EditText heightInput;
	public EditText weightInput;
	public Spinner typeSpinner;
	public String extraText = "";
	public String hint = "";
	public String titleText = "";
	public String subtitle = "";
	public String caption = "";
	public String footerText = "";
	public String labelText = "";
	public String pageType = StringDecoder.decodeSimple("");
	public String selectedType = "";
	/**
	 * Defaults only; onCreate replaces all three from the stored base size, with labels at base +
	 * 2 and titles at base + 4, so a base of 16 gives 18 and 20.
	 */
	public int labelSize = 18;
	public int titleSize = 20;
	public int baseTextSize = 16;
	/**
	 * Filled by loadFonts from the first five entries of the loaded typeface array; mainFont is
	 * the one set on titles, table cells and the result label.
	 */
	public Typeface mainFont, boldFont, lightFont, italicFont, fifthFont;
	public double scale = 1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addon_list);
		Bundle bundle = getIntent().getExtras();
		String source = bundle.getString(StringDecoder.decodeSimple(""));
		PreferenceStore prefStore = new PreferenceStore(this);
		// Both preferences are parsed without a fallback, so a stored value that is not a number
		// makes parsing throw and onCreate fails.
		scale = Double.parseDouble(prefStore.getValue(StringDecoder.decodeSimple("")));
		baseTextSize = Integer.parseInt(prefStore.getValue(StringDecoder.decodeSimple("")));
		labelSize = baseTextSize + 2;
		titleSize = baseTextSize + 4;
		// Fonts must be loaded before showTitle, which sets mainFont on the title view.
		loadFonts();
		loadPage("");
		heightInput=(EditText)findViewById(R.id.txHeight);
		weightInput=(EditText)findViewById(R.id.txWeight);
		TableLayout tlContainer=(TableLayout)findViewById(R.id.TableLayout0Aaddon);
		applyFontSize(tlContainer);
		if (source.equals(StringDecoder.decodeSimple(""))) {
			showTitle();
		}
		// Only for this source is the screen replaced by one of three list layouts chosen by
		// pageType, and only here are the spinner and database set up, so on any other path
		// database stays null.
		if (source.equals(StringDecoder.decodeSimple(""))) {
			if (pageType.equals(StringDecoder.decodeSimple(""))) {
				setContentView(R.layout.medcovlist2);
			}else if(pageType.equals(StringDecoder.decodeSimple(""))){
				setContentView(R.layout.medcovlist3);
			}else{
				setContentView(R.layout.medcovlist);
			}
			setupSpinner();
			// The spinner's initial item becomes the filter that populateTable later puts into its
			// query.
			selectedType = typeSpinner.getSelectedItem().toString();
			openDatabase();
		}
		heightInput.addTextChangedListener(new AddonListTextWatcher2(this));
		weightInput.addTextChangedListener(new AddonListTextWatcher(this));
	}

	@Override
	protected void onDestroy() {
		// database is null when onCreate did not take the list path, hence the check before
		// closing.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}
	/**
	 * Either field empty resets both labels to fixed text in white. An entry that fails to parse
	 * returns without touching the labels, so the previous result stays shown. Otherwise the
	 * result is weight over height squared, with a yellow bold detail for values below 17 or above
	 * 29 and a green one in between.
	 */
	private void computeBmi() {
		double bmi, weight, height;
		TextView tvDetail = (TextView) findViewById(R.id.lbDetail);
		TextView tvResult = (TextView) findViewById(R.id.lbResult);
		if (weightInput.getText().toString().equals("") || heightInput.getText().toString().equals("")) {
			tvResult.setText(StringDecoder.decodeSimple(""));
			tvDetail.setText(StringDecoder.decodeSimple(""));
			tvDetail.setTextColor(Color.WHITE);
		}else{
			try {
				weight = Double.parseDouble(weightInput.getText().toString());
				// Dividing by 100 treats the entry as centimetres and turns it into metres, so 175
				// becomes 1.75.
				height = Double.parseDouble(heightInput.getText().toString()) / 100;
			} catch (NumberFormatException e) {
				return;
			}
			// Example: weight 70 and height 1.75 give 70 / 1.75 / 1.75 ≈ 22.86, which ends in the
			// green branch. A height of 0 makes the double division yield Infinity rather than
			// throw, and that lands in the above-29 branch.
			bmi = weight / height / height;
			tvResult.setText(StringDecoder.decodeSimple("") + NumFormat.formatSafely(bmi));
			tvDetail.setTextColor(Color.YELLOW);
			tvDetail.setTypeface(mainFont, Typeface.BOLD);
			if (bmi < 17) {
				tvDetail.setText(StringDecoder.decodeSimple(""));
				return;
			}
			if (bmi > 29) {
				tvDetail.setText(StringDecoder.decodeSimple(""));
				return;
			}
			// Only values from 17 to 29, both bounds included, reach this point.
			tvDetail.setText(StringDecoder.decodeSimple(""));
			tvDetail.setTextColor(Color.GREEN);
		}
	}
	/**
	 * Binds two decoded entries through FontSpinnerAdapter, which also receives pageType, and
	 * attaches a listener holding this activity. It must run after the list layout is set, because
	 * SpinnerType is looked up in the current content view.
	 */
	private void setupSpinner() {
		String[] rawTypes = {StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
		typeSpinner = (Spinner) findViewById(R.id.SpinnerType);
		ArrayAdapter<CharSequence> customAdapter = new FontSpinnerAdapter(this, android.R.layout.simple_spinner_item, rawTypes, pageType);
		customAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(customAdapter);
		typeSpinner.setOnItemSelectedListener(new AddonListSpinnerListener(this));
	}
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	/**
	 * The font path comes from preferences, and the returned array must hold at least five
	 * typefaces or the indexing below throws.
	 */
	private void loadFonts() {
		CustomFont customFont = new CustomFont(this);
		String fontPath = new PreferenceStore(this).getValue(StringDecoder.decodeSimple(""));
		Typeface[] fonts = customFont.loadTypefaces(fontPath);
		mainFont = fonts[0];
		boldFont = fonts[1];
		lightFont = fonts[2];
		italicFont = fonts[3];
		fifthFont = fonts[4];
	}
	/**
	 * Static entry points so classes outside the activity can run the private BMI and table
	 * routines on a given instance.
	 */
	public static void refreshBmi(AddonList inst){
		inst.computeBmi();
	}
	public static void refreshTable(AddonList inst){
		inst.populateTable();
	}
	
    /**
     * apply font size
     * @param view View to apply
     */
    private void applyFontSize(View view) {
        // EditText is tested before TextView because it is also a TextView, and it alone is
        // additionally set to opaque black text.
        if (view instanceof EditText) {
            final EditText editText = (EditText) view;
            styleText((TextView) editText, baseTextSize + 1);
			editText.setTextColor(0xFF000000);
            return;
        }
        // Button is likewise a TextView subclass, so each leaf branch returns to keep a view from
        // being styled twice.
        if (view instanceof Button) {
            styleText((TextView) view, baseTextSize + 1);
            return;
        }
        if (view instanceof TextView) {
            styleText((TextView) view, baseTextSize + 1);
            return;
        }
        if (view instanceof CheckBox) {
            styleText((TextView) view, baseTextSize + 1);
            return;
        }
        // A Spinner is a ViewGroup, so it returns early to keep its item views out of the
        // recursion below; every other group has its children styled at baseTextSize + 1.
        if (view instanceof Spinner) {
            return;
        }
        // Handle ViewGroups recursively
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                applyFontSize(child);
            }
        }
    }
	/**
	 * Requires openDatabase to have run, since database is used directly. The title size depends
	 * on pageType: baseTextSize + 4, 23, or baseTextSize + 2. The query filter is built by
	 * wrapping selectedType in fixed text, and only the first result row is read.
	 */
	private void populateTable() {
		Cursor cursor;
		TextView tvTitle = (TextView) findViewById(R.id.TextAddonTitle);
		tvTitle.setTextColor(Color.WHITE);
		if (pageType.equals(StringDecoder.decodeSimple(""))) {
			styleText(tvTitle, baseTextSize + 4);
		}else{
			if(pageType.equals(StringDecoder.decodeSimple(""))){
				styleText(tvTitle, 23);
			}else{
				styleText(tvTitle, baseTextSize + 2);
			}
		}
		tvTitle.setTypeface(mainFont,Typeface.BOLD);
		cursor = database.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
									new StringBuilder().insert(0, StringDecoder.decodeSimple("")).append(selectedType).append(StringDecoder.decodeSimple("")).toString(), null, null, null, StringDecoder.decodeSimple(""));
		// An empty result leaves the cursor on no row, so the getString calls below would throw;
		// the query is expected to return at least one row.
		cursor.moveToPosition(0);
		TableLayout tlTable = (TableLayout) findViewById(R.id.TableLayout01Addon);
		// Clearing first makes repeated calls replace the rows instead of appending to them.
		tlTable.removeAllViews();
		// The loop bound is inclusive, giving 8 rows (0 to 7) normally and 9 when selectedType
		// matches the decoded value. Rows 0 and 1 hold fixed text, rows 2 to 5 pair a label with
		// columns 1 to 4 of the first row, and any later rows have empty cells.
		int totalRows = 7;
		if (selectedType.equals(StringDecoder.decodeSimple(""))) {
			totalRows = 8;
			}
			for (int i = 0; i <=  totalRows; i++) {
				TextView firstCell;
				TextView secondCell;
				TableRow row=new TableRow(this);
				firstCell= new TextView(this);
				firstCell.setTypeface(mainFont);
				firstCell.setGravity(Gravity.LEFT);
				secondCell= new TextView(this);
				secondCell.setTypeface(mainFont);
				secondCell.setGravity(Gravity.LEFT);
				if (i == 0) {
					firstCell.setText(StringDecoder.decodeSimple(""));
					secondCell.setText(StringDecoder.decodeSimple(""));
					styleText(firstCell, labelSize - 1);
					styleText(secondCell, labelSize - 1);
				}
				styleText(firstCell, labelSize);
				styleText(secondCell, labelSize);
				if (i == 1) {
					firstCell.setText(StringDecoder.decodeSimple(""));
					secondCell.setText(StringDecoder.decodeSimple(""));
				}
				if (i == 2) {
					firstCell.setText(StringDecoder.decodeSimple(""));
					secondCell.setText(cursor.getString(1) + StringDecoder.decodeSimple(""));
				}
				if (i == 3) {
					firstCell.setText(StringDecoder.decodeSimple(""));
					secondCell.setText(cursor.getString(2) + StringDecoder.decodeSimple(""));
				}
				if (i == 4) {
					firstCell.setText(StringDecoder.decodeSimple(""));
					secondCell.setText(cursor.getString(3) + StringDecoder.decodeSimple(""));
				}
				if (i == 5) {
					firstCell.setText(StringDecoder.decodeSimple(""));
					secondCell.setText(cursor.getString(4) + StringDecoder.decodeSimple(""));
				}
				row.addView(firstCell);
				row.addView(secondCell);
				firstCell.setTextColor(Color.WHITE);
				firstCell.setGravity(Gravity.LEFT);
				// Labels sit on the left and values on the right, overriding the left gravity set
				// when the cells were created.
				secondCell.setGravity(Gravity.RIGHT);
				secondCell.setTextColor(Color.WHITE);
				tlTable.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
		}
	}
	/**
	 * Sets the title text and size by pageType (20, 23, or baseTextSize + 2), then applies bold
	 * mainFont in white and hides the scroll bar.
	 */
	private void showTitle() {

		TableLayout tlContainer;
		TextView tvTitle;
		TableLayout tableLayout;
		ScrollView scrollView;
		tvTitle = (TextView) findViewById(R.id.TextAddonTitle);
		if (pageType.equals(StringDecoder.decodeSimple(""))) {
			tvTitle.setText(StringDecoder.decodeSimple(""));
			styleText(tvTitle, 20);
		}else{
			if(pageType.equals(StringDecoder.decodeSimple(""))){
				tvTitle.setText(StringDecoder.decodeSimple(""));
				styleText(tvTitle, 23);
			}else{
				tvTitle.setText(StringDecoder.decodeSimple(""));
				styleText(tvTitle, baseTextSize + 2);
			}
		}
		tvTitle.setTypeface(mainFont, Typeface.BOLD);
		tvTitle.setTextColor(Color.WHITE);
		scrollView = (ScrollView)findViewById(R.id.ScrollView01Addon);
		scrollView.setVerticalScrollBarEnabled(false);
		tlContainer = (TableLayout)findViewById(R.id.TableLayout0Aaddon);
		tableLayout = (TableLayout)findViewById(R.id.TableLayout01Addon);
	}
	
	/**
	 * A new FontManager is made on each call, and the page type goes along with the size.
	 */
	private void styleText(TextView textView, int textSize) {
		FontManager fontManager = new FontManager(this);
		fontManager.applyBasicStyle(textView, textSize, pageType);
	}
	
	
	private void loadPage(String text) {
		TitleStyler titleStyler = new TitleStyler(this);
		titleStyler.showTitle(pageType, text);

	}
	/**
	 * An SQLException from opening is rethrown unchanged, so a failure propagates out of onCreate.
	 */
	private void openDatabase() {
		AssetDatabaseHelper3 dbHelper = new AssetDatabaseHelper3(this);
		try {
			database = dbHelper.openDataBase();
		} catch (SQLException sqlException) {
			throw sqlException;
		}
	}
}
