/*
 * Lets the user pick a day-based date range, as a start day and an end day, and returns it to the
 * hosting activity. Two DatePickerFragment pages in a ViewPager edit the two days, and each posts
 * its choice on the event bus. onBusEvent stores the posted value in startTime or endTime and
 * shows it on the matching radio button. The radio group and the pager stay in step both ways:
 * checking a button moves the pager, and selecting a page checks the button and restyles both.
 * Confirm validates the range and returns RESULT_OK with date_type 1, while reset returns
 * RESULT_OK with date_type 2 and no dates.
 */
package com.dratevik.online.ui.position.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.TabLayoutAdapter;
import com.dratevik.online.utils.helper.TextSizeHelper;
import com.dratevik.online.widget.HeightViewPager;

import java.util.ArrayList;

/**
 * 用于选择时间区间-按日
 */
public class DatePickerDayFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.stv_confirm)
    public SuperTextView mStvConfirm;
    @BindView(R.id.rg_account)
    public RadioGroup mRgAccount;
    @BindView(R.id.vp_time)
    public HeightViewPager mVpTime;
    @BindView(R.id.rb_start_time)
    public AppCompatRadioButton mRbStartTime;
    @BindView(R.id.rb_end_time)
    public AppCompatRadioButton mRbEndTime;

    /**
     * Holds the start and end picker pages in that order, so page 0 is the start and page 1 is the
     * end. initViewPager appends to this list, so it must run only once per instance.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(2);

    /**
     * These defaults apply when the arguments carry 0. The range runs from 24 hours before the
     * fragment was created up to its creation time.
     */
    public long startTime = System.currentTimeMillis()-DateUtils.DAY_IN_MILLIS;

    public long endTime = System.currentTimeMillis();

    /**
     * Passing 0 for start or end keeps that bound's default, so a caller can leave out either one.
     */
    public static DatePickerDayFragment newInstance(long start, long end) {
        DatePickerDayFragment fragment = new DatePickerDayFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("date_start", start);
        bundle.putLong("date_end", end);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_date_picker_day;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registers this fragment for both directions of the sync between the pager and the radio
        // buttons, handled by onPageSelected and onCheckedChanged.
        mVpTime.addOnPageChangeListener(this);
        mRgAccount.setOnCheckedChangeListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Example: newInstance(0, t) keeps startTime at creation minus one day and sets
            // endTime to t.
            if (bundle.getLong("date_start") != 0) {
                startTime = bundle.getLong("date_start");
            }
            if (bundle.getLong("date_end") != 0) {
                endTime = bundle.getLong("date_end");
            }
        }
        mRbStartTime.setText(TimeUtils.formatIsoDate(startTime));
        mRbEndTime.setText(TimeUtils.formatIsoDate(endTime));

        // Runs after the arguments are read, so each picker page opens on the chosen start or end
        // day instead of the defaults.
        initViewPager();
    }


    @Override
    public void initListeners() {
        mTvCancel.setText(ResourcesUtils.getLocalizedString(R.string.reset));
        mStvConfirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
    }

    @Override
    public void onBusEvent(EventBusBean event) {
        // The event data is cast straight to long, so senders must post a boxed Long under these
        // action names. Any other action is ignored.
        if (TextUtils.equals("event_start_time", event.getAction())) {
            startTime = (long) event.getData();
            mRbStartTime.setText(TimeUtils.formatIsoDate(startTime));
        } else if (TextUtils.equals("event_end_time", event.getAction())) {
            endTime = (long) event.getData();
            mRbEndTime.setText(TimeUtils.formatIsoDate(endTime));
        }


    }

    public final void initViewPager() {
        // The second argument tells each page which event to post: 0 for the start time, 1 for the
        // end time.
        fragments.add(DatePickerFragment.newInstance(startTime, 0));
        fragments.add(DatePickerFragment.newInstance(endTime, 1));
        TabLayoutAdapter adapter = new TabLayoutAdapter(getChildFragmentManager(), fragments);
        mVpTime.setAdapter(adapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected side is shown bold at size 13 and the other side regular at size 12.
        // Positions other than 0 and 1 change nothing.
        switch (position) {
            case 0:
                // Checking the button here may re-enter onCheckedChanged, which then asks the
                // pager for the page it already shows.
                mRbStartTime.setChecked(true);
                TextSizeHelper.applyBoldFont(mRbStartTime);
                TextSizeHelper.applyRegularFont(mRbEndTime);
                mRbStartTime.setTextSize(13);
                mRbEndTime.setTextSize(12);
                break;
            case 1:
                mRbEndTime.setChecked(true);
                TextSizeHelper.applyRegularFont(mRbStartTime);
                TextSizeHelper.applyBoldFont(mRbEndTime);
                mRbStartTime.setTextSize(12);
                mRbEndTime.setTextSize(13);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.rb_start_time:
                mVpTime.setCurrentItem(0);
                break;

            case R.id.rb_end_time:
                mVpTime.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.stv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_confirm://选择时间
                if (getActivity() == null) return;
                // Rejects a range where the TimeUtils start of the start day is at or after the
                // TimeUtils end of the end day. It compares those derived values, not the raw
                // stored times.
                if (TimeUtils.getStartOfDay(startTime) >= TimeUtils.getEndOfDay(endTime)) {
                    showToast(ResourcesUtils.getLocalizedString(R.string.start_not_end));
                    return;
                }
                // Also rejects a start that TimeUtils.getMonthSpacing places more than six months
                // before now.
                if (TimeUtils.getMonthSpacing(startTime, System.currentTimeMillis()) > 6) {
                    showToast(ResourcesUtils.getLocalizedString(R.string.maximum_time));
                    return;
                }

                Intent intent = new Intent();
                // The returned bounds are the TimeUtils start of the first day and end of the last
                // day. date_type 1 marks a confirmed range.
                intent.putExtra("date_start", TimeUtils.getStartOfDay(startTime));
                intent.putExtra("date_end", TimeUtils.getEndOfDay(endTime));
                intent.putExtra("date_type", 1);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.tv_cancel://清除
                if (getActivity() == null) return;
                // Reset also returns RESULT_OK, so the caller must read date_type, which is 2
                // here, to tell it apart from a confirmed range. No dates are included.
                Intent intent2 = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent2);
                intent2.putExtra("date_type", 2);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
