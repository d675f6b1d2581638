/*
 * Turns the activity_register_success layout into a typed handle: inflate builds the view tree and
 * passes it to bind, which looks up three required child views by id and either wraps them with
 * the root or throws, naming the first id it could not find. The object only holds references, so
 * getRoot and the public fields point into whatever tree was inflated or passed to bind.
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

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerInfoFragment;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivRegisterBack;

  private ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root; attaching afterwards requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports the first missing view; for
    // example, if ivCustomerService is absent, id is R.id.ivCustomerService at the break and
    // iv_register_back is never searched.
    missingId: {
      id = R.id.containerInfoFragment;
      FrameLayout containerInfoFragment = ViewBindings.findChildViewById(rootView, R.id.containerInfoFragment);
      if (containerInfoFragment == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, R.id.ivCustomerService);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, R.id.iv_register_back);
      if (ivRegisterBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityRegisterSuccessBinding((LinearLayout) rootView, containerInfoFragment,
          ivCustomerService, ivRegisterBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
