/*
 * Binds the message-content layout to typed fields for the toolbar, its title text, the message
 * title, name, form and time texts, a frame for video, a thumb-up view, a SuperTextView and a
 * WebView. inflate creates the tree from activity_message_content and hands the root to bind. bind
 * fills the fields by id, or throws if any is absent. All ten child fields are final and are set
 * once, so a binding object is immutable after bind and needs no null checks on its views.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.like.ThumbUpView;

public final class ActivityMessageContentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Typed as the app's own ThumbUpView, so the id in the layout must point to that class.
   * Otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ThumbUpView newThumbUpView;

  @NonNull
  public final SuperTextView stvCheck;

  @NonNull
  public final Toolbar toolBarContent;

  @NonNull
  public final TextView tvMessageForm;

  @NonNull
  public final TextView tvMessageName;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvToolbarContent;

  /**
   * Found by id like the other children; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView wvMsgContent;

  private ActivityMessageContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ThumbUpView newThumbUpView,
      @NonNull SuperTextView stvCheck, @NonNull Toolbar toolBarContent,
      @NonNull TextView tvMessageForm, @NonNull TextView tvMessageName,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle, @NonNull TextView tvToolbarContent,
      @NonNull WebView wvMsgContent) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.newThumbUpView = newThumbUpView;
    this.stvCheck = stvCheck;
    this.toolBarContent = toolBarContent;
    this.tvMessageForm = tvMessageForm;
    this.tvMessageName = tvMessageName;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvToolbarContent = tvToolbarContent;
    this.wvMsgContent = wvMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so addView below does the attaching, and
    // bind always gets the inflated root rather than the parent. attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageContentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      // Ten lookups in fixed order. For example, if both tv_msg_time and wv_msg_content are
      // missing, the exception names tv_msg_time because it is checked first.
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.newThumbUpView;
      ThumbUpView newThumbUpView = ViewBindings.findChildViewById(rootView, id);
      if (newThumbUpView == null) {
        break missingId;
      }

      id = R.id.stvCheck;
      SuperTextView stvCheck = ViewBindings.findChildViewById(rootView, id);
      if (stvCheck == null) {
        break missingId;
      }

      id = R.id.tool_bar_content;
      Toolbar toolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContent == null) {
        break missingId;
      }

      id = R.id.tv_message_form;
      TextView tvMessageForm = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageForm == null) {
        break missingId;
      }

      id = R.id.tv_message_name;
      TextView tvMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageName == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_content;
      TextView tvToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarContent == null) {
        break missingId;
      }

      id = R.id.wv_msg_content;
      WebView wvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (wvMsgContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityMessageContentBinding((LinearLayout) rootView, flVideo, newThumbUpView,
          stvCheck, toolBarContent, tvMessageForm, tvMessageName, tvMsgTime, tvMsgTitle,
          tvToolbarContent, wvMsgContent);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
