/*
 * Holds typed references to the views of the simulate-trading layout that screen code reads by id,
 * so callers use fields instead of repeated lookups. Either inflate variant turns
 * R.layout.activity_simulate_trading into a view tree and hands its root to bind. bind then
 * resolves each child id in a fixed order and passes the root and all 36 children to the private
 * constructor. bind can also be called alone on a tree inflated elsewhere. Once built, the object
 * holds no other state and every field is final, so it reflects the tree as it was at bind time
 * and is never refreshed.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.dratevik.online.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ActivitySimulateTradingBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null because bind creates an instance only after finding a
   * view for every id, so callers need no null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clDemo;

  @NonNull
  public final ConstraintLayout clExpired;

  @NonNull
  public final ConstraintLayout clInactivated;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivUsable;

  @NonNull
  public final ImageView ivUsableValue;

  @NonNull
  public final RecyclerView rvDemo;

  @NonNull
  public final SuperTextView stvMessageRed;

  @NonNull
  public final SuperTextView stvPosition;

  @NonNull
  public final SuperTextView stvPostpone;

  @NonNull
  public final SuperTextView stvRemaining;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDemo;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvExpiredGo;

  @NonNull
  public final TextView tvExpiredTop;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final TextView tvInactivated;

  @NonNull
  public final TextView tvInactivatedGo;

  @NonNull
  public final TextView tvInactivatedTop;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterBottom;

  @NonNull
  public final TextView tvRegisterGo;

  @NonNull
  public final TextView tvRegisterTop;

  @NonNull
  public final AppCompatTextView tvRemaining;

  @NonNull
  public final AppCompatTextView tvUsable;

  @NonNull
  public final AppCompatTextView tvUsableValue;

  @NonNull
  public final View viewDemo;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private so instances only come from bind, which enforces the non-null contract. Parameters
   * follow the same order as the lookups in bind, so adding a view means updating the field, this
   * parameter list, the assignment and the lookup together.
   */
  private ActivitySimulateTradingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clDemo,
      @NonNull ConstraintLayout clExpired, @NonNull ConstraintLayout clInactivated,
      @NonNull ConstraintLayout clPosition, @NonNull ConstraintLayout clRegister,
      @NonNull ImageView ivBack, @NonNull ImageView ivHot, @NonNull ImageView ivMessage,
      @NonNull ImageView ivPosition, @NonNull ImageView ivSign, @NonNull ImageView ivUsable,
      @NonNull ImageView ivUsableValue, @NonNull RecyclerView rvDemo,
      @NonNull SuperTextView stvMessageRed, @NonNull SuperTextView stvPosition,
      @NonNull SuperTextView stvPostpone, @NonNull SuperTextView stvRemaining,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDemo,
      @NonNull TextView tvExpired, @NonNull TextView tvExpiredGo, @NonNull TextView tvExpiredTop,
      @NonNull AppCompatTextView tvHot, @NonNull TextView tvInactivated,
      @NonNull TextView tvInactivatedGo, @NonNull TextView tvInactivatedTop,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterBottom,
      @NonNull TextView tvRegisterGo, @NonNull TextView tvRegisterTop,
      @NonNull AppCompatTextView tvRemaining, @NonNull AppCompatTextView tvUsable,
      @NonNull AppCompatTextView tvUsableValue, @NonNull View viewDemo,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clDemo = clDemo;
    this.clExpired = clExpired;
    this.clInactivated = clInactivated;
    this.clPosition = clPosition;
    this.clRegister = clRegister;
    this.ivBack = ivBack;
    this.ivHot = ivHot;
    this.ivMessage = ivMessage;
    this.ivPosition = ivPosition;
    this.ivSign = ivSign;
    this.ivUsable = ivUsable;
    this.ivUsableValue = ivUsableValue;
    this.rvDemo = rvDemo;
    this.stvMessageRed = stvMessageRed;
    this.stvPosition = stvPosition;
    this.stvPostpone = stvPostpone;
    this.stvRemaining = stvRemaining;
    this.tvDay = tvDay;
    this.tvDemo = tvDemo;
    this.tvExpired = tvExpired;
    this.tvExpiredGo = tvExpiredGo;
    this.tvExpiredTop = tvExpiredTop;
    this.tvHot = tvHot;
    this.tvInactivated = tvInactivated;
    this.tvInactivatedGo = tvInactivatedGo;
    this.tvInactivatedTop = tvInactivatedTop;
    this.tvRegister = tvRegister;
    this.tvRegisterBottom = tvRegisterBottom;
    this.tvRegisterGo = tvRegisterGo;
    this.tvRegisterTop = tvRegisterTop;
    this.tvRemaining = tvRemaining;
    this.tvUsable = tvUsable;
    this.tvUsableValue = tvUsableValue;
    this.viewDemo = viewDemo;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout and returns the same object bind received,
   * not a copy or wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's own layout_ attributes are not resolved against
   * any container. The caller must attach the root, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivitySimulateTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulateTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent. parent is still passed so the root gets layout params generated for that
    // container type.
    View root = inflater.inflate(R.layout.activity_simulate_trading, parent, false);
    // Attaching is done by hand instead. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing id surfaces as an exception from bind even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout. Each child is assigned to a typed local, so
   * a view whose XML class does not match its field type fails with ClassCastException at that
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public static ActivitySimulateTradingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the search.
    int id;
    // The labeled block gives every failed lookup a single exit. Each check breaks out with id
    // still holding the id just tried, and only a complete run reaches the return inside the
    // block.
    missingId: {
      // Check order decides which id is reported when several are absent. If both clDemo and
      // ivBack are missing, the search stops at clDemo, so the message names it and ivBack stays
      // unreported until clDemo is restored.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clDemo;
      ConstraintLayout clDemo = ViewBindings.findChildViewById(rootView, id);
      if (clDemo == null) {
        break missingId;
      }

      id = R.id.clExpired;
      ConstraintLayout clExpired = ViewBindings.findChildViewById(rootView, id);
      if (clExpired == null) {
        break missingId;
      }

      id = R.id.clInactivated;
      ConstraintLayout clInactivated = ViewBindings.findChildViewById(rootView, id);
      if (clInactivated == null) {
        break missingId;
      }

      id = R.id.clPosition;
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.clRegister;
      ConstraintLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivPosition;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ivUsable;
      ImageView ivUsable = ViewBindings.findChildViewById(rootView, id);
      if (ivUsable == null) {
        break missingId;
      }

      id = R.id.ivUsableValue;
      ImageView ivUsableValue = ViewBindings.findChildViewById(rootView, id);
      if (ivUsableValue == null) {
        break missingId;
      }

      // rvDemo is only located here; its adapter and layout manager are left for the caller to
      // set.
      id = R.id.rvDemo;
      RecyclerView rvDemo = ViewBindings.findChildViewById(rootView, id);
      if (rvDemo == null) {
        break missingId;
      }

      id = R.id.stvMessageRed;
      SuperTextView stvMessageRed = ViewBindings.findChildViewById(rootView, id);
      if (stvMessageRed == null) {
        break missingId;
      }

      id = R.id.stvPosition;
      SuperTextView stvPosition = ViewBindings.findChildViewById(rootView, id);
      if (stvPosition == null) {
        break missingId;
      }

      id = R.id.stvPostpone;
      SuperTextView stvPostpone = ViewBindings.findChildViewById(rootView, id);
      if (stvPostpone == null) {
        break missingId;
      }

      id = R.id.stvRemaining;
      SuperTextView stvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (stvRemaining == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      AppCompatTextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvExpiredGo;
      TextView tvExpiredGo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredGo == null) {
        break missingId;
      }

      id = R.id.tvExpiredTop;
      TextView tvExpiredTop = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTop == null) {
        break missingId;
      }

      id = R.id.tvHot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvInactivated;
      TextView tvInactivated = ViewBindings.findChildViewById(rootView, id);
      if (tvInactivated == null) {
        break missingId;
      }

      id = R.id.tvInactivatedGo;
      TextView tvInactivatedGo = ViewBindings.findChildViewById(rootView, id);
      if (tvInactivatedGo == null) {
        break missingId;
      }

      id = R.id.tvInactivatedTop;
      TextView tvInactivatedTop = ViewBindings.findChildViewById(rootView, id);
      if (tvInactivatedTop == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvRegisterBottom;
      TextView tvRegisterBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBottom == null) {
        break missingId;
      }

      id = R.id.tvRegisterGo;
      TextView tvRegisterGo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGo == null) {
        break missingId;
      }

      id = R.id.tvRegisterTop;
      TextView tvRegisterTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTop == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      AppCompatTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvUsable;
      AppCompatTextView tvUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvUsable == null) {
        break missingId;
      }

      id = R.id.tvUsableValue;
      AppCompatTextView tvUsableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableValue == null) {
        break missingId;
      }

      id = R.id.viewDemo;
      View viewDemo = ViewBindings.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      // Final lookup. Getting past this check means all 36 child views were found.
      id = R.id.viewPlaceholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a non-LinearLayout root
      // throws ClassCastException instead of a missing-view exception. Arguments are in
      // constructor order.
      return new ActivitySimulateTradingBinding((LinearLayout) rootView, appBarLayout, clDemo,
          clExpired, clInactivated, clPosition, clRegister, ivBack, ivHot, ivMessage, ivPosition,
          ivSign, ivUsable, ivUsableValue, rvDemo, stvMessageRed, stvPosition, stvPostpone,
          stvRemaining, tvDay, tvDemo, tvExpired, tvExpiredGo, tvExpiredTop, tvHot, tvInactivated,
          tvInactivatedGo, tvInactivatedTop, tvRegister, tvRegisterBottom, tvRegisterGo,
          tvRegisterTop, tvRemaining, tvUsable, tvUsableValue, viewDemo, viewPlaceholder);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, for example com.dratevik.online:id/clDemo, so the message names the view rather than a
    // raw integer. The local reuses the label's name without conflict because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding exists when this is thrown, since no instance is created. The caller sees
    // a NullPointerException naming the first absent view, for example after an id is removed from
    // the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
