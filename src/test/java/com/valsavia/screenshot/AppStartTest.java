/*
 * Robolectric tests of app start: seeding the ObjectBox store exactly once, remembering the
 * privacy agreement so a later start skips it, and the agreement screen's two links and exit
 * button. The launcher intent targets WelcomeActivity by explicit class name, the way a launcher
 * starts it. Results between activities are handed back by hand with receiveResult.
 */
package com.valsavia.screenshot;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.nil.sdk.utils.AppUtils;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.BankCardBean;
import com.valsavia.wechat.bean.MyObjectBox;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.contact.InitContact;
import com.valsavia.wechat.util.WebHtmlUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.objectbox.BoxStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.valsavia.screenshot", WelcomeActivity.class.getName());

    @Test
    public void startSeedsContactsAndCardsOnce() {
        Screens.launch();
        // The expected contact count is the length of the inner-names array, one contact per name.
        int names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.wechat_inner_names).length;
        BoxStore store = WechatStartApplication.getBoxStore();
        assertEquals(names, store.boxFor(WechatContactBean.class).count());
        assertEquals(6, store.boxFor(BankCardBean.class).count());
        assertEquals("中国银行", store.boxFor(BankCardBean.class).getAll().get(0).getBankName());

        // The next start reopens the saved store and seeds it again: nothing is added.
        BoxStore reopened = MyObjectBox.builder().androidContext(RuntimeEnvironment.getApplication()).build();
        InitContact.initDB_New(reopened);
        assertEquals(names, reopened.boxFor(WechatContactBean.class).count());
        assertEquals(6, reopened.boxFor(BankCardBean.class).count());
    }

    @Test
    public void agreeIsRememberedAndTheNextStartSkipsIt() {
        // Each test starts without agreement, so this holds only before the first launch.
        assertFalse(AppUtils.hasAgreePrivacyPolicy());
        assertNotNull(Screens.launch());
        assertTrue(AppUtils.hasAgreePrivacyPolicy());

        Activity welcome = Screens.start(LAUNCHER);
        // Two seconds of idle time let the welcome screen's delayed steps run before its requests
        // are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The loop drains every for-result request, and none of them may target the agreement
        // screen.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(welcome).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(DoubleAgreementActivity.class.getName(), r.intent.getComponent().getClassName());
        }
        assertTrue(Screens.next(welcome) instanceof MainActivity);
    }

    @Test
    public void exitClosesAndTheLinksOpenTheirPages() {
        Activity welcome = Screens.start(LAUNCHER);
        // The first for-result request is the agreement; the plain started-activity queue is
        // drained so the final null check sees only later starts.
        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        shadowOf(welcome).getNextStartedActivity();
        Activity agreement = Screens.start(request.intent);

        TextView link = agreement.findViewById(R.id.tv_link);
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        // Index 0 is the policy link and index 1 is the user agreement.
        assertEquals(2, spans.length);
        spans[0].onClick(link);
        Intent policy = shadowOf(agreement).getNextStartedActivity();
        assertEquals(WebHtmlUI.class.getName(), policy.getComponent().getClassName());
        assertEquals(agreement.getString(R.string.privacy_policy_url), policy.getStringExtra("mUrl"));
        spans[1].onClick(link);
        Intent terms = shadowOf(agreement).getNextStartedActivity();
        assertEquals(WebHtmlUI.class.getName(), terms.getComponent().getClassName());
        assertEquals("user_agreement.html", terms.getStringExtra("mAssetsFileName"));

        Screens.click(agreement, "不同意并退出");
        // Robolectric does not return the agreement's result on its own, so it is handed to the
        // welcome screen here.
        shadowOf(welcome).receiveResult(request.intent, shadowOf(agreement).getResultCode(), null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(welcome.isFinishing());
        assertFalse(AppUtils.hasAgreePrivacyPolicy());
        // Refusing starts nothing further and leaves the agreement flag unset.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
