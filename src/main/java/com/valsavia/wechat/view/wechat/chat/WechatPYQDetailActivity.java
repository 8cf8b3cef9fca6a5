/*
 * Shows one PYQBean record, loaded from the ObjectBox store by the "id" extra, as a list of its
 * trends under a header, and shows a top bar once the header has scrolled far enough. start()
 * packs the id, and initView() reads it back. initView() queries the record, or falls back to an
 * empty bean, then attaches the header, sorts the trends and hands them to PYQDelegate. A scroll
 * listener calls getDistance() on every scroll. getDistance() computes its threshold once, caches
 * it in mAvatarMarginTop and uses isShowUnread, which initView copied from the record.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.valsavia.wechat.R;
import com.valsavia.wechat.R2;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQBean;
import com.valsavia.wechat.bean.PYQBean_;
import com.valsavia.wechat.bean.PYQTrendsBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.delegate.PYQDelegate;
import com.valsavia.wechat.viewholder.PYQHeaderViewHolder;

import io.objectbox.relation.ToMany;

import java.util.Collections;
import java.util.Comparator;

public class WechatPYQDetailActivity extends BaseActivity {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.view)
    View mView;
    @BindView(R2.id.iv_back1)
    ImageView mIvBack1;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_camera1)
    ImageView mIvCamera1;

    private PYQDelegate mDelegate;
    /**
     * Copied from the record in initView; it picks the 0.7 or 0.9 factor in getDistance.
     */
    private boolean isShowUnread;
    /**
     * Zero means not yet computed; getDistance fills it on the first scroll where the header is
     * laid out and reuses it afterwards.
     */
    private int mAvatarMarginTop;

    public WechatPYQDetailActivity() {
        super(R.layout.activity_wechat_pyq_detail);
        isFullScreen = true;
        isChangeStatusBarTxtColor = false;
    }

    /**
     * Launches this screen for one record; initView reads the id back with 0 as the default when
     * the extra is absent.
     */
    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, WechatPYQDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setNavigationColor(Color.parseColor("#f7f7f7"));
        // findUnique returns null when no record has this id, and ObjectBox throws if more than
        // one matches.
        PYQBean pyqBean = WechatStartApplication.getBoxStore().boxFor(PYQBean.class).query().equal(PYQBean_.id, getIntent().getLongExtra("id", 0)).build().findUnique();
        if (pyqBean == null) {
            // An empty bean lets the rest of initView run without null checks when the id matched
            // nothing.
            pyqBean = new PYQBean();
        }
        // Every scroll re-evaluates whether the top bar should show.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                getDistance();
            }
        });
        mDelegate = new PYQDelegate(this, pyqBean);
        // The header is added before any data, so it occupies adapter position 0, which
        // getDistance looks up.
        PYQHeaderViewHolder pyqHeaderViewHolder = new PYQHeaderViewHolder(this, pyqBean, WechatContactBean.instanceNewContactMe(this, false));
        mDelegate.getAdapter().addHeaderView(pyqHeaderViewHolder.headerView);
        ToMany<PYQTrendsBean> trends = pyqBean.getTrends();
        // Sorts the relation list in place, ascending by sort tag; for example, tags 3, 1, 2 are
        // shown as 1, 2, 3.
        Collections.sort(trends, new Comparator<PYQTrendsBean>() {
            @Override
            public int compare(PYQTrendsBean o1, PYQTrendsBean o2) {
                return o1.getSortTag() - o2.getSortTag();
            }
        });
        mDelegate.addData(trends);
        isShowUnread = pyqBean.isShowUnreadMsg();

    }


    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    // Shows the top bar once the header has scrolled past the avatar
    private void getDistance() {
        // The cast assumes the layout inflates this RecyclerView with a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        View firstVisibleItem = layoutManager.findViewByPosition(0);
        // Once the header is scrolled off and recycled there is no view at position 0, so the bar
        // keeps whatever visibility it last had.
        if (firstVisibleItem == null) return;
        if (mAvatarMarginTop == 0) {
            int screenWidth = ScreenUtils.getScreenWidth();
            // Example: header 1000 px tall on a 1080 px wide screen gives 1000 - 172.8 = 827.2,
            // then times 0.9 is 744 (or 579 with unread shown), with intValue truncating.
            mAvatarMarginTop = Double.valueOf((firstVisibleItem.getHeight() - 0.16 * screenWidth) * (isShowUnread ? 0.7 : 0.9)).intValue();
        }
        // getTop goes negative as the header scrolls up, so its absolute value is the distance
        // scrolled.
        if (Math.abs(firstVisibleItem.getTop()) > mAvatarMarginTop) {
            mView.setVisibility(View.VISIBLE);
            mIvBack1.setVisibility(View.VISIBLE);
            mTvTitle.setVisibility(View.VISIBLE);
            mIvCamera1.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.GONE);
            mIvBack1.setVisibility(View.GONE);
            mTvTitle.setVisibility(View.GONE);
            mIvCamera1.setVisibility(View.GONE);
        }
    }

}
