/*
 * Ties the fragment_exchange layout to typed fields, one field per view the layout must contain. A
 * caller either inflates the layout with one of the inflate methods or hands an already inflated
 * root to bind, and both routes end in bind. bind looks up 28 views by resource id in a fixed
 * order, treats the root itself as clParent, and builds the binding only if every lookup succeeds.
 * The first id that cannot be found stops the search and is reported in a NullPointerException, so
 * a binding object never holds a null view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Immutable holder: every view reference is final and set once in the private constructor, so the
 * only way to obtain an instance is through bind or the inflate methods that delegate to it.
 */
public final class FragmentExchangeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot so callers reach
   * it with the ViewBinding contract's type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomInput;

  /**
   * Not looked up by id; bind fills it by casting the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTopInput;

  @NonNull
  public final EditText edit;

  /**
   * ConstraintLayout Group helpers are bound like any other view and must be present in the
   * layout, or bind fails on their id.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageButton ibChange;

  @NonNull
  public final ImageButton ibFreeAmount;

  @NonNull
  public final ImageButton ibServiceFee;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivBottomSelectCurrency;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView ivTopSelectCurrency;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvBottomShowText;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvBottomTypeKey;

  @NonNull
  public final TextView tvBottomTypeValue;

  @NonNull
  public final TextView tvFreeAmount;

  @NonNull
  public final TextView tvServiceFeeKey;

  @NonNull
  public final TextView tvServiceFeeValue;

  @NonNull
  public final TextView tvTopAll;

  @NonNull
  public final TextView tvTopShowText;

  @NonNull
  public final TextView tvTopTypeKey;

  @NonNull
  public final TextView tvTopTypeValue;

  @NonNull
  public final TextView tvUnitPriceKey;

  @NonNull
  public final TextView tvUnitPriceValue;

  /**
   * Only bind calls this, after checking that each argument was found, which is why every
   * parameter can be marked non-null.
   */
  private FragmentExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomInput, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clTopInput, @NonNull EditText edit, @NonNull Group groupBottom,
      @NonNull Group groupTop, @NonNull ImageButton ibChange, @NonNull ImageButton ibFreeAmount,
      @NonNull ImageButton ibServiceFee, @NonNull ImageView ivBottomIcon,
      @NonNull ImageView ivBottomSelectCurrency, @NonNull ImageView ivTopIcon,
      @NonNull ImageView ivTopSelectCurrency, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvBalance, @NonNull TextView tvBottomContent,
      @NonNull TextView tvBottomShowText, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvBottomTypeKey, @NonNull TextView tvBottomTypeValue,
      @NonNull TextView tvFreeAmount, @NonNull TextView tvServiceFeeKey,
      @NonNull TextView tvServiceFeeValue, @NonNull TextView tvTopAll,
      @NonNull TextView tvTopShowText, @NonNull TextView tvTopTypeKey,
      @NonNull TextView tvTopTypeValue, @NonNull TextView tvUnitPriceKey,
      @NonNull TextView tvUnitPriceValue) {
    this.rootView = rootView;
    this.clBottomInput = clBottomInput;
    this.clParent = clParent;
    this.clTopInput = clTopInput;
    this.edit = edit;
    this.groupBottom = groupBottom;
    this.groupTop = groupTop;
    this.ibChange = ibChange;
    this.ibFreeAmount = ibFreeAmount;
    this.ibServiceFee = ibServiceFee;
    this.ivBottomIcon = ivBottomIcon;
    this.ivBottomSelectCurrency = ivBottomSelectCurrency;
    this.ivTopIcon = ivTopIcon;
    this.ivTopSelectCurrency = ivTopSelectCurrency;
    this.stvConfirm = stvConfirm;
    this.tvBalance = tvBalance;
    this.tvBottomContent = tvBottomContent;
    this.tvBottomShowText = tvBottomShowText;
    this.tvBottomTitle = tvBottomTitle;
    this.tvBottomTypeKey = tvBottomTypeKey;
    this.tvBottomTypeValue = tvBottomTypeValue;
    this.tvFreeAmount = tvFreeAmount;
    this.tvServiceFeeKey = tvServiceFeeKey;
    this.tvServiceFeeValue = tvServiceFeeValue;
    this.tvTopAll = tvTopAll;
    this.tvTopShowText = tvTopShowText;
    this.tvTopTypeKey = tvTopTypeKey;
    this.tvTopTypeValue = tvTopTypeValue;
    this.tvUnitPriceKey = tvUnitPriceKey;
    this.tvUnitPriceValue = tvUnitPriceValue;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with a null parent and false, the new hierarchy is not added anywhere and
   * gets no layout params from a container.
   */
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_exchange and binds it; when attachToParent is true the root is also added as
   * the last child of parent.
   */
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent serves only to supply layout params;
    // attaching is done explicitly below so that bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    // Passing true with a null parent reaches addView on null and throws before bind runs, so a
    // parent is required whenever attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root that already contains the fragment_exchange views; rootView
   * must be a ConstraintLayout, because it is cast to one for clParent right after the first
   * lookup.
   */
  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the error code below,
    // skipping every later lookup and the constructor call.
    missingId: {
      id = R.id.clBottomInput;
      ConstraintLayout clBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInput == null) {
        break missingId;
      }

      // The root is used directly instead of searched for; if rootView is not a ConstraintLayout
      // this throws ClassCastException here, provided the clBottomInput lookup before it has
      // succeeded.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clTopInput;
      ConstraintLayout clTopInput = ViewBindings.findChildViewById(rootView, id);
      if (clTopInput == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.groupTop;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.ibChange;
      ImageButton ibChange = ViewBindings.findChildViewById(rootView, id);
      if (ibChange == null) {
        break missingId;
      }

      id = R.id.ibFreeAmount;
      ImageButton ibFreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (ibFreeAmount == null) {
        break missingId;
      }

      id = R.id.ibServiceFee;
      ImageButton ibServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (ibServiceFee == null) {
        break missingId;
      }

      id = R.id.ivBottomIcon;
      ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.ivBottomSelectCurrency;
      ImageView ivBottomSelectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSelectCurrency == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ivTopSelectCurrency;
      ImageView ivTopSelectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSelectCurrency == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvBottomShowText;
      TextView tvBottomShowText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShowText == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomTypeKey;
      TextView tvBottomTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTypeKey == null) {
        break missingId;
      }

      id = R.id.tvBottomTypeValue;
      TextView tvBottomTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTypeValue == null) {
        break missingId;
      }

      id = R.id.tvFreeAmount;
      TextView tvFreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAmount == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeKey;
      TextView tvServiceFeeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeKey == null) {
        break missingId;
      }

      id = R.id.tvServiceFeeValue;
      TextView tvServiceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeValue == null) {
        break missingId;
      }

      id = R.id.tvTopAll;
      TextView tvTopAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAll == null) {
        break missingId;
      }

      id = R.id.tvTopShowText;
      TextView tvTopShowText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopShowText == null) {
        break missingId;
      }

      id = R.id.tvTopTypeKey;
      TextView tvTopTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTypeKey == null) {
        break missingId;
      }

      id = R.id.tvTopTypeValue;
      TextView tvTopTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTypeValue == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceKey;
      TextView tvUnitPriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceKey == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceValue;
      TextView tvUnitPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceValue == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views; the root is cast again to fill
      // the private rootView field alongside clParent.
      return new FragmentExchangeBinding((ConstraintLayout) rootView, clBottomInput, clParent,
          clTopInput, edit, groupBottom, groupTop, ibChange, ibFreeAmount, ibServiceFee,
          ivBottomIcon, ivBottomSelectCurrency, ivTopIcon, ivTopSelectCurrency, stvConfirm,
          tvBalance, tvBottomContent, tvBottomShowText, tvBottomTitle, tvBottomTypeKey,
          tvBottomTypeValue, tvFreeAmount, tvServiceFeeKey, tvServiceFeeValue, tvTopAll,
          tvTopShowText, tvTopTypeKey, tvTopTypeValue, tvUnitPriceKey, tvUnitPriceValue);
    }
    // Reached only through a break. getResourceName yields the full "package:type/entry" form, for
    // example "com.dratevik.online:id/tvBalance" when tvBalance is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are absent only the first is named; with
    // edit and tvBalance both missing, the message names edit because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
