/*
 * Shows a plan's benefit rows from a bundled SQLite database as a three-column table, with a menu
 * bar, a note panel, PDF creation and screenshot sharing. onCreate picks a layout, reads the plan
 * from Intent extras, builds views, listeners and empty cursors, then opens the database and calls
 * loadSummary. loadSummary copies the query result into resultCursor, and showRows rebuilds the
 * table from it. The static methods let other classes run the private loadSummary and
 * returnToIllustration. The database stays open while the activity lives and is closed in
 * onDestroy.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.BenefitResetClick;
import com.app.ui.name.BenefitSummaryClickListener;
import com.app.ui.name.BenefitSummaryClickListener2;
import com.app.ui.name.BenefitSummaryClickListener3;
import com.app.ui.name.BenefitSummaryFileFilter;
import com.app.ui.name.BenefitSummaryResetListener;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.SummaryClickListener;
import com.app.ui.name.SummaryOpenListener;
import com.app.ui.name.TitleStyler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BenefitSummary extends Activity implements GestureOverlayView.OnGesturePerformedListener {
	/**
	 * Read at the start of onCreate to choose among three layouts, and passed to TitleStyler with
	 * the plan name.
	 */
	public String layoutMode = StringDecoder.decodeSimple("");
	public Context context;
	public CreatePdfFile report;
	public Map<String, String> labels;
	/**
	 * Second selection argument of the summary query, bound after planCode.
	 */
	public String selectedKey = StringDecoder.decodeSimple("");
	public String planCode, planType, planName, planNote, planHeader, amendment;
	public String outputDir, reportPath, reportName;
	public LinearLayout detailPanel;
	public LinearLayout menuPanel;
	public RelativeLayout notePanel;
	public RelativeLayout subMenuLayout;
	public TableLayout rowsLayout;
	public TextView emptyView;
	/**
	 * Holds the rows of the last query. loadSummary replaces it with a fresh cursor that reuses
	 * its column names, and showRows reads from it.
	 */
	public MatrixCursor resultCursor;
	/**
	 * Empty cursors created in onCreate by newRows, each with the column count given there.
	 */
	public MatrixCursor benefitItems, planNoteRows, overviewRows, keywordRows, specialityRows, areaRows,
			medlineCodeRows, focusRows, categoryRows, remarkRows, benefitTypeRows, targetTypeRows,
			levelFlagRows, aaTypeRows, requiredProductRows, descriptionRows, authPackageTypeRows,
			capTypeRows, productCodeRows, paymentMethodRows, allowedAmountRows;
	private ScrollView scrollView;
	private SQLiteDatabase database;
	/**
	 * Loaded from res/raw in onCreate; onGesturePerformed matches drawn gestures against it.
	 */
	private GestureLibrary gestureLibrary;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because every findViewById below looks in it.
		if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.benefitsumm2);
		} else if (layoutMode.equals(StringDecoder.decodeSimple(""))) {
			setContentView(R.layout.benefitsumm3);
		} else {
			setContentView(R.layout.benefitsumm);
		}

		context = this;
		report = new CreatePdfFile(this);
		labels = new HashMap<String, String>();
		PreferenceStore prefStore = new PreferenceStore(this);
		outputDir = prefStore.getValue(StringDecoder.decodeSimple(""));
		// reportPath starts as the same output folder that deleteOldScreenshots clears.
		reportPath = outputDir;
		reportName = randomFileName();

		detailPanel = (LinearLayout) findViewById(R.id.menubar);
		// menuPanel and detailPanel are one view, as are notePanel and subMenuLayout, so hiding
		// one hides its alias.
		menuPanel = detailPanel;
		detailPanel.setVisibility(View.GONE);
		notePanel = (RelativeLayout) findViewById(R.id.submenu);
		subMenuLayout = notePanel;
		notePanel.setVisibility(View.GONE);

		Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
		menuButton.setTextColor(Color.GRAY);
		menuButton.setOnClickListener(new BenefitSummaryClickListener(this));

		Button btnShare = (Button) findViewById(R.id.BtnShare);
		new ShareIconHelper(this).applyShareIcon(btnShare);
		btnShare.setOnClickListener(new SummaryOpenListener(this));
		Button btnTheme = (Button) findViewById(R.id.BtnTheme);
		btnTheme.setVisibility(View.GONE);
		Button btnPdf = (Button) findViewById(R.id.BtnCreatePdf);
		btnPdf.setOnClickListener(new BenefitSummaryClickListener2(this));

		// getExtras returns null when the Intent carries no extras, so this screen must be started
		// with them.
		Bundle extras = getIntent().getExtras();
		planCode = extras.getString(StringDecoder.decodeSimple(""));
		planType = extras.getString(StringDecoder.decodeSimple(""));
		planName = extras.getString(StringDecoder.decodeSimple(""));
		planNote = extras.getString(StringDecoder.decodeSimple(""));
		amendment = extras.getString(StringDecoder.decodeSimple(""));
		new TitleStyler(this).showTitle(layoutMode, planName);

		scrollView = (ScrollView) findViewById(R.id.ScrollViewBenefit);
		scrollView.setVerticalScrollBarEnabled(false);
		rowsLayout = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);

		TableLayout noteTable = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm2);
		emptyView = new TextView(this);
		emptyView.setText(StringDecoder.decodeSimple(""));
		emptyView.setOnClickListener(new BenefitSummaryResetListener(this));
		noteTable.addView(emptyView);

		TableLayout buttonTable = (TableLayout) findViewById(R.id.ttab2);
		TableRow buttonRow = new TableRow(this);
		buttonRow.addView(newButton(new SummaryClickListener(this)));
		buttonRow.addView(newButton(new BenefitSummaryClickListener3(this)));
		buttonRow.addView(newButton(new BenefitResetClick(this)));
		buttonTable.addView(buttonRow);

		// The three column names match the three columns selected in loadSummary, which copies
		// them into each new cursor.
		resultCursor = new MatrixCursor(new String[]{StringDecoder.decodeSimple(""),
				StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")});
		benefitItems = newRows(5);
		planNoteRows = newRows(1);
		overviewRows = newRows(2);
		keywordRows = newRows(2);
		specialityRows = newRows(2);
		areaRows = newRows(2);
		medlineCodeRows = newRows(2);
		focusRows = newRows(2);
		categoryRows = newRows(2);
		remarkRows = newRows(1);
		benefitTypeRows = newRows(2);
		targetTypeRows = newRows(2);
		levelFlagRows = newRows(2);
		aaTypeRows = newRows(2);
		requiredProductRows = newRows(2);
		descriptionRows = newRows(2);
		authPackageTypeRows = newRows(2);
		capTypeRows = newRows(2);
		productCodeRows = newRows(2);
		paymentMethodRows = newRows(1);
		allowedAmountRows = newRows(2);

		// If the gesture library fails to load, finish() is requested, but the rest of onCreate
		// still runs.
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) {
			finish();
		}
		GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);
		gestures.addOnGesturePerformedListener(this);

		// The database must be open before loadSummary queries it.
		openDatabase();
		loadSummary();
	}

	@Override
	protected void onDestroy() {
		// database is null only if onCreate never got to openDatabase.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	// STATIC ACCESS TO THE PRIVATE ACTIONS
	public static void refreshSummary(BenefitSummary summary) {
		summary.loadSummary();
	}

	/**
	 * Does the same as refreshSummary: the query runs again and the table is rebuilt.
	 */
	public static void rebuildTable(BenefitSummary summary) {
		summary.loadSummary();
	}

	public static void onSummaryClicked(BenefitSummary summary) {
		summary.returnToIllustration();
	}

	public static void fillSubMenu(BenefitSummary summary, String label) {
		new MenuBtnItem(summary).showSubMenu(label, 180, StringDecoder.decodeSimple(""), summary.subMenuLayout);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes either open panel, and finishes the screen only when both are hidden.
		// Returning true keeps the system from handling the key again.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (detailPanel.getVisibility() == View.VISIBLE || notePanel.getVisibility() == View.VISIBLE) {
				detailPanel.setVisibility(View.GONE);
				notePanel.setVisibility(View.GONE);
			} else {
				finish();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (detailPanel.getVisibility() == View.GONE) {
				detailPanel.setVisibility(View.VISIBLE);
			} else {
				detailPanel.setVisibility(View.GONE);
			}
			notePanel.setVisibility(View.GONE);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);
			// Only the top prediction counts, and only with a score above 1.0 and the decoded
			// name. Any weaker or other match is ignored.
			if (prediction.score > 1.0) {
				if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
					if (detailPanel.getVisibility() == View.GONE) {
						detailPanel.setVisibility(View.VISIBLE);
					} else {
						detailPanel.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	public void saveScreenshots() {
		// Files in the output folder that BenefitSummaryFileFilter accepts are removed before new
		// pages are saved.
		deleteOldScreenshots();
		// A page is the display height less 70 px. With content 2500 px high and a page of 1210,
		// 2500/1210 is 2 in integer division, so 3 pages are scrolled to and saved.
		int pageHeight = getWindowManager().getDefaultDisplay().getHeight() - 70;
		int totalPages = (scrollView.getChildAt(0).getHeight() / pageHeight) + 1;
		// All pages share one random prefix, so FileShareHelper can gather them by that prefix and
		// the page count.
		String prefix = randomFileName();
		for (int index = 0; index < totalPages; index++) {
			scrollView.scrollTo(0, index * pageHeight);
			new TakeScreenShot(this, index).saveScreenShotTo(prefix);
		}
		new FileShareHelper(this, totalPages).shareMultipleFiles(prefix);
	}

	private void loadSummary() {
		// Binds planCode and selectedKey, in that order, to the decoded where clause. Three
		// columns are fetched, sorted by the decoded order clause.
		Cursor cursor = database.query(StringDecoder.decodeSimple(""),
				new String[]{StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")},
				StringDecoder.decodeSimple(""), new String[]{planCode, selectedKey}, null, null, StringDecoder.decodeSimple(""));
		// The old cursor is replaced rather than appended to, so each reload shows only the latest
		// rows.
		resultCursor = new MatrixCursor(resultCursor.getColumnNames());
		while (cursor.moveToNext()) {
			// Columns are copied by index as strings, so the select-list order sets the table's
			// column order.
			resultCursor.addRow(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
		}
		cursor.close();
		showRows();
	}

	private void showRows() {
		// The old rows are removed first; without this, each reload would stack a new copy under
		// the last.
		rowsLayout.removeAllViews();
		rowsLayout.setStretchAllColumns(true);
		// The empty notice shows only when the query returned no rows.
		if (resultCursor.getCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
		for (int i = 0; i < resultCursor.getCount(); i++) {
			resultCursor.moveToPosition(i);
			TableRow row = new TableRow(this);
			for (int col = 0; col < 3; col++) {
				TextView cell = new TextView(this);
				cell.setText(resultCursor.getString(col));
				// The first column is left-aligned and the other two right-aligned.
				cell.setGravity(col == 0 ? Gravity.LEFT : Gravity.RIGHT);
				row.addView(cell);
			}
			rowsLayout.addView(row);
		}
	}

	private void returnToIllustration() {
		// RESULT_OK reaches the caller only if it started this screen for a result.
		setResult(RESULT_OK);
		finish();
	}

	private Button newButton(View.OnClickListener listener) {
		Button button = new Button(this);
		button.setText(StringDecoder.decodeSimple(""));
		button.setOnClickListener(listener);
		return button;
	}

	private MatrixCursor newRows(int columns) {
		String[] names = new String[columns];
		for (int i = 0; i < columns; i++) {
			// Each name is the decoded prefix followed by its index 0, 1, and so on, which keeps
			// the names distinct within one cursor.
			names[i] = StringDecoder.decodeSimple("") + i;
		}
		return new MatrixCursor(names);
	}

	private void deleteOldScreenshots() {
		File[] oldFiles = new File(outputDir).listFiles(new BenefitSummaryFileFilter(this));
		// listFiles returns null when the folder is missing or unreadable; then nothing is
		// deleted.
		if (oldFiles == null) {
			return;
		}
		for (File file : oldFiles) {
			if (!file.delete()) {
				// A file that can't be deleted is reported on standard error, and the loop goes
				// on.
				System.err.println(StringDecoder.decodeSimple("") + file.getAbsolutePath());
			}
		}
	}

	private void openDatabase() {
		AssetDatabaseHelper helper = new AssetDatabaseHelper(this);
		try {
			database = helper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}

	public static String randomFileName() {
		// nextInt(935) gives 0 to 934, and adding 65 gives 65 to 999; for example, 0 becomes 65.
		// Two calls can return the same name.
		return StringDecoder.decodeSimple("") + Integer.toString(new Random().nextInt(1000 - 65) + 65);
	}
}
