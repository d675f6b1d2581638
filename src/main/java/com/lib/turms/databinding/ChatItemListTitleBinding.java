/*
 * Binds the chat_item_list_title layout, whose root is the single TurmsI18nTextView it exposes, so
 * no child lookup is needed.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

import java.util.Objects;

public final class ChatItemListTitleBinding implements ViewBinding {
  @NonNull
  private final TurmsI18nTextView rootView;

  @NonNull
  public final TurmsI18nTextView txtTitle;

  private ChatItemListTitleBinding(@NonNull TurmsI18nTextView rootView,
      @NonNull TurmsI18nTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public TurmsI18nTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. When attachToParent is true, addView attaches the view, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_item_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemListTitleBinding bind(@NonNull View rootView) {
    // With no id lookup to catch a bad root, the null check is the only guard before the cast.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the layout root is not a TurmsI18nTextView.
    TurmsI18nTextView txtTitle = (TurmsI18nTextView) rootView;

    return new ChatItemListTitleBinding((TurmsI18nTextView) rootView, txtTitle);
  }
}
