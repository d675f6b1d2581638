/*
 * Exposes a RelativeLayout root through ViewBinding. getRoot hands back the public field directly,
 * so the field must be assigned before the root is requested.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_chat_file_me.xml
 * @view类型: RelativeLayout
 */
public final class ItemChatFileMeBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

}
