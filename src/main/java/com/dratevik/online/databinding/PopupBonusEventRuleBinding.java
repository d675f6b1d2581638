/*
 * Binds the popup_bonus_event_rule layout: a LinearLayout root holding a RecyclerView, a
 * SuperTextView and three TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves each view once in a fixed order, throws on the first one that is absent, and otherwise
 * stores all five in final fields through the private constructor.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupBonusEventRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBonusEventRuleBottom;

  @NonNull
  public final TextView tvBonusEventRuleTitle;

  @NonNull
  public final TextView tvBonusEventRuleTop;

  private PopupBonusEventRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRule, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvBonusEventRuleBottom, @NonNull TextView tvBonusEventRuleTitle,
      @NonNull TextView tvBonusEventRuleTop) {
    this.rootView = rootView;
    this.rvRule = rvRule;
    this.stvConfirm = stvConfirm;
    this.tvBonusEventRuleBottom = tvBonusEventRuleBottom;
    this.tvBonusEventRuleTitle = tvBonusEventRuleTitle;
    this.tvBonusEventRuleTop = tvBonusEventRuleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBonusEventRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBonusEventRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params. Adding the root happens below, so
    // the view handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.popup_bonus_event_rule, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBonusEventRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.rvRule;
      RecyclerView rvRule = ViewBindings.findChildViewById(rootView, id);
      if (rvRule == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      // The type of findChildViewById's result is taken from this variable. A view with this id
      // that is not a SuperTextView therefore throws a ClassCastException at this assignment
      // instead of leading to the missing-view error.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBonusEventRuleBottom;
      TextView tvBonusEventRuleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventRuleBottom == null) {
        break missingId;
      }

      id = R.id.tvBonusEventRuleTitle;
      TextView tvBonusEventRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusEventRuleTop;
      TextView tvBonusEventRuleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventRuleTop == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order must follow the constructor's
      // parameters or the wrong views would be stored. The cast throws if the root is not a
      // LinearLayout.
      return new PopupBonusEventRuleBinding((LinearLayout) rootView, rvRule, stvConfirm,
          tvBonusEventRuleBottom, tvBonusEventRuleTitle, tvBonusEventRuleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
