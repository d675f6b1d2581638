/*
 * Binds GoldTaskActivity's RecyclerView and CompletedView fields to required views in the inflated
 * layout, and clears them again in unbind. No click listeners are set here. A second unbind throws
 * because target is already null.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.CompletedView;

public class GoldTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
    public GoldTaskActivity target;

    @UiThread
    public GoldTaskActivity_ViewBinding(GoldTaskActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRvGoldTask = Utils.findRequiredViewAsType(source, R.id.rv_gold_task, "field 'mRvGoldTask'", RecyclerView.class);
        target.mCvGoldTask = Utils.findRequiredViewAsType(source, R.id.cv_gold_task, "field 'mCvGoldTask'", CompletedView.class);
    }

    @Override
    public void unbind() {
        GoldTaskActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind reaches the guard.
        this.target = null;
        target.mRvGoldTask = null;
        target.mCvGoldTask = null;

        super.unbind();
    }
}
