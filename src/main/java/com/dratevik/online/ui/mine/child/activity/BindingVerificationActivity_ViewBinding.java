/*
 * Binds the verification screen's four labels into the activity and sends taps on the e-mail and
 * phone rows to its onViewClicked through debouncing listeners. The two row views are kept here so
 * unbind can remove their listeners. unbind throws on a second call; otherwise it clears every
 * field before handing over to the base binding.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class BindingVerificationActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BindingVerificationActivity target;

    /**
     * The rows have no field in the activity. These references exist only so unbind can detach the
     * listeners.
     */
    public View viewBindingEmail;
    public View viewBindingPhone;

    @UiThread
    public BindingVerificationActivity_ViewBinding(final BindingVerificationActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is missing or the view is not a TextView, so
        // getBindingRecord can write to these fields without null checks.
        target.mTvBindingEmail = Utils.findRequiredViewAsType(source, R.id.tv_binding_email, "field 'mTvBindingEmail'", TextView.class);
        target.mTvEmailUnbinding = Utils.findRequiredViewAsType(source, R.id.tv_email_unbinding, "field 'mTvEmailUnbinding'", TextView.class);
        target.mTvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'mTvBindingPhone'", TextView.class);
        target.mTvPhoneUnbinding = Utils.findRequiredViewAsType(source, R.id.tv_phone_unbinding, "field 'mTvPhoneUnbinding'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cl_item_binding_email, "method 'onViewClicked'");
        viewBindingEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both rows share this handler, and onViewClicked switches on the id of p0 to tell
                // them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_item_binding_phone, "method 'onViewClicked'");
        viewBindingPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindingVerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBindingEmail = null;
        target.mTvEmailUnbinding = null;
        target.mTvBindingPhone = null;
        target.mTvPhoneUnbinding = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity before
        // the row references are cleared.
        viewBindingEmail.setOnClickListener(null);
        viewBindingEmail = null;
        viewBindingPhone.setOnClickListener(null);
        viewBindingPhone = null;

        super.unbind();
    }
}
