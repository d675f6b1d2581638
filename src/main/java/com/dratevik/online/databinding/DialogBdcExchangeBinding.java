/*
 * Binds the dialog_bdc_exchange resource: an input field, a confirm button built on the
 * SuperTextView library widget, and five text views under a LinearLayout root. Callers get an
 * instance from inflate, which creates the tree and delegates, or from bind on an existing tree.
 * bind checks the seven children in field order and builds the instance only when all are present.
 * The fields are final, so a binding never points at another tree.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class DialogBdcExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input field, returned as the exact EditText instance from the bound tree, so text changes made
   * through it show on screen.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every child has been found non-null.
   */
  private DialogBdcExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvBottomHint,
      @NonNull TextView tvCancel, @NonNull TextView tvMax, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.stvConfirm = stvConfirm;
    this.tvBottomHint = tvBottomHint;
    this.tvCancel = tvCancel;
    this.tvMax = tvMax;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBdcExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBdcExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.dialog_bdc_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBdcExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error path report the exact view that failed.
      // etInput is checked first.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      // findChildViewById is generic, so a view whose type does not match SuperTextView fails with
      // ClassCastException at this assignment instead of returning null.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBdcExchangeBinding((LinearLayout) rootView, etInput, stvConfirm,
          tvBottomHint, tvCancel, tvMax, tvPoint, tvTitle);
    }
    // Reached only by break. The resource name makes the message readable, for example naming
    // tvMax when that id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
