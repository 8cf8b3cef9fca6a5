/*
 * Shows a post's pictures as a three-column grid inside a RecyclerView owned by a feed row. Every
 * cell loads a local file through Picasso with a transform sized to one column. PYQDelegate
 * creates this class and passes it the filtered picture list when a post has two or more pictures.
 */
package com.valsavia.wechat.delegate;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.PYQPicBean;
import com.valsavia.wechat.picasso.PicassoPYQPicTransform;

import java.util.ArrayList;

public class PYQPicDelegate extends BaseRecyclerViewManager {
    private int mItemWidth;

    public PYQPicDelegate(Context context, RecyclerView mRecyclerView) {
        super(context, mRecyclerView);
        // The cell width is the screen width minus 30dp and 10dp of fixed spacing, split over
        // three columns. For example, a 1080px screen at 3× density gives (1080 − 90 − 30) / 3 =
        // 320px.
        mItemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(10)) / 3;
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The column count of 3 must match the divisor used for mItemWidth, or the cells will not
        // fill the row.
        return new GridLayoutManager(context, 3);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<PYQPicBean, BaseViewHolder>(R.layout.item_pyq_publish_pic, new ArrayList<PYQPicBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, PYQPicBean item) {
                // An empty path loads nothing and resets a recycled cell to the default image.
                ImageView ivPic = helper.getView(R.id.iv_pic);
                if (!TextUtils.isEmpty(item.getPic())) {
                    Picasso.get()
                            .load("file://" + item.getPic())
                            .error(R.drawable.default_image)
                            .transform(new PicassoPYQPicTransform(mItemWidth))
                            .into(ivPic);
                } else {
                    // Cancelling the pending request stops an earlier load for this recycled view
                    // from later replacing the default image.
                    Picasso.get().cancelRequest(ivPic);
                    ivPic.setImageResource(R.drawable.default_image);
                }
            }
        };
    }
}
