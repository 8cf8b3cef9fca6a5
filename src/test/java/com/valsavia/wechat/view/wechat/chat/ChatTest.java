/*
 * Robolectric tests for the one-to-one chats list, a chat's text and emoji messages, chat deletion
 * and the chat settings screen. Each test drives the screens and then checks both the views and
 * the ObjectBox boxes of WechatStartApplication's store. Messages are sent through Screens.send or
 * the send button, whose side dialog decides whether a row is mine (positive type) or the
 * contact's (negative).
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatMsgBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import io.objectbox.Box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 17 and 18: the chats list from the last messages, a chat's text and emoji, its settings. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Holds avatar.png for the settings test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads the app's own store, so a test can check what the screens saved.
     */
    private static <T> Box<T> box(Class<T> type) {
        return WechatStartApplication.getBoxStore().boxFor(type);
    }

    @Test
    public void textAndEmojiShowInTheChatAndItsLastMessageInTheChatsList() {
        Activity module = Screens.module(Screens.launch());
        Activity list = Screens.open(module, "单聊");
        Screens.click(list, "新建单聊");
        Activity contacts = Screens.next(list);
        // The agreement dialog is answered before a contact can be clicked.
        Screens.choose("同意");
        Screens.click(contacts, "陈静");
        Activity chat = Screens.next(contacts);

        EditText input = chat.findViewById(R.id.et_input);
        input.setText("你好");
        // The cursor sits after 你好, so the emoji is inserted at the end.
        input.setSelection(2);
        chat.findViewById(R.id.btn_emo).performClick();
        Screens.idle();
        RecyclerView emoji = chat.findViewById(R.id.layout_face).findViewById(R.id.recyclerView);
        emoji.getChildAt(0).performClick();
        Screens.click(chat, "发送");
        // The side dialog puts this message on my side, giving type 1. The next message is sent
        // from the contact side and gets -1.
        Screens.choose("我方发送");
        Screens.send(chat, "在吗", "对方发送");

        RecyclerView.ViewHolder mine = Chats.message(chat, 0);
        assertEquals(1, mine.getItemViewType());
        TextView text = mine.itemView.findViewById(R.id.tv_content);
        // The text keeps the emoji's bracketed code, while one ImageSpan draws it.
        assertEquals("你好[0a01]", text.getText().toString());
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class).length);
        assertEquals(-1, Chats.message(chat, 1).getItemViewType());
        // Sending clears the input.
        assertEquals("", input.getText().toString());

        Screens.front(list);
        View row = ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0);
        // The first list row shows the contact and "在吗", the last message sent in the chat.
        assertNotNull(Screens.find(row, "陈静"));
        assertNotNull(Screens.find(row, "在吗"));
        row.performClick();
        Activity again = Screens.next(list);
        assertNotNull(Screens.find(again.getWindow().getDecorView(), "陈静"));
        // Reopening from the list loads both saved messages.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.msgContent)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h1000dp") // the whole contact list on screen
    public void deletingAChatRemovesItsMessagesButNotTheGroupsOfTheSameId() {
        Activity module = Screens.module(Screens.launch());
        Activity groups = Screens.open(module, "群聊");
        Chats.group(groups, "甲", false, "王芳", "李娜", "刘洋");
        Screens.click(groups, "甲");
        Screens.send(Screens.next(groups), "群里的话", "王芳");

        // The contact with the group's id is looked up, so the single chat and the group share one
        // numeric id.
        long id = box(GroupTalkBean.class).getAll().get(0).getId();
        Activity chat = Screens.chat(module, box(WechatContactBean.class).get(id).getName());
        Screens.send(chat, "单聊的话", "我方发送");
        Activity list = Screens.open(module, "单聊");
        Chats.longPress(list, "单聊的话", "删除");

        // Once its only chat is deleted, the list hides and the empty placeholder shows.
        assertEquals(View.GONE, list.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        List<WechatMsgBean> left = box(WechatMsgBean.class).getAll();
        // Only the group's message is left, so deleting the chat did not reach the group of the
        // same id.
        assertEquals(1, left.size());
        assertEquals("群里的话", left.get(0).getContent());
    }

    @Test
    public void chatSettingsSaveNameAvatarMuteRemindAndBackground() throws Exception {
        File png = Screens.png(folder.newFile("avatar.png"), 40, 20);
        Screens.grantStorage();
        Activity module = Screens.module(Screens.launch());
        Screens.send(Screens.chat(module, "陈静"), "你好", "我方发送");
        Activity list = Screens.open(module, "单聊");
        Chats.longPress(list, "陈静", "编辑");
        Activity edit = Screens.child(list);

        edit.findViewById(R.id.btn_pick_avatar).performClick();
        Chats.pick(edit, png.getPath());
        Screens.pick(edit, "OK");
        Screens.type(edit, R.id.et_name, "静静");
        // These two switches turn on mute and strong remind, both checked after saving.
        edit.findViewById(R.id.switch_no_dis).performClick();
        edit.findViewById(R.id.switch_notice).performClick();
        edit.findViewById(R.id.ll_bg).performClick();
        // The 默认 choice is saved as "default".
        Screens.choose("默认");
        Screens.click(edit, "保存");
        Screens.result(edit, list);

        WechatContactBean saved = box(WechatContactBean.class).getAll().stream()
                .filter(c -> "静静".equals(c.getName())).findFirst().get();
        assertTrue(saved.isMute() && saved.isStrongRemind());
        assertEquals("default", saved.getChatBG());
        // Avatar source 0 together with a non-empty avatar file means the picked picture was
        // stored as a file.
        assertEquals(0, saved.getAvatarSrc());
        assertTrue(new File(saved.getAvatar()).length() > 0);
        Screens.click(list, "静静");
        Activity chat = Screens.next(list);
        assertNotNull(Screens.find(chat.findViewById(R.id.title_layout), "静静"));
        // The saved mute shows its icon in the reopened chat.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_mute).getVisibility());
    }
}
