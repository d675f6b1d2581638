/*
 * Gives typed access to ten required children of the fragment_invite_friends layout, whose root is
 * a FrameLayout. The inflate overloads inflate that layout and pass its root to bind, and bind may
 * also be called on a tree inflated elsewhere. Lookups follow the order the fields are declared
 * in. The first absent id ends binding with a NullPointerException, so any instance returned has
 * all ten fields set.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llContent;

  /**
   * bind assigns the found view to a ConstraintLayout variable, so a view with this id of another
   * class throws ClassCastException there instead of reaching this field.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final SuperTextView stvMore;

  @NonNull
  public final TextView tvAccountSubtitle;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyBottomContent;

  @NonNull
  public final TextView tvRegisterTimeSubtitle;

  @NonNull
  public final TextView tvStatusSubtitle;

  /**
   * Reached only from bind after all ten views were found; it keeps the references without further
   * checks.
   */
  private FragmentInviteFriendsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llEmpty,
      @NonNull SuperTextView stvMore, @NonNull TextView tvAccountSubtitle,
      @NonNull TextView tvBottomContent, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyBottomContent, @NonNull TextView tvRegisterTimeSubtitle,
      @NonNull TextView tvStatusSubtitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.stvMore = stvMore;
    this.tvAccountSubtitle = tvAccountSubtitle;
    this.tvBottomContent = tvBottomContent;
    this.tvEmpty = tvEmpty;
    this.tvEmptyBottomContent = tvEmptyBottomContent;
    this.tvRegisterTimeSubtitle = tvRegisterTimeSubtitle;
    this.tvStatusSubtitle = tvStatusSubtitle;
  }

  /**
   * Returns the root passed to bind, which holds all ten bound views as descendants.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the root and not the parent; a true
    // attachToParent then needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // llContent and llEmpty, like every view here, must both exist: findChildViewById matches
    // views whatever their visibility, so a hidden view still binds, but one removed from the
    // layout breaks binding.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      ConstraintLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.stvMore;
      SuperTextView stvMore = ViewBindings.findChildViewById(rootView, id);
      if (stvMore == null) {
        break missingId;
      }

      id = R.id.tvAccountSubtitle;
      TextView tvAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBottomContent;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyBottomContent;
      TextView tvEmptyBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBottomContent == null) {
        break missingId;
      }

      id = R.id.tvRegisterTimeSubtitle;
      TextView tvRegisterTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTimeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvStatusSubtitle;
      TextView tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubtitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type fails with ClassCastException here even
      // though every lookup has succeeded.
      return new FragmentInviteFriendsBinding((FrameLayout) rootView, ivEmpty, llContent, llEmpty,
          stvMore, tvAccountSubtitle, tvBottomContent, tvEmpty, tvEmptyBottomContent,
          tvRegisterTimeSubtitle, tvStatusSubtitle);
    }
    // For example, a layout without llEmpty yields "com.dratevik.online:id/llEmpty". An id unknown
    // to these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though no null is dereferenced, so callers
    // handling a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
