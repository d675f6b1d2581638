/*
 * Binds the one image view of DiscoveryImageActivity directly as an Unbinder with no base binding.
 * Its unbind therefore clears only that field and calls no superclass.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import butterknife.Unbinder;

public class DiscoveryImageActivity_ViewBinding implements Unbinder {
    public DiscoveryImageActivity target;

    @UiThread
    public DiscoveryImageActivity_ViewBinding(DiscoveryImageActivity target, View source) {

        this.target = target;

        target.mIvDiscoveryImage = Utils.findRequiredViewAsType(source, R.id.iv_discovery_image, "field 'mIvDiscoveryImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        DiscoveryImageActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvDiscoveryImage = null;

    }
}
