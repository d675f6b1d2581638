/*
 * Inflates the popup_horizontal_transition layout and binds its FrameLayout root plus three
 * ImageViews and one TextView to final fields. The two inflate overloads share one path into bind,
 * which resolves the four children in a fixed order and either returns a fully populated binding
 * or throws NullPointerException carrying the resource name of the first child missing.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupHorizontalTransitionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPhoneAlpha;

  @NonNull
  public final ImageView ivPhoneTarget;

  @NonNull
  public final TextView tvHint;

  private PopupHorizontalTransitionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivPhoneAlpha,
      @NonNull ImageView ivPhoneTarget, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPhoneAlpha = ivPhoneAlpha;
    this.ivPhoneTarget = ivPhoneTarget;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHorizontalTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorizontalTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so the root's layout params can be
    // made from the parent, while adding it is done below only when asked.
    View root = inflater.inflate(R.layout.popup_horizontal_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHorizontalTransitionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first miss; if ivArrow and ivPhoneAlpha
    // exist but ivPhoneTarget does not, tvHint is never searched and the error names
    // ivPhoneTarget.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPhoneAlpha;
      ImageView ivPhoneAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAlpha == null) {
        break missingId;
      }

      id = R.id.ivPhoneTarget;
      ImageView ivPhoneTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneTarget == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new PopupHorizontalTransitionBinding((FrameLayout) rootView, ivArrow, ivPhoneAlpha,
          ivPhoneTarget, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
