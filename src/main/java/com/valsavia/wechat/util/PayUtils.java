/*
 * Routes users to the VIP purchase and personal-data screens only after checking the login flags
 * held by UserLoginDb, and otherwise shows login, login-failure or VIP-binding dialogs. The gated
 * entry methods share two fallbacks: popLoginTip when the user is not logged in, and
 * checkLoginState, which maps the stored login state string to a dialog with a follow-up action.
 * Each dialog kind is kept in its own static field, and the previous one is dismissed before a new
 * one is built, so repeated calls replace that dialog rather than stack it. getCurDate, isOldApp
 * and reStartLauncherUI are standalone helpers that share no state with the dialogs.
 */
package com.valsavia.wechat.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.nil.crash.utils.CrashApp;
import com.nil.sdk.ui.BaseUtils;
import com.nil.sdk.ui.aid.MyTipDialog;
import com.nil.sdk.utils.ACacheUtils;
import com.nil.sdk.utils.Spu;
import com.nil.sdk.utils.StringUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.evtatro.sdk.payment.PayVipActivity;
import com.evtatro.sdk.payment.UserLoginActivity;
import com.evtatro.sdk.payment.UserPersonalDataActivity;
import com.evtatro.sdk.payment.db.UserDb;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.Date;

/**
 * 支付与登录状态相关的工具方法
 */
@SuppressLint("StaticFieldLeak")
public class PayUtils {
    /**
     * Used both as the switch key passed to Spu.isSucK and as the log tag in getCurDate.
     */
    private static final String TAG = "PayUtils";
    /**
     * Cache key under which getCurDate looks up a Date object in the app file cache.
     */
    public static final String XPAY_NET_TIME_KEY = "xpay_net_time";//网络时间的缓存键
    /**
     * Thin delegate to PayVipActivity with no checks of its own.
     */
    public static void removeViPConfigVOCache() {
        PayVipActivity.removeViPConfigVOCache();
    }

    /**
     * 统一调起VIP购买界面(清单跳转-->VIP.json信息-->支付)
     *
     * @param activity 上下文
     */
    public static void gotoBuyViPUIV1(Activity activity) {
        // Skips all login checks: a user who already has VIP gets the VIP info dialog, and anyone
        // else goes straight to the purchase screen with the default title string.
        if (OrderBeanV2.hasViP()) {
            PayVipActivity.popViPInfoDlg(activity);
        } else {
            PayVipActivity.start(activity, activity.getString(R.string.xpay_buy_vip_def_title));
        }
    }

    /**
     * Holds the last purchase-tip dialog so the next call can dismiss it before showing a fresh
     * one; as a static field it keeps a reference to the activity that built it, which the
     * class-level SuppressLint acknowledges.
     */
    private static SweetAlertDialog sBuyViPTipDlg;

    /***
     * 统一调起VIP购买界面(清单跳转-->VIP.json信息-->支付)
     * @param act 上下文
     */
    public static void gotoBuyViPUI(Activity act) {
        // The sure callback runs only once gotoBuyViPUI(Activity, DialogMethod) has confirmed both
        // login flags, so the tip dialog and the purchase screen are reachable only by a logged-in
        // user.
        gotoBuyViPUI(act, new MyTipDialog.DialogMethod() {
            @Override
            public void sure() {
                // Dismiss the previous tip first so two purchase tips never stay open together.
                if(null != sBuyViPTipDlg) {
                    sBuyViPTipDlg.dismiss();
                }
                // Built on the calling thread, unlike popLoginTip and checkIsBindViP, which post
                // their dialogs through CrashApp.mainThread. Only the confirm button gets a
                // listener here; the cancel button keeps SweetAlertDialog's own behaviour.
                sBuyViPTipDlg = new SweetAlertDialog(act, 4)
                        .setTitleText(act.getString(R.string.xuser_buy_vip_tip_title))
                        .setCustomImage(R.drawable.xpay_pay_icon_vip)
                        .setContentText(act.getString(R.string.xuser_buy_vip_tip_msg))
                        .setCancelText(act.getString(R.string.xuser_buy_vip_tip_cannel))
                        .setConfirmText(act.getString(R.string.xuser_buy_vip_tip_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Opens the purchase screen without a title argument, unlike
                                // gotoBuyViPUIV1, then closes this dialog.
                                PayVipActivity.start(act);
                                sweetAlertDialog.dismiss();
                            }
                        });
                sBuyViPTipDlg.show();
            }
        });
    }

    /**
     * 统一调起VIP购买界面(清单跳转-->VIP.json信息-->支付)
     *
     * @param activity 上下文
     */
    public static void gotoBuyViPUI(Activity activity, MyTipDialog.DialogMethod method) {
        // Three outcomes: a user who is not logged in gets the login prompt; a logged-in user
        // whose UserLoginDb.isLoginSuccess is false goes to checkLoginState with the stored state;
        // when both flags are true, method.sure runs. A null method makes the fully logged-in case
        // a no-op.
        boolean isLogin = UserLoginDb.isLogin();
        if (isLogin) {
            boolean isLoginSuccess = UserLoginDb.isLoginSuccess();
            if (isLoginSuccess) {
                if (null != method) {
                    method.sure();
                }
            } else {
                checkLoginState(activity);
            }
        } else {
            popLoginTip(activity);
        }
    }

    /***已经登录情况下可以跳转==基础资料修改界面(可能包含VIP信息)*/
    public static void gotoPersonalDataUI(Activity activity) {
        // Same login gate as gotoBuyViPUI, but the success branch opens the personal data screen
        // directly, with no confirmation dialog.
        boolean isLogin = UserLoginDb.isLogin();
        if (isLogin) {
            boolean isLoginSuccess = UserLoginDb.isLoginSuccess();
            if (isLoginSuccess) {
                UserPersonalDataActivity.start(activity);
            } else {
                checkLoginState(activity);
            }
        } else {
            popLoginTip(activity);
        }
    }

    /**
     * Holds the current login prompt; each popLoginTip call dismisses it before building the next.
     */
    private static SweetAlertDialog sLoginDlg;
    /**
     * 提示登录对话框
     *
     * @param act 上下文
     */
    public static void popLoginTip(Activity act) {
        popLoginTip(act, new MyTipDialog.DialogMethod() {
            @Override
            public void sure() {
                // Users with stored user info are sent to the login screen and others to
                // registration. Only sure is overridden here, so the cancel button falls back to
                // DialogMethod's own cancel.
                boolean hasUserInfo = UserDb.hasUserInfo();
                if(hasUserInfo) {
                    UserLoginActivity.start(act);
                } else {
                    UserRegisterActivity.start(act);
                }
            }
        });
    }
    public static void popLoginTip(final Activity act, MyTipDialog.DialogMethod callback) {
        // The dialog is built inside a Runnable posted through CrashApp.mainThread, so the
        // dismiss-and-replace of sLoginDlg also happens there rather than on the caller's thread.
        CrashApp.mainThread(new Runnable() {
            @Override
            public void run() {
                if (null != sLoginDlg) sLoginDlg.dismiss();
                sLoginDlg = new SweetAlertDialog(act, 3)
                        .setTitleText(act.getString(R.string.xuser_mine_no_login_tip_title))
                        .setContentText(act.getString(R.string.xuser_mine_no_login_tip_msg))
                        .setCancelText(act.getString(R.string.xuser_mine_no_login_tip_cannel))
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // callback may be null; the dialog still closes, and only the hook
                                // is skipped.
                                if (null != callback) {
                                    callback.cancel();
                                }
                                sweetAlertDialog.dismiss();
                            }
                        })
                        .setConfirmText(act.getString(R.string.xuser_mine_no_login_tip_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (null != callback) {
                                    callback.sure();
                                }
                                sweetAlertDialog.dismiss();
                            }
                        });
                sLoginDlg.show();
            }
        });
    }

    /**
     * 获取支付SDK比较后的当前时间
     * @return 比较后的当前时间
     */
    @SuppressWarnings({"all"})
    public static Date getCurDate() {
        Date curDate = new Date();
        try {
            // If nothing is cached, netDate is null and the getTime call below throws; the catch
            // then leaves curDate as the device time. A cached value that is not a Date fails the
            // cast and ends the same way.
            Date netDate = (Date) ACacheUtils.getAppFileCacheObject(XPAY_NET_TIME_KEY);
            if (Spu.isSucK(TAG)) {
                LogUtils.dTag(TAG, String.format("netDate=%s,curDate=%s", netDate, curDate));
            }
            // Takes the later of the two clocks: with a device time of 1000 ms and a cached time
            // of 1500 ms the cached Date is returned, while a cached 800 ms leaves the device
            // Date, so a device clock set ahead of the cached time wins.
            if (netDate.getTime() > curDate.getTime()) {//缓存的网络时间晚于本地时间时,以网络时间为准
                curDate = netDate;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curDate;
    }

    public static void onResume(Activity activity) {
        // checkLoginState runs only when login has not succeeded, so a successfully logged-in user
        // sees no dialog; an empty stored state also shows nothing because checkLoginState returns
        // early.
        boolean loginSuccess = UserLoginDb.isLoginSuccess();
        if (!loginSuccess) {
            String loginState = UserLoginDb.getLoginState();
            PayUtils.checkLoginState(activity, loginState);//检测是否登录失败
        }
    }

    /**
     * 当前APP标识是否属于旧APP列表
     * @return [true]属于旧APP
     * */
    public static boolean isOldApp() {
        // The id comes from StringUtils.getValue over the two AdSwitchUtils switch values, and the
        // result is compared case-insensitively against eight fixed ids, so "bsq" matches as well
        // as "BSQ".
        String xPackageAppId = StringUtils.getValue(AdSwitchUtils.Vs.xmb_app_id.value, AdSwitchUtils.Vs.app_id.value);
        return StringUtils.equalsIgnoreCase("BSQ", xPackageAppId)
                || StringUtils.equalsIgnoreCase("VEdit", xPackageAppId)
                || StringUtils.equalsIgnoreCase("LOVE", xPackageAppId)
                || StringUtils.equalsIgnoreCase("ScreenShot", xPackageAppId)
                || StringUtils.equalsIgnoreCase("Ring", xPackageAppId)
                || StringUtils.equalsIgnoreCase("MtaDemo", xPackageAppId)
                || StringUtils.equalsIgnoreCase("PayDemo", xPackageAppId)
                || StringUtils.equalsIgnoreCase("DEBUG", xPackageAppId)
                ;
    }

    /**
     * Holds the current bind-VIP prompt so a repeat check replaces it instead of stacking.
     */
    private static SweetAlertDialog sBindViPDlg;
    public static void checkIsBindViP(Activity act) {
        CrashApp.mainThread(new Runnable() {
            @Override
            public void run() {
                // The prompt appears only when OrderBeanV2.hasViPNoLogin reports VIP; otherwise
                // the posted Runnable does nothing.
                boolean hasViP = OrderBeanV2.hasViPNoLogin();
                if (hasViP) {
                    if (null != sBindViPDlg) sBindViPDlg.dismiss();
                    sBindViPDlg = new SweetAlertDialog(act, 3)
                            .setTitleText(act.getString(R.string.xuser_bind_tip_title))
                            .setContentText(act.getString(R.string.xuser_bind_tip_msg))
                            .setCancelText(act.getString(R.string.xuser_bind_tip_cannel))
                            .setConfirmText(act.getString(R.string.xuser_bind_tip_ok))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Opens registration with the bind title and a true flag, then
                                    // closes the prompt.
                                    UserRegisterActivity.start(act, act.getString(R.string.xuser_bind_tip_def_title), true);
                                    sweetAlertDialog.dismiss();
                                }
                            });
                    sBindViPDlg.show();
                }
            }
        });
    }

    public static void checkLoginState(Activity activity) {
        // Reads the stored state from UserLoginDb on each call instead of taking it from the
        // caller.
        checkLoginState(activity, UserLoginDb.getLoginState());
    }
    /**
     * Shared by every dialog that checkLoginState shows through popDialog, so a newer login-state
     * dialog dismisses the older one.
     */
    private static SweetAlertDialog sLoginStateDlg;
    public static void checkLoginState(Activity act, String loginState) {
        // Returns silently on a null activity or on a state that StringUtils.isNullStr treats as
        // null; any state other than the four compared below also shows nothing. Matching is
        // case-insensitive on the exact strings.
        if (null == act) return;
        if (StringUtils.isNullStr(loginState)) {
            return;
        }
        if (StringUtils.equalsIgnoreCase("-1", loginState)) {
            // On "-1", confirming clears the cache through BaseUtils.clearXmbCache and then calls
            // BaseUtils.onAutoExit; cancel only closes the dialog.
            popDialog(act, act.getString(R.string.xuser_mine_login_fail_title), act.getString(R.string.xuser_mine_login_fail_msg),
                    act.getString(R.string.xuser_ok_btn_text), act.getString(R.string.xuser_cancel_btn_text),
                    new MyTipDialog.DialogMethod() {
                        @Override
                        public void sure() {
                            BaseUtils.clearXmbCache();
                            BaseUtils.onAutoExit(act, true);
                        }
                    });
        } else if (StringUtils.equalsIgnoreCase("-504", loginState)) {
            // "-504" and "-300" share the same confirm action, UserLoginActivity.logoutToLoginUI,
            // and differ only in the texts shown.
            popDialog(act, act.getString(R.string.xuser_mine_login_fail_ttl_timeout_title), act.getString(R.string.xuser_mine_login_fail_ttl_timeout_msg),
                    act.getString(R.string.xuser_ok_btn_text), act.getString(R.string.xuser_cancel_btn_text),
                            new MyTipDialog.DialogMethod() {
                        @Override
                        public void sure() {
                            UserLoginActivity.logoutToLoginUI();
                        }
                    });
        } else if (StringUtils.equalsIgnoreCase("-500", loginState)) {
            // The only branch that passes its own dialog type, 1, instead of the default 3 from
            // the shorter popDialog overload; confirming calls BaseUtils.onAutoExit without
            // clearing any cache.
            popDialog(1, act, act.getString(R.string.xuser_mine_login_fail_vindicate_title), act.getString(R.string.xuser_mine_login_fail_vindicate_msg),
                    act.getString(R.string.xuser_ok_btn_text), act.getString(R.string.xuser_cancel_btn_text), new MyTipDialog.DialogMethod() {
                @Override
                public void sure() {
                    BaseUtils.onAutoExit(act, true);
                }
            });
        } else if (StringUtils.equalsIgnoreCase("-300", loginState)) {
            popDialog(act, act.getString(R.string.xuser_mine_login_fail_crowded_offline_title), act.getString(R.string.xuser_mine_login_fail_crowded_offline_msg),
                    act.getString(R.string.xuser_ok_btn_text), act.getString(R.string.xuser_cancel_btn_text), new MyTipDialog.DialogMethod() {
                        @Override
                        public void sure() {
                            UserLoginActivity.logoutToLoginUI();
                        }
                    });
        }
    }

    private static void popDialog(Activity act, String title, String content, String sureText, String cancelText, MyTipDialog.IDialogMethod method) {
        // Default-type wrapper; the full overload does the work.
        popDialog(3, act, title, content, sureText, cancelText, method);
    }

    /**
     * Runs on the caller's thread, unlike popLoginTip. Both buttons call the matching hook on
     * method when it is non-null and then dismiss the dialog.
     */
    private static void popDialog(final int showType, final Activity act, String title, String content, String sureText, String cancelText, MyTipDialog.IDialogMethod method) {
        if (null != sLoginStateDlg) sLoginStateDlg.dismiss();
        sLoginStateDlg = new SweetAlertDialog(act, showType)
                .setTitleText(title)
                .setContentText(content)
                .setCancelText(cancelText)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (null != method) {
                            method.cancel();
                        }
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmText(sureText)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (null != method) {
                            method.sure();
                        }
                        sweetAlertDialog.dismiss();
                    }
                });
        sLoginStateDlg.show();
    }

    /**
     * 重新创建主页
     *
     * @param act Activity
     */
    public static void reStartLauncherUI(Activity act) {
        // Finishes the activities above act and, because of the true flag, act itself, then starts
        // the app's launcher activity from act.
        ActivityUtils.finishToActivity(act, true);
        BaseUtils.gotoActivity(act, ActivityUtils.getLauncherActivity());
    }

}
