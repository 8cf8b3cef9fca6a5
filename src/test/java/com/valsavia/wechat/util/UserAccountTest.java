package com.valsavia.wechat.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evtatro.sdk.payment.UserDestroyActivity;
import com.evtatro.sdk.payment.UserLoginActivity;
import com.evtatro.sdk.payment.UserPersonalDataActivity;
import com.valsavia.screenshot.MainActivity;
import com.valsavia.screenshot.R;
import com.valsavia.screenshot.Screens;
import com.valsavia.screenshot.db.LocalCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {

    /** 更多 -> 会员中心 -> the login prompt -> 去登录: the register screen, or the login screen once an account is kept. */
    private static Activity gate(MainActivity main) {
        Screens.click(main, "会员中心");
        assertTrue(Screens.dialog().contains("请先登录账号。"));
        Screens.choose("去登录");
        return Screens.next(main);
    }

    private static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Registers 13812345678 / abc123 and returns the login screen that follows. */
    private static Activity register(MainActivity main) {
        Activity register = gate(main);
        Screens.type(register, R.id.et_username, "13812345678");
        Screens.type(register, R.id.tv_psk, "abc123");
        Screens.type(register, R.id.tv_psk2, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_register_sign)).setChecked(true);
        Screens.click(register, "注册");
        assertTrue(Screens.dialog().contains("注册成功，请登录。"));
        Screens.choose("去登录");
        assertTrue(register.isFinishing());
        return Screens.next(register);
    }

    /** Logs in with psk; returns the personal data screen, or null when the login screen stays. */
    private static Activity login(Activity login, String psk) {
        Screens.type(login, R.id.x_et_login_psk, psk);
        Screens.click(login, "登录");
        return login.isFinishing() ? Screens.next(login) : null;
    }

    /** Job 10: register checks mobile number, password, its repeat and the agreement box, in that order. */
    @Test
    public void registerRefusesBadFields() {
        MainActivity main = Screens.launch();
        Screens.click(main, "更多");
        Activity register = gate(main);
        assertTrue(register instanceof UserRegisterActivity);
        Screens.type(register, R.id.et_username, "12345");
        Screens.click(register, "注册");
        assertEquals("请输入正确的手机号", error(register, R.id.et_username));
        Screens.type(register, R.id.et_username, "13812345678");
        Screens.type(register, R.id.tv_psk, "abc");
        Screens.click(register, "注册");
        assertEquals("密码为6-16位字母或数字", error(register, R.id.tv_psk));
        Screens.type(register, R.id.tv_psk, "abc123");
        Screens.type(register, R.id.tv_psk2, "abc124");
        Screens.click(register, "注册");
        assertEquals("两次输入的密码不一致", error(register, R.id.tv_psk2));
        Screens.type(register, R.id.tv_psk2, "abc123");
        Screens.click(register, "注册");
        assertEquals("请勾选 我已阅读并同意《隐私政策》和《用户协议》", Screens.toast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    /** Job 10: the gate sends a new user to register, a kept account to login, a logged-in user to personal data; 注销账号 opens its screen. */
    @Test
    public void gateFollowsTheAccount() {
        MainActivity main = Screens.launch();
        Screens.click(main, "更多");
        Activity login = register(main);
        assertTrue(login instanceof UserLoginActivity);
        assertTrue(gate(main) instanceof UserLoginActivity);
        login(login, "abc123");
        Screens.click(main, "会员中心");
        assertTrue(Screens.next(main) instanceof UserPersonalDataActivity);
        Screens.click(main, "注销账号");
        assertTrue(Screens.next(main) instanceof UserDestroyActivity);
    }

    /** Job 11: an unpaid user sees the watermark and the VIP button; its buy tip opens PayVipActivity, which grants nothing. */
    @Test
    public void unpaidUserSeesOfferButNeverBecomesVip() {
        MainActivity main = Screens.launch();
        Screens.click(main, "更多");
        login(register(main), "abc123");
        Activity module = Screens.module(main);
        assertEquals(View.VISIBLE, module.findViewById(R.id.vg_not_vip_watermark).getVisibility());
        View vip = Screens.find(module.getWindow().getDecorView(), "VIP");
        vip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        vip.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.dialog().contains("此功能需要开通会员后使用，去除水印并解锁全部功能。"));
        Screens.choose("去开通");
        Activity pay = Screens.next(module);
        Screens.click(pay, "立即开通");
        assertFalse(LocalCache.isVIP(pay));
        assertFalse(WechatVIPUtil.isVIP(pay));
        Activity contacts = Screens.entry(module, "通讯录");
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.vg_not_vip_watermark).getVisibility());
    }
}
