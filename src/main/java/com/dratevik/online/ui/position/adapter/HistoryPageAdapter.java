/*
 * Supplies a two-page date-picker pager: page 0 is a month picker built from monthStart and page 1
 * is a day picker built from dayStart and dayEnd, and both receive pickerType. Each fragment is
 * created on first request and then reused from the map.
 */
package com.dratevik.online.ui.position.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratevik.online.ui.position.fragment.HistoryPickerDayFragment;
import com.dratevik.online.ui.position.fragment.HistoryPickerMonthFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class HistoryPageAdapter extends FragmentStatePagerAdapter {

    public int pageCount;

    public HashMap<Integer, Fragment> fragments = new HashMap<>();

    /**
     * Time bounds passed to the picker fragments when they are first created; changing them later
     * does not reach a fragment already in the cache.
     */
    public long monthStart, dayStart, dayEnd;

    public int pickerType;

    public HistoryPageAdapter(@NonNull FragmentManager fm, int pageCount, long monthStart, long dayStart, long dayEnd, int pickerType) {
        super(fm);
        this.pageCount = pageCount;
        this.monthStart = monthStart;
        this.dayStart = dayStart;
        this.dayEnd = dayEnd;
        this.pickerType = pickerType;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return getOrCreateFragment(position);
    }

    /**
     * Returns the cached fragment for the position if there is one; only positions 0 and 1 get a
     * fragment built.
     */
    public final Fragment getOrCreateFragment(int position) {
        Fragment fragment = fragments.get(position);

        if (fragment == null) {
            if (position == 0) {
                fragment = HistoryPickerMonthFragment.newInstance(monthStart, pickerType);
            } else if (position == 1) {
                fragment = HistoryPickerDayFragment.newInstance(dayStart, dayEnd, pickerType);
            }

            fragments.put(position, fragment);
        }

        return fragment;
    }


    @Override
    public int getCount() {
        return pageCount;
    }

}
