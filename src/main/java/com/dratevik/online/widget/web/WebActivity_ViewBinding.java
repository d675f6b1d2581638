/*
 * Links WebActivity's view fields to the views in its layout and releases them later. The
 * constructor looks up each id in source and casts it to the field's type, and the lookup fails if
 * a view is missing or has another type. unbind clears the same fields.
 */
package com.dratevik.online.widget.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class WebActivity_ViewBinding implements Unbinder {
    public WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.h5_frame_layout, "field 'mFrameLayout'", FrameLayout.class);
        target.mTvToolbarWeb = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_web, "field 'mTvToolbarWeb'", TextView.class);
        target.mTvWebMenu = Utils.findRequiredViewAsType(source, R.id.tv_web_menu, "field 'mTvWebMenu'", TextView.class);
        target.mToolBarWeb = Utils.findRequiredViewAsType(source, R.id.tool_bar_web, "field 'mToolBarWeb'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        // Clearing target before the fields means a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mFrameLayout = null;
        target.mTvToolbarWeb = null;
        target.mTvWebMenu = null;
        target.mToolBarWeb = null;
    }
}
