/*
 * Builds a group call: the user picks a duration in minutes and seconds from two spinners and adds
 * up to four contacts, each given a state in a dialog. Members are kept in GroupCallDelegate.
 * checkBtnState runs after every spinner change and every added member, so the save button tracks
 * both inputs. Save opens WechatGroupCallDetailActivity with the member list and a zero-padded
 * "mm:ss" string.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.SimpleSpinnerSelectedListener;
import com.valsavia.wechat.delegate.GroupCallDelegate;
import com.valsavia.wechat.dialog.GroupCallStateDialog;
import com.valsavia.wechat.entity.GroupCallEntity;

import java.util.List;

/**
 * 群通话（创建）
 */
public class WechatGroupCallActivity extends BaseActivity {

    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.spinner_min)
    Spinner mSpinnerMin;
    @BindView(R.id.spinner_second)
    Spinner mSpinnerSecond;

    private GroupCallDelegate mDelegate;
    private GroupCallEntity mGroupTalkEntity;
    private GroupCallStateDialog mGroupTalkStateDialog;

    /**
     * Both values start at 0, which keeps save disabled until a spinner reports a nonzero value.
     */
    private int mMin;
    private int mSec;

    public WechatGroupCallActivity() {
        super(R.layout.activity_wechat_group_call);
    }

    @Override
    protected void initView() {
        mDelegate = new GroupCallDelegate(this);

        mSpinnerMin.setOnItemSelectedListener(new SimpleSpinnerSelectedListener() {
            @Override
            public void onSelected() {
                String str = (String) mSpinnerMin.getSelectedItem();
                // Items look like "5分"; only the unit character is stripped, so any other
                // non-digit text would make parseInt throw.
                int i = Integer.parseInt(str.replace("分", ""));
                mMin = i;
                checkBtnState();
            }
        });

        mSpinnerSecond.setOnItemSelectedListener(new SimpleSpinnerSelectedListener() {
            @Override
            public void onSelected() {
                String str = (String) mSpinnerSecond.getSelectedItem();
                int i = Integer.parseInt(str.replace("秒", ""));
                mSec = i;

                checkBtnState();
            }
        });

        // Declining the prompt closes the screen; confirming does nothing more.
        showExemption(new HintListener() {

            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_save, R.id.re_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Pads each part to two digits, e.g. mMin 5 and mSec 30 give "05:30", while 12
                // minutes stays "12".
                String min = "";
                if (mMin < 10)
                    min += "0" + mMin;
                else
                    min += mMin;

                min += ":";

                if (mSec < 10)
                    min += "0" + mSec;
                else
                    min += mSec;

                WechatGroupCallDetailActivity.start(this, mDelegate.getData(), min);

                break;
            case R.id.re_add:
                // The four-member cap is checked before the chooser opens, so a fifth contact
                // can't be picked.
                if (mDelegate.getData().size() == 4) {
                    ToastUtils.showShort("目前暂支持最多4人群聊");
                    return;
                }

                showRoleChooseReceiver(this, false, false, null);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the two chooser request codes are handled; a missing intent or a missing "result"
        // extra is ignored.
        if (requestCode != REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE && requestCode != REQUEST_CODE_CHOOSE_OTHER_RECEIVE)
            return;

        if (data == null)
            return;

        WechatContactBean qqContactBean = (WechatContactBean) data.getSerializableExtra("result");
        if (qqContactBean == null)
            return;

        showGroupTalkStateDialog(qqContactBean);
    }


    /**
     * 群通话状态
     */
    private void showGroupTalkStateDialog(WechatContactBean qqContactBean) {
        List<GroupCallEntity> list = mDelegate.getData();
        // A contact already in the list, matched by contact id, is rejected with a toast.
        if (mDelegate.getData().size() > 0) {
            for (GroupCallEntity item : list) {
                if (item.getContactId() == qqContactBean.getId()) {
                    ToastUtils.showShort("同一成员不能重复添加");
                    return;
                }
            }
        }

        // The pending member is kept in a field because the dialog below is built once and its
        // callback must add whichever contact was chosen last.
        mGroupTalkEntity = new GroupCallEntity();
        mGroupTalkEntity.setName(qqContactBean.getName());
        mGroupTalkEntity.setContactId(qqContactBean.getId());
        mGroupTalkEntity.setAvatar(qqContactBean.getAvatar());
        mGroupTalkEntity.setAvatarSrc(qqContactBean.getAvatarSrc());

        // The dialog is made lazily and reused for each later contact.
        if (mGroupTalkStateDialog == null)
            mGroupTalkStateDialog = new GroupCallStateDialog(this, (state) -> {
                mGroupTalkEntity.setState(state);
                // The member joins the list only when the dialog hands back a state.
                mDelegate.additem(mGroupTalkEntity);
                checkBtnState();
            });

        mGroupTalkStateDialog.show();
    }

    /**
     * 底部按钮状态
     */
    private void checkBtnState() {
        // Save is enabled only with a nonzero duration and at least one member; e.g. 0 min 0 s
        // stays disabled even with members.
        if ((mMin == 0 && mSec == 0)) {
            mBtnSave.setEnabled(false);
            return;
        }

        if (mDelegate.getData().size() == 0) {
            mBtnSave.setEnabled(false);
            return;
        }

        mBtnSave.setEnabled(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog from outliving its activity's window.
        if (mGroupTalkStateDialog != null) {
            mGroupTalkStateDialog.dismiss();
            mGroupTalkStateDialog = null;
        }
    }
}
