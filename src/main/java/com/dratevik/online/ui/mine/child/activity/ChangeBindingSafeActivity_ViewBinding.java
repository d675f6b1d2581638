/*
 * Binds ChangeBindingSafeActivity's views from its inflated layout, on top of what the base
 * binding wires, and clears them again. The constructor looks up the title, count and label text
 * views and the account-binding button. That button gets a debounced click listener that forwards
 * to target.onViewClicked(). unbind() may run only once: it drops the target, nulls each bound
 * field, detaches the listener and then lets the base class release its own bindings.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class ChangeBindingSafeActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ChangeBindingSafeActivity target;
    /**
     * Raw view the click listener is set on, kept only so unbind() can detach it.
     */
    public View accountBindingView;

    @UiThread
    public ChangeBindingSafeActivity_ViewBinding(final ChangeBindingSafeActivity target, View view) {
        super(target, view);
        this.target = target;
        target.mTvChangeBindingTitle = Utils.findRequiredViewAsType(view, R.id.tv_change_binding_title, "field 'mTvChangeBindingTitle'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both;
        // ButterKnife uses this text in its error if the id is missing from the layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.stv_account_binding, "field 'mStvAccountBinding' and method 'onViewClicked'");
        target.mStvAccountBinding = Utils.castView(findRequiredView, R.id.stv_account_binding, "field 'mStvAccountBinding'", SuperTextView.class);
        this.accountBindingView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked();
            }
        });
        target.mTvChangeBinding = Utils.findRequiredViewAsType(view, R.id.tv_change_binding, "field 'mTvChangeBinding'", TextView.class);
        target.mTvChangeBindingNum = Utils.findRequiredViewAsType(view, R.id.tv_change_binding_num, "field 'mTvChangeBindingNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeBindingSafeActivity changeBindingSafeActivity = this.target;
        // A null target means unbind() already ran, so a second call fails at once instead of
        // touching cleared views.
        if (changeBindingSafeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        changeBindingSafeActivity.mTvChangeBindingTitle = null;
        changeBindingSafeActivity.mStvAccountBinding = null;
        changeBindingSafeActivity.mTvChangeBinding = null;
        changeBindingSafeActivity.mTvChangeBindingNum = null;
        this.accountBindingView.setOnClickListener(null);
        this.accountBindingView = null;
        super.unbind();
    }
}
