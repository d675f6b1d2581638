/*
 * Binds the chat image message layout to typed view references. inflate turns the layout resource
 * into a view tree and passes its root to bind, which finds four required children by id and gives
 * them to the private constructor together with the root. The root ConstraintLayout is stored both
 * as rootView and as clMessage. bind throws on the first missing child, so every field of a
 * returned binding is set.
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

public final class ChatLayoutMessageImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  @NonNull
  public final TurmsImageView imgMessage;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTime;

  private ChatLayoutMessageImageBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
                                        @NonNull TurmsImageView imgMessage, @NonNull TextView txtReply,
                                        @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flBgReply = flBgReply;
    this.imgMessage = imgMessage;
    this.txtReply = txtReply;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageImageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching is done separately. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_layout_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      // The generic return type means a child with this id but of another class throws
      // ClassCastException here.
      TurmsImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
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

      // Only reached after all four lookups returned non-null views.
      return new ChatLayoutMessageImageBinding((ConstraintLayout) rootView, clMessage, flBgReply,
          imgMessage, txtReply, txtTime);
    }
    // id names the lookup that broke out. For example, a tree holding flBgReply and imgMessage but
    // not txtReply reports txtReply, and txtTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
