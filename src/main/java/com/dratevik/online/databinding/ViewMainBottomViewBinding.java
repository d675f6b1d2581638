/*
 * Binds the views of the view_main_bottom_view layout to typed fields: three children found by id,
 * plus the ConstraintLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind looks up each child in order and throws naming the first one that is absent. The root
 * is stored twice, as rootView and as rlBottomRegister.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ViewMainBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the same object that getRoot returns, because bind assigns it from rootView rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rlBottomRegister;

  @NonNull
  public final SuperTextView stvBottomRegister;

  @NonNull
  public final TextView tvBottomRegister;

  private ViewMainBottomViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rlBottomRegister, @NonNull SuperTextView stvBottomRegister,
      @NonNull TextView tvBottomRegister) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlBottomRegister = rlBottomRegister;
    this.stvBottomRegister = stvBottomRegister;
    this.tvBottomRegister = tvBottomRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params, and addView
    // then attaches only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; for example, if
    // tvBottomRegister is missing, iv_close and stvBottomRegister are found first and the error
    // names tvBottomRegister.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root layout itself is the register container
      ConstraintLayout rlBottomRegister = (ConstraintLayout) rootView;

      id = R.id.stvBottomRegister;
      SuperTextView stvBottomRegister = ViewBindings.findChildViewById(rootView, id);
      if (stvBottomRegister == null) {
        break missingId;
      }

      id = R.id.tvBottomRegister;
      TextView tvBottomRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRegister == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, both for this cast and for rlBottomRegister above;
      // otherwise a ClassCastException is thrown.
      return new ViewMainBottomViewBinding((ConstraintLayout) rootView, ivClose, rlBottomRegister,
          stvBottomRegister, tvBottomRegister);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
