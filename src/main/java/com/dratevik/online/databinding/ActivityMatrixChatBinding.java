/*
 * Binds the activity_matrix_chat layout, which has a RelativeLayout root, to typed references for
 * the chat toolbar, message list, progress bar, new-message and tip views, header texts and a
 * nested footer binding. Both inflate overloads build the view tree and end in bind, which looks
 * up each id in a fixed order. The first id that finds no view makes bind throw a
 * NullPointerException that names it. The composer area is not a single widget: bind finds its
 * root view under composerLayout and passes it to LayoutChatFooterBinding.bind, so that nested
 * binding resolves the footer's own children.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dratevik.online.R;

public final class ActivityMatrixChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar chatToolBar;

  /**
   * Nested binding for the footer placed under the composerLayout id; the footer's widgets are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutChatFooterBinding composerLayout;

  @NonNull
  public final ImageButton ibRoomCategory;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final ImageView jumpToBottomView;

  @NonNull
  public final LinearLayout newMessLayout;

  @NonNull
  public final ProgressBar pbMatrix;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView textBottomNewNum;

  @NonNull
  public final TextView textNewMessNum;

  @NonNull
  public final LinearLayout tipsMeLayout;

  @NonNull
  public final TextView tvChatMember;

  @NonNull
  public final TextView tvChatTitle;

  /**
   * Parameters follow bind's lookup order; the values are stored as given, and null checks happen
   * only in bind, not here.
   */
  public ActivityMatrixChatBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar chatToolBar, @NonNull LayoutChatFooterBinding composerLayout,
      @NonNull ImageButton ibRoomCategory, @NonNull ImageView ivTipsClose,
      @NonNull ImageView jumpToBottomView, @NonNull LinearLayout newMessLayout,
      @NonNull ProgressBar pbMatrix, @NonNull RecyclerView rvChat,
      @NonNull TextView textBottomNewNum, @NonNull TextView textNewMessNum,
      @NonNull TextView textTipMe, @NonNull LinearLayout tipsMeLayout,
      @NonNull AppBarLayout toBar, @NonNull TextView tvChatMember, @NonNull TextView tvChatTitle,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.chatToolBar = chatToolBar;
    this.composerLayout = composerLayout;
    this.ibRoomCategory = ibRoomCategory;
    this.ivTipsClose = ivTipsClose;
    this.jumpToBottomView = jumpToBottomView;
    this.newMessLayout = newMessLayout;
    this.pbMatrix = pbMatrix;
    this.rvChat = rvChat;
    this.textBottomNewNum = textBottomNewNum;
    this.textNewMessNum = textNewMessNum;
    this.tipsMeLayout = tipsMeLayout;
    this.tvChatMember = tvChatMember;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatrixChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent, so the root gets no container layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatrixChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent while
    // still returning the inflated root itself; attaching is done by hand next, only when asked
    // for.
    View root = inflater.inflate(R.layout.activity_matrix_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatrixChatBinding bind(@NonNull View rootView) {
    // Each missing view is reported by its binding name.
    String missingId;
    // Labeled block: each failed lookup records its binding name and breaks out to the throw
    // below, so later lookups are skipped; finishing every check returns the binding.
    missingId: {
      Toolbar chatToolBar = rootView.findViewById(R.id.chat_tool_bar);
      if (chatToolBar == null) {
        missingId = "chatToolBar";
        break missingId;
      }

      // Fetched as a plain View because only its subtree matters here; the nested footer binding
      // is built from it on the next step.
      View composerLayout = rootView.findViewById(R.id.composerLayout);
      if (composerLayout == null) {
        missingId = "composerLayout";
        break missingId;
      }
      // Runs before any of the remaining ids are checked, so whatever LayoutChatFooterBinding.bind
      // does with the composer view happens before ib_room_category and the later views are looked
      // up.
      LayoutChatFooterBinding binding_composerLayout = LayoutChatFooterBinding.bind(composerLayout);

      ImageButton ibRoomCategory = rootView.findViewById(R.id.ib_room_category);
      if (ibRoomCategory == null) {
        missingId = "ibRoomCategory";
        break missingId;
      }

      ImageView ivTipsClose = rootView.findViewById(R.id.iv_tips_close);
      if (ivTipsClose == null) {
        missingId = "ivTipsClose";
        break missingId;
      }

      // The jumpToBottomView and composerLayout ids are already camel case, so their reported
      // names match the ids exactly.
      ImageView jumpToBottomView = rootView.findViewById(R.id.jumpToBottomView);
      if (jumpToBottomView == null) {
        missingId = "jumpToBottomView";
        break missingId;
      }

      LinearLayout newMessLayout = rootView.findViewById(R.id.new_mess_layout);
      if (newMessLayout == null) {
        missingId = "newMessLayout";
        break missingId;
      }

      ProgressBar pbMatrix = rootView.findViewById(R.id.pb_matrix);
      if (pbMatrix == null) {
        missingId = "pbMatrix";
        break missingId;
      }

      RecyclerView rvChat = rootView.findViewById(R.id.rv_chat);
      if (rvChat == null) {
        missingId = "rvChat";
        break missingId;
      }

      TextView textBottomNewNum = rootView.findViewById(R.id.text_bottom_new_num);
      if (textBottomNewNum == null) {
        missingId = "textBottomNewNum";
        break missingId;
      }

      TextView textNewMessNum = rootView.findViewById(R.id.text_new_mess_num);
      if (textNewMessNum == null) {
        missingId = "textNewMessNum";
        break missingId;
      }

      TextView textTipMe = rootView.findViewById(R.id.text_tip_me);
      if (textTipMe == null) {
        missingId = "textTipMe";
        break missingId;
      }

      LinearLayout tipsMeLayout = rootView.findViewById(R.id.tips_me_layout);
      if (tipsMeLayout == null) {
        missingId = "tipsMeLayout";
        break missingId;
      }

      // Looked up under the to_bar id, and its absence is reported as "toBar" like every other
      // required view.
      AppBarLayout toBar = rootView.findViewById(R.id.to_bar);
      if (toBar == null) {
        missingId = "toBar";
        break missingId;
      }

      TextView tvChatMember = rootView.findViewById(R.id.tv_chat_member);
      if (tvChatMember == null) {
        missingId = "tvChatMember";
        break missingId;
      }

      TextView tvChatTitle = rootView.findViewById(R.id.tv_chat_title);
      if (tvChatTitle == null) {
        missingId = "tvChatTitle";
        break missingId;
      }

      TextView tvUnread = rootView.findViewById(R.id.tv_unread);
      if (tvUnread == null) {
        missingId = "tvUnread";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new ActivityMatrixChatBinding((RelativeLayout) rootView, chatToolBar, binding_composerLayout,
          ibRoomCategory, ivTipsClose, jumpToBottomView, newMessLayout, pbMatrix, rvChat,
          textBottomNewNum, textNewMessNum, textTipMe, tipsMeLayout, toBar, tvChatMember,
          tvChatTitle, tvUnread);
    }
    // For example, if tv_chat_title is absent the message reads "Missing required view with ID:
    // tvChatTitle", and tv_unread is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
