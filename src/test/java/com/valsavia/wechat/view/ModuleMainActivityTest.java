package com.valsavia.wechat.view;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ModuleMainActivityTest {

    /** The account the user icon opens my info for, by its id label. */
    private static String myInfoAccount(Activity module) {
        module.findViewById(R.id.iv_user).performClick();
        Activity info = Screens.next(module);
        info.finish();
        return ((TextView) info.findViewById(R.id.tv_id)).getText().toString();
    }

    @Test
    public void tabsAndPagesStayInStep() {
        Activity module = Screens.module(Screens.launch());
        ViewPager pager = module.findViewById(R.id.view_pager);
        assertEquals("微信账号", myInfoAccount(module));

        Screens.click(module, "小支");
        assertEquals(1, pager.getCurrentItem());
        assertEquals("支付宝账号", myInfoAccount(module));

        pager.setCurrentItem(0); // a swipe back to 小微
        ShadowLooper.idleMainLooper();
        assertEquals("微信账号", myInfoAccount(module));
        // 小微 is the selected tab now, so a tap on 小支 is a change again
        Screens.click(module, "小支");
        assertEquals(1, pager.getCurrentItem());
    }
}
