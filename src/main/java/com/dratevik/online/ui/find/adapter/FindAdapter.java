/*
 * Supplies the fragments of a ViewPager tab set by position: article list, economic calendar and
 * trade news. getFragment creates fragments lazily and caches them in the fragments map.
 * instantiateItem overwrites that cache with the instance the FragmentManager actually attaches,
 * which after state restoration can be a restored fragment rather than one that getItem built.
 * refreshFromNotify then forwards a refresh to each cached fragment that is currently added and
 * implements INotifyData.
 */
package com.dratevik.online.ui.find.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratevik.online.ui.find.fragment.EconomicArticleFragment;
import com.dratevik.online.ui.find.fragment.EconomicTradeNewsFragment;
import com.dratevik.online.ui.find.fragment.FindEconomicCalendarFragment;
import com.dratevik.online.widget.actionapi.INotifyData;

import java.util.HashMap;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class FindAdapter extends FragmentStatePagerAdapter implements INotifyData {

    public final HashMap<Integer, Fragment> fragments = new HashMap<>();
    /**
     * Page count chosen by the caller; getFragment has a fragment type only for positions 0 to 2.
     */
    public final int count;

    public FindAdapter(FragmentManager fm,int count) {
        super(fm);
        this.count = count;
    }

    public final Fragment getFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new EconomicArticleFragment();
                    break;
                case 1:
                    fragment = new FindEconomicCalendarFragment();
                    break;
                case 2:
                    fragment = new EconomicTradeNewsFragment();
                    break;
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public void refreshFromNotify() {
        Set<Integer> integers = fragments.keySet();
        Fragment fragment;
        for (Integer integer : integers) {
            fragment = fragments.get(integer);
            // Fragments not currently added to a host are skipped, so detached pages are not
            // refreshed.
            if (fragment.isAdded()) {
                if (fragment instanceof INotifyData) {
                    ((INotifyData) fragment).refreshFromNotify();
                }
            }
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return this.getFragment(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            // Keeps the cache pointing at the fragment the pager really shows, so that
            // refreshFromNotify reaches it.
            fragments.put(position, (Fragment) item);
        }
        return item;
    }
}
