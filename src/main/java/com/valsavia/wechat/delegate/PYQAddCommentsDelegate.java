/*
 * Edits the comment list of a moments-style post. Each row shows who commented or replied and the
 * text, a delete icon removes the row, and tapping the row hands the comment to the caller's
 * listener. Deletions set a flag that hasDelete reports, so the caller can tell whether the list
 * was changed here.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.definterface.OnPYQCommentsDelegateListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class PYQAddCommentsDelegate extends BaseRecyclerViewManager {
    private OnPYQCommentsDelegateListener listener;
    /**
     * Set when any row is deleted and never reset by this class.
     */
    private boolean isHasEdit;

    public PYQAddCommentsDelegate(Activity context, OnPYQCommentsDelegateListener listener) {
        super(context);
        this.listener = listener;
    }

    public BaseQuickAdapter initAdapter() {

        BaseQuickAdapter adapter = new BaseQuickAdapter<PYQCommentsBean, BaseViewHolder>(R.layout.item_pyq_add_comments, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, PYQCommentsBean item) {
                // Type 0 is a plain comment, titled with the commenter and a comment marker. Any
                // other type is a reply, titled with the commenter, a reply marker, then the
                // person replied to. An empty commenter blanks the title in both cases.
                if (item.getType() == 0) {
                    helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getCommenter()) ? "" : (item.getCommenter() + "（评论）"));
                } else {
                    helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getCommenter()) ? "" : (item.getCommenter() + "（回复）" + item.getCommenteder()));
                }
                helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getCommentValue()) ? "" : item.getCommentValue());
                helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is looked up at tap time, so earlier deletions do not shift
                        // which row is removed.
                        removeItem(mData.indexOf(item));
                        isHasEdit = true;
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                });
            }
        };
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        // Rows are separated by 0.5dp horizontal lines in the black_10 colour.
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(0.5f))
                .color(ContextCompat.getColor(context, R.color.black_10))
                .build();
    }

    public boolean hasDelete() {
        return isHasEdit;
    }
}
