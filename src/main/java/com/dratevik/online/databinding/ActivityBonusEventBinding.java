/*
 * Binds the activity_bonus_event layout's views to typed, non-null fields, using the same
 * inflate-then-bind flow and missing-view NullPointerException as ActivityBonusAccountBinding.
 * Here the layout root is itself a SmartRefreshLayout, so bind casts it and stores it twice, as
 * the private root and as refresh. Only six children are looked up by ID, in a fixed order.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBonusEventBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivBonusEvent;

  /**
   * Same object as rootView; it is exposed publicly, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final Toolbar toolBarBonusEvent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final SuperTextView tvAmountRule;

  @NonNull
  public final TextView tvTitle;

  private ActivityBonusEventBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivBonusEvent, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvAmount, @NonNull Toolbar toolBarBonusEvent,
      @NonNull TextView tvAmount, @NonNull SuperTextView tvAmountRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBonusEvent = ivBonusEvent;
    this.refresh = refresh;
    this.rvAmount = rvAmount;
    this.toolBarBonusEvent = toolBarBonusEvent;
    this.tvAmount = tvAmount;
    this.tvAmountRule = tvAmountRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs to
    // cast; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_bonus_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusEventBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBonusEvent;
      ImageView ivBonusEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusEvent == null) {
        break missingId;
      }

      // No lookup and no break here: the root is cast directly, so a root of another type throws
      // ClassCastException at this line, after ivBonusEvent was found but before the remaining
      // lookups.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rvAmount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.toolBarBonusEvent;
      Toolbar toolBarBonusEvent = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBonusEvent == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountRule;
      SuperTextView tvAmountRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts see the same object, so refresh and
      // getRoot return the same view.
      return new ActivityBonusEventBinding((SmartRefreshLayout) rootView, ivBonusEvent, refresh,
          rvAmount, toolBarBonusEvent, tvAmount, tvAmountRule, tvTitle);
    }
    // id still names the last lookup attempted; the refresh step never sets it, so the message
    // never names the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
