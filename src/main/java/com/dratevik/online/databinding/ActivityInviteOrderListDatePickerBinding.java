/*
 * Binds the activity_invite_order_list_date_picker layout, rooted in a LinearLayout, to typed
 * fields for a FrameLayout, two SuperTextViews and a TextView. inflate builds the tree and hands
 * its root to bind, which finds the four views by ID in a fixed order, throws on the first one
 * missing, and otherwise passes them to the private constructor that only stores them.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityInviteOrderListDatePickerBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final FrameLayout flDate;
  @NonNull
  public final SuperTextView stvConfirm;
  /**
   * Declared as SuperTextView, the same type as stvConfirm, despite the tv prefix; bind therefore
   * requires that class under R.id.tvCancel.
   */
  @NonNull
  public final SuperTextView tvCancel;
  @NonNull
  public final TextView tvTime;
  
  private ActivityInviteOrderListDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDate, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flDate = flDate;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteOrderListDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteOrderListDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachment, if requested, follows with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_order_list_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteOrderListDatePickerBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a break it names the missing view; with the order
    // flDate, stvConfirm, tvCancel, tvTime, a layout lacking both stvConfirm and tvTime reports
    // stvConfirm.
    int id;
    missingId: {
      id = R.id.flDate;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityInviteOrderListDatePickerBinding((LinearLayout) rootView, flDate,
          stvConfirm, tvCancel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
