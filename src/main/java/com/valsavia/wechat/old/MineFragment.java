/*
 * Shows the profile page: avatar, name and id read from the stored WechatAppInfoBean, refreshed on
 * every resume. The two cards rows are hidden whenever the view is created. Three rows open the
 * info, fund change and settings activities through one click handler that dispatches on the
 * clicked view's id.
 */
package com.valsavia.wechat.old;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.picasso.PicassoRoundByPercentTransform;
import com.valsavia.wechat.view.wechat.money.WechatFundChangeActivity;
import com.valsavia.wechat.view.wechat.setting.WechatMyInfoActivity;
import com.valsavia.wechat.view.wechat.setting.WechatSettingActivity;

public class MineFragment extends Fragment {

    @BindView(R2.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R2.id.btn_my_info)
    RelativeLayout btnMyInfo;
    @BindView(R2.id.iv_zhifu)
    ImageView ivZhifu;
    @BindView(R2.id.btn_pay)
    RelativeLayout btnPay;
    @BindView(R2.id.iv_shouchang)
    ImageView ivShouchang;
    @BindView(R2.id.iv_xiangche)
    ImageView ivXiangche;
    @BindView(R2.id.iv_kabao)
    ImageView ivKabao;
    @BindView(R2.id.iv_biaoqin)
    ImageView ivBiaoqin;
    @BindView(R2.id.iv_shezhi)
    ImageView ivShezhi;
    @BindView(R2.id.btn_setting)
    RelativeLayout btnSetting;
    /**
     * Kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @BindView(R2.id.view_cards)
    View viewCards;
    @BindView(R2.id.re_cards)
    RelativeLayout reCards;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wechat_fragment_me, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both cards views are hidden on each view creation, since nothing here reads a setting
        // that would show them.
        viewCards.setVisibility(View.GONE);
        reCards.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume makes changes saved on the info screen appear when the user comes
        // back.
        update();
    }

    private void update() {
        // When no bean is returned, the views keep whatever they showed before.
        WechatAppInfoBean wechatAppInfoBean = WechatAppInfoBean.getWechat(getContext());
        if (wechatAppInfoBean != null) {
            // The avatar is a local file path, so "file:" is prefixed to form a URI; a failed load
            // falls back to the default avatar drawable.
            Picasso.get()
                    .load("file:" + wechatAppInfoBean.getAvatar())
                    .error(R.drawable.ic_wx_default_avatar)
                    .transform(new PicassoRoundByPercentTransform(12))
                    .into(ivTouxiang);
            tvName.setText(wechatAppInfoBean.getName());
            tvId.setText("微信号：" + wechatAppInfoBean.getWechat_id());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the fragment drops its references to the destroyed views.
        unbinder.unbind();
    }

    @OnClick({R2.id.btn_my_info, R2.id.btn_pay, R2.id.btn_setting})
    public void onViewClicked(View view) {
        // All three buttons share this handler; ids other than the three below fall through and do
        // nothing.
        int id = view.getId();
        if (id == R.id.btn_my_info) {
            ActivityUtils.startActivity(WechatMyInfoActivity.class);
        } else if (id == R.id.btn_pay) {
            ActivityUtils.startActivity(WechatFundChangeActivity.class);
        } else if (id == R.id.btn_setting) {
            ActivityUtils.startActivity(WechatSettingActivity.class);
        }
    }
}
