/*
 * Binds image_text_small_button_layout with a RelativeLayout root, an image, a tag and a title
 * text, and a LinearLayout child held in rlImageButtonTotal. Callers inflate the layout through
 * this class or hand an inflated root to bind. bind fills each field by id lookup in a fixed order
 * and throws as soon as one is absent, so instances exist only when the full view set is present.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ImageTextSmallButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * This field is a LinearLayout here, while the root is a RelativeLayout. Code that shares logic
   * with ImageTextButtonLayoutBinding, where the same name is a RelativeLayout, must treat it only
   * as a general view or layout.
   */
  @NonNull
  public final LinearLayout rlImageButtonTotal;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ImageTextSmallButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout rlImageButtonTotal,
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
  public static ImageTextSmallButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextSmallButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens explicitly below so that bind always receives
    // the layout root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_text_small_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextSmallButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlImageButtonTotal;
      // A view with this id that is not a LinearLayout makes this assignment throw
      // ClassCastException instead of breaking out to the missing-view error.
      LinearLayout rlImageButtonTotal = ViewBindings.findChildViewById(rootView, id);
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

      return new ImageTextSmallButtonLayoutBinding((RelativeLayout) rootView, ivImage,
          rlImageButtonTotal, tvTag, tvTitle);
    }
    // Only a break reaches this point, and id then names the first child that was not found. That
    // id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
