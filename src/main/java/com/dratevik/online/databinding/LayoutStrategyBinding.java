/*
 * Wraps the layout_strategy layout, a FrameLayout root with one required text view. inflate builds
 * the view tree and calls bind. bind exposes the root both through getRoot and as flStrategyPopup,
 * and finds the text view by id. If the text view is missing, bind throws a NullPointerException
 * naming its resource id.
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

public final class LayoutStrategyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final FrameLayout flStrategyPopup;

  @NonNull
  public final TextView tvStrategyPopup;

  private LayoutStrategyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flStrategyPopup, @NonNull TextView tvStrategyPopup) {
    this.rootView = rootView;
    this.flStrategyPopup = flStrategyPopup;
    this.tvStrategyPopup = tvStrategyPopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStrategyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches children only, so the popup frame, being the root, comes from a
      // cast. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flStrategyPopup = (FrameLayout) rootView;

      // id is set before the search so the code after the block can name this view if it is
      // absent.
      id = R.id.tvStrategyPopup;
      TextView tvStrategyPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyPopup == null) {
        break missingId;
      }

      // rootView and flStrategyPopup are stored as the same object.
      return new LayoutStrategyBinding((FrameLayout) rootView, flStrategyPopup, tvStrategyPopup);
    }
    // Reached only through the break, when id still holds R.id.tvStrategyPopup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
