/*
 * Gives the withdraw screen typed access to its layout. inflate builds the view tree from
 * R.layout.fragment_withdraw and passes it to bind, which resolves thirty-seven child views by id
 * and hands them, with the root, to the private constructor. The result is an immutable holder
 * whose public fields are all non-null, because bind either finds every view or throws before
 * construction. Besides plain TextViews and layouts, the screen mixes in an EditText, a
 * RecyclerView and two SuperTextView instances from the com.coorchice library. Each lookup's
 * declared type must match the class used in the layout.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.coorchice.library.SuperTextView;

import com.dratevik.online.R;

/**
 * Binds fragment_withdraw: its root LinearLayout and the 37 views the code reads by id.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, so the holder and its caller share one
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvWithdrawBalance;

  @NonNull
  public final ConstraintLayout clHedging;

  @NonNull
  public final ConstraintLayout clRedEnvelopeNew;

  @NonNull
  public final ConstraintLayout clWithdrawBankcard;

  @NonNull
  public final ConstraintLayout clWithdrawBankcardNo;

  /**
   * The one editable view in the binding. The field is final, so callers can change its text but
   * never swap the view itself.
   */
  @NonNull
  public final EditText etWithdrawWithdrawals;

  @NonNull
  public final TextView finalMoney;

  @NonNull
  public final ImageView ivRechargeIcon;

  @NonNull
  public final ImageView ivWithdrawBankSwitch;

  @NonNull
  public final ImageView ivWithdrawPopupCurrency;

  @NonNull
  public final LinearLayout llAccountSelection;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final RecyclerView rvWithdrawText;

  /**
   * Typed as SuperTextView rather than TextView; the layout must declare this class under this id
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final SuperTextView stvWithdrawAllProposed;

  @NonNull
  public final SuperTextView stvWithdrawNext;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvChangeValue;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvCommissionValueAfter;

  @NonNull
  public final TextView tvInputError;

  @NonNull
  public final TextView tvRechargeName;

  @NonNull
  public final TextView tvRechargeNameNo;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvRedEnvelopeNew;

  @NonNull
  public final TextView tvTagRedChoose;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawBankcardNo;

  @NonNull
  public final TextView tvWithdrawContent;

  @NonNull
  public final TextView tvWithdrawHedgingContent;

  @NonNull
  public final TextView tvWithdrawHedgingTitle;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawPopupCurrency;

  @NonNull
  public final TextView tvWithdrawText;

  @NonNull
  public final TextView tvWithdrawToName;

  @NonNull
  public final TextView tvWithdrawToNameBank;

  /**
   * Many parameters share the type TextView, so the compiler cannot catch two of them being
   * swapped. The order here must match the argument list built at the end of bind.
   */
  private FragmentWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IvWithdrawBalance,
      @NonNull ConstraintLayout clHedging,
      @NonNull ConstraintLayout clRedEnvelopeNew,
      @NonNull ConstraintLayout clWithdrawBankcard,
      @NonNull ConstraintLayout clWithdrawBankcardNo,
      @NonNull EditText etWithdrawWithdrawals,
      @NonNull TextView finalMoney,
      @NonNull ImageView ivRechargeIcon,
      @NonNull ImageView ivWithdrawBankSwitch,
      @NonNull ImageView ivWithdrawPopupCurrency,
      @NonNull LinearLayout llAccountSelection,
      @NonNull LinearLayout llCommission,
      @NonNull RecyclerView rvWithdrawText,
      @NonNull SuperTextView stvWithdrawAllProposed,
      @NonNull SuperTextView stvWithdrawNext,
      @NonNull TextView tvBalanceValue,
      @NonNull TextView tvChangeValue,
      @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionValue,
      @NonNull TextView tvCommissionValueAfter,
      @NonNull TextView tvInputError,
      @NonNull TextView tvRechargeName,
      @NonNull TextView tvRechargeNameNo,
      @NonNull TextView tvRechargeNum,
      @NonNull TextView tvRedEnvelope,
      @NonNull TextView tvRedEnvelopeNew,
      @NonNull TextView tvTagRedChoose,
      @NonNull TextView tvWithdrawBalance,
      @NonNull TextView tvWithdrawBankcardNo,
      @NonNull TextView tvWithdrawContent,
      @NonNull TextView tvWithdrawHedgingContent,
      @NonNull TextView tvWithdrawHedgingTitle,
      @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawPopupCurrency,
      @NonNull TextView tvWithdrawText,
      @NonNull TextView tvWithdrawToName,
      @NonNull TextView tvWithdrawToNameBank) {
    // Plain assignments with no checks; the fields are non-null only because bind, the sole
    // caller, stops at the first null.
    this.rootView = rootView;
    this.IvWithdrawBalance = IvWithdrawBalance;
    this.clHedging = clHedging;
    this.clRedEnvelopeNew = clRedEnvelopeNew;
    this.clWithdrawBankcard = clWithdrawBankcard;
    this.clWithdrawBankcardNo = clWithdrawBankcardNo;
    this.etWithdrawWithdrawals = etWithdrawWithdrawals;
    this.finalMoney = finalMoney;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivWithdrawBankSwitch = ivWithdrawBankSwitch;
    this.ivWithdrawPopupCurrency = ivWithdrawPopupCurrency;
    this.llAccountSelection = llAccountSelection;
    this.llCommission = llCommission;
    this.rvWithdrawText = rvWithdrawText;
    this.stvWithdrawAllProposed = stvWithdrawAllProposed;
    this.stvWithdrawNext = stvWithdrawNext;
    this.tvBalanceValue = tvBalanceValue;
    this.tvChangeValue = tvChangeValue;
    this.tvCommission = tvCommission;
    this.tvCommissionValue = tvCommissionValue;
    this.tvCommissionValueAfter = tvCommissionValueAfter;
    this.tvInputError = tvInputError;
    this.tvRechargeName = tvRechargeName;
    this.tvRechargeNameNo = tvRechargeNameNo;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvRedEnvelopeNew = tvRedEnvelopeNew;
    this.tvTagRedChoose = tvTagRedChoose;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawBankcardNo = tvWithdrawBankcardNo;
    this.tvWithdrawContent = tvWithdrawContent;
    this.tvWithdrawHedgingContent = tvWithdrawHedgingContent;
    this.tvWithdrawHedgingTitle = tvWithdrawHedgingTitle;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawPopupCurrency = tvWithdrawPopupCurrency;
    this.tvWithdrawText = tvWithdrawText;
    this.tvWithdrawToName = tvWithdrawToName;
    this.tvWithdrawToNameBank = tvWithdrawToNameBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout parameters derived from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment is done by addView below, after
    // inflation and before binding, so bind sees the same root either way. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Assigned at each step instead of being declared per lookup, so its value survives the break
    // and the code after the labeled block can report it.
    int id;
    // A break skips the return at the end of the block and falls through to the error report. The
    // block never completes normally, because its last statement returns.
    missingId: {
      id = R.id.IvWithdrawBalance;
      // findChildViewById searches the root's children, not rootView itself. Its generic result is
      // cast to ImageView by this assignment, so a view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      ImageView IvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (IvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.clHedging;
      ConstraintLayout clHedging = ViewBindings.findChildViewById(rootView, id);
      if (clHedging == null) {
        break missingId;
      }

      id = R.id.clRedEnvelopeNew;
      ConstraintLayout clRedEnvelopeNew = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopeNew == null) {
        break missingId;
      }

      id = R.id.clWithdrawBankcard;
      ConstraintLayout clWithdrawBankcard = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawBankcard == null) {
        break missingId;
      }

      id = R.id.clWithdrawBankcardNo;
      ConstraintLayout clWithdrawBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawBankcardNo == null) {
        break missingId;
      }

      id = R.id.etWithdrawWithdrawals;
      // Finding the EditText only proves that the id exists; its content is neither read nor
      // checked during binding.
      EditText etWithdrawWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawWithdrawals == null) {
        break missingId;
      }

      id = R.id.finalMoney;
      TextView finalMoney = ViewBindings.findChildViewById(rootView, id);
      if (finalMoney == null) {
        break missingId;
      }

      id = R.id.ivRechargeIcon;
      ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.ivWithdrawBankSwitch;
      ImageView ivWithdrawBankSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawBankSwitch == null) {
        break missingId;
      }

      id = R.id.ivWithdrawPopupCurrency;
      ImageView ivWithdrawPopupCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawPopupCurrency == null) {
        break missingId;
      }

      id = R.id.llAccountSelection;
      LinearLayout llAccountSelection = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSelection == null) {
        break missingId;
      }

      id = R.id.llCommission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.rvWithdrawText;
      // Bound as a bare RecyclerView. No adapter or layout manager is set here, so it shows
      // nothing until a caller supplies them.
      RecyclerView rvWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawText == null) {
        break missingId;
      }

      id = R.id.stvWithdrawAllProposed;
      SuperTextView stvWithdrawAllProposed = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawAllProposed == null) {
        break missingId;
      }

      id = R.id.stvWithdrawNext;
      SuperTextView stvWithdrawNext = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawNext == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvChangeValue;
      TextView tvChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeValue == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionValue;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tvCommissionValueAfter;
      TextView tvCommissionValueAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValueAfter == null) {
        break missingId;
      }

      // The lookup order follows the constructor order, not the position in the layout. For
      // example, if both tvInputError and tvWithdrawMoney were absent, the error would name
      // tvInputError because it is checked first.
      id = R.id.tvInputError;
      TextView tvInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvInputError == null) {
        break missingId;
      }

      id = R.id.tvRechargeName;
      TextView tvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeName == null) {
        break missingId;
      }

      id = R.id.tvRechargeNameNo;
      TextView tvRechargeNameNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNameNo == null) {
        break missingId;
      }

      id = R.id.tvRechargeNum;
      TextView tvRechargeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNum == null) {
        break missingId;
      }

      id = R.id.tvRedEnvelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tvRedEnvelopeNew;
      TextView tvRedEnvelopeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeNew == null) {
        break missingId;
      }

      id = R.id.tvTagRedChoose;
      TextView tvTagRedChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRedChoose == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalance;
      TextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBankcardNo;
      TextView tvWithdrawBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBankcardNo == null) {
        break missingId;
      }

      id = R.id.tvWithdrawContent;
      TextView tvWithdrawContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawContent == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHedgingContent;
      TextView tvWithdrawHedgingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHedgingContent == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHedgingTitle;
      TextView tvWithdrawHedgingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHedgingTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawPopupCurrency;
      TextView tvWithdrawPopupCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPopupCurrency == null) {
        break missingId;
      }

      id = R.id.tvWithdrawText;
      TextView tvWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawToName;
      TextView tvWithdrawToName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawToName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawToNameBank;
      TextView tvWithdrawToNameBank = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawToNameBank == null) {
        break missingId;
      }

      // Arguments must line up with the constructor parameters one for one. The cast of rootView
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentWithdrawBinding((LinearLayout) rootView, IvWithdrawBalance, clHedging, clRedEnvelopeNew, clWithdrawBankcard, clWithdrawBankcardNo, etWithdrawWithdrawals, finalMoney, ivRechargeIcon, ivWithdrawBankSwitch, ivWithdrawPopupCurrency, llAccountSelection, llCommission, rvWithdrawText, stvWithdrawAllProposed, stvWithdrawNext, tvBalanceValue, tvChangeValue, tvCommission, tvCommissionValue, tvCommissionValueAfter, tvInputError, tvRechargeName, tvRechargeNameNo, tvRechargeNum, tvRedEnvelope, tvRedEnvelopeNew, tvTagRedChoose, tvWithdrawBalance, tvWithdrawBankcardNo, tvWithdrawContent, tvWithdrawHedgingContent, tvWithdrawHedgingTitle, tvWithdrawMoney, tvWithdrawPopupCurrency, tvWithdrawText, tvWithdrawToName, tvWithdrawToNameBank);
    }
    // Turns the int back into its package:type/entry name. For example, a missing tvInputError is
    // reported as Missing required view with ID: com.dratevik.online:id/tvInputError.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no binding with an unset field can reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
