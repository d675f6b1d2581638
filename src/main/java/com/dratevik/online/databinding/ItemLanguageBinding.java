/*
 * Binds the item_language layout: inflates it or takes an already inflated root, finds its image
 * and text children by id, and returns one object holding typed references to them. Both inflate
 * overloads end in bind, so a layout lacking either child fails the same way from any entry point,
 * with a NullPointerException naming the missing id.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLanguage;

  @NonNull
  public final RelativeLayout rlLanguageHk;

  @NonNull
  public final TextView tvItemLanguage;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemLanguage,
      @NonNull RelativeLayout rlLanguageHk, @NonNull TextView tvItemLanguage) {
    this.rootView = rootView;
    this.ivItemLanguage = ivItemLanguage;
    this.rlLanguageHk = rlLanguageHk;
    this.tvItemLanguage = tvItemLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and
    // attaching is left to addView. Calling with attachToParent true and a null parent therefore
    // fails in addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_language;
      ImageView ivItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLanguage == null) {
        break missingId;
      }

      // The root itself plays this view's role, so it is cast rather than searched for. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlLanguageHk = (RelativeLayout) rootView;

      id = R.id.tv_item_language;
      TextView tvItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((RelativeLayout) rootView, ivItemLanguage, rlLanguageHk,
          tvItemLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
