/*
 * Binds the notify-message row layout, which has the same five children as the global message row:
 * a RoundedImageView, a SuperTextView and three TextViews under a ConstraintLayout root. inflate
 * loads layout_global_notify_message and hands its root to bind. bind checks the ids in order and
 * either returns a fully populated instance or throws a NullPointerException naming the missing
 * view. Callers use the public fields for content and getRoot for the whole row.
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

public final class LayoutGlobalNotifyMessageBinding implements ViewBinding {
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
   * Private; an instance exists only after bind has found every child.
   */
  private LayoutGlobalNotifyMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGlobalNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no parent-derived layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from LayoutGlobalMessageBinding only in this layout resource. The parent is used for
    // layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.layout_global_notify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalNotifyMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the view that was not found. For
      // example, a missing stvBadge is reported even when time and userName are also missing.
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

      // The root is cast only after all five lookups passed; a root of another type throws
      // ClassCastException.
      return new LayoutGlobalNotifyMessageBinding((ConstraintLayout) rootView, imgUserIcon, message,
          stvBadge, time, userName);
    }
    // The resource name gives a readable id such as one ending in id/userName instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
