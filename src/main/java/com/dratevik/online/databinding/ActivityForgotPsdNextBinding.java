/*
 * Binds the activity_forgot_psd_next layout, whose ConstraintLayout root holds two
 * CustomizeEditText fields, a SuperTextView and five TextViews. inflate builds the view tree and
 * hands its root to bind. bind looks up the eight views by id in a fixed order and passes them to
 * the private constructor. A binding is made only when every lookup succeeds. The first missing
 * view ends bind with a NullPointerException naming its id, and later views are not looked up.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CustomizeEditText;

public final class ActivityForgotPsdNextBinding implements ViewBinding {
  /**
   * The layout's top view; only getRoot exposes it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizeEditText etForgotPsd;

  @NonNull
  public final CustomizeEditText etForgotPsdAgain;

  @NonNull
  public final TextView pwdStateTv;

  @NonNull
  public final SuperTextView stvForgotNext;

  @NonNull
  public final TextView tvConfirmPwdTitle;

  @NonNull
  public final TextView tvForgotPsd1;

  @NonNull
  public final TextView tvForgotPsd2;

  @NonNull
  public final TextView tvPwdTitle;

  /**
   * Private, so instances come only from bind, and each stored reference was checked non-null
   * there.
   */
  private ActivityForgotPsdNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeEditText etForgotPsd, @NonNull CustomizeEditText etForgotPsdAgain,
      @NonNull TextView pwdStateTv, @NonNull SuperTextView stvForgotNext,
      @NonNull TextView tvConfirmPwdTitle, @NonNull TextView tvForgotPsd1,
      @NonNull TextView tvForgotPsd2, @NonNull TextView tvPwdTitle) {
    this.rootView = rootView;
    this.etForgotPsd = etForgotPsd;
    this.etForgotPsdAgain = etForgotPsdAgain;
    this.pwdStateTv = pwdStateTv;
    this.stvForgotNext = stvForgotNext;
    this.tvConfirmPwdTitle = tvConfirmPwdTitle;
    this.tvForgotPsd1 = tvForgotPsd1;
    this.tvForgotPsd2 = tvForgotPsd2;
    this.tvPwdTitle = tvPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPsdNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then calls addView itself when attachToParent is true,
   * so parent must then be non-null. A non-null parent still shapes the root's layout params.
   */
  @NonNull
  public static ActivityForgotPsdNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_psd_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPsdNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Checks in order et_forgot_psd, et_forgot_psd_again, pwdStateTv, stv_forgot_next,
    // tvConfirmPwdTitle, tv_forgot_psd1, tv_forgot_psd2, tvPwdTitle. If the third and fifth are
    // both absent, break leaves id as pwdStateTv's id and only that one is reported.
    missingId: {
      id = R.id.et_forgot_psd;
      CustomizeEditText etForgotPsd = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPsd == null) {
        break missingId;
      }

      id = R.id.et_forgot_psd_again;
      CustomizeEditText etForgotPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPsdAgain == null) {
        break missingId;
      }

      id = R.id.pwdStateTv;
      TextView pwdStateTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdStateTv == null) {
        break missingId;
      }

      id = R.id.stv_forgot_next;
      SuperTextView stvForgotNext = ViewBindings.findChildViewById(rootView, id);
      if (stvForgotNext == null) {
        break missingId;
      }

      id = R.id.tvConfirmPwdTitle;
      TextView tvConfirmPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_forgot_psd1;
      TextView tvForgotPsd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPsd1 == null) {
        break missingId;
      }

      id = R.id.tv_forgot_psd2;
      TextView tvForgotPsd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPsd2 == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityForgotPsdNextBinding((ConstraintLayout) rootView, etForgotPsd,
          etForgotPsdAgain, pwdStateTv, stvForgotNext, tvConfirmPwdTitle, tvForgotPsd1,
          tvForgotPsd2, tvPwdTitle);
    }
    // Produces a name like "com.dratevik.online:id/tvPwdTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
