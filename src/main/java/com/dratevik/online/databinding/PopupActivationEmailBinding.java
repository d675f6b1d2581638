/*
 * Maps the activation-email popup layout to typed fields under a LinearLayout root: a LinearLayout
 * row, a ClearEditText, four TextViews and two SuperTextViews. The inflate overloads create the
 * tree and pass it to bind, which checks eight child ids in field order and throws on the first
 * missing one, so every field of a returned binding is non-null. Several ids are snake_case while
 * the fields are camelCase, so error messages name the layout id, not the field.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

@SuppressWarnings("UnusedDeclaration")
public final class PopupActivationEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SuperTextView stvGoActivation;

  @NonNull
  public final TextView tvClose;

  /**
   * Bound from R.id.tv_email_content. The field name differs from the id, so a failed lookup
   * reports tv_email_content.
   */
  @NonNull
  public final ClearEditText tvEmailContent;

  @NonNull
  public final TextView tvEmailLimit;

  @NonNull
  public final TextView tvRiskEmail;

  @NonNull
  public final TextView tvRiskTitle;

  @NonNull
  public final SuperTextView tvSend;

  private PopupActivationEmailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEdit,
      @NonNull SuperTextView stvGoActivation, @NonNull TextView tvClose,
      @NonNull ClearEditText tvEmailContent, @NonNull TextView tvEmailLimit,
      @NonNull TextView tvRiskEmail, @NonNull TextView tvRiskTitle, @NonNull SuperTextView tvSend) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.stvGoActivation = stvGoActivation;
    this.tvClose = tvClose;
    this.tvEmailContent = tvEmailContent;
    this.tvEmailLimit = tvEmailLimit;
    this.tvRiskEmail = tvRiskEmail;
    this.tvRiskTitle = tvRiskTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // addView below attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_activation_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivationEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // From here on the ids are snake_case, unlike llEdit above and tvSend below. Each id
      // constant must match the layout exactly, even though all the field names are camelCase.
      id = R.id.stv_go_activation;
      SuperTextView stvGoActivation = ViewBindings.findChildViewById(rootView, id);
      if (stvGoActivation == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_email_content;
      ClearEditText tvEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tv_email_limit;
      TextView tvEmailLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLimit == null) {
        break missingId;
      }

      id = R.id.tv_risk_email;
      TextView tvRiskEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskEmail == null) {
        break missingId;
      }

      id = R.id.tv_risk_title;
      TextView tvRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      SuperTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast needs the layout root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new PopupActivationEmailBinding((LinearLayout) rootView, llEdit, stvGoActivation,
          tvClose, tvEmailContent, tvEmailLimit, tvRiskEmail, tvRiskTitle, tvSend);
    }
    // id is the last one tried. For example, if the first six children exist but tv_risk_title
    // does not, the message names tv_risk_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
