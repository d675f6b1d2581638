/*
 * Binds the activity_account_setting layout to typed fields for its twenty child views: image
 * views, MineItemView and SuperTextView items, rounded images, and the layouts that group them.
 * inflate creates the view tree and passes it to bind, and bind may also be called on an existing
 * tree. bind looks up every view by id in a fixed order and builds the object only when all are
 * found; otherwise it throws, naming the first missing id. The root is a LinearLayout, exposed
 * through getRoot.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.MineItemView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the private constructor. bind calls the constructor only
 * after every null check passes, so none of the fields is ever null.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * The tree's top view. bind casts its argument to LinearLayout after the lookups succeed, so
   * binding a tree with another root type throws ClassCastException instead of producing an
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTripartite;

  @NonNull
  public final ImageView ivVerification;

  /**
   * The MineItemView fields require the view at that id to be of this class. A view of a different
   * type fails the cast during lookup in bind; it does not take the missing-id path.
   */
  @NonNull
  public final MineItemView mivAuthenticate;

  @NonNull
  public final MineItemView mivChangePsd;

  @NonNull
  public final MineItemView mivLogout;

  @NonNull
  public final MineItemView mivSecurityPassword;

  @NonNull
  public final RoundedImageView rivArea;

  @NonNull
  public final RoundedImageView rivTripartiteFacebook;

  @NonNull
  public final RoundedImageView rivTripartiteGoogle;

  @NonNull
  public final RoundedImageView rivVerificationEmail;

  @NonNull
  public final RoundedImageView rivVerificationPhone;

  @NonNull
  public final RelativeLayout rlArea;

  /**
   * Declared as ConstraintLayout, so the layout must put this id on a ConstraintLayout for bind to
   * succeed, and callers get ConstraintLayout methods on it.
   */
  @NonNull
  public final ConstraintLayout rlTripartiteBinding;

  @NonNull
  public final ConstraintLayout rlVerification;

  @NonNull
  public final SuperTextView stvTripartiteBinding;

  @NonNull
  public final SuperTextView stvVerification;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvTripartiteBindingTitle;

  @NonNull
  public final TextView tvVerificationTitle;

  /**
   * Only stores references and performs no checks; bind does all the checking before calling it.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTripartite, @NonNull ImageView ivVerification,
      @NonNull MineItemView mivAuthenticate, @NonNull MineItemView mivChangePsd,
      @NonNull MineItemView mivLogout, @NonNull MineItemView mivSecurityPassword,
      @NonNull RoundedImageView rivArea, @NonNull RoundedImageView rivTripartiteFacebook,
      @NonNull RoundedImageView rivTripartiteGoogle, @NonNull RoundedImageView rivVerificationEmail,
      @NonNull RoundedImageView rivVerificationPhone, @NonNull RelativeLayout rlArea,
      @NonNull ConstraintLayout rlTripartiteBinding, @NonNull ConstraintLayout rlVerification,
      @NonNull SuperTextView stvTripartiteBinding, @NonNull SuperTextView stvVerification,
      @NonNull TextView tvArea, @NonNull TextView tvAreaTitle,
      @NonNull TextView tvTripartiteBindingTitle, @NonNull TextView tvVerificationTitle) {
    this.rootView = rootView;
    this.ivTripartite = ivTripartite;
    this.ivVerification = ivVerification;
    this.mivAuthenticate = mivAuthenticate;
    this.mivChangePsd = mivChangePsd;
    this.mivLogout = mivLogout;
    this.mivSecurityPassword = mivSecurityPassword;
    this.rivArea = rivArea;
    this.rivTripartiteFacebook = rivTripartiteFacebook;
    this.rivTripartiteGoogle = rivTripartiteGoogle;
    this.rivVerificationEmail = rivVerificationEmail;
    this.rivVerificationPhone = rivVerificationPhone;
    this.rlArea = rlArea;
    this.rlTripartiteBinding = rlTripartiteBinding;
    this.rlVerification = rlVerification;
    this.stvTripartiteBinding = stvTripartiteBinding;
    this.stvVerification = stvVerification;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvTripartiteBindingTitle = tvTripartiteBindingTitle;
    this.tvVerificationTitle = tvVerificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to resolve against.
   * Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens in the next step. The
    // result is therefore bound the same way whether or not it is attached. A true flag requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Lookups happen in this order and stop at the first null, so the order decides which id the
    // error names when several views are missing.
    missingId: {
      id = R.id.iv_tripartite;
      ImageView ivTripartite = ViewBindings.findChildViewById(rootView, id);
      if (ivTripartite == null) {
        break missingId;
      }

      id = R.id.iv_verification;
      ImageView ivVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.miv_authenticate;
      // The result type is inferred from the local variable, so Java inserts a cast here. A view
      // with this id but another class throws ClassCastException at this point instead of reaching
      // the missing-id path.
      MineItemView mivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (mivAuthenticate == null) {
        break missingId;
      }

      id = R.id.miv_change_psd;
      MineItemView mivChangePsd = ViewBindings.findChildViewById(rootView, id);
      if (mivChangePsd == null) {
        break missingId;
      }

      id = R.id.mivLogout;
      MineItemView mivLogout = ViewBindings.findChildViewById(rootView, id);
      if (mivLogout == null) {
        break missingId;
      }

      id = R.id.mivSecurityPassword;
      MineItemView mivSecurityPassword = ViewBindings.findChildViewById(rootView, id);
      if (mivSecurityPassword == null) {
        break missingId;
      }

      id = R.id.riv_area;
      RoundedImageView rivArea = ViewBindings.findChildViewById(rootView, id);
      if (rivArea == null) {
        break missingId;
      }

      id = R.id.riv_tripartite_facebook;
      RoundedImageView rivTripartiteFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rivTripartiteFacebook == null) {
        break missingId;
      }

      id = R.id.riv_tripartite_google;
      RoundedImageView rivTripartiteGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rivTripartiteGoogle == null) {
        break missingId;
      }

      id = R.id.riv_verification_email;
      RoundedImageView rivVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (rivVerificationEmail == null) {
        break missingId;
      }

      id = R.id.riv_verification_phone;
      RoundedImageView rivVerificationPhone = ViewBindings.findChildViewById(rootView, id);
      if (rivVerificationPhone == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_tripartite_binding;
      ConstraintLayout rlTripartiteBinding = ViewBindings.findChildViewById(rootView, id);
      if (rlTripartiteBinding == null) {
        break missingId;
      }

      id = R.id.rl_verification;
      ConstraintLayout rlVerification = ViewBindings.findChildViewById(rootView, id);
      if (rlVerification == null) {
        break missingId;
      }

      id = R.id.stv_tripartite_binding;
      SuperTextView stvTripartiteBinding = ViewBindings.findChildViewById(rootView, id);
      if (stvTripartiteBinding == null) {
        break missingId;
      }

      id = R.id.stv_verification;
      SuperTextView stvVerification = ViewBindings.findChildViewById(rootView, id);
      if (stvVerification == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_tripartite_binding_title;
      TextView tvTripartiteBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripartiteBindingTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_title;
      TextView tvVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTitle == null) {
        break missingId;
      }

      // Reached only once all twenty lookups succeed. The cast of rootView to LinearLayout here is
      // the one check that does not go through the missing-id path.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, ivTripartite,
          ivVerification, mivAuthenticate, mivChangePsd, mivLogout, mivSecurityPassword, rivArea,
          rivTripartiteFacebook, rivTripartiteGoogle, rivVerificationEmail, rivVerificationPhone,
          rlArea, rlTripartiteBinding, rlVerification, stvTripartiteBinding, stvVerification,
          tvArea, tvAreaTitle, tvTripartiteBindingTitle, tvVerificationTitle);
    }
    // id still holds the failed lookup's value, for example R.id.tv_area if that view was absent.
    // getResourceName turns it into the full package:id/tv_area name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
