/*
 * Wraps a RelativeLayout as a ViewBinding root. The public field is read by getRoot as is, and it
 * must be assigned before use.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_deal_details_deal.xml
 */
public final class ItemDealDetailsDealBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    }
