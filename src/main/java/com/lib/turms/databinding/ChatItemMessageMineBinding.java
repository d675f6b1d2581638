/*
 * Binds the chat_item_message_mine layout. Its ConstraintLayout root holds flMessage, the
 * imgMsgStatus ImageView and viewMessage, found by id in bind. bind throws NullPointerException
 * naming the first of these that is absent.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatItemMessageMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the same id in ChatItemMessageBinding, flMessage here is a ConstraintLayout. Code must
   * use the binding that matches the layout it inflated.
   */
  @NonNull
  public final ConstraintLayout flMessage;

  @NonNull
  public final ImageView imgMsgStatus;

  /**
   * A plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View viewMessage;

  private ChatItemMessageMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flMessage, @NonNull ImageView imgMsgStatus,
      @NonNull View viewMessage) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.imgMsgStatus = imgMsgStatus;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches. addView below does that, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_message_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Three lookups, in the order flMessage, imgMsgStatus, viewMessage. A break keeps the id of
    // the first one missing.
    missingId: {
      id = R.id.flMessage;
      ConstraintLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.imgMsgStatus;
      ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ChatItemMessageMineBinding((ConstraintLayout) rootView, flMessage, imgMsgStatus,
          viewMessage);
    }
    // The id name is looked up only on this failure path and goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
