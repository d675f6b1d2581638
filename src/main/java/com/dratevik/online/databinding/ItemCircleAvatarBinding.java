/*
 * Exposes a RelativeLayout as the binding's root view. getRoot reads the public field as is, so
 * callers must place a view in it before use.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_circle_avatar.xml
 * @view类型: RelativeLayout
 */
public final class ItemCircleAvatarBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }
