/*
 * Collects the settings for a voice call screen and passes them to WechatVoiceCallDetailActivity
 * when save is pressed. The settings are the other party, ringing or connected state, and a call
 * length picked as minutes and seconds. Spinner selections, state toggles and a returned contact
 * each update a field and then call checkBtnState. That method enables save only when a contact is
 * set and, for a connected call, when the length is not zero. The contact arrives through
 * onActivityResult under either of two request codes.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.SimpleSpinnerSelectedListener;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatVoiceCallActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_to_answer)
    TextView mTvToAnswer;
    @BindView(R.id.tv_on_line)
    TextView mTvOnLine;
    @BindView(R.id.spinner_min)
    Spinner mSpinnerMin;
    @BindView(R.id.spinner_second)
    Spinner mSpinnerSecond;

    private boolean isToAnswer; //是否待接听
    private WechatContactBean mReceiverContactBean; //通话对方

    private int mMin = 0; //分
    private int mSec = 0; //秒

    public WechatVoiceCallActivity() {
        super(R.layout.activity_wechat_voice_call);
    }

    @Override
    protected void initView() {
        // Starts in the ringing state with the time row hidden; save stays disabled because no
        // contact has been chosen yet.
        setState(true);
        mSpinnerMin.setOnItemSelectedListener(new SimpleSpinnerSelectedListener() {
            @Override
            public void onSelected() {
                String value = (String) mSpinnerMin.getSelectedItem();
                // Spinner items are strings with a 分 suffix; stripping the suffix leaves a number,
                // so "05分" becomes 5. The remaining text must parse as an int.
                mMin = Integer.parseInt(value.replace("分",""));
                checkBtnState();
            }
        });
        mSpinnerSecond.setOnItemSelectedListener(new SimpleSpinnerSelectedListener() {
            @Override
            public void onSelected() {
                String value = (String) mSpinnerSecond.getSelectedItem();
                mSec = Integer.parseInt(value.replace("秒",""));
                checkBtnState();
            }
        });

        // onConfirm does nothing, so only cancelling the hint closes this screen.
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

    @OnClick({R.id.re_receiver, R.id.tv_to_answer, R.id.tv_on_line, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_receiver:
                // The chosen or newly created contact does not return here; it comes back in
                // onActivityResult.
                showRoleChooseReceiver(this, false, false, null);
                break;
            case R.id.tv_to_answer:
                setState(true);
                break;
            case R.id.tv_on_line:
                setState(false);
                break;
            case R.id.btn_save:
                // Pads each part to two digits: mMin 5 and mSec 42 give "05:42", and 12 and 7 give
                // "12:07".
                String minStr = "";
                if (mMin < 10) {
                    minStr = "0" + mMin;
                } else {
                    minStr = mMin + "";
                }
                String secStr = "";
                if (mSec < 10) {
                    secStr = "0" + mSec;
                } else {
                    secStr = mSec + "";
                }
                String videoTime = minStr + ":" + secStr;
                // The time string is passed even in the ringing state, built from whatever the
                // spinners currently hold.
                WechatVoiceCallDetailActivity.start(this, isToAnswer, videoTime, mReceiverContactBean);
                break;
        }
    }

    /**
     * 设置接听or通话状态
     *
     * @param isToAnswer 接听
     */
    private void setState(boolean isToAnswer) {
        // Exactly one of the two state tabs is selected at any time.
        mTvToAnswer.setSelected(isToAnswer);
        mTvOnLine.setSelected(!isToAnswer);
        this.isToAnswer = isToAnswer;
        // The time picker row appears only for a connected call, because a ringing call has no
        // elapsed time.
        mReTime.setVisibility(isToAnswer ? View.GONE : View.VISIBLE);
        checkBtnState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A result without data is ignored, which leaves the previous contact in place.
            if (data == null) {
                return;
            }
            WechatContactBean result = (WechatContactBean) data.getSerializableExtra("result");
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_OTHER_RECEIVE:
                case REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE: {//选择对方or新建对方后的数据
                    if (result == null) {
                        return;
                    }
                    mReceiverContactBean = result;
                    WechatContactBean.setupAvatarIntoImageView(mReceiverContactBean, mIvReceiver, 12);
                    String name = mReceiverContactBean.getName();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    mTvReceiver.setText(name);
                    checkBtnState();
                    break;
                }
            }
        }
    }

    /**
     * 判断按钮是否可用
     */
    private void checkBtnState() {
        // The zero length check applies only to connected calls: ringing at 00:00 with a contact
        // enables save, while connected at 00:00 disables it.
        if (!isToAnswer && mMin == 0 && mSec == 0) {
            mBtnSave.setEnabled(false);
            return;
        }
        if (mReceiverContactBean == null) {
            mBtnSave.setEnabled(false);
            return;
        }
        mBtnSave.setEnabled(true);
    }
}
