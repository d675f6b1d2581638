/*
 * Shows each string of a plain list in the text view tv_item_common_text of the row layout the
 * caller passes in, so that layout must contain this id.
 */
package com.dratevik.online.ui.other.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;

import java.util.List;

public class CommonTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommonTextAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_common_text, item);
    }
}
