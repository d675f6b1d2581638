/*
 * Holds typed references to the five required views of the popup_red_packet_share_success layout
 * under a LinearLayout root: an image, a SuperTextView button, and three TextViews. inflate
 * creates the view tree from that layout. bind then checks the children one at a time in a fixed
 * order and stops at the first one that is absent. A holder exists only when every lookup
 * succeeded, so callers can use each public field without null checks.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.R;

public final class PopupRedPacketShareSuccessBinding implements ViewBinding {
  /**
   * The same object getRoot returns; its declared type is why bind casts the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPacketShare;

  @NonNull
  public final SuperTextView stvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketShare;

  @NonNull
  public final TextView tvRedPacketTitle;

  /**
   * Only bind calls this constructor, and only after all five lookups are non-null, which the
   * NonNull annotations rely on.
   */
  private PopupRedPacketShareSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedPacketShare, @NonNull SuperTextView stvRedPacketButton,
      @NonNull TextView tvRedPacketButton, @NonNull TextView tvRedPacketShare,
      @NonNull TextView tvRedPacketTitle) {
    this.rootView = rootView;
    this.ivRedPacketShare = ivRedPacketShare;
    this.stvRedPacketButton = stvRedPacketButton;
    this.tvRedPacketButton = tvRedPacketButton;
    this.tvRedPacketShare = tvRedPacketShare;
    this.tvRedPacketTitle = tvRedPacketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, so no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation rather than passed to the inflater, so
    // the returned root is always the inflated layout itself and not the parent. A true flag with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_red_packet_share_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketShareSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null ends the search. For
      // example, if both tvRedPacketButton and tvRedPacketTitle are absent, only tvRedPacketButton
      // is reported.
      id = R.id.ivRedPacketShare;
      ImageView ivRedPacketShare = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketShare == null) {
        break missingId;
      }

      id = R.id.stvRedPacketButton;
      SuperTextView stvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketButton;
      TextView tvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketShare;
      TextView tvRedPacketShare = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketShare == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all children were
      // found.
      return new PopupRedPacketShareSuccessBinding((LinearLayout) rootView, ivRedPacketShare,
          stvRedPacketButton, tvRedPacketButton, tvRedPacketShare, tvRedPacketTitle);
    }
    // getResourceName turns the stored int id back into its full package, type and entry name for
    // the message; the exception is a NullPointerException, not a dedicated type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
