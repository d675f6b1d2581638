/*
 * Holds the views of the send-menu item layout. inflate builds the layout and hands it to bind,
 * which finds the icon and the title by id and wraps them with the root LinearLayout. bind throws
 * if either view is absent, so a binding always has both.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

/**
 * Binding for R.layout.chat_layout_send_msg_item (one entry of the send menu: a title and an icon),
 * written from its caller ChatLayoutSendMsgBinding and the views MessageInputHelper reads in it.
 */
public final class ChatLayoutSendMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TurmsI18nTextView txtTypeTitle;

  private ChatLayoutSendMsgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TurmsI18nTextView txtTypeTitle) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.txtTypeTitle = txtTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutSendMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the parent still supplies its layout
    // params. The view is added by hand only when attachToParent is set, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.chat_layout_send_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutSendMsgItemBinding bind(@NonNull View rootView) {
    // id follows the last lookup so the error names the view that was missing. For example, when
    // imgType is found but txtTypeTitle is not, the message names txtTypeTitle.
    int id = R.id.imgType;
    ImageView imgType = ViewBindings.findChildViewById(rootView, id);
    if (imgType != null) {
      id = R.id.txtTypeTitle;
      TurmsI18nTextView txtTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeTitle != null) {
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ChatLayoutSendMsgItemBinding((LinearLayout) rootView, imgType, txtTypeTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
