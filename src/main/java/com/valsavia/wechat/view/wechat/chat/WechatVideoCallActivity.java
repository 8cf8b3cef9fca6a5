/*
 * Gathers the details of a video call entry: the receiver contact, whether the call went
 * unanswered or was connected, its duration and two avatar images. These are handed to
 * WechatVideoCallDetailActivity. setState switches between the two modes and hides the duration
 * and other-side avatar rows when the call is unanswered. Each input change calls checkBtnState,
 * which decides whether save is enabled. The receiver comes back through onActivityResult after
 * showRoleChooseReceiver.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.annotation.SuppressLint;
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

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.SimpleSpinnerSelectedListener;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.widget.TitleLayout;

/**
 * 在聊天页面点击视频通话
 * 请选择通话方
 */
public class WechatVideoCallActivity extends BaseActivity {
    @BindView(R.id.re_receiver)
    RelativeLayout mReReceiver;
    @BindView(R.id.iv_receiver)
    ImageView mIvReceiver;
    @BindView(R.id.tv_receiver)
    TextView mTvReceiver;
    @BindView(R.id.tv_to_answer)
    TextView mTvToAnswer;
    @BindView(R.id.tv_on_line)
    TextView mTvOnLine;
    @BindView(R.id.re_object)
    RelativeLayout mReObject;
    @BindView(R.id.iv_object)
    ImageView mIvObject;
    @BindView(R.id.re_mine)
    RelativeLayout mReMine;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.re_time)
    RelativeLayout mReTime;
    @BindView(R.id.spinner_min)
    Spinner mSpinnerMin;
    @BindView(R.id.spinner_second)
    Spinner mSpinnerSecond;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    /**
     * True means unanswered mode, in which duration and avatars are not required for saving.
     */
    private boolean isToAnswer;// 未接听
    /**
     * Minutes and seconds come from the spinners; in connected mode, both being zero keeps save
     * disabled.
     */
    private int mMin = 0;
    private int mSec = 0;
    private static final int REQUEST_CODE_IMAGE_OBJECT = 102;//对方头像
    private static final int REQUEST_CODE_IMAGE_MINE = 103;//我的头像
    /**
     * Local file paths from the crop picker, later prefixed with "file:" for Picasso.
     */
    private String mStrObjectImg;//对方 URI 地址
    private String mStrMineImg;//我的 URI地址
    private WechatContactBean mReceiverContactBean;


    public WechatVideoCallActivity() {
        super(R.layout.activity_wechat_video_call);
    }

    @Override
    protected void initView() {
        // Starts in unanswered mode; with no receiver chosen yet, checkBtnState disables save.
        setState(true);
        mSpinnerMin.setOnItemSelectedListener(new SimpleSpinnerSelectedListener() {
            @Override
            public void onSelected() {
                // Items carry a unit suffix, for example "5分" becomes "5" and then 5. An item with
                // any other extra text would make parseInt throw.
                String str = (String) mSpinnerMin.getSelectedItem();
                str = str.replace("分", "");
                mMin = Integer.parseInt(str);
                checkBtnState();
            }
        });
        mSpinnerSecond.setOnItemSelectedListener(new SimpleSpinnerSelectedListener() {
            @Override
            public void onSelected() {
                String str = (String) mSpinnerSecond.getSelectedItem();
                str = str.replace("秒", "");
                mSec = Integer.parseInt(str);
                checkBtnState();
            }
        });
        // Cancelling the notice closes the page, while confirming leaves it open.
        showExemption(new HintListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {

            }
        });
    }

    @SuppressLint("IntentReset")
    @OnClick({R.id.re_receiver, R.id.tv_to_answer, R.id.tv_on_line, R.id.re_object,
            R.id.re_mine, R.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.re_receiver) {
            // The chosen contact arrives in onActivityResult under one of the two receiver request
            // codes.
            showRoleChooseReceiver(WechatVideoCallActivity.this, false, false, null);
        } else if (id == R.id.tv_to_answer) {
            setState(true);
        } else if (id == R.id.tv_on_line) {
            setState(false);
        } else if (id == R.id.re_object) {
            // Only the first returned path is used; selecting an image re-runs the save check.
            PicChooseUtils.chooseOnePicWithCut(WechatVideoCallActivity.this, 1, 2, paths -> {
                mStrObjectImg = paths[0];
                Picasso.get().load("file:" + mStrObjectImg).into(mIvObject);
                checkBtnState();
            });
        } else if (id == R.id.re_mine) {
            PicChooseUtils.chooseOnePicWithCut(WechatVideoCallActivity.this, 1, 2, paths -> {
                mStrMineImg = paths[0];
                Picasso.get().load("file:" + mStrMineImg).into(mIvMine);
                checkBtnState();
            });
        } else if (id == R.id.btn_save) {
            // Pads each part to two digits: 3 min 7 s gives "03:07" and 12 min 45 s gives "12:45".
            // This string is built in unanswered mode too, using the hidden spinners' last values.
            String numTime = (this.mMin < 10 ? "0" + this.mMin : "" + this.mMin) + ":"
                    + (this.mSec < 10 ? "0" + this.mSec : "" + this.mSec);
            //通话时长
            WechatVideoCallDetailActivity.start(WechatVideoCallActivity.this, isToAnswer,
                    numTime, mStrObjectImg, mStrMineImg, mReceiverContactBean);
        }
    }

    /**
     * The two text tabs show the chosen mode through their selected state. The own-avatar row
     * stays visible in both modes.
     */
    private void setState(boolean isAnswer) {
        mTvToAnswer.setSelected(isAnswer);
        mTvOnLine.setSelected(!isAnswer);
        this.isToAnswer = isAnswer;
        this.mReTime.setVisibility(isAnswer ? View.GONE : View.VISIBLE);
        this.mReObject.setVisibility(isAnswer ? View.GONE : View.VISIBLE);
        checkBtnState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing data or a missing "result" returns before checkBtnState; other request codes
        // skip the contact update but still re-check the button.
        if (requestCode == REQUEST_CODE_CHOOSE_OTHER_RECEIVE || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE) {
            if (data == null) {
                return;
            }
            WechatContactBean contactBean = (WechatContactBean) data.getSerializableExtra("result");
            if (contactBean == null) {
                return;
            }
            mReceiverContactBean = contactBean;
            WechatContactBean.setupAvatarIntoImageView(
                    mReceiverContactBean,
                    mIvReceiver,
                    12);
            //设置名字
            mTvReceiver.setText(TextUtils.isEmpty(mReceiverContactBean.getName()) ? "" : mReceiverContactBean.getName());
        }
        checkBtnState();
    }

    /**
     * In connected mode, save needs a nonzero duration and both images, checked in that order. In
     * either mode it also needs a receiver contact.
     */
    private void checkBtnState() {
        if (!isToAnswer) {
            if (mMin == 0 && mSec == 0) {
                mBtnSave.setEnabled(false);
                return;
            }

            if (TextUtils.isEmpty(mStrObjectImg)) {
                mBtnSave.setEnabled(false);
                return;
            }
            if (TextUtils.isEmpty(mStrMineImg)) {
                mBtnSave.setEnabled(false);
                return;
            }
        }
        if (mReceiverContactBean == null) {
            mBtnSave.setEnabled(false);
            return;
        }
        mBtnSave.setEnabled(true);
    }
}
