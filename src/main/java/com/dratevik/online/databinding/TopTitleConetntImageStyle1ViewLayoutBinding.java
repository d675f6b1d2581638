/*
 * Binds the top_title_conetnt_image_style1_view_layout layout: a ConstraintLayout root with two
 * text views and an image view. bind finds contentInfoTv, imageInfoIv and titleInfoTv in that
 * order. It stops at the first absent view and throws NullPointerException with that view's
 * resource name, and builds the holder only when all three resolve. Every inflation goes through
 * bind, so a layout missing any of these IDs fails at inflate time.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class TopTitleConetntImageStyle1ViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentInfoTv;

  @NonNull
  public final ImageView imageInfoIv;

  @NonNull
  public final TextView titleInfoTv;

  private TopTitleConetntImageStyle1ViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentInfoTv, @NonNull ImageView imageInfoIv,
      @NonNull TextView titleInfoTv) {
    this.rootView = rootView;
    this.contentInfoTv = contentInfoTv;
    this.imageInfoIv = imageInfoIv;
    this.titleInfoTv = titleInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleConetntImageStyle1ViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleConetntImageStyle1ViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than parent, and bind needs
    // that root to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.top_title_conetnt_image_style1_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleConetntImageStyle1ViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. With both contentInfoTv and titleInfoTv absent,
      // the error names contentInfoTv.
      id = R.id.contentInfoTv;
      TextView contentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoTv == null) {
        break missingId;
      }

      id = R.id.imageInfoIv;
      ImageView imageInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoIv == null) {
        break missingId;
      }

      // Last lookup; reaching it means the two views before it resolved.
      id = R.id.titleInfoTv;
      TextView titleInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoTv == null) {
        break missingId;
      }

      return new TopTitleConetntImageStyle1ViewLayoutBinding((ConstraintLayout) rootView,
          contentInfoTv, imageInfoIv, titleInfoTv);
    }
    // After any break, id holds the single failed ID, so the message names exactly one view even
    // if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
