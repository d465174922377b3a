/*
 * Builds device identifier strings for the Context it was given, from telephony, Wi-Fi and build
 * data. Several lookup methods write the shared macAddress and deviceId fields. When they fail,
 * they fall back to one of two hex identifiers made by hashing, getBuildDerivedId or
 * getHashedMacAddress. The two composite methods need the context to be a MainMenu and store its
 * checkSpoofedId result in serverKey. Before returning, they also read a value from an asset
 * database. Static helpers report the OS release segment and the manufacturer and model.
 */
package aas2.ktaxa;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.app.ui.name.AssetDatabaseHelper4;
import com.app.ui.name.StringDecoder;
import com.app.ui.name.ToastMessenger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GetDevice {
    /**
     * Overwritten by most lookup methods, so its value reflects whichever ran last.
     */
    public String macAddress;
    public Context context;
    /**
     * Set as a side effect of getNumericDeviceId and getImei and later read by the composite
     * methods, so call order matters.
     */
    public String deviceId;
    public String serverKey;
    /**
     * Assigned by openDatabase and only read by the two composite methods.
     */
    private SQLiteDatabase database;

    public GetDevice(Context context) {
        this.context = context;
    }

    /**
     * Returns the device ID plus a number taken from Build.DISPLAY, as a decimal string. Any
     * exception sends it to getBuildDerivedId. This includes Long.parseLong failing on the null
     * deviceId on Android 10 and later, or on an empty digit string.
     */
    public String getNumericDeviceId() {
        deviceId = StringDecoder.decodeSimple("");
        String str3 = StringDecoder.decodeSimple("");
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(str3);
            macAddress = ((WifiManager) context.getSystemService(StringDecoder.decodeSimple(""))).getConnectionInfo().getMacAddress();
            if (macAddress.equals(StringDecoder.decodeSimple(""))) {
                macAddress = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decodeSimple(""));
            }
            // From API 29 (Q) the device ID is not read, so the parse below throws and the
            // build-derived ID is returned instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = null;
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
            // Take the second digit of each character code of the build display string
            String buildDisplay = Build.DISPLAY;
            String asciiSum = "";
            for (int a = 0; a < buildDisplay.length(); a++) {
                // A char converts to its numeric code, e.g. 'A' gives "65", and only the second
                // digit is kept, so "AB" yields "56".
                String asciiValue = Integer.toString(buildDisplay.charAt(a));
                asciiSum = asciiSum + asciiValue.substring(1, 2);
            }
            // Keeping the last 11 digits keeps the sum within long range, e.g. a 14-digit string
            // is cut to its final 11.
            if (asciiSum.length() >= 11) {
                int len = asciiSum.length();
                asciiSum = asciiSum.substring(len - 11, len);
            }
            long longDisplaySum = Long.parseLong(asciiSum);
            long longImei = Long.parseLong(deviceId);
            // For example, 356938035643809 + 12345678901 gives "356950381322710".
            return Long.toString(longImei + longDisplaySum);
        } catch (Exception ex) {
            return getBuildDerivedId();
        }
    }

    /**
     * Uses a local macAddress, so the field is not updated. If the MAC is null, it briefly turns
     * Wi-Fi on, shows a message, turns Wi-Fi off and still returns null.
     */
    public String getWifiMacAddress() {
        String str3 = StringDecoder.decodeSimple("");
        WifiManager wifiMan = (WifiManager) context.getSystemService(str3);
        String macAddress = wifiMan.getConnectionInfo().getMacAddress();
        if (macAddress == null) {
            StringDecoder.decodeSimple("");
            wifiMan.setWifiEnabled(true);
            try {
                Thread.sleep(1000);
            } catch (Exception ex) {
            }
            String msg = StringDecoder.decodeSimple("");
            showMessage(msg);
            wifiMan.setWifiEnabled(false);
        } else if (macAddress.equals(StringDecoder.decodeSimple(""))) {
            macAddress = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decodeSimple(""));
        }
        return macAddress;
    }

    /**
     * Does the same lookups as getNumericDeviceId but returns the raw device ID, which is null on
     * API 29 and later. Exceptions such as a null MAC failing equals return getHashedMacAddress
     * instead.
     */
    public String getImei() {
        deviceId = StringDecoder.decodeSimple("");
        String str3 = StringDecoder.decodeSimple("");
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(str3);
            macAddress = ((WifiManager) context.getSystemService(StringDecoder.decodeSimple(""))).getConnectionInfo().getMacAddress();
            if (macAddress.equals(StringDecoder.decodeSimple(""))) {
                macAddress = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decodeSimple(""));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = null;
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
        } catch (Exception ex) {
            return getHashedMacAddress();
        }
        return deviceId;
    }

    /**
     * Leaves the shared fields untouched. Returns null on API 29 and later, or when reading the ID
     * throws SecurityException.
     */
    public String getDeviceIdOrNull() {
        StringDecoder.decodeSimple("");
        String str3 = StringDecoder.decodeSimple("");
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(str3);
        String id = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                id = telephonyManager.getDeviceId();
            } catch (SecurityException ex) {
            }
        }
        return id;
    }

    /**
     * Resets deviceId first, then relies on getNumericDeviceId to set it again. checkSpoofedId
     * therefore receives the field's value, not the returned str3. It falls back to
     * getBuildDerivedId on a null result, a matching serverKey, or fewer than 15 characters.
     */
    public String getCompositeDeviceId() {
        deviceId = StringDecoder.decodeSimple("");
        String str3 = getNumericDeviceId();
        // The cast throws ClassCastException, which is not caught here, if the context is not a
        // MainMenu.
        serverKey = ((MainMenu) context).checkSpoofedId(deviceId);
        if (str3 == null || (serverKey.equals(StringDecoder.decodeSimple("")))) {
            return getBuildDerivedId();
        }
        if (str3.length() < 15) {
            return getBuildDerivedId();
        }
        // A 15-character ID gets the decoded prefix, while a 16-character one is kept as is.
        if (str3.length() != 16) {
            str3 = StringDecoder.decodeSimple("") + str3;
        }
        openDatabase();
        String derivedDeviceId = "";
        try {
            // Reads only the first column of the first row. If the query fails, the empty default
            // is what gets compared below.
            Cursor cursorBit2 = database.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple("")}, null, null, null, null, null);
            cursorBit2.moveToPosition(0);
            derivedDeviceId = cursorBit2.getString(0);
        } catch (Exception ex) {
        }
        if (derivedDeviceId.equals(StringDecoder.decodeSimple(""))) {
            str3 = getBuildDerivedId();
        }
        return str3;
    }

    /**
     * Calls getImei twice, once here and again when building prefixedImei. Each call repeats the
     * lookups and overwrites macAddress and deviceId.
     */
    public String getImeiCompositeDeviceId() {
        StringDecoder.decodeSimple("");
        String imei = getImei();
        serverKey = ((MainMenu) context).checkSpoofedId(deviceId);
        if (imei == null || (serverKey.equals(StringDecoder.decodeSimple(""))) || imei.length() < 15) {
            return getHashedMacAddress();
        }
        String prefixedImei = StringDecoder.decodeSimple("") + getImei();
        openDatabase();
        String storedValue = "";
        try {
            Cursor cursor = database.query(StringDecoder.decodeSimple(""), new String[]{StringDecoder.decodeSimple("")}, null, null, null, null, null);
            cursor.moveToPosition(0);
            storedValue = cursor.getString(0);
        } catch (Exception ex) {
        }
        return storedValue.equals(StringDecoder.decodeSimple("")) ? getHashedMacAddress() : prefixedImei;
    }

    /**
     * If the MAC is null, it toggles Wi-Fi, shows a message and returns a decoded constant.
     * Otherwise it hashes three characters of Build.DISPLAY followed by the MAC and returns the
     * first 16 hex characters.
     */
    public String getBuildDerivedId() {
        String str3 = StringDecoder.decodeSimple("");
        WifiManager mainWifi = (WifiManager) context.getSystemService(str3);
        macAddress = mainWifi.getConnectionInfo().getMacAddress();
        if (macAddress == null) {
            String str5 = StringDecoder.decodeSimple("");
            mainWifi.setWifiEnabled(true);
            try {
                Thread.sleep(1000);
            } catch (Exception ex) {
            }
            String msg = StringDecoder.decodeSimple("");
            showMessage(msg);
            mainWifi.setWifiEnabled(false);
            return str5;
        } else if (macAddress.equals(StringDecoder.decodeSimple(""))) {
            macAddress = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decodeSimple(""));
        }
        String macAddressLast3 = StringDecoder.decodeSimple("");
        int base = macAddressLast3.length();
        // The three characters end at the index given by the decoded constant's length. A
        // Build.DISPLAY shorter than that makes substring throw.
        String androidRevision = Build.DISPLAY.substring(base - 3, base);
        String deviceSignature = androidRevision + macAddress;
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decodeSimple(""));
        } catch (NoSuchAlgorithmException nae) {
            nae.printStackTrace();
        }
        messageDigest.update(deviceSignature.getBytes(), 0, deviceSignature.length());
        byte[] md5Sum = messageDigest.digest();
        String hexSum = new String();
        for (int i = 0; i < md5Sum.length; i++) {
            // Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255 and prints as
            // "ff".
            int b = (0xFF & md5Sum[i]);
            // toHexString gives one digit for values up to 0xF, e.g. 0x0A gives "a", so a decoded
            // padding string is added before it.
            if (b <= 0xF) {
                hexSum += StringDecoder.decodeSimple("");
            }
            hexSum += Integer.toHexString(b);
        }
        return hexSum.substring(0, 16).toLowerCase();
    }

    /**
     * Hashes only the MAC, and returns hex characters 7 through 22, which is 16 characters.
     */
    public String getHashedMacAddress() {
        String str3 = StringDecoder.decodeSimple("");
        WifiManager mainWifi = (WifiManager) context.getSystemService(str3);
        macAddress = mainWifi.getConnectionInfo().getMacAddress();
        if (macAddress == null) {
            String str5 = StringDecoder.decodeSimple("");
            mainWifi.setWifiEnabled(true);
            try {
                Thread.sleep(1000);
            } catch (Exception ex) {
            }
            String msg = StringDecoder.decodeSimple("");
            showMessage(msg);
            mainWifi.setWifiEnabled(false);
            return str5;
        } else if (macAddress.equals(StringDecoder.decodeSimple(""))) {
            macAddress = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decodeSimple(""));
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decodeSimple(""));
        } catch (NoSuchAlgorithmException nae) {
            nae.printStackTrace();
        }
        messageDigest.update(macAddress.getBytes(), 0, macAddress.length());
        byte[] md5Sum = messageDigest.digest();
        String hexSum = new String();
        for (int a = 0; a < md5Sum.length; a++) {
            int b = (0xFF & md5Sum[a]);
            if (b <= 0xF) {
                hexSum += StringDecoder.decodeSimple("");
            }
            hexSum += Integer.toHexString(b);
        }
        return hexSum.substring(7, 23).toLowerCase();
    }

    /**
     * Applies the same digest, padding and 7-to-23 slice as getHashedMacAddress to any input
     * string.
     */
    private String hashToHex(String input) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decodeSimple(""));
        } catch (NoSuchAlgorithmException nae) {
            nae.printStackTrace();
            messageDigest = null;
        }
        messageDigest.update(input.getBytes(), 0, input.length());
        byte[] md5Sum = messageDigest.digest();
        String hexSum = new String();
        for (int a = 0; a < md5Sum.length; a++) {
            int b = (0xFF & md5Sum[a]);
            if (b <= 0xF) {
                hexSum += StringDecoder.decodeSimple("");
            }
            hexSum += Integer.toHexString(b);
        }
        return hexSum.substring(7, 23).toLowerCase();
    }

    private void showMessage(String msg) {
        // Casts the context to Activity, so these messages need an Activity context.
        ToastMessenger messenger = new ToastMessenger((Activity) context);
        messenger.showLongAlert(msg);
    }

    /**
     * Returns the text of Build.VERSION.RELEASE before the first delimiter, or the whole string
     * when the delimiter is absent.
     */
    public static String getOsVersionName() {
        String splitChar = StringDecoder.decodeSimple("");
        String[] splitString = GetDevice.splitString(Build.VERSION.RELEASE, splitChar);
        return splitString[0];
    }

    public static String getDeviceModel() {
        String deviceMan = Build.MANUFACTURER;
        String delim = StringDecoder.decodeSimple("");
        String deviceModel = Build.MODEL;
        return deviceMan + delim + deviceModel;
    }

    /**
     * Replaces database with a new handle on each call. An SQLException is rethrown unchanged.
     */
    private void openDatabase() {
        AssetDatabaseHelper4 dbHelper = new AssetDatabaseHelper4(context);
        try {
            database = dbHelper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    /**
     * Compares one character at a time, so only a one-character delim can ever match. Up to 8
     * segments are filled and unused slots stay null, e.g. "a,b,,c" split on "," gives "a", "b",
     * "", "c".
     */
    private static String[] splitString(String inputStr, String delim) {
        int a = 0;
        int b = 0;
        int strLen = inputStr.length();
        String[] strX = new String[8];
        strX[0] = "";
        while (a < strLen) {
            String c = inputStr.substring(a, a + 1);
            if (c.equals(delim)) {
                b++;
                // At the eighth delimiter the array is full, so the rest of the input is dropped.
                if (b > 7) {
                    return strX;
                }
                strX[b] = "";
            } else {
                strX[b] += inputStr.substring(a, a + 1);
            }
            a++;
        }
        return strX;
    }
}
