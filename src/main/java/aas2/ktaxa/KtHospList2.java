/*
 * Shows a list of hospital names read from a local SQLite database and filtered by text typed in a
 * search box. onCreate reads the application's query value and the size and font preferences,
 * styles the views, takes the search mode from the launching intent and calls populateList.
 * populateList calls searchHospitals, which opens the database, builds a selection from the search
 * text, queries into c1 and copies column 1 of each row into SearchResults objects that
 * MyCustomBaseAdapter shows. The db field is shared by every search and closed in onDestroy.
 * Public static helpers such as refreshList and storeValueFor let other classes that hold an
 * instance call the private methods.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.ui.name.HospitalListClickListener;
import com.app.ui.name.DatabaseHelper;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.HospitalItemClickListener;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.EcgCheckedChangeListener;
import com.app.ui.name.FontManager;
import com.app.ui.name.ListItemHolder;
import com.app.ui.name.UriLaunchClickListener;

import java.util.ArrayList;

public class KtHospList2 extends Activity {


    /**
     * Instance of the database. Handles all access to the database.
     */
    private SQLiteDatabase db;
    /**
     * Last text read from the search box by searchHospitals; it is spliced directly into the query
     * selection.
     */
    public String searchText = "";

    /**
     * The resulting cursor from the database query.
     */
    public Cursor c1;
    public Cursor tempCursor;

    /**
     * The search-option checkbox; searchHospitals hides it in one mode, and in the other its
     * checked state picks which of two queries runs.
     */
    public CheckBox cb;
    /**
     * Mode string taken from the intent extras in onCreate; it decides whether the online search
     * button is shown and which query branch searchHospitals takes.
     */
    public String searchMode;

    /**
     * Filled by loadCustomFont from entries 0 to 4 of the array CustomFont returns; primaryFont is
     * set on the list title in searchHospitals.
     */
    public Typeface primaryFont;
    public Typeface secondaryFont;
    public Typeface smallfont;
    public Typeface larger;

    public Typeface larger2;


    /**
     * Replaced in onCreate by the application's query value, then passed to FontManager,
     * TitleStyler and ToastMessenger with each styling or message call.
     */
    public String languageQuery = StringDecoder.decodeSimple("");

    /**
     * The control for the listview used to display the search results.
     */
    public ListView sr;
    /**
     * Set per layout branch in onCreate, then always overwritten there with stdTextSize + 3.
     */
    public int customSize = 20;
    /**
     * Becomes the stored size preference plus one, and views are styled at stdTextSize + 1: a
     * stored 15 gives 16 here, 17 for each styled view and 19 for customSize.
     */
    public int stdTextSize = 17;
    /**
     * Parsed from preferences in onCreate; it multiplies the 5dp vertical padding of each list
     * row.
     */
    public double scaleFactor = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication appState = ((MyApplication) getApplication());
        languageQuery = appState.getQuery();
        // All three branches inflate the same layout; they differ only in the customSize they set
        // and, in the second, a landscape lock.
        if (languageQuery.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.hospital_list_new);
            customSize = 21;
        } else if (languageQuery.equals(StringDecoder.decodeSimple(""))) {
            setContentView(R.layout.hospital_list_new);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            customSize = 24;
        } else {
            setContentView(R.layout.hospital_list_new);
        }

        PreferenceStore sample = new PreferenceStore(this);
        // Both stored values must parse as numbers; a missing or non-numeric value throws here and
        // onCreate stops.
        scaleFactor = Double.parseDouble(sample.getValue(StringDecoder.decodeSimple("")));
        stdTextSize = Integer.parseInt(sample.getValue(StringDecoder.decodeSimple(""))) + 1;
        customSize = stdTextSize + 3;
        // Fonts are loaded before populateList runs, because searchHospitals sets primaryFont on
        // the title.
        loadCustomFont();
        // sr must be found before populateList, which sets its adapter.
        sr = (ListView) findViewById(R.id.srListView);
        saveValue(StringDecoder.decodeSimple(""));

        TextView lbSearch = (TextView) findViewById(R.id.lbSearch);
        applyViewStyle(lbSearch, stdTextSize + 1);

        EditText txHospSearch = (EditText) findViewById(R.id.txHospSearch);
        applyViewStyle(txHospSearch, stdTextSize + 1);
        txHospSearch.setTextColor(Color.BLACK);

        cb = (CheckBox) findViewById(R.id.chbExEcg);
        applyViewStyle(cb, stdTextSize + 1);

        TextView lbHospListTitle = (TextView) findViewById(R.id.lbHospListTitle);
        applyViewStyle(lbHospListTitle, stdTextSize + 1);


        Button btnBtnHospSearch = (Button) findViewById(R.id.BtnHospSearch);
        applyViewStyle(btnBtnHospSearch, stdTextSize + 1);
        btnBtnHospSearch.setTextColor(Color.BLACK);

        Button btnOnlineSearch = (Button) findViewById(R.id.BtnHospOnlineSearch);
        applyViewStyle(btnOnlineSearch, stdTextSize + 1);
        btnOnlineSearch.setTextColor(Color.BLACK);


        // getExtras returns null when the intent carries no extras, which makes the next line
        // throw; a missing key leaves searchMode null, and then the equals call below throws.
        Bundle extras = getIntent().getExtras();
        searchMode = extras.getString(StringDecoder.decodeSimple(""));


        // GONE removes the online search button from the layout entirely in this mode instead of
        // leaving blank space.
        if (searchMode.equals(StringDecoder.decodeSimple(""))) {
            btnOnlineSearch.setVisibility(View.GONE);
        }

        // Runs the first search at creation with whatever the search box holds, after searchMode
        // is known.
        populateList();

        // Each listener receives this activity, so it can reach the public static helpers such as
        // refreshList.
        sr.setOnItemClickListener(new HospitalItemClickListener(this));
        final Button BtnHospSearch = (Button) findViewById(R.id.BtnHospSearch);
        BtnHospSearch.setOnClickListener(new HospitalListClickListener(this));
        final Button BtnHospSearch2 = (Button) findViewById(R.id.BtnHospOnlineSearch);
        BtnHospSearch2.setOnClickListener(new UriLaunchClickListener(this));
        cb.setOnCheckedChangeListener(new EcgCheckedChangeListener(this));

    }

    @Override
    protected void onDestroy() {
        // db is set only by openDatabase, so the null check covers an activity destroyed before
        // any search opened it.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Creates a TitleStyler on each call and passes it the current languageQuery together with the
     * given value.
     */
    private void saveValue(String aValue) {
        TitleStyler showTitleClass = new TitleStyler(this);
        showTitleClass.showTitle(languageQuery, aValue);
    }

    private void openDatabase() {
        // this is MY DATABASE HELPER CLASS
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        // The SQLException is caught only to be rethrown unchanged, so a failed open propagates
        // through searchHospitals to onCreate or to the caller of refreshList.
        try {
            db = dbHelper.getWritableDb();

        } catch (SQLException sqle) {
            throw sqle;

        }

    }

    /**
     * Each call builds a fresh result list and a new adapter and replaces the ListView's adapter,
     * so a refresh redraws the whole list instead of updating it.
     */
    private void populateList() {
        ArrayList<SearchResults> results = searchHospitals();
        MyCustomBaseAdapter adapter = new MyCustomBaseAdapter(
                KtHospList2.this, results);
        sr.setAdapter(adapter);

    }

    private ArrayList<SearchResults> searchHospitals() {
        // Opening assigns a new database object to db before either branch queries it.
        openDatabase();

        // These two branches are the only places c1 is assigned; both read the current search box
        // text and set the title in bold primaryFont.
        if (searchMode.equals(StringDecoder.decodeSimple(""))) {
            // Extract the text from the search box.
            EditText txt = (EditText) findViewById(R.id.txHospSearch);
            searchText = txt.getText().toString();

            // Hide the checkbox
            cb = (CheckBox) findViewById(R.id.chbExEcg);
            // In this mode the checkbox plays no part in the query, so it is hidden.
            cb.setVisibility(View.GONE);

            // Update the title
            TextView title = (TextView) findViewById(R.id.lbHospListTitle);
            title.setText(StringDecoder.decodeSimple(""));
            title.setTypeface(primaryFont, Typeface.BOLD);

            openDatabase();

            // The search text is inserted four times between fixed pieces and passed with null
            // selection arguments, so it enters the SQL exactly as typed; an empty box inserts
            // empty strings.
            String query = StringDecoder.decodeSimple(
                    "")
                    + searchText
                    + StringDecoder.decodeSimple(
                    "")
                    + searchText
                    + StringDecoder.decodeSimple(
                    "")
                    + searchText
                    + StringDecoder.decodeSimple(
                    "")
                    + searchText
                    + StringDecoder.decodeSimple(
                    "");

            // Nine columns are requested, with no grouping and a fixed ordering; only column 1 is
            // read later.
            c1 = db.query(StringDecoder.decodeSimple(
                            ""),
                    new String[]{StringDecoder.decodeSimple(
                            ""),
                            StringDecoder.decodeSimple(
                                    ""),
                            StringDecoder.decodeSimple(
                                    ""),
                            StringDecoder.decodeSimple(
                                    ""),
                            StringDecoder.decodeSimple(
                                    ""),
                            StringDecoder.decodeSimple(
                                    ""),
                            StringDecoder.decodeSimple(
                                    ""),
                            StringDecoder.decodeSimple(
                                    ""),
                            StringDecoder.decodeSimple(
                                    "")}, query, null, null,
                    null, StringDecoder.decodeSimple(
                            ""));

        }
        else if (searchMode.equals(StringDecoder.decodeSimple(""))) {

            // This mode leaves the checkbox visible; its state chooses between two queries over
            // seven columns, each splicing the search text in twice.
            EditText txt = (EditText) findViewById(R.id.txHospSearch);
            searchText = txt.getText().toString();
            cb = (CheckBox) findViewById(R.id.chbExEcg);
            // Update the title
            TextView title = (TextView) findViewById(R.id.lbHospListTitle);
            title.setText(StringDecoder.decodeSimple(""));
            title.setTypeface(primaryFont, Typeface.BOLD);


            openDatabase();
            // The checked and unchecked queries differ only in the selection pieces around the
            // search text; the columns and the ordering are the same.
            if (cb.isChecked()) {
                c1 = db.query(StringDecoder.decodeSimple(
                                ""),
                        new String[]{StringDecoder.decodeSimple(
                                ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        "")},
                        StringDecoder.decodeSimple(
                                "")
                                + searchText
                                + StringDecoder.decodeSimple(
                                "")
                                + searchText
                                + StringDecoder.decodeSimple(
                                ""), null, null, null,
                        StringDecoder.decodeSimple(
                                ""));
            } else {
                c1 = db.query(StringDecoder.decodeSimple(
                                ""),
                        new String[]{StringDecoder.decodeSimple(
                                ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        ""),
                                StringDecoder.decodeSimple(
                                        "")},
                        StringDecoder.decodeSimple(
                                "")
                                + searchText
                                + StringDecoder.decodeSimple(
                                "")
                                + searchText
                                + StringDecoder.decodeSimple(
                                ""), null, null, null,
                        StringDecoder.decodeSimple(
                                ""));
            }
        }

        // Position the pointer at the first row in the returned cursor.
        c1.moveToPosition(0);

        // startManagingCursor hands c1 to the activity's lifecycle, which is why the cursor is not
        // closed after its rows are copied.
        startManagingCursor(c1);
        ArrayList<SearchResults> results = new ArrayList<SearchResults>();

        // Visits every row by index; with zero rows the list stays empty and the adapter shows
        // nothing. Example: 3 matching rows give positions 0, 1 and 2 and three SearchResults.
        for (int x = 0; x < c1.getCount(); x++) {
            c1.moveToPosition(x);
            SearchResults item1 = new SearchResults();
            // Only column 1 is read; it is trimmed and a fixed suffix is appended, so the column
            // must not be NULL or trim throws.
            item1.setName(c1.getString(1).trim() + StringDecoder.decodeSimple(
                    ""));
            results.add(item1);
        }

        return results;
    }

    private void unusedStub() {
    }

    private void spareStub() {
    }

    private void loadCustomFont() {
        int i = 17;
        CustomFont c = new CustomFont(this);
        PreferenceStore sample1 = new PreferenceStore(this);
        String fontNumber = sample1.getValue(StringDecoder.decodeSimple(""));
        Typeface[] tempArray = c.loadTypefaces(fontNumber);
        // i - 17 is 0, so primaryFont takes the first entry; the array must hold at least five
        // entries or the indexing throws.
        primaryFont = tempArray[i - 17];
        secondaryFont = tempArray[1];
        smallfont = tempArray[2];
        larger = tempArray[3];
        larger2 = tempArray[4];
    }

    /**
     * Applies the basic style and text size to the given TextView.
     *
     * @param aView
     * @param aSize
     */
    private void applyViewStyle(TextView aView, int aSize) {
        // A new FontManager is built on every call, and the adapter calls this method for every
        // row it binds.
        FontManager objFontMen = new FontManager(this);
        objFontMen.applyBasicStyle(aView, aSize, languageQuery);

    }

    private void reservedStub() {
    }

    /**
     * This class manages the search results.
     */
    public class SearchResults {
        /**
         * Starts as an empty string, so getName returns a non-null value unless setName is given
         * null.
         */
        private String name = "";

        public String getName() {
            return name;
        }

        public void setName(String label) {
            this.name = label;
        }
    }

    /**
     * These static helpers forward to private methods of the given instance, letting code outside
     * the class use them.
     */
    public static String fetchAppValueFor(KtHospList2 ref) {
        return ref.fetchAppValue();
    }

    public static void applyViewStyleFor(KtHospList2 ref, TextView aView, int aSize) {
        ref.applyViewStyle(aView, aSize);
    }

    /**
     * Shows a message through ToastMessenger with the instance's languageQuery and both values.
     */
    public static void storeValueFor(KtHospList2 ref, String aValue, String aValue2) {
        ref.storeValue(aValue, aValue2);
    }

    private void storeValue(String aValue, String aValue2) {
        ToastMessenger objToastMessenger = new ToastMessenger(this);
        objToastMessenger.showMessage(this, languageQuery, aValue,
                aValue2);
    }

    /**
     * Re-runs the search with the current search box text and checkbox state, then replaces the
     * list adapter.
     */
    public static void refreshList(KtHospList2 ref) {
        ref.populateList();
    }

    /**
     * Reads the value from the application object on each call rather than from the languageQuery
     * field, although onCreate loads that field from the same source.
     */
    private String fetchAppValue() {
        MyApplication appState = ((MyApplication) getApplication());
        return appState.getQuery();
    }

    /**
     * Adapter over the SearchResults list; it picks one of three row layouts by the application
     * value captured at construction.
     */
    public class MyCustomBaseAdapter extends BaseAdapter {
        private ArrayList<SearchResults> searchArrayList;
        private LayoutInflater mInflater;
        public String tempAppValue;

        public MyCustomBaseAdapter(Context context,
                                   ArrayList<SearchResults> results) {
            searchArrayList = results;
            mInflater = LayoutInflater.from(context);
            // Captured once, so a later change in the application value affects only adapters that
            // populateList builds afterwards.
            tempAppValue = fetchAppValue();
        }

        @Override
        public int getCount() {
            return searchArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return searchArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The ID is the position, so the same ID can refer to a different hospital after a
            // refresh.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItemHolder holder;

            if (convertView == null) {
                // The captured value must equal one of the three compared strings, since only
                // these branches inflate a row; inflation happens only when no recycled view is
                // offered.
                if (tempAppValue.equals(StringDecoder.decodeSimple(
                        ""))) {
                    convertView = mInflater.inflate(
                            R.layout.hospital_row, null);
                } else if (tempAppValue.equals(StringDecoder.decodeSimple(""))) {
                    convertView = mInflater.inflate(
                            R.layout.hospital_row2, null);
                } else if (tempAppValue.equals(StringDecoder.decodeSimple(""))) {
                    convertView = mInflater.inflate(
                            R.layout.hospital_row3, null);
                }

                // The holder keeps the name TextView and is stored as the view's tag, so recycled
                // views skip findViewById.
                holder = new ListItemHolder(this);


                holder.txtName = (TextView) convertView
                        .findViewById(R.id.hosp_name);

                convertView.setTag(holder);

                // 5dp vertical padding, scaled by the size factor
                final float scale = KtHospList2.this.getResources()
                        .getDisplayMetrics().density;
                // Converts 5dp, multiplied by scaleFactor, into pixels; adding 0.5 before the int
                // cast rounds to the nearest pixel. Example: scaleFactor 1.2 and density 2.0 give
                // 5 × 1.2 × 2.0 = 12.0, plus 0.5 is 12.5, cast to 12 pixels.
                int pixelPadding = (int) ((5 * scaleFactor) * scale + 0.5f);
                convertView.setPadding(0, pixelPadding, 0, pixelPadding);
            } else {
                holder = (ListItemHolder) convertView.getTag();
            }

            // Styling runs on every bind, not only on inflation, so recycled rows also get the
            // stdTextSize + 1 style before their text is set.
            applyViewStyle(holder.txtName, stdTextSize + 1);
            holder.txtName.setText(searchArrayList.get(position).getName());

            return convertView;
        }
    }
}
