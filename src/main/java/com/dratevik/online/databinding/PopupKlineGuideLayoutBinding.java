/*
 * Wraps the popup_kline_guide_layout root, a ConstraintLayout, and exposes three children as typed
 * fields, one of them the app's StopLimitFacadeView. Both inflate overloads end in bind, which
 * looks up clNoviceTutorial, jump and stopLimitFacadeView in that order. It either builds the
 * binding or throws with the resource name of the first id it cannot find.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.guide.StopLimitFacadeView;

public final class PopupKlineGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoviceTutorial;

  @NonNull
  public final TextView jump;

  /**
   * Typed as the app's own view class, so the lookup in bind also requires the view with this id
   * to be a StopLimitFacadeView.
   */
  @NonNull
  public final StopLimitFacadeView stopLimitFacadeView;

  private PopupKlineGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoviceTutorial, @NonNull TextView jump,
      @NonNull StopLimitFacadeView stopLimitFacadeView) {
    this.rootView = rootView;
    this.clNoviceTutorial = clNoviceTutorial;
    this.jump = jump;
    this.stopLimitFacadeView = stopLimitFacadeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKlineGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKlineGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment happens in the next step, and only
    // when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_kline_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKlineGuideLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clNoviceTutorial;
      ConstraintLayout clNoviceTutorial = ViewBindings.findChildViewById(rootView, id);
      if (clNoviceTutorial == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.stopLimitFacadeView;
      // If a view with this id is of another class, the cast throws ClassCastException rather than
      // the missing-view error below.
      StopLimitFacadeView stopLimitFacadeView = ViewBindings.findChildViewById(rootView, id);
      if (stopLimitFacadeView == null) {
        break missingId;
      }

      return new PopupKlineGuideLayoutBinding((ConstraintLayout) rootView, clNoviceTutorial, jump,
          stopLimitFacadeView);
    }
    // Reached only after a break, with id holding the lookup that failed. For example, if jump is
    // absent, the message ends with id/jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
