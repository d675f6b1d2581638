/*
 * Binds the chat message activity layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which finds each required child by id and
 * passes them all to the private constructor. The root ConstraintLayout also serves as clMessage,
 * so both fields point to the same view. A binding is only ever created fully populated, because
 * bind throws on the first child it cannot find.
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

public final class ChatLayoutMessageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root to fill it rather than looking up a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  @NonNull
  public final TurmsImageView imgMessageActivity;

  @NonNull
  public final TextView txtMessageActivity;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTime;

  private ChatLayoutMessageActivityBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
                                           @NonNull TurmsImageView imgMessageActivity, @NonNull TextView txtMessageActivity,
                                           @NonNull TextView txtReply, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flBgReply = flBgReply;
    this.imgMessageActivity = imgMessageActivity;
    this.txtMessageActivity = txtMessageActivity;
    this.txtReply = txtReply;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_layout_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      // findChildViewById is generic, so a view of the wrong type under this id fails with
      // ClassCastException at this assignment instead of being reported as missing.
      FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.imgMessageActivity;
      TurmsImageView imgMessageActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageActivity == null) {
        break missingId;
      }

      id = R.id.txtMessageActivity;
      TextView txtMessageActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageActivity == null) {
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

      // Reached only when all five lookups succeed. Returning here means the code after the
      // labeled block runs only after a break.
      return new ChatLayoutMessageActivityBinding((ConstraintLayout) rootView, clMessage,
          flBgReply, imgMessageActivity, txtMessageActivity, txtReply, txtTime);
    }
    // id still holds the value assigned just before the lookup that failed. For example, if only
    // txtReply is absent, the message carries the resource name of txtReply as getResourceName
    // returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
