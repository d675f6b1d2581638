/*
 * Binds the popup_change_bankcard_wait layout to a RelativeLayout root with two ImageViews and two
 * TextViews. inflate builds the view tree and calls bind. bind checks the four IDs one after
 * another and throws naming the first one it cannot find, so a returned binding always has all
 * four views set.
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

import com.dratevik.online.R;

public final class PopupChangeBankcardWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWaitRemark;

  private PopupChangeBankcardWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvWait,
      @NonNull TextView tvWaitRemark) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvWait = tvWait;
    this.tvWaitRemark = tvWaitRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBankcardWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBankcardWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true, addView attaches the root
    // afterwards and fails if parent is null.
    View root = inflater.inflate(R.layout.popup_change_bankcard_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBankcardWaitBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, a failure at, say, tvWait skips tvWaitRemark and
    // reports id/tvWait.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.tvWaitRemark;
      TextView tvWaitRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitRemark == null) {
        break missingId;
      }

      // The rootView cast to RelativeLayout requires that type at the layout's top; otherwise it
      // throws ClassCastException.
      return new PopupChangeBankcardWaitBinding((RelativeLayout) rootView, ivClose, ivIcon, tvWait,
          tvWaitRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
