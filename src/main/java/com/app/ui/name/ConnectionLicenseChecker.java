/*
 * Checks this device's licence state, which is kept as strings in a private SharedPreferences
 * file, and writes the outcome back there. checkLicense loads the stored code and a flag and
 * writes two fixed entries. It then either saves a fixed pair or, when the flag matches, looks the
 * code up in RecordStore and falls back to verifyOnline. verifyOnline builds a URL around the
 * stored code, probes it with isServerReachable and compares the parsed response with the code.
 * Keys and values pass through IndexCharShifter or ValueResolver first.
 */
package com.app.ui.name;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

public class ConnectionLicenseChecker{

    public IndexCharShifter handle = new IndexCharShifter();
    public ValueResolver retrieve = new ValueResolver();
    public RootCheck rootCheck=new RootCheck();
    /**
     * Stored code loaded by checkLicense. verifyOnline reads it, so checkLicense must run first.
     */
    public String sc;
    public boolean result=false;
    public Context context;

    private boolean matchesKnownCode(String code) {
        StringArrayProvider keysProvider = new StringArrayProvider();
        String[] clientKeys = keysProvider.getValues();
        for (int i = 0; i < clientKeys.length; i++) {
            String clientKey = clientKeys[i].substring(0, 16);
            clientKey = decodeKey(clientKey);
            if (code.equals(clientKey)) {
                result = true;
                break;
            }else{
                result= false;
            }
        }
        return result;
    } //end of matchesKnownCode

    /**
     * The context is later cast to Activity for toasts and getSystemService, so passing any other
     * Context throws ClassCastException there.
     */
    public ConnectionLicenseChecker(Context context){
        this.context = context;
    }

    public void checkLicense(){
        //Retrieve settings
        sc=loadPref(handle.shiftChars(StringDecoder.decodeSimple("")));
        // p2 is true only when the stored flag equals the shifted constant. It gates both the
        // local and the online checks below.
        boolean p2=loadPref(handle.shiftChars(StringDecoder.decodeSimple(""))).equals(handle.shiftChars(StringDecoder.decodeSimple("")));
        String s2="";
        s2=  loadPref(handle.shiftChars(StringDecoder.decodeSimple("")));
        String S2= StringDecoder.decodeSimple("");
        // These two saves run on every call, before any branch, so their entries are rewritten
        // whatever the outcome.
        savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
        savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
        // S2 comes from a decoded constant rather than from loadPref, so this branch does not
        // depend on stored settings.
        if (S2.equals(handle.shiftChars(StringDecoder.decodeSimple(""))))
        {
            savePref(retrieve.resolve(StringDecoder.decodeSimple("")),retrieve.resolve(StringDecoder.decodeSimple("")));
        }
        else{
            if(p2){
                // A local record hit saves the approved pair without touching the network. Only a
                // miss calls verifyOnline, and its boolean picks which pair is saved.
                RecordStore record = new RecordStore(context);

                Boolean result = record.checkRecord(sc);
                if(result){
                    savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
                } else{
                    if(verifyOnline()){
                        savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
                    }else{
                        savePref(handle.shiftChars(StringDecoder.decodeSimple("")),handle.shiftChars(StringDecoder.decodeSimple("")));
                    }
                }
            }
        }
    }//end of checkLicense

    private void showDialog(String message){
        ToastMessenger toastMsg;
        toastMsg = new ToastMessenger((Activity) context);
        toastMsg.showMessage(context,StringDecoder.decodeSimple(""),StringDecoder.decodeSimple(""),message);
    }

    private boolean verifyOnline(){
        ValueResolver resolver = new ValueResolver();
        boolean reg;
        String cn1;
        cn1=resolver.resolve(StringDecoder.decodeSimple(""));
        String url;

        // One decoded substring is removed from the code before it is placed between the resolved
        // prefix and suffix.
        url=cn1+sc.replace(StringDecoder.decodeSimple(""),"")+resolver.resolve(StringDecoder.decodeSimple(""));

        if(isServerReachable(url)==true)
        {
            try{


                // Waits half a second before reading the response; an interrupt is swallowed.
                Thread.sleep(500);

            }catch(Exception e){
            }
            String output="";
            String p1;
            String regCode="";
            String userCode="";
            boolean regApproval;
            p1 = output;
            // Splits on a decoded separator. The registration code is the trimmed first 16
            // characters of part 0, or empty if part 0 is shorter, and the user code is trimmed
            // part 2.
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


            // Approval needs both fields to match: the registration code must equal the trimmed
            // stored code, and the user code must equal a resolved constant.
            if(regCode.equals(sc.trim()) && userCode.equals(resolver.resolve(StringDecoder.decodeSimple("")))){
                regApproval=true;
            }else{
                regApproval=false;
            }



            if(regApproval==true){
                reg=true;
            }else{
                reg=false;
            }
        }else{
            reg=false;
            // An unreachable server yields false and shows a long alert with a resolved message.
            showError(resolver.resolve(StringDecoder.decodeSimple("")));
        }
        return reg;
    } //end verifyOnline()


    private void showError(String msg){
        ToastMessenger toastMsg;
        toastMsg = new ToastMessenger((Activity) context);
        toastMsg.showLongAlert(msg);
    }

    private String getAndroidVersion() {
        String version = Build.VERSION.RELEASE;  // string of the version number, e.g. "1.5"
        version = version.substring(0, 3);
        return version;
    }


    /**
     * Returns true only when an active network is connected and the URL answers HTTP 200. No
     * network, any other status or any exception gives false.
     */
    public boolean isServerReachable(String url) {
        try {
            // The service name is decoded, and the cast assumes the returned object is a
            // ConnectivityManager.
            ConnectivityManager connMgr = (ConnectivityManager) ((Activity) context).getSystemService(StringDecoder.decodeSimple(""));
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isConnected())
            {
                // open a HttpUrlConnection to the given url with a connect timeout of 2 seconds
                HttpURLConnection urlConnection = (HttpURLConnection) new
                        URL(url).openConnection();
                // Sets one resolved request header before connecting.
                urlConnection.setRequestProperty(retrieve.resolve(StringDecoder.decodeSimple("")), retrieve.resolve(StringDecoder.decodeSimple("")));
                urlConnection.setConnectTimeout(2000);
                urlConnection.connect();
                // 200 is the "ok" response
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
                {
                    // server is reachable
                    return true;
                } else {
                    // server is not reachable
                    String c1 = retrieve.resolve(StringDecoder.decodeSimple(""));
                    String c2 = retrieve.resolve(StringDecoder.decodeSimple(""));
                    // Non-200 responses are logged with a resolved tag and message before
                    // returning false.
                    Log.d(c1, c2);
                    return false;
                }

            }
        } catch (Exception e) {e.printStackTrace(); }
        return false;
    }

    private String decodeKey(String data){
        IndexCharShifter getStr = new IndexCharShifter();
        String result = getStr.shiftChars(data);
        return result;
    }

    /**
     * Writes one string into the private preferences file, whose name is resolved. commit writes
     * synchronously, so the value is stored before the next loadPref reads it.
     */
    private void savePref(String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(retrieve.resolve(StringDecoder.decodeSimple("")), Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private String loadPref(String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(retrieve.resolve(StringDecoder.decodeSimple("")), Context.MODE_PRIVATE);
        // Reads from the same file as savePref. A missing key yields the decoded default.
        String clientkey = sharedPreferences.getString(key,StringDecoder.decodeSimple(""));

        return clientkey;
    }
}
