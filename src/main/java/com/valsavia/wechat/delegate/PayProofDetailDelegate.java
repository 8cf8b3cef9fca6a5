/*
 * Shows the detail view of payment records as a list of differently laid-out cards. A time header
 * and five kinds of payment entry each get their own layout, and cards are spaced by a transparent
 * gap. Card types 1 to 5 draw their amounts in a number font loaded from the app's assets. The
 * font is loaded on first use and then kept for every later row.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.PayProofBean;
import com.valsavia.wechat.util.MoneyFormat;
import com.valsavia.wechat.util.WechatDateFormat;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PayProofDetailDelegate extends BaseRecyclerViewManager {
    /**
     * The typeface is created on the first bind of a money card, then reused for every later money
     * card of this delegate.
     */
    private Typeface mTf;

    public PayProofDetailDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new PayProofDetailAdapter(new ArrayList<PayProofBean>());
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        // The divider is transparent and 8dp tall, so it only adds spacing between cards.
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(8))
                .color(ContextCompat.getColor(context, R.color.transparent))
                .build();
    }

    class PayProofDetailAdapter extends BaseMultiItemQuickAdapter<PayProofBean, BaseViewHolder> {

        PayProofDetailAdapter(List<PayProofBean> data) {
            super(data);
            // Each type 0–5 has its own layout. The ids that convert looks up must exist in the
            // layout registered for that type.
            addItemType(0, R.layout.item_pay_proof_detail_time);
            addItemType(1, R.layout.item_pay_proof_detail_withdraw_start);
            addItemType(2, R.layout.item_pay_proof_detail_withdraw_finish);
            addItemType(3, R.layout.item_pay_proof_qr);
            addItemType(4, R.layout.item_pay_proof_detail_gr);
            addItemType(5, R.layout.item_pay_proof_detail_sh);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayProofBean item) {
            // Each case only touches views its own layout contains. A type outside 0–5 binds
            // nothing.
            switch (item.getType()) {
                case 0:
                    // Type 0 is a time header formatted for chat display. It is the only case that
                    // does not need the number font.
                    helper.setText(R.id.tv_time, WechatDateFormat.formatInsideChat(item.getMsgTime(), context));
                    break;
                case 1:
                    // The font is read from the assets only once. Later rows reuse the cached
                    // Typeface, because creating one from an asset on every bind would reload the
                    // font file.
                    if (mTf == null){
                        mTf = Typeface.createFromAsset(context.getAssets(), "fonts/WeChatLqNumber.ttf");
                    }
                    ((TextView) helper.getView(R.id.tv_money)).setTypeface(mTf);
                    ((TextView) helper.getView(R.id.tv_money_tag)).setTypeface(mTf);
                    // Types 1 and 2 bind the same fields (time without year, amount, bank card,
                    // start and finish times) into two different layouts.
                    helper.setText(R.id.tv_time, WechatDateFormat.formatWithOutYear(item.getMsgTime()));
                    helper.setText(R.id.tv_money, MoneyFormat.formatMoney(item.getMoney()));
                    helper.setText(R.id.tv_bank, item.getBankCard());
                    helper.setText(R.id.tv_start_time, item.getStartTime());
                    helper.setText(R.id.tv_finish_time, item.getFinishTime());
                    break;
                case 2:
                    if (mTf == null){
                        mTf = Typeface.createFromAsset(context.getAssets(), "fonts/WeChatLqNumber.ttf");
                    }
                    ((TextView) helper.getView(R.id.tv_money)).setTypeface(mTf);
                    ((TextView) helper.getView(R.id.tv_money_tag)).setTypeface(mTf);
                    helper.setText(R.id.tv_time, WechatDateFormat.formatWithOutYear(item.getMsgTime()));
                    helper.setText(R.id.tv_money, MoneyFormat.formatMoney(item.getMoney()));
                    helper.setText(R.id.tv_bank, item.getBankCard());
                    helper.setText(R.id.tv_start_time, item.getStartTime());
                    helper.setText(R.id.tv_finish_time, item.getFinishTime());
                    break;
                case 3:
                    if (mTf == null){
                        mTf = Typeface.createFromAsset(context.getAssets(), "fonts/WeChatLqNumber.ttf");
                    }
                    TextView tvMoney = helper.getView(R.id.tv_money);
                    tvMoney.setTypeface(mTf);
                    ((TextView) helper.getView(R.id.tv_money_tag)).setTypeface(mTf);
                    tvMoney.setText(MoneyFormat.formatMoney(item.getMoney()));
                    // The collection summary combines the running count and total of today's
                    // received payments into one line.
                    helper.setText(R.id.tv_collect, "今日第" + item.getCountNumber() + "笔收款，共计 ¥ " + item.getCountMoney());
                    break;
                case 4:
                    if (mTf == null){
                        mTf = Typeface.createFromAsset(context.getAssets(), "fonts/WeChatLqNumber.ttf");
                    }
                    TextView tvMoney1 = helper.getView(R.id.tv_money);
                    tvMoney1.setTypeface(mTf);
                    ((TextView) helper.getView(R.id.tv_money_tag)).setTypeface(mTf);
                    tvMoney1.setText(MoneyFormat.formatMoney(item.getMoney()));
                    // Types 4 and 5 bind the same fields (amount, receiver name, payment type)
                    // into two different layouts.
                    helper.setText(R.id.tv_name, item.getReceiveName());
                    helper.setText(R.id.tv_pay_type, item.getPayType());
                    break;
                case 5:
                    if (mTf == null){
                        mTf = Typeface.createFromAsset(context.getAssets(), "fonts/WeChatLqNumber.ttf");
                    }
                    TextView tvMoney2 = helper.getView(R.id.tv_money);
                    tvMoney2.setTypeface(mTf);
                    ((TextView) helper.getView(R.id.tv_money_tag)).setTypeface(mTf);
                    tvMoney2.setText(MoneyFormat.formatMoney(item.getMoney()));
                    helper.setText(R.id.tv_name, item.getReceiveName());
                    helper.setText(R.id.tv_pay_type, item.getPayType());
                    break;
            }
        }
    }
}
