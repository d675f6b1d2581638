/*
 * Binds the popup_live_reward_success layout, a LinearLayout root. It holds three parallel groups
 * suffixed Bdc, Bonus and Group, each made of a FrameLayout, an ImageView and a TextView, plus one
 * SuperTextView and a title TextView. The inflate overloads build the tree and pass it to bind,
 * which resolves all eleven children by id in a fixed order. The private constructor is called
 * only when every lookup succeeds. The first failing lookup stops binding and throws, so code
 * holding an instance can use any field without a null check.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupLiveRewardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the eleven view fields is public and final, assigned once from bind's lookups, so
   * callers read them directly and cannot reassign them.
   */
  @NonNull
  public final FrameLayout flLiveRewardSuccessBdc;

  @NonNull
  public final FrameLayout flLiveRewardSuccessBonus;

  @NonNull
  public final FrameLayout flLiveRewardSuccessGroup;

  @NonNull
  public final ImageView ivLiveRewardSuccessBdc;

  @NonNull
  public final ImageView ivLiveRewardSuccessBonus;

  @NonNull
  public final ImageView ivLiveRewardSuccessGroup;

  @NonNull
  public final SuperTextView stvLiveRewardSuccess;

  @NonNull
  public final TextView tvLiveRewardSuccessBdc;

  @NonNull
  public final TextView tvLiveRewardSuccessBonus;

  @NonNull
  public final TextView tvLiveRewardSuccessGroup;

  @NonNull
  public final TextView tvLiveRewardSuccessTitle;

  /**
   * Private, so instances come only from bind. The argument order must match the field order,
   * since the three groups share types and a swapped pair of same-typed arguments would still
   * compile.
   */
  private PopupLiveRewardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLiveRewardSuccessBdc, @NonNull FrameLayout flLiveRewardSuccessBonus,
      @NonNull FrameLayout flLiveRewardSuccessGroup, @NonNull ImageView ivLiveRewardSuccessBdc,
      @NonNull ImageView ivLiveRewardSuccessBonus, @NonNull ImageView ivLiveRewardSuccessGroup,
      @NonNull SuperTextView stvLiveRewardSuccess, @NonNull TextView tvLiveRewardSuccessBdc,
      @NonNull TextView tvLiveRewardSuccessBonus, @NonNull TextView tvLiveRewardSuccessGroup,
      @NonNull TextView tvLiveRewardSuccessTitle) {
    this.rootView = rootView;
    this.flLiveRewardSuccessBdc = flLiveRewardSuccessBdc;
    this.flLiveRewardSuccessBonus = flLiveRewardSuccessBonus;
    this.flLiveRewardSuccessGroup = flLiveRewardSuccessGroup;
    this.ivLiveRewardSuccessBdc = ivLiveRewardSuccessBdc;
    this.ivLiveRewardSuccessBonus = ivLiveRewardSuccessBonus;
    this.ivLiveRewardSuccessGroup = ivLiveRewardSuccessGroup;
    this.stvLiveRewardSuccess = stvLiveRewardSuccess;
    this.tvLiveRewardSuccessBdc = tvLiveRewardSuccessBdc;
    this.tvLiveRewardSuccessBonus = tvLiveRewardSuccessBonus;
    this.tvLiveRewardSuccessGroup = tvLiveRewardSuccessGroup;
    this.tvLiveRewardSuccessTitle = tvLiveRewardSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created without a parent and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the root is added by addView
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.popup_live_reward_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveRewardSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it holds the id of the view that was
      // not found, and lookups after that point never run.
      id = R.id.flLiveRewardSuccessBdc;
      FrameLayout flLiveRewardSuccessBdc = ViewBindings.findChildViewById(rootView, id);
      if (flLiveRewardSuccessBdc == null) {
        break missingId;
      }

      id = R.id.flLiveRewardSuccessBonus;
      FrameLayout flLiveRewardSuccessBonus = ViewBindings.findChildViewById(rootView, id);
      if (flLiveRewardSuccessBonus == null) {
        break missingId;
      }

      id = R.id.flLiveRewardSuccessGroup;
      FrameLayout flLiveRewardSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (flLiveRewardSuccessGroup == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardSuccessBdc;
      ImageView ivLiveRewardSuccessBdc = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardSuccessBdc == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardSuccessBonus;
      ImageView ivLiveRewardSuccessBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardSuccessBonus == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardSuccessGroup;
      ImageView ivLiveRewardSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardSuccessGroup == null) {
        break missingId;
      }

      // If all three groups bind but stvLiveRewardSuccess is absent, the block exits here with id
      // set to R.id.stvLiveRewardSuccess, and the four TextView lookups below are skipped.
      id = R.id.stvLiveRewardSuccess;
      SuperTextView stvLiveRewardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveRewardSuccess == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardSuccessBdc;
      TextView tvLiveRewardSuccessBdc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardSuccessBdc == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardSuccessBonus;
      TextView tvLiveRewardSuccessBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardSuccessBonus == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardSuccessGroup;
      TextView tvLiveRewardSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardSuccessGroup == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardSuccessTitle;
      TextView tvLiveRewardSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardSuccessTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id; the cast assumes it is a LinearLayout and throws
      // ClassCastException otherwise.
      return new PopupLiveRewardSuccessBinding((LinearLayout) rootView, flLiveRewardSuccessBdc,
          flLiveRewardSuccessBonus, flLiveRewardSuccessGroup, ivLiveRewardSuccessBdc,
          ivLiveRewardSuccessBonus, ivLiveRewardSuccessGroup, stvLiveRewardSuccess,
          tvLiveRewardSuccessBdc, tvLiveRewardSuccessBonus, tvLiveRewardSuccessGroup,
          tvLiveRewardSuccessTitle);
    }
    // Resolves the id to a full name for the exception message, for example
    // "com.dratevik.online:id/tvLiveRewardSuccessTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so either one can raise this exception when the layout
    // lacks one of the eleven required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
