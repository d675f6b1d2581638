/*
 * Exposes the account-status popup layout as typed fields under a LinearLayout root: two
 * SuperTextViews, stvCancel and stvConfirm, and two TextViews for the status title and content.
 * Inflation and binding are split, so a caller can either inflate fresh or bind an existing tree.
 * Both routes run bind, which throws unless all four children are present.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

@SuppressWarnings("UnusedDeclaration")
public final class PopupAccountStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAccountStatusContent;

  @NonNull
  public final TextView tvAccountStatusTitle;

  private PopupAccountStatusBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvCancel, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvAccountStatusContent, @NonNull TextView tvAccountStatusTitle) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvAccountStatusContent = tvAccountStatusContent;
    this.tvAccountStatusTitle = tvAccountStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the popup root is built without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and the explicit addView below does the
    // attaching. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAccountStatusContent;
      TextView tvAccountStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatusContent == null) {
        break missingId;
      }

      id = R.id.tvAccountStatusTitle;
      TextView tvAccountStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatusTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The LinearLayout cast fails with
      // ClassCastException if the layout root is of another type.
      return new PopupAccountStatusBinding((LinearLayout) rootView, stvCancel, stvConfirm,
          tvAccountStatusContent, tvAccountStatusTitle);
    }
    // Resolves the failed id to its resource name for the message. For example, a layout lacking
    // tvAccountStatusTitle fails on the fourth lookup, after the first three succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
