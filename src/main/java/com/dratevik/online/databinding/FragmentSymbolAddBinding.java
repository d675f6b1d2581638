/*
 * Holds one LinearLayout as the ViewBinding root. getRoot reads the public field directly, so
 * callers see the latest assignment.
 */
package com.dratevik.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_symbol_add.xml
 */
public final class FragmentSymbolAddBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    }
