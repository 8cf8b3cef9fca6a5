/*
 * Edits the names of people who liked a moment, kept as one comma-separated string in a text
 * field. An incoming "data" string switches the screen to edit mode and fills the field. The add
 * button appends a random nickname from a string resource array, and the title's right action
 * returns the trimmed text as "result" with RESULT_OK. isNeedShowLeaveHint reports whether the
 * text differs from how it started.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.widget.TitleLayout;

import java.util.Random;

public class WechatPYQAddLikesActivity extends BaseActivity {


    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R2.id.et)
    EditText mEt;
    /**
     * True when the incoming string is null or empty; then any non-blank text counts as a change.
     */
    private boolean isAdd;
    private String[] mStringArray;
    private String mInitValue; // 用于判断输入内容是否有变化

    public WechatPYQAddLikesActivity() {
        super(R.layout.activity_wechat_pyq_add_likes);
    }

    public static void start4Result(Activity activity, String nameStr, int requestCode) {
        Intent intent = new Intent(activity, WechatPYQAddLikesActivity.class);
        intent.putExtra("data", nameStr);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {

        // Saving returns the trimmed text even when it is empty.
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(WechatPYQAddLikesActivity.this);
                Intent intent = new Intent();
                intent.putExtra("result", mEt.getText().toString().trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mStringArray = getResources().getStringArray(R.array.nickName);

        String data = this.getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            isAdd = true;
        } else {
            mEt.setText(data);
            mTitleLayout.setTitle("编辑点赞");
            // The baseline is read back from the field after setText and trimmed the same way the
            // leave check trims, so untouched text compares equal.
            mInitValue = mEt.getText().toString().trim();
        }


    }

    /**
     * An empty field gets just a name, for example "A"; a field holding "A" gets ",B" appended,
     * giving "A,B". The index is drawn from 0 to 99.
     */
    @OnClick(R2.id.btn_add)
    public void onViewClicked() {
        if (TextUtils.isEmpty(mEt.getText().toString().trim())) {
            mEt.append(mStringArray[new Random().nextInt(100)]);
        } else {
            mEt.append("," + mStringArray[new Random().nextInt(100)]);
        }
    }

    @Override
    protected boolean isNeedShowLeaveHint() {
        if (isAdd) {
            return !TextUtils.isEmpty(mEt.getText().toString().trim());
        } else {
            return !TextUtils.equals(mEt.getText().toString().trim(), mInitValue);
        }

    }
}
