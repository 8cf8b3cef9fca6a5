/*
 * Screen that creates a contact or edits one passed in the intent, then stores it in the app's
 * ObjectBox store. initView decides the mode: a WechatContactBean extra means edit, and its
 * absence means a new, empty bean. In both modes the switches, the avatar picker and the save
 * actions all write into the shared field vo. Saving needs a non-empty name; if no avatar is set,
 * the user is asked to confirm the default one first. When "feedBack" is set, the stored bean is
 * also returned to the caller as the "result" extra.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.common.Constant.SourceType;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.widget.TitleLayout;
import com.yfzy.wxdhscq.R;

public class WechatContactAddActivity extends BaseActivity {
    public static final int IMAGE_PICKER = 101;
    String avatarPath;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R.id.ll_no_dis)
    LinearLayout mLLNoDis;
    @BindView(R.id.ll_strong_remind)
    LinearLayout mLLStrongRemind;
    @BindView(R.id.switch_no_dis)
    Switch mSwitchNoDis;
    @BindView(R.id.switch_remind)
    Switch mSwitchRemind;

    /**
     * When true, the saved contact is handed back through setResult, and the mute and
     * strong-remind rows stay hidden even in edit mode.
     */
    boolean mNeedFeedBack;

    public WechatContactAddActivity() {
        super(com.valsavia.wechat.R.layout.wechat_activity_add_contact);
    }

    /**
     * Edit mode without a result: the mute and strong-remind switches are shown.
     */
    public static void start4Edit(Activity activity, WechatContactBean contactBean) {
        Intent intent = new Intent(activity, WechatContactAddActivity.class);
        intent.putExtra("WechatContactBean", contactBean);
        activity.startActivity(intent);
    }

    /**
     * Edit mode that also returns the saved bean to the caller under requestCode.
     */
    public static void start4Edit4Result(Activity activity, WechatContactBean contactBean, int requestCode) {
        Intent intent = new Intent(activity, WechatContactAddActivity.class);
        intent.putExtra("WechatContactBean", contactBean);
        intent.putExtra("feedBack", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Creates a new contact; needFeedBack decides whether the caller gets the saved bean back.
     */
    public static void startForResult(Activity activity, boolean needFeedBack, int requestCode) {
        Intent intent = new Intent(activity, WechatContactAddActivity.class);
        intent.putExtra("feedBack", needFeedBack);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        mNeedFeedBack = getIntent().getBooleanExtra("feedBack", false);
        vo = (WechatContactBean) getIntent().getSerializableExtra("WechatContactBean");
        // A bean from the extras switches the screen to edit mode and fills the name, title and
        // avatar from it.
        if (vo != null) {
            etName.setText(vo.getName());
            avatarPath = vo.getAvatar();
            mTitleLayout.setTitle("编辑联系人");
            if (!mNeedFeedBack) {
                mLLNoDis.setVisibility(View.VISIBLE);
                mLLStrongRemind.setVisibility(View.VISIBLE);
                mSwitchNoDis.setChecked(vo.isMute());
                mSwitchRemind.setChecked(vo.isStrongRemind());
            }

            WechatContactBean.setupAvatarIntoImageView(vo, ivAvatar, 12);
        } else {
            // In add mode a fresh bean is used, so vo is never null after initView; later handlers
            // rely on this.
            vo = new WechatContactBean();
        }

        // The title bar's right action runs the same save path as the save button.
        mTitleLayout.setRightClick(view -> onClickSave());

        mSwitchNoDis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Toggles write straight into vo, so they are stored only if the user saves
                // afterwards.
                if (vo != null) {
                    vo.setMute(b);
                }
            }
        });

        mSwitchRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (vo != null) {
                    vo.setStrongRemind(b);
                }
            }
        });
    }

    WechatContactBean vo;

    @OnClick({R.id.btn_pick_avatar, R.id.btn_save})
    public void onViewClicked(View view) {
        if (view.getId() == com.valsavia.wechat.R.id.btn_pick_avatar) {
            // Asks for one picture cropped to a 1:1 ratio and keeps only the first returned path.
            PicChooseUtils.chooseOnePicWithCut(this, 1.0F, 1.0F, paths -> {
                vo.setAvatar(paths[0]);
                // The source type is recorded with the path, since the same avatar field can
                // instead hold a drawable id.
                vo.setAvatarSrc(SourceType.AVATAR_SRC_SDCARD);
                ivAvatar.setImageBitmap(BitmapFactory.decodeFile(paths[0]));
            });
        } else if (view.getId() == com.valsavia.wechat.R.id.btn_save) {
            onClickSave();
        }
    }

    private void onClickSave() {
        final String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLong("昵称不能为空！");
            return;
        }

        // A missing avatar does not block saving: confirming the dialog stores the default avatar
        // and saves, while cancelling leaves the screen unchanged.
        if (TextUtils.isEmpty(vo.getAvatar())) {
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("您未选择联系人头像，是否使用默认头像？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The drawable's resource id is stored as a decimal string, and
                            // AVATAR_SRC_APP_INNER_DRAWABLE marks it so it is read as an id and
                            // not as a file path.
                            vo.setAvatar((com.valsavia.wechat.R.drawable.ic_wx_default_avatar + ""));
                            vo.setAvatarSrc(SourceType.AVATAR_SRC_APP_INNER_DRAWABLE);
                            save2DB(name);
                        }
                    })
                    .setNegativeButton("取消", null).create().show();
        } else {
            save2DB(name);
        }
    }

    /**
     * Both branches put vo into the store, which inserts a new bean or updates an existing one by
     * its id; only the feedback branch also sets a result.
     */
    private void save2DB(String name) {
        vo.setName(name);
        if (mNeedFeedBack) {
            WechatStartApplication.getBoxStore(this).boxFor(WechatContactBean.class).put(vo);
            ToastUtils.showLong("保存成功！");
            Intent intent = new Intent();
            // The returned bean is the one just put, so the caller receives whatever id the store
            // assigned.
            intent.putExtra("result", vo);
            setResult(RESULT_OK, intent);
        } else {
            WechatStartApplication.getBoxStore(this).boxFor(WechatContactBean.class).put(vo);
            ToastUtils.showLong("保存成功！");
        }


        // Every successful save closes the screen, after the result has been set when one is
        // needed.
        finish();
    }
}
