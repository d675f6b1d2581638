/*
 * Turns the chat_layout_send_msg layout into typed references for the message composer. These are
 * the reply bar, the edit field, the action icons, the mute label and six nested item bindings.
 * inflate builds the tree and passes it to bind. bind looks up each child in order and, for each
 * of the six item views, immediately binds its subtree with ChatLayoutSendMsgItemBinding.bind. The
 * first null lookup ends the process with an exception naming that ID; otherwise one instance
 * holding all the views is returned.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.spanEditText.TextSpanEditText;

public final class ChatLayoutSendMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final TextSpanEditText editMessage;

  @NonNull
  public final FlexboxLayout flBottom;

  @NonNull
  public final ImageView imgDeleteReply;

  @NonNull
  public final ImageView imgExtra;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * This is the root view itself, cast in bind, so it aliases getRoot() rather than naming a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout refreshRefresh;

  @NonNull
  public final TurmsI18nTextView txtMute;

  @NonNull
  public final TextView txtReply;

  /**
   * The six fields below are nested bindings rather than views. Each one wraps a separate included
   * subtree found under its own ID, so the fields are distinct objects even though they share a
   * type.
   */
  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddActivity;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddPackages;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddPicture;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddRecharge;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddSymbol;

  @NonNull
  public final ChatLayoutSendMsgItemBinding viewAddTradeShare;

  /**
   * The six trailing parameters share one type, so their order relative to bind's arguments is not
   * checked by the compiler.
   */
  private ChatLayoutSendMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReply, @NonNull TextSpanEditText editMessage,
      @NonNull FlexboxLayout flBottom, @NonNull ImageView imgDeleteReply,
      @NonNull ImageView imgExtra, @NonNull ImageView imgSend, @NonNull LinearLayout llEdit,
      @NonNull ConstraintLayout refreshRefresh, @NonNull TurmsI18nTextView txtMute,
      @NonNull TextView txtReply, @NonNull ChatLayoutSendMsgItemBinding viewAddActivity,
      @NonNull ChatLayoutSendMsgItemBinding viewAddPackages,
      @NonNull ChatLayoutSendMsgItemBinding viewAddPicture,
      @NonNull ChatLayoutSendMsgItemBinding viewAddRecharge,
      @NonNull ChatLayoutSendMsgItemBinding viewAddSymbol,
      @NonNull ChatLayoutSendMsgItemBinding viewAddTradeShare) {
    this.rootView = rootView;
    this.clReply = clReply;
    this.editMessage = editMessage;
    this.flBottom = flBottom;
    this.imgDeleteReply = imgDeleteReply;
    this.imgExtra = imgExtra;
    this.imgSend = imgSend;
    this.llEdit = llEdit;
    this.refreshRefresh = refreshRefresh;
    this.txtMute = txtMute;
    this.txtReply = txtReply;
    this.viewAddActivity = viewAddActivity;
    this.viewAddPackages = viewAddPackages;
    this.viewAddPicture = viewAddPicture;
    this.viewAddRecharge = viewAddRecharge;
    this.viewAddSymbol = viewAddSymbol;
    this.viewAddTradeShare = viewAddTradeShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the root is detached and has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.chat_layout_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any lookup in bind fails, the root has already been added to parent by this point.
    return bind(root);
  }

  @NonNull
  public static ChatLayoutSendMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Unlike the message layouts, the first child here is found by ID. The root is cast only
      // later, at refreshRefresh.
      id = R.id.clReply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.editMessage;
      TextSpanEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FlexboxLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.imgDeleteReply;
      ImageView imgDeleteReply = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteReply == null) {
        break missingId;
      }

      id = R.id.imgExtra;
      ImageView imgExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgExtra == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // The cast comes after seven successful lookups. A root that is not a ConstraintLayout and
      // is missing an earlier child reports the missing ID instead of throwing ClassCastException.
      ConstraintLayout refreshRefresh = (ConstraintLayout) rootView;

      id = R.id.txtMute;
      TurmsI18nTextView txtMute = ViewBindings.findChildViewById(rootView, id);
      if (txtMute == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.viewAddActivity;
      // Each item is found as a plain View first, so that its null check uses the same missing-ID
      // path as the other children before it is wrapped.
      View viewAddActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewAddActivity == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Any exception it throws leaves this method
      // uncaught, ahead of checks for later IDs.
      ChatLayoutSendMsgItemBinding binding_viewAddActivity = ChatLayoutSendMsgItemBinding.bind(viewAddActivity);

      id = R.id.viewAddPackages;
      View viewAddPackages = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPackages == null) {
        break missingId;
      }
      ChatLayoutSendMsgItemBinding binding_viewAddPackages = ChatLayoutSendMsgItemBinding.bind(viewAddPackages);

      id = R.id.viewAddPicture;
      View viewAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPicture == null) {
        break missingId;
      }
      // Binding order is activity, packages, picture, recharge, symbol, trade share. This order
      // decides which problem is reported first when several are present.
      ChatLayoutSendMsgItemBinding binding_viewAddPicture = ChatLayoutSendMsgItemBinding.bind(viewAddPicture);

      id = R.id.viewAddRecharge;
      View viewAddRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewAddRecharge == null) {
        break missingId;
      }
      ChatLayoutSendMsgItemBinding binding_viewAddRecharge = ChatLayoutSendMsgItemBinding.bind(viewAddRecharge);

      id = R.id.viewAddSymbol;
      View viewAddSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewAddSymbol == null) {
        break missingId;
      }
      ChatLayoutSendMsgItemBinding binding_viewAddSymbol = ChatLayoutSendMsgItemBinding.bind(viewAddSymbol);

      id = R.id.viewAddTradeShare;
      View viewAddTradeShare = ViewBindings.findChildViewById(rootView, id);
      if (viewAddTradeShare == null) {
        break missingId;
      }
      // After this call, all sixteen references are resolved: ten views, the root cast and six
      // nested bindings. No further check remains before construction.
      ChatLayoutSendMsgItemBinding binding_viewAddTradeShare = ChatLayoutSendMsgItemBinding.bind(viewAddTradeShare);

      // The nested bindings are passed, not the raw item views. Callers reach each item's children
      // through viewAddActivity and the other binding fields.
      return new ChatLayoutSendMsgBinding((ConstraintLayout) rootView, clReply, editMessage, flBottom,
          imgDeleteReply, imgExtra, imgSend, llEdit, refreshRefresh, txtMute, txtReply,
          binding_viewAddActivity, binding_viewAddPackages, binding_viewAddPicture,
          binding_viewAddRecharge, binding_viewAddSymbol, binding_viewAddTradeShare);
    }
    // id is last set before the failing null check. For example, a missing viewAddSymbol yields a
    // name of the form package:id/viewAddSymbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
