/*
 * Wires a CircleIntroductionPopup to its inflated views. The constructor looks up the list, the
 * title text and a text button by id and stores them in the popup's fields. Clicks on that text
 * button and on an image are routed to the popup's onViewClicked(View). unbind() reverses this and
 * may be called only once, after which the popup holds no views.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class CircleIntroductionPopup_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  public CircleIntroductionPopup target;

  /**
   * Kept only so unbind() can detach its click listener. The image view stored below likewise has
   * no popup field, only a listener.
   */
  public View stvPopupCircleIntroductionView;

  public View ivPopupCircleIntroductionView;

  @UiThread
  public CircleIntroductionPopup_ViewBinding(CircleIntroductionPopup target, View source) {
    this.target = target;

    target.mRvPopupCircleIntroduction = Utils.findRequiredViewAsType(source, R.id.rv_popup_circle_introduction, "field 'mRvPopupCircleIntroduction'", RecyclerView.class);
    // findRequiredView throws when the id is absent from source, so a layout missing any bound id
    // fails here rather than later.
    View view = Utils.findRequiredView(source, R.id.stv_popup_circle_introduction, "field 'mStvPopupCircleIntroduction' and method 'onViewClicked'");
    target.mStvPopupCircleIntroduction = Utils.castView(view, R.id.stv_popup_circle_introduction, "field 'mStvPopupCircleIntroduc" +
        "tion'", SuperTextView.class);
    stvPopupCircleIntroductionView = view;
    // The listener captures the constructor's target parameter, not this field. unbind() must
    // therefore remove it explicitly to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopupCircleIntroductionTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_circle_introduction_title, "field 'mTvPopupCircleIntroductionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_popup_circle_introduction, "method 'onViewClicked'");
    ivPopupCircleIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleIntroductionPopup target = this.target;
    // this.target is cleared before the fields, so a second unbind() call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPopupCircleIntroduction = null;
    target.mStvPopupCircleIntroduction = null;
    target.mTvPopupCircleIntroductionTitle = null;

    stvPopupCircleIntroductionView.setOnClickListener(null);
    stvPopupCircleIntroductionView = null;
    ivPopupCircleIntroductionView.setOnClickListener(null);
    ivPopupCircleIntroductionView = null;
  }
}
