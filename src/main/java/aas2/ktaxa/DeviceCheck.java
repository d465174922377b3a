/*
 * Reports whether the device looks like an emulator or shows root signs. isCompromised ORs
 * isEmulatorBuild with checkRootIndicators, and every test short-circuits on the first hit. The
 * root tests check lists of decoded paths for existence and search the start of two decoded files
 * for a decoded marker. All compared text comes from StringDecoder at class load or call time.
 */
package aas2.ktaxa;

import android.os.Build;

import com.app.ui.name.RootCheck;
import com.app.ui.name.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class DeviceCheck {
    private static final String buildTag = StringDecoder.decodeSimple("");
    private static final int PROBE_COUNT = 5;

    private static final String[] binaryPaths =
    {
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
    };

    private static final String[] systemPaths =
    {
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple("")
    };

    private static final String[] xbinPaths =
    {
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
    };

    private static final String[] packagePaths =
    {
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple("")
    };

    private static final String[] testKeyPaths =
    {
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
        StringDecoder.decodeSimple(""),
    };

    /**
     * A single match anywhere in the bytes read by scanRootFiles is enough to report root.
     */
    private static final String[] rootMarkers = { StringDecoder.decodeSimple("") };

    private boolean isEmulatorModel() {
        return Build.MODEL.contains(StringDecoder.decodeSimple("")) || Build.MODEL.contains(StringDecoder.decodeSimple("")) || Build.MODEL.contains(StringDecoder.decodeSimple("")) || Build.MODEL.contains(StringDecoder.decodeSimple(""));
    }

    private boolean isEmulatorBuild() {
        // Tests that lowercase BOOTLOADER, BOARD, HARDWARE, HOST, PRODUCT, SERIAL or MODEL first
        // ignore case; the plain contains, startsWith and equals tests on the raw fields are
        // case-sensitive.
        boolean suspicious =
        (Build.FINGERPRINT.startsWith(StringDecoder.decodeSimple("")) || Build.BOOTLOADER.toLowerCase().contains(StringDecoder.decodeSimple(""))) ||
        Build.BOOTLOADER.toLowerCase().contains(StringDecoder.decodeSimple("")) ||
        Build.BOARD.toLowerCase().contains(StringDecoder.decodeSimple("")) ||
        (Build.BRAND.startsWith(StringDecoder.decodeSimple("")) && Build.DEVICE.startsWith(StringDecoder.decodeSimple(""))) ||
        Build.MODEL.contains(StringDecoder.decodeSimple("")) || Build.MODEL.toLowerCase().contains(StringDecoder.decodeSimple("")) ||
        Build.MODEL.contains(StringDecoder.decodeSimple("")) || Build.MODEL.contains(StringDecoder.decodeSimple("")) ||
        Build.MANUFACTURER.contains(StringDecoder.decodeSimple("")) || Build.HARDWARE.equals(StringDecoder.decodeSimple("")) ||
        Build.HARDWARE.equals(StringDecoder.decodeSimple("")) || Build.PRODUCT.equals(StringDecoder.decodeSimple("")) ||
        Build.PRODUCT.equals(StringDecoder.decodeSimple("")) || Build.PRODUCT.equals(StringDecoder.decodeSimple("")) ||
        Build.PRODUCT.equals(StringDecoder.decodeSimple("")) || Build.HARDWARE.toLowerCase().contains(StringDecoder.decodeSimple(""))
        || Build.HOST.toLowerCase().contains(StringDecoder.decodeSimple(""))
        || Build.PRODUCT.toLowerCase().contains(StringDecoder.decodeSimple(""))
        || Build.SERIAL.toLowerCase().contains(StringDecoder.decodeSimple("")) || StringDecoder.decodeSimple("").equals(Build.PRODUCT);
        if (suspicious) {
            return true;
        }
        boolean suspicious2 = suspicious | (Build.BRAND.startsWith(StringDecoder.decodeSimple("")) && Build.DEVICE.startsWith(StringDecoder.decodeSimple("")));
        if (suspicious2) {
            return true;
        }
        return suspicious2 | StringDecoder.decodeSimple("").equals(Build.PRODUCT);
    }

    /**
     * Each file must exist and be readable. A single read fills at most 1024 bytes, and a read
     * failure is printed while the partly filled buffer is still searched. The bytes become text
     * with the platform default charset.
     */
    private boolean scanRootFiles() {
        File[] roots = {
            new File(StringDecoder.decodeSimple("")),
            new File(StringDecoder.decodeSimple("")),
        };
        for (File file : roots) {
            if (file.exists() && file.canRead()) {
                byte[] buffer = new byte[1024];
                try {
                    InputStream stream = new FileInputStream(file);
                    stream.read(buffer);
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String content = new String(buffer);
                for (String marker : rootMarkers) {
                    if (content.contains(marker)) return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true on the first path that exists; an empty array gives false.
     */
    private boolean anyPathExists(String[] paths, String label) {
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /** @return always false */
    private boolean checkTestKeys() { return false; }

    /** @return always false */
    private boolean checkSuFiles() {
        return false;
    }

    /** @return always false */
    private boolean checkRwPaths() { return false; }

    private boolean hasHookFramework() {
        new RootCheck();
        return RootCheck.hasTestKeys() || RootCheck.hasSuFiles() || RootCheck.hasSuBinary();
    }

    private boolean checkRootIndicators() {
        // Evaluated left to right, so scanRootFiles reads files only when no binary, system or
        // xbin path exists.
        return checkSuFiles()
            || anyPathExists(binaryPaths, StringDecoder.decodeSimple(""))
            || anyPathExists(systemPaths, StringDecoder.decodeSimple(""))
            || anyPathExists(xbinPaths, StringDecoder.decodeSimple(""))
            || scanRootFiles()
            || anyPathExists(packagePaths, StringDecoder.decodeSimple(""))
            || checkRwPaths()
            || (checkTestKeys() && anyPathExists(testKeyPaths, StringDecoder.decodeSimple("")));
    }

    public boolean isCompromised() {
        // Root checks run only when no emulator sign matched.
        return isEmulatorBuild() || checkRootIndicators();
    }
}
