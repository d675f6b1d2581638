/*
 * Exposes a LinearLayout root for ViewBinding. getRoot returns the public field directly, and that
 * field must be assigned before callers use the binding.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_help_center.xml
 * @view类型: LinearLayout
 */
public final class ItemHelpCenterBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
