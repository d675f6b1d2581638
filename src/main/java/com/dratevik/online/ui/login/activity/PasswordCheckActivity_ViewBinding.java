/*
 * Binds the password-check screen's two text fields and its check button to the activity. A
 * debounced click on the button calls the no-argument onViewClicked. Unbind may run only once, and
 * it clears the three fields and the listener.
 */
package com.dratevik.online.ui.login.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class PasswordCheckActivity_ViewBinding implements Unbinder {
    public PasswordCheckActivity target;

    public View stvCheckPwdView;

    /**
     * Throws an exception naming the field if any of the three ids is missing from the layout or
     * has another view class.
     */
    @UiThread
    public PasswordCheckActivity_ViewBinding(final PasswordCheckActivity target, View source) {
        this.target = target;

        View view;
        target.mEtCheckPwd = Utils.findRequiredViewAsType(source, R.id.et_check_pwd, "field 'mEtCheckPwd'", EditText.class);
        target.mEtCheckPwdPsd = Utils.findRequiredViewAsType(source, R.id.et_check_pwd_psd, "field 'mEtCheckPwdPsd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.stv_check_pwd, "field 'mStvCheckPwd' and method 'onViewClicked'");
        target.mStvCheckPwd = Utils.castView(view, R.id.stv_check_pwd, "field 'mStvCheckPwd'", SuperTextView.class);
        stvCheckPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtCheckPwd = null;
        target.mEtCheckPwdPsd = null;
        target.mStvCheckPwd = null;

        // Removing the listener drops the anonymous class's reference to the activity, together
        // with the stored view.
        stvCheckPwdView.setOnClickListener(null);
        stvCheckPwdView = null;
    }
}
