/*
 * Lists payment-record entries, each showing a type name, a time formatted to the minute and a
 * signed amount. Each row's delete icon removes that entry directly from the adapter's data and
 * redraws the list.
 */
package com.valsavia.wechat.delegate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nil.sdk.utils.DateUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.PayProofBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;

public class PayProofDelegate extends BaseRecyclerViewManager {
    public PayProofDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<PayProofBean, BaseViewHolder>(R.layout.item_pay_proof, new ArrayList<PayProofBean>()) {
            @SuppressLint("SimpleDateFormat")
            @Override
            protected void convert(BaseViewHolder helper, final PayProofBean item) {
                helper.setText(R.id.tv_type, TextUtils.isEmpty(item.getTypeName()) ? "" : item.getTypeName());
                // The message time is passed to Date as epoch milliseconds and shown as
                // "yyyy-MM-dd HH:mm".
                helper.setText(R.id.tv_time, DateUtils.getStringByFormat(new Date(item.getMsgTime()), "yyyy-MM-dd HH:mm"));
                String finalMoney = "";
                // Types 1, 2, 4 and 5 are shown as money going out, and type 3 as money coming in.
                // For example, type 3 with money "10.00" shows "+10.00". Any other type, or an
                // empty amount, shows an empty string.
                switch (item.getType()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        finalMoney = TextUtils.isEmpty(item.getMoney()) ? "" : "-" + item.getMoney();
                        break;
                    case 3:
                        finalMoney = TextUtils.isEmpty(item.getMoney()) ? "" : "+" + item.getMoney();
                        break;
                }
                helper.setText(R.id.tv_money, finalMoney);
                helper.getView(R.id.iv_delete).setOnClickListener(view -> {
                    // remove(Object) drops the first entry equal to this item.
                    // notifyDataSetChanged then redraws every row, not just the removed one.
                    mData.remove(item);
                    notifyDataSetChanged();
                });
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(0.5f))
                .color(ContextCompat.getColor(context, R.color.black_10))
                .build();
    }
}
