/*
 * Wraps the layout_state_empty layout, a FrameLayout root with one required text view. inflate
 * builds the view tree and passes it to bind. bind fails with a NullPointerException naming the id
 * if that text view is absent.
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

public final class LayoutStateEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noData;

  /**
   * Private, so the only way to get an instance is through bind after the lookup succeeds.
   */
  private LayoutStateEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView noData) {
    this.rootView = rootView;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data;
      // The search covers the root's children only, not the root itself.
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutStateEmptyBinding((FrameLayout) rootView, noData);
    }
    // Reached only by the break, when id still holds R.id.no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
