/*
 * Supplies a LinearLayout as the root of a ViewBinding. The view lives in a mutable public field,
 * and getRoot hands that field back unchanged.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_deal_details.xml
 */
public final class FragmentDealDetailsBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
