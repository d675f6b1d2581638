/*
 * Gives typed access to the views of the activity_account_binding layout, whose root is a
 * LinearLayout. inflate builds the tree from that resource and passes its root to bind, and bind
 * can also be called on any tree that was inflated separately. bind resolves thirteen views one
 * after another: text fields, containers, image views and SuperTextViews. It throws on the first
 * id it cannot find. The constructor is reached only after all thirteen are found, so code using
 * an instance never needs null checks on these fields.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAccountBindingBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout. bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBindingEmail;

  @NonNull
  public final EditText etBindingEmailSms;

  @NonNull
  public final EditText etBindingPhone;

  @NonNull
  public final EditText etSmsVerification;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final LinearLayout llBindingEmail;

  @NonNull
  public final LinearLayout llBindingPhone;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final SuperTextView stvAccountBinding;

  @NonNull
  public final SuperTextView stvBindingEmailCode;

  @NonNull
  public final SuperTextView stvSmsCode;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvTimeZone;

  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBindingEmail, @NonNull EditText etBindingEmailSms,
      @NonNull EditText etBindingPhone, @NonNull EditText etSmsVerification,
      @NonNull ImageView ivTimeZone, @NonNull LinearLayout llBindingEmail,
      @NonNull LinearLayout llBindingPhone, @NonNull RoundedImageView rivTimeZone,
      @NonNull SuperTextView stvAccountBinding, @NonNull SuperTextView stvBindingEmailCode,
      @NonNull SuperTextView stvSmsCode, @NonNull TextView tvCustomerService,
      @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.etBindingEmail = etBindingEmail;
    this.etBindingEmailSms = etBindingEmailSms;
    this.etBindingPhone = etBindingPhone;
    this.etSmsVerification = etSmsVerification;
    this.ivTimeZone = ivTimeZone;
    this.llBindingEmail = llBindingEmail;
    this.llBindingPhone = llBindingPhone;
    this.rivTimeZone = rivTimeZone;
    this.stvAccountBinding = stvAccountBinding;
    this.stvBindingEmailCode = stvBindingEmailCode;
    this.stvSmsCode = stvSmsCode;
    this.tvCustomerService = tvCustomerService;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind expects. If true
    // were passed, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value survives a break and identifies the missing
    // view.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase. For example,
      // R.id.et_binding_email fills etBindingEmail, so the error text shows the snake_case id and
      // not the field name.
      id = R.id.et_binding_email;
      EditText etBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (etBindingEmail == null) {
        break missingId;
      }

      id = R.id.et_binding_email_sms;
      EditText etBindingEmailSms = ViewBindings.findChildViewById(rootView, id);
      if (etBindingEmailSms == null) {
        break missingId;
      }

      id = R.id.et_binding_phone;
      EditText etBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindingPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_verification;
      EditText etSmsVerification = ViewBindings.findChildViewById(rootView, id);
      if (etSmsVerification == null) {
        break missingId;
      }

      id = R.id.iv_time_zone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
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

      // rivTimeZone is typed RoundedImageView, so the view with id riv_time_zone must be that
      // class. If it is a plain ImageView, the assignment throws ClassCastException.
      id = R.id.riv_time_zone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.stv_account_binding;
      SuperTextView stvAccountBinding = ViewBindings.findChildViewById(rootView, id);
      if (stvAccountBinding == null) {
        break missingId;
      }

      id = R.id.stv_binding_email_code;
      SuperTextView stvBindingEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (stvBindingEmailCode == null) {
        break missingId;
      }

      id = R.id.stv_sms_code;
      SuperTextView stvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (stvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups have returned non-null views. The root is cast to
      // LinearLayout, which throws ClassCastException if bind was given another type.
      return new ActivityAccountBindingBinding((LinearLayout) rootView, etBindingEmail,
          etBindingEmailSms, etBindingPhone, etSmsVerification, ivTimeZone, llBindingEmail,
          llBindingPhone, rivTimeZone, stvAccountBinding, stvBindingEmailCode, stvSmsCode,
          tvCustomerService, tvTimeZone);
    }
    // For a missing et_sms_verification, the name ends in id/et_sms_verification. Only the first
    // absent view, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
