package com.valsavia.screenshot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Test helper: starts the screens the app starts, taps, types and reads them, and saves what they show. */
public final class Screens {
    private Screens() {
    }

    /**
     * Starts the app from its launcher intent, agrees to the privacy agreement when it is asked
     * for, and returns the main screen.
     */
    public static MainActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.valsavia.screenshot", WelcomeActivity.class.getName());
        // What the device gives every start: mounted storage, the manifest's providers, and no
        // state left by an earlier app in static fields (utilcode's SPUtils caches preferences;
        // ButterKnife blocks clicks until a main-looper task of the earlier app runs).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.valsavia.screenshot.com.squareup.picasso");
        try {
            Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Activity welcome = start(launcher);
        if (Shadows.shadowOf(welcome).peekNextStartedActivityForResult() != null) {
            pick(welcome, "同意并继续");
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return next(welcome);
    }

    /** Opens the chat-and-wallet module from the 首页 tab, as its tile does. */
    public static Activity module(MainActivity main) {
        click(main, "截图生成");
        return next(main);
    }

    /** Opens the module page's entry labelled {@code label}; {@code 小支} entries need that tab first. */
    public static <T extends Activity> T entry(Activity module, String label) {
        click(module, label);
        return next(module);
    }

    /** Opens the module entry {@code label} and agrees to its disclaimer. */
    public static <T extends Activity> T open(Activity module, String label) {
        T screen = entry(module, label);
        choose("同意");
        return screen;
    }

    /** Starts the app and returns the module page with its 小支 tab chosen. */
    public static Activity alipay() {
        Activity module = module(launch());
        click(module, "小支");
        return module;
    }

    /** Opens the chat with {@code name} from 通讯录. */
    public static <T extends Activity> T chat(Activity module, String name) {
        Activity contacts = open(module, "通讯录");
        click(contacts, name);
        return next(contacts);
    }

    /** Types {@code text} in the chat bar and sends it as 我方发送, 对方发送 or the member {@code who}. */
    public static void send(Activity chat, String text, String who) {
        type(chat, R.id.et_input, text);
        click(chat, "发送");
        choose(who);
    }

    /** Builds the Activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), intent);
        return (T) start(intent);
    }

    /** Builds the screen {@code from} started last for a result. */
    public static <T extends Activity> T child(Activity from) {
        T screen = next(from);
        Shadows.shadowOf(from).getNextStartedActivityForResult();
        return screen;
    }

    /** Hands the result {@code child} set back to {@code parent}, which started it for a result. */
    public static void result(Activity child, Activity parent) {
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Brings {@code activity} back to the front, as when the screen over it closes. */
    public static void front(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idle();
    }

    /** Taps {@code text} in the screen {@code from} started for a result and hands the result back. */
    public static void pick(Activity from, String text) {
        Activity picker = child(from);
        click(picker, text);
        result(picker, from);
    }

    /** In the role dialog {@code from} shows, picks the contact {@code name} from the contacts. */
    public static void contact(Activity from, String name) {
        choose("从通讯录选择");
        pick(from, name);
    }

    /** Answers the gallery {@code from} opened last with a red picture and accepts the crop screen. */
    public static void gallery(Activity from, int width, int height) {
        File file = png(new File(from.getCacheDir(), "picked.png"), width, height);
        ShadowActivity.IntentForResult request = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Shadows.shadowOf(from).getNextStartedActivity();
        Shadows.shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        pick(from, "OK");
    }

    /** Taps {@code id} of {@code form} with storage granted and gives it a picture from the gallery. */
    public static void picture(Activity form, int id) {
        grantStorage();
        tap(form, id);
        gallery(form, 40, 60);
    }

    /** Writes a red {@code width}x{@code height} PNG to {@code file}. */
    public static File png(File file, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Grants the storage permissions the picture pickers ask for. */
    public static void grantStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** Builds and resumes the Activity {@code intent} names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            ShadowLooper.idleMainLooper();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view that shows {@code text}, or its nearest parent that handles clicks. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view {@code id} of {@code activity}. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Puts {@code text} in the text field {@code id}. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text view {@code id} shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs what the main thread has due, frames and short delays included. */
    public static void idle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** The view under {@code view} that shows {@code text}, or null. */
    public static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Taps what the latest dialog shows as {@code text}: a button, a row or an item of its list. */
    public static void choose(String text) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialogView(), text);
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

    /** The first wheel of the latest dialog. */
    public static NumberPicker wheel() {
        return (NumberPicker) find(dialogView(), v -> v instanceof NumberPicker);
    }

    /** The texts the latest dialog shows, one a line. */
    public static String dialog() {
        return texts(dialogView(), new StringBuilder()).toString();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps 预览 on {@code form} and asserts that it is refused with {@code message}. */
    public static void refused(Activity form, String message) {
        click(form, "预览");
        assertEquals(message, toast());
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
    }

    /** Draws the window of {@code activity} into target/screens/{@code name}.png. */
    public static File save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
