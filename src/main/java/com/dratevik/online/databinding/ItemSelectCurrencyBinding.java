/*
 * Binds the item_select_currency layout, a ConstraintLayout root with eight required children: a
 * nested ConstraintLayout, a CardView, three ImageViews and three TextViews. inflate always goes
 * through bind, which resolves the children one by one in field order. It builds the binding only
 * if none is missing, and otherwise throws with the name of the first absent id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemSelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This child is looked up by id and is distinct from the private root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivCouponHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull CardView cvIcon, @NonNull ImageView ivCouponHead,
      @NonNull ImageView ivIcon, @NonNull ImageView ivState, @NonNull TextView tvContent,
      @NonNull TextView tvCoupon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.cvIcon = cvIcon;
    this.ivCouponHead = ivCouponHead;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. The view is added by hand so that the method
    // always returns the item root, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Search order matters only for the error. With clCoupon and cvIcon present but ivCouponHead
    // missing, id is R.id.ivCouponHead at the break and the message names it, while ivIcon onward
    // are skipped.
    missingId: {
      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      // A view with this id that is not a CardView fails this assignment with ClassCastException
      // instead of reaching the missing-id path.
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivCouponHead;
      ImageView ivCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reachable only after all eight non-null checks pass, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemSelectCurrencyBinding((ConstraintLayout) rootView, clCoupon, cvIcon,
          ivCouponHead, ivIcon, ivState, tvContent, tvCoupon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
