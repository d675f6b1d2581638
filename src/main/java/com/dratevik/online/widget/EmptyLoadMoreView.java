/*
 * Reuses the horizontal footer's state ids and failed-label text with its own layout, and clears
 * the loading label on every bind so that state shows no text.
 */
package com.dratevik.online.widget;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;

public class EmptyLoadMoreView extends CustomHorizontalLoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_empty_load_more;
    }


    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        if (holder != null) {
            TextView loadingView = holder.getView(R.id.loading_text);
            if (loadingView != null) {
                loadingView.setText("");
            }
        }
    }
}
