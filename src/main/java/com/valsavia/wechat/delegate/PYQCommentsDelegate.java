/*
 * Renders a list of comment rows, each as one styled TextView. The text is either "commenter:
 * text" or "commenter回复commentee: text", and the names are coloured and bolded with spans. The
 * adapter starts empty. PYQDelegate creates one of these for each post row and passes the row's
 * comments to addData.
 */
package com.valsavia.wechat.delegate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.PYQCommentsBean;

import java.util.ArrayList;

class PYQCommentsDelegate extends BaseRecyclerViewManager {
    public PYQCommentsDelegate(Context context, RecyclerView mRecyclerView) {
        super(context, mRecyclerView);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<PYQCommentsBean, BaseViewHolder>(R.layout.item_pyq_comments, new ArrayList<PYQCommentsBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, PYQCommentsBean item) {
                final TextView tv = helper.getView(R.id.tv);
                // Type 0 is a direct comment. Any other type is drawn as a reply, which also names
                // the person being answered.
                if (item.getType() == 0) {
                    SpannableString msp0 = new SpannableString(item.getCommenter() + ": " + item.getCommentValue());
                    // The colour and bold spans cover only [0, commenter length). For example,
                    // commenter "Amy" and value "hi" give "Amy: hi", and only "Amy" is styled.
                    msp0.setSpan(new ForegroundColorSpan(Color.parseColor("#576b95")), 0, item.getCommenter().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    msp0.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getCommenter().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv.setText(msp0);
                } else {
                    SpannableString msp0 = new SpannableString(
                            item.getCommenter() +
                                    "回复" +
                                    item.getCommenteder() +
                                    ": " +
                                    item.getCommentValue());
                    msp0.setSpan(new ForegroundColorSpan(Color.parseColor("#576b95")), 0, item.getCommenter().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The +2 skips the two-character separator placed after the commenter. For
                    // example, commenter "Amy" and commentee "Bob" give "Amy回复Bob: hi". The second
                    // span then runs from 5 to 8, which is exactly "Bob".
                    msp0.setSpan(new ForegroundColorSpan(Color.parseColor("#576b95")),
                            item.getCommenter().length() + 2,
                            item.getCommenter().length() + 2 + item.getCommenteder().length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The bold spans reuse the same two ranges as the colour spans, so both names
                    // get both styles and the separator and comment text stay plain.
                    msp0.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getCommenter().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    msp0.setSpan(new StyleSpan(Typeface.BOLD),
                            item.getCommenter().length() + 2,
                            item.getCommenter().length() + 2 + item.getCommenteder().length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv.setText(msp0);
                }
            }
        };
    }
}
