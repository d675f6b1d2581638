/*
 * Binds the last-gift layout: a FrameLayout root holding a CountDownViewMinSecond, an ImageView
 * and a TextView. inflate loads the layout and hands the root to bind. bind finds the three
 * children by id, takes the root itself as flLastGift, and builds the instance. A missing child
 * makes bind throw a NullPointerException naming it.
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
import com.dratevik.online.widget.CountDownViewMinSecond;

public final class LayoutLastGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CountDownViewMinSecond cdvLastGift;

  /**
   * Refers to the root view, the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout flLastGift;

  @NonNull
  public final ImageView ivLastGiftTime;

  @NonNull
  public final TextView tvLastGift;

  /**
   * Private; only bind constructs instances, after every lookup passed.
   */
  private LayoutLastGiftBinding(@NonNull FrameLayout rootView,
      @NonNull CountDownViewMinSecond cdvLastGift, @NonNull FrameLayout flLastGift,
      @NonNull ImageView ivLastGiftTime, @NonNull TextView tvLastGift) {
    this.rootView = rootView;
    this.cdvLastGift = cdvLastGift;
    this.flLastGift = flLastGift;
    this.ivLastGiftTime = ivLastGiftTime;
    this.tvLastGift = tvLastGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches when requested, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_last_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This lookup runs before the root cast below, so a missing cdvLastGift is reported even if
      // the root is not a FrameLayout.
      id = R.id.cdvLastGift;
      CountDownViewMinSecond cdvLastGift = ViewBindings.findChildViewById(rootView, id);
      if (cdvLastGift == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException before
      // ivLastGiftTime and tvLastGift are checked.
      FrameLayout flLastGift = (FrameLayout) rootView;

      id = R.id.ivLastGiftTime;
      ImageView ivLastGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLastGiftTime == null) {
        break missingId;
      }

      id = R.id.tvLastGift;
      TextView tvLastGift = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGift == null) {
        break missingId;
      }

      // rootView and flLastGift are the same reference.
      return new LayoutLastGiftBinding((FrameLayout) rootView, cdvLastGift, flLastGift,
          ivLastGiftTime, tvLastGift);
    }
    // Names the first view not found, for example one ending in id/tvLastGift when the first two
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
