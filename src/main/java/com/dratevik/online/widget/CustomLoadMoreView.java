/*
 * Uses its own footer layout but keeps its parent class's state view ids. After the parent's
 * binding it sets the end-of-list label to a localized string, skipping a null holder or a missing
 * view.
 */
package com.dratevik.online.widget;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;

public final class CustomLoadMoreView extends CleanLoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }


    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        if (holder != null) {
            TextView loadEndView = holder.getView(R.id.load_end);
            if (loadEndView != null) {
                loadEndView.setText(ResourcesUtils.getLocalizedString(R.string.end));
            }
        }
    }
}
