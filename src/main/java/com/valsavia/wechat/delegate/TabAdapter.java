/*
 * Feeds a ViewPager with fragments and tab titles, each copied from the caller's list into the
 * adapter's own list so later changes to those lists do not reach the pager. The page count comes
 * from the titles, pages are looked up by position in the fragment list, and titles are read with
 * a wrapped index.
 */
package com.valsavia.wechat.delegate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.valsavia.wechat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * filename：TabAdapter
 */
public class TabAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> list_fragment;
    private List<String> list_Title;

    /**
     * Both lists are copied here, so the adapter keeps the contents the caller passed at
     * construction.
     */
    public TabAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.list_fragment = new ArrayList<>();
        this.list_Title = new ArrayList<>();
        this.list_fragment.addAll(fragments);
        this.list_Title.addAll(titles);
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the titles, so the fragment list needs at least as many entries as
        // there are titles for getItem to find every page.
        return list_Title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the title list; for example, position 4 with 3 titles
        // reads title 1.
        return list_Title.get(position % list_Title.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
