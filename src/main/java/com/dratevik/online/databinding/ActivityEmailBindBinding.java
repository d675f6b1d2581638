/*
 * Binds the activity_email_bind layout, giving typed access to fourteen views under a LinearLayout
 * root. inflate creates the tree and hands its root to bind, which finds each view by id in a
 * fixed order and passes them all to the private constructor. Ids mix snake_case and camelCase,
 * and bind uses each exactly as spelled in R.id. The first view that cannot be found ends bind
 * with a NullPointerException naming its id; once built, every field is final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEmailBindBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view under R.id.et_invite_code must be an EditText or subclass; a
   * plain TextView there fails with ClassCastException.
   */
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivBindEmailCountry;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivRegisterBack;

  /**
   * The layout must use RoundedImageView or a subclass for R.id.riv_time_zone, or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final ConstraintLayout rlCountryView;

  @NonNull
  public final SuperTextView stvBindEmail;

  @NonNull
  public final SuperTextView stvInviteCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvTimeZoneName;

  @NonNull
  public final TextView tvTimeZoneTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class under R.id.view_invite_code is accepted.
   */
  @NonNull
  public final View viewInviteCode;

  /**
   * Field names are camelCase forms of the ids even where an id uses underscores, for example
   * R.id.et_invite_code becomes etInviteCode. Renaming an id means changing its lookup in
   * bind.
   */
  private ActivityEmailBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInviteCode, @NonNull ImageView ivBindEmailCountry,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivRegisterBack,
      @NonNull RoundedImageView rivTimeZone, @NonNull ConstraintLayout rlCountryView,
      @NonNull SuperTextView stvBindEmail, @NonNull SuperTextView stvInviteCode,
      @NonNull TextView tvContent, @NonNull TextView tvRegisterTitle,
      @NonNull TextView tvTimeZoneName, @NonNull TextView tvTimeZoneTitle,
      @NonNull TextView tvTitle, @NonNull View viewInviteCode) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.ivBindEmailCountry = ivBindEmailCountry;
    this.ivCustomerService = ivCustomerService;
    this.ivRegisterBack = ivRegisterBack;
    this.rivTimeZone = rivTimeZone;
    this.rlCountryView = rlCountryView;
    this.stvBindEmail = stvBindEmail;
    this.stvInviteCode = stvInviteCode;
    this.tvContent = tvContent;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvTimeZoneName = tvTimeZoneName;
    this.tvTimeZoneTitle = tvTimeZoneTitle;
    this.tvTitle = tvTitle;
    this.viewInviteCode = viewInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root even when parent is given;
    // attaching happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBindBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is read only after a break, where it names
        // the view that was not found.
        int id;
        missingId: {
              // Lookups follow field order, so with both et_invite_code and tvTitle absent the
              // break happens here and the message names only et_invite_code.
              id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }
              id = R.id.iv_bind_email_country;
      ImageView ivBindEmailCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivBindEmailCountry == null) {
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
              id = R.id.riv_time_zone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }
              id = R.id.rl_country_view;
      ConstraintLayout rlCountryView = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryView == null) {
        break missingId;
      }
              id = R.id.stv_bind_email;
      SuperTextView stvBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (stvBindEmail == null) {
        break missingId;
      }
              id = R.id.stv_invite_code;
      SuperTextView stvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (stvInviteCode == null) {
        break missingId;
      }
              id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
              id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }
              id = R.id.tv_time_zone_name;
      TextView tvTimeZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneName == null) {
        break missingId;
      }
              id = R.id.tv_time_zone_title;
      TextView tvTimeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneTitle == null) {
        break missingId;
      }
              id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
              id = R.id.view_invite_code;
      View viewInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteCode == null) {
        break missingId;
      }

      // Argument order must match the constructor; several TextView and ImageView parameters are
      // adjacent, so a swap would compile but bind the wrong views.
      return new ActivityEmailBindBinding((LinearLayout) rootView, etInviteCode, ivBindEmailCountry,
          ivCustomerService, ivRegisterBack, rivTimeZone, rlCountryView, stvBindEmail, stvInviteCode,
          tvContent, tvRegisterTitle, tvTimeZoneName, tvTimeZoneTitle, tvTitle, viewInviteCode);
    }
    // Converts the saved id into its full resource name, for example one ending in
    // id/iv_bind_email_country when that view is absent, and the exception makes binding fail at
    // once rather than leave a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
