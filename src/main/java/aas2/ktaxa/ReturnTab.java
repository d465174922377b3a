/*
 * An Android activity that turns a set of intent extras into a yearly projection table. The extras
 * are a base amount, a deposit, a plan code, a term, an age, a payment interval, a query mode and
 * a title. onCreate reads preferences and extras, wires the buttons and opens the bundled SQLite
 * database before calling updateTables. updateTables paints the background and hands control to
 * buildFullTable, buildReportTable or buildAgeTable, each of which fills the on-screen
 * TableLayouts row by row and copies every displayed row into resultCursor. The row-building
 * views, fonts and colorTheme are fields shared by every builder and by applyTextColors, so a
 * builder must assign a row's views before styling them. Back, menu key and gestures toggle a menu
 * bar, toggleTheme rebuilds the tables, and takeScreenshots scrolls the table to capture and share
 * it in slices.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.AssetDatabaseHelper;
import com.app.ui.name.FileShareHelper;
import com.app.ui.name.FontManager;
import com.app.ui.name.PdfExportClickListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.ReturnTabClickListener;
import com.app.ui.name.ReturnTabClickListener2;
import com.app.ui.name.ReturnTabToggleListener;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.TempFileFilter;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ToastMessenger;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Listens for gestures so a recognised stroke can toggle the menu bar. Most table state lives in
 * public fields so that helper objects built with a reference to this activity can read and set
 * it.
 */
public class ReturnTab extends Activity implements GestureOverlayView.OnGesturePerformedListener {
   /**
    * Only buildFullTable assigns this view. In the other tables it stays null or keeps the last
    * view of an earlier full build, which is why applyTextColors guards its use.
    */
   public  TextView percentText;
   public  String   storageDir;	// Directorio de almacenamiento de las capturas
   /**
    * Filled by loadFonts from the fourth entry of the typeface array; no table code here reads it.
    */
   public  Typeface fontAlt;
   /**
    * Hidden in onCreate and shown or hidden by the back key, the menu key and a matching gesture.
    */
   public  LinearLayout menuBar;
   /**
    * The first typeface from loadFonts, set on every cell before its text is styled; loadFonts
    * must run before any builder or these calls receive null.
    */
   public  Typeface primaryFont;
   /**
    * Created once in onCreate with this activity as its context and kept public for code that
    * holds the activity.
    */
   public  CreatePdfFile pdfCreator;
   public  Typeface fontExtra;
   /**
    * Opened by initDatabase and closed in onDestroy. The builders that query assume it is open, so
    * initDatabase has to run before updateTables.
    */
   private SQLiteDatabase database;
   /**
    * The third typeface from loadFonts, used for the second header row in the four- and
    * five-column tables and for the menu toggle button.
    */
   public  Typeface boldFont;
   public  TextView amountText;
   /**
    * Set only in onCreate; setupButtons and the menu and PDF buttons size their text relative to
    * it, so it must be set before they run.
    */
   public  int      baseTextSize;				// Tamaño del texto leído de las preferencias
   /**
    * Passed to MenuBtnItem by showMenuButton as the container for the bottom submenu; hidden at
    * start.
    */
   public  RelativeLayout subMenu;
   public  TextView deltaText;
   /**
    * Collects the text of each body row as it is displayed. updateTables replaces it before every
    * build with a cursor whose column count matches the builder: six for buildFullTable and five
    * for buildReportTable and buildAgeTable. MatrixCursor.addRow rejects a row of any other
    * length, so the column lists and the addRow arrays must change together.
    */
   public  MatrixCursor resultCursor;
   /**
    * The row and cell fields are reassigned for every header and body row, so after any builder
    * step they point at the row just built. applyTextColors relies on that and recolours only
    * these current views.
    */
   public  TableRow currentRow;
   private GestureLibrary gestureLibrary;
   public  TextView indexText;
   public  TextView cumulativeText;
   public  Typeface fontSecondary;
   /**
    * All seven input strings arrive as intent extras and are parsed again on every use. Text that
    * does not parse as a number makes Double.parseDouble or Integer.parseInt throw, and age must
    * be an integer for every row count derived from it.
    */
   public  String   baseAmount = "";
   public  String   depositAmount = "";
   public  String   planCode = "";
   public  String   reportTitle = "";
   public  String   termValue = "";
   public  String   age = "";
   public  String   paymentInterval = "";
   /**
    * Passed to FontManager in styleText and to TitleStyler in saveRecord; never changed after
    * construction.
    */
   public  String   themeKey = StringDecoder.decode("");
   /**
    * Compared with decoded keys in updateTables to choose between the report builder, the age
    * builder and the full table.
    */
   public  String   queryMode = "";
   public  int      headerTextSize = 18;		// Tamaño del texto de las cabeceras
   public  int      bodyTextSize = 16;			// Tamaño del texto de las filas
   public  double   heightScale = 1.0;			// Factor de la altura de los botones
   /**
    * updateTables and applyTextColors compare it with the same decoded key to choose the light or
    * dark look; toggleTheme flips it between two decoded values and rebuilds.
    */
   public  String   colorTheme = StringDecoder.decode("");	// Tema de colores
   /**
    * Written only by buildAgeTable, once per row, as the input age plus the row number.
    */
   public  int      currentAge = 0;

   /**
    * The steps run in a fixed order. Fonts and preferences come first because button styling uses
    * them, extras come next because the tables are computed from them, and the database opens
    * last, just before updateTables needs it.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.return_list);
      // Sets the five typeface fields; every cell built later copies primaryFont, so this must
      // precede updateTables.
      loadFonts();

      // Three preference values are read through decoded keys: the capture directory, the button
      // height factor and the base text size. A missing or non-numeric factor or size makes the
      // parse calls throw and the activity fails to start.
      PreferenceStore preferenceStore = new PreferenceStore(this);
      storageDir = preferenceStore.getValue(StringDecoder.decode(""));
      // A factor of 1.5 turns a 60-pixel button into 90 pixels when setupButtons and the PDF
      // button apply it.
      heightScale = Double.parseDouble(preferenceStore.getValue(StringDecoder.decode("")));
      int textSize = Integer.parseInt(preferenceStore.getValue(StringDecoder.decode("")));
      baseTextSize = textSize;
      // Headers are two points larger than body rows; a stored size of 14 gives 16 for headers and
      // 14 for rows.
      headerTextSize = textSize + 2;
      bodyTextSize = textSize;

      // Only a starting value. updateTables replaces it with a cursor sized for the chosen table
      // before any row is added.
      resultCursor = new MatrixCursor(new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});
      pdfCreator = new CreatePdfFile(this);

      // Both menus start hidden so the table fills the screen; onKeyDown and onGesturePerformed
      // reveal the menu bar.
      menuBar = (LinearLayout)findViewById(R.id.menubar);
      menuBar.setVisibility(View.GONE);

      subMenu = (RelativeLayout)findViewById(R.id.submenu);
      subMenu.setVisibility(View.GONE);

      // Must follow the preference parsing because it reads baseTextSize and heightScale to size
      // the share and theme buttons.
      setupButtons();

      // The activity expects to be started with extras holding every key read below. getExtras
      // returns null when there are none, and an absent key yields a null string that later equals
      // or parse calls throw on.
      Bundle extras = getIntent().getExtras();
      baseAmount = extras.getString(StringDecoder.decode(""));
      depositAmount = extras.getString(StringDecoder.decode(""));
      planCode = extras.getString(StringDecoder.decode(""));
      termValue = extras.getString(StringDecoder.decode(""));
      age = extras.getString(StringDecoder.decode(""));
      paymentInterval = extras.getString(StringDecoder.decode(""));
      queryMode = extras.getString(StringDecoder.decode(""));
      reportTitle = extras.getString(StringDecoder.decode(""));

      // Shows the report title in the header through TitleStyler; nothing is written to storage
      // here.
      saveRecord(reportTitle);

      Button btnMenuOption = (Button)findViewById(R.id.BtnMenuOption);
      // The menu toggle text is five points below the base size, so a base of 16 gives 11.
      styleText(btnMenuOption, (baseTextSize-5) );
      btnMenuOption.setTypeface(boldFont);
      btnMenuOption.setText(StringDecoder.decode(""));
      btnMenuOption.setTextColor(Color.GRAY);

      // The listener receives this activity so it can reach the static access methods and the menu
      // fields.
      btnMenuOption.setOnClickListener(new ReturnTabToggleListener(this));

      Button btnCreatePdf = (Button)findViewById(R.id.BtnCreatePdf);

      // One point below the base size, matching the share and theme buttons in setupButtons.
      styleText(btnCreatePdf, (baseTextSize-1) );

      // The layout params are a TableRow.LayoutParams, so the button must sit in a TableRow in the
      // layout or this cast throws. The height is scaled in place and then set back so the change
      // takes effect.
      TableRow.LayoutParams lyBtnCreateFile = (TableRow.LayoutParams) btnCreatePdf.getLayoutParams();
      lyBtnCreateFile.height = (int)Math.round(lyBtnCreateFile.height*heightScale);
      btnCreatePdf.setLayoutParams(lyBtnCreateFile);

      btnCreatePdf.setOnClickListener( new PdfExportClickListener(this) );

      // Opens the database before updateTables; a failure here throws out of onCreate instead of
      // leaving database null for the builders.
      initDatabase();

      // Construir las tablas
      updateTables();

      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          planCode.equals(StringDecoder.decode(""));
      }
   }

   @Override
   protected void onDestroy() {
      // database stays null when initDatabase threw, so the check avoids a second failure during
      // teardown.
      if (database != null) {
         database.close();
      }
      super.onDestroy();
   }

   /* **************************************************
    * Usar los botones de "volver" y "menú" del sistema
    * ************************************************** */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event)  {
       // Back first closes an open menu bar and only finishes the activity when the bar is already
       // hidden. Returning true keeps the system from also handling the key.
       if ((keyCode == KeyEvent.KEYCODE_BACK))   {
          if (menuBar.getVisibility() == View.VISIBLE) {
              menuBar.setVisibility(View.GONE);
          }
          else {
              finish();
          }
          return true;
       }
       else if((keyCode == KeyEvent.KEYCODE_MENU)) {
           // The menu key toggles the bar instead of opening the system options menu; returning
           // true consumes it.
           if (menuBar.getVisibility() == View.GONE) {
               menuBar.setVisibility(View.VISIBLE);
           }
           else {
               menuBar.setVisibility(View.GONE);
           }
           return true;
       }

       // Every other key falls through to the default Activity handling.
       return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
       // Android's gesture library returns its predictions best first, so only the first entry is
       // examined.
       ArrayList<Prediction> arrayList = gestureLibrary.recognize(gesture);

       if (arrayList.size() > 0) {
           Prediction prediction = arrayList.get(0);
           // Scores of 1.0 or less are ignored, so a weak match never toggles the menu. Only a
           // prediction whose name equals the decoded key shows or hides the bar.
           if (prediction.score > 1.0) {
               prediction.name.equals(StringDecoder.decode(""));
               if (prediction.name.equals(StringDecoder.decode(""))) {
                   if (menuBar.getVisibility() == View.GONE) {
                       menuBar.setVisibility(View.VISIBLE);
                   }
                   else {
                       menuBar.setVisibility(View.GONE);
                   }
               }
               prediction.name.equals(StringDecoder.decode(""));
           }
       }
   }

   /**
    * The four static methods take a ReturnTab and forward to its private methods, so code outside
    * this class can reach them through an instance.
    */
   public static String accessFormatNumber(ReturnTab tab, double number) {
       return tab.formatNumber(number);
   }

   public static void accessToggleTheme(ReturnTab tab) {
       tab.toggleTheme();
   }

   public static void accessShowMenuButton(ReturnTab tab, String menuTitle) {
       tab.showMenuButton(menuTitle);
   }

   public static void accessShowMessage(ReturnTab tab, String message) {
       tab.showMessage(message);
   }

  /**
   * Passes the change to Activity without rebuilding any table; the current rows stay as built.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
  }

  /**
   * Builds a three-column table of row number, accumulated deposits and a benefit amount into
   * TableLayout01Value. The amount is floored at the base amount and at 110 % of the deposits paid
   * so far.
   */
  private void buildFirstTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      // The bar is disabled on the scroll view that takes multi-part screenshots, so no scrollbar
      // appears in the captures.
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout tableLayout = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout tableLayout2 = (TableLayout)findViewById(R.id.TableLayout01Value);

      // Old rows from an earlier build are cleared first; without this a rebuild would append a
      // second copy of the table.
      tableLayout2.removeAllViews();

      // Builds the fourth column name by joining a decoded prefix with the age, so the query
      // returns the rate for the insured age. Because it is the fourth requested column, it is
      // read back with getDouble(3).
      String workValue = StringDecoder.decode("") + age;

      // SQLiteDatabase.query takes table, columns, selection, selection arguments, group, having
      // and order. The selection text is assembled by joining planCode and termValue into decoded
      // fragments, so both become part of the SQL text.
      Cursor cursor = database.query(StringDecoder.decode(""),
              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
              StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
              null, null, null, StringDecoder.decode(""));

      cursor.moveToFirst();

      // Construir cabeceras
      for(int i=0;i <= 1;i++) {
          // The loop runs for i = 0 and i = 1, producing two header rows whose labels come from
          // different decoded strings.
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          // Colours and alignment are set after the cells are added to the row; the index column
          // is left-aligned and the two amount columns right-aligned so digits line up.
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // The deposit per row starts as the raw deposit; one decoded interval doubles it and another
      // multiplies it by 12. A deposit of 100 becomes 200 or 1200, and any other interval leaves
      // 100.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount))*2.0);
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount))*12.0);
      }

      // Rounds again so the unscaled deposit is also a whole number before it is accumulated.
      deposit= Math.round(deposit);

      // Número de aportes y número de filas
      int contributionCount;
      // The contribution count is chosen by plan code. It is 10 for one plan, or 55, 60 or 65
      // minus the age for three others, and 0 otherwise. At age 30 the 60-year plan gives 30
      // contributions.
      if (planCode.equals(StringDecoder.decode(""))) {
          contributionCount=10;
      }
      else if (planCode.equals(StringDecoder.decode(""))) {
          contributionCount=55 - (Integer.parseInt(age));
      }
      else if (planCode.equals(StringDecoder.decode(""))) {
          contributionCount=60 - (Integer.parseInt(age));
      }
      else if (planCode.equals(StringDecoder.decode(""))) {
          contributionCount=65 - (Integer.parseInt(age));
      }
      else {
          contributionCount=0;
      }
      // One plan shows 60 minus age rows whatever its contribution count; every other plan shows
      // exactly as many rows as contributions, so a count of 0 produces a table with headers only.
      int fieldCount = planCode.equals(StringDecoder.decode("")) ? 60 - Integer.parseInt(age) : contributionCount;

      double total = 0;

      // Each pass appends one body row; total holds the deposits paid through that row.
      for(int i=0; i < fieldCount; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          // Deposits accumulate only while i is below contributionCount; later rows repeat the
          // final total.
          if (i < contributionCount) {
              total += deposit;
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          // Reads the rate one position ahead of the row, so row 1 uses the second cursor row. The
          // first cursor row is never shown here.
          cursor.moveToPosition(i+1);

          // The rate is applied per thousand of the base amount: a rate of 12.5 on a base of
          // 50,000 gives round(625.0) = 625.
          double value = Math.round((cursor.getDouble(3))*Double.parseDouble(baseAmount)/1000.0);

          double minimum = Double.parseDouble(baseAmount);
          // The amount is never shown below the base amount itself.
          if (minimum > value) {
              value = minimum;
          }

          // It is also never below 110 % of deposits paid: with total 60,000 the floor becomes
          // 66,000 when the rate and base give less.
          double scaledTotal = 1.1 * total;
          if (scaledTotal > value) {
              value = scaledTotal;
          }

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          // Called on every row, though setting it once would have the same effect; all columns
          // share the available width.
          tableLayout2.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // The note label is hidden because this table adds no footnote.
      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

  /**
   * Builds the five-column table into HeaderTable and BodyTable: row number, accumulated deposits,
   * the rate-based amount, its gain over deposits and that gain as a percentage. Each body row is
   * also copied into resultCursor, and a transparent row ends the body. updateTables calls it for
   * most plan and mode combinations.
   */
  private void buildFullTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);
      TableLayout headerTable = (TableLayout)findViewById(R.id.HeaderTable);
      TableLayout bodyTable = (TableLayout)findViewById(R.id.BodyTable);
      // Both tables are cleared so a rebuild after toggleTheme does not duplicate rows.
      headerTable.removeAllViews();
      bodyTable.removeAllViews();

      String workValue = StringDecoder.decode("") + age;

      // Elegir la consulta según el plan
      Cursor cursor;
      // Every branch uses the same call shape: a decoded table, three fixed columns plus the age
      // column in workValue, and a selection joining planCode and termValue. The branches differ
      // only in which decoded table and fragments they use.
      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                  && !planCode.equals(StringDecoder.decode(""))) {
              if (planCode.equals(StringDecoder.decode(""))) {
                  cursor = database.query(StringDecoder.decode(""),
                          new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                          StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                          null, null, null, StringDecoder.decode(""));
              } else if (planCode.equals(StringDecoder.decode(""))) {
                  cursor = database.query(StringDecoder.decode(""),
                          new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                          StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                          null, null, null, StringDecoder.decode(""));
              } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                      && !planCode.equals(StringDecoder.decode(""))) {
                  cursor = database.query(StringDecoder.decode(""),
                          new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                          StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                          null, null, null, StringDecoder.decode(""));
              } else {
                  // This branch requests a fixed fourth column and moves the age into the
                  // selection instead, so its cursor holds one row per year for that age.
                  cursor = database.query(StringDecoder.decode(""),
                          new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") },
                          StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode("") + age + StringDecoder.decode(""),
                          null, null, null, StringDecoder.decode(""));
              }
          } else {
              cursor = database.query(StringDecoder.decode(""),
                      new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                      StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                      null, null, null, StringDecoder.decode(""));
          }
      } else {
          cursor = database.query(StringDecoder.decode(""),
                  new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                  StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                  null, null, null, StringDecoder.decode(""));
      }

      // Leaves the cursor on its first row; the body loop repositions it to row i before each
      // read.
      cursor.moveToFirst();

      // Construir cabeceras
      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          deltaText = new TextView(this);
          deltaText.setTypeface(primaryFont);
          percentText = new TextView(this);
          percentText.setTypeface(primaryFont);
          // The first header row holds one set of decoded labels and the second another; only the
          // second is switched to the bold typeface.
          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              deltaText.setText(StringDecoder.decode(""));
              percentText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
              styleText(deltaText, headerTextSize);
              styleText(percentText, headerTextSize);
          }
          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              deltaText.setText(StringDecoder.decode(""));
              percentText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
              styleText(deltaText, headerTextSize);
              styleText(percentText, headerTextSize);

              indexText.setTypeface(boldFont);
              cumulativeText.setTypeface(boldFont);
              amountText.setTypeface(boldFont);
              deltaText.setTypeface(boldFont);
              percentText.setTypeface(boldFont);
          }
          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);
          currentRow.addView(deltaText);
          currentRow.addView(percentText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);
          deltaText.setGravity(Gravity.RIGHT);
          deltaText.setTextColor(Color.WHITE);
          percentText.setGravity(Gravity.RIGHT);
          percentText.setTextColor(Color.WHITE);
          // Applied after the white text colour so that, under the light theme, the black set by
          // applyTextColors is the colour that stays.
          applyTextColors();

          headerTable.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // The deposit is scaled by the payment interval as in the other builders: doubled for one
      // decoded interval and multiplied by 12 for another, then rounded to a whole number.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount))*2.0);
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount))*12.0);
      }

      deposit= Math.round(deposit);

      // Número de aportes
      int contributionCount;
      // The number of years with a deposit depends on the plan code. It is a fixed count of 18,
      // 10, 5 or 4, 85 or 99 minus age, or a two-digit number cut from the plan code itself.
      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          if (planCode.equals(StringDecoder.decode(""))) {
              contributionCount=18;
          } else if (planCode.equals(StringDecoder.decode(""))) {
              contributionCount=85 - Integer.parseInt(age);
          } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                      && !planCode.equals(StringDecoder.decode(""))) {
                  // When all four comparisons hold, five contributions are used. Otherwise the
                  // count is the digits at positions 4 and 5 of the code, so a code such as
                  // ABCD12XY gives 12; a code shorter than six characters makes substring throw.
                  contributionCount = !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                          && !planCode.equals(StringDecoder.decode("")) ? 5 : Integer.parseInt(planCode.substring(4, 6));
              } else {
                  // Here the digits come from positions 5 and 6 instead. One plan then overrides
                  // the count with 99 minus age, for example 54 at age 45.
                  contributionCount = Integer.parseInt(planCode.substring(5, 7));
                  if (planCode.equals(StringDecoder.decode(""))) {
                      contributionCount=99 - Integer.parseInt(age);
                  }
              }
          } else {
              contributionCount=4;
          }
      } else {
          contributionCount=10;
      }

      // Número de filas
      int fieldCount = 85 - Integer.parseInt(age);
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=88 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
              || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=99 - Integer.parseInt(age);
      }

      double total = 0;

      // Each pass computes one year. total is the deposit sum so far and grows only for the first
      // contributionCount years.
      for(int i=0; i < fieldCount; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          deltaText = new TextView(this);
          deltaText.setTypeface(primaryFont);
          percentText = new TextView(this);
          percentText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          if (i < contributionCount) {
              total += deposit;
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          // Reads the cursor row that matches the year. Past the last row moveToPosition fails and
          // getDouble then throws, so the query must return at least fieldCount rows.
          cursor.moveToPosition(i);

          // The rate is per thousand of the base amount: 150 on a base of 100,000 gives 15,000.
          double value = Math.round((cursor.getDouble(3))*Double.parseDouble(baseAmount)/1000.0);

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          // The gain is the amount minus deposits paid: 15,000 against a total of 12,000 gives
          // 3,000. When the amount is below the deposits, the cell shows a decoded placeholder
          // instead of a negative figure.
          double delta = value - total;
          deltaText.setText(formatNumber(delta) + StringDecoder.decode(""));

          if (delta < 0.0) {
              deltaText.setText(StringDecoder.decode(""));
          }

          // The percentage is gain over deposits times 100 at two decimals, so 3,000 over 12,000
          // gives 25.0. As with the gain, a negative result is replaced by a decoded placeholder.
          double percent = roundTwoDecimals(delta*100.0/total);
          percentText.setText(NumFormat.formatSafely(percent) + StringDecoder.decode(""));

          if (percent < 0.0) {
              percentText.setText(StringDecoder.decode(""));
          }

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);
          currentRow.addView(deltaText);
          currentRow.addView(percentText);

          bodyTable.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          styleText(deltaText, bodyTextSize);
          deltaText.setGravity(Gravity.RIGHT);
          deltaText.setTextColor(Color.WHITE);

          styleText(percentText, bodyTextSize);
          percentText.setGravity(Gravity.RIGHT);
          percentText.setTextColor(Color.WHITE);

          applyTextColors();

          // The row is stored from the text actually shown, placeholders included, so resultCursor
          // matches the screen. The sixth value fills the last of the six columns that
          // updateTables gave this cursor.
          resultCursor.addRow(new String[] { indexText.getText().toString(), cumulativeText.getText().toString(),
                  amountText.getText().toString(), deltaText.getText().toString(), percentText.getText().toString(),
                  StringDecoder.decode("")});

          bodyTable.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Fila invisible para dejar un margen en la hoja PDF
      currentRow = new TableRow(this);
      // The filler row uses header sizing so it leaves a full header-height gap, and its text is
      // made transparent below.
      indexText = new TextView(this);
      indexText.setTypeface(primaryFont);
      cumulativeText = new TextView(this);
      cumulativeText.setTypeface(primaryFont);
      amountText = new TextView(this);
      amountText.setTypeface(primaryFont);
      deltaText = new TextView(this);
      deltaText.setTypeface(primaryFont);
      percentText = new TextView(this);
      percentText.setTypeface(primaryFont);

      indexText.setText(StringDecoder.decode(""));
      cumulativeText.setText(StringDecoder.decode(""));
      amountText.setText(StringDecoder.decode(""));
      deltaText.setText(StringDecoder.decode(""));
      percentText.setText(StringDecoder.decode(""));

      styleText(indexText, headerTextSize);
      styleText(cumulativeText, headerTextSize);
      styleText(amountText, headerTextSize);
      styleText(deltaText, headerTextSize);
      styleText(percentText, headerTextSize);

      currentRow.addView(indexText);
      currentRow.addView(cumulativeText);
      currentRow.addView(amountText);
      currentRow.addView(deltaText);
      currentRow.addView(percentText);

      indexText.setTextColor(Color.TRANSPARENT);
      indexText.setGravity(Gravity.LEFT);
      cumulativeText.setGravity(Gravity.RIGHT);
      cumulativeText.setTextColor(Color.TRANSPARENT);
      amountText.setGravity(Gravity.RIGHT);
      amountText.setTextColor(Color.TRANSPARENT);
      deltaText.setGravity(Gravity.RIGHT);
      deltaText.setTextColor(Color.TRANSPARENT);
      percentText.setGravity(Gravity.RIGHT);
      percentText.setTextColor(Color.TRANSPARENT);
      applyTextColors();

      bodyTable.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

      // The note label is hidden because this table adds no footnote.
      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

  /**
   * Builds a three-column table of 99 minus age rows. The amount is the larger of the rate-based
   * value, the base amount and a yearly percentage of the base that rises from 110 % to 700 %.
   */
  private void buildSecondTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout tableLayout = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout tableLayout2 = (TableLayout)findViewById(R.id.TableLayout01Value);
      tableLayout2.removeAllViews();

      String workValue = StringDecoder.decode("") + age;

      // Queries the same way as buildFirstTable, with the age-dependent rate column read later
      // through getDouble(3).
      Cursor cursor = database.query(StringDecoder.decode(""),
              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
              StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
              null, null, null, StringDecoder.decode(""));

      cursor.moveToFirst();

      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // The deposit is scaled and rounded the same way as in the other builders, doubled or
      // multiplied by 12 for the two decoded intervals.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount))*2.0);
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount))*12.0);
      }
      deposit= Math.round(deposit);

      // Rows run to age 99, so age 40 gives 59 rows.
      int fieldCount=99 - Integer.parseInt(age);

      double total = 0;

      for(int i=0; i < fieldCount; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          // Exactly four deposits are accumulated, whatever the plan; later rows repeat the
          // four-year total.
          if (i < 4) {
              total += deposit;
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          // Row i of the cursor feeds year i, so the result needs at least 99 minus age rows or
          // getDouble throws.
          cursor.moveToPosition(i);

          double value = Math.round((cursor.getDouble(3))*Double.parseDouble(baseAmount)/1000.0);

          // First floor: the rate-based amount is raised to the base amount when it falls below
          // it.
          double minimum = Double.parseDouble(baseAmount);
          if (minimum > value) {
              value = minimum;
          }

          // Porcentaje mínimo según el año
          double factor;
          // The factor is a percentage of the base. Years 0 to 3 use 110, 220, 345 and 460; years
          // 4 to 9 use 480, 10 to 19 use 520, 20 to 29 use 600, and year 30 onward uses 700.
          if (i==0) {
              factor= 110.0;
          } else {
              factor= 0.0;
          }
          if (i==1) factor= 220.0;
          if (i==2) factor= 345.0;
          if (i==3) factor= 460.0;
          if ((i>=4) && (i<=9)) factor= 480.0;
          if ((i>=10) && (i<=19)) factor= 520.0;
          if ((i>=20) && (i<=29)) factor= 600.0;
          if ((i>=30)) factor= 700.0;

          // Second floor: on a base of 10,000 in year 2 the factor 345 gives 34,500, which
          // replaces any smaller rate-based amount.
          if (Double.parseDouble(baseAmount)*factor/100.0 > value) {
              value = Double.parseDouble(baseAmount) * factor/100.0;
          }

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          tableLayout2.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }
      // The note label is hidden because this table adds no footnote.
      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

  /**
   * Builds the four-column table of row number, accumulated deposits, the rate-based amount and a
   * projected value. The projected value is the largest of the rate-based amount, a plan-specific
   * guaranteed minimum and a deposit-based projection, less withdrawals for plans that pay out
   * after the year matching age 60. updateTables calls it for one query mode on most plans.
   */
  private void buildReportTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);
      TableLayout headerTable = (TableLayout)findViewById(R.id.HeaderTable);
      TableLayout bodyTable = (TableLayout)findViewById(R.id.BodyTable);
      headerTable.removeAllViews();
      bodyTable.removeAllViews();

      String workValue = StringDecoder.decode("") + age;

      // Elegir la consulta según el plan
      Cursor cursor;
      // The nested tests choose a query by plan code. Most branches use the usual shape of three
      // fixed columns plus the age column, with planCode and termValue in the selection.
      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                  && !planCode.equals(StringDecoder.decode(""))) {
              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                  if (planCode.equals(StringDecoder.decode(""))) {
                      cursor = database.query(StringDecoder.decode(""),
                              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                              StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                              null, null, null, StringDecoder.decode(""));
                  } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                          && !planCode.equals(StringDecoder.decode(""))) {
                      if (planCode.equals(StringDecoder.decode(""))) {
                          // This query filters on termValue alone, without planCode, so it serves
                          // the one plan tested just above.
                          cursor = database.query(StringDecoder.decode(""),
                                  new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                                  StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                  null, null, null, StringDecoder.decode(""));
                      } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                              && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                              && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                              && !planCode.equals(StringDecoder.decode(""))) {
                          if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                  if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                          if (planCode.equals(StringDecoder.decode(""))) {
                                              cursor = database.query(StringDecoder.decode(""),
                                                      new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                                                      StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                                      null, null, null, StringDecoder.decode(""));
                                          } else if (planCode.equals(StringDecoder.decode(""))) {
                                              cursor = database.query(StringDecoder.decode(""),
                                                      new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                                                      StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                                      null, null, null, StringDecoder.decode(""));
                                          } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                                  && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                                      && !planCode.equals(StringDecoder.decode(""))) {
                                                  if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                                      cursor = database.query(StringDecoder.decode(""),
                                                              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                                                              StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                                              null, null, null, StringDecoder.decode(""));
                                                  } else {
                                                      // These branches request five columns and put the
                                                      // age into the selection rather than into a column
                                                      // name. The rate they later read at index 3 is
                                                      // therefore a fixed column, not an age column.
                                                      cursor = database.query(StringDecoder.decode(""),
                                                              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                                                                      StringDecoder.decode(""), StringDecoder.decode("") },
                                                              StringDecoder.decode("") + planCode + StringDecoder.decode("") + age
                                                                      + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                                              null, null, null, StringDecoder.decode(""));
                                                  }
                                              } else {
                                                  cursor = database.query(StringDecoder.decode(""),
                                                          new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") },
                                                          StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue
                                                                  + StringDecoder.decode("") + age + StringDecoder.decode(""),
                                                          null, null, null, StringDecoder.decode(""));
                                              }
                                          } else {
                                              cursor = database.query(StringDecoder.decode(""),
                                                      new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") },
                                                      StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue
                                                              + StringDecoder.decode("") + age + StringDecoder.decode(""),
                                                      null, null, null, StringDecoder.decode(""));
                                          }
                                      } else {
                                          cursor = database.query(StringDecoder.decode(""),
                                                  new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                                                  StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                                  null, null, null, StringDecoder.decode(""));
                                      }
                                  } else {
                                      cursor = database.query(StringDecoder.decode(""),
                                              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                                              StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                              null, null, null, StringDecoder.decode(""));
                                  }
                              } else {
                                  cursor = database.query(StringDecoder.decode(""),
                                          new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                                          StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                          null, null, null, StringDecoder.decode(""));
                              }
                          } else {
                              cursor = database.query(StringDecoder.decode(""),
                                      new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                                      StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                      null, null, null, StringDecoder.decode(""));
                          }
                      } else {
                          cursor = database.query(StringDecoder.decode(""),
                                  new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                                          StringDecoder.decode(""), StringDecoder.decode("") },
                                  StringDecoder.decode("") + planCode + StringDecoder.decode("") + age
                                          + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                                  null, null, null, StringDecoder.decode(""));
                      }
                  } else {
                      cursor = database.query(StringDecoder.decode(""),
                              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                              StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                              null, null, null, StringDecoder.decode(""));
                  }
              } else {
                  cursor = database.query(StringDecoder.decode(""),
                          new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                          StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                          null, null, null, StringDecoder.decode(""));
              }
          } else {
              cursor = database.query(StringDecoder.decode(""),
                      new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                      StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                      null, null, null, StringDecoder.decode(""));
          }
      } else {
          cursor = database.query(StringDecoder.decode(""),
                  new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
                  StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
                  null, null, null, StringDecoder.decode(""));
      }

      // An empty result is allowed here. The count is kept, and every later read is guarded by it
      // so that plans with no rate rows show zero amounts and rely on the minimums below.
      int count = cursor.getCount();
      if (count != 0) {
          cursor.moveToFirst();
      }

      // Construir cabeceras
      for(int i=0;i <= 1;i++) {
          // Two header rows of four cells each; as in buildFullTable only the second row is bold,
          // and applyTextColors runs after the white colour so the light theme can override it.
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          deltaText = new TextView(this);
          deltaText.setTypeface(primaryFont);

          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              deltaText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
              styleText(deltaText, headerTextSize);
          }

          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              deltaText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
              styleText(deltaText, headerTextSize);

              indexText.setTypeface(boldFont);
              cumulativeText.setTypeface(boldFont);
              amountText.setTypeface(boldFont);
              deltaText.setTypeface(boldFont);
          }

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);
          currentRow.addView(deltaText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);
          deltaText.setGravity(Gravity.RIGHT);
          deltaText.setTextColor(Color.WHITE);
          applyTextColors();

          headerTable.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // This builder keeps two decimals instead of whole numbers. A deposit of 100.257 doubled is
      // 200.514 and is cut to 200.51 by roundTwoDecimals.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=roundTwoDecimals(Double.parseDouble(depositAmount)*2.0);
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=roundTwoDecimals(Double.parseDouble(depositAmount)*12.0);
      }

      deposit= roundTwoDecimals(deposit);

      // Número de aportes
      int contributionCount;
      // The contribution count is chosen through nested plan-code tests. Fixed counts run from 1
      // to 25 years, and age-based counts use 55, 60, 65, 85 or 99 minus age. One path reads the
      // digits at positions 5 and 6 of the code, and a code shorter than seven characters makes
      // that substring throw.
      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          if (planCode.equals(StringDecoder.decode(""))) {
              contributionCount=18;
          } else if (!planCode.equals(StringDecoder.decode(""))) {
              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                  if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                      if (planCode.equals(StringDecoder.decode(""))) {
                          contributionCount=8;
                      } else {
                          if (!planCode.equals(StringDecoder.decode(""))) {
                              if (planCode.equals(StringDecoder.decode(""))) {
                                  contributionCount=10;
                              } else if (!planCode.equals(StringDecoder.decode(""))) {
                                  if (!planCode.equals(StringDecoder.decode(""))) {
                                      if (planCode.equals(StringDecoder.decode(""))) {
                                          contributionCount=15;
                                      } else if (!planCode.equals(StringDecoder.decode(""))) {
                                          if (planCode.equals(StringDecoder.decode(""))) {
                                              contributionCount=1;
                                          } else if (planCode.equals(StringDecoder.decode(""))) {
                                              contributionCount=10;
                                          } else if (planCode.equals(StringDecoder.decode(""))) {
                                              contributionCount=55 - Integer.parseInt(age);
                                          } else if (planCode.equals(StringDecoder.decode(""))) {
                                              contributionCount=60 - Integer.parseInt(age);
                                          } else if (planCode.equals(StringDecoder.decode(""))) {
                                              contributionCount=65 - Integer.parseInt(age);
                                          } else if (planCode.equals(StringDecoder.decode(""))) {
                                              contributionCount=4;
                                          } else if (planCode.equals(StringDecoder.decode(""))) {
                                              contributionCount=12;
                                          } else if (!planCode.equals(StringDecoder.decode(""))) {
                                              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                                      && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                                  if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                                          && !planCode.equals(StringDecoder.decode(""))) {
                                                      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                                          if (!planCode.equals(StringDecoder.decode(""))
                                                                  && !planCode.equals(StringDecoder.decode(""))) {
                                                              if (planCode.equals(StringDecoder.decode(""))) {
                                                                  contributionCount=15;
                                                              } else if (planCode.equals(StringDecoder.decode(""))) {
                                                                  contributionCount=10;
                                                              } else if (planCode.equals(StringDecoder.decode(""))
                                                                      || planCode.equals(StringDecoder.decode(""))) {
                                                                  contributionCount=5;
                                                              } else if (!planCode.equals(StringDecoder.decode(""))
                                                                      && !planCode.equals(StringDecoder.decode(""))
                                                                      && !planCode.equals(StringDecoder.decode(""))
                                                                      && !planCode.equals(StringDecoder.decode(""))) {
                                                                  contributionCount=5;
                                                              } else {
                                                                  contributionCount = Integer.parseInt(planCode.substring(5, 7));
                                                                  if (planCode.equals(StringDecoder.decode(""))) {
                                                                      contributionCount=99 - Integer.parseInt(age);
                                                                  }
                                                              }
                                                          } else {
                                                              contributionCount=99 - Integer.parseInt(age);
                                                          }
                                                      } else {
                                                          contributionCount=60 - Integer.parseInt(age);
                                                      }
                                                  } else {
                                                      contributionCount=60 - Integer.parseInt(age);
                                                  }
                                              } else {
                                                  contributionCount=25;
                                              }
                                          } else {
                                              contributionCount=20;
                                          }
                                      } else {
                                          contributionCount=20;
                                      }
                                  } else {
                                      contributionCount=25;
                                  }
                              } else {
                                  contributionCount=15;
                              }
                          } else {
                              contributionCount=60 - Integer.parseInt(age);
                          }
                      }
                  } else {
                      contributionCount=5;
                  }
              } else {
                  contributionCount=4;
              }
          } else {
              contributionCount=85 - Integer.parseInt(age);
          }
      } else {
          contributionCount=10;
      }

      // Número de filas
      int fieldCount = 85 - Integer.parseInt(age);
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=99 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
              || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=99 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=88 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
              || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=85 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=60 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=85 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=88 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=60 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=55 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=65 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=15;
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=89 - Integer.parseInt(age);
      } else if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=19;
      } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          if (planCode.equals(StringDecoder.decode(""))) {
              fieldCount=60 - Integer.parseInt(age);
          } else if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
              fieldCount=59 - Integer.parseInt(age);
          } else if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode(""))) {
              fieldCount=99 - Integer.parseInt(age);
          } else if (!planCode.equals(StringDecoder.decode(""))) {
              if (!planCode.equals(StringDecoder.decode(""))) {
                  if (planCode.equals(StringDecoder.decode(""))) {
                      fieldCount=15;
                  } else if (planCode.equals(StringDecoder.decode(""))) {
                      fieldCount=14;
                  } else if (!planCode.equals(StringDecoder.decode(""))) {
                      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
                          fieldCount=25;
                      }
                  } else {
                      fieldCount=20;
                  }
              } else {
                  fieldCount=20;
              }
          } else {
              fieldCount=25;
          }
      } else {
          fieldCount=25;
      }

      // Tabla de montos tras el retiro
      MatrixCursor schedule = new MatrixCursor(new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});
      // The schedule is built only for three plan codes. Every other plan gets an empty cursor and
      // a count of 0, so the schedule branches further down never read from it.
      int scheduleCount;
      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          scheduleCount = 0;
      } else {
          schedule = buildCursor();
          scheduleCount = schedule.getCount();
      }

      // Four accumulators run across the rows: deposits paid, withdrawals taken, the next schedule
      // row to use and the number of withdrawals already made.
      double total = 0;
      double withdrawnTotal = 0;
      int scheduleIndex = 0;
      int withdrawalCount = 0;

      for(int i=0; i < fieldCount; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          deltaText = new TextView(this);
          deltaText.setTypeface(primaryFont);

          StringDecoder.decode("");
          int rowNumber = i + 1;
          // One-digit and two-digit row numbers get different decoded prefixes so the index column
          // lines up.
          if (rowNumber > 9) {
              indexText.setText(StringDecoder.decode("") + Integer.toString(rowNumber));
          } else {
              indexText.setText(StringDecoder.decode("") + Integer.toString(rowNumber));
          }

          // deposit is already at two decimals, so total grows in cents here, while the cumulative
          // column still shows it rounded to a whole number.
          if (i < contributionCount) {
              total += roundTwoDecimals(deposit);
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          // The rate row follows the year, and when moveToPosition fails past the end the cursor
          // steps back one so the last rate repeats. The move is skipped when the result is empty,
          // for one plan past the 35th row, and, since && binds tighter than ||, for two plans
          // from the year index 60 minus age onward; then the cursor stays where the previous year
          // left it. At age 35 that is from i = 25.
          try {
              if ((!planCode.equals(StringDecoder.decode("")) || i <= 34) && count != 0
                      && (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) || i < 60 - Integer.parseInt(age))) {
                  if (!cursor.moveToPosition(i)) {
                      cursor.moveToPosition(i - 1);
                  }
              }
          } catch (Exception e) {
              if (count != 0) {
                  // Any exception during the move also falls back to the previous row, unless
                  // there are no rows at all.
                  cursor.moveToPosition(i - 1);
              }
          }
          // For six plans each year from the second onward reads the previous cursor row, so the
          // first two years both use the first rate row and the schedule is shifted by one.
          if ((planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) && i != 0
                  && count != 0) {
              cursor.moveToPosition(i - 1);
          }

          double value;
          // No rate rows means the rate-based amount is zero and the value comes from the minimum
          // and projection rules below.
          if (count == 0) {
              value = 0.0;
          } else {
              value = Math.round(cursor.getDouble(3) * Double.parseDouble(baseAmount) / 1000.0);
          }
          // Two plans store rates per hundred thousand instead of per thousand: 2,500 on a base of
          // 100,000 gives 2,500.
          if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
              value = Math.round(cursor.getDouble(3) * Double.parseDouble(baseAmount) / 100000.0);
          }
          // Ten plans show nothing for the first year, whatever the rate.
          if ((planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode(""))) && i == 0) {
              value = 0.0;
          }
          // Three plans show no rate-based amount after the year index 60 minus age minus 1; at
          // age 40, from the 21st row on.
          if ((planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")))
                  && i > 60 - Integer.parseInt(age) - 1) {
              value = 0.0;
          }

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          // Monto mínimo garantizado según el plan
          double minimumValue = Double.parseDouble(baseAmount);
          // Each plan branch below replaces the default floor of one base amount; any case a
          // branch does not assign keeps that default.
          if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
              if (planCode.equals(StringDecoder.decode(""))) {
                  // This plan has no floor until the rows begin. Up to the year before age 60 it
                  // guarantees 3.5 times the base, so 175,000 on 50,000. After that it takes the
                  // schedule values in order while any remain, and then keeps the last one used.
                  minimumValue = 0.0;
                  if (i <= 60 - Integer.parseInt(age) - 1) {
                      minimumValue = Double.parseDouble(baseAmount) * 3.5;
                  }
                  if (i > 60 - Integer.parseInt(age) - 1 && scheduleIndex < scheduleCount) {
                      schedule.moveToPosition(scheduleIndex + 0);
                      String scheduled = schedule.getString(2);
                      scheduleIndex++;
                      minimumValue = Double.parseDouble(scheduled);
                  }
              } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                  if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                          && !planCode.equals(StringDecoder.decode(""))) {
                      if (planCode.equals(StringDecoder.decode(""))) {
                          // Tiered floors rise by a tenth of the base every five years: years 0 to
                          // 4 use 1.0, then 1.1, 1.2, 1.3 and 1.4 up to year 24. From year 25 no
                          // tier matches and the floor stays one base amount.
                          if (i < 5) {
                              minimumValue = Double.parseDouble(baseAmount);
                          } else if (i >= 5 && i < 10) {
                              minimumValue = Double.parseDouble(baseAmount) * 1.1;
                          } else if (i >= 10 && i < 15) {
                              minimumValue = Double.parseDouble(baseAmount) * 1.2;
                          } else if (i >= 15 && i < 20) {
                              minimumValue = Double.parseDouble(baseAmount) * 1.3;
                          } else if (i >= 20 && i < 25) {
                              minimumValue = Double.parseDouble(baseAmount) * 1.4;
                          }
                      } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                          if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                      && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                  if (planCode.equals(StringDecoder.decode(""))) {
                                      // Factor in percent of the base: 101, 202, 315 and 420 for
                                      // years 0 to 3 and 525 for years 4 to 14. From year 15 the
                                      // factor is 0, so the floor is 0. Year 2 on a base of 10,000
                                      // gives 31,500.
                                      double factor = i == 0 ? 101.0 : 0.0;
                                      if (i == 1) factor = 202.0;
                                      if (i == 2) factor = 315.0;
                                      if (i == 3) factor = 420.0;
                                      if (i >= 4 && i <= 14) factor = 525.0;
                                      minimumValue = Double.parseDouble(baseAmount) * factor / 100.0;
                                  } else if (planCode.equals(StringDecoder.decode(""))) {
                                      double factor = i == 0 ? 101.0 : 0.0;
                                      if (i == 1) factor = 202.0;
                                      if (i == 2) factor = 315.0;
                                      if (i == 3) factor = 420.0;
                                      if (i >= 4 && i <= 14) factor = 525.0;
                                      minimumValue = Double.parseDouble(baseAmount) * factor / 100.0;
                                  } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                          && !planCode.equals(StringDecoder.decode(""))) {
                                      if (planCode.equals(StringDecoder.decode(""))) {
                                          // The same rising table used by buildStandardTable: 110,
                                          // 220, 360 and 480 for years 0 to 3, then 500, 550 and
                                          // 650 by decade and 800 from year 30.
                                          double factor = i == 0 ? 110.0 : 0.0;
                                          if (i == 1) factor = 220.0;
                                          if (i == 2) factor = 360.0;
                                          if (i == 3) factor = 480.0;
                                          if (i >= 4 && i <= 9) factor = 500.0;
                                          if (i >= 10 && i <= 19) factor = 550.0;
                                          if (i >= 20 && i <= 29) factor = 650.0;
                                          if (i >= 30) factor = 800.0;
                                          minimumValue = Double.parseDouble(baseAmount) * factor / 100.0;
                                      } else if (planCode.equals(StringDecoder.decode(""))) {
                                          // The same table used by buildSecondTable: 110, 220, 345
                                          // and 460, then 480, 520 and 600 by decade and 700 from
                                          // year 30.
                                          double factor = i == 0 ? 110.0 : 0.0;
                                          if (i == 1) factor = 220.0;
                                          if (i == 2) factor = 345.0;
                                          if (i == 3) factor = 460.0;
                                          if (i >= 4 && i <= 9) factor = 480.0;
                                          if (i >= 10 && i <= 19) factor = 520.0;
                                          if (i >= 20 && i <= 29) factor = 600.0;
                                          if (i >= 30) factor = 700.0;
                                          minimumValue = Double.parseDouble(baseAmount) * factor / 100.0;
                                      }
                                  } else {
                                      // One base amount for years 0 to 4 and twice the base from
                                      // year 5 on.
                                      double factor = i <= 4 ? 100.0 : 0.0;
                                      if (i >= 5) factor = 200.0;
                                      minimumValue = Double.parseDouble(baseAmount) * factor / 100.0;
                                  }
                              } else {
                                  minimumValue = Double.parseDouble(baseAmount);
                              }
                          } else {
                              // The floor adds deposits paid to the base amount: a base of 50,000
                              // with 12,000 paid gives 62,000, so it rises each contribution year.
                              minimumValue = Double.parseDouble(baseAmount) + total;
                          }
                      } else if (i < 5) {
                          minimumValue = Double.parseDouble(baseAmount);
                      } else if (i >= 5 && i < 10) {
                          minimumValue = Double.parseDouble(baseAmount) * 1.1;
                      } else if (i >= 10 && i < 15) {
                          minimumValue = Double.parseDouble(baseAmount) * 1.2;
                      } else if (i >= 15 && i < 20) {
                          minimumValue = Double.parseDouble(baseAmount) * 1.3;
                      } else if (i >= 20 && i < 25) {
                          minimumValue = Double.parseDouble(baseAmount) * 1.4;
                      }
                  } else {
                      minimumValue = Double.parseDouble(baseAmount) * 1.0;
                  }
              } else {
                  // The floor is zero until the rows begin. Up to the year before age 60 it is one
                  // base for the first four years and 1.8 times the base afterward. From then on
                  // it takes the next schedule value while any remain, as in the first plan
                  // branch.
                  minimumValue = 0.0;
                  if (i <= 60 - Integer.parseInt(age) - 1) {
                      if (i < 4) {
                          minimumValue = Double.parseDouble(baseAmount) * 1.0;
                      } else {
                          minimumValue = Double.parseDouble(baseAmount) * 1.8;
                      }
                  }
                  if (i > 60 - Integer.parseInt(age) - 1 && scheduleIndex < scheduleCount) {
                      schedule.moveToPosition(scheduleIndex + 0);
                      String scheduled = schedule.getString(2);
                      scheduleIndex++;
                      minimumValue = Double.parseDouble(scheduled);
                  }
              }
          } else {
              // Plans outside the outer test get a flat floor of twice the base amount.
              minimumValue = Double.parseDouble(baseAmount) * 2.0;
          }

          // By default the projection is the deposits paid, raised to the floor when the floor is
          // higher.
          double projectedValue;
          if (minimumValue > total) {
              projectedValue = minimumValue;
          } else {
              projectedValue = total;
          }
          // Six plans project 110 % of deposits instead, still floored: 20,000 paid gives 22,000
          // unless the floor is higher.
          if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
              projectedValue = 1.1 * total;
              if (minimumValue > projectedValue) {
                  projectedValue = minimumValue;
              }
          }
          // These groups project 101 % of deposits, floored at the minimum.
          if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode(""))) {
              projectedValue = 1.01 * total;
              if (minimumValue > projectedValue) {
                  projectedValue = minimumValue;
              }
          }
          if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
              projectedValue = 1.01 * total;
              if (minimumValue > projectedValue) {
                  projectedValue = minimumValue;
              }
          }
          // For three plans, each year after the year index 60 minus age minus 1 takes one
          // withdrawal and the projection becomes deposits minus all withdrawals so far, floored
          // at the minimum. Earlier years project 101 % of deposits, or 100 % for one of them.
          if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
              if (i > 60 - Integer.parseInt(age) - 1) {
                  // Retiros anuales después de la edad de retiro
                  double withdrawal;
                  // Withdrawals are fixed percentages of the base for a limited number of years:
                  // 15 % for the first 26, 18 % for the first 29, or 15 %, 20 % and 25 % in steps
                  // at 11 and 21 withdrawals. When no rule applies the withdrawal is 0. With base
                  // 100,000 and total 200,000 a 15 % plan projects 185,000 then 170,000.
                  if (planCode.equals(StringDecoder.decode("")) && withdrawalCount < 26) {
                      withdrawal = Math.round(Double.parseDouble(baseAmount) * 15.0 / 100.0);
                  } else {
                      withdrawal = 0.0;
                  }
                  if (planCode.equals(StringDecoder.decode("")) && withdrawalCount < 29) {
                      withdrawal = Math.round(Double.parseDouble(baseAmount) * 18.0 / 100.0);
                  }
                  if (planCode.equals(StringDecoder.decode(""))) {
                      if (withdrawalCount < 11) {
                          withdrawal = Math.round(Double.parseDouble(baseAmount) * 15.0 / 100.0);
                      } else if (withdrawalCount >= 11 && withdrawalCount < 21) {
                          withdrawal = Math.round(Double.parseDouble(baseAmount) * 20.0 / 100.0);
                      } else if (withdrawalCount >= 21 && withdrawalCount < 29) {
                          withdrawal = Math.round(Double.parseDouble(baseAmount) * 25.0 / 100.0);
                      }
                  }
                  withdrawnTotal += withdrawal;
                  projectedValue = total - withdrawnTotal;
                  withdrawalCount++;
                  if (minimumValue > projectedValue) {
                      projectedValue = minimumValue;
                  }
              } else {
                  projectedValue = 1.01 * total;
                  if (minimumValue > projectedValue) {
                      projectedValue = minimumValue;
                  }
                  if (planCode.equals(StringDecoder.decode(""))) {
                      projectedValue = 1.0 * total;
                      if (minimumValue > projectedValue) {
                          projectedValue = minimumValue;
                      }
                  }
              }
          }
          if (planCode.equals(StringDecoder.decode(""))) {
              projectedValue = 1.01 * total;
              if (minimumValue > projectedValue) {
                  projectedValue = minimumValue;
              }
          }
          // Seven plans ignore the deposit-based projection and show only the plan minimum.
          if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
                  || planCode.equals(StringDecoder.decode(""))) {
              projectedValue = minimumValue;
          }
          // The shown value is the larger of the rate-based amount and the projection.
          if (projectedValue > value) {
              value = projectedValue;
          }

          deltaText.setText(formatNumber(Math.round(value)) + StringDecoder.decode(""));
          // A negative value, possible once withdrawals exceed deposits and the floor is zero,
          // shows a decoded placeholder instead of a number.
          if (value < 0.0) {
              deltaText.setText(StringDecoder.decode(""));
          }

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);
          currentRow.addView(deltaText);

          bodyTable.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          styleText(deltaText, bodyTextSize);
          deltaText.setGravity(Gravity.RIGHT);
          deltaText.setTextColor(Color.WHITE);

          applyTextColors();

          // Because && binds tighter than ||, rows of every plan except three are stored; those
          // three store only rows whose value is above zero. The fifth value fills the last of the
          // five columns set up by updateTables.
          if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) || !(value <= 0.0)) {
              resultCursor.addRow(new String[] { indexText.getText().toString(), cumulativeText.getText().toString(),
                      amountText.getText().toString(), deltaText.getText().toString(), StringDecoder.decode("")});
          }

          bodyTable.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Fila invisible para dejar un margen en la hoja PDF
      currentRow = new TableRow(this);
      // Same filler as in buildFullTable, with four cells to match this table's columns.
      indexText = new TextView(this);
      indexText.setTypeface(primaryFont);
      cumulativeText = new TextView(this);
      cumulativeText.setTypeface(primaryFont);
      amountText = new TextView(this);
      amountText.setTypeface(primaryFont);
      deltaText = new TextView(this);
      deltaText.setTypeface(primaryFont);

      indexText.setText(StringDecoder.decode(""));
      cumulativeText.setText(StringDecoder.decode(""));
      amountText.setText(StringDecoder.decode(""));
      deltaText.setText(StringDecoder.decode(""));

      styleText(indexText, headerTextSize);
      styleText(cumulativeText, headerTextSize);
      styleText(amountText, headerTextSize);
      styleText(deltaText, headerTextSize);

      currentRow.addView(indexText);
      currentRow.addView(cumulativeText);
      currentRow.addView(amountText);
      currentRow.addView(deltaText);

      indexText.setTextColor(Color.TRANSPARENT);
      indexText.setGravity(Gravity.LEFT);
      cumulativeText.setGravity(Gravity.RIGHT);
      cumulativeText.setTextColor(Color.TRANSPARENT);
      amountText.setGravity(Gravity.RIGHT);
      amountText.setTextColor(Color.TRANSPARENT);
      deltaText.setGravity(Gravity.RIGHT);
      deltaText.setTextColor(Color.TRANSPARENT);
      applyTextColors();

      bodyTable.addView(currentRow, new TableLayout.LayoutParams(
           TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
  }

  /**
   * Loads five typefaces in one call, choosing the set from a stored preference; the array must
   * have at least five entries or the reads below throw.
   */
  private void loadFonts() {
      CustomFont customFont = new CustomFont(this);

      Typeface[] fonts = customFont.loadTypefaces(new PreferenceStore(this).getValue(StringDecoder.decode("")));

      primaryFont = fonts[0];

      fontSecondary = fonts[1];

      boldFont = fonts[2];

      fontAlt = fonts[3];

      fontExtra = fonts[4];
  }

  /**
   * Builds a ten-row, three-column table that sums rates from three queries filtered by termValue
   * alone. The note label is filled with the base amount and half of it instead of being hidden.
   */
  private void buildCombinedTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout tableLayout = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout tableLayout2 = (TableLayout)findViewById(R.id.TableLayout01Value);

      tableLayout2.removeAllViews();

      String workValue = StringDecoder.decode("") + age;

      // Three queries with the same shape but their own decoded tables, each returning the age
      // column fourth. The rows are read in step, so each cursor needs at least ten rows.
      Cursor cursor = database.query(StringDecoder.decode(""),
              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
              StringDecoder.decode("") + termValue + StringDecoder.decode(""), null, null, null, StringDecoder.decode(""));
      Cursor cursor1 = database.query(StringDecoder.decode(""),
              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
              StringDecoder.decode("") + termValue + StringDecoder.decode(""), null, null, null, StringDecoder.decode(""));
      Cursor cursor2 = database.query(StringDecoder.decode(""),
              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
              StringDecoder.decode("") + termValue + StringDecoder.decode(""), null, null, null, StringDecoder.decode(""));
      cursor.moveToFirst();
      cursor1.moveToFirst();
      cursor2.moveToFirst();

      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // This builder divides instead of multiplying: a deposit of 520 over 0.52 gives 1,000, and
      // 90 over 0.09 gives 1,000.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount)/0.52));
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount)/0.09));
      }

      deposit= Math.round(deposit);

      double total = 0;

      for(int i=0; i < 10; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          // Six deposits are accumulated; rows 7 to 10 repeat the six-deposit total.
          if (i < 6) {
              total += deposit;
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          cursor.moveToPosition(i);
          cursor1.moveToPosition(i);
          cursor2.moveToPosition(i);

          // By operator precedence only the third product is halved. Math.round yields a long, so
          // the division by 1000L is integer division and drops the remainder: a sum of 12,345,678
          // gives 12,345.
          double value = Math.round(cursor.getDouble(3) * Double.parseDouble(baseAmount)
                  + cursor1.getDouble(3) * Double.parseDouble(baseAmount) + cursor2.getDouble(3) * Double.parseDouble(baseAmount) / 2.0)
                  / 1000L;

          // Floored at the base amount and then at deposits paid.
          double minimum = Double.parseDouble(baseAmount);
          if (minimum > value) {
              value = minimum;
          }
          if (total > value) {
              value = total;
          }

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          tableLayout2.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      // Both figures use the default locale's grouping, so a base of 100,000 shows as 100,000 and
      // 50,000 in an English locale.
      String fullAmount = formatNumber(Math.round(Double.parseDouble(baseAmount)));
      String halfAmount = formatNumber(Math.round(Double.parseDouble(baseAmount) / 2.0));
      txtNote.setText(StringDecoder.decode("") + fullAmount + StringDecoder.decode("") + halfAmount
              + StringDecoder.decode("") + fullAmount + StringDecoder.decode(""));
      txtNote.setTextColor(Color.WHITE);
      styleText(txtNote, headerTextSize);
  }

  /**
   * Builds a three-column table without any query: deposits accumulate for seven years, and the
   * amount column is zero in every row but one.
   */
  private void buildBonusTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout tableLayout = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout tableLayout2 = (TableLayout)findViewById(R.id.TableLayout01Value);

      tableLayout2.removeAllViews();

      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Same divide-by-factor scaling as buildCombinedTable.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount)/0.52));
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount)/0.09));
      }

      deposit= Math.round(deposit);

      // Rows run up to 24 minus age, so age 5 gives 19 rows and an age of 24 or more gives none.
      int fieldCount = 24 - Integer.parseInt(age);

      double total = 0;

      for(int i=0; i < fieldCount; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          if (i < 7) {
              total += deposit;
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          // Solo el octavo año recibe el 25 % del monto base
          double value = 0.0;
          if (i == 7) {
              value = Double.parseDouble(baseAmount) * 0.25;
          }

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          tableLayout2.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

  /**
   * Builds a seven-row, three-column table from a rate table chosen by the size of the base
   * amount. Each amount is floored at a growing multiple of the base and at deposits paid.
   */
  private void buildLimitTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout tableLayout = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout tableLayout2 = (TableLayout)findViewById(R.id.TableLayout01Value);

      tableLayout2.removeAllViews();

      // Elegir el fondo según el monto base
      String newL=planCode;

      // Bases of 50,000 up to 100,000, 100,000 up to 1,000,000, and 1,000,000 or more each add a
      // different decoded suffix to the plan code used in the query. Below 50,000 the plan code is
      // used unchanged, so 75,000 takes the first suffix.
      if (Double.parseDouble(baseAmount) >= 50000.0 && Double.parseDouble(baseAmount) < 100000.0) {
          newL= planCode + StringDecoder.decode("");
      }
      else if (Double.parseDouble(baseAmount) >= 100000.0 && Double.parseDouble(baseAmount) < 1000000.0) {
          newL= planCode + StringDecoder.decode("");
      }
      else if (Double.parseDouble(baseAmount) >= 1000000.0) {
          newL= planCode + StringDecoder.decode("");
      }

      // Five columns are requested and the rate is read from the fifth (index 4). Age and term go
      // into the selection, so the cursor needs seven rows for the loop.
      Cursor cursor = database.query(StringDecoder.decode(""),
              new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")},
              StringDecoder.decode("") + newL + StringDecoder.decode("") + age + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
              null, null, null, StringDecoder.decode(""));

      cursor.moveToFirst();
      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);

          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }

          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
                 TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Same divide-by-factor scaling as buildCombinedTable.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount)/0.52));
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount)/0.09));
      }

      deposit= Math.round(deposit);

      double total = 0;

      for(int i=0; i < 7; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          // Four deposits are accumulated across the seven rows.
          if (i < 4) {
              total += deposit;
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          cursor.moveToPosition(i);

          // The fifth column holds the rate per thousand of the base.
          double value = Math.round((cursor.getDouble(4))*Double.parseDouble(baseAmount)/1000.0);

          double fig;
          // The floor grows by 1.1 times the base for each of the first four years and then holds:
          // a base of 10,000 gives 11,000, 22,000, 33,000, 44,000 and then 44,000.
          if (i < 4) {
              fig = Double.parseDouble(baseAmount) * (i+1) * 1.1;
          }
          else {
              fig = Double.parseDouble(baseAmount) * 4.0 * 1.1;
          }

          if (fig > value) {
              value = fig;
          }
          if (total > value) {
              value = total;
          }

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          tableLayout2.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

  /**
   * Builds a three-column table of 99 minus age rows with four deposits. The amount is floored at
   * the base and at a yearly percentage that rises from 110 % to 800 %.
   */
  private void buildStandardTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout tableLayout = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout tableLayout2 = (TableLayout)findViewById(R.id.TableLayout01Value);

      tableLayout2.removeAllViews();

      String workValue = StringDecoder.decode("") + age;

      // Same query shape as buildFirstTable; the age column is read as index 3.
      Cursor cursor = database.query(StringDecoder.decode(""),
              new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), workValue },
              StringDecoder.decode("") + planCode + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
              null, null, null, StringDecoder.decode(""));

      cursor.moveToFirst();

      // Construir cabeceras
      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Deposit scaled and rounded as in buildFullTable.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount))*2.0);
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount))*12.0);
      }

      deposit= Math.round(deposit);

      int fieldCount= 99 - (Integer.parseInt(age));

      double total = 0;

      for(int i=0; i < fieldCount; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          if (i < 4) {
              total += deposit;
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          // Row i of the cursor feeds year i, so the query must return at least 99 minus age rows.
          cursor.moveToPosition(i);

          double value = Math.round((cursor.getDouble(3))*Double.parseDouble(baseAmount)/1000.0);
          double minimum = Double.parseDouble(baseAmount);

          if (minimum > value) {
              value = minimum;
          }

          // Porcentaje mínimo según el año
          double factor;
          // Percent of the base by year: 110, 220, 360 and 480 for years 0 to 3, then 500, 550 and
          // 650 per decade and 800 from year 30. Year 3 on 10,000 gives 48,000.
          if (i==0) {
              factor= 110.0;
          } else {
              factor= 0.0;
          }
          if (i==1) factor= 220.0;
          if (i==2) factor= 360.0;
          if (i==3) factor= 480.0;
          if ((i>=4) && (i<=9)) factor= 500.0;
          if ((i>=10) && (i<=19)) factor= 550.0;
          if ((i>=20) && (i<=29)) factor= 650.0;
          if ((i>=30)) factor= 800.0;

          if (Double.parseDouble(baseAmount)*factor/100.0 > value) {
              value = Double.parseDouble(baseAmount) * factor/100.0;
          }

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          tableLayout2.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }
      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

  /**
   * Like buildLimitTable without the base-amount suffix: ten rows, six deposits, and the rate from
   * the fifth column taken per hundred thousand of the base.
   */
  private void buildScaledLimitTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout tableLayout = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout tableLayout2 = (TableLayout)findViewById(R.id.TableLayout01Value);

      tableLayout2.removeAllViews();

      // Five columns, with plan, age and term in the selection; the loop reads ten rows, so the
      // query must return at least ten.
      Cursor cursor = database.query(StringDecoder.decode(""),
              new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")},
              StringDecoder.decode("") + planCode + StringDecoder.decode("") + age + StringDecoder.decode("") + termValue + StringDecoder.decode(""),
              null, null, null, StringDecoder.decode(""));

      cursor.moveToFirst();
      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
          }
          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Same divide-by-factor scaling as buildCombinedTable.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount)/0.52));
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=Math.round((Double.parseDouble(depositAmount)/0.09));
      }

      deposit= Math.round(deposit);

      double total = 0;

      for(int i=0; i < 10; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          if (i < 6) {
              total += deposit;
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          cursor.moveToPosition(i);

          // Per hundred thousand: a rate of 3,000 on a base of 200,000 gives 6,000 before the
          // floors.
          double value = Math.round((cursor.getDouble(4))*Double.parseDouble(baseAmount)/100000.0);

          double minimum = Double.parseDouble(baseAmount);
          if (minimum > value) {
              value = minimum;
          }
          if (total > value) {
              value = total;
          }

          amountText.setText(formatNumber(value) + StringDecoder.decode(""));

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);

          tableLayout2.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

    /**
     * The capture item saves one screenshot and shares that file; the configuration item is
     * consumed without doing anything, and any other item is left to the system by returning
     * false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       switch (item.getItemId()) {
          case R.id.CapShare:
              TakeScreenShot screenshot = new TakeScreenShot(this);
              String screenshotFileName = screenshot.takeScreenShot();

              FileShareHelper fileShareHelper = new FileShareHelper(this);
              fileShareHelper.shareFile(screenshotFileName);

              return true;

          case R.id.Config_:
              return true;
       }
       return false;
   }

  /* *****************************************************
   * Actualiza las tablas y el fondo según el tema de color.
   * ===================================================== */
  private void updateTables() {
      // Paints both the scroll view and the main layout, so the colour also shows behind short
      // tables.
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.mainLyt);
      if (colorTheme.equals(StringDecoder.decode(""))) {
          scrollView.setBackgroundColor(Color.WHITE);
          mainLayout.setBackgroundColor(Color.WHITE);
      } else {
          scrollView.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
          mainLayout.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
      }
      // The compound tests mix && and ||, and && binds tighter. Each path replaces resultCursor
      // with a fresh cursor before building, so rows from an earlier build, such as one before a
      // theme toggle, do not carry over and the column count matches the builder: five for the
      // report and age tables, six for the full table.
      if ((!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
              && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) || !queryMode.equals(StringDecoder.decode("")))
              && (!planCode.equals(StringDecoder.decode("")) || !queryMode.equals(StringDecoder.decode("")))
              && (!planCode.equals(StringDecoder.decode("")) || !queryMode.equals(StringDecoder.decode("")))) {
          if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                  && !planCode.equals(StringDecoder.decode("")) || !queryMode.equals(StringDecoder.decode(""))) {
              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                      && !planCode.equals(StringDecoder.decode("")) || !queryMode.equals(StringDecoder.decode(""))) {
                  // The report table is used for one query mode with any plan but one; that plan
                  // in the same mode gets the age table.
                  if (queryMode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                      resultCursor = new MatrixCursor(new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode("")});
                      buildReportTable();
                      return;
                  }
                  if (queryMode.equals(StringDecoder.decode("")) && planCode.equals(StringDecoder.decode(""))) {
                      resultCursor = new MatrixCursor(new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode("")});
                      buildAgeTable();
                  }
                  // When the innermost test passes but neither mode check matches, nothing is
                  // rebuilt and the previous rows stay on screen.
                  return;
              }
              // The full table is the fallback on each of the three remaining paths.
              resultCursor = new MatrixCursor(new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                      StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});
              buildFullTable();
              return;
          }
          resultCursor = new MatrixCursor(new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                  StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});
          buildFullTable();
          return;
      }
      resultCursor = new MatrixCursor(new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
              StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});
      buildFullTable();
  }

    private void showMessage(String message) {
        // A new ToastMessenger is created per call, and the message is shown as a short toast.
        new ToastMessenger(this).showShortToast(message);
    }

    private void showAlert(String message) {
        // Shows the message in a dialog whose title and button text come from decoded strings.
        new ToastMessenger(this).showDialog(this, StringDecoder.decode(""), StringDecoder.decode(""), message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu mn) {
        MenuInflater menuInfl = getMenuInflater();
        // Inflates the capture-and-share menu handled by onOptionsItemSelected; returning true
        // lets it be shown.
        menuInfl.inflate(R.menu.capture_share_menu, mn);

        return true;
    }

  /**
   * Builds a four-column table of 24 to 99 minus age rows that lists the deposit for each
   * contribution year and leaves the two amount columns empty; no database query is made.
   */
  private void buildRoutineTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout tableLayout = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout tableLayout2 = (TableLayout)findViewById(R.id.TableLayout01Value);

      tableLayout2.removeAllViews();

      String workValue = StringDecoder.decode("") + age;

      // Construir cabeceras
      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          deltaText = new TextView(this);
          deltaText.setTypeface(primaryFont);
          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              deltaText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
              styleText(deltaText, headerTextSize);
          }

          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              deltaText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
              styleText(deltaText, headerTextSize);

              indexText.setTypeface(boldFont);
              cumulativeText.setTypeface(boldFont);
              amountText.setTypeface(boldFont);
              deltaText.setTypeface(boldFont);
          }

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);
          currentRow.addView(deltaText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);
          deltaText.setGravity(Gravity.RIGHT);
          deltaText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Two-decimal scaling as in buildReportTable: one decoded interval doubles the deposit and
      // another multiplies it by 12.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=roundTwoDecimals(Double.parseDouble(depositAmount)*2.0);
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=roundTwoDecimals(Double.parseDouble(depositAmount)*12.0);
      }

      deposit= roundTwoDecimals(deposit);

      // Número de aportes
      int contributionCount;
      // Contribution counts follow the same plan-code tests as buildReportTable, with fewer
      // branches: fixed 1 to 25 years or 60, 85 or 99 minus age.
      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          if (planCode.equals(StringDecoder.decode(""))) {
              contributionCount=18;
          } else if (planCode.equals(StringDecoder.decode(""))) {
              contributionCount=85 - Integer.parseInt(age);
          } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                  if (planCode.equals(StringDecoder.decode(""))) {
                      contributionCount=15;
                  } else if (!planCode.equals(StringDecoder.decode(""))) {
                      if (planCode.equals(StringDecoder.decode(""))) {
                          contributionCount=1;
                      } else if (planCode.equals(StringDecoder.decode(""))) {
                          contributionCount=4;
                      } else if (planCode.equals(StringDecoder.decode(""))) {
                          contributionCount=12;
                      } else if (!planCode.equals(StringDecoder.decode(""))) {
                          if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                                  && !planCode.equals(StringDecoder.decode(""))) {
                              if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                  if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
                                      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
                                          contributionCount=99 - Integer.parseInt(age);
                                      } else if (planCode.equals(StringDecoder.decode(""))) {
                                          contributionCount=8;
                                      } else if (!planCode.equals(StringDecoder.decode(""))) {
                                          contributionCount=5;
                                      } else {
                                          contributionCount=60 - Integer.parseInt(age);
                                      }
                                  } else {
                                      contributionCount=60 - Integer.parseInt(age);
                                  }
                              } else {
                                  contributionCount=60 - Integer.parseInt(age);
                              }
                          } else {
                              contributionCount=25;
                          }
                      } else {
                          contributionCount=20;
                      }
                  } else {
                      contributionCount=20;
                  }
              } else {
                  contributionCount=5;
              }
          } else {
              contributionCount=4;
          }
      } else {
          contributionCount=10;
      }

      // Número de filas
      int fieldCount = 85 - Integer.parseInt(age);
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=99 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=88 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
              || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=85 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
          fieldCount=60 - Integer.parseInt(age);
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=15;
      }
      if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=89 - Integer.parseInt(age);
      } else if (planCode.equals(StringDecoder.decode(""))) {
          fieldCount=19;
      } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          if (planCode.equals(StringDecoder.decode(""))) {
              fieldCount=59 - Integer.parseInt(age);
          } else if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))
                  && !planCode.equals(StringDecoder.decode(""))) {
              if (planCode.equals(StringDecoder.decode(""))) {
                  fieldCount=88 - Integer.parseInt(age);
              } else if (planCode.equals(StringDecoder.decode(""))) {
                  fieldCount=88 - Integer.parseInt(age);
              }
          } else {
              fieldCount=99 - Integer.parseInt(age);
          }
      } else {
          fieldCount=24;
      }

      double total = 0;

      for(int i=0; i < fieldCount; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          deltaText = new TextView(this);
          deltaText.setTypeface(primaryFont);

          StringDecoder.decode("");
          indexText.setText(StringDecoder.decode("") + Integer.toString(i+1));

          // Contribution rows show the per-period deposit, not the running total, and the text is
          // the double's own toString plus a decoded suffix, so 1200.0 appears with its decimal
          // point rather than in locale format. Later rows show a decoded placeholder.
          if (i < contributionCount) {
              total += roundTwoDecimals(deposit);
              formatNumber(Math.round(total));
              cumulativeText.setText(deposit + StringDecoder.decode(""));
          }
          else {
              formatNumber(Math.round(total));
              cumulativeText.setText(StringDecoder.decode(""));
          }

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);
          currentRow.addView(deltaText);

          tableLayout2.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          styleText(deltaText, bodyTextSize);
          deltaText.setGravity(Gravity.RIGHT);
          deltaText.setTextColor(Color.WHITE);

          tableLayout2.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }
      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

  /**
   * Hands the title and themeKey to TitleStyler, which draws the header title; nothing is stored
   * here.
   */
  private void saveRecord(String title) {
      TitleStyler titleStyle = new TitleStyler(this);
      titleStyle.showTitle(themeKey, title);
  }

  /**
   * Opens the bundled database. An SQLException is thrown again, so onCreate fails instead of
   * continuing with a null database that every querying builder would then trip on.
   */
  private void initDatabase() {
      AssetDatabaseHelper databaseHelper = new AssetDatabaseHelper(this);
      try {
          database = databaseHelper.openDatabase();
      } catch (SQLException sqle) {
          throw sqle;
      }
  }

  /**
   * Uses the default locale's NumberFormat, which groups thousands and keeps up to three fraction
   * digits: 1234567.891 shows as 1,234,567.891 in an English locale.
   */
  private String formatNumber(double number) {
      return NumberFormat.getInstance().format(number);
  }

  /**
   * Builds a four-column table without any query: row number with the age reached, deposits paid,
   * the payment for that age and the payments so far. Rows are also copied into resultCursor, and
   * a transparent row ends the body. updateTables uses it for one plan in one query mode.
   */
  private void buildAgeTable() {
      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);
      scrollView.setVerticalScrollBarEnabled(false);

      TableLayout headerTable = (TableLayout)findViewById(R.id.HeaderTable);
      TableLayout bodyTable = (TableLayout)findViewById(R.id.BodyTable);

      headerTable.removeAllViews();
      bodyTable.removeAllViews();

      // Construir cabeceras
      for(int i=0;i <= 1;i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          deltaText = new TextView(this);
          deltaText.setTypeface(primaryFont);

          if (i==0) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              deltaText.setText(StringDecoder.decode(""));
              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
              styleText(deltaText, headerTextSize);
          }

          if (i==1) {
              indexText.setText(StringDecoder.decode(""));
              cumulativeText.setText(StringDecoder.decode(""));
              amountText.setText(StringDecoder.decode(""));
              deltaText.setText(StringDecoder.decode(""));

              styleText(indexText, headerTextSize);
              styleText(cumulativeText, headerTextSize);
              styleText(amountText, headerTextSize);
              styleText(deltaText, headerTextSize);

              indexText.setTypeface(boldFont);
              cumulativeText.setTypeface(boldFont);
              amountText.setTypeface(boldFont);
              deltaText.setTypeface(boldFont);
          }

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);
          currentRow.addView(deltaText);

          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(Gravity.LEFT);
          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);
          deltaText.setGravity(Gravity.RIGHT);
          deltaText.setTextColor(Color.WHITE);
          applyTextColors();

          headerTable.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Two-decimal scaling as in buildReportTable.
      double deposit= Double.parseDouble(depositAmount);

      if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=roundTwoDecimals(Double.parseDouble(depositAmount)*2.0);
      }
      else if (paymentInterval.equals(StringDecoder.decode(""))) {
          deposit=roundTwoDecimals(Double.parseDouble(depositAmount)*12.0);
      }

      deposit= roundTwoDecimals(deposit);

      // Rows run until the age reached is 24: at age 10 there are 14 rows, reaching ages 11 to 24.
      int fieldCount = 24 - Integer.parseInt(age);

      double total = 0;
      double paidTotal = 0;

      for(int i=0; i < fieldCount; i++) {
          currentRow = new TableRow(this);
          indexText = new TextView(this);
          indexText.setTypeface(primaryFont);
          cumulativeText = new TextView(this);
          cumulativeText.setTypeface(primaryFont);
          amountText = new TextView(this);
          amountText.setTypeface(primaryFont);
          deltaText = new TextView(this);
          deltaText.setTypeface(primaryFont);

          StringDecoder.decode("");
          int rowNumber = i + 1;
          // The first row already shows the age after one year, the input age plus 1.
          currentAge = Integer.parseInt(age) + rowNumber;
          String ageText = Integer.toString(currentAge);
          // Values under 10 get a decoded prefix so one-digit ages and row numbers line up with
          // two-digit ones.
          if (currentAge < 10) {
              ageText = StringDecoder.decode("") + ageText;
          }
          String rowText = Integer.toString(rowNumber);
          if (rowNumber < 10) {
              rowText = StringDecoder.decode("") + rowText;
          }
          indexText.setText(StringDecoder.decode("") + rowText + StringDecoder.decode("") + ageText + StringDecoder.decode(""));

          // Seven deposits are accumulated, whatever the age.
          if (i < 7) {
              total += roundTwoDecimals(deposit);
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }
          else {
              cumulativeText.setText(formatNumber(Math.round(total)) + StringDecoder.decode(""));
          }

          // Porcentaje pagado según la edad
          int percentage = 25;
          // Ages 15 and 19 to 23 pay 25 % of the base, age 18 pays 50 %, age 24 pays 100 %, and
          // every other age pays nothing. On a base of 100,000 that is 25,000, 50,000 and 100,000.
          if (currentAge != 15) {
              if (currentAge == 18) {
                  percentage = 50;
              } else if (currentAge < 19 || currentAge > 23) {
                  percentage = currentAge == 24 ? 100 : 0;
              }
          }

          double payment = percentage * Double.parseDouble(baseAmount) / 100.0;
          amountText.setText(formatNumber(payment) + StringDecoder.decode(""));

          // The last column is the running sum of payments, so age 24 in a table from age 10 shows
          // 25,000 at 15, plus 50,000 at 18, plus five times 25,000, plus 100,000, for 300,000 in
          // all.
          paidTotal += payment;
          deltaText.setText(formatNumber(Math.round(paidTotal)) + StringDecoder.decode(""));

          currentRow.addView(indexText);
          currentRow.addView(cumulativeText);
          currentRow.addView(amountText);
          currentRow.addView(deltaText);

          bodyTable.setStretchAllColumns(true);

          styleText(indexText, bodyTextSize);
          indexText.setTextColor(Color.WHITE);
          indexText.setGravity(4);

          cumulativeText.setGravity(Gravity.RIGHT);
          cumulativeText.setTextColor(Color.WHITE);
          styleText(cumulativeText, bodyTextSize);

          styleText(amountText, bodyTextSize);
          amountText.setGravity(Gravity.RIGHT);
          amountText.setTextColor(Color.WHITE);

          styleText(deltaText, bodyTextSize);
          deltaText.setGravity(Gravity.RIGHT);
          deltaText.setTextColor(Color.WHITE);

          applyTextColors();

          // Stores the displayed texts with a fifth decoded value to match the five columns set up
          // by updateTables.
          resultCursor.addRow(new String[] { indexText.getText().toString(), cumulativeText.getText().toString(),
                  amountText.getText().toString(), deltaText.getText().toString(), StringDecoder.decode("")});

          bodyTable.addView(currentRow, new TableLayout.LayoutParams(
              TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
      }

      // Fila invisible para dejar un margen en la hoja PDF
      currentRow = new TableRow(this);
      // Same transparent filler as in buildReportTable.
      indexText = new TextView(this);
      indexText.setTypeface(primaryFont);
      cumulativeText = new TextView(this);
      cumulativeText.setTypeface(primaryFont);
      amountText = new TextView(this);
      amountText.setTypeface(primaryFont);
      deltaText = new TextView(this);
      deltaText.setTypeface(primaryFont);

      indexText.setText(StringDecoder.decode(""));
      cumulativeText.setText(StringDecoder.decode(""));
      amountText.setText(StringDecoder.decode(""));
      deltaText.setText(StringDecoder.decode(""));

      styleText(indexText, headerTextSize);
      styleText(cumulativeText, headerTextSize);
      styleText(amountText, headerTextSize);
      styleText(deltaText, headerTextSize);

      currentRow.addView(indexText);
      currentRow.addView(cumulativeText);
      currentRow.addView(amountText);
      currentRow.addView(deltaText);

      indexText.setTextColor(Color.TRANSPARENT);
      indexText.setGravity(Gravity.LEFT);
      cumulativeText.setGravity(Gravity.RIGHT);
      cumulativeText.setTextColor(Color.TRANSPARENT);
      amountText.setGravity(Gravity.RIGHT);
      amountText.setTextColor(Color.TRANSPARENT);
      deltaText.setGravity(Gravity.RIGHT);
      deltaText.setTextColor(Color.TRANSPARENT);
      applyTextColors();

      bodyTable.addView(currentRow, new TableLayout.LayoutParams(
           TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

      TextView txtNote = (TextView)findViewById(R.id.lbNote);
      txtNote.setVisibility(View.GONE);
  }

  /* Construye la tabla de montos mínimos para los años posteriores al retiro */
  private MatrixCursor buildCursor() {
      // Returns a three-column cursor of label, detail and amount that buildReportTable reads in
      // order for the years after the year matching age 60. Column 2 holds Double.toString text,
      // because that reader turns it back into a number with Double.parseDouble.
      MatrixCursor cursor = new MatrixCursor(new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});
      // planCode must be at least two characters long or substring throws before any row is built.
      boolean prefixMatches = planCode.substring(0, 2).equals(StringDecoder.decode(""));
      double fallback = 0.0;
      double targetTotal;
      // targetTotal is the deposit total a plan reaches. periodDeposit scales the deposit by 2, 4
      // or 12 per decoded interval; targetTotal is then 1, 5 or 8 periods, or 60 minus age
      // periods, for listed plans and 0 otherwise. A yearly deposit of 10,000 at age 40 on the
      // age-based plan gives 200,000.
      if (!prefixMatches && (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))
              || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")))) {
          double periodDeposit = Double.parseDouble(depositAmount);
          if (paymentInterval.equals(StringDecoder.decode(""))) {
              periodDeposit = 2.0 * Double.parseDouble(depositAmount);
          }
          if (paymentInterval.equals(StringDecoder.decode(""))) {
              periodDeposit = 4.0 * Double.parseDouble(depositAmount);
          }
          if (paymentInterval.equals(StringDecoder.decode(""))) {
              periodDeposit = 12.0 * Double.parseDouble(depositAmount);
          }
          int ageValue = Integer.parseInt(age);
          if (planCode.equals(StringDecoder.decode(""))) {
              targetTotal = 1.0 * periodDeposit;
          } else {
              targetTotal = 0.0;
          }
          if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
              targetTotal = 5.0 * periodDeposit;
          }
          if (planCode.equals(StringDecoder.decode(""))) {
              targetTotal = 8.0 * periodDeposit;
          }
          if (planCode.equals(StringDecoder.decode(""))) {
              targetTotal = (60 - ageValue) * periodDeposit;
          }
      } else {
          targetTotal = 0.0;
      }
      // mode is fixed here, so each mode test below always resolves the same way for a given
      // decoded value.
      String mode = StringDecoder.decode("");
      if (!planCode.equals(StringDecoder.decode("")) && !planCode.equals(StringDecoder.decode(""))) {
          if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
              // Six columns come back: label parts at indexes 2 and 3, detail at 4 and the rate at
              // 5.
              Cursor source = database.query(StringDecoder.decode(""),
                      new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                              StringDecoder.decode(""), StringDecoder.decode("")},
                      StringDecoder.decode("") + planCode + StringDecoder.decode("") + mode + StringDecoder.decode(""),
                      null, null, null, StringDecoder.decode(""));
              source.moveToPosition(0);
              // Exactly 25 rows are produced, or 28 for two plans, whether or not the query
              // returned that many.
              int rowLimit = 25;
              if (planCode.equals(StringDecoder.decode("")) || planCode.equals(StringDecoder.decode(""))) {
                  rowLimit = 28;
              }
              String label = "";
              String detail = "";
              int i = 0;
              // label and detail live outside the loop, so a row whose read fails keeps the
              // previous row's text, while its amount starts from fallback. When the label read
              // itself throws, the label is cleared.
              while (i < rowLimit) {
                  double value = fallback;
                  try {
                      source.moveToPosition(i);
                      try {
                          label = source.getString(2) + StringDecoder.decode("") + source.getString(3);
                          try {
                              detail = source.getString(4);
                              // Rate per thousand of the base: 12 on a base of 100,000 gives
                              // 1,200.
                              value = source.getDouble(5) * Double.parseDouble(baseAmount) / 1000.0;
                          } catch (Exception e) {
                              // Sin valor en esta fila: se usa el valor por defecto
                          }
                      } catch (Exception e) {
                          label = "";
                      }
                  } catch (Exception e) {
                      // Fila inexistente: se usa el valor por defecto
                  }
                  // reduced is the target less a fixed share of the base for each year already
                  // paid out. With a target of 200,000, a base of 100,000 and 15 %, year 0 gives
                  // 185,000 and year 1 gives 170,000.
                  double reduced;
                  if (planCode.equals(StringDecoder.decode(""))) {
                      if (mode.equals(StringDecoder.decode(""))) {
                          reduced = targetTotal - Double.parseDouble(baseAmount) * 15.0 * (i + 1) / 100.0;
                      } else if (mode.equals(StringDecoder.decode(""))) {
                          reduced = targetTotal - Double.parseDouble(baseAmount) * 1.26 * (i + 1) / 100.0;
                      } else {
                          reduced = 0.0;
                      }
                  } else {
                      reduced = 0.0;
                  }
                  if (planCode.equals(StringDecoder.decode(""))) {
                      if (mode.equals(StringDecoder.decode(""))) {
                          reduced = targetTotal - Double.parseDouble(baseAmount) * 18.0 * (i + 1) / 100.0;
                      } else if (mode.equals(StringDecoder.decode(""))) {
                          reduced = targetTotal - Double.parseDouble(baseAmount) * 1.52 * (i + 1) / 100.0;
                      }
                  }
                  if (planCode.equals(StringDecoder.decode(""))) {
                      if (mode.equals(StringDecoder.decode(""))) {
                          // For this plan the yearly share steps up with the year: 15 % up to year
                          // 10, 20 % up to 20 and 25 % up to 28. Each share is applied to all
                          // years so far, not only the new ones.
                          if (i >= 0 && i <= 10) {
                              reduced = targetTotal - Double.parseDouble(baseAmount) * 15.0 * (i + 1) / 100.0;
                          } else if (i >= 11 && i <= 20) {
                              reduced = targetTotal - Double.parseDouble(baseAmount) * 20.0 * (i + 1) / 100.0;
                          } else if (i >= 21 && i <= 28) {
                              reduced = targetTotal - Double.parseDouble(baseAmount) * 25.0 * (i + 1) / 100.0;
                          }
                      } else if (mode.equals(StringDecoder.decode(""))) {
                          if (i >= 0 && i <= 132) {
                              reduced = targetTotal - Double.parseDouble(baseAmount) * 1.27 * (i + 1) / 100.0;
                          } else if (i >= 133 && i <= 252) {
                              reduced = targetTotal - Double.parseDouble(baseAmount) * 1.69 * (i + 1) / 100.0;
                          } else if (i >= 253 && i <= 348) {
                              reduced = targetTotal - Double.parseDouble(baseAmount) * 2.11 * (i + 1) / 100.0;
                          }
                      }
                  }
                  // The amount is the larger of the rate-based value and the reduced target, and a
                  // negative result becomes fallback, which is zero.
                  if (reduced > value) {
                      value = reduced;
                  }
                  if (value < 0.0) {
                      value = fallback;
                  }
                  String[] rowValues = new String[3];
                  rowValues[0] = label;
                  rowValues[1] = detail;
                  rowValues[2] = Double.toString(value);
                  // i is advanced before the row is added; the row still holds the values computed
                  // for the old i.
                  i++;
                  cursor.addRow(rowValues);
              }
          }
      } else {
          // For the remaining plans every row of the query becomes one schedule row. This branch
          // has no negative floor, so a reduced target below the rate value simply loses to it.
          Cursor source = database.query(StringDecoder.decode(""),
                  new String[] {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                          StringDecoder.decode(""), StringDecoder.decode("")},
                  StringDecoder.decode("") + planCode + StringDecoder.decode("") + mode + StringDecoder.decode(""),
                  null, null, null, StringDecoder.decode(""));
          source.moveToPosition(0);
          int count = source.getCount();
          for (int i = 0; i < count; i++) {
              source.moveToPosition(i);
              String label = source.getString(2) + StringDecoder.decode("") + source.getString(3);
              String detail = source.getString(4);
              double value = source.getDouble(5) * Double.parseDouble(baseAmount) / 1000.0;
              double reduced;
              // Only two plans get a reduced target here, at 5 % or 0.42 %, or at 20 % or 1.68 %,
              // of the base per year depending on mode; all others use the rate value alone.
              if (planCode.equals(StringDecoder.decode(""))) {
                  if (mode.equals(StringDecoder.decode(""))) {
                      reduced = targetTotal - Double.parseDouble(baseAmount) * 5.0 * (i + 1) / 100.0;
                  } else if (!mode.equals(StringDecoder.decode(""))) {
                      reduced = 0.0;
                  } else {
                      reduced = targetTotal - Double.parseDouble(baseAmount) * 0.42 * (i + 1) / 100.0;
                  }
              } else if (!planCode.equals(StringDecoder.decode(""))) {
                  reduced = 0.0;
              } else if (mode.equals(StringDecoder.decode(""))) {
                  reduced = targetTotal - Double.parseDouble(baseAmount) * 20.0 * (i + 1) / 100.0;
              } else if (!mode.equals(StringDecoder.decode(""))) {
                  reduced = 0.0;
              } else {
                  reduced = targetTotal - Double.parseDouble(baseAmount) * 1.68 * (i + 1) / 100.0;
              }
              if (reduced > value) {
                  value = reduced;
              }
              String[] rowValues = new String[3];
              rowValues[0] = label;
              rowValues[1] = detail;
              rowValues[2] = Double.toString(value);
              cursor.addRow(rowValues);
          }
      }
      return cursor;
  }

  /**
   * Switches colorTheme between two decoded values and rebuilds the tables so the new colours are
   * applied to fresh views.
   */
  private void toggleTheme() {
    if (colorTheme.equals(StringDecoder.decode(""))) {
        colorTheme = StringDecoder.decode("");
        updateTables();
    } else {
        colorTheme = StringDecoder.decode("");
        updateTables();
    }
  }

  /**
   * The same capture and share steps as the capture menu item.
   */
  private void shareScreenshot() {
      TakeScreenShot screenshot = new TakeScreenShot(this);
      String screenshotFileName = screenshot.takeScreenShot();

      FileShareHelper fileShareHelper = new FileShareHelper(this);
      fileShareHelper.shareFile(screenshotFileName);
  }

  /**
   * Removes earlier capture files from storageDir that TempFileFilter accepts, so old slices are
   * not shared with new ones.
   */
  private void deleteTempFiles() {
      File dir = new File(storageDir); // Directorio donde guardamos las capturas

      File[] files = dir.listFiles(new TempFileFilter(this));
      // File.listFiles returns null when the directory is missing or is not a directory; nothing
      // is deleted then.
      if (files == null) {
          return;
      }

      for (File file : files) {
          // A file that cannot be deleted is reported on standard error with its path, and the
          // loop goes on with the rest.
          if (!file.delete()) {
              System.err.println(StringDecoder.decode("") + file.getAbsolutePath());
          }
      }
  }

  // Guarda las capturas de pantalla para incluirlas en el PDF
  public void takeScreenshots() {
      // Old captures are cleared first so the shared set holds only this run's slices.
      deleteTempFiles();

      LinearLayout header = (LinearLayout)findViewById(R.id.header);

      TextView myTitleText = (TextView)header.findViewById(R.id.myTitle);
      int titleHeight = myTitleText.getHeight();
      // The usable height is the display height minus the title bar. Each slice covers 86 % of it,
      // so 800 minus a 50 title gives 750 and slices of 645 pixels.
      double windowHeight = getWindowManager().getDefaultDisplay().getHeight() - titleHeight;

      int captureAreaH = (int)Math.round(windowHeight * 0.86);

      ScrollView scrollView = (ScrollView)findViewById(R.id.ScrollView01Value);

      // One slice per full capture height plus one for the remainder: content 2,000 high with
      // 645-pixel slices gives 3 + 1 = 4 slices at offsets 0, 645, 1,290 and 1,935.
      int areaCount = ((scrollView.getChildAt(0).getHeight())/captureAreaH)+1;

      // Every slice is saved under the same random base name, and the slice index passed to
      // TakeScreenShot keeps the parts apart.
      String fileName = randomFileName();

      for (int j=0; j < areaCount; j++) {
          scrollView.scrollTo(0, j*captureAreaH);

          TakeScreenShot screenshot = new TakeScreenShot(this, j);
          screenshot.saveScreenShotTo(fileName);
      }

      // The helper is told how many slices exist so it can gather all of them under the shared
      // name.
      FileShareHelper shareHelper = new FileShareHelper(this, areaCount);
      shareHelper.shareMultipleFiles(fileName);
  }

  /**
   * Styles the share and theme buttons one point below the base text size and scales their heights
   * by heightScale. Both casts need the buttons to sit in TableRows in the layout.
   */
  private void setupButtons() {
      Button btn2 = (Button)findViewById(R.id.BtnShare);

      // The share button gets its icon from ShareIconHelper before the text is styled.
      new ShareIconHelper(this).applyShareIcon(btn2);

      styleText(btn2, baseTextSize-1);
      btn2.setTextColor(Color.WHITE);

      // Accediendo a la capa del botón Compartir
      TableRow.LayoutParams lp2 = (TableRow.LayoutParams)btn2.getLayoutParams();
      lp2.height = (int)Math.round(lp2.height*heightScale);
      btn2.setLayoutParams(lp2);

      // Both listeners receive this activity; the theme button's listener is a separate class from
      // the share button's.
      btn2.setOnClickListener(new ReturnTabClickListener(this));

      Button btn3 = (Button)findViewById(R.id.BtnTheme);
      styleText(btn3, baseTextSize-1 );

      // Accediendo a la capa del botón Tema
      TableRow.LayoutParams lp3 = (TableRow.LayoutParams)btn3.getLayoutParams();
      lp3.height = (int)Math.round(lp3.height*heightScale);
      btn3.setLayoutParams(lp3);

      btn3.setOnClickListener(new ReturnTabClickListener2(this));
  }

	/**
	 * Formats the number with a decoded pattern, splits the text at a decoded separator, keeps the
	 * integer part and at most two fraction digits, then parses the joined text back. Digits
	 * beyond the second are cut off, not rounded, by this method.
	 */
	private double roundTwoDecimals(double parm) {
		String decimal = String.format(StringDecoder.decode(""), Double.valueOf(parm));

		// Separar la parte entera y la decimal
		String[] n1 = splitString(decimal, StringDecoder.decode(""));
		String result;

		// An empty fraction and a one-digit fraction each get decoded filler so the joined text
		// keeps the same layout as the two-digit case.
		if (n1[1].length() == 0) {
		    result = n1[0] + StringDecoder.decode("");
		} else {
		    if (n1[1].length() == 1) {
		        result = n1[0] + StringDecoder.decode("") + n1[1].substring(0, 1) + StringDecoder.decode("");
		    } else {
		        result = n1[0] + StringDecoder.decode("") + n1[1].substring(0, 2);
		    }
		}
	   return  Double.parseDouble(result);
	}

	/*
	 * Muestra el submenú inferior
	 */
	private void showMenuButton(String menuTitle) {
	  MenuBtnItem menuBtn = new MenuBtnItem(this);
	  menuBtn.showSubMenu(menuTitle, 180, StringDecoder.decode(""), subMenu);
	}

    private void applyTextColors() {
        if (colorTheme.equals(StringDecoder.decode(""))) {
            TextView lbNote = (TextView)findViewById(R.id.lbNote);
            lbNote.setTextColor(Color.BLACK);

            indexText.setTextColor(Color.BLACK);
            cumulativeText.setTextColor(Color.BLACK);
            amountText.setTextColor(Color.BLACK);
            deltaText.setTextColor(Color.BLACK);

            try {
                percentText.setTextColor(Color.BLACK);
            } catch (Exception e) {
                // Las tablas sin columna de porcentaje no crean percentText
            }

            currentRow.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
            return;
        }
        TextView lbNote = (TextView)findViewById(R.id.lbNote);
        lbNote.setTextColor(Color.WHITE);
    }

    private void styleText(TextView textView, int fontSize) {
        FontManager fontManager = new FontManager(this);
        fontManager.applyBasicStyle(textView, fontSize, themeKey);
    }

	/**
	 * Splits text on a single-character separator into at most eight pieces and returns them in a
	 * fresh array of eight. Slots after the last piece stay null. Splitting "3.14" on "." gives
	 * "3" and "14".
	 */
	private String[] splitString(String parentStr, String character) {
		String[] result = new String[8];
		int parms = 0;
		int parentLength = parentStr.length();
		result[parms] = "";

		for(int i=0; i < parentLength; i++) {
			// Each one-character slice is compared with the separator, so a separator of more than
			// one character never matches and the whole text ends up in the first slot.
			if (parentStr.substring(i, i + 1).equals(character)) {
				parms++;

				// Finding an eighth separator returns at once, leaving the rest of the text out.
				if (parms > 7) {
				    return result;
				}

				result[parms] = "";
			} else {
				result[parms] += parentStr.substring(i, i + 1);
			}
		}

		return result;
	}

	/**
	 * Builds a name from a decoded prefix and a random number from 65 to 999, since nextInt(935)
	 * returns 0 to 934. Two calls can return the same name.
	 */
	public static String randomFileName() {
        Random rand = new Random();
        int otherInt = rand.nextInt(935) + 65;
        return StringDecoder.decode("") + Integer.toString(otherInt);
	}
}
