/*
 * Connects the two views that ForgotPsdActivity declares by id to its fields when constructed, and
 * clears them again in unbind, on top of the base class binding.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.HeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ForgotPsdActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ForgotPsdActivity target;

  @UiThread
  public ForgotPsdActivity_ViewBinding(ForgotPsdActivity target, View source) {
    super(target, source);
    this.target = target;
    // Each lookup finds the view by id in source and casts it to the field type; the quoted field
    // name is used in the error when the view is missing.
    target.mMiForgotPsd = Utils.findRequiredViewAsType(source, R.id.mi_forgot_psd, "field 'mMiForgotPsd'", MagicIndicator.class);
    target.mVpForgotPsd = Utils.findRequiredViewAsType(source, R.id.vp_forgot_psd, "field 'mVpForgotPsd'", HeightViewPager.class);
  }

  @Override
  public void unbind() {
    ForgotPsdActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mMiForgotPsd = null;
    target.mVpForgotPsd = null;

    // This class's own fields are cleared before the base class releases its bindings.
    super.unbind();
  }
}
