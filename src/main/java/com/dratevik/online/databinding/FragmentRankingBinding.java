/*
 * Carries a LinearLayout root for ViewBinding. getRoot returns the public field directly, so
 * assigning that field is the only setup the class needs.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_ranking.xml
 */
public final class FragmentRankingBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
