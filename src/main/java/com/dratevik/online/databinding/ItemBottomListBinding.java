/*
 * Wraps the item_bottom_list layout, whose root is itself the single TextView, so the binding's
 * root and its tvBottomList field are the same view. inflate builds that view and hands it to
 * bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class ItemBottomListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBottomList;

  private ItemBottomListBinding(@NonNull TextView rootView, @NonNull TextView tvBottomList) {
    this.rootView = rootView;
    this.tvBottomList = tvBottomList;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomListBinding bind(@NonNull View rootView) {
    // bind does no child lookup, so its only checks are two. This explicit null test throws
    // NullPointerException with the message rootView, and the cast below throws ClassCastException
    // if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvBottomList = (TextView) rootView;

    return new ItemBottomListBinding((TextView) rootView, tvBottomList);
  }
}
