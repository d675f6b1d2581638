/*
 * Gives typed access to the popup_finance_details layout, which has a ConstraintLayout root. It
 * holds a close ImageView, a title TextView, four top and four bottom content TextViews, and a
 * plain View. Both inflate overloads create the layout and pass its root to bind, which looks up
 * each of the eleven children by id in a fixed order. The private constructor is called only when
 * every lookup succeeds, so no instance carries a missing view. Otherwise the first absent id
 * becomes a NullPointerException that names it.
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
import com.dratevik.online.R;

public final class PopupFinanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContentBottom1;

  @NonNull
  public final TextView tvContentBottom2;

  @NonNull
  public final TextView tvContentBottom3;

  @NonNull
  public final TextView tvContentBottom4;

  @NonNull
  public final TextView tvContentTop1;

  @NonNull
  public final TextView tvContentTop2;

  @NonNull
  public final TextView tvContentTop3;

  @NonNull
  public final TextView tvContentTop4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; its layout id is
   * view_popup rather than viewPopup.
   */
  @NonNull
  public final View viewPopup;

  private PopupFinanceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContentBottom1, @NonNull TextView tvContentBottom2,
      @NonNull TextView tvContentBottom3, @NonNull TextView tvContentBottom4,
      @NonNull TextView tvContentTop1, @NonNull TextView tvContentTop2,
      @NonNull TextView tvContentTop3, @NonNull TextView tvContentTop4, @NonNull TextView tvTitle,
      @NonNull View viewPopup) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContentBottom1 = tvContentBottom1;
    this.tvContentBottom2 = tvContentBottom2;
    this.tvContentBottom3 = tvContentBottom3;
    this.tvContentBottom4 = tvContentBottom4;
    this.tvContentTop1 = tvContentTop1;
    this.tvContentTop2 = tvContentTop2;
    this.tvContentTop3 = tvContentTop3;
    this.tvContentTop4 = tvContentTop4;
    this.tvTitle = tvTitle;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent there are no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root, which bind needs;
    // passing the parent still lets it derive layout params, and the addView below attaches it
    // when asked, failing if parent is null.
    View root = inflater.inflate(R.layout.popup_finance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null: if tvContentBottom3 and tvTitle are
    // both absent, id holds R.id.tvContentBottom3 at the break and only that name is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContentBottom1;
      TextView tvContentBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom1 == null) {
        break missingId;
      }

      id = R.id.tvContentBottom2;
      TextView tvContentBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom2 == null) {
        break missingId;
      }

      id = R.id.tvContentBottom3;
      TextView tvContentBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom3 == null) {
        break missingId;
      }

      id = R.id.tvContentBottom4;
      TextView tvContentBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom4 == null) {
        break missingId;
      }

      id = R.id.tvContentTop1;
      TextView tvContentTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop1 == null) {
        break missingId;
      }

      id = R.id.tvContentTop2;
      TextView tvContentTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop2 == null) {
        break missingId;
      }

      id = R.id.tvContentTop3;
      TextView tvContentTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop3 == null) {
        break missingId;
      }

      id = R.id.tvContentTop4;
      TextView tvContentTop4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_popup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, which is what lets the fields be
      // marked NonNull.
      return new PopupFinanceDetailsBinding((ConstraintLayout) rootView, ivClose,
          tvContentBottom1, tvContentBottom2, tvContentBottom3, tvContentBottom4, tvContentTop1,
          tvContentTop2, tvContentTop3, tvContentTop4, tvTitle, viewPopup);
    }
    // getResourceName yields package:id/entry, for example ending in id/view_popup for the last
    // check, so the message points at the layout id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
