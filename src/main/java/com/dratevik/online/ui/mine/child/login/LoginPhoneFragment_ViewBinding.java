/*
 * Connects the views of the phone login layout to the fields of LoginPhoneFragment and routes
 * their clicks to its onViewClicked, then undoes all of that in unbind. The constructor looks up
 * each required view by id, casts it to the field's type and installs a debouncing click listener.
 * The View references are kept so unbind can detach exactly those listeners. unbind may run only
 * once: a second call finds target cleared and throws.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class LoginPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  public LoginPhoneFragment target;

  public View viewRivTimeZone;

  public View viewIvLoginPsd;

  public View viewTvTimeZone;

  public View viewIvTimeZone;

  @UiThread
  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view is both the flag image field and a click source, so it is looked up once and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.riv_time_zone, "field 'mRivTimeZone' and method 'onViewClicked'");
    target.mRivTimeZone = Utils.castView(view, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    viewRivTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_zone, "field 'mTvTimeZone' and method 'onViewClicked'");
    target.mTvTimeZone = Utils.castView(view, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
    viewTvTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPsd = Utils.findRequiredViewAsType(source, R.id.et_login_psd, "field 'mEtLoginPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_psd, "field 'mIvLoginPsd' and method 'onViewClicked'");
    target.mIvLoginPsd = Utils.castView(view, R.id.iv_login_psd, "field 'mIvLoginPsd'", ImageView.class);
    viewIvLoginPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This icon has no matching field and is bound for clicks only; like the other two time-zone
    // views, it opens the country picker.
    view = Utils.findRequiredView(source, R.id.iv_time_zone, "method 'onViewClicked'");
    viewIvTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared first, so a repeated unbind reaches the
    // exception instead of clearing the views twice.
    LoginPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRivTimeZone = null;
    target.mTvTimeZone = null;
    target.mEtLoginPhone = null;
    target.mEtLoginPsd = null;
    target.mIvLoginPsd = null;

    viewRivTimeZone.setOnClickListener(null);
    viewRivTimeZone = null;
    viewTvTimeZone.setOnClickListener(null);
    viewTvTimeZone = null;
    viewIvLoginPsd.setOnClickListener(null);
    viewIvLoginPsd = null;
    viewIvTimeZone.setOnClickListener(null);
    viewIvTimeZone = null;

    // The base binding is released last, after this class has dropped its own fields and
    // listeners.
    super.unbind();
  }
}
