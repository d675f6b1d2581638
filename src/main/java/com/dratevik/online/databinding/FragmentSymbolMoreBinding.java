/*
 * Provides a LinearLayout root through the ViewBinding interface. The layout is stored in a public
 * field and returned by getRoot as is.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_symbol_more.xml
 */
public final class FragmentSymbolMoreBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
