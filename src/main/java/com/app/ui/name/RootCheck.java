/*
 * Three separate static checks for signs of a rooted device: running a decoded command and seeing
 * whether it prints anything, looking for a decoded marker in Build.TAGS, and probing a list of
 * decoded file paths. Each returns a boolean on its own, and none calls another.
 */
package com.app.ui.name;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class RootCheck {

    // True when the command runs and prints at least one line.
    public static boolean hasSuBinary() {
        Process process = null;
        try {
            // exec throws IOException when the program cannot be started; the catch below turns
            // that and any other error into false.
            process = Runtime.getRuntime().exec(new String[]{Literals.decodeSimple(""), Literals.decodeSimple("")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) {
                return true;
            } else {
                return false;
            }
        } catch (final Throwable e) {
            return false;
        } finally {
            // This runs on every path, including both early returns, so the child process is
            // always destroyed.
            if (process != null) process.destroy();
        }
    }

    public static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        // Build.TAGS may be null; that case returns false.
        return buildTags != null && buildTags.contains(Literals.decodeSimple(""));
    }

    public static boolean hasSuFiles() {
        String[] paths = {
                Literals.decodeSimple(""),
                Literals.decodeSimple(""),
                Literals.decodeSimple(""),
                Literals.decodeSimple(""),
                Literals.decodeSimple(""),
                Literals.decodeSimple(""),
                Literals.decodeSimple(""),
                Literals.decodeSimple(""),
                Literals.decodeSimple(""),
                Literals.decodeSimple("")
        };

        for (String path : paths) {
            // The loop stops at the first path that exists; when none exists, the result is false.
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
