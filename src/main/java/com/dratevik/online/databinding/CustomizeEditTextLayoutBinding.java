/*
 * Binds the customize_edit_text_layout resource. inflate builds the tree, bind fetches the edit
 * field, two icons and a linear container by id, and the private constructor stores them with the
 * root in final fields. The background container rlBg is the root view itself rather than a
 * looked-up child, so its absence is never checked.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class CustomizeEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlBg;

  private CustomizeEditTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull ImageView ivClose, @NonNull ImageView ivEye,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ll = ll;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: no parent supplies layout params, and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout's root, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.customize_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the missing view's id for the message
    // below. editText is checked first, so it is the one reported even if other views are also
    // absent.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Casts the root rather than looking it up, so rlBg and getRoot() are one object.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      return new CustomizeEditTextLayoutBinding((RelativeLayout) rootView, editText, ivClose, ivEye,
          ll, rlBg);
    }
    // Only a break reaches here. The failure is raised as a NullPointerException carrying the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
