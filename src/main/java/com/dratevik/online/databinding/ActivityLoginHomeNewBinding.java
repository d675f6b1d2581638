/*
 * Holds typed references to the views of the activity_login_home_new layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and hand its root to bind, and bind
 * can also be called on a tree that already exists. bind looks up nine child views by id in a
 * fixed order and calls the private constructor only when all nine are found, so every public
 * field of a returned binding is non-null. The first missing id ends the lookups with a
 * NullPointerException.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.ImageTextButtonView;
import com.dratevik.online.widget.ImageTextSmallButtonView;
import com.dratevik.online.widget.RegisterHomeTopView;

public final class ActivityLoginHomeNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView createNewAccount;

  @NonNull
  public final ImageTextSmallButtonView emailItbv;

  @NonNull
  public final ImageTextButtonView facebookItbv;

  @NonNull
  public final ImageTextButtonView googleItbv;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final ImageTextSmallButtonView phoneItbv;

  @NonNull
  public final RegisterHomeTopView registerHomeTopView;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvToRegister;

  /**
   * Reached only from bind, after all nine lookups have succeeded; it stores each reference once
   * in a final field and checks nothing itself.
   */
  private ActivityLoginHomeNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView createNewAccount, @NonNull ImageTextSmallButtonView emailItbv,
      @NonNull ImageTextButtonView facebookItbv, @NonNull ImageTextButtonView googleItbv,
      @NonNull ImageView ivRegisterBack, @NonNull ImageTextSmallButtonView phoneItbv,
      @NonNull RegisterHomeTopView registerHomeTopView, @NonNull TextView tvRegister,
      @NonNull TextView tvToRegister) {
    this.rootView = rootView;
    this.createNewAccount = createNewAccount;
    this.emailItbv = emailItbv;
    this.facebookItbv = facebookItbv;
    this.googleItbv = googleItbv;
    this.ivRegisterBack = ivRegisterBack;
    this.phoneItbv = phoneItbv;
    this.registerHomeTopView = registerHomeTopView;
    this.tvRegister = tvRegister;
    this.tvToRegister = tvToRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no parent layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: a given parent only supplies layout params for the root,
    // and attaching is done by hand below so that the inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_login_home_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // Leaving the block by break skips the return, so the throw below is reached only when a
    // lookup came back null.
    missingId: {
      id = R.id.createNewAccount;
      TextView createNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccount == null) {
        break missingId;
      }

      id = R.id.emailItbv;
      ImageTextSmallButtonView emailItbv = ViewBindings.findChildViewById(rootView, id);
      if (emailItbv == null) {
        break missingId;
      }

      id = R.id.facebookItbv;
      ImageTextButtonView facebookItbv = ViewBindings.findChildViewById(rootView, id);
      if (facebookItbv == null) {
        break missingId;
      }

      id = R.id.googleItbv;
      ImageTextButtonView googleItbv = ViewBindings.findChildViewById(rootView, id);
      if (googleItbv == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      id = R.id.phoneItbv;
      ImageTextSmallButtonView phoneItbv = ViewBindings.findChildViewById(rootView, id);
      if (phoneItbv == null) {
        break missingId;
      }

      id = R.id.registerHomeTopView;
      RegisterHomeTopView registerHomeTopView = ViewBindings.findChildViewById(rootView, id);
      if (registerHomeTopView == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvToRegister;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type makes bind
      // throw ClassCastException instead of returning.
      return new ActivityLoginHomeNewBinding((NestedScrollView) rootView, createNewAccount,
          emailItbv, facebookItbv, googleItbv, ivRegisterBack, phoneItbv, registerHomeTopView,
          tvRegister, tvToRegister);
    }
    // id still holds the first id that was not found. For example, if phoneItbv is absent, the
    // first five lookups succeed, the sixth breaks, and the message carries phoneItbv's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
