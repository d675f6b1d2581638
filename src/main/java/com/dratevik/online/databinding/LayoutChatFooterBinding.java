/*
 * Wraps a chat footer view tree whose root is a LinearLayout and gives typed access to its
 * composer field, buttons and reply views. The static bind method looks up eleven child ids in a
 * fixed order and stops at the first one it cannot find. If every lookup succeeds, it builds the
 * binding from the found views; otherwise it throws, naming the missing view. getRoot hands back
 * the root so callers can attach it to a parent or window.
 */
package com.dratevik.online.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class LayoutChatFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton attachmentButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText composerEditText;

  @NonNull
  public final TextView relatedMessageContent;

  @NonNull
  public final TextView relatedMessageTitle;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView tvFilter;

  /**
   * Stores the root and the views that callers read through the public fields; bind passes only
   * views whose lookups have all succeeded.
   */
  public LayoutChatFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton attachmentButton, @NonNull ImageButton closeButton,
      @NonNull EditText composerEditText, @NonNull ImageView ivRelatedAvatar,
      @NonNull TextView relatedMessageContent, @NonNull TextView relatedMessageTitle,
      @NonNull LinearLayout replyLayout, @NonNull RelativeLayout rlAvatar,
      @NonNull ImageButton sendButton, @NonNull TextView tvFilter,
      @NonNull TextView tvRelatedAvatar) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.closeButton = closeButton;
    this.composerEditText = composerEditText;
    this.relatedMessageContent = relatedMessageContent;
    this.relatedMessageTitle = relatedMessageTitle;
    this.replyLayout = replyLayout;
    this.sendButton = sendButton;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatFooterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records a readable name and breaks out of this labeled block, which skips
    // construction. For example, if composerEditText is absent, the two buttons have already been
    // found, missingId becomes "composerEditText", and no later lookup runs.
    missingId: {
      id = R.id.attachmentButton;
      ImageButton attachmentButton = rootView.findViewById(id);
      if (attachmentButton == null) {
        missingId = "attachmentButton";
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        missingId = "closeButton";
        break missingId;
      }

      id = R.id.composerEditText;
      EditText composerEditText = rootView.findViewById(id);
      if (composerEditText == null) {
        missingId = "composerEditText";
        break missingId;
      }

      // The reported name can differ from the resource id's spelling; here R.id.iv_related_Avatar
      // is reported as "ivRelatedAvatar".
      id = R.id.iv_related_Avatar;
      ImageView ivRelatedAvatar = rootView.findViewById(id);
      if (ivRelatedAvatar == null) {
        missingId = "ivRelatedAvatar";
        break missingId;
      }

      id = R.id.relatedMessageContent;
      TextView relatedMessageContent = rootView.findViewById(id);
      if (relatedMessageContent == null) {
        missingId = "relatedMessageContent";
        break missingId;
      }

      id = R.id.relatedMessageTitle;
      TextView relatedMessageTitle = rootView.findViewById(id);
      if (relatedMessageTitle == null) {
        missingId = "relatedMessageTitle";
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        missingId = "replyLayout";
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        missingId = "rlAvatar";
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        missingId = "sendButton";
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        missingId = "tvFilter";
        break missingId;
      }

      id = R.id.tv_related_Avatar;
      TextView tvRelatedAvatar = rootView.findViewById(id);
      if (tvRelatedAvatar == null) {
        missingId = "tvRelatedAvatar";
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new LayoutChatFooterBinding((LinearLayout) rootView, attachmentButton, closeButton,
          composerEditText, ivRelatedAvatar, relatedMessageContent, relatedMessageTitle,
          replyLayout, rlAvatar, sendButton, tvFilter, tvRelatedAvatar);
    }
    // Reachable only through a break, so missingId is always set here; the message names the first
    // absent view, e.g. "Missing required view with ID: sendButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
