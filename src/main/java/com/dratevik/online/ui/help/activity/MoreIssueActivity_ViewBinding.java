/*
 * Connects MoreIssueActivity to its inflated layout. It finds the search field, the RecyclerView
 * and the search TextView by id, stores them in the activity's fields, and sends debounced clicks
 * on the TextView to onViewClicked. unbind reverses this once and throws if it is called again.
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
import com.dratevik.online.widget.ClearEditText;

public class MoreIssueActivity_ViewBinding implements Unbinder {
    public MoreIssueActivity target;
    /**
     * Kept so that unbind can remove the click listener set on the search button.
     */
    public View tvMoreIssueView;

    @UiThread
    public MoreIssueActivity_ViewBinding(final MoreIssueActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is missing or the view is not a ClearEditText; the
        // description string names the field in that error.
        target.mEtMoreIssue = Utils.findRequiredViewAsType(source, R.id.et_more_issue, "field 'mEtMoreIssue'", ClearEditText.class);
        target.mRvMoreIssue = Utils.findRequiredViewAsType(source, R.id.rv_more_issue, "field 'mRvMoreIssue'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_issue, "field 'mTvMoreIssue' and method 'onViewClicked'");
        target.mTvMoreIssue = Utils.castView(view, R.id.tv_more_issue, "field 'mTvMoreIssue'", TextView.class);
        tvMoreIssueView = view;
        // Debouncing stops a double tap from sending two search requests at once.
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
        MoreIssueActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtMoreIssue = null;
        target.mRvMoreIssue = null;
        target.mTvMoreIssue = null;

        tvMoreIssueView.setOnClickListener(null);
        tvMoreIssueView = null;
    }
}
