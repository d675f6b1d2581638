/*
 * Supplies a ViewPager with one CalculatorSymbolFragment per category page and caches each
 * fragment by position, so getItem returns the same instance on repeated calls. The fragment's
 * view type is chosen only once, when the page is first built, from its position and from whether
 * UserHelper reports a token. Page titles come straight from the category names.
 */
package com.dratevik.online.ui.calculator.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.ui.calculator.fragment.CalculatorSymbolFragment;
import com.dratevik.online.utils.helper.UserHelper;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CalculatorSymbolPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by page position, and entries are never removed, so a fragment created before a login
     * or logout keeps the view type it was built with.
     */
    public final HashMap<Integer, Fragment> fragmentCache;
    public List<SymbolsCategoryBean.CategoryListBean> categoryList;

    public CalculatorSymbolPagerAdapter(@NonNull FragmentManager fm, int behavior, List<SymbolsCategoryBean.CategoryListBean> categoryList_) {
        super(fm);
        fragmentCache = new HashMap<>();
        categoryList = categoryList_;
    }

    public final Fragment getFragment(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            int mFragViewType = 0;
            // Position 0 gets type 0 with a token and 1 without; position 1 gets 1 with a token
            // and 2 without; any other in-range position gets 2. Example: with no token, position
            // 1 gives type 2.
            switch (position){
                case 0:
                    if(!UserHelper.hasToken()){
                        mFragViewType = 1;
                    }
                    break;
                case 1:
                    if(UserHelper.hasToken()){
                        mFragViewType = 1;
                    }else{
                        mFragViewType = 2;
                    }
                    break;
                default:
                    if(categoryList.size() > position) {
                        mFragViewType = 2;
                    }
                    break;
            }
            fragment = CalculatorSymbolFragment.createFragment(categoryList.get(position).getId(), mFragViewType, position);
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null category list yields zero pages.
        return categoryList == null ? 0 : categoryList.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position).getName();
    }
}
