/*
 * Implements ViewBinding with a RecyclerView as its root view. getRoot returns it straight from a
 * public, non-final field that is set from outside.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * @关联布局文件: dialog_country_picker.xml
 */
public final class DialogCountryPickerBinding implements ViewBinding {
    @NonNull
    public RecyclerView rootRecyclerView;

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootRecyclerView;
    }

}
