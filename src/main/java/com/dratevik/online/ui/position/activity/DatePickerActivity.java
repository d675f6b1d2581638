/*
 * Lets the user pick either a month or a day range, with one page per mode in a view pager and a
 * pair of radio buttons above it. handleIntentExtras reads the mode and the starting dates, and
 * initFragments hands those dates to the month page and the day page. initView then opens the page
 * whose index equals dateType. Page changes and button checks each drive the other, so the checked
 * button, its font and the shown page stay matched.
 */
package com.dratevik.online.ui.position.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.ui.position.fragment.DatePickerDayFragment;
import com.dratevik.online.ui.position.fragment.DatePickerMonthFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.utils.helper.TextSizeHelper;

import java.util.ArrayList;

public class DatePickerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_filter_day)
    public AppCompatRadioButton mRbFilterDay;

    @BindView(R.id.rb_filter_month)
    public AppCompatRadioButton mRbFilterMonth;

    @BindView(R.id.rg_account)
    public RadioGroup mRgAccount;

    @BindView(R.id.vp_date)
    public ViewPager mVpDate;

    /**
     * 日期选择类型 0:月 1:日
     */
    public int dateType;
    /**
     * Order matters: index 0 must be the month page and index 1 the day page, matching both
     * dateType and the switches below.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(2);

    public long monthDate = System.currentTimeMillis();
    /**
     * The default range runs from one day before now until now, since 86400000 ms is 24 hours.
     */
    public Long startDate = System.currentTimeMillis() - 86400000L, endDate = System.currentTimeMillis();

    /**
     * Reads monthDate, startDate and endDate, so the intent extras must be applied before this
     * runs.
     */
    public final void initFragments() {
        fragments.add(DatePickerMonthFragment.newInstance(monthDate));
        fragments.add(DatePickerDayFragment.newInstance(startDate, endDate));
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments);
        mVpDate.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.select_time));
        initFragments();
        mVpDate.addOnPageChangeListener(this);
        mRgAccount.setOnCheckedChangeListener(this);
        mVpDate.setCurrentItem(dateType);
    }

    @Override
    public void initLanguageText() {
        mRbFilterDay.setText(ResourcesUtils.getLocalizedString(R.string.filter_day));
        mRbFilterMonth.setText(ResourcesUtils.getLocalizedString(R.string.filter_month));

    }

    @Override
    public void handleIntentExtras(Bundle arguments) {
        // A missing date_type reads as 0, the month mode. Only the dates belonging to the chosen
        // mode replace their defaults.
        if (arguments != null) {
            dateType = arguments.getInt("date_type");
            if (dateType == 0) {
                monthDate = arguments.getLong("date");
            } else if (dateType == 1) {
                startDate = arguments.getLong("date_start");
                endDate = arguments.getLong("date_end");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_picker;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // The selected tab's button gets the bold font at size 13, and the other gets the regular
        // font at size 12.
        switch (i) {
            case 0:
                mRbFilterMonth.setChecked(true);
                TextSizeHelper.applyRegularFont(mRbFilterDay);
                TextSizeHelper.applyBoldFont(mRbFilterMonth);
                mRbFilterDay.setTextSize(12);
                mRbFilterMonth.setTextSize(13);
                break;
            case 1:
                mRbFilterDay.setChecked(true);
                TextSizeHelper.applyBoldFont(mRbFilterDay);
                TextSizeHelper.applyRegularFont(mRbFilterMonth);
                mRbFilterDay.setTextSize(13);
                mRbFilterMonth.setTextSize(12);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Checks map back to page indices. A check set by onPageSelected points at the page
        // already shown.
        switch (i) {
            case R.id.rb_filter_month:
                mVpDate.setCurrentItem(0);
                break;
            case R.id.rb_filter_day:
                mVpDate.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
