/*
 * Binds the activity_private_chatroom layout: a LinearLayout root with ten required child views of
 * mixed classes, including the custom DotPollingView and RoundedImageView types. inflate creates
 * the tree detached and then routes it through bind, attaching it only on request. bind resolves
 * each child by id in declaration order, and the first view it cannot find ends the search with a
 * NullPointerException naming that id. The resolved views are stored in final fields through a
 * private constructor, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.lib.turms.ui.view.DotPollingView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPrivateChatroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flChatroom;

  @NonNull
  public final FrameLayout flRole;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as DotPollingView, so the view declared at this id must be that class or a subclass. Any
   * other class throws ClassCastException during bind.
   */
  @NonNull
  public final DotPollingView inputView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Likewise requires a RoundedImageView, or a subclass, at this id.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final TextView txtRoomFrom;

  /**
   * Private, so instances exist only through bind, after every child has been found.
   */
  private ActivityPrivateChatroomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flChatroom,
      @NonNull FrameLayout flRole, @NonNull ImageView imgClose,
      @NonNull DotPollingView inputView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvTitle, @NonNull TextView txtRole,
      @NonNull TextView txtRoomFrom) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flChatroom = flChatroom;
    this.flRole = flRole;
    this.imgClose = imgClose;
    this.inputView = inputView;
    this.ivBack = ivBack;
    this.rivAvatar = rivAvatar;
    this.tvTitle = tvTitle;
    this.txtRole = txtRole;
    this.txtRoomFrom = txtRoomFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, whatever parent is supplied. The
    // attachToParent check below does the attaching, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_private_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatroomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    // Each step assigns id before searching, so the thrown message always names the first absent
    // view. For example, if clTop, flChatroom and flRole are found but imgClose is missing, the
    // break leaves R.id.imgClose in id and the last six lookups are skipped.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flChatroom;
      FrameLayout flChatroom = ViewBindings.findChildViewById(rootView, id);
      if (flChatroom == null) {
        break missingId;
      }

      id = R.id.flRole;
      FrameLayout flRole = ViewBindings.findChildViewById(rootView, id);
      if (flRole == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.inputView;
      // The generic lookup is checked when assigned here. A non-DotPollingView at this id throws
      // ClassCastException rather than breaking out with the id.
      DotPollingView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtRoomFrom;
      TextView txtRoomFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomFrom == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast needs a LinearLayout root.
      return new ActivityPrivateChatroomBinding((LinearLayout) rootView, clTop, flChatroom, flRole,
          imgClose, inputView, ivBack, rivAvatar, tvTitle, txtRole, txtRoomFrom);
    }
    // Runs only via a break. getResourceName turns the numeric id left from the failed step into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
