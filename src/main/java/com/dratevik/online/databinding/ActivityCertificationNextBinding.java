/*
 * Binds the activity_certification_next layout to typed references for its 24 child views, so
 * callers never call findViewById themselves. Creation flows one way: either inflate overload
 * inflates the layout and hands its root to bind, which looks up every id under that root, stops
 * at the first absent one, and passes all results to the private constructor. The finished object
 * holds only final references and performs no later lookups, so a view swapped into the hierarchy
 * after binding is not reflected in these fields. bind can also be called on a view inflated
 * elsewhere, provided its root is a NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityCertificationNextBinding implements ViewBinding {
  /**
   * The layout's own root view, kept private and exposed only through getRoot; unlike the children
   * it is never looked up by id, it is the view handed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is assigned once from bind's lookup of the matching id and is never
   * null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final TextView depositBank;

  @NonNull
  public final TextView depositBankSelect;

  @NonNull
  public final TextView emailBindTitle;

  @NonNull
  public final ImageView ivDepositBank;

  @NonNull
  public final ImageView ivDepositBankTurnTo;

  @NonNull
  public final ImageView ivEmailBindTitle;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llCertificationNext;

  @NonNull
  public final RelativeLayout rlDepositBank;

  /**
   * Declared as a ConstraintLayout, like clSchedule, so its layout params and API follow that type
   * rather than the rl prefix.
   */
  @NonNull
  public final ConstraintLayout rlEmailBindTitle;

  @NonNull
  public final RecyclerView rvCertification;

  @NonNull
  public final RecyclerView rvSelectBankCard;

  @NonNull
  public final SuperTextView stvTitleSuccess;

  @NonNull
  public final SuperTextView stvUserSubmit;

  @NonNull
  public final TextView tvBottomLimit;

  @NonNull
  public final TextView tvCertificationTitle;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * viewFirst and viewSecond are ImageViews, so image methods apply to them directly.
   */
  @NonNull
  public final ImageView viewFirst;

  @NonNull
  public final ImageView viewSecond;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null;
   * the argument order must match bind's final call exactly, since several parameters share a type
   * and a swap would still compile.
   */
  private ActivityCertificationNextBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSchedule, @NonNull TextView depositBank,
      @NonNull TextView depositBankSelect, @NonNull TextView emailBindTitle,
      @NonNull ImageView ivDepositBank, @NonNull ImageView ivDepositBankTurnTo,
      @NonNull ImageView ivEmailBindTitle, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull LinearLayout llCertificationNext,
      @NonNull RelativeLayout rlDepositBank, @NonNull ConstraintLayout rlEmailBindTitle,
      @NonNull RecyclerView rvCertification, @NonNull RecyclerView rvSelectBankCard,
      @NonNull SuperTextView stvTitleSuccess, @NonNull SuperTextView stvUserSubmit,
      @NonNull TextView tvBottomLimit, @NonNull TextView tvCertificationTitle,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird,
      @NonNull ImageView viewFirst, @NonNull ImageView viewSecond) {
    this.rootView = rootView;
    this.clSchedule = clSchedule;
    this.depositBank = depositBank;
    this.depositBankSelect = depositBankSelect;
    this.emailBindTitle = emailBindTitle;
    this.ivDepositBank = ivDepositBank;
    this.ivDepositBankTurnTo = ivDepositBankTurnTo;
    this.ivEmailBindTitle = ivEmailBindTitle;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llCertificationNext = llCertificationNext;
    this.rlDepositBank = rlDepositBank;
    this.rlEmailBindTitle = rlEmailBindTitle;
    this.rvCertification = rvCertification;
    this.rvSelectBankCard = rvSelectBankCard;
    this.stvTitleSuccess = stvTitleSuccess;
    this.stvUserSubmit = stvUserSubmit;
    this.tvBottomLimit = tvBottomLimit;
    this.tvCertificationTitle = tvCertificationTitle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // while still returning the layout root; passing true would make inflate return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_certification_next, parent, false);
    // A true attachToParent needs a non-null parent, as the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, including attachment, ends in bind, so the id checks run whichever overload is
    // used.
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationNextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below, so
    // reaching the throw always means one lookup failed.
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id; if
      // deposit_bank is absent, the break at that check leaves id equal to R.id.deposit_bank and
      // the clSchedule already found is discarded.
      id = R.id.clSchedule;
      ConstraintLayout clSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.deposit_bank;
      TextView depositBank = ViewBindings.findChildViewById(rootView, id);
      if (depositBank == null) {
        break missingId;
      }

      id = R.id.deposit_bank_select;
      TextView depositBankSelect = ViewBindings.findChildViewById(rootView, id);
      if (depositBankSelect == null) {
        break missingId;
      }

      id = R.id.email_bind_title;
      TextView emailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailBindTitle == null) {
        break missingId;
      }

      id = R.id.iv_deposit_bank;
      ImageView ivDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositBank == null) {
        break missingId;
      }

      id = R.id.iv_deposit_bank_turn_to;
      ImageView ivDepositBankTurnTo = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositBankTurnTo == null) {
        break missingId;
      }

      id = R.id.iv_email_bind_title;
      ImageView ivEmailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailBindTitle == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_certification_next;
      LinearLayout llCertificationNext = ViewBindings.findChildViewById(rootView, id);
      if (llCertificationNext == null) {
        break missingId;
      }

      id = R.id.rl_deposit_bank;
      RelativeLayout rlDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (rlDepositBank == null) {
        break missingId;
      }

      id = R.id.rl_email_bind_title;
      ConstraintLayout rlEmailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailBindTitle == null) {
        break missingId;
      }

      id = R.id.rvCertification;
      RecyclerView rvCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvCertification == null) {
        break missingId;
      }

      id = R.id.rv_select_bank_card;
      RecyclerView rvSelectBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBankCard == null) {
        break missingId;
      }

      id = R.id.stv_title_success;
      SuperTextView stvTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvTitleSuccess == null) {
        break missingId;
      }

      id = R.id.stv_user_submit;
      SuperTextView stvUserSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvUserSubmit == null) {
        break missingId;
      }

      id = R.id.tv_bottom_limit;
      TextView tvBottomLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLimit == null) {
        break missingId;
      }

      id = R.id.tv_certification_title;
      TextView tvCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationTitle == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      ImageView viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      ImageView viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the root
      // is some other view type.
      return new ActivityCertificationNextBinding((NestedScrollView) rootView, clSchedule,
          depositBank, depositBankSelect, emailBindTitle, ivDepositBank, ivDepositBankTurnTo,
          ivEmailBindTitle, ivFirst, ivSecond, ivThird, llCertificationNext, rlDepositBank,
          rlEmailBindTitle, rvCertification, rvSelectBankCard, stvTitleSuccess, stvUserSubmit,
          tvBottomLimit, tvCertificationTitle, tvFirst, tvSecond, tvThird, viewFirst, viewSecond);
    }
    // getResourceName turns the int id into its readable package:type/entry form, so the message
    // ends in id/deposit_bank, for example, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
