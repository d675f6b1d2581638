/*
 * Binds the splash image and the countdown bar from the root view into SplashActivity's fields,
 * and routes image clicks to onViewClicked through a debouncing listener; unbind reverses this
 * once.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.CircleProgressbar;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SplashActivity target;

  public View view2131296866;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View root) {
    super(target, root);
    this.target = target;

    View view;
    view = Utils.findRequiredView(root, R.id.iv_splash, "field 'ivSplash' and method 'onViewClicked'");
    target.ivSplash = Utils.castView(view, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    // The image view is kept in a field so that unbind can remove its click listener later.
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCircleProgressbar = Utils.findRequiredViewAsType(root, R.id.cp_splash, "field 'mCircleProgressbar'", CircleProgressbar.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
    target.mCircleProgressbar = null;

    view2131296866.setOnClickListener(null);
    view2131296866 = null;

    super.unbind();
  }
}
