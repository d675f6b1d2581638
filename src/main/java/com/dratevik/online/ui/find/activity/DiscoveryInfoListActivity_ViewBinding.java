/*
 * Binds the activity's recycler view and refresh layout by view id, and clears both again on
 * unbind.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoveryInfoListActivity_ViewBinding implements Unbinder {
    public DiscoveryInfoListActivity target;

    @UiThread
    public DiscoveryInfoListActivity_ViewBinding(DiscoveryInfoListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the layout lacks the id or the view there has a
        // different type.
        target.mRvDiscoveryInfoList = Utils.findRequiredViewAsType(source, R.id.rv_discovery_info_list, "field 'mRvDiscoveryInfoList'", RecyclerView.class);
        target.mSrlDiscoveryInfoList = Utils.findRequiredViewAsType(source, R.id.srl_discovery_info_list, "field 'mSrlDiscoveryInfoList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoveryInfoListActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvDiscoveryInfoList = null;
        target.mSrlDiscoveryInfoList = null;
    }
}
