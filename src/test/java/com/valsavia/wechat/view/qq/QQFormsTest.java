/*
 * Robolectric tests that open QQ forms from the module page, fill their fields, press 预览 and check
 * the detail screen that comes next. The transfer form refuses to go on until a nickname is given,
 * the red packet form switches its sender between the QQ "me" and a contact, and the balance and
 * withdraw forms show their values on the details. The last test opens both forms from one module
 * activity and previews the withdraw form twice.
 */
package com.valsavia.wechat.view.qq;

import android.app.Activity;

import com.nil.sdk.utils.ACacheUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.entity.WechatAppInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.valsavia.screenshot.Screens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QQFormsTest {

    @Test
    public void transferModeNeedsTheNicknameAndShowsIt() {
        Activity form = open(alipay(), "QQ转账");
        type(form, R.id.et_balance, "66");
        tap(form, R.id.tv_transfer);
        // The amount is already typed, so this refusal comes only from the empty nickname.
        refused(form, "请填写对方昵称");
        type(form, R.id.et_nickName, "小明");
        click(form, "预览");
        Activity detail = next(form);
        assertEquals("转账成功", text(detail, R.id.tv_state));
        // The typed "66" comes back with two decimals, as "66.00".
        assertEquals("66.00", text(detail, R.id.tv_money));
        assertEquals("已转入 小明 的余额", text(detail, R.id.tv_desc));
    }

    @Test
    public void redPacketDetailShowsSenderAmountAndRemark() {
        Activity form = open(alipay(), "QQ红包");
        // the Alipay "me" has a name of its own; the QQ form offers the QQ "me"
        ACacheUtils.setAppFileCacheObject("AliPayAppInfoBean", new WechatAppInfoBean("小明", "ming@example.com"));
        tap(form, R.id.re_sender);
        choose("我");
        // Although an Alipay profile named 小明 is cached, the label is the QQ default name with
        // "（我）" appended.
        assertEquals(form.getString(R.string.qq_default_my_name) + "（我）", text(form, R.id.tv_sender));
        tap(form, R.id.re_sender);
        // Picking a contact replaces the "me" sender, and the detail title uses this last choice:
        // "陈静的红包".
        contact(form, "陈静");
        tap(form, R.id.re_receiver);
        contact(form, "黄勇");
        type(form, R.id.et_money, "5");
        type(form, R.id.et_remark, "新年快乐");
        click(form, "预览");
        Activity detail = next(form);
        assertEquals("陈静的红包", text(detail, R.id.tv_avatar));
        assertEquals("5.00", text(detail, R.id.tv_top_money));
        assertEquals("新年快乐", text(detail, R.id.tv_remark));
        assertEquals("黄勇", text(detail, R.id.tv_receiver));
    }

    @Test
    public void accountAndWithdrawReachTheirDetails() throws Exception {
        Activity module = alipay();
        Activity account = open(module, "QQ钱包余额");
        picture(account, R.id.ll_bg);
        type(account, R.id.et_balance, "321.5");
        type(account, R.id.et_q_bi, "7");
        click(account, "预览");
        Activity detail = next(account);
        // Unlike the transfer amount, the balance is shown as typed, "321.5", with no padding to
        // two decimals.
        assertEquals("321.5", text(detail, R.id.tv_money));
        assertEquals("7", text(detail, R.id.tv_qbi));

        Activity withdraw = open(module, "QQ提现");
        tap(withdraw, R.id.re_bank_card);
        pick(withdraw, "中国银行(1358)");
        type(withdraw, R.id.et_money, "200");
        tap(withdraw, R.id.ll_time);
        choose("确定");
        click(withdraw, "预览");
        detail = next(withdraw);
        assertEquals("中国银行储蓄卡 (1358) ", text(detail, R.id.tv_bank));
        assertEquals("200.00元", text(detail, R.id.tv_money));
        // The deducted amount is 0.20 more than the 200 entered: 200.00 becomes 200.20.
        assertEquals("200.20元", text(detail, R.id.tv_real_deduct));

        // the card label follows the state chosen after the card
        tap(withdraw, R.id.tv_processing);
        // The card is not picked again, so only the state tapped above changes the label.
        click(withdraw, "预览");
        assertEquals("中国银行-储蓄卡 (1358) ", text(next(withdraw), R.id.tv_bank));
    }
}
