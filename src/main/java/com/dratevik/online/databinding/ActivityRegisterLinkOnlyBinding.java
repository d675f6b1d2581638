/*
 * Binds the activity_register_link_only layout to three typed views under a LinearLayout root.
 * inflate passes the inflated root to bind, which looks up each view by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ActivityRegisterLinkOnlyBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerInfoFragment;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivRegisterBack;

  private ActivityRegisterLinkOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerInfoFragment, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivRegisterBack) {
    this.rootView = rootView;
    this.containerInfoFragment = containerInfoFragment;
    this.ivCustomerService = ivCustomerService;
    this.ivRegisterBack = ivRegisterBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLinkOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLinkOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so bind receives the layout root; a given parent only supplies layout
    // parameters. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register_link_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLinkOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any of the three lookups skips the return and reaches the exception code below.
    missingId: {
      id = R.id.containerInfoFragment;
      // The generic lookup casts to FrameLayout on assignment, so a view of another class under
      // this id throws ClassCastException.
      FrameLayout containerInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoFragment == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityRegisterLinkOnlyBinding((LinearLayout) rootView, containerInfoFragment,
          ivCustomerService, ivRegisterBack);
    }
    // Converts the failed id to package:id/name. For example, a missing iv_register_back gives a
    // message ending in "id/iv_register_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
