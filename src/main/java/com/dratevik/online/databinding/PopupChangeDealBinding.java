/*
 * Binds the popup_change_deal layout to typed view fields: one title, a close icon, a loading
 * indicator and a SuperTextView, plus two mirrored groups of views named sl and tp. The inflate
 * methods build the tree and hand its root to bind. bind looks up all 24 required children in a
 * fixed order and throws on the first one absent, or else builds an instance through the private
 * constructor. The root must be a RelativeLayout, because bind casts it; the binding only holds
 * references and keeps no other state.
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
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Each field maps to a snake_case layout id, for example tvPopupSlAdd to tv_popup_sl_add, and each
 * is filled once by bind and never changes.
 */
public final class PopupChangeDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The sl and tp groups each have an EditText, a RecyclerView, a plain TextView, add and less
   * icons, four option TextViews and a not-set TextView, so code that touches one group usually
   * has a twin in the other.
   */
  @NonNull
  public final EditText etPopupSl;

  @NonNull
  public final EditText etPopupTp;

  @NonNull
  public final ImageView ivPopupDealClose;

  /**
   * The loading indicator's type comes from the com.wang.avi library, not the platform, so its
   * show and hide calls are that library's.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final RecyclerView rvPopupDealSl;

  @NonNull
  public final RecyclerView rvPopupDealTp;

  @NonNull
  public final SuperTextView stvPopupDeal;

  @NonNull
  public final TextView tvPopupDealTitle;

  @NonNull
  public final TextView tvPopupSl;

  /**
   * Typed ImageView despite the tv prefix, as are tvPopupSlLess, tvPopupTpAdd and tvPopupTpLess;
   * treating them as TextView will not compile.
   */
  @NonNull
  public final ImageView tvPopupSlAdd;

  @NonNull
  public final ImageView tvPopupSlLess;

  /**
   * Four TextViews per group, option, optionSet, options and optionsSet, each bound to its own id;
   * the singular and plural forms are distinct views.
   */
  @NonNull
  public final TextView tvPopupSlOption;

  @NonNull
  public final TextView tvPopupSlOptionSet;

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
  public final TextView tvPopupTpOption;

  @NonNull
  public final TextView tvPopupTpOptionSet;

  @NonNull
  public final TextView tvPopupTpOptions;

  @NonNull
  public final TextView tvPopupTpOptionsSet;

  @NonNull
  public final TextView tvSlNotSet;

  @NonNull
  public final TextView tvTpNotSet;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument order in bind's return; since most parameters share a type, a swapped pair would
   * still compile but wire the wrong view.
   */
  private PopupChangeDealBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPopupSl,
      @NonNull EditText etPopupTp, @NonNull ImageView ivPopupDealClose,
      @NonNull AVLoadingIndicatorView loading, @NonNull RecyclerView rvPopupDealSl,
      @NonNull RecyclerView rvPopupDealTp, @NonNull SuperTextView stvPopupDeal,
      @NonNull TextView tvPopupDealTitle, @NonNull TextView tvPopupSl,
      @NonNull ImageView tvPopupSlAdd, @NonNull ImageView tvPopupSlLess,
      @NonNull TextView tvPopupSlOption, @NonNull TextView tvPopupSlOptionSet,
      @NonNull TextView tvPopupSlOptions, @NonNull TextView tvPopupSlOptionsSet,
      @NonNull TextView tvPopupTp, @NonNull ImageView tvPopupTpAdd, @NonNull ImageView tvPopupTpLess,
      @NonNull TextView tvPopupTpOption, @NonNull TextView tvPopupTpOptionSet,
      @NonNull TextView tvPopupTpOptions, @NonNull TextView tvPopupTpOptionsSet,
      @NonNull TextView tvSlNotSet, @NonNull TextView tvTpNotSet) {
    this.rootView = rootView;
    this.etPopupSl = etPopupSl;
    this.etPopupTp = etPopupTp;
    this.ivPopupDealClose = ivPopupDealClose;
    this.loading = loading;
    this.rvPopupDealSl = rvPopupDealSl;
    this.rvPopupDealTp = rvPopupDealTp;
    this.stvPopupDeal = stvPopupDeal;
    this.tvPopupDealTitle = tvPopupDealTitle;
    this.tvPopupSl = tvPopupSl;
    this.tvPopupSlAdd = tvPopupSlAdd;
    this.tvPopupSlLess = tvPopupSlLess;
    this.tvPopupSlOption = tvPopupSlOption;
    this.tvPopupSlOptionSet = tvPopupSlOptionSet;
    this.tvPopupSlOptions = tvPopupSlOptions;
    this.tvPopupSlOptionsSet = tvPopupSlOptionsSet;
    this.tvPopupTp = tvPopupTp;
    this.tvPopupTpAdd = tvPopupTpAdd;
    this.tvPopupTpLess = tvPopupTpLess;
    this.tvPopupTpOption = tvPopupTpOption;
    this.tvPopupTpOptionSet = tvPopupTpOptionSet;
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
  public static PopupChangeDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone tree with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, after inflation with attach false. The parent, when
    // given, still shapes the root's layout params. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.popup_change_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeDealBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then breaks on a null lookup, so the throw below always reports
    // the id that was just tried. For example, if tv_popup_tp_add is absent, sixteen lookups
    // succeed, the seventeenth breaks, and the last seven ids are never looked up.
    missingId: {
      id = R.id.et_popup_sl;
      // findChildViewById returns null when no view with this id is found, so the null check is
      // the only signal of a layout mismatch.
      EditText etPopupSl = ViewBindings.findChildViewById(rootView, R.id.et_popup_sl);
      if (etPopupSl == null) {
        break missingId;
      }

      id = R.id.et_popup_tp;
      EditText etPopupTp = ViewBindings.findChildViewById(rootView, R.id.et_popup_tp);
      if (etPopupTp == null) {
        break missingId;
      }

      id = R.id.iv_popup_deal_close;
      ImageView ivPopupDealClose = ViewBindings.findChildViewById(rootView, R.id.iv_popup_deal_close);
      if (ivPopupDealClose == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_popup_deal_sl;
      RecyclerView rvPopupDealSl = ViewBindings.findChildViewById(rootView, R.id.rv_popup_deal_sl);
      if (rvPopupDealSl == null) {
        break missingId;
      }

      id = R.id.rv_popup_deal_tp;
      RecyclerView rvPopupDealTp = ViewBindings.findChildViewById(rootView, R.id.rv_popup_deal_tp);
      if (rvPopupDealTp == null) {
        break missingId;
      }

      id = R.id.stv_popup_deal;
      SuperTextView stvPopupDeal = ViewBindings.findChildViewById(rootView, R.id.stv_popup_deal);
      if (stvPopupDeal == null) {
        break missingId;
      }

      id = R.id.tv_popup_deal_title;
      TextView tvPopupDealTitle = ViewBindings.findChildViewById(rootView, R.id.tv_popup_deal_title);
      if (tvPopupDealTitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl;
      TextView tvPopupSl = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl);
      if (tvPopupSl == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_add;
      ImageView tvPopupSlAdd = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_add);
      if (tvPopupSlAdd == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_less;
      ImageView tvPopupSlLess = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_less);
      if (tvPopupSlLess == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_option;
      TextView tvPopupSlOption = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_option);
      if (tvPopupSlOption == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_option_set;
      TextView tvPopupSlOptionSet = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_option_set);
      if (tvPopupSlOptionSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_options;
      TextView tvPopupSlOptions = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_options);
      if (tvPopupSlOptions == null) {
        break missingId;
      }

      id = R.id.tv_popup_sl_options_set;
      TextView tvPopupSlOptionsSet = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_options_set);
      if (tvPopupSlOptionsSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp;
      TextView tvPopupTp = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp);
      if (tvPopupTp == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_add;
      ImageView tvPopupTpAdd = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_add);
      if (tvPopupTpAdd == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_less;
      ImageView tvPopupTpLess = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_less);
      if (tvPopupTpLess == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_option;
      TextView tvPopupTpOption = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_option);
      if (tvPopupTpOption == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_option_set;
      TextView tvPopupTpOptionSet = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_option_set);
      if (tvPopupTpOptionSet == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_options;
      TextView tvPopupTpOptions = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_options);
      if (tvPopupTpOptions == null) {
        break missingId;
      }

      id = R.id.tv_popup_tp_options_set;
      TextView tvPopupTpOptionsSet = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_options_set);
      if (tvPopupTpOptionsSet == null) {
        break missingId;
      }

      // The two not-set views are looked up last, so a layout lacking them still passes all 22
      // earlier checks before failing here.
      id = R.id.tv_sl_not_set;
      TextView tvSlNotSet = ViewBindings.findChildViewById(rootView, R.id.tv_sl_not_set);
      if (tvSlNotSet == null) {
        break missingId;
      }

      id = R.id.tv_tp_not_set;
      TextView tvTpNotSet = ViewBindings.findChildViewById(rootView, R.id.tv_tp_not_set);
      if (tvTpNotSet == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PopupChangeDealBinding((RelativeLayout) rootView, etPopupSl, etPopupTp,
          ivPopupDealClose, loading, rvPopupDealSl, rvPopupDealTp, stvPopupDeal, tvPopupDealTitle,
          tvPopupSl, tvPopupSlAdd, tvPopupSlLess, tvPopupSlOption, tvPopupSlOptionSet,
          tvPopupSlOptions, tvPopupSlOptionsSet, tvPopupTp, tvPopupTpAdd, tvPopupTpLess,
          tvPopupTpOption, tvPopupTpOptionSet, tvPopupTpOptions, tvPopupTpOptionsSet, tvSlNotSet,
          tvTpNotSet);
    }
    // Turns the failed numeric id into its resource name, for example an entry of
    // id/tv_popup_tp_add, so the message is readable without mapping ids by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
