/*
 * Binds the dialog_send_code layout, exposing its LinearLayout root and eleven required
 * descendants: two ConstraintLayouts, two ImageViews and seven TextViews. These fall into SMS and
 * WhatsApp groups plus the title, subtitle and customer-service views. Callers either inflate,
 * which builds the tree and passes it to bind, or call bind on an existing tree. bind checks the
 * eleven ids one by one and builds the binding only once all are found.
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

import com.dratevik.online.R;

public final class DialogSendCodeBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSMS;

  @NonNull
  public final ConstraintLayout clWhatsApp;

  @NonNull
  public final ImageView ivSMS;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvSMSMobile;

  @NonNull
  public final TextView tvSMSName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsAppMobile;

  @NonNull
  public final TextView tvWhatsAppName;

  private DialogSendCodeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSMS,
      @NonNull ConstraintLayout clWhatsApp, @NonNull ImageView ivSMS, @NonNull ImageView ivWhatsApp,
      @NonNull TextView tvCustomerService, @NonNull TextView tvSMSMobile,
      @NonNull TextView tvSMSName, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWhatsAppMobile, @NonNull TextView tvWhatsAppName) {
    this.rootView = rootView;
    this.clSMS = clSMS;
    this.clWhatsApp = clWhatsApp;
    this.ivSMS = ivSMS;
    this.ivWhatsApp = ivWhatsApp;
    this.tvCustomerService = tvCustomerService;
    this.tvSMSMobile = tvSMSMobile;
    this.tvSMSName = tvSMSName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWhatsAppMobile = tvWhatsAppMobile;
    this.tvWhatsAppName = tvWhatsAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater. The parent, when given, only lends layout
    // params, and the explicit addView below does the attaching, so the inflated root and not the
    // parent reaches bind.
    View root = inflater.inflate(R.layout.dialog_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCodeBinding bind(@NonNull View rootView) {
    int id;
    // On each miss the code breaks out of this block with id holding the failing lookup. For
    // example, if clSMS, clWhatsApp and ivSMS are found but ivWhatsApp is not, the error reports
    // R.id.ivWhatsApp and the remaining seven ids are never searched.
    missingId: {
      id = R.id.clSMS;
      // Each lookup searches below rootView, not rootView itself, so a view may sit at any depth
      // beneath it.
      ConstraintLayout clSMS = ViewBindings.findChildViewById(rootView, id);
      if (clSMS == null) {
        break missingId;
      }

      id = R.id.clWhatsApp;
      ConstraintLayout clWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsApp == null) {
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

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // The argument order must match the constructor's parameters. Seven of them are TextViews,
      // so swapping two would still compile but bind the wrong views to the fields.
      return new DialogSendCodeBinding((LinearLayout) rootView, clSMS, clWhatsApp, ivSMS, ivWhatsApp,
          tvCustomerService, tvSMSMobile, tvSMSName, tvSubTitle, tvTitle, tvWhatsAppMobile,
          tvWhatsAppName);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
