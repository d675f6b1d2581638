/*
 * Keeps direct references to the child views of one chat row, so callers can fill it without
 * repeated lookups. inflate builds the row from R.layout.item_image_message_other and passes it to
 * bind. bind looks up each required child by ID and builds the binding only when every lookup
 * succeeds; otherwise it throws. The row's root view must be a RelativeLayout, because bind casts
 * it. Callers place the row through getRoot and fill the public final fields with avatar, image,
 * nickname and date.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class ItemImageMessageOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChatAvatar;

  @NonNull
  public final ImageView ivChatImage;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvChatAvatar;

  @NonNull
  public final TextView tvChatDate;

  @NonNull
  public final TextView tvChatNickname;

  public ItemImageMessageOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatMessage, @NonNull ImageView ivChatAvatar,
      @NonNull ImageView ivChatImage, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView tvChatAvatar, @NonNull TextView tvChatDate,
      @NonNull TextView tvChatNickname) {
    this.rootView = rootView;
    this.ivChatAvatar = ivChatAvatar;
    this.ivChatImage = ivChatImage;
    this.rlAvatar = rlAvatar;
    this.tvChatAvatar = tvChatAvatar;
    this.tvChatDate = tvChatDate;
    this.tvChatNickname = tvChatNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflated root gets layout params suited
    // to that parent. Attaching is done separately below. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_image_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks any required ID fails here
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemImageMessageOtherBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup breaks out of this labeled block at its first null result and records that
    // view's field name. The single throw after the block then reports it. The lookups run in a
    // fixed order, so only the first absent view is named, even if several are missing.
    missingId: {
      CardView cardChatMessage = rootView.findViewById(R.id.card_chat_message);
      if (cardChatMessage == null) {
        missingId = "cardChatMessage";
        break missingId;
      }

      ImageView ivChatAvatar = rootView.findViewById(R.id.iv_chat_avatar);
      if (ivChatAvatar == null) {
        missingId = "ivChatAvatar";
        break missingId;
      }

      ImageView ivChatImage = rootView.findViewById(R.id.iv_chat_image);
      if (ivChatImage == null) {
        missingId = "ivChatImage";
        break missingId;
      }

      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        missingId = "rlAvatar";
        break missingId;
      }

      TextView tvChatAvatar = rootView.findViewById(R.id.tv_chat_avatar);
      if (tvChatAvatar == null) {
        missingId = "tvChatAvatar";
        break missingId;
      }

      TextView tvChatDate = rootView.findViewById(R.id.tv_chat_date);
      if (tvChatDate == null) {
        missingId = "tvChatDate";
        break missingId;
      }

      TextView tvChatNickname = rootView.findViewById(R.id.tv_chat_nickname);
      if (tvChatNickname == null) {
        missingId = "tvChatNickname";
        break missingId;
      }

      // Reached only after every lookup found its view. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemImageMessageOtherBinding((RelativeLayout) rootView, cardChatMessage,
          ivChatAvatar, ivChatImage, rlAvatar, tvChatAvatar, tvChatDate, tvChatNickname);
    }
    // For example, if tv_chat_date cannot be found, the message reads "Missing required view with
    // ID: tvChatDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
