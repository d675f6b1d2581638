/*
 * Looks up five views by id in the given root view and stores them in the fragment's public
 * fields. Lookup fails with a message naming the field when a required view is missing or of the
 * wrong type. unbind nulls those same fields and drops the fragment reference.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class PendingOrderFragment_ViewBinding implements Unbinder {
    public PendingOrderFragment target;

    @UiThread
    public PendingOrderFragment_ViewBinding(PendingOrderFragment target, View source) {
        this.target = target;

        target.mRvPendingOrder = Utils.findRequiredViewAsType(source, R.id.rv_pending_order, "field 'mRvPendingOrder'", RecyclerView.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mLlPendingOrderEmpty = Utils.findRequiredViewAsType(source, R.id.ll_pending_order_empty, "field 'mLlPendingOrderEmpty'", LinearLayout.class);
        target.mSrlPendingOrder = Utils.findRequiredViewAsType(source, R.id.srl_pending_order, "field 'mSrlPendingOrder'", SmartRefreshLayout.class);
        target.aviPosition = Utils.findRequiredViewAsType(source, R.id.avi_position, "field 'aviPosition'", AVLoadingIndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingOrderFragment target = this.target;
        // The target is cleared on the first unbind, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPendingOrder = null;
        target.mTvNoData = null;
        target.mLlPendingOrderEmpty = null;
        target.mSrlPendingOrder = null;
        target.aviPosition = null;
    }
}
