/*
 * Binds the popup_guide_personal_center_first layout, whose root is a ConstraintLayout, to five
 * typed child views: a FrameLayout, a RoundedImageView, two SuperTextViews and a TextView. Either
 * inflate overload inflates the layout and calls bind, which can also wrap a view inflated
 * elsewhere. bind searches for the five ids in order and returns a binding only if every one is
 * found; the first missing id ends the search and is reported in the thrown exception.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupGuidePersonalCenterFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGuidePersonalCenter;

  @NonNull
  public final RoundedImageView rivGuidePersonalCenter;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvGuidePersonalCenter;

  @NonNull
  public final TextView tvGuidePersonalCenter;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees none of these
   * arguments is null.
   */
  private PopupGuidePersonalCenterFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGuidePersonalCenter, @NonNull RoundedImageView rivGuidePersonalCenter,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvGuidePersonalCenter,
      @NonNull TextView tvGuidePersonalCenter) {
    this.rootView = rootView;
    this.flGuidePersonalCenter = flGuidePersonalCenter;
    this.rivGuidePersonalCenter = rivGuidePersonalCenter;
    this.stvConfirm = stvConfirm;
    this.stvGuidePersonalCenter = stvGuidePersonalCenter;
    this.tvGuidePersonalCenter = tvGuidePersonalCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuidePersonalCenterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuidePersonalCenterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately by addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_guide_personal_center_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuidePersonalCenterFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id identifies the view that was
    // missing; stvConfirm and stvGuidePersonalCenter are separate SuperTextViews and each must
    // exist.
    missingId: {
      id = R.id.flGuidePersonalCenter;
      FrameLayout flGuidePersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (flGuidePersonalCenter == null) {
        break missingId;
      }

      id = R.id.rivGuidePersonalCenter;
      // The generic lookup result is cast to RoundedImageView on assignment; a view with this id
      // but another type throws ClassCastException instead of the missing-id error.
      RoundedImageView rivGuidePersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (rivGuidePersonalCenter == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvGuidePersonalCenter;
      SuperTextView stvGuidePersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (stvGuidePersonalCenter == null) {
        break missingId;
      }

      id = R.id.tvGuidePersonalCenter;
      TextView tvGuidePersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePersonalCenter == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; it runs only once all five children
      // were found.
      return new PopupGuidePersonalCenterFirstBinding((ConstraintLayout) rootView,
          flGuidePersonalCenter, rivGuidePersonalCenter, stvConfirm, stvGuidePersonalCenter,
          tvGuidePersonalCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
