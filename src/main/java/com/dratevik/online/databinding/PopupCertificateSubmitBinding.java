/*
 * Binds the popup_certificate_submit layout, whose root is a LinearLayout, to nine typed child
 * views: an ImageView, a RelativeLayout, a SuperTextView and six TextViews. The inflate overloads
 * create the tree from the layout resource and delegate to bind, which resolves each child by ID
 * in a fixed order. If every lookup succeeds, the private constructor stores the views in final
 * fields. Otherwise construction never happens and a NullPointerException names the first ID that
 * could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupCertificateSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardBg;

  /**
   * A RelativeLayout child is exposed as a field, so callers can change its children or layout as
   * well as its own attributes.
   */
  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final SuperTextView stvConfirmSubmit;

  @NonNull
  public final TextView tvBackChange;

  @NonNull
  public final TextView tvBankcard;

  @NonNull
  public final TextView tvBankcardNum;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private PopupCertificateSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardBg, @NonNull RelativeLayout rlTopBg,
      @NonNull SuperTextView stvConfirmSubmit, @NonNull TextView tvBackChange,
      @NonNull TextView tvBankcard, @NonNull TextView tvBankcardNum, @NonNull TextView tvIdCard,
      @NonNull TextView tvLimit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.rlTopBg = rlTopBg;
    this.stvConfirmSubmit = stvConfirmSubmit;
    this.tvBackChange = tvBackChange;
    this.tvBankcard = tvBankcard;
    this.tvBankcardNum = tvBankcardNum;
    this.tvIdCard = tvIdCard;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCertificateSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCertificateSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call. When requested, addView is called separately
    // afterwards, which needs a non-null parent. Either way, bind runs on the inflated root and
    // not on parent.
    View root = inflater.inflate(R.layout.popup_certificate_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCertificateSubmitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes each failed lookup jump straight to the error code after it. Because
    // id is reassigned before every search, it always holds the ID of the view that was being
    // searched for when the jump happened.
    missingId: {
      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.stv_confirm_submit;
      SuperTextView stvConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.tv_back_change;
      TextView tvBackChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBackChange == null) {
        break missingId;
      }

      id = R.id.tv_bankcard;
      TextView tvBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcard == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num;
      TextView tvBankcardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNum == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The argument order must match the
      // constructor's parameter order, because several parameters share the TextView type and a
      // swap would still compile.
      return new PopupCertificateSubmitBinding((LinearLayout) rootView, ivCardBg, rlTopBg,
          stvConfirmSubmit, tvBackChange, tvBankcard, tvBankcardNum, tvIdCard, tvLimit, tvName);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the error
    // message. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
