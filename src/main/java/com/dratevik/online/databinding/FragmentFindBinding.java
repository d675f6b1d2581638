/*
 * Ties the fragment_find layout to typed fields, one field per view the layout must contain,
 * including app bar, tab, pager and banner widgets. Both inflate methods end in bind, which looks
 * up 22 views by resource id in a fixed order and constructs the binding only when every one is
 * found. The first missing id ends the search and is reported in a NullPointerException, so a
 * constructed binding holds no null views. Unlike the exchange binding, no field aliases the root;
 * the root is cast to ConstraintLayout only when the binding is built.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.CountDownView;
import com.youth.banner.Banner;

/**
 * Immutable holder whose final fields are set once by the private constructor; callers obtain
 * instances only through bind or inflate.
 */
public final class FragmentFindBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerFind;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clTelegram;

  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final ImageView ivBorderLiveBefore;

  @NonNull
  public final ImageView ivBorderLiving;

  @NonNull
  public final ImageView ivFindChar;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final ImageView ivTelegram;

  /**
   * Bound with the plain View type, so code using it gets only generic View methods without a
   * cast.
   */
  @NonNull
  public final View spaceStateBar;

  @NonNull
  public final SuperTextView stvCustomerServiceBadge;

  @NonNull
  public final SuperTextView stvLiveConfirm;

  @NonNull
  public final SuperTextView stvTelegram;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final ViewPager vpFind;

  /**
   * Only bind calls this, after confirming each of the 22 views exists, which is what lets every
   * parameter be non-null.
   */
  private FragmentFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerFind,
      @NonNull ConstraintLayout clLive, @NonNull ConstraintLayout clTelegram,
      @NonNull CountDownView countdown, @NonNull FrameLayout flLive,
      @NonNull ImageView ivBorderLiveBefore, @NonNull ImageView ivBorderLiving,
      @NonNull ImageView ivFindChar, @NonNull ImageView ivLive, @NonNull ImageView ivLiveClose,
      @NonNull ImageView ivTelegram, @NonNull View spaceStateBar,
      @NonNull SuperTextView stvCustomerServiceBadge, @NonNull SuperTextView stvLiveConfirm,
      @NonNull SuperTextView stvTelegram, @NonNull TabLayout tabLayout, @NonNull TextView tvFindTitle,
      @NonNull TextView tvLiveContent, @NonNull TextView tvLiveTitle, @NonNull TextView tvTelegram,
      @NonNull ViewPager vpFind) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerFind = bannerFind;
    this.clLive = clLive;
    this.clTelegram = clTelegram;
    this.countdown = countdown;
    this.flLive = flLive;
    this.ivBorderLiveBefore = ivBorderLiveBefore;
    this.ivBorderLiving = ivBorderLiving;
    this.ivFindChar = ivFindChar;
    this.ivLive = ivLive;
    this.ivLiveClose = ivLiveClose;
    this.ivTelegram = ivTelegram;
    this.spaceStateBar = spaceStateBar;
    this.stvCustomerServiceBadge = stvCustomerServiceBadge;
    this.stvLiveConfirm = stvLiveConfirm;
    this.stvTelegram = stvTelegram;
    this.tabLayout = tabLayout;
    this.tvFindTitle = tvFindTitle;
    this.tvLiveContent = tvLiveContent;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTelegram = tvTelegram;
    this.vpFind = vpFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent is given, so the hierarchy is added nowhere and takes no layout
   * params from a container.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_find and binds it, adding the root to parent when attachToParent is true; a
   * null parent with true throws at addView before binding.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the inflater returns the layout's
    // own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root already inflated from fragment_find; the views are searched for
   * under rootView, and rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the error code, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerFind;
      Banner bannerFind = ViewBindings.findChildViewById(rootView, id);
      if (bannerFind == null) {
        break missingId;
      }

      id = R.id.clLive;
      ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.clTelegram;
      ConstraintLayout clTelegram = ViewBindings.findChildViewById(rootView, id);
      if (clTelegram == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.flLive;
      FrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.ivBorderLiveBefore;
      ImageView ivBorderLiveBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderLiveBefore == null) {
        break missingId;
      }

      id = R.id.ivBorderLiving;
      ImageView ivBorderLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderLiving == null) {
        break missingId;
      }

      id = R.id.ivFindChar;
      ImageView ivFindChar = ViewBindings.findChildViewById(rootView, id);
      if (ivFindChar == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLiveClose;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.spaceStateBar;
      View spaceStateBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStateBar == null) {
        break missingId;
      }

      id = R.id.stvCustomerServiceBadge;
      SuperTextView stvCustomerServiceBadge = ViewBindings.findChildViewById(rootView, id);
      if (stvCustomerServiceBadge == null) {
        break missingId;
      }

      id = R.id.stvLiveConfirm;
      SuperTextView stvLiveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveConfirm == null) {
        break missingId;
      }

      id = R.id.stvTelegram;
      SuperTextView stvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (stvTelegram == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFindTitle;
      TextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveContent;
      TextView tvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContent == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvTelegram;
      TextView tvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.vpFind;
      ViewPager vpFind = ViewBindings.findChildViewById(rootView, id);
      if (vpFind == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of another type fails
      // with ClassCastException only when no required view is missing; a missing view is reported
      // first.
      return new FragmentFindBinding((ConstraintLayout) rootView, appBarLayout, bannerFind, clLive,
          clTelegram, countdown, flLive, ivBorderLiveBefore, ivBorderLiving, ivFindChar, ivLive,
          ivLiveClose, ivTelegram, spaceStateBar, stvCustomerServiceBadge, stvLiveConfirm,
          stvTelegram, tabLayout, tvFindTitle, tvLiveContent, tvLiveTitle, tvTelegram, vpFind);
    }
    // id still holds the failed lookup's id; with countdown and vpFind both missing, the message
    // names countdown because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
