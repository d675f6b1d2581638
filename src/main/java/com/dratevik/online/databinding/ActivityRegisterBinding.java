/*
 * Binds the activity_register layout to typed fields. It follows the same inflate-then-bind path
 * as the other bindings, but it has fifteen id lookups plus one field that is the root itself. The
 * lookups run in the listed order, and the first missing id is named in a NullPointerException.
 * The root must be a NestedScrollView, and the layout must contain the custom CustomizeEditText
 * and TopTitleContentImageStateView1 views under the expected ids.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CustomizeEditText;
import com.dratevik.online.widget.TopTitleContentImageStateView1;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomizeEditText etRegisterEmail;

  @NonNull
  public final CustomizeEditText etRegisterPsd;

  @NonNull
  public final TextView inputEmailStateTv;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final LinearLayout llQuickRegister;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final TextView quickRegister;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final NestedScrollView registerNestedScrollView;

  @NonNull
  public final SuperTextView stvRegister;

  @NonNull
  public final TopTitleContentImageStateView1 topTitleContentImageStateView1;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterPsd1;

  @NonNull
  public final TextView tvRegisterPsd2;

  /**
   * Takes the root twice, as rootView and as registerNestedScrollView, so both fields point at one
   * view.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomizeEditText etRegisterEmail, @NonNull CustomizeEditText etRegisterPsd,
      @NonNull TextView inputEmailStateTv, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivRegisterBack, @NonNull LinearLayout llQuickRegister,
      @NonNull LinearLayout llRegister, @NonNull TextView quickRegister,
      @NonNull NestedScrollView registerNestedScrollView, @NonNull SuperTextView stvRegister,
      @NonNull TopTitleContentImageStateView1 topTitleContentImageStateView1,
      @NonNull TextView tvLogin, @NonNull TextView tvRegisterPsd1,
      @NonNull TextView tvRegisterPsd2) {
    this.rootView = rootView;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterPsd = etRegisterPsd;
    this.inputEmailStateTv = inputEmailStateTv;
    this.ivCustomerService = ivCustomerService;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivRegisterBack = ivRegisterBack;
    this.llQuickRegister = llQuickRegister;
    this.llRegister = llRegister;
    this.quickRegister = quickRegister;
    this.registerNestedScrollView = registerNestedScrollView;
    this.stvRegister = stvRegister;
    this.topTitleContentImageStateView1 = topTitleContentImageStateView1;
    this.tvLogin = tvLogin;
    this.tvRegisterPsd1 = tvRegisterPsd1;
    this.tvRegisterPsd2 = tvRegisterPsd2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the returned view is the layout's root. A
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the exception code after this
    // block.
    missingId: {
      id = R.id.et_register_email;
      // The generic lookup casts on assignment. A view with this id of another class throws
      // ClassCastException instead of breaking out as missing.
      CustomizeEditText etRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmail == null) {
        break missingId;
      }

      id = R.id.et_register_psd;
      CustomizeEditText etRegisterPsd = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPsd == null) {
        break missingId;
      }

      id = R.id.inputEmailStateTv;
      TextView inputEmailStateTv = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailStateTv == null) {
        break missingId;
      }

      // This id, like iv_register_back, is also looked up by other bindings. Each binding resolves
      // it only within its own root.
      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      id = R.id.ll_quick_register;
      LinearLayout llQuickRegister = ViewBindings.findChildViewById(rootView, id);
      if (llQuickRegister == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.quick_register;
      TextView quickRegister = ViewBindings.findChildViewById(rootView, id);
      if (quickRegister == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so this view is taken by a
      // direct cast. No id check is made and this step cannot break out.
      NestedScrollView registerNestedScrollView = (NestedScrollView) rootView;

      id = R.id.stv_register;
      SuperTextView stvRegister = ViewBindings.findChildViewById(rootView, id);
      if (stvRegister == null) {
        break missingId;
      }

      id = R.id.topTitleContentImageStateView1;
      // Must resolve to the app's own TopTitleContentImageStateView1 class; a different view under
      // this id fails at the cast.
      TopTitleContentImageStateView1 topTitleContentImageStateView1 = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContentImageStateView1 == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_psd1;
      TextView tvRegisterPsd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPsd1 == null) {
        break missingId;
      }

      id = R.id.tv_register_psd2;
      TextView tvRegisterPsd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPsd2 == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top view is not a
      // NestedScrollView.
      return new ActivityRegisterBinding((NestedScrollView) rootView, etRegisterEmail, etRegisterPsd,
          inputEmailStateTv, ivCustomerService, ivFacebook, ivGoogle, ivRegisterBack,
          llQuickRegister, llRegister, quickRegister, registerNestedScrollView, stvRegister,
          topTitleContentImageStateView1, tvLogin, tvRegisterPsd1, tvRegisterPsd2);
    }
    // Maps the last id tried to its package:id/name form. For example, a missing tv_register_psd2
    // yields a message ending in "id/tv_register_psd2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
