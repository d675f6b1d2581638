/*
 * Turns the item_message_private_order layout into a typed holder. inflate builds the view tree
 * from that resource, bind looks up 28 required child views by id, and the private constructor
 * stores them with the root FrameLayout in final fields. Both inflate overloads end in bind, so
 * every route to an instance passes the same lookups. The lookups run in a fixed order inside a
 * labeled block and stop at the first id that is not found, which becomes a NullPointerException
 * naming that id's resource name. Once built, an instance holds no other state and its fields
 * never change.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so callers get the root through getRoot and read child views from the
 * public fields. Instances come only from the static bind and inflate methods because the
 * constructor is private.
 */
public final class ItemMessagePrivateOrderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the passed root to this type, so a layout whose root
   * is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to each view it references and
   * one call can switch a whole block of this row.
   */
  @NonNull
  public final Group groupBatchOrder;

  @NonNull
  public final Group groupSingleOrder;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  /**
   * RoundedImageView from the roundedimageview library. This field and rivMsgRedBatch are separate
   * views with separate ids, and each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final RoundedImageView rivMsgRed;

  @NonNull
  public final RoundedImageView rivMsgRedBatch;

  @NonNull
  public final Space spaceBatchOrder;

  /**
   * SuperTextView is a TextView subclass, so plain TextView calls work on it too.
   */
  @NonNull
  public final SuperTextView stvStatusValue;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final TextView tvApplyTimeKey;

  @NonNull
  public final TextView tvApplyTimeValue;

  @NonNull
  public final TextView tvBatchOrderTitle;

  @NonNull
  public final TextView tvCheckDetails;

  @NonNull
  public final TextView tvClosePriceKey;

  @NonNull
  public final TextView tvClosePriceValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAllCountKey;

  @NonNull
  public final TextView tvOrderAllCountValue;

  @NonNull
  public final TextView tvOrderErrorCountKey;

  @NonNull
  public final TextView tvOrderErrorCountValue;

  @NonNull
  public final TextView tvOrderSuccessCountKey;

  @NonNull
  public final TextView tvOrderSuccessCountValue;

  @NonNull
  public final TextView tvStatusKey;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVolumes;

  @NonNull
  public final View viewSplitLine;

  private ItemMessagePrivateOrderBinding(@NonNull FrameLayout rootView,
      @NonNull Group groupBatchOrder, @NonNull Group groupSingleOrder, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNext, @NonNull RoundedImageView rivMsgRed,
      @NonNull RoundedImageView rivMsgRedBatch, @NonNull Space spaceBatchOrder,
      @NonNull SuperTextView stvStatusValue, @NonNull SuperTextView stvType,
      @NonNull TextView tvApplyTimeKey, @NonNull TextView tvApplyTimeValue,
      @NonNull TextView tvBatchOrderTitle, @NonNull TextView tvCheckDetails,
      @NonNull TextView tvClosePriceKey, @NonNull TextView tvClosePriceValue,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyExchange, @NonNull TextView tvName,
      @NonNull TextView tvOrderAllCountKey, @NonNull TextView tvOrderAllCountValue,
      @NonNull TextView tvOrderErrorCountKey, @NonNull TextView tvOrderErrorCountValue,
      @NonNull TextView tvOrderSuccessCountKey, @NonNull TextView tvOrderSuccessCountValue,
      @NonNull TextView tvStatusKey, @NonNull TextView tvTime, @NonNull TextView tvVolumes,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.groupBatchOrder = groupBatchOrder;
    this.groupSingleOrder = groupSingleOrder;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.rivMsgRed = rivMsgRed;
    this.rivMsgRedBatch = rivMsgRedBatch;
    this.spaceBatchOrder = spaceBatchOrder;
    this.stvStatusValue = stvStatusValue;
    this.stvType = stvType;
    this.tvApplyTimeKey = tvApplyTimeKey;
    this.tvApplyTimeValue = tvApplyTimeValue;
    this.tvBatchOrderTitle = tvBatchOrderTitle;
    this.tvCheckDetails = tvCheckDetails;
    this.tvClosePriceKey = tvClosePriceKey;
    this.tvClosePriceValue = tvClosePriceValue;
    this.tvMoney = tvMoney;
    this.tvMoneyExchange = tvMoneyExchange;
    this.tvName = tvName;
    this.tvOrderAllCountKey = tvOrderAllCountKey;
    this.tvOrderAllCountValue = tvOrderAllCountValue;
    this.tvOrderErrorCountKey = tvOrderErrorCountKey;
    this.tvOrderErrorCountValue = tvOrderErrorCountValue;
    this.tvOrderSuccessCountKey = tvOrderSuccessCountKey;
    this.tvOrderSuccessCountValue = tvOrderSuccessCountValue;
    this.tvStatusKey = tvStatusKey;
    this.tvTime = tvTime;
    this.tvVolumes = tvVolumes;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static ItemMessagePrivateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. With a null parent the inflater has no ViewGroup to
    // generate layout params from, so the root's layout attributes are not applied as params until
    // some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePrivateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching because inflating with true would return the parent instead
    // of the new root, and bind would then search the wrong tree. A non-null parent is still used
    // here to build the root's layout params.
    View root = inflater.inflate(R.layout.item_message_private_order, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the returned fields point into the view already placed in
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of item_message_private_order, or another view with
   * the same ids and a FrameLayout root.
   */
  @NonNull
  public static ItemMessagePrivateOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception names the first missing view.
    int id;
    // Leaving this block by break is the failure path, and reaching the return inside it is the
    // only success path.
    missingId: {
      // The id is assigned before each lookup, so after a null result it still holds the id that
      // failed. For example, if ivIcon and tvTime were both absent, bind breaks at ivIcon, the
      // message names ivIcon, and tvTime is never looked up.
      id = R.id.groupBatchOrder;
      Group groupBatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupBatchOrder == null) {
        break missingId;
      }

      id = R.id.groupSingleOrder;
      Group groupSingleOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupSingleOrder == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rivMsgRed;
      RoundedImageView rivMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (rivMsgRed == null) {
        break missingId;
      }

      id = R.id.rivMsgRedBatch;
      RoundedImageView rivMsgRedBatch = ViewBindings.findChildViewById(rootView, id);
      if (rivMsgRedBatch == null) {
        break missingId;
      }

      id = R.id.spaceBatchOrder;
      Space spaceBatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (spaceBatchOrder == null) {
        break missingId;
      }

      id = R.id.stvStatusValue;
      SuperTextView stvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (stvStatusValue == null) {
        break missingId;
      }

      id = R.id.stvType;
      SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.tvApplyTimeKey;
      TextView tvApplyTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeKey == null) {
        break missingId;
      }

      id = R.id.tvApplyTimeValue;
      TextView tvApplyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeValue == null) {
        break missingId;
      }

      id = R.id.tvBatchOrderTitle;
      TextView tvBatchOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckDetails;
      TextView tvCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetails == null) {
        break missingId;
      }

      id = R.id.tvClosePriceKey;
      TextView tvClosePriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePriceKey == null) {
        break missingId;
      }

      id = R.id.tvClosePriceValue;
      TextView tvClosePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePriceValue == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyExchange;
      TextView tvMoneyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyExchange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderAllCountKey;
      TextView tvOrderAllCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllCountKey == null) {
        break missingId;
      }

      id = R.id.tvOrderAllCountValue;
      TextView tvOrderAllCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllCountValue == null) {
        break missingId;
      }

      id = R.id.tvOrderErrorCountKey;
      TextView tvOrderErrorCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderErrorCountKey == null) {
        break missingId;
      }

      id = R.id.tvOrderErrorCountValue;
      TextView tvOrderErrorCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderErrorCountValue == null) {
        break missingId;
      }

      id = R.id.tvOrderSuccessCountKey;
      TextView tvOrderSuccessCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSuccessCountKey == null) {
        break missingId;
      }

      id = R.id.tvOrderSuccessCountValue;
      TextView tvOrderSuccessCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSuccessCountValue == null) {
        break missingId;
      }

      id = R.id.tvStatusKey;
      TextView tvStatusKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusKey == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVolumes;
      TextView tvVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumes == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null. The argument order must match the
      // parameter list, and since many neighbouring parameters share the type TextView, a swap
      // would still compile.
      return new ItemMessagePrivateOrderBinding((FrameLayout) rootView, groupBatchOrder,
          groupSingleOrder, ivIcon, ivNext, rivMsgRed, rivMsgRedBatch, spaceBatchOrder,
          stvStatusValue, stvType, tvApplyTimeKey, tvApplyTimeValue, tvBatchOrderTitle,
          tvCheckDetails, tvClosePriceKey, tvClosePriceValue, tvMoney, tvMoneyExchange, tvName,
          tvOrderAllCountKey, tvOrderAllCountValue, tvOrderErrorCountKey, tvOrderErrorCountValue,
          tvOrderSuccessCountKey, tvOrderSuccessCountValue, tvStatusKey, tvTime, tvVolumes,
          viewSplitLine);
    }
    // getResourceName gives the full package:type/entry name of the id, which is more readable in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never see a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
