/*
 * Wraps the popup_pre_wallet_open layout in a holder of three required views under a LinearLayout
 * root. inflate creates the view tree and hands it to bind. bind checks the views in a fixed order
 * and either returns the holder or throws for the first one it cannot find.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupPreWalletOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvUnOpenContent;

  private PopupPreWalletOpenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvBottomContent,
      @NonNull TextView tvUnOpenContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvBottomContent = tvBottomContent;
    this.tvUnOpenContent = tvUnOpenContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreWalletOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreWalletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pre_wallet_open, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreWalletOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block; only the path where all three
    // views are found returns.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvUnOpenContent;
      TextView tvUnOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOpenContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws before the holder is built.
      return new PopupPreWalletOpenBinding((LinearLayout) rootView, llContent, tvBottomContent,
          tvUnOpenContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
