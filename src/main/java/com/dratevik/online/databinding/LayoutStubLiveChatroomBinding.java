/*
 * Wraps the layout_stub_live_chatroom layout, whose only view is its FrameLayout root. bind stores
 * that root twice, as the private root behind getRoot and as flChatroom. Because no child is
 * looked up, binding fails only on a null root or on a root that is not a FrameLayout.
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

public final class LayoutStubLiveChatroomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final FrameLayout flChatroom;

  private LayoutStubLiveChatroomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChatroom) {
    this.rootView = rootView;
    this.flChatroom = flChatroom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStubLiveChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStubLiveChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.layout_stub_live_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStubLiveChatroomBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is turned into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flChatroom = (FrameLayout) rootView;

    return new LayoutStubLiveChatroomBinding((FrameLayout) rootView, flChatroom);
  }
}
