/*
 * Binds the view tree of the popup_set_deal layout, whose root is a RelativeLayout, to nineteen
 * final fields. The fields form two mirrored groups named Sl and Tp, each with an EditText, a
 * RecyclerView, a label, add and less image views, options and options-set texts and a not-set
 * text, plus a close icon, a title and a SuperTextView. inflate creates the tree and passes it on,
 * and bind resolves every child by id and throws if any is missing. Only after all lookups succeed
 * does the private constructor store the references. Callers read the public fields to wire up the
 * popup and use getRoot to show it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupSetDealBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPopupSl;

  @NonNull
  public final EditText etPopupTp;

  @NonNull
  public final ImageView ivPopupDealClose;

  @NonNull
  public final RecyclerView rvPopupDealSl;

  @NonNull
  public final RecyclerView rvPopupDealTp;

  /**
   * Typed as the library class SuperTextView; if the view at stv_popup_deal is of another class,
   * bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SuperTextView stvPopupDeal;

  @NonNull
  public final TextView tvPopupDealTitle;

  @NonNull
  public final TextView tvPopupSl;

  /**
   * Despite the tv prefix, this add control is an ImageView field, so TextView calls such as
   * setText are not available on it; the same holds for tvPopupSlLess, tvPopupTpAdd and
   * tvPopupTpLess.
   */
  @NonNull
  public final ImageView tvPopupSlAdd;

  @NonNull
  public final ImageView tvPopupSlLess;

  @NonNull
  public final TextView tvPopupSlOptions;

  @NonNull
  public final TextView tvPopupSlOptionsSet;

  @NonNull
  public final TextView tvPopupTp;

  @NonNull
  public final ImageView tvPopupTpAdd;

  @NonNull
  public final ImageView tvPopupTpLess;

  @NonNull
  public final TextView tvPopupTpOptions;

  @NonNull
  public final TextView tvPopupTpOptionsSet;

  @NonNull
  public final TextView tvSlNotSet;

  @NonNull
  public final TextView tvTpNotSet;

  /**
   * Takes the root and all nineteen children in field order; private, so instances exist only
   * through bind.
   */
  private PopupSetDealBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPopupSl,
      @NonNull EditText etPopupTp, @NonNull ImageView ivPopupDealClose,
      @NonNull RecyclerView rvPopupDealSl, @NonNull RecyclerView rvPopupDealTp,
      @NonNull SuperTextView stvPopupDeal, @NonNull TextView tvPopupDealTitle,
      @NonNull TextView tvPopupSl, @NonNull ImageView tvPopupSlAdd,
      @NonNull ImageView tvPopupSlLess, @NonNull TextView tvPopupSlOptions,
      @NonNull TextView tvPopupSlOptionsSet, @NonNull TextView tvPopupTp,
      @NonNull ImageView tvPopupTpAdd, @NonNull ImageView tvPopupTpLess,
      @NonNull TextView tvPopupTpOptions, @NonNull TextView tvPopupTpOptionsSet,
      @NonNull TextView tvSlNotSet, @NonNull TextView tvTpNotSet) {
    this.rootView = rootView;
    this.etPopupSl = etPopupSl;
    this.etPopupTp = etPopupTp;
    this.ivPopupDealClose = ivPopupDealClose;
    this.rvPopupDealSl = rvPopupDealSl;
    this.rvPopupDealTp = rvPopupDealTp;
    this.stvPopupDeal = stvPopupDeal;
    this.tvPopupDealTitle = tvPopupDealTitle;
    this.tvPopupSl = tvPopupSl;
    this.tvPopupSlAdd = tvPopupSlAdd;
    this.tvPopupSlLess = tvPopupSlLess;
    this.tvPopupSlOptions = tvPopupSlOptions;
    this.tvPopupSlOptionsSet = tvPopupSlOptionsSet;
    this.tvPopupTp = tvPopupTp;
    this.tvPopupTpAdd = tvPopupTpAdd;
    this.tvPopupTpLess = tvPopupTpLess;
    this.tvPopupTpOptions = tvPopupTpOptions;
    this.tvPopupTpOptionsSet = tvPopupTpOptionsSet;
    this.tvSlNotSet = tvSlNotSet;
    this.tvTpNotSet = tvTpNotSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root comes back unattached and its own width and height
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the binding, not the inflater, decides on attaching; passing
    // a parent still makes the inflater build layout params for that parent type.
    View root = inflater.inflate(R.layout.popup_set_deal, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetDealBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the shared error
    // code below. The label and the later String local can share a name because labels live in
    // their own namespace.
    missingId: {
      // Lookups run in the order listed, so when several views are absent the error names the
      // earliest, e.g. et_popup_sl before tv_tp_not_set.
      id = R.id.et_popup_sl;
      EditText etPopupSl = ViewBindings.findChildViewById(rootView, id);
      if (etPopupSl == null) {
        break missingId;
      }

      id = R.id.et_popup_tp;
      EditText etPopupTp = ViewBindings.findChildViewById(rootView, id);
      if (etPopupTp == null) {
        break missingId;
      }

      id = R.id.iv_popup_deal_close;
      ImageView ivPopupDealClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupDealClose == null) {
        break missingId;
      }

      id = R.id.rv_popup_deal_sl;
      RecyclerView rvPopupDealSl = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupDealSl == null) {
        break missingId;
      }

      id = R.id.rv_popup_deal_tp;
      RecyclerView rvPopupDealTp = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupDealTp == null) {
        break missingId;
      }

      id = R.id.stv_popup_deal;
      SuperTextView stvPopupDeal = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupDeal == null) {
        break missingId;
      }

      id = R.id.tv_popup_deal_title;
      TextView tvPopupDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDealTitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl;
      TextView tvPopupSl = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSl == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_add;
      ImageView tvPopupSlAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlAdd == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_less;
      ImageView tvPopupSlLess = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlLess == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_options;
      TextView tvPopupSlOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOptions == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_options_set;
      TextView tvPopupSlOptionsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOptionsSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp;
      TextView tvPopupTp = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTp == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_add;
      ImageView tvPopupTpAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpAdd == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_less;
      ImageView tvPopupTpLess = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpLess == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_options;
      TextView tvPopupTpOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOptions == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_options_set;
      TextView tvPopupTpOptionsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOptionsSet == null) {
        break missingId;
      }

      id = R.id.tv_sl_not_set;
      TextView tvSlNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSlNotSet == null) {
        break missingId;
      }

      id = R.id.tv_tp_not_set;
      TextView tvTpNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTpNotSet == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new PopupSetDealBinding((RelativeLayout) rootView, etPopupSl, etPopupTp,
          ivPopupDealClose, rvPopupDealSl, rvPopupDealTp, stvPopupDeal, tvPopupDealTitle,
          tvPopupSl, tvPopupSlAdd, tvPopupSlLess, tvPopupSlOptions, tvPopupSlOptionsSet,
          tvPopupTp, tvPopupTpAdd, tvPopupTpLess, tvPopupTpOptions, tvPopupTpOptionsSet,
          tvSlNotSet, tvTpNotSet);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which is appended
    // to a fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
