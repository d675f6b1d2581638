/*
 * Connects the two inputs, two labels and the next-step button of EmailChangeActivity to views
 * found under the given root. Only the button gets a click listener, which calls onViewClicked.
 * Every lookup is required, so the constructor throws if any id is missing or has the wrong type.
 * unbind clears all five fields and the listener, and a second call throws.
 */
package com.dratevik.online.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class EmailChangeActivity_ViewBinding implements Unbinder {
  public EmailChangeActivity target;

  public View viewEmailChange;

  @UiThread
  public EmailChangeActivity_ViewBinding(final EmailChangeActivity target, View source) {
    this.target = target;

    View view;
    target.mEtEmailChangeEmail = Utils.findRequiredViewAsType(source, R.id.et_email_change_email, "field 'mEtEmailChangeEmail'", EditText.class);
    target.mEtEmailChangeName = Utils.findRequiredViewAsType(source, R.id.et_email_change_name, "field 'mEtEmailChangeName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mPleaseInputName = Utils.findRequiredViewAsType(source, R.id.please_input_name, "field 'mPleaseInputName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_email_change, "field 'mStvEmailChange' and method 'onViewClicked'");
    target.mStvEmailChange = Utils.castView(view, R.id.stv_email_change, "field 'mStvEmailChange'", SuperTextView.class);
    viewEmailChange = view;
    // The debouncing listener drops a rapid second tap, so the email check is not sent twice from
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that the id check in onViewClicked matches this button.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailChangeActivity target = this.target;
    // A repeated unbind throws here instead of clearing fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEmailChangeEmail = null;
    target.mEtEmailChangeName = null;
    target.mEmail = null;
    target.mPleaseInputName = null;
    target.mStvEmailChange = null;

    // The stored button reference is used because target.mStvEmailChange was nulled above.
    // Clearing the listener drops its reference to the activity.
    viewEmailChange.setOnClickListener(null);
    viewEmailChange = null;
  }
}
