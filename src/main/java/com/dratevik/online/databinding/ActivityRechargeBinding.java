/*
 * Binds the activity_recharge layout: a NestedScrollView root with seven required children, namely
 * a ConstraintLayout, two RecyclerViews and four TextViews. inflate produces the tree detached and
 * forwards it to bind. bind resolves each child in a fixed order and, on the first miss, throws
 * with that id's resource name. The layout ids are snake_case while the fields are camelCase, so
 * cl_recharge_popular is stored in clRechargePopular, and searching the code by one name will not
 * find the other.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView, so scroll methods are available without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clRechargePopular;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final RecyclerView rvRechargePopular;

  /**
   * Typed as TextView, so any TextView subclass declared at stv_recharge_limit binds here.
   */
  @NonNull
  public final TextView stvRechargeLimit;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeLimit;

  @NonNull
  public final TextView tvRechargePopular;

  private ActivityRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clRechargePopular, @NonNull RecyclerView rvRecharge,
      @NonNull RecyclerView rvRechargePopular, @NonNull TextView stvRechargeLimit,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeLimit,
      @NonNull TextView tvRechargePopular) {
    this.rootView = rootView;
    this.clRechargePopular = clRechargePopular;
    this.rvRecharge = rvRecharge;
    this.rvRechargePopular = rvRechargePopular;
    this.stvRechargeLimit = stvRechargeLimit;
    this.tvRecharge = tvRecharge;
    this.tvRechargeLimit = tvRechargeLimit;
    this.tvRechargePopular = tvRechargePopular;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches the view; attachToParent below decides
    // that, and it requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    // id is assigned before each search, so the message reports the first absent view. For
    // example, if cl_recharge_popular and rv_recharge are present but rv_recharge_popular is
    // missing, the break leaves R.id.rv_recharge_popular in id and the four TextView lookups never
    // run.
    missingId: {
      id = R.id.cl_recharge_popular;
      ConstraintLayout clRechargePopular = ViewBindings.findChildViewById(rootView, id);
      if (clRechargePopular == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.rv_recharge_popular;
      RecyclerView rvRechargePopular = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargePopular == null) {
        break missingId;
      }

      id = R.id.stv_recharge_limit;
      TextView stvRechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeLimit == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_limit;
      TextView tvRechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLimit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_popular;
      TextView tvRechargePopular = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePopular == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // NestedScrollView.
      return new ActivityRechargeBinding((NestedScrollView) rootView, clRechargePopular, rvRecharge,
          rvRechargePopular, stvRechargeLimit, tvRecharge, tvRechargeLimit, tvRechargePopular);
    }
    // Reached only through a break, with id still set to the failing lookup's resource id.
    // getResourceName makes that id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
