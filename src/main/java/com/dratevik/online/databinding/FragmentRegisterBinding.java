/*
 * Makes a NestedScrollView the root of a ViewBinding. The scroll view is kept in a public field,
 * and getRoot returns it unchanged to whoever asks for the binding's root.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_register.xml
 * @view类型: NestedScrollView
 */
public final class FragmentRegisterBinding implements ViewBinding {
    @NonNull
    public NestedScrollView rootScrollView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

}
