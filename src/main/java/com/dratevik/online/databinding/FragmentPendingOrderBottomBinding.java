/*
 * Holds typed references to the views of the fragment_pending_order_bottom layout, whose root is a
 * FrameLayout. Either inflate overload inflates the layout and hands its root to bind, or a caller
 * can call bind directly on a root inflated elsewhere. bind looks up eight child views by id and
 * passes them with the root to the private constructor, so every public field is non-null once an
 * instance exists. If any child is absent, bind throws instead of building an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class FragmentPendingOrderBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llBottomTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llOnlyCurrent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCurrentOnly;

  @NonNull
  public final TextView tvNoData;

  private FragmentPendingOrderBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivCheckBox,
      @NonNull LinearLayout llBottomTop, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llOnlyCurrent, @NonNull RecyclerView rv,
      @NonNull TextView tvCurrentOnly, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.ivCheckBox = ivCheckBox;
    this.llBottomTop = llBottomTop;
    this.llEmpty = llEmpty;
    this.llOnlyCurrent = llOnlyCurrent;
    this.rv = rv;
    this.tvCurrentOnly = tvCurrentOnly;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a parent and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams
    // and the call returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_pending_order_bottom, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOrderBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so when several children are absent the
      // first in this order is the one reported.
      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.llBottomTop;
      LinearLayout llBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTop == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llOnlyCurrent;
      LinearLayout llOnlyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyCurrent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCurrentOnly;
      TextView tvCurrentOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOnly == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentPendingOrderBottomBinding((FrameLayout) rootView, flEmpty, ivCheckBox,
          llBottomTop, llEmpty, llOnlyCurrent, rv, tvCurrentOnly, tvNoData);
    }
    // id still holds the resource id of the lookup that returned null, and getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
