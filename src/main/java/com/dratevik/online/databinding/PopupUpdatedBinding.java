/*
 * Binds the popup_updated layout: a LinearLayout root and sixteen required children, made up of an
 * ImageView, a LinearLayout, a SuperTextView, a plain View and twelve TextViews. Its fields match
 * those of PopupUpdateInfoBinding with ivIcon added, but the root types differ, so a root held by
 * one binding can never pass the other's cast. Both inflate overloads delegate to bind. bind
 * checks each id in order and constructs the binding only after all are found, and otherwise
 * throws a NullPointerException with the first missing name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupUpdatedBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout after the cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Searched first, so when several views are missing the exception names ivIcon before any other.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * The only child typed as a LinearLayout; it must be present under R.id.llDevContent like every
   * other child.
   */
  @NonNull
  public final LinearLayout llDevContent;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * The tvDevKey and tvDevValue fields form four pairs with matching suffixes Android, Server,
   * Test and UI. Each field has its own id and its own lookup in bind.
   */
  @NonNull
  public final TextView tvDevKeyAndroid;

  @NonNull
  public final TextView tvDevKeyServer;

  @NonNull
  public final TextView tvDevKeyTest;

  @NonNull
  public final TextView tvDevKeyUI;

  @NonNull
  public final TextView tvDevTitle;

  @NonNull
  public final TextView tvDevValueAndroid;

  @NonNull
  public final TextView tvDevValueServer;

  @NonNull
  public final TextView tvDevValueTest;

  @NonNull
  public final TextView tvDevValueUI;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View viewDevSwitch;

  private PopupUpdatedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDevContent, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDevKeyAndroid,
      @NonNull TextView tvDevKeyServer, @NonNull TextView tvDevKeyTest,
      @NonNull TextView tvDevKeyUI, @NonNull TextView tvDevTitle,
      @NonNull TextView tvDevValueAndroid, @NonNull TextView tvDevValueServer,
      @NonNull TextView tvDevValueTest, @NonNull TextView tvDevValueUI, @NonNull TextView tvTitle,
      @NonNull View viewDevSwitch) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llDevContent = llDevContent;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDevKeyAndroid = tvDevKeyAndroid;
    this.tvDevKeyServer = tvDevKeyServer;
    this.tvDevKeyTest = tvDevKeyTest;
    this.tvDevKeyUI = tvDevKeyUI;
    this.tvDevTitle = tvDevTitle;
    this.tvDevValueAndroid = tvDevValueAndroid;
    this.tvDevValueServer = tvDevValueServer;
    this.tvDevValueTest = tvDevValueTest;
    this.tvDevValueUI = tvDevValueUI;
    this.tvTitle = tvTitle;
    this.viewDevSwitch = viewDevSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by bind, already typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopupUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, not the
    // layout root that bind searches and casts.
    View root = inflater.inflate(R.layout.popup_updated, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdatedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Sixteen lookups run in this order and stop at the first null. Example: with ivIcon present
      // but llDevContent and tvTitle missing, id is R.id.llDevContent at the break, so the message
      // names llDevContent and the other fourteen lookups never run.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llDevContent;
      LinearLayout llDevContent = ViewBindings.findChildViewById(rootView, id);
      if (llDevContent == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDevKeyAndroid;
      TextView tvDevKeyAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvDevKeyAndroid == null) {
        break missingId;
      }

      id = R.id.tvDevKeyServer;
      TextView tvDevKeyServer = ViewBindings.findChildViewById(rootView, id);
      if (tvDevKeyServer == null) {
        break missingId;
      }

      id = R.id.tvDevKeyTest;
      TextView tvDevKeyTest = ViewBindings.findChildViewById(rootView, id);
      if (tvDevKeyTest == null) {
        break missingId;
      }

      id = R.id.tvDevKeyUI;
      TextView tvDevKeyUI = ViewBindings.findChildViewById(rootView, id);
      if (tvDevKeyUI == null) {
        break missingId;
      }

      id = R.id.tvDevTitle;
      TextView tvDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDevTitle == null) {
        break missingId;
      }

      id = R.id.tvDevValueAndroid;
      TextView tvDevValueAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvDevValueAndroid == null) {
        break missingId;
      }

      id = R.id.tvDevValueServer;
      TextView tvDevValueServer = ViewBindings.findChildViewById(rootView, id);
      if (tvDevValueServer == null) {
        break missingId;
      }

      id = R.id.tvDevValueTest;
      TextView tvDevValueTest = ViewBindings.findChildViewById(rootView, id);
      if (tvDevValueTest == null) {
        break missingId;
      }

      id = R.id.tvDevValueUI;
      TextView tvDevValueUI = ViewBindings.findChildViewById(rootView, id);
      if (tvDevValueUI == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDevSwitch;
      // The last required lookup; passing it means every field of the new binding is non-null.
      View viewDevSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewDevSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example the
      // FrameLayout root held by PopupUpdateInfoBinding.
      return new PopupUpdatedBinding((LinearLayout) rootView, ivIcon, llDevContent, stvConfirm,
          tvCancel, tvContent, tvDevKeyAndroid, tvDevKeyServer, tvDevKeyTest, tvDevKeyUI,
          tvDevTitle, tvDevValueAndroid, tvDevValueServer, tvDevValueTest, tvDevValueUI, tvTitle,
          viewDevSwitch);
    }
    // id holds the failed lookup, and getResourceName maps it back to the resource name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
