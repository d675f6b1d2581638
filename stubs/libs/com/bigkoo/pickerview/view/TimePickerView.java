// Stand-in for Android-PickerView (com.bigkoo.pickerview.view) TimePickerView: a date/time picker made
// of WheelViews (year, month, day, hour, min, second - the views with those ids in the custom layout,
// or its own when no layout is given). Each wheel shows the values allowed by the range; moving one
// calls OnTimeSelectChangeListener with the new date, returnData() calls OnTimeSelectListener with it.
// show() places the picker in its decor view (the container the builder gave, else the activity's).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final ViewGroup decorView;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar current = Calendar.getInstance();
    private boolean cancelable = true;
    private View clickView;

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        ViewGroup decor = builder.decorView;
        if (decor == null && builder.context instanceof Activity) {
            decor = (ViewGroup) ((Activity) builder.context).getWindow().getDecorView();
        }
        this.decorView = decor;
        if (builder.date != null) current.setTimeInMillis(builder.date.getTimeInMillis());
        View root;
        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, decorView, false);
            for (int i = 0; i < 6; i++) {
                int id = builder.context.getResources().getIdentifier(IDS[i], "id", builder.context.getPackageName());
                View v = id == 0 ? null : root.findViewById(id);
                if (v instanceof WheelView) wheels[i] = (WheelView) v;
            }
            if (builder.customListener != null) builder.customListener.customLayout(root);
        } else {
            // With no custom layout the picker is only a row of six wheels, without the cancel and
            // confirm bar of the library's own layout, so returnData runs only when the app calls
            // it.
            LinearLayout row = new LinearLayout(builder.context);
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(builder.context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            root = row;
        }
        root.setBackgroundColor(builder.bgColor);
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && cancelable) {
                dismiss();
                return true;
            }
            return false;
        });
        this.rootView = root;
        for (int i = 0; i < 6; i++) setUpWheel(i);
    }

    private void setUpWheel(final int i) {
        WheelView wheel = wheels[i];
        if (wheel == null) return;
        wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setTextSize(options.contentTextSize);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setLabel(options.labels[i]);
        refillWheel(i);
        wheel.setOnItemSelectedListener(index -> {
            int min = minOf(i);
            current.set(FIELDS[i], min + index);
            clampToRange();
            for (int j = i + 1; j < 6; j++) refillWheel(j);
            if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        });
    }

    private int minOf(int i) {
        Calendar s = options.startDate;
        if (s != null && sameAbove(s, i)) return s.get(FIELDS[i]);
        // With no start date the lowest value is the calendar's own minimum, which for the year
        // wheel is the calendar's first year, unlike the library, whose default start year is
        // 1900.
        return current.getActualMinimum(FIELDS[i]);
    }

    private int maxOf(int i) {
        Calendar e = options.endDate;
        if (e != null && sameAbove(e, i)) return e.get(FIELDS[i]);
        // With no end date the last year is the current one plus 100, unlike the library, whose
        // default end year is 2100.
        if (i == 0) return options.endDate != null ? options.endDate.get(Calendar.YEAR) : current.get(Calendar.YEAR) + 100;
        return current.getActualMaximum(FIELDS[i]);
    }

    /** True when the bound and the current date agree on every field above i. */
    private boolean sameAbove(Calendar bound, int i) {
        for (int j = 0; j < i; j++) {
            if (bound.get(FIELDS[j]) != current.get(FIELDS[j])) return false;
        }
        return true;
    }

    private void clampToRange() {
        if (options.startDate != null && current.before(options.startDate)) current.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && current.after(options.endDate)) current.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    private void refillWheel(int i) {
        WheelView wheel = wheels[i];
        if (wheel == null) return;
        final int min = minOf(i);
        final int max = maxOf(i);
        final boolean month = FIELDS[i] == Calendar.MONTH;
        wheel.setAdapter(new WheelAdapter<Integer>() {
            @Override public int getItemsCount() { return Math.max(0, max - min + 1); }
            @Override public Integer getItem(int index) { return month ? min + index + 1 : min + index; }
            @Override public int indexOf(Integer o) { return (month ? o - 1 : o) - min; }
        });
        int value = Math.max(min, Math.min(max, current.get(FIELDS[i])));
        current.set(FIELDS[i], value);
        wheel.setCurrentItem(value - min);
    }

    /**
     * withAnim is ignored in both overloads and the picker appears at once, unlike the library,
     * which plays its enter animation when it is true.
     */
    public void show(View v, boolean withAnim) {
        this.clickView = v;
        show();
    }

    public void show(boolean withAnim) {
        show();
    }

    /**
     * The root goes straight into the decor view with no dimmed outer layer, so a tap outside the
     * picker does not close it as it can in the library.
     */
    public void show() {
        if (decorView == null || rootView.getParent() != null) return;
        ViewGroup.LayoutParams lp = decorView instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        decorView.addView(rootView, lp);
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removes the picker at once, where the library first plays its exit animation.
     */
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        this.cancelable = isCancelable;
    }

    /** Hands the picked date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Date date = current.getTime();
            options.timeSelectListener.onTimeSelect(date, clickView);
        }
    }
}
