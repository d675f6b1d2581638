/*
 * Connects BindingVerificationActivity's four TextView fields and its click handler to views found
 * under a given root view, and later undoes that connection. The constructor fails if any required
 * view is missing, and it routes clicks on both item rows to onViewClicked. unbind nulls the
 * fields and removes the row listeners, and it may be called only once.
 */
package com.dratevik.online.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;

/**
 * Description:绑定验证
 */
public class BindingVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the bindings as already released.
     */
    public BindingVerificationActivity target;

    /**
     * The rows are kept so unbind can detach their click listeners.
     */
    public View emailItemView;
    public View phoneItemView;

    @UiThread
    public BindingVerificationActivity_ViewBinding(final BindingVerificationActivity target, View source) {
        this.target = target;

        View view;
        target.mTvBindingEmail = Utils.findRequiredViewAsType(source, R.id.tv_binding_email, "field 'mTvBindingEmail'", TextView.class);
        target.mTvEmailUnbinding = Utils.findRequiredViewAsType(source, R.id.tv_email_unbinding, "field 'mTvEmailUnbinding'", TextView.class);
        target.mTvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'mTvBindingPhone'", TextView.class);
        target.mTvPhoneUnbinding = Utils.findRequiredViewAsType(source, R.id.tv_phone_unbinding, "field 'mTvPhoneUnbinding'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_item_binding_email, "method 'onViewClicked'");
        emailItemView = view;
        // The debouncing listener ignores further clicks until it is re-enabled on the main
        // thread, so a double tap does not open two screens or popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_item_binding_phone, "method 'onViewClicked'");
        phoneItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingVerificationActivity target = this.target;
        // A second call throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBindingEmail = null;
        target.mTvEmailUnbinding = null;
        target.mTvBindingPhone = null;
        target.mTvPhoneUnbinding = null;

        // Removing the listeners drops their references to the activity before the row references
        // are cleared.
        emailItemView.setOnClickListener(null);
        emailItemView = null;
        phoneItemView.setOnClickListener(null);
        phoneItemView = null;
    }
}
