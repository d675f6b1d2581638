/*
 * Binds RedEnvelopeFragment's RecyclerView and SmartRefreshLayout fields to views of the inflated
 * layout, and clears them again on unbind.
 */
package com.dratevik.online.ui.mine.child.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedEnvelopeFragment_ViewBinding extends BaseFragment_ViewBinding {
    public RedEnvelopeFragment target;

    @UiThread
    public RedEnvelopeFragment_ViewBinding(RedEnvelopeFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.rv_red_envelope, "field 'mRvRedEnvelope'", RecyclerView.class);
        target.mSrlRedEnvelope = Utils.findRequiredViewAsType(source, R.id.srl_red_envelope, "field 'mSrlRedEnvelope'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RedEnvelopeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRedEnvelope = null;
        target.mSrlRedEnvelope = null;

        super.unbind();
    }
}
