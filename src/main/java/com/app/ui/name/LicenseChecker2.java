/*
 * Runs the licence check for the main menu, storing its results as strings in a private
 * SharedPreferences file. checkLicense loads the stored code into S and a flag, writes fixed
 * entries, then either saves a fixed pair or consults RecordStore. A miss goes through
 * restartCheck to startSync, which loads a web view for a URL built from S and starts an
 * AsyncFunctionTasks with this object as delegate. onResult hands the output to handleResponse
 * only when state equals the constant set before the task began.
 */
package com.app.ui.name;

import aas2.ktaxa.AsyncFunctionTasks;
import aas2.ktaxa.AsyncResponse;
import aas2.ktaxa.MainMenu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class LicenseChecker2 implements AsyncResponse {

    /**
     * Stored code loaded by checkLicense. startSync and handleResponse read it, so checkLicense
     * must run first.
     */
    public String S;
    public IndexCharShifter handle = new IndexCharShifter();
    public ValueResolver retrieve = new ValueResolver();
    public RootCheck sippi=new RootCheck();
    public String website=handle.shiftChars(StringDecoder.decodeSimple(""));


    public NetworkHelper checker;
    public Context context;
    /**
     * Both hold the same context cast to Activity, so construction throws unless an Activity is
     * passed.
     */
    public Activity host,activity;

    public LicenseChecker2(Context context){
        this.context = context;
        activity=(Activity) context;
        checker = new NetworkHelper(this.context);
        host=(Activity) context;
    }

    public void checkLicense(){
        //Retrieve settings
        S=loadPref(handle.shiftChars(StringDecoder.decodeSimple("")));
        // p2 is true only when the stored flag equals the shifted constant, and only then is the
        // code checked at all.
        boolean p2=loadPref(handle.shiftChars(StringDecoder.decodeSimple(""))).equals(handle.shiftChars(StringDecoder.decodeSimple("")));

        // This save uses a decoded key directly, while every other save here shifts its key first.
        savePref(StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""));
        String S2=loadPref(handle.shiftChars(StringDecoder.decodeSimple("")));
        savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
        savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
        // A matching S2 saves a resolved pair and ends the check without examining the code.
        if (S2.equals(handle.shiftChars(StringDecoder.decodeSimple(""))))
        {
            savePref(retrieve.resolve(StringDecoder.decodeSimple("")),retrieve.resolve(StringDecoder.decodeSimple("")));
        }
        else{
            if(p2){
                String p="";

                RecordStore record = new RecordStore(context);
                // The record lookup only chooses p. A p equal to the decoded constant saves the
                // approved pair locally, and any other p starts the online path.
                Boolean result = record.checkRecord(S);
                if (result){
                    p = StringDecoder.decodeSimple("");
                }else{
                    p = StringDecoder.decodeSimple("");
                }

                //check if the code is known locally
                if(p.equals(StringDecoder.decodeSimple(""))){
                    savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
                }else{
                    //Check online
                    restartCheck();
                }
            }
        }
    }//end of checkLicense

    public void startSync(){
        // When offline, a dialog is shown and neither the web view nor the async task is started.
        if (checker.isOnline(context) == false ) {
            final String message = StringDecoder.decodeSimple("");
            showDialog(message);
        }else{
            String url;
            url=retrieve.resolve(StringDecoder.decodeSimple(""))+
                    S.replace(StringDecoder.decodeSimple(""),"")+StringDecoder.decodeSimple("");

            ((MainMenu)context).loadWebView(url);

            try{
                Thread.sleep(500);
            }catch(Exception e){

            }
            // state is set before the task runs so that onResult accepts only replies to this
            // request.
            state= StringDecoder.decodeSimple("");
            AsyncFunctionTasks asyncTask=new AsyncFunctionTasks(host,state);
            // The delegate is assigned before execute so the task's result reaches onResult on
            // this object.
            asyncTask.delegate = this;
            asyncTask.execute(StringDecoder.decodeSimple(""));

        }//end of else
    }
    @Override
    public void onResult(String output) {
        // Output is ignored unless state equals the decoded constant.
        if(state.equals(StringDecoder.decodeSimple(""))){
            handleResponse(output);
        }
    }

    private void restartCheck(){
        new ValueResolver();

        startSync();
    }//end of restartcheck

    private void handleResponse(String output){

        boolean regApproval;
        String regCode="";
        String userCode="";
        String p1;


        p1 = output;
        // Splits on a decoded separator. Fewer than three parts leaves both codes empty. A part 0
        // shorter than 16 characters makes substring throw, so regCode is empty and approval fails
        // unless S trims to empty.
        String[] n=p1.split(StringDecoder.decodeSimple(""));
        // A response without all its parts is treated as not approved
        if(n.length>=3){
            try{
                regCode=n[0].substring(0,16).trim();
            }catch(Exception e){
                regCode="";
            }
            n[1].trim();
            userCode=n[2].trim();
        }

        // Approval needs the trimmed first 16 characters of part 0 to equal trimmed S and trimmed
        // part 2 to equal a resolved constant.
        if(regCode.equals(S.trim()) && userCode.equals(retrieve.resolve(StringDecoder.decodeSimple("")))){
            regApproval=true;
        }else{
            regApproval=false;
        }

        if(regApproval==true){
            savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
        }else{
            // Rejection writes two entries: one under a shifted key with a decoded suffix
            // appended, then a second shifted pair.
            savePref(handle.shiftChars(StringDecoder.decodeSimple(""))+StringDecoder.decodeSimple(""),handle.shiftChars(StringDecoder.decodeSimple("")));
            savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
        }
    }

    private void showDialog( String message){
        ToastMessenger toastMsg;
        toastMsg = new ToastMessenger((Activity) context);
        toastMsg.showMessage(context,StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),message);
    }
    private void showMessage(String msg){
        ToastMessenger toastMsg;
        toastMsg = new ToastMessenger((Activity) context);
        toastMsg.showLongAlert(msg);
    }
    private String encodeValue(String data){
        IndexCharShifter getStr = new IndexCharShifter();
        String result = getStr.shiftChars(data);
        return result;
    }
    //Settings
    private void savePref(String key, String value) {
        // commit writes synchronously, so the value is stored before the next loadPref reads the
        // same resolved file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(retrieve.resolve(StringDecoder.decodeSimple("")), Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    private String loadPref(String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(retrieve.resolve(StringDecoder.decodeSimple("")), Context.MODE_PRIVATE);
        String clientkey = sharedPreferences.getString(key,StringDecoder.decodeSimple(""));

        return clientkey;
    }

    /**
     * Set by startSync just before the async task runs, and compared in onResult.
     */
    public String state= "";
}
