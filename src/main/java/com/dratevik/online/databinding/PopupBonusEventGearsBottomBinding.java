/*
 * Binds the popup_bonus_event_gears_bottom layout: a FrameLayout root with a close ImageView, a
 * RecyclerView and a title TextView. The inflate overloads produce the root and delegate to bind,
 * which resolves the three views once. The constructor stores them in final fields for the popup
 * to use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupBonusEventGearsBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final TextView tvBonusEventTitle;

  private PopupBonusEventGearsBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAmount,
      @NonNull TextView tvBonusEventTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAmount = rvAmount;
    this.tvBonusEventTitle = tvBonusEventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBonusEventGearsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBonusEventGearsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The optional parent is used only
    // for layout params here.
    View root = inflater.inflate(R.layout.popup_bonus_event_gears_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBonusEventGearsBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order ivClose, rvAmount, tvBonusEventTitle. If rvAmount is absent, id is
    // left at R.id.rvAmount, the title lookup is skipped, and the exception message names
    // rvAmount.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvAmount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.tvBonusEventTitle;
      TextView tvBonusEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventTitle == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a FrameLayout.
      return new PopupBonusEventGearsBottomBinding((FrameLayout) rootView, ivClose, rvAmount,
          tvBonusEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
