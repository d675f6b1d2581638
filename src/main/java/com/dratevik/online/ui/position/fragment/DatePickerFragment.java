/*
 * Shows an embedded wheel picker for year, month and day inside fl_date. It opens on a given date
 * and is limited to the range from the first day of the month about 180 days ago up to now. Each
 * time the wheels settle on a new date, the fragment stores it and posts it on the event bus as
 * the start time or end time, chosen by the date_time_type argument. DatePickerDayFragment uses
 * two of these as pager pages and listens for those events.
 */
package com.dratevik.online.ui.position.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 用于选择时间
 */
public class DatePickerFragment extends BaseFragment{



    @BindView(R.id.fl_date)
    public FrameLayout mFlDate;
    /**
     * 0 posts start-time events and 1 posts end-time events. Any other value only updates date.
     */
    public int dateTimeType;

    public long date;
    /**
     * time is the epoch-millisecond value of the day shown first. dateTimeType is stored for
     * onDateChosen.
     */
    public static DatePickerFragment newInstance(long time,int dateTimeType) {
        DatePickerFragment fragment = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("date", time);
            bundle.putInt("date_time_type", dateTimeType);
            fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_date_picker;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, date stays 0 and dateTimeType stays 0.
            date =  bundle.getLong("date");;
            dateTimeType = bundle.getInt("date_time_type");
        }
        showDatePicker((dateTimeType));
    }

    public final void showDatePicker(int dateTimeType) {
        final DatePickerFragment fragment = this;

        Calendar selectedDate = Calendar.getInstance();
        // Rebuilds the selected day from the formatted year, month and day strings. The month is
        // reduced by one because Calendar months count from 0. Hours, minutes and seconds keep the
        // current clock time.
        selectedDate.set(Integer.parseInt(TimeUtils.formatYear(date)),
                Integer.parseInt(TimeUtils.formatMonth(date))-1,Integer.parseInt(TimeUtils.formatDay(date)));

        // 可选范围从约 180 天前所在月份的 1 号开始
        Calendar startDate = Calendar.getInstance();
        long mStartTime = System.currentTimeMillis()-DateUtils.DAY_IN_MILLIS*180;
        // Example: if 180 days before now falls on the 17th of a month, the range starts on the
        // 1st of that month, so slightly more than 180 days can be reached.
        startDate.set(Integer.parseInt(TimeUtils.formatYear(mStartTime)),Integer.parseInt(TimeUtils.formatMonth(mStartTime))-1,1);


        // Uses the fragment's attached context, so this must run while the fragment is attached.
        TimePickerView pvCustomTime = new TimePickerBuilder(this.attachedContext, (date, v) -> {//选中事件回调
            onTimeSelected(date, v);
        })
                .setLayoutRes(R.layout.pickerview_custom_time, DatePickerFragment::onCustomLayoutClick)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(ResourcesUtils.getContextColor(attachedContext,R.color.color_circle_orange))
                .setContentTextSize(13)
                .setDate(selectedDate)
                .setRangeDate(startDate,Calendar.getInstance())
                .setDecorView(mFlDate)
                .setBgColor(ResourcesUtils.getContextColor(attachedContext,R.color.white))
                .setTextColorCenter(ResourcesUtils.getContextColor(attachedContext,R.color.color_circle_orange))
                .setTextColorOut(ResourcesUtils.getContextColor(attachedContext,R.color.color_gray))
                .setItemVisibleCount(4)
                .setLineSpacingMultiplier(3.0f)
                .setTimeSelectChangeListener(date -> fragment.onDateChosen(dateTimeType,date))
                .build();

        // The picker is shown right away inside mFlDate, which setDecorView made its container.
        pvCustomTime.show(false);

        // The back key is not allowed to cancel the picker, so it stays in place while the page is
        // visible.
        pvCustomTime.setKeyBackCancelable(false);
    }

    /**
     * 自定义布局回调，无需处理
     */
    public static void onCustomLayoutClick(View customLayout) {

    }

    /**
     * 选中事件回调，无需处理
     */
    public static void onTimeSelected(Date date, View v) {
    }

    /**
     * 滚动选择时间后保存，并通过 EventBus 通知开始或结束时间
     */
    private void onDateChosen(int dateTimeType,Date date) {
        // Stored so the field holds the latest wheel position before the event is posted. The
        // event carries epoch milliseconds as a long.
        this.date = date.getTime();
        if(dateTimeType == 0){
            EventBusUtils.post(new EventBusBean("event_start_time",date.getTime()));
        }else if(dateTimeType == 1){
            EventBusUtils.post(new EventBusBean("event_end_time",date.getTime()));
        }

    }
}
