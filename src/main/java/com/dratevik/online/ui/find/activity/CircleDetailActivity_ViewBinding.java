/*
 * Binds the post-detail layout's views into the activity's fields and routes clicks from eight
 * views to the activity's onViewClicked, which picks the action by view id. Each click target is
 * also stored in this object so that unbind can remove its listener. unbind then clears the
 * activity's view fields and releases the base binding, and it can run only once.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set from construction until unbind. Its null state is what makes a second unbind throw.
   */
  public CircleDetailActivity activity;

  /**
   * Like the other View fields below, kept only so unbind can detach the click listener set here.
   */
  public View imageView;

  public View commentView;

  public View shareView;

  public View moreView;

  public View insView;

  public View twitterView;

  public View facebookView;

  public View commentEntryView;

  /**
   * Must run on the UI thread. Every lookup throws if source lacks the id, so a layout that drops
   * any of these ids fails at bind time. A view that is both a field and a click target is looked
   * up once, cast to the field's type and then given its listener.
   */
  @UiThread
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    activity.mSrlCircle = Utils.findRequiredViewAsType(source, R.id.srl_circle, "field 'mSrlCircle'", SmartRefreshLayout.class);
    activity.mRvCircleComment = Utils.findRequiredViewAsType(source, R.id.rv_circle_comment, "field 'mRvCircleComment'", RecyclerView.class);
    activity.mRivCircleIcon = Utils.findRequiredViewAsType(source, R.id.riv_circle_icon, "field 'mRivCircleIcon'", RoundedImageView.class);
    activity.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
    activity.mTvCircleTime = Utils.findRequiredViewAsType(source, R.id.tv_circle_time, "field 'mTvCircleTime'", TextView.class);
    activity.mTvCircleContent = Utils.findRequiredViewAsType(source, R.id.tv_circle_content, "field 'mTvCircleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_circle_img, "field 'mIvCircleImg' and method 'onViewClicked'");
    activity.mIvCircleImg = Utils.castView(view, R.id.iv_circle_img, "field 'mIvCircleImg'", ImageView.class);
    imageView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession and hands the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mStvCircleState = Utils.findRequiredViewAsType(source, R.id.stv_circle_state, "field 'mStvCircleState'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stv_circle_comment, "field 'mStvCircleComment' and method 'onViewClicked'");
    activity.mStvCircleComment = Utils.castView(view, R.id.stv_circle_comment, "field 'mStvCircleComment'", SuperTextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mStvCircleLike = Utils.findRequiredViewAsType(source, R.id.stv_circle_like, "field 'mStvCircleLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_circle_share, "field 'mStvCircleShare' and method 'onViewClicked'");
    activity.mStvCircleShare = Utils.castView(view, R.id.stv_circle_share, "field 'mStvCircleShare'", SuperTextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mSbCircleLike = Utils.findRequiredViewAsType(source, R.id.sb_circle_like, "field 'mSbCircleLike'", ShineButton.class);
    activity.mStvAllComments = Utils.findRequiredViewAsType(source, R.id.stv_all_comments, "field 'mStvAllComments'", SuperTextView.class);
    activity.mYouWantSay = Utils.findRequiredViewAsType(source, R.id.you_want_say, "field 'mYouWantSay'", TextView.class);
    // tv_circle_more, tv_circle_ins, tv_circle_twitter, tv_circle_facebook and rl_circle_comment
    // have no activity field and are bound only for clicks. A click on tv_circle_more reaches
    // onViewClicked but lands in its default case.
    view = Utils.findRequiredView(source, R.id.tv_circle_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle_ins, "method 'onViewClicked'");
    insView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle_twitter, "method 'onViewClicked'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circle_facebook, "method 'onViewClicked'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_circle_comment, "method 'onViewClicked'");
    commentEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if the bindings were already cleared. Every activity field set in
   * the constructor is cleared and every stored click target loses its listener. The base binding
   * is released last.
   */
  @Override
  public void unbind() {
    CircleDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mSrlCircle = null;
    activity.mRvCircleComment = null;
    activity.mRivCircleIcon = null;
    activity.mTvCircleName = null;
    activity.mTvCircleTime = null;
    activity.mTvCircleContent = null;
    activity.mIvCircleImg = null;
    activity.mStvCircleState = null;
    activity.mStvCircleComment = null;
    activity.mStvCircleLike = null;
    activity.mStvCircleShare = null;
    activity.mSbCircleLike = null;
    activity.mStvAllComments = null;
    activity.mYouWantSay = null;

    imageView.setOnClickListener(null);
    imageView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    insView.setOnClickListener(null);
    insView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    commentEntryView.setOnClickListener(null);
    commentEntryView = null;

    super.unbind();
  }
}
