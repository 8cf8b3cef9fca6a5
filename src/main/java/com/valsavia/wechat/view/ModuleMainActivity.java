/*
 * Hosts two module pages, a WeChatFragment and an AliPayFragment, in a ViewPager kept in step with
 * a two-segment tab bar, and opens the user info screen for the page that is showing. initView
 * builds the fragment list in the same order as mTitleDataArr, so index 0 pairs "小微" with the
 * WeChat page and index 1 pairs "小支" with the AliPay page. A swipe updates mCurrentPosition and
 * the tab highlight, and a tab tap moves the pager, which then reports the new page through the
 * same listener.
 */
package com.valsavia.wechat.view;

import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valsavia.wechat.R;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.base.BaseFragment;
import com.valsavia.wechat.delegate.TabAdapter;
import com.valsavia.wechat.view.fragment.AliPayFragment;
import com.valsavia.wechat.view.fragment.WeChatFragment;
import com.valsavia.wechat.view.wechat.setting.WechatMyInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;

// 模块选择
public class ModuleMainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;     // 模块viewpager
    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;    // 模块tab

    /**
     * Order must match mTitleDataArr, because TabAdapter and the tab bar both look pages up by
     * index.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();     // 模块fragments
    private String[] mTitleDataArr = {"小微", "小支"};
    private WeChatFragment mChatFragment;
    private AliPayFragment mAliPayFragment;
    /**
     * Starts at 0 to match the pager's first page and changes only in onPageSelected.
     */
    private int mCurrentPosition;

    @Override
    protected void initView() {
        mChatFragment = new WeChatFragment();
        mFragments.add(mChatFragment);
        mAliPayFragment = new AliPayFragment();
        mFragments.add(mAliPayFragment);

        // The limit equals the page count (2), so both fragments stay alive off screen instead of
        // being rebuilt on each swipe.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new TabAdapter(getSupportFragmentManager()
                , mFragments, new ArrayList<>(Arrays.asList(mTitleDataArr))));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Keeps the tab highlight in step when the user swipes instead of tapping.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTabLayout.setTabData(mTitleDataArr);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A change of page here calls onPageSelected, which records the position;
                // reselecting the current tab changes nothing.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    public ModuleMainActivity() {
        super(R.layout.activity_module_main);
    }

    @OnClick(R.id.iv_user)
    public void onViewClicked() {
        // Passes the current page index, 0 or 1, to the info screen.
        WechatMyInfoActivity.start(this,mCurrentPosition);
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen directly instead of relying on the default back handling.
        finish();
    }
}
