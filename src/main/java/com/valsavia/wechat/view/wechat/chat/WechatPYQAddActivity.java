/*
 * Lets the user compose a new moments-style post or edit a stored one: sender, time, optional
 * location, text, a picture grid, likes and comments. The post is then saved to the ObjectBox
 * store. initView uses the "id" extra to decide whether to load an existing PYQTrendsBean or start
 * a new one, then fills the form and sets up the picture-grid delegate. Every handler after that
 * reads and changes the same mPyqEntity, so initView must run first. Sender, likes, comments and
 * picture sub-screens report back through onActivityResult, which updates both the views and the
 * entity. doConfirm then validates, persists, returns the entity to the caller and finishes.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.entity.Media;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQCommentsBean;
import com.valsavia.wechat.bean.PYQPicBean;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.PYQTrendsBean_;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.PYQPicDelegateListener;
import com.valsavia.wechat.delegate.PYQAddPicDelegate;
import com.valsavia.wechat.dialog.BigPicDialog;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.widget.TitleLayout;
import com.yfzy.wxdhscq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈发布动态页
 */
public class WechatPYQAddActivity extends BaseActivity {
    private static final int REQUEST_CODE_ADD_LIKES = 103;//添加点赞人的页面
    private static final int REQUEST_CODE_ADD_COMMENTS = 104;//添加评论的页面
    private static final int REQUEST_CODE_IMAGE = 105;//添加图片
    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;
    @BindView(R.id.tv_owner)
    TextView mTvOwner;
    @BindView(R.id.iv_owner)
    ImageView mIvOwner;
    @BindView(R.id.et_time)
    EditText mEtTime;//发朋友圈的时间
    @BindView(R.id.switch_show_location)
    Switch mSwitchShowLocation;
    @BindView(R.id.et_location_city)
    EditText mEtLocationCity;
    @BindView(R.id.ll_location_city)
    LinearLayout mLlLocationCity;
    @BindView(R.id.et_location_detail)
    EditText mEtLocationDetail;
    @BindView(R.id.ll_location_detail)
    LinearLayout mLlLocationDetail;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;//朋友圈文字消息
    @BindView(R.id.tv_likes)
    TextView mTvLikes;//点赞人
    @BindView(R.id.tv_comments)
    TextView mTvComments;//评论
    /**
     * Mirrors the location switch, and doConfirm reads it to decide whether city and detail are
     * required and saved. In edit mode it becomes true only through the switch listener, which
     * setChecked fires.
     */
    private boolean isShowLocation;
    /**
     * Created on the first picture tap, reused for later taps, and released in onDestroy.
     */
    private BigPicDialog mBigPicDialog;
    /**
     * Owns the list shown in mRecyclerView, which ends with an empty PYQPicBean that serves as the
     * add-picture tile while there is room.
     */
    private PYQAddPicDelegate mDelegate;
    /**
     * The post being built or edited. It is not null once initView finishes, and every click and
     * result handler writes into it.
     */
    private PYQTrendsBean mPyqEntity;//当前编辑的朋友圈对象

    public WechatPYQAddActivity() {
        super(R.layout.activity_wechat_pyq_add);
    }

    /**
     * The caller passes the row id of the post to edit under "id". On a successful save it gets
     * RESULT_OK on requestCode, with the saved post under "data".
     */
    public static void startForResult(Activity activity, long id, int requestCode) {
        Intent starter = new Intent(activity, WechatPYQAddActivity.class);
        starter.putExtra("id", id);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void initView() {
        //设置标题栏
        mTitleLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定
                doConfirm();
            }
        });
        //切换是否显示地址
        mSwitchShowLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is registered before the post is loaded, so setChecked(true) in the
                // edit branch also updates this flag, the entity and the visibility of both
                // location rows.
                isShowLocation = isChecked;
                mPyqEntity.setShowLocation(isShowLocation);
                mLlLocationCity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mLlLocationDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        //添加图片的适配器
        mDelegate = new PYQAddPicDelegate(this, mRecyclerView, new PYQPicDelegateListener() {
            @Override
            public void onAdd() {
                // Passes the current grid list, add tile included, to the chooser. The picks come
                // back in onActivityResult under REQUEST_CODE_IMAGE.
                PicChooseUtils.choosePyqPics(WechatPYQAddActivity.this, REQUEST_CODE_IMAGE, mDelegate.getData());
            }

            @Override
            public void onOpen(String path) {
                // The dialog is built lazily and kept, so later taps only swap the image.
                if (mBigPicDialog == null) {
                    mBigPicDialog = new BigPicDialog(WechatPYQAddActivity.this);
                }
                mBigPicDialog.showImageView(path);
                mBigPicDialog.show();
            }
        });
        //判断是添加或者编辑
        long id = getIntent().getLongExtra("id", -1);
        // With no extra the default -1 is not below -1, so it goes to the query. findUnique
        // returns null when no row matches, which falls into the new-post branch. For example, id
        // 5 with a stored row loads that row, while id -2 skips the query.
        if (id < -1) {
            //ID小于-1，说明是添加朋友圈
            mPyqEntity = null;
        } else {
            mPyqEntity = WechatStartApplication.getBoxStore().boxFor(PYQTrendsBean.class).query().equal(PYQTrendsBean_.id, id).build().findUnique();
        }
        // A new post starts as an empty entity with a single add tile, so the grid shows only the
        // add button.
        if (mPyqEntity == null) {
            //添加朋友圈
            mPyqEntity = new PYQTrendsBean();
            //现显示添加图片的
            mDelegate.additem(new PYQPicBean());
        } else {
            //编辑朋友圈
            //先设置发送人信息
            WechatContactBean owner = WechatContactBean.getWechatContactBean(this, mPyqEntity.getSenderId(), false);
            // If the sender lookup returns null, the sender name and avatar keep their layout
            // defaults.
            if (owner != null) {
                mTvOwner.setText(owner.getName());
                WechatContactBean.setupAvatarIntoImageView(owner, mIvOwner);
            }
            mEtTime.setText(TextUtils.isEmpty(mPyqEntity.getTime()) ? "" : mPyqEntity.getTime());
            //判断地址信息
            if (mPyqEntity.isShowLocation()) {
                // Fires the listener set above, which reveals both location rows and sets
                // isShowLocation.
                mSwitchShowLocation.setChecked(true);
                mEtLocationCity.setText(TextUtils.isEmpty(mPyqEntity.getLocationCity()) ? "" : mPyqEntity.getLocationCity());
                mEtLocationDetail.setText(TextUtils.isEmpty(mPyqEntity.getLocationDetail()) ? "" : mPyqEntity.getLocationDetail());
            }
            //设置朋友圈内容
            mEtContent.setText(TextUtils.isEmpty(mPyqEntity.getContent()) ? "" : mPyqEntity.getContent());
            //设置朋友圈图片
            mDelegate.addData(mPyqEntity.getPics());
            //显示点赞信息
            showLikes(mPyqEntity.getLikes());
            //显示评论数量
            mTvComments.setText(mPyqEntity.getComments().size() + "条");
        }
    }

    /**
     * btn_preview saves in the same way as the title bar's right action.
     */
    @OnClick({R.id.re_sender, R.id.ll_likes, R.id.ll_comments, R.id.btn_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_sender:
                // The chooser lives in the base activity. A picked contact reaches
                // showSenderResult either through this callback or through onActivityResult with
                // the base class's sender request codes.
                showRoleChooseSender(this, true, false, bean -> showSenderResult(bean));
                break;
            case R.id.ll_likes:
                // Passes the current comma-separated like ids so the likes screen starts from
                // them. The reply is handled under REQUEST_CODE_ADD_LIKES.
                WechatPYQAddLikesActivity.start4Result(WechatPYQAddActivity.this, mPyqEntity.getLikes(), REQUEST_CODE_ADD_LIKES);
                break;
            case R.id.ll_comments:
                // Passes the current comment list. The edited list comes back inside a Bundle
                // under REQUEST_CODE_ADD_COMMENTS.
                WechatPYQCommentsActivity.start4Result(WechatPYQAddActivity.this, mPyqEntity.getComments(), REQUEST_CODE_ADD_COMMENTS);
                break;
            case R.id.btn_preview:
                //点击确定
                doConfirm();
                break;
        }
    }

    //点击确定
    private void doConfirm() {
        //校验
        if (mPyqEntity.getSenderId() == -2l) {
            // A sender id of -2 counts as no sender chosen. Validation stops at the first failing
            // field and leaves the screen open.
            ToastUtils.showShort("请选择发送人");
            return;
        }
        String time = mEtTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort("请填写发布时间");
            return;
        }
        // The time is written before the remaining checks, so a later failure leaves the entity
        // changed in memory but not saved.
        mPyqEntity.setTime(time);
        String locationCity = mEtLocationCity.getText().toString().trim();
        String locationDetail = mEtLocationDetail.getText().toString().trim();
        // When the switch is off, city and detail are neither required nor written, so values
        // already on the entity are kept.
        if (isShowLocation) {
            if (TextUtils.isEmpty(locationCity)) {
                ToastUtils.showShort("请填写具体城市");
                return;
            }
            if (TextUtils.isEmpty(locationDetail)) {
                ToastUtils.showShort("请填写具体位置");
                return;
            }
            mPyqEntity.setLocationCity(locationCity);
            mPyqEntity.setLocationDetail(locationDetail);
        }
        String content = mEtContent.getText().toString().trim();
        mPyqEntity.setContent(content);
        //获取图片列表
        List<PYQPicBean> pics = mDelegate.getData();
        // The entity's picture list is refilled in place from the grid's list, including the
        // trailing add tile when present.
        mPyqEntity.getPics().clear();
        if (pics.size() != 0) {
            mPyqEntity.getPics().addAll(pics);
        }
        //判断最后添加数据
        if (TextUtils.isEmpty(content) && pics.size() == 1) {
            // A grid with one item holds only the add tile, meaning no real picture. Empty text
            // with [tile] is rejected, while empty text with [photo, tile] passes.
            ToastUtils.showShort("动态内容的文字消息和图片消息不能同时为空");
            return;
        }
        KeyboardUtils.hideSoftInput(WechatPYQAddActivity.this);
        //没问题了
        WechatStartApplication.getBoxStore().boxFor(PYQTrendsBean.class).put(mPyqEntity);
        // The saved entity, now carrying its stored id, goes back to the caller under "data".
        setResult(RESULT_OK, new Intent().putExtra("data", mPyqEntity));
        finish();
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sender request codes come from the base class. Each branch ignores a null Intent,
        // which is what a sub-screen sends when it returns without data.
        if (requestCode == REQUEST_CODE_CHOOSE_OTHER_SEND || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_SEND) {
            //选择发送人
            if (data == null) return;
            WechatContactBean bean = (WechatContactBean) data.getSerializableExtra("result");
            showSenderResult(bean);
        } else if (requestCode == REQUEST_CODE_ADD_LIKES) {
            //添加点赞人
            if (data == null) return;
            // Likes come back as one string of ids, which showLikes both counts and stores.
            String likesId = data.getStringExtra("result");
            showLikes(likesId);
        } else if (requestCode == REQUEST_CODE_ADD_COMMENTS) {
            //添加评论
            if (data == null) return;
            // Comments arrive wrapped in a Bundle under "bundle", with the list under "data". A
            // missing bundle leaves the old comments unchanged.
            Bundle bundle = data.getBundleExtra("bundle");
            if (bundle == null) return;
            showComments((ArrayList<PYQCommentsBean>) bundle.getSerializable("data"));
        } else if (requestCode == REQUEST_CODE_IMAGE) {
            //添加图片
            if (resultCode == 19901026) {
                // Only this picker result code is handled, so any other code, a cancel included,
                // leaves the grid as it was. Any exception here, such as one from a null Intent,
                // becomes a toast.
                try {
                    //图片选择器
                    ArrayList<Media> medias = data.getParcelableArrayListExtra("select_result");
                    if (medias == null || medias.size() == 0) return;
                    //先将添加图片的隐藏
                    mDelegate.removeItem(mDelegate.getData().size() - 1);
                    for (Media media : medias) {
                        mDelegate.additem(new PYQPicBean(media.path));
                    }
                    //最多9张，所以还需要再添加一个
                    if (mDelegate.getData().size() < 9) {
                        mDelegate.additem(new PYQPicBean());
                    }
                } catch (Exception e) {
                    ToastUtils.showLong("图片选择出错");
                }
            }
        }
    }

    //显示新选择的发送人
    private void showSenderResult(WechatContactBean bean) {
        if (bean == null) return;
        mTvOwner.setText(bean.getName());
        WechatContactBean.setupAvatarIntoImageView(bean, mIvOwner);
        mPyqEntity.setSenderId(bean.getId());
    }

    //显示点赞人
    @SuppressLint("SetTextI18n")
    private void showLikes(String likesId) {
        // Counts comma-separated ids: null or "" gives 0, "12" gives 1 and "3,7,12" gives 3. The
        // raw string is stored on the entity unchanged.
        int len = TextUtils.isEmpty(likesId) ? 0 : likesId.contains(",") ? likesId.split(",").length : 1;
        mTvLikes.setText(len + "人");
        mPyqEntity.setLikes(likesId);
    }

    //显示评论
    @SuppressLint("SetTextI18n")
    private void showComments(ArrayList<PYQCommentsBean> data) {
        // A null list keeps the previous comments. Otherwise the entity's list is replaced in
        // place rather than reassigned.
        if (data == null)return;
        mTvComments.setText(data.size() + "条");
        mPyqEntity.getComments().clear();
        mPyqEntity.getComments().addAll(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog while the activity is being destroyed keeps its window from
        // outliving the activity.
        if (mBigPicDialog != null) {
            mBigPicDialog.dismiss();
            mBigPicDialog = null;
        }
    }
}
