/*
 * Binds the popup_recharge_limit layout into a holder with four required views under a
 * LinearLayout root: a CheckBox, a hint TextView, a SuperTextView and a WebView. Both inflate
 * overloads finish in bind, which looks the views up in a fixed order and throws for the first one
 * it cannot find. The IDs are the snake case forms used in the layout, such as
 * cb_recharge_popup_not behind the field cbRechargePopupNot.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupRechargeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRechargePopupNot;

  @NonNull
  public final TextView notHint;

  @NonNull
  public final SuperTextView stvRechargeLimitPopupCommit;

  /**
   * The WebView is looked up last, so it is checked only after the other three views are found.
   */
  @NonNull
  public final WebView webPopupLimitContent;

  private PopupRechargeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRechargePopupNot, @NonNull TextView notHint,
      @NonNull SuperTextView stvRechargeLimitPopupCommit, @NonNull WebView webPopupLimitContent) {
    this.rootView = rootView;
    this.cbRechargePopupNot = cbRechargePopupNot;
    this.notHint = notHint;
    this.stvRechargeLimitPopupCommit = stvRechargeLimitPopupCommit;
    this.webPopupLimitContent = webPopupLimitContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false whatever the caller asked, so attaching
    // happens at most once, in the step below.
    View root = inflater.inflate(R.layout.popup_recharge_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere, as long as it is a
   * LinearLayout that holds all four IDs.
   */
  @NonNull
  public static PopupRechargeLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_recharge_popup_not;
      CheckBox cbRechargePopupNot = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargePopupNot == null) {
        break missingId;
      }

      id = R.id.not_hint;
      TextView notHint = ViewBindings.findChildViewById(rootView, id);
      if (notHint == null) {
        break missingId;
      }

      id = R.id.stv_recharge_limit_popup_commit;
      SuperTextView stvRechargeLimitPopupCommit = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeLimitPopupCommit == null) {
        break missingId;
      }

      id = R.id.web_popup_limit_content;
      WebView webPopupLimitContent = ViewBindings.findChildViewById(rootView, id);
      if (webPopupLimitContent == null) {
        break missingId;
      }

      return new PopupRechargeLimitBinding((LinearLayout) rootView, cbRechargePopupNot, notHint,
          stvRechargeLimitPopupCommit, webPopupLimitContent);
    }
    // id keeps the last value assigned before the break, so the message names exactly the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
