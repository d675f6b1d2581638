/*
 * Gives typed access to the views of the link-email layout, whose root is a ConstraintLayout.
 * inflate loads the layout and passes its root to bind. bind checks nine child ids in turn and
 * throws at the first one that is absent. registerSuccess is not looked up: it is the root itself,
 * so the binding exposes the same object through getRoot and through this field.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;

public final class FragmentLinkEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LottieAnimationView lavBdc;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView messageTv;

  /**
   * Holds the same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout registerSuccess;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final SuperTextView stvGoActivation;

  @NonNull
  public final ClearEditText tvEmailContent;

  @NonNull
  public final TextView tvEmailLimit;

  @NonNull
  public final TextView tvSend;

  private FragmentLinkEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull LottieAnimationView lavBdc, @NonNull LinearLayout llEdit,
      @NonNull TextView messageTv, @NonNull ConstraintLayout registerSuccess,
      @NonNull TextView stateTv, @NonNull SuperTextView stvGoActivation,
      @NonNull ClearEditText tvEmailContent, @NonNull TextView tvEmailLimit,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.lavBdc = lavBdc;
    this.llEdit = llEdit;
    this.messageTv = messageTv;
    this.registerSuccess = registerSuccess;
    this.stateTv = stateTv;
    this.stvGoActivation = stvGoActivation;
    this.tvEmailContent = tvEmailContent;
    this.tvEmailLimit = tvEmailLimit;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params from
    // parent, and bind receives the layout's root rather than the parent group.
    View root = inflater.inflate(R.layout.fragment_link_email, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attaching calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkEmailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed. Example: if contentTv and lavBdc are found but
    // llEdit is not, id equals R.id.llEdit when control reaches the exception.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.lavBdc;
      LottieAnimationView lavBdc = ViewBindings.findChildViewById(rootView, id);
      if (lavBdc == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // This step assigns no id because no lookup happens, so id keeps R.id.messageTv. The cast
      // throws ClassCastException for a root that is not a ConstraintLayout, but only once
      // contentTv through messageTv have all been found; if one of those is absent, the
      // NullPointerException path is taken first.
      ConstraintLayout registerSuccess = (ConstraintLayout) rootView;

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // This id and the next two use underscore names in the layout, while the fields that hold
      // them are camelCase.
      id = R.id.stv_go_activation;
      SuperTextView stvGoActivation = ViewBindings.findChildViewById(rootView, id);
      if (stvGoActivation == null) {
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

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as registerSuccess.
      return new FragmentLinkEmailBinding((ConstraintLayout) rootView, contentTv, lavBdc, llEdit,
          messageTv, registerSuccess, stateTv, stvGoActivation, tvEmailContent, tvEmailLimit,
          tvSend);
    }
    // The message carries the full resource name of the last id tried, which is the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
