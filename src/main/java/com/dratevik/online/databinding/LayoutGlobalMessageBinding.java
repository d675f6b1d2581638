/*
 * Binds a message row layout: a ConstraintLayout root with a RoundedImageView, a SuperTextView and
 * three TextViews. inflate loads the layout and hands the root to bind. bind finds the five
 * children by id and builds the instance only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id. LayoutGlobalNotifyMessageBinding declares the
 * same fields and ids but inflates a different layout resource, so the two classes are not
 * interchangeable.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutGlobalMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgUserIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final SuperTextView stvBadge;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind is its only caller, and it passes views already checked for null.
   */
  private LayoutGlobalMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgUserIcon, @NonNull TextView message,
      @NonNull SuperTextView stvBadge, @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.imgUserIcon = imgUserIcon;
    this.message = message;
    this.stvBadge = stvBadge;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to create layout params for the root; addView below attaches it when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_global_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The checks run in field order and stop at the first failure. With both message and time
      // absent, only message is reported.
      id = R.id.imgUserIcon;
      RoundedImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.stvBadge;
      SuperTextView stvBadge = ViewBindings.findChildViewById(rootView, id);
      if (stvBadge == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of this layout is not a ConstraintLayout.
      return new LayoutGlobalMessageBinding((ConstraintLayout) rootView, imgUserIcon, message,
          stvBadge, time, userName);
    }
    // Reached only by a break, and each break follows an assignment, so id holds the failing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
