// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder) TimePickerBuilder: collects the
// options of a date/time picker (custom layout, shown wheels, labels, range, first date, colours, the
// container it is placed in, listeners) and builds the TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Collects the picker's options in public fields, each setter returning the builder for chaining,
 * and build hands the builder itself to TimePickerView; the library's builder instead keeps the
 * options in a PickerOptions object and passes that to TimePickerView.
 */
public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int contentTextSize = 18;
    public int bgColor = 0xFFFFFFFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) { this.layoutRes = res; this.customListener = customListener; return this; }
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }
    public TimePickerBuilder setDividerColor(int dividerColor) { this.dividerColor = dividerColor; return this; }
    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) { this.dividerType = dividerType; return this; }
    public TimePickerBuilder setContentTextSize(int textSizeContent) { this.contentTextSize = textSizeContent; return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) { this.startDate = startDate; this.endDate = endDate; return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { this.decorView = decorView; return this; }
    public TimePickerBuilder setBgColor(int bgColor) { this.bgColor = bgColor; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { this.textColorCenter = color; return this; }
    public TimePickerBuilder setTextColorOut(int color) { this.textColorOut = color; return this; }
    public TimePickerBuilder setItemVisibleCount(int count) { this.itemsVisibleCount = count; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float m) { this.lineSpacingMultiplier = m; return this; }
    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) { this.timeSelectChangeListener = listener; return this; }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
