/*
 * Holds typed references to every view of the chat row for text messages from other users. These
 * are the message card, sender avatar image and initials text, nickname, date, content, mention
 * text, and a reply block with its name and message. inflate creates the row from
 * R.layout.item_text_message_other and passes it to bind. bind resolves all eleven child IDs
 * before constructing the binding, so a returned instance never holds a null field. The row root
 * must be a RelativeLayout; getRoot returns it for adding to a list or parent.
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

public final class ItemTextMessageOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardChatMessage;

  @NonNull
  public final ImageView ivChatAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final TextView tvChatAvatar;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvChatDate;

  @NonNull
  public final TextView tvChatMention;

  @NonNull
  public final TextView tvChatNickname;

  @NonNull
  public final TextView tvReplyMsg;

  @NonNull
  public final TextView tvReplyName;

  public ItemTextMessageOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatMessage, @NonNull ImageView ivChatAvatar,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlReply,
      @NonNull TextView tvChatAvatar, @NonNull TextView tvChatContent, @NonNull TextView tvChatDate,
      @NonNull TextView tvChatMention, @NonNull TextView tvChatNickname,
      @NonNull TextView tvReplyMsg, @NonNull TextView tvReplyName) {
    // Assigns arguments directly without checking them, so the non-null fields can be relied on
    // only for instances built by bind.
    this.rootView = rootView;
    this.cardChatMessage = cardChatMessage;
    this.ivChatAvatar = ivChatAvatar;
    this.rlAvatar = rlAvatar;
    this.rlReply = rlReply;
    this.tvChatAvatar = tvChatAvatar;
    this.tvChatContent = tvChatContent;
    this.tvChatDate = tvChatDate;
    this.tvChatMention = tvChatMention;
    this.tvChatNickname = tvChatNickname;
    this.tvReplyMsg = tvReplyMsg;
    this.tvReplyName = tvReplyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from that parent. Attachment
    // happens only below, when requested. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_text_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated rows go through the same required-ID checks as rows bound from an existing view.
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageOtherBinding bind(@NonNull View rootView) {
    String missingId;
    // Any null lookup breaks out of this labeled block with missingId set to that view's field
    // name, skipping construction. Lookups run in the written order and stop at the first failure.
    // For example, if both rl_avatar and tv_chat_content are absent, only rlAvatar is reported.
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

      RelativeLayout rlAvatar = rootView.findViewById(R.id.rl_avatar);
      if (rlAvatar == null) {
        missingId = "rlAvatar";
        break missingId;
      }

      RelativeLayout rlReply = rootView.findViewById(R.id.rl_reply);
      if (rlReply == null) {
        missingId = "rlReply";
        break missingId;
      }

      TextView tvChatAvatar = rootView.findViewById(R.id.tv_chat_avatar);
      if (tvChatAvatar == null) {
        missingId = "tvChatAvatar";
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

      TextView tvChatNickname = rootView.findViewById(R.id.tv_chat_nickname);
      if (tvChatNickname == null) {
        missingId = "tvChatNickname";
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

      // Reached only when all eleven lookups succeeded. If the layout root is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new ItemTextMessageOtherBinding((RelativeLayout) rootView, cardChatMessage,
          ivChatAvatar, rlAvatar, rlReply, tvChatAvatar, tvChatContent, tvChatDate, tvChatMention,
          tvChatNickname, tvReplyMsg, tvReplyName);
    }
    // For example, a layout without tv_reply_name produces "Missing required view with ID:
    // tvReplyName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
