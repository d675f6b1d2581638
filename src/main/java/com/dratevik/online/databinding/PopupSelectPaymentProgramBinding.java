/*
 * Binds popup_select_payment_program, a ConstraintLayout root with a close ImageButton, a
 * RecyclerView, a SuperTextView for the payment program name and a title text view. The
 * one-argument inflate passes a null parent to the three-argument form, which builds the tree and
 * calls bind. bind finds the four children by ID in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupSelectPaymentProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Stored bare; bind sets no adapter or layout manager, so the caller must attach them before the
   * list can show anything.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvPaymentProgramName;

  @NonNull
  public final TextView tvTitle;

  private PopupSelectPaymentProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvPaymentProgramName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rv = rv;
    this.stvPaymentProgramName = stvPaymentProgramName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPaymentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView below does the attaching, once,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_payment_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPaymentProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before it searches, so on a failed lookup the error path knows which
    // view was missing.
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvPaymentProgramName;
      SuperTextView stvPaymentProgramName = ViewBindings.findChildViewById(rootView, id);
      if (stvPaymentProgramName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new PopupSelectPaymentProgramBinding((ConstraintLayout) rootView, ibClose, rv,
          stvPaymentProgramName, tvTitle);
    }
    // For example, with ibClose and rv present but stvPaymentProgramName absent, id is
    // R.id.stvPaymentProgramName, that resource is named in the message, and tvTitle is not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
