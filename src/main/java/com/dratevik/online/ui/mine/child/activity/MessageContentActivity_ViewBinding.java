/*
 * Binds the message detail screen's seven views to MessageContentActivity fields when constructed
 * and clears them in unbind. The base-class binding runs first on construction and last on
 * release.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.like.ThumbUpView;

public class MessageContentActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MessageContentActivity target;

    @UiThread
    public MessageContentActivity_ViewBinding(MessageContentActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each view is found by id under source and cast to its field's type.
        // findRequiredViewAsType throws if any id is missing, so the layout must define all seven,
        // including the WebView and ThumbUpView.
        target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", TextView.class);
        target.wvMsgContent = Utils.findRequiredViewAsType(source, R.id.wv_msg_content, "field 'wvMsgContent'", WebView.class);
        target.mTvToolbarContent = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_content, "field 'mTvToolbarContent'", TextView.class);
        target.mToolBarContent = Utils.findRequiredViewAsType(source, R.id.tool_bar_content, "field 'mToolBarContent'", Toolbar.class);
        target.mNewThumbUpView = Utils.findRequiredViewAsType(source, R.id.newThumbUpView, "field 'mNewThumbUpView'", ThumbUpView.class);
        target.mTvMessageFrom = Utils.findRequiredViewAsType(source, R.id.tv_message_form, "field 'mTvMessageFrom'", TextView.class);
        target.mTvMessageName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'mTvMessageName'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageContentActivity target = this.target;
        // Calling unbind twice throws here, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means a repeated call takes the throwing branch. The fields
            // are then nulled so the activity stops referring to its views, and the activity's own
            // code checks some of them for null.
            this.target = null;
            target.mTvMsgTime = null;
            target.wvMsgContent = null;
            target.mTvToolbarContent = null;
            target.mToolBarContent = null;
            target.mNewThumbUpView = null;
            target.mTvMessageFrom = null;
            target.mTvMessageName = null;
            // The base class releases its bindings only after this class's fields are cleared.
            super.unbind();
        }
    }
}
