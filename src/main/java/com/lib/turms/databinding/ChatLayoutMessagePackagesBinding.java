/*
 * Binds the chat packages message layout to typed view references. inflate builds the tree from
 * the layout resource and passes the root to bind. bind looks up nine required children by id in a
 * fixed order, casts the root, and hands everything to the private constructor. Unlike the other
 * chat bindings, the root here is a LinearLayout, and it is also exposed as clMessage, while the
 * inner ConstraintLayout is a separate child, clInternalMessage. Any absent child aborts bind with
 * a NullPointerException naming that child's resource, so a returned binding has every field set.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.CountDownView2;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessagePackagesBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; clMessage refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView2 cdvPackagesTime;

  /**
   * An inner ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clInternalMessage;

  /**
   * Typed as LinearLayout despite the prefix, because bind assigns it the root itself.
   */
  @NonNull
  public final LinearLayout clMessage;

  @NonNull
  public final TurmsImageView imgPackagesIcon;

  @NonNull
  public final LinearLayout llPackagesTime;

  @NonNull
  public final Space space;

  @NonNull
  public final TurmsI18nTextView txtPackagesClaim;

  @NonNull
  public final TurmsI18nTextView txtPackagesName;

  @NonNull
  public final TurmsI18nTextView txtPackagesState;

  @NonNull
  public final TextView txtTime;

  private ChatLayoutMessagePackagesBinding(@NonNull LinearLayout rootView,
                                           @NonNull CountDownView2 cdvPackagesTime, @NonNull ConstraintLayout clInternalMessage,
                                           @NonNull LinearLayout clMessage, @NonNull TurmsImageView imgPackagesIcon,
                                           @NonNull LinearLayout llPackagesTime, @NonNull Space space,
                                           @NonNull TurmsI18nTextView txtPackagesClaim,
                                           @NonNull TurmsI18nTextView txtPackagesName,
                                           @NonNull TurmsI18nTextView txtPackagesState, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cdvPackagesTime = cdvPackagesTime;
    this.clInternalMessage = clInternalMessage;
    this.clMessage = clMessage;
    this.imgPackagesIcon = imgPackagesIcon;
    this.llPackagesTime = llPackagesTime;
    this.space = space;
    this.txtPackagesClaim = txtPackagesClaim;
    this.txtPackagesName = txtPackagesName;
    this.txtPackagesState = txtPackagesState;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessagePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessagePackagesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. Attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_message_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessagePackagesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // These two lookups come before the root cast. A root of the wrong class that also lacks
      // cdvPackagesTime therefore reports the missing view, not a ClassCastException.
      id = R.id.cdvPackagesTime;
      CountDownView2 cdvPackagesTime = ViewBindings.findChildViewById(rootView, id);
      if (cdvPackagesTime == null) {
        break missingId;
      }

      id = R.id.clInternalMessage;
      ConstraintLayout clInternalMessage = ViewBindings.findChildViewById(rootView, id);
      if (clInternalMessage == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a LinearLayout, it throws
      // ClassCastException only after cdvPackagesTime and clInternalMessage were found.
      LinearLayout clMessage = (LinearLayout) rootView;

      id = R.id.imgPackagesIcon;
      TurmsImageView imgPackagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPackagesIcon == null) {
        break missingId;
      }

      id = R.id.llPackagesTime;
      LinearLayout llPackagesTime = ViewBindings.findChildViewById(rootView, id);
      if (llPackagesTime == null) {
        break missingId;
      }

      id = R.id.space;
      // Space here is the androidx.legacy widget. A view under this id of a different Space class
      // fails with ClassCastException, because findChildViewById infers its type from the
      // assignment.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txtPackagesClaim;
      TurmsI18nTextView txtPackagesClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtPackagesClaim == null) {
        break missingId;
      }

      id = R.id.txtPackagesName;
      TurmsI18nTextView txtPackagesName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackagesName == null) {
        break missingId;
      }

      id = R.id.txtPackagesState;
      TurmsI18nTextView txtPackagesState = ViewBindings.findChildViewById(rootView, id);
      if (txtPackagesState == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The arguments follow the constructor's
      // parameter order, which differs from the lookup order because clMessage sits among them.
      return new ChatLayoutMessagePackagesBinding((LinearLayout) rootView, cdvPackagesTime,
          clInternalMessage, clMessage, imgPackagesIcon, llPackagesTime, space, txtPackagesClaim,
          txtPackagesName, txtPackagesState, txtTime);
    }
    // id keeps the last value assigned, which is the id whose lookup returned null. For example,
    // if txtPackagesName is missing, txtPackagesState and txtTime are never searched and the
    // message names txtPackagesName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
