/*
 * Binds the view_recycler_empty_red layout, a FrameLayout root holding a single TextView with id
 * no_data, to typed fields. The inflate overloads build the layout and pass its root to bind,
 * which finds no_data or throws an exception naming it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ViewRecyclerEmptyRedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noData;

  private ViewRecyclerEmptyRedBinding(@NonNull FrameLayout rootView, @NonNull TextView noData) {
    this.rootView = rootView;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerEmptyRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the returned root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerEmptyRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; addView attaches the root when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recycler_empty_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerEmptyRedBinding bind(@NonNull View rootView) {
    int id;
    // no_data is the only lookup, so a failure here always reports R.id.no_data.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ViewRecyclerEmptyRedBinding((FrameLayout) rootView, noData);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
