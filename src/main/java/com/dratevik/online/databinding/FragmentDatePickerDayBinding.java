/*
 * Holds the root LinearLayout of R.layout.fragment_date_picker_day and seven views inside it: two
 * AppCompatRadioButtons, a RadioGroup, a SuperTextView, a TextView, a plain View and a
 * HeightViewPager. inflate produces the root and hands it to bind, which finds each view by its
 * underscore id in a fixed order. Only then does bind call the private constructor, so every field
 * of a built binding is non-null.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.HeightViewPager;

public final class FragmentDatePickerDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbEndTime;

  @NonNull
  public final AppCompatRadioButton rbStartTime;

  @NonNull
  public final RadioGroup rgAccount;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewTime;

  @NonNull
  public final HeightViewPager vpTime;

  /**
   * Private, so it is reached only from bind after all seven lookups succeed; each argument is
   * stored in the field of the same name.
   */
  private FragmentDatePickerDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbEndTime, @NonNull AppCompatRadioButton rbStartTime,
      @NonNull RadioGroup rgAccount, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvCancel, @NonNull View viewTime, @NonNull HeightViewPager vpTime) {
    this.rootView = rootView;
    this.rbEndTime = rbEndTime;
    this.rbStartTime = rbStartTime;
    this.rgAccount = rgAccount;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.viewTime = viewTime;
    this.vpTime = vpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not parent; parent, when
    // given, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_date_picker_day, parent, false);
    // parent must be non-null on this path, and the root stays added to it even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups use the underscore-named ids of R.id. Renaming a field does not change which
      // view is found.
      id = R.id.rb_end_time;
      AppCompatRadioButton rbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rbEndTime == null) {
        break missingId;
      }

      // If rb_end_time is found but rb_start_time is missing, the block is left with id set to
      // R.id.rb_start_time, so the message names that id and no later lookup runs.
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

      id = R.id.stv_confirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.vp_time;
      // Assigned as HeightViewPager, so a view with id vp_time of another class throws
      // ClassCastException at this line.
      HeightViewPager vpTime = ViewBindings.findChildViewById(rootView, id);
      if (vpTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the declared return type of
      // getRoot.
      return new FragmentDatePickerDayBinding((LinearLayout) rootView, rbEndTime, rbStartTime,
          rgAccount, stvConfirm, tvCancel, viewTime, vpTime);
    }
    // Resolves the id held when the block was left into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
