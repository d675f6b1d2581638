/*
 * Binds the popup_deal_success layout, rooted in a LinearLayout, to a ProgressBar, a
 * SuperTextView, two TextViews and a plain View. Inflating and binding directly both go through
 * bind, which either returns a fully populated binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupDealSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar, so the layout's pb_deal_success view must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ProgressBar pbDealSuccess;

  @NonNull
  public final SuperTextView stvDealSuccess;

  @NonNull
  public final TextView tvDealSuccess;

  @NonNull
  public final TextView tvLoadDealSuccess;

  /**
   * Plain View type, so the lookup for view_deal_success accepts any view class.
   */
  @NonNull
  public final View viewDealSuccess;

  /**
   * Private, and reached only from bind after all five lookups succeed, in the same argument order
   * as this parameter list.
   */
  private PopupDealSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbDealSuccess, @NonNull SuperTextView stvDealSuccess,
      @NonNull TextView tvDealSuccess, @NonNull TextView tvLoadDealSuccess,
      @NonNull View viewDealSuccess) {
    this.rootView = rootView;
    this.pbDealSuccess = pbDealSuccess;
    this.stvDealSuccess = stvDealSuccess;
    this.tvDealSuccess = tvDealSuccess;
    this.tvLoadDealSuccess = tvLoadDealSuccess;
    this.viewDealSuccess = viewDealSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDealSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the root itself; attaching, if requested,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_deal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDealSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: the first failed lookup breaks out with id naming that child, while success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.pb_deal_success;
      ProgressBar pbDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pbDealSuccess == null) {
        break missingId;
      }

      id = R.id.stv_deal_success;
      SuperTextView stvDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvDealSuccess == null) {
        break missingId;
      }

      id = R.id.tv_deal_success;
      TextView tvDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDealSuccess == null) {
        break missingId;
      }

      id = R.id.tv_load_deal_success;
      TextView tvLoadDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDealSuccess == null) {
        break missingId;
      }

      id = R.id.view_deal_success;
      View viewDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewDealSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopupDealSuccessBinding((LinearLayout) rootView, pbDealSuccess, stvDealSuccess,
          tvDealSuccess, tvLoadDealSuccess, viewDealSuccess);
    }
    // Looks up the readable resource name of the absent id so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
