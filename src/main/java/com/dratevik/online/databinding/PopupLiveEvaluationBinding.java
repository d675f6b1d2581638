/*
 * Wraps the inflated popup_live_evaluation layout so callers reach its views through typed fields
 * instead of repeated lookups. The layout has a LinearLayout root holding one LinearLayout, five
 * SuperTextViews and three TextViews. Either inflate overload builds the view tree and hands it to
 * bind, which resolves each child by id and only then calls the private constructor. bind can also
 * be called directly on a tree inflated elsewhere. A lookup that finds nothing stops binding and
 * raises an exception naming that id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupLiveEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is final and set only by the private constructor, so a binding never points
   * at a different view once bind has returned.
   */
  @NonNull
  public final LinearLayout llBullish;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvHigh;

  @NonNull
  public final SuperTextView stvLow;

  @NonNull
  public final SuperTextView stvMedium;

  @NonNull
  public final TextView tvBullish;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopupLiveEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBullish, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvContent, @NonNull SuperTextView stvHigh,
      @NonNull SuperTextView stvLow, @NonNull SuperTextView stvMedium,
      @NonNull TextView tvBullish, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBullish = llBullish;
    this.stvConfirm = stvConfirm;
    this.stvContent = stvContent;
    this.stvHigh = stvHigh;
    this.stvLow = stvLow;
    this.stvMedium = stvMedium;
    this.tvBullish = tvBullish;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be generated from it, but attaching is
    // always declined here and left to the addView call below, so the root is attached at most
    // once.
    View root = inflater.inflate(R.layout.popup_live_evaluation, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup fails and the block is left, id still
      // holds that first missing view's id. The checks run in this fixed order, so with both
      // stvHigh and tvTitle absent the message names stvHigh.
      id = R.id.llBullish;
      LinearLayout llBullish = ViewBindings.findChildViewById(rootView, id);
      if (llBullish == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvContent;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }

      id = R.id.stvHigh;
      SuperTextView stvHigh = ViewBindings.findChildViewById(rootView, id);
      if (stvHigh == null) {
        break missingId;
      }

      id = R.id.stvLow;
      SuperTextView stvLow = ViewBindings.findChildViewById(rootView, id);
      if (stvLow == null) {
        break missingId;
      }

      id = R.id.stvMedium;
      SuperTextView stvMedium = ViewBindings.findChildViewById(rootView, id);
      if (stvMedium == null) {
        break missingId;
      }

      id = R.id.tvBullish;
      TextView tvBullish = ViewBindings.findChildViewById(rootView, id);
      if (tvBullish == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new PopupLiveEvaluationBinding((LinearLayout) rootView, llBullish, stvConfirm,
          stvContent, stvHigh, stvLow, stvMedium, tvBullish, tvCancel, tvTitle);
    }
    // Builds a readable name such as "com.dratevik.online:id/tvTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
