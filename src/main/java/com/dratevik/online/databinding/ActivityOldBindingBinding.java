/*
 * Gives typed access to the views of the activity_old_binding layout: two EditTexts, two
 * LinearLayout sections, a SuperTextView and several TextViews. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up all eleven views in a fixed order and
 * either returns a binding holding them or throws naming the first id it could not find. The root
 * has to be a LinearLayout.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.R;

public final class ActivityOldBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBindingEmailSms;

  @NonNull
  public final EditText etSmsVerification;

  @NonNull
  public final LinearLayout llBindingEmail;

  @NonNull
  public final LinearLayout llBindingPhone;

  @NonNull
  public final SuperTextView stvAccountBinding;

  @NonNull
  public final TextView stvBindingEmailCode;

  @NonNull
  public final TextView stvSmsCode;

  @NonNull
  public final TextView tvChangeBinding;

  @NonNull
  public final TextView tvChangeBindingNum;

  @NonNull
  public final TextView tvChangeBindingTitle;

  @NonNull
  public final TextView tvCustomerService;

  private ActivityOldBindingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBindingEmailSms, @NonNull EditText etSmsVerification,
      @NonNull LinearLayout llBindingEmail, @NonNull LinearLayout llBindingPhone,
      @NonNull SuperTextView stvAccountBinding, @NonNull TextView stvBindingEmailCode,
      @NonNull TextView stvSmsCode, @NonNull TextView tvChangeBinding,
      @NonNull TextView tvChangeBindingNum, @NonNull TextView tvChangeBindingTitle,
      @NonNull TextView tvCustomerService) {
    this.rootView = rootView;
    this.etBindingEmailSms = etBindingEmailSms;
    this.etSmsVerification = etSmsVerification;
    this.llBindingEmail = llBindingEmail;
    this.llBindingPhone = llBindingPhone;
    this.stvAccountBinding = stvAccountBinding;
    this.stvBindingEmailCode = stvBindingEmailCode;
    this.stvSmsCode = stvSmsCode;
    this.tvChangeBinding = tvChangeBinding;
    this.tvChangeBindingNum = tvChangeBindingNum;
    this.tvChangeBindingTitle = tvChangeBindingTitle;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters while
    // returning the layout's own root, which bind requires. Attaching is then done by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_old_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, and later
    // views are not searched. For example, if et_binding_email_sms and et_sms_verification are
    // found but ll_binding_email is not, the message names ll_binding_email even if more views are
    // also missing.
    missingId: {
      id = R.id.et_binding_email_sms;
      EditText etBindingEmailSms = ViewBindings.findChildViewById(rootView, id);
      if (etBindingEmailSms == null) {
        break missingId;
      }

      id = R.id.et_sms_verification;
      EditText etSmsVerification = ViewBindings.findChildViewById(rootView, id);
      if (etSmsVerification == null) {
        break missingId;
      }

      id = R.id.ll_binding_email;
      LinearLayout llBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindingEmail == null) {
        break missingId;
      }

      id = R.id.ll_binding_phone;
      LinearLayout llBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindingPhone == null) {
        break missingId;
      }

      id = R.id.stv_account_binding;
      SuperTextView stvAccountBinding = ViewBindings.findChildViewById(rootView, id);
      if (stvAccountBinding == null) {
        break missingId;
      }

      // The generic findChildViewById returns whatever type the variable declares, so a view of
      // another class under this id shows up as a ClassCastException here, not as a missing-view
      // error.
      id = R.id.stv_binding_email_code;
      TextView stvBindingEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (stvBindingEmailCode == null) {
        break missingId;
      }

      id = R.id.stv_sms_code;
      TextView stvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (stvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_change_binding;
      TextView tvChangeBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBinding == null) {
        break missingId;
      }

      id = R.id.tv_change_binding_num;
      TextView tvChangeBindingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBindingNum == null) {
        break missingId;
      }

      id = R.id.tv_change_binding_title;
      TextView tvChangeBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBindingTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed, so a wrong root
      // type throws ClassCastException rather than the missing-view exception below.
      return new ActivityOldBindingBinding((LinearLayout) rootView, etBindingEmailSms,
          etSmsVerification, llBindingEmail, llBindingPhone, stvAccountBinding, stvBindingEmailCode,
          stvSmsCode, tvChangeBinding, tvChangeBindingNum, tvChangeBindingTitle, tvCustomerService);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form, so the NullPointerException message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
