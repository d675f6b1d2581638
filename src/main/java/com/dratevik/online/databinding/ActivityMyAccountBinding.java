/*
 * Gives typed access to the three MineItemView rows of the activity_my_account layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree and passes its root to bind,
 * which looks up each row by id and either returns a binding holding all three or throws naming
 * the first id it could not find.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.R;
import com.dratevik.online.widget.MineItemView;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineItemView mivAvatar;

  @NonNull
  public final MineItemView mivNickname;

  @NonNull
  public final MineItemView mivUserName;

  private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull MineItemView mivAvatar,
      @NonNull MineItemView mivNickname, @NonNull MineItemView mivUserName) {
    this.rootView = rootView;
    this.mivAvatar = mivAvatar;
    this.mivNickname = mivNickname;
    this.mivUserName = mivUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // and it returns the layout's own root rather than the parent, which is what bind needs.
    // Attaching is done afterwards by hand, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so only the
    // first missing view is reported. For example, if miv_avatar is found but miv_nickname is not,
    // the message names miv_nickname and miv_user_name is never searched.
    missingId: {
      id = R.id.miv_avatar;
      MineItemView mivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mivAvatar == null) {
        break missingId;
      }

      id = R.id.miv_nickname;
      MineItemView mivNickname = ViewBindings.findChildViewById(rootView, id);
      if (mivNickname == null) {
        break missingId;
      }

      id = R.id.miv_user_name;
      MineItemView mivUserName = ViewBindings.findChildViewById(rootView, id);
      if (mivUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // three rows were found.
      return new ActivityMyAccountBinding((LinearLayout) rootView, mivAvatar, mivNickname,
          mivUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
