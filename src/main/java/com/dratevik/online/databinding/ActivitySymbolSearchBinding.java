/*
 * Holds typed references to the ten required children of the activity_symbol_search layout: a
 * ClearEditText, three RecyclerViews, two ConstraintLayout Groups, a LinearLayout and three
 * TextViews. The two inflate overloads build the layout and hand the new tree to bind. bind can
 * also be called directly on an existing tree. bind looks up each child by id in a fixed order and
 * either builds the binding with all ten present or throws, naming the first id it could not find.
 * The resulting object is immutable, with getRoot returning the ConstraintLayout at the top of the
 * layout.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class ActivitySymbolSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSymbolSearch;

  /**
   * A ConstraintLayout Group is a helper rather than a visible container; changing its visibility
   * applies to the views whose ids it references.
   */
  @NonNull
  public final Group groupCache;

  @NonNull
  public final Group groupHot;

  @NonNull
  public final LinearLayout llSymbolSearch;

  @NonNull
  public final RecyclerView rvCache;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSymbolSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvPopular;

  private ActivitySymbolSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSymbolSearch, @NonNull Group groupCache, @NonNull Group groupHot,
      @NonNull LinearLayout llSymbolSearch, @NonNull RecyclerView rvCache,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvSymbolSearch, @NonNull TextView tvCancel,
      @NonNull TextView tvCheck, @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.etSymbolSearch = etSymbolSearch;
    this.groupCache = groupCache;
    this.groupHot = groupHot;
    this.llSymbolSearch = llSymbolSearch;
    this.rvCache = rvCache;
    this.rvHot = rvHot;
    this.rvSymbolSearch = rvSymbolSearch;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller places getRoot itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_symbol_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolSearchBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // Every lookup writes its id first and breaks on null, so after the block id holds the first
    // absent view. For example, if etSymbolSearch through rvHot exist but rvSymbolSearch does not,
    // the exception names rvSymbolSearch and the three TextViews are not searched.
    missingId: {
      id = R.id.etSymbolSearch;
      ClearEditText etSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSymbolSearch == null) {
        break missingId;
      }

      id = R.id.groupCache;
      Group groupCache = ViewBindings.findChildViewById(rootView, id);
      if (groupCache == null) {
        break missingId;
      }

      id = R.id.groupHot;
      Group groupHot = ViewBindings.findChildViewById(rootView, id);
      if (groupHot == null) {
        break missingId;
      }

      id = R.id.llSymbolSearch;
      LinearLayout llSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSymbolSearch == null) {
        break missingId;
      }

      id = R.id.rvCache;
      RecyclerView rvCache = ViewBindings.findChildViewById(rootView, id);
      if (rvCache == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rvSymbolSearch;
      RecyclerView rvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null views; the cast requires the layout
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySymbolSearchBinding((ConstraintLayout) rootView, etSymbolSearch, groupCache,
          groupHot, llSymbolSearch, rvCache, rvHot, rvSymbolSearch, tvCancel, tvCheck, tvPopular);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // points at the layout entry rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
