/*
 * Binds the popup_market_subscribe layout, a LinearLayout root holding a close image and a
 * RecyclerView, to typed final fields. inflate creates the tree and delegates to bind. bind looks
 * up ivClose and then rvSubscribe, and constructs the object only if both are present.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupMarketSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSubscribe;

  private PopupMarketSubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvSubscribe) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSubscribe = rvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarketSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarketSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the optional attach below is the only place it joins
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_market_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarketSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: if both views are absent, only ivClose is reported, because
    // the block exits on the first null.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSubscribe;
      RecyclerView rvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribe == null) {
        break missingId;
      }

      // The LinearLayout cast means bind accepts only a root of that type.
      return new PopupMarketSubscribeBinding((LinearLayout) rootView, ivClose, rvSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
