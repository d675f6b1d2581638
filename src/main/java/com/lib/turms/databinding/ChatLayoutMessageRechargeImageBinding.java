/*
 * Binds the chat recharge image message layout to typed view references. inflate creates the view
 * tree from the layout resource and passes the root to bind. bind casts the root to
 * ConstraintLayout, which it stores as both rootView and clMessage, then looks up five required
 * children by id and builds the binding through the private constructor. If any child is missing,
 * bind throws and no binding is returned, so callers can use every field without null checks.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessageRechargeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  @NonNull
  public final TurmsImageView imgMessageRecharge;

  @NonNull
  public final TextView txtMessageRecharge;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTime;

  private ChatLayoutMessageRechargeImageBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout clMessage,
                                                @NonNull FrameLayout flBgReply, @NonNull TurmsImageView imgMessageRecharge,
                                                @NonNull TextView txtMessageRecharge, @NonNull TextView txtReply,
                                                @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flBgReply = flBgReply;
    this.imgMessageRecharge = imgMessageRecharge;
    this.txtMessageRecharge = txtMessageRecharge;
    this.txtReply = txtReply;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageRechargeImageBinding inflate(
          @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageRechargeImageBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself. parent only
    // shapes the layout params, and when attachToParent is true it must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.chat_layout_message_recharge_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageRechargeImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The cast comes first. A root of any other class throws ClassCastException before a single
      // child is searched.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      // Each lookup's type comes from the variable it is assigned to. A view found under this id
      // that is not a FrameLayout throws ClassCastException instead of breaking out.
      FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.imgMessageRecharge;
      TurmsImageView imgMessageRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageRecharge == null) {
        break missingId;
      }

      id = R.id.txtMessageRecharge;
      // txtMessageRecharge and imgMessageRecharge are searched under separate ids. Both must exist
      // for binding to succeed.
      TextView txtMessageRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRecharge == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Only runs when none of the five lookups broke out. The return skips the error path below
      // the block.
      return new ChatLayoutMessageRechargeImageBinding((ConstraintLayout) rootView, clMessage,
          flBgReply, imgMessageRecharge, txtMessageRecharge, txtReply, txtTime);
    }
    // After a break, id holds the id of the lookup that failed. For example, a layout lacking
    // imgMessageRecharge stops there, leaves the three later ids unsearched, and the message names
    // imgMessageRecharge's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
