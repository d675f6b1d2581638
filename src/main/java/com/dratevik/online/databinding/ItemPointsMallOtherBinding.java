/*
 * Holds the ConstraintLayout root of an item_points_mall_other layout with one SuperTextView and
 * two TextViews. inflate feeds the new tree to bind, which checks the three IDs in order and
 * builds the holder only if all are found.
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

public final class ItemPointsMallOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvEmailChange;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignValue;

  /**
   * Private; bind supplies the three views after checking each for null.
   */
  private ItemPointsMallOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView stvEmailChange, @NonNull TextView tvSign,
      @NonNull TextView tvSignValue) {
    this.rootView = rootView;
    this.stvEmailChange = stvEmailChange;
    this.tvSign = tvSign;
    this.tvSignValue = tvSignValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMallOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMallOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching through addView needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_points_mall_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMallOtherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Order is stv_email_change, tvSign, tvSignValue; if tvSign is missing, id holds R.id.tvSign
    // at the break and that name appears in the message.
    missingId: {
      id = R.id.stv_email_change;
      SuperTextView stvEmailChange = ViewBindings.findChildViewById(rootView, id);
      if (stvEmailChange == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSignValue;
      TextView tvSignValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignValue == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemPointsMallOtherBinding((ConstraintLayout) rootView, stvEmailChange, tvSign,
          tvSignValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
