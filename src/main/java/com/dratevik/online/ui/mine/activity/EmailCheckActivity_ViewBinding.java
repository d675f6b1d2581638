/*
 * Connects EmailCheckActivity to its layout using ButterKnife helpers. The constructor finds both
 * input fields and both buttons in the source view, assigns them to the activity's fields, and
 * sends clicks on either button to onViewClicked. unbind clears those four fields and both click
 * listeners, and it may be called only once.
 */
package com.dratevik.online.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class EmailCheckActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    public EmailCheckActivity target;

    /**
     * Kept only so unbind can detach the listener from this view.
     */
    public View checkEmailCodeView;

    public View checkEmailView;

    @UiThread
    public EmailCheckActivity_ViewBinding(final EmailCheckActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw when the id is missing from the layout or the view has
        // the wrong type, so a layout change fails here rather than later.
        target.mEtCheckEmail = Utils.findRequiredViewAsType(source, R.id.et_check_email, "field 'mEtCheckEmail'", EditText.class);
        target.mEtCheckEmailSms = Utils.findRequiredViewAsType(source, R.id.et_check_email_sms, "field 'mEtCheckEmailSms'", EditText.class);
        view = Utils.findRequiredView(source, R.id.stv_check_email_code, "field 'mStvCheckEmailCode' and method 'onViewClicked'");
        target.mStvCheckEmailCode = Utils.castView(view, R.id.stv_check_email_code, "field 'mStvCheckEmailCode'", SuperTextView.class);
        checkEmailCodeView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_check_email, "field 'mStvCheckEmail' and method 'onViewClicked'");
        target.mStvCheckEmail = Utils.castView(view, R.id.stv_check_email, "field 'mStvCheckEmail'", SuperTextView.class);
        checkEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailCheckActivity target = this.target;
        // A second call throws instead of silently passing through null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtCheckEmail = null;
        target.mEtCheckEmailSms = null;
        target.mStvCheckEmailCode = null;
        target.mStvCheckEmail = null;

        // Detaching the listeners stops the views from holding a reference back to the activity.
        checkEmailCodeView.setOnClickListener(null);
        checkEmailCodeView = null;
        checkEmailView.setOnClickListener(null);
        checkEmailView = null;
    }
}
