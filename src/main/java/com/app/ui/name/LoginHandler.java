/*
 * Checks an entered code against a local SQLite record and a remote service. It then records the
 * outcome and either shows the main screen or relaunches the activity. The entry points
 * incrementAttempts, verifyOnServer and beginVerification store the code in currentCode and open
 * the databases before any query, so the record helpers need one of them to run first. Requests go
 * out through AsyncCallWS or AsyncFunctionTasks with this object as delegate, and onResult routes
 * each reply by the markers set just before the call. The context must be a MainMenu activity,
 * since it is cast to both.
 */
package com.app.ui.name;

import aas2.ktaxa.AsyncCallWS;
import aas2.ktaxa.AsyncFunctionTasks;
import aas2.ktaxa.AsyncResponse;
import aas2.ktaxa.MainMenu;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginHandler implements AsyncResponse{
	/**
	 * When true, updateRecord shows a notice instead of writing. The constructor sets it to false.
	 */
	public boolean skipUpdate;
	/**
	 * Set by openDatabases and read by every query here. It is null until openDatabases has run.
	 */
	private SQLiteDatabase database;
	private SQLiteDatabase otherDatabase;
	public FileShareHelper dbHelper;
	/**
	 * The code being checked. Each entry point sets it, and the reply handlers compare it with the
	 * code the server echoes back.
	 */
	public String currentCode ;
	public Context context;
	public IndexCharShifter encoder;
	public PreferenceStore prefs;
	public PreferenceStore2 cacheStore;
	public ValueResolver codec;
	public NetworkHelper networkChecker;
	public Activity activity;
	public String deviceId;
	public  String macAddress;
	/**
	 * Tells onResult which AsyncFunctionTasks reply is due. It is set before execute and cleared
	 * to empty once handled.
	 */
	public String pendingTask =  "";
	
	/**
	 * Chooses the handler for web-service replies: true goes to handlePrimaryResponse, false to
	 * handleFallbackResponse. restartVerify sets it to true and beginWebCheck sets it to false.
	 */
	public boolean verifyMode = true;

	/**
	 * Set by callWebService so that onResult can recognise the AsyncCallWS reply.
	 */
	public String pendingAction =  "";
	
	/**
	 * Raises the stored attempt counter, read from the fifth column of the first row. A count of
	 * 15 or more is reset to 0, sets loginLocked and asks MainMenu to exit. Any lower count is
	 * stored as count+1, so "3" becomes "4". An unparsable count is first reset and, with
	 * attemptCount still 0, is then stored as "1". Every branch then runs restartVerify and
	 * showMainIfAllowed.
	 */
	public void incrementAttempts(String code){ 
		currentCode = code;
		openDatabases();
		Cursor cursorUser = database.query(Literals.decodeSimple(""), new String[]{Literals.decodeSimple(""),  Literals.decodeSimple(""),  Literals.decodeSimple(""),  Literals.decodeSimple(""),  Literals.decodeSimple("")}, null, null, null, null, null);
		// The query has no selection, so only the first row is used. If the table is empty,
		// moveToPosition fails and getString throws.
		cursorUser.moveToPosition(0);
	    // The third column identifies the row and is the selection argument for each update below.
	    String dfid = cursorUser.getString(2); 
	    int attemptCount = 0;
	    try{
	    	attemptCount = Integer.parseInt(cursorUser.getString(4));
	    }catch(Exception e){
	    	ContentValues updateValues = new ContentValues();
	    	updateValues.put(Literals.decodeSimple(""), 0);						       
	    	database.update(Literals.decodeSimple(""), updateValues, Literals.decodeSimple(""), new String[]{dfid});
	    }
	    if(attemptCount >= 15){
	    	ContentValues updateValues = new ContentValues();
	    	updateValues.put(Literals.decodeSimple(""), 0);						       
	    	database.update(Literals.decodeSimple(""), updateValues, Literals.decodeSimple(""), new String[]{dfid});
	    	((MainMenu)context).loginLocked = true;
			((MainMenu)context).exitHelper.exitApp();
	    }else{
	    	ContentValues updateValues = new ContentValues();
	    	updateValues.put(Literals.decodeSimple(""), Integer.toString(attemptCount+1));						       
	    	database.update(Literals.decodeSimple(""), updateValues, Literals.decodeSimple(""), new String[]{dfid});
	    }
		restartVerify();
		showMainIfAllowed(currentCode);
	}
	
	/**
	 * True when RecordStore finds a duplicate record for currentCode that also fails checkRecord.
	 * Every caller passes currentCode, so the argument and the field agree.
	 */
	private boolean isLocked(String code){
		openDatabases();
		RecordStore localDb = new RecordStore(context);
		return localDb.hasDuplicateRecord(currentCode) && !localDb.checkRecord(currentCode);
	}
	
	/**
	 * Shows the main screen only when isLocked returns true. Otherwise nothing happens.
	 */
	private void showMainIfAllowed(String code){
		if(isLocked(code)){
			((MainMenu)context).showMainScreen();
		}
		
	}

	/**
	 * The context is cast to Activity here, and the callbacks later cast it to MainMenu. deviceId
	 * is read from preferences once, at construction.
	 */
	public LoginHandler(Context context_){
		this.context = context_;
		activity = (Activity) context;
		encoder = new IndexCharShifter();
		dbHelper = new FileShareHelper(context);
		prefs = new PreferenceStore(context);
		cacheStore = new PreferenceStore2(context);
		codec = new ValueResolver();
		skipUpdate = false;
		networkChecker = new NetworkHelper(context);
		deviceId =prefs.getValue( Literals.decodeSimple(""));
		
	}

	/**
	 * Starts a web-service check whose reply goes to handleFallbackResponse. When offline, nothing
	 * further happens.
	 */
	public void verifyOnServer(String code) {
		currentCode = code;
		openDatabases();	
		beginWebCheck();
	}


	private void beginWebCheck(){
		verifyMode = false;
		if(networkChecker.isOnline(context)){
			callWebService();	
		}
	}
	
	/**
	 * Same web call as beginWebCheck, but the reply goes to handlePrimaryResponse. When offline,
	 * it falls back to the local showMainIfAllowed check.
	 */
	private void restartVerify(){
		verifyMode = true;
		if(networkChecker.isOnline(context)){
			callWebService();
			return;
		}
		showMainIfAllowed(currentCode);
	}
	
	/**
	 * pendingAction is set before execute so the reply can be matched in onResult, which the task
	 * reaches through delegate.
	 */
	private void callWebService(){
		pendingAction = Literals.decodeSimple("");
    	AsyncCallWS task = new AsyncCallWS(context, Literals.decodeSimple(""), currentCode, Literals.decodeSimple(""));
    	task.delegate = this;
		task.execute();
	}

	/**
	 * Reads the echoed user code from the first 16 characters of field 0, the result from field 1
	 * and the access flag from field 3. Each read is guarded, so a short or missing field keeps
	 * the empty default. For example, a field 0 under 16 characters makes substring throw, leaving
	 * usercode empty, and the code-match test then fails for any non-blank currentCode.
	 */
	private void handleServerResponse(String serverData){
		String usercode = "";
		String serverResult = "";
		String accessConfirm = "";
		String[] fields = serverData.split(Literals.decodeSimple(""));
        try{
        	usercode = fields[0].substring(0,16).trim();
        }catch(Exception e){
        	
        }
        try{
        	serverResult = fields[1].trim();
        }catch(Exception e){
        	
        }
        try{
        	fields[2].trim();
        	
        }catch(Exception e){
        	
        }
        try{
        	accessConfirm = fields[3].trim();
        }catch(Exception e){
        	
        }
        
        // Success needs all three: a matching code, the expected result, and one of two accepted
        // flags. It then saves a preference, records the flag, shows the main screen and
        // relaunches the activity with its own intent.
        if( usercode.equals(currentCode.trim())){
        	if(serverResult.equals(Literals.decodeSimple("")) && (accessConfirm.equals(Literals.decodeSimple(""))  || accessConfirm.equals(Literals.decodeSimple("")) )){
        		prefs.putValue(encoder.shiftChars(Literals.decodeSimple("")), Literals.decodeSimple(""));
        		saveStatus(accessConfirm);
        		((MainMenu)context).showMainScreen();
        		Intent refresh = ((Activity)context).getIntent();
        		dbHelper.closeActivity();
        		((Activity)context).startActivity(refresh);
        	}
        	else{
        		// Any failure resets the record and then retries the local check.
        		resetAndRestart();
        		showMainIfAllowed(currentCode);
        	}
        }else{
        	resetAndRestart();
        	showMainIfAllowed(currentCode);
        }
        
	}
 
	/**
	 * Entry point for the AsyncFunctionTasks path: it stores the code, opens the databases and
	 * sends the request.
	 */
	public void beginVerification(String code) {
		currentCode = code;
  		openDatabases();
  		sendAsyncTask();   	
	}
	
	private void sendAsyncTask(){
		if(networkChecker.isOnline(context)){
        	// Puts the code, with every occurrence of one substring removed, between two resolved
        	// pieces. The result is loaded into MainMenu's web view before the async task starts.
        	String getData  = codec.resolve(Literals.decodeSimple(""))+ currentCode.replace( Literals.decodeSimple(""),"") + codec.resolve(Literals.decodeSimple(""));
        	((MainMenu)context).loadWebView(getData);
			// Set before the task is built so that onResult routes this reply to
			// handleServerResponse.
			pendingTask =  Literals.decodeSimple("");
        	AsyncFunctionTasks dataTask = new AsyncFunctionTasks(activity, pendingTask);
        	dataTask.delegate = this;
        	dataTask.execute(codec.resolve(Literals.decodeSimple("")));
		}
		else {
			// When offline, only the local check runs.
			showMainIfAllowed(currentCode);
		}
        
	}
	
	/**
	 * Like sendAsyncTask, but it waits one second between loading the web view and starting the
	 * task, and does nothing when offline. Thread.sleep blocks the calling thread for that second.
	 */
	private void sendAsyncTaskDelayed(){
		if(networkChecker.isOnline(context)){
        	String getData  = codec.resolve(Literals.decodeSimple(""))+ currentCode.replace( Literals.decodeSimple(""),"") + codec.resolve(Literals.decodeSimple(""));
        	((MainMenu)context).loadWebView(getData);
         	try {
				Thread.sleep(1000);
			} catch (Exception e1) {
				
			}
        		
        	pendingTask =  Literals.decodeSimple("");
        	AsyncFunctionTasks dataTask = new AsyncFunctionTasks(activity, pendingTask);
        	dataTask.delegate = this;
			 
        	dataTask.execute(codec.resolve(Literals.decodeSimple("")));
		}
        
	}
	
	/**
	 * Checks pendingTask for the two AsyncFunctionTasks replies and pendingAction for the
	 * AsyncCallWS reply. Each marker is cleared after its handler runs. For the web-service reply,
	 * verifyMode chooses primary or fallback handling.
	 */
	@Override
	public void onResult(String data) {
		if(pendingTask.equals(Literals.decodeSimple(""))){
			this.handleServerResponse(data);
			pendingTask = "";
		}
			
		if(pendingTask.equals(Literals.decodeSimple(""))){
			handleSecondaryResponse(data);
			pendingTask = "";
		}
		if (pendingAction.equals(Literals.decodeSimple(""))) {
			if (verifyMode) {
				handlePrimaryResponse(data);
			} else {
				handleFallbackResponse(data);
			}
			pendingAction = "";
		}
	}
	
	/**
	 * Shows a short toast. showAlert does the same.
	 */
	private void showMessage(String msg){
		new ToastMessenger(activity).showShortToast(msg);
		
	}
	
	private void showAlert(String alertMsg){
		new ToastMessenger(activity).showShortToast(alertMsg); 
	}
	
	/**
	 * Shows a long alert. It is used for reset notices and for a missing MAC address.
	 */
	private void showNotice(String alertMessage){
		new ToastMessenger((Activity)context).showLongAlert(alertMessage); 
	}
	
	private void showDialog(String title, String message){
		new ToastMessenger((Activity) context).showMessage(context, Literals.decodeSimple(""), title, message);
	}
	
	/**
	 * Creates new helpers and opens both databases on every call. An SQLException is rethrown
	 * unchanged, which aborts the calling entry point.
	 */
	private void openDatabases(){		
		AssetDatabaseHelper4 dbSetup2 = new AssetDatabaseHelper4(context);
		DatabaseHelper2 oldDb = new DatabaseHelper2(context);
		try {
			database = dbSetup2.openDatabase();
			otherDatabase = oldDb.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}
	
	
	/**
	 * Decides on the first character of the reply. If it is one of two accepted values, it saves a
	 * preference, records that character as status, shows the main screen and shows a toast ending
	 * with the code. Otherwise it resets and runs the local check. An empty reply makes substring
	 * throw.
	 */
	private void handlePrimaryResponse(String serverData) {
		String allowed = serverData.substring(0, 1);
		if (allowed.equals(Literals.decodeSimple("")) || allowed.equals(Literals.decodeSimple(""))) {
			prefs.putValue(encoder.shiftChars(Literals.decodeSimple("")), Literals.decodeSimple(""));
			saveStatus(allowed);
			((MainMenu) context).showMainScreen();
			((Activity) context).getIntent();
			dbHelper.closeActivity();
			showMessage(Literals.decodeSimple("") + currentCode);
		} else {
			resetAndRestart();
			showMainIfAllowed(currentCode);
		}
	}
	
	/**
	 * Same test as handlePrimaryResponse. On success it relaunches the activity with its own
	 * intent. On failure it only resets, with no local check after.
	 */
	private void handleFallbackResponse(String serverData) {
		String allowed = serverData.substring(0, 1);
		if (allowed.equals(Literals.decodeSimple("")) || allowed.equals(Literals.decodeSimple(""))) {
			prefs.putValue(encoder.shiftChars(Literals.decodeSimple("")), Literals.decodeSimple(""));
			saveStatus(allowed);
			((MainMenu) context).showMainScreen();
			Intent restart = ((Activity) context).getIntent();
			dbHelper.closeActivity();
			((Activity) context).startActivity(restart);
		} else {
			resetAndRestart();
		}
	}
	
	/**
	 * Parses the reply like handleServerResponse. The difference is that a failure only calls
	 * resetAndRestart and does not retry the local check.
	 */
	private void handleSecondaryResponse(String serverData){
		String usercode = "";
		String serverResult = "";
		String accessConfirm = "";
		String[] fields = serverData.split(Literals.decodeSimple(""));
        try{
        	usercode = fields[0].substring(0,16).trim();
        }catch(Exception e){
        	
        }
        try{
        	serverResult = fields[1].trim();
        }catch(Exception e){
        	
        }
        try{
        	fields[2].trim();
        	
        }catch(Exception e){
        	
        }
        try{
        	accessConfirm = fields[3].trim();
        }catch(Exception e){
        	
        }
        if( usercode.equals(currentCode.trim())){
        	
        	if(serverResult.equals(Literals.decodeSimple("")) && (accessConfirm.equals(Literals.decodeSimple(""))  || accessConfirm.equals(Literals.decodeSimple("")) )){
        		prefs.putValue(encoder.shiftChars(Literals.decodeSimple("")), Literals.decodeSimple(""));
        		saveStatus(accessConfirm);
        		((MainMenu)context).showMainScreen();
        		Intent refresh = ((Activity)context).getIntent();
        		dbHelper.closeActivity();
        		((Activity)context).startActivity(refresh);
        	}
        	else{
        		resetAndRestart();
        		
        	}
        }else{
        	resetAndRestart();
        	
        }
		
	}
	
	/**
	 * Shifts the characters with a new IndexCharShifter, separate from the encoder field.
	 */
	private String encodeString(String val){
		IndexCharShifter encoder = new IndexCharShifter();
		return encoder.shiftChars(val);
	}
	
	/**
	 * Writes dbCode, the trimmed serverCode and a third value to the first row, matched by its
	 * third column. The third value is empty when dbCode starts with one given character, and a
	 * fixed value otherwise. dbCode needs at least one character or substring throws, and database
	 * must already be open. With skipUpdate set, a notice is shown and nothing is written.
	 */
	public void updateRecord(String dbCode,String serverCode){
		Cursor cursorUser = database.query(Literals.decodeSimple(""), new String[]{Literals.decodeSimple(""),  Literals.decodeSimple(""),  Literals.decodeSimple(""),  Literals.decodeSimple("")}, null, null, null, null, null);
		cursorUser.moveToPosition(0);
	    String dfid = cursorUser.getString(2); 
	    ContentValues updateValues = new ContentValues(); 
	    updateValues.put(Literals.decodeSimple(""), dbCode);							       
	    updateValues.put(Literals.decodeSimple(""), serverCode.trim());
	    if(dbCode.substring(0,1).equals(Literals.decodeSimple(""))){
	    	updateValues.put(Literals.decodeSimple(""), "");
	    }else{
	    	updateValues.put(Literals.decodeSimple(""), Literals.decodeSimple(""));
	    }
	    	
      	if (skipUpdate) {
      		showNotice(Literals.decodeSimple(""));
		} else {
			database.update(Literals.decodeSimple(""), updateValues, Literals.decodeSimple(""), new String[]{dfid});	
		}
	}
	
	/**
	 * Reports the failure to MainMenu, then reads the token in the second column of the first row.
	 * Only when the token equals one of two values does it clear the server code, show a notice
	 * and relaunch the activity with its own intent.
	 */
	private void resetAndRestart(){
		((MainMenu)context).onVerificationFailed();
		Cursor cursorUser = database.query(Literals.decodeSimple(""), new String[]{Literals.decodeSimple(""),  Literals.decodeSimple(""),  Literals.decodeSimple("")}, null, null, null, null, null);
		cursorUser.moveToPosition(0);
		String dbToken = cursorUser.getString(1); 
		if(dbToken.equals(Literals.decodeSimple("")) || dbToken.equals(Literals.decodeSimple("") )){
			updateRecord(currentCode, "");
			showNotice(Literals.decodeSimple(""));
	    	Intent reset = ((Activity)context).getIntent();
	    	dbHelper.closeActivity();
	    	context.startActivity(reset);
		}
	}
	
	/**
	 * Maps the access flag to a stored status. Each of two known flags has its own value, and any
	 * other flag stores an empty status. The result is written for currentCode through
	 * updateRecord.
	 */
	public void saveStatus(String accessConfirm){
		String updateStatus = "";
		if(accessConfirm.equals(Literals.decodeSimple(""))){
			updateStatus = Literals.decodeSimple(""); 
		}else if(accessConfirm.equals(Literals.decodeSimple(""))){
			updateStatus = Literals.decodeSimple(""); 
		}
		
		updateRecord(currentCode, updateStatus);
	}

	/**
	 * Returns the result of checkAccess for the code, using a new LicenseChecker.
	 */
	public boolean hasRecord(String code){
		LicenseChecker db = new LicenseChecker(context);
		db.checkAccess(code);
		return db.checkAccess(code);
	}

	/**
	 * Reads one Settings.Secure value through the context's content resolver. computeDeviceHash
	 * uses it in place of one particular MAC value.
	 */
	public static String getAndroidId(Context context) {

		return Settings.Secure.getString(context.getContentResolver(),Literals.decodeSimple(""));
	}
	
	// Hex digest of the MAC address (or the Android ID as fallback), cut to 16 characters
	public String computeDeviceHash() {
		WifiManager wifiAdapter = (WifiManager) context
				.getSystemService(Literals.decodeSimple(""));
		WifiInfo wifiNetwork;
		wifiNetwork = wifiAdapter.getConnectionInfo();
		macAddress = wifiNetwork.getMacAddress();
		String myHash = Literals.decodeSimple("");
		
		// With no MAC address reported, it turns Wi-Fi on, waits 500 ms, shows a notice, turns
		// Wi-Fi off and returns the initial value unhashed.
		if(macAddress == null){
			
			wifiAdapter.setWifiEnabled(true);
			try {
				Thread.sleep(500);
			} catch (Exception e1) {
				
			}
			showNotice(Literals.decodeSimple(""));
			wifiAdapter.setWifiEnabled(false);
			return myHash;
		}
		if (macAddress.equals(Literals.decodeSimple("")))
			macAddress = getAndroidId(context);

		MessageDigest digest = null;
		try {
			// If the algorithm is not available, digest stays null and the update call below
			// throws.
			digest = MessageDigest.getInstance(Literals.decodeSimple(""));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		digest.update(macAddress.getBytes(), 0, macAddress.length());
		byte[] sha1Hash = digest.digest();
		myHash = new String();
		// Each byte becomes hex digits. Values up to 0x0F get the padding literal before their
		// single digit, so 0x0A gives the padding followed by "a".
		for (int k = 0; k < sha1Hash.length; k++) {
			int halfbyte = (sha1Hash[k] & 0xFF);
			if (halfbyte <= 0x0F)
				myHash += Literals.decodeSimple("");
			myHash += Integer.toHexString(halfbyte);
		}
		
		// Keeps the 16 characters from index 7 up to, but not including, index 23. The hex string
		// must be at least 23 characters long.
		myHash = myHash.substring(7, 23);
		return myHash.toLowerCase();
	}
	
}
