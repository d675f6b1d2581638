/*
 * Binds the popup_center_pop layout: a ConstraintLayout root containing a Guideline, an info
 * TextView, a content LinearLayout and an arrow view. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and call bind. bind finds the four children
 * once and keeps them in final fields.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupCenterPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout llContentAll;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the binding. Code that
   * needs a particular view type must cast it itself.
   */
  @NonNull
  public final View vArrowIv;

  private PopupCenterPopBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView infoTv, @NonNull LinearLayout llContentAll, @NonNull View vArrowIv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.infoTv = infoTv;
    this.llContentAll = llContentAll;
    this.vArrowIv = vArrowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. With attachToRoot false the inflater
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_center_pop, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.guideline;
      // The Guideline is treated as required like any other child, so a layout without it fails
      // here and the error names the guideline id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ll_content_all;
      LinearLayout llContentAll = ViewBindings.findChildViewById(rootView, id);
      if (llContentAll == null) {
        break missingId;
      }

      id = R.id.v_arrow_Iv;
      View vArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (vArrowIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, even after every child lookup
      // has succeeded.
      return new PopupCenterPopBinding((ConstraintLayout) rootView, guideline, infoTv,
          llContentAll, vArrowIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
