/*
 * Gives typed access to nine required children of the fragment_invite_info layout, whose root is a
 * FrameLayout. Either inflate overload builds the tree from that layout and passes its root to
 * bind. bind checks each child by id in declaration order and throws a NullPointerException naming
 * the first one absent. Only when all nine exist does the private constructor run, so no field of
 * a returned instance is null.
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

public final class FragmentInviteInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCopyInviteCode;

  @NonNull
  public final ImageView ivCopyInviteUrl;

  @NonNull
  public final ImageView ivEditInviteCode;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeSubtitle;

  @NonNull
  public final TextView tvInviteIdQuestion;

  @NonNull
  public final TextView tvInviteUrl;

  @NonNull
  public final TextView tvInviteUrlSubtitle;

  /**
   * Stores the nine views found by bind together with the root, with no checks of its own.
   */
  private FragmentInviteInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCopyInviteCode, @NonNull ImageView ivCopyInviteUrl,
      @NonNull ImageView ivEditInviteCode, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeSubtitle,
      @NonNull TextView tvInviteIdQuestion, @NonNull TextView tvInviteUrl,
      @NonNull TextView tvInviteUrlSubtitle) {
    this.rootView = rootView;
    this.ivCopyInviteCode = ivCopyInviteCode;
    this.ivCopyInviteUrl = ivCopyInviteUrl;
    this.ivEditInviteCode = ivEditInviteCode;
    this.stvConfirm = stvConfirm;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeSubtitle = tvInviteCodeSubtitle;
    this.tvInviteIdQuestion = tvInviteIdQuestion;
    this.tvInviteUrl = tvInviteUrl;
    this.tvInviteUrlSubtitle = tvInviteUrlSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params from a container, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params; addView below does the
    // attaching so that bind still gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_invite_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteInfoBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // A missing view breaks out of the block with its id in id; lookups after it never run. For
    // example, if both ivCopyInviteCode and tvInviteUrl are absent, the message names only
    // ivCopyInviteCode.
    missingId: {
      id = R.id.ivCopyInviteCode;
      ImageView ivCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.ivCopyInviteUrl;
      ImageView ivCopyInviteUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInviteUrl == null) {
        break missingId;
      }

      id = R.id.ivEditInviteCode;
      ImageView ivEditInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInviteCode == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      // Storing into a SuperTextView variable casts the found view, so a view with this id of
      // another class throws ClassCastException here.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeSubtitle;
      TextView tvInviteCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvInviteIdQuestion;
      TextView tvInviteIdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteIdQuestion == null) {
        break missingId;
      }

      id = R.id.tvInviteUrl;
      TextView tvInviteUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUrl == null) {
        break missingId;
      }

      id = R.id.tvInviteUrlSubtitle;
      TextView tvInviteUrlSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUrlSubtitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout happens only now, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new FragmentInviteInfoBinding((FrameLayout) rootView, ivCopyInviteCode,
          ivCopyInviteUrl, ivEditInviteCode, stvConfirm, tvInviteCode, tvInviteCodeSubtitle,
          tvInviteIdQuestion, tvInviteUrl, tvInviteUrlSubtitle);
    }
    // For example, a missing stvConfirm yields "com.dratevik.online:id/stvConfirm" in the message.
    // If the id itself is unknown to these resources, Resources.NotFoundException is thrown
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps getRoot and every field non-null for callers; the concat yields the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
