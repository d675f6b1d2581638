/*
 * Adapts a list of fragments and optional HTML page titles to a ViewPager through
 * FragmentStatePagerAdapter, so pages that leave the screen keep only their saved state.
 */
package com.dratevik.online.utils.helper;

import android.text.Html;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 *功能描述：Android中采用了FragmentPagerAdapter和FragmentStatePagerAdapter来适配ViewPager与一个或多个Fragment。
 *如果有少量的固定的页面，推荐使用FragmentPagerAdapter：页面会全部缓存在内存中，适用于数据界面比较少的情况，否则容易产生oom
 * 如果页面较多，推荐用FragmentStatePagerAdapter：只记录状态，适用于分页较多的情况
 */
public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Untyped list whose items are cast to Fragment in getItem; it must be assigned before the
     * pager calls getCount, or that call throws.
     */
    public List<?> fragments;
    public List<String> titles;

    protected MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list or a position past its end gives an empty title instead of an
        // exception; titles are parsed as HTML, so markup in them renders rather than showing as
        // text.
        if(this.titles!=null && position<this.titles.size()){
            return Html.fromHtml(this.titles.get(position));
        }
        return "" ;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
