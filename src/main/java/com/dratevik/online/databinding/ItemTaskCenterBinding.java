/*
 * Binds the item_task_center layout, a ConstraintLayout root with ten child views, into one holder
 * whose public fields give typed access to those views. The inflate overloads create the tree and
 * then call bind, and bind may also be called on a view inflated elsewhere. Bind looks the views
 * up in a fixed order and stops at the first one that is absent, reporting its resource name
 * instead of returning a partly filled holder. After that no lookup is repeated, so reading a
 * field costs nothing.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTaskWhat;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SuperTextView stvTaskFinish;

  @NonNull
  public final TagFlowLayout tflReward;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private, so every instance is built by bind after all ten lookups have returned non-null
   * views.
   */
  private ItemTaskCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTask,
      @NonNull ImageView ivTaskWhat, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llTask, @NonNull ProgressBar progress,
      @NonNull SuperTextView stvTaskFinish, @NonNull TagFlowLayout tflReward,
      @NonNull TextView tvProgress, @NonNull TextView tvTaskContent, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.ivTaskWhat = ivTaskWhat;
    this.llProgress = llProgress;
    this.llTask = llTask;
    this.progress = progress;
    this.stvTaskFinish = stvTaskFinish;
    this.tflReward = tflReward;
    this.tvProgress = tvProgress;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: with no parent there are no parent layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root and not parent; that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.item_task_center, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run in declaration order, so when several ids are absent the error reports only the
    // first; for example, with both llTask and tvTaskName absent it names llTask.
    missingId: {
      id = R.id.ivTask;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivTaskWhat;
      ImageView ivTaskWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskWhat == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stvTaskFinish;
      SuperTextView stvTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskFinish == null) {
        break missingId;
      }

      id = R.id.tflReward;
      TagFlowLayout tflReward = ViewBindings.findChildViewById(rootView, id);
      if (tflReward == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemTaskCenterBinding((ConstraintLayout) rootView, ivTask, ivTaskWhat, llProgress,
          llTask, progress, stvTaskFinish, tflReward, tvProgress, tvTaskContent, tvTaskName);
    }
    // Resolves the integer id held in id to its resource name, so the message shows a readable
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
