/*
 * Robolectric tests of the moments editor: posting with pictures, likes and reply comments,
 * validating comments, editing, reordering by drag and deleting, each checked on the preview page.
 * Child screens are opened through open(), which records each child's opener in the openers map.
 * close() clicks the finishing button, asserts that the screen finishes, and hands its result to
 * the recorded opener, so any screen closed with close() must have been opened with open().
 * newPost fills poster, time and content but leaves the post screen open, so a test can add more
 * to it before publishing.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.bean.PYQTrendsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 21: 朋友圈 editor -> post editor (pictures, likes, comments) -> the moments page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class WechatPYQTest {
    // screen opened for a result -> its opener
    private final Map<Activity, Activity> openers = new HashMap<>();

    @Test
    public void postWithPicturesLikesAndReplyShowsOnItsPage() throws Exception {
        Activity editor = editor();
        Activity add = newPost(editor, "今天天气不错");
        // Storage access is granted before tapping the add-picture button, which then starts the
        // media picker for a result.
        Screens.grantStorage();
        Screens.click(add, "＋");
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(add).getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker itself never runs; its result is delivered straight to the post screen,
        // holding two Media entries that point at real files written by png().
        ArrayList<Media> picked = new ArrayList<>(Arrays.asList(new Media(png("a.png")), new Media(png("b.png"))));
        Shadows.shadowOf(add).receiveResult(pick.intent, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        Activity likes = open(add, "点赞");
        // Likers are entered as one comma-separated string, and the page shows it unchanged.
        Screens.type(likes, R.id.et, "张三,李四");
        close(likes, "完成");
        Activity comments = open(add, "评论");
        Activity comment = open(comments, "添加");
        // A reply needs a commenter and a target; with the current user as commenter and a contact
        // as target, the page line ends with the reply text naming that target.
        Screens.click(comment, "回复");
        Screens.click(comment, "评论人");
        Screens.choose("我");
        Screens.click(comment, "回复对象");
        Screens.contact(comment, "王芳");
        Screens.type(comment, R.id.et, "同感");
        close(comment, "保存");
        // Screens are closed in the reverse order of opening, so each result reaches its opener
        // before that opener closes.
        close(comments, "完成");
        close(add, "发表");

        Activity page = preview(editor);
        assertEquals("今天天气不错", Screens.text(page, R.id.tv_content));
        RecyclerView pics = page.findViewById(R.id.rv_pic);
        assertEquals(View.VISIBLE, pics.getVisibility());
        // Two picked pictures give two picture cells.
        assertEquals(2, pics.getChildCount());
        assertEquals("张三,李四", Screens.text(page, R.id.tv_likes));
        RecyclerView replies = page.findViewById(R.id.rv_comments);
        assertEquals(1, replies.getChildCount());
        assertTrue(((TextView) replies.getChildAt(0)).getText().toString().endsWith("回复王芳: 同感"));
    }

    @Test
    public void replyNeedsATargetOtherThanTheCommenter() {
        // Opens the add-comment screen of a new post in a single chain; none of these screens is
        // closed, since only validation is tested.
        Activity comment = open(open(newPost(editor(), "x"), "评论"), "添加");
        Screens.click(comment, "回复");
        Screens.click(comment, "评论人");
        Screens.choose("我");
        Screens.type(comment, R.id.et, "同感");
        // A reply without a target is refused.
        Screens.click(comment, "保存");
        assertEquals("请选择回复对象", Screens.toast());
        Screens.click(comment, "回复对象");
        // Choosing the commenter as the target is refused with a toast, so no target is kept.
        Screens.choose("我");
        assertEquals("回复对象与评论对象不能相同", Screens.toast());
        Screens.click(comment, "保存");
        assertFalse(comment.isFinishing());
        Screens.click(comment, "回复对象");
        Screens.contact(comment, "王芳");
        // Switching to a plain comment and back to a reply clears the target chosen before.
        Screens.click(comment, "评论");
        Screens.click(comment, "回复");
        Screens.click(comment, "保存");
        assertEquals("switching to 评论 drops the target", "请选择回复对象", Screens.toast());
        assertFalse(comment.isFinishing());
        Screens.click(comment, "评论");
        Screens.click(comment, "保存");
        assertTrue("a plain comment needs no target", comment.isFinishing());
    }

    @Test
    public void editingAndReorderingChangeThePage() {
        // Publishes two posts, edits the first, reorders the posts, then deletes one, checking the
        // page order after each step.
        Activity editor = editor();
        close(newPost(editor, "第一条"), "发表");
        close(newPost(editor, "第二条"), "发表");
        // Clicking a post's text opens that post for editing.
        Activity edit = open(editor, "第一条");
        Screens.type(edit, R.id.et_content, "改过了");
        close(edit, "发表");
        assertEquals(Arrays.asList("改过了", "第二条"), posts(preview(editor)));

        // drag the first post below the second; no idling meanwhile, the drag's auto-scroll reposts itself each frame
        View row = ((RecyclerView) editor.findViewById(R.id.recyclerView)).getChildAt(0);
        int[] at = new int[2];
        // Uses window coordinates because the events go to the decor view.
        row.getLocationInWindow(at);
        // Starts 50 px in from the row's left edge, at its vertical centre.
        float x = at[0] + 50, y = at[1] + row.getHeight() / 2f;
        // Seventeen events: DOWN at step 0, UP at step 16 and MOVE in between, each a tenth of a
        // row lower, so the finger ends 1.6 rows below where it started, past the second post.
        for (int i = 0; i <= 16; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 16 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            editor.getWindow().getDecorView().dispatchTouchEvent(
                    MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y + i * row.getHeight() / 10f, 0));
        }
        // Idles once after the release so the queued drag work is done before the order is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("第二条", "改过了"), posts(preview(editor)));

        // After the reorder, the delete leaves only the edited post.
        Screens.click(editor, "删除");
        assertEquals(Arrays.asList("改过了"), posts(preview(editor)));
    }

    private Activity editor() {
        return Screens.open(Screens.module(Screens.launch()), "朋友圈");
    }

    /**
     * Returns the post screen still open, so callers can add pictures, likes or comments before
     * publishing.
     */
    private Activity newPost(Activity editor, String content) {
        Activity add = open(editor, "添加动态");
        Screens.click(add, "发布人");
        Screens.choose("我");
        Screens.type(add, R.id.et_time, "1小时前");
        Screens.type(add, R.id.et_content, content);
        return add;
    }

    private Activity preview(Activity editor) {
        Screens.click(editor, "预览");
        // Each preview is a new activity, so it reflects the current state.
        return Screens.next(editor);
    }

    private Activity open(Activity from, String label) {
        Screens.click(from, label);
        Activity screen = Screens.child(from);
        // Records the opener so that close() knows where to send this screen's result.
        openers.put(screen, from);
        return screen;
    }

    private void close(Activity screen, String label) {
        Screens.click(screen, label);
        assertTrue(screen.isFinishing());
        Screens.result(screen, openers.get(screen));
    }

    /**
     * Writes a 30x20 PNG with that name into the cache dir and returns its path, for use as a
     * picked picture.
     */
    private static String png(String name) {
        return Screens.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), 30, 20).getAbsolutePath();
    }

    @SuppressWarnings("unchecked")
    private static List<String> posts(Activity page) {
        List<String> contents = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Reads the posts from the adapter data rather than from the row views, so posts that are
        // not laid out still count.
        for (PYQTrendsBean post : (List<PYQTrendsBean>) ((BaseQuickAdapter) list.getAdapter()).getData()) {
            contents.add(post.getContent());
        }
        return contents;
    }
}
