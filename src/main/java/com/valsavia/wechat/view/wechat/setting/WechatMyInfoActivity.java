/*
 * Edits a profile's avatar, name and account id for one of three account kinds selected by an int:
 * 1, 2, or anything else, which is treated as the WeChat case. showView loads the stored bean for
 * that kind into vo and fills the views from it. iv_more switches between kinds 1 and 2. save2DB
 * validates the fields, copies them into vo, writes it to ACacheUtils under a key chosen by mType,
 * and closes the screen.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.utils.ACacheUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.definterface.PicChooseWithCutCallBack;
import com.valsavia.wechat.entity.WechatAppInfoBean;
import com.valsavia.wechat.picasso.PicassoRoundByPercentTransform;
import com.valsavia.wechat.util.PicChooseUtils;
import com.yfzy.wxdhscq.R;

public class WechatMyInfoActivity extends BaseActivity {

    @BindView(R.id.btn_pick_avatar)
    RelativeLayout btnPickAvatar;
    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * The bean being edited; showView replaces it, so switching kinds discards unsaved changes,
     * including a newly picked avatar.
     */
    private WechatAppInfoBean vo;
    /**
     * 0 means WeChat, 1 and 2 the other two kinds; it chooses both the labels and the save key.
     */
    private int mType=0;


    public WechatMyInfoActivity() {
        super(com.valsavia.wechat.R.layout.wechat_activity_my_info);
    }

    public static void start(Activity context,int type) {
        Intent starter = new Intent(context, WechatMyInfoActivity.class);
        starter.putExtra("data",type);
        context.startActivity(starter);
    }


    @Override
    protected void initView() {
        // Without the extra, the type is 0 and the WeChat profile is shown.
        mType = getIntent().getIntExtra("data",0);
        showView(mType);
    }

    private void showView(int type) {
        switch (type){
            case 1:
                tvId.setText("支付宝账号");
                etId.setHint("请输入支付宝账号");
                ivMore.setImageResource(com.valsavia.wechat.R.drawable.icon_qq_switch);
                vo = WechatAppInfoBean.getAliPay(this);
                break;
            case 2:
                tvId.setText("QQ账号");
                etId.setHint("请输入QQ账号");
                ivMore.setImageResource(com.valsavia.wechat.R.drawable.icon_alipay_switch);
                vo = WechatAppInfoBean.getQQ(this);
                break;
            default:
                tvId.setText("微信账号");
                etId.setHint("请输入微信账号");
                // For type 0 the switch icon is hidden, so the iv_more toggle can only be reached
                // from types 1 and 2.
                ivMore.setVisibility(View.GONE);
                vo = WechatAppInfoBean.getWechat(this);
                break;
        }
        // 设置数据
        Picasso.get().load("file:" + vo.getAvatar())
                .error(com.valsavia.wechat.R.drawable.ic_wx_default_avatar)
                .transform(new PicassoRoundByPercentTransform(12))
                .into(ivAvatar);

        etName.setText(vo.getName());
        etId.setText(vo.getWechat_id());
    }

    @OnClick({R.id.view_placeholder, R.id.iv_more, R.id.btn_pick_avatar, R.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == com.valsavia.wechat.R.id.view_placeholder){ // 返回
            finish();
        } else if(id==com.valsavia.wechat.R.id.iv_more){
            // Type 1 changes to 2, and any other value changes to 1.
            if(mType==1){
               mType=2;
            }else {
                mType=1;
            }
            showView(mType);
        } else if (id == com.valsavia.wechat.R.id.btn_pick_avatar) {
            WechatMyInfoActivity activity = this;
            PicChooseUtils.chooseOnePicWithCut(this, 1, 1, new PicChooseWithCutCallBack() {
                @Override
                public void onPicChoose(String... pickPaths) {
                    // The path is stored only in vo; it is persisted only when save2DB runs.
                    activity.vo.setAvatar(pickPaths[0]);
                    activity.ivAvatar.setImageBitmap(BitmapFactory.decodeFile(pickPaths[0]));
                }
            });
        } else if(id == com.valsavia.wechat.R.id.btn_save){
            save2DB();
        }

    }

    private void save2DB() {
        // The checks run in order (avatar, name, id), and the first failure shows a toast and
        // returns without saving.
        if(TextUtils.isEmpty(vo.getAvatar())){
            ToastUtils.showLong("请选择头像！");
            return;
        }
        if(TextUtils.isEmpty(etName.getText().toString().trim())){
            ToastUtils.showLong("昵称不能为空！");
            return;
        }
        if(TextUtils.isEmpty(etId.getText().toString().trim())){
            // For example, an empty id with mType 1 shows "支付宝账号不能为空！".
            ToastUtils.showLong((mType==0?"微信账号":mType==1?"支付宝账号":"QQ账号")+"不能为空！");
            return;
        }



        // The checks above test trimmed text, but the untrimmed text is what gets saved.
        vo.setName(etName.getText().toString());
        vo.setWechat_id(etId.getText().toString());

        // For example, mType 2 saves under "QQAppInfoBean", and mType 0 under "WechatAppInfoBean".
        String key =mType==0?"WechatAppInfoBean": (mType==1?"AliPayAppInfoBean":"QQAppInfoBean");
        ACacheUtils.setAppFileCacheObject(key, vo);
        ToastUtils.showLong("保存成功");
        finish();
    }


}
