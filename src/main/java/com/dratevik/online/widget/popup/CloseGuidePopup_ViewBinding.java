/*
 * Binds a CloseGuidePopup to its layout. The constructor resolves the close, left, down and right
 * icons and both texts by id into the popup's fields. Clicks on the acknowledgement text go to
 * onViewClicked(), which takes no view argument. unbind() nulls those fields and detaches that
 * single listener, and throws if called a second time.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class CloseGuidePopup_ViewBinding implements Unbinder {
  public CloseGuidePopup target;

  /**
   * Held only so unbind() can remove the listener that points back at the popup.
   */
  public View stvGuideCloseKnowView;

  @UiThread
  public CloseGuidePopup_ViewBinding(CloseGuidePopup target, View source) {
    this.target = target;

    target.mIvGuideClose = Utils.findRequiredViewAsType(source, R.id.iv_guide_close, "field 'mIvGuideClose'", ImageView.class);
    target.mStvGuideClose = Utils.findRequiredViewAsType(source, R.id.stv_guide_close, "field 'mStvGuideClose'", SuperTextView.class);
    // The same lookup serves as both the field value and the click source. castView throws if the
    // view is not a SuperTextView.
    View view = Utils.findRequiredView(source, R.id.stv_guide_close_know, "field 'mStvGuideCloseKnow' and method 'onViewClicked'");
    target.mStvGuideCloseKnow = Utils.castView(view, R.id.stv_guide_close_know, "field 'mStvGuideCloseKnow'", SuperTextView.class);
    stvGuideCloseKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvGuideDown = Utils.findRequiredViewAsType(source, R.id.iv_guide_down, "field 'mIvGuideDown'", ImageView.class);
    target.mIvGuideLeft = Utils.findRequiredViewAsType(source, R.id.iv_guide_left, "field 'mIvGuideLeft'", ImageView.class);
    target.mIvGuideRight = Utils.findRequiredViewAsType(source, R.id.iv_guide_right, "field 'mIvGuideRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseGuidePopup target = this.target;
    // Because this.target is cleared right after this check, a repeated unbind() throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGuideClose = null;
    target.mStvGuideClose = null;
    target.mStvGuideCloseKnow = null;
    target.mIvGuideDown = null;
    target.mIvGuideLeft = null;
    target.mIvGuideRight = null;

    stvGuideCloseKnowView.setOnClickListener(null);
    stvGuideCloseKnowView = null;
  }
}
