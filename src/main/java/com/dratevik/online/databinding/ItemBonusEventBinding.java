/*
 * Binds a bonus event item: a ConstraintLayout root with three image views and eight text views.
 * clBonus is not looked up but is the root itself, so it and getRoot return the same object. bind
 * resolves the eleven ids in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with that id's resource name; only a complete set reaches the private
 * constructor. Both inflate overloads end in bind, the one-argument form with no parent and no
 * attachment.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemBonusEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view; changes made through it affect the whole item.
   */
  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivBonusEventClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusContent;

  @NonNull
  public final TextView tvBonusEventClose;

  @NonNull
  public final TextView tvBonusMoney;

  @NonNull
  public final TextView tvBonusRecharge;

  @NonNull
  public final TextView tvBonusRechargePopup;

  @NonNull
  public final TextView tvBonusValue;

  @NonNull
  public final TextView tvOnlyNovice;

  /**
   * Callers cannot construct directly; every instance comes from bind, which supplies each view
   * non-null.
   */
  private ItemBonusEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBonus, @NonNull ImageView ivBonus,
      @NonNull ImageView ivBonusEventClose, @NonNull ImageView ivSelect,
      @NonNull TextView tvBonus, @NonNull TextView tvBonusContent,
      @NonNull TextView tvBonusEventClose, @NonNull TextView tvBonusMoney,
      @NonNull TextView tvBonusRecharge, @NonNull TextView tvBonusRechargePopup,
      @NonNull TextView tvBonusValue, @NonNull TextView tvOnlyNovice) {
    this.rootView = rootView;
    this.clBonus = clBonus;
    this.ivBonus = ivBonus;
    this.ivBonusEventClose = ivBonusEventClose;
    this.ivSelect = ivSelect;
    this.tvBonus = tvBonus;
    this.tvBonusContent = tvBonusContent;
    this.tvBonusEventClose = tvBonusEventClose;
    this.tvBonusMoney = tvBonusMoney;
    this.tvBonusRecharge = tvBonusRecharge;
    this.tvBonusRechargePopup = tvBonusRechargePopup;
    this.tvBonusValue = tvBonusValue;
    this.tvOnlyNovice = tvOnlyNovice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false regardless of the flag, so the returned view is always the item
    // root that bind casts.
    View root = inflater.inflate(R.layout.item_bonus_event, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child id is present.
      ConstraintLayout clBonus = (ConstraintLayout) rootView;

      // Setting id before each lookup keeps it equal to the view being searched; after a break it
      // identifies the first missing view, e.g. ivSelect absent while ivBonus and
      // ivBonusEventClose are present leaves id at R.id.ivSelect.
      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivBonusEventClose;
      ImageView ivBonusEventClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusEventClose == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusContent;
      TextView tvBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusContent == null) {
        break missingId;
      }

      id = R.id.tvBonusEventClose;
      TextView tvBonusEventClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventClose == null) {
        break missingId;
      }

      id = R.id.tvBonusMoney;
      TextView tvBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoney == null) {
        break missingId;
      }

      id = R.id.tvBonusRecharge;
      TextView tvBonusRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRecharge == null) {
        break missingId;
      }

      id = R.id.tvBonusRechargePopup;
      TextView tvBonusRechargePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRechargePopup == null) {
        break missingId;
      }

      id = R.id.tvBonusValue;
      TextView tvBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusValue == null) {
        break missingId;
      }

      id = R.id.tvOnlyNovice;
      TextView tvOnlyNovice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNovice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clBonus.
      return new ItemBonusEventBinding((ConstraintLayout) rootView, clBonus, ivBonus,
          ivBonusEventClose, ivSelect, tvBonus, tvBonusContent, tvBonusEventClose, tvBonusMoney,
          tvBonusRecharge, tvBonusRechargePopup, tvBonusValue, tvOnlyNovice);
    }
    // getResourceName gives a package-qualified name, so the message points to the exact layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
