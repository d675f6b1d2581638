/*
 * Binds the chat_item_private_chat layout, which has a LinearLayout root. It finds eight children
 * by id: imgIcon, llRoomName, txtExtra, txtMessage, txtRoomName, txtTime, viewLine and viewNewMsg.
 * bind checks them in that fixed order and throws NullPointerException naming the first id that is
 * absent. A binding it returns therefore has every field non-null.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatItemPrivateChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final TextView txtExtra;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtTime;

  /**
   * A plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Typed as TextView, so the layout must use a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView viewNewMsg;

  private ChatItemPrivateChatBinding(@NonNull LinearLayout rootView,
      @NonNull TurmsImageView imgIcon, @NonNull LinearLayout llRoomName,
      @NonNull TextView txtExtra, @NonNull TextView txtMessage, @NonNull TextView txtRoomName,
      @NonNull TextView txtTime, @NonNull View viewLine, @NonNull TextView viewNewMsg) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRoomName = llRoomName;
    this.txtExtra = txtExtra;
    this.txtMessage = txtMessage;
    this.txtRoomName = txtRoomName;
    this.txtTime = txtTime;
    this.viewLine = viewLine;
    this.viewNewMsg = viewNewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens below through addView. parent
    // therefore must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If txtTime were the first absent view, the break at its check leaves id equal to
    // R.id.txtTime. The error names that view even if later views are missing too.
    missingId: {
      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llRoomName;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.txtExtra;
      TextView txtExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtExtra == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewNewMsg;
      // As with every lookup, the class comes from the variable type, so a view here that is not a
      // TextView fails with ClassCastException.
      TextView viewNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewNewMsg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new ChatItemPrivateChatBinding((LinearLayout) rootView, imgIcon, llRoomName, txtExtra,
          txtMessage, txtRoomName, txtTime, viewLine, viewNewMsg);
    }
    // getResourceName gives the package:id/name string used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
