/*
 * Binds the views of the asset_top_info_view_layout resource to typed final fields, so callers
 * reach each one without repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up 32 child ids in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException naming it, so a returned binding always has every child field non-null. The
 * binding keeps no state beyond these references and does no work after construction.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.SwitchImageView;

public final class AssetTopInfoViewLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the View given to bind. It is private and reachable
   * only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind and is never
   * reassigned, so a caller can keep the reference for as long as it keeps the binding.
   */
  @NonNull
  public final ConstraintLayout clEquity;

  @NonNull
  public final ImageView ivAccountDetails;

  @NonNull
  public final ImageView ivEquityKey;

  @NonNull
  public final ImageView ivFreeMarginKey;

  @NonNull
  public final ImageView ivMarginKey;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llCountdownTitle;

  @NonNull
  public final LinearLayout llWalletBalanceGroup;

  /**
   * The field is typed as the app's SwitchImageView, so the element with this id in the layout
   * must be that class; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchImageView siv;

  /**
   * This widget and several neighbours come from the SuperTextView library class, while others are
   * plain TextView. The declared type of each field must match the element the layout uses for
   * that id.
   */
  @NonNull
  public final SuperTextView stvWalletDeposit;

  @NonNull
  public final SuperTextView stvWalletTransfer;

  @NonNull
  public final SuperTextView stvWalletTransferOut;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownNext;

  /**
   * tvDay is a SuperTextView but tvDaySplit right after it is a TextView, so switching either
   * one's class in the layout means changing its type here and in bind together.
   */
  @NonNull
  public final SuperTextView tvDay;

  @NonNull
  public final TextView tvDaySplit;

  @NonNull
  public final SuperTextView tvEquityKey;

  @NonNull
  public final TextView tvEquityValue;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final SuperTextView tvFreeMarginKey;

  @NonNull
  public final TextView tvFreeMarginValue;

  @NonNull
  public final SuperTextView tvHour;

  @NonNull
  public final SuperTextView tvMarginKey;

  @NonNull
  public final TextView tvMarginValue;

  @NonNull
  public final SuperTextView tvMinute;

  @NonNull
  public final SuperTextView tvSecond;

  @NonNull
  public final TextView tvSubTitleAsset;

  @NonNull
  public final TextView tvWorth;

  @NonNull
  public final TextView tvYestEarningKey;

  @NonNull
  public final TextView tvYestEarningValue;

  /**
   * Declared only as View, so any view class placed under this id in the layout satisfies the
   * lookup, and callers get only the base View API.
   */
  @NonNull
  public final View viewLeftClickZone;

  @NonNull
  public final View viewRightClickZone;

  /**
   * Private, so instances come only from bind, which has already checked every child for null. The
   * constructor only stores the references in the matching fields.
   */
  private AssetTopInfoViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEquity, @NonNull ImageView ivAccountDetails,
      @NonNull ImageView ivEquityKey, @NonNull ImageView ivFreeMarginKey,
      @NonNull ImageView ivMarginKey, @NonNull LinearLayout llCountDown,
      @NonNull LinearLayout llCountdownTitle, @NonNull LinearLayout llWalletBalanceGroup,
      @NonNull SwitchImageView siv, @NonNull SuperTextView stvWalletDeposit,
      @NonNull SuperTextView stvWalletTransfer, @NonNull SuperTextView stvWalletTransferOut,
      @NonNull TextView tvCountdown, @NonNull TextView tvCountdownNext, @NonNull SuperTextView tvDay,
      @NonNull TextView tvDaySplit, @NonNull SuperTextView tvEquityKey,
      @NonNull TextView tvEquityValue, @NonNull TextView tvExchange,
      @NonNull SuperTextView tvFreeMarginKey, @NonNull TextView tvFreeMarginValue,
      @NonNull SuperTextView tvHour, @NonNull SuperTextView tvMarginKey,
      @NonNull TextView tvMarginValue, @NonNull SuperTextView tvMinute,
      @NonNull SuperTextView tvSecond, @NonNull TextView tvSubTitleAsset, @NonNull TextView tvWorth,
      @NonNull TextView tvYestEarningKey, @NonNull TextView tvYestEarningValue,
      @NonNull View viewLeftClickZone, @NonNull View viewRightClickZone) {
    this.rootView = rootView;
    this.clEquity = clEquity;
    this.ivAccountDetails = ivAccountDetails;
    this.ivEquityKey = ivEquityKey;
    this.ivFreeMarginKey = ivFreeMarginKey;
    this.ivMarginKey = ivMarginKey;
    this.llCountDown = llCountDown;
    this.llCountdownTitle = llCountdownTitle;
    this.llWalletBalanceGroup = llWalletBalanceGroup;
    this.siv = siv;
    this.stvWalletDeposit = stvWalletDeposit;
    this.stvWalletTransfer = stvWalletTransfer;
    this.stvWalletTransferOut = stvWalletTransferOut;
    this.tvCountdown = tvCountdown;
    this.tvCountdownNext = tvCountdownNext;
    this.tvDay = tvDay;
    this.tvDaySplit = tvDaySplit;
    this.tvEquityKey = tvEquityKey;
    this.tvEquityValue = tvEquityValue;
    this.tvExchange = tvExchange;
    this.tvFreeMarginKey = tvFreeMarginKey;
    this.tvFreeMarginValue = tvFreeMarginValue;
    this.tvHour = tvHour;
    this.tvMarginKey = tvMarginKey;
    this.tvMarginValue = tvMarginValue;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvSubTitleAsset = tvSubTitleAsset;
    this.tvWorth = tvWorth;
    this.tvYestEarningKey = tvYestEarningKey;
    this.tvYestEarningValue = tvYestEarningValue;
    this.viewLeftClickZone = viewLeftClickZone;
    this.viewRightClickZone = viewRightClickZone;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout as a covariant override, so callers can
   * use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent, so the caller supplies them when adding it somewhere.
   */
  @NonNull
  public static AssetTopInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTopInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent's type, yet leaves attaching to the explicit step below.
    View root = inflater.inflate(R.layout.asset_top_info_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly,
    // so a layout missing one of the ids fails at this point.
    return bind(root);
  }

  @NonNull
  public static AssetTopInfoViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, skipping the
    // return, so the first missing id in this order is the one reported. For example, if clEquity
    // is found but ivAccountDetails is not, id still holds R.id.ivAccountDetails when the block is
    // left.
    missingId: {
      id = R.id.clEquity;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches; its generic result takes the declared type of the local it is assigned to.
      ConstraintLayout clEquity = ViewBindings.findChildViewById(rootView, id);
      if (clEquity == null) {
        break missingId;
      }

      id = R.id.ivAccountDetails;
      ImageView ivAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDetails == null) {
        break missingId;
      }

      id = R.id.ivEquityKey;
      ImageView ivEquityKey = ViewBindings.findChildViewById(rootView, id);
      if (ivEquityKey == null) {
        break missingId;
      }

      id = R.id.ivFreeMarginKey;
      ImageView ivFreeMarginKey = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMarginKey == null) {
        break missingId;
      }

      id = R.id.ivMarginKey;
      ImageView ivMarginKey = ViewBindings.findChildViewById(rootView, id);
      if (ivMarginKey == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.llCountdownTitle;
      LinearLayout llCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownTitle == null) {
        break missingId;
      }

      id = R.id.llWalletBalanceGroup;
      LinearLayout llWalletBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (llWalletBalanceGroup == null) {
        break missingId;
      }

      id = R.id.siv;
      SwitchImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.stvWalletDeposit;
      SuperTextView stvWalletDeposit = ViewBindings.findChildViewById(rootView, id);
      if (stvWalletDeposit == null) {
        break missingId;
      }

      id = R.id.stvWalletTransfer;
      SuperTextView stvWalletTransfer = ViewBindings.findChildViewById(rootView, id);
      if (stvWalletTransfer == null) {
        break missingId;
      }

      id = R.id.stvWalletTransferOut;
      SuperTextView stvWalletTransferOut = ViewBindings.findChildViewById(rootView, id);
      if (stvWalletTransferOut == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvCountdownNext;
      TextView tvCountdownNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownNext == null) {
        break missingId;
      }

      id = R.id.tvDay;
      SuperTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDaySplit;
      TextView tvDaySplit = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySplit == null) {
        break missingId;
      }

      id = R.id.tvEquityKey;
      SuperTextView tvEquityKey = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityKey == null) {
        break missingId;
      }

      id = R.id.tvEquityValue;
      TextView tvEquityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityValue == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvFreeMarginKey;
      SuperTextView tvFreeMarginKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMarginKey == null) {
        break missingId;
      }

      id = R.id.tvFreeMarginValue;
      TextView tvFreeMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMarginValue == null) {
        break missingId;
      }

      id = R.id.tvHour;
      SuperTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMarginKey;
      SuperTextView tvMarginKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginKey == null) {
        break missingId;
      }

      id = R.id.tvMarginValue;
      TextView tvMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginValue == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      SuperTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      SuperTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSubTitleAsset;
      TextView tvSubTitleAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAsset == null) {
        break missingId;
      }

      id = R.id.tvWorth;
      TextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      id = R.id.tvYestEarningKey;
      TextView tvYestEarningKey = ViewBindings.findChildViewById(rootView, id);
      if (tvYestEarningKey == null) {
        break missingId;
      }

      id = R.id.tvYestEarningValue;
      TextView tvYestEarningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYestEarningValue == null) {
        break missingId;
      }

      id = R.id.viewLeftClickZone;
      View viewLeftClickZone = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftClickZone == null) {
        break missingId;
      }

      id = R.id.viewRightClickZone;
      View viewRightClickZone = ViewBindings.findChildViewById(rootView, id);
      if (viewRightClickZone == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeeded. The root is cast to LinearLayout, so binding
      // a tree whose top view is another class throws ClassCastException here.
      return new AssetTopInfoViewLayoutBinding((LinearLayout) rootView, clEquity, ivAccountDetails,
          ivEquityKey, ivFreeMarginKey, ivMarginKey, llCountDown, llCountdownTitle,
          llWalletBalanceGroup, siv, stvWalletDeposit, stvWalletTransfer, stvWalletTransferOut,
          tvCountdown, tvCountdownNext, tvDay, tvDaySplit, tvEquityKey, tvEquityValue, tvExchange,
          tvFreeMarginKey, tvFreeMarginValue, tvHour, tvMarginKey, tvMarginValue, tvMinute,
          tvSecond, tvSubTitleAsset, tvWorth, tvYestEarningKey, tvYestEarningValue,
          viewLeftClickZone, viewRightClickZone);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return contract: no partially
    // filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
