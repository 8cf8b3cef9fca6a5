package com.valsavia.wechat.view.wechat.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavia.screenshot.MainActivity;
import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.entity.WechatAppInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WechatMyInfoActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a red 300x200 picture in the system picker and confirms the crop screen. */
    private static void pickAvatar(Activity info) throws Exception {
        File picture = new File(info.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screens.click(info, "头像");
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Shadows.shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity crop = Screens.next(info);
        Screens.click(crop, "OK");
        ShadowActivity.IntentForResult request = Shadows.shadowOf(info).getNextStartedActivityForResult();
        Shadows.shadowOf(info).receiveResult(request.intent, Shadows.shadowOf(crop).getResultCode(),
                Shadows.shadowOf(crop).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Waits for Picasso's background load into {@code view}. */
    private static Bitmap loaded(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void alipayInfoIsSavedAndShownOnReopen() throws Exception {
        MainActivity main = Screens.launch();
        Shadows.shadowOf(main.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity module = Screens.module(main);
        Screens.click(module, "小支");
        module.findViewById(R.id.iv_user).performClick();
        Activity info = Screens.next(module);
        assertEquals("支付宝账号", text(info, R.id.tv_id));
        ((TextView) info.findViewById(R.id.et_name)).setText("小明");
        ((TextView) info.findViewById(R.id.et_id)).setText("ming@example.com");
        Screens.click(info, "保存"); // refused: no avatar yet
        assertFalse(info.isFinishing());
        assertEquals(info.getString(R.string.alipay_default_my_name), WechatAppInfoBean.getAliPay(info).getName());

        pickAvatar(info);
        Screens.click(info, "保存");
        assertTrue(info.isFinishing());

        String avatar = WechatAppInfoBean.getAliPay(info).getAvatar();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(avatar, bounds);
        assertEquals("the 1:1 crop of a 300x200 picture", 200, bounds.outWidth);
        assertEquals(200, bounds.outHeight);

        module.findViewById(R.id.iv_user).performClick();
        Activity reopened = Screens.next(module);
        assertEquals("小明", text(reopened, R.id.et_name));
        assertEquals("ming@example.com", text(reopened, R.id.et_id));
        Bitmap shown = loaded((ImageView) reopened.findViewById(R.id.iv_avatar));
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue("the picked avatar, not the default", Color.red(centre) > 200 && Color.green(centre) < 50);
        // the switch icon shows the QQ account, which keeps its own values
        reopened.findViewById(R.id.iv_more).performClick();
        assertEquals("QQ账号", text(reopened, R.id.tv_id));
        assertEquals(reopened.getString(R.string.qq_default_my_id), text(reopened, R.id.et_id));
    }
}
