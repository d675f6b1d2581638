/*
 * Presents a RelativeLayout root through ViewBinding. getRoot hands back the public field
 * directly, so whichever code assigns that field controls the view returned to callers.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_deal_details_active.xml
 * @view类型: RelativeLayout
 */
public final class ItemDealDetailsActiveBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }
