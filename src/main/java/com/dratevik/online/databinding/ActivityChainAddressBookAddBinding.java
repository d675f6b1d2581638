/*
 * Binds the activity_chain_address_book_add layout to typed references for its 14 child views.
 * Either inflate overload inflates the layout and passes its root to bind; bind finds each id
 * beneath that root in a fixed order, throws on the first one missing, and otherwise builds the
 * binding with every reference set. After that the object only hands out these final references
 * and its root.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class ActivityChainAddressBookAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvIcon;

  /**
   * editAddress and editWalletName are ClearEditText views from this app's widget package,
   * resolved by bind like any other view.
   */
  @NonNull
  public final ClearEditText editAddress;

  @NonNull
  public final ClearEditText editWalletName;

  @NonNull
  public final FlexboxLayout flexChainName;

  @NonNull
  public final ImageButton ibQRScan;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlSelectionCoin;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBottomInputAttention;

  @NonNull
  public final TextView tvBottomInputTitle;

  @NonNull
  public final TextView tvBottomInputTopAttention;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTopInputBottomAttention;

  @NonNull
  public final TextView tvTopInputTitle;

  /**
   * Only bind calls this, after checking each argument for null; keep the parameter order in step
   * with bind's return statement, since the many TextView parameters would accept a swapped
   * argument silently.
   */
  private ActivityChainAddressBookAddBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvIcon, @NonNull ClearEditText editAddress,
      @NonNull ClearEditText editWalletName, @NonNull FlexboxLayout flexChainName,
      @NonNull ImageButton ibQRScan, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlSelectionCoin, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvBottomInputAttention, @NonNull TextView tvBottomInputTitle,
      @NonNull TextView tvBottomInputTopAttention, @NonNull TextView tvCoin,
      @NonNull TextView tvTopInputBottomAttention, @NonNull TextView tvTopInputTitle) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.editAddress = editAddress;
    this.editWalletName = editWalletName;
    this.flexChainName = flexChainName;
    this.ibQRScan = ibQRScan;
    this.ivIcon = ivIcon;
    this.rlSelectionCoin = rlSelectionCoin;
    this.stvConfirm = stvConfirm;
    this.tvBottomInputAttention = tvBottomInputAttention;
    this.tvBottomInputTitle = tvBottomInputTitle;
    this.tvBottomInputTopAttention = tvBottomInputTopAttention;
    this.tvCoin = tvCoin;
    this.tvTopInputBottomAttention = tvTopInputBottomAttention;
    this.tvTopInputTitle = tvTopInputTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChainAddressBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChainAddressBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attachment happens separately below;
    // asking the inflater to attach would make it return the parent, not the root bind needs.
    View root = inflater.inflate(R.layout.activity_chain_address_book_add, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChainAddressBookAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from this labelled block bypasses the return and falls through to the throw,
    // carrying the last id assigned.
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest is
      // reported: with both ivIcon and tvCoin missing, the break at ivIcon leaves id equal to
      // R.id.ivIcon.
      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.editAddress;
      ClearEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editWalletName;
      ClearEditText editWalletName = ViewBindings.findChildViewById(rootView, id);
      if (editWalletName == null) {
        break missingId;
      }

      id = R.id.flexChainName;
      FlexboxLayout flexChainName = ViewBindings.findChildViewById(rootView, id);
      if (flexChainName == null) {
        break missingId;
      }

      id = R.id.ibQRScan;
      ImageButton ibQRScan = ViewBindings.findChildViewById(rootView, id);
      if (ibQRScan == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlSelectionCoin;
      RelativeLayout rlSelectionCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectionCoin == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBottomInputAttention;
      TextView tvBottomInputAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInputAttention == null) {
        break missingId;
      }

      id = R.id.tvBottomInputTitle;
      TextView tvBottomInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInputTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomInputTopAttention;
      TextView tvBottomInputTopAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInputTopAttention == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTopInputBottomAttention;
      TextView tvTopInputBottomAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInputBottomAttention == null) {
        break missingId;
      }

      id = R.id.tvTopInputTitle;
      TextView tvTopInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInputTitle == null) {
        break missingId;
      }

      // Reached only after all 14 lookups returned non-null views; the cast fails with
      // ClassCastException if the root is not a NestedScrollView.
      return new ActivityChainAddressBookAddBinding((NestedScrollView) rootView, cvIcon,
          editAddress, editWalletName, flexChainName, ibQRScan, ivIcon, rlSelectionCoin, stvConfirm,
          tvBottomInputAttention, tvBottomInputTitle, tvBottomInputTopAttention, tvCoin,
          tvTopInputBottomAttention, tvTopInputTitle);
    }
    // Resolves the failing int id to its resource name so the exception text shows, for example,
    // id/ibQRScan instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
