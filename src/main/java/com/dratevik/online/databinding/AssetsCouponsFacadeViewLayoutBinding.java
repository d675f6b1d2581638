/*
 * Binds the assets_coupons_facade_view_layout resource to typed fields for three app-defined
 * task-state widgets under a LinearLayout root. The inflate overloads build the tree and pass it
 * to bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one absent, so a returned binding has all three widgets non-null.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.ActionTaskStateNoUseView;
import com.dratevik.online.widget.ActionTaskStateOnUseView;
import com.dratevik.online.widget.ActionTaskStateView;

public final class AssetsCouponsFacadeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three widget fields has its own class, so the layout element for each id must be
   * that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ActionTaskStateNoUseView actionTaskStateNoUseView;

  @NonNull
  public final ActionTaskStateOnUseView actionTaskStateOnUseView;

  @NonNull
  public final ActionTaskStateView actionTaskStateView;

  private AssetsCouponsFacadeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ActionTaskStateNoUseView actionTaskStateNoUseView,
      @NonNull ActionTaskStateOnUseView actionTaskStateOnUseView,
      @NonNull ActionTaskStateView actionTaskStateView) {
    this.rootView = rootView;
    this.actionTaskStateNoUseView = actionTaskStateNoUseView;
    this.actionTaskStateOnUseView = actionTaskStateOnUseView;
    this.actionTaskStateView = actionTaskStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsCouponsFacadeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsCouponsFacadeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching happens below, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.assets_coupons_facade_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsCouponsFacadeViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below. If, say, only actionTaskStateView is absent, the
    // first two lookups pass and id holds R.id.actionTaskStateView for the message.
    missingId: {
      id = R.id.actionTaskStateNoUseView;
      ActionTaskStateNoUseView actionTaskStateNoUseView = ViewBindings.findChildViewById(rootView, id);
      if (actionTaskStateNoUseView == null) {
        break missingId;
      }

      id = R.id.actionTaskStateOnUseView;
      ActionTaskStateOnUseView actionTaskStateOnUseView = ViewBindings.findChildViewById(rootView, id);
      if (actionTaskStateOnUseView == null) {
        break missingId;
      }

      id = R.id.actionTaskStateView;
      ActionTaskStateView actionTaskStateView = ViewBindings.findChildViewById(rootView, id);
      if (actionTaskStateView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other top-level view class
      // throws ClassCastException here.
      return new AssetsCouponsFacadeViewLayoutBinding((LinearLayout) rootView,
          actionTaskStateNoUseView, actionTaskStateOnUseView, actionTaskStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
