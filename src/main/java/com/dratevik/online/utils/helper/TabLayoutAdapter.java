/*
 * Feeds a pager a fixed list of fragments. The page count is the list size, and each position
 * returns the fragment at that index.
 */
package com.dratevik.online.utils.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TabLayoutAdapter extends FragmentPagerAdapter {

    /**
     * The list is held by reference, and getCount and getItem read it directly, so it must be
     * non-null and stay in page order.
     */
    public List<Fragment> fragments;

    public TabLayoutAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
