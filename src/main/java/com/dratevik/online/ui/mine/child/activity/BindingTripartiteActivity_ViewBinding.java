/*
 * Binds the tripartite-binding screen's single list view into its activity field when constructed
 * and clears it on unbind. The base binding handles the rest, before and after.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class BindingTripartiteActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BindingTripartiteActivity target;

    @UiThread
    public BindingTripartiteActivity_ViewBinding(BindingTripartiteActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout lacks this id or the view found is not a RecyclerView.
        target.mRvBindingTripartite = Utils.findRequiredViewAsType(source, R.id.rv_binding_tripartite, "field 'mRvBindingTripartite'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BindingTripartiteActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvBindingTripartite = null;

        super.unbind();
    }
}
