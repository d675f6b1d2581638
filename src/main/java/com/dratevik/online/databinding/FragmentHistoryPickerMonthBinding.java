/*
 * Binds the fragment_history_picker_month layout's two child views, flDate and tvTime, to typed
 * final fields. inflate builds the tree and hands its root to bind. bind throws a
 * NullPointerException naming the first child it cannot find; otherwise it constructs the binding
 * around a LinearLayout root.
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

import com.dratevik.online.R;

public final class FragmentHistoryPickerMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final TextView tvTime;

  private FragmentHistoryPickerMonthBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flDate = flDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPickerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPickerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; when attachToParent is true, addView on parent does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_history_picker_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPickerMonthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break skips the return; id then holds whichever of R.id.fl_date or R.id.tv_time was not
    // found, and the throw names it.
    missingId: {
      id = R.id.fl_date;
      FrameLayout flDate = ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups have passed.
      return new FragmentHistoryPickerMonthBinding((LinearLayout) rootView, flDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
