/*
 * Binds the activity_forgot_psd layout. inflate builds the view tree and passes its root to bind,
 * which finds a TabLayout, a title TextView and a ViewPager by id and wraps them with the
 * LinearLayout root. A binding exists only when all three lookups succeed; otherwise bind throws a
 * NullPointerException naming the missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public final class ActivityForgotPsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleInfoTv;

  @NonNull
  public final ViewPager vpForgotPsd;

  private ActivityForgotPsdBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView titleInfoTv, @NonNull ViewPager vpForgotPsd) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleInfoTv = titleInfoTv;
    this.vpForgotPsd = vpForgotPsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; the root is added below instead, so when
    // attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_forgot_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPsdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookups run tabLayout, titleInfoTv, vpForgotPsd; the first null breaks out with id still
    // naming that view, so if all three are missing the message names tabLayout.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleInfoTv;
      TextView titleInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoTv == null) {
        break missingId;
      }

      id = R.id.vpForgotPsd;
      ViewPager vpForgotPsd = ViewBindings.findChildViewById(rootView, id);
      if (vpForgotPsd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new ActivityForgotPsdBinding((LinearLayout) rootView, tabLayout, titleInfoTv,
          vpForgotPsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
