/*
 * Gives typed access to the views of the activity_base layout, so callers reach each child through
 * a field instead of repeated ID lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind finds all twelve required children and passes them to the private
 * constructor, and it can also be called on a view tree inflated elsewhere. Fields are final and
 * set only in that constructor, so a binding never changes after bind returns it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dratevik.online.R;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AVLoadingIndicatorView aviBaseActivity;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final View block;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout mLlNotice;

  @NonNull
  public final LinearLayout mLlWifi;

  @NonNull
  public final TextView mNetworkWarning;

  @NonNull
  public final TextView mTvNotice;

  @NonNull
  public final View mViewBase;

  @NonNull
  public final MultiStateView msv;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private so that bind, which checks that every child exists, is the only way to get an
   * instance.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AVLoadingIndicatorView aviBaseActivity, @NonNull Toolbar baseToolbar,
      @NonNull View block, @NonNull FrameLayout container, @NonNull LinearLayout mLlNotice,
      @NonNull LinearLayout mLlWifi, @NonNull TextView mNetworkWarning,
      @NonNull TextView mTvNotice, @NonNull View mViewBase, @NonNull MultiStateView msv,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.aviBaseActivity = aviBaseActivity;
    this.baseToolbar = baseToolbar;
    this.block = block;
    this.container = container;
    this.mLlNotice = mLlNotice;
    this.mLlWifi = mLlWifi;
    this.mNetworkWarning = mNetworkWarning;
    this.mTvNotice = mTvNotice;
    this.mViewBase = mViewBase;
    this.msv = msv;
    this.tvToolbar = tvToolbar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is left detached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout's own root is returned rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and reaching
    // the error path below with id still holding the ID that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.aviBaseActivity;
      AVLoadingIndicatorView aviBaseActivity = ViewBindings.findChildViewById(rootView, id);
      if (aviBaseActivity == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mLlNotice;
      LinearLayout mLlNotice = ViewBindings.findChildViewById(rootView, id);
      if (mLlNotice == null) {
        break missingId;
      }

      id = R.id.mLlWifi;
      LinearLayout mLlWifi = ViewBindings.findChildViewById(rootView, id);
      if (mLlWifi == null) {
        break missingId;
      }

      id = R.id.mNetworkWarning;
      TextView mNetworkWarning = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkWarning == null) {
        break missingId;
      }

      id = R.id.mTvNotice;
      TextView mTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotice == null) {
        break missingId;
      }

      id = R.id.mViewBase;
      View mViewBase = ViewBindings.findChildViewById(rootView, id);
      if (mViewBase == null) {
        break missingId;
      }

      id = R.id.msv;
      MultiStateView msv = ViewBindings.findChildViewById(rootView, id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityBaseBinding((LinearLayout) rootView, appBar, aviBaseActivity, baseToolbar,
          block, container, mLlNotice, mLlWifi, mNetworkWarning, mTvNotice, mViewBase, msv,
          tvToolbar);
    }
    // Example: if mLlWifi is absent, the block exits after id is set to R.id.mLlWifi, and the
    // message ends with a name of the form package:id/mLlWifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
