/*
 * Exposes a ConstraintLayout as the root for ViewBinding callers. The layout sits in a public,
 * reassignable field, and getRoot returns whatever that field currently references.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: item_all_position.xml
 * @view类型: ConstraintLayout
 */
public final class ItemAllPositionBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootConstraintLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

}
