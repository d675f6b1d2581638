/*
 * Binds image_text_button_layout, whose RelativeLayout root holds an image, a tag text, a title
 * text and a nested RelativeLayout, all reached through final fields. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up the four children in order and returns
 * only when all of them are found, otherwise it throws naming the first absent id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ImageTextButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Unlike the root-derived fields in the other bindings here, this one is a separate child found
   * by id under the root.
   */
  @NonNull
  public final RelativeLayout rlImageButtonTotal;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ImageTextButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlImageButtonTotal,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlImageButtonTotal = rlImageButtonTotal;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, not the parent. The view
    // is attached below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_text_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The value is assigned to a RelativeLayout variable, so a view of another type under this
      // id fails with ClassCastException, not with the missing-view error.
      id = R.id.rlImageButtonTotal;
      RelativeLayout rlImageButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlImageButtonTotal == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new ImageTextButtonLayoutBinding((RelativeLayout) rootView, ivImage,
          rlImageButtonTotal, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last assigned value. For example, if iv_image and rlImageButtonTotal
    // exist but tvTag does not, the message names tvTag and tv_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
