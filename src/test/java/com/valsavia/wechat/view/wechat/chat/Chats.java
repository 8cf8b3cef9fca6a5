package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;

/** Steps the chat tests share: groups, the + panel, row menus, messages and the system picker. */
final class Chats {
    private Chats() {
    }

    /** Creates the group chat {@code name} of {@code members} from the 群聊 list {@code groups}. */
    static void group(Activity groups, String name, boolean nicknames, String... members) {
        Screens.click(groups, "新建群聊");
        Activity add = Screens.child(groups);
        for (String member : members) {
            Screens.click(add, "＋ 添加成员");
            Screens.contact(add, member);
        }
        Screens.type(add, R.id.et_name, name);
        if (nicknames) {
            add.findViewById(R.id.switch_show).performClick();
        }
        Screens.click(add, "创建群聊");
        Screens.result(add, groups);
        Screens.front(groups);
    }

    /** Opens {@code label} in the chat's + panel. */
    static void panel(Activity chat, String label) {
        chat.findViewById(R.id.btn_add).performClick();
        Screens.idle();
        if (Screens.find(chat.getWindow().getDecorView(), label) == null) {
            RecyclerView grid = chat.findViewById(R.id.layout_add_open).findViewById(R.id.recyclerView);
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            Screens.idle();
        }
        Screens.click(chat, label);
    }

    /** Long-presses the row showing {@code text} and picks {@code action} from its menu. */
    static void longPress(Activity activity, String text, String action) {
        View view = Screens.find(activity.getWindow().getDecorView(), text);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        ShadowLooper.idleMainLooper();
        Screens.choose(action);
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

    /** The message row at {@code position} of the chat (negative counts from the end). */
    static RecyclerView.ViewHolder message(Activity chat, int position) {
        Screens.idle();
        RecyclerView list = chat.findViewById(R.id.msgContent);
        int count = list.getAdapter().getItemCount();
        return list.findViewHolderForAdapterPosition(position < 0 ? count + position : position);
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
