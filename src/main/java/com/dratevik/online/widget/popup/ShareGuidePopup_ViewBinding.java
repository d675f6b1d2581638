/*
 * Binds the views of the share guide layout onto a ShareGuidePopup and wires its close button. The
 * constructor finds and casts five required views into the popup's fields and gives the close
 * button a debouncing listener that calls onViewClicked(). unbind() clears those fields and the
 * listener, and throws if called a second time.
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

public class ShareGuidePopup_ViewBinding implements Unbinder {
  public ShareGuidePopup target;

  /**
   * Same view as target.mStvShareGuideClose, kept so unbind() can remove its listener after that
   * field is nulled.
   */
  public View closeView;

  @UiThread
  public ShareGuidePopup_ViewBinding(ShareGuidePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_share_guide_1, "field 'mIvShareGuide1'");
    target.mIvShareGuide1 = Utils.castView(view, R.id.iv_share_guide_1, "field 'mIvShareGuide1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_guide_2, "field 'mIvShareGuide2'");
    target.mIvShareGuide2 = Utils.castView(view, R.id.iv_share_guide_2, "field 'mIvShareGuide2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_share_guide, "field 'mStvShareGuide'");
    target.mStvShareGuide = Utils.castView(view, R.id.stv_share_guide, "field 'mStvShareGuide'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_guide_3, "field 'mIvShareGuide3'");
    target.mIvShareGuide3 = Utils.castView(view, R.id.iv_share_guide_3, "field 'mIvShareGuide3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_share_guide_close, "field 'mStvShareGuideClose' and method 'onViewClicked'");
    target.mStvShareGuideClose = Utils.castView(view, R.id.stv_share_guide_close, "field 'mStvShareGuideClose'", SuperTextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGuidePopup target = this.target;
    // A null target means unbind() already ran; the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShareGuide1 = null;
    target.mIvShareGuide2 = null;
    target.mStvShareGuide = null;
    target.mIvShareGuide3 = null;
    target.mStvShareGuideClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
