/*
 * Wraps the root FrameLayout of R.layout.fragment_date_picker, which is also exposed as flDate, so
 * bind needs no child lookup at all.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class FragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDate;

  private FragmentDatePickerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDate) {
    this.rootView = rootView;
    this.flDate = flDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flDate is rootView itself: getRoot and flDate return the same object, and a root of any
    // other class throws ClassCastException here.
    FrameLayout flDate = (FrameLayout) rootView;

    return new FragmentDatePickerBinding((FrameLayout) rootView, flDate);
  }
}
