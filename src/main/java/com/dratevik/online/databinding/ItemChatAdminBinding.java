/*
 * Wraps a LinearLayout as the root view of a ViewBinding. getRoot returns the public field, which
 * has to be assigned before the binding is used.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_chat_admin.xml
 * @view类型: LinearLayout
 */
public final class ItemChatAdminBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
