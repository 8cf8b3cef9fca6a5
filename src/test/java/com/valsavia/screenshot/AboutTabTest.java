/*
 * Robolectric tests of the 更多 (more) tab: version and log, customer-service contacts, machine
 * code, policy pages, share and guide items, update check, feedback, and elder mode. Several tests
 * feed an online config through ConfigServer and compare the items with the test's no-config
 * cases. Each test launches its own MainActivity through more(), and Screens helpers do the
 * tapping, dialog reading and activity following.
 */
package com.valsavia.screenshot;

import android.Manifest;
import android.app.ui.FeedbackUIV2;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.valsavia.mta.util.ConfigServer;
import com.valsavia.screenshot.util.CombinedIDUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutTabTest {

    /**
     * The items the tests tap live on this tab, so every test starts here.
     */
    private static MainActivity more() {
        MainActivity main = Screens.launch();
        Screens.click(main, "更多");
        return main;
    }

    /**
     * Reads the first item of the primary clip; this throws if nothing has been copied.
     */
    private static String clip(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The web pages opened from this tab all use the webView id, which this helper relies on.
     */
    private static WebView web(Activity page) {
        return page.findViewById(R.id.webView);
    }

    /** Job 6: version and its inner log, customer-service copy, e-mail, machine code copied to the clipboard. */
    @Test
    public void versionServiceAndMachineCode() {
        MainActivity main = more();
        TextView version = main.findViewById(R.id.tv_version);
        assertEquals("V1.0", version.getText().toString());
        // A long press on the version, not a tap, opens the internal log dialog.
        version.performLongClick();
        assertTrue(Screens.dialog().startsWith("内部日志\n"));
        // No online config: no share or guide item.
        assertEquals(View.GONE, main.findViewById(R.id.item_share).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.item_guider).getVisibility());

        Screens.click(main, "客服微信");
        // With no online config the copied id is kf_example; shareAndGuideFollowOnlineConfig shows
        // the config's weixin value replacing it.
        assertEquals("kf_example", clip(main));
        assertEquals("客服微信号复制成功，请前往微信加好友咨询", Screens.toast());

        String code = CombinedIDUtil.getCode();
        Screens.click(main, "机器码");
        assertTrue(Screens.dialog().contains("请复制你的机器码以方便为您服务:" + code));
        Screens.choose("复制机器码");
        // The copied text adds the ";0ScreenShot" suffix to the code shown in the dialog.
        assertEquals(code + ";0ScreenShot", clip(main));
        assertEquals("机器码已经复制", Screens.toast());

        Screens.click(main, "客服邮箱");
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals("mailto:" + main.getString(R.string.app_email), mail.getDataString());
        // The mail's subject carries the same machine code, so a support mail identifies the
        // device.
        assertEquals(code, mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Job 6: policy and list items open the policy URL, a page that names the maker; the user agreement is the asset with its placeholders filled. */
    @Test
    public void policyAndAgreementPages() throws Exception {
        MainActivity main = more();
        // All three titles load the same policy URL; only the page title differs.
        for (String title : Arrays.asList("隐私政策", "个人信息收集清单", "第三方信息共享清单")) {
            Screens.click(main, title);
            Activity page = Screens.next(main);
            assertEquals(title, page.getTitle().toString());
            assertEquals(main.getString(R.string.privacy_policy_url), shadowOf(web(page)).getLastLoadedUrl());
        }
        // The asset named by the URL's last path segment is read, so the policy page must ship as
        // an asset with that file name.
        String policy = new String(main.getAssets().open(Uri.parse(main.getString(R.string.privacy_policy_url))
                .getLastPathSegment()).readAllBytes(), "UTF-8");
        assertTrue(policy.contains(main.getString(R.string.app_firm)) && !policy.contains("{app_"));
        Screens.click(main, "用户协议");
        // The agreement is loaded as an HTML string through loadDataWithBaseURL, not as a URL, so
        // the test checks the filled text itself.
        String html = shadowOf(web(Screens.next(main))).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("本应用由" + main.getString(R.string.app_firm) + "提供"));
        assertTrue(html.contains(main.getString(R.string.app_email)));
        assertFalse(html.contains("{app_"));
    }

    /** Job 12: the share and guide items show (hidden without a config, see above) and use what the online config names. */
    @Test
    public void shareAndGuideFollowOnlineConfig() throws Exception {
        // share_config supplies the share text, and vip_config.appConfig supplies the guide URL
        // and the contact ids.
        ConfigServer.serve("{\"share_config\": {\"title\": \"分享给好友\", \"content\": \"推荐一个截图工具\"},"
                + " \"vip_config\": {\"appConfig\": {\"guider_url\": \"http://localhost/guide.html\","
                + " \"qq\": \"11111\", \"weixin\": \"wx_22222\"}}}");
        MainActivity main = more();
        assertEquals(View.VISIBLE, main.findViewById(R.id.item_share).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.item_guider).getVisibility());
        Screens.click(main, "分享给好友");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and its text is the config's content.
        assertEquals("推荐一个截图工具", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        Screens.click(main, "客服微信");
        assertEquals("wx_22222", clip(main));
        Screens.click(main, "新手攻略");
        assertEquals("http://localhost/guide.html", shadowOf(web(Screens.next(main))).getLastLoadedUrl());
    }

    /** Job 7: no update_config means "already latest"; a higher versionCode offers the update, whose download must be this app. */
    @Test
    public void updateCheck() throws Exception {
        MainActivity main = more();
        Screens.click(main, "检查更新");
        // This dialog offers only the 确定 button.
        assertEquals("当前已经是最新版本\n确定\n", Screens.dialog());

        final AtomicInteger downloads = new AtomicInteger();
        // The local site counts requests so the test can prove that exactly one download took
        // place.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/", exchange -> {
            downloads.incrementAndGet();
            // The declared length, 3, matches the three-byte body.
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("apk".getBytes());
            exchange.close();
        });
        site.start();
        ConfigServer.serve("{\"update_config\": {\"versionCode\": 2, \"des\": \"修复已知问题\", \"isForceUpdate\": true,"
                + " \"apkUrl\": \"http://localhost:" + site.getAddress().getPort() + "/app.apk\"}}");
        Screens.click(main, "检查更新");
        // A forced update offers no cancel button.
        assertEquals("发现新版本\n修复已知问题\n立即更新\n", Screens.dialog());
        // Write access to external storage is granted first, since the download target checked
        // below is in external storage.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.choose("立即更新");
        // This waits up to about five seconds, idling the main looper, until a second toast has
        // been shown, before reading the failure toast.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        site.stop(0);
        // The download is not an APK signed like this app: it is refused and deleted.
        assertEquals(1, downloads.get());
        assertEquals("下载失败，请重试！", Screens.toast());
        // A refused download must not remain as a file in external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "banmi_330.apk").exists());
    }

    /** Job 8: 意见反馈 opens the feedback form. */
    @Test
    public void feedbackOpensTheForm() {
        MainActivity main = more();
        Screens.click(main, "意见反馈");
        assertTrue(Screens.next(main) instanceof FeedbackUIV2);
    }

    /**
     * Returns the resource ids of the visible tab icons in layout order.
     */
    private static List<Integer> tabIcons(MainActivity main) {
        List<Integer> icons = new ArrayList<>();
        collectIcons(main.findViewById(R.id.bottom_navigation_bar), icons);
        return icons;
    }

    /**
     * This is a depth-first walk; hidden ImageViews are skipped and their drawables are not
     * counted.
     */
    private static void collectIcons(View view, List<Integer> icons) {
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE) {
            icons.add(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        }
        // The instanceof check in the loop condition stops the walk at leaf views without a
        // separate test.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectIcons(((ViewGroup) view).getChildAt(i), icons);
        }
    }

    /** Job 9: elder mode turned on in its screen gives the reopened main screen transparent tab icons. */
    @Test
    public void elderModeSwitchesTabIcons() {
        MainActivity main = more();
        assertEquals(Arrays.asList(R.drawable.tab_index, R.drawable.tab_find, R.drawable.tab_about), tabIcons(main));
        Screens.click(main, "长辈模式");
        Activity elder = Screens.next(main);
        ((CompoundButton) elder.findViewById(R.id.x_sw_old_man)).setChecked(true);
        Screens.click(elder, "确定");
        int clear = R.drawable.xvx_icon_transparent;
        assertEquals(Arrays.asList(clear, clear, clear), tabIcons(Screens.next(elder)));
    }
}
