/*
 * Binds twelve views of LoginActivity's layout to its fields and attaches click forwarding to five
 * of them, all routed to the activity's onViewClicked(View). The indicator, view pager, banner,
 * layouts and quick_login text are bound for field access only and get no listener. The
 * constructor runs on the UI thread against the inflated source view. unbind reverses every
 * assignment once: it nulls the target's fields, detaches the listeners, then hands over to the
 * base binding.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.HeightViewPager;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind and checked there to reject a second call.
   */
  public LoginActivity target;

  /**
   * The five *View fields keep the clickable views so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  public View stvLoginView;

  public View llLoginGoogleView;

  public View llLoginFacebookView;

  public View stvForgotPsdView;

  public View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step and throws with the field name if the
    // id is missing or the view is not a MagicIndicator; the same holds for HeightViewPager and
    // Banner below.
    target.mMiLogin = Utils.findRequiredViewAsType(source, R.id.mi_login, "field 'mMiLogin'", MagicIndicator.class);
    target.mVpLogin = Utils.findRequiredViewAsType(source, R.id.vp_login, "field 'mVpLogin'", HeightViewPager.class);
    target.mBannerLogin = Utils.findRequiredViewAsType(source, R.id.banner_login, "field 'mBannerLogin'", Banner.class);
    // Clickable views are fetched once as View, cast for the field, and the uncast reference is
    // kept for unbind. The description names both the field and the method, so the error for a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.stv_login, "field 'mStvLogin' and method 'onViewClicked'");
    target.mStvLogin = Utils.castView(view, R.id.stv_login, "field 'mStvLogin'", SuperTextView.class);
    stvLoginView = view;
    // Each listener passes on the clicked view itself, so the single onViewClicked method can tell
    // the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlQuickLogin = Utils.findRequiredViewAsType(source, R.id.ll_quick_login, "field 'mLlQuickLogin'", LinearLayout.class);
    // Bound as a plain View, so no type cast is checked.
    target.mViewLogin = Utils.findRequiredView(source, R.id.view_login, "field 'mViewLogin'");
    target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login_google, "field 'mLlLoginGoogle' and method 'onViewClicked'");
    target.mLlLoginGoogle = Utils.castView(view, R.id.ll_login_google, "field 'mLlLoginGoogle'", LinearLayout.class);
    llLoginGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_facebook, "field 'mLlLoginFacebook' and method 'onViewClicked'");
    target.mLlLoginFacebook = Utils.castView(view, R.id.ll_login_facebook, "field 'mLlLoginFacebook'", LinearLayout.class);
    llLoginFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_forgot_psd, "field 'mStvForgotPsd' and method 'onViewClicked'");
    target.mStvForgotPsd = Utils.castView(view, R.id.stv_forgot_psd, "field 'mStvForgotPsd'", SuperTextView.class);
    stvForgotPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onViewClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // quick_login is bound last and, unlike ll_quick_login, gets no listener.
    target.mQuickLogin = Utils.findRequiredViewAsType(source, R.id.quick_login, "field 'mQuickLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiLogin = null;
    target.mVpLogin = null;
    target.mBannerLogin = null;
    target.mStvLogin = null;
    target.mLlQuickLogin = null;
    target.mViewLogin = null;
    target.mLlLogin = null;
    target.mLlLoginGoogle = null;
    target.mLlLoginFacebook = null;
    target.mStvForgotPsd = null;
    target.mTvRegister = null;
    target.mQuickLogin = null;

    // Listeners are cleared before the views are dropped, so no view keeps a listener that
    // captures the activity.
    stvLoginView.setOnClickListener(null);
    stvLoginView = null;
    llLoginGoogleView.setOnClickListener(null);
    llLoginGoogleView = null;
    llLoginFacebookView.setOnClickListener(null);
    llLoginFacebookView = null;
    stvForgotPsdView.setOnClickListener(null);
    stvForgotPsdView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    // The base binding is released last.
    super.unbind();
  }
}
