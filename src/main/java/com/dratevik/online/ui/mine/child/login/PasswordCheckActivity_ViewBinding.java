/*
 * Connects the two text fields and the confirm button of the password check layout to
 * PasswordCheckActivity and forwards debounced button clicks to its onViewClicked. unbind clears
 * those fields, detaches the listener and then releases the base binding. Calling it twice throws
 * because target is already null.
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

public class PasswordCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PasswordCheckActivity target;

  public View viewStvCheckPwd;

  @UiThread
  public PasswordCheckActivity_ViewBinding(final PasswordCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtCheckPwd = Utils.findRequiredViewAsType(source, R.id.et_check_pwd, "field 'mEtCheckPwd'", EditText.class);
    target.mEtCheckPwdPsd = Utils.findRequiredViewAsType(source, R.id.et_check_pwd_psd, "field 'mEtCheckPwdPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_check_pwd, "field 'mStvCheckPwd' and method 'onViewClicked'");
    target.mStvCheckPwd = Utils.castView(view, R.id.stv_check_pwd, "field 'mStvCheckPwd'", SuperTextView.class);
    viewStvCheckPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordCheckActivity target = this.target;
    // A null target means unbind already ran, so the cleared views and listener are not touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCheckPwd = null;
    target.mEtCheckPwdPsd = null;
    target.mStvCheckPwd = null;

    viewStvCheckPwd.setOnClickListener(null);
    viewStvCheckPwd = null;

    super.unbind();
  }
}
