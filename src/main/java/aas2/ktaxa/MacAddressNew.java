/*
 * Builds one uppercase string from the hardware addresses of the device's network interfaces.
 * getMacAddress formats every byte of every interface's address with a single pattern into one
 * buffer, drops the last character, keeps only the last 17 characters and uppercases them. A
 * SocketException from listing the interfaces is an IOException, hence the throws clause.
 */
package aas2.ktaxa;

import android.os.Build;

import com.app.ui.name.StringDecoder;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class MacAddressNew {
    public static String getMacAddress() throws IOException {
        String macAddress = "";
        StringBuilder res1 = new StringBuilder();

        for (Enumeration<NetworkInterface> nis = NetworkInterface
                .getNetworkInterfaces(); nis.hasMoreElements(); ) {
            NetworkInterface ni = nis.nextElement();
            byte[] macBytes = {};
            // Below GINGERBREAD the empty array is kept and the interface adds nothing;
            // getHardwareAddress returns null for an interface without an address, which the null
            // check skips.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                macBytes = ni.getHardwareAddress();
            }

            if (macBytes != null) {
                for (byte b : macBytes) {

                    res1.append(String.format(StringDecoder.decodeSimple(
                            ""), b));
                }
            }
        }

        // Bytes of all interfaces are collected; only the trailing separator is dropped
        if (res1.length() > 0) {
            res1.deleteCharAt(res1.length() - 1);
        }
        macAddress = res1.toString();
        // The buffer must hold at least 17 characters; a shorter one, including an empty one when
        // no interface reports an address, makes substring throw.
        macAddress = macAddress.substring(macAddress.length() - 17,
                macAddress.length());
        return macAddress.toUpperCase();
    }

}
