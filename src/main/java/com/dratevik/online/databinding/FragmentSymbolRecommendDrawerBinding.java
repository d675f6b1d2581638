/*
 * Wraps the symbol-recommend-drawer layout, whose root is itself a RecyclerView. rvSymbolRecommend
 * and the root are one object and nothing is looked up by ID. inflate builds the tree and passes
 * it to bind, which checks for null and casts.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class FragmentSymbolRecommendDrawerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSymbolRecommend;

  private FragmentSymbolRecommendDrawerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSymbolRecommend) {
    this.rootView = rootView;
    this.rvSymbolRecommend = rvSymbolRecommend;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolRecommendDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolRecommendDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the RecyclerView rather than parent. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_symbol_recommend_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolRecommendDrawerBinding bind(@NonNull View rootView) {
    // Even with the @NonNull annotation, a null root is rejected here with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a RecyclerView; any other type throws ClassCastException at this
    // cast.
    RecyclerView rvSymbolRecommend = (RecyclerView) rootView;

    // The same cast view is passed twice, once as the root and once as the named field.
    return new FragmentSymbolRecommendDrawerBinding((RecyclerView) rootView, rvSymbolRecommend);
  }
}
