/*
 * Connects the activity_asset layout to one object that holds a typed reference to each required
 * child view, so callers reach views through fields instead of repeated id lookups. Callers start
 * at either inflate overload, which inflates the layout without attaching it, optionally adds the
 * result to the given parent, and then hands the root to bind. bind looks the views up by resource
 * id in a fixed order and stops at the first id that finds nothing, throwing a
 * NullPointerException that names that id. When every id is found, bind casts the root to
 * ConstraintLayout and passes everything to the private constructor. Because only bind calls that
 * constructor and every field is final, each field of a built instance refers to a view that was
 * present in the tree, and it never changes afterward.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.internal.BaselineLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.SwitchImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds references, not copies, into one inflated view tree, so while an instance stays reachable
 * the whole tree stays in memory with it.
 */
public final class ActivityAssetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its ConstraintLayout type comes from the cast
   * in bind, which throws ClassCastException if the root is any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is assigned only in the constructor, from a lookup that
   * bind has already checked for null, so a read after construction never gives null.
   */
  @NonNull
  public final BaselineLayout baselineHedging;

  @NonNull
  public final ConstraintLayout clHedging;

  @NonNull
  public final ConstraintLayout clTopCard;

  @NonNull
  public final FrameLayout flHedgingDisable;

  /**
   * A ConstraintLayout helper that sits in the tree as a View, so it is found and required by id
   * like any visible child.
   */
  @NonNull
  public final Guideline glCenterLine;

  /**
   * Holds the Group helper itself. ConstraintLayout applies visibility set on a Group to the views
   * it references, so code can toggle several views through this one field.
   */
  @NonNull
  public final Group groupHedgingEnable;

  @NonNull
  public final ImageButton ibAccountDetails;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibTitleQuestion;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalanceKey;

  @NonNull
  public final ImageView ivEquityKey;

  @NonNull
  public final ImageView ivFreeMarginKey;

  @NonNull
  public final ImageView ivHedgingAccount;

  @NonNull
  public final ImageView ivHedgingAccountQuestion;

  @NonNull
  public final ImageView ivHedgingAccountsStatus;

  @NonNull
  public final ImageView ivHedgingDisable;

  @NonNull
  public final ImageView ivMarginKey;

  @NonNull
  public final ImageView ivMaxInterestKey;

  @NonNull
  public final LinearLayout llAssetBalanceGroup;

  @NonNull
  public final LinearLayout llHedgingBottom;

  @NonNull
  public final LinearLayout llHedgingInterestEmpty;

  @NonNull
  public final LinearLayout llHedgingStatus;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRechargeCoin;

  @NonNull
  public final LinearLayout llTradeButtons;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * Typed with the third-party SmartRefreshLayout class. The lookup in bind casts to exactly this
   * type, so the layout must use this class or a subclass at this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchImageView siv;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space. The element at this id must be
   * the legacy class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final SuperTextView stvActivateSleep;

  @NonNull
  public final SuperTextView stvMaxInterestKey;

  @NonNull
  public final SuperTextView stvOpen;

  @NonNull
  public final TextView tvAllBalance;

  @NonNull
  public final TextView tvAllBalanceLocalCurrency;

  @NonNull
  public final TextView tvAllProfit;

  @NonNull
  public final TextView tvAllProfitDate;

  /**
   * Named like the plain TextView fields but typed SuperTextView, as are tvEquityKey,
   * tvFreeMarginKey and tvMarginKey, while tvHedgingBalanceKey, tvHedgingProfitKey and tvProfitKey
   * are plain TextViews. The field type, not the name prefix, decides which methods callers can
   * use and which element class the layout must hold.
   */
  @NonNull
  public final SuperTextView tvBalanceKey;

  @NonNull
  public final TextView tvBalanceSubTitle;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final SuperTextView tvEquityKey;

  @NonNull
  public final TextView tvEquityValue;

  @NonNull
  public final SuperTextView tvFreeMarginKey;

  @NonNull
  public final TextView tvFreeMarginValue;

  @NonNull
  public final TextView tvHedgingAccountSubTitle;

  @NonNull
  public final TextView tvHedgingAccountsStatus;

  @NonNull
  public final TextView tvHedgingBalanceKey;

  @NonNull
  public final TextView tvHedgingBalanceValue;

  @NonNull
  public final TextView tvHedgingDisable;

  @NonNull
  public final TextView tvHedgingInterestEmpty;

  @NonNull
  public final TextView tvHedgingProfitKey;

  @NonNull
  public final TextView tvHedgingProfitValue;

  @NonNull
  public final SuperTextView tvMarginKey;

  @NonNull
  public final TextView tvMarginValue;

  @NonNull
  public final TextView tvMaxInterestValue;

  @NonNull
  public final TextView tvProfitKey;

  @NonNull
  public final TextView tvProfitValue;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeCoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The six shadow fields use the plain View type, so any view class placed at these ids passes
   * the cast in bind.
   */
  @NonNull
  public final View vBottomShadowBottom;

  @NonNull
  public final View vBottomShadowCenter;

  @NonNull
  public final View vBottomShadowTop;

  @NonNull
  public final View vTopShadowBottom;

  @NonNull
  public final View vTopShadowCenter;

  @NonNull
  public final View vTopShadowTop;

  /**
   * Private, so only bind can build an instance, and only after checking each argument for null.
   * The call in bind passes arguments by position. Many neighbouring parameters share a type, such
   * as the long run of TextViews, so swapping two would still compile but would wire the wrong
   * view to a field; any edit must keep both lists in the same order.
   */
  private ActivityAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baselineHedging, @NonNull ConstraintLayout clHedging,
      @NonNull ConstraintLayout clTopCard, @NonNull FrameLayout flHedgingDisable,
      @NonNull Guideline glCenterLine, @NonNull Group groupHedgingEnable,
      @NonNull ImageButton ibAccountDetails, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibTitleQuestion, @NonNull ImageView ivBalance,
      @NonNull ImageView ivBalanceKey, @NonNull ImageView ivEquityKey,
      @NonNull ImageView ivFreeMarginKey, @NonNull ImageView ivHedgingAccount,
      @NonNull ImageView ivHedgingAccountQuestion, @NonNull ImageView ivHedgingAccountsStatus,
      @NonNull ImageView ivHedgingDisable, @NonNull ImageView ivMarginKey,
      @NonNull ImageView ivMaxInterestKey, @NonNull LinearLayout llAssetBalanceGroup,
      @NonNull LinearLayout llHedgingBottom, @NonNull LinearLayout llHedgingInterestEmpty,
      @NonNull LinearLayout llHedgingStatus, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llRechargeCoin, @NonNull LinearLayout llTradeButtons,
      @NonNull LinearLayout llTransfer, @NonNull LinearLayout llWithdraw,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitchImageView siv,
      @NonNull Space spaceStatusBar, @NonNull SuperTextView stvActivateSleep,
      @NonNull SuperTextView stvMaxInterestKey, @NonNull SuperTextView stvOpen,
      @NonNull TextView tvAllBalance, @NonNull TextView tvAllBalanceLocalCurrency,
      @NonNull TextView tvAllProfit, @NonNull TextView tvAllProfitDate,
      @NonNull SuperTextView tvBalanceKey, @NonNull TextView tvBalanceSubTitle,
      @NonNull TextView tvBalanceValue, @NonNull SuperTextView tvEquityKey,
      @NonNull TextView tvEquityValue, @NonNull SuperTextView tvFreeMarginKey,
      @NonNull TextView tvFreeMarginValue, @NonNull TextView tvHedgingAccountSubTitle,
      @NonNull TextView tvHedgingAccountsStatus, @NonNull TextView tvHedgingBalanceKey,
      @NonNull TextView tvHedgingBalanceValue, @NonNull TextView tvHedgingDisable,
      @NonNull TextView tvHedgingInterestEmpty, @NonNull TextView tvHedgingProfitKey,
      @NonNull TextView tvHedgingProfitValue, @NonNull SuperTextView tvMarginKey,
      @NonNull TextView tvMarginValue, @NonNull TextView tvMaxInterestValue,
      @NonNull TextView tvProfitKey, @NonNull TextView tvProfitValue, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeCoin, @NonNull TextView tvTitle, @NonNull TextView tvTransfer,
      @NonNull TextView tvWithdraw, @NonNull View vBottomShadowBottom,
      @NonNull View vBottomShadowCenter, @NonNull View vBottomShadowTop,
      @NonNull View vTopShadowBottom, @NonNull View vTopShadowCenter, @NonNull View vTopShadowTop) {
    // Stores the references as given. No view is created, copied or changed here, so the binding
    // and the inflated hierarchy share the same objects.
    this.rootView = rootView;
    this.baselineHedging = baselineHedging;
    this.clHedging = clHedging;
    this.clTopCard = clTopCard;
    this.flHedgingDisable = flHedgingDisable;
    this.glCenterLine = glCenterLine;
    this.groupHedgingEnable = groupHedgingEnable;
    this.ibAccountDetails = ibAccountDetails;
    this.ibBack = ibBack;
    this.ibTitleQuestion = ibTitleQuestion;
    this.ivBalance = ivBalance;
    this.ivBalanceKey = ivBalanceKey;
    this.ivEquityKey = ivEquityKey;
    this.ivFreeMarginKey = ivFreeMarginKey;
    this.ivHedgingAccount = ivHedgingAccount;
    this.ivHedgingAccountQuestion = ivHedgingAccountQuestion;
    this.ivHedgingAccountsStatus = ivHedgingAccountsStatus;
    this.ivHedgingDisable = ivHedgingDisable;
    this.ivMarginKey = ivMarginKey;
    this.ivMaxInterestKey = ivMaxInterestKey;
    this.llAssetBalanceGroup = llAssetBalanceGroup;
    this.llHedgingBottom = llHedgingBottom;
    this.llHedgingInterestEmpty = llHedgingInterestEmpty;
    this.llHedgingStatus = llHedgingStatus;
    this.llRecharge = llRecharge;
    this.llRechargeCoin = llRechargeCoin;
    this.llTradeButtons = llTradeButtons;
    this.llTransfer = llTransfer;
    this.llWithdraw = llWithdraw;
    this.refreshLayout = refreshLayout;
    this.siv = siv;
    this.spaceStatusBar = spaceStatusBar;
    this.stvActivateSleep = stvActivateSleep;
    this.stvMaxInterestKey = stvMaxInterestKey;
    this.stvOpen = stvOpen;
    this.tvAllBalance = tvAllBalance;
    this.tvAllBalanceLocalCurrency = tvAllBalanceLocalCurrency;
    this.tvAllProfit = tvAllProfit;
    this.tvAllProfitDate = tvAllProfitDate;
    this.tvBalanceKey = tvBalanceKey;
    this.tvBalanceSubTitle = tvBalanceSubTitle;
    this.tvBalanceValue = tvBalanceValue;
    this.tvEquityKey = tvEquityKey;
    this.tvEquityValue = tvEquityValue;
    this.tvFreeMarginKey = tvFreeMarginKey;
    this.tvFreeMarginValue = tvFreeMarginValue;
    this.tvHedgingAccountSubTitle = tvHedgingAccountSubTitle;
    this.tvHedgingAccountsStatus = tvHedgingAccountsStatus;
    this.tvHedgingBalanceKey = tvHedgingBalanceKey;
    this.tvHedgingBalanceValue = tvHedgingBalanceValue;
    this.tvHedgingDisable = tvHedgingDisable;
    this.tvHedgingInterestEmpty = tvHedgingInterestEmpty;
    this.tvHedgingProfitKey = tvHedgingProfitKey;
    this.tvHedgingProfitValue = tvHedgingProfitValue;
    this.tvMarginKey = tvMarginKey;
    this.tvMarginValue = tvMarginValue;
    this.tvMaxInterestValue = tvMaxInterestValue;
    this.tvProfitKey = tvProfitKey;
    this.tvProfitValue = tvProfitValue;
    this.tvRecharge = tvRecharge;
    this.tvRechargeCoin = tvRechargeCoin;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
    this.vBottomShadowBottom = vBottomShadowBottom;
    this.vBottomShadowCenter = vBottomShadowCenter;
    this.vBottomShadowTop = vBottomShadowTop;
    this.vTopShadowBottom = vTopShadowBottom;
    this.vTopShadowCenter = vTopShadowCenter;
    this.vTopShadowTop = vTopShadowTop;
  }

  /**
   * Implements ViewBinding with a narrowed return type, so callers get a ConstraintLayout without
   * casting. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null root, LayoutInflater does not build
   * LayoutParams from the root element's layout_ attributes, so whoever adds the root later
   * supplies its own.
   */
  @NonNull
  public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the returned
    // root has no parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than the parent. A non-null parent is still passed so the root's layout_
    // attributes become LayoutParams suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_asset, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and bind searches beneath root, so the result is the same
    // whether or not the root was added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate, but the whole tree must already
   * be present. Every lookup finishes before the root is cast to ConstraintLayout, so a root of
   * the wrong class is caught only after every id has been found.
   */
  @NonNull
  public static ActivityAssetBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // The labeled block provides an early exit: break missingId skips the return and lands on the
    // code after the block, where id still holds the id of the lookup that failed. For example, if
    // clHedging is absent, baselineHedging is found, id is set to R.id.clHedging, that lookup
    // returns null, and the message names clHedging. Views later in the order are not checked, so
    // only the first missing one is reported.
    missingId: {
      // id is assigned before each lookup so that it matches the view being sought whenever a
      // break happens.
      id = R.id.baselineHedging;
      // findChildViewById is generic, so Java inserts a cast to the local variable's type at this
      // assignment. A view of an unrelated class at this id throws ClassCastException here instead
      // of taking the missing-id path.
      BaselineLayout baselineHedging = ViewBindings.findChildViewById(rootView, id);
      if (baselineHedging == null) {
        break missingId;
      }

      id = R.id.clHedging;
      ConstraintLayout clHedging = ViewBindings.findChildViewById(rootView, id);
      if (clHedging == null) {
        break missingId;
      }

      id = R.id.clTopCard;
      ConstraintLayout clTopCard = ViewBindings.findChildViewById(rootView, id);
      if (clTopCard == null) {
        break missingId;
      }

      id = R.id.flHedgingDisable;
      FrameLayout flHedgingDisable = ViewBindings.findChildViewById(rootView, id);
      if (flHedgingDisable == null) {
        break missingId;
      }

      id = R.id.glCenterLine;
      Guideline glCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (glCenterLine == null) {
        break missingId;
      }

      // Helpers such as this Group are required like ordinary views. Removing one from the layout
      // makes bind throw even though it draws nothing.
      id = R.id.groupHedgingEnable;
      Group groupHedgingEnable = ViewBindings.findChildViewById(rootView, id);
      if (groupHedgingEnable == null) {
        break missingId;
      }

      id = R.id.ibAccountDetails;
      ImageButton ibAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (ibAccountDetails == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibTitleQuestion;
      ImageButton ibTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleQuestion == null) {
        break missingId;
      }

      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivBalanceKey;
      ImageView ivBalanceKey = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceKey == null) {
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

      id = R.id.ivHedgingAccount;
      ImageView ivHedgingAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivHedgingAccount == null) {
        break missingId;
      }

      id = R.id.ivHedgingAccountQuestion;
      ImageView ivHedgingAccountQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivHedgingAccountQuestion == null) {
        break missingId;
      }

      id = R.id.ivHedgingAccountsStatus;
      ImageView ivHedgingAccountsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHedgingAccountsStatus == null) {
        break missingId;
      }

      id = R.id.ivHedgingDisable;
      ImageView ivHedgingDisable = ViewBindings.findChildViewById(rootView, id);
      if (ivHedgingDisable == null) {
        break missingId;
      }

      id = R.id.ivMarginKey;
      ImageView ivMarginKey = ViewBindings.findChildViewById(rootView, id);
      if (ivMarginKey == null) {
        break missingId;
      }

      id = R.id.ivMaxInterestKey;
      ImageView ivMaxInterestKey = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxInterestKey == null) {
        break missingId;
      }

      id = R.id.llAssetBalanceGroup;
      LinearLayout llAssetBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (llAssetBalanceGroup == null) {
        break missingId;
      }

      id = R.id.llHedgingBottom;
      LinearLayout llHedgingBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHedgingBottom == null) {
        break missingId;
      }

      id = R.id.llHedgingInterestEmpty;
      LinearLayout llHedgingInterestEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llHedgingInterestEmpty == null) {
        break missingId;
      }

      id = R.id.llHedgingStatus;
      LinearLayout llHedgingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llHedgingStatus == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llRechargeCoin;
      LinearLayout llRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeCoin == null) {
        break missingId;
      }

      id = R.id.llTradeButtons;
      LinearLayout llTradeButtons = ViewBindings.findChildViewById(rootView, id);
      if (llTradeButtons == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.siv;
      SwitchImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.spaceStatusBar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.stvActivateSleep;
      SuperTextView stvActivateSleep = ViewBindings.findChildViewById(rootView, id);
      if (stvActivateSleep == null) {
        break missingId;
      }

      id = R.id.stvMaxInterestKey;
      SuperTextView stvMaxInterestKey = ViewBindings.findChildViewById(rootView, id);
      if (stvMaxInterestKey == null) {
        break missingId;
      }

      id = R.id.stvOpen;
      SuperTextView stvOpen = ViewBindings.findChildViewById(rootView, id);
      if (stvOpen == null) {
        break missingId;
      }

      id = R.id.tvAllBalance;
      TextView tvAllBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBalance == null) {
        break missingId;
      }

      id = R.id.tvAllBalanceLocalCurrency;
      TextView tvAllBalanceLocalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBalanceLocalCurrency == null) {
        break missingId;
      }

      id = R.id.tvAllProfit;
      TextView tvAllProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProfit == null) {
        break missingId;
      }

      id = R.id.tvAllProfitDate;
      TextView tvAllProfitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProfitDate == null) {
        break missingId;
      }

      // Declared as SuperTextView, so the element at this id must be that class or a subclass for
      // the cast at this assignment to succeed.
      id = R.id.tvBalanceKey;
      SuperTextView tvBalanceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceKey == null) {
        break missingId;
      }

      id = R.id.tvBalanceSubTitle;
      TextView tvBalanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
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

      id = R.id.tvHedgingAccountSubTitle;
      TextView tvHedgingAccountSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingAccountSubTitle == null) {
        break missingId;
      }

      id = R.id.tvHedgingAccountsStatus;
      TextView tvHedgingAccountsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingAccountsStatus == null) {
        break missingId;
      }

      id = R.id.tvHedgingBalanceKey;
      TextView tvHedgingBalanceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingBalanceKey == null) {
        break missingId;
      }

      id = R.id.tvHedgingBalanceValue;
      TextView tvHedgingBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvHedgingDisable;
      TextView tvHedgingDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingDisable == null) {
        break missingId;
      }

      id = R.id.tvHedgingInterestEmpty;
      TextView tvHedgingInterestEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingInterestEmpty == null) {
        break missingId;
      }

      id = R.id.tvHedgingProfitKey;
      TextView tvHedgingProfitKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingProfitKey == null) {
        break missingId;
      }

      id = R.id.tvHedgingProfitValue;
      TextView tvHedgingProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingProfitValue == null) {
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

      id = R.id.tvMaxInterestValue;
      TextView tvMaxInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxInterestValue == null) {
        break missingId;
      }

      id = R.id.tvProfitKey;
      TextView tvProfitKey = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitKey == null) {
        break missingId;
      }

      id = R.id.tvProfitValue;
      TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitValue == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeCoin;
      TextView tvRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Lookups typed as View never fail the cast. They can end bind only through a null result.
      id = R.id.vBottomShadowBottom;
      View vBottomShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShadowBottom == null) {
        break missingId;
      }

      id = R.id.vBottomShadowCenter;
      View vBottomShadowCenter = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShadowCenter == null) {
        break missingId;
      }

      id = R.id.vBottomShadowTop;
      View vBottomShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShadowTop == null) {
        break missingId;
      }

      id = R.id.vTopShadowBottom;
      View vTopShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadowBottom == null) {
        break missingId;
      }

      id = R.id.vTopShadowCenter;
      View vTopShadowCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadowCenter == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id in the sequence resolved to a
      // view.
      id = R.id.vTopShadowTop;
      View vTopShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadowTop == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup, and throws
      // ClassCastException for any other root class. The arguments follow the constructor's
      // parameter list position by position.
      return new ActivityAssetBinding((ConstraintLayout) rootView, baselineHedging, clHedging,
          clTopCard, flHedgingDisable, glCenterLine, groupHedgingEnable, ibAccountDetails, ibBack,
          ibTitleQuestion, ivBalance, ivBalanceKey, ivEquityKey, ivFreeMarginKey, ivHedgingAccount,
          ivHedgingAccountQuestion, ivHedgingAccountsStatus, ivHedgingDisable, ivMarginKey,
          ivMaxInterestKey, llAssetBalanceGroup, llHedgingBottom, llHedgingInterestEmpty,
          llHedgingStatus, llRecharge, llRechargeCoin, llTradeButtons, llTransfer, llWithdraw,
          refreshLayout, siv, spaceStatusBar, stvActivateSleep, stvMaxInterestKey, stvOpen,
          tvAllBalance, tvAllBalanceLocalCurrency, tvAllProfit, tvAllProfitDate, tvBalanceKey,
          tvBalanceSubTitle, tvBalanceValue, tvEquityKey, tvEquityValue, tvFreeMarginKey,
          tvFreeMarginValue, tvHedgingAccountSubTitle, tvHedgingAccountsStatus, tvHedgingBalanceKey,
          tvHedgingBalanceValue, tvHedgingDisable, tvHedgingInterestEmpty, tvHedgingProfitKey,
          tvHedgingProfitValue, tvMarginKey, tvMarginValue, tvMaxInterestValue, tvProfitKey,
          tvProfitValue, tvRecharge, tvRechargeCoin, tvTitle, tvTransfer, tvWithdraw,
          vBottomShadowBottom, vBottomShadowCenter, vBottomShadowTop, vTopShadowBottom,
          vTopShadowCenter, vTopShadowTop);
    }
    // Reached only through a break, so id is the first id whose lookup came back null.
    // getResourceName turns it into the package:type/entry form, such as a name ending in
    // id/clHedging, which is readable in a crash report where the raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly built binding ever exists. A caller that catches this gets no
    // instance, and the message names only one missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
