/*
 * Shows a drop-down grid of chart periods and hands the chosen one to the caller. onCreate fills
 * two parallel lists: names for the cells and minute counts. onItemClick reads both lists at the
 * clicked position, reports them through CallBack and dismisses.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CommonTextAdapter;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of chart periods. A click reports the item's name and its length in minutes, then
 * calls dismiss().
 */
public class ChartSelectPopup extends PartShadowPopupView implements BaseQuickAdapter.OnItemClickListener {

    public CallBack callBack;

    //两个集合数据统一变更
    public List<String> itemNames = new ArrayList<>();
    /**
     * Index-aligned with itemNames: entry i of each list describes the same period, so both lists
     * must change together.
     */
    public List<Integer> itemValues = new ArrayList<>();

    public Context context;

    public ChartSelectPopup(@NonNull Context context) {
        super(context);
    }

    public ChartSelectPopup(@NonNull Context context, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chart_select;
    }

    @Override
    public void onDestroy() {
        context = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Four hours is 4 × 60 = 240 minutes and a day line is 24 × 60 = 1440, added in the same
        // order as the names.
        itemNames.add(ResourcesUtils.getString(R.string.four_hours, "four_hours"));
        itemNames.add(ResourcesUtils.getString(R.string.day_line, "day_line"));
        itemValues.add(240);
        itemValues.add(1440);
        RecyclerView recyclerView = findViewById(R.id.rv_popup_chart_select);
        // Span count equals the item count (2), so both periods sit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, itemNames.size(), RecyclerView.VERTICAL, false));
        CommonTextAdapter adapter = new CommonTextAdapter(R.layout.item_select_index, itemNames);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes both lists, so clicking the second cell sends the day-line label
        // with 1440.
        callBack.onItemClick(itemNames.get(position), itemValues.get(position));
        dismiss();
    }

    public interface CallBack {
        void onItemClick(String itemName, int minutes);
    }

}
