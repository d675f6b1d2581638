/*
 * Inflates the popup_identify_wait layout and binds its RelativeLayout root to two ImageViews, a
 * SuperTextView and a TextView held in final fields. Inflation always goes through bind, which
 * searches the tree for the four ids one after another, builds the binding only when none is
 * missing, and otherwise throws with the name of the id that failed.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupIdentifyWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final ImageView ivPopupIcon;

  @NonNull
  public final SuperTextView stvPopupIdentifyWait;

  @NonNull
  public final TextView tvIdentifyWait;

  private PopupIdentifyWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopupClose, @NonNull ImageView ivPopupIcon,
      @NonNull SuperTextView stvPopupIdentifyWait, @NonNull TextView tvIdentifyWait) {
    this.rootView = rootView;
    this.ivPopupClose = ivPopupClose;
    this.ivPopupIcon = ivPopupIcon;
    this.stvPopupIdentifyWait = stvPopupIdentifyWait;
    this.tvIdentifyWait = tvIdentifyWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIdentifyWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIdentifyWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one code path into bind whether or
    // not the caller wants the root attached.
    View root = inflater.inflate(R.layout.popup_identify_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIdentifyWaitBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block is a single exit for every failed lookup, so the error message is built in
    // one place from whichever id was being searched.
    missingId: {
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_icon;
      ImageView ivPopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupIcon == null) {
        break missingId;
      }

      id = R.id.stv_popup_identify_wait;
      // Because the lookup is generic, a view with this id that is not a SuperTextView fails with
      // ClassCastException at this assignment, before the null check.
      SuperTextView stvPopupIdentifyWait = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupIdentifyWait == null) {
        break missingId;
      }

      id = R.id.tv_identify_wait;
      TextView tvIdentifyWait = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyWait == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so the constructor never receives null.
      return new PopupIdentifyWaitBinding((RelativeLayout) rootView, ivPopupClose, ivPopupIcon,
          stvPopupIdentifyWait, tvIdentifyWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
