/*
 * Supplies a RelativeLayout through the ViewBinding interface. getRoot returns the mutable public
 * field directly, reflecting whatever view was last stored there.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_chat_user_other.xml
 * @view类型: RelativeLayout
 */
public final class ItemChatUserOtherBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }
