/*
 * Shows a list of strings as bordered SuperTextView items, with the item at selectedPosition drawn
 * in a highlight colour. The item at adapter position 3 is always hidden, and position 2 never
 * shows the highlight colour, even when selected.
 */
package com.dratevik.online.ui.chart.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;

import java.util.List;

public class ChartSelectIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Read only when a row is bound, so changing it repaints nothing until the adapter is notified
     * of the change.
     */
    public int selectedPosition;

    public ChartSelectIndexAdapter(int layoutResId, @Nullable List<String> data, int position) {
        super(layoutResId, data);
        this.selectedPosition = position;
    }

    @Override
    public void convert(BaseViewHolder helper, String s) {
        SuperTextView superTextView = helper.getView(R.id.stv_item_common_text);
        superTextView.setText(s);
        // Position 3 is hidden with GONE whatever its text, so a five-item list shows four
        // entries.
        if (helper.getAdapterPosition() == 3) {
            superTextView.setVisibility(View.GONE);
        } else {
            superTextView.setVisibility(View.VISIBLE);
        }
        if (helper.getAdapterPosition() == selectedPosition) {
            // If the selected row is at position 2, it gets the same colour as an unselected row,
            // so selecting index 2 looks no different.
            if (helper.getAdapterPosition() == 2) {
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

    /**
     * Uses the position as the item id, so an item's id follows its place in the list rather than
     * its content.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
