/*
 * Holds the views of the country layout. inflate builds the tree and passes it to bind, which
 * looks up seven required child views by id. It either returns a binding holding all of them or
 * throws, naming the first id it could not find. Instances come only from bind, and their
 * references are non-null and fixed.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ClearEditText etCountry;

  @NonNull
  public final RoundedImageView rivCountry;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind once all seven lookups succeed. Three arguments are TextViews, so their
   * order here must match bind's call exactly.
   */
  private ActivityCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCountry, @NonNull ClearEditText etCountry,
      @NonNull RoundedImageView rivCountry, @NonNull RecyclerView rvCountry,
      @NonNull TextView tvCode, @NonNull TextView tvCountry, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clCountry = clCountry;
    this.etCountry = etCountry;
    this.rivCountry = rivCountry;
    this.rvCountry = rvCountry;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set to that view's
    // resource, which the lines after the block turn into the error message.
    missingId: {
      id = R.id.cl_country;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.et_country;
      // The element with this id must be the app's ClearEditText or a subclass; otherwise the
      // implicit cast on assignment throws ClassCastException.
      ClearEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.riv_country;
      RoundedImageView rivCountry = ViewBindings.findChildViewById(rootView, id);
      if (rivCountry == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No field here refers to the root itself; it is stored only as rootView.
      return new ActivityCountryBinding((LinearLayout) rootView, clCountry, etCountry, rivCountry,
          rvCountry, tvCode, tvCountry, tvName);
    }
    // Maps the failing id back to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
