/*
 * Binds the activity_help layout, whose root is a NestedScrollView, to fields for its two
 * RecyclerViews and one TextView. inflate creates the tree and hands its root to bind, which
 * resolves the three ids in order and throws on the first missing one, so an instance never holds
 * a null view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The scrolling container at the top of the layout; bind casts the given root to this type only
   * after all three child lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvHelpCenter;

  @NonNull
  public final RecyclerView rvHelpCenterTop;

  @NonNull
  public final TextView tvHelpCenterAll;

  private ActivityHelpBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvHelpCenter, @NonNull RecyclerView rvHelpCenterTop,
      @NonNull TextView tvHelpCenterAll) {
    this.rootView = rootView;
    this.rvHelpCenter = rvHelpCenter;
    this.rvHelpCenterTop = rvHelpCenterTop;
    this.tvHelpCenterAll = tvHelpCenterAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.rv_help_center;
      RecyclerView rvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpCenter == null) {
        break missingId;
      }

      id = R.id.rv_help_center_top;
      RecyclerView rvHelpCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpCenterTop == null) {
        break missingId;
      }

      id = R.id.tv_help_center_all;
      TextView tvHelpCenterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterAll == null) {
        break missingId;
      }

      return new ActivityHelpBinding((NestedScrollView) rootView, rvHelpCenter, rvHelpCenterTop,
          tvHelpCenterAll);
    }
    // Reached only through a break, when id names the first absent view. For example, if
    // rv_help_center_top is missing, it is the one reported even though rv_help_center was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
