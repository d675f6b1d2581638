/*
 * Turns the activity_invite layout into one object holding typed references to its views, so
 * callers reach each view through a field rather than by an ID search. Both inflate overloads
 * build the view tree and pass its root to bind, which also accepts a tree inflated by other code.
 * bind looks up every required view by ID beneath the root, stops at the first one it cannot find
 * and throws, and otherwise hands them all to the private constructor, which only stores them. The
 * object keeps no other state, and its fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.SimpleRectangleIndicator;
import com.youth.banner.Banner;

public final class ActivityInviteBinding implements ViewBinding{
  /**
   * Private so the root is reached only through getRoot; it is the very view passed to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * Each public view field is final and assigned once from bind's lookups, so it is non-null and
   * sits in the tree under rootView for the life of this object.
   */
  @NonNull
  public final Banner banner;
  @NonNull
  public final ConstraintLayout clRebate;
  @NonNull
  public final FrameLayout flContainer;
  @NonNull
  public final SimpleRectangleIndicator indicator;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final ImageView ivRebateNext;
  @NonNull
  public final ImageView ivTabCenter;
  @NonNull
  public final NestedScrollView nsv;
  /**
   * Declared as SuperTextView, so the layout must put a view of that class under this ID; any
   * other class makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final SuperTextView stvRebateSettlement;
  @NonNull
  public final TextView tvAmountReceivableKey;
  @NonNull
  public final TextView tvAmountReceivableValue;
  @NonNull
  public final TextView tvAmountReceivedKey;
  @NonNull
  public final TextView tvAmountReceivedValue;
  @NonNull
  public final TextView tvAmountToBeAuditedKey;
  @NonNull
  public final TextView tvAmountToBeAuditedValue;
  @NonNull
  public final TextView tvFriendsTab;
  @NonNull
  public final TextView tvMyInfoTab;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOrderDetail;
  @NonNull
  public final TextView tvRebateSubTitle;
  @NonNull
  public final TextView tvRules;
  @NonNull
  public final TextView tvToShareSubtitle;
  @NonNull
  public final TextView tvUserRemark;
  /**
   * Plain View type, so bind accepts a view of any class under this ID and checks only that it
   * exists.
   */
  @NonNull
  public final View viewCenterSplitLine;
  @NonNull
  public final View viewInviteDetailClickZone;
  @NonNull
  public final View viewRebateSplitLine;
  
  /**
   * Private and called only at the end of bind once every lookup has succeeded, so no instance can
   * exist with a view missing; it stores the arguments as given, without checks.
   */
  private ActivityInviteBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clRebate, @NonNull FrameLayout flContainer,
      @NonNull SimpleRectangleIndicator indicator, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRebateNext, @NonNull ImageView ivTabCenter, @NonNull NestedScrollView nsv,
      @NonNull SuperTextView stvRebateSettlement, @NonNull TextView tvAmountReceivableKey,
      @NonNull TextView tvAmountReceivableValue, @NonNull TextView tvAmountReceivedKey,
      @NonNull TextView tvAmountReceivedValue, @NonNull TextView tvAmountToBeAuditedKey,
      @NonNull TextView tvAmountToBeAuditedValue, @NonNull TextView tvFriendsTab,
      @NonNull TextView tvMyInfoTab, @NonNull TextView tvName, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvRebateSubTitle, @NonNull TextView tvRules,
      @NonNull TextView tvToShareSubtitle, @NonNull TextView tvUserRemark,
      @NonNull View viewCenterSplitLine, @NonNull View viewInviteDetailClickZone,
      @NonNull View viewRebateSplitLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.clRebate = clRebate;
    this.flContainer = flContainer;
    this.indicator = indicator;
    this.ivIcon = ivIcon;
    this.ivRebateNext = ivRebateNext;
    this.ivTabCenter = ivTabCenter;
    this.nsv = nsv;
    this.stvRebateSettlement = stvRebateSettlement;
    this.tvAmountReceivableKey = tvAmountReceivableKey;
    this.tvAmountReceivableValue = tvAmountReceivableValue;
    this.tvAmountReceivedKey = tvAmountReceivedKey;
    this.tvAmountReceivedValue = tvAmountReceivedValue;
    this.tvAmountToBeAuditedKey = tvAmountToBeAuditedKey;
    this.tvAmountToBeAuditedValue = tvAmountToBeAuditedValue;
    this.tvFriendsTab = tvFriendsTab;
    this.tvMyInfoTab = tvMyInfoTab;
    this.tvName = tvName;
    this.tvOrderDetail = tvOrderDetail;
    this.tvRebateSubTitle = tvRebateSubTitle;
    this.tvRules = tvRules;
    this.tvToShareSubtitle = tvToShareSubtitle;
    this.tvUserRemark = tvUserRemark;
    this.viewCenterSplitLine = viewCenterSplitLine;
    this.viewInviteDetailClickZone = viewInviteDetailClickZone;
    this.viewRebateSplitLine = viewRebateSplitLine;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens afterwards
   * through addView. When attachToParent is true the parent must be non-null, or addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which is what bind must
    // receive; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of activity_invite; the required IDs are searched for in
   * the fixed order below and the first one not found ends the search. Example: with ivIcon and
   * tvName both absent, id holds R.id.ivIcon at the break and only that ID is named in the
   * exception.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it holds exactly the ID whose
    // view was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the error path after it,
    // and the only normal way out is the return at its end.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches only the views below rootView, so an ID carried by rootView
      // itself is not matched; null means no such view was found there.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clRebate;
      ConstraintLayout clRebate = ViewBindings.findChildViewById(rootView, id);
      if (clRebate == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      SimpleRectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRebateNext;
      ImageView ivRebateNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateNext == null) {
        break missingId;
      }

      id = R.id.ivTabCenter;
      ImageView ivTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCenter == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.stvRebateSettlement;
      SuperTextView stvRebateSettlement = ViewBindings.findChildViewById(rootView, id);
      if (stvRebateSettlement == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivableKey;
      TextView tvAmountReceivableKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivableKey == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivableValue;
      TextView tvAmountReceivableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivableValue == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivedKey;
      TextView tvAmountReceivedKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivedKey == null) {
        break missingId;
      }

      id = R.id.tvAmountReceivedValue;
      TextView tvAmountReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceivedValue == null) {
        break missingId;
      }

      id = R.id.tvAmountToBeAuditedKey;
      TextView tvAmountToBeAuditedKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToBeAuditedKey == null) {
        break missingId;
      }

      id = R.id.tvAmountToBeAuditedValue;
      TextView tvAmountToBeAuditedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToBeAuditedValue == null) {
        break missingId;
      }

      id = R.id.tvFriendsTab;
      TextView tvFriendsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsTab == null) {
        break missingId;
      }

      id = R.id.tvMyInfoTab;
      TextView tvMyInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInfoTab == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvRebateSubTitle;
      TextView tvRebateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvToShareSubtitle;
      TextView tvToShareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToShareSubtitle == null) {
        break missingId;
      }

      id = R.id.tvUserRemark;
      TextView tvUserRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRemark == null) {
        break missingId;
      }

      id = R.id.viewCenterSplitLine;
      View viewCenterSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterSplitLine == null) {
        break missingId;
      }

      id = R.id.viewInviteDetailClickZone;
      View viewInviteDetailClickZone = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteDetailClickZone == null) {
        break missingId;
      }

      id = R.id.viewRebateSplitLine;
      View viewRebateSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRebateSplitLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when rootView is not a FrameLayout, even after every
      // child was found.
      return new ActivityInviteBinding((FrameLayout) rootView, banner, clRebate, flContainer,
          indicator, ivIcon, ivRebateNext, ivTabCenter, nsv, stvRebateSettlement,
          tvAmountReceivableKey, tvAmountReceivableValue, tvAmountReceivedKey,
          tvAmountReceivedValue, tvAmountToBeAuditedKey, tvAmountToBeAuditedValue, tvFriendsTab,
          tvMyInfoTab, tvName, tvOrderDetail, tvRebateSubTitle, tvRules, tvToShareSubtitle,
          tvUserRemark, viewCenterSplitLine, viewInviteDetailClickZone, viewRebateSplitLine);
    }
    // Turns the numeric ID into its full resource name so the message says which view is missing
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so every lookup before the failing one succeeded; no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
