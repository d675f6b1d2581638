/*
 * Binds RegisterActivity's view pager and tab indicator from its layout after the base binding
 * runs, and clears them on unbind. findRequiredViewAsType throws if a view id is missing or has
 * another type, so layout and field types must agree.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.HeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mVpRegister = Utils.findRequiredViewAsType(source, R.id.vp_register, "field 'mVpRegister'", HeightViewPager.class);
    target.mMiRegister = Utils.findRequiredViewAsType(source, R.id.mi_register, "field 'mMiRegister'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpRegister = null;
    target.mMiRegister = null;

    super.unbind();
  }
}
