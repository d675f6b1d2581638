/*
 * Binds a bonus rule row: a FrameLayout root holding a LinearLayout, five text views and a plain
 * View. bind checks the seven ids in order and returns a holder only when all exist; otherwise it
 * throws a NullPointerException naming the first missing id. The inflate overloads build the tree
 * and hand its root to bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemBonusEventRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the view found under clRule to a LinearLayout, so that view must be a
   * LinearLayout or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout clRule;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvNum;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewRule;

  private ItemBonusEventRuleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clRule,
      @NonNull TextView tvBonus, @NonNull TextView tvCash, @NonNull TextView tvDay,
      @NonNull TextView tvLot, @NonNull TextView tvNum, @NonNull View viewRule) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.tvBonus = tvBonus;
    this.tvCash = tvCash;
    this.tvDay = tvDay;
    this.tvLot = tvLot;
    this.tvNum = tvNum;
    this.viewRule = viewRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusEventRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent means the inflated root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusEventRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus_event_rule, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusEventRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.clRule;
      // Lookups proceed in a fixed order, so when several views are absent only the first one,
      // starting with clRule, is reported.
      LinearLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewRule;
      View viewRule = ViewBindings.findChildViewById(rootView, id);
      if (viewRule == null) {
        break missingId;
      }

      // The FrameLayout cast covers the root; the seven children were already checked non-null
      // above.
      return new ItemBonusEventRuleBinding((FrameLayout) rootView, clRule, tvBonus, tvCash, tvDay,
          tvLot, tvNum, viewRule);
    }
    // Only reachable through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
