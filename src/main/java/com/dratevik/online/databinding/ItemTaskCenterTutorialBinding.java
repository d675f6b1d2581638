/*
 * Binds the item_task_center_tutorial layout, a FrameLayout root holding two image views. Inflate
 * creates the view tree and passes its root to bind, which finds both children by id and returns
 * them with the root in one holder. If either child is absent, bind throws a NullPointerException
 * carrying that child's resource name.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTaskCenterTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivTaskTutorial;

  @NonNull
  public final ImageView ivTaskTutorialVideo;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ItemTaskCenterTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivTaskTutorial, @NonNull ImageView ivTaskTutorialVideo) {
    this.rootView = rootView;
    this.ivTaskTutorial = ivTaskTutorial;
    this.ivTaskTutorialVideo = ivTaskTutorialVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false on this call the inflater returns the layout root, and parent is
    // used only for its layout params.
    View root = inflater.inflate(R.layout.item_task_center_tutorial, parent, false);
    // Parent must be non-null here, since the view is attached by calling addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivTaskTutorial;
      RoundedImageView ivTaskTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTutorial == null) {
        break missingId;
      }

      id = R.id.ivTaskTutorialVideo;
      ImageView ivTaskTutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTutorialVideo == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout root is some other view
      // type.
      return new ItemTaskCenterTutorialBinding((FrameLayout) rootView, ivTaskTutorial,
          ivTaskTutorialVideo);
    }
    // Id names the lookup that failed: ivTaskTutorial if the first lookup fails, otherwise
    // ivTaskTutorialVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
