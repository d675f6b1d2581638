/*
 * Binds the item_popup_flex layout, whose root view is itself a SuperTextView, so the binding
 * holds that one view twice: once as the root and once as stvChild. Callers either go through
 * inflate, which ends in bind, or pass an already inflated view straight to bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemPopupFlexBinding implements ViewBinding {

    @NonNull
    private final SuperTextView rootView;

    /**
     * Same object as rootView; bind does no child lookup for it.
     */
    @NonNull
    public final SuperTextView stvChild;

    private ItemPopupFlexBinding(
            @NonNull SuperTextView rootView,
            @NonNull SuperTextView stvChild
    ) {
        this.rootView = rootView;
        this.stvChild = stvChild;
    }



    @Override
    @NonNull
    public SuperTextView getRoot() { return this.rootView; }

    @NonNull
    public static ItemPopupFlexBinding bind(@NonNull View rootView) {

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Because the root is the only view, the cast fails with ClassCastException if the
        // layout's root is not a SuperTextView.
        SuperTextView stvChild = (SuperTextView) rootView;
        return new ItemPopupFlexBinding((SuperTextView) rootView, stvChild);
    }

    @NonNull
    public static ItemPopupFlexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupFlexBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_popup_flex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
