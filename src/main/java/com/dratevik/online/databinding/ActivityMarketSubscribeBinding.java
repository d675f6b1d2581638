/*
 * Gives typed, non-null access to the twenty child views of the activity_market_subscribe layout,
 * whose root is a ConstraintLayout: an AppCompatEditText, four FrameLayouts, three ImageViews, a
 * SuperTextView and eleven TextViews. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so an instance exists only after every lookup has found its
 * view. The lookups run in the order the fields are declared and stop at the first null. That id
 * is the one named in the thrown NullPointerException. Every field is final and set once.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityMarketSubscribeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, narrowing the View return type of
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view under this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etMoney;

  @NonNull
  public final FrameLayout flFrequency;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final FrameLayout flMoney;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMoneyHour;

  @NonNull
  public final SuperTextView stvNewSubscribe;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyTitle;

  @NonNull
  public final TextView tvMoneyError;

  @NonNull
  public final TextView tvMoneyHour;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSymbolDescription;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Takes the root plus twenty views in the same order as the fields. The argument order in bind
   * must match this list: many neighbours share a type (eleven TextViews), so a swap would still
   * compile.
   */
  private ActivityMarketSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMoney, @NonNull FrameLayout flFrequency,
      @NonNull FrameLayout flIcon, @NonNull FrameLayout flMoney, @NonNull FrameLayout flType,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull ImageView ivMoneyHour,
      @NonNull SuperTextView stvNewSubscribe, @NonNull TextView tvFrequency,
      @NonNull TextView tvFrequencyTitle, @NonNull TextView tvMoneyError,
      @NonNull TextView tvMoneyHour, @NonNull TextView tvMoneyTitle, @NonNull TextView tvPercentage,
      @NonNull TextView tvSymbolDescription, @NonNull TextView tvSymbolName,
      @NonNull TextView tvTick, @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.flFrequency = flFrequency;
    this.flIcon = flIcon;
    this.flMoney = flMoney;
    this.flType = flType;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivMoneyHour = ivMoneyHour;
    this.stvNewSubscribe = stvNewSubscribe;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyTitle = tvFrequencyTitle;
    this.tvMoneyError = tvMoneyError;
    this.tvMoneyHour = tvMoneyHour;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvPercentage = tvPercentage;
    this.tvSymbolDescription = tvSymbolDescription;
    this.tvSymbolName = tvSymbolName;
    this.tvTick = tvTick;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so inflate returns the
    // ConstraintLayout root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_market_subscribe, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, and bind is never
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // Breaking out of this labelled block is the only exit that skips the return; the statements
    // after the block run only after a failed lookup.
    missingId: {
      // Lookups search the descendants of rootView through ViewBindings.findChildViewById, so
      // rootView must be a ViewGroup for any of them to succeed.
      id = R.id.etMoney;
      AppCompatEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.flFrequency;
      FrameLayout flFrequency = ViewBindings.findChildViewById(rootView, id);
      if (flFrequency == null) {
        break missingId;
      }

      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.flMoney;
      FrameLayout flMoney = ViewBindings.findChildViewById(rootView, id);
      if (flMoney == null) {
        break missingId;
      }

      id = R.id.flType;
      FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMoneyHour;
      ImageView ivMoneyHour = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyHour == null) {
        break missingId;
      }

      id = R.id.stvNewSubscribe;
      SuperTextView stvNewSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (stvNewSubscribe == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvFrequencyTitle;
      TextView tvFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.tvMoneyError;
      TextView tvMoneyError = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyError == null) {
        break missingId;
      }

      id = R.id.tvMoneyHour;
      TextView tvMoneyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHour == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSymbolDescription;
      TextView tvSymbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDescription == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvTick;
      TextView tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup: if only tvTypeTitle is missing, nineteen views are found first, and id is
      // R.id.tvTypeTitle when the block is left.
      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // All twenty views are present at this point; the cast also requires rootView to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new ActivityMarketSubscribeBinding((ConstraintLayout) rootView, etMoney, flFrequency,
          flIcon, flMoney, flType, ivArrow, ivIcon, ivMoneyHour, stvNewSubscribe, tvFrequency,
          tvFrequencyTitle, tvMoneyError, tvMoneyHour, tvMoneyTitle, tvPercentage,
          tvSymbolDescription, tvSymbolName, tvTick, tvType, tvTypeTitle);
    }
    // Resolves the remembered id to its package:type/entry name. For example, R.id.tvMoneyError
    // gives a name ending in id/tvMoneyError, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; a tree from a different
    // layout fails at bind time rather than leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
