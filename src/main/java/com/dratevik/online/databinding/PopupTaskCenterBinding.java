/*
 * Gives typed access to the views of the popup_task_center layout, so callers use fields instead
 * of looking views up by ID. Instances come only from bind, which both inflate overloads call
 * after inflating. bind confirms that all nine child views exist before the private constructor
 * runs, so every public field is non-null for the instance's whole life. The fields refer to the
 * very views in the inflated tree.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTaskAward;

  @NonNull
  public final RecyclerView rvTaskTutorial;

  @NonNull
  public final SuperTextView stvTaskFinish;

  @NonNull
  public final TextView tvTaskAfter;

  @NonNull
  public final TextView tvTaskAward;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTutorial;

  @NonNull
  public final View viewTaskTutorial;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private PopupTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTaskAward, @NonNull RecyclerView rvTaskTutorial,
      @NonNull SuperTextView stvTaskFinish, @NonNull TextView tvTaskAfter,
      @NonNull TextView tvTaskAward, @NonNull TextView tvTaskContent, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskTutorial, @NonNull View viewTaskTutorial) {
    this.rootView = rootView;
    this.rvTaskAward = rvTaskAward;
    this.rvTaskTutorial = rvTaskTutorial;
    this.stvTaskFinish = stvTaskFinish;
    this.tvTaskAfter = tvTaskAfter;
    this.tvTaskAward = tvTaskAward;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskName = tvTaskName;
    this.tvTaskTutorial = tvTaskTutorial;
    this.viewTaskTutorial = viewTaskTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens through addView below. A non-null parent
    // still lets the inflater create layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.popup_task_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id holding the first
    // missing view's ID. Lookups stop at the first miss: if rvTaskAward and rvTaskTutorial are
    // found but stvTaskFinish is not, the message names stvTaskFinish and the last six views are
    // never searched.
    missingId: {
      id = R.id.rvTaskAward;
      RecyclerView rvTaskAward = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskAward == null) {
        break missingId;
      }

      id = R.id.rvTaskTutorial;
      RecyclerView rvTaskTutorial = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskTutorial == null) {
        break missingId;
      }

      id = R.id.stvTaskFinish;
      SuperTextView stvTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskFinish == null) {
        break missingId;
      }

      id = R.id.tvTaskAfter;
      TextView tvTaskAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAfter == null) {
        break missingId;
      }

      id = R.id.tvTaskAward;
      TextView tvTaskAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAward == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskTutorial;
      TextView tvTaskTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTutorial == null) {
        break missingId;
      }

      id = R.id.viewTaskTutorial;
      View viewTaskTutorial = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskTutorial == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new PopupTaskCenterBinding((ConstraintLayout) rootView, rvTaskAward, rvTaskTutorial,
          stvTaskFinish, tvTaskAfter, tvTaskAward, tvTaskContent, tvTaskName, tvTaskTutorial,
          viewTaskTutorial);
    }
    // Turns the numeric ID into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
