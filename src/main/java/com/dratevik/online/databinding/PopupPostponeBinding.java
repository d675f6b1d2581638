/*
 * Binds the views of the popup_postpone layout to typed fields so callers can reach them without
 * doing their own ID lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each of ten required views by ID and stops at the first one that is absent. When all ten are
 * found, it builds one holder whose fields are final and never change after construction.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds one reference per required view; rootView stays private and is reached only through
 * getRoot.
 */
public final class PopupPostponeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPostpone;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivUndone;

  @NonNull
  public final LinearLayout llGiveUp;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvGiveUp;

  @NonNull
  public final SuperTextView stvPostpone;

  @NonNull
  public final TextView tvPostpone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopupPostponeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostpone, @NonNull ImageView ivComplete,
      @NonNull ImageView ivUndone, @NonNull LinearLayout llGiveUp,
      @NonNull SuperTextView stvCancel, @NonNull SuperTextView stvConfirm,
      @NonNull SuperTextView stvGiveUp, @NonNull SuperTextView stvPostpone,
      @NonNull TextView tvPostpone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPostpone = clPostpone;
    this.ivComplete = ivComplete;
    this.ivUndone = ivUndone;
    this.llGiveUp = llGiveUp;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.stvGiveUp = stvGiveUp;
    this.stvPostpone = stvPostpone;
    this.tvPostpone = tvPostpone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostponeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout
    // parameters from that parent while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.popup_postpone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostponeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block acts as a shared exit. Any failed lookup breaks out to the code after it,
    // and full success returns from inside, so the throw below is reached only when a view is
    // missing.
    missingId: {
      id = R.id.clPostpone;
      // Lookups run in field order and the first missing view ends the scan, so if both ivUndone
      // and tvTitle were absent the message would name only ivUndone.
      ConstraintLayout clPostpone = ViewBindings.findChildViewById(rootView, id);
      if (clPostpone == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ivUndone;
      ImageView ivUndone = ViewBindings.findChildViewById(rootView, id);
      if (ivUndone == null) {
        break missingId;
      }

      id = R.id.llGiveUp;
      LinearLayout llGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (llGiveUp == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvGiveUp;
      SuperTextView stvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (stvGiveUp == null) {
        break missingId;
      }

      id = R.id.stvPostpone;
      SuperTextView stvPostpone = ViewBindings.findChildViewById(rootView, id);
      if (stvPostpone == null) {
        break missingId;
      }

      id = R.id.tvPostpone;
      TextView tvPostpone = ViewBindings.findChildViewById(rootView, id);
      if (tvPostpone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new PopupPostponeBinding((ConstraintLayout) rootView, clPostpone, ivComplete, ivUndone,
          llGiveUp, stvCancel, stvConfirm, stvGiveUp, stvPostpone, tvPostpone, tvTitle);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
