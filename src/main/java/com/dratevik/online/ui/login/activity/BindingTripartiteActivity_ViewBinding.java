/*
 * Connects the activity's RecyclerView field to the view rv_binding_tripartite found in the given
 * source view, and clears the field again on unbind. unbind drops its own activity reference
 * before anything else, so a second call throws IllegalStateException.
 */
package com.dratevik.online.ui.login.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class BindingTripartiteActivity_ViewBinding implements Unbinder {
    public BindingTripartiteActivity activity;

    @UiThread
    public BindingTripartiteActivity_ViewBinding(BindingTripartiteActivity activity, View source) {
        this.activity = activity;
        // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
        activity.mRvBindingTripartite = Utils.findRequiredViewAsType(source, R.id.rv_binding_tripartite, "field 'mRvBindingTripartite'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingTripartiteActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mRvBindingTripartite = null;
    }
}
