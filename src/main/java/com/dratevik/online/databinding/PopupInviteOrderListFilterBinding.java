/*
 * Inflates the popup_invite_order_list_filter layout and binds its LinearLayout root to a
 * FlexboxLayout, two SuperTextViews and a TextView. Both inflate overloads delegate to bind, which
 * finds the four children by id in a fixed order and returns a binding holding all of them, or
 * throws NullPointerException naming the first id missing.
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
import com.google.android.flexbox.FlexboxLayout;
import com.dratevik.online.R;

public final class PopupInviteOrderListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fbl;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every field is assigned exactly once here, from views bind has already checked for null.
   */
  private PopupInviteOrderListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fbl, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fbl = fbl;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater from attaching means it returns the inflated root itself rather than
    // the parent, so bind always searches the right tree.
    View root = inflater.inflate(R.layout.popup_invite_order_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteOrderListFilterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The search stops at the first failure, so if both stvCancel and stvConfirm are missing, only
    // stvCancel is named.
    missingId: {
      id = R.id.fbl;
      FlexboxLayout fbl = ViewBindings.findChildViewById(rootView, id);
      if (fbl == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupInviteOrderListFilterBinding((LinearLayout) rootView, fbl, stvCancel,
          stvConfirm, tvTitle);
    }
    // id still holds the lookup that failed, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
