/*
 * Turns the register-success layout into a typed holder of its views. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds five child views by ID and treats the root
 * as a ConstraintLayout, then stores all of them in final fields, so a returned object never holds
 * a missing view. A missing child ends in a NullPointerException that names the ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LottieAnimationView lavBdc;

  @NonNull
  public final TextView messageTv;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout registerSuccess;

  @NonNull
  public final SuperTextView stvGoActivation;

  @NonNull
  public final SuperTextView stvGoSkip;

  private FragmentRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIv, @NonNull LottieAnimationView lavBdc,
      @NonNull TextView messageTv, @NonNull ConstraintLayout registerSuccess,
      @NonNull SuperTextView stvGoActivation, @NonNull SuperTextView stvGoSkip) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.lavBdc = lavBdc;
    this.messageTv = messageTv;
    this.registerSuccess = registerSuccess;
    this.stvGoActivation = stvGoActivation;
    this.stvGoSkip = stvGoSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument overload with no parent and no attaching, so
   * the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the inflated
    // root itself. Attaching here would return parent instead, which bind cannot read, so
    // attaching is done by hand below; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found in this order. For example, if lavBdc and messageTv are both absent, the message
    // names lavBdc.
    missingId: {
      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.lavBdc;
      LottieAnimationView lavBdc = ViewBindings.findChildViewById(rootView, id);
      if (lavBdc == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups succeed. A root of the wrong type with
      // imageIv also missing therefore reports the missing ID, not a ClassCastException.
      ConstraintLayout registerSuccess = (ConstraintLayout) rootView;

      id = R.id.stv_go_activation;
      SuperTextView stvGoActivation = ViewBindings.findChildViewById(rootView, id);
      if (stvGoActivation == null) {
        break missingId;
      }

      id = R.id.stv_go_skip;
      SuperTextView stvGoSkip = ViewBindings.findChildViewById(rootView, id);
      if (stvGoSkip == null) {
        break missingId;
      }

      return new FragmentRegisterSuccessBinding((ConstraintLayout) rootView, imageIv, lavBdc,
          messageTv, registerSuccess, stvGoActivation, stvGoSkip);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
