/*
 * Gives typed access to the activity_binding_verification layout: a LinearLayout root and eight
 * required children, four named for email and four for phone. inflate creates the view tree and
 * passes its root to bind. bind looks up each child in a fixed order and either builds a binding
 * whose final fields never change, or throws NullPointerException naming the first missing ID.
 * bind also works on a tree inflated elsewhere, provided its root is a LinearLayout.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBindingVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Email and phone fields come in matching pairs of the same view type, and bind looks up each
   * pair one after the other, email first.
   */
  @NonNull
  public final ConstraintLayout clItemBindingEmail;

  @NonNull
  public final ConstraintLayout clItemBindingPhone;

  @NonNull
  public final RoundedImageView rivBindingEmail;

  @NonNull
  public final RoundedImageView rivBindingPhone;

  @NonNull
  public final TextView tvBindingEmail;

  @NonNull
  public final TextView tvBindingPhone;

  @NonNull
  public final TextView tvEmailUnbinding;

  @NonNull
  public final TextView tvPhoneUnbinding;

  /**
   * Private so that only bind, after all eight lookups succeed, can create an instance.
   */
  private ActivityBindingVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemBindingEmail, @NonNull ConstraintLayout clItemBindingPhone,
      @NonNull RoundedImageView rivBindingEmail, @NonNull RoundedImageView rivBindingPhone,
      @NonNull TextView tvBindingEmail, @NonNull TextView tvBindingPhone,
      @NonNull TextView tvEmailUnbinding, @NonNull TextView tvPhoneUnbinding) {
    this.rootView = rootView;
    this.clItemBindingEmail = clItemBindingEmail;
    this.clItemBindingPhone = clItemBindingPhone;
    this.rivBindingEmail = rivBindingEmail;
    this.rivBindingPhone = rivBindingPhone;
    this.tvBindingEmail = tvBindingEmail;
    this.tvBindingPhone = tvBindingPhone;
    this.tvEmailUnbinding = tvEmailUnbinding;
    this.tvPhoneUnbinding = tvPhoneUnbinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookup order decides which ID is reported when several are missing. Example: if both
    // tv_binding_phone and tv_email_unbinding are absent, tv_binding_phone is named, because it is
    // checked first and the block is left at once.
    missingId: {
      id = R.id.cl_item_binding_email;
      ConstraintLayout clItemBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (clItemBindingEmail == null) {
        break missingId;
      }

      id = R.id.cl_item_binding_phone;
      ConstraintLayout clItemBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (clItemBindingPhone == null) {
        break missingId;
      }

      id = R.id.riv_binding_email;
      RoundedImageView rivBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (rivBindingEmail == null) {
        break missingId;
      }

      id = R.id.riv_binding_phone;
      RoundedImageView rivBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (rivBindingPhone == null) {
        break missingId;
      }

      id = R.id.tv_binding_email;
      TextView tvBindingEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingEmail == null) {
        break missingId;
      }

      id = R.id.tv_binding_phone;
      TextView tvBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhone == null) {
        break missingId;
      }

      id = R.id.tv_email_unbinding;
      TextView tvEmailUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUnbinding == null) {
        break missingId;
      }

      id = R.id.tv_phone_unbinding;
      TextView tvPhoneUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUnbinding == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type fails here with
      // ClassCastException.
      return new ActivityBindingVerificationBinding((LinearLayout) rootView, clItemBindingEmail,
          clItemBindingPhone, rivBindingEmail, rivBindingPhone, tvBindingEmail, tvBindingPhone,
          tvEmailUnbinding, tvPhoneUnbinding);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
