/*
 * Binds a password-change layout: inflate builds it, and bind finds each required child by id in a
 * fixed order and passes them to a private constructor that stores them in final fields. The first
 * id that is absent ends the search with an exception naming that id, so an instance exists only
 * when all the views were found.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CustomizeEditText;

/**
 * Only bind creates instances, so every field here is non-null for the binding's lifetime.
 */
public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookups for these fields are cast to CustomizeEditText, so the layout must use that class
   * under these ids, or bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CustomizeEditText etAgainNewPsd;

  @NonNull
  public final CustomizeEditText etNewPsd;

  @NonNull
  public final CustomizeEditText etOldPsd;

  @NonNull
  public final FrameLayout flAgainNewPsd;

  @NonNull
  public final FrameLayout flNewPsd;

  @NonNull
  public final SuperTextView stvConfirmChange;

  @NonNull
  public final TextView tvAgainNewPsd;

  @NonNull
  public final TextView tvNewPsd;

  /**
   * The argument order must match the call at the end of bind: three parameters share
   * CustomizeEditText, two share FrameLayout and two share TextView, so swaps would compile.
   */
  private ActivityPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizeEditText etAgainNewPsd, @NonNull CustomizeEditText etNewPsd,
      @NonNull CustomizeEditText etOldPsd, @NonNull FrameLayout flAgainNewPsd,
      @NonNull FrameLayout flNewPsd, @NonNull SuperTextView stvConfirmChange,
      @NonNull TextView tvAgainNewPsd, @NonNull TextView tvNewPsd) {
    this.rootView = rootView;
    this.etAgainNewPsd = etAgainNewPsd;
    this.etNewPsd = etNewPsd;
    this.etOldPsd = etOldPsd;
    this.flAgainNewPsd = flAgainNewPsd;
    this.flNewPsd = flNewPsd;
    this.stvConfirmChange = stvConfirmChange;
    this.tvAgainNewPsd = tvAgainNewPsd;
    this.tvNewPsd = tvNewPsd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if etAgainNewPsd is found but etNewPsd is not, id holds R.id.etNewPsd at the break,
    // and the later lookups never run.
    missingId: {
      id = R.id.etAgainNewPsd;
      CustomizeEditText etAgainNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainNewPsd == null) {
        break missingId;
      }

      id = R.id.etNewPsd;
      CustomizeEditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.etOldPsd;
      CustomizeEditText etOldPsd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPsd == null) {
        break missingId;
      }

      id = R.id.flAgainNewPsd;
      FrameLayout flAgainNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (flAgainNewPsd == null) {
        break missingId;
      }

      id = R.id.flNewPsd;
      FrameLayout flNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (flNewPsd == null) {
        break missingId;
      }

      id = R.id.stvConfirmChange;
      SuperTextView stvConfirmChange = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirmChange == null) {
        break missingId;
      }

      id = R.id.tvAgainNewPsd;
      TextView tvAgainNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewPsd == null) {
        break missingId;
      }

      id = R.id.tvNewPsd;
      TextView tvNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPsd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here after all lookups succeeded.
      return new ActivityPasswordChangeBinding((ConstraintLayout) rootView, etAgainNewPsd, etNewPsd,
          etOldPsd, flAgainNewPsd, flNewPsd, stvConfirmChange, tvAgainNewPsd, tvNewPsd);
    }
    // Converts the recorded id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
