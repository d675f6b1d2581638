/*
 * Wraps the view tree of the coins recharge layout in one object whose public final fields hold
 * its required views, so callers reach them without repeated lookups. Either inflate overload
 * builds the tree and hands it to bind, which resolves each view by id in a fixed order and stops
 * at the first one absent. bind can also be called on a tree inflated elsewhere. The private
 * constructor only stores what bind found, so each instance holds non-null references that stay
 * fixed for its lifetime.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.CountDownView2;

/**
 * Final with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ActivityCoinsRechargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as llParent, because bind fills both from
   * the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final ConstraintLayout clChain;

  @NonNull
  public final ConstraintLayout clSelectCoin;

  @NonNull
  public final CountDownView2 countdown;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final FlexboxLayout flexChainName;

  @NonNull
  public final ImageView imgCoinIcon;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView ivBgDiscount;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCalculator;

  @NonNull
  public final LinearLayout llCountDown;

  /**
   * Not looked up like the other fields: bind stores the root view here, cast to LinearLayout, so
   * it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final Space spaceNoDiscount;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountKey;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvLongTouchHint;

  @NonNull
  public final TextView tvMinimumAmount;

  @NonNull
  public final TextView tvRateKey;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCoinName;

  @NonNull
  public final View viewDiscount;

  /**
   * Only bind calls this, and only after every argument proved non-null; the constructor itself
   * checks nothing and just copies references. Many arguments share a type (most are TextViews),
   * so swapping two in bind's call would still compile but bind the wrong views.
   */
  private ActivityCoinsRechargeBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull ConstraintLayout clChain, @NonNull ConstraintLayout clSelectCoin,
      @NonNull CountDownView2 countdown, @NonNull CardView cvIcon, @NonNull FrameLayout flQrCode,
      @NonNull FlexboxLayout flexChainName, @NonNull ImageView imgCoinIcon,
      @NonNull ImageView imgQrCode, @NonNull ImageView ivBgDiscount, @NonNull ImageView ivDiscount,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCalculator,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llQrCode, @NonNull NestedScrollView nsContent,
      @NonNull RelativeLayout rlDiscount, @NonNull Space spaceNoDiscount,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvAttention,
      @NonNull TextView tvCalculator, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountKey, @NonNull TextView tvExample,
      @NonNull TextView tvLongTouchHint, @NonNull TextView tvMinimumAmount,
      @NonNull TextView tvRateKey, @NonNull TextView tvRateValue, @NonNull TextView txtAddress,
      @NonNull TextView txtCoinName, @NonNull View viewDiscount) {
    this.rootView = rootView;
    this.blank = blank;
    this.clChain = clChain;
    this.clSelectCoin = clSelectCoin;
    this.countdown = countdown;
    this.cvIcon = cvIcon;
    this.flQrCode = flQrCode;
    this.flexChainName = flexChainName;
    this.imgCoinIcon = imgCoinIcon;
    this.imgQrCode = imgQrCode;
    this.ivBgDiscount = ivBgDiscount;
    this.ivDiscount = ivDiscount;
    this.llAddress = llAddress;
    this.llBackground = llBackground;
    this.llBottom = llBottom;
    this.llCalculator = llCalculator;
    this.llCountDown = llCountDown;
    this.llParent = llParent;
    this.llQrCode = llQrCode;
    this.nsContent = nsContent;
    this.rlDiscount = rlDiscount;
    this.spaceNoDiscount = spaceNoDiscount;
    this.stvConfirm = stvConfirm;
    this.tvAttention = tvAttention;
    this.tvCalculator = tvCalculator;
    this.tvDiscount = tvDiscount;
    this.tvDiscountKey = tvDiscountKey;
    this.tvExample = tvExample;
    this.tvLongTouchHint = tvLongTouchHint;
    this.tvMinimumAmount = tvMinimumAmount;
    this.tvRateKey = tvRateKey;
    this.tvRateValue = tvRateValue;
    this.txtAddress = txtAddress;
    this.txtCoinName = txtCoinName;
    this.viewDiscount = viewDiscount;
  }

  /**
   * Returns the root passed to bind, the same LinearLayout that backs llParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout params on the XML root are
   * not resolved against any container, and the tree stays detached.
   */
  @NonNull
  public static ActivityCoinsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps it detached. With true, inflate would return the parent rather than the layout root,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_coins_recharge, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves views in declaration order. A failed lookup jumps out of the labeled block with id
   * still holding that resource, so only the first missing view is reported even when several are
   * absent.
   */
  @NonNull
  public static ActivityCoinsRechargeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.clChain;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout clChain = ViewBindings.findChildViewById(rootView, id);
      if (clChain == null) {
        break missingId;
      }

      id = R.id.clSelectCoin;
      ConstraintLayout clSelectCoin = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCoin == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountDownView2 countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.flQrCode;
      FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      id = R.id.flexChainName;
      FlexboxLayout flexChainName = ViewBindings.findChildViewById(rootView, id);
      if (flexChainName == null) {
        break missingId;
      }

      id = R.id.imgCoinIcon;
      ImageView imgCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinIcon == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.ivBgDiscount;
      ImageView ivBgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDiscount == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCalculator;
      LinearLayout llCalculator = ViewBindings.findChildViewById(rootView, id);
      if (llCalculator == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException, and the lookups
      // after it never run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.llQrCode;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.spaceNoDiscount;
      Space spaceNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (spaceNoDiscount == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvCalculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountKey;
      TextView tvDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountKey == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvLongTouchHint;
      TextView tvLongTouchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTouchHint == null) {
        break missingId;
      }

      id = R.id.tvMinimumAmount;
      TextView tvMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumAmount == null) {
        break missingId;
      }

      id = R.id.tvRateKey;
      TextView tvRateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRateKey == null) {
        break missingId;
      }

      id = R.id.tvRateValue;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCoinName;
      TextView txtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinName == null) {
        break missingId;
      }

      id = R.id.viewDiscount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast matches the one stored in
      // llParent, so both fields refer to the same object.
      return new ActivityCoinsRechargeBinding((LinearLayout) rootView, blank, clChain, clSelectCoin,
          countdown, cvIcon, flQrCode, flexChainName, imgCoinIcon, imgQrCode, ivBgDiscount,
          ivDiscount, llAddress, llBackground, llBottom, llCalculator, llCountDown, llParent,
          llQrCode, nsContent, rlDiscount, spaceNoDiscount, stvConfirm, tvAttention, tvCalculator,
          tvDiscount, tvDiscountKey, tvExample, tvLongTouchHint, tvMinimumAmount, tvRateKey,
          tvRateValue, txtAddress, txtCoinName, viewDiscount);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time instead of a null field that fails
    // later; callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
