/*
 * Robolectric tests for the voice, video and group call forms reached from the module page. Each
 * test fills a form, presses 生成通话界面 and checks the screen that opens next. The helpers start from
 * a fresh launch for each form, set the duration through the two spinners, and report a hidden
 * view as null so that tests can assert its absence. The save button's enabled state is checked as
 * the party, the state and the pictures change.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 20: voice, video and group calls, from their entries of the module page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallScreensTest {

    private static Activity open(String entry) {
        // Each call builds its own launch and module chain, so no form state carries over between
        // tests.
        return Screens.open(Screens.module(Screens.launch()), entry);
    }

    /**
     * The spinner position is used as the value: duration(call, 3, 7) shows up on the detail as
     * "03:07", zero-padded.
     */
    private static void duration(Activity screen, int minutes, int seconds) {
        ((Spinner) screen.findViewById(R.id.spinner_min)).setSelection(minutes);
        ((Spinner) screen.findViewById(R.id.spinner_second)).setSelection(seconds);
        // Runs the posted main-looper work, such as the spinners' selection callbacks, before the
        // next step reads the form.
        ShadowLooper.idleMainLooper();
    }

    /** The text a view shows, or null when it is not shown. */
    private static String shown(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // isShown is false when the view or any ancestor is not visible, so hidden text gives null
        // instead of stale text.
        return view.isShown() ? view.getText().toString() : null;
    }

    @Test
    public void voiceCallDetailShowsPartyStateAndDuration() {
        Activity call = open("语音通话");
        View save = call.findViewById(R.id.btn_save);
        // Save stays off until a call party is chosen.
        assertFalse(save.isEnabled());
        Screens.click(call, "通话对方");
        Screens.contact(call, "刘洋");
        assertTrue(save.isEnabled());
        Screens.click(call, "通话中");
        // Picking the in-call state turns save off again, and the duration is set before the
        // generate click.
        assertFalse(save.isEnabled());
        duration(call, 3, 7);
        Screens.click(call, "生成通话界面");
        Activity detail = Screens.next(call);
        assertEquals("刘洋", shown(detail, R.id.tv_avatar));
        assertEquals("已接通", shown(detail, R.id.tv_hint));
        assertEquals("03:07", shown(detail, R.id.tv_time));
        assertEquals("挂断", shown(detail, R.id.tv_hang_up));

        // The party picked earlier is kept. In the waiting state the detail shows no time, and its
        // button reads 取消 instead of 挂断.
        Screens.click(call, "待接听");
        Screens.click(call, "生成通话界面");
        detail = Screens.next(call);
        assertEquals("刘洋", shown(detail, R.id.tv_avatar));
        assertEquals("正在等待对方接受邀请", shown(detail, R.id.tv_desc));
        assertNull(shown(detail, R.id.tv_time));
        assertEquals("取消", shown(detail, R.id.tv_hang_up));
    }

    @Test
    public void videoCallDetailShowsPartyOrPicturesAndDuration() throws Exception {
        Activity call = open("视频通话");
        Screens.click(call, "通话对方");
        Screens.contact(call, "陈静");
        Screens.click(call, "生成通话界面");
        Activity detail = Screens.next(call);
        assertEquals("陈静", shown(detail, R.id.tv_avatar));
        // Without 通话中 the video detail behaves like the waiting voice call: no time, and 取消.
        assertNull(shown(detail, R.id.tv_time));
        assertEquals("取消", shown(detail, R.id.tv_hang_up));

        // Storage access is granted before the gallery picks below.
        Screens.grantStorage();
        Screens.click(call, "通话中");
        duration(call, 1, 0);
        picture(call, "对方画面（点击选择图片）");
        View save = call.findViewById(R.id.btn_save);
        // A single picture is not enough; save turns on only after both pictures are picked.
        assertFalse(save.isEnabled());
        picture(call, "我的画面（点击选择图片）");
        assertTrue(save.isEnabled());
        Screens.click(call, "生成通话界面");
        detail = Screens.next(call);
        assertEquals("01:00", shown(detail, R.id.tv_time));
        // Once pictures are set, the party's name label is hidden on the detail.
        assertNull(shown(detail, R.id.tv_avatar));
        assertEquals("挂断", shown(detail, R.id.tv_hang_up));
    }

    /** Picks a picture from the gallery for the row {@code label} and confirms its crop. */
    private static void picture(Activity call, String label) {
        Screens.click(call, label);
        Screens.gallery(call, 60, 120);
        Screens.front(call);
    }

    @Test
    public void groupCallDetailShowsMembersAndStates() {
        Activity call = open("群通话");
        // Five adds. The fourth repeats 李娜, and null marks that it expects the duplicate toast in
        // place of a state choice, so four members remain.
        String[][] members = {{"王芳", "连接中"}, {"李娜", "正常"}, {"刘洋", "聊天中"}, {"李娜", null}, {"陈静", "正常"}};
        for (String[] member : members) {
            Screens.click(call, "＋ 添加成员");
            Screens.contact(call, member[0]);
            if (member[1] == null) {
                // A duplicate is refused before any state menu appears, so nothing is chosen for
                // it.
                assertEquals("同一成员不能重复添加", Screens.toast());
            } else {
                Screens.choose(member[1]);
            }
        }
        Screens.click(call, "＋ 添加成员");
        // With four members, a further add is refused at once with the four-person limit.
        assertEquals("目前暂支持最多4人群聊", Screens.toast());
        RecyclerView grid = call.findViewById(R.id.recyclerView);
        // The expected labels follow the order of adding with the duplicate skipped: 王芳, 李娜, 刘洋,
        // 陈静, each with its state in parentheses.
        String[] labels = {"(连接中)", "(正常)", "(聊天中)", "(正常)"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tv_state)).getText().toString());
        }
        duration(call, 12, 30);
        Screens.click(call, "生成通话界面");
        Activity detail = Screens.next(call);
        assertEquals("12:30", shown(detail, R.id.tv_time));
        RecyclerView tiles = detail.findViewById(R.id.recyclerView);
        assertEquals(4, tiles.getChildCount());
        // connecting: veil and dots; normal: the avatar alone; talking: the talk mark
        String[] overlays = {"veil", "", "talk", ""};
        for (int i = 0; i < overlays.length; i++) {
            View tile = tiles.getChildAt(i);
            // "veil" needs both the state veil and the animation to be shown, and "talk" needs the
            // talk mark. A tile with all three would read "veiltalk" and fail every expected
            // value.
            String overlay = (tile.findViewById(R.id.v_state).isShown() && tile.findViewById(R.id.iv_animation).isShown() ? "veil" : "")
                    + (tile.findViewById(R.id.iv_on_talk).isShown() ? "talk" : "");
            assertEquals(overlays[i], overlay);
        }
    }
}
