/*
 * Robolectric test of the font-size setting reached through the module's settings. Moving the
 * slider changes the preview, leaving without saving keeps the old level, saving keeps the new
 * one, and chat message text scales with the saved level. slideTo turns a level into a tap
 * position on the slider, and sp() turns sp into pixels so the text sizes can be compared exactly.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valsavia.screenshot.MainActivity;
import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeChatChangeFontSizeActivityTest {

    private static Activity fontSize(MainActivity main) {
        // Opens settings, then font size, from a fresh module page, so each call gives a new
        // screen that reads the stored level.
        return Screens.entry(Screens.entry(Screens.module(main), "设置"), "字体大小");
    }

    /** Taps level {@code level} of the nine on the slider. */
    private static void slideTo(Activity fontSize, int level) {
        View slider = fontSize.findViewById(R.id.font_size_view);
        // The nine levels 0 to 8 are spread evenly over the width minus half the height, starting
        // a quarter of the height in. For example, width 800 and height 80 at level 5 give 20 +
        // 760 × 5 / 8 = 495.
        float x = slider.getHeight() / 4f + (slider.getWidth() - slider.getHeight() / 2f) * level / 8;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point and time make a tap; y = 1 stays inside the slider's top
        // edge.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** Leaves with back and answers the save question. */
    private static void leave(Activity fontSize, String answer) {
        fontSize.onBackPressed();
        Screens.choose(answer);
    }

    private static float sp(Activity activity, float sp) {
        // getTextSize returns pixels, so expected sp sizes are scaled by scaledDensity before they
        // are compared.
        return sp * activity.getResources().getDisplayMetrics().scaledDensity;
    }

    private static float previewSize(Activity fontSize) {
        return ((TextView) fontSize.findViewById(R.id.tv_1)).getTextSize();
    }

    @Test
    public void levelIsKeptAfterConfirmAndChatTextFollowsIt() {
        MainActivity main = Screens.launch();
        Activity fontSize = fontSize(main);
        // The default level gives a 15sp preview, and level 5 gives 21sp.
        assertEquals(sp(fontSize, 15), previewSize(fontSize), 0.01);
        slideTo(fontSize, 5);
        assertEquals(sp(fontSize, 21), previewSize(fontSize), 0.01);
        leave(fontSize, "不保存");
        // Leaving without saving keeps 15sp on the next opening.
        assertEquals(sp(fontSize, 15), previewSize(fontSize(main)), 0.01);

        fontSize = fontSize(main);
        slideTo(fontSize, 5);
        leave(fontSize, "保存"); // the module closes, to be opened anew
        assertTrue(fontSize.isFinishing());
        // After saving, a fresh font-size screen shows the 21sp level.
        assertEquals(sp(fontSize, 21), previewSize(fontSize(main)), 0.01);

        Activity chat = Screens.chat(Screens.module(main), "陈静");
        Screens.send(chat, "你好", "我方发送");
        RecyclerView messages = chat.findViewById(R.id.msgContent);
        TextView text = messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.tv_content);
        assertEquals("你好", text.getText().toString());
        // Chat text is 16sp times the level-5 entry of the chat scale table.
        assertEquals(sp(chat, 16 * Constant.mChatCommonTvScale[5]), text.getTextSize(), 0.01);
    }
}
