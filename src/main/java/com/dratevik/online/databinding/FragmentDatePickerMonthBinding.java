/*
 * Holds the root LinearLayout of R.layout.fragment_date_picker_month and four views within it: a
 * FrameLayout, a SuperTextView and two TextViews. bind finds them by underscore id in a fixed
 * order and builds the binding only when all four exist, and inflate inflates the layout and then
 * delegates to bind.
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

public final class FragmentDatePickerMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike flDate in FragmentDatePickerBinding, this one is a descendant found by R.id.fl_date and
   * not the root itself.
   */
  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTime;

  private FragmentDatePickerMonthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDate, @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel,
      @NonNull TextView tvTime) {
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
  public static FragmentDatePickerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the layout root; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_date_picker_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Looked up first, so a layout lacking both fl_date and tv_time reports fl_date.
      id = R.id.fl_date;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another class throws ClassCastException
      // even after all four lookups have passed.
      return new FragmentDatePickerMonthBinding((LinearLayout) rootView, flDate, stvConfirm,
          tvCancel, tvTime);
    }
    // Only reached by a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
