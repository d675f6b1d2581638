/*
 * Connects PhotoBrowserActivity to its layout through ButterKnife. The constructor finds the
 * required pager, order text and close icon in the source view, assigns the first two to the
 * activity's fields, and sends debounced close-icon clicks to onViewClicked. unbind reverses these
 * steps.
 */
package com.dratevik.online.widget.web;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class PhotoBrowserActivity_ViewBinding implements Unbinder {
  public PhotoBrowserActivity target;

  public View closeView;

  @UiThread
  public PhotoBrowserActivity_ViewBinding(final PhotoBrowserActivity target, View source) {
    this.target = target;

    View view;
    target.mVpPhotoBrowser = Utils.findRequiredViewAsType(source, R.id.vp_photo_browser, "field 'mVpPhotoBrowser'", ViewPager.class);
    target.mTvPhotoOrder = Utils.findRequiredViewAsType(source, R.id.tv_photo_order, "field 'mTvPhotoOrder'", TextView.class);
    // The close view is kept so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.iv_photo_browser_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoBrowserActivity target = this.target;
    // A second unbind throws, because the first call nulls target. The activity's fields and the
    // close listener are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpPhotoBrowser = null;
    target.mTvPhotoOrder = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
