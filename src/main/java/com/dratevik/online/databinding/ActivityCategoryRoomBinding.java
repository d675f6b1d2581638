/*
 * Binds the activity_category_room layout, which has a LinearLayout root, to typed references for
 * two radio buttons, their radio group, a toolbar and a view pager that does not scroll. Both
 * inflate overloads build the view tree and then hand it to bind, and callers with an inflated
 * view can call bind directly. bind looks up each id in a fixed order and stops at the first one
 * that finds no view, throwing a NullPointerException that names it. As a result, a binding
 * returned by bind holds all five children.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;
import com.dratevik.online.widget.NoScrollViewPager;

public final class ActivityCategoryRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton areaButton;

  @NonNull
  public final AppCompatRadioButton hotButton;

  @NonNull
  public final RadioGroup categoryGroup;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Keeps the views exactly as passed, with no checks of its own; only the bind path guarantees
   * that they are non-null.
   */
  public ActivityCategoryRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton areaButton, @NonNull AppCompatRadioButton hotButton,
      @NonNull RadioGroup categoryGroup, @NonNull Toolbar toolBar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.areaButton = areaButton;
    this.hotButton = hotButton;
    this.categoryGroup = categoryGroup;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while
    // still using the parent's layout params if one is given; attaching is then done by hand when
    // asked for.
    View root = inflater.inflate(R.layout.activity_category_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryRoomBinding bind(@NonNull View rootView) {
    // Each missing view is reported by its binding name.
    String missingId;
    // Labeled block: each failed lookup records a name and breaks straight to the throw, and only
    // a run through every check reaches the return.
    missingId: {
      AppCompatRadioButton areaButton = rootView.findViewById(R.id.rb_area);
      if (areaButton == null) {
        missingId = "rbArea";
        break missingId;
      }

      AppCompatRadioButton hotButton = rootView.findViewById(R.id.rb_hot);
      if (hotButton == null) {
        missingId = "rbHot";
        break missingId;
      }

      RadioGroup categoryGroup = rootView.findViewById(R.id.rg_category);
      if (categoryGroup == null) {
        missingId = "rgCategory";
        break missingId;
      }

      Toolbar toolBar = rootView.findViewById(R.id.tool_bar_category);
      if (toolBar == null) {
        missingId = "toolBarCategory";
        break missingId;
      }

      NoScrollViewPager viewPager = rootView.findViewById(R.id.vp_room);
      if (viewPager == null) {
        missingId = "vpRoom";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityCategoryRoomBinding((LinearLayout) rootView, areaButton, hotButton,
          categoryGroup, toolBar, viewPager);
    }
    // For example, if rb_hot is absent the message ends in "rbHot", and the checks for rg_category
    // and later ids are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
