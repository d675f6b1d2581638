/*
 * Gives typed access to the message-center home layout: its root LinearLayout, a View with id
 * spaceStateBar, a material TabLayout and a ViewPager. inflate loads the layout and hands its root
 * to bind. bind looks up the three children in order and throws at the first one that is absent,
 * naming it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public final class FragmentMessageCenterHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View spaceStateBar;

  @NonNull
  public final TabLayout tlMsgCenter;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMessageCenterHomeBinding(@NonNull LinearLayout rootView,
      @NonNull View spaceStateBar, @NonNull TabLayout tlMsgCenter, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.spaceStateBar = spaceStateBar;
    this.tlMsgCenter = tlMsgCenter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is attached separately below.
    View root = inflater.inflate(R.layout.fragment_message_center_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If spaceStateBar is found but tlMsgCenter is not, control leaves with id equal to
    // R.id.tlMsgCenter, and viewPager is never searched.
    missingId: {
      id = R.id.spaceStateBar;
      View spaceStateBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStateBar == null) {
        break missingId;
      }

      id = R.id.tlMsgCenter;
      TabLayout tlMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (tlMsgCenter == null) {
        break missingId;
      }

      // R.id.viewPager also names a view in the message-center layout. The lookup searches only
      // below this root, so each binding finds its own pager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if its top element is not a LinearLayout.
      return new FragmentMessageCenterHomeBinding((LinearLayout) rootView, spaceStateBar,
          tlMsgCenter, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
