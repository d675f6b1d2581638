/*
 * Binds the fragment_history_picker_day layout's views to typed final fields. inflate builds the
 * tree from that layout and hands the root to bind. bind looks up five children by id and throws a
 * NullPointerException naming the first one missing; otherwise it constructs the binding around a
 * LinearLayout root, which getRoot returns.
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

import com.dratevik.online.R;
import com.dratevik.online.widget.HeightViewPager;

public final class FragmentHistoryPickerDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbEndTime;

  @NonNull
  public final AppCompatRadioButton rbStartTime;

  @NonNull
  public final RadioGroup rgAccount;

  /**
   * Typed as plain View, so a view of any class under R.id.view_time satisfies bind.
   */
  @NonNull
  public final View viewTime;

  /**
   * The view under R.id.vp_time must be a HeightViewPager, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final HeightViewPager vpTime;

  private FragmentHistoryPickerDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbEndTime, @NonNull AppCompatRadioButton rbStartTime,
      @NonNull RadioGroup rgAccount, @NonNull View viewTime, @NonNull HeightViewPager vpTime) {
    this.rootView = rootView;
    this.rbEndTime = rbEndTime;
    this.rbStartTime = rbStartTime;
    this.rgAccount = rgAccount;
    this.viewTime = viewTime;
    this.vpTime = vpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPickerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate itself never attaches; when attachToParent is true the root is added with addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentHistoryPickerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_history_picker_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPickerDayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break jumps past the return to the throw with id naming the failed lookup; for example, a
    // missing rg_account leaves id at R.id.rg_account after the two radio buttons were found.
    missingId: {
      id = R.id.rb_end_time;
      AppCompatRadioButton rbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rbEndTime == null) {
        break missingId;
      }

      id = R.id.rb_start_time;
      AppCompatRadioButton rbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbStartTime == null) {
        break missingId;
      }

      id = R.id.rg_account;
      RadioGroup rgAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgAccount == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.vp_time;
      HeightViewPager vpTime = ViewBindings.findChildViewById(rootView, id);
      if (vpTime == null) {
        break missingId;
      }

      return new FragmentHistoryPickerDayBinding((LinearLayout) rootView, rbEndTime, rbStartTime,
          rgAccount, viewTime, vpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
