/*
 * Wraps a LinearLayout as a ViewBinding root. The public field is read directly by getRoot, with
 * no view lookup or inflation here.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_chat_room.xml
 */
public final class FragmentChatRoomBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
