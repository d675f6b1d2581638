/*
 * Gives typed access to the email-login layout: its root LinearLayout, two CustomizeEditText
 * inputs and a TextView. inflate loads the layout resource and passes its root to bind. bind finds
 * the three children by id in order and throws at the first absent one, naming it, so a built
 * binding never holds a null field.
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
import com.dratevik.online.widget.CustomizeEditText;

public final class FragmentLoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomizeEditText etLoginEmail;

  @NonNull
  public final CustomizeEditText etLoginPsdEmail;

  @NonNull
  public final TextView inputLoginEmailStateTv;

  private FragmentLoginEmailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeEditText etLoginEmail, @NonNull CustomizeEditText etLoginPsdEmail,
      @NonNull TextView inputLoginEmailStateTv) {
    this.rootView = rootView;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPsdEmail = etLoginPsdEmail;
    this.inputLoginEmailStateTv = inputLoginEmailStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done apart from inflation, so that the
    // returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_login_email, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEmailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If etLoginEmail is found but etLoginPsdEmail is not, control leaves here with id equal to
    // R.id.etLoginPsdEmail, and inputLoginEmailStateTv is never looked up.
    missingId: {
      id = R.id.etLoginEmail;
      CustomizeEditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.etLoginPsdEmail;
      CustomizeEditText etLoginPsdEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPsdEmail == null) {
        break missingId;
      }

      id = R.id.inputLoginEmailStateTv;
      TextView inputLoginEmailStateTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginEmailStateTv == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's top element is of
      // another type.
      return new FragmentLoginEmailBinding((LinearLayout) rootView, etLoginEmail, etLoginPsdEmail,
          inputLoginEmailStateTv);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
