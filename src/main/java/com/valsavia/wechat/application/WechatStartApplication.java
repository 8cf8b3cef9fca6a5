/*
 * Builds the app's one ObjectBox store in onCreate, seeds it through InitContact, and returns it
 * from static getters that cast the Activity's application, or Utils.getApp(), back to this class.
 * instance is set only after seeding, so getInstance() returns null until onCreate has finished.
 */
package com.valsavia.wechat.application;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.nil.crash.utils.CrashApp;
import com.valsavia.wechat.bean.MyObjectBox;
import com.valsavia.wechat.contact.InitContact;

import io.objectbox.BoxStore;

public class WechatStartApplication extends CrashApp {

    private static WechatStartApplication instance;
    private BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // The store must exist before initDB, because InitContact.initDB_New receives it.
        boxStore=MyObjectBox.builder().androidContext(this).build();
        initDB();
        instance = this;
    }


    private void initDB() {
        InitContact.initDB_New(boxStore);
    }

    public static BoxStore getBoxStore(Activity activity) {
        return ((WechatStartApplication)activity.getApplication()).getBox();
    }

    public static BoxStore getBoxStore() {
        return ((WechatStartApplication) Utils.getApp()).getBox();
    }

    public BoxStore getBox() {
        return boxStore;
    }

    public static WechatStartApplication getInstance() {
        return instance;
    }
}
