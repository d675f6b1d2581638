/*
 * Gives typed access to the views of the invite-order-list layout. inflate loads the layout
 * resource and hands its root to bind. bind looks up six children by id in a fixed order, stops at
 * the first one that is absent and throws with that view's resource name. A returned instance
 * therefore has all six fields set, and its root is the LinearLayout that bind casts.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentInviteOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvEmpty;

  private FragmentInviteOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivEmpty, @NonNull LinearLayout llHead,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.ivEmpty = ivEmpty;
    this.llHead = llHead;
    this.rv = rv;
    this.srl = srl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so bind always gets the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_invite_order_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the two-argument overload never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteOrderListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id it was seeking.
    // Example: if flEmpty and ivEmpty are found but llHead is not, control leaves at the third
    // check with id equal to R.id.llHead, and rv, srl and tvEmpty are never searched.
    missingId: {
      id = R.id.flEmpty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, and
      // it runs only after all six lookups succeed.
      return new FragmentInviteOrderListBinding((LinearLayout) rootView, flEmpty, ivEmpty, llHead,
          rv, srl, tvEmpty);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
