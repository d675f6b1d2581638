/*
 * Shows one row per language, with its name and a check mark whose visibility follows the
 * selection set stored statically on LanguageSelectActivity.
 */
package com.dratevik.online.ui.setting.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.ui.setting.activity.LanguageSelectActivity;

public class LanguageAdapter extends BaseQuickAdapter<LanguageSelectBean.LanguageBean, BaseViewHolder> {
    /**
     * No data is passed in, so the list starts empty until items are set through the base adapter.
     */
    public LanguageAdapter(){
        super(R.layout.item_language);

    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, LanguageSelectBean.LanguageBean item) {
        holder.setText(R.id.tv_item_language, item.getName());
        // The check mark is visible only for selected positions
        holder.setGone(R.id.iv_item_language, LanguageSelectActivity.selectedPositions.contains(holder.getAdapterPosition()));
    }
}
