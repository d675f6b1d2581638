/*
 * Gives typed access to the popup_financial_home_event layout: a close ImageView, a SuperTextView,
 * and title and content TextViews under a FrameLayout root. inflate builds the layout and passes
 * the root to bind. bind finds the four children by id and constructs the binding only if all of
 * them are present. Otherwise it throws a NullPointerException that names the first one missing.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.R;

public final class PopupFinancialHomeEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvFinancialHome;

  @NonNull
  public final TextView tvFinancialHomeContent1;

  @NonNull
  public final TextView tvFinancialHomeTitle;

  /**
   * Private, so every instance comes through bind with all views already checked non-null.
   */
  private PopupFinancialHomeEventBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull SuperTextView stvFinancialHome, @NonNull TextView tvFinancialHomeContent1,
      @NonNull TextView tvFinancialHomeTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvFinancialHome = stvFinancialHome;
    this.tvFinancialHomeContent1 = tvFinancialHomeContent1;
    this.tvFinancialHomeTitle = tvFinancialHomeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinancialHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinancialHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root; the parent, if any, only shapes
    // layout params until the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_financial_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinancialHomeEventBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ivClose, stvFinancialHome, tvFinancialHomeContent1,
    // tvFinancialHomeTitle; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvFinancialHome;
      SuperTextView stvFinancialHome = ViewBindings.findChildViewById(rootView, id);
      if (stvFinancialHome == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeContent1;
      TextView tvFinancialHomeContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeContent1 == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeTitle;
      TextView tvFinancialHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeTitle == null) {
        break missingId;
      }

      return new PopupFinancialHomeEventBinding((FrameLayout) rootView, ivClose, stvFinancialHome,
          tvFinancialHomeContent1, tvFinancialHomeTitle);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
