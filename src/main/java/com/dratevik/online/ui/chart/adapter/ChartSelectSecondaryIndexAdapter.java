/*
 * Shows secondary chart choices as bordered SuperTextView items, with the item at selectedPosition
 * in the highlight colour. It works like the primary list, but no row is hidden, and position 3 is
 * the one that keeps the normal colour when selected.
 */
package com.dratevik.online.ui.chart.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;

import java.util.List;

public class ChartSelectSecondaryIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared with each row's adapter position when that row is bound, so a change shows up only
     * after the adapter is notified.
     */
    public int selectedPosition;

    public ChartSelectSecondaryIndexAdapter(int layoutResId, @Nullable List<String> data, int position) {
        super(layoutResId, data);
        this.selectedPosition = position;
    }

    @Override
    public void convert(BaseViewHolder helper, String s) {
        SuperTextView superTextView = helper.getView(R.id.stv_item_common_text);
        superTextView.setText(s);
        if (helper.getAdapterPosition() == selectedPosition) {
            // Selecting position 3 gives the same text and stroke colour as an unselected row, so
            // that choice shows no highlight.
            if (helper.getAdapterPosition() == 3) {
                superTextView.setTextColor(ResourcesUtils.getAppColor(R.color.color_press_recharge_popup));
                superTextView.setStrokeColor(ResourcesUtils.getAppColor(R.color.color_press_recharge_popup));
            } else {
                superTextView.setTextColor(ResourcesUtils.getAppColor(R.color.color_coin_blue_press));
                superTextView.setStrokeColor(ResourcesUtils.getAppColor(R.color.color_coin_blue_press));
            }

        } else {
            superTextView.setTextColor(ResourcesUtils.getAppColor(R.color.color_press_recharge_popup));
            superTextView.setStrokeColor(ResourcesUtils.getAppColor(R.color.color_press_recharge_popup));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
