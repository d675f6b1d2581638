package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

/**
 * A view binding implementation for item_hedging_table_empty.xml
 * Provides direct access to all views in the given layout.
 * 
 */
public final class ItemHedgingTableEmptyBinding implements ViewBinding {
    /**
     * The root of item_hedging_table_empty. As in item_hedging_table, llTableItem is a child found
     * by ID, not the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTableItem;

    @NonNull
    public final TextView tvItemEmpty;

    /**
     * Typed as plain View, so any view class under viewSplitLine is accepted.
     */
    @NonNull
    public final View viewSplitLine;

    /**
     * Private, so an instance exists only after bind has found all three children.
     */
    private ItemHedgingTableEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTableItem, @NonNull TextView tvItemEmpty,
            @NonNull View viewSplitLine) {
        this.rootView = rootView;
        this.llTableItem = llTableItem;
        this.tvItemEmpty = tvItemEmpty;
        this.viewSplitLine = viewSplitLine;
    }

    // -------------------------------------------------------------------------------------------------
    // Interface implementation
    // -------------------------------------------------------------------------------------------------

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // -------------------------------------------------------------------------------------------------
    // Static methods for getting the binding
    // -------------------------------------------------------------------------------------------------

    /**
     * Inflate and bind the layout without a parent by calling
     * <code>LayoutInflater.inflate</code> with a null parent and attachToParent=false.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the layout.
     * @return The ViewBinding for the inflated root view.
     */
    @NonNull
    public static ItemHedgingTableEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind the layout from a parent ViewGroup.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the layout.
     * @param parent The parent used for the inflated view's layout parameters.
     * @param attachToParent Whether the inflated view should be added to the parent.
     * @return The ViewBinding for the inflated root view.
     */
    @NonNull
    public static ItemHedgingTableEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. Attaching is done by addView when requested, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hedging_table_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a root view to this binding. Call this to bind view just like
     * how {@link #inflate(LayoutInflater, ViewGroup, boolean)} does.
     *
     * @param rootView The ready-to-use root view to bind.
     * @return The ViewBinding object for the root view.
     */
    @NonNull
    public static ItemHedgingTableEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break reports the first of llTableItem,
        // tvItemEmpty, viewSplitLine that is missing.
        missingId: {
            id = R.id.llTableItem;
            LinearLayout llTableItem = ViewBindings.findChildViewById(rootView, id);
            if (llTableItem == null) {
                break missingId;
            }

            id = R.id.tvItemEmpty;
            TextView tvItemEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvItemEmpty == null) {
                break missingId;
            }

            id = R.id.viewSplitLine;
            View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSplitLine == null) {
                break missingId;
            }

            // This cast requires a LinearLayout root, or it throws ClassCastException.
            return new ItemHedgingTableEmptyBinding((LinearLayout) rootView, llTableItem,
                    tvItemEmpty, viewSplitLine);
        }
        // Reached only after a break. The message names the missing view by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
