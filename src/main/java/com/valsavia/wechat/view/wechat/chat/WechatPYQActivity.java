/*
 * Edits the single moments page: initView loads the first stored PYQBean, or makes a new unsaved
 * one, and fills the header views and the post list sorted by sort tag. The list in mDelegate is
 * the working copy. Drags reorder it, removals change it and the box together, and editor results
 * replace or add rows. save() writes the row index as each post's sort tag and rewrites the page's
 * relation from that list, so the next load shows the same order.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valsavia.wechat.R;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.definterface.HintListener;
import com.valsavia.wechat.definterface.OnChooseMeListener;
import com.valsavia.wechat.definterface.OnPYQTrendsDelegateListener;
import com.valsavia.wechat.definterface.PicChooseWithOutCutCallBack;
import com.valsavia.wechat.delegate.PYQTrendsDelegate;
import com.valsavia.wechat.util.PicChooseUtils;
import com.valsavia.wechat.util.PicLoadUtils;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 朋友圈: the one moments page, its header and its posts (tap to edit, drag to reorder). It is
 * stored when the screen pauses and before 预览 opens the page.
 */
public class WechatPYQActivity extends BaseActivity implements OnPYQTrendsDelegateListener {
    /**
     * The add and edit codes tell onActivityResult whether to append the returned post or replace
     * a row; they must not clash with the contact-chooser codes checked there.
     */
    private static final int REQUEST_CODE_ADD = 101;
    private static final int REQUEST_CODE_EDIT = 102;

    private TextView mTvOwner;
    private ImageView mIvCover;
    private Switch mSwitchUnread;
    private EditText mEtUnreadNum;
    private TextView mTvUnreader;
    private Box<PYQBean> mPyqBox;
    private Box<PYQTrendsBean> mTrendsBox;
    private PYQBean mPyqBean;
    private PYQTrendsDelegate mDelegate;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set in onItemClick and read when the edit result comes back, to pick the row that gets
     * replaced.
     */
    private int mCurrentEditPosition;

    public WechatPYQActivity() {
        super(R.layout.activity_wechat_pyq);
    }

    @Override
    protected void initView() {
        mTvOwner = findViewById(R.id.tv_owner);
        mIvCover = findViewById(R.id.iv_cover);
        mSwitchUnread = findViewById(R.id.switch_unread);
        mEtUnreadNum = findViewById(R.id.et_unread_num);
        mTvUnreader = findViewById(R.id.tv_unreader);
        mPyqBox = WechatStartApplication.getBoxStore().boxFor(PYQBean.class);
        mTrendsBox = WechatStartApplication.getBoxStore().boxFor(PYQTrendsBean.class);
        // One moments page, made on first use.
        mPyqBean = mPyqBox.query().build().findFirst();
        // The new page is not stored here; the first save(), on pause or preview, puts it and
        // gives it an id.
        if (mPyqBean == null) {
            mPyqBean = new PYQBean();
        }
        // showContact leaves the text empty when no contact matches the id.
        showContact(mTvOwner, mPyqBean.getOwnerId());
        if (!TextUtils.isEmpty(mPyqBean.getCover())) {
            PicLoadUtils.loadSdcardPic(mPyqBean.getCover(), mIvCover);
        }
        mSwitchUnread.setChecked(mPyqBean.isShowUnreadMsg());
        // A null or empty stored count shows as an empty field.
        mEtUnreadNum.setText(TextUtils.isEmpty(mPyqBean.getUnReadNum()) ? "" : mPyqBean.getUnReadNum());
        showContact(mTvUnreader, mPyqBean.getUnReaderId());

        mDelegate = new PYQTrendsDelegate(this, this);
        // Sorting a copy leaves the page's relation untouched until save() rewrites it.
        List<PYQTrendsBean> trends = new ArrayList<>(mPyqBean.getTrends());
        Collections.sort(trends, new Comparator<PYQTrendsBean>() {
            @Override
            public int compare(PYQTrendsBean o1, PYQTrendsBean o2) {
                // Tags 2, 0, 1 sort to 0, 1, 2, which is the order save() last wrote.
                return o1.getSortTag() - o2.getSortTag();
            }
        });
        mDelegate.addData(trends);
        // Only vertical drags are allowed, swiping is off and long-press dragging is disabled, so
        // a drag starts only through onItemDrag.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // Remove then insert moves the row: from 0 to 1, A, B, C becomes B, A, C.
                mDelegate.getData().add(to, mDelegate.getData().remove(from));
                // Reporting only the move keeps the dragged row's holder, so the drag can
                // continue.
                mDelegate.getAdapter().notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        mItemTouchHelper.attachToRecyclerView(mDelegate.getRecyclerView());

        findViewById(R.id.re_owner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoleChooseSender(WechatPYQActivity.this, true, false, new OnChooseMeListener() {
                    @Override
                    public void onMeChoose(WechatContactBean bean) {
                        setOwner(bean);
                    }
                });
            }
        });
        findViewById(R.id.re_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicChooseUtils.chooseOnePicWithOutCut(WechatPYQActivity.this, new PicChooseWithOutCutCallBack() {
                    @Override
                    public void onPicChoose(String... pics) {
                        // An empty pick is ignored; the cover is set on the page object only and
                        // stored at the next save().
                        if (pics.length == 0 || TextUtils.isEmpty(pics[0])) return;
                        mPyqBean.setCover(pics[0]);
                        PicLoadUtils.loadSdcardPic(pics[0], mIvCover);
                    }
                });
            }
        });
        findViewById(R.id.re_unreader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoleChooseReceiver(WechatPYQActivity.this, true, false, new OnChooseMeListener() {
                    @Override
                    public void onMeChoose(WechatContactBean bean) {
                        setUnreader(bean);
                    }
                });
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id below -1 opens the editor for a new post.
                WechatPYQAddActivity.startForResult(WechatPYQActivity.this, -2, REQUEST_CODE_ADD);
            }
        });
        findViewById(R.id.btn_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving first gives a new page its id and lets the detail screen read the current
                // header and order.
                save();
                WechatPYQDetailActivity.start(WechatPYQActivity.this, mPyqBean.getId());
            }
        });
        // Declining the notice closes the screen; confirming leaves it open.
        showExemption(new HintListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
            }
        });
    }

    @Override
    public void onItemClick(PYQTrendsBean pyqTrendsBean, int position) {
        // Remembered so the edited post can replace this row when the editor returns.
        mCurrentEditPosition = position;
        WechatPYQAddActivity.startForResult(this, pyqTrendsBean.getId(), REQUEST_CODE_EDIT);
    }

    @Override
    public void onItemRemove(PYQTrendsBean pyqTrendsBean, int position) {
        // The post leaves the list and the box at once, without waiting for save().
        mDelegate.removeItem(position);
        mTrendsBox.remove(pyqTrendsBean);
    }

    @Override
    public void onItemDrag(BaseViewHolder holder) {
        // This is the only way a drag begins, since long-press dragging is off.
        mItemTouchHelper.startDrag(holder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, whatever the request.
        if (data == null) return;
        if (requestCode == REQUEST_CODE_ADD || requestCode == REQUEST_CODE_EDIT) {
            PYQTrendsBean post = (PYQTrendsBean) data.getSerializableExtra("data");
            // A cancelled result or a missing post changes nothing.
            if (resultCode != RESULT_OK || post == null) return;
            // The editor stored the post; the stored one carries its pictures and comments.
            post = mTrendsBox.get(post.getId());
            if (requestCode == REQUEST_CODE_ADD) {
                // The new post gets its sort tag on the next save(), from its place in the list.
                mDelegate.additem(post);
            } else {
                // The row chosen in onItemClick is replaced in place and only that row is redrawn.
                mDelegate.getData().set(mCurrentEditPosition, post);
                mDelegate.getAdapter().notifyItemChanged(mCurrentEditPosition);
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_OTHER_SEND || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_SEND) {
            // Chooser results go through the same setters as the dialog callbacks, so both paths
            // update the page alike.
            setOwner((WechatContactBean) data.getSerializableExtra("result"));
        } else if (requestCode == REQUEST_CODE_CHOOSE_OTHER_RECEIVE || requestCode == REQUEST_CODE_CHOOSE_NEW_ADD_RECEIVE) {
            setUnreader((WechatContactBean) data.getSerializableExtra("result"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause also covers leaving for the editor, the preview or a chooser.
        save();
    }

    private void setOwner(WechatContactBean bean) {
        // A null choice leaves the current owner as it is.
        if (bean == null) return;
        mPyqBean.setOwnerId(bean.getId());
        showContact(mTvOwner, bean.getId());
    }

    private void setUnreader(WechatContactBean bean) {
        // A null choice leaves the current unread sender as it is.
        if (bean == null) return;
        mPyqBean.setUnReaderId(bean.getId());
        showContact(mTvUnreader, bean.getId());
    }

    private void showContact(TextView textView, long id) {
        WechatContactBean contact = WechatContactBean.getWechatContactBean(this, id, false);
        textView.setText(contact == null ? "" : contact.getName());
    }

    // The posts keep the listed order, in the relation and in their sort tags.
    private void save() {
        List<PYQTrendsBean> trends = mDelegate.getData();
        // Three rows get tags 0, 1 and 2, which initView's sort restores on the next load.
        for (int i = 0; i < trends.size(); i++) {
            trends.get(i).setSortTag(i);
        }
        // The posts are put first, so their new tags are stored whether or not the page's put
        // writes its related posts.
        mTrendsBox.put(trends);
        // Clearing and refilling writes the relation in list order and drops posts no longer in
        // the list.
        mPyqBean.getTrends().clear();
        mPyqBean.getTrends().addAll(trends);
        mPyqBean.setShowUnreadMsg(mSwitchUnread.isChecked());
        // Trimmed text is stored, so a blank field is stored as an empty count.
        mPyqBean.setUnReadNum(mEtUnreadNum.getText().toString().trim());
        // The page is put last, so it carries the rebuilt relation and the latest header values.
        mPyqBox.put(mPyqBean);
    }
}
