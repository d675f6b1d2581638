/*
 * Presents a year-and-month wheel picker inside this fragment's layout and reports the chosen
 * month back to the hosting activity. The starting value arrives through the newInstance arguments
 * and is read in initViews, which shows it as text and builds the picker. Each wheel change passes
 * through updateDate, so the date field and the label stay in step. The confirm and reset buttons
 * both finish the activity with RESULT_OK, told apart by a date_type extra, and only confirm
 * carries the date.
 */
package com.dratevik.online.ui.position.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 月份选择弹窗
 */
public class DatePickerMonthFragment extends BaseFragment {

    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.stv_confirm)
    public SuperTextView mStvConfirm;
    @BindView(R.id.fl_date)
    public FrameLayout mFlDate;

    /**
     * 选中的时间
     */
    public long date;

    /**
     * The picker calls this on each scroll, not only on confirm, so date always mirrors the
     * wheels.
     */
    private void updateDate(Date dates) {
        date = dates.getTime();
        mTvTime.setText(TimeUtils.formatYearMonth(date));
    }

    /**
     * putLong unboxes the Long, so a null argument throws NullPointerException here.
     */
    public static DatePickerMonthFragment newInstance(Long date) {
        DatePickerMonthFragment mine = new DatePickerMonthFragment();
        Bundle args = new Bundle();
        args.putLong("date", date);
        mine.setArguments(args);
        return mine;
    }

    //时间选择器
    public final void showDatePicker() {

        Calendar selectedDate = Calendar.getInstance();
        // Seeds the wheels with the stored date; Calendar months are zero-based, hence the minus
        // one, and each formatted part must parse as an integer or parseInt throws.
        selectedDate.set(Integer.parseInt(TimeUtils.formatYear(date)), Integer.parseInt(TimeUtils.formatMonth(date)) - 1, Integer.parseInt(TimeUtils.formatDay(date)));

        Calendar endDate = Calendar.getInstance();
        // Goes 180 days back from now; 180 * 24 * 3600 is 15,552,000, which still fits an int, and
        // the long 1000 then widens it to 15,552,000,000 ms.
        long startTimeMonth = System.currentTimeMillis() - 180 * 24 * 3600 * 1000l;
        // Despite its name, endDate is passed as the lower bound: the first day of the month
        // reached 180 days ago, so on July 15 the earliest choice is January.
        endDate.set(Integer.parseInt(TimeUtils.formatYear(startTimeMonth)), Integer.parseInt(TimeUtils.formatMonth(startTimeMonth)) - 1, 1);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(attachedContext, DatePickerMonthFragment::onTimeSelect)
                .setLayoutRes(R.layout.pickerview_custom_time, DatePickerMonthFragment::onPickerLayout)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(ResourcesUtils.getContextColor(attachedContext, R.color.color_circle_orange))
                .setContentTextSize(13)
                .setDate(selectedDate)
                .setBgColor(ResourcesUtils.getContextColor(attachedContext, R.color.white))
                .setRangeDate(endDate, Calendar.getInstance())
                .setDecorView(mFlDate)
                .setTextColorCenter(ResourcesUtils.getContextColor(attachedContext, R.color.color_circle_orange))
                .setTextColorOut(ResourcesUtils.getContextColor(attachedContext, R.color.color_gray))
                .setItemVisibleCount(4)
                .setLineSpacingMultiplier(3f)
                .setTimeSelectChangeListener(this::updateDate)
                .build();
        // Attaches the picker inside mFlDate, the decor view set above, and turns off back-key
        // cancel so the embedded picker cannot be dismissed on its own.
        pvTime.show(mTvTime, false);
        pvTime.setKeyBackCancelable(false);
    }

    @Override
    public void initListeners() {
        mTvCancel.setText(ResourcesUtils.getLocalizedString(R.string.reset));
        mStvConfirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            date = arguments.getLong("date");
        }
        // Set before the picker is built, so the label shows the incoming month even if the wheels
        // never move.
        mTvTime.setText(TimeUtils.formatYearMonth(date));
        showDatePicker();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_date_picker_month;
    }


    @OnClick({R.id.stv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.stv_confirm:
                if (getActivity() == null) {
                    return;
                }
                Intent result = new Intent();
                getActivity().setResult(Activity.RESULT_OK, result);
                // date_type 0 marks a confirmed month, and this is the only branch that sends
                // date.
                result.putExtra("date", date);
                result.putExtra("date_type", 0);
                getActivity().finish();
                break;
            case R.id.tv_cancel:
                if (getActivity() == null) {
                    return;
                }
                Intent result2 = new Intent();
                getActivity().setResult(Activity.RESULT_OK, result2);
                // Reset returns date_type 2 with no date extra, still as RESULT_OK, so the caller
                // must branch on date_type rather than on the result code.
                result2.putExtra("date_type", 2);
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    public static void onTimeSelect(Date date, View v) {//选中事件回调

    }

    public static void onPickerLayout(View v) {

    }

}
