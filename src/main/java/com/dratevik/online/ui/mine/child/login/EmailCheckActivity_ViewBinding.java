/*
 * Connects EmailCheckActivity to its layout. The constructor finds the two input fields and two
 * buttons by id, stores them in the activity's fields, and routes both buttons' clicks to
 * onViewClicked. unbind reverses this.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class EmailCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value means unbind has already run.
   */
  public EmailCheckActivity target;

  /**
   * The two click views are kept so that unbind can remove their listeners.
   */
  public View viewCheckEmail;

  public View viewCheckEmailCode;

  @UiThread
  public EmailCheckActivity_ViewBinding(final EmailCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails if the id is missing or the view has another type, and the quoted text
    // names the field in the error.
    target.mEtCheckEmail = Utils.findRequiredViewAsType(source, R.id.et_check_email, "field 'mEtCheckEmail'", EditText.class);
    target.mEtCheckEmailSms = Utils.findRequiredViewAsType(source, R.id.et_check_email_sms, "field 'mEtCheckEmailSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_check_email_code, "field 'mStvCheckEmailCode' and method 'onViewClicked'");
    target.mStvCheckEmailCode = Utils.castView(view, R.id.stv_check_email_code, "field 'mStvCheckEmailCode'", SuperTextView.class);
    viewCheckEmailCode = view;
    // The debouncing listener drops repeat clicks that arrive right after one before it passes a
    // click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_check_email, "field 'mStvCheckEmail' and method 'onViewClicked'");
    target.mStvCheckEmail = Utils.castView(view, R.id.stv_check_email, "field 'mStvCheckEmail'", SuperTextView.class);
    viewCheckEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailCheckActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCheckEmail = null;
    target.mEtCheckEmailSms = null;
    target.mStvCheckEmailCode = null;
    target.mStvCheckEmail = null;

    // Removing the listeners stops the buttons from calling into the released activity.
    viewCheckEmailCode.setOnClickListener(null);
    viewCheckEmailCode = null;
    viewCheckEmail.setOnClickListener(null);
    viewCheckEmail = null;

    super.unbind();
  }
}
