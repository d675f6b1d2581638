/*
 * Holds typed references to the popup_register_success layout: a ConstraintLayout root with two
 * images, a SuperTextView and a TextView. inflate builds the tree from the layout, and bind
 * resolves each required child by id. A holder is created only when all four children are present;
 * otherwise the first missing one is named in a thrown NullPointerException.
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
import com.dratevik.online.R;

public final class PopupRegisterSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; because of this field type, bind requires the given view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRegisterSuccess;

  @NonNull
  public final ImageView ivRegisterSuccessClose;

  @NonNull
  public final SuperTextView stvRegisterSuccess;

  @NonNull
  public final TextView tvRegisterSuccess;

  /**
   * Only bind constructs instances, and only after all four lookups succeeded, so no field is ever
   * null.
   */
  private PopupRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRegisterSuccess, @NonNull ImageView ivRegisterSuccessClose,
      @NonNull SuperTextView stvRegisterSuccess, @NonNull TextView tvRegisterSuccess) {
    this.rootView = rootView;
    this.ivRegisterSuccess = ivRegisterSuccess;
    this.ivRegisterSuccessClose = ivRegisterSuccessClose;
    this.stvRegisterSuccess = stvRegisterSuccess;
    this.tvRegisterSuccess = tvRegisterSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens afterwards if the flag is
    // set. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegisterSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in the order ivRegisterSuccess, ivRegisterSuccessClose,
      // stvRegisterSuccess, tvRegisterSuccess. If the second and fourth are both absent, only
      // ivRegisterSuccessClose is reported.
      id = R.id.ivRegisterSuccess;
      ImageView ivRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterSuccess == null) {
        break missingId;
      }

      id = R.id.ivRegisterSuccessClose;
      ImageView ivRegisterSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterSuccessClose == null) {
        break missingId;
      }

      id = R.id.stvRegisterSuccess;
      SuperTextView stvRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvRegisterSuccess == null) {
        break missingId;
      }

      id = R.id.tvRegisterSuccess;
      TextView tvRegisterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSuccess == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ConstraintLayout.
      return new PopupRegisterSuccessBinding((ConstraintLayout) rootView, ivRegisterSuccess,
          ivRegisterSuccessClose, stvRegisterSuccess, tvRegisterSuccess);
    }
    // The int id saved before the break is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
