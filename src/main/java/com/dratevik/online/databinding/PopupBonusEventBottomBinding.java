/*
 * Binds the popup_bonus_event_bottom layout: a FrameLayout root holding ten required views, namely
 * two RecyclerViews, a NestedScrollView, two containers, four TextViews and a close ImageView.
 * Both inflate overloads inflate without attaching and then delegate to bind. bind looks up each
 * view once in a fixed order and stops at the first one that is absent. The private constructor
 * keeps the found views in final fields, which the popup's code then reads directly.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupBonusEventBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAmountRecharge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAmountPopular;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvAmountOther;

  @NonNull
  public final RecyclerView rvAmountPopular;

  @NonNull
  public final TextView tvAmountOther;

  @NonNull
  public final TextView tvAmountPopular;

  @NonNull
  public final TextView tvAmountRecharge;

  @NonNull
  public final TextView tvBonusEventTitle;

  private PopupBonusEventBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAmountRecharge, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAmountPopular, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvAmountOther, @NonNull RecyclerView rvAmountPopular,
      @NonNull TextView tvAmountOther, @NonNull TextView tvAmountPopular,
      @NonNull TextView tvAmountRecharge, @NonNull TextView tvBonusEventTitle) {
    this.rootView = rootView;
    this.flAmountRecharge = flAmountRecharge;
    this.ivClose = ivClose;
    this.llAmountPopular = llAmountPopular;
    this.nsv = nsv;
    this.rvAmountOther = rvAmountOther;
    this.rvAmountPopular = rvAmountPopular;
    this.tvAmountOther = tvAmountOther;
    this.tvAmountPopular = tvAmountPopular;
    this.tvAmountRecharge = tvAmountRecharge;
    this.tvBonusEventTitle = tvBonusEventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBonusEventBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBonusEventBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params for it, while attachToRoot
    // false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_bonus_event_bottom, parent, false);
    if (attachToParent) {
      // This dereferences the parent, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBonusEventBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Only the first missing view is reported. For example, if flAmountRecharge and ivClose are
    // found but llAmountPopular is absent, the break leaves id set to R.id.llAmountPopular, the
    // message names that id, and the seven lookups after it are skipped even if those views are
    // missing too.
    missingId: {
      id = R.id.flAmountRecharge;
      FrameLayout flAmountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (flAmountRecharge == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAmountPopular;
      LinearLayout llAmountPopular = ViewBindings.findChildViewById(rootView, id);
      if (llAmountPopular == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvAmountOther;
      RecyclerView rvAmountOther = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountOther == null) {
        break missingId;
      }

      id = R.id.rvAmountPopular;
      RecyclerView rvAmountPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountPopular == null) {
        break missingId;
      }

      id = R.id.tvAmountOther;
      TextView tvAmountOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOther == null) {
        break missingId;
      }

      id = R.id.tvAmountPopular;
      TextView tvAmountPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPopular == null) {
        break missingId;
      }

      id = R.id.tvAmountRecharge;
      TextView tvAmountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRecharge == null) {
        break missingId;
      }

      id = R.id.tvBonusEventTitle;
      TextView tvBonusEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws. Several arguments share a type (two
      // RecyclerViews, four TextViews), so reordering them would still compile but would store the
      // wrong view in a field. The order must match the constructor's parameter list.
      return new PopupBonusEventBottomBinding((FrameLayout) rootView, flAmountRecharge, ivClose,
          llAmountPopular, nsv, rvAmountOther, rvAmountPopular, tvAmountOther, tvAmountPopular,
          tvAmountRecharge, tvBonusEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
