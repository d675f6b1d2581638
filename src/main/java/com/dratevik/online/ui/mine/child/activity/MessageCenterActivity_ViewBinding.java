/*
 * Binds the message center screen's views to MessageCenterActivity fields when constructed and
 * clears them in unbind. The base-class binding is set up first and torn down last.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.BadgeRadioButton;
import com.dratevik.online.widget.NoScrollViewPager;

public class MessageCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MessageCenterActivity target;

    @UiThread
    public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mVpMsgCenter = Utils.findRequiredViewAsType(source, R.id.vp_msg_center, "field 'mVpMsgCenter'", NoScrollViewPager.class);
        target.mRbSystem = Utils.findRequiredViewAsType(source, R.id.rb_system, "field 'mRbSystem'", BadgeRadioButton.class);
        target.mRbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'mRbPersonal'", BadgeRadioButton.class);
        target.mRgMsgCenter = Utils.findRequiredViewAsType(source, R.id.rg_msg_center, "field 'mRgMsgCenter'", RadioGroup.class);
        target.mToolBarMessage = Utils.findRequiredViewAsType(source, R.id.tool_bar_message, "field 'mToolBarMessage'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MessageCenterActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before the fields, so any later unbind call takes the throwing
            // branch.
            this.target = null;
            target.mVpMsgCenter = null;
            target.mRbSystem = null;
            target.mRbPersonal = null;
            target.mRgMsgCenter = null;
            target.mToolBarMessage = null;
            // Base-class bindings are released after this class's fields, the reverse of the
            // constructor's order.
            super.unbind();
        }
    }
}
