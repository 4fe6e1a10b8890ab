/*
 * Serves a fixed list of fragments and their titles to a ViewPager, and takes the page count from
 * the fragment list alone.
 */
package com.zs.xrxf_student.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器, with one title per page.
 */
public class TablayoutFragmentAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public TablayoutFragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // With this behavior only the page on screen reaches RESUMED; the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least getCount() entries, or this throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
