/*
 * Binds MessageCenterFragment's RecyclerView and SmartRefreshLayout fields to views of the
 * inflated layout, and clears them again on unbind.
 */
package com.dratevik.online.ui.mine.child.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterFragment_ViewBinding extends BaseFragment_ViewBinding {
    public MessageCenterFragment target;

    @UiThread
    public MessageCenterFragment_ViewBinding(MessageCenterFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRvMessageCenter = Utils.findRequiredViewAsType(source, R.id.rv_message_center, "field 'mRvMessageCenter'", RecyclerView.class);
        target.mSrlMessageCenter = Utils.findRequiredViewAsType(source, R.id.srl_message_center, "field 'mSrlMessageCenter'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMessageCenter = null;
        target.mSrlMessageCenter = null;

        super.unbind();
    }
}
