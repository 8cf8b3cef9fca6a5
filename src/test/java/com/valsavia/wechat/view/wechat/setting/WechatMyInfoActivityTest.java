/*
 * Robolectric test of the personal-info screen for the account chosen on the module page. It
 * checks that saving needs an avatar, that a picked picture is cropped to a square and stored,
 * that name and id come back on reopen, and that the switch icon shows the second account's own
 * values. pickAvatar checks that a pick intent was started and then feeds in a 300x200 red
 * picture. loaded() polls until the image view has a drawable.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.valsavia.screenshot.MainActivity;
import com.valsavia.screenshot.Screens;
import com.valsavia.wechat.R;
import com.valsavia.wechat.entity.WechatAppInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WechatMyInfoActivityTest {

    /** Picks a red 300x200 picture in the system picker and confirms the crop screen. */
    private static void pickAvatar(Activity info) {
        Screens.click(info, "头像");
        // Checks that tapping the avatar started a pick intent before the picture is fed in.
        assertEquals(Intent.ACTION_PICK, Shadows.shadowOf(info).peekNextStartedActivityForResult().intent.getAction());
        Screens.gallery(info, 300, 200);
    }

    /** Waits for Picasso's background load into {@code view}. */
    private static Bitmap loaded(ImageView view) throws InterruptedException {
        // Tries up to 100 rounds, each a 20 ms sleep plus 100 ms of looper idling; if no drawable
        // arrives in that time, the cast below fails the test with an exception.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void alipayInfoIsSavedAndShownOnReopen() throws Exception {
        MainActivity main = Screens.launch();
        // Storage access is granted before the avatar file is picked and saved.
        Screens.grantStorage();
        Activity module = Screens.module(main);
        // Chooses the account on the module page before the user icon opens its info screen.
        Screens.click(module, "小支");
        module.findViewById(R.id.iv_user).performClick();
        Activity info = Screens.next(module);
        assertEquals("支付宝账号", Screens.text(info, R.id.tv_id));
        Screens.type(info, R.id.et_name, "小明");
        Screens.type(info, R.id.et_id, "ming@example.com");
        Screens.click(info, "保存"); // refused: no avatar yet
        assertFalse(info.isFinishing());
        // The stored name is still the default, so the refused save wrote nothing.
        assertEquals(info.getString(R.string.alipay_default_my_name), WechatAppInfoBean.getAliPay(info).getName());

        pickAvatar(info);
        Screens.click(info, "保存");
        assertTrue(info.isFinishing());

        String avatar = WechatAppInfoBean.getAliPay(info).getAvatar();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decodes only the bounds, to read the saved file's size without loading its pixels.
        BitmapFactory.decodeFile(avatar, bounds);
        // A 1:1 crop of a 300x200 picture keeps the shorter side, so the result is 200x200.
        assertEquals("the 1:1 crop of a 300x200 picture", 200, bounds.outWidth);
        assertEquals(200, bounds.outHeight);

        module.findViewById(R.id.iv_user).performClick();
        Activity reopened = Screens.next(module);
        assertEquals("小明", Screens.text(reopened, R.id.et_name));
        assertEquals("ming@example.com", Screens.text(reopened, R.id.et_id));
        Bitmap shown = loaded((ImageView) reopened.findViewById(R.id.iv_avatar));
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // A strongly red centre pixel shows the picked picture, not the default avatar.
        assertTrue("the picked avatar, not the default", Color.red(centre) > 200 && Color.green(centre) < 50);
        // the switch icon shows the QQ account, which keeps its own values
        reopened.findViewById(R.id.iv_more).performClick();
        assertEquals("QQ账号", Screens.text(reopened, R.id.tv_id));
        // The id field now holds the second account's default id, not the id typed for the first
        // account.
        assertEquals(reopened.getString(R.string.qq_default_my_id), Screens.text(reopened, R.id.et_id));
    }
}
