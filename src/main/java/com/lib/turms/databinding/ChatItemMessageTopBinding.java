/*
 * Binds the chat_item_message_top layout, whose root is a lone Space with no child views, so the
 * binding holds only the root.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.lib.turms.R;

import java.util.Objects;

public final class ChatItemMessageTopBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ChatItemMessageTopBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.chat_item_message_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageTopBinding bind(@NonNull View rootView) {
    // There are no id lookups here. The null check and the Space cast are the only checks, and a
    // root of any other type throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ChatItemMessageTopBinding((Space) rootView);
  }
}
