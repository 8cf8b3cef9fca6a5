/*
 * Manages the picture grid of a post being composed: three columns of thumbnails, where a bean
 * with no picture path acts as the add button. Taps on the add cell and on a picture go to the
 * caller's PYQPicDelegateListener, and long-pressing a picture offers deletion. After a deletion,
 * an empty bean is appended if fewer than nine entries remain and the last one holds a picture.
 * The cell width is computed once in the constructor and passed to the thumbnail transform.
 */
package com.valsavia.wechat.delegate;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.PYQPicBean;
import com.valsavia.wechat.definterface.PYQPicDelegateListener;
import com.valsavia.wechat.picasso.PicassoPYQPicTransform;

import java.util.ArrayList;

public class PYQAddPicDelegate extends BaseRecyclerViewManager {
    /**
     * May be null; each click handler checks it.
     */
    PYQPicDelegateListener listener;
    /**
     * Pixel width of one grid cell.
     */
    int mItemWidth;

    public PYQAddPicDelegate(Context context, RecyclerView recyclerView, PYQPicDelegateListener l) {
        super(context, recyclerView);
        listener = l;
        //计算item的宽度
        mItemWidth = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(10)) / 3);
    }

    public BaseQuickAdapter initAdapter() {

        BaseQuickAdapter adapter = new BaseQuickAdapter<PYQPicBean, BaseViewHolder>(R.layout.item_pyq_publish_pic, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, PYQPicBean item) {
                // An empty path marks the add cell: only the add icon shows, and tapping it calls
                // onAdd.
                if (TextUtils.isEmpty(item.getPic())) {
                    helper.setVisible(R.id.iv_add, true);
                    helper.setVisible(R.id.iv_pic, false);
                    helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener != null){
                                listener.onAdd();

                            }
                        }
                    });
                } else {
                    helper.setVisible(R.id.iv_add, false);
                    helper.setVisible(R.id.iv_pic, true);
                    ImageView imageView = helper.getView(R.id.iv_pic);
                    Picasso.get().load("file://" + item.getPic())
                            .error(R.drawable.default_image)
                            .transform(new PicassoPYQPicTransform(mItemWidth))
                            .into(imageView);

                    helper.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener != null){
                                // The listener receives the raw path, not the file URI.
                                listener.onOpen(item.getPic());
                            }
                        }
                    });
                    helper.getView(R.id.iv_pic).setOnLongClickListener(v -> {
                        new AlertDialog.Builder(context)
                                .setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The item is removed at its current index. If fewer than
                                        // nine entries then remain and the last one is a picture,
                                        // an empty bean is appended so the list ends with an add
                                        // cell again. For example, deleting one of nine pictures
                                        // leaves eight, and an add cell becomes the ninth.
                                        removeItem(mData.indexOf(item));
                                        if(mData.size()<9){
                                            if(!TextUtils.isEmpty(mData.get(mData.size()-1).getPic())){
                                                mData.add(new PYQPicBean());
                                            }
                                        }
                                    }
                                })
                                .setNegativeButton("取消",null)
                                .show();
                        // Returning true consumes the long press, so it does not also fire the
                        // click that opens the picture.
                        return true;
                    });
                }
            }
        };
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three cells per row, matching the width division in the constructor.
        return new GridLayoutManager(context, 3);
    }

    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        return null;
    }


}
