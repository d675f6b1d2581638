/*
 * Drop-down popup that offers four chart periods: four hours, day, week and month. onCreate fills
 * two parallel lists, one of localized titles and one of lengths in minutes, and lays the titles
 * out in one row. A tap reports the title and minutes at the tapped position through CallBack,
 * then dismisses the popup.
 */
package com.dratevik.online.ui.chart.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.ui.other.adapter.CommonTextAdapter;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *  desc   : 选择周期弹窗
 * </pre>
 */
public class ChartSelectPopup extends PartShadowPopupView implements BaseQuickAdapter.OnItemClickListener {

    public Context context;
    public CallBack callBack;

    /**
     * Parallel to intervalMinutes: the entries at the same index describe one period.
     */
    public List<String> titles = new ArrayList<>();
    public List<Integer> intervalMinutes = new ArrayList<>();

    public interface CallBack {
        void onItemClick(String title, int intervalMinutes);
    }

    public ChartSelectPopup(@NonNull Context context, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
    }

    public ChartSelectPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chart_select;
    }

    @Override
    public void onDestroy() {
        this.context = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titles.add(ResourcesUtils.getLocalizedString(R.string.four_hours));
        titles.add(ResourcesUtils.getLocalizedString(R.string.day_line));
        titles.add(ResourcesUtils.getLocalizedString(R.string.week_line));
        titles.add(ResourcesUtils.getLocalizedString(R.string.month));

        // Values in minutes: 240, 1440, 10080 (7 × 24 × 60) and 43200, with a month taken as 30
        // days.
        intervalMinutes.add(4 * 60);
        intervalMinutes.add(24 * 60);
        intervalMinutes.add(7 * 24 * 60);
        intervalMinutes.add(30 * 24 * 60);

        RecyclerView recycleView = findViewById(R.id.rv_popup_chart_select);
        // Span count equals the number of titles, so the four periods share one row.
        recycleView.setLayoutManager(new GridLayoutManager(context, titles.size(), RecyclerView.VERTICAL, false));
        CommonTextAdapter adapter = new CommonTextAdapter(R.layout.item_select_index, titles);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        callBack.onItemClick(titles.get(position), intervalMinutes.get(position));
        dismiss();
    }
}
