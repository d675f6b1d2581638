/*
 * Connects MyAccountActivity to its layout using ButterKnife helpers. The constructor finds the
 * avatar, nickname and user-name rows in the source view, assigns them to the activity's fields,
 * and sends a click on any of the three rows to onViewClicked. unbind clears those fields and the
 * three click listeners, and a second call throws.
 */
package com.dratevik.online.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.widget.MineItemView;

public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which lets a repeated unbind be detected.
     */
    public MyAccountActivity target;

    /**
     * This view and the two below are kept only so unbind can detach their click listeners.
     */
    public View avatarView;

    public View nicknameView;

    public View userNameView;

    @UiThread
    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws when the id is missing, and castView throws when the view is
        // not a MineItemView.
        view = Utils.findRequiredView(source, R.id.miv_avatar, "field 'mMivAvatar' and method 'onViewClicked'");
        target.mMivAvatar = Utils.castView(view, R.id.miv_avatar, "field 'mMivAvatar'", MineItemView.class);
        avatarView = view;
        // Debouncing ignores further clicks until the current one has been handled on the main
        // thread, so a double tap on the avatar does not start two permission requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_nickname, "field 'mMivNickname' and method 'onViewClicked'");
        target.mMivNickname = Utils.castView(view, R.id.miv_nickname, "field 'mMivNickname'", MineItemView.class);
        nicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_user_name, "field 'mMivUserName' and method 'onViewClicked'");
        target.mMivUserName = Utils.castView(view, R.id.miv_user_name, "field 'mMivUserName'", MineItemView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountActivity target = this.target;
        // Prevents a second unbind from running against fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMivAvatar = null;
        target.mMivNickname = null;
        target.mMivUserName = null;

        // Removing the listeners means the rows no longer call into the released activity.
        avatarView.setOnClickListener(null);
        avatarView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
    }
}
