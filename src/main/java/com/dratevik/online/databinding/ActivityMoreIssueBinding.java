/*
 * Binds the more-issue layout to typed fields: a ClearEditText, a RecyclerView and a TextView
 * under a LinearLayout root. inflate creates the tree from activity_more_issue and passes the root
 * to bind. bind finds the three children by id in order and builds the binding only when all
 * exist. Otherwise it throws naming the first missing id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class ActivityMoreIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ClearEditText; the view with this id in the layout must be that class, or
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etMoreIssue;

  @NonNull
  public final RecyclerView rvMoreIssue;

  @NonNull
  public final TextView tvMoreIssue;

  private ActivityMoreIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etMoreIssue, @NonNull RecyclerView rvMoreIssue,
      @NonNull TextView tvMoreIssue) {
    this.rootView = rootView;
    this.etMoreIssue = etMoreIssue;
    this.rvMoreIssue = rvMoreIssue;
    this.tvMoreIssue = tvMoreIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_more_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreIssueBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      // Order here decides the reported id. For example, if rv_more_issue and tv_more_issue are
      // both absent, rv_more_issue is named.
      id = R.id.et_more_issue;
      ClearEditText etMoreIssue = ViewBindings.findChildViewById(rootView, id);
      if (etMoreIssue == null) {
        break missingId;
      }

      id = R.id.rv_more_issue;
      RecyclerView rvMoreIssue = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreIssue == null) {
        break missingId;
      }

      id = R.id.tv_more_issue;
      TextView tvMoreIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIssue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityMoreIssueBinding((LinearLayout) rootView, etMoreIssue, rvMoreIssue,
          tvMoreIssue);
    }
    // The id left by the break becomes a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
