/*
 * Binds moment posts (PYQTrendsBean) into feed rows. Each row shows the sender contact's avatar
 * and name, the text, the pictures, the location, the time, an optional delete action and a
 * likes/comments block. Pictures pass through showPicDelegate: one picture goes into a single
 * ImageView, and several go into a nested PYQPicDelegate grid. Comments go into a nested
 * PYQCommentsDelegate. Both nested delegates are created anew each time a row binds. The PYQBean
 * given to the constructor decides whose posts may be deleted.
 */
package com.valsavia.wechat.delegate;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;
import com.valsavia.wechat.baserecyclerview.BaseRecyclerViewManager;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.bean.PYQPicBean;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.picasso.PicassoPYQPicSizeFitTransform;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.List;

public class PYQDelegate extends BaseRecyclerViewManager {
    /**
     * This field may be null. In that case the delete-button block is skipped entirely.
     */
    private PYQBean entity;

    public PYQDelegate(Activity activity, PYQBean entity) {
        super(activity);
        this.entity = entity;
    }

    /**
     * No item decoration is supplied, so the feed rows carry no divider from this class.
     */
    @Override
    protected RecyclerView.ItemDecoration getItenDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new PYQAdapter(new ArrayList<PYQTrendsBean>());
    }

    private class PYQAdapter extends BaseMultiItemQuickAdapter<PYQTrendsBean, BaseViewHolder> {

        public PYQAdapter(List data) {
            super(data);
            // Only view type 0 is registered, and convert draws only type-0 items.
            addItemType(0, R.layout.item_pyq);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PYQTrendsBean item) {
            if (item.getItemType() == 0) {
                WechatContactBean user = WechatContactBean.getWechatContactBean(context, item.getSenderId(), false);
                // When the sender cannot be resolved, the avatar and name are cleared, so a
                // recycled row does not keep the previous sender's values.
                if (user != null) {
                    WechatContactBean.setupAvatarIntoImageView(user, (ImageView) helper.getView(R.id.iv_owner));
                    helper.setText(R.id.tv_avatar, TextUtils.isEmpty(user.getName()) ? "" : user.getName());
                } else {
                    ((ImageView) helper.getView(R.id.iv_owner)).setImageDrawable(null);
                    helper.setText(R.id.tv_avatar, "");
                }
                TextView tvContent = helper.getView(R.id.tv_content);
                // A post with empty text hides the text view completely, instead of leaving a
                // blank line.
                if (TextUtils.isEmpty(item.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                }
                //<editor-fold desc="图片处理">
                FrameLayout flPic = helper.getView(R.id.fl_pic);
                // Pictures with an empty path are dropped before counting. For example, three
                // pictures with one empty path leave two, which go to the grid rather than the
                // single view.
                ArrayList<PYQPicBean> pics = new ArrayList<>();
                for (PYQPicBean picBean : item.getPics()) {
                    if (!TextUtils.isEmpty(picBean.getPic())) {
                        pics.add(picBean);
                    }
                }
                // The picture frame is shown only when at least one usable path remains. This
                // guarantees showPicDelegate never receives an empty list.
                if (pics.size() > 0) {
                    flPic.setVisibility(View.VISIBLE);
                    showPicDelegate(pics, (ImageView) helper.getView(R.id.iv_pic), (RecyclerView) helper.getView(R.id.rv_pic));
                } else {
                    flPic.setVisibility(View.GONE);
                }
                //</editor-fold>
                TextView tvLocation = helper.getView(R.id.tv_location);
                if (item.isShowLocation()) {
                    tvLocation.setVisibility(View.VISIBLE);
                    // The location text is built as city, then "·", then detail.
                    tvLocation.setText(item.getLocationCity() + "·" + item.getLocationDetail());
                } else {
                    tvLocation.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());
                //<editor-fold desc="删除按钮">
                if (entity != null) {
                    WechatContactBean entityContact = WechatContactBean.getWechatContactBean(context, entity.getOwnerId(), false);
                    TextView tvDelete = helper.getView(R.id.tv_delete);
                    // Delete is offered only when both contacts resolve and share an id, meaning
                    // the post was sent by the PYQBean's owner.
                    if (entityContact != null && user != null && user.getId() == entityContact.getId()) {
                        tvDelete.setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The position is looked up when the click happens, not when the
                                // row binds. Removing an earlier post shifts every later index, so
                                // a position captured at bind time could point to the wrong post.
                                removeItem(mData.indexOf(item));
                            }
                        });
                    } else {
                        tvDelete.setVisibility(View.GONE);
                    }
                }
                //</editor-fold>
                //<editor-fold desc="赞和评论">
                String likes = item.getLikes();
                ToMany<PYQCommentsBean> comments = item.getComments();
                LinearLayout llcomments = helper.getView(R.id.ll_comments);
                // With no likes and no comments the whole block is hidden, so no empty box is
                // drawn.
                if (TextUtils.isEmpty(likes) && comments.size() == 0) {
                    llcomments.setVisibility(View.GONE);
                } else {
                    llcomments.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(likes)) {
                        helper.setVisible(R.id.ll_likes, true);
                        helper.setText(R.id.tv_likes, item.getLikes());
                    } else {
                        // The split separates the likes line from the comment list. With no likes
                        // there is nothing above the comments to separate.
                        helper.setVisible(R.id.ll_likes, false);
                        helper.setVisible(R.id.split, false);
                    }
                    if (comments.size() > 0) {
                        helper.setVisible(R.id.rv_comments, true);
                        // The split shows only when both likes and comments are present.
                        helper.setVisible(R.id.split, !TextUtils.isEmpty(likes));
                        // A fresh nested delegate attaches to this row's comment RecyclerView each
                        // time the row binds, and receives the post's comments.
                        new PYQCommentsDelegate(context, (RecyclerView) helper.getView(R.id.rv_comments)).addData(comments);
                    } else {
                        helper.setVisible(R.id.rv_comments, false);
                        helper.setVisible(R.id.split, false);
                    }
                }
                //</editor-fold>
            }
        }

        private void showPicDelegate(ArrayList<PYQPicBean> pics, ImageView ivOne, RecyclerView rvMore) {
            // Exactly one picture goes into the large single ImageView. Two or more go into the
            // grid.
            if (pics.size() == 1) {
                Picasso.get()
                        .load("file://" + pics.get(0).getPic())
                        .transform(new PicassoPYQPicSizeFitTransform(SizeUtils.dp2px(205)))
                        .error(R.drawable.default_image)
                        .into(ivOne);
                ivOne.setVisibility(View.VISIBLE);
                rvMore.setVisibility(View.GONE);
            } else {
                ivOne.setVisibility(View.GONE);
                rvMore.setVisibility(View.VISIBLE);
                // The two views swap visibility, so a recycled row never shows both the single
                // image and the grid.
                new PYQPicDelegate(context, rvMore).addData(pics);
            }
        }
    }
}
