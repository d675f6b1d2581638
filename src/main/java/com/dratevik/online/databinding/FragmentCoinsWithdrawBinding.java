/*
 * Holds typed references to the root FrameLayout of R.layout.fragment_coins_withdraw and to
 * thirty-two views inside it, so callers use fields instead of repeated id lookups. A caller gets
 * an instance from inflate, which inflates the layout and passes its root to bind, or calls bind
 * directly with a root it has already inflated. bind looks up every id in a fixed order and calls
 * the private constructor only when all of them are found, so a built instance never holds a null
 * view. All fields are final, so one binding stays tied to one view tree for its whole lifetime.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class FragmentCoinsWithdrawBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout; getRoot returns it, and every public view
   * field below is one of its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on is set from the descendant of rootView that carries the R.id of
   * the same name; bind throws before construction when any lookup fails, so none of them is null
   * in a built instance.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayout coinsllAccountSelection;

  @NonNull
  public final CardView cvIcon;

  /**
   * editAddress and editAmount share the type ClearEditText and are looked up under separate ids,
   * so swapping the two ids in the layout would swap which field gets which view, with no error
   * raised.
   */
  @NonNull
  public final ClearEditText editAddress;

  @NonNull
  public final ClearEditText editAmount;

  @NonNull
  public final FlexboxLayout flexChainName;

  @NonNull
  public final ImageButton ibAddressBook;

  @NonNull
  public final ImageButton ibQRScan;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivExchangeRate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlHandlingFee;

  @NonNull
  public final RelativeLayout rlSelectionCoin;

  @NonNull
  public final SuperTextView stvConfirm;

  /**
   * Typed SuperTextView like stvConfirm despite its tv prefix; bind assigns the lookup to that
   * type, so the view with id tvAll must be a SuperTextView or binding fails.
   */
  @NonNull
  public final SuperTextView tvAll;

  @NonNull
  public final TextView tvAmountKey;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvBottomInputAttention;

  @NonNull
  public final TextView tvBottomInputTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinKey;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvHandlingFeeKey;

  @NonNull
  public final TextView tvHandlingFeeLocal;

  @NonNull
  public final TextView tvHandlingFeeValue;

  @NonNull
  public final TextView tvTopInputBottomAttention;

  @NonNull
  public final TextView tvTopInputTitle;

  @NonNull
  public final TextView tvTopInputTopAttention;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawBalanceMargin;

  /**
   * Private, so bind is the only caller, and only after every lookup has succeeded; each argument
   * is stored unchanged in the field of the same name.
   */
  private FragmentCoinsWithdrawBinding(@NonNull FrameLayout rootView, @NonNull View blank,
      @NonNull LinearLayout coinsllAccountSelection, @NonNull CardView cvIcon,
      @NonNull ClearEditText editAddress, @NonNull ClearEditText editAmount,
      @NonNull FlexboxLayout flexChainName, @NonNull ImageButton ibAddressBook,
      @NonNull ImageButton ibQRScan, @NonNull ImageView ivBalance, @NonNull ImageView ivExchangeRate,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlHandlingFee,
      @NonNull RelativeLayout rlSelectionCoin, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView tvAll, @NonNull TextView tvAmountKey, @NonNull TextView tvAmountValue,
      @NonNull TextView tvBottomInputAttention, @NonNull TextView tvBottomInputTitle,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinKey, @NonNull TextView tvCoinValue,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvHandlingFeeKey,
      @NonNull TextView tvHandlingFeeLocal, @NonNull TextView tvHandlingFeeValue,
      @NonNull TextView tvTopInputBottomAttention, @NonNull TextView tvTopInputTitle,
      @NonNull TextView tvTopInputTopAttention, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawBalance, @NonNull TextView tvWithdrawBalanceMargin) {
    this.rootView = rootView;
    this.blank = blank;
    this.coinsllAccountSelection = coinsllAccountSelection;
    this.cvIcon = cvIcon;
    this.editAddress = editAddress;
    this.editAmount = editAmount;
    this.flexChainName = flexChainName;
    this.ibAddressBook = ibAddressBook;
    this.ibQRScan = ibQRScan;
    this.ivBalance = ivBalance;
    this.ivExchangeRate = ivExchangeRate;
    this.ivIcon = ivIcon;
    this.rlHandlingFee = rlHandlingFee;
    this.rlSelectionCoin = rlSelectionCoin;
    this.stvConfirm = stvConfirm;
    this.tvAll = tvAll;
    this.tvAmountKey = tvAmountKey;
    this.tvAmountValue = tvAmountValue;
    this.tvBottomInputAttention = tvBottomInputAttention;
    this.tvBottomInputTitle = tvBottomInputTitle;
    this.tvCoin = tvCoin;
    this.tvCoinKey = tvCoinKey;
    this.tvCoinValue = tvCoinValue;
    this.tvExchangeRate = tvExchangeRate;
    this.tvHandlingFeeKey = tvHandlingFeeKey;
    this.tvHandlingFeeLocal = tvHandlingFeeLocal;
    this.tvHandlingFeeValue = tvHandlingFeeValue;
    this.tvTopInputBottomAttention = tvTopInputBottomAttention;
    this.tvTopInputTitle = tvTopInputTitle;
    this.tvTopInputTopAttention = tvTopInputTopAttention;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawBalanceMargin = tvWithdrawBalanceMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // For a binding made by inflate this is the freshly inflated root, whether or not it was also
    // added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentCoinsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the layout file are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to build layout params and the call
    // returns the inflated root; with true it would return parent, and bind would then be handed
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_coins_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks an expected id, bind throws here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Finds each expected view under rootView in field order and builds the binding; throws
   * NullPointerException naming the first id not found, and ClassCastException if rootView is not
   * a FrameLayout or a found view does not match its field's type.
   */
  @NonNull
  public static FragmentCoinsWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if blank and coinsllAccountSelection exist but
      // cvIcon does not, id holds R.id.cvIcon when the block is left, and the remaining lookups
      // are never made.
      id = R.id.blank;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id.
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.coinsllAccountSelection;
      LinearLayout coinsllAccountSelection = ViewBindings.findChildViewById(rootView, id);
      if (coinsllAccountSelection == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.editAddress;
      // The generic result is cast to ClearEditText on this assignment, so a view with this id but
      // of another class fails here with ClassCastException instead of yielding null.
      ClearEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editAmount;
      ClearEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.flexChainName;
      FlexboxLayout flexChainName = ViewBindings.findChildViewById(rootView, id);
      if (flexChainName == null) {
        break missingId;
      }

      id = R.id.ibAddressBook;
      ImageButton ibAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (ibAddressBook == null) {
        break missingId;
      }

      id = R.id.ibQRScan;
      ImageButton ibQRScan = ViewBindings.findChildViewById(rootView, id);
      if (ibQRScan == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivExchangeRate;
      ImageView ivExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeRate == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlHandlingFee;
      RelativeLayout rlHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (rlHandlingFee == null) {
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

      id = R.id.tvAll;
      SuperTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      TextView tvAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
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

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinKey;
      TextView tvCoinKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinKey == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvHandlingFeeKey;
      TextView tvHandlingFeeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeKey == null) {
        break missingId;
      }

      id = R.id.tvHandlingFeeLocal;
      TextView tvHandlingFeeLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeLocal == null) {
        break missingId;
      }

      id = R.id.tvHandlingFeeValue;
      TextView tvHandlingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeValue == null) {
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

      id = R.id.tvTopInputTopAttention;
      TextView tvTopInputTopAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInputTopAttention == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalance;
      TextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBalanceMargin;
      TextView tvWithdrawBalanceMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalanceMargin == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups found a view; the cast requires the layout root
      // to be a FrameLayout, matching the return type of getRoot.
      return new FragmentCoinsWithdrawBinding((FrameLayout) rootView, blank, coinsllAccountSelection,
          cvIcon, editAddress, editAmount, flexChainName, ibAddressBook, ibQRScan, ivBalance,
          ivExchangeRate, ivIcon, rlHandlingFee, rlSelectionCoin, stvConfirm, tvAll, tvAmountKey,
          tvAmountValue, tvBottomInputAttention, tvBottomInputTitle, tvCoin, tvCoinKey, tvCoinValue,
          tvExchangeRate, tvHandlingFeeKey, tvHandlingFeeLocal, tvHandlingFeeValue,
          tvTopInputBottomAttention, tvTopInputTitle, tvTopInputTopAttention, tvWithdraw,
          tvWithdrawBalance, tvWithdrawBalanceMargin);
    }
    // Turns the numeric id left in id into its full resource name for the message, for example a
    // name ending in id/cvIcon in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
