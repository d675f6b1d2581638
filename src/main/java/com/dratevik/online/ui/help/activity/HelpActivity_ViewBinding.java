/*
 * Connects HelpActivity to its inflated layout. It finds the two RecyclerViews and the "more"
 * TextView by id, stores them in the activity's fields, and sends debounced clicks on that
 * TextView to onViewClicked. unbind undoes this once by clearing the fields and the listener, and
 * a second call throws.
 */
package com.dratevik.online.ui.help.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class HelpActivity_ViewBinding implements Unbinder {
    public HelpActivity target;
    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    public View tvHelpCenterAllView;

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType fails if the id is missing or the view has another
        // type; the description string names the field in that error.
        target.mRvHelpCenterTop = Utils.findRequiredViewAsType(source, R.id.rv_help_center_top, "field 'mRvHelpCenterTop'", RecyclerView.class);
        target.mRvHelpCenter = Utils.findRequiredViewAsType(source, R.id.rv_help_center, "field 'mRvHelpCenter'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_help_center_all, "field 'mTvHelpCenterAll' and method 'onViewClicked'");
        target.mTvHelpCenterAll = Utils.castView(view, R.id.tv_help_center_all, "field 'mTvHelpCenterAll'", TextView.class);
        tvHelpCenterAllView = view;
        // DebouncingOnClickListener ignores clicks that come in rapid succession, so the target
        // opens only once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HelpActivity target = this.target;
        // Nulling target marks the binding as spent, which is how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvHelpCenterTop = null;
        target.mRvHelpCenter = null;
        target.mTvHelpCenterAll = null;

        tvHelpCenterAllView.setOnClickListener(null);
        tvHelpCenterAllView = null;
    }
}
