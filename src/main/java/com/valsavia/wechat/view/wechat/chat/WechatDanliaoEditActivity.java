/*
 * Edits one contact's settings: name, avatar, mute and strong-remind switches, and chat
 * background. The contact is loaded by id from the ObjectBox contact box. Every edit changes only
 * the in-memory contact object. Nothing reaches the store until the title's right button or the
 * add button calls checkValueUsable, which puts the contact, shows a toast and finishes. The
 * literal "default" background stored here is the value the detail screen treats as no picture.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.common.Constant.SourceType;
import com.valsavia.wechat.definterface.PicChooseWithCutCallBack;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.definterface.onBgChooseListener;
import com.valsavia.wechat.dialog.BGSelectDailog;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatDanliaoEditActivity extends BaseActivity {
    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.switch_no_dis)
    Switch mSwitchNoDis;
    @BindView(R2.id.switch_notice)
    Switch mSwitchNotice;
    @BindView(R2.id.iv_bg)
    ImageView mIvBg;

    public WechatDanliaoEditActivity() {
        super(R.layout.activity_danliao_edit);
    }

    private WechatContactBean mContact;
    private BGSelectDailog mBgSelectDialog;

    /**
     * Only the talker id of the last message is passed; initView loads the contact itself.
     */
    public static void start4result(Activity activity, WechatLastMsgBean data, int requestCode) {
        Intent intent = new Intent(activity, WechatDanliaoEditActivity.class);
        intent.putExtra("talkerId", data.getTalkerID());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        // A missing extra gives id 0. When no contact has the id, get returns null and the screen
        // is left unwired.
        long talkerId = getIntent().getLongExtra("talkerId", 0);
        mContact = WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class).get(talkerId);
        if (mContact == null) {
            return;
        }
        mTitleLayout.setRightClick(view -> checkValueUsable());
        // The listeners are attached before the fields are filled. So the setChecked calls below
        // fire them when they change a switch, writing back the values the contact already holds.
        mSwitchNoDis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mContact != null) {
                    mContact.setMute(b);
                }
            }
        });

        mSwitchNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mContact != null) {
                    mContact.setStrongRemind(b);
                }
            }
        });

        etName.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChangedFinish(String val) {
                if (mContact != null) {
                    mContact.setName(val);
                }
            }
        });

        WechatContactBean.setupAvatarIntoImageView(mContact, ivAvatar);

        // A null or empty name shows as an empty field.
        etName.setText(TextUtils.isEmpty(mContact.getName()) ? "" : mContact.getName());

        if (!TextUtils.isEmpty(mContact.getChatBG())) {
            PicLoadUtils.loadChatBg(mContact.getChatBG(), mIvBg);
        }

        mSwitchNoDis.setChecked(mContact.isMute());
        mSwitchNotice.setChecked(mContact.isStrongRemind());
    }

    /**
     * Does nothing without a loaded contact. v and view.getId() hold the same id.
     */
    @OnClick({R2.id.btn_pick_avatar, R2.id.btn_add,R2.id.ll_bg})
    public void onViewClicked(View view) {
        int v = view.getId();
        if (mContact == null) {
            return;
        }
        if (view.getId() == R.id.btn_pick_avatar) {
            // The first returned path becomes the avatar, marked as an sdcard source, and is
            // decoded straight into the preview.
            PicChooseUtils.chooseOnePicWithCut(this, 1, 1, paths -> {
                mContact.setAvatar(paths[0]);
                mContact.setAvatarSrc(SourceType.AVATAR_SRC_SDCARD);
                ivAvatar.setImageBitmap(BitmapFactory.decodeFile(paths[0]));
            });
        } else if (v == R.id.ll_bg) {
            // The dialog is built once and reused. The default choice stores the literal "default"
            // and shows the gray placeholder. The custom choice stores the picked path and ignores
            // an empty one.
            if (mBgSelectDialog == null) {
                mBgSelectDialog = new BGSelectDailog(this, new onBgChooseListener() {
                    @Override
                    public void onDefaultChoose() {
                        mContact.setChatBG("default");
                        Picasso.get().load(R.drawable.img_default_gray).into(mIvBg);
                    }

                    @Override
                    public void onUserDefinedChoose() {
                        PicChooseUtils.chooseOnePicWithCut(WechatDanliaoEditActivity.this, new PicChooseWithCutCallBack() {
                            @Override
                            public void onPicChoose(String... val) {
                                if(TextUtils.isEmpty(val[0])){
                                    return;
                                }
                                PicLoadUtils.loadSdcardPic(val[0], mIvBg);
                                if (mContact != null) {
                                    mContact.setChatBG(val[0]);
                                }
                            }
                        });
                    }
                });
            }

            mBgSelectDialog.show();
        } else if (v == R.id.btn_add) {
            checkValueUsable();
        }
    }

    /**
     * Performs no checks. It puts the contact, which keeps its loaded id so the existing row is
     * updated, then toasts and closes.
     */
    private void checkValueUsable() {
        WechatStartApplication.getBoxStore().boxFor(WechatContactBean.class)
                .put(mContact);
        ToastUtils.showShort("保存成功！");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the reused background dialog if it was ever created.
        if (mBgSelectDialog != null) {
            mBgSelectDialog.dismiss();
            mBgSelectDialog = null;
        }
    }
}
