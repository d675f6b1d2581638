/*
 * Defines a chart data source: items indexed by position, date strings, lookup of a position from
 * a time, and observer registration for change notices.
 */
package com.github.jalvitra.klinechart.base;

import android.database.DataSetObserver;

public interface IAdapter {
    int getCount();

    Object getItem(int position);

    String getDate(int position);

    String getDateL(int position);

    int getPositionFromTime(long time);

    void notifyDataSetChanged();

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);


}
