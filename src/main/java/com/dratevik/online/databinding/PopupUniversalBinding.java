/*
 * Gives typed access to the views of the popup_universal layout: an icon, a SuperTextView confirm
 * control and text views for cancel, content and title under a LinearLayout root. Either inflate
 * overload inflates that layout and passes it to bind, and bind also accepts a tree inflated
 * elsewhere. bind looks up the five children in a fixed order and builds the binding only when all
 * are present; otherwise it throws with the first missing view's name.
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

public final class PopupUniversalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupUniversalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView splits the work: parent supplies layout params
    // here and is needed again below, so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUniversalBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // The order of the five lookups fixes which view is named on failure. For example, if tvCancel
    // and tvTitle are both missing, the exception names tvCancel, because the block exits at the
    // third lookup.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, as the layout declares; any other root type throws
      // ClassCastException.
      return new PopupUniversalBinding((LinearLayout) rootView, ivIcon, stvConfirm, tvCancel,
          tvContent, tvTitle);
    }
    // getResourceName converts the numeric id into its full resource name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
