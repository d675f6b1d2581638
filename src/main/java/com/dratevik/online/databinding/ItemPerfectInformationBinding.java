/*
 * Wraps one inflated item_perfect_information layout, holding its LinearLayout root plus an
 * ImageView and a TextView found by ID. Both inflate overloads end in bind, which looks up each
 * child, casts the root and builds the holder through the private constructor, so every instance
 * comes from bind. Callers then read the public fields instead of searching the view tree again.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemPerfectInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPerfectInformation;

  @NonNull
  public final TextView tvPerfectInformation;

  private ItemPerfectInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPerfectInformation, @NonNull TextView tvPerfectInformation) {
    this.rootView = rootView;
    this.ivPerfectInformation = ivPerfectInformation;
    this.tvPerfectInformation = tvPerfectInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so a parent only supplies layout parameters; attaching is done
    // by addView below, and attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_perfect_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the ID that failed; e.g. a missing tv_perfect_information makes
    // the message end with that ID's full resource name.
    missingId: {
      id = R.id.iv_perfect_information;
      ImageView ivPerfectInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectInformation == null) {
        break missingId;
      }

      id = R.id.tv_perfect_information;
      TextView tvPerfectInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectInformation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPerfectInformationBinding((LinearLayout) rootView, ivPerfectInformation,
          tvPerfectInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
