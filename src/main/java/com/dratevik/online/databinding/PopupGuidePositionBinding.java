/*
 * Binds the popup_guide_position layout, whose root is a ConstraintLayout, to fields for its
 * image, text, inner ConstraintLayout and four shadow views. The root is stored twice, as rootView
 * and as clGuidePosition, so getRoot and clGuidePosition return the same object. bind takes
 * clGuidePosition from the root, then searches the other seven ids in order and either returns a
 * complete binding or throws, naming the first id that was not found.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupGuidePositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the one getRoot returns; changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clGuidePosition;

  @NonNull
  public final ImageView ivGuidePosition;

  @NonNull
  public final ConstraintLayout llGuidePosition;

  @NonNull
  public final TextView tvGuidePosition;

  @NonNull
  public final View viewShadowBottom;

  @NonNull
  public final View viewShadowTop;

  @NonNull
  public final View viewStep1ShadowLeft;

  @NonNull
  public final View viewStep1ShadowRight;

  private PopupGuidePositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuidePosition, @NonNull ImageView ivGuidePosition,
      @NonNull ConstraintLayout llGuidePosition, @NonNull TextView tvGuidePosition,
      @NonNull View viewShadowBottom, @NonNull View viewShadowTop,
      @NonNull View viewStep1ShadowLeft, @NonNull View viewStep1ShadowRight) {
    this.rootView = rootView;
    this.clGuidePosition = clGuidePosition;
    this.ivGuidePosition = ivGuidePosition;
    this.llGuidePosition = llGuidePosition;
    this.tvGuidePosition = tvGuidePosition;
    this.viewShadowBottom = viewShadowBottom;
    this.viewShadowTop = viewShadowTop;
    this.viewStep1ShadowLeft = viewStep1ShadowLeft;
    this.viewStep1ShadowRight = viewStep1ShadowRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuidePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuidePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added by addView below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.popup_guide_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuidePositionBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's descendants and never matches the root itself,
    // which is why clGuidePosition comes from a cast instead of a lookup; that cast runs before id
    // is first assigned, so a root that is not a ConstraintLayout fails with ClassCastException
    // rather than the missing-id message.
    missingId: {
      // The root view itself is the clGuidePosition layout.
      ConstraintLayout clGuidePosition = (ConstraintLayout) rootView;

      id = R.id.ivGuidePosition;
      ImageView ivGuidePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePosition == null) {
        break missingId;
      }

      id = R.id.llGuidePosition;
      ConstraintLayout llGuidePosition = ViewBindings.findChildViewById(rootView, id);
      if (llGuidePosition == null) {
        break missingId;
      }

      id = R.id.tvGuidePosition;
      TextView tvGuidePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePosition == null) {
        break missingId;
      }

      // The four shadow views are typed as plain View, so any view type with these ids passes;
      // each of the four still has to be present.
      id = R.id.viewShadowBottom;
      View viewShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBottom == null) {
        break missingId;
      }

      id = R.id.viewShadowTop;
      View viewShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowTop == null) {
        break missingId;
      }

      id = R.id.viewStep1ShadowLeft;
      View viewStep1ShadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1ShadowLeft == null) {
        break missingId;
      }

      id = R.id.viewStep1ShadowRight;
      View viewStep1ShadowRight = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1ShadowRight == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root object, once as the binding root and
      // once as clGuidePosition.
      return new PopupGuidePositionBinding((ConstraintLayout) rootView, clGuidePosition,
          ivGuidePosition, llGuidePosition, tvGuidePosition, viewShadowBottom, viewShadowTop,
          viewStep1ShadowLeft, viewStep1ShadowRight);
    }
    // id holds the last id assigned before the break, which is the missing view; clGuidePosition
    // can never be reported here because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
