/*
 * Holds direct references to the views of the order details layout so callers can use them without
 * repeated id lookups. Instances come only from bind, either directly or through one of the
 * inflate overloads. inflate builds the view tree from R.layout.activity_order_details, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child by id in a
 * fixed order, casts the root to SmartRefreshLayout, and passes everything to the private
 * constructor, which stores them in final fields. If any lookup finds nothing, bind stops at that
 * point and throws with the resource name of the missing id, so a returned binding never holds a
 * null view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every other view is
 * a public final field fixed at construction. The fields reference views inside the live tree, so
 * setting text or visibility through a field changes what is shown.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). It is the same object as srlOrderDetails
   * because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Typed as LinearLayout, unlike the neighbouring cl fields. bind assigns the lookup result to
   * this type, so a view of another class under this id throws ClassCastException inside bind
   * rather than later at first use.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clInAccount;

  @NonNull
  public final ConstraintLayout clOutAccount;

  @NonNull
  public final ConstraintLayout clSymbolFirst;

  @NonNull
  public final ConstraintLayout clSymbolSecond;

  @NonNull
  public final TextView closeMoney;

  @NonNull
  public final TextView closeTime;

  /**
   * A SuperTextView, while tvCommission beside it is a plain TextView. The two are separate fields
   * with separate ids, and bind resolves each independently. The layout must declare this id with
   * SuperTextView or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SuperTextView commission;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final TextView currencyType;

  @NonNull
  public final TextView deductionAmount;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final ImageView ivBackFirst;

  @NonNull
  public final ImageView ivBackSecond;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBankcard;

  @NonNull
  public final ImageView ivCoupons;

  @NonNull
  public final ImageView ivFundFlow;

  @NonNull
  public final ImageView ivInAccountType;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivOutAccountType;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUseCoupon;

  @NonNull
  public final ImageView ivWithdraw3;

  @NonNull
  public final ImageView ivWithdraw4;

  @NonNull
  public final ImageView ivWithdrawUseCoupon;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llFundFlow;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView openMoney;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderCreationTime;

  @NonNull
  public final TextView preferential;

  @NonNull
  public final TextView redDetailOrder;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sl;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the identical object to
   * getRoot() and the private rootView field, and either can be used.
   */
  @NonNull
  public final SmartRefreshLayout srlOrderDetails;

  @NonNull
  public final TextView state;

  @NonNull
  public final SuperTextView stateWhat;

  @NonNull
  public final TextView stopPendingMoney;

  @NonNull
  public final SuperTextView stvChat;

  @NonNull
  public final SuperTextView stvCmd;

  @NonNull
  public final SuperTextView stvPayAgain;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final SuperTextView stvWithdraw1;

  @NonNull
  public final SuperTextView stvWithdraw2;

  @NonNull
  public final SuperTextView stvWithdraw3;

  @NonNull
  public final SuperTextView stvWithdraw4;

  @NonNull
  public final SuperTextView swaps;

  @NonNull
  public final TextView tp;

  @NonNull
  public final TextView tvAccountTypeKey;

  @NonNull
  public final TextView tvAccountTypeValue;

  @NonNull
  public final TextView tvBankcard;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCloseMoney;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvInAccountTitle;

  @NonNull
  public final TextView tvInAccountType;

  @NonNull
  public final TextView tvInAccountValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySecond;

  @NonNull
  public final TextView tvMoneyState;

  @NonNull
  public final TextView tvOpenMoney;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCreationTime;

  @NonNull
  public final TextView tvOutAccountTitle;

  @NonNull
  public final TextView tvOutAccountType;

  @NonNull
  public final TextView tvOutAccountValue;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvRedDetailOrder;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvStopPendingMoney;

  @NonNull
  public final TextView tvSwaps;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final TextView tvTp;

  /**
   * tvUseCoupon, useCoupon and ivUseCoupon are distinct ids found by distinct lookups. Removing or
   * renaming one of them in the layout breaks only its own lookup, but that still makes bind throw
   * for the whole binding.
   */
  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWithdrawCommission;

  @NonNull
  public final TextView tvWithdrawCommissionAfter;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawUseCoupon;

  @NonNull
  public final TextView useCoupon;

  @NonNull
  public final TextView withdrawCommission;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final TextView withdrawUseCoupon;

  /**
   * Private, so the only way to get an instance is through bind, which has already verified that
   * every argument is non-null. The constructor does no checks itself and only copies each
   * reference into the matching field. The parameter order must match the argument list at the end
   * of bind exactly: many neighbouring parameters share a type, so a swap would still compile but
   * wire a field to the wrong view.
   */
  private ActivityOrderDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clCenter,
      @NonNull ConstraintLayout clInAccount, @NonNull ConstraintLayout clOutAccount,
      @NonNull ConstraintLayout clSymbolFirst, @NonNull ConstraintLayout clSymbolSecond,
      @NonNull TextView closeMoney, @NonNull TextView closeTime, @NonNull SuperTextView commission,
      @NonNull TextView completeTime, @NonNull TextView coupons, @NonNull TextView currencyType,
      @NonNull TextView deductionAmount, @NonNull TextView exchangeRate,
      @NonNull FrameLayout flState, @NonNull ImageView ivBackFirst, @NonNull ImageView ivBackSecond,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBankcard, @NonNull ImageView ivCoupons,
      @NonNull ImageView ivFundFlow, @NonNull ImageView ivInAccountType, @NonNull ImageView ivMoney,
      @NonNull ImageView ivOrder, @NonNull ImageView ivOutAccountType,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivShare, @NonNull ImageView ivUseCoupon,
      @NonNull ImageView ivWithdraw3, @NonNull ImageView ivWithdraw4,
      @NonNull ImageView ivWithdrawUseCoupon, @NonNull LinearLayout llCancelOrder,
      @NonNull LinearLayout llFundFlow, @NonNull LinearLayout llSource,
      @NonNull TextView openMoney, @NonNull TextView openTime, @NonNull TextView order,
      @NonNull TextView orderCreationTime, @NonNull TextView preferential,
      @NonNull TextView redDetailOrder, @NonNull TextView remark, @NonNull TextView sl,
      @NonNull SmartRefreshLayout srlOrderDetails, @NonNull TextView state,
      @NonNull SuperTextView stateWhat, @NonNull TextView stopPendingMoney,
      @NonNull SuperTextView stvChat, @NonNull SuperTextView stvCmd,
      @NonNull SuperTextView stvPayAgain, @NonNull SuperTextView stvState,
      @NonNull SuperTextView stvWithdraw1, @NonNull SuperTextView stvWithdraw2,
      @NonNull SuperTextView stvWithdraw3, @NonNull SuperTextView stvWithdraw4,
      @NonNull SuperTextView swaps, @NonNull TextView tp, @NonNull TextView tvAccountTypeKey,
      @NonNull TextView tvAccountTypeValue, @NonNull TextView tvBankcard,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvChat, @NonNull TextView tvCloseMoney,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCommission,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvCoupons,
      @NonNull TextView tvCurrencyType, @NonNull TextView tvDeductionAmount,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvInAccountTitle,
      @NonNull TextView tvInAccountType, @NonNull TextView tvInAccountValue,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneySecond, @NonNull TextView tvMoneyState,
      @NonNull TextView tvOpenMoney, @NonNull TextView tvOpenTime, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderCreationTime, @NonNull TextView tvOutAccountTitle,
      @NonNull TextView tvOutAccountType, @NonNull TextView tvOutAccountValue,
      @NonNull TextView tvPreferential, @NonNull TextView tvRedDetailOrder,
      @NonNull TextView tvRemark, @NonNull TextView tvSl, @NonNull TextView tvStopPendingMoney,
      @NonNull TextView tvSwaps, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSecond, @NonNull TextView tvTp, @NonNull TextView tvUseCoupon,
      @NonNull TextView tvVolume, @NonNull TextView tvWithdrawCommission,
      @NonNull TextView tvWithdrawCommissionAfter, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawUseCoupon, @NonNull TextView useCoupon,
      @NonNull TextView withdrawCommission, @NonNull TextView withdrawMoney,
      @NonNull TextView withdrawUseCoupon) {
    // Stored separately from srlOrderDetails, though both receive the same object; getRoot() reads
    // this one.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCenter = clCenter;
    this.clInAccount = clInAccount;
    this.clOutAccount = clOutAccount;
    this.clSymbolFirst = clSymbolFirst;
    this.clSymbolSecond = clSymbolSecond;
    this.closeMoney = closeMoney;
    this.closeTime = closeTime;
    this.commission = commission;
    this.completeTime = completeTime;
    this.coupons = coupons;
    this.currencyType = currencyType;
    this.deductionAmount = deductionAmount;
    this.exchangeRate = exchangeRate;
    this.flState = flState;
    this.ivBackFirst = ivBackFirst;
    this.ivBackSecond = ivBackSecond;
    this.ivBackground = ivBackground;
    this.ivBankcard = ivBankcard;
    this.ivCoupons = ivCoupons;
    this.ivFundFlow = ivFundFlow;
    this.ivInAccountType = ivInAccountType;
    this.ivMoney = ivMoney;
    this.ivOrder = ivOrder;
    this.ivOutAccountType = ivOutAccountType;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.ivUseCoupon = ivUseCoupon;
    this.ivWithdraw3 = ivWithdraw3;
    this.ivWithdraw4 = ivWithdraw4;
    this.ivWithdrawUseCoupon = ivWithdrawUseCoupon;
    this.llCancelOrder = llCancelOrder;
    this.llFundFlow = llFundFlow;
    this.llSource = llSource;
    this.openMoney = openMoney;
    this.openTime = openTime;
    this.order = order;
    this.orderCreationTime = orderCreationTime;
    this.preferential = preferential;
    this.redDetailOrder = redDetailOrder;
    this.remark = remark;
    this.sl = sl;
    this.srlOrderDetails = srlOrderDetails;
    this.state = state;
    this.stateWhat = stateWhat;
    this.stopPendingMoney = stopPendingMoney;
    this.stvChat = stvChat;
    this.stvCmd = stvCmd;
    this.stvPayAgain = stvPayAgain;
    this.stvState = stvState;
    this.stvWithdraw1 = stvWithdraw1;
    this.stvWithdraw2 = stvWithdraw2;
    this.stvWithdraw3 = stvWithdraw3;
    this.stvWithdraw4 = stvWithdraw4;
    this.swaps = swaps;
    this.tp = tp;
    this.tvAccountTypeKey = tvAccountTypeKey;
    this.tvAccountTypeValue = tvAccountTypeValue;
    this.tvBankcard = tvBankcard;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChat = tvChat;
    this.tvCloseMoney = tvCloseMoney;
    this.tvCloseTime = tvCloseTime;
    this.tvCommission = tvCommission;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCoupons = tvCoupons;
    this.tvCurrencyType = tvCurrencyType;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvExchangeRate = tvExchangeRate;
    this.tvInAccountTitle = tvInAccountTitle;
    this.tvInAccountType = tvInAccountType;
    this.tvInAccountValue = tvInAccountValue;
    this.tvMoney = tvMoney;
    this.tvMoneySecond = tvMoneySecond;
    this.tvMoneyState = tvMoneyState;
    this.tvOpenMoney = tvOpenMoney;
    this.tvOpenTime = tvOpenTime;
    this.tvOrder = tvOrder;
    this.tvOrderCreationTime = tvOrderCreationTime;
    this.tvOutAccountTitle = tvOutAccountTitle;
    this.tvOutAccountType = tvOutAccountType;
    this.tvOutAccountValue = tvOutAccountValue;
    this.tvPreferential = tvPreferential;
    this.tvRedDetailOrder = tvRedDetailOrder;
    this.tvRemark = tvRemark;
    this.tvSl = tvSl;
    this.tvStopPendingMoney = tvStopPendingMoney;
    this.tvSwaps = tvSwaps;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTp = tvTp;
    this.tvUseCoupon = tvUseCoupon;
    this.tvVolume = tvVolume;
    this.tvWithdrawCommission = tvWithdrawCommission;
    this.tvWithdrawCommissionAfter = tvWithdrawCommissionAfter;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawUseCoupon = tvWithdrawUseCoupon;
    this.useCoupon = useCoupon;
    this.withdrawCommission = withdrawCommission;
    this.withdrawMoney = withdrawMoney;
    // Last assignment. No view is configured or changed here, so each keeps the state inflation
    // gave it until the caller sets it.
    this.withdrawUseCoupon = withdrawUseCoupon;
  }

  /**
   * Fulfils ViewBinding, with the return type narrowed from View to SmartRefreshLayout. Java
   * allows this narrowing in an override, so callers get the refresh layout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the stored reference with no lookup, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Form for callers that place the view themselves, for example by passing the root to
   * setContentView. Because no parent is given, the root's layout_ attributes from the XML cannot
   * be turned into LayoutParams at inflation time.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the null parent away from the addView
    // branch below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When a parent is given, it is used to build the root's
   * LayoutParams even if attachToParent is false. attachToParent true requires a non-null parent,
   * because the branch below calls addView on it.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching on every call. With true, LayoutInflater returns the parent
    // instead of the inflated root, while bind needs the root itself to cast it and search its
    // children.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // The view is added after inflation, carrying the LayoutParams built from parent. This runs
      // before bind, so if bind then throws for a missing id, the view has already been added to
      // parent.
      parent.addView(root);
    }
    // bind applies the same checks to a tree inflated here as to one passed in from elsewhere.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. rootView must be a SmartRefreshLayout whose
   * descendants include every id below, each on a view of a compatible class. If rootView is not a
   * ViewGroup, findChildViewById returns null at once, so the first lookup fails and the message
   * names clBottom. A root that is a ViewGroup of another type fails with ClassCastException when
   * the srlOrderDetails step is reached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a forward jump: any break missingId skips the return and lands at the
    // error path after the block, with id still holding the id that failed. The String declared
    // after the block reuses this name without a clash, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // Lookups run in the same order as the field declarations. When several ids are missing,
      // only the first in this order is reported, and fixing it may reveal the next one on the
      // following run.
      id = R.id.clBottom;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared local type at this assignment, so a view of the wrong class throws
      // ClassCastException here instead of yielding null.
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id. The check turns that into the labeled break
      // instead of storing null, which keeps the @NonNull promise on the field.
      if (clBottom == null) {
        // Skips every remaining lookup. The later locals stay unassigned, which the compiler
        // accepts because none of them is read on the path after the break.
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.clInAccount;
      ConstraintLayout clInAccount = ViewBindings.findChildViewById(rootView, id);
      if (clInAccount == null) {
        break missingId;
      }

      id = R.id.clOutAccount;
      ConstraintLayout clOutAccount = ViewBindings.findChildViewById(rootView, id);
      if (clOutAccount == null) {
        break missingId;
      }

      id = R.id.clSymbolFirst;
      ConstraintLayout clSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (clSymbolFirst == null) {
        break missingId;
      }

      id = R.id.clSymbolSecond;
      ConstraintLayout clSymbolSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSymbolSecond == null) {
        break missingId;
      }

      id = R.id.closeMoney;
      TextView closeMoney = ViewBindings.findChildViewById(rootView, id);
      if (closeMoney == null) {
        break missingId;
      }

      id = R.id.closeTime;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.commission;
      SuperTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.completeTime;
      TextView completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.currencyType;
      TextView currencyType = ViewBindings.findChildViewById(rootView, id);
      if (currencyType == null) {
        break missingId;
      }

      id = R.id.deductionAmount;
      TextView deductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (deductionAmount == null) {
        break missingId;
      }

      id = R.id.exchangeRate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.flState;
      // Each block repeats the same three steps: record the id, look it up, break on null. Adding
      // a view to the layout binding means adding a block here, a constructor parameter and a
      // field, all in matching positions.
      FrameLayout flState = ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.ivBackFirst;
      ImageView ivBackFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFirst == null) {
        break missingId;
      }

      id = R.id.ivBackSecond;
      ImageView ivBackSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSecond == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBankcard;
      ImageView ivBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcard == null) {
        break missingId;
      }

      id = R.id.ivCoupons;
      ImageView ivCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupons == null) {
        break missingId;
      }

      id = R.id.ivFundFlow;
      ImageView ivFundFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivFundFlow == null) {
        break missingId;
      }

      id = R.id.ivInAccountType;
      ImageView ivInAccountType = ViewBindings.findChildViewById(rootView, id);
      if (ivInAccountType == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivOutAccountType;
      ImageView ivOutAccountType = ViewBindings.findChildViewById(rootView, id);
      if (ivOutAccountType == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUseCoupon;
      ImageView ivUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivUseCoupon == null) {
        break missingId;
      }

      id = R.id.ivWithdraw3;
      ImageView ivWithdraw3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw3 == null) {
        break missingId;
      }

      id = R.id.ivWithdraw4;
      ImageView ivWithdraw4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw4 == null) {
        break missingId;
      }

      id = R.id.ivWithdrawUseCoupon;
      ImageView ivWithdrawUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawUseCoupon == null) {
        break missingId;
      }

      id = R.id.llCancelOrder;
      LinearLayout llCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrder == null) {
        break missingId;
      }

      id = R.id.llFundFlow;
      LinearLayout llFundFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFundFlow == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.openMoney;
      TextView openMoney = ViewBindings.findChildViewById(rootView, id);
      if (openMoney == null) {
        break missingId;
      }

      id = R.id.openTime;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.orderCreationTime;
      TextView orderCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreationTime == null) {
        break missingId;
      }

      id = R.id.preferential;
      TextView preferential = ViewBindings.findChildViewById(rootView, id);
      if (preferential == null) {
        break missingId;
      }

      id = R.id.redDetailOrder;
      TextView redDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (redDetailOrder == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      // Not a lookup, and no id is recorded: the root itself fills this slot, since
      // findChildViewById never returns the root. If rootView is not a SmartRefreshLayout, this
      // cast throws ClassCastException rather than the NullPointerException used for missing ids,
      // and the value left in id (R.id.sl) is not used on that path.
      SmartRefreshLayout srlOrderDetails = (SmartRefreshLayout) rootView;

      // Lookups resume after the root cast. A failure from here on still reports the right name,
      // because id is reassigned before each search.
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateWhat;
      SuperTextView stateWhat = ViewBindings.findChildViewById(rootView, id);
      if (stateWhat == null) {
        break missingId;
      }

      id = R.id.stopPendingMoney;
      TextView stopPendingMoney = ViewBindings.findChildViewById(rootView, id);
      if (stopPendingMoney == null) {
        break missingId;
      }

      id = R.id.stvChat;
      SuperTextView stvChat = ViewBindings.findChildViewById(rootView, id);
      if (stvChat == null) {
        break missingId;
      }

      id = R.id.stvCmd;
      SuperTextView stvCmd = ViewBindings.findChildViewById(rootView, id);
      if (stvCmd == null) {
        break missingId;
      }

      id = R.id.stvPayAgain;
      SuperTextView stvPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (stvPayAgain == null) {
        break missingId;
      }

      id = R.id.stvState;
      SuperTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.stvWithdraw1;
      SuperTextView stvWithdraw1 = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw1 == null) {
        break missingId;
      }

      id = R.id.stvWithdraw2;
      SuperTextView stvWithdraw2 = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw2 == null) {
        break missingId;
      }

      id = R.id.stvWithdraw3;
      SuperTextView stvWithdraw3 = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw3 == null) {
        break missingId;
      }

      id = R.id.stvWithdraw4;
      SuperTextView stvWithdraw4 = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw4 == null) {
        break missingId;
      }

      id = R.id.swaps;
      SuperTextView swaps = ViewBindings.findChildViewById(rootView, id);
      if (swaps == null) {
        break missingId;
      }

      id = R.id.tp;
      TextView tp = ViewBindings.findChildViewById(rootView, id);
      if (tp == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeKey;
      TextView tvAccountTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeKey == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeValue;
      TextView tvAccountTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeValue == null) {
        break missingId;
      }

      id = R.id.tvBankcard;
      TextView tvBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcard == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCloseMoney;
      TextView tvCloseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMoney == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCompleteTime;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvCurrencyType;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tvDeductionAmount;
      TextView tvDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvInAccountTitle;
      TextView tvInAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvInAccountType;
      TextView tvInAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccountType == null) {
        break missingId;
      }

      id = R.id.tvInAccountValue;
      TextView tvInAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccountValue == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneySecond;
      TextView tvMoneySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySecond == null) {
        break missingId;
      }

      id = R.id.tvMoneyState;
      TextView tvMoneyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyState == null) {
        break missingId;
      }

      id = R.id.tvOpenMoney;
      TextView tvOpenMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMoney == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderCreationTime;
      TextView tvOrderCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreationTime == null) {
        break missingId;
      }

      id = R.id.tvOutAccountTitle;
      TextView tvOutAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvOutAccountType;
      TextView tvOutAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAccountType == null) {
        break missingId;
      }

      id = R.id.tvOutAccountValue;
      TextView tvOutAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAccountValue == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvRedDetailOrder;
      TextView tvRedDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailOrder == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSl;
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tvStopPendingMoney;
      TextView tvStopPendingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPendingMoney == null) {
        break missingId;
      }

      id = R.id.tvSwaps;
      TextView tvSwaps = ViewBindings.findChildViewById(rootView, id);
      if (tvSwaps == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tvTp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCommission;
      TextView tvWithdrawCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommission == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCommissionAfter;
      TextView tvWithdrawCommissionAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommissionAfter == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawUseCoupon;
      TextView tvWithdrawUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawUseCoupon == null) {
        break missingId;
      }

      id = R.id.useCoupon;
      TextView useCoupon = ViewBindings.findChildViewById(rootView, id);
      if (useCoupon == null) {
        break missingId;
      }

      id = R.id.withdrawCommission;
      TextView withdrawCommission = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCommission == null) {
        break missingId;
      }

      id = R.id.withdrawMoney;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id resolved to a view of a compatible
      // type.
      id = R.id.withdrawUseCoupon;
      TextView withdrawUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUseCoupon == null) {
        break missingId;
      }

      // Every local is definitely assigned here, because each path that could leave one unset has
      // already broken out. The arguments mirror the constructor parameters, and the root appears
      // twice: once cast as the rootView argument and once as srlOrderDetails. With every id
      // present, bind returns here on a single pass and throws nothing.
      return new ActivityOrderDetailsBinding((SmartRefreshLayout) rootView, clBottom, clCenter,
          clInAccount, clOutAccount, clSymbolFirst, clSymbolSecond, closeMoney, closeTime,
          commission, completeTime, coupons, currencyType, deductionAmount, exchangeRate, flState,
          ivBackFirst, ivBackSecond, ivBackground, ivBankcard, ivCoupons, ivFundFlow,
          ivInAccountType, ivMoney, ivOrder, ivOutAccountType, ivRefresh, ivShare, ivUseCoupon,
          ivWithdraw3, ivWithdraw4, ivWithdrawUseCoupon, llCancelOrder, llFundFlow, llSource,
          openMoney, openTime, order, orderCreationTime, preferential, redDetailOrder, remark, sl,
          srlOrderDetails, state, stateWhat, stopPendingMoney, stvChat, stvCmd, stvPayAgain,
          stvState, stvWithdraw1, stvWithdraw2, stvWithdraw3, stvWithdraw4, swaps, tp,
          tvAccountTypeKey, tvAccountTypeValue, tvBankcard, tvCancelOrder, tvChat, tvCloseMoney,
          tvCloseTime, tvCommission, tvCompleteTime, tvCoupons, tvCurrencyType, tvDeductionAmount,
          tvExchangeRate, tvInAccountTitle, tvInAccountType, tvInAccountValue, tvMoney,
          tvMoneySecond, tvMoneyState, tvOpenMoney, tvOpenTime, tvOrder, tvOrderCreationTime,
          tvOutAccountTitle, tvOutAccountType, tvOutAccountValue, tvPreferential, tvRedDetailOrder,
          tvRemark, tvSl, tvStopPendingMoney, tvSwaps, tvSymbol, tvTitle, tvTitleSecond, tvTp,
          tvUseCoupon, tvVolume, tvWithdrawCommission, tvWithdrawCommissionAfter, tvWithdrawMoney,
          tvWithdrawUseCoupon, useCoupon, withdrawCommission, withdrawMoney, withdrawUseCoupon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry. For example, if tvSl is absent, every lookup through tvRemark
    // succeeds, id then holds R.id.tvSl, and the name ends in id/tvSl. An id unknown to these
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException. It propagates out of bind and out of both
    // inflate overloads, so a mismatched layout fails when the binding is created rather than when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
