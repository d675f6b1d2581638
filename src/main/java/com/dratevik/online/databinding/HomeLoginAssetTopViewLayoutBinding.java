/*
 * Gives typed access to five views of the home_login_asset_top_view_layout layout under a
 * ConstraintLayout root: a SwitchImageView, a SuperTextView and three TextViews. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks each id in turn and
 * constructs the binding only once all five views exist; otherwise it throws with the first
 * missing id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.SwitchImageView;

public final class HomeLoginAssetTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchImageView siv;

  /**
   * Declared as SuperTextView, so the view with this id must be that type. bind assigns it through
   * a generic lookup, and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final SuperTextView stvWalletDeposit;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvSubTitleAsset;

  @NonNull
  public final TextView tvWorth;

  private HomeLoginAssetTopViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchImageView siv, @NonNull SuperTextView stvWalletDeposit,
      @NonNull TextView tvExchange, @NonNull TextView tvSubTitleAsset, @NonNull TextView tvWorth) {
    this.rootView = rootView;
    this.siv = siv;
    this.stvWalletDeposit = stvWalletDeposit;
    this.tvExchange = tvExchange;
    this.tvSubTitleAsset = tvSubTitleAsset;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoginAssetTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the root layout params, since the inflater is told not to attach.
   * The optional addView attaches the returned root itself.
   */
  @NonNull
  public static HomeLoginAssetTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_login_asset_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoginAssetTopViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // There are five lookups, and each stores its id before searching. For example, if tvWorth
    // alone is missing, four lookups succeed and the message names tvWorth.
    missingId: {
      id = R.id.siv;
      SwitchImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.stvWalletDeposit;
      SuperTextView stvWalletDeposit = ViewBindings.findChildViewById(rootView, id);
      if (stvWalletDeposit == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvSubTitleAsset;
      TextView tvSubTitleAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAsset == null) {
        break missingId;
      }

      id = R.id.tvWorth;
      TextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new HomeLoginAssetTopViewLayoutBinding((ConstraintLayout) rootView, siv,
          stvWalletDeposit, tvExchange, tvSubTitleAsset, tvWorth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
