/*
 * Binds the tab_item_home_with_red layout, whose root is a RelativeLayout holding a text view and
 * a second view found under viewLeftTab. inflate always inflates without attaching, optionally
 * adds the root to parent, then calls bind. bind looks up both children in order and builds the
 * holder only when both exist. Otherwise it throws NullPointerException naming the first missing
 * ID.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class TabItemHomeWithRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItemTextview;

  @NonNull
  public final View viewLeftTab;

  private TabItemHomeWithRedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabItemTextview, @NonNull View viewLeftTab) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
    this.viewLeftTab = viewLeftTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemHomeWithRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemHomeWithRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view as the layout root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.tab_item_home_with_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemHomeWithRedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_item_textview;
      TextView tabItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTextview == null) {
        break missingId;
      }

      // This runs only after the text view is found, so a layout missing both children reports
      // tab_item_textview.
      id = R.id.viewLeftTab;
      View viewLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftTab == null) {
        break missingId;
      }

      return new TabItemHomeWithRedBinding((RelativeLayout) rootView, tabItemTextview, viewLeftTab);
    }
    // id is reassigned before each lookup, so here it is the ID whose lookup failed.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
