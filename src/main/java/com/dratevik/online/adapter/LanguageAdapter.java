/*
 * Lists selectable languages and shows a check icon on rows whose position appears in
 * LanguageSelectActivity.selectedPositions.
 */
package com.dratevik.online.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.ui.mine.child.activity.LanguageSelectActivity;

public class LanguageAdapter extends BaseQuickAdapter<LanguageSelectBean.LanguageBean, BaseViewHolder> {
    public LanguageAdapter() {
        super(R.layout.item_language);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, LanguageSelectBean.LanguageBean item) {
        helper.setText(R.id.tv_item_language, item.getName());
        // setGone with true makes the icon visible and with false hides it, so membership of the
        // adapter position in that shared set decides the check mark.
        helper.setGone(R.id.iv_item_language, LanguageSelectActivity.selectedPositions.contains(helper.getAdapterPosition()));
    }
}
