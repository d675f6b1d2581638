/*
 * Binds the right verification fragment layout: a ConstraintLayout root holding back and close
 * icons, a title and a TagFlowLayout, all kept as typed fields. inflate delegates to bind, which
 * resolves the four ids in order and throws on the first one that is absent, so a returned binding
 * never has a null field.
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

import com.dratevik.online.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentVerificationRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all four lookups succeed; it stores the references without
   * further checks.
   */
  private FragmentVerificationRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tagFlowLayout = tagFlowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root rather than the
   * parent, which bind relies on. The manual addView requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentVerificationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivBack, ivClose, tagFlowLayout, tvTitle. If ivClose is absent, for
   * example, id holds R.id.ivClose at the break, and tagFlowLayout and tvTitle are skipped.
   */
  @NonNull
  public static FragmentVerificationRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup; a root of another type
      // fails with a ClassCastException instead of the missing-view error.
      return new FragmentVerificationRightBinding((ConstraintLayout) rootView, ivBack, ivClose,
          tagFlowLayout, tvTitle);
    }
    // Converts the saved id into its resource name so that the NullPointerException text says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
