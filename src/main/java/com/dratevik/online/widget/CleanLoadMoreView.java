/*
 * Load-more footer that inflates its own layout and, after the parent class binds the holder, sets
 * the loading label to a localized string.
 */
package com.dratevik.online.widget;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;

public class CleanLoadMoreView extends CustomHorizontalLoadMoreView {

    @Override
    public void convert(BaseViewHolder holder) {
        // The parent binds first, so the localized text below is the last write to the label in
        // this method.
        CleanLoadMoreView.super.convert(holder);
        if (holder != null) {
            TextView loadingText = holder.getView(R.id.loading_text);
            if (loadingText != null) {
                loadingText.setText(ResourcesUtils.getLocalizedString(R.string.loading));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_clean_load_more;
    }
}
