/*
 * Inflates the popup_investment_account_details layout and keeps typed handles to its
 * ConstraintLayout root and five children: an ImageView, three TextViews and a plain View. Callers
 * either inflate, which delegates to bind, or call bind on an existing tree; bind checks each id
 * in order and returns a binding only when all five are present, otherwise throwing with the
 * resource name of the first absent one.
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

public final class PopupInvestmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContentBottom;

  @NonNull
  public final TextView tvContentTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so any view class carrying the view_popup id satisfies the binding.
   */
  @NonNull
  public final View viewPopup;

  private PopupInvestmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContentBottom,
      @NonNull TextView tvContentTop, @NonNull TextView tvTitle, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContentBottom = tvContentBottom;
    this.tvContentTop = tvContentTop;
    this.tvTitle = tvTitle;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvestmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvestmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_investment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvestmentAccountDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If tvContentTop is absent, ivClose and tvContentBottom are found first, id is left as
    // R.id.tvContentTop, and tvTitle and view_popup are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContentBottom;
      TextView tvContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom == null) {
        break missingId;
      }

      id = R.id.tvContentTop;
      TextView tvContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_popup;
      // Unlike the lookups above, this assignment cannot fail on type because the target is View;
      // only a null result breaks out.
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      return new PopupInvestmentAccountDetailsBinding((ConstraintLayout) rootView, ivClose,
          tvContentBottom, tvContentTop, tvTitle, viewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
