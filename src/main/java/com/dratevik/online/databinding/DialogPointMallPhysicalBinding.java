/*
 * Binds the dialog_point_mall_physical layout, holding its FrameLayout root and four children (an
 * ImageView, a SuperTextView and two TextViews) as final fields set once in the private
 * constructor. inflate creates the tree and hands it to bind. bind resolves each child in turn and
 * fails as a whole if any one is absent.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class DialogPointMallPhysicalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTitle;

  private DialogPointMallPhysicalBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvItemName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.stvConfirm = stvConfirm;
    this.tvItemName = tvItemName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointMallPhysicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against, so the
    // root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointMallPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_point_mall_physical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointMallPhysicalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still set
    // to the id just tried, so the message names the first missing child. For example, if iv and
    // stvConfirm exist but tvItemName does not, id is R.id.tvItemName when the break happens and
    // tvTitle is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPointMallPhysicalBinding((FrameLayout) rootView, iv, stvConfirm, tvItemName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
