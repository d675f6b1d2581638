/*
 * Binds the view_empty_load_more layout, a FrameLayout root with containers for the loading,
 * failed and end states, the failure text and the loading text, but no progress bar. bind looks up
 * five children in constructor order and returns the holder only if all are present. A missing one
 * ends the labeled block and raises NullPointerException with its resource name. Both inflate
 * overloads end in bind, so a layout edit that removes any of these IDs surfaces at inflation.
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

public final class ViewEmptyLoadMoreBinding implements ViewBinding {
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
  public final TextView loadingText;

  private ViewEmptyLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView loadFailed,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadFailed = loadFailed;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout parameters be resolved against
    // parent while the root stays detached. Attaching happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, which is what the error path reads after a break.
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

      // Only LinearLayout is accepted for this container; the lookup result is assigned to that
      // type without a further check here.
      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // Last lookup: with no progress bar in this layout, loading_text directly follows the
      // loading container.
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast only after all five children resolve, so a root of the wrong type throws
      // ClassCastException rather than the missing-ID error.
      return new ViewEmptyLoadMoreBinding((FrameLayout) rootView, loadFailed, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView, loadingText);
    }
    // Example: if load_more_load_fail_view is absent, loadFailed and loadMoreLoadEndView resolve
    // first. id then holds R.id.load_more_load_fail_view when the block is left, and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
