/*
 * Binds the views of the activity_live_reserve layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which looks
 * up every required view by id in a fixed order and builds the binding only when all of them are
 * present. The resulting object holds final references to the tree it was bound to, and the shown
 * code does no further lookups after bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CountDownView2;
import com.dratevik.online.widget.FollowButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The constructor is private, so instances come only from bind, and every public field holds a
 * non-null view from the same tree.
 */
public final class ActivityLiveReserveBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the given view to FrameLayout, so the layout's root must
   * be one or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChatroom;

  @NonNull
  public final ConstraintLayout clReserveTitle;

  @NonNull
  public final CountDownView2 countdown;

  @NonNull
  public final FrameLayout flReserveTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatroom;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHistoryHorizontal;

  @NonNull
  public final ImageView ivLiveReserve;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareHorizontal;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llReserveNow;

  @NonNull
  public final NestedScrollView nsvLiveReserve;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final SuperTextView stvChatroom;

  @NonNull
  public final SuperTextView stvEnterLive;

  /**
   * Typed as FollowButton rather than SuperTextView, even though it shares the stv prefix with the
   * two fields above.
   */
  @NonNull
  public final FollowButton stvLiveFollow;

  /**
   * Typed as a plain TextView, unlike the other stv fields, so only TextView methods are available
   * through it without a cast.
   */
  @NonNull
  public final TextView stvReserveNow;

  @NonNull
  public final TextView tvChatroom;

  @NonNull
  public final TextView tvChatroomCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvReserveContent;

  @NonNull
  public final TextView tvReserveCount;

  @NonNull
  public final TextView tvReserveTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * Stores each view that bind has already resolved, unchanged. The argument order must match the
   * call in bind: many parameters share a type, so swapping two ImageViews or TextViews would
   * still compile but bind the wrong views.
   */
  private ActivityLiveReserveBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChatroom, @NonNull ConstraintLayout clReserveTitle,
      @NonNull CountDownView2 countdown, @NonNull FrameLayout flReserveTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivChatroom, @NonNull ImageView ivHistory,
      @NonNull ImageView ivHistoryHorizontal, @NonNull ImageView ivLiveReserve,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareHorizontal,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llReserveNow,
      @NonNull NestedScrollView nsvLiveReserve, @NonNull RoundedImageView rivAvatar,
      @NonNull SuperTextView stvChatroom, @NonNull SuperTextView stvEnterLive,
      @NonNull FollowButton stvLiveFollow, @NonNull TextView stvReserveNow,
      @NonNull TextView tvChatroom, @NonNull TextView tvChatroomCount, @NonNull TextView tvCountdown,
      @NonNull TextView tvLiveContent, @NonNull TextView tvReserveContent,
      @NonNull TextView tvReserveCount, @NonNull TextView tvReserveTitle, @NonNull TextView tvTitle,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.clChatroom = clChatroom;
    this.clReserveTitle = clReserveTitle;
    this.countdown = countdown;
    this.flReserveTitle = flReserveTitle;
    this.ivBack = ivBack;
    this.ivChatroom = ivChatroom;
    this.ivHistory = ivHistory;
    this.ivHistoryHorizontal = ivHistoryHorizontal;
    this.ivLiveReserve = ivLiveReserve;
    this.ivShare = ivShare;
    this.ivShareHorizontal = ivShareHorizontal;
    this.llMenu = llMenu;
    this.llReserveNow = llReserveNow;
    this.nsvLiveReserve = nsvLiveReserve;
    this.rivAvatar = rivAvatar;
    this.stvChatroom = stvChatroom;
    this.stvEnterLive = stvEnterLive;
    this.stvLiveFollow = stvLiveFollow;
    this.stvReserveNow = stvReserveNow;
    this.tvChatroom = tvChatroom;
    this.tvChatroomCount = tvChatroomCount;
    this.tvCountdown = tvCountdown;
    this.tvLiveContent = tvLiveContent;
    this.tvReserveContent = tvReserveContent;
    this.tvReserveCount = tvReserveCount;
    this.tvReserveTitle = tvReserveTitle;
    this.tvTitle = tvTitle;
    this.youtubeView = youtubeView;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type, so callers can hand
   * the root to setContentView or add it to a container without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view that has no parent yet, such as an activity's content view. With a
   * null parent the inflater cannot build layout parameters for the root, so the root's own
   * layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static ActivityLiveReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the inflated root itself rather than the
    // parent. When a parent is given, it is still used to build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_live_reserve, parent, false);
    // Attaching is done here by hand instead. A true flag with a null parent throws
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // rather than later, on first use of a field.
    return bind(root);
  }

  /**
   * Works on any tree that contains the listed ids, such as one inflated elsewhere, as long as its
   * root is a FrameLayout. It does not inflate anything itself.
   */
  @NonNull
  public static ActivityLiveReserveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup writes its id before searching, so after a break the variable still names the
    // view that failed. For example, if ivShare is absent, the lookups for clChatroom through
    // ivLiveReserve succeed, id holds R.id.ivShare, and the later ids are never searched.
    missingId: {
      id = R.id.clChatroom;
      // findChildViewById searches below rootView. The lookups do not depend on each other, so
      // their order only decides which missing id is reported first when several are absent.
      ConstraintLayout clChatroom = ViewBindings.findChildViewById(rootView, id);
      if (clChatroom == null) {
        break missingId;
      }

      id = R.id.clReserveTitle;
      ConstraintLayout clReserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReserveTitle == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountDownView2 countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.flReserveTitle;
      FrameLayout flReserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (flReserveTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChatroom;
      ImageView ivChatroom = ViewBindings.findChildViewById(rootView, id);
      if (ivChatroom == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivHistoryHorizontal;
      ImageView ivHistoryHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryHorizontal == null) {
        break missingId;
      }

      id = R.id.ivLiveReserve;
      ImageView ivLiveReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveReserve == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShareHorizontal;
      ImageView ivShareHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHorizontal == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llReserveNow;
      LinearLayout llReserveNow = ViewBindings.findChildViewById(rootView, id);
      if (llReserveNow == null) {
        break missingId;
      }

      id = R.id.nsvLiveReserve;
      NestedScrollView nsvLiveReserve = ViewBindings.findChildViewById(rootView, id);
      if (nsvLiveReserve == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.stvChatroom;
      SuperTextView stvChatroom = ViewBindings.findChildViewById(rootView, id);
      if (stvChatroom == null) {
        break missingId;
      }

      id = R.id.stvEnterLive;
      SuperTextView stvEnterLive = ViewBindings.findChildViewById(rootView, id);
      if (stvEnterLive == null) {
        break missingId;
      }

      id = R.id.stvLiveFollow;
      FollowButton stvLiveFollow = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveFollow == null) {
        break missingId;
      }

      id = R.id.stvReserveNow;
      TextView stvReserveNow = ViewBindings.findChildViewById(rootView, id);
      if (stvReserveNow == null) {
        break missingId;
      }

      id = R.id.tvChatroom;
      TextView tvChatroom = ViewBindings.findChildViewById(rootView, id);
      if (tvChatroom == null) {
        break missingId;
      }

      id = R.id.tvChatroomCount;
      TextView tvChatroomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatroomCount == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvLiveContent;
      TextView tvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContent == null) {
        break missingId;
      }

      id = R.id.tvReserveContent;
      TextView tvReserveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveContent == null) {
        break missingId;
      }

      id = R.id.tvReserveCount;
      TextView tvReserveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCount == null) {
        break missingId;
      }

      id = R.id.tvReserveTitle;
      TextView tvReserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.youtubeView;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view. The cast is unchecked here
      // and throws ClassCastException for a root of any other type.
      return new ActivityLiveReserveBinding((FrameLayout) rootView, clChatroom, clReserveTitle,
          countdown, flReserveTitle, ivBack, ivChatroom, ivHistory, ivHistoryHorizontal,
          ivLiveReserve, ivShare, ivShareHorizontal, llMenu, llReserveNow, nsvLiveReserve, rivAvatar,
          stvChatroom, stvEnterLive, stvLiveFollow, stvReserveNow, tvChatroom, tvChatroomCount,
          tvCountdown, tvLiveContent, tvReserveContent, tvReserveCount, tvReserveTitle, tvTitle,
          youtubeView);
    }
    // Turns the numeric id into its resource name, so the message names the missing view in
    // readable form. This line runs only after a break, so id always holds a value set inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods need no throws clause. A
    // layout change that drops or renames one of these ids still compiles here and fails only at
    // runtime, when the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
