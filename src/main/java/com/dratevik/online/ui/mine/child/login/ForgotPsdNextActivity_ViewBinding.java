/*
 * Binds the two password fields and three clickable views of ForgotPsdNextActivity and sends their
 * clicks to onViewClicked(View), which switches on the view id. Both eye icons and the confirm
 * button share that one handler, while the two EditTexts get no listener. unbind releases
 * everything and may run only once.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class ForgotPsdNextActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public ForgotPsdNextActivity target;

  public View ivRegisterPsdView;

  public View ivRegisterPsdAgainView;

  public View stvForgotNextView;

  @UiThread
  public ForgotPsdNextActivity_ViewBinding(final ForgotPsdNextActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of another type, makes these lookups throw at bind time with the
    // field name in the message.
    target.mEtForgotPsd = Utils.findRequiredViewAsType(source, R.id.et_forgot_psd, "field 'mEtForgotPsd'", EditText.class);
    target.mEtForgotPsdAgain = Utils.findRequiredViewAsType(source, R.id.et_forgot_psd_again, "field 'mEtForgotPsdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_psd, "field 'mIvRegisterPsd' and method 'onViewClicked'");
    target.mIvRegisterPsd = Utils.castView(view, R.id.iv_register_psd, "field 'mIvRegisterPsd'", ImageView.class);
    ivRegisterPsdView = view;
    // Debounced, so a repeat tap that arrives before the first is handled does not run the handler
    // twice; for the confirm button, this keeps one double tap from calling resetPassword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_psd_again, "field 'mIvRegisterPsdAgain' and method 'onViewClicked'");
    target.mIvRegisterPsdAgain = Utils.castView(view, R.id.iv_register_psd_again, "field 'mIvRegisterPsdAgain'", ImageView.class);
    ivRegisterPsdAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_forgot_next, "field 'mStvForgotNext' and method 'onViewClicked'");
    target.mStvForgotNext = Utils.castView(view, R.id.stv_forgot_next, "field 'mStvForgotNext'", SuperTextView.class);
    stvForgotNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPsdNextActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the view fields below, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtForgotPsd = null;
    target.mEtForgotPsdAgain = null;
    target.mIvRegisterPsd = null;
    target.mIvRegisterPsdAgain = null;
    target.mStvForgotNext = null;

    // Listeners go before the view references, so the views stop holding listeners that capture
    // the activity.
    ivRegisterPsdView.setOnClickListener(null);
    ivRegisterPsdView = null;
    ivRegisterPsdAgainView.setOnClickListener(null);
    ivRegisterPsdAgainView = null;
    stvForgotNextView.setOnClickListener(null);
    stvForgotNextView = null;

    super.unbind();
  }
}
