package com.valsavia.screenshot;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the launcher does and saves a PNG of each screen it reaches under
 * target/screens: `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void launch() throws Exception {
        MainActivity main = Screens.launch();
        Screens.save(main, "main");
        Activity module = Screens.module(main);
        Screens.save(module, "module");
        Screens.save(Screens.entry(module, "通讯录"), "contacts");
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }
}
