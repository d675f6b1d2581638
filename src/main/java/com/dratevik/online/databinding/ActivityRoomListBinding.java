/*
 * Binds the activity_room_list layout, which has a RelativeLayout root, to typed references for a
 * progress bar, the room RecyclerView, a search EditText, a SmartRefreshLayout and the category
 * toolbar. Both inflate overloads end in bind, which looks up each id in a fixed order. The first
 * id that finds no view makes bind throw a NullPointerException carrying a camel-case form of that
 * id. Those reported names follow the layout ids rather than the field names: refreshLayout comes
 * from srl_ranking and is reported as "srlRanking", and categoryToolBar comes from
 * tool_bar_category and is reported as "toolBarCategory".
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRoomListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbRoomList;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar categoryToolBar;

  /**
   * Arguments arrive in bind's lookup order, and no null checks are made here; bind is the path
   * that rejects missing views.
   */
  public ActivityRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbRoomList, @NonNull TextView rgCategory,
      @NonNull RecyclerView rvRoomList, @NonNull EditText searchEditText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppBarLayout toBar,
      @NonNull Toolbar categoryToolBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.pbRoomList = pbRoomList;
    this.rvRoomList = rvRoomList;
    this.searchEditText = searchEditText;
    this.refreshLayout = refreshLayout;
    this.categoryToolBar = categoryToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent, so the root gets no container layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the inflated root itself rather than the parent while still applying the
    // parent's layout params if one is given; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomListBinding bind(@NonNull View rootView) {
    // Each missing view is reported by its binding name.
    String missingId;
    // Labeled block: a failed lookup sets the name and jumps to the throw, so later ids go
    // unchecked; passing every check reaches the return.
    missingId: {
      // Reported as "pbRoomList" when missing, although the field is pbRoomList.
      ProgressBar pbRoomList = rootView.findViewById(R.id.pb_room_list);
      if (pbRoomList == null) {
        missingId = "pbRoomList";
        break missingId;
      }

      // The rg_category id is read as a TextView; if the view under that id is of another type,
      // the implicit cast fails with ClassCastException.
      TextView rgCategory = rootView.findViewById(R.id.rg_category);
      if (rgCategory == null) {
        missingId = "rgCategory";
        break missingId;
      }

      RecyclerView rvRoomList = rootView.findViewById(R.id.rv_room_list);
      if (rvRoomList == null) {
        missingId = "rvRoomList";
        break missingId;
      }

      EditText searchEditText = rootView.findViewById(R.id.searchEditText);
      if (searchEditText == null) {
        missingId = "searchEditText";
        break missingId;
      }

      // Found under srl_ranking but held as refreshLayout, so a missing view is reported as
      // "srlRanking", not under the field's name.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_ranking);
      if (refreshLayout == null) {
        missingId = "srlRanking";
        break missingId;
      }

      AppBarLayout toBar = rootView.findViewById(R.id.to_bar);
      if (toBar == null) {
        missingId = "toBar";
        break missingId;
      }

      // Found under tool_bar_category and stored as categoryToolBar, so its absence is reported as
      // "toolBarCategory".
      Toolbar categoryToolBar = rootView.findViewById(R.id.tool_bar_category);
      if (categoryToolBar == null) {
        missingId = "toolBarCategory";
        break missingId;
      }

      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException after all the id checks have passed.
      return new ActivityRoomListBinding((RelativeLayout) rootView, pbRoomList, rgCategory,
          rvRoomList, searchEditText, refreshLayout, toBar, categoryToolBar, viewLine);
    }
    // For example, if rv_room_list is absent the message ends in "rvRoomList", and the search,
    // refresh, toolbar and line lookups are never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
