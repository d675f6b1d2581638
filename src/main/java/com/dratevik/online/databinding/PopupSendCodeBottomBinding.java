/*
 * Wraps popup_send_code_bottom: a ConstraintLayout root holding a send-code SuperTextView, a
 * PinView, a close icon, a plain View and four text views. inflate creates the tree, and bind
 * resolves all eight children by ID, so a returned instance has no null fields. The first absent
 * child aborts with a NullPointerException that names its resource. The binding only holds
 * references and sets no text, listeners or pin state.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupSendCodeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btSendCode;

  @NonNull
  public final TextView codeStateTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so any view class in the layout can fill it; bind only checks that a
   * child with this ID exists.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private PopupSendCodeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btSendCode, @NonNull TextView codeStateTv, @NonNull ImageView ivClose,
      @NonNull View lineV, @NonNull PinView pinView, @NonNull TextView tvContent,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSendCode = btSendCode;
    this.codeStateTv = codeStateTv;
    this.ivClose = ivClose;
    this.lineV = lineV;
    this.pinView = pinView;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendCodeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendCodeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done once, below,
    // and it fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_send_code_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendCodeBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order, which decides which missing ID is
      // reported when several are absent.
      id = R.id.btSendCode;
      SuperTextView btSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendCode == null) {
        break missingId;
      }

      id = R.id.codeStateTv;
      TextView codeStateTv = ViewBindings.findChildViewById(rootView, id);
      if (codeStateTv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the ID is absent, never on
      // the type of the element.
      id = R.id.lineV;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new PopupSendCodeBottomBinding((ConstraintLayout) rootView, btSendCode, codeStateTv,
          ivClose, lineV, pinView, tvContent, tvTips, tvTitle);
    }
    // For example, if every child up to tvContent is found but tvTips is absent, id equals
    // R.id.tvTips, the message names that resource, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
