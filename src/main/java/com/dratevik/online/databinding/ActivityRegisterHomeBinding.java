/*
 * Binds the activity_register_home layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up eleven descendants by id in a fixed order and builds the binding
 * only when all are present. Three of the fields share the app's ImageTextButtonView type, and one
 * is a RegisterHomeTopView. The first missing id is reported in a NullPointerException, and the
 * root must be a NestedScrollView.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.ImageTextButtonView;
import com.dratevik.online.widget.RegisterHomeTopView;

public final class ActivityRegisterHomeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; all public fields are views found beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView createNewAccount;

  @NonNull
  public final ImageTextButtonView emailItbv;

  @NonNull
  public final ImageTextButtonView facebookItbv;

  @NonNull
  public final ImageTextButtonView googleItbv;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final LinearLayout lLTotalLogin;

  @NonNull
  public final RegisterHomeTopView registerHomeTopView;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so callers obtain instances only through inflate or bind, after every view has been
   * checked.
   */
  private ActivityRegisterHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView createNewAccount, @NonNull ImageTextButtonView emailItbv,
      @NonNull ImageTextButtonView facebookItbv, @NonNull ImageTextButtonView googleItbv,
      @NonNull ImageView ivRegisterBack, @NonNull LinearLayout lLTotalLogin,
      @NonNull RegisterHomeTopView registerHomeTopView, @NonNull TextView title1Tv,
      @NonNull TextView title2Tv, @NonNull TextView tvAgree, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.createNewAccount = createNewAccount;
    this.emailItbv = emailItbv;
    this.facebookItbv = facebookItbv;
    this.googleItbv = googleItbv;
    this.ivRegisterBack = ivRegisterBack;
    this.lLTotalLogin = lLTotalLogin;
    this.registerHomeTopView = registerHomeTopView;
    this.title1Tv = title1Tv;
    this.title2Tv = title2Tv;
    this.tvAgree = tvAgree;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's root, which bind
    // expects. A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_register_home, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks here to the exception code, so later views in the list are not
    // searched once one is missing.
    missingId: {
      id = R.id.createNewAccount;
      TextView createNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccount == null) {
        break missingId;
      }

      id = R.id.emailItbv;
      // The assignment casts to ImageTextButtonView, so a view of another class under this id
      // throws ClassCastException instead of being reported missing.
      ImageTextButtonView emailItbv = ViewBindings.findChildViewById(rootView, id);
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

      // The same iv_register_back id is used by the register and link-only bindings. The search
      // here covers only this layout's root.
      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      id = R.id.lLTotalLogin;
      LinearLayout lLTotalLogin = ViewBindings.findChildViewById(rootView, id);
      if (lLTotalLogin == null) {
        break missingId;
      }

      id = R.id.registerHomeTopView;
      RegisterHomeTopView registerHomeTopView = ViewBindings.findChildViewById(rootView, id);
      if (registerHomeTopView == null) {
        break missingId;
      }

      id = R.id.title1Tv;
      TextView title1Tv = ViewBindings.findChildViewById(rootView, id);
      if (title1Tv == null) {
        break missingId;
      }

      id = R.id.title2Tv;
      TextView title2Tv = ViewBindings.findChildViewById(rootView, id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // NestedScrollView.
      return new ActivityRegisterHomeBinding((NestedScrollView) rootView, createNewAccount,
          emailItbv, facebookItbv, googleItbv, ivRegisterBack, lLTotalLogin, registerHomeTopView,
          title1Tv, title2Tv, tvAgree, tvRegister);
    }
    // id is the lookup that failed. For example, a layout without tv_register produces a message
    // ending in "id/tv_register".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
