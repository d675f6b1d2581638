/*
 * Binds the activity_history_date_picker layout, a LinearLayout root holding three radio buttons,
 * a radio group, a tab layout, a view pager and picker text views, to typed fields. inflate builds
 * the tree and passes its root to bind, which checks nine ids in declared order and throws on the
 * first missing one, so every field of a built instance is set. getRoot returns that same root.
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
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;

public final class ActivityHistoryDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks up the three radio buttons and rgTpSl independently by id. It does not check that
   * the buttons sit inside the group, only that each id exists somewhere below the root.
   */
  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbSl;

  @NonNull
  public final AppCompatRadioButton rbTp;

  @NonNull
  public final RadioGroup rgTpSl;

  @NonNull
  public final SuperTextView stvPicker;

  @NonNull
  public final TextView stvReplace;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPickerFilter;

  @NonNull
  public final ViewPager vpDate;

  /**
   * Private; only bind calls it, with every argument already checked against null.
   */
  private ActivityHistoryDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbAll, @NonNull AppCompatRadioButton rbSl,
      @NonNull AppCompatRadioButton rbTp, @NonNull RadioGroup rgTpSl,
      @NonNull SuperTextView stvPicker, @NonNull TextView stvReplace, @NonNull TabLayout tabLayout,
      @NonNull TextView tvPickerFilter, @NonNull ViewPager vpDate) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbSl = rbSl;
    this.rbTp = rbTp;
    this.rgTpSl = rgTpSl;
    this.stvPicker = stvPicker;
    this.stvReplace = stvReplace;
    this.tabLayout = tabLayout;
    this.tvPickerFilter = tvPickerFilter;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater for layout params, but the view is added by hand. So
   * attachToParent true requires a non-null parent, and the binding wraps the inflated root, not
   * the parent.
   */
  @NonNull
  public static ActivityHistoryDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain all nine ids; a root of another type fails
   * only at the cast, after every lookup has passed.
   */
  @NonNull
  public static ActivityHistoryDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // Leaving this block by break is the only way to reach the throw below; the return inside it
    // ends the method on success.
    missingId: {
      id = R.id.rb_all;
      AppCompatRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_sl;
      AppCompatRadioButton rbSl = ViewBindings.findChildViewById(rootView, id);
      if (rbSl == null) {
        break missingId;
      }

      id = R.id.rb_tp;
      AppCompatRadioButton rbTp = ViewBindings.findChildViewById(rootView, id);
      if (rbTp == null) {
        break missingId;
      }

      id = R.id.rg_tp_sl;
      RadioGroup rgTpSl = ViewBindings.findChildViewById(rootView, id);
      if (rgTpSl == null) {
        break missingId;
      }

      id = R.id.stv_picker;
      SuperTextView stvPicker = ViewBindings.findChildViewById(rootView, id);
      if (stvPicker == null) {
        break missingId;
      }

      id = R.id.stv_replace;
      TextView stvReplace = ViewBindings.findChildViewById(rootView, id);
      if (stvReplace == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // bind finds the TabLayout and the ViewPager separately and only stores them; it does not
      // link one to the other.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_picker_filter;
      TextView tvPickerFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerFilter == null) {
        break missingId;
      }

      id = R.id.vp_date;
      ViewPager vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      return new ActivityHistoryDatePickerBinding((LinearLayout) rootView, rbAll, rbSl, rbTp,
          rgTpSl, stvPicker, stvReplace, tabLayout, tvPickerFilter, vpDate);
    }
    // Reports the first missing id by entry name, for example com.dratevik.online:id/rb_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
