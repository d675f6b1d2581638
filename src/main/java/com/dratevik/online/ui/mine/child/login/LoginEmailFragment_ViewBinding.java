/*
 * Binds the two text fields and the eye icon of LoginEmailFragment and forwards debounced clicks
 * on the icon to the fragment's no-argument onViewClicked(). unbind clears all three fields and
 * the listener, and may run only once.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;

public class LoginEmailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public LoginEmailFragment target;

  /**
   * Held only so unbind can detach the icon's listener.
   */
  public View ivLoginPsdEmailView;

  @UiThread
  public LoginEmailFragment_ViewBinding(final LoginEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtLoginEmail = Utils.findRequiredViewAsType(source, R.id.et_login_email, "field 'mEtLoginEmail'", EditText.class);
    target.mEtLoginPsdEmail = Utils.findRequiredViewAsType(source, R.id.et_login_psd_email, "field 'mEtLoginPsdEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_psd_email, "field 'mIvLoginPsdEmail' and method 'onViewClicked'");
    target.mIvLoginPsdEmail = Utils.castView(view, R.id.iv_login_psd_email, "field 'mIvLoginPsdEmail'", ImageView.class);
    ivLoginPsdEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's handler takes no argument and serves
        // only this icon.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginEmailFragment target = this.target;
    // A second unbind throws here rather than failing on the view field, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginEmail = null;
    target.mEtLoginPsdEmail = null;
    target.mIvLoginPsdEmail = null;

    ivLoginPsdEmailView.setOnClickListener(null);
    ivLoginPsdEmailView = null;

    super.unbind();
  }
}
