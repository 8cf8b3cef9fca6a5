/*
 * Robolectric tests for the contacts list, which groups names under pinyin letters. The tests add
 * a contact from the card screen, edit and delete contacts by long press, and jump with the index
 * bar. letterAbove finds a contact's row among the rows on screen, then walks up to the nearest
 * row that has a title view and reads its letter.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatContactBean_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 16: contacts grouped by pinyin letter, added, edited, picked for a result. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /** The letter header shown above the row of {@code name}. */
    private static String letterAbove(Activity contacts, String name) {
        // Runs 100 ms of main-looper work first, so posted list updates finish.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ExpandableListView list = contacts.findViewById(R.id.expandable_listview);
        // Only children on screen are scanned, last first, so a name scrolled off gives null.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            View row = list.getChildAt(i);
            if (Screens.find(row, name) != null) {
                // The nearest row above with a title view is taken as the name's letter header.
                for (int j = i - 1; j >= 0; j--) {
                    TextView title = list.getChildAt(j).findViewById(R.id.title);
                    if (title != null) {
                        // A header laid out with zero height reads "(hidden)", which keeps it
                        // apart from a missing row (null).
                        return title.getHeight() > 0 ? title.getText().toString() : "(hidden)";
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void newContactFromCardScreenIsPickedAndListedUnderItsPinyinLetter() {
        Activity module = Screens.module(Screens.launch());
        Activity chat = Screens.chat(module, "陈静");
        Chats.panel(chat, "名片");
        Activity card = Screens.next(chat);
        card.findViewById(R.id.ll_b_cards).performClick();
        Screens.choose("新建联系人");
        Activity add = Screens.child(card);
        Screens.type(add, R.id.et_name, "阿明");
        Screens.click(add, "保存");
        // Saving asks for confirmation before the result goes back to the card screen.
        Screens.choose("确定");
        Screens.result(add, card);
        assertNotNull(Screens.find(card.findViewById(R.id.tv_b_cards), "阿明"));

        Activity contacts = Screens.open(module, "通讯录");
        // 阿明 sorts under A and 陈静 under C, by the first letter of their pinyin.
        assertEquals("A", letterAbove(contacts, "阿明"));
        assertEquals("C", letterAbove(contacts, "陈静"));
    }

    @Test
    public void longPressEditsAndDeletesAndTheIndexBarJumpsToALetter() {
        Activity contacts = Screens.open(Screens.module(Screens.launch()), "通讯录");
        Chats.longPress(contacts, "陈静", "编辑");
        Activity edit = Screens.next(contacts);
        Screens.type(edit, R.id.et_name, "Zed");
        edit.findViewById(R.id.switch_no_dis).performClick();
        Screens.click(edit, "保存");
        Screens.front(contacts);
        WechatContactBean zed = WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class)
                .query().equal(WechatContactBean_.name, "Zed").build().findFirst();
        // The no-disturb switch is saved as mute.
        assertTrue(zed.isMute());

        View bar = contacts.findViewById(R.id.quick_index_bar);
        // Converts the bar's 15 dp top and bottom padding to pixels.
        float pad = 15 * contacts.getResources().getDisplayMetrics().density;
        // With 27 equal slots, Z is slot 25 and its middle is 25.5 slots down. For example, a 570
        // px bar at density 1 gives 15 + (570 - 30) / 27 * 25.5 = 525.
        float y = pad + (bar.getHeight() - 2 * pad) / 27 * 25.5f; // the middle of "Z", 26th of A-Z and #
        long now = SystemClock.uptimeMillis();
        // A single down event at x = 10 is enough for the bar to jump.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ExpandableListView list = contacts.findViewById(R.id.expandable_listview);
        // The jump scrolls the list so that the Z header is the first visible child.
        assertEquals("Z", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Z", letterAbove(contacts, "Zed"));

        Chats.longPress(contacts, "Zed", "删除");
        Screens.choose("确定");
        assertNull(Screens.find(contacts.getWindow().getDecorView(), "Zed"));
        // Deleting leaves nine contacts in the box.
        assertEquals(9, WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class).count());
    }
}
