// Stand-in for the maker's crash SDK Application base: keeps the app context and runs work on the UI thread.
package com.nil.crash.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public class CrashApp extends Application {
    public static Context CONTEXT;

    @Override
    public void onCreate() {
        super.onCreate();
        CONTEXT = this;
        Utils.init(this);
    }

    /** Runs r on the UI thread: at once when already there, else posted. */
    public static void mainThread(Runnable r) {
        ThreadUtils.runOnUiThread(r);
    }
}
