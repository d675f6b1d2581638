/*
 * Wraps the item_help_center_list layout, whose root view is itself a RecyclerView, in a
 * ViewBinding object. Both inflate overloads funnel into bind, which can also take a view inflated
 * elsewhere; the one RecyclerView is exposed both through getRoot() and as rvItemHelpCenter.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

import java.util.Objects;

public final class ItemHelpCenterListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, because bind reuses the root instead of searching for a child by
     * ID.
     */
    @NonNull
    public final RecyclerView rvItemHelpCenter;

    private ItemHelpCenterListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvItemHelpCenter) {
        this.rootView = rootView;
        this.rvItemHelpCenter = rvItemHelpCenter;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater size the root from the
        // parent's layout params without adding it; the addView below attaches it, and throws
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_help_center_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpCenterListBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // No child lookup happens, so this bind never reports a missing ID: a null root fails
        // requireNonNull above with the message "rootView", and a root of another class fails this
        // cast with ClassCastException.
        RecyclerView rvItemHelpCenter = (RecyclerView) rootView;

        return new ItemHelpCenterListBinding((RecyclerView) rootView, rvItemHelpCenter);
    }
}
