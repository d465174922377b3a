package aas2.ktaxa;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.ui.name.DateTouchHelper;
import com.app.ui.name.AssetDatabaseHelper4;
import com.app.ui.name.DateUtils;
import com.app.ui.name.FontArrayAdapter;
import com.app.ui.name.FontManager;
import com.app.ui.name.IndexCharShifter;
import com.app.ui.name.PreferenceStore;
import com.app.ui.name.PreferenceStore2;
import com.app.ui.name.RegistrationClick;
import com.app.ui.name.RegistrationClickListener;
import com.app.ui.name.RegistrationDateTouchListener;
import com.app.ui.name.RegistrationLongClickListener;
import com.app.ui.name.RegistrationLongClickListener2;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;
import com.app.ui.name.ValueResolver;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Registration extends Activity
      implements GestureOverlayView.OnGesturePerformedListener {

   private SQLiteDatabase database;
   public IndexCharShifter recordHolder;
   public ValueResolver helper;

   public Typeface lightFont;
   public Typeface boldFont;
   public Typeface deviceIdFont;
   public Typeface regularFont;
   public Typeface extraFont;

   public String fontKey;
   public int fontSize;

   public Context context;
   public EditText dateField;
   public EditText productField;
   public EditText phoneField;
   public EditText emailField;
   public EditText amountField;
   public EditText noteField;
   public EditText nameField;
   public EditText modelField;
   public EditText deviceIdField;
   public String spinnerPrompt = StringDecoder.decodeSimple(""); // diálogo do
                                                                  // spinner

   public boolean editMode = false;

   // Labels
   public Button addrLabel;
   public EditText addrField;
   public Button emailLabel;
   public Button searchButton;
   public Button dateLabel;
   public Button telLabel;
   public Button productLabel;
   public Button modelLabel;
   public Button noteLabel;
   public Button nameLabel;
   public Button deviceIdLabel;
   public Button newRegistButton;
   public Button noteButton;

   public String deviceId;

   public String modelName;

   public String extraString;

   public GetDevice deviceInfo;

   private GestureLibrary gestureLibrary;

   public Calendar calendar;

   public Spinner bankSpinner;
   public Spinner hourSpinner;
   public Spinner minSpinner;

   public String macAddress;
   public String deviceIdValue;
   public float lineSpacingScale = 1.00f; // espaçamento entre linhas
   public String extraValue;
   public String extraName;
   public String tagValue;

   @Override
   public void onCreate(Bundle savedInstanceState)
   {

      super.onCreate(savedInstanceState);

      context = this;

      // Load page
      setContentView(R.layout.register_detail);

      recordHolder = new IndexCharShifter();
      helper = new ValueResolver();

      deviceInfo = new GetDevice(this);

      setTitle(StringDecoder.decodeSimple(""));

      ScrollView view = (ScrollView) findViewById(R.id.ScrollView01);
      view.setVerticalScrollBarEnabled(false);

      // Controls
      bindViews();

      // Controls (Spinner)
      initSpinners();

      // font settings
      PreferenceStore store = new PreferenceStore(this);
      fontKey = store.getValue(StringDecoder.decodeSimple(""));
      fontSize = Integer.parseInt(store.getValue(StringDecoder.decodeSimple("")));
      loadFonts();

      lineSpacingScale = Float.parseFloat(getPreference(StringDecoder
            .decodeSimple("")));

      loadDefaults();

      // Values passed by the calling activity
      Bundle extras = getIntent().getExtras();
      extraName = extras.getString(StringDecoder.decodeSimple(""));
      modelName = extras.getString(StringDecoder.decodeSimple(""));
      deviceId = extras.getString(StringDecoder.decodeSimple(""));

      deviceIdField.setOnFocusChangeListener(new ViewOnFocusChangeListener());

      // Configuração para recuperar o ID
      if (deviceId.equals(StringDecoder.decodeSimple(""))) {
         deviceId = resolveDeviceId(deviceId);
      }

      tagValue = "";
      // TAG do funcionário
      if (getIntent().getExtras().containsKey(StringDecoder.decodeSimple(""))) {

         tagValue = extras.getString(StringDecoder.decodeSimple(""));

      }

      // Show the default message when the tag matches the resolved value
      if (tagValue.equals(helper.resolve(StringDecoder.decodeSimple("")))) {
         showDefaultMessage();
      }

      if (getIntent().getExtras().containsKey(StringDecoder.decodeSimple(""))) {

         editMode = extras.getBoolean(StringDecoder.decodeSimple(""));

      }

      // clear form
      resetForm();

      noteButton = (Button) findViewById(R.id.BtnNoteLb);

      // Set the label for the Device ID button
      Button deviceIdLabel = (Button) findViewById(R.id.BtnDevIdLb);
      deviceIdLabel.setTextColor(0xFF00FF00);
      deviceIdLabel.setTypeface(regularFont, Typeface.BOLD);

      deviceIdLabel.setOnLongClickListener(new RegistrationLongClickListener(this));
      newRegistButton.setOnClickListener(new RegistrationClickListener(this));
      searchButton.setOnClickListener(new RegistrationClick(this));
      noteButton.setOnLongClickListener(new RegistrationLongClickListener2(this));

      // Default date format
      calendar = Calendar.getInstance();
      SimpleDateFormat dateFormat = new SimpleDateFormat(
            StringDecoder.decodeSimple(""));

      DateTouchHelper dateHelper = new DateTouchHelper(this);
      dateField.setOnTouchListener(new RegistrationDateTouchListener(this,
            dateHelper));

      applyFieldStyles();

      // Gesture overlay
      gestureLibrary = GestureLibraries
            .fromRawResource(this, R.raw.spells);
      if (!gestureLibrary.load()) {
         finish();
      }

      // Add a gesture listener
      GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);
      gestures.addOnGesturePerformedListener(this);
   }

   @Override
   protected void onDestroy()
   {
      if (database != null)
      {
         database.close();
      }
      super.onDestroy();
   }

   @Override
   public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {

      ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);

      // We want at least one prediction
      if (predictions.size() > 0) {

         Prediction prediction = predictions.get(0);
         // We want at least some confidence in the result
         if (prediction.score > 1.0) {
            if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
               setResultAndFinish("");
               this.finish();
            }
            if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
            }
            if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
               openOptionsMenu();
            }
            if (prediction.name.equals(StringDecoder.decodeSimple(""))) {
            }
         }
      }
   }

   /**
    * Load the fields
    */
   private void bindViews() {

      // font type
      // Control(Button)
      Button BtnTitleLb = (Button) findViewById(R.id.BtnTitleLb); // title(button)
      styleView(BtnTitleLb, fontSize + 3);
      BtnTitleLb.setTypeface(boldFont, Typeface.BOLD);

      newRegistButton = (Button) findViewById(R.id.btnNewRegist);
      styleView(newRegistButton, fontSize + 2);
      newRegistButton.setTypeface(boldFont, Typeface.BOLD);
      newRegistButton.setTextColor(0xFFFFFF00);

      searchButton = (Button) findViewById(R.id.btnSearch);
      styleView(searchButton, fontSize + 2);
      searchButton.setTypeface(boldFont, Typeface.BOLD);
      searchButton.setTextColor(0xFF00FF00);

      // Controls(EditText and Label)
      nameField = (EditText) findViewById(R.id.txName); // Name
      nameField.setTypeface(regularFont);
      nameLabel = (Button) findViewById(R.id.BtnNameLb);
      nameLabel.setTypeface(regularFont);

      addrField = (EditText) findViewById(R.id.txAddr); // Address
      addrField.setTypeface(regularFont);
      addrLabel = (Button) findViewById(R.id.BtnAddrLb);
      addrLabel.setTypeface(regularFont);

      phoneField = (EditText) findViewById(R.id.txTel); // Telephone
      phoneField.setTypeface(regularFont);
      telLabel = (Button) findViewById(R.id.BtnTelLb);
      telLabel.setTypeface(regularFont);

      emailField = (EditText) findViewById(R.id.txEmail); // E-Mail
      emailField.setTypeface(regularFont);
      emailLabel = (Button) findViewById(R.id.BtnEmailLb);
      emailLabel.setTypeface(regularFont);

      dateField = (EditText) findViewById(R.id.txDate); // Date
      dateField.setTypeface(regularFont);
      dateLabel = (Button) findViewById(R.id.BtnDateLb);
      dateLabel.setTypeface(regularFont);
      dateLabel.setLineSpacing(0, 0.9f * lineSpacingScale);

      productField = (EditText) findViewById(R.id.txProduct); // Product
      productField.setTypeface(regularFont);
      productField.setKeyListener(null); // not editable
      productLabel = (Button) findViewById(R.id.BtnProductLb);
      productLabel.setTypeface(regularFont);

      modelField = (EditText) findViewById(R.id.txModel); // Model
      modelField.setTypeface(regularFont);
      modelField.setKeyListener(null); // not editable
      modelLabel = (Button) findViewById(R.id.BtnModelLb);
      modelLabel.setTypeface(regularFont);

      deviceIdField = (EditText) findViewById(R.id.txDevId); // Device ID
      deviceIdField.setTypeface(deviceIdFont);
      deviceIdField.setKeyListener(null); // not editable
      deviceIdLabel = (Button) findViewById(R.id.BtnDevIdLb);
      deviceIdLabel.setTypeface(regularFont);
      deviceIdLabel.setLineSpacing(0, 0.9f * lineSpacingScale);

      noteField = (EditText) findViewById(R.id.txNote); // Note
      noteField.setTypeface(regularFont);
      noteLabel = (Button) findViewById(R.id.BtnNoteLb);
      noteLabel.setTypeface(regularFont);

      Button bankButton = (Button) findViewById(R.id.BtnBankLb);
      bankButton.setTypeface(regularFont);
      bankButton.setLineSpacing(0, 0.9f * lineSpacingScale);

      Button amountButton = (Button) findViewById(R.id.BtnAmountLb);
      amountButton.setTypeface(regularFont);
      amountButton.setLineSpacing(0, 0.9f * lineSpacingScale);

      amountField = (EditText) findViewById(R.id.txAmount);
      amountField.setTypeface(regularFont);
   }

   public class ViewOnFocusChangeListener implements View.OnFocusChangeListener {

      @Override
      public void onFocusChange(View v, boolean hasFocus) {
         bindViews();
         if (v == deviceIdField) {
            String text = deviceIdField.getText().toString()
                  .replace(StringDecoder.decodeSimple(""), "");

         }
      }
   }

   @Override
   // Create a context menu (long click menu)
   public void onCreateContextMenu(ContextMenu menu, View v,
         ContextMenu.ContextMenuInfo menuInfo) {
      super.onCreateContextMenu(menu, v, menuInfo);
      menu.setHeaderTitle(StringDecoder.decodeSimple(""));
      menu.clear();

      menu.add(0, v.getId(), 0, "");

      v.requestFocus();

      menu.add(0, v.getId(), 0, StringDecoder.decodeSimple(""));
      menu.add(0, v.getId(), 0, StringDecoder.decodeSimple(""));
      menu.add(0, v.getId(), 0, StringDecoder.decodeSimple(""));
      menu.add(0, v.getId(), 0, StringDecoder.decodeSimple(""));
   }

   /**
    * Reads the telephony device ID, falling back to the hashed MAC address.
    */
   private String readDeviceId() {
      deviceIdValue = StringDecoder.decodeSimple("");
      try {
         TelephonyManager telephonyManager = (TelephonyManager) getSystemService(StringDecoder
               .decodeSimple(""));
         macAddress = ((WifiManager) getSystemService(StringDecoder.decodeSimple("")))
               .getConnectionInfo().getMacAddress();
         if (macAddress.equals(StringDecoder.decodeSimple(""))) {
            macAddress = getAndroidId(this);
         }
         deviceIdValue = telephonyManager.getDeviceId();
         return deviceIdValue;
      } catch (Exception e) {
         return computeDeviceHash();
      }
   }

   /**
    * Context menu
    */
   @Override
   public boolean onContextItemSelected(MenuItem item) {

      if (!item.getTitle().equals(StringDecoder.decodeSimple(""))) {
         productField.isFocused();
         return true;
      }
      return false;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem pMenuItem) {

      pMenuItem.getItemId();
      return false;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater();

      return true;
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig)
   {
      super.onConfigurationChanged(newConfig);
   }

   /**
    * Static accessors for helper classes
    */

   public static void openDatabase(Registration instance){
      instance.openDatabase();
   }
   public static void finishWithResult(Registration instance, String tagId){
      instance.setResultAndFinish(tagId);
   }
   public static void refreshDate(Registration instance){
      instance.refreshDateText();
   }
   public static SQLiteDatabase getDatabase(Registration instance){
      return instance.database;
   }
   public static String resolveDeviceIdFor(Registration instance, String deviceId){
      return instance.resolveDeviceId(deviceId);
   }

   public static void submitForm(Registration instance){
      instance.submitForm();
   }
   public static void showError(Registration instance, String message){
      instance.showErrorDialog(message);
   }

   public static void savePreferenceFor(Registration instance, String key, String value){
      instance.savePreference(key, value);
   }

   public static boolean isNetworkAvailableFor(Registration instance){
      return instance.isNetworkAvailable();
   }

   public static void bindViews(Registration instance){
      instance.bindViews();
   }
   public static void showToastFor(Registration instance, String text){
      instance.showToast(text);
   }
   private void openDatabase() {

      AssetDatabaseHelper4 helper4 = new AssetDatabaseHelper4(this);

      try {
         database = helper4.openDatabase();
      } catch (SQLException sqle) {
         throw sqle;
      }
   }

   // Apply font style
   private void applyFieldStyles() {

      TableLayout table = (TableLayout) findViewById(R.id.tab1);
      int rows = table.getChildCount(); // number of TableRows
      for (int i = 0; i < rows; i++) {

         TableRow row = (TableRow) table.getChildAt(i);
         int cols = row.getChildCount(); // controls in the row (EditText, Button)
         // Set colors to Edittext
         for (int j = 0; j < cols; j++) {
            View control = row.getChildAt(j);
            if (control instanceof Button) {
               Button button = (Button) control;
               styleView(button, fontSize);
            } else if (control instanceof TextView) {
               TextView textView = (TextView) control;
               styleView(textView, fontSize);
            }
            if (control instanceof EditText) {
               EditText editText = (EditText) control;
               styleView(editText, fontSize);
               editText.setTextColor(0xFF000000);
            }
         }
      }

      EditText dateText = (EditText) findViewById(R.id.txDate);
      styleView(dateText, fontSize);
      dateText.setTextColor(0xFF000000);

      EditText amountText = (EditText) findViewById(R.id.txAmount);
      styleView(amountText, fontSize);
      amountText.setTextColor(0xFF000000);

      Button amountLabel = (Button) findViewById(R.id.BtnAmountLb);
      styleView(amountLabel, fontSize);

      Button deviceLabel = (Button) findViewById(R.id.BtnDevIdLb);
      styleView(deviceLabel, fontSize);
      deviceLabel.setTextColor(0xFF00FF00);

      noteButton = (Button) findViewById(R.id.BtnNoteLb);
      noteButton.setTextColor(0xFF00FF00);

   }

   /**
    * Display default message
    */
   private void showDefaultMessage() {
      ValueResolver rm = new ValueResolver();
      showToast(rm.resolve(StringDecoder.decodeSimple("")));
   }

   /**
    * Resolve Device ID and save
    */
   private String resolveDeviceId(String deviceId) {
      String shortId;
      String combinedId;
      if (deviceId.substring(0, 1).equals(StringDecoder.decodeSimple(""))) {
         combinedId = deviceInfo.getBuildDerivedId() + StringDecoder.decodeSimple("")
               + deviceInfo.getHashedMacAddress();

         shortId = deviceInfo.getBuildDerivedId();

         deviceId = deviceInfo.getHashedMacAddress();

      } else {
         combinedId = StringDecoder.decodeSimple("") + deviceInfo.getNumericDeviceId()
               + StringDecoder.decodeSimple("") + deviceInfo.getImei();

         shortId = StringDecoder.decodeSimple("") + deviceInfo.getNumericDeviceId();

         deviceId = StringDecoder.decodeSimple("") + deviceInfo.getImei();
      }

      // Save Device ID as property
      putPreference(StringDecoder.decodeSimple(""), deviceId);
      putPreference(StringDecoder.decodeSimple(""), shortId);

      updateRecord(shortId, "");

      return combinedId;
   }

   /**
    * Set Spinner
    */
   private void initSpinners() {

      // Bank
      String[] bankItems = { StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple("") };

      bankSpinner = (Spinner) findViewById(R.id.spBank);
      ArrayAdapter<CharSequence> adapter = new FontArrayAdapter(
            this, android.R.layout.simple_spinner_item, bankItems,
            spinnerPrompt);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      bankSpinner.setAdapter(adapter);

      // Hour
      String[] hourItems = { StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") };

      hourSpinner = (Spinner) findViewById(R.id.spHour);
      ArrayAdapter<CharSequence> adapter2 = new FontArrayAdapter(
            this, android.R.layout.simple_spinner_item, hourItems,
            spinnerPrompt);
      adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      hourSpinner.setAdapter(adapter2);

      // MIN
      String[] minItems = { StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
            StringDecoder.decodeSimple("") };

      minSpinner = (Spinner) findViewById(R.id.spMin);
      ArrayAdapter<CharSequence> adapter3 = new FontArrayAdapter(
            this, android.R.layout.simple_spinner_item, minItems,
            spinnerPrompt);
      adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

      minSpinner.setAdapter(adapter3);
   }

   /**
    * Return button
    */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if ((keyCode == KeyEvent.KEYCODE_BACK)) {
         setResultAndFinish("");
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   /**
    * Calculate Device ID
    */
   public String computeDeviceHash() {

      WifiManager wifiMan = (WifiManager) this
            .getSystemService(StringDecoder.decodeSimple(""));
      WifiInfo wifiInf = wifiMan.getConnectionInfo();
      macAddress = wifiInf.getMacAddress();

      if (macAddress == null) {

         String wifiMac = StringDecoder.decodeSimple("");

         wifiMan.setWifiEnabled(true);
         try {
            Thread.sleep(500);
         } catch (Exception e) {

         }

         showToast(StringDecoder.decodeSimple(""));
         wifiMan.setWifiEnabled(false);

         return wifiMac;

      }

      // Fall back to the Android ID
      if (macAddress.equals(StringDecoder.decodeSimple(""))) {
         macAddress = getAndroidId(this);

      }

      String tempId = macAddress;
      MessageDigest md = null;
      try {
         md = MessageDigest.getInstance(StringDecoder.decodeSimple(""));
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }
      md.update(tempId.getBytes(), 0, tempId.length());
      byte[] bytes = md.digest();
      String uniqueIdentifier = new String();
      for (int i = 0; i < bytes.length; i++) {
         int intVal = bytes[i] & 0xff;
         if (intVal <= 0x0F) {
            uniqueIdentifier = uniqueIdentifier
                  + StringDecoder.decodeSimple("");
         }
         uniqueIdentifier = uniqueIdentifier + Integer.toHexString(intVal);
      }

      return uniqueIdentifier.substring(7, 23).toLowerCase();

   }

   public boolean isUrlReachable(String urlString) {

      HttpURLConnection con = null;

      try {
         ConnectivityManager cm = (ConnectivityManager) this
               .getSystemService(StringDecoder.decodeSimple(""));

         NetworkInfo ni = cm.getActiveNetworkInfo(); // This may not be
                                                     // the WIFI
                                                     // interface

         // Let's check if a network connection is available
         if (ni == null || !ni.isConnected()) {
            // No network available
            return false;
         }
         URL url = new URL(urlString);
         con = (HttpURLConnection) url.openConnection();

         con.setRequestProperty(StringDecoder.decodeSimple(""),
               StringDecoder.decodeSimple(""));
         con.setConnectTimeout(2000);
         con.connect();

         // A response is available, let's see if it's HTTP_OK
         if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return true;
         }
         Log.d(StringDecoder.decodeSimple(""),
               StringDecoder.decodeSimple(""));
         return false;

      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Updates the registration record with the device ID and MAC address.
    */
   public void updateRecord(String deviceId, String macAddress) {
      this.openDatabase();

      Cursor cursor = getDatabase(
            this).query(
            StringDecoder.decodeSimple(""),
            new String[] { StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""),
                  StringDecoder.decodeSimple(""), StringDecoder.decodeSimple("") },
            null, null, null, null, null);

      int pos = 0;
      cursor.moveToPosition(pos);
      String keyValue = cursor.getString(2);

      ContentValues regCols = new ContentValues();
      regCols.put(StringDecoder.decodeSimple(""), deviceId);
      regCols.put(StringDecoder.decodeSimple(""), macAddress.trim());

      if (deviceId.substring(0, 1).equals(StringDecoder.decodeSimple(""))) {
         regCols.put(StringDecoder.decodeSimple(""), "");

      } else {
         regCols.put(StringDecoder.decodeSimple(""), StringDecoder.decodeSimple(""));
      }

      if (editMode) {

         showToast(StringDecoder.decodeSimple(""));

      } else {
         getDatabase(this).update(
               StringDecoder.decodeSimple(""),
               regCols,
               StringDecoder.decodeSimple(""),
               new String[] { keyValue });
      }

   }

   /**
    * Re-encodes the string through a charset round trip
    *
    * @param value
    * @return
    */
   private String convertCharset(String value) {
      String rtnValue = "";
      try {

         byte[] bytes = value.getBytes(StringDecoder.decodeSimple(""));
         return new String(bytes, StringDecoder.decodeSimple(""));
      } catch (Exception e) {
      }
      return rtnValue;
   }

   /**
    * MAC address from MacAddressNew, or an empty string on failure
    *
    * @return
    */
   private static String getMacAddress2() {

      String rtnValue = "";

      try {

         rtnValue = MacAddressNew.getMacAddress();

      } catch (Exception e) {

      }
      return rtnValue;
   }

   /**
    * Set the result and close the activity
    */
   private void setResultAndFinish(String value_1) {
      Intent intent = getIntent();
      intent.putExtra(StringDecoder.decodeSimple(""), value_1);
      setResult(RESULT_OK, intent);
      finish();
   }

   /**
    * Confirm
    *
    * @param message
    * @param title
    */
   private void showDialog(String message, String title) {

      new ToastMessenger(this).showMessage(this, spinnerPrompt, title, message);
   }

   /**
    * Format
    *
    * @param value
    * @return
    */
   private String formatWithSpaces(String value) {

      String rtnValue = "";
      try {

         value = value.replace(StringDecoder.decodeSimple(""), "");

         int len = value.trim().length();
         for (int i = 0; i < len; i++) {
            if (i % 4 == 0 && i != 0) {
               if (i < 16) {
                  rtnValue = rtnValue + StringDecoder.decodeSimple("");
               }
            }
            rtnValue = rtnValue + value.substring(i, i + 1);
         }

      } catch (Exception e) {
      }
      return rtnValue;
   }

   /**
    * Encode a string with the given charset
    *
    * @param name
    * @param code
    * @return
    */
   public static ByteBuffer encodeString(String name, String code) {
      Charset charSet = Charset.forName(code);
      ByteBuffer bf = charSet.encode(name);
      return bf;
   }

   /*
    * Alert message
    */
   private void showToast(String message) {
      new ToastMessenger(this).showLongAlert(message);
   }

   private void showErrorDialog(String message) {
      new ToastMessenger(this).showMessage(this, spinnerPrompt,
            StringDecoder.decodeSimple(""), message);
   }

   private void showAlert(String message) {
      new ToastMessenger(this).showAlert(message);
   }

   /**
    * Split arguments
    *
    * @param src
    * @param cmp
    * @return
    */
   private String[] splitString(String src, String cmp) {

      String[] rtnArr = new String[8];

      int pos = 0;
      int nm = 0;
      rtnArr[nm] = "";
      pos = 0;
      int size = src.length();
      while (size > pos) {
         if (src.substring(pos, pos + 1).equals(cmp)) {
            nm++;
            if (nm > 7) {
               return rtnArr;
            }
            rtnArr[nm] = "";
         } else {
            rtnArr[nm] = rtnArr[nm] + src.substring(pos, pos + 1);
         }
         pos++;
      }

      return rtnArr;
   }

   private String urlDecode(String value) {
      String rtnValue = "";
      try {
         rtnValue = URLDecoder.decode(value, StringDecoder
               .decodeSimple(""));
      } catch (Exception e) {
         rtnValue = "";
      }
      return rtnValue;
   }

   private String roundTripUrl(String value) {
      String temp = "";
      try {
         temp = URLEncoder.encode(value,
               StringDecoder.decodeSimple(""));
         return URLDecoder.decode(temp, StringDecoder
               .decodeSimple(""));
      } catch (Exception e) {
         return temp;
      }
   }

   /**
    * Style
    *
    * @param control
    * @param fontSize
    */
   private void styleView(TextView control, int fontSize) {
      FontManager manager = new FontManager(this);
      manager.applyBasicStyle(control, fontSize, spinnerPrompt);
   }

   /**
    * Write property
    *
    * @param name
    * @param value
    */
   private void savePreference(String name, String value) {
      PreferenceStore2 store = new PreferenceStore2(this);
      store.save(name, value);
   }

   /**
    * Read property
    *
    * @param name
    * @return
    */
   private String getPreference(String name) {
      SharedPreferences setup = getSharedPreferences(
            StringDecoder.decodeSimple(""), Context.MODE_PRIVATE);
      return setup.getString(name, StringDecoder.decodeSimple(""));
   }

   /**
    * Write a value to the shared preferences
    *
    * @param name
    * @param value
    */
   private void putPreference(String name, String value) {
      SharedPreferences setup = getSharedPreferences(
            StringDecoder.decodeSimple(""), Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = setup.edit();
      editor.putString(name, value);
      editor.commit();
   }

   public static String getAndroidId(Context context) {
      return Settings.Secure.getString(context.getContentResolver(),
            StringDecoder.decodeSimple(""));
   }

   private boolean isNetworkAvailable() {

      ConnectivityManager manager = (ConnectivityManager) this
            .getSystemService(StringDecoder.decodeSimple(""));
      NetworkInfo networkInfo = manager.getActiveNetworkInfo();

      if (networkInfo == null)
         return false;
      if (!networkInfo.isConnected())
         return false;
      if (!networkInfo.isAvailable())
         return false;

      return true;
   }

   private void loadFonts() {
      CustomFont cmnFont = new CustomFont(this);
      PreferenceStore store = new PreferenceStore(this);
      String fontLang = store.getValue(StringDecoder.decodeSimple(""));
      Typeface[] fontTypes = cmnFont.loadTypefaces(fontLang);
      regularFont = fontTypes[0];
      lightFont = fontTypes[1];
      boldFont = fontTypes[2];
      deviceIdFont = fontTypes[3];
      extraFont = fontTypes[4];
   }

   private void loadDefaults() {
   }

   /**
    * Reset the form
    */
   private void resetForm() {
      bindViews();

      calendar = Calendar.getInstance();
      SimpleDateFormat format = new SimpleDateFormat(StringDecoder
            .decodeSimple(""));
      Date date = calendar.getTime();
      dateField.setText(DateUtils.reorderDate(format.format(date),
            StringDecoder.decodeSimple("")));

      // Initialize product
      productField.setText(StringDecoder.decodeSimple(""));

      // Phone model
      modelField.setText(modelName);

      // Set registered ID
      deviceIdField.setText(deviceId);

      // Review message
      noteField.setText("");

   }

   /**
    * Show the stored calendar date in the date field
    */
   private void refreshDateText() {
      Calendar.getInstance();
      SimpleDateFormat format = new SimpleDateFormat(StringDecoder
            .decodeSimple(""));
      Date date = calendar.getTime();
      dateField.setText(DateUtils.reorderDate(format.format(date),
            StringDecoder.decodeSimple("")));
   }

   /**
    * Data saving
    */
   private void submitForm() {
      bindViews();

      String name = nameField.getText().toString(); // name
      String addr = addrField.getText().toString(); // Address
      String phone = phoneField.getText().toString(); // Tel
      String email = emailField.getText().toString(); // E-Mail
      String devId = deviceIdField.getText().toString(); // Device ID
      String macAddr = StringDecoder.decodeSimple("");

      String imei = StringDecoder.decodeSimple("");
      String model = modelField.getText().toString();

      // Bank Short Code
      String bank = "";
      if (bankSpinner.getSelectedItemId() != 0) {
         bank = bankSpinner.getSelectedItem().toString().substring(0, 3);
      }
      if (bank.equals(StringDecoder.decodeSimple(""))) {
         bank = StringDecoder.decodeSimple("");

      }
      if (bank.equals(StringDecoder.decodeSimple(""))) {
         bank = StringDecoder.decodeSimple("");
      }

      String amount = amountField.getText().toString();
      String mon = "";
      String mday = "";
      String year = "";
      String tyear = "";

      if (dateField.getText().toString().length() == 10) {
         mon = dateField.getText().toString().substring(0, 2);
         mday = dateField.getText().toString().substring(3, 5);
         year = dateField.getText().toString().substring(6, 10);
         tyear += mon + StringDecoder.decodeSimple("") + mday
               + StringDecoder.decodeSimple("") + year;
      }

      String hour = hourSpinner.getSelectedItem().toString();
      String min = minSpinner.getSelectedItem().toString().substring(2, 4);

      String note = noteField.getText().toString();

      Date today = new Date();
      Date txDate = new Date();

      String errMessage = StringDecoder.decodeSimple("");

      try {
         SimpleDateFormat dateFormat = new SimpleDateFormat(
               StringDecoder.decodeSimple(""));

         txDate = dateFormat.parse(tyear);
      } catch (Exception e) {
         errMessage = StringDecoder.decodeSimple("");
      }

      if ((!name.equals(""))
            && (!addr.equals(""))
            && (!phone.equals(""))
            && (!devId.equals(""))
            && (!bank.equals(""))
            && (!amount.equals(""))
            && (!tyear.equals(""))
            && ((!today.before(txDate)) && (!errMessage
                  .equals(StringDecoder.decodeSimple(""))))) {

         // Set preference
         putPreference(StringDecoder.decodeSimple(""),
               StringDecoder.decodeSimple(""));

         note = note + StringDecoder.decodeSimple("") + getMacAddress2();

         String returnParam = StringDecoder.decodeSimple("");
         String postParam = returnParam + name + StringDecoder.decodeSimple("")
               + addr + StringDecoder.decodeSimple("") + phone
               + StringDecoder.decodeSimple("") + email
               + StringDecoder.decodeSimple("") + devId
               + StringDecoder.decodeSimple("") + macAddr
               + StringDecoder.decodeSimple("") + imei
               + StringDecoder.decodeSimple("") + model
               + StringDecoder.decodeSimple("") + bank
               + StringDecoder.decodeSimple("") + amount
               + StringDecoder.decodeSimple("") + tyear
               + StringDecoder.decodeSimple("") + hour
               + StringDecoder.decodeSimple("") + min
               + StringDecoder.decodeSimple("") + note;

         String requestParam = StringDecoder.decodeSimple("") + postParam;
         requestParam.replace(StringDecoder.decodeSimple(""),
               StringDecoder.decodeSimple(""));
         String debugParam = fontKey + StringDecoder.decodeSimple("") + postParam
               + StringDecoder.decodeSimple("");

         debugParam.replace(StringDecoder.decodeSimple(""),
               StringDecoder.decodeSimple(""));

         try {

            // Open the web view with the parameters
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decodeSimple(""),
                  requestParam);

            Intent intent = new Intent(this, WebviewShow.class);
            intent.putExtras(bundle);
            startActivity(intent);

         } catch (Exception e) {
            Log.e(StringDecoder.decodeSimple(""), "" + e.getMessage());
            // Error message
            showErrorDialog(e.getMessage().toString());

         }
      } else {

         String message = "";

         if (name.equals(""))
            message = message + StringDecoder.decodeSimple("");
         if (addr.equals(""))
            message = message + StringDecoder.decodeSimple("");
         if (phone.equals(""))
            message = message + StringDecoder.decodeSimple("");
         if (devId.equals(""))
            message = message + StringDecoder.decodeSimple("");
         if (bank.equals(""))
            message = message + StringDecoder.decodeSimple("");
         if (amount.equals(""))
            message = message + StringDecoder.decodeSimple("");

         if (!message.equals("")) {
            message = StringDecoder.decodeSimple("") + message
                  + StringDecoder.decodeSimple("");
            showToast(message);
         }
         if (today.before(txDate)
               || (errMessage.equals(StringDecoder.decodeSimple("")))) {
            message = StringDecoder.decodeSimple("");
            showErrorDialog(message);
         }
      }
   }
}
