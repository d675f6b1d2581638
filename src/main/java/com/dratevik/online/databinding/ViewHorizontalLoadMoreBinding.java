/*
 * Binds the views of the view_horizontal_load_more layout, a FrameLayout root with five named
 * children, to typed fields. The inflate overloads build the layout and hand its root to bind.
 * bind finds the children in a fixed order and throws on the first one it cannot find. A caller
 * can inflate a new view or bind an existing one, and reads the children through the public
 * fields.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ViewHorizontalLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadFailed;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Private, so every instance is produced by bind after all five lookups have returned non-null
   * views.
   */
  private ViewHorizontalLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView loadFailed,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.loadFailed = loadFailed;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root carries no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so a given parent only shapes the layout params; attaching is
    // done by addView only when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_horizontal_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the throw after this block reports the lookup that failed;
    // if load_more_load_fail_view is absent, id holds R.id.load_more_load_fail_view when the block
    // is left.
    missingId: {
      id = R.id.load_failed;
      TextView loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewHorizontalLoadMoreBinding((FrameLayout) rootView, loadFailed,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
