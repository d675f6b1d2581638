/*
 * Gives ViewBinding callers a CardView as the root. The field is public and assignable, and
 * getRoot reads it without any checks.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: banner_share.xml
 * @view类型: CardView
 */
public final class BannerShareBinding implements ViewBinding {
    @NonNull
    public CardView rootCardView;

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCardView;
    }

}
