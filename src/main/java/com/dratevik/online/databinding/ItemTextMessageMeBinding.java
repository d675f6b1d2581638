/*
 * Holds typed references to every view in the chat row for the current user's own text messages.
 * These are the message card, own avatar image and initials text, nickname, date, content, mention
 * text, a reply block with its name and message, and a padding view. inflate builds the row from
 * R.layout.item_text_message_me and hands the root to bind. bind checks all twelve child IDs
 * before calling the constructor, so every field of a returned binding is non-null. The root view
 * must be a RelativeLayout, and callers reach it through getRoot.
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

public final class ItemTextMessageMeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardChatMessage;

  @NonNull
  public final ImageView ivMyChatAvatar;

  @NonNull
  public final RelativeLayout rlMyAvatar;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvChatDate;

  @NonNull
  public final TextView tvChatMention;

  @NonNull
  public final TextView tvMyChatAvatar;

  @NonNull
  public final TextView tvMyChatNickname;

  @NonNull
  public final TextView tvReplyMsg;

  @NonNull
  public final TextView tvReplyName;

  /**
   * Typed as plain View, so the lookup in bind accepts any widget class under that ID.
   */
  @NonNull
  public final View viewChatPadding;

  public ItemTextMessageMeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatMessage, @NonNull ImageView ivMyChatAvatar,
      @NonNull RelativeLayout rlMyAvatar, @NonNull RelativeLayout rlReply,
      @NonNull TextView tvChatContent, @NonNull TextView tvChatDate,
      @NonNull TextView tvChatMention, @NonNull TextView tvMyChatAvatar,
      @NonNull TextView tvMyChatNickname, @NonNull TextView tvReplyMsg,
      @NonNull TextView tvReplyName, @NonNull View viewChatPadding) {
    // Stores each argument as given with no null checks of its own. The non-null guarantee holds
    // only for instances built by bind.
    this.rootView = rootView;
    this.cardChatMessage = cardChatMessage;
    this.ivMyChatAvatar = ivMyChatAvatar;
    this.rlMyAvatar = rlMyAvatar;
    this.rlReply = rlReply;
    this.tvChatContent = tvChatContent;
    this.tvChatDate = tvChatDate;
    this.tvChatMention = tvChatMention;
    this.tvMyChatAvatar = tvMyChatAvatar;
    this.tvMyChatNickname = tvMyChatNickname;
    this.tvReplyMsg = tvReplyMsg;
    this.tvReplyName = tvReplyName;
    this.viewChatPadding = viewChatPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it picks up that parent's layout
    // params. It is attached afterward only on request. Passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_text_message_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated row goes through the same ID checks as a row bound directly from an existing
    // view.
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageMeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup below leaves this labeled block on its first null result and sets missingId to
    // that view's field name. Because the order is fixed, a layout missing both rl_reply and
    // tv_reply_msg reports only rlReply. findViewById also matches the root itself and nested
    // descendants.
    missingId: {
      CardView cardChatMessage = rootView.findViewById(R.id.card_chat_message);
      if (cardChatMessage == null) {
        missingId = "cardChatMessage";
        break missingId;
      }

      ImageView ivMyChatAvatar = rootView.findViewById(R.id.iv_my_chat_avatar);
      if (ivMyChatAvatar == null) {
        missingId = "ivMyChatAvatar";
        break missingId;
      }

      RelativeLayout rlMyAvatar = rootView.findViewById(R.id.rl_my_avatar);
      if (rlMyAvatar == null) {
        missingId = "rlMyAvatar";
        break missingId;
      }

      RelativeLayout rlReply = rootView.findViewById(R.id.rl_reply);
      if (rlReply == null) {
        missingId = "rlReply";
        break missingId;
      }

      TextView tvChatContent = rootView.findViewById(R.id.tv_chat_content);
      if (tvChatContent == null) {
        missingId = "tvChatContent";
        break missingId;
      }

      TextView tvChatDate = rootView.findViewById(R.id.tv_chat_date);
      if (tvChatDate == null) {
        missingId = "tvChatDate";
        break missingId;
      }

      TextView tvChatMention = rootView.findViewById(R.id.tv_chat_mention);
      if (tvChatMention == null) {
        missingId = "tvChatMention";
        break missingId;
      }

      TextView tvMyChatAvatar = rootView.findViewById(R.id.tv_my_chat_avatar);
      if (tvMyChatAvatar == null) {
        missingId = "tvMyChatAvatar";
        break missingId;
      }

      TextView tvMyChatNickname = rootView.findViewById(R.id.tv_my_chat_nickname);
      if (tvMyChatNickname == null) {
        missingId = "tvMyChatNickname";
        break missingId;
      }

      TextView tvReplyMsg = rootView.findViewById(R.id.tv_reply_msg);
      if (tvReplyMsg == null) {
        missingId = "tvReplyMsg";
        break missingId;
      }

      TextView tvReplyName = rootView.findViewById(R.id.tv_reply_name);
      if (tvReplyName == null) {
        missingId = "tvReplyName";
        break missingId;
      }

      View viewChatPadding = rootView.findViewById(R.id.view_chat_padding);
      if (viewChatPadding == null) {
        missingId = "viewChatPadding";
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast fails with ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ItemTextMessageMeBinding((RelativeLayout) rootView, cardChatMessage, ivMyChatAvatar,
          rlMyAvatar, rlReply, tvChatContent, tvChatDate, tvChatMention, tvMyChatAvatar,
          tvMyChatNickname, tvReplyMsg, tvReplyName, viewChatPadding);
    }
    // For example, a layout lacking view_chat_padding yields "Missing required view with ID:
    // viewChatPadding".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
