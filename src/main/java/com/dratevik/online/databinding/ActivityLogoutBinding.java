/*
 * Binds the activity_logout layout to final public fields: a LinearLayout root holding two
 * EditTexts, a FrameLayout, a SuperTextView and four TextViews. inflate builds the tree and
 * forwards its root to bind. bind resolves the eight ids in declaration order and constructs the
 * binding only if all are present; otherwise it throws for the first absent one.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityLogoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final FrameLayout flQuestion;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvReasonTitle;

  /**
   * Private, so bind is the single way in, and every field it fills has already been checked
   * against null.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etReason, @NonNull FrameLayout flQuestion, @NonNull SuperTextView stvSubmit,
      @NonNull TextView tvEmail, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvReasonTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etReason = etReason;
    this.flQuestion = flQuestion;
    this.stvSubmit = stvSubmit;
    this.tvEmail = tvEmail;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvReasonTitle = tvReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params, but the inflater never attaches to it;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // Lookups use ViewBindings.findChildViewById, which searches the children of rootView rather
    // than rootView itself and returns null when rootView is not a ViewGroup.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.flQuestion;
      FrameLayout flQuestion = ViewBindings.findChildViewById(rootView, id);
      if (flQuestion == null) {
        break missingId;
      }

      id = R.id.stvSubmit;
      SuperTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if rootView is any other type, even
      // when all eight children were found.
      return new ActivityLogoutBinding((LinearLayout) rootView, etEmail, etReason, flQuestion,
          stvSubmit, tvEmail, tvQuestion, tvQuestionTitle, tvReasonTitle);
    }
    // For example, when tvEmail is absent, etEmail through stvSubmit resolve, id is left at
    // R.id.tvEmail, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
