/*
 * Uses a single TextView as the whole ViewBinding root. getRoot returns the public field directly,
 * with no child views and no lookup.
 */
package com.dratevik.online.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @列表项布局文件: item_flow_deal.xml
 * @view类型: TextView
 */
public final class ItemFlowDealBinding implements ViewBinding {
    @NonNull
    public TextView rootTextView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootTextView;
    }

}
