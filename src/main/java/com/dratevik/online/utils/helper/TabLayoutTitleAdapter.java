/*
 * Pages through a list of fragments like a plain fragment pager adapter, and also supplies tab
 * titles from a parallel list so each page can be labelled.
 */
package com.dratevik.online.utils.helper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TabLayoutTitleAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;
    public TabLayoutTitleAdapter(FragmentManager fm,List<String> titles,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles needs at least as many entries, or
        // getPageTitle throws for the extra positions.
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title at position i is titles.get(i), paired by index with fragments.get(i).
        return titles.get(position);
    }
}
