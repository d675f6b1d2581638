/*
 * Gives typed access to the message-center layout: its root LinearLayout, three TextViews, a
 * ViewPager and five elements typed as plain View. inflate loads the layout resource and passes
 * its root to bind. bind looks up nine children by id in a fixed order and throws at the first one
 * that is absent. Because the View-typed ids accept any widget class, the layout can change those
 * elements' types without any change to this class.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.online.R;

public final class FragmentMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCenterTab;

  @NonNull
  public final TextView tvLeftTab;

  @NonNull
  public final TextView tvRightTab;

  /**
   * Typed as View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View viewCenterIndicator;

  @NonNull
  public final View viewCenterTab;

  @NonNull
  public final View viewLeftIndicator;

  @NonNull
  public final View viewLeftTab;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewRightIndicator;

  private FragmentMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCenterTab, @NonNull TextView tvLeftTab, @NonNull TextView tvRightTab,
      @NonNull View viewCenterIndicator, @NonNull View viewCenterTab,
      @NonNull View viewLeftIndicator, @NonNull View viewLeftTab, @NonNull ViewPager viewPager,
      @NonNull View viewRightIndicator) {
    this.rootView = rootView;
    this.tvCenterTab = tvCenterTab;
    this.tvLeftTab = tvLeftTab;
    this.tvRightTab = tvRightTab;
    this.viewCenterIndicator = viewCenterIndicator;
    this.viewCenterTab = viewCenterTab;
    this.viewLeftIndicator = viewLeftIndicator;
    this.viewLeftTab = viewLeftTab;
    this.viewPager = viewPager;
    this.viewRightIndicator = viewRightIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the root layout params from parent while leaving
    // attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_message_center, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup. Example: with the three tab TextViews and
    // viewCenterIndicator found but viewCenterTab absent, id equals R.id.viewCenterTab, and the
    // last four lookups are skipped.
    missingId: {
      id = R.id.tvCenterTab;
      TextView tvCenterTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTab == null) {
        break missingId;
      }

      id = R.id.tvLeftTab;
      TextView tvLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTab == null) {
        break missingId;
      }

      id = R.id.tvRightTab;
      TextView tvRightTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTab == null) {
        break missingId;
      }

      id = R.id.viewCenterIndicator;
      View viewCenterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterIndicator == null) {
        break missingId;
      }

      id = R.id.viewCenterTab;
      View viewCenterTab = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterTab == null) {
        break missingId;
      }

      id = R.id.viewLeftIndicator;
      View viewLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftIndicator == null) {
        break missingId;
      }

      id = R.id.viewLeftTab;
      View viewLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftTab == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the same id name in other
      // layouts does not affect this lookup.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewRightIndicator;
      View viewRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewRightIndicator == null) {
        break missingId;
      }

      // The cast runs after all nine lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentMessageCenterBinding((LinearLayout) rootView, tvCenterTab, tvLeftTab,
          tvRightTab, viewCenterIndicator, viewCenterTab, viewLeftIndicator, viewLeftTab, viewPager,
          viewRightIndicator);
    }
    // Converts the failing id to its resource name, so the exception identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
