/*
 * Binds the view_clean_load_more layout: a FrameLayout root holding three state containers
 * (loading, load failed and load end), plus the failure text, a progress bar and the loading text.
 * inflate inflates R.layout.view_clean_load_more unattached, optionally adds it to parent, and
 * hands it to bind. bind looks up the six children one by one, in the order of the constructor
 * parameters. The first null exits the labeled block and is reported by name, so the holder is
 * built only when every view is present.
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

public final class ViewCleanLoadMoreBinding implements ViewBinding {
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

  @NonNull
  public final TextView loadingText;

  private ViewCleanLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView loadFailed,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadFailed = loadFailed;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCleanLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCleanLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the FrameLayout root
    // that bind casts. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_clean_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCleanLoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups search the views below rootView, so load_failed may sit inside one of the state
      // containers rather than directly under the root.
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

      // The loading container is looked up separately from the progress bar and text it may hold;
      // each needs its own ID in the layout.
      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // Checked after the loading container but before its text, so a layout lacking both
      // loading_progress and loading_text reports loading_progress.
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A non-FrameLayout root
      // therefore passes every lookup and then throws ClassCastException.
      return new ViewCleanLoadMoreBinding((FrameLayout) rootView, loadFailed, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView, loadingProgress, loadingText);
    }
    // Example: if only load_more_loading_view is absent, the first three lookups succeed and id
    // holds R.id.load_more_loading_view. The message then gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
