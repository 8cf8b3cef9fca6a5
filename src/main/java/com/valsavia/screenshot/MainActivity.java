/*
 * Hosts three tabs in a bottom navigation bar and switches fragments in one container by hiding
 * the current fragment and then showing or adding the chosen one. Programmatic selection goes
 * through selectTab into the bar, whose listener calls changeFrag, so code and user taps follow
 * the same path. Each fragment is created on first use and kept afterwards, which preserves its
 * state across switches. onResume refreshes the VIP flag in WechatVIPUtil whenever the activity
 * comes to the front. onNewIntent lets a caller jump to a tab through the "select_tab" extra.
 */
package com.valsavia.screenshot;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.LogUtils;
import com.patch.oldmanmodel.APPMode;
import com.patch.oldmanmodel.XBaseAppCompatActivity;
import com.valsavia.wechat.util.WechatVIPUtil;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

public class MainActivity extends XBaseAppCompatActivity {
    @BindView(R.id.frag_container)
    FrameLayout fragContainer;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    /**
     * curFrag is whichever fragment is currently shown, and it is hidden at the start of the next
     * switch.
     */
    private Fragment frag_index, frag_tools, frag_about, frag_my_video, curFrag;

    @Override
    protected void onResume() {
        super.onResume();
        WechatVIPUtil.setVIP(this, OrderBeanV2.hasViP());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A default of -1 means the intent asked for no tab, and the current one is kept.
        int select_tab_index = intent.getIntExtra("select_tab", -1);
        if (select_tab_index != -1) {
            selectTab(select_tab_index);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Insertion order fixes the positions 0, 1 and 2 that changeFrag maps to fragments. In
        // old-man mode every item uses the transparent icon, so only labels show. The third item
        // writes the test negated, but the result is the same.
        bottomNavigationBar
                .addItem(new BottomNavigationItem(APPMode.isOldManMode() ? R.drawable.xvx_icon_transparent : R.drawable.tab_index, "首页"))
                .addItem(new BottomNavigationItem(APPMode.isOldManMode() ? R.drawable.xvx_icon_transparent : R.drawable.tab_find, "发现"))
                .addItem(new BottomNavigationItem(!APPMode.isOldManMode() ? R.drawable.tab_about : R.drawable.xvx_icon_transparent, "更多"))
                .initialise();

        // Only a selection does work; reselecting the current tab or leaving one changes nothing.
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                changeFrag(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // Runs after the listener is set, so the bar's callback reaches changeFrag(0) and the
        // first IndexFragment is added.
        selectTab(0);

        LogUtils.iTag("TAG", "oncreate is call");
    }

    public void selectTab(int index) {
        bottomNavigationBar.selectTab(index);
    }

    private void changeFrag(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Hiding rather than removing keeps the old fragment alive; IndexFragment relies on the
        // resulting onHiddenChanged to refresh.
        if (curFrag != null) {
            ft.hide(curFrag);
        }
        // Example: the first tap on tab 1 hides IndexFragment and adds AllFuncsFragment; a later
        // tap on tab 0 hides it again and shows the kept IndexFragment.
        if (index == 0) {
            if (frag_index == null) {
                frag_index = new IndexFragment();
                ft.add(R.id.frag_container, frag_index);
            } else {
                ft.show(frag_index);
            }
            curFrag = frag_index;
        } else if (index == 1) {
            if (frag_tools == null) {
                frag_tools = new AllFuncsFragment();
                ft.add(R.id.frag_container, frag_tools);
            } else {
                ft.show(frag_tools);
            }
            curFrag = frag_tools;
        } else if (index == 2) {
            if (frag_my_video == null) {
                frag_my_video = new AboutFragment();
                ft.add(R.id.frag_container, frag_my_video);
            } else {
                ft.show(frag_my_video);
            }
            curFrag = frag_my_video;
        }
        // Allows the switch even after state has been saved, for instance when it comes from
        // onNewIntent. The cost is that the change may be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
