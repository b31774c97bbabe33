package com.jalnono;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The run command (see README): starts the stand-in backend with the data file that the
 * "backend.data" property names (its default data without it), launches the launcher activity,
 * follows every activity that the app starts, then prints the texts of the screen that shows
 * and draws it to target/screen.png. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        // The backend must be up before the launcher activity sends its first request.
        AppDriver.startBackend();
        AppDriver driver = new AppDriver();
        Activity shown = driver.start();
        // "none" when no activity showed.
        System.out.println("==== screen: " + (shown == null ? "none" : shown.getClass().getName()));
        for (String text : driver.texts()) {
            System.out.println("  " + text);
        }
        for (Intent intent : driver.external) {
            System.out.println("  (handed to the system: " + intent + ")");
        }
        File png = new File("target/screen.png");
        // No picture is drawn when no activity showed.
        if (shown != null) {
            driver.savePng(png);
            System.out.println("==== picture: " + png.getAbsolutePath());
        }
    }
}
