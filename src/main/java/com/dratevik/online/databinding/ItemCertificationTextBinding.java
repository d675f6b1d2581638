/*
 * Wraps the item_certification_text layout, whose root is a lone TextView. That view is exposed
 * both through getRoot and as tvItemCommonText, so the two refer to the same object.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class ItemCertificationTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCommonText;

  private ItemCertificationTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemCommonText) {
    this.rootView = rootView;
    this.tvItemCommonText = tvItemCommonText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout params declared on the root in the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certification_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationTextBinding bind(@NonNull View rootView) {
    // There are no children to find, so binding reduces to two checks. This null test throws
    // NullPointerException with the message rootView, and the cast throws ClassCastException for a
    // root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemCommonText = (TextView) rootView;

    return new ItemCertificationTextBinding((TextView) rootView, tvItemCommonText);
  }
}
