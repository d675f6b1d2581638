/*
 * Binds the two password fields and the confirm button of PasswordSettingActivity and sends
 * debounced clicks to its onViewClicked. Unlike the other bindings here, it implements Unbinder
 * directly, so there is no base binding to construct or release. unbind clears the fields and the
 * listener and throws if called a second time.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import butterknife.Unbinder;

public class PasswordSettingActivity_ViewBinding implements Unbinder {
  public PasswordSettingActivity target;

  public View viewStvSettingPsd;

  @UiThread
  public PasswordSettingActivity_ViewBinding(final PasswordSettingActivity target, View source) {

    this.target = target;

    View view;
    target.mEtSettingPsd = Utils.findRequiredViewAsType(source, R.id.et_setting_psd, "field 'mEtSettingPsd'", EditText.class);
    target.mEtSettingPsdAgain = Utils.findRequiredViewAsType(source, R.id.et_setting_psd_again, "field 'mEtSettingPsdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_setting_psd, "field 'mStvSettingPsd' and method 'onViewClicked'");
    target.mStvSettingPsd = Utils.castView(view, R.id.stv_setting_psd, "field 'mStvSettingPsd'", SuperTextView.class);
    viewStvSettingPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSettingPsd = null;
    target.mEtSettingPsdAgain = null;
    target.mStvSettingPsd = null;

    // Detaching the listener drops the button's reference to the anonymous listener, which holds
    // the activity through target.
    viewStvSettingPsd.setOnClickListener(null);
    viewStvSettingPsd = null;

  }
}
