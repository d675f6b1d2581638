/*
 * Binds the views of the activity_account_details_content layout, whose root is a
 * SmartRefreshLayout, to typed final fields so callers reach them without their own findViewById
 * calls. Both inflate overloads inflate that layout and pass the root to bind. bind looks up every
 * child id in a fixed order, keeps each view in a local and hands them all to the private
 * constructor. The first id that is not found stops the lookups and ends in a NullPointerException
 * naming that id, so an instance exists only when every view was found. Beyond these view
 * references the binding holds no state, and getRoot returns the root it was built from.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and is set once, by the constructor, from views that bind has already checked for null.
 */
public final class ActivityAccountDetailsContentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. The same object is also exposed publicly as
   * srlAccountDetails, because bind fills both from the one root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Most fields come in pairs with an unprefixed and a tv-prefixed name. For example, cardNumber
   * is bound to R.id.card_number and tvCardNumber to R.id.tv_card_number. The lookup in bind that
   * fills a field shows which id it holds.
   */
  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView closePrice;

  /**
   * Typed as SuperTextView, while tvCommission is a plain TextView. If the element with this id in
   * the layout is changed to another class without changing this field, bind fails with a
   * ClassCastException where the lookup result is assigned.
   */
  @NonNull
  public final SuperTextView commission;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final TextView currencyType;

  @NonNull
  public final TextView deductionAmount;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final FrameLayout flAccountDetails;

  @NonNull
  public final ImageView ivAccountDetails;

  @NonNull
  public final ImageView ivDetailsCoupon;

  @NonNull
  public final LinearLayout llPositionAdd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderCreationTime;

  @NonNull
  public final TextView redDetailContent;

  @NonNull
  public final TextView redDetailOrder;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sl;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot() refer
   * to the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srlAccountDetails;

  @NonNull
  public final TextView state;

  /**
   * Like commission and swaps, this and stvState use the library SuperTextView type, so the same
   * rule on keeping the field type and the layout element type in step applies.
   */
  @NonNull
  public final SuperTextView stvCmd;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final SuperTextView swaps;

  @NonNull
  public final TextView tp;

  @NonNull
  public final TextView tvAccountDetails;

  @NonNull
  public final TextView tvAccountDetailsMoney;

  @NonNull
  public final TextView tvAccountDetailsTitle;

  @NonNull
  public final TextView tvAccountTypeKey;

  @NonNull
  public final TextView tvAccountTypeValue;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderCreationTime;

  @NonNull
  public final TextView tvRedDetailContent;

  @NonNull
  public final TextView tvRedDetailOrder;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSwaps;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView useCoupon;

  private ActivityAccountDetailsContentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView cardNumber, @NonNull TextView channel, @NonNull ConstraintLayout clBottom,
      @NonNull TextView closePrice, @NonNull SuperTextView commission,
      @NonNull TextView completeTime, @NonNull TextView currencyType,
      @NonNull TextView deductionAmount, @NonNull TextView exchangeRate,
      @NonNull FrameLayout flAccountDetails, @NonNull ImageView ivAccountDetails,
      @NonNull ImageView ivDetailsCoupon, @NonNull LinearLayout llPositionAdd, @NonNull TextView name,
      @NonNull TextView openPrice, @NonNull TextView order, @NonNull TextView orderAmount,
      @NonNull TextView orderCreationTime, @NonNull TextView redDetailContent,
      @NonNull TextView redDetailOrder, @NonNull TextView remark, @NonNull TextView sl,
      @NonNull SmartRefreshLayout srlAccountDetails, @NonNull TextView state,
      @NonNull SuperTextView stvCmd, @NonNull SuperTextView stvState, @NonNull SuperTextView swaps,
      @NonNull TextView tp, @NonNull TextView tvAccountDetails,
      @NonNull TextView tvAccountDetailsMoney, @NonNull TextView tvAccountDetailsTitle,
      @NonNull TextView tvAccountTypeKey, @NonNull TextView tvAccountTypeValue,
      @NonNull TextView tvCardNumber, @NonNull TextView tvChannel, @NonNull TextView tvClosePrice,
      @NonNull TextView tvCommission, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvCurrencyType, @NonNull TextView tvDeductionAmount,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvName, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderCreationTime, @NonNull TextView tvRedDetailContent,
      @NonNull TextView tvRedDetailOrder, @NonNull TextView tvRemark, @NonNull TextView tvSl,
      @NonNull TextView tvSwaps, @NonNull TextView tvTp, @NonNull TextView tvUseCoupon,
      @NonNull TextView tvVolume, @NonNull TextView useCoupon) {
    // Only references are stored. Each field points at the live view inside the inflated
    // hierarchy, so changes made through a field show on screen directly.
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.channel = channel;
    this.clBottom = clBottom;
    this.closePrice = closePrice;
    this.commission = commission;
    this.completeTime = completeTime;
    this.currencyType = currencyType;
    this.deductionAmount = deductionAmount;
    this.exchangeRate = exchangeRate;
    this.flAccountDetails = flAccountDetails;
    this.ivAccountDetails = ivAccountDetails;
    this.ivDetailsCoupon = ivDetailsCoupon;
    this.llPositionAdd = llPositionAdd;
    this.name = name;
    this.openPrice = openPrice;
    this.order = order;
    this.orderAmount = orderAmount;
    this.orderCreationTime = orderCreationTime;
    this.redDetailContent = redDetailContent;
    this.redDetailOrder = redDetailOrder;
    this.remark = remark;
    this.sl = sl;
    this.srlAccountDetails = srlAccountDetails;
    this.state = state;
    this.stvCmd = stvCmd;
    this.stvState = stvState;
    this.swaps = swaps;
    this.tp = tp;
    this.tvAccountDetails = tvAccountDetails;
    this.tvAccountDetailsMoney = tvAccountDetailsMoney;
    this.tvAccountDetailsTitle = tvAccountDetailsTitle;
    this.tvAccountTypeKey = tvAccountTypeKey;
    this.tvAccountTypeValue = tvAccountTypeValue;
    this.tvCardNumber = tvCardNumber;
    this.tvChannel = tvChannel;
    this.tvClosePrice = tvClosePrice;
    this.tvCommission = tvCommission;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCurrencyType = tvCurrencyType;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvExchangeRate = tvExchangeRate;
    this.tvName = tvName;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOrder = tvOrder;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderCreationTime = tvOrderCreationTime;
    this.tvRedDetailContent = tvRedDetailContent;
    this.tvRedDetailOrder = tvRedDetailOrder;
    this.tvRemark = tvRemark;
    this.tvSl = tvSl;
    this.tvSwaps = tvSwaps;
    this.tvTp = tvTp;
    this.tvUseCoupon = tvUseCoupon;
    this.tvVolume = tvVolume;
    this.useCoupon = useCoupon;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to SmartRefreshLayout, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no ViewGroup to build LayoutParams from, and the root's
   * layout_width and layout_height attributes are not applied until the view is added to some
   * parent.
   */
  @NonNull
  public static ActivityAccountDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than the parent. A non-null parent still lets the inflater generate
    // matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_account_details_content, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because the root is
    // added here with parent.addView. With attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups and the missing-view check are left to bind, so both inflate overloads and
    // direct bind calls share one code path.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout, for example one set with setContentView or
   * inflated elsewhere. The root must be a SmartRefreshLayout, and every id listed below must
   * exist among its descendants.
   */
  @NonNull
  public static ActivityAccountDetailsContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error path reports that id.
    int id;
    // Each failed lookup breaks out of this labeled block. The success path returns from inside
    // the block, so the code after it runs only when some view is missing.
    missingId: {
      id = R.id.card_number;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The generic result is cast to the declared local type on assignment.
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.close_price;
      TextView closePrice = ViewBindings.findChildViewById(rootView, id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.id.commission;
      // The result is cast to SuperTextView here. A view of another class under R.id.commission
      // throws a ClassCastException rather than the missing-view NullPointerException.
      SuperTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.complete_time;
      TextView completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = R.id.currency_type;
      TextView currencyType = ViewBindings.findChildViewById(rootView, id);
      if (currencyType == null) {
        break missingId;
      }

      id = R.id.deduction_amount;
      TextView deductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (deductionAmount == null) {
        break missingId;
      }

      id = R.id.exchange_rate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.flAccountDetails;
      FrameLayout flAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (flAccountDetails == null) {
        break missingId;
      }

      id = R.id.iv_account_details;
      ImageView ivAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDetails == null) {
        break missingId;
      }

      id = R.id.iv_details_coupon;
      ImageView ivDetailsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsCoupon == null) {
        break missingId;
      }

      id = R.id.ll_position_add;
      LinearLayout llPositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPositionAdd == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_price;
      TextView openPrice = ViewBindings.findChildViewById(rootView, id);
      if (openPrice == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_creation_time;
      TextView orderCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreationTime == null) {
        break missingId;
      }

      id = R.id.red_detail_content;
      TextView redDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (redDetailContent == null) {
        break missingId;
      }

      id = R.id.red_detail_order;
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

      // Not a lookup, so id still holds R.id.sl at this point. A root that is not a
      // SmartRefreshLayout fails here with a ClassCastException, before the remaining lookups run.
      SmartRefreshLayout srlAccountDetails = (SmartRefreshLayout) rootView;

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stv_cmd;
      SuperTextView stvCmd = ViewBindings.findChildViewById(rootView, id);
      if (stvCmd == null) {
        break missingId;
      }

      id = R.id.stv_state;
      SuperTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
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

      id = R.id.tv_account_details;
      TextView tvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetails == null) {
        break missingId;
      }

      id = R.id.tv_account_details_money;
      TextView tvAccountDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetailsMoney == null) {
        break missingId;
      }

      id = R.id.tv_account_details_title;
      TextView tvAccountDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetailsTitle == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase names, as here, with snake_case names. The R.id name must
      // match the layout's android:id exactly, or the code will not compile.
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

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_currency_type;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_deduction_amount;
      TextView tvDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_creation_time;
      TextView tvOrderCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreationTime == null) {
        break missingId;
      }

      id = R.id.tv_red_detail_content;
      TextView tvRedDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_red_detail_order;
      TextView tvRedDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailOrder == null) {
        break missingId;
      }

      // Another camelCase id. Its pair remark is bound to snake-case R.id.remark, so paired fields
      // do not always share one naming style.
      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sl;
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_swaps;
      TextView tvSwaps = ViewBindings.findChildViewById(rootView, id);
      if (tvSwaps == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every view the constructor needs has been found
      // and is non-null.
      id = R.id.use_coupon;
      TextView useCoupon = ViewBindings.findChildViewById(rootView, id);
      if (useCoupon == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. It is the same object already
      // stored in srlAccountDetails, so both arguments carry one reference.
      return new ActivityAccountDetailsContentBinding((SmartRefreshLayout) rootView, cardNumber,
          channel, clBottom, closePrice, commission, completeTime, currencyType, deductionAmount,
          exchangeRate, flAccountDetails, ivAccountDetails, ivDetailsCoupon, llPositionAdd, name,
          openPrice, order, orderAmount, orderCreationTime, redDetailContent, redDetailOrder,
          remark, sl, srlAccountDetails, state, stvCmd, stvState, swaps, tp, tvAccountDetails,
          tvAccountDetailsMoney, tvAccountDetailsTitle, tvAccountTypeKey, tvAccountTypeValue,
          tvCardNumber, tvChannel, tvClosePrice, tvCommission, tvCompleteTime, tvCurrencyType,
          tvDeductionAmount, tvExchangeRate, tvName, tvOpenPrice, tvOrder, tvOrderAmount,
          tvOrderCreationTime, tvRedDetailContent, tvRedDetailOrder, tvRemark, tvSl, tvSwaps, tvTp,
          tvUseCoupon, tvVolume, useCoupon);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form. For
    // example, if card_number is found but channel is not, id is R.id.channel and the name ends in
    // ":id/channel".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, even when several are absent, because
    // the lookups stop at the first break. Fix that id, then run again to reveal any later ones.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
