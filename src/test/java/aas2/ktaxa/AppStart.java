/*
 * Looks up the launcher class by name and starts it under Robolectric, then draws the window into
 * a 480 by 800 bitmap and walks the view tree to print visible texts. A missing class or an error
 * during start is printed, and the test then fails. The drawing comes only after the start and any
 * permission answer have finished, so the picture shows the screen as it is after those steps.
 */
package aas2.ktaxa;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start, as a phone does it, with Robolectric as the host (README: "Start the app"):
 * MyApplication and the launcher MainMenu are created and taken through onCreate, onStart and
 * onResume; a permission request is answered as a user who grants it; the window is saved as
 * target/start.png and the texts it shows are printed. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Class<? extends Activity> launcher;
        try {
            // Looking the class up by name keeps this file compiling when MainMenu is absent; the
            // unchecked cast is why the warning is suppressed.
            launcher = (Class<? extends Activity>) Class.forName("aas2.ktaxa.MainMenu");
        } catch (ClassNotFoundException e) {
            System.out.println("MainMenu is not in the build yet (README, \"Not yet in the build\").");
            // fail always throws, so the return only satisfies the compiler's definite-assignment
            // check on launcher.
            fail("MainMenu is not in the build yet");
            return;
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity activity;
        try {
            // setup drives the activity through its starting lifecycle and makes it visible before
            // returning.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup();
            activity = controller.get();
            // Only the most recent request is answered; an earlier request from the same start
            // would stay unanswered.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                System.out.println("Permissions asked: " + Arrays.toString(request.requestedPermissions));
                // Granting on the application first makes later permission checks agree with the
                // result passed to the activity.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                // There is one PERMISSION_GRANTED per requested name, so the array lengths match;
                // for example, two permissions give an array of two grants.
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
        } catch (Throwable t) {
            System.out.println("The start stopped on: " + t);
            t.printStackTrace(System.out);
            // Rethrowing keeps the test failing after the trace has been printed.
            throw t;
        }
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force a 480 by 800 layout whatever size the views ask for. The bitmap
        // below uses the same size, so the drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what lets this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. If target does not exist,
        // opening the stream throws.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", saved as " + png.getPath());
        printTexts(root);
    }

    /**
     * A depth-first walk that prints non-empty texts. A view that is not VISIBLE returns at once,
     * so texts inside gone or invisible containers are skipped with it.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their texts are printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
