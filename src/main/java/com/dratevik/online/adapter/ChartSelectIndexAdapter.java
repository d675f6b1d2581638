/*
 * Lists chart index names as outlined text chips. The chip at selectedIndex gets
 * color_coin_blue_press for text and stroke, and all others get color_press_recharge_popup.
 * selectedIndex is public, so a caller moves the highlight by assigning it and rebinding.
 */
package com.dratevik.online.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;

import java.util.List;

public class ChartSelectIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedIndex;

    public ChartSelectIndexAdapter(int layoutResId, @Nullable List<String> data, int selectedIndex) {
        super(layoutResId, data);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        SuperTextView textView = helper.getView(R.id.stv_item_common_text);
        textView.setText(item);
        // The item at position 3 is hidden but keeps its slot, so later items still count it in
        // their positions.
        textView.setVisibility(helper.getAdapterPosition() == 3 ? View.GONE : View.VISIBLE);
        // Position 2 is never highlighted, even when selectedIndex is 2. For example,
        // selectedIndex 1 highlights only position 1, and selectedIndex 2 highlights nothing.
        if (helper.getAdapterPosition() == this.selectedIndex && helper.getAdapterPosition() != 2) {
            textView.setTextColor(ResourcesUtils.getColor(R.color.color_coin_blue_press));
            textView.setStrokeColor(ResourcesUtils.getColor(R.color.color_coin_blue_press));
        } else {
            textView.setTextColor(ResourcesUtils.getColor(R.color.color_press_recharge_popup));
            textView.setStrokeColor(ResourcesUtils.getColor(R.color.color_press_recharge_popup));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
