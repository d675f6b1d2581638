/*
 * Binds the popup_symbol_bottom layout, a LinearLayout root with a single FrameLayout
 * flSymbolBottom, to typed fields. Both inflate overloads end in bind, which checks for that one
 * child and throws if it is absent.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupSymbolBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSymbolBottom;

  private PopupSymbolBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSymbolBottom) {
    this.rootView = rootView;
    this.flSymbolBottom = flSymbolBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSymbolBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSymbolBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_symbol_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSymbolBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports flSymbolBottom.
      id = R.id.flSymbolBottom;
      FrameLayout flSymbolBottom = ViewBindings.findChildViewById(rootView, id);
      if (flSymbolBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PopupSymbolBottomBinding((LinearLayout) rootView, flSymbolBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name from getResourceName, not the
    // numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
