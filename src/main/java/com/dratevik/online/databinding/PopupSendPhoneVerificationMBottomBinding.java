/*
 * Wraps the view tree of the popup_send_phone_verification_m_bottom layout in an object whose
 * final fields point straight at its eleven named children. Those children are an SMS row and a
 * WhatsApp row, each a ConstraintLayout with an icon, a name text and a mobile text, plus a title,
 * a close icon and a divider view. Either inflate overload builds the tree and passes it to bind,
 * or a caller hands an already inflated tree to bind directly. bind finds every child before it
 * calls the private constructor, so a returned binding never holds a null view, and getRoot gives
 * back the outer ConstraintLayout to put on screen.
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

import com.dratevik.online.R;

public final class PopupSendPhoneVerificationMBottomBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its static type is ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSMS;

  @NonNull
  public final ConstraintLayout clWhatsApp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSMS;

  @NonNull
  public final ImageView ivWhatsApp;

  /**
   * Declared as plain View, so any view class the layout puts at this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView tvSMSMobile;

  @NonNull
  public final TextView tvSMSName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsAppMobile;

  @NonNull
  public final TextView tvWhatsAppName;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after all
   * eleven lookups succeeded.
   */
  private PopupSendPhoneVerificationMBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSMS, @NonNull ConstraintLayout clWhatsApp,
      @NonNull ImageView ivClose, @NonNull ImageView ivSMS, @NonNull ImageView ivWhatsApp,
      @NonNull View lineV, @NonNull TextView tvSMSMobile, @NonNull TextView tvSMSName,
      @NonNull TextView tvTitle, @NonNull TextView tvWhatsAppMobile,
      @NonNull TextView tvWhatsAppName) {
    this.rootView = rootView;
    this.clSMS = clSMS;
    this.clWhatsApp = clWhatsApp;
    this.ivClose = ivClose;
    this.ivSMS = ivSMS;
    this.ivWhatsApp = ivWhatsApp;
    this.lineV = lineV;
    this.tvSMSMobile = tvSMSMobile;
    this.tvSMSName = tvSMSName;
    this.tvTitle = tvTitle;
    this.tvWhatsAppMobile = tvWhatsAppMobile;
    this.tvWhatsAppName = tvWhatsAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendPhoneVerificationMBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and its own width and height
    // attributes are not turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendPhoneVerificationMBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below; a given parent still lets
    // the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.popup_send_phone_verification_m_bottom, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly and a
    // null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendPhoneVerificationMBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so after a break id names the first missing
    // child in this order, for example clSMS ahead of all the others.
    missingId: {
      id = R.id.clSMS;
      ConstraintLayout clSMS = ViewBindings.findChildViewById(rootView, id);
      if (clSMS == null) {
        break missingId;
      }

      id = R.id.clWhatsApp;
      ConstraintLayout clWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSMS;
      ImageView ivSMS = ViewBindings.findChildViewById(rootView, id);
      if (ivSMS == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.lineV;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.tvSMSMobile;
      TextView tvSMSMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSMSMobile == null) {
        break missingId;
      }

      id = R.id.tvSMSName;
      TextView tvSMSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSMSName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppMobile;
      TextView tvWhatsAppMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppMobile == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppName;
      TextView tvWhatsAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppName == null) {
        break missingId;
      }

      return new PopupSendPhoneVerificationMBottomBinding((ConstraintLayout) rootView, clSMS,
          clWhatsApp, ivClose, ivSMS, ivWhatsApp, lineV, tvSMSMobile, tvSMSName, tvTitle,
          tvWhatsAppMobile, tvWhatsAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
