/*
 * Inflates item_integral_details for each string item and binds nothing, so every row shows the
 * layout as defined.
 */
package com.dratevik.online.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;

public class IntegralDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IntegralDetailsAdapter() {
        super(R.layout.item_integral_details);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
