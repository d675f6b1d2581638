/*
 * Binds the activity_date_picker layout to typed references for four child views. inflate builds
 * the tree and hands its root to bind, which looks up each child by id and throws, naming the
 * first id it cannot find. Because bind is the only caller of the private constructor, every
 * instance holds four non-null children and a LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.online.R;

public final class ActivityDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbFilterDay;

  @NonNull
  public final AppCompatRadioButton rbFilterMonth;

  @NonNull
  public final RadioGroup rgAccount;

  @NonNull
  public final ViewPager vpDate;

  private ActivityDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbFilterDay, @NonNull AppCompatRadioButton rbFilterMonth,
      @NonNull RadioGroup rgAccount, @NonNull ViewPager vpDate) {
    this.rootView = rootView;
    this.rbFilterDay = rbFilterDay;
    this.rbFilterMonth = rbFilterMonth;
    this.rgAccount = rgAccount;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies LayoutParams. The view is attached
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatePickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and the block exits at the first miss. For example, if
    // rb_filter_day is found but rb_filter_month is not, id still holds R.id.rb_filter_month when
    // the break lands. findChildViewById searches only below rootView, never rootView itself.
    missingId: {
      id = R.id.rb_filter_day;
      AppCompatRadioButton rbFilterDay = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterDay == null) {
        break missingId;
      }

      id = R.id.rb_filter_month;
      AppCompatRadioButton rbFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterMonth == null) {
        break missingId;
      }

      id = R.id.rg_account;
      RadioGroup rgAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgAccount == null) {
        break missingId;
      }

      id = R.id.vp_date;
      ViewPager vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDatePickerBinding((LinearLayout) rootView, rbFilterDay, rbFilterMonth,
          rgAccount, vpDate);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
