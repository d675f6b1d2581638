/*
 * Gives typed access to four custom action views of the home_live_facade_view_layout layout under
 * a LinearLayout root. Creation always ends in bind: the inflate overloads inflate the layout and
 * optionally attach it. bind then resolves each action view by id and builds the binding only when
 * all four are found. A missing view aborts the whole binding rather than leaving a null field.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.HomeBDCMiningActionView;
import com.dratevik.online.widget.HomeLiveBookingActionView;
import com.dratevik.online.widget.HomeLiveGoingActionView;
import com.dratevik.online.widget.HomeLiveReplayActionView;

public final class HomeLiveFacadeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its class name, but bind looks it up by R.id.homeLiveActionViewBDC
   * and requires a HomeBDCMiningActionView there.
   */
  @NonNull
  public final HomeBDCMiningActionView homeLiveActionViewBDC;

  @NonNull
  public final HomeLiveBookingActionView homeLiveBookingActionView;

  @NonNull
  public final HomeLiveGoingActionView homeLiveGoingActionView;

  @NonNull
  public final HomeLiveReplayActionView homeLiveReplayActionView;

  private HomeLiveFacadeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HomeBDCMiningActionView homeLiveActionViewBDC,
      @NonNull HomeLiveBookingActionView homeLiveBookingActionView,
      @NonNull HomeLiveGoingActionView homeLiveGoingActionView,
      @NonNull HomeLiveReplayActionView homeLiveReplayActionView) {
    this.rootView = rootView;
    this.homeLiveActionViewBDC = homeLiveActionViewBDC;
    this.homeLiveBookingActionView = homeLiveBookingActionView;
    this.homeLiveGoingActionView = homeLiveGoingActionView;
    this.homeLiveReplayActionView = homeLiveReplayActionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no parent-derived layout params.
   */
  @NonNull
  public static HomeLiveFacadeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so the result is the layout root and not
   * parent. Attachment, when requested, is done by addView afterwards.
   */
  @NonNull
  public static HomeLiveFacadeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_live_facade_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveFacadeViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Searches run in the order BDC, booking, going, replay. If only homeLiveReplayActionView is
    // missing, three lookups succeed, the fourth breaks, and the message names the replay id.
    missingId: {
      id = R.id.homeLiveActionViewBDC;
      HomeBDCMiningActionView homeLiveActionViewBDC = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveActionViewBDC == null) {
        break missingId;
      }

      id = R.id.homeLiveBookingActionView;
      HomeLiveBookingActionView homeLiveBookingActionView = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveBookingActionView == null) {
        break missingId;
      }

      id = R.id.homeLiveGoingActionView;
      HomeLiveGoingActionView homeLiveGoingActionView = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveGoingActionView == null) {
        break missingId;
      }

      id = R.id.homeLiveReplayActionView;
      HomeLiveReplayActionView homeLiveReplayActionView = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveReplayActionView == null) {
        break missingId;
      }

      // All four children are non-null at this point, which is what the @NonNull fields promise.
      return new HomeLiveFacadeViewLayoutBinding((LinearLayout) rootView, homeLiveActionViewBDC,
          homeLiveBookingActionView, homeLiveGoingActionView, homeLiveReplayActionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
