/*
 * Edits one moments comment held in a PYQCommentsBean. Started with no bean, it creates a new one;
 * started with a bean, it edits that bean. On save it returns the bean under the "data" extra with
 * RESULT_OK. Every UI change writes straight into mEntity: the type buttons set type 0 or 1, the
 * two pickers set the commenter and commenteder names, and a text watcher copies the text. doSave
 * validates mEntity before returning it, and isNeedShowLeaveHint compares mEntity with its
 * starting state.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.OnChooseMeListener;
import com.valsavia.wechat.definterface.SimpleTextWatcher;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatPYQAddCommentsActivity extends BaseActivity {

    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R2.id.btn_comment)
    TextView mBtnComment;
    @BindView(R2.id.btn_reply)
    TextView mBtnReply;
    @BindView(R2.id.tv_sender)
    TextView mTvSender;
    @BindView(R2.id.tv_reply)
    TextView mTvReply;
    @BindView(R2.id.et)
    EditText mEt;
    @BindView(R2.id.ll_reply)
    LinearLayout mLlReply;
    @BindView(R2.id.btn_preview)
    Button mBtnPreview;

    private PYQCommentsBean mEntity; // 编辑,添加都用这个
    /**
     * True when no bean came in the intent; it selects which baseline isNeedShowLeaveHint compares
     * against.
     */
    private boolean isAdd;
    private PYQCommentsBean mDeliver; // 用于判断是否编辑了，返回时提示用

    /**
     * Contacts picked in this session, kept so the same-person check can compare ids. In edit mode
     * only names are restored from the bean, so both stay null until a contact is picked.
     */
    private WechatContactBean sender;
    private WechatContactBean replyer;

    public WechatPYQAddCommentsActivity() {
        super(R.layout.activity_wechat_pyq_add_comments);
    }

    /**
     * The bean goes in the "data" extra, and passing null opens the screen in add mode. The saved
     * bean comes back to the caller's onActivityResult under the same requestCode.
     */
    public static void start4Result(Activity activity, PYQCommentsBean entity, int requestCode) {
        Intent intent = new Intent(activity, WechatPYQAddCommentsActivity.class);
        intent.putExtra("data", entity);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {

        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSave();
            }
        });

        mEntity = (PYQCommentsBean) this.getIntent().getSerializableExtra("data");
        // Without a bean, a blank one is made and type 0 is chosen. With one, a field-by-field
        // copy is taken before any view writes into mEntity, because every handler below mutates
        // that same object.
        if (mEntity == null) {
            isAdd = true;
            mEntity = new PYQCommentsBean();
            setCommentTypeState(true);
        } else {
            // 如果是编辑，进入此界面时，复制一份数据用于退出时判断是否有编辑
            mDeliver = new PYQCommentsBean(mEntity.getId(),
                    mEntity.getType(),
                    mEntity.getCommenter(),
                    mEntity.getCommenteder(),
                    mEntity.getCommentValue());

            mBtnPreview.setText("修改");
            mTitleLayout.setTitle("编辑评论");
            mTitleLayout.setTitleRight("修改");

            // For type 0, setCommentTypeState clears commenteder on the entity first, so
            // showReplyer then shows an empty name; for type 1 the stored name is kept.
            setCommentTypeState(mEntity.getType() == 0);
            showSender(mEntity.getCommenter());
            showReplyer(mEntity.getCommenteder());
            mEt.setText(TextUtils.isEmpty(mEntity.getCommentValue()) ? "" : mEntity.getCommentValue());
        }

        // The watcher is registered after the initial setText, so loading an existing comment does
        // not pass through it.
        mEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChangedFinish(String value) {
                mEntity.setCommentValue(value);
            }
        });

    }

    /**
     * Dispatches by view id. Each picker rejects a contact whose id equals the one already chosen
     * for the other role, and the earlier choice stays as it was.
     */
    @OnClick({R2.id.btn_comment, R2.id.btn_reply, R2.id.ll_sender, R2.id.ll_reply, R2.id.btn_preview})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_comment) {
            setCommentTypeState(true);
        } else if (i == R.id.btn_reply) {
            setCommentTypeState(false);
        } else if (i == R.id.ll_sender) {
            showRoleChooseSender(this, true, false, new OnChooseMeListener() {
                @Override
                public void onMeChoose(WechatContactBean bean) {
                    if (replyer != null && replyer.getId() == bean.getId()) {
                        ToastUtils.showShort("评论对象与回复对象不能相同");
                        return;
                    }
                    sender = bean;
                    showSender(bean.getName());
                }
            });
        } else if (i == R.id.ll_reply) {
            showRoleChooseReceiver(this, true, false, new OnChooseMeListener() {
                @Override
                public void onMeChoose(WechatContactBean bean) {
                    if (sender != null && sender.getId() == bean.getId()) {
                        ToastUtils.showShort("回复对象与评论对象不能相同");
                        return;
                    }
                    replyer = bean;
                    showReplyer(bean.getName());
                }
            });
        } else if (i == R.id.btn_preview) {
            doSave();
        }
    }

    /**
     * Updates both the label and the entity, so the entity's commenter is what doSave validates. A
     * null or empty name shows as empty text.
     */
    private void showSender(String name) {
        mTvSender.setText(TextUtils.isEmpty(name) ? "" : name);
        mEntity.setCommenter(name);
    }

    private void showReplyer(String name) {
        mTvReply.setText(TextUtils.isEmpty(name) ? "" : name);
        mEntity.setCommenteder(name);
    }

    /**
     * b true selects a plain comment (type 0): the reply row is hidden and any reply target is
     * dropped from both the field and the entity. b false selects a reply (type 1) and keeps
     * whatever target was set.
     */
    private void setCommentTypeState(boolean b) {
        mBtnComment.setSelected(b);
        mBtnReply.setSelected(!b);
        mLlReply.setVisibility(b ? View.GONE : View.VISIBLE);
        if (b) {
            replyer = null;
            mTvReply.setText("请选择");
            mEntity.setCommenteder(null);
        }

        mEntity.setType(b ? 0 : 1);
    }

    /**
     * Checks run in order: non-blank text, then a commenter, then a reply target for type 1. The
     * first failure shows a toast and keeps the screen open. The trimmed text then overwrites the
     * watcher's raw value, so "  hi " is returned as "hi".
     */
    private void doSave() {
        String content = mEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        if (TextUtils.isEmpty(mEntity.getCommenter())) {
            ToastUtils.showShort("请选择评论好友");
            return;
        }
        if (mEntity.getType() == 1) {
            if (TextUtils.isEmpty(mEntity.getCommenteder())) {
                ToastUtils.showShort("请选择回复对象");
                return;
            }
        }

        mEntity.setCommentValue(content);

        Intent intent = new Intent();
        intent.putExtra("data", mEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results that arrive as activity results follow the same rules as the listener
        // path in onViewClicked. A missing intent or contact is ignored, and a contact whose id
        // matches the other role is refused.
        if (requestCode == REQUEST_CODE_CHOOSE_OTHER_SEND || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_SEND) {
            if (data == null) {
                return;
            }
            WechatContactBean result = (WechatContactBean) data.getSerializableExtra("result");
            if (result == null) {
                return;
            }
            if (replyer != null && replyer.getId() == result.getId()) {
                ToastUtils.showShort("评论对象与回复对象不能相同");
                return;
            }
            sender = result;
            showSender(result.getName());
        } else if (requestCode == REQUEST_CODE_CHOOSE_OTHER_RECEIVE || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE) {
            if (data == null) {
                return;
            }
            WechatContactBean result = (WechatContactBean) data.getSerializableExtra("result");
            if (result == null) {
                return;
            }
            if (sender != null && sender.getId() == result.getId()) {
                ToastUtils.showShort("回复对象与评论对象不能相同");
                return;
            }
            replyer = result;
            showReplyer(result.getName());
        }

    }

    /**
     * In add mode, any difference from a fresh PYQCommentsBean counts as a change; in edit mode,
     * the copy taken in initView is the baseline. Both checks rely on PYQCommentsBean.equals.
     */
    @Override
    protected boolean isNeedShowLeaveHint() {
        if (isAdd) {
            return !mEntity.equals(new PYQCommentsBean());
        } else {
            return !mEntity.equals(mDeliver);
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard as the screen is destroyed.
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
    }
}
