/*
 * Binds the tab_rectangle_item layout, whose whole tree is a single SuperTextView. bind looks up
 * no child: it casts the root itself, so rootView and stvTabRectangle end up as the same object. A
 * root of any other type throws ClassCastException.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class TabRectangleItemBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView stvTabRectangle;

  private TabRectangleItemBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView stvTabRectangle) {
    this.rootView = rootView;
    this.stvTabRectangle = stvTabRectangle;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRectangleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRectangleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_rectangle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRectangleItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming rootView. No
    // missing-ID path exists, because there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same instance as the root, so getRoot() and stvTabRectangle refer to one view.
    SuperTextView stvTabRectangle = (SuperTextView) rootView;

    return new TabRectangleItemBinding((SuperTextView) rootView, stvTabRectangle);
  }
}
