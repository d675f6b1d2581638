/*
 * Binds the popup_quiz_winner_fail layout, a LinearLayout root with one SuperTextView and one
 * title TextView, into a holder with final fields. Callers either inflate through inflate, which
 * always routes through bind, or bind an existing root directly. A missing view surfaces as a
 * NullPointerException that names its ID.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupQuizWinnerFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupQuizWinnerFailBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuizWinnerFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuizWinnerFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is done by addView only when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_quiz_winner_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuizWinnerFailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      // Reached only if stvConfirm was found, so when both views are absent the error names
      // stvConfirm.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupQuizWinnerFailBinding((LinearLayout) rootView, stvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
