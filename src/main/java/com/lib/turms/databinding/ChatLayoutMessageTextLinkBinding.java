/*
 * Turns the chat_layout_message_text_link layout into typed view references. It has the same four
 * children and the same checks as ChatLayoutMessageTextBinding, except that txtMessage is a
 * PostContentTextView. inflate creates the tree, and bind either returns a binding with every
 * field non-null or throws naming the first absent ID.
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
import com.lib.turms.ui.view.PostContentTextView;

public final class ChatLayoutMessageTextLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the root view itself, cast by bind, so it and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  /**
   * The cast is implicit in the lookup, so the view with this ID in the layout must be a
   * PostContentTextView.
   */
  @NonNull
  public final PostContentTextView txtMessage;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtTime;

  /**
   * The constructor is only called from bind, once all four lookups have succeeded.
   */
  private ChatLayoutMessageTextLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
      @NonNull PostContentTextView txtMessage, @NonNull TextView txtReply, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flBgReply = flBgReply;
    this.txtMessage = txtMessage;
    this.txtReply = txtReply;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately so that bind sees the same
    // root in either case.
    View root = inflater.inflate(R.layout.chat_layout_message_text_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view has already been added before this call, even if bind
    // then fails.
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageTextLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast fails ahead of the ID checks.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      PostContentTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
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

      return new ChatLayoutMessageTextLinkBinding((ConstraintLayout) rootView, clMessage, flBgReply,
          txtMessage, txtReply, txtTime);
    }
    // id keeps the value from the last assignment before the break, so the reported name is the
    // check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
