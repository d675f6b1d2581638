/*
 * Binds the activity_gift_details layout, whose FrameLayout root is also exposed as
 * srlGiftDetails. inflate builds the view tree and hands its root to bind. bind looks up nine
 * child views by id, takes srlGiftDetails straight from the root, and passes all of them to the
 * private constructor. Either every child is found and a binding is returned, or bind throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityGiftDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderTime;

  /**
   * The same object as the root returned by getRoot; bind assigns it by casting rootView rather
   * than by a lookup.
   */
  @NonNull
  public final FrameLayout srlGiftDetails;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvDetailsMoney;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final SuperTextView tvState;

  /**
   * Private; only bind calls it, passing rootView twice, once as the root and once as
   * srlGiftDetails.
   */
  private ActivityGiftDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView name, @NonNull TextView orderTime, @NonNull FrameLayout srlGiftDetails,
      @NonNull TextView state, @NonNull TextView tvDetailsMoney, @NonNull TextView tvDetailsTitle,
      @NonNull TextView tvName, @NonNull TextView tvOrderTime, @NonNull SuperTextView tvState) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.name = name;
    this.orderTime = orderTime;
    this.srlGiftDetails = srlGiftDetails;
    this.state = state;
    this.tvDetailsMoney = tvDetailsMoney;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached by addView afterwards, so a null
   * parent with attachToParent true throws. Because bind runs after attaching, a failed bind
   * leaves the root already in parent.
   */
  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups go ivGift, name, orderTime, then state through tvState. A break keeps id at the
    // failing lookup, so if both name and tvState are missing, the message names name only.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // The root view itself carries this id.
      FrameLayout srlGiftDetails = (FrameLayout) rootView;

      // The cast just above sets no id and cannot break out, since findChildViewById searches only
      // the root's children. A root that is not a FrameLayout throws ClassCastException there,
      // before state and the later views are looked up.
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvDetailsMoney;
      TextView tvDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsMoney == null) {
        break missingId;
      }

      id = R.id.tvDetailsTitle;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      SuperTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityGiftDetailsBinding((FrameLayout) rootView, ivGift, name, orderTime,
          srlGiftDetails, state, tvDetailsMoney, tvDetailsTitle, tvName, tvOrderTime, tvState);
    }
    // Produces a name like "com.dratevik.online:id/tvState" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
