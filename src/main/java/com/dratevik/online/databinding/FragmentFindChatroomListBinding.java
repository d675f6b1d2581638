/*
 * Binds the views of the fragment_find_chatroom_list layout to typed final fields. Both inflate
 * methods build the view tree from that layout and hand its root to bind. bind finds each required
 * child by id in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it passes them all to the private constructor. The root must be a SmartRefreshLayout;
 * it is stored as rootView, returned by getRoot, and also exposed as srlVipRoom, so those two name
 * one object.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFindChatroomListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, set once by the constructor; srlVipRoom holds the same reference.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clCustomerService;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSaleIcon;

  @NonNull
  public final NestedScrollView nsvVipRoom;

  @NonNull
  public final ConstraintLayout rlLive;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvPrivateLive;

  /**
   * Not found by id: bind uses the root itself for this field, so state set through srlVipRoom
   * changes the object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout srlVipRoom;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSaleContent;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final SuperTextView txtChatRoom;

  @NonNull
  public final TextView whatAppTitle;

  @NonNull
  public final TextView whatAppTitleNumb;

  /**
   * Looked up under R.id.whatapp_Icon, whose spelling differs from this field's name.
   */
  @NonNull
  public final ImageView whatappIcon;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; the argument order
   * here must match the call in bind.
   */
  private FragmentFindChatroomListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clCustomerService, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSaleIcon, @NonNull NestedScrollView nsvVipRoom,
      @NonNull ConstraintLayout rlLive, @NonNull RecyclerView rvLive, @NonNull RecyclerView rvMore,
      @NonNull RecyclerView rvPrivateLive, @NonNull SmartRefreshLayout srlVipRoom,
      @NonNull TextView tvEmpty, @NonNull TextView tvLive, @NonNull TextView tvMore,
      @NonNull TextView tvSaleContent, @NonNull TextView tvSaleName,
      @NonNull SuperTextView txtChatRoom, @NonNull TextView whatAppTitle,
      @NonNull TextView whatAppTitleNumb, @NonNull ImageView whatappIcon) {
    this.rootView = rootView;
    this.clCustomerService = clCustomerService;
    this.ivEmpty = ivEmpty;
    this.ivSaleIcon = ivSaleIcon;
    this.nsvVipRoom = nsvVipRoom;
    this.rlLive = rlLive;
    this.rvLive = rvLive;
    this.rvMore = rvMore;
    this.rvPrivateLive = rvPrivateLive;
    this.srlVipRoom = srlVipRoom;
    this.tvEmpty = tvEmpty;
    this.tvLive = tvLive;
    this.tvMore = tvMore;
    this.tvSaleContent = tvSaleContent;
    this.tvSaleName = tvSaleName;
    this.txtChatRoom = txtChatRoom;
    this.whatAppTitle = whatAppTitle;
    this.whatAppTitleNumb = whatAppTitleNumb;
    this.whatappIcon = whatappIcon;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is created detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentFindChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params; when attachToParent is true the root is then added
   * to it, so parent must be non-null in that case because addView is called on it directly.
   */
  @NonNull
  public static FragmentFindChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the layout's own root rather than parent,
    // which bind needs in order to cast it to SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_find_chatroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView's descendants. Assigning each result to its declared type makes
   * a view of the wrong class fail with ClassCastException.
   */
  @NonNull
  public static FragmentFindChatroomListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break from any check skips the return and drops to the throw with id still holding the
    // failed lookup; if ivEmpty is absent, the first check passes, id becomes R.id.ivEmpty, the
    // second check breaks, and the message names that resource.
    missingId: {
      id = R.id.clCustomerService;
      ConstraintLayout clCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerService == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivSaleIcon;
      ImageView ivSaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleIcon == null) {
        break missingId;
      }

      id = R.id.nsvVipRoom;
      NestedScrollView nsvVipRoom = ViewBindings.findChildViewById(rootView, id);
      if (nsvVipRoom == null) {
        break missingId;
      }

      id = R.id.rlLive;
      ConstraintLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.rvMore;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rvPrivateLive;
      RecyclerView rvPrivateLive = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateLive == null) {
        break missingId;
      }

      // No null check is needed because the root always exists; a root of another type fails this
      // cast with ClassCastException rather than the missing-view error.
      SmartRefreshLayout srlVipRoom = (SmartRefreshLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSaleContent;
      TextView tvSaleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleContent == null) {
        break missingId;
      }

      id = R.id.tvSaleName;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
        break missingId;
      }

      id = R.id.txtChatRoom;
      SuperTextView txtChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtChatRoom == null) {
        break missingId;
      }

      id = R.id.whatAppTitle;
      TextView whatAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatAppTitle == null) {
        break missingId;
      }

      id = R.id.whatAppTitleNumb;
      TextView whatAppTitleNumb = ViewBindings.findChildViewById(rootView, id);
      if (whatAppTitleNumb == null) {
        break missingId;
      }

      id = R.id.whatapp_Icon;
      ImageView whatappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatappIcon == null) {
        break missingId;
      }

      // The constructor receives nineteen non-null views, with the root given twice, as rootView
      // and as srlVipRoom.
      return new FragmentFindChatroomListBinding((SmartRefreshLayout) rootView, clCustomerService,
          ivEmpty, ivSaleIcon, nsvVipRoom, rlLive, rvLive, rvMore, rvPrivateLive,
          srlVipRoom, tvEmpty, tvLive, tvMore, tvSaleContent, tvSaleName, txtChatRoom,
          whatAppTitle, whatAppTitleNumb, whatappIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
