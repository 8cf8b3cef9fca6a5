/*
 * Uses ConfigServer to check XmbOnlineConfigAgent's freshness window and the way its values reach
 * the app's screens. The test then checks that reads racing against repeated replacements never
 * find a key missing. The instrumentedPackages setting makes Robolectric instrument
 * com.nil.sdk.utils classes as well.
 */
package com.valsavia.mta.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.valsavia.screenshot.MainActivity;
import com.valsavia.screenshot.R;
import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.util.WechatVIPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nil.sdk.utils")
public class OnlineConfigTest {

    /** Job 12: a fetched config is fresh for an hour and its values reach the app: customer service and the VIP switch. A new one replaces it whole. */
    @Test
    public void fetchedConfigReachesTheAppAndExpires() throws Exception {
        String appKey = XmbOnlineConfigAgent.getAppKey();
        // Before any fetch the app key counts as expired.
        assertTrue(XmbOnlineConfigAgent.isExpire(appKey));
        ConfigServer.serve("{\"kf_qq\": \"55555\", \"vip_config\": {\"paySwitch\": false}}");
        assertFalse(XmbOnlineConfigAgent.isExpire(appKey));

        MainActivity main = Screens.launch();
        // paySwitch false in vip_config turns the VIP switch off, and the test expects the VIP
        // item to be hidden.
        assertFalse(WechatVIPUtil.isVIPSwitch(main));
        Screens.click(main, "更多");
        assertEquals(View.GONE, main.findViewById(R.id.item_vip).getVisibility());
        Screens.click(main, "客服QQ");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("55555", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The clock moves to 3601 seconds, one second past the hour.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3601));
        assertTrue(XmbOnlineConfigAgent.isExpire(appKey));
        // An expired config is still readable; expiry alone does not clear the values.
        assertEquals("55555", XmbOnlineConfigAgent.getValue("kf_qq"));

        // reads while new configs are written each find a whole config
        AtomicBoolean lost = new AtomicBoolean(), done = new AtomicBoolean();
        Thread reader = new Thread(() -> {
            while (!done.get()) {
                // compareAndSet(false, x) latches true the first time any read returns null; after
                // that the expected false no longer matches, so lost stays true.
                lost.compareAndSet(false, XmbOnlineConfigAgent.getValue("kf_qq") == null);
            }
        });
        reader.start();
        for (int i = 0; i < 20; i++) {
            // Each serve waits until the agent holds that config before the next starts, so twenty
            // full replacements happen while the reader runs.
            ConfigServer.serve("{\"kf_qq\": \"" + i + "\"}");
        }
        done.set(true);
        // The reader is joined before the flag is checked, so all its reads are counted.
        reader.join();
        assertFalse(lost.get());
    }
}
