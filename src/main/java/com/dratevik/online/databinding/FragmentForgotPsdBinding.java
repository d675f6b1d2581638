/*
 * Binds the views of the fragment_forgot_psd layout to typed final fields. Either inflate method
 * builds the tree from that layout and passes its root to bind. bind looks up ten children by id
 * in a fixed order and throws a NullPointerException naming the first one missing; otherwise it
 * builds the binding through the private constructor. The root must be a LinearLayout, and getRoot
 * returns it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentForgotPsdBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout by bind only after all ten lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final EditText etForgotPhone;

  @NonNull
  public final TextView inputStateTv;

  /**
   * Found under R.id.iv_time_zone; several fields here come from snake_case ids, so search the
   * layout by id, not by field name.
   */
  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final RelativeLayout rlForgotEmail;

  @NonNull
  public final RelativeLayout rlForgotPhone;

  @NonNull
  public final SuperTextView stvForgot;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Private, so only bind creates instances, and only once every view was found.
   */
  private FragmentForgotPsdBinding(@NonNull LinearLayout rootView, @NonNull EditText etForgotEmail,
      @NonNull EditText etForgotPhone, @NonNull TextView inputStateTv,
      @NonNull ImageView ivTimeZone, @NonNull RoundedImageView rivTimeZone,
      @NonNull RelativeLayout rlForgotEmail, @NonNull RelativeLayout rlForgotPhone,
      @NonNull SuperTextView stvForgot, @NonNull TextView tvPhone, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.etForgotEmail = etForgotEmail;
    this.etForgotPhone = etForgotPhone;
    this.inputStateTv = inputStateTv;
    this.ivTimeZone = ivTimeZone;
    this.rivTimeZone = rivTimeZone;
    this.rlForgotEmail = rlForgotEmail;
    this.rlForgotPhone = rlForgotPhone;
    this.stvForgot = stvForgot;
    this.tvPhone = tvPhone;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from parent but is attached only by the explicit addView, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_forgot_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPsdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any break leaves id set to the lookup that failed; if rl_forgot_phone is missing, the six
    // earlier lookups pass and the message names R.id.rl_forgot_phone.
    missingId: {
      id = R.id.etForgotEmail;
      EditText etForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (etForgotEmail == null) {
        break missingId;
      }

      id = R.id.etForgotPhone;
      EditText etForgotPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPhone == null) {
        break missingId;
      }

      id = R.id.inputStateTv;
      TextView inputStateTv = ViewBindings.findChildViewById(rootView, id);
      if (inputStateTv == null) {
        break missingId;
      }

      id = R.id.iv_time_zone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.riv_time_zone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.rl_forgot_email;
      RelativeLayout rlForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlForgotEmail == null) {
        break missingId;
      }

      id = R.id.rl_forgot_phone;
      RelativeLayout rlForgotPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlForgotPhone == null) {
        break missingId;
      }

      id = R.id.stv_forgot;
      SuperTextView stvForgot = ViewBindings.findChildViewById(rootView, id);
      if (stvForgot == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout still passes every lookup and
      // then fails here with ClassCastException instead of the missing-view message.
      return new FragmentForgotPsdBinding((LinearLayout) rootView, etForgotEmail, etForgotPhone,
          inputStateTv, ivTimeZone, rivTimeZone, rlForgotEmail, rlForgotPhone, stvForgot, tvPhone,
          tvTimeZone);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
