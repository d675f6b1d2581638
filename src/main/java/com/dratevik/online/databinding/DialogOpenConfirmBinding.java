/*
 * Holds typed references to the views of the dialog_open_confirm layout: a LinearLayout root and
 * 27 required views found under it. These include a checkbox image, four RelativeLayout rows, key
 * and value text pairs, hint texts and two SuperTextViews. inflate creates the view tree and hands
 * its root to bind, which looks up the ids one after another and constructs the object only after
 * the last lookup succeeds. The fields are final and assigned once in the private constructor, so
 * a binding keeps referring to the same view instances for its lifetime.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class DialogOpenConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the passed
   * view to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llContentNewType;

  @NonNull
  public final LinearLayout llNotHint;

  /**
   * rlDiscount, rlPendingType, rlPrice and rlPrice2 are typed as RelativeLayout, so the layout
   * must declare those ids with that class or bind fails on the cast.
   */
  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlPendingType;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlPrice2;

  @NonNull
  public final SuperTextView stvConfirm;

  /**
   * tvDealType is a SuperTextView despite its tv prefix, so the layout must declare that id with
   * the SuperTextView class; the same id in DialogOpenSuccessBinding is typed the same way.
   */
  @NonNull
  public final SuperTextView tvDealType;

  @NonNull
  public final TextView tvDiscountKey;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvFeeHint;

  @NonNull
  public final TextView tvFeeKey;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvMarginHint;

  @NonNull
  public final TextView tvMarginKey;

  @NonNull
  public final TextView tvMarginValue;

  @NonNull
  public final TextView tvNotHint;

  @NonNull
  public final TextView tvPrice2Key;

  @NonNull
  public final TextView tvPrice2Value;

  @NonNull
  public final TextView tvPriceKey;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeTypeKey;

  @NonNull
  public final TextView tvTradeTypeValue;

  @NonNull
  public final TextView tvVolumes;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the parameter order must match the constructor call at the end of bind.
   */
  private DialogOpenConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckBox,
      @NonNull LinearLayout llContentNewType, @NonNull LinearLayout llNotHint,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlPendingType,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlPrice2,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView tvDealType,
      @NonNull TextView tvDiscountKey, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvFeeHint, @NonNull TextView tvFeeKey, @NonNull TextView tvFeeValue,
      @NonNull TextView tvMarginHint, @NonNull TextView tvMarginKey,
      @NonNull TextView tvMarginValue, @NonNull TextView tvNotHint, @NonNull TextView tvPrice2Key,
      @NonNull TextView tvPrice2Value, @NonNull TextView tvPriceKey, @NonNull TextView tvPriceValue,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle, @NonNull TextView tvTradeTypeKey,
      @NonNull TextView tvTradeTypeValue, @NonNull TextView tvVolumes) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.llContentNewType = llContentNewType;
    this.llNotHint = llNotHint;
    this.rlDiscount = rlDiscount;
    this.rlPendingType = rlPendingType;
    this.rlPrice = rlPrice;
    this.rlPrice2 = rlPrice2;
    this.stvConfirm = stvConfirm;
    this.tvDealType = tvDealType;
    this.tvDiscountKey = tvDiscountKey;
    this.tvDiscountValue = tvDiscountValue;
    this.tvFeeHint = tvFeeHint;
    this.tvFeeKey = tvFeeKey;
    this.tvFeeValue = tvFeeValue;
    this.tvMarginHint = tvMarginHint;
    this.tvMarginKey = tvMarginKey;
    this.tvMarginValue = tvMarginValue;
    this.tvNotHint = tvNotHint;
    this.tvPrice2Key = tvPrice2Key;
    this.tvPrice2Value = tvPrice2Value;
    this.tvPriceKey = tvPriceKey;
    this.tvPriceValue = tvPriceValue;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvTradeTypeKey = tvTradeTypeKey;
    this.tvTradeTypeValue = tvTradeTypeValue;
    this.tvVolumes = tvVolumes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned detached and its layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DialogOpenConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root pointing at the layout's own
    // LinearLayout. If the inflater attached it, the returned view would be the parent instead and
    // bind's cast would fail. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_open_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order and stop at the first null. Because id is updated before
    // each search, it still holds the failed id after a break. For example, if ivCheckBox and
    // llContentNewType are found but llNotHint is not, id equals R.id.llNotHint and no later views
    // are searched.
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.llContentNewType;
      LinearLayout llContentNewType = ViewBindings.findChildViewById(rootView, id);
      if (llContentNewType == null) {
        break missingId;
      }

      id = R.id.llNotHint;
      LinearLayout llNotHint = ViewBindings.findChildViewById(rootView, id);
      if (llNotHint == null) {
        break missingId;
      }

      // Assigning the found view to a RelativeLayout variable casts it, so an id that exists but
      // belongs to another view class throws ClassCastException here instead of reaching the
      // missing-view message below.
      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlPendingType;
      RelativeLayout rlPendingType = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingType == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlPrice2;
      RelativeLayout rlPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice2 == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDealType;
      SuperTextView tvDealType = ViewBindings.findChildViewById(rootView, id);
      if (tvDealType == null) {
        break missingId;
      }

      // Key and value texts for each row are separate ids and separate fields; renaming one in the
      // layout requires matching changes to this lookup, the field, the constructor and the final
      // call.
      id = R.id.tvDiscountKey;
      TextView tvDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountKey == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvFeeHint;
      TextView tvFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeHint == null) {
        break missingId;
      }

      id = R.id.tvFeeKey;
      TextView tvFeeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeKey == null) {
        break missingId;
      }

      id = R.id.tvFeeValue;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tvMarginHint;
      TextView tvMarginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginHint == null) {
        break missingId;
      }

      id = R.id.tvMarginKey;
      TextView tvMarginKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginKey == null) {
        break missingId;
      }

      id = R.id.tvMarginValue;
      TextView tvMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginValue == null) {
        break missingId;
      }

      id = R.id.tvNotHint;
      TextView tvNotHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHint == null) {
        break missingId;
      }

      id = R.id.tvPrice2Key;
      TextView tvPrice2Key = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Key == null) {
        break missingId;
      }

      id = R.id.tvPrice2Value;
      TextView tvPrice2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2Value == null) {
        break missingId;
      }

      id = R.id.tvPriceKey;
      TextView tvPriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeTypeKey;
      TextView tvTradeTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTypeKey == null) {
        break missingId;
      }

      id = R.id.tvTradeTypeValue;
      TextView tvTradeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTypeValue == null) {
        break missingId;
      }

      id = R.id.tvVolumes;
      TextView tvVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumes == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; casting rootView throws ClassCastException if
      // the layout's root is not a LinearLayout, the type getRoot promises.
      return new DialogOpenConfirmBinding((LinearLayout) rootView, ivCheckBox, llContentNewType,
          llNotHint, rlDiscount, rlPendingType, rlPrice, rlPrice2, stvConfirm, tvDealType,
          tvDiscountKey, tvDiscountValue, tvFeeHint, tvFeeKey, tvFeeValue, tvMarginHint,
          tvMarginKey, tvMarginValue, tvNotHint, tvPrice2Key, tvPrice2Value, tvPriceKey,
          tvPriceValue, tvSymbol, tvTitle, tvTradeTypeKey, tvTradeTypeValue, tvVolumes);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message identifies the view by its layout id; for an id these resources do not know, it
    // would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
