/*
 * Binds the country-forbidden layout. inflate creates the tree, and bind looks up each of its
 * seven required child views by id. bind returns them together in one binding or throws, naming
 * the first one absent. The constructor only copies what bind found, so every field of an instance
 * is non-null and fixed.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityCountryForbiddenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCountryForbidden;

  @NonNull
  public final ImageView ivCountryForbidden;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final SuperTextView stvKnow;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCountryForbidden;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Invoked only from bind after all seven views are found. The argument order must match that
   * call, because the two ImageViews and the two TextViews could be swapped without a compile
   * error.
   */
  private ActivityCountryForbiddenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCountryForbidden, @NonNull ImageView ivCountryForbidden,
      @NonNull ImageView ivHelp, @NonNull SuperTextView stvKnow, @NonNull Toolbar toolBar,
      @NonNull TextView tvCountryForbidden, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.flCountryForbidden = flCountryForbidden;
    this.ivCountryForbidden = ivCountryForbidden;
    this.ivHelp = ivHelp;
    this.stvKnow = stvKnow;
    this.toolBar = toolBar;
    this.tvCountryForbidden = tvCountryForbidden;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so bind gets the layout
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_country_forbidden, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryForbiddenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // The labeled block runs the lookups in order and exits on the first null, leaving id set to
    // that view so the code below can name it.
    missingId: {
      id = R.id.flCountryForbidden;
      FrameLayout flCountryForbidden = ViewBindings.findChildViewById(rootView, id);
      if (flCountryForbidden == null) {
        break missingId;
      }

      id = R.id.ivCountryForbidden;
      ImageView ivCountryForbidden = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryForbidden == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.stvKnow;
      SuperTextView stvKnow = ViewBindings.findChildViewById(rootView, id);
      if (stvKnow == null) {
        break missingId;
      }

      // The resource is tool_bar while the field is toolBar; the lookup goes by the resource id,
      // so that is the name the layout must use.
      id = R.id.tool_bar;
      // The field is the androidx Toolbar, so the layout element must be that class or a subclass.
      // A platform android.widget.Toolbar would make this assignment throw ClassCastException.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCountryForbidden;
      TextView tvCountryForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryForbidden == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the root is stored as rootView and returned by
      // getRoot.
      return new ActivityCountryForbiddenBinding((LinearLayout) rootView, flCountryForbidden,
          ivCountryForbidden, ivHelp, stvKnow, toolBar, tvCountryForbidden, tvToolbar);
    }
    // Converts the failing id to its full resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
