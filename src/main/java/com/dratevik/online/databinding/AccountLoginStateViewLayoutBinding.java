/*
 * Holds typed references to the views of the account_login_state_view_layout layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind finds each required child
 * by id and either builds the binding or throws, naming the first id it could not find. The root
 * ConstraintLayout is exposed twice, through getRoot and as clAccount, because bind assigns the
 * same cast root to both.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only bind creates instances, and only after every lookup has succeeded, so each public field is
 * non-null.
 */
public final class AccountLoginStateViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ImageView ivCertificationSmall;

  @NonNull
  public final ImageView ivEmailBoundSmall;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivPhoneBoundSmall;

  @NonNull
  public final LinearLayout llSmallIcons;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  private AccountLoginStateViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ImageView ivCertificationSmall,
      @NonNull ImageView ivEmailBoundSmall, @NonNull ImageView ivLogin,
      @NonNull ImageView ivPhoneBoundSmall, @NonNull LinearLayout llSmallIcons,
      @NonNull RoundedImageView rivHead, @NonNull TextView tvEmail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.ivCertificationSmall = ivCertificationSmall;
    this.ivEmailBoundSmall = ivEmailBoundSmall;
    this.ivLogin = ivLogin;
    this.ivPhoneBoundSmall = ivPhoneBoundSmall;
    this.llSmallIcons = llSmallIcons;
    this.rivHead = rivHead;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoginStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.account_login_state_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoginStateViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, so the return inside
    // is reached only when all eight children were found.
    missingId: {
      // The root also serves as clAccount; the cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout clAccount = (ConstraintLayout) rootView;

      id = R.id.ivCertificationSmall;
      // findChildViewById returns null when no view under the root has this id, and that is the
      // case tested next.
      ImageView ivCertificationSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificationSmall == null) {
        break missingId;
      }

      id = R.id.ivEmailBoundSmall;
      ImageView ivEmailBoundSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailBoundSmall == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ivPhoneBoundSmall;
      ImageView ivPhoneBoundSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBoundSmall == null) {
        break missingId;
      }

      id = R.id.llSmallIcons;
      LinearLayout llSmallIcons = ViewBindings.findChildViewById(rootView, id);
      if (llSmallIcons == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AccountLoginStateViewLayoutBinding((ConstraintLayout) rootView, clAccount,
          ivCertificationSmall, ivEmailBoundSmall, ivLogin, ivPhoneBoundSmall, llSmallIcons, rivHead,
          tvEmail, tvName);
    }
    // id still holds the lookup that failed: if tvEmail were absent, id equals R.id.tvEmail, the
    // message names that resource, and tvName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
