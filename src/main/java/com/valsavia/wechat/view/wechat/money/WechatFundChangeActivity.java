/*
 * Shows the balance from WechatAppInfoBean as a yen amount and opens WechatFundWalletActivity from
 * the wallet row. A hint is shown at start. The balance is read again in every onResume, so a
 * change made on another screen shows up when the user comes back.
 */
package com.valsavia.wechat.view.wechat.money;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.yfzy.wxdhscq.R;

public class WechatFundChangeActivity extends BaseActivity {

    public WechatFundChangeActivity() {
        super(R.layout.activity_fund_change);
    }

    @BindView(R.id.btn_qianbao)
    LinearLayout btnQianbao;
    @BindView(R.id.tv_lingqian)
    TextView tvLingqian;

    @Override
    protected void initView() {
        setStatusBarColor(Color.parseColor("#ededed"));
        setNavigationColor(Color.parseColor("#f7f7f7"));

        //提示
        showExemption(new HintListener() {
            @Override
            public void onConfirm() {
            }

            // Cancelling the hint closes this screen. Confirming does nothing and leaves the
            // screen open.
            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        WechatAppInfoBean bean = WechatAppInfoBean.getWechat(this);
        // The value from getLingqian is appended to the ¥ sign as is, with no formatting.
        tvLingqian.setText("¥"+bean.getLingqian());
    }

    @OnClick(R.id.btn_qianbao)
    public void onViewClicked() {
        ActivityUtils.startActivity(WechatFundWalletActivity.class);
    }
}
