package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.valsavia.screenshot.Screens;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;

/** Taps of the group chat and call tests: dialogs, contact picks, returns from a screen. */
final class GroupTaps {
    private GroupTaps() {
    }

    /** The view under {@code view} showing {@code text}, or null. */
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

    /** Taps what the latest dialog shows as {@code text}: a button, a row, or an item of a list. */
    static void tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("dialog shows no " + text, view);
        if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
            ListView list = ((AlertDialog) dialog).getListView();
            int position = list.indexOfChild(view);
            list.performItemClick(view, position, position);
        } else {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the screen that {@code from} just started for a result. */
    static Activity child(Activity from) {
        return Screens.start(Shadows.shadowOf(from).getNextStartedActivityForResult().intent);
    }

    /** Hands the result of {@code child} back to {@code parent}, which then comes to the front. */
    static void back(Activity child, Activity parent) {
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        front(parent);
    }

    /** Brings {@code activity} back to the front, as when the screen over it closes. */
    static void front(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** In the role dialog {@code from} shows, picks the contact {@code name} from the contacts. */
    static void pick(Activity from, String name) {
        tap("从通讯录选择");
        ShadowActivity.IntentForResult request = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Activity contacts = Screens.start(request.intent);
        Screens.click(contacts, name);
        Shadows.shadowOf(from).receiveResult(request.intent, Shadows.shadowOf(contacts).getResultCode(),
                Shadows.shadowOf(contacts).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the latest toast (utilcode shows it in a view of its own). */
    static String toast() {
        ShadowLooper.idleMainLooper();
        return texts(ShadowToast.getLatestToast().getView());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
