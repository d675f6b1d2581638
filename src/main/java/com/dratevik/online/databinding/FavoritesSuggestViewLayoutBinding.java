/*
 * Wraps an inflated favorites_suggest_view_layout in an object holding its LinearLayout root, a
 * SuperTextView and a RecyclerView. Both inflate overloads end in bind. bind looks up each child
 * by id and stops at the first one it cannot find. It then either builds the binding or throws
 * with that id, so every field is non-null once an instance exists.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Typed handles to the views of favorites_suggest_view_layout (the binding was missing; written from its callers).
 */
public final class FavoritesSuggestViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView addFavorites;

  @NonNull
  public final RecyclerView suggestRvJump;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after both lookups
   * returned a view.
   */
  private FavoritesSuggestViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView addFavorites, @NonNull RecyclerView suggestRvJump) {
    this.rootView = rootView;
    this.addFavorites = addFavorites;
    this.suggestRvJump = suggestRvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesSuggestViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesSuggestViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams, and the false flag keeps the
    // result as this layout's own root. Attaching is done by hand just below. A true flag with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.favorites_suggest_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesSuggestViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump straight to the error path, with id still holding the id
    // being searched.
    missingId: {
      id = R.id.addFavorites;
      SuperTextView addFavorites = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (addFavorites == null) {
        break missingId;
      }

      id = R.id.suggestRvJump;
      RecyclerView suggestRvJump = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestRvJump == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new FavoritesSuggestViewLayoutBinding((LinearLayout) rootView, addFavorites, suggestRvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
