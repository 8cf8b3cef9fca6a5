/*
 * Robolectric tests of the main screen: tab fragments that are created once and then shown or
 * hidden, a filter run on a picked image, the storage-permission flows, and the exported-image
 * list. setUp launches a fresh MainActivity for each test. Picker and editor results do not flow
 * back on their own, so the tests take the started requests and answer them with receiveResult.
 */
package com.valsavia.screenshot;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.valsavia.screenshot.util.MyDir;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = Screens.launch();
    }

    @Test
    public void tabsAreMadeOnceThenShownOrHidden() {
        // At launch only the home fragment exists, at index 0.
        Fragment index = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(index instanceof IndexFragment);
        Screens.click(main, "发现");
        Screens.click(main, "更多");
        Screens.click(main, "首页");
        List<Fragment> frags = main.getSupportFragmentManager().getFragments();
        // Visiting each tab once leaves exactly three fragments in creation order, and the home
        // fragment keeps the same instance.
        assertEquals(3, frags.size());
        assertSame(index, frags.get(0));
        assertTrue(frags.get(1) instanceof AllFuncsFragment);
        assertTrue(frags.get(2) instanceof AboutFragment);
        assertShown(frags, 0);

        // The select_tab extra 2 shows the third fragment; the next intent has no extra, so the
        // shown tab stays, and no fragment is added.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent().putExtra("select_tab", 2));
        ShadowLooper.idleMainLooper();
        assertShown(frags, 2);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent());
        ShadowLooper.idleMainLooper();
        assertShown(frags, 2);
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    private static void assertShown(List<Fragment> frags, int shown) {
        for (int i = 0; i < frags.size(); i++) {
            // Each fragment must be hidden exactly when its index is not the shown one; the
            // message names the failing index.
            assertEquals("fragment " + i, i != shown, frags.get(i).isHidden());
        }
    }

    @Test
    public void filterOnAPickedImageSavesANewFileAndOffersTheList() throws Exception {
        Screens.grantStorage();
        Screens.click(main, "发现");
        ShadowActivity.IntentForResult edit = pickImage("滤镜");
        // The 滤镜 tile sends func 3 to the editor.
        assertEquals(3, edit.intent.getIntExtra("func", 0));
        Activity editor = Screens.start(edit.intent);
        Screens.click(editor, "保存");
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        File[] saved = new File(MyDir.getImgExportDir(main)).listFiles();
        // The export folder is expected to be empty before the save, so one file means the save
        // wrote exactly one new file.
        assertEquals(1, saved.length);
        int pixel = BitmapFactory.decodeFile(saved[0].getPath()).getPixel(5, 5);
        // The sampled pixel must have equal red, green and blue values, which the filter is
        // expected to give the picked image.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));

        shadowOf(main).receiveResult(edit.intent, shadowOf(editor).getResultCode(), null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity list = Screens.next(main);
        assertTrue(list instanceof ImageListShowActivity);
        assertEquals(Arrays.asList(saved), adapter(list).getData());
    }

    @Test
    public void refusedStoragePermissionKeepsThePreviousFunction() throws Exception {
        Screens.grantStorage();
        Screens.click(main, "发现");
        Screens.click(main, "滤镜");
        // The filter's picker request is taken off the queue, and before records whatever remains
        // so the crop attempt can be compared with it.
        ShadowActivity.IntentForResult filterPick = shadowOf(main).getNextStartedActivityForResult();
        ShadowActivity.IntentForResult before = shadowOf(main).peekNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(main, "裁剪");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertSame(before, shadowOf(main).peekNextStartedActivityForResult());

        // Answering the earlier filter pick still opens the editor with func 3, so the refused
        // crop did not replace the pending function.
        shadowOf(main).receiveResult(filterPick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(redPng())));
        assertEquals(3, shadowOf(main).getNextStartedActivityForResult().intent.getIntExtra("func", 0));
    }

    @Test
    public void exportedListIsNewestFirstOrEmptyAndOpensTheImage() throws Exception {
        Screens.grantStorage();
        Screens.click(main, "发现");
        Screens.click(main, "已导出的图片");
        Activity list = Screens.next(main);
        assertTrue(adapter(list).getData().isEmpty());
        RecyclerView rv = list.findViewById(R.id.rv);
        // With no data, the first child of the list is the adapter's empty view, and its first
        // child holds the message.
        TextView empty = (TextView) ((ViewGroup) rv.getChildAt(0)).getChildAt(0);
        assertEquals("还没有导出的图片", empty.getText().toString());

        File dir = new File(MyDir.getImgExportDir(main));
        // The modification times are 1,000,000 ms and 2,000,000 ms, so b.jpg is newer; note.txt
        // must be left out of the list.
        File old = image(dir, "a.png", 1000000L);
        File newer = image(dir, "b.jpg", 2000000L);
        new File(dir, "note.txt").createNewFile();
        Screens.click(main, "已导出的图片");
        list = Screens.next(main);
        assertEquals(Arrays.asList(newer, old), adapter(list).getData());

        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).performClick();
        Activity show = Screens.next(list);
        // The viewer receives the tapped File in the "img" extra.
        assertEquals(newer, show.getIntent().getSerializableExtra("img"));
        assertTrue(show.findViewById(R.id.photo_view) instanceof PhotoView);
    }

    @Test
    public void cropWithoutStorageAsksThroughTheRequestScreenThenOpensThePicker() {
        Screens.click(main, "图片裁剪");
        Screens.choose("去授权");
        Activity request = Screens.next(main);
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // new int[n] is all zeros, which equals PERMISSION_GRANTED, so every requested permission
        // reads as granted.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertTrue(request.isFinishing());
        // After the grant, the request screen closes and the main screen starts the content
        // picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    /** Taps the tile, answers the picker with a red PNG and returns the editor request. */
    private ShadowActivity.IntentForResult pickImage(String tile) throws Exception {
        Screens.click(main, tile);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(redPng())));
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        // The editor request must carry a non-empty path for the picked image.
        assertFalse(edit.intent.getStringExtra("path").isEmpty());
        return edit;
    }

    private File redPng() throws Exception {
        // A modified time of 0 leaves the file's time as it was created.
        return image(main.getFilesDir(), "picked.png", 0);
    }

    private static File image(File dir, String name, long modified) throws Exception {
        File file = Screens.png(new File(dir, name), 40, 30);
        // Only positive times are applied, so callers can pass 0 to keep the current time.
        if (modified > 0) {
            file.setLastModified(modified);
        }
        return file;
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity list) {
        // The list screens' RecyclerView uses a BaseQuickAdapter, so this cast exposes getData.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
    }
}
