package com.valmerix;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.activity.SplashScreenActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (run by the README's start command, not by the test run): starts the
 * server stand-in, launches the launcher activity as the manifest declares it, follows the screens
 * it opens, and prints what each shows, writing a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        ScreenDriver driver = new ScreenDriver(Integer.getInteger("port", 8765));
        System.out.println("Server stand-in: http://127.0.0.1:" + driver.server.port() + "/");
        Activity screen = driver.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        int n = 0;
        while (screen != null) {
            driver.settle();
            show(screen, ++n);
            screen = driver.next();
        }
        driver.stop();
    }

    private static void show(Activity screen, int n) throws Exception {
        File png = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
        ScreenDriver.writePng(screen, png);
        System.out.println("Screen " + n + ": " + screen.getClass().getSimpleName()
                + (screen.isFinishing() ? " (finished)" : "") + ", title \"" + screen.getTitle() + "\"");
        for (String text : ScreenDriver.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        System.out.println("  picture: " + png.getPath());
    }
}
