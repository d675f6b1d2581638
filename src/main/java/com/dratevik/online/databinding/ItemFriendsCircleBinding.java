/*
 * Keeps a RelativeLayout root for ViewBinding callers. getRoot returns the public, reassignable
 * field exactly as last set, and performs no work itself.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_friends_circle.xml
 */
public final class ItemFriendsCircleBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

}
