/*
 * Wraps the layout_state_error layout, a FrameLayout root with one required text view. inflate
 * builds the view tree and delegates to bind. bind throws a NullPointerException naming the
 * missing id when that child cannot be found.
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

public final class LayoutStateErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView networkFailed;

  /**
   * Private, so every instance comes through bind with a non-null text view.
   */
  private LayoutStateErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView networkFailed) {
    this.rootView = rootView;
    this.networkFailed = networkFailed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.network_failed;
      // Only the root's children are searched, so the id has to be on a descendant, not on the
      // root.
      TextView networkFailed = ViewBindings.findChildViewById(rootView, id);
      if (networkFailed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutStateErrorBinding((FrameLayout) rootView, networkFailed);
    }
    // Runs only after the break, with id still set to R.id.network_failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
