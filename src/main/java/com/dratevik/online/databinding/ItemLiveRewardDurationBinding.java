/*
 * Holds typed references into the item_live_reward_duration layout: a FrameLayout root with an
 * image, two SuperTextView labels and a plain TextView. The inflate overloads produce the root and
 * hand it to bind. bind checks the four children in order and either returns a fully populated
 * object or throws naming the first absent id.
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

public final class ItemLiveRewardDurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLiveReward;

  @NonNull
  public final SuperTextView stvLiveReward;

  @NonNull
  public final SuperTextView stvLiveRewardPoint;

  @NonNull
  public final TextView tvLiveRewardTime;

  /**
   * Only bind calls this, and only after all four lookups returned non-null views.
   */
  private ItemLiveRewardDurationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLiveReward, @NonNull SuperTextView stvLiveReward,
      @NonNull SuperTextView stvLiveRewardPoint, @NonNull TextView tvLiveRewardTime) {
    this.rootView = rootView;
    this.ivLiveReward = ivLiveReward;
    this.stvLiveReward = stvLiveReward;
    this.stvLiveRewardPoint = stvLiveRewardPoint;
    this.tvLiveRewardTime = tvLiveRewardTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRewardDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRewardDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but inflate never attaches; attaching happens through
    // addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_live_reward_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRewardDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLiveReward;
      ImageView ivLiveReward = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveReward == null) {
        break missingId;
      }

      id = R.id.stvLiveReward;
      // stvLiveReward and stvLiveRewardPoint are separate ids. If only the second is missing, id
      // ends as stvLiveRewardPoint and that is the name in the message.
      SuperTextView stvLiveReward = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveReward == null) {
        break missingId;
      }

      id = R.id.stvLiveRewardPoint;
      SuperTextView stvLiveRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveRewardPoint == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardTime;
      TextView tvLiveRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardTime == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a FrameLayout.
      return new ItemLiveRewardDurationBinding((FrameLayout) rootView, ivLiveReward, stvLiveReward,
          stvLiveRewardPoint, tvLiveRewardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
