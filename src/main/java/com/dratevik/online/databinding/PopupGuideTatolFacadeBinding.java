/*
 * Binds the popup_guide_tatol_facade layout, whose root is a ConstraintLayout, to its single
 * required child FrameLayout flTotalFacade1. Both inflate overloads inflate the layout and call
 * bind, which returns the binding if that child exists and otherwise throws with the child's
 * resource name.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupGuideTatolFacadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTotalFacade1;

  private PopupGuideTatolFacadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTotalFacade1) {
    this.rootView = rootView;
    this.flTotalFacade1 = flTotalFacade1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideTatolFacadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideTatolFacadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_guide_tatol_facade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideTatolFacadeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so a missing view can only ever be reported as flTotalFacade1.
      id = R.id.flTotalFacade1;
      FrameLayout flTotalFacade1 = ViewBindings.findChildViewById(rootView, id);
      if (flTotalFacade1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new PopupGuideTatolFacadeBinding((ConstraintLayout) rootView, flTotalFacade1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
