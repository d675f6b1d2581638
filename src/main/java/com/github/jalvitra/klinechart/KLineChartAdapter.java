package com.github.jalvitra.klinechart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.github.jalvitra.klinechart.base.IAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars the chart shows, oldest first. Screens change the list, then call notifyDataSetChanged.
 */
public class KLineChartAdapter implements IAdapter {
    private final DataSetObservable observable = new DataSetObservable();
    private final List<KLineEntity> datas = new ArrayList<>();

    public List<KLineEntity> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public String getDate(int position) {
        KLineEntity entity = (KLineEntity) getItem(position);
        return entity == null || entity.date == null ? "" : entity.date;
    }

    @Override
    public String getDateL(int position) {
        KLineEntity entity = (KLineEntity) getItem(position);
        return entity == null ? null : entity.dateL;
    }

    /** Index of the bar whose span holds time (seconds), or -1. */
    @Override
    public int getPositionFromTime(long time) {
        for (int i = datas.size() - 1; i >= 0; i--) {
            KLineEntity entity = datas.get(i);
            long start;
            try {
                start = Long.parseLong(entity.dateL);
            } catch (NumberFormatException e) {
                continue;
            }
            if (start <= time) {
                long span = Math.max(entity.period, 1) * 60L;
                return time < start + span || i == datas.size() - 1 ? i : -1;
            }
        }
        return -1;
    }

    /** Replaces the bars. The list is copied, so the caller may go on changing its own. */
    public void setData(List<KLineEntity> data) {
        datas.clear();
        if (data != null) datas.addAll(data);
    }

    /** Takes a full, recalculated list of bars in place of the old ones. */
    public void addFooterData(List<KLineEntity> data) {
        setData(data);
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        if (getCount() > 0) {
            observable.notifyChanged();
        } else {
            observable.notifyInvalidated();
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
