/*
 * Holds typed references to the fragment_base layout, whose root is a RelativeLayout exposed both
 * through getRoot and as the llRoot field. The inflate methods build the view tree and pass it to
 * bind, which also accepts a view inflated elsewhere. Bind looks up four children by id in a fixed
 * order and throws at the first one not found. The root is taken by a cast rather than a lookup,
 * so it cannot cause the missing-view error.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviBaseFragment;

  @NonNull
  public final View block;

  @NonNull
  public final FrameLayout container;

  /**
   * Always the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final MultiStateView msv;

  private FragmentBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView aviBaseFragment, @NonNull View block,
      @NonNull FrameLayout container, @NonNull RelativeLayout llRoot, @NonNull MultiStateView msv) {
    this.rootView = rootView;
    this.aviBaseFragment = aviBaseFragment;
    this.block = block;
    this.container = container;
    this.llRoot = llRoot;
    this.msv = msv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always given to the inflater, and the optional addView below attaches the view
    // once. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id left at the
    // failing view's id. For example, if aviBaseFragment and block are found but container is not,
    // the message names container, and msv is never checked.
    missingId: {
      id = R.id.aviBaseFragment;
      AVLoadingIndicatorView aviBaseFragment = ViewBindings.findChildViewById(rootView, R.id.aviBaseFragment);
      if (aviBaseFragment == null) {
        break missingId;
      }

      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, R.id.block);
      if (block == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for among its
      // children, and id is not updated. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, R.id.msv);
      if (msv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is passed twice, as rootView and as
      // llRoot.
      return new FragmentBaseBinding((RelativeLayout) rootView, aviBaseFragment, block, container,
          llRoot, msv);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the exception
    // names a readable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
