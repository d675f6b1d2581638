/*
 * Lets the user pick one year and month on a wheel picker embedded in the fragment and returns it
 * as the activity result. The starting value comes from the date argument, and showTimePicker
 * builds the picker with a range from the first of the month about six months back up to now. Each
 * wheel change runs updateDate, which stores the millis and refreshes the label, so selectedDate
 * follows the wheel. A bus event with action 0 finishes the activity with that value.
 */
package com.dratevik.online.ui.position.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.view.TimePickerView;

public class HistoryPickerMonthFragment extends BaseFragment {
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.fl_date)
    public FrameLayout mFlDate;
    /**
     * Milliseconds of the current choice, stored as given by the argument or the picker with no
     * rounding to the start of the month.
     */
    public long selectedDate;
    public int pickerType = 2;

    /**
     * Runs on each wheel change; mTvTime is null once the binding is cleared, and then only the
     * stored value is updated.
     */
    private void updateDate(Date date) {
        selectedDate=date.getTime();
        if (mTvTime != null) {
            mTvTime.setText(TimeUtils.formatYearMonth(date.getTime()));
        }
    }

    public static HistoryPickerMonthFragment newInstance(Long millis, int type) {
        HistoryPickerMonthFragment historyPickerMonthFragment = new HistoryPickerMonthFragment();
        Bundle args = new Bundle();
        args.putLong("date", millis);
        args.putInt("tp_sl_type", type);
        historyPickerMonthFragment.setArguments(args);
        return historyPickerMonthFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_picker_month;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args!=null) {
            // getLong and getInt return 0 for absent keys, so a missing date becomes the epoch and
            // pickerType becomes 0.
            selectedDate= args.getLong("date");
            pickerType = args.getInt("tp_sl_type");
        }
        if (mTvTime != null) {
            mTvTime.setText(TimeUtils.formatYearMonth(selectedDate));
        }
        showTimePicker();
    }

    public final void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so the formatted month is reduced by one; the day comes
        // from the same millis.
        selectedDate.set(Integer.parseInt(TimeUtils.formatYear(this.selectedDate)), Integer.parseInt(TimeUtils.formatMonth(this.selectedDate)) - 1, Integer.parseInt(TimeUtils.formatDay(this.selectedDate)));
        Calendar startDate = Calendar.getInstance();
        // earliest selectable month: about six months back
        long startLong = System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 30 * 6);
        // Day 1 of that month, so the whole earliest month can be chosen.
        startDate.set(Integer.parseInt(TimeUtils.formatYear(startLong)), Integer.parseInt(TimeUtils.formatMonth(startLong)) - 1, 1);
        // Only the year and month wheels are enabled, with empty labels, and the range ends at the
        // current moment; setDecorView places the picker inside mFlDate.
        TimePickerView pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(attachedContext, (date, v) -> onTimeSelect(date, v))
                .setLayoutRes(R.layout.pickerview_custom_time, v -> onLayoutClick(v))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(ResourcesUtils.getContextColor(attachedContext, R.color.color_circle_orange))
                .setContentTextSize(13).setDate(selectedDate)
                .setRangeDate(startDate, Calendar.getInstance())
                .setDecorView(mFlDate)
                .setTextColorCenter(ResourcesUtils.getContextColor(attachedContext, R.color.color_circle_orange))
                .setTextColorOut(ResourcesUtils.getContextColor(attachedContext, R.color.color_gray))
                .setItemVisibleCount(4)
                .setLineSpacingMultiplier(3.0F)
                .setBgColor(ResourcesUtils.getContextColor(attachedContext, R.color.white))
                .setTimeSelectChangeListener(date -> updateDate(date)).build();
        if (mTvTime != null) {
            // Shown without animation; if the label is not bound, the picker is built but not
            // shown.
            pvCustomTime.show(mTvTime, false);
        }
        pvCustomTime.setKeyBackCancelable(false);
    }


    public static void onLayoutClick(View v) {
    }

    /**
     * Does nothing on confirm; the result is read from selectedDate, which the change listener
     * keeps current.
     */
    public static void onTimeSelect(Date date, View v) {

    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onBusEvent(EventBusBean event) {
        if (TextUtils.equals("event_history_picker", event.getAction())) {
            int action = (int) event.getData();
            // Action 0 is the month confirm; the day fragment handles action 1 on the same event.
            if (action == 0) {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                intent.putExtra("date", selectedDate);
                // date_type 0 tells the receiver to read the single date key rather than a start
                // and an end.
                intent.putExtra("date_type", 0);
                intent.putExtra("tp_sl_type", pickerType);
                getActivity().finish();
            }
        } else if (TextUtils.equals("event_history_picker_type", event.getAction())) {
            pickerType = (int) event.getData();
        }
    }
}
