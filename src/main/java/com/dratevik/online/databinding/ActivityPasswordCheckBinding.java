/*
 * Binds a password-check layout whose root is a LinearLayout: inflate creates the view tree and
 * bind resolves the required children by id, in a fixed order, before building the binding. A
 * missing id raises an exception naming it, so a returned binding always holds non-null views.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * The root type here is LinearLayout, unlike the ConstraintLayout roots of the other bindings, so
 * getRoot and the cast in bind use that class.
 */
public final class ActivityPasswordCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckPwd;

  @NonNull
  public final EditText etCheckPwdPsd;

  @NonNull
  public final SuperTextView stvCheckPwd;

  private ActivityPasswordCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCheckPwd, @NonNull EditText etCheckPwdPsd,
      @NonNull SuperTextView stvCheckPwd) {
    this.rootView = rootView;
    this.etCheckPwd = etCheckPwd;
    this.etCheckPwdPsd = etCheckPwdPsd;
    this.stvCheckPwd = stvCheckPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_password_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if et_check_pwd is present but et_check_pwd_psd is not, the break leaves id set to
    // R.id.et_check_pwd_psd, so the exception names that id and stv_check_pwd is never searched.
    missingId: {
      id = R.id.et_check_pwd;
      EditText etCheckPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPwd == null) {
        break missingId;
      }

      id = R.id.et_check_pwd_psd;
      EditText etCheckPwdPsd = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPwdPsd == null) {
        break missingId;
      }

      id = R.id.stv_check_pwd;
      SuperTextView stvCheckPwd = ViewBindings.findChildViewById(rootView, id);
      if (stvCheckPwd == null) {
        break missingId;
      }

      // Runs only after all three lookups found views; a root that is not a LinearLayout fails at
      // this cast.
      return new ActivityPasswordCheckBinding((LinearLayout) rootView, etCheckPwd, etCheckPwdPsd,
          stvCheckPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
