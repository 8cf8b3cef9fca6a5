/*
 * Robolectric tests of the group-chat list opened from the module page. They cover creating a
 * group, its combined avatar, sending as a chosen member, reordering members by drag, deleting one
 * group, and the checks on the add-group screen. Each test calls openList first, which stores the
 * module and list activities in fields that chat() and the assertions read later. box() reads the
 * application's ObjectBox store directly, so the tests check what was persisted as well as what is
 * on screen. drag() feeds a synthetic finger drag to a RecyclerView and idles the main looper
 * between moves.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatMsgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.objectbox.Box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 19: group chats, from the 群聊 entry of the module page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupChatTest {

    /**
     * The module page, kept so a test can open other entries, such as the contacts list, from it.
     */
    private Activity module;
    /**
     * The group-chat list; chat() clicks rows here, and Screens.front returns to it before the
     * list previews are checked.
     */
    private Activity list;

    private void openList() {
        module = Screens.module(Screens.launch());
        list = Screens.open(module, "群聊");
    }

    /**
     * Opens the named group from the list, sends the text as the given member, and returns the
     * chat activity; it reads the list field, so openList must have run first.
     */
    private Activity chat(String group, String text, String sender) {
        Screens.click(list, group);
        Activity chat = Screens.next(list);
        Screens.send(chat, text, sender);
        return chat;
    }

    /**
     * Gives direct access to the stored entities of one type, so assertions can count and inspect
     * what was saved.
     */
    private static <T> Box<T> box(Class<T> type) {
        return WechatStartApplication.getBoxStore().boxFor(type);
    }

    @Test
    @Config(qualifiers = "h1000dp") // the whole contact list on screen
    public void createdGroupListsWithMembersAvatarAndChatsAsChosenMember() throws Exception {
        // Creates a single group with three members, so the list must hold exactly one row.
        openList();
        Chats.group(list, "周末群", true, "王芳", "李娜", "刘洋");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        assertEquals("周末群", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The group avatar holds a tile of each member's own avatar (each a plain colour).
        Bitmap avatar = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.iv_avatar)).getDrawable()).getBitmap();
        // Collects every distinct pixel colour of the group avatar; the check below passes
        // whatever the tile layout is, as long as each member's colour appears somewhere.
        int[] pixels = new int[avatar.getWidth() * avatar.getHeight()];
        avatar.getPixels(pixels, 0, avatar.getWidth(), 0, 0, avatar.getWidth(), avatar.getHeight());
        Set<Integer> shown = new HashSet<>();
        for (int pixel : pixels) {
            shown.add(pixel);
        }
        // The only stored group, since exactly one was created.
        GroupTalkBean group = box(GroupTalkBean.class).getAll().get(0);
        Set<Integer> members = new HashSet<>();
        for (WechatContactBean member : group.getGroupMembersList()) {
            // Each member avatar asset is a plain colour, so its centre pixel stands for the whole
            // picture.
            Bitmap own = BitmapFactory.decodeStream(list.getAssets().open("avatars/" + member.getAvatar()));
            members.add(own.getPixel(own.getWidth() / 2, own.getHeight() / 2));
        }
        // Three distinct colours rule out containsAll passing on one colour shared by all members.
        assertEquals(3, members.size());
        assertTrue(shown.containsAll(members));

        Activity chat = chat("周末群", "大家好", "李娜");
        // The chat title is the group name followed by its member count in parentheses, 3 here.
        assertNotNull(Screens.find(chat.getWindow().getDecorView(), "周末群(3)"));
        View message = ((RecyclerView) chat.findViewById(R.id.msgContent)).getChildAt(0);
        assertEquals("李娜", ((TextView) message.findViewById(R.id.tv_nick_name)).getText().toString());
        assertNotNull(Screens.find(message, "大家好"));
        Screens.front(list);
        // The list row previews the last message as "sender: text".
        assertNotNull(Screens.find(rows, "李娜: 大家好"));

        // A one-to-one chat with the contact whose id is the group's keeps its own list row.
        WechatContactBean same = box(WechatContactBean.class).get(group.getId());
        Activity contacts = Screens.entry(module, "通讯录");
        Screens.click(contacts, same.getName());
        Activity single = Screens.next(contacts);
        Screens.type(single, R.id.et_input, "在吗");
        single.findViewById(R.id.btn_send).performLongClick();
        Screens.front(list);
        // The group row keeps its own preview after the one-to-one message, and there are two
        // last-message records: one for the group and one for the single chat.
        assertNotNull(Screens.find(rows, "李娜: 大家好"));
        assertEquals(2, box(WechatLastMsgBean.class).count());
    }

    @Test
    public void dragOrderIsSavedAndDeleteTakesOnlyThatGroupsMessages() {
        openList();
        // The two groups share one member, so deleting the first must not touch anything that
        // belongs to the second.
        Chats.group(list, "甲", true, "王芳", "李娜", "刘洋");
        Chats.group(list, "乙", true, "陈静", "黄勇", "李娜");
        // This message in the second group is the one that must survive deleting the first group.
        chat("乙", "二", "陈静");
        Screens.front(list);

        Chats.longPress(list, "甲", "编辑");
        Activity edit = Screens.child(list);
        // Drags member 0 past member 2, which turns the order A, B, C into B, C, A, the order that
        // is expected after reopening.
        drag(edit.findViewById(R.id.recyclerView), 0, 2);
        Screens.click(edit, "保存修改");
        Screens.result(edit, list);
        Screens.front(list);
        // Reopening the edit screen shows that the new order was saved, not only displayed.
        Chats.longPress(list, "甲", "编辑");
        assertEquals(Arrays.asList("李娜", "刘洋", "王芳"), names(Screens.child(list)));

        // Gives the first group a message of its own for the delete to remove.
        chat("甲", "一", "王芳");
        Screens.front(list);
        Chats.longPress(list, "甲", "删除");
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertNotNull(Screens.find(list.getWindow().getDecorView(), "乙"));
        // Only the second group's message and one last-message record remain, so the delete
        // removed the first group's data and nothing of the other group.
        List<WechatMsgBean> left = box(WechatMsgBean.class).getAll();
        assertEquals(1, left.size());
        assertEquals("二", left.get(0).getContent());
        assertEquals(1, box(WechatLastMsgBean.class).count());
    }

    @Test
    public void addScreenChecksMembersNameAndCount() {
        // Walks the add-group checks in order: no members, too few members, a duplicate member, a
        // missing name, and a count below three.
        openList();
        Screens.click(list, "新建群聊");
        Activity add = Screens.child(list);
        Screens.click(add, "创建群聊");
        assertEquals("请添加成员", Screens.toast());
        // Two members, one short of the minimum of three.
        for (String member : new String[]{"王芳", "李娜"}) {
            Screens.click(add, "＋ 添加成员");
            Screens.contact(add, member);
        }
        Screens.click(add, "创建群聊");
        assertEquals("群聊成员最少添加3人", Screens.toast());
        Screens.click(add, "＋ 添加成员");
        // A contact who is already a member is refused with a toast, leaving two members.
        Screens.contact(add, "李娜");
        assertEquals("已添加该联系人", Screens.toast());
        Screens.click(add, "＋ 添加成员");
        Screens.contact(add, "刘洋");
        // After the duplicate is refused and a third member is added, the grid lists the members
        // in the order they were added.
        assertEquals(Arrays.asList("王芳", "李娜", "刘洋"), names(add));
        Screens.click(add, "创建群聊");
        assertEquals("请填写群聊名称", Screens.toast());
        TextView count = add.findViewById(R.id.et_numbers);
        // A count below three is answered with a toast, and the field is reset to 3.
        count.setText("2");
        assertEquals("最小3人", Screens.toast());
        assertEquals("3", count.getText().toString());
        // Every create attempt above was refused: the screen stays open and no group is stored.
        assertFalse(add.isFinishing());
        assertEquals(0, box(GroupTalkBean.class).count());
    }

    private static List<String> names(Activity edit) {
        RecyclerView grid = edit.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Reads only the attached children in display order, so members scrolled out of the grid
        // would not be listed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_avatar)).getText().toString());
        }
        return names;
    }

    /** Presses member {@code from} and drags it a little past member {@code to}, as a finger does. */
    private static void drag(RecyclerView grid, int from, int to) {
        View a = grid.getChildAt(from);
        View b = grid.getChildAt(to);
        // The press starts at the centre of the dragged child.
        float x = a.getX() + a.getWidth() / 2f;
        float y = a.getY() + a.getHeight() / 2f;
        // The drag ends 80% of the way across the target child, past its centre. For example, with
        // a at x 0, b at x 200 and both 100 wide: x = 50 and dx = 200 + 80 - 50 = 230.
        float dx = b.getX() + b.getWidth() * 0.8f - x;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves spaced 20 ms apart, in both event time and looper time, let the handlers
        // posted by the drag run between moves; the up event follows at 420 ms.
        for (int i = 1; i <= 20; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 20, y, 0));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Idling afterwards lets the work posted by the release finish before the caller asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
