/*
 * Lets the user pick a day range with two date pickers in a pager, switched by two radio buttons,
 * and returns the range as the activity result. Start and end millis come from the arguments or
 * from defaults, are shown on the radio buttons, and are replaced by bus events carrying new
 * times. A radio check moves the pager, and a page change checks the matching button and restyles
 * both, so the two stay in step. A bus event with action 1 checks the range and finishes the
 * activity with start-of-day and end-of-day values.
 */
package com.dratevik.online.ui.position.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.utils.helper.TextSizeHelper;
import com.dratevik.online.widget.HeightViewPager;

import java.util.ArrayList;

public class HistoryPickerDayFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.rg_account)
    public RadioGroup mRgAccount;
    @BindView(R.id.vp_time)
    public HeightViewPager mVpTime;
    @BindView(R.id.rb_start_time)
    public AppCompatRadioButton mRbStartTime;
    @BindView(R.id.rb_end_time)
    public AppCompatRadioButton mRbEndTime;
    /**
     * Index 0 holds the start-date picker and index 1 the end-date picker, matching the page
     * numbers used by the radio buttons below.
     */
    public ArrayList<Fragment> pickerFragments = new ArrayList<>(2);
    /**
     * Defaults to 24 hours before creation (86,400,000 ms, which fits in an int), kept only if the
     * arguments give no nonzero start.
     */
    public long startDate = System.currentTimeMillis() - (1000 * 60 * 60 * 24);
    public long endDate = System.currentTimeMillis();
    /**
     * Sent back unchanged under tp_sl_type; replaced from the arguments or by
     * event_history_picker_type events.
     */
    public int pickerType = 2;

    public static HistoryPickerDayFragment newInstance(long start, long end, int type) {
        HistoryPickerDayFragment historyPickerDayFragment = new HistoryPickerDayFragment();
        Bundle args = new Bundle();
        args.putLong("date_start", start);
        args.putLong("date_end", end);
        args.putInt("tp_sl_type", type);
        historyPickerDayFragment.setArguments(args);
        return historyPickerDayFragment;
    }

    /**
     * Appends to pickerFragments without clearing it, so it must run once per view setup; a second
     * call would add a third and fourth page.
     */
    public final void setupViewPager() {
        pickerFragments.add(DatePickerFragment.newInstance(startDate, 0));
        pickerFragments.add(DatePickerFragment.newInstance(endDate, 1));
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager(), pickerFragments);
        mVpTime.setAdapter(tabLayoutAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_picker_day;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mVpTime.addOnPageChangeListener(this);
        mRgAccount.setOnCheckedChangeListener(this);
        Bundle args = getArguments();
        if (args != null) {
            // A zero value counts as not given, so the default stays in place.
            if (args.getLong("date_start") != 0) {
                startDate = args.getLong("date_start");
            }
            if (args.getLong("date_end") != 0) {
                endDate = args.getLong("date_end");
            }
            // Bundle.getInt returns 0 for a missing key, so whenever arguments exist pickerType
            // becomes 0 unless the caller stored a type.
            pickerType = args.getInt("tp_sl_type");
        }

        mRbStartTime.setText(TimeUtils.formatIsoDate(startDate));
        mRbEndTime.setText(TimeUtils.formatIsoDate(endDate));

        setupViewPager();
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onBusEvent(EventBusBean event) {
        if (TextUtils.equals("event_start_time", event.getAction())) {
            // The data must be a Long here; any other payload type throws ClassCastException on
            // this cast.
            startDate = (long) event.getData();
            mRbStartTime.setText(TimeUtils.formatIsoDate(startDate));
        } else if (TextUtils.equals("event_end_time", event.getAction())) {
            endDate = (long) event.getData();
            mRbEndTime.setText(TimeUtils.formatIsoDate(endDate));
        } else if (TextUtils.equals("event_history_picker", event.getAction())) {
            int action = (int) event.getData();
            if (action == 1) {
                if (getActivity() == null) return;
                // Compares the start of the start day with the end of the end day, so picking the
                // same day for both passes and only a start day after the end day is rejected.
                if (TimeUtils.getStartOfDay(startDate) >= TimeUtils.getEndOfDay(endDate)) {
                    showToast(ResourcesUtils.getLocalizedString(R.string.start_not_end));
                    return;
                }
                // Rejects a start date more than six months before now, as counted by
                // getMonthSpacing.
                if (TimeUtils.getMonthSpacing(startDate, System.currentTimeMillis()) > 6) {
                    showToast(ResourcesUtils.getLocalizedString(R.string.maximum_time));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("date_start", TimeUtils.getStartOfDay(startDate));
                intent.putExtra("date_end", TimeUtils.getEndOfDay(endDate));
                // date_type 1 marks a day-range result; the month picker sends 0 with a single
                // date key instead.
                intent.putExtra("date_type", 1);
                intent.putExtra("tp_sl_type", pickerType);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } else if (TextUtils.equals("event_history_picker_type", event.getAction())) {
            pickerType = (int) event.getData();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_end_time:
                mVpTime.setCurrentItem(1);
                break;
            case R.id.rb_start_time:
                // There is no break here, but the fall-through reaches only the empty default.
                mVpTime.setCurrentItem(0);
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The selected side is drawn bold at 13 sp and the other regular at 12 sp; setChecked here
        // fires onCheckedChanged, which asks the pager for the page it is already on.
        switch (position) {
            case 0:
                mRbStartTime.setChecked(true);
                TextSizeHelper.applyBoldFont(mRbStartTime);
                TextSizeHelper.applyRegularFont(mRbEndTime);

                mRbStartTime.setTextSize(13.0F);
                mRbEndTime.setTextSize(12.0F);
                break;
            case 1:
                mRbEndTime.setChecked(true);
                TextSizeHelper.applyRegularFont(mRbStartTime);
                TextSizeHelper.applyBoldFont(mRbEndTime);

                mRbStartTime.setTextSize(12.0F);
                mRbEndTime.setTextSize(13.0F);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
