/*
 * Holds typed references to the views of the splash layout. inflate turns R.layout.activity_splash
 * into a tree, bind finds each required child by id, and the private constructor stores them in
 * final fields. The root is a RelativeLayout, so getRoot and the cast in bind use that type. Two
 * progress views come from classes whose names differ only in letter case: cpSplash is
 * CircleProgressbar from the app's widget package, while progressBar is CircleProgressBar from the
 * imported progressbar library.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.dratevik.online.R;
import com.dratevik.online.widget.CircleProgressbar;

/**
 * Like the other bindings, it keeps no state beyond the views found at bind time, and every field
 * is non-null once an instance exists.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own widget class. If the XML tag names another class, the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgressbar cpSplash;

  /**
   * Fields ivA through ivX map to snake_case ids such as iv_a and iv_a2, while ivBottom and
   * ivSplash use camelCase ids, so the field name alone does not show which id form a view uses.
   */
  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivA2;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivE;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final ImageView ivN;

  @NonNull
  public final ImageView ivO;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout llLetter;

  /**
   * Not the same type as cpSplash despite the similar name; the imports decide which class each
   * field has.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSplash;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final TextView tvSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressbar cpSplash, @NonNull ImageView ivA, @NonNull ImageView ivA2,
      @NonNull ImageView ivBottom, @NonNull ImageView ivD, @NonNull ImageView ivE,
      @NonNull ImageView ivF, @NonNull ImageView ivN, @NonNull ImageView ivO,
      @NonNull ImageView ivR, @NonNull ImageView ivSplash, @NonNull ImageView ivX,
      @NonNull LinearLayout llLetter, @NonNull CircleProgressBar progressBar,
      @NonNull ProgressBar progressBarSplash, @NonNull RelativeLayout rlProgressBar,
      @NonNull TextView tvSplash) {
    this.rootView = rootView;
    this.cpSplash = cpSplash;
    this.ivA = ivA;
    this.ivA2 = ivA2;
    this.ivBottom = ivBottom;
    this.ivD = ivD;
    this.ivE = ivE;
    this.ivF = ivF;
    this.ivN = ivN;
    this.ivO = ivO;
    this.ivR = ivR;
    this.ivSplash = ivSplash;
    this.ivX = ivX;
    this.llLetter = llLetter;
    this.progressBar = progressBar;
    this.progressBarSplash = progressBarSplash;
    this.rlProgressBar = rlProgressBar;
    this.tvSplash = tvSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the splash root's layout_ attributes are not applied against any
    // container, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the search.
    int id;
    // Same single-exit pattern: a failed lookup breaks here with id set to the view just searched
    // for.
    missingId: {
      id = R.id.cpSplash;
      CircleProgressbar cpSplash = ViewBindings.findChildViewById(rootView, id);
      if (cpSplash == null) {
        break missingId;
      }

      id = R.id.iv_a;
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.iv_a2;
      ImageView ivA2 = ViewBindings.findChildViewById(rootView, id);
      if (ivA2 == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_d;
      ImageView ivD = ViewBindings.findChildViewById(rootView, id);
      if (ivD == null) {
        break missingId;
      }

      id = R.id.iv_e;
      ImageView ivE = ViewBindings.findChildViewById(rootView, id);
      if (ivE == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = ViewBindings.findChildViewById(rootView, id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.iv_n;
      ImageView ivN = ViewBindings.findChildViewById(rootView, id);
      if (ivN == null) {
        break missingId;
      }

      id = R.id.iv_o;
      ImageView ivO = ViewBindings.findChildViewById(rootView, id);
      if (ivO == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.iv_x;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.llLetter;
      LinearLayout llLetter = ViewBindings.findChildViewById(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarSplash;
      ProgressBar progressBarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSplash == null) {
        break missingId;
      }

      // Id rl_progress_bar yields the field rlProgressBar. This is a nested RelativeLayout,
      // distinct from the root that is cast separately below.
      id = R.id.rl_progress_bar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      TextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      // Throws ClassCastException here, after all 17 lookups pass, if the given root is not a
      // RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, cpSplash, ivA, ivA2, ivBottom,
          ivD, ivE, ivF, ivN, ivO, ivR, ivSplash, ivX, llLetter, progressBar, progressBarSplash,
          rlProgressBar, tvSplash);
    }
    // Resolves the failing id to its resource name before throwing, for example
    // com.dratevik.online:id/iv_a when the second check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
