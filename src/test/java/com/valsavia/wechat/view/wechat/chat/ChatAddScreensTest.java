/*
 * Robolectric tests for the add screens of a one-to-one chat's + panel, each checking the row that
 * saving appends as the chat's last message. The module and chat fields are set by open, or
 * directly by tests that reach a screen another way. send brings that chat back to the front and
 * reads its last row, so one of these setups must run before send. Storage is granted before each
 * test, and pictures come from PNG files written into a per-test temporary folder.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 18: each add screen of a one-to-one chat puts its message in the chat, on the right when
 * I send it (positive item type) and on the left when the contact does (negative).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAddScreensTest {
    /**
     * Gives each test a fresh directory, where png writes picked.png.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * send and linkFromItsDetailScreen read these two fields, so they must be set before those
     * calls.
     */
    private Activity module;
    private Activity chat;

    /**
     * Runs before each test, so add screens that read picked pictures have storage access.
     */
    @Before
    public void grantStorage() {
        Screens.grantStorage();
    }

    /** Opens the chat with 陈静 and the add screen {@code label} of its + panel. */
    private Activity open(String label) {
        module = Screens.module(Screens.launch());
        chat = Screens.chat(module, "陈静");
        // The + panel entry starts the add screen, and next(chat) returns it.
        Chats.panel(chat, label);
        return Screens.next(chat);
    }

    private static void sender(Activity add, String name) {
        Screens.idle(); // ButterKnife drops a second click within the same frame
        // Idling afterwards lets the sender list appear before the name in it is clicked.
        add.findViewById(R.id.btn_pick_sender).performClick();
        Screens.idle();
        Screens.click(add, name);
    }

    /** Saves {@code add} and returns the chat's last message row. */
    private RecyclerView.ViewHolder send(Activity add) {
        // A valid save leaves the add screen. Bringing the chat to the front lets its list rebind,
        // and message(chat, -1) then reads the row at count - 1.
        add.findViewById(R.id.btn_save).performClick();
        Screens.front(chat);
        return Chats.message(chat, -1);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private String png() throws Exception {
        // Writes a 60 by 40 PNG and returns its path for Chats.pick.
        return Screens.png(folder.newFile("picked.png"), 60, 40).getPath();
    }

    @Test
    public void image() throws Exception {
        Activity add = open("图片");
        Screens.click(add, "发送");
        assertEquals("请先选择要发送的图片", Screens.toast());
        // A refused send keeps the add screen open, so the picture can still be picked.
        assertFalse(add.isFinishing());
        add.findViewById(R.id.btn_pick_img).performClick();
        Chats.pick(add, png());
        RecyclerView.ViewHolder row = send(add);
        // Type 2 is positive because no sender was picked, and the image row is on my side.
        assertEquals(2, row.getItemViewType());
        assertNotNull(row.itemView.findViewById(R.id.iv_img));
    }

    @Test
    public void voiceFromTheContactUnread() {
        Activity add = open("语音");
        sender(add, "陈静");
        ((SeekBar) add.findViewById(R.id.seekBar)).setProgress(5);
        RecyclerView.ViewHolder row = send(add);
        // The contact as sender gives the negative type -3. Seek bar progress 5 appears as "5''",
        // and the unread dot is visible.
        assertEquals(-3, row.getItemViewType());
        assertEquals("5''", text(row, R.id.tv_content));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_unread).getVisibility());
    }

    @Test
    public void videoFromTheContact() throws Exception {
        Activity add = open("视频");
        sender(add, "陈静");
        add.findViewById(R.id.btn_pick_img).performClick();
        Chats.pick(add, png());
        assertEquals(-12, send(add).getItemViewType());
    }

    @Test
    public void redPacketSentAndReceived() {
        Activity add = open("红包");
        Screens.type(add, R.id.et_money, "8.8");
        RecyclerView.ViewHolder row = send(add);
        // No remark was typed, so the row shows the default greeting.
        assertEquals(4, row.getItemViewType());
        assertEquals("恭喜发财，大吉大利", text(row, R.id.tv_content));
        row.itemView.performClick();
        Screens.choose("领取红包");
        // Taking the packet marks row 0, the packet itself in this chat, as 已被领完. A new last row
        // of type -10 then tells of 陈静 taking it.
        assertEquals("已被领完", text(Chats.message(chat, 0), R.id.tv_remark));
        row = Chats.message(chat, -1);
        assertEquals(-10, row.getItemViewType());
        assertEquals("陈静领取了你的", text(row, R.id.tv_money_remark));
    }

    @Test
    public void transferFromTheContactConfirmed() {
        Activity add = open("转账");
        sender(add, "陈静");
        Screens.type(add, R.id.et_money, "100");
        RecyclerView.ViewHolder row = send(add);
        assertEquals(-9, row.getItemViewType());
        // The typed "100" is shown as "¥100.00".
        assertEquals("¥100.00", text(row, R.id.tv_content));
        assertEquals("请收款", text(row, R.id.tv_remark));
        row.itemView.performClick();
        Screens.choose("确认收款");
        row = Chats.message(chat, -1);
        // Confirming adds a new last row of positive type 9 that reads 已收款, so the receipt is on
        // my side.
        assertEquals(9, row.getItemViewType());
        assertEquals("已收款", text(row, R.id.tv_remark));
    }

    @Test
    public void videoCallOfTwoMinutesFiveSeconds() {
        module = Screens.module(Screens.launch());
        chat = Screens.chat(module, "陈静");
        Chats.panel(chat, "通话");
        Screens.choose("视频通话");
        Activity add = Screens.next(chat);
        Screens.click(add, "发送");
        // A 00:00 duration is refused. Spinner positions 2 and 5 then give "02:05" on the type 7
        // row.
        assertEquals("通话时长不能为0", Screens.toast());
        ((Spinner) add.findViewById(R.id.spinner_min)).setSelection(2);
        ((Spinner) add.findViewById(R.id.spinner_second)).setSelection(5);
        RecyclerView.ViewHolder row = send(add);
        assertEquals(7, row.getItemViewType());
        assertEquals("聊天时长 02:05", text(row, R.id.tv_content));
    }

    @Test
    public void systemTipNamesTheChosenContact() {
        Activity add = open("系统");
        add.findViewById(R.id.rb_tianjiahaoyou).performClick();
        sender(add, "陈静");
        RecyclerView.ViewHolder row = send(add);
        // Only the magnitude is checked, so the tip may land on either side.
        assertEquals(6, Math.abs(row.getItemViewType()));
        assertEquals("你已添加了陈静，现在可以开始聊天了。", text(row, R.id.tv_content));
    }

    @Test
    public void linkFromItsDetailScreen() {
        Activity add = open("链接");
        add.findViewById(R.id.btn_pick_img).performClick();
        // The link details open as a child for result. An empty content is refused before the
        // title and content are typed, and the result is then delivered back to add.
        Activity detail = Screens.child(add);
        Screens.click(detail, "确定");
        assertEquals("内容不能为空", Screens.toast());
        Screens.type(detail, R.id.et_title, "标题");
        Screens.type(detail, R.id.et_content, "链接内容");
        Screens.click(detail, "确定");
        Screens.result(detail, add);
        RecyclerView.ViewHolder row = send(add);
        assertEquals(13, row.getItemViewType());
        assertEquals("标题", text(row, R.id.tv_title));
        assertEquals("链接内容", text(row, R.id.tv_content));
        // The 单聊 list shows [链接] as the chat's last message for the link.
        assertNotNull(Screens.find(Screens.open(module, "单聊").getWindow().getDecorView(), "[链接]"));
    }

    @Test
    public void businessCardPickedFromContacts() {
        Activity add = open("名片");
        add.findViewById(R.id.ll_b_cards).performClick();
        Screens.contact(add, "李娜");
        RecyclerView.ViewHolder row = send(add);
        assertEquals(11, row.getItemViewType());
        assertEquals("李娜", text(row, R.id.tv_b_cards));
    }

    @Test
    public void timeFromThePicker() {
        module = Screens.module(Screens.launch());
        chat = Screens.chat(module, "陈静");
        Chats.panel(chat, "时间");
        // last year, at 14:05
        NumberPicker year = Screens.wheel();
        ViewGroup wheels = (ViewGroup) year.getParent(); // 年 月 日 时 分, each wheel followed by its label
        // Child 6 is the hour wheel and child 8 the minute wheel, after 年 月 日 and their labels at
        // 0 to 5.
        year.setValue(year.getValue() - 1);
        ((NumberPicker) wheels.getChildAt(6)).setValue(14);
        ((NumberPicker) wheels.getChildAt(8)).setValue(5);
        Screens.choose("确定");
        RecyclerView.ViewHolder row = Chats.message(chat, -1);
        assertEquals(5, Math.abs(row.getItemViewType()));
        // Hour 14 with minute 5 is shown in 12-hour form as " 下午2:05". The full text is the
        // failure message.
        assertTrue(text(row, R.id.tv_content), text(row, R.id.tv_content).endsWith(" 下午2:05"));
    }

    @Test
    public void redPacketReceiptInAGroupChat() {
        module = Screens.module(Screens.launch());
        Activity groups = Screens.open(module, "群聊");
        // The group 甲 is made of three contacts, with member nicknames left off.
        Chats.group(groups, "甲", false, "陈静", "黄勇", "李娜");
        Screens.click(groups, "甲");
        chat = Screens.next(groups);
        Chats.panel(chat, "收红包");
        Activity add = Screens.next(chat);
        // The sender is picked among the group's members, and the receipt row reads 你领取了黄勇的.
        add.findViewById(R.id.ll_sender).performClick();
        Screens.idle();
        Screens.click(add, "黄勇");
        RecyclerView.ViewHolder row = send(add);
        assertEquals(10, Math.abs(row.getItemViewType()));
        assertEquals("你领取了黄勇的", text(row, R.id.tv_money_remark));
    }
}
