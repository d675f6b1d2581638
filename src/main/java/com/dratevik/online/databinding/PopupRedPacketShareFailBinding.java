/*
 * Holds typed references to the views of the popup_red_packet_share_fail layout: a LinearLayout
 * root, a SuperTextView button and a title TextView. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up each required child by id and either builds the holder
 * or throws an exception naming the first child it could not find.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.R;

public final class PopupRedPacketShareFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketTitle;

  /**
   * Private, so every instance comes from bind after both lookups have returned non-null views;
   * the fields are final and never change afterwards.
   */
  private PopupRedPacketShareFailBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvRedPacketButton, @NonNull TextView tvRedPacketTitle) {
    this.rootView = rootView;
    this.stvRedPacketButton = stvRedPacketButton;
    this.tvRedPacketTitle = tvRedPacketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketShareFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so whoever adds
    // it to a view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketShareFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root receives layout params from it, but does not attach;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_red_packet_share_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketShareFailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.stvRedPacketButton;
      SuperTextView stvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new PopupRedPacketShareFailBinding((LinearLayout) rootView, stvRedPacketButton,
          tvRedPacketTitle);
    }
    // id still holds the id that was not found, so a missing title yields a message ending in the
    // full resource name for tvRedPacketTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
