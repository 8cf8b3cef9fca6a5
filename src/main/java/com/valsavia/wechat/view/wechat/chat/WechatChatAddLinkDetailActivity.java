/*
 * Collects the details of a link message and returns them to the caller as a LinkMsgBean: a cover
 * image, a title, body text, and an optional sender icon and name shown with the message. Clicks
 * routed through onViewClicked do one of two things. Some pick images, which land in mIconPath and
 * mMsgIconPath through showIcon and showMsgIcon. The save button calls doSave, which validates the
 * fields and finishes with RESULT_OK. The show-message switch controls which rows are visible and
 * whether doSave demands the message icon and name.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.LinkMsgBean;
import com.valsavia.wechat.definterface.onBgChooseListener;
import com.valsavia.wechat.dialog.BGSelectDailog;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;
import com.yfzy.wxdhscq.R;

public class WechatChatAddLinkDetailActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_icon)
    TextView mTvIcon;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.switch_show_msg)
    Switch mSwitchShowMsg;
    @BindView(R.id.line_msg_icon)
    View mLineMsgIcon;
    @BindView(R.id.iv_msg_icon)
    ImageView mIvMsgIcon;
    @BindView(R.id.line_msg_name)
    View mLineMsgName;
    @BindView(R.id.et_msg_name)
    EditText mEtMsgName;
    @BindView(R.id.ll_msg_icon)
    LinearLayout mLlMsgIcon;
    @BindView(R.id.ll_msg_name)
    LinearLayout mLlMsgName;
    /**
     * Kept so onDestroy can dismiss a dialog that is still open; each click on the cover row
     * replaces it with a new instance.
     */
    private BGSelectDailog mBgSelectDialog;
    private String mIconPath;//网址链接封面图片地址
    private String mMsgIconPath;//消息显示必填的图片链接图片地址

    /**
     * The caller gets the result in onActivityResult under reqId; on success the data Intent
     * carries the bean under the "link" extra.
     */
    public static void start(Activity activity, int reqId) {
        activity.startActivityForResult(new Intent(activity, WechatChatAddLinkDetailActivity.class), reqId);
    }

    public WechatChatAddLinkDetailActivity() {
        super(R.layout.wechat_activity_chat_send_link_detail);
    }

    @Override
    protected void initView() {
        // The listener fires only on changes, so until the first toggle the four message rows keep
        // the visibility set in the layout.
        mSwitchShowMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLineMsgIcon.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mLineMsgName.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mLlMsgIcon.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mLlMsgName.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Starts with the default cover, which also sets mIconPath to the empty string that doSave
        // passes on when no custom cover is chosen.
        showIcon("");
    }

    @OnClick({R.id.ll_icon, R.id.tv_clear_title, R.id.tv_clear_content, R.id.ll_msg_icon, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_icon:
                mBgSelectDialog = new BGSelectDailog(this, "图片选择", new onBgChooseListener() {
                    @Override
                    public void onDefaultChoose() {
                        mTvIcon.setText("默认");
                        showIcon("");
                    }

                    @Override
                    @SuppressLint("IntentReset")
                    public void onUserDefinedChoose() {
                        // Crops to a 1:1 ratio; the callback's first path is the picked file.
                        PicChooseUtils.chooseOnePicWithCut(WechatChatAddLinkDetailActivity.this, 1f, 1f, path -> {
                            mTvIcon.setText("自定义");
                            showIcon(path[0]);
                        });
                    }
                });
                mBgSelectDialog.show();
                break;
            case R.id.tv_clear_title:
                mEtTitle.setText("");
                break;
            case R.id.tv_clear_content:
                mEtContent.setText("");
                break;
            case R.id.ll_msg_icon:
                // Same square crop as the cover; the result goes through showMsgIcon, which also
                // handles an empty path.
                PicChooseUtils.chooseOnePicWithCut(this, 1f, 1f, path -> {
                    showMsgIcon(path[0]);
                });
                break;
            case R.id.btn_save:
                doSave();
                break;
        }
    }

    /**
     * Stores the path before loading, so mIconPath matches the picture shown: empty loads the
     * bundled link mipmap through Picasso, any other value is read as a local file.
     */
    final void showIcon(String path) {
        mIconPath = path;
        if (TextUtils.isEmpty(mIconPath)) {
            Picasso.get().load(R.mipmap.link).into(mIvIcon);
        } else {
            PicLoadUtils.loadSdcardPic(mIconPath, mIvIcon);
        }
    }

    private void showMsgIcon(String path) {
        // The path is stored even when empty, so a failed pick clears an earlier choice and doSave
        // rejects the message icon until a new one is picked.
        mMsgIconPath = path;
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("图片选择失败！");
        } else {
            PicLoadUtils.loadSdcardPic(mMsgIconPath, mIvMsgIcon);
        }
    }

    /**
     * Only the body text is always required; the title may be empty. The message icon and name are
     * checked only while the switch is on, yet all six values go into the bean either way, so with
     * the switch off the icon path may be null and the name is whatever was typed. Each failed
     * check shows a toast and returns without finishing.
     */
    private void doSave() {
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("内容不能为空");
            return;
        }
        if (mSwitchShowMsg.isChecked()) {
            if (TextUtils.isEmpty(mMsgIconPath)) {
                ToastUtils.showShort("消息图标不能为空");
                return;
            }
            if (TextUtils.isEmpty(mEtMsgName.getText().toString().trim())) {
                ToastUtils.showShort("消息名称不能为空");
                return;
            }
        }

        LinkMsgBean bean = new LinkMsgBean(mIconPath, mEtTitle.getText().toString().trim(), content, mSwitchShowMsg.isChecked(), mMsgIconPath, mEtMsgName.getText().toString().trim());
        Intent intent = new Intent();
        intent.putExtra("link", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed and cleared only if still showing; a dialog the user already closed keeps its
        // reference.
        if (mBgSelectDialog != null && mBgSelectDialog.isShowing()) {
            mBgSelectDialog.dismiss();
            mBgSelectDialog = null;
        }
    }
}
