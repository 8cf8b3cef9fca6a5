/*
 * Checks the 小支 forms for balance, 余额宝, transfer, gathering, red packet and withdrawal, each
 * opened through the disclaimer. In each test, refused taps 预览 and expects one toast and no new
 * screen. The tests leave each required field empty in turn and fill it only after its refusal has
 * been seen, so the fill steps must keep their order. Once every field is set, 预览 opens a detail
 * screen, and the test reads the formatted values from its text views.
 */
package com.valsavia.wechat.view.alipay;

import android.app.Activity;
import android.view.View;

import com.valsavia.wechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static com.valsavia.screenshot.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AliPayFormsTest {

    @Test
    public void balanceAndYuEBaoReachTheirDetails() throws Exception {
        Activity module = alipay();
        Activity balance = open(module, "支付宝余额");
        // A lone "." is accepted here and shown as 0.00, and 1234.5 is padded to two decimals.
        type(balance, R.id.et_balance, ".");
        click(balance, "预览");
        assertEquals("0.00", text(next(balance), R.id.tv_money));
        type(balance, R.id.et_balance, "1234.5");
        click(balance, "预览");
        assertEquals("1234.50", text(next(balance), R.id.tv_money));

        // The same module page is reused, and the balance form stays open underneath it.
        Activity yeb = open(module, "余额宝");
        refused(yeb, "请选择余额宝页面截屏");
        picture(yeb, R.id.ll_bg);
        type(yeb, R.id.et_balance, "10000");
        type(yeb, R.id.et_yesterday_earnings, "1.23");
        type(yeb, R.id.et_total_earnings, "456.78");
        type(yeb, R.id.et_seven_nh, "2.35");
        click(yeb, "预览");
        Activity detail = next(yeb);
        // The 余额宝 balance shows exactly as typed, with no decimals added.
        assertEquals("10000", text(detail, R.id.tv_money));
        assertEquals("昨日收益 1.23 元", text(detail, R.id.tv_earnings));
        assertEquals("456.78", text(detail, R.id.tv_total_earnings));
        assertEquals("2.35", text(detail, R.id.tv_seven_nh));
    }

    @Test
    public void transferIsCheckedAndShownAsPaid() {
        Activity form = open(alipay(), "支付宝转账");
        refused(form, "请选择付款对象");
        tap(form, R.id.re_receiver);
        contact(form, "陈静");
        click(form, "付款");
        refused(form, "请填写真实姓名");
        type(form, R.id.et_real_name, "张三");
        // The account field is cleared explicitly, so the account refusal is reached whatever the
        // field held before.
        type(form, R.id.et_account, "");
        refused(form, "请填写付款账号");
        type(form, R.id.et_account, "135****0001");
        refused(form, "请填写收款金额");
        type(form, R.id.et_money, "88");
        refused(form, "请选择交易状态");
        tap(form, R.id.ll_state);
        choose("交易成功");
        type(form, R.id.et_remark, "饭钱");
        type(form, R.id.et_tag_and_remark, "聚餐");
        click(form, "预览");
        Activity detail = next(form);
        // A payment shows the contact with the real name in brackets and the amount signed
        // negative, with two decimals.
        assertEquals("陈静(张三)", text(detail, R.id.tv_avatar));
        assertEquals("-88.00", text(detail, R.id.tv_money));
        assertEquals("交易成功", text(detail, R.id.tv_trade_state));
        assertEquals("付款方式", text(detail, R.id.tv_gathering_way_tag));
        assertEquals("饭钱", text(detail, R.id.tv_gathering_reason));
        assertEquals("陈静(张三) 135****0001", text(detail, R.id.tv_opposite_account));
        assertEquals("聚餐", text(detail, R.id.tv_tag_remark));
    }

    @Test
    public void gatheringIsCheckedAndShownAsReceived() {
        Activity form = open(alipay(), "支付宝收款");
        refused(form, "请选择付款对象");
        tap(form, R.id.re_receiver);
        contact(form, "陈静");
        click(form, "付款");
        refused(form, "请填写真实姓名");
        // After this tap the real name is no longer asked for, and the next refusal is about the
        // amount.
        tap(form, R.id.tv_received);
        refused(form, "请填写收款金额");
        type(form, R.id.et_money, ".");
        // Unlike the balance form, this form refuses a lone "." as a wrong amount.
        refused(form, "请填写正确的金额");
        type(form, R.id.et_money, "66");
        refused(form, "请选择交易状态");
        tap(form, R.id.ll_state);
        choose("等待对方付款");
        type(form, R.id.et_reason, "房租");
        click(form, "预览");
        Activity detail = next(form);
        assertEquals("陈静", text(detail, R.id.tv_avatar));
        assertEquals("+66.00", text(detail, R.id.tv_money));
        assertEquals("等待对方付款", text(detail, R.id.tv_trade_state));
        // For a received payment the amount is signed positive and the payment-way row is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_gathering_way).getVisibility());
        assertEquals("房租", text(detail, R.id.tv_gathering_reason));
    }

    @Test
    public void redPacketIsCheckedAndShowsItsReceiver() {
        Activity form = open(alipay(), "支付宝红包");
        refused(form, "请输入红包金额");
        // An amount under 0.01 produces no toast, so refused cannot be used here. The test instead
        // checks that no screen started and that the tip text shows the limit.
        type(form, R.id.et_money, "0.001");
        click(form, "预览");
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
        assertEquals("单个红包金额不能少于0.01元", text(form, R.id.tv_tips));
        type(form, R.id.et_money, "20");
        refused(form, "请选择领取人");
        tap(form, R.id.re_receiver);
        // Choosing the sender as receiver is refused with a toast and sets no receiver.
        choose("我");
        assertEquals("领取人不能与发送人一样", toast());
        tap(form, R.id.re_receiver);
        contact(form, "黄勇");
        type(form, R.id.et_remark, "生日快乐");
        click(form, "预览");
        Activity detail = next(form);
        assertEquals("生日快乐", text(detail, R.id.tv_remark));
        assertEquals("1人已领取，共20.00元", text(detail, R.id.tv_desc));
        assertEquals("黄勇", text(detail, R.id.tv_receiver));
    }

    @Test
    public void withdrawIsCheckedAndShowsTheChosenCard() {
        Activity form = open(alipay(), "支付宝提现");
        refused(form, "请选择银行卡");
        tap(form, R.id.re_bank_card);
        pick(form, "中国银行(1358)");
        refused(form, "请填写持卡人姓名");
        type(form, R.id.et_account, "张三");
        refused(form, "请填写提现金额");
        type(form, R.id.et_money, "500");
        refused(form, "请选择提现时间");
        tap(form, R.id.ll_start_time);
        // Accepts the time the picker dialog shows by default, and the same is done for the
        // arrival time.
        choose("确定");
        refused(form, "请选择到账时间");
        tap(form, R.id.ll_finish_time);
        choose("确定");
        click(form, "预览");
        Activity detail = next(form);
        assertEquals("中国银行", text(detail, R.id.tv_avatar));
        assertEquals("500.00", text(detail, R.id.tv_money));
        // The service charge comes from the screen, since the form never asks for one.
        assertEquals("0.50", text(detail, R.id.tv_service_charge));
        // Bank name, card tail and holder name are joined with the runs of spaces shown.
        assertEquals("中国银行  (1358)   张三", text(detail, R.id.tv_target_bank));
    }
}
