/*
 * Gives typed access to the item_discovery_info_list layout: a RelativeLayout root with
 * ivItemInfoList and three TextViews. Inflating funnels into bind, which finds each child by id
 * and builds the object only when all four are present, so callers can use every field without
 * null checks.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemDiscoveryInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemInfoList;

  @NonNull
  public final TextView tvItemInfoListRead;

  @NonNull
  public final TextView tvItemInfoListTime;

  @NonNull
  public final TextView tvItemInfoListTitle;

  private ItemDiscoveryInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemInfoList, @NonNull TextView tvItemInfoListRead,
      @NonNull TextView tvItemInfoListTime, @NonNull TextView tvItemInfoListTitle) {
    this.rootView = rootView;
    this.ivItemInfoList = ivItemInfoList;
    this.tvItemInfoListRead = tvItemInfoListRead;
    this.tvItemInfoListTime = tvItemInfoListTime;
    this.tvItemInfoListTitle = tvItemInfoListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discovery_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the last one attempted. If tv_item_info_list_time
    // and tv_item_info_list_title are both missing, only the time id ends up in the message.
    missingId: {
      id = R.id.iv_item_info_list;
      ImageView ivItemInfoList = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInfoList == null) {
        break missingId;
      }

      id = R.id.tv_item_info_list_read;
      TextView tvItemInfoListRead = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoListRead == null) {
        break missingId;
      }

      id = R.id.tv_item_info_list_time;
      TextView tvItemInfoListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoListTime == null) {
        break missingId;
      }

      id = R.id.tv_item_info_list_title;
      TextView tvItemInfoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoListTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemDiscoveryInfoListBinding((RelativeLayout) rootView, ivItemInfoList,
          tvItemInfoListRead, tvItemInfoListTime, tvItemInfoListTitle);
    }
    // Only a break lands here, so id names a view that findChildViewById could not find under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
