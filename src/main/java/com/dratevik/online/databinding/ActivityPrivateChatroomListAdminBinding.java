/*
 * Binds the activity_private_chatroom_list_admin layout, whose root is a FrameLayout that doubles
 * as the one bound container. bind performs no child lookups; it only checks for null and casts
 * the root.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class ActivityPrivateChatroomListAdminBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityPrivateChatroomListAdminBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatroomListAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatroomListAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_chatroom_list_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatroomListAdminBinding bind(@NonNull View rootView) {
    // The null check is needed because casting null succeeds in Java. Without it, a null root
    // would produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root view itself, so flContainer and getRoot() return the same object.
    // The cast requires the root to be a FrameLayout.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityPrivateChatroomListAdminBinding((FrameLayout) rootView, flContainer);
  }
}
