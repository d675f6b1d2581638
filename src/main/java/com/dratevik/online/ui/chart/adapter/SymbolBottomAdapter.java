/*
 * Supplies the pages of a symbol category pager, one SymbolBottomFragment per position, and keeps
 * each created fragment in a map keyed by position. Positions 0 and 1 get fixed fragment types 0
 * and 1. Higher positions get type 2, filtered by that position's category id. The page count
 * comes from the constructor, not from the category list, while titles are read from the category
 * list for every position.
 */
package com.dratevik.online.ui.chart.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.ui.chart.fragment.SymbolBottomFragment;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SymbolBottomAdapter extends FragmentStatePagerAdapter {

    /**
     * Set independently of categories, so titles need categories.size() to be at least count.
     */
    public final int count;
    /**
     * Lets getItem hand back the same fragment for a position, instead of building a new one each
     * time the pager asks.
     */
    public final HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    public List<SymbolsCategoryBean.CategoryListBean> categories;
    public int marketType;

    public SymbolBottomAdapter(@NonNull FragmentManager fm, int count,
                               List<SymbolsCategoryBean.CategoryListBean> categories, int marketType) {
        super(fm);
        this.count = count;
        this.categories = categories;
        this.marketType = marketType;
    }

    public final Fragment getOrCreateFragment(int position){
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = SymbolBottomFragment.newInstance(0, marketType);
                    break;
                case 1:
                    fragment = SymbolBottomFragment.newInstance(1, marketType);
                    break;
                default:
                    // When there is no category at this position, no fragment is built. A null is
                    // then stored, and because a null lookup counts as a miss, the next call tries
                    // again.
                    if (categories.size() > position) {
                        fragment = SymbolBottomFragment.newInstance(2, marketType, categories.get(position).getId());
                    }
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return getOrCreateFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 and 1 also take their titles from categories, even though their fragments
        // ignore the category id.
        return categories.get(position).getName();
    }

}
