/*
 * Binds the dialog_bdc_guide resource: an image, a SuperTextView subtitle and four text views
 * inside a LinearLayout root. inflate produces the tree and hands it to bind. bind resolves each
 * child by id, stopping at the first one absent, and then builds the binding through the private
 * constructor. After that, every public field and getRoot() refer to views of that single tree.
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

public final class DialogBdcGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SuperTextView stvSubtitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only path in, so every field is known to be non-null.
   */
  private DialogBdcGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull SuperTextView stvSubtitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.stvSubtitle = stvSubtitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBdcGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBdcGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root.
    // Attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_bdc_guide, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBdcGuideBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides the error: with iv and tvTitle both absent, only iv is
    // reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.stvSubtitle;
      SuperTextView stvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogBdcGuideBinding((LinearLayout) rootView, iv, stvSubtitle, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    // id names the lookup that failed; getResourceName converts it to the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
