/*
 * Binds the activation-success popup, a LinearLayout root with one required TextView,
 * closeActivation. The inflate overloads build the tree and pass it to bind, which returns a
 * binding only when that TextView is found and otherwise throws, naming its id.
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

import com.dratevik.online.R;

@SuppressWarnings("UnusedDeclaration")
public final class PopupActivationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeActivation;

  private PopupActivationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeActivation) {
    this.rootView = rootView;
    this.closeActivation = closeActivation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. When attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.popup_activation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivationSuccessBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.close_activation;
      TextView closeActivation = ViewBindings.findChildViewById(rootView, id);
      if (closeActivation == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException from this cast.
      return new PopupActivationSuccessBinding((LinearLayout) rootView, closeActivation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
