/*
 * Binds the popup_network_detection layout to typed final fields. Its LinearLayout root holds a
 * monitor image, two text views, a SuperTextView and six included rows. Each row is wrapped in its
 * own ItemNetworkDetectionBinding, so callers reach the row's views through ping1 to ping6.
 * inflate builds the tree and calls bind. bind looks up every child in a fixed order, binds each
 * row right after finding it, and constructs the outer object only when all ten lookups succeed.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupNetworkDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonitor;

  /**
   * These six fields hold nested bindings rather than views; each one wraps the view found under
   * the matching ping ID.
   */
  @NonNull
  public final ItemNetworkDetectionBinding ping1;

  @NonNull
  public final ItemNetworkDetectionBinding ping2;

  @NonNull
  public final ItemNetworkDetectionBinding ping3;

  @NonNull
  public final ItemNetworkDetectionBinding ping4;

  @NonNull
  public final ItemNetworkDetectionBinding ping5;

  @NonNull
  public final ItemNetworkDetectionBinding ping6;

  @NonNull
  public final SuperTextView stvNetwork;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNetwork;

  /**
   * Receives the nested row bindings already built by bind, so no lookup happens here.
   */
  private PopupNetworkDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMonitor, @NonNull ItemNetworkDetectionBinding ping1,
      @NonNull ItemNetworkDetectionBinding ping2, @NonNull ItemNetworkDetectionBinding ping3,
      @NonNull ItemNetworkDetectionBinding ping4, @NonNull ItemNetworkDetectionBinding ping5,
      @NonNull ItemNetworkDetectionBinding ping6, @NonNull SuperTextView stvNetwork,
      @NonNull TextView tvClose, @NonNull TextView tvNetwork) {
    this.rootView = rootView;
    this.ivMonitor = ivMonitor;
    this.ping1 = ping1;
    this.ping2 = ping2;
    this.ping3 = ping3;
    this.ping4 = ping4;
    this.ping5 = ping5;
    this.ping6 = ping6;
    this.stvNetwork = stvNetwork;
    this.tvClose = tvClose;
    this.tvNetwork = tvNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left unattached; the flag below decides
    // attaching and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.popup_network_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNetworkDetectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMonitor;
      ImageView ivMonitor = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitor == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped, since the field holds a nested binding rather than
      // the view itself.
      id = R.id.ping1;
      View ping1 = ViewBindings.findChildViewById(rootView, id);
      if (ping1 == null) {
        break missingId;
      }
      // The row is bound right after its lookup, before the next ID is searched. If ping3 is
      // missing, the bindings already made for ping1 and ping2 are simply dropped when the block
      // exits.
      ItemNetworkDetectionBinding binding_ping1 = ItemNetworkDetectionBinding.bind(ping1);

      id = R.id.ping2;
      View ping2 = ViewBindings.findChildViewById(rootView, id);
      if (ping2 == null) {
        break missingId;
      }
      ItemNetworkDetectionBinding binding_ping2 = ItemNetworkDetectionBinding.bind(ping2);

      id = R.id.ping3;
      View ping3 = ViewBindings.findChildViewById(rootView, id);
      if (ping3 == null) {
        break missingId;
      }
      ItemNetworkDetectionBinding binding_ping3 = ItemNetworkDetectionBinding.bind(ping3);

      id = R.id.ping4;
      View ping4 = ViewBindings.findChildViewById(rootView, id);
      if (ping4 == null) {
        break missingId;
      }
      ItemNetworkDetectionBinding binding_ping4 = ItemNetworkDetectionBinding.bind(ping4);

      id = R.id.ping5;
      View ping5 = ViewBindings.findChildViewById(rootView, id);
      if (ping5 == null) {
        break missingId;
      }
      ItemNetworkDetectionBinding binding_ping5 = ItemNetworkDetectionBinding.bind(ping5);

      id = R.id.ping6;
      View ping6 = ViewBindings.findChildViewById(rootView, id);
      if (ping6 == null) {
        break missingId;
      }
      ItemNetworkDetectionBinding binding_ping6 = ItemNetworkDetectionBinding.bind(ping6);

      // Looked up only after all six rows are bound, so a missing stvNetwork is reported only when
      // every ping row was present.
      id = R.id.stvNetwork;
      SuperTextView stvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (stvNetwork == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      // All ten references are non-null at this point; the cast requires the root to be a
      // LinearLayout.
      return new PopupNetworkDetectionBinding((LinearLayout) rootView, ivMonitor, binding_ping1,
          binding_ping2, binding_ping3, binding_ping4, binding_ping5, binding_ping6, stvNetwork,
          tvClose, tvNetwork);
    }
    // id still holds the ID of the lookup that failed, such as R.id.ping4, and is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
