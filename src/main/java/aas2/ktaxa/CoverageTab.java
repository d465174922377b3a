/*
 * Builds a scrolling table screen from intent extras, stored preferences and a bundled SQLite
 * database, then lets the user toggle a menu bar and share a screenshot of it. onCreate reads
 * settings and the seven extras into string fields, opens the database, and picks one fill method
 * from a chain of tests on category and variant. The first test that matches wins. Each fill
 * method adds two header rows, then one row per index, with three cells: a row label, a running
 * sum built from quantity, and an amount taken from a cursor column times price and raised to one
 * or more floors. The fields, typefaces and text sizes are shared state, so they must be set
 * before any fill method or applyStyle runs; onDestroy closes the database.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.database.Cursor;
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
import com.app.ui.name.CoverageTabCancelListener;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.TitleStyler;
import com.app.ui.name.ShareIconHelper;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ShareClickListener2;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.FontManager;
import com.app.ui.name.MenuClickListener2;
import com.app.ui.name.ValueResolver;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Implements the gesture listener so that a recognised gesture can toggle the menu bar, the same
 * way the menu key does.
 */
public
  class CoverageTab
    extends Activity
  implements GestureOverlayView.OnGesturePerformedListener
{
  /**
   * The 18 and 16 defaults only hold until onCreate, which sets header to baseTextSize plus 2 and
   * body to baseTextSize. For example, a stored base of 14 gives header 16 and body 14.
   */
  public 
  	int headerTextSize = 18,bodyTextSize = 16,baseTextSize;
    /**
     * onGesturePerformed asks this library to rank predictions for a drawn gesture.
     */
    private
      GestureLibrary gestureLibrary;

    /**
     * Hidden when the screen is built. The back key, the menu key and a gesture toggle it, and
     * back hides it first before it will finish the activity.
     */
    public
      LinearLayout menubar;
    /**
     * Opened by openDatabase during onCreate, queried by every fill method except fillFixedTable,
     * and closed in onDestroy only when opening succeeded.
     */
    private
      SQLiteDatabase database;

    /**
     * loadTypefaces fills these from a five-entry array in the order regular, bold, italic, light,
     * header. Table cells use regularTypeface, and the second header row of fillMultiColumnTable
     * switches to italicTypeface.
     */
    public
    	Typeface regularTypeface,boldTypeface,italicTypeface,lightTypeface,headerTypeface;
    	
    /**
     * loadCodes turns resolved values into firstCode and secondCode with this shifter, so it must
     * exist before loadCodes runs.
     */
    public
    	IndexCharShifter shifter;
    	
    	
    /**
     * The order of steps here matters: codes before the category tests, typefaces before any view
     * is styled, scale and text sizes before setupShareButton, and extras plus database before the
     * fill method runs.
     */
    public
      void onCreate(Bundle bundle) 
      {	
        super.onCreate(bundle);
        
        // The layout must be set before any findViewById call. It supplies the menu bar, menu
        // button, share button, scroll view, tables and note used below.
        setContentView(R.layout.coverage_list);
        
        // Both helpers are created before loadCodes, which dereferences them.
        shifter= new IndexCharShifter();
        resolver = new ValueResolver();
        
        // firstCode and secondCode must be set before the dispatch below, which compares category
        // against them.
        loadCodes();
        
        loadTypefaces();
        
        PreferenceStore settingsStore= new PreferenceStore(this);
        // scale is parsed as a double and later multiplies the share button height. A stored value
        // that is not a number throws NumberFormatException and stops onCreate.
        this.scale= Double.parseDouble(settingsStore.getValue(StringDecoder.decodeSimple("")));
        // This integer base drives every text size: header is base plus 2, body is base, and the
        // share button is base minus 1.
        this.baseTextSize= Integer.parseInt(settingsStore.getValue(StringDecoder.decodeSimple("")));
        
        this.headerTextSize= this.baseTextSize + 2;
        this.bodyTextSize= this.baseTextSize;
        
        
        this.colorScheme=settingsStore.getValue(StringDecoder.decodeSimple(""));  

        // The menu bar starts hidden. Only the keys in onKeyDown and the gesture handler bring it
        // back.
        menubar = (LinearLayout)findViewById(R.id.menubar);
        menubar.setVisibility(View.GONE);
        
        Button menuButton= (Button) findViewById(R.id.BtnMenuOption);
        menuButton.setTypeface(this.regularTypeface);       
        menuButton.setTextColor(Color.GRAY);
        // The listener receives this activity, which gives it access to the public fields and
        // methods here.
        menuButton.setOnClickListener(new MenuClickListener2(this));	


        // Runs after scale and baseTextSize are known, because it uses both for the share button.
        setupShareButton();

        // Each extra is read by a decoded key and kept as a string. Numbers are parsed only inside
        // the fill methods, so a bad value fails there rather than here.
        Bundle extras = getIntent().getExtras();
        this.price = extras.getString(StringDecoder.decodeSimple(""));
        this.quantity = extras.getString(StringDecoder.decodeSimple(""));
        this.category = extras.getString(StringDecoder.decodeSimple(""));
        this.period = extras.getString(StringDecoder.decodeSimple(""));
        this.offset = extras.getString(StringDecoder.decodeSimple(""));
        this.unit = extras.getString(StringDecoder.decodeSimple(""));       
        this.variant = extras.getString(StringDecoder.decodeSimple(""));  
        
        // The database must be open before the branch below, because each fill method except
        // fillFixedTable queries it immediately.
        this.openDatabase();
        showTitle(StringDecoder.decodeSimple(""));


        
        // Tests run top to bottom and only the first match fills the table. A category matching
        // several tests gets the earliest one, and if none matches, no rows are added.
        if ( this.category.equals(StringDecoder.decodeSimple("")))
        { 
        this.fillDefaultTable();
        }
        
        else  if ( this.category.equals(StringDecoder.decodeSimple("")))
        { 
        this.fillThreeQueryTable();
        }
                              
        else  if ( this.category.equals(StringDecoder.decodeSimple("")))
        { 
        this.fillFixedTable();
        }

        else  if ( this.category.equals(StringDecoder.decodeSimple("")))
        { 
        this.fillCategoryTable();
        }  
        
        else  if (this.category.substring(0, 2).equals(StringDecoder.decodeSimple("")))
        { 
        // This test compares only the first two characters, so a category shorter than two
        // characters that reaches it throws StringIndexOutOfBoundsException.
        this.fillStandardTable();
        }
        
        else if(this.category.equals(this.firstCode))
	      	{
          // firstCode comes from loadCodes. The same fillSelectedTable is reached again further
          // down for secondCode, with different row counts inside.
          this.fillSelectedTable();
          }
        
        else if(this.category.equals(StringDecoder.decodeSimple("")) && this.variant.equals(""))
      	  { 
          // Chosen only when variant also equals the literal in the test. The same category with
          // another variant falls through to later tests.
          this.fillTierTable();
          }	
        
        else  if (this.category.equals(this.secondCode)||this.category.equals(
              StringDecoder.decodeSimple("")))
      	 { 
        this.fillSelectedTable();
        }	
    
        else if(this.category.equals(StringDecoder.decodeSimple("")) &&
           this.variant.equals(""))
      		 { 
        // fillAltTierTable pairs a category with a variant test, like fillTierTable, but uses its
        // own percentage schedule.
        this.fillAltTierTable();
        }	
        
        else if(this.category.equals(StringDecoder.decodeSimple(""))
            || this.category.equals(StringDecoder.decodeSimple(""))
            || this.category.equals(StringDecoder.decodeSimple(""))
            || (this.category.equals(StringDecoder.decodeSimple(""))
            && this.variant.equals(StringDecoder.decodeSimple("")))
            || (this.category.equals(StringDecoder.decodeSimple("")) 
            && this.variant.equals(StringDecoder.decodeSimple(""))))
      		{ 
       // This branch replaces the whole content view. The menu bar, menu button listener and share
       // button found earlier belong to the discarded layout, so they are looked up and wired
       // again before the five-column table is filled.
       setContentView(R.layout.return_list);	
       menubar = (LinearLayout)findViewById(R.id.menubar);
       menubar.setVisibility(View.GONE);
       findViewById(R.id.BtnMenuOption).setOnClickListener(new MenuClickListener2(this));
       setupShareButton();
       this.fillMultiColumnTable();
        }
     
      }

    /**
     * Closes the database opened in onCreate. The null check covers the case where opening threw
     * before the field was set.
     */
    @Override
    protected void onDestroy()
    {
      if (database != null)
      {
        database.close();
      }
      super.onDestroy();
    }
    
      /**
       * recognize returns predictions best first, so only the top one is examined, and only when
       * its score exceeds 1.0.
       */
      public
      void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) 
      {
        ArrayList<Prediction> predicts= gestureLibrary.recognize(gesture); 
        if (predicts.size() > 0)
        {
         Prediction prediction = predicts.get(0);
         if (prediction.score > 1.0) 
         {
           prediction.name.equals(StringDecoder.decodeSimple(""));
           
          // The matching gesture flips the menu bar between GONE and VISIBLE, the same toggle as
          // the menu key.
          if(prediction.name.equals(StringDecoder.decodeSimple("")))
          { 
           if(this.menubar.getVisibility()==View.GONE)
           {
          this.menubar.setVisibility(View.VISIBLE);
           }
           
           else
           { 
          this.menubar.setVisibility(View.GONE);	
           }	
           
          }  
           
          if(prediction.name.equals(StringDecoder.decodeSimple("")))
          { 
        	  
          }  
        
       }
      }	
	}
    
      /**
       * Reads a font name from preferences and asks CustomFont for typefaces. The returned array
       * must have at least five entries, since indices 0 to 4 are read. This local font name is
       * separate from the fontName field that applyStyle and showTitle use.
       */
      private
      void loadTypefaces() 
      {
          CustomFont fontLoader= new CustomFont(this); 
          
          PreferenceStore settingsStore= new PreferenceStore(this);
          String fontName= settingsStore.getValue(StringDecoder.decodeSimple(""));
          
          Typeface[] typefaces= fontLoader.loadTypefaces(fontName);
          
          this.regularTypeface= typefaces[0];
          this.boldTypeface= typefaces[1];
          this.italicTypeface= typefaces[2];
          this.lightTypeface= typefaces[3];
          this.headerTypeface= typefaces[4];
      
      }
      	
      /**
       * Inflates the capture-and-share menu whose item ids onOptionsItemSelected handles.
       */
      public 
      boolean onCreateOptionsMenu(Menu menu) 
      {
      getMenuInflater().inflate(R.menu.capture_share_menu, menu);
      return true;
      }
        
      public void onConfigurationChanged(Configuration config) {
		      super.onConfigurationChanged(config);
		}
      

	 
    /**
     * Back hides a visible menu bar and otherwise finishes the activity. Menu toggles the bar.
     * Both return true so the system does no further handling, and any other key goes to the
     * superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    if (keyCode == KeyEvent.KEYCODE_BACK) { 
    if (menubar.getVisibility() == View.VISIBLE)
    { 
 	   menubar.setVisibility(View.GONE);
    }
    
    else {
      finish();
    }
    
    return true;
    }
    
    else if (keyCode == KeyEvent.KEYCODE_MENU) { 
    if (menubar.getVisibility() == View.GONE)
    { 
   	  menubar.setVisibility(View.VISIBLE);
    } 
    
    else
    { 
    	 menubar.setVisibility(View.GONE);
    }
    
    return true;
    } 
   
   return super.onKeyDown(keyCode, event);
    }
  
    /**
     * CapShare takes a screenshot and hands its file path to FileShareHelper. Config_ does nothing
     * but still returns true.
     */
    public 
    boolean onOptionsItemSelected(MenuItem item) 
    {
    switch (item.getItemId()) 
    {
    case R.id.CapShare:
    {
    TakeScreenShot screenShooter= new TakeScreenShot(this);
    String filePath=screenShooter.takeScreenShot();
    new FileShareHelper(this).shareFile(filePath);
    break;
    }
    
    case R.id.Config_: 
    { 
    break;
    }
    
    // The Config_ id is handled by its own case, so this comparison is false here, which tells the
    // system the item was not consumed.
    default: return item.getItemId() == R.id.Config_;
    }
    
     return true;    
    }
      
    /**
     * A static entry point that forwards to the instance method captureAndShare on the given
     * activity.
     */
    public
    static void CaptureAndShare(CoverageTab coverageList) 
    {
     (coverageList).captureAndShare();
    }

    /**
     * Three-column table. The selected fourth column is a decoded prefix joined with offset, so
     * offset chooses which database column supplies values. The row filter joins category and
     * period.
     */
    private
      void fillStandardTable()
    {
      
      ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
      mainScrollView.setVerticalScrollBarEnabled(false);
      
      TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
      
      TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);
      String searchOffset=StringDecoder.decodeSimple("")+this.offset;
      String searchPeriod= StringDecoder.decodeSimple("")+this.category+StringDecoder.decodeSimple("")+this.period+StringDecoder.decodeSimple("");
     
      String[] columns= {StringDecoder.decodeSimple(""),
    	       StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),searchOffset};
      
      
      // Cursor column 3 is the offset-dependent column. Rows are read from position 1 onward, so
      // the result needs at least one row more than the number of rows drawn.
      Cursor c = this.database.query(StringDecoder.decodeSimple(""), columns, searchPeriod, null, null, null, StringDecoder.decodeSimple("")); 
      c.moveToFirst();

    // Two header rows, i equal to 0 and 1, each with three decoded labels at the header size. The
    // data loop below then appends after them.
    for (int i=0; i<=1;i++) 
    {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
      
      if(i==0)
    	{ 	  
      monthLabel.setText(StringDecoder.decodeSimple(""));
      taxableLabel.setText(StringDecoder.decodeSimple(""));
      taxCountLabel.setText(StringDecoder.decodeSimple(""));
      
      applyStyle(monthLabel, headerTextSize);
      applyStyle(taxableLabel, headerTextSize);
      applyStyle(taxCountLabel, headerTextSize);
    	}
      
      if(i==1)
     	{ 	  
       monthLabel.setText(StringDecoder.decodeSimple(""));
       taxableLabel.setText(StringDecoder.decodeSimple(""));
       taxCountLabel.setText(StringDecoder.decodeSimple(""));	
       
       applyStyle(monthLabel, headerTextSize);
       applyStyle(taxableLabel, headerTextSize);
       applyStyle(taxCountLabel, headerTextSize);   
     	}
    
      row.addView(monthLabel);                       
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
    
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(Gravity.LEFT);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);   
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      taxCountLabel.setTextColor(Color.WHITE);
      
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }
    // num is the running sum shown in the second column. subTotal is recomputed for every row.
    double subTotal,total,num=0.0;
     
    // Scales quantity by unit: times 2, times 12, or unchanged. For example, quantity 1500 with
    // the times 12 unit gives a per-row total of 18000.
    if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 2.0);	
    }
    
    else if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 12.0);	
    }
    
    else { 
    total= Math.round(Double.parseDouble(this.quantity));
    }
    
    // k is how many rows add to the running sum: 10 for one category, or 55, 60 or 65 minus offset
    // for others, and 0 otherwise. For example, offset 30 with the 60 branch gives k equal to 30.
    int k;
    
    if(this.category.equals(StringDecoder.decodeSimple("")))
    { 
    k= 10;	
    }
    else if(this.category.equals(StringDecoder.decodeSimple("")))
    { 
    k= 55 - Integer.parseInt(this.offset);	
    }
    
    else if(this.category.equals(StringDecoder.decodeSimple("")))
    { 
    k= 60 - Integer.parseInt(this.offset);	
    }
    
   else if(this.category.equals(StringDecoder.decodeSimple("")))
    { 
    k= 65 - Integer.parseInt(this.offset);	
    }
   else{ 
  k= 0;	
   }	
   
   // j is the number of data rows drawn. It equals k except for one category, which draws 60 minus
   // offset rows. If j is zero or negative, no data rows appear.
   int j= k;
   if(this.category.equals(StringDecoder.decodeSimple("")))
   { 
   j= 60 - Integer.parseInt(this.offset);	
   }  
    
    // Row i shows label i plus 1, so the first data row is labelled 1.
    for (int i=0; i<j; i++)
    {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
           
      StringDecoder.decodeSimple("");
      monthLabel.setText(StringDecoder.decodeSimple("") + Integer.toString(i + 1)); 
  
      // Rows past k show the sum frozen at its last value. The two branches differ only in whether
      // total was added first.
      if(i<k)
      { 
      num+= total;
      taxableLabel.setText(formatNumber(Math.round(num)) +StringDecoder.decodeSimple(""));
      }
      
      else {
      taxableLabel.setText(formatNumber(Math.round(num)) +StringDecoder.decodeSimple(""));
      }
     
      // Reads position i plus 1, unlike the other fill methods, which read position i.
      c.moveToPosition(i+1);
      // The column value times price divided by 1000, rounded. For example, 1050 times 100000
      // divided by 1000 gives 105000.
      subTotal= Math.round((c.getDouble(3)) * Double.parseDouble(this.price) / 1000.0);
      
      // Two floors follow: never below price, and never below 1.1 times the running sum. With a
      // sum of 54000, the second floor is 59400, which leaves 105000 unchanged.
      if (Double.parseDouble(this.price) > subTotal){ 
      subTotal= Double.parseDouble(this.price);
      }
     
      if ((num * 1.1) > subTotal){ 
      subTotal= num*1.1;
      }
     
      taxCountLabel.setText(formatNumber(subTotal) +StringDecoder.decodeSimple(""));
 
      row.addView(monthLabel);
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
      
      dataTable.setStretchAllColumns(true);
      
      applyStyle(monthLabel, bodyTextSize);
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(4);
    
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);
      applyStyle(taxableLabel, bodyTextSize);
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      
      applyStyle(taxCountLabel, bodyTextSize);      
      taxCountLabel.setTextColor(Color.WHITE);
    
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}
   
    // The note line is hidden for this table. Only fillThreeQueryTable fills it with text.
    TextView note= (TextView)findViewById(R.id.lbNote);
    note.setVisibility(View.GONE);
 
    }

    /**
     * Three-column table with ten data rows, whatever the offset. Here offset goes into the row
     * filter together with category and period, not into the column list.
     */
    private 
    void fillDefaultTable()
    {
      ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
      mainScrollView.setVerticalScrollBarEnabled(false);
      
      TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
      
      TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);
    
      String[] columns= {StringDecoder.decodeSimple(""),
         StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),            
         StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("")};
      
      // Five decoded columns are selected, and value index 4, the last one, is used below.
      Cursor c = this.database.query(StringDecoder.decodeSimple(""), columns,
           StringDecoder.decodeSimple("")+this.category+StringDecoder.decodeSimple("")+this.offset+StringDecoder.decodeSimple("")+this.period+StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
      
      c.moveToFirst();
 
    for (int i=0; i<=1;i++) 
    {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
      
      if(i==0)
    	{ 	  
      monthLabel.setText(StringDecoder.decodeSimple(""));
      taxableLabel.setText(StringDecoder.decodeSimple(""));
      taxCountLabel.setText(StringDecoder.decodeSimple(""));
      
      applyStyle(monthLabel, headerTextSize);
      applyStyle(taxableLabel, headerTextSize);
      applyStyle(taxCountLabel, headerTextSize);
    	}
      if(i==1)
     	{ 	  
       monthLabel.setText(StringDecoder.decodeSimple(""));
       taxableLabel.setText(StringDecoder.decodeSimple(""));
       taxCountLabel.setText(StringDecoder.decodeSimple(""));	
       
       applyStyle(monthLabel, headerTextSize);
       applyStyle(taxableLabel, headerTextSize);
       applyStyle(taxCountLabel, headerTextSize);      }
    
      row.addView(monthLabel);                       
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
    
      monthLabel.setTextColor(Color.WHITE);				
      monthLabel.setGravity(Gravity.LEFT);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);
      
   
      taxCountLabel.setGravity(Gravity.RIGHT);
      taxCountLabel.setTextColor(Color.WHITE);
      
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }
        
    // taxAmount starts at zero and grows only during the first six rows.
    double taxAmount=0.0;
    double total;
    
    // Divides quantity by 0.52 or 0.09 depending on unit, or keeps it as is. For example, 5200
    // divided by 0.52 gives 10000 per accumulating row.
    if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) / 0.52);	
    }
    
    else if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) / 0.09);	
    }
    
    else { 
    total= Math.round(Double.parseDouble(this.quantity));
    }

    // Ten data rows are drawn, and rows 0 through 5 add total, so six rows grow the sum and the
    // last four repeat it.
    for (int i=0; i<10; i++)
    {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
           
      StringDecoder.decodeSimple("");
      monthLabel.setText(StringDecoder.decodeSimple("")+ Integer.toString(i + 1)); 
   
      if(i<6)
      { 
      taxAmount+= total;
      taxableLabel.setText(formatNumber(Math.round(taxAmount))+StringDecoder.decodeSimple(""));
      }
      
      else
      {
      taxableLabel.setText(formatNumber(Math.round(taxAmount))+StringDecoder.decodeSimple(""));
      }
      
      // Reads position i, so the result must have at least ten rows.
      c.moveToPosition(i);
      // Divides by 100000 rather than 1000. For example, 12000 times 500000 divided by 100000
      // gives 60000.
      double subTotal= Math.round((c.getDouble(4)) * Double.parseDouble(this.price) / 100000.0); 
    
      if(Double.parseDouble(this.price)>subTotal)
      {
      subTotal= Double.parseDouble(this.price);
      }
     
      // The floor is the running sum itself, with no 1.1 factor, after the price floor.
      if(taxAmount>subTotal)
      {
      subTotal=taxAmount;
      }
   
      taxCountLabel.setText(formatNumber(subTotal) +StringDecoder.decodeSimple(""));
      
      row.addView(monthLabel);
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
    
      dataTable.setStretchAllColumns(true);
      
      applyStyle(monthLabel, bodyTextSize);
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(4);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);
      applyStyle(taxableLabel, bodyTextSize);
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      applyStyle(taxCountLabel, bodyTextSize);
      taxCountLabel.setTextColor(Color.WHITE);
      
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    
      }
    
    TextView note= (TextView)findViewById(R.id.lbNote);
    note.setVisibility(View.GONE);
       
     }
  
    /**
     * Five-column table, reached only from the last onCreate branch after the layout swap. Cells
     * are label, running sum, amount, amount minus sum, and that difference as a percent of the
     * sum.
     */
    private
  void fillMultiColumnTable()
  {
      ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
      mainScrollView.setVerticalScrollBarEnabled(false);
      
      TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);
      
      // Sets the title again with its own decoded text, replacing the one shown in onCreate.
      showTitle(StringDecoder.decodeSimple(""));
      
      String searchOffset=StringDecoder.decodeSimple("")+this.offset;
     
      String[] columns;   
      
      Cursor c;
      
      // Two categories read from one decoded table and column set; all others use a second set.
      // Both filter on category and period.
      if(this.category.equals(StringDecoder.decodeSimple("")) || this.category.equals(StringDecoder.decodeSimple("")))   
      { 
       
       columns= new String[]{StringDecoder.decodeSimple(""),
           StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),searchOffset};
      
       
       c = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+this.category+StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
 
      
      }
      
      else
      {
      columns= new String[]{StringDecoder.decodeSimple(""),
      StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),searchOffset};
     
      c = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+this.category+StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
  
      }
   
      c.moveToFirst();

    // Two header rows of five cells each. The second row ends in italics.
    for (int i=0; i<=1; i++) 
    {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
      
      TextView taxIncrementLabel = new TextView(this);
      taxIncrementLabel.setTypeface(regularTypeface);
      
      TextView taxPercentLabel= new TextView(this);
      taxPercentLabel.setTypeface(regularTypeface);
      
      
      if(i==0)
    	{ 	
      monthLabel.setText(StringDecoder.decodeSimple(""));
      taxableLabel.setText(StringDecoder.decodeSimple(""));
      taxCountLabel.setText(StringDecoder.decodeSimple(""));
      taxIncrementLabel.setText(StringDecoder.decodeSimple(""));
      taxPercentLabel.setText(StringDecoder.decodeSimple(""));
      
      applyStyle(monthLabel, headerTextSize);
      applyStyle(taxableLabel, headerTextSize);
      applyStyle(taxCountLabel, headerTextSize);
      applyStyle(taxIncrementLabel, headerTextSize);
      applyStyle(taxPercentLabel, headerTextSize);
      
    	}
      
      if(i==1)
    	{ 
      monthLabel.setText(StringDecoder.decodeSimple(""));
      taxableLabel.setText(StringDecoder.decodeSimple(""));
      taxCountLabel.setText(StringDecoder.decodeSimple(""));
      taxIncrementLabel.setText(StringDecoder.decodeSimple(""));  
      taxPercentLabel.setText(StringDecoder.decodeSimple(""));
      
      applyStyle(monthLabel, headerTextSize);
      applyStyle(taxableLabel, headerTextSize);
      applyStyle(taxCountLabel, headerTextSize);
      applyStyle(taxIncrementLabel, headerTextSize);
      applyStyle(taxPercentLabel, headerTextSize);
     	
      // The italic face is set after applyStyle, so it is the last typeface applied to the second
      // header row.
      monthLabel.setTypeface(italicTypeface);
      taxableLabel.setTypeface(italicTypeface);
      taxCountLabel.setTypeface(italicTypeface);
      taxIncrementLabel.setTypeface(italicTypeface);
      taxPercentLabel.setTypeface(italicTypeface);
      }
      
      row.addView(monthLabel);                       
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
      row.addView(taxIncrementLabel);
      row.addView(taxPercentLabel);
    
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(Gravity.LEFT);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);   
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      taxCountLabel.setTextColor(Color.WHITE);
      
      taxIncrementLabel.setGravity(Gravity.RIGHT);
      taxIncrementLabel.setTextColor(Color.WHITE);
      
      taxPercentLabel.setGravity(Gravity.RIGHT);
      taxPercentLabel.setTextColor(Color.WHITE);
      
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }
    double amount,total,num=0.0;
  
    if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 2.0);	
    }
    
    else if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 12.0);	
    }
    
    else { 
    total= Math.round(Double.parseDouble(this.quantity));
    }
 
    
    // k rows add to the sum: 10, 85 minus offset, 4, or 5 by category. For example, offset 40 in
    // the second branch gives k equal to 45.
    int k;
    if(this.category.equals(StringDecoder.decodeSimple("")))
    { 
    k= 10;	
    }
  
    else if(this.category.equals(StringDecoder.decodeSimple("")))
    { 
    k= 85 - Integer.parseInt(this.offset);	
    }
    
   else if(this.category.equals(StringDecoder.decodeSimple("")) || this.category.equals(StringDecoder.decodeSimple("")))
    { 
    k= 4;	
    }
    
   else{ 
    k= 5;	
   }	
   
   // j rows are drawn: 85 minus offset, or 99 minus offset for two categories. With offset 40 that
   // gives 45 or 59 rows.
   int j= 85 - Integer.parseInt(this.offset);
   if(this.category.equals(StringDecoder.decodeSimple("")) || this.category.equals(StringDecoder.decodeSimple("")))
   { 
	  j= 99 - Integer.parseInt(this.offset); 
   }
   
    for (int i=0; i<j; i++)
     {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
      
      TextView taxIncrementLabel = new TextView(this);
      taxIncrementLabel.setTypeface(regularTypeface);
      
      TextView taxPercentLabel = new TextView(this);
      taxPercentLabel.setTypeface(regularTypeface);
      
      StringDecoder.decodeSimple("");
      monthLabel.setText(StringDecoder.decodeSimple("") + Integer.toString(i + 1)); 
  
      if(i<k)
      { 
      num+= total;
      taxableLabel.setText(formatNumber(Math.round(num)) +StringDecoder.decodeSimple(""));
         
      }
      
      else
      {
      taxableLabel.setText(formatNumber(Math.round(num)) +StringDecoder.decodeSimple(""));
     
      }
     
      // Reads position i, so the cursor needs at least j rows.
      c.moveToPosition(i);
     
      // amount has no floor here, unlike the three-column tables. It is shown exactly as computed
      // from column 3 and price.
      amount= Math.round((c.getDouble(3)) * Double.parseDouble(this.price) / 1000.0);
     
      taxCountLabel.setText(formatNumber(amount) +StringDecoder.decodeSimple(""));
      
      // The difference is amount minus the running sum. A negative difference replaces the text
      // with a decoded placeholder.
      taxIncrementLabel.setText(formatNumber(amount - num)+StringDecoder.decodeSimple(""));
      if((amount - num)<0)
      {
      taxIncrementLabel.setText(StringDecoder.decodeSimple(""));	
      }
     
      double taxIncrement= (amount - num);
      double taxCumulative= num;
      // Percent growth over the sum, rounded to hundredths. For example, amount 120000 against sum
      // 100000 gives 20.0. A sum of zero makes this double division produce infinity or NaN
      // instead of throwing.
      double taxRate= roundToHundredths((taxIncrement * 100.0) / taxCumulative);
   
      taxPercentLabel.setText(formatNumber(taxRate)+StringDecoder.decodeSimple(""));
      
      // A negative rate replaces the text with a decoded placeholder. NaN fails this test and is
      // shown as formatted.
      if(taxRate<0)
      {
      taxPercentLabel.setText(StringDecoder.decodeSimple(""));	
      }
      
      row.addView(monthLabel);
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
      row.addView(taxIncrementLabel);
      row.addView(taxPercentLabel);
    
      dataTable.setStretchAllColumns(true);
      
      applyStyle(monthLabel, bodyTextSize);
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(4);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);
      applyStyle(taxableLabel, bodyTextSize);
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      
      applyStyle(taxCountLabel, bodyTextSize);      
      taxCountLabel.setTextColor(Color.WHITE);
      
      applyStyle(taxIncrementLabel, bodyTextSize);
      taxIncrementLabel.setGravity(Gravity.RIGHT);
      taxIncrementLabel.setTextColor(Color.WHITE);
      
      applyStyle(taxPercentLabel, bodyTextSize);
      taxPercentLabel.setGravity(Gravity.RIGHT);
      taxPercentLabel.setTextColor(Color.WHITE);
        
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	   
      }
   
    TextView note= (TextView)findViewById(R.id.lbNote);
    note.setVisibility(View.GONE);
     
     }
  
    /**
     * Three-column table with 99 minus offset data rows. Only the first four rows add to the sum,
     * and each amount is raised to a row-dependent multiple of price.
     */
    private
   void fillTierTable()
    {
    
      ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
      mainScrollView.setVerticalScrollBarEnabled(false);
      
      TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);
      
      String searchOffset=StringDecoder.decodeSimple("")+this.offset;
    
      String[] columns= {StringDecoder.decodeSimple(""),
    	        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),searchOffset};
     
      
      // The filter joins category and period. Offset enters only through the selected column name.
      Cursor c = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+this.category+StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
   
      c.moveToFirst();

    for (int i=0; i<=1; i++) 
    {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
      
      if(i==0)
    	{ 	  
      monthLabel.setText(StringDecoder.decodeSimple(""));
      taxableLabel.setText(StringDecoder.decodeSimple(""));
      taxCountLabel.setText(StringDecoder.decodeSimple(""));
      
      applyStyle(monthLabel, headerTextSize);
      applyStyle(taxableLabel, headerTextSize);
      applyStyle(taxCountLabel, headerTextSize);
    	}
      
      if(i==1)
     	{ 	  
       monthLabel.setText(StringDecoder.decodeSimple(""));
       taxableLabel.setText(StringDecoder.decodeSimple(""));
       taxCountLabel.setText(StringDecoder.decodeSimple(""));
       
       applyStyle(monthLabel, headerTextSize);
       applyStyle(taxableLabel, headerTextSize);
       applyStyle(taxCountLabel, headerTextSize);      
     	}
    
      row.addView(monthLabel);                       
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
    
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(Gravity.LEFT);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);   
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      taxCountLabel.setTextColor(Color.WHITE);
      
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }
    
    // num grows during rows 0 to 3 and then stays fixed.
    double subTotal,total,num=0.0;
   
    if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 2.0);	
    }
    
    else if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 12.0);	
    }
    
    else { 
    total= Math.round(Double.parseDouble(this.quantity));
    }
    
    
    // For example, offset 35 gives 64 data rows, so the cursor must hold at least 64 rows.
    int j= 99 - Integer.parseInt(this.offset);
    for (int i=0; i<j; i++)
    {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
              
      StringDecoder.decodeSimple("");
      monthLabel.setText(StringDecoder.decodeSimple("") + Integer.toString(i + 1)); 
      if(i<4)
      { 
      num+= total;
     
      taxableLabel.setText(formatNumber(Math.round(num))+StringDecoder.decodeSimple(""));
      }
      
      else
      {
      taxableLabel.setText(formatNumber(Math.round(num))+StringDecoder.decodeSimple(""));
      }
     
      c.moveToPosition(i);
      // First floor is price itself, then the percentage floor below.
      subTotal= Math.round((c.getDouble(3)) * Double.parseDouble(this.price) / 1000.0); 
      if (Double.parseDouble(this.price) > subTotal){ 
      subTotal= Double.parseDouble(this.price);
      }
   
      // minimum amount as a percentage of the price, by row
      double percent=0.0;
      if (i ==0) {percent= 110.0;}
      if (i==1) {percent= 220.0;}
      if (i==2) {percent= 360;}
      if (i==3) {percent= 480;}
      // Index bands run 4 to 9, 10 to 19, 20 to 29, and 30 up. For example, price 100000 at i
      // equal to 12 gives a floor of 550000.
      if (i>=4 && i<=9) {percent= 500.0;}
      if (i>=10 && i<=19) {percent= 550.0;}
      if (i>=20 && i<=29) {percent= 650.0;}
      if (i>=30 ) {percent= 800.0;}
      
      // Unlike the other tables, the running sum is not a floor here; only price and the
      // percentage set the minimum.
      if (((Double.parseDouble(this.price)) * percent / 100) > subTotal)
      {
      subTotal= (Double.parseDouble(this.price)) * percent / 100;	  
      }
      
      
      
      taxCountLabel.setText(formatNumber(subTotal) +StringDecoder.decodeSimple(""));
      row.addView(monthLabel);
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
      
      dataTable.setStretchAllColumns(true);
      
      applyStyle(monthLabel, bodyTextSize);
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(4);
    
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);
      applyStyle(taxableLabel, bodyTextSize);
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      applyStyle(taxCountLabel, bodyTextSize);
      taxCountLabel.setTextColor(Color.WHITE);
   
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    
      }
    TextView note= (TextView)findViewById(R.id.lbNote);
    note.setVisibility(View.GONE);
    
     }

    /**
     * Same layout and sum rules as fillTierTable but with a lower schedule from row 2 on: 345,
     * 460, 480, 520, 600 and 700 percent.
     */
    private
   void fillAltTierTable()
    {
    
      ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
      mainScrollView.setVerticalScrollBarEnabled(false);
      
      TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
      
      TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);
      
      String searchOffset=StringDecoder.decodeSimple("")+this.offset;
    
      String[] columns= {StringDecoder.decodeSimple(""),
    	        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),searchOffset};
      
      // The filter is built from category and period only, with offset entering as a selected
      // column.
      Cursor c = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+this.category+StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
   
      c.moveToFirst();

    for (int i=0; i<=1; i++) 
    {
      TableRow row = new TableRow(this);
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
      
      if(i==0)
    	{ 	  
      monthLabel.setText(StringDecoder.decodeSimple(""));
      taxableLabel.setText(StringDecoder.decodeSimple(""));
      taxCountLabel.setText(StringDecoder.decodeSimple(""));
      
      applyStyle(monthLabel, headerTextSize);
      applyStyle(taxableLabel, headerTextSize);
      applyStyle(taxCountLabel, headerTextSize);
    	}
      
      if(i==1)
     	{ 	  
       monthLabel.setText(StringDecoder.decodeSimple(""));
       taxableLabel.setText(StringDecoder.decodeSimple(""));
       taxCountLabel.setText(StringDecoder.decodeSimple(""));
       	
       applyStyle(monthLabel, headerTextSize);
       applyStyle(taxableLabel, headerTextSize);
       applyStyle(taxCountLabel, headerTextSize);      
     	}
    
      row.addView(monthLabel);                       
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
    
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(Gravity.LEFT);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);   
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      taxCountLabel.setTextColor(Color.WHITE);
      
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }
   
    double subTotal,total,num=0.0;
   
    if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 2.0);	
    }
    
    else if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 12.0);	
    }
    
    else { 
    total= Math.round(Double.parseDouble(this.quantity));
    }
    
    // Row count matches fillTierTable: 99 minus offset.
    int j= 99 - Integer.parseInt(this.offset);
    for (int i=0; i<j; i++)
    {
      TableRow row = new TableRow(this);	
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
      
      StringDecoder.decodeSimple("");
      monthLabel.setText(StringDecoder.decodeSimple("") + Integer.toString(i + 1)); 
  
      if(i<4)
      { 
      num+= total;
      taxableLabel.setText(formatNumber(Math.round(num))+StringDecoder.decodeSimple(""));
      }
      
      else {
      taxableLabel.setText(formatNumber(Math.round(num))+StringDecoder.decodeSimple(""));
      }
      c.moveToPosition(i);
     
      // The value from column 3 times price over 1000, rounded, then floored at price.
      subTotal= Math.round((c.getDouble(3)) * Double.parseDouble(this.price) / 1000.0); 
     
      if (Double.parseDouble(this.price) > subTotal)
      {
      subTotal= Double.parseDouble(this.price);
      }
    
      // minimum amount as a percentage of the price, by row
      double tierRate=0.0;
      if (i ==0) {tierRate= 110.0;}
      if (i==1) {tierRate= 220.0;}
      if (i==2) {tierRate= 345;}
      if (i==3) {tierRate= 460;}
      if (i>=4 && i<=9) {tierRate= 480.0;}
      if (i>=10 && i<=19) {tierRate= 520.0;}
      if (i>=20 && i<=29) {tierRate= 600.0;}
      if (i>=30 ) {tierRate= 700.0;}
      
      // For example, price 100000 at i equal to 25 gives 600 percent, a floor of 600000. Rows 0
      // and 1 use the same 110 and 220 as fillTierTable.
      double tierPrice= (Double.parseDouble(this.price)) * tierRate / 100;	
      if (tierPrice > subTotal)
      {
     subTotal= (Double.parseDouble(this.price)) * tierRate / 100;	  
      }
     
      taxCountLabel.setText(formatNumber(subTotal) +StringDecoder.decodeSimple(""));
      row.addView(monthLabel);
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
      
      dataTable.setStretchAllColumns(true);
      
      applyStyle(monthLabel, bodyTextSize);
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(4);
     
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);
      applyStyle(taxableLabel, bodyTextSize);
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      applyStyle(taxCountLabel, bodyTextSize);
      taxCountLabel.setTextColor(Color.WHITE);
   
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    
      }
    TextView note= (TextView)findViewById(R.id.lbNote);
    note.setVisibility(View.GONE);
      }

   /**
    * Combines three cursors, one per decoded table, with the same column list. The filter depends
    * only on period, not category. Draws ten data rows, and is the only table that shows the note
    * line.
    */
   private
   void fillThreeQueryTable()
  {
      ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
      mainScrollView.setVerticalScrollBarEnabled(false);
      
      TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
      TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);
      
      String searchOffset=StringDecoder.decodeSimple("")+this.offset;
    
      String[] columns= {StringDecoder.decodeSimple(""),
    	        StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),searchOffset};
      
      // Each of the three cursors is read at the same position, so all three results must hold at
      // least ten rows in matching order.
      Cursor c = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
    
      Cursor d = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
      Cursor e = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
   
      c.moveToFirst();
      d.moveToFirst();
      e.moveToFirst();
     
      for (int i=0; i<=1;i++)
      {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
      
      if(i==0)
    	{ 	  
      monthLabel.setText(StringDecoder.decodeSimple(""));
      taxableLabel.setText(StringDecoder.decodeSimple(""));
      taxCountLabel.setText(StringDecoder.decodeSimple(""));
      
      applyStyle(monthLabel, headerTextSize);
      applyStyle(taxableLabel, headerTextSize);
      applyStyle(taxCountLabel, headerTextSize);
    	}
      
      if(i==1)
     	{ 	  
       monthLabel.setText(StringDecoder.decodeSimple(""));
       taxableLabel.setText(StringDecoder.decodeSimple(""));
       taxCountLabel.setText(StringDecoder.decodeSimple(""));	
   
       applyStyle(monthLabel, headerTextSize);
       applyStyle(taxableLabel, headerTextSize);
       applyStyle(taxCountLabel, headerTextSize); 
     	}
    
      row.addView(monthLabel);                       
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
    
      monthLabel.setTextColor(Color.WHITE);				
      monthLabel.setGravity(Gravity.LEFT);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      taxCountLabel.setTextColor(Color.WHITE);
      
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }

      // taxAmount grows during the first six rows, as in fillDefaultTable.
      double taxAmount=0.0;
      double total;
    
      // The same 0.52 and 0.09 divisors as fillDefaultTable. For example, 900 divided by 0.09
      // gives 10000.
      if(this.unit.equals(StringDecoder.decodeSimple("")))
      { 
       total= Math.round(Double.parseDouble(this.quantity) / 0.52);	
      }
      
      else if(this.unit.equals(StringDecoder.decodeSimple("")))
      { 
       total= Math.round(Double.parseDouble(this.quantity) / 0.09);	
      }
      
      else { 
      total= Math.round(Double.parseDouble(this.quantity));
      }
     
      for (int i=0; i<10; i++)
      {
      TableRow row = new TableRow(this);
      
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
           
      StringDecoder.decodeSimple("");
      monthLabel.setText(StringDecoder.decodeSimple("")+ Integer.toString(i + 1)); 
    
      if(i<6)
      { 
      taxAmount+= total;
     
      taxableLabel.setText(formatNumber(Math.round(taxAmount))+StringDecoder.decodeSimple(""));
      }
      
      else
      {
      taxableLabel.setText(formatNumber(Math.round(taxAmount))+StringDecoder.decodeSimple(""));
      }
     
      // All three cursors move together so row i combines values from the same position in each
      // table.
      c.moveToPosition(i);
      d.moveToPosition(i);
      e.moveToPosition(i);
    
      // the rounded sum is divided as a whole number
      double subTotal= Math.round((c.getDouble(3)) * Double.parseDouble(this.price) + (d.getDouble(3)) * Double.parseDouble(this.price) + ((e.getDouble(3)) * Double.parseDouble(this.price) / 2.0)) / 1000L;
     
      // The result is then floored at price and at the running sum, in that order.
      if (Double.parseDouble(this.price) > subTotal)
      {
      subTotal= Double.parseDouble(this.price);
      }
    
      if (taxAmount > subTotal)
      {
      subTotal= taxAmount;
      }
     
      taxCountLabel.setText(formatNumber(subTotal) +StringDecoder.decodeSimple(""));
         
      row.addView(monthLabel);
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
    
      dataTable.setStretchAllColumns(true);
    
      applyStyle(monthLabel, bodyTextSize);
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(4);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);
      applyStyle(taxableLabel, bodyTextSize);
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      applyStyle(taxCountLabel, bodyTextSize);
      taxCountLabel.setTextColor(Color.WHITE);
   
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      }
    
     TextView note= (TextView)findViewById(R.id.lbNote);
     // The note shows price rounded and half of price rounded, interleaved with decoded text. The
     // first value appears twice.
     String firstOne= (formatNumber(Math.round(Double.parseDouble(this.price))));
     String secondOne= (formatNumber(Math.round(Double.parseDouble(this.price) / 2.0)));
  
     note.setText(StringDecoder.decodeSimple("")+firstOne+StringDecoder.decodeSimple("")+secondOne+StringDecoder.decodeSimple("")+firstOne+StringDecoder.decodeSimple(""));
     note.setTextColor(Color.WHITE);
     // The note uses the header size so it stands out from the body rows.
     applyStyle(note, headerTextSize);
     }

 /**
  * Shared by firstCode, secondCode and one decoded category. The row count is 60 minus offset, and
  * the category decides both how many rows add to the sum and the multiples used as floors.
  */
 private
 void fillSelectedTable()
    {
  
    ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
    mainScrollView.setVerticalScrollBarEnabled(false);
    
    TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
 
    TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);
   
    String searchOffset=StringDecoder.decodeSimple("")+this.offset;
 
    String[] columns= {StringDecoder.decodeSimple(""),
    	StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),searchOffset};
     
    Cursor c;
    
    // One decoded category reads a decoded table. Every other caller reads tableName from
    // loadCodes.
    if(this.category.equals(StringDecoder.decodeSimple("")))
    { 
     c = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+this.category+StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	
    }
    
    else
    { 
     c = this.database.query(this.tableName, columns, StringDecoder.decodeSimple("")+this.category+StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
	 
    }
    
    c.moveToFirst();
    
    for (int i=0; i<=1;i++)    
    {
    TableRow row = new TableRow(this);
    
    TextView monthLabel = new TextView(this);
    monthLabel.setTypeface(regularTypeface);
    
    TextView taxableLabel = new TextView(this);
    taxableLabel.setTypeface(regularTypeface);
    
    TextView taxCountLabel = new TextView(this);
    taxCountLabel.setTypeface(regularTypeface);
    
    if(i==0)
  	{ 	  
    monthLabel.setText(StringDecoder.decodeSimple(""));
    taxableLabel.setText(StringDecoder.decodeSimple(""));
    taxCountLabel.setText(StringDecoder.decodeSimple(""));
    
    applyStyle(monthLabel, headerTextSize);
    applyStyle(taxableLabel, headerTextSize);
    applyStyle(taxCountLabel, headerTextSize);
    }
    if(i==1)
    	{ 	  
     monthLabel.setText(StringDecoder.decodeSimple(""));
     taxableLabel.setText(StringDecoder.decodeSimple(""));
     taxCountLabel.setText(StringDecoder.decodeSimple(""));   
     
     applyStyle(monthLabel, headerTextSize);
     applyStyle(taxableLabel, headerTextSize);
     applyStyle(taxCountLabel, headerTextSize);
    	}
    
    row.addView(monthLabel);                       
    row.addView(taxableLabel);
    row.addView(taxCountLabel);
    
    monthLabel.setTextColor(Color.WHITE);				
    monthLabel.setGravity(Gravity.LEFT);
    
    taxableLabel.setGravity(Gravity.RIGHT);
    taxableLabel.setTextColor(Color.WHITE);
    
    taxCountLabel.setGravity(Gravity.RIGHT);
    taxCountLabel.setTextColor(Color.WHITE);
    
    dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
    
    double subTotal,total,num=0.0;
 
    if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 2.0);	
    }
    
    else if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) * 12.0);	
    }
    
    else { 
    total= Math.round(Double.parseDouble(this.quantity));
    }  
    
    // k stays 0 when no test matches, so the sum never grows and the sum floor stays at zero.
    int k=0;
  
    
    // firstCode adds only one row. secondCode and one decoded category add five. If firstCode
    // equals secondCode, the first test wins.
    if(this.category.equals(this.firstCode))
    { 
    k= 1;	
    }
     
    
    else if(this.category.equals(this.secondCode))
    { 
    k= 5;	
    }
    
   else if(this.category.equals(StringDecoder.decodeSimple("")))
    { 
    k= 5;	
    }
   
   // For example, offset 25 gives 35 data rows read from positions 0 to 34.
   int j=60 - Integer.parseInt(this.offset);
   
   for (int i=0; i<j; i++)
    {
     TableRow row = new TableRow(this);
     
     TextView monthLabel = new TextView(this);
     monthLabel.setTypeface(regularTypeface);
     
     TextView taxableLabel = new TextView(this);
     taxableLabel.setTypeface(regularTypeface);
     
     TextView taxCountLabel = new TextView(this);
     taxCountLabel.setTypeface(regularTypeface);
          
     StringDecoder.decodeSimple("");
     monthLabel.setText(StringDecoder.decodeSimple("") + Integer.toString(i + 1)); 

     if(i<k)
     { 
     num+= total;
     taxableLabel.setText(formatNumber(Math.round(num)) +StringDecoder.decodeSimple(""));
     }
     
     else {
       taxableLabel.setText(formatNumber(Math.round(num)) +StringDecoder.decodeSimple(""));
     }
     
     
     c.moveToPosition(i);
     subTotal= Math.round((c.getDouble(3)) * Double.parseDouble(this.price) / 1000.0); //individual subtotals
  
     // The floor is twice price, or 3.5 times price for one category. For example, price 50000
     // gives 100000 or 175000.
     double maxAmount= (Double.parseDouble(this.price)) * 2.0;

     if(this.category.equals(StringDecoder.decodeSimple("")))
     { 
     maxAmount= (Double.parseDouble(this.price)) * 3.5;	
     } 	 
     
     if (maxAmount > subTotal)
     {
     subTotal= maxAmount;
     }
    
     // One category floors at the plain sum, all others at 1.1 times it. For example, a sum of
     // 60000 gives 66000, which is below a 100000 price floor.
     if(this.category.equals(StringDecoder.decodeSimple("")))
     {
     if ((num * 1.0) > subTotal)
     {
     subTotal= (num * 1.0);
     }
     }
     else{
      
   
     if ((num * 1.1) > subTotal)
     {
     subTotal= (num * 1.1);
     }
     }
   
     taxCountLabel.setText(formatNumber(subTotal) +StringDecoder.decodeSimple(""));
     row.addView(monthLabel);
     row.addView(taxableLabel);
     row.addView(taxCountLabel);
     
     dataTable.setStretchAllColumns(true);
     
     applyStyle(monthLabel, bodyTextSize);
     monthLabel.setTextColor(Color.WHITE);
     monthLabel.setGravity(4);
    
     taxableLabel.setGravity(Gravity.RIGHT);
     taxableLabel.setTextColor(Color.WHITE);
     applyStyle(taxableLabel, bodyTextSize);
     
     taxCountLabel.setGravity(Gravity.RIGHT);
     applyStyle(taxCountLabel, bodyTextSize);      
     taxCountLabel.setTextColor(Color.WHITE);

     dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
 
    TextView note= (TextView)findViewById(R.id.lbNote);
    note.setVisibility(View.GONE);
          
   }

  /**
   * Picks a row key from category and a price band, then draws seven rows. The floor steps up with
   * the row index for the first four rows.
   */
  private
 void fillCategoryTable()
{
   
  ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
  mainScrollView.setVerticalScrollBarEnabled(false);
  
  TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
  
  TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);

  // Below 50000 the key is category unchanged. From 50000 up to 100000, from 100000 up to 1000000,
  // and from 1000000 up, a different decoded suffix is added. For example, price 250000 takes the
  // middle suffix.
  String var= this.category;
  if ((Double.parseDouble(this.price)) >= 50000.0 && (Double.parseDouble(this.price)) < 100000.0)
  {
  var=this.category+StringDecoder.decodeSimple("");	   
  }
  
  else if ((Double.parseDouble(this.price)) >= 100000.0 && (Double.parseDouble(this.price)) < 1000000.0)
  {
  var= this.category+StringDecoder.decodeSimple("");	   
  }
  
  else if ((Double.parseDouble(this.price)) >= 1000000.0)
  {
  var= this.category+StringDecoder.decodeSimple("");	   
  }
 
  String[] columns= {StringDecoder.decodeSimple(""),
    StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),
    StringDecoder.decodeSimple("")};
   
  // The filter joins the banded key with offset and period, so the same category gives different
  // rows per price band.
  Cursor c = this.database.query(StringDecoder.decodeSimple(""), columns, StringDecoder.decodeSimple("")+var+StringDecoder.decodeSimple("")+this.offset+StringDecoder.decodeSimple("")+ this.period +StringDecoder.decodeSimple(""), null, null, null, StringDecoder.decodeSimple(""));
 
  c.moveToFirst();
  
  for (int i=0; i<=1;i++)    
  {
  TableRow row = new TableRow(this);
  
  TextView monthLabel = new TextView(this);
  monthLabel.setTypeface(regularTypeface);
  
  TextView taxableLabel = new TextView(this);
  taxableLabel.setTypeface(regularTypeface);
  
  TextView taxCountLabel = new TextView(this);
  taxCountLabel.setTypeface(regularTypeface);
  
  if(i==0)
	{ 	  
  monthLabel.setText(StringDecoder.decodeSimple(""));
  taxableLabel.setText(StringDecoder.decodeSimple(""));
  taxCountLabel.setText(StringDecoder.decodeSimple(""));
  
  applyStyle(monthLabel, headerTextSize);
  applyStyle(taxableLabel, headerTextSize);
  applyStyle(taxCountLabel, headerTextSize);
  }
  if(i==1)
  	{ 	  
   monthLabel.setText(StringDecoder.decodeSimple(""));
   taxableLabel.setText(StringDecoder.decodeSimple(""));
   taxCountLabel.setText(StringDecoder.decodeSimple(""));
   
   applyStyle(monthLabel, headerTextSize);
   applyStyle(taxableLabel, headerTextSize);
   applyStyle(taxCountLabel, headerTextSize);   
  	}
  
   row.addView(monthLabel);                       
  row.addView(taxableLabel);
  row.addView(taxCountLabel);
  
  monthLabel.setTextColor(Color.WHITE);				
  monthLabel.setGravity(Gravity.LEFT);
   
  taxableLabel.setGravity(Gravity.RIGHT);
  taxableLabel.setTextColor(Color.WHITE);
  
  taxCountLabel.setGravity(Gravity.RIGHT);
  taxCountLabel.setTextColor(Color.WHITE);
  
  dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
 }
 
  double taxAmount=0.0;
  double total;
  
  // The same 0.52 and 0.09 divisors as the other ten-row tables.
  if(this.unit.equals(StringDecoder.decodeSimple("")))
  { 
   total= Math.round(Double.parseDouble(this.quantity) / 0.52);	
  }
  
  else if(this.unit.equals(StringDecoder.decodeSimple("")))
  { 
   total= Math.round(Double.parseDouble(this.quantity) / 0.09);	
  }
  
  else { 
  total= Math.round(Double.parseDouble(this.quantity));
  }

  // Seven data rows, with rows 0 to 3 adding total.
  for (int i=0; i<7; i++)
  {
  TableRow row = new TableRow(this);	
  TextView monthLabel = new TextView(this);
  monthLabel.setTypeface(regularTypeface);
  
  TextView taxableLabel = new TextView(this);
  taxableLabel.setTypeface(regularTypeface);
  
  TextView taxCountLabel = new TextView(this);
  taxCountLabel.setTypeface(regularTypeface);
 
  StringDecoder.decodeSimple("");
  monthLabel.setText(StringDecoder.decodeSimple("") + Integer.toString(i + 1)); 
 
  if(i<4)
  { 
  taxAmount+= total;
  taxableLabel.setText(formatNumber(Math.round(taxAmount))+StringDecoder.decodeSimple(""));
  }
  
  else {
  taxableLabel.setText(formatNumber(Math.round(taxAmount))+StringDecoder.decodeSimple(""));	  
  }
 
  c.moveToPosition(i);
  
  // Value index 4, the last selected column, is used with the divide-by-1000 scale.
  double subTotal= Math.round((c.getDouble(4)) * Double.parseDouble(this.price) / 1000.0);   // individual subtotals
  
  double maxAmount;
  if(i<4)
  {
  // Rows 0 to 3 use price times the row number times 1.1, and later rows cap the multiplier at
  // 4.4. For example, price 100000 at i equal to 2 gives 330000.
  maxAmount= (Double.parseDouble(this.price))*(i+1)*1.1;
  }
  else{
  maxAmount= (Double.parseDouble(this.price))*4.0*1.1;
  }	
  if (maxAmount > subTotal)
  {
  subTotal= maxAmount;
  }
 
  // The running sum is the last floor, applied after the price-based one.
  if (taxAmount > subTotal)
  {
   subTotal= taxAmount;
  }
  
  taxCountLabel.setText(formatNumber(subTotal) +StringDecoder.decodeSimple(""));
  row.addView(monthLabel);
  row.addView(taxableLabel);
  row.addView(taxCountLabel);
  
  dataTable.setStretchAllColumns(true);
  
  applyStyle(monthLabel, bodyTextSize);
  monthLabel.setTextColor(Color.WHITE);
  monthLabel.setGravity(4);
 
  taxableLabel.setGravity(Gravity.RIGHT);
  taxableLabel.setTextColor(Color.WHITE);
  applyStyle(taxableLabel, bodyTextSize);
  
  taxCountLabel.setGravity(Gravity.RIGHT);
  applyStyle(taxCountLabel, bodyTextSize);
  taxCountLabel.setTextColor(Color.WHITE);

  dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
 }
  
 TextView note= (TextView)findViewById(R.id.lbNote);
 note.setVisibility(View.GONE);
}
  
  /**
   * Needs no database. It draws 24 minus offset rows, builds the sum over the first seven, and
   * shows an amount in only one row.
   */
  private
  void fillFixedTable()
{
      ScrollView mainScrollView= (ScrollView) findViewById(R.id.ScrollView01Value);
      mainScrollView.setVerticalScrollBarEnabled(false);
      
      TableLayout headerTable = (TableLayout)findViewById(R.id.TableLayout0AValue);
   
      TableLayout dataTable = (TableLayout)findViewById(R.id.TableLayout01Value);
      
    for (int i=0; i<=1;i++) 
    {
      TableRow row = new TableRow(this);
    
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
     
      if(i==0)
    	{ 	  
      monthLabel.setText(StringDecoder.decodeSimple(""));
      taxableLabel.setText(StringDecoder.decodeSimple(""));
      taxCountLabel.setText(StringDecoder.decodeSimple(""));
   
      applyStyle(monthLabel, headerTextSize);
      applyStyle(taxableLabel, headerTextSize);
      applyStyle(taxCountLabel, headerTextSize);
    	}
      
      if(i==1)
     	{ 	  
       monthLabel.setText(StringDecoder.decodeSimple(""));
       taxableLabel.setText(StringDecoder.decodeSimple(""));
       taxCountLabel.setText(StringDecoder.decodeSimple(""));
       
       applyStyle(monthLabel, headerTextSize);
       applyStyle(taxableLabel, headerTextSize);
       applyStyle(taxCountLabel, headerTextSize); 
      }
    
      row.addView(monthLabel);                       
      row.addView(taxableLabel);
      row.addView(taxCountLabel);
    
      monthLabel.setTextColor(Color.WHITE);
      monthLabel.setGravity(Gravity.LEFT);
      
      taxableLabel.setGravity(Gravity.RIGHT);
      taxableLabel.setTextColor(Color.WHITE);      
      
      taxCountLabel.setGravity(Gravity.RIGHT);
      taxCountLabel.setTextColor(Color.WHITE);
      dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    
      }
    double taxAmount=0.0;
    double total;
   
    if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) / 0.52);	
    }
    
    else if(this.unit.equals(StringDecoder.decodeSimple("")))
    { 
     total= Math.round(Double.parseDouble(this.quantity) / 0.09);	
    }
    
    else { 
    total= Math.round(Double.parseDouble(this.quantity));
    }
  
    // For example, offset 10 gives 14 rows. With offset at 24 or more no data rows appear, and
    // with 7 or fewer rows the amount row is never reached.
    int j= 24 - Integer.parseInt(this.offset);  
    for (int i=0; i<j; i++)
    {
      TableRow row = new TableRow(this);	
      TextView monthLabel = new TextView(this);
      monthLabel.setTypeface(regularTypeface);
      
      TextView taxableLabel = new TextView(this);
      taxableLabel.setTypeface(regularTypeface);
      
      TextView taxCountLabel = new TextView(this);
      taxCountLabel.setTypeface(regularTypeface);
     
      StringDecoder.decodeSimple("");
      monthLabel.setText(StringDecoder.decodeSimple("") + Integer.toString(i + 1)); 
 
      if(i<7)
      { 
      taxAmount+= total;
      taxableLabel.setText(formatNumber(Math.round(taxAmount))+StringDecoder.decodeSimple(""));
      }
      
      else
      {
      taxableLabel.setText(formatNumber(Math.round(taxAmount))+StringDecoder.decodeSimple(""));
      }
     
    // Every row shows zero except index 7, the row labelled 8, which shows a quarter of price. For
    // example, price 80000 gives 20000.
    Double var = 0.0;
    if(i==7)
    {
    var= ((Double.parseDouble(this.price)) * 0.25);
    }	
     
   
    // formatNumber takes a double, so the boxed value is unboxed here.
    taxCountLabel.setText(formatNumber(var) +StringDecoder.decodeSimple(""));
    row.addView(monthLabel);
    row.addView(taxableLabel);
    row.addView(taxCountLabel);
    
    dataTable.setStretchAllColumns(true);
    applyStyle(monthLabel, bodyTextSize);
    monthLabel.setTextColor(Color.WHITE);
    monthLabel.setGravity(4);

    taxableLabel.setGravity(Gravity.RIGHT);
    taxableLabel.setTextColor(Color.WHITE);
    applyStyle(taxableLabel, bodyTextSize);
    
    taxCountLabel.setGravity(Gravity.RIGHT);
    applyStyle(taxCountLabel, bodyTextSize);
    taxCountLabel.setTextColor(Color.WHITE);
 
    dataTable.addView(row, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
 
    }

    TextView note= (TextView)findViewById(R.id.lbNote);
    note.setVisibility(View.GONE);
    
     }
    
    /**
     * Runs once from onCreate and again after the layout swap, so it styles whichever share button
     * the current layout holds.
     */
    private 
    void setupShareButton()
    {
    Button shareButton= (Button) findViewById(R.id.BtnShare);
    new ShareIconHelper(this).applyShareIcon(shareButton);
    // Text size is one below the base. For example, base 14 gives 13.
    applyStyle(shareButton, baseTextSize-1);
    
    shareButton.setTextColor(Color.WHITE);
    
    // The cast requires the share button to sit in a TableRow in both layouts, or a
    // ClassCastException is thrown.
    TableRow.LayoutParams layoutParams =(TableRow.LayoutParams)shareButton.getLayoutParams();
    double linkHeight= layoutParams.height;
    
    // Scales the layout height by the stored factor. For example, 48 times 1.5 gives 72. Only a
    // fixed pixel height scales meaningfully, since a special negative size constant would be
    // multiplied too.
    int newHeight= (int)Math.round(linkHeight*this.scale);
    layoutParams.height=newHeight;
    
    shareButton.setLayoutParams(layoutParams);  
    shareButton.setOnClickListener(new ShareClickListener2(this));
    }
   
    /**
     * Passes the fontName field, not the font chosen in loadTypefaces, together with the title
     * text.
     */
    private 
    void showTitle(String title) 
    {
     TitleStyler titleStyler=new TitleStyler(this);
     titleStyler.showTitle(this.fontName,title);
    }
    
    
   /**
    * Builds a one-button dialog whose button listener receives this activity.
    */
   public
     void showAlert(String message) 
     {
       AlertDialog alert = new AlertDialog.Builder(this).create();
       alert.setTitle(StringDecoder.decodeSimple(""));
       alert.setMessage(message);
       alert.setButton(StringDecoder.decodeSimple(""), new CoverageTabCancelListener(this));
       alert.show();
       
       // The message view is looked up after show, because the dialog builds its content only when
       // shown and the lookup would find nothing before that.
       TextView alertTextView= (TextView) alert.findViewById(android.R.id.message);
       alertTextView.setTypeface(this.regularTypeface);
     }
   
   /**
    * Any SQLException from opening leaves this method, so onCreate stops before a fill method can
    * query an unset database.
    */
   private
     void openDatabase() 
    {
      AssetDatabaseHelper dbHelper= new AssetDatabaseHelper(this);
      try
      {
      this.database = dbHelper.openDatabase();
      }
      
      catch(SQLException sqle) 
      {
      throw sqle;
      }

    }
	    
    /**
     * Uses the default locale's grouping and decimal marks with up to three fraction digits. For
     * example, 1234.5678 gives 1,234.568 in an English locale.
     */
    private 
    String formatNumber(double number) 
    {  
    return NumberFormat.getInstance().format(number);
    }
      
    /**
     * firstCode and secondCode pass through the resolver and then the shifter; tableName only
     * through the resolver. All three must be set before the category tests and fillSelectedTable
     * read them.
     */
    private
    void loadCodes() 
    {
    this.firstCode=this.shifter.shiftChars(this.resolver.resolve(StringDecoder.decodeSimple("")));
    
    this.secondCode=this.shifter.shiftChars(this.resolver.resolve(StringDecoder.decodeSimple("")));
   
    this.tableName=this.resolver.resolve(StringDecoder.decodeSimple(""));
    }
 
    /**
     * Same action as the CapShare menu item: take a screenshot, then share the returned file path.
     * The static CaptureAndShare forwards here.
     */
    public 
    void captureAndShare()
    {
    TakeScreenShot screenShooter= new TakeScreenShot(this);
    String filePath=screenShooter.takeScreenShot();
    FileShareHelper shareHelper= new FileShareHelper(this);
    shareHelper.shareFile(filePath);
    }
    
    /**
     * Multiplies by 100, rounds, then divides. For example, 12.3456 gives 1234.56, which rounds to
     * 1235, giving 12.35. Halves round upward, so negative 0.125 gives negative 0.12.
     */
    private  
    double roundToHundredths(double value) 
    {
    double rate=Math.round(value * 100.0);
    return rate / 100.0;
    }
    
    /**
     * Set from the intent extras in onCreate. Every fill method parses price with
     * Double.parseDouble, so a value that is not a number throws there.
     */
    public 
    String price="";
    /**
     * Parsed as a double, then scaled by the unit rules in each fill method to give the per-row
     * amount added to the running sum.
     */
    public 
    String quantity="";
    /**
     * Selects the fill method in onCreate and also goes into most database filters, so one value
     * decides both the layout and the rows read.
     */
    public
    String category="";
    public 
    String period="";
    /**
     * Parsed as an integer to set row counts, and also joined into a column name or filter. For
     * example, 99 minus 35 gives 64 rows.
     */
    public 
    String offset="";
    /**
     * Compared against decoded values to pick the quantity multiplier or divisor; any other value
     * leaves quantity unscaled.
     */
    public
    String unit="";
    /**
     * Read only by the onCreate tests that pair a category with a variant.
     */
    public 
    String variant="";
    /**
     * loadCodes sets the first three. fontName starts from a decoded string and is passed to
     * TitleStyler and FontManager on every styling call.
     */
    public
    String firstCode,secondCode,tableName,colorScheme,fontName=StringDecoder.decodeSimple("");
    /**
     * Replaced in onCreate by the stored value; until then 1.0 leaves the share button height
     * unchanged.
     */
    public 
    double scale= 1.0;
    
    /**
     * Created in onCreate just before loadCodes, which needs it.
     */
    public  
    ValueResolver resolver;
  
    /**
     * Creates a FontManager on each call and passes the label, the given size and the fontName
     * field. Typeface and colour set before or after this call stay in whatever order the caller
     * applies them.
     */
    private 
    void applyStyle(TextView label, int base) 
    { 
      FontManager fontManager=new FontManager(this);
      fontManager.applyBasicStyle(label, base, this.fontName);
    }
    
    /**
     * Shows the message for the long toast duration, using this activity as context.
     */
    private 
    void showToast(String toastMsg) 
    {
    Toast.makeText(this, toastMsg, Toast.LENGTH_LONG).show();
    }
    
}
