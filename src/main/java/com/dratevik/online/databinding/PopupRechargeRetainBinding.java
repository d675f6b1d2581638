/*
 * Binds the popup_recharge_retain layout, whose root is a LinearLayoutCompat, into a holder of an
 * ImageView, a SuperTextView and two TextViews. inflate builds the tree and passes it to bind.
 * bind checks the four IDs in order and either returns the holder or throws a NullPointerException
 * naming the first absent one.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupRechargeRetainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  private PopupRechargeRetainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIcon, @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root, the view to add to a window or container when the
    // layout was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static PopupRechargeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_recharge_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeRetainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs such as stvConfirm and tvContent also appear in other layouts. Each search starts from
      // this rootView, so only views inside this popup's tree are matched.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; a plain LinearLayout root would
      // throw a ClassCastException here.
      return new PopupRechargeRetainBinding((LinearLayoutCompat) rootView, ivIcon, stvConfirm,
          tvCancel, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
