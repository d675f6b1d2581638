/*
 * Holds typed references to the views of the live reward layout, so callers can reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds the layout and hands its
 * root to bind, or from bind directly on a view tree that already exists. bind looks up each
 * required child id in a fixed order and calls the private constructor only once every one has
 * been found. If any child is absent it throws instead of returning a partial binding. All
 * references are final, so one instance points at the same views for its whole life.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so shared code can treat it like other bindings through getRoot, which
 * here returns the LinearLayout type without a cast.
 */
public final class ActivityLiveRewardBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor. When the instance comes from bind,
   * each field refers to the view found under rootView by the id of the same name, and none can be
   * null.
   */
  @NonNull
  public final LinearLayout clLiveRewardCount;

  @NonNull
  public final LinearLayout clLiveRewardDuration;

  @NonNull
  public final ConstraintLayout clLiveRewardRecharge;

  @NonNull
  public final LinearLayout clLiveRewardRechargeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiveRewardBdc;

  @NonNull
  public final ImageView ivLiveRewardBonus;

  @NonNull
  public final ImageView ivLiveRewardGroup;

  @NonNull
  public final LinearLayout llLiveReward;

  @NonNull
  public final ProgressBar pbLiveRewardCount;

  @NonNull
  public final ProgressBar pbLiveRewardDuration;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivActivity;

  @NonNull
  public final RecyclerView rvLiveRewardCount;

  @NonNull
  public final RecyclerView rvLiveRewardDuration;

  @NonNull
  public final SuperTextView stvLiveRewardRecharge;

  /**
   * Declared as ImageView despite its prefix. bind assigns the lookup result to an ImageView, so
   * the element at this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView stvLiveRewardRechargeShadow;

  @NonNull
  public final TextView tvLiveRewardBdc;

  @NonNull
  public final TextView tvLiveRewardBonus;

  @NonNull
  public final TextView tvLiveRewardCountContent;

  @NonNull
  public final TextView tvLiveRewardCountTitle;

  @NonNull
  public final TextView tvLiveRewardDurationContent;

  @NonNull
  public final TextView tvLiveRewardDurationTitle;

  @NonNull
  public final TextView tvLiveRewardGroup;

  @NonNull
  public final TextView tvLiveRewardRechargeContent;

  @NonNull
  public final TextView tvLiveRewardRechargeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores references and does no lookup of its own.
   */
  private ActivityLiveRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clLiveRewardCount, @NonNull LinearLayout clLiveRewardDuration,
      @NonNull ConstraintLayout clLiveRewardRecharge,
      @NonNull LinearLayout clLiveRewardRechargeTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivLiveRewardBdc, @NonNull ImageView ivLiveRewardBonus,
      @NonNull ImageView ivLiveRewardGroup, @NonNull LinearLayout llLiveReward,
      @NonNull ProgressBar pbLiveRewardCount, @NonNull ProgressBar pbLiveRewardDuration,
      @NonNull SmartRefreshLayout refresh, @NonNull RoundedImageView rivActivity,
      @NonNull RecyclerView rvLiveRewardCount, @NonNull RecyclerView rvLiveRewardDuration,
      @NonNull SuperTextView stvLiveRewardRecharge, @NonNull ImageView stvLiveRewardRechargeShadow,
      @NonNull TextView tvLiveRewardBdc, @NonNull TextView tvLiveRewardBonus,
      @NonNull TextView tvLiveRewardCountContent, @NonNull TextView tvLiveRewardCountTitle,
      @NonNull TextView tvLiveRewardDurationContent, @NonNull TextView tvLiveRewardDurationTitle,
      @NonNull TextView tvLiveRewardGroup, @NonNull TextView tvLiveRewardRechargeContent,
      @NonNull TextView tvLiveRewardRechargeTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clLiveRewardCount = clLiveRewardCount;
    this.clLiveRewardDuration = clLiveRewardDuration;
    this.clLiveRewardRecharge = clLiveRewardRecharge;
    this.clLiveRewardRechargeTitle = clLiveRewardRechargeTitle;
    this.ivBack = ivBack;
    this.ivLiveRewardBdc = ivLiveRewardBdc;
    this.ivLiveRewardBonus = ivLiveRewardBonus;
    this.ivLiveRewardGroup = ivLiveRewardGroup;
    this.llLiveReward = llLiveReward;
    this.pbLiveRewardCount = pbLiveRewardCount;
    this.pbLiveRewardDuration = pbLiveRewardDuration;
    this.refresh = refresh;
    this.rivActivity = rivActivity;
    this.rvLiveRewardCount = rvLiveRewardCount;
    this.rvLiveRewardDuration = rvLiveRewardDuration;
    this.stvLiveRewardRecharge = stvLiveRewardRecharge;
    this.stvLiveRewardRechargeShadow = stvLiveRewardRechargeShadow;
    this.tvLiveRewardBdc = tvLiveRewardBdc;
    this.tvLiveRewardBonus = tvLiveRewardBonus;
    this.tvLiveRewardCountContent = tvLiveRewardCountContent;
    this.tvLiveRewardCountTitle = tvLiveRewardCountTitle;
    this.tvLiveRewardDurationContent = tvLiveRewardDurationContent;
    this.tvLiveRewardDurationTitle = tvLiveRewardDurationTitle;
    this.tvLiveRewardGroup = tvLiveRewardGroup;
    this.tvLiveRewardRechargeContent = tvLiveRewardRechargeContent;
    this.tvLiveRewardRechargeTitle = tvLiveRewardRechargeTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityLiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards. This way the
   * inflater returns the layout's own root rather than the parent, and bind receives the right
   * view.
   */
  @NonNull
  public static ActivityLiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root from it, even though
    // the view is not attached here.
    View root = inflater.inflate(R.layout.activity_live_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was just inflated or is already on
   * screen. Each lookup searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityLiveRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before looking the view up, so after a break, id still holds the id
    // that failed and the code after the block can name it.
    missingId: {
      id = R.id.clLiveRewardCount;
      LinearLayout clLiveRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRewardCount == null) {
        break missingId;
      }

      id = R.id.clLiveRewardDuration;
      LinearLayout clLiveRewardDuration = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRewardDuration == null) {
        break missingId;
      }

      id = R.id.clLiveRewardRecharge;
      ConstraintLayout clLiveRewardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRewardRecharge == null) {
        break missingId;
      }

      id = R.id.clLiveRewardRechargeTitle;
      LinearLayout clLiveRewardRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (clLiveRewardRechargeTitle == null) {
        break missingId;
      }

      // Lookups run in this order. If the layout lacked ivBack, the first four lookups succeed,
      // this step stores R.id.ivBack in id and breaks, and the exception names ivBack, even if
      // later views are also missing.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardBdc;
      ImageView ivLiveRewardBdc = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardBdc == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardBonus;
      ImageView ivLiveRewardBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardBonus == null) {
        break missingId;
      }

      id = R.id.ivLiveRewardGroup;
      ImageView ivLiveRewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRewardGroup == null) {
        break missingId;
      }

      id = R.id.llLiveReward;
      LinearLayout llLiveReward = ViewBindings.findChildViewById(rootView, id);
      if (llLiveReward == null) {
        break missingId;
      }

      id = R.id.pbLiveRewardCount;
      ProgressBar pbLiveRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveRewardCount == null) {
        break missingId;
      }

      id = R.id.pbLiveRewardDuration;
      ProgressBar pbLiveRewardDuration = ViewBindings.findChildViewById(rootView, id);
      if (pbLiveRewardDuration == null) {
        break missingId;
      }

      // The refresh container is found by the plain id refresh, so the layout must keep that exact
      // id on a SmartRefreshLayout.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rivActivity;
      RoundedImageView rivActivity = ViewBindings.findChildViewById(rootView, id);
      if (rivActivity == null) {
        break missingId;
      }

      id = R.id.rvLiveRewardCount;
      RecyclerView rvLiveRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRewardCount == null) {
        break missingId;
      }

      id = R.id.rvLiveRewardDuration;
      RecyclerView rvLiveRewardDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRewardDuration == null) {
        break missingId;
      }

      // The element at this id must be a SuperTextView or a subclass. A view of another class here
      // fails the assignment with a ClassCastException rather than the missing-view error.
      id = R.id.stvLiveRewardRecharge;
      SuperTextView stvLiveRewardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveRewardRecharge == null) {
        break missingId;
      }

      id = R.id.stvLiveRewardRechargeShadow;
      ImageView stvLiveRewardRechargeShadow = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveRewardRechargeShadow == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardBdc;
      TextView tvLiveRewardBdc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardBdc == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardBonus;
      TextView tvLiveRewardBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardBonus == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardCountContent;
      TextView tvLiveRewardCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardCountContent == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardCountTitle;
      TextView tvLiveRewardCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardCountTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardDurationContent;
      TextView tvLiveRewardDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardDurationContent == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardDurationTitle;
      TextView tvLiveRewardDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardGroup;
      TextView tvLiveRewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardGroup == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardRechargeContent;
      TextView tvLiveRewardRechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardRechargeContent == null) {
        break missingId;
      }

      id = R.id.tvLiveRewardRechargeTitle;
      TextView tvLiveRewardRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewardRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // viewTop is the last check. Once it passes, every argument the constructor needs is in hand
      // and none is null.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root to be a
      // LinearLayout; any other root throws ClassCastException here instead of the missing-view
      // error.
      return new ActivityLiveRewardBinding((LinearLayout) rootView, clLiveRewardCount,
          clLiveRewardDuration, clLiveRewardRecharge, clLiveRewardRechargeTitle, ivBack,
          ivLiveRewardBdc, ivLiveRewardBonus, ivLiveRewardGroup, llLiveReward, pbLiveRewardCount,
          pbLiveRewardDuration, refresh, rivActivity, rvLiveRewardCount, rvLiveRewardDuration,
          stvLiveRewardRecharge, stvLiveRewardRechargeShadow, tvLiveRewardBdc, tvLiveRewardBonus,
          tvLiveRewardCountContent, tvLiveRewardCountTitle, tvLiveRewardDurationContent,
          tvLiveRewardDurationTitle, tvLiveRewardGroup, tvLiveRewardRechargeContent,
          tvLiveRewardRechargeTitle, tvTitle, viewBottom, viewTop);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example one ending in id/ivBack, so the message shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers never get a binding with a null field. The
    // message names only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
