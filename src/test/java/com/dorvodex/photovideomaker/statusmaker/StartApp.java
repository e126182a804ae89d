/*
 * Boots the app the way a device would, but in Robolectric. main runs the single test through
 * JUnitCore. The test resolves the launcher activity from the manifest, starts it, walks the
 * visible view tree to print what it shows and renders the decor view into a bitmap. The process
 * exit status reports whether that test passed, so a script can check it.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host (mvn -q test-compile exec:java): Robolectric creates the application and
 * the launcher activity from the manifest; prints the texts the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // Going through JUnitCore is what applies RobolectricTestRunner, so the Android
        // environment, the @Config screen qualifiers and native graphics are set up before start
        // runs.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits with 1 when any failure was recorded, and only after every trace has been printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is the MAIN/LAUNCHER entry of the manifest; it is null when none is
        // declared, and getComponent would then throw NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in order, so the window is
        // attached and shown before its views are read.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Application: " + context.getClass().getName());
        System.out.println("Screen: " + screen.getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);

        // createBitmap throws IllegalArgumentException when the decor view has zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Typed text takes precedence over the hint; an empty TextView with no hint prints
            // nothing.
            if (text.length() > 0) {
                System.out.println("  text: " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  hint: " + text.getHint());
            }
        } else if (view.getContentDescription() != null) {
            System.out.println("  image: " + view.getContentDescription());
        }
        // Children are visited depth first in child order, so the output follows the layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
