/*
 * Supplies the layout and the child ids that the adapter library's load-more footer switches
 * between for its loading, failed and end states. On each bind it replaces the failed label's text
 * with a localized string.
 */
package com.dratevik.online.widget;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;

public class CustomHorizontalLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.view_horizontal_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // The library's state binding runs first and the label is set after it. A null holder, or
        // a layout without the load_failed view, is skipped.
        super.convert(holder);
        if (holder != null) {
            TextView loadFailView = holder.getView(R.id.load_failed);
            if (loadFailView!=null) {
                loadFailView.setText(ResourcesUtils.getLocalizedString(R.string.load_failed));
            }
        }
    }
}
