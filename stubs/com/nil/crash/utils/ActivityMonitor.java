// Stand-in for the maker's activity monitor, whose only job here was booting the splash ad on a
// return to the app; with no ads the monitor is accepted and never called.
package com.nil.crash.utils;

import android.app.Activity;
import android.app.Application;

public class ActivityMonitor {
    public static ActivityMonitor getInstance(Application app) {
        return new ActivityMonitor();
    }

    public void addActivityMonitor(DefActivityMonitor monitor) {
    }

    public static class DefActivityMonitor {
        public void bootSplash(Application application, Activity activity) {
        }
    }
}
