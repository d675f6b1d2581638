/*
 * Binds the popup_reward layout to eight public final fields: a close icon, a gold icon, a rounded
 * head image, a reward RecyclerView, a SuperTextView and three text views, all under a
 * ConstraintLayout root. inflate builds the tree with the layout inflater and passes its root to
 * bind. bind looks up each child in a fixed order and either returns a fully populated instance or
 * throws on the first missing one. An instance holds no other state, and getRoot returns the same
 * root view every time.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRewardGold;

  @NonNull
  public final RoundedImageView rivHead;

  /**
   * Only the RecyclerView itself is stored; nothing here sets an adapter or layout manager, so the
   * caller must supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final SuperTextView stvReward;

  @NonNull
  public final TextView tvName;

  /**
   * This field is typed as AppCompatTextView, unlike the plain TextView fields, so the matching
   * layout element must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvRewardGold;

  @NonNull
  public final TextView tvSelectAmount;

  private PopupRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRewardGold, @NonNull RoundedImageView rivHead,
      @NonNull RecyclerView rvReward, @NonNull SuperTextView stvReward, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvRewardGold, @NonNull TextView tvSelectAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRewardGold = ivRewardGold;
    this.rivHead = rivHead;
    this.rvReward = rvReward;
    this.stvReward = stvReward;
    this.tvName = tvName;
    this.tvRewardGold = tvRewardGold;
    this.tvSelectAmount = tvSelectAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has nothing to build the root's layout parameters
    // against, and the caller must provide them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, so it
    // cannot be attached twice.
    View root = inflater.inflate(R.layout.popup_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRewardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a jump out of this block leaves the failing ID in id for
    // the message below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRewardGold;
      ImageView ivRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardGold == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView rather than rootView itself, so each
      // of these IDs must sit on a descendant of the root.
      id = R.id.rivHead;
      RoundedImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.stvReward;
      SuperTextView stvReward = ViewBindings.findChildViewById(rootView, id);
      if (stvReward == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRewardGold;
      AppCompatTextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tvSelectAmount;
      TextView tvSelectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAmount == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new PopupRewardBinding((ConstraintLayout) rootView, ivClose, ivRewardGold, rivHead,
          rvReward, stvReward, tvName, tvRewardGold, tvSelectAmount);
    }
    // For example, if every view through rvReward is found but stvReward is absent, id equals
    // R.id.stvReward, the thrown NullPointerException names that resource, and tvName,
    // tvRewardGold and tvSelectAmount are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
