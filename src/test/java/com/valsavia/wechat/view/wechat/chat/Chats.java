package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;

/** Steps the one-to-one chat tests share: entries, dialogs, rows, returns and the system picker. */
final class Chats {
    private Chats() {
    }

    /** Runs what the main thread has due, frames and short delays included. */
    static void idle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Opens the module entry {@code label} and agrees to its disclaimer. */
    static <T extends Activity> T open(Activity module, String label) {
        T screen = Screens.entry(module, label);
        dialog("同意");
        return screen;
    }

    /** Opens the chat with {@code name} from 通讯录. */
    static WechatDanliaoDetailActivity chat(Activity module, String name) {
        Activity contacts = open(module, "通讯录");
        Screens.click(contacts, name);
        return Screens.next(contacts);
    }

    /** Creates the group chat {@code name} of {@code members} from the 群聊 list {@code groups}. */
    static void group(Activity groups, String name, String... members) {
        Screens.click(groups, "新建群聊");
        Activity add = child(groups);
        for (String member : members) {
            Screens.click(add, "＋ 添加成员");
            dialog("从通讯录选择");
            Activity pick = child(add);
            Screens.click(pick, member);
            result(pick, add);
        }
        ((TextView) add.findViewById(R.id.et_name)).setText(name);
        Screens.click(add, "创建群聊");
        result(add, groups);
        back(groups);
    }

    /** The text of the latest toast (utilcode shows it in a view of its own). */
    static String toast() {
        ShadowLooper.idleMainLooper();
        return texts(ShadowToast.getLatestToast().getView());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Types {@code text} in the chat bar and sends it as 我方发送 or 对方发送. */
    static void send(Activity chat, String text, String who) {
        ((TextView) chat.findViewById(R.id.et_input)).setText(text);
        Screens.click(chat, "发送");
        dialog(who);
    }

    /** Opens {@code label} in the chat's + panel. */
    static void panel(Activity chat, String label) {
        chat.findViewById(R.id.btn_add).performClick();
        idle();
        if (find(chat.getWindow().getDecorView(), label) == null) {
            RecyclerView grid = chat.findViewById(R.id.layout_add_open).findViewById(R.id.recyclerView);
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            idle();
        }
        Screens.click(chat, label);
    }

    /** Taps what the dialog shown last shows as {@code text}: a button, a row or a list item. */
    static void dialog(String text) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no dialog view shows " + text, view);
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : null;
        if (list != null && view.getParent() == list) {
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Long-presses the row showing {@code text} and picks {@code action} from its menu. */
    static void longPress(Activity activity, String text, String action) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        ShadowLooper.idleMainLooper();
        dialog(action);
    }

    /** Answers the system picker {@code from} started with {@code file}, as the media store would. */
    static void pick(Activity from, String file) {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Robolectric.setupContentProvider(Media.class, "media");
        Media.path = file;
        Intent data = new Intent().setData(Uri.parse("content://media/external/file/1"));
        Shadows.shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    /** The screen {@code from} started for a result. */
    static Activity child(Activity from) {
        return Screens.start(Shadows.shadowOf(from).getNextStartedActivityForResult().intent);
    }

    /** Hands the result of {@code child} back to {@code parent}. */
    static void result(Activity child, Activity parent) {
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Returns to {@code activity} after the screen it started has closed. */
    static void back(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idle();
    }

    /** The message row at {@code position} of the chat (negative counts from the end). */
    static RecyclerView.ViewHolder message(Activity chat, int position) {
        idle();
        RecyclerView list = chat.findViewById(R.id.msgContent);
        int count = list.getAdapter().getItemCount();
        return list.findViewHolderForAdapterPosition(position < 0 ? count + position : position);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The media store's answer for a picked file: its path, and its bytes. */
    public static class Media extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
