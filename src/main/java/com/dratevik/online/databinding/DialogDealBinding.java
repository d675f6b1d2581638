/*
 * Holds a LinearLayout root for a ViewBinding. Callers must assign the field before using getRoot,
 * which returns it as is.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: dialog_deal.xml
 */
public final class DialogDealBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
