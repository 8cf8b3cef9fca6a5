/*
 * Shows the list of comments on a moment and returns the edited list. The caller's list arrives in
 * a Bundle, is copied into an ArrayList and is handed to PYQAddCommentsDelegate, which renders it
 * and reports taps. The title's right action opens WechatPYQAddCommentsActivity in add mode, and a
 * tapped item opens it in edit mode. Results come back through onActivityResult under two request
 * codes. The preview button returns the delegate's current list, and isNeedShowLeaveHint reports
 * any add, edit or delete.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.definterface.OnPYQCommentsDelegateListener;
import com.valsavia.wechat.delegate.PYQAddCommentsDelegate;
import com.valsavia.wechat.widget.TitleLayout;

import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WechatPYQCommentsActivity extends BaseActivity {

    /**
     * These request codes tell an added comment from an edited one when the result returns.
     */
    private static final int REQUEST_CODE_ADD_COMMENTS = 104;
    private static final int REQUEST_CODE_EDIT_COMMENTS = 105;
    @BindView(R2.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;


    private PYQAddCommentsDelegate mDelegate;
    private boolean isHasEdit;
    /**
     * Position of the item being edited, saved at tap time and used when its edited copy returns.
     */
    private int currentIndex;

    public WechatPYQCommentsActivity() {
        super(R.layout.activity_wechat_pyq_comments);
    }

    /**
     * The list travels as a Serializable inside a Bundle stored under "bundle"; the result uses
     * the same layout.
     */
    public static void start4Result(Activity activity, ToMany<PYQCommentsBean> list, int requestCode) {
        Intent intent = new Intent(activity, WechatPYQCommentsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {

        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatPYQAddCommentsActivity.start4Result(WechatPYQCommentsActivity.this,null,REQUEST_CODE_ADD_COMMENTS);
            }
        });

        mDelegate = new PYQAddCommentsDelegate(this, new OnPYQCommentsDelegateListener() {
            @Override
            public void onItemClick(PYQCommentsBean entity) {
                // indexOf matches by equals, so the position of the first equal item is recorded.
                currentIndex = mDelegate.getData().indexOf(entity);
                WechatPYQAddCommentsActivity.start4Result(WechatPYQCommentsActivity.this, entity, REQUEST_CODE_EDIT_COMMENTS);
            }
        });


        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            List<PYQCommentsBean> source = (List<PYQCommentsBean>) bundle.getSerializable("data");
            // Copying detaches the delegate's list from the deserialized source. An absent or
            // empty list leaves the delegate untouched.
            ArrayList<PYQCommentsBean> list = source == null ? null : new ArrayList<>(source);

            if (list != null && list.size() > 0) {
                mDelegate.addData(list);
            }
        }


    }

    @OnClick(R2.id.btn_preview)
    public void onViewClicked() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The delegate's list is cast to Serializable so it can go into the Bundle.
        bundle.putSerializable("data", (Serializable) mDelegate.getData());
        intent.putExtra("bundle", bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An added comment goes to the delegate's additem. An edited one replaces the item at
        // currentIndex: that item is removed and the returned bean is inserted at the same
        // position. A missing intent or bean changes nothing.
        if (requestCode == REQUEST_CODE_ADD_COMMENTS) {
            if (data == null) {
                return;
            }
            PYQCommentsBean entity = (PYQCommentsBean) data.getSerializableExtra("data");
            if (entity == null) {
                return;
            }
            mDelegate.additem(entity);
            isHasEdit = true;
        } else if (requestCode == REQUEST_CODE_EDIT_COMMENTS) {
            if (data == null) {
                return;
            }
            PYQCommentsBean entity = (PYQCommentsBean) data.getSerializableExtra("data");
            if (entity == null) {
                return;
            }
            mDelegate.removeItem(currentIndex);
            mDelegate.getData().add(currentIndex, entity);
            mRecyclerView.getAdapter().notifyItemInserted(currentIndex);
            isHasEdit = true;
        }

    }

    @Override
    protected boolean isNeedShowLeaveHint() {
        // isHasEdit covers adds and edits made on this screen; deletions are tracked inside the
        // delegate.
        return isHasEdit || mDelegate.hasDelete();
    }
}
