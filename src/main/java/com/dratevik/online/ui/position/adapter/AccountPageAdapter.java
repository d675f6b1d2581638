/*
 * Supplies the pages of a fragment pager: titles come from the list given to the constructor, the
 * page count from the count given to it, and each page's fragment is built on first request and
 * then kept in a map by position. Positions 0 to 4 become detail child fragments created with an
 * index argument, and position 5 becomes the BDC details fragment.
 */
package com.dratevik.online.ui.position.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratevik.online.ui.position.fragment.AccountBDCDetailsFragment;
import com.dratevik.online.ui.position.fragment.AccountDetailsChildFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class AccountPageAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount returns this as-is, and getPageTitle indexes titles by the same positions, so
     * titles needs an entry for every position below this count.
     */
    public int pageCount;

    public ArrayList<String> titles;

    /**
     * Fragments by page position; once a position is filled, later requests get the same instance
     * instead of a newly built one.
     */
    public HashMap<Integer, Fragment> fragments = new HashMap<>();

    public AccountPageAdapter(FragmentManager fm, int pageCount, ArrayList<String> titles) {
        super(fm);
        this.pageCount = pageCount;
        this.titles = titles;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return getOrCreateFragment(position);
    }

    /**
     * Checks the cache first and builds a fragment only on a miss. The index given to newInstance
     * is not always the page position: page 2 gets index 3 and page 3 gets index 2.
     */
    public final Fragment getOrCreateFragment(int position) {
        Fragment fragment = fragments.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = AccountDetailsChildFragment.newInstance(0);
                    break;
                case 1:
                    fragment = AccountDetailsChildFragment.newInstance(1);
                    break;
                case 2:
                    fragment = AccountDetailsChildFragment.newInstance(3);
                    break;
                case 3:
                    fragment = AccountDetailsChildFragment.newInstance(2);
                    break;
                case 4:
                    fragment = AccountDetailsChildFragment.newInstance(4);
                    break;
                case 5:
                    fragment = new AccountBDCDetailsFragment();
                    break;
            }

            fragments.put(position, fragment);
        }

        return fragment;
    }


    @Override
    public int getCount() {
        return pageCount;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
