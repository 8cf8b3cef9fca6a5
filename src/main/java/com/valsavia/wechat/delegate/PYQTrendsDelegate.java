/*
 * Lists moment posts as simple editable rows: sender name, avatar and text, separated by thin
 * dividers. The delegate does not change the list itself. Row taps, delete taps and touch-downs
 * are all passed to the OnPYQTrendsDelegateListener with the item and its current position, so the
 * host decides how to remove, open or reorder rows.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.OnPYQTrendsDelegateListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class PYQTrendsDelegate extends BaseRecyclerViewManager {
    /**
     * The listener may be null. Every callback checks it first, so a null listener makes the rows
     * inert.
     */
    private OnPYQTrendsDelegateListener listener;

    public PYQTrendsDelegate(Activity activity, OnPYQTrendsDelegateListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // This adapter is built without a starting list, unlike the other delegates' adapters.
        return new BaseQuickAdapter<PYQTrendsBean, BaseViewHolder>(R.layout.item_pyq_trends) {
            @Override
            protected void convert(final BaseViewHolder helper, final PYQTrendsBean item) {
                WechatContactBean contact = WechatContactBean.getWechatContactBean(context, item.getSenderId(), false);
                // A missing contact or an empty name both give an empty title.
                helper.setText(R.id.tv_title, (contact == null || TextUtils.isEmpty(contact.getName())) ? "" : contact.getName());
                if (contact != null) {
                    WechatContactBean.setupAvatarIntoImageView(contact, (ImageView) helper.getView(R.id.iv_icon), 12);
                }
                helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                //<editor-fold desc="删除案例">
                helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The position is found when the click happens, so it stays correct
                            // after earlier rows are removed or moved.
                            listener.onItemRemove(item, mData.indexOf(item));
                        }
                    }
                });
                //</editor-fold>

                //<editor-fold desc="点击">
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClick(item, mData.indexOf(item));
                        }
                    }
                });
                //</editor-fold>

                //<editor-fold desc="拖拽">
                helper.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the initial touch-down triggers a drag, passing the view holder so
                        // the listener can start dragging that row.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (listener != null) {
                                listener.onItemDrag(helper);
                            }
                        }
                        // Returning false leaves the touch unconsumed. The row's click listener
                        // still receives the event, so tapping and dragging can work on the same
                        // view.
                        return false;
                    }
                });
                //</editor-fold>
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        // This builds a 0.5dp divider in the black_10 colour between rows.
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(0.5f))
                .color(ContextCompat.getColor(context, R.color.black_10))
                .build();
    }
}
