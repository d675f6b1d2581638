/*
 * Gives typed access to the four text views of the popup_task_receive_success layout under its
 * LinearLayout root. Both inflate methods inflate that layout and pass the result to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks up tvReceiveSuccess,
 * tvReceiveSuccessButton, tvReceiveSuccessMoney and tvReceiveSuccessTop in that order, and it only
 * returns a binding if every one of them is found.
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

public final class PopupTaskReceiveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReceiveSuccess;

  @NonNull
  public final TextView tvReceiveSuccessButton;

  @NonNull
  public final TextView tvReceiveSuccessMoney;

  @NonNull
  public final TextView tvReceiveSuccessTop;

  private PopupTaskReceiveSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReceiveSuccess, @NonNull TextView tvReceiveSuccessButton,
      @NonNull TextView tvReceiveSuccessMoney, @NonNull TextView tvReceiveSuccessTop) {
    this.rootView = rootView;
    this.tvReceiveSuccess = tvReceiveSuccess;
    this.tvReceiveSuccessButton = tvReceiveSuccessButton;
    this.tvReceiveSuccessMoney = tvReceiveSuccessMoney;
    this.tvReceiveSuccessTop = tvReceiveSuccessTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popup_task_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskReceiveSuccessBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id.
    int id;
    // Leaving the labeled block early skips the return, so control only reaches the throw when a
    // lookup failed. At that point id holds the first missing view's id: if the first three are
    // found and tvReceiveSuccessTop is not, that is the name reported.
    missingId: {
      id = R.id.tvReceiveSuccess;
      TextView tvReceiveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveSuccess == null) {
        break missingId;
      }

      id = R.id.tvReceiveSuccessButton;
      TextView tvReceiveSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveSuccessButton == null) {
        break missingId;
      }

      id = R.id.tvReceiveSuccessMoney;
      TextView tvReceiveSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveSuccessMoney == null) {
        break missingId;
      }

      id = R.id.tvReceiveSuccessTop;
      TextView tvReceiveSuccessTop = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveSuccessTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root has another type throws
      // ClassCastException rather than a missing-view error.
      return new PopupTaskReceiveSuccessBinding((LinearLayout) rootView, tvReceiveSuccess,
          tvReceiveSuccessButton, tvReceiveSuccessMoney, tvReceiveSuccessTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
