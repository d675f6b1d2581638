/*
 * Lists secondary chart index names as outlined chips. The chip at the public selectedIndex gets
 * the pressed blue text and stroke, and every other chip gets the popup colour. The caller moves
 * the highlight by assigning selectedIndex and rebinding.
 */
package com.dratevik.online.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;

import java.util.List;

public class ChartSelectSecondaryIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedIndex;

    public ChartSelectSecondaryIndexAdapter(int layoutResId, @Nullable List<String> data, int selectedIndex) {
        super(layoutResId, data);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        SuperTextView textView = helper.getView(R.id.stv_item_common_text);
        textView.setText(item);
        // Position 3 is never highlighted, even when selectedIndex is 3. Unlike the main index
        // list, no position is hidden.
        if (helper.getAdapterPosition() == this.selectedIndex && helper.getAdapterPosition() != 3) {
            textView.setTextColor(ResourcesUtils.getColor(R.color.color_coin_blue_press));
            textView.setStrokeColor(ResourcesUtils.getColor(R.color.color_coin_blue_press));
        } else {
            textView.setTextColor(ResourcesUtils.getColor(R.color.color_press_recharge_popup));
            textView.setStrokeColor(ResourcesUtils.getColor(R.color.color_press_recharge_popup));
        }
    }

    /**
     * Position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
