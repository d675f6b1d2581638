/*
 * Gives typed access to the views of the activity_live layout. The views are held in final fields,
 * so callers never look them up by ID themselves. The one-argument inflate calls the
 * three-argument inflate, which inflates the layout, attaches it to a parent if asked, and hands
 * the root to bind. bind finds each required child ID in a fixed order. If every view is found, it
 * builds an instance through the private constructor. Otherwise it throws a NullPointerException
 * that names the first ID it could not find. An instance holds nothing but these view references,
 * set once and never reassigned.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CountDownView2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot(). Instances exist only through bind, since the constructor is private.
 */
public final class ActivityLiveBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to FrameLayout. No ID lookup checks it, so it is not one
   * of the required children, and it is exposed only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on is set exactly once, by the constructor, to the view bind found
   * under the R.id of the same name. None can be null, because bind throws before it builds an
   * instance if any lookup fails.
   */
  @NonNull
  public final AVLoadingIndicatorView aviLive;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clLoginHorizontal;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * The declared type is what bind casts the found view to. The view under R.id.countdown must
   * therefore be a CountDownView2 or a subclass of it, or bind fails with a ClassCastException
   * rather than the missing-ID exception.
   */
  @NonNull
  public final CountDownView2 countdown;

  @NonNull
  public final CountDownView2 countdownChatroom;

  @NonNull
  public final CountDownView2 countdownChatroomHorizontal;

  /**
   * Despite its name, this is a ConstraintLayout, while flChatroomTopHorizontal below is a
   * LinearLayout. If either view changes class in the layout, its field type here and its local
   * type in bind must change with it.
   */
  @NonNull
  public final ConstraintLayout flChatroomTop;

  @NonNull
  public final LinearLayout flChatroomTopHorizontal;

  @NonNull
  public final FrameLayout flReserve;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatroomHorizontal;

  @NonNull
  public final ImageView ivChatroomHorizontalGone;

  @NonNull
  public final ImageView ivChatroomMenu;

  @NonNull
  public final ImageView ivChatroomMenuHorizontal;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHistoryHorizontal;

  @NonNull
  public final ImageView ivHistoryHorizontalGone;

  /**
   * This is the only image field typed ImageButton; the others are ImageView. The layout view
   * under this ID must be an ImageButton.
   */
  @NonNull
  public final ImageButton ivHorizontalBack;

  @NonNull
  public final ImageView ivLiveReserve;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareHorizontal;

  @NonNull
  public final ImageView ivShareHorizontalGone;

  @NonNull
  public final LinearLayout llChatroom;

  @NonNull
  public final LinearLayout llChatroomBottom;

  @NonNull
  public final LinearLayout llChatroomHorizontal;

  @NonNull
  public final LinearLayout llLiveHorizontal;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuGone;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final LinearLayout llReserveNow;

  @NonNull
  public final LinearLayout llYoutube;

  /**
   * RoundedImageView comes from a third-party library. The layout must use that class, or a
   * subclass, for both riv IDs.
   */
  @NonNull
  public final RoundedImageView rivActivity;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RecyclerView rvParticipate;

  @NonNull
  public final RecyclerView rvParticipateHorizontal;

  @NonNull
  public final SmartRefreshLayout srlLive;

  @NonNull
  public final SuperTextView stvChatroom;

  @NonNull
  public final SuperTextView stvCount;

  @NonNull
  public final SuperTextView stvCountHorizontal;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final SuperTextView stvLoginHorizontal;

  /**
   * Unlike the other stv fields, which are SuperTextView, this one is declared as a plain
   * TextView. Any TextView subclass placed under this ID in the layout satisfies the cast in bind.
   */
  @NonNull
  public final TextView stvReserveNow;

  @NonNull
  public final TextView tvChatroom;

  @NonNull
  public final TextView tvChatroomEnd;

  @NonNull
  public final TextView tvChatroomEndHorizontal;

  @NonNull
  public final TextView tvChatroomStart;

  @NonNull
  public final TextView tvChatroomStartHorizontal;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginHorizontal;

  @NonNull
  public final TextView tvReserveCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under R.id.viewLogin passes the lookup; only a missing
   * ID fails it.
   */
  @NonNull
  public final View viewLogin;

  @NonNull
  public final View viewLoginHorizontal;

  /**
   * These keep references to the ViewStub objects themselves. After a stub inflates, it removes
   * itself from its parent and the field still points at the detached stub, so the inflated
   * content has to be reached through ViewStub.inflate()'s return value or its own ID.
   */
  @NonNull
  public final ViewStub viewStubLiveChatroom;

  @NonNull
  public final ViewStub viewStubLiveYoutube;

  /**
   * Only bind calls this, passing the views positionally in field order. Many neighbouring
   * parameters share a type, for example clLogin and clLoginHorizontal are both ConstraintLayout.
   * A reordering mistake here would still compile and would silently bind one view to the other's
   * field.
   */
  private ActivityLiveBinding(@NonNull FrameLayout rootView, @NonNull AVLoadingIndicatorView aviLive,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clLoginHorizontal,
      @NonNull ConstraintLayout clTop, @NonNull CountDownView2 countdown,
      @NonNull CountDownView2 countdownChatroom, @NonNull CountDownView2 countdownChatroomHorizontal,
      @NonNull ConstraintLayout flChatroomTop, @NonNull LinearLayout flChatroomTopHorizontal,
      @NonNull FrameLayout flReserve, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatroomHorizontal, @NonNull ImageView ivChatroomHorizontalGone,
      @NonNull ImageView ivChatroomMenu, @NonNull ImageView ivChatroomMenuHorizontal,
      @NonNull ImageView ivHistory, @NonNull ImageView ivHistoryHorizontal,
      @NonNull ImageView ivHistoryHorizontalGone, @NonNull ImageButton ivHorizontalBack,
      @NonNull ImageView ivLiveReserve, @NonNull ImageView ivPicture, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareHorizontal, @NonNull ImageView ivShareHorizontalGone,
      @NonNull LinearLayout llChatroom, @NonNull LinearLayout llChatroomBottom,
      @NonNull LinearLayout llChatroomHorizontal, @NonNull LinearLayout llLiveHorizontal,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenuGone,
      @NonNull LinearLayout llReserve, @NonNull LinearLayout llReserveNow,
      @NonNull LinearLayout llYoutube, @NonNull RoundedImageView rivActivity,
      @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvParticipate,
      @NonNull RecyclerView rvParticipateHorizontal, @NonNull SmartRefreshLayout srlLive,
      @NonNull SuperTextView stvChatroom, @NonNull SuperTextView stvCount,
      @NonNull SuperTextView stvCountHorizontal, @NonNull SuperTextView stvLogin,
      @NonNull SuperTextView stvLoginHorizontal, @NonNull TextView stvReserveNow,
      @NonNull TextView tvChatroom, @NonNull TextView tvChatroomEnd,
      @NonNull TextView tvChatroomEndHorizontal, @NonNull TextView tvChatroomStart,
      @NonNull TextView tvChatroomStartHorizontal, @NonNull TextView tvCountdown,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginHorizontal,
      @NonNull TextView tvReserveCount, @NonNull TextView tvTitle, @NonNull View viewLogin,
      @NonNull View viewLoginHorizontal, @NonNull ViewStub viewStubLiveChatroom,
      @NonNull ViewStub viewStubLiveYoutube) {
    // rootView is stored the same way as the children. The cast to FrameLayout already happened in
    // bind, so no check is needed here.
    this.rootView = rootView;
    this.aviLive = aviLive;
    this.clLogin = clLogin;
    this.clLoginHorizontal = clLoginHorizontal;
    this.clTop = clTop;
    this.countdown = countdown;
    this.countdownChatroom = countdownChatroom;
    this.countdownChatroomHorizontal = countdownChatroomHorizontal;
    this.flChatroomTop = flChatroomTop;
    this.flChatroomTopHorizontal = flChatroomTopHorizontal;
    this.flReserve = flReserve;
    this.ivBack = ivBack;
    this.ivChatroomHorizontal = ivChatroomHorizontal;
    this.ivChatroomHorizontalGone = ivChatroomHorizontalGone;
    this.ivChatroomMenu = ivChatroomMenu;
    this.ivChatroomMenuHorizontal = ivChatroomMenuHorizontal;
    this.ivHistory = ivHistory;
    this.ivHistoryHorizontal = ivHistoryHorizontal;
    this.ivHistoryHorizontalGone = ivHistoryHorizontalGone;
    this.ivHorizontalBack = ivHorizontalBack;
    this.ivLiveReserve = ivLiveReserve;
    this.ivPicture = ivPicture;
    this.ivShare = ivShare;
    this.ivShareHorizontal = ivShareHorizontal;
    this.ivShareHorizontalGone = ivShareHorizontalGone;
    this.llChatroom = llChatroom;
    this.llChatroomBottom = llChatroomBottom;
    this.llChatroomHorizontal = llChatroomHorizontal;
    this.llLiveHorizontal = llLiveHorizontal;
    this.llMenu = llMenu;
    this.llMenuGone = llMenuGone;
    this.llReserve = llReserve;
    this.llReserveNow = llReserveNow;
    this.llYoutube = llYoutube;
    this.rivActivity = rivActivity;
    this.rivAvatar = rivAvatar;
    this.rvParticipate = rvParticipate;
    this.rvParticipateHorizontal = rvParticipateHorizontal;
    this.srlLive = srlLive;
    this.stvChatroom = stvChatroom;
    this.stvCount = stvCount;
    this.stvCountHorizontal = stvCountHorizontal;
    this.stvLogin = stvLogin;
    this.stvLoginHorizontal = stvLoginHorizontal;
    this.stvReserveNow = stvReserveNow;
    this.tvChatroom = tvChatroom;
    this.tvChatroomEnd = tvChatroomEnd;
    this.tvChatroomEndHorizontal = tvChatroomEndHorizontal;
    this.tvChatroomStart = tvChatroomStart;
    this.tvChatroomStartHorizontal = tvChatroomStartHorizontal;
    this.tvCountdown = tvCountdown;
    this.tvLogin = tvLogin;
    this.tvLoginHorizontal = tvLoginHorizontal;
    this.tvReserveCount = tvReserveCount;
    this.tvTitle = tvTitle;
    this.viewLogin = viewLogin;
    this.viewLoginHorizontal = viewLoginHorizontal;
    this.viewStubLiveChatroom = viewStubLiveChatroom;
    this.viewStubLiveYoutube = viewStubLiveYoutube;
  }

  /**
   * Returns the same FrameLayout instance on every call. This satisfies ViewBinding's contract,
   * and it is the view to hand to whatever displays this layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore neither attached anywhere nor given
   * layout params derived from a parent; the inflater falls back to its own handling of the
   * layout's root attributes.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent that is not attached still matters. LayoutInflater uses it to build layout
   * params of the right type from the root element's layout_ attributes.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. That is why bind below receives the FrameLayout and not the parent group.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach gives the same result either way. bind searches only below
    // root, not the parent, so attaching first has no effect on which views it finds.
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of activity_live, with all the IDs below present among
   * its descendants. It is not limited to freshly inflated views: any already-built tree that
   * meets these rules can be bound.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. Each step sets it before
    // its lookup, so after a break it holds the ID that failed.
    int id;
    // A labeled block rather than a loop. Any break missingId skips the return at the end of the
    // block and falls through to the throw, so the constructor runs only when all 58 lookups
    // succeed.
    missingId: {
      // Lookup order decides which ID the error reports. If both clTop and tvTitle were missing,
      // id would hold R.id.clTop at the break, and tvTitle would never be checked.
      id = R.id.aviLive;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. It also returns null when rootView is not a ViewGroup. In that
      // case this first lookup fails, so the error names aviLive. Its generic return is cast to
      // the declared local type, and a mismatch throws ClassCastException here.
      AVLoadingIndicatorView aviLive = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is absent from the tree. Breaking immediately leaves id set to
      // the absent view's ID for the message built after the block.
      if (aviLive == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.clLoginHorizontal;
      ConstraintLayout clLoginHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (clLoginHorizontal == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountDownView2 countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.countdownChatroom;
      CountDownView2 countdownChatroom = ViewBindings.findChildViewById(rootView, id);
      if (countdownChatroom == null) {
        break missingId;
      }

      id = R.id.countdownChatroomHorizontal;
      CountDownView2 countdownChatroomHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (countdownChatroomHorizontal == null) {
        break missingId;
      }

      id = R.id.flChatroomTop;
      ConstraintLayout flChatroomTop = ViewBindings.findChildViewById(rootView, id);
      if (flChatroomTop == null) {
        break missingId;
      }

      id = R.id.flChatroomTopHorizontal;
      LinearLayout flChatroomTopHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (flChatroomTopHorizontal == null) {
        break missingId;
      }

      id = R.id.flReserve;
      FrameLayout flReserve = ViewBindings.findChildViewById(rootView, id);
      if (flReserve == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChatroomHorizontal;
      ImageView ivChatroomHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivChatroomHorizontal == null) {
        break missingId;
      }

      id = R.id.ivChatroomHorizontalGone;
      ImageView ivChatroomHorizontalGone = ViewBindings.findChildViewById(rootView, id);
      if (ivChatroomHorizontalGone == null) {
        break missingId;
      }

      id = R.id.ivChatroomMenu;
      ImageView ivChatroomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivChatroomMenu == null) {
        break missingId;
      }

      id = R.id.ivChatroomMenuHorizontal;
      ImageView ivChatroomMenuHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivChatroomMenuHorizontal == null) {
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

      id = R.id.ivHistoryHorizontalGone;
      ImageView ivHistoryHorizontalGone = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryHorizontalGone == null) {
        break missingId;
      }

      id = R.id.ivHorizontalBack;
      ImageButton ivHorizontalBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalBack == null) {
        break missingId;
      }

      id = R.id.ivLiveReserve;
      ImageView ivLiveReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveReserve == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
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

      id = R.id.ivShareHorizontalGone;
      ImageView ivShareHorizontalGone = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHorizontalGone == null) {
        break missingId;
      }

      id = R.id.llChatroom;
      LinearLayout llChatroom = ViewBindings.findChildViewById(rootView, id);
      if (llChatroom == null) {
        break missingId;
      }

      id = R.id.llChatroomBottom;
      LinearLayout llChatroomBottom = ViewBindings.findChildViewById(rootView, id);
      if (llChatroomBottom == null) {
        break missingId;
      }

      id = R.id.llChatroomHorizontal;
      LinearLayout llChatroomHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llChatroomHorizontal == null) {
        break missingId;
      }

      id = R.id.llLiveHorizontal;
      LinearLayout llLiveHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llLiveHorizontal == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llMenuGone;
      LinearLayout llMenuGone = ViewBindings.findChildViewById(rootView, id);
      if (llMenuGone == null) {
        break missingId;
      }

      id = R.id.llReserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.llReserveNow;
      LinearLayout llReserveNow = ViewBindings.findChildViewById(rootView, id);
      if (llReserveNow == null) {
        break missingId;
      }

      id = R.id.llYoutube;
      LinearLayout llYoutube = ViewBindings.findChildViewById(rootView, id);
      if (llYoutube == null) {
        break missingId;
      }

      id = R.id.rivActivity;
      RoundedImageView rivActivity = ViewBindings.findChildViewById(rootView, id);
      if (rivActivity == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      // Only the RecyclerView reference is fetched. No adapter or layout manager is set on it
      // anywhere in this code, so callers must attach those before it shows items.
      id = R.id.rvParticipate;
      RecyclerView rvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipate == null) {
        break missingId;
      }

      id = R.id.rvParticipateHorizontal;
      RecyclerView rvParticipateHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipateHorizontal == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from a third-party library, and the view under R.id.srlLive must
      // be an instance of that class. If an ID appears more than once in the tree, the first match
      // found while walking rootView's children in order is the one bound.
      id = R.id.srlLive;
      SmartRefreshLayout srlLive = ViewBindings.findChildViewById(rootView, id);
      if (srlLive == null) {
        break missingId;
      }

      id = R.id.stvChatroom;
      SuperTextView stvChatroom = ViewBindings.findChildViewById(rootView, id);
      if (stvChatroom == null) {
        break missingId;
      }

      id = R.id.stvCount;
      SuperTextView stvCount = ViewBindings.findChildViewById(rootView, id);
      if (stvCount == null) {
        break missingId;
      }

      id = R.id.stvCountHorizontal;
      SuperTextView stvCountHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (stvCountHorizontal == null) {
        break missingId;
      }

      id = R.id.stvLogin;
      SuperTextView stvLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.stvLoginHorizontal;
      SuperTextView stvLoginHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginHorizontal == null) {
        break missingId;
      }

      // This lookup is typed TextView, matching the field. Changing it to SuperTextView would make
      // bind stricter about the layout's view class for this ID.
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

      id = R.id.tvChatroomEnd;
      TextView tvChatroomEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvChatroomEnd == null) {
        break missingId;
      }

      id = R.id.tvChatroomEndHorizontal;
      TextView tvChatroomEndHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvChatroomEndHorizontal == null) {
        break missingId;
      }

      id = R.id.tvChatroomStart;
      TextView tvChatroomStart = ViewBindings.findChildViewById(rootView, id);
      if (tvChatroomStart == null) {
        break missingId;
      }

      id = R.id.tvChatroomStartHorizontal;
      TextView tvChatroomStartHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvChatroomStartHorizontal == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginHorizontal;
      TextView tvLoginHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHorizontal == null) {
        break missingId;
      }

      id = R.id.tvReserveCount;
      TextView tvReserveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // With a plain View type this lookup cannot fail on class, only on absence. The same holds
      // for viewLoginHorizontal below.
      id = R.id.viewLogin;
      View viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewLoginHorizontal;
      View viewLoginHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginHorizontal == null) {
        break missingId;
      }

      // For this lookup to succeed, the stub must still be in the tree. A stub that has already
      // inflated has left the hierarchy, so binding an existing tree after that point fails here
      // unless some other view now carries this ID.
      id = R.id.viewStubLiveChatroom;
      ViewStub viewStubLiveChatroom = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLiveChatroom == null) {
        break missingId;
      }

      id = R.id.viewStubLiveYoutube;
      ViewStub viewStubLiveYoutube = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLiveYoutube == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Casting rootView to FrameLayout throws
      // ClassCastException if the root is some other class, and that case is not turned into the
      // missing-ID exception below.
      return new ActivityLiveBinding((FrameLayout) rootView, aviLive, clLogin, clLoginHorizontal,
          clTop, countdown, countdownChatroom, countdownChatroomHorizontal, flChatroomTop,
          flChatroomTopHorizontal, flReserve, ivBack, ivChatroomHorizontal, ivChatroomHorizontalGone,
          ivChatroomMenu, ivChatroomMenuHorizontal, ivHistory, ivHistoryHorizontal,
          ivHistoryHorizontalGone, ivHorizontalBack, ivLiveReserve, ivPicture, ivShare,
          ivShareHorizontal, ivShareHorizontalGone, llChatroom, llChatroomBottom,
          llChatroomHorizontal, llLiveHorizontal, llMenu, llMenuGone, llReserve, llReserveNow,
          llYoutube, rivActivity, rivAvatar, rvParticipate, rvParticipateHorizontal, srlLive,
          stvChatroom, stvCount, stvCountHorizontal, stvLogin, stvLoginHorizontal, stvReserveNow,
          tvChatroom, tvChatroomEnd, tvChatroomEndHorizontal, tvChatroomStart,
          tvChatroomStartHorizontal, tvCountdown, tvLogin, tvLoginHorizontal, tvReserveCount,
          tvTitle, viewLogin, viewLoginHorizontal, viewStubLiveChatroom, viewStubLiveYoutube);
    }
    // Reached only by a break, so id is the first missing view's ID. getResourceName returns the
    // full "package:type/entry" form, so a missing tvTitle is reported with an entry ending in
    // ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The local String reuses the name of the block label. Java keeps labels and variables in
    // separate namespaces, so the two do not clash. The NullPointerException is thrown to the
    // caller of bind or inflate; this class never catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
