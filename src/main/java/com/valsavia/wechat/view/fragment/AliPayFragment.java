/*
 * Lists the Alipay and QQ screens as eleven entries, Alipay first. Each entry opens its screen
 * when tapped.
 */
package com.valsavia.wechat.view.fragment;

import com.valsavia.wechat.view.alipay.AliPayBalanceActivity;
import com.valsavia.wechat.view.alipay.AliPayBillActivity;
import com.valsavia.wechat.view.alipay.AliPayGatheringActivity;
import com.valsavia.wechat.view.alipay.AliPayRedPacketActivity;
import com.valsavia.wechat.view.alipay.AliPayTransferActivity;
import com.valsavia.wechat.view.alipay.AliPayWithdrawActivity;
import com.valsavia.wechat.view.alipay.AliPayYEBActivity;
import com.valsavia.wechat.view.qq.QQAccountActivity;
import com.valsavia.wechat.view.qq.QQRedPacketActivity;
import com.valsavia.wechat.view.qq.QQTransferActivity;
import com.valsavia.wechat.view.qq.QQWithdrawActivity;

// 小支: the Alipay and QQ screens
public class AliPayFragment extends ModulePageFragment {

    @Override
    protected void addEntries() {
        // addEntry appends, so the order of these calls is the order on the page.
        addEntry("支付宝余额", AliPayBalanceActivity.class);
        addEntry("余额宝", AliPayYEBActivity.class);
        addEntry("支付宝账单", AliPayBillActivity.class);
        addEntry("支付宝转账", AliPayTransferActivity.class);
        addEntry("支付宝红包", AliPayRedPacketActivity.class);
        addEntry("支付宝提现", AliPayWithdrawActivity.class);
        addEntry("支付宝收款", AliPayGatheringActivity.class);
        // The QQ entries follow the Alipay ones in the same column.
        addEntry("QQ钱包余额", QQAccountActivity.class);
        addEntry("QQ红包", QQRedPacketActivity.class);
        addEntry("QQ转账", QQTransferActivity.class);
        addEntry("QQ提现", QQWithdrawActivity.class);
    }
}
