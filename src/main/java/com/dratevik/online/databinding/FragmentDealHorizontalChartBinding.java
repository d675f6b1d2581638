/*
 * Presents a RelativeLayout as the root of a ViewBinding. getRoot returns the public field
 * directly, so the result is whatever RelativeLayout was last stored there.
 */
package com.dratevik.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_deal_horizontal_chart.xml
 * @view类型: RelativeLayout
 */
public final class FragmentDealHorizontalChartBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootRelativeLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

}
