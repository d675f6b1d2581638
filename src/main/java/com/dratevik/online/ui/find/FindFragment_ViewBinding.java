/*
 * Binds the find screen's views to the fragment's fields and sends clicks from four views to the
 * fragment's onViewClicked handler, then undoes all of it on unbind. The constructor looks up each
 * view in the source view by id and assigns it to the fragment. The four click targets are also
 * kept in this object's own fields so that unbind can later detach their listeners. unbind clears
 * the fragment's view fields, removes the listeners and then releases the base binding, and it may
 * run only once per instance.
 */
package com.dratevik.online.ui.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.dratevik.online.widget.MineItemView;
import com.makeramen.roundedimageview.RoundedImageView;

public class FindFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set from construction until unbind. unbind sets it to null and uses that null as the sign that
   * the bindings were already cleared.
   */
  public FindFragment fragment;

  /**
   * Kept only so unbind can remove the click listener set on the ranking item; chatRoomView,
   * friendsView and activityView follow the same pattern.
   */
  public View rankingView;

  public View chatRoomView;

  public View friendsView;

  public View activityView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source, so a layout
   * that drops any of these ids fails here rather than later with a null field. Every listener
   * passes the clicked view to fragment.onViewClicked, which tells the targets apart by view id,
   * and the debouncing base class drops repeated clicks that arrive in quick succession.
   */
  @UiThread
  public FindFragment_ViewBinding(final FindFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    View view;
    fragment.mTvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'mTvActivity'", TextView.class);
    fragment.mRvFind = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'mRvFind'", RecyclerView.class);
    fragment.mTvTitleFind = Utils.findRequiredViewAsType(source, R.id.tv_title_find, "field 'mTvTitleFind'", TextView.class);
    fragment.mTvFindCircle = Utils.findRequiredViewAsType(source, R.id.tv_find_circle, "field 'mTvFindCircle'", TextView.class);
    fragment.mLlList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLlList'", LinearLayout.class);
    fragment.mRlFriend = Utils.findRequiredViewAsType(source, R.id.rl_friends_update, "field 'mRlFriend'", RelativeLayout.class);
    fragment.mRivFriend = Utils.findRequiredViewAsType(source, R.id.riv_friends, "field 'mRivFriend'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.miv_ranking, "field 'mMivRanking' and method 'onViewClicked'");
    fragment.mMivRanking = Utils.castView(view, R.id.miv_ranking, "field 'mMivRanking'", MineItemView.class);
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_chat_room, "field 'mMivChatRoom' and method 'onViewClicked'");
    fragment.mMivChatRoom = Utils.castView(view, R.id.miv_chat_room, "field 'mMivChatRoom'", MineItemView.class);
    chatRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.mInviteFriendsReceiveGifts = Utils.findRequiredViewAsType(source, R.id.invite_friends_receive_gifts, "field 'mInviteFriendsReceiveGifts'", TextView.class);
    // rl_friends and rl_activity are bound only for clicks; the fragment has no field for either
    // of them.
    view = Utils.findRequiredView(source, R.id.rl_friends, "method 'onViewClicked'");
    friendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity, "method 'onViewClicked'");
    activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the fragment reference is already null. The
   * fragment's fields are cleared first, then each stored view loses its listener, and the base
   * binding is released last.
   */
  @Override
  public void unbind() {
    FindFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mTvActivity = null;
    fragment.mRvFind = null;
    fragment.mTvTitleFind = null;
    fragment.mTvFindCircle = null;
    fragment.mLlList = null;
    fragment.mRlFriend = null;
    fragment.mRivFriend = null;
    fragment.mMivRanking = null;
    fragment.mMivChatRoom = null;
    fragment.mInviteFriendsReceiveGifts = null;

    rankingView.setOnClickListener(null);
    rankingView = null;
    chatRoomView.setOnClickListener(null);
    chatRoomView = null;
    friendsView.setOnClickListener(null);
    friendsView = null;
    activityView.setOnClickListener(null);
    activityView = null;

    super.unbind();
  }
}
