/*
 * Connects MyAccountActivity to its layout. The constructor finds the avatar, nickname and
 * user-name rows by id and stores them in the activity's fields. It sends each row's clicks to
 * onViewClicked through a debouncing listener that drops rapid repeat taps. The row views are also
 * kept here so that unbind can detach their listeners. unbind clears the activity's fields and
 * listeners before handing on to the base binding; a second call throws IllegalStateException
 * because the target is already null.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.MineItemView;

public class MyAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MyAccountActivity target;

  public View mivAvatarView;

  public View mivNicknameView;

  public View mivUserNameView;

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id; the
    // description names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.miv_avatar, "field 'mMivAvatar' and method 'onViewClicked'");
    target.mMivAvatar = Utils.castView(view, R.id.miv_avatar, "field 'mMivAvatar'", MineItemView.class);
    mivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_nickname, "field 'mMivNickname' and method 'onViewClicked'");
    target.mMivNickname = Utils.castView(view, R.id.miv_nickname, "field 'mMivNickname'", MineItemView.class);
    mivNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_user_name, "field 'mMivUserName' and method 'onViewClicked'");
    target.mMivUserName = Utils.castView(view, R.id.miv_user_name, "field 'mMivUserName'", MineItemView.class);
    mivUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMivAvatar = null;
    target.mMivNickname = null;
    target.mMivUserName = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    mivAvatarView.setOnClickListener(null);
    mivAvatarView = null;
    mivNicknameView.setOnClickListener(null);
    mivNicknameView = null;
    mivUserNameView.setOnClickListener(null);
    mivUserNameView = null;

    super.unbind();
  }
}
