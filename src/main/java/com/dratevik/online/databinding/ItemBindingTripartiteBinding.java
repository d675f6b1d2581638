/*
 * Binds an item layout containing a RoundedImageView from the roundedimageview library and two
 * text views under a ConstraintLayout root. bind looks them up in declaration order and either
 * returns a holder with all three or throws a NullPointerException naming the first missing id.
 * The inflate overloads only create the view tree and delegate to bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBindingTripartiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivItemBindingTripartite;

  @NonNull
  public final TextView tvItemTripartiteBindingName;

  @NonNull
  public final TextView tvItemTripartiteUnbinding;

  private ItemBindingTripartiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivItemBindingTripartite,
      @NonNull TextView tvItemTripartiteBindingName,
      @NonNull TextView tvItemTripartiteUnbinding) {
    this.rootView = rootView;
    this.rivItemBindingTripartite = rivItemBindingTripartite;
    this.tvItemTripartiteBindingName = tvItemTripartiteBindingName;
    this.tvItemTripartiteUnbinding = tvItemTripartiteUnbinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindingTripartiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindingTripartiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the item view rather than parent.
    View root = inflater.inflate(R.layout.item_binding_tripartite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindingTripartiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.riv_item_binding_tripartite;
      // findChildViewById infers its return type from the assignment, so a view with this id but
      // of another class fails with ClassCastException rather than returning null.
      RoundedImageView rivItemBindingTripartite = ViewBindings.findChildViewById(rootView, id);
      if (rivItemBindingTripartite == null) {
        break missingId;
      }

      id = R.id.tv_item_tripartite_binding_name;
      TextView tvItemTripartiteBindingName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTripartiteBindingName == null) {
        break missingId;
      }

      id = R.id.tv_item_tripartite_unbinding;
      TextView tvItemTripartiteUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTripartiteUnbinding == null) {
        break missingId;
      }

      return new ItemBindingTripartiteBinding((ConstraintLayout) rootView,
          rivItemBindingTripartite, tvItemTripartiteBindingName, tvItemTripartiteUnbinding);
    }
    // id holds whichever lookup failed before the break, e.g. tv_item_tripartite_unbinding when
    // only the third view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
