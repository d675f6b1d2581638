/*
 * Shows a finance calendar for the days from WeekUtils.getWeekDays as a row of day tabs above one
 * content area. loadWeekDays builds three parallel lists, two labels and a FinanceCalendarFragment
 * per day, so index i means the same day in each. initMagicIndicator builds the tabs from the
 * labels and wires taps to showFragment. initView runs these in that order and then selects the
 * index from TimeUtils.getTodayIndex, both on the indicator and in the content area.
 */
package com.dratevik.online.ui.find.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.ui.find.fragment.FinanceCalendarFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.WeekUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FinanceCalendarActivity extends BaseActivity {

    @BindView(R.id.mi_finance_calendar)
    public MagicIndicator mMiFinanceCalendar;

    /**
     * dayLabels, weekLabels and fragments are filled together in loadWeekDays and must stay equal
     * in length, because tab i reads both labels and showFragment(i) reads fragment i.
     */
    public ArrayList<String> dayLabels = new ArrayList<>(7);
    public ArrayList<String> weekLabels = new ArrayList<>(7);
    public ArrayList<Fragment> fragments = new ArrayList<>(7);

    public FragmentContainerHelper magicIndicatorHelper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_calendar;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.finance_calendar, "finance_calendar"));

        // Relays page selection to the attached indicator, since no ViewPager drives it.
        magicIndicatorHelper = new FragmentContainerHelper();

        loadWeekDays();
        initMagicIndicator();
        // Passing false selects today's tab without a smooth scroll. The call only reaches
        // indicators already attached, which is why it follows initMagicIndicator.
        magicIndicatorHelper.handlePageSelected(TimeUtils.getTodayIndex(), false);
        showFragment(TimeUtils.getTodayIndex());
    }

    /**
     * Fragments are added lazily: each is added to fl_finance_calendar the first time its tab is
     * shown and only shown or hidden after that, so it keeps its state. For example, with
     * fragments 0 and 2 already added, showFragment(2) hides 0, skips 1 because it was never
     * added, and shows 2.
     */
    public final void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                continue;
            }
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = fragments.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_finance_calendar, fragment);
        }
        // commitAllowingStateLoss does not throw when the activity's state has already been saved,
        // but the transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public final void loadWeekDays() {
        dayLabels.clear();
        weekLabels.clear();
        // Each day appends one day label, one weekday label and one fragment built for that day's
        // date.
        for (WeekUtils.WeekDay day : WeekUtils.getWeekDays()) {
            dayLabels.add(day.dayText);
            weekLabels.add(day.weekText);
            fragments.add(FinanceCalendarFragment.newInstance(day.date));
        }
    }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);// 自动调整title的大小
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows dayLabels, so the labels have to be loaded before the
                // navigator's adapter is used.
                return dayLabels == null ? 0 : dayLabels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(ResourcesUtils.getAppColor(R.color.color_coin_blue));
                indicator.setHorizontalPadding(10);
                indicator.setVerticalPadding(30);
                indicator.setRoundRadius(10f);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                CommonPagerTitleView tabView = new CommonPagerTitleView(context);
                // Each tab inflates its own title holding a day text and a weekday text. The
                // listener below turns both white when the tab is selected and gray when it is
                // deselected.
                View tabTitle = LayoutInflater.from(context).inflate(R.layout.tab_title_layout, null);
                TextView day = tabTitle.findViewById(R.id.title_day);
                TextView weekDay = tabTitle.findViewById(R.id.title_week);
                day.setText(dayLabels.get(i));
                weekDay.setText(weekLabels.get(i));

                tabView.setContentView(tabTitle);
                tabView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        day.setTextColor(ResourcesUtils.getAppColor(R.color.white));
                        weekDay.setTextColor(ResourcesUtils.getAppColor(R.color.white));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        day.setTextColor(ResourcesUtils.getAppColor(R.color.color_gray));
                        weekDay.setTextColor(ResourcesUtils.getAppColor(R.color.color_gray));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                // A tap moves the indicator to tab i and swaps the content to fragment i; i is
                // captured separately for each tab.
                tabView.setOnClickListener(view -> {
                    magicIndicatorHelper.handlePageSelected(i);
                    showFragment(i);
                });
                return tabView;
            }
        });
        mMiFinanceCalendar.setNavigator(commonNavigator);
        // Attaching after setNavigator lets the helper's later handlePageSelected calls reach this
        // indicator.
        magicIndicatorHelper.attachMagicIndicator(mMiFinanceCalendar);
    }
}
