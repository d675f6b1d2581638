/*
 * Gives typed access to the views of the dialog_chart_order layout, whose root is an
 * InterceptTouchFrameLayout. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated tree to bind directly. bind looks
 * up every child view by id, throws at the first one that is absent, and otherwise passes them all
 * to the private constructor. As a result, every instance holds twenty-seven non-null view
 * references plus the root, and the final fields keep it tied to the one tree it was built from.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.InterceptTouchFrameLayout;

public final class DialogChartOrderBinding implements ViewBinding {
  /**
   * Kept in its concrete InterceptTouchFrameLayout type so that getRoot returns it without a cast
   * at the call site; bind performs that cast once.
   */
  @NonNull
  private final InterceptTouchFrameLayout rootView;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrevious;

  @NonNull
  public final ImageView ivBgLeft;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Looked up and stored as a FrameLayout, so the view under this id must be a FrameLayout or a
   * subclass, or bind fails with a ClassCastException on the assignment.
   */
  @NonNull
  public final FrameLayout llDialog;

  @NonNull
  public final LinearLayout llRevoke;

  @NonNull
  public final Space spaceBottomBar;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvConfirmDisable;

  @NonNull
  public final SuperTextView stvSl;

  @NonNull
  public final SuperTextView stvTp;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPendingStatus;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final TextView tvVolumes;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view; the arguments are stored as given, with no checks of their own.
   */
  private DialogChartOrderBinding(@NonNull InterceptTouchFrameLayout rootView,
      @NonNull ImageButton ibNext, @NonNull ImageButton ibPrevious, @NonNull ImageView ivBgLeft,
      @NonNull ImageView ivBgRight, @NonNull ImageView ivClose, @NonNull ImageView ivPriceArrow,
      @NonNull ImageView ivRevoke, @NonNull LinearLayout llClose, @NonNull FrameLayout llDialog,
      @NonNull LinearLayout llRevoke, @NonNull Space spaceBottomBar,
      @NonNull SuperTextView stvCancel, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvConfirmDisable, @NonNull SuperTextView stvSl,
      @NonNull SuperTextView stvTp, @NonNull SuperTextView stvType, @NonNull TextView tvClose,
      @NonNull TextView tvIndex, @NonNull TextView tvLeftPrice, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvPendingStatus, @NonNull TextView tvProfit,
      @NonNull TextView tvRevoke, @NonNull TextView tvRightPrice, @NonNull TextView tvVolumes) {
    this.rootView = rootView;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.ivBgLeft = ivBgLeft;
    this.ivBgRight = ivBgRight;
    this.ivClose = ivClose;
    this.ivPriceArrow = ivPriceArrow;
    this.ivRevoke = ivRevoke;
    this.llClose = llClose;
    this.llDialog = llDialog;
    this.llRevoke = llRevoke;
    this.spaceBottomBar = spaceBottomBar;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.stvConfirmDisable = stvConfirmDisable;
    this.stvSl = stvSl;
    this.stvTp = stvTp;
    this.stvType = stvType;
    this.tvClose = tvClose;
    this.tvIndex = tvIndex;
    this.tvLeftPrice = tvLeftPrice;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPendingStatus = tvPendingStatus;
    this.tvProfit = tvProfit;
    this.tvRevoke = tvRevoke;
    this.tvRightPrice = tvRightPrice;
    this.tvVolumes = tvVolumes;
  }

  @Override
  @NonNull
  public InterceptTouchFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent, and
   * the caller must place it somewhere itself.
   */
  @NonNull
  public static DialogChartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and a non-null parent only supplies layout params
   * for the root. When attachToParent is true, parent.addView runs after inflation, so parent must
   * then be non-null. Because the view is added before bind runs, a bind that throws leaves the
   * inflated view inside parent.
   */
  @NonNull
  public static DialogChartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the return value the inflated root itself;
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_chart_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order through ViewBindings.findChildViewById, which searches the children
   * of rootView and their descendants, never rootView itself. The first null ends the search, so
   * later ids go unchecked and only that one is reported. When all are found, rootView is cast to
   * InterceptTouchFrameLayout, so a root of another type throws ClassCastException even if every
   * child exists.
   */
  @NonNull
  public static DialogChartOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, which is what lets the code after the block report
    // the right view; moving an assignment below its lookup would report the previous id.
    missingId: {
      id = R.id.ibNext;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ibPrevious;
      ImageButton ibPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ibPrevious == null) {
        break missingId;
      }

      id = R.id.ivBgLeft;
      ImageView ivBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeft == null) {
        break missingId;
      }

      id = R.id.ivBgRight;
      ImageView ivBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPriceArrow;
      ImageView ivPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceArrow == null) {
        break missingId;
      }

      id = R.id.ivRevoke;
      ImageView ivRevoke = ViewBindings.findChildViewById(rootView, id);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llDialog;
      FrameLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llRevoke;
      LinearLayout llRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llRevoke == null) {
        break missingId;
      }

      id = R.id.spaceBottomBar;
      Space spaceBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomBar == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvConfirmDisable;
      SuperTextView stvConfirmDisable = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirmDisable == null) {
        break missingId;
      }

      id = R.id.stvSl;
      SuperTextView stvSl = ViewBindings.findChildViewById(rootView, id);
      if (stvSl == null) {
        break missingId;
      }

      id = R.id.stvTp;
      SuperTextView stvTp = ViewBindings.findChildViewById(rootView, id);
      if (stvTp == null) {
        break missingId;
      }

      id = R.id.stvType;
      SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvLeftPrice;
      TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPendingStatus;
      TextView tvPendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingStatus == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvRevoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tvRightPrice;
      TextView tvRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.tvVolumes;
      TextView tvVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumes == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; many arguments
      // share a type, so a swap still compiles but binds the wrong view to a field.
      return new DialogChartOrderBinding((InterceptTouchFrameLayout) rootView, ibNext, ibPrevious,
          ivBgLeft, ivBgRight, ivClose, ivPriceArrow, ivRevoke, llClose, llDialog, llRevoke,
          spaceBottomBar, stvCancel, stvConfirm, stvConfirmDisable, stvSl, stvTp, stvType, tvClose,
          tvIndex, tvLeftPrice, tvName, tvOrder, tvPendingStatus, tvProfit, tvRevoke, tvRightPrice,
          tvVolumes);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number; a missing tvVolumes, for example, yields a name
    // ending in id/tvVolumes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout without one of these views fails immediately instead of
    // leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
