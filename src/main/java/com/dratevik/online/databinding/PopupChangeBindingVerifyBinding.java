/*
 * Binds the popup_change_binding_verify layout to typed view fields. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up seven required children by
 * id, then either builds an instance holding them or throws an exception naming the first id it
 * could not find. The root must be a LinearLayout, because bind casts it, and callers read the
 * public fields once a factory returns.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupChangeBindingVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPsd;

  @NonNull
  public final SuperTextView tvEmail;

  @NonNull
  public final SuperTextView tvPhone;

  @NonNull
  public final SuperTextView tvPsd;

  @NonNull
  public final TextView tvTitle;

  private PopupChangeBindingVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPsd,
      @NonNull SuperTextView tvEmail, @NonNull SuperTextView tvPhone, @NonNull SuperTextView tvPsd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llPsd = llPsd;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvPsd = tvPsd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBindingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBindingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent can still supply layout params for root while
    // attaching is left to the check below. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_change_binding_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBindingVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed.
    // Lookups stop at the first miss, so later ids are never checked: if llPhone is absent, llPsd
    // through tvTitle are skipped.
    missingId: {
      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, R.id.llEmail);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, R.id.llPhone);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPsd;
      LinearLayout llPsd = ViewBindings.findChildViewById(rootView, R.id.llPsd);
      if (llPsd == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      SuperTextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      SuperTextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPsd;
      SuperTextView tvPsd = ViewBindings.findChildViewById(rootView, R.id.tvPsd);
      if (tvPsd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PopupChangeBindingVerifyBinding((LinearLayout) rootView, llEmail, llPhone, llPsd,
          tvEmail, tvPhone, tvPsd, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // for a missing llPhone ends in id/llPhone. The local variable shares its name with the block
    // label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
