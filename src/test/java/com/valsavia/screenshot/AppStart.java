package com.valsavia.screenshot;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way the launcher does and saves a PNG of each screen it reaches under
 * target/screens: `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.valsavia.screenshot", WelcomeActivity.class.getName());
        Activity welcome = Screens.start(launcher);
        Screens.save(welcome, "1-welcome");
        ShadowActivity.IntentForResult request = Shadows.shadowOf(welcome).getNextStartedActivityForResult();
        Activity agreement = Screens.start(request.intent);
        Screens.save(agreement, "2-agreement");
        Screens.click(agreement, "同意并继续");
        Shadows.shadowOf(welcome).receiveResult(request.intent, Shadows.shadowOf(agreement).getResultCode(),
                Shadows.shadowOf(agreement).getResultIntent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity main = Screens.next(welcome);
        Screens.save(main, "3-main");
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }
}
