/*
 * Runs the app's activation check across stored preferences, a local SQLite table and a remote
 * server. startSync loads the stored token and key code, checks for root indicators, and returns
 * early when the activation status equals a stored value. Otherwise, when the stored key check
 * passes, it either saves a flag through PreferenceStore2 and updates a table row, or sends the
 * token with AsyncCallWS. Replies come back through onResult, which uses currentAsycTask and
 * nextTask to pick handleServerResponse or startRegistration; each of those either saves the flag
 * and updates the row or launches Registration. The constructor needs an Activity context and
 * opens the database right away.
 */
package com.app.ui.name;

import aas2.ktaxa.AsyncCallWS;
import aas2.ktaxa.AsyncFunctionTasks;
import aas2.ktaxa.AsyncResponse;
import aas2.ktaxa.GetDevice;
import aas2.ktaxa.MainMenu;
import aas2.ktaxa.MyApplication;
import aas2.ktaxa.Registration;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;

public class SyncManager implements AsyncResponse {

		/**
		 * Applied to many preference keys and values before they are read or written, so each read
		 * must transform its key the same way the matching write did.
		 */
		public IndexCharShifter formatter = new IndexCharShifter();
		public ValueResolver valueResolver = new ValueResolver();
		public RootCheck rootCheck = new RootCheck();
		/**
		 * Opened in the constructor and used by startSync, startRegistration, handleServerResponse
		 * and hasPendingRecord.
		 */
		private SQLiteDatabase database;

		/**
		 * Set by startSync and read by connectToServer, launchAsyncCall and the registration
		 * paths, so startSync must run before them.
		 */
		public String  tokenNumber, nspKeyCode;
		/**
		 * Names the request in flight so onResult can tell which reply has arrived.
		 */
		public String currentAsycTask   = "";
		public Context appContext;
		public Activity currentActivity;	
		public PreferenceStore2 prefManager;
		public NetworkHelper netConnectionManager;
        /**
         * Set by launchAsyncCall and reset in onResult after startRegistration runs.
         */
        public String nextTask = "";
        public MainMenu kt;

		/**
		 * commit writes synchronously on the calling thread, so the value can be read back at
		 * once.
		 */
		private void saveToSharedPreference(String prefName, String prefVal){
			SharedPreferences sp = appContext.getSharedPreferences(valueResolver.getValue(Literals.decodeSimple("")),android.content.Context.MODE_PRIVATE); 
			SharedPreferences.Editor keyIn = sp.edit();
			keyIn.putString(prefName, prefVal); 
			keyIn.commit();
		}

        public void startSync() {

            // When a key is missing, getFromSharedPreference returns the decoded default passed to
            // getString.
            tokenNumber = getFromSharedPreference(formatter.shiftChars(Literals.decodeSimple("")));
            nspKeyCode = getFromSharedPreference(Literals.decodeSimple(""));

            // True only when a stored preference equals an expected value; it controls the whole
            // final block.
            boolean ATKeySuccess = getFromSharedPreference(formatter.shiftChars(Literals.decodeSimple(""))).equals(formatter.shiftChars(Literals.decodeSimple("")));

            String activateStatus = prefManager.load(formatter.shiftChars(Literals.decodeSimple("")));

            // Any one of three root indicators shows an alert; if the token also differs from all
            // four decoded values, activateStatus is replaced so that the early return below can
            // apply.
            if (RootCheck.hasSuBinary() || RootCheck.hasTestKeys() || RootCheck.hasSuFiles()) {
                showAlert(new ValueResolver().getValue(formatter.shiftChars(Literals.decodeSimple(""))));
                if (!tokenNumber.equals(Literals.decodeSimple("")) && !tokenNumber.equals(Literals.decodeSimple("")) && !tokenNumber.equals(Literals.decodeSimple("")) && !tokenNumber.equals(Literals.decodeSimple(""))) {
                    activateStatus = Literals.decodeSimple("");
                }
            }

            hasPendingRecord();

            // These three writes and the search text reset run on every call, before the early
            // return.
            saveToSharedPreference(formatter.shiftChars(Literals.decodeSimple("")), formatter.shiftChars(Literals.decodeSimple("")));
            saveToSharedPreference(formatter.shiftChars(Literals.decodeSimple("")), formatter.shiftChars(Literals.decodeSimple("")));
            saveToSharedPreference(formatter.shiftChars(Literals.decodeSimple("")), formatter.shiftChars(Literals.decodeSimple("")));

            ((MyApplication) this.currentActivity.getApplication()).setSearchText(formatter.shiftChars(Literals.decodeSimple("")));


            // Returning here skips both the local row update and the server request.
            if (activateStatus.equals(formatter.shiftChars(Literals.decodeSimple("")))) {
                return;
            }

            if (ATKeySuccess) {
                // A token already in RecordStore is handled locally with no network call;
                // otherwise the server reply arrives later in onResult.
                if (new RecordStore(appContext).checkRecord(tokenNumber)) {

                    prefManager.save(formatter.shiftChars(Literals.decodeSimple("")), formatter.shiftChars(Literals.decodeSimple("")));

                    ContentValues updatedVals = new ContentValues();
                    updatedVals.put(Literals.decodeSimple(""), Literals.decodeSimple(""));
                    database.update(Literals.decodeSimple(""), updatedVals, Literals.decodeSimple(""),new String[]{Literals.decodeSimple("")});


                } else {
                    launchAsyncCall();
                    return;
                }
            }
        }

    /**
     * appContext is cast to Activity, so it must be one.
     */
    private void showRegistrationNotice(String errMssg) {
        ToastMessenger toast = new ToastMessenger((Activity) appContext);
        toast.showMessage(appContext, Literals.decodeSimple(""), Literals.decodeSimple(""), errMssg);
    }

    /**
     * Called from onResult with the server output. One decoded code sends the user to Registration
     * with key, device and token details; any other reply saves the flag and updates the table
     * row, as startSync does.
     */
    private void startRegistration(String regCode) {

        if (regCode.equals(Literals.decodeSimple(""))) {

            saveToSharedPreference(formatter.shiftChars(Literals.decodeSimple("")), Literals.decodeSimple(""));

            String nspKeyIn = valueResolver.getValue(Literals.decodeSimple(""));
            String deviceBrand = Build.MANUFACTURER;
            String deviceName = Build.MODEL;
            // Joins brand, model and OS version name with decoded separators, then removes a
            // resolved value from the result.
            String devIdAndName = deviceBrand + Literals.decodeSimple("") + deviceName + Literals.decodeSimple("") + GetDevice.getOsVersionName();
            devIdAndName = devIdAndName.replace(valueResolver.getValue(Literals.decodeSimple("")), Literals.decodeSimple(""));

            String atKey = tokenNumber;

            Bundle regDetails = new Bundle();
            regDetails.putString(valueResolver.getValue(Literals.decodeSimple("")), nspKeyIn);
            regDetails.putString(valueResolver.getValue(Literals.decodeSimple("")), devIdAndName);
            regDetails.putString(Literals.decodeSimple(""), atKey);
            regDetails.putString(formatter.shiftChars(Literals.decodeSimple("")), valueResolver.getValue(Literals.decodeSimple("")));

            Intent regActivity = new Intent(appContext, Registration.class);
            regActivity.putExtras(regDetails);
            ((Activity) appContext).finish();
            ((Activity) appContext).startActivityForResult(regActivity, 1);
        } else {
            prefManager.save(formatter.shiftChars(Literals.decodeSimple("")), formatter.shiftChars(Literals.decodeSimple("")));

            ContentValues updatedVals = new ContentValues();
            updatedVals.put(Literals.decodeSimple(""), Literals.decodeSimple(""));
            database.update(Literals.decodeSimple(""), updatedVals, Literals.decodeSimple(""), new String[]{Literals.decodeSimple("")});

        }
    }

		/**
		 * Uses the same private preferences file as saveToSharedPreference, so values written
		 * there can be read here.
		 */
		private String getFromSharedPreference(String prefName){
			SharedPreferences sp = appContext.getSharedPreferences(valueResolver.getValue(Literals.decodeSimple("")), Context.MODE_PRIVATE); 
			return (sp.getString(prefName, Literals.decodeSimple("")));
		}

		private void showAlert(String alertMsg){
			ToastMessenger toast = new ToastMessenger((Activity) appContext);
			toast.showShortToast(alertMsg);
		}

		/**
		 * When online, loads a URL built from the token into MainMenu's web view, waits one
		 * second, and starts AsyncFunctionTasks, whose reply returns through onResult. When
		 * offline, it shows a notice and sends nothing.
		 */
		public void connectToServer() {
			if(netConnectionManager.isOnline(appContext)){    
				String activateMsg = valueResolver.getValue(Literals.decodeSimple("")) + tokenNumber.replace(Literals.decodeSimple(""), "")+Literals.decodeSimple(""); 
				((MainMenu)appContext).loadWebView(activateMsg);
				try {
					// An interrupted sleep is ignored, and the request still goes out.
					Thread.sleep(1000);
				} catch (Exception x) {
				}
				// Set before the task is built so onResult can match the reply to this request.
				currentAsycTask = Literals.decodeSimple("");
				AsyncFunctionTasks asyncLogin = new AsyncFunctionTasks(currentActivity, currentAsycTask);
				
				asyncLogin.delegate = this;		
				asyncLogin.execute(nspKeyCode + Literals.decodeSimple(""));
				
			} else {
				showRegistrationNotice(Literals.decodeSimple(""));	
			}
		}

		/**
		 * Casts the context to Activity, so an Application or Service context throws
		 * ClassCastException; an SQLException from opening the database propagates out of the
		 * constructor.
		 */
		public SyncManager(Context appContext) {

			this.appContext = appContext;
			this.currentActivity =(Activity) this.appContext;
			prefManager = new PreferenceStore2(this.appContext);
			netConnectionManager = new NetworkHelper(this.appContext);
			kt = new MainMenu();

			openDatabase();
		}

		
		/**
		 * The two checks are independent, so one output reaches both handlers if both task names
		 * match.
		 */
		@Override
		public void onResult(String output) {	
			if(currentAsycTask.equals(Literals.decodeSimple(""))) {	 
				handleServerResponse( output);
			}
            if (nextTask.equals(Literals.decodeSimple(""))) {
                startRegistration(output);
                // Reset after use so a later reply to another request does not start registration
                // again.
                nextTask = "";
            }
		}

		private void prepare(){
			ValueResolver rb = new ValueResolver();
		}
		
		/**
		 * Applies the same transform as formatter.shiftChars, using a new IndexCharShifter.
		 */
		private String encodeValue(String stringToOperateOn){
			IndexCharShifter textFormatter = new IndexCharShifter();
			String result = textFormatter.shiftChars(stringToOperateOn);
			return result;
		}
		
		/**
		 * Splits the reply on a decoded delimiter into token, account type and expiry fields;
		 * fewer than three fields throws ArrayIndexOutOfBoundsException. A match needs the trimmed
		 * first 16 characters of field 0 to equal the trimmed token and field 2 to equal a
		 * resolved value; otherwise Registration is launched.
		 */
		private void handleServerResponse(String serverRfsp) {
			String[] details = serverRfsp.split(Literals.decodeSimple(""));
			String atkey = "";
			String expDate = "";
			String accountType = "";
			boolean keyMatchResult = false;

			try {
				// substring throws when field 0 is shorter than 16 characters; the catch leaves
				// atkey empty, so the match then succeeds only if the token trims to empty.
				atkey = details[0].substring(0, 16).trim();
			} catch (Exception x) {
			}
			 accountType = details[1].trim();//received from server
			 expDate = details[2].trim();//received from server

			keyMatchResult = (atkey.equals(tokenNumber.trim()) && expDate.equals(valueResolver.getValue(Literals.decodeSimple(""))));

				if (keyMatchResult == true) {

					prefManager.save(formatter.shiftChars(Literals.decodeSimple("")), formatter.shiftChars(Literals.decodeSimple("")));
			
					ContentValues updatedVals = new ContentValues();
					updatedVals.put(Literals.decodeSimple(""), Literals.decodeSimple(""));
					database.update(Literals.decodeSimple(""), updatedVals, Literals.decodeSimple(""), new String[]{Literals.decodeSimple("")});

				} else {

				
					String nspKeyIn = valueResolver.getValue(Literals.decodeSimple(""));
					String deviceBrand = Build.MANUFACTURER;
					String deviceName = Build.MODEL;
					String devIdAndName = deviceBrand + Literals.decodeSimple("") + deviceName +Literals.decodeSimple("") + GetDevice.getOsVersionName();
					devIdAndName = devIdAndName.replace(valueResolver.getValue(Literals.decodeSimple("")), Literals.decodeSimple(""));

					String atKey = tokenNumber;
	
					Bundle regDetails = new Bundle();
					regDetails.putString(valueResolver.getValue(Literals.decodeSimple("")), nspKeyIn);
					regDetails.putString(valueResolver.getValue(Literals.decodeSimple("")), devIdAndName);
					regDetails.putString(Literals.decodeSimple(""), atKey);
					regDetails.putString(formatter.shiftChars(Literals.decodeSimple("")), valueResolver.getValue(Literals.decodeSimple("")));
					
					Intent regActivity = new Intent(appContext, Registration.class);
					regActivity.putExtras(regDetails);
					((Activity) appContext).finish();
					((Activity) appContext).startActivityForResult(regActivity, 1);
						
				}
		}

		private void launchAsyncCall(){
			String scriptName;
			
			// nextTask is set before execute so that onResult sends this reply to
			// startRegistration.
			nextTask = Literals.decodeSimple("");
			scriptName = Literals.decodeSimple("");
		
			AsyncCallWS login = new AsyncCallWS(appContext, scriptName, tokenNumber, Literals.decodeSimple(""));		
			login.delegate = this;		
			login.execute();
		}

    /**
     * For each of five indexes, lists a directory under external storage through a FileTypeFilter
     * given the type array and that index, then deletes every match, printing any failure to
     * stderr.
     */
    private void deleteTempFiles(){
        String[] fileTypes = {Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")};
        File[] files;

        for (int i = 0; i < 5; i++) {
            File f = new File(Environment.getExternalStorageDirectory().toString()+Literals.decodeSimple(""));
            int x = i;
            files = f.listFiles(new FileTypeFilter(this, fileTypes, x));

            for (File fName : files) {
                if (!(fName.delete())) {//delete file
                    System.err.println(Literals.decodeSimple("") + fName.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Reads column index 3 of the table's first row and returns true only when it equals a decoded
     * literal.
     */
    private boolean hasPendingRecord(){

        String[] columns = {Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple(""), Literals.decodeSimple("")};
        Cursor cursor = database.query(Literals.decodeSimple(""), columns, null, null, null, null, null);
        // On an empty table the cursor has no row 0, so getString throws and the catch substitutes
        // a decoded default.
        cursor.moveToPosition(0);
        Literals.decodeSimple("");

        String dbKeyCode;
        try{
            dbKeyCode = cursor.getString(3);
        }catch(Exception x){
          dbKeyCode = Literals.decodeSimple("");
        }
        if(dbKeyCode.equals(Literals.decodeSimple(""))){
            return true;
        }else {
            return false;
        }

    }

		/**
		 * AssetDatabaseHelper4 supplies the handle; an SQLException is rethrown to the
		 * constructor's caller.
		 */
		private void openDatabase(){
			AssetDatabaseHelper4 dbWrapper = new AssetDatabaseHelper4(currentActivity);
			try {
				database = dbWrapper.openDatabase();
			} catch(SQLException sqle) {
					throw sqle;
			}
		}
}
