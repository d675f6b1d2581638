/*
 * Binds the popup_find_new layout, a FrameLayout root holding an app bar, a tab layout, a
 * ViewPager2, a CustomDragViewV1 and several close and drag-line views, to eight typed fields.
 * Instances come only from bind, reached directly or through either inflate overload after the
 * layout is inflated. bind checks the eight ids in a fixed order and either returns a fully
 * populated binding or throws for the first missing id, so callers can use every field without
 * null checks.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.CustomDragViewV1;

public final class PopupFindNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutPop;

  @NonNull
  public final View closeLineV;

  @NonNull
  public final CustomDragViewV1 customDragView;

  @NonNull
  public final ImageView icClosePop;

  @NonNull
  public final ImageView openMoveLineIv;

  @NonNull
  public final LinearLayout openMoveLineLL;

  @NonNull
  public final TabLayout tabFindLayoutPop;

  @NonNull
  public final ViewPager2 vpFind;

  /**
   * Private, so every instance has passed the lookups in bind; it only stores the references it is
   * given.
   */
  private PopupFindNewBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayoutPop,
      @NonNull View closeLineV, @NonNull CustomDragViewV1 customDragView,
      @NonNull ImageView icClosePop, @NonNull ImageView openMoveLineIv,
      @NonNull LinearLayout openMoveLineLL, @NonNull TabLayout tabFindLayoutPop,
      @NonNull ViewPager2 vpFind) {
    this.rootView = rootView;
    this.appBarLayoutPop = appBarLayoutPop;
    this.closeLineV = closeLineV;
    this.customDragView = customDragView;
    this.icClosePop = icClosePop;
    this.openMoveLineIv = openMoveLineIv;
    this.openMoveLineLL = openMoveLineLL;
    this.tabFindLayoutPop = tabFindLayoutPop;
    this.vpFind = vpFind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFindNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; attaching happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_find_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFindNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and only the first failure is reported: if icClosePop and
    // vpFind were both absent, the break happens at icClosePop and id still holds R.id.icClosePop,
    // so vpFind is never searched.
    missingId: {
      id = R.id.appBarLayoutPop;
      AppBarLayout appBarLayoutPop = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutPop == null) {
        break missingId;
      }

      id = R.id.closeLineV;
      // Typed as plain View, so any view type carrying this id satisfies the lookup.
      View closeLineV = ViewBindings.findChildViewById(rootView, id);
      if (closeLineV == null) {
        break missingId;
      }

      id = R.id.customDragView;
      // findChildViewById is generic, so the result is cast to CustomDragViewV1 on assignment; a
      // view with this id but another type throws ClassCastException here rather than taking the
      // missing-id path.
      CustomDragViewV1 customDragView = ViewBindings.findChildViewById(rootView, id);
      if (customDragView == null) {
        break missingId;
      }

      id = R.id.icClosePop;
      ImageView icClosePop = ViewBindings.findChildViewById(rootView, id);
      if (icClosePop == null) {
        break missingId;
      }

      id = R.id.openMoveLineIv;
      ImageView openMoveLineIv = ViewBindings.findChildViewById(rootView, id);
      if (openMoveLineIv == null) {
        break missingId;
      }

      id = R.id.openMoveLineLL;
      LinearLayout openMoveLineLL = ViewBindings.findChildViewById(rootView, id);
      if (openMoveLineLL == null) {
        break missingId;
      }

      id = R.id.tabFindLayoutPop;
      TabLayout tabFindLayoutPop = ViewBindings.findChildViewById(rootView, id);
      if (tabFindLayoutPop == null) {
        break missingId;
      }

      id = R.id.vpFind;
      ViewPager2 vpFind = ViewBindings.findChildViewById(rootView, id);
      if (vpFind == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new PopupFindNewBinding((FrameLayout) rootView, appBarLayoutPop, closeLineV,
          customDragView, icClosePop, openMoveLineIv, openMoveLineLL, tabFindLayoutPop, vpFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
