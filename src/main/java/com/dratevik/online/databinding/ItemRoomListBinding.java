/*
 * Gives typed access to the views of one room-list row: an avatar image and three text views for
 * name, member count and new-message text. inflate creates the row from R.layout.item_room_list,
 * optionally attaches it, and delegates to bind. bind resolves every required ID before
 * constructing the binding, so the stored fields are non-null once an instance exists. The row's
 * root view must be a RelativeLayout.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class ItemRoomListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imRoomAvatar;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvRoomMember;

  @NonNull
  public final TextView tvRoomName;

  public ItemRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imRoomAvatar, @NonNull RelativeLayout itemView,
      @NonNull TextView tvNewMessage, @NonNull TextView tvRoomMember, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.imRoomAvatar = imRoomAvatar;
    this.tvNewMessage = tvNewMessage;
    this.tvRoomMember = tvRoomMember;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent lets the root take layout params from
    // that parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, carrying the field name
    // of the first view that was not found. Lookups search the root and its descendants in the
    // order written.
    missingId: {
      AppCompatImageView imRoomAvatar = rootView.findViewById(R.id.im_room_avatar);
      if (imRoomAvatar == null) {
        missingId = "imRoomAvatar";
        break missingId;
      }

      RelativeLayout itemView = rootView.findViewById(R.id.item_view);
      if (itemView == null) {
        missingId = "itemView";
        break missingId;
      }

      TextView tvNewMessage = rootView.findViewById(R.id.tv_new_message);
      if (tvNewMessage == null) {
        missingId = "tvNewMessage";
        break missingId;
      }

      TextView tvRoomMember = rootView.findViewById(R.id.tv_room_member);
      if (tvRoomMember == null) {
        missingId = "tvRoomMember";
        break missingId;
      }

      TextView tvRoomName = rootView.findViewById(R.id.tv_room_name);
      if (tvRoomName == null) {
        missingId = "tvRoomName";
        break missingId;
      }

      // Only reached when all five lookups succeed. A non-RelativeLayout root fails the cast with
      // ClassCastException.
      return new ItemRoomListBinding((RelativeLayout) rootView, imRoomAvatar, itemView,
          tvNewMessage, tvRoomMember, tvRoomName);
    }
    // For example, a layout without tv_room_member produces "Missing required view with ID:
    // tvRoomMember".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
