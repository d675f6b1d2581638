/*
 * ViewPager2 form of the same three-tab set. createFragment builds the article list, economic
 * calendar or trade news fragment for positions 0, 1 and 2 and records it in the fragments map by
 * position. refreshFromNotify walks that map and forwards the refresh to each recorded fragment
 * that is added and implements INotifyData. The tab count comes from the constructor.
 */
package com.dratevik.online.ui.find.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dratevik.online.ui.find.fragment.EconomicArticleFragment;
import com.dratevik.online.ui.find.fragment.EconomicTradeNewsFragment;
import com.dratevik.online.ui.find.fragment.FindEconomicCalendarFragment;
import com.dratevik.online.widget.actionapi.INotifyData;

import java.util.HashMap;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class FindAdapterNew extends FragmentStateAdapter implements INotifyData {

    public final HashMap<Integer, Fragment> fragments = new HashMap<>();
    /**
     * Returned as the item count; only positions 0 to 2 have a fragment type in createFragment.
     */
    public final int count;

    public FindAdapterNew(Fragment fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }


    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Each call creates a new fragment and replaces the cached instance for the position.
        Fragment fragment = null;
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
            // Entries are never removed from the map, so it can still hold fragments that
            // ViewPager2 has dropped; isAdded filters those out.
            if (fragment.isAdded()) {
                if (fragment instanceof INotifyData) {
                    ((INotifyData) fragment).refreshFromNotify();
                }
            }
        }
    }
}
