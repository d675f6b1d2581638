/*
 * Presents a ConstraintLayout as the root view of this ViewBinding. getRoot returns the public
 * field, which must be assigned from outside before any caller uses the root.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: fragment_symbol_recommend.xml
 * @view类型: ConstraintLayout
 */
public final class FragmentSymbolRecommendBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootConstraintLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootConstraintLayout;
    }

}
