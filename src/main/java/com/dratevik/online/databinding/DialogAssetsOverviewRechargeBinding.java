/*
 * Binds the dialog_assets_overview_recharge resource, whose root is a LinearLayout holding a close
 * icon, two row containers and three text views. inflate creates the tree and always delegates to
 * bind. bind resolves the six children by id in a fixed order and passes them to the private
 * constructor. The result exposes each child as a final, non-null field and returns the root from
 * getRoot(). A tree that lacks any of the six ids yields no binding, only an exception naming the
 * first missing id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class DialogAssetsOverviewRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRechargeCoin;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private DialogAssetsOverviewRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llRechargeCoin, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeCoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRecharge = llRecharge;
    this.llRechargeCoin = llRechargeCoin;
    this.tvRecharge = tvRecharge;
    this.tvRechargeCoin = tvRechargeCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsOverviewRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsOverviewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_assets_overview_recharge, parent, false);
    // A true flag with a null parent fails at addView, because the inflater was never asked to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsOverviewRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path, while success returns from
    // inside the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llRechargeCoin;
      LinearLayout llRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeCoin == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeCoin;
      TextView tvRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogAssetsOverviewRechargeBinding((LinearLayout) rootView, ivClose, llRecharge,
          llRechargeCoin, tvRecharge, tvRechargeCoin, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // for example tvRecharge when tvRecharge was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
