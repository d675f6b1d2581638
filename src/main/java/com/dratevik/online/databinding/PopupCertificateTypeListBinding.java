/*
 * Binds the popup_certificate_type_list layout to a LinearLayout root holding an ImageView and a
 * RecyclerView. Both inflate overloads end in bind, which checks the two IDs in order and throws
 * naming the first one that is missing.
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

public final class PopupCertificateTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvApply;

  private PopupCertificateTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvApply) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvApply = rvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCertificateTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and nothing attached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCertificateTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent can supply layout params without being attached. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popup_certificate_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCertificateTypeListBinding bind(@NonNull View rootView) {
    int id;
    // If ivClose is missing, rvApply is never looked up, and id still holds R.id.ivClose for the
    // message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvApply;
      RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
      if (rvApply == null) {
        break missingId;
      }

      // The rvApply field is the RecyclerView as found in the layout, with nothing set on it here.
      return new PopupCertificateTypeListBinding((LinearLayout) rootView, ivClose, rvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
