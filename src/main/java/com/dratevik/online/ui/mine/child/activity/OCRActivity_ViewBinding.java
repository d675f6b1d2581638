/*
 * Binds OCRActivity's camera preview and overlay by id and type, and routes back-button clicks to
 * onViewClicked through a listener that drops rapid repeat taps. Only the back button's view is
 * kept, so unbind can remove its listener after nulling the activity's fields. Calling unbind
 * twice throws IllegalStateException.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.ocr.CameraSourcePreview;
import com.dratevik.online.ocr.GraphicOverlay;

public class OCRActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OCRActivity target;

  public View ivBackView;

  @UiThread
  public OCRActivity_ViewBinding(final OCRActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and fails if the id is missing or the view has
    // another type.
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.firePreview, "field 'mPreview'", CameraSourcePreview.class);
    target.mOverlay = Utils.findRequiredViewAsType(source, R.id.fireFaceOverlay, "field 'mOverlay'", GraphicOverlay.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OCRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.mOverlay = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
