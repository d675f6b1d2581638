/*
 * Binds the fragment_history_picker_tp_sl layout's RadioGroup and two AppCompatRadioButton views
 * to typed final fields. inflate builds the tree and passes its root to bind. bind looks them up
 * by id in the order rb_sl, rb_tp, rg_tp_sl and throws a NullPointerException naming the first one
 * missing; otherwise it constructs the binding around a LinearLayout root.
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

public final class FragmentHistoryPickerTpSlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSl;

  @NonNull
  public final AppCompatRadioButton rbTp;

  @NonNull
  public final RadioGroup rgTpSl;

  private FragmentHistoryPickerTpSlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbSl, @NonNull AppCompatRadioButton rbTp,
      @NonNull RadioGroup rgTpSl) {
    this.rootView = rootView;
    this.rbSl = rbSl;
    this.rbTp = rbTp;
    this.rgTpSl = rgTpSl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPickerTpSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added with addView
   * rather than by inflate.
   */
  @NonNull
  public static FragmentHistoryPickerTpSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_history_picker_tp_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPickerTpSlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // If rb_tp is missing, rb_sl has already passed, id is R.id.rb_tp at the break, and the
    // exception names that resource.
    missingId: {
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

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new FragmentHistoryPickerTpSlBinding((LinearLayout) rootView, rbSl, rbTp, rgTpSl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
