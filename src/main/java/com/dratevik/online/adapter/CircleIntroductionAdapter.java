/*
 * Lists introduction texts and marks the selected ones. Selection is
 * CircleIntroductionPopup.selectedIntroductions, a static set of adapter positions shared with the
 * popup. Selected rows get the orange colour and others black. setContext must be called before
 * binding, because colours are read through the stored context and a null context throws
 * NullPointerException.
 */
package com.dratevik.online.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.widget.popup.CircleIntroductionPopup;

import java.util.List;
import java.util.Set;

public class CircleIntroductionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Context context;

    public CircleIntroductionAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_introduction, item);
        Set<Integer> selectedIntroductions = CircleIntroductionPopup.selectedIntroductions;
        // the first entry is selected by default
        if (selectedIntroductions.isEmpty()) {
            // Binding writes to the shared set: whenever it is empty, 0 is added. A caller that
            // clears the set therefore sees position 0 selected again after the next bind.
            selectedIntroductions.add(0);
        }
        // Membership is by adapter position, so selection follows row slots rather than texts.
        if (selectedIntroductions.contains(helper.getAdapterPosition())) {
            helper.setGone(R.id.iv_item_introduction, true);
            helper.setTextColor(R.id.tv_item_introduction, context.getResources().getColor(R.color.color_share_orange));
        } else {
            helper.setGone(R.id.iv_item_introduction, false);
            helper.setTextColor(R.id.tv_item_introduction, context.getResources().getColor(R.color.color_circle_black));
        }
    }

}
