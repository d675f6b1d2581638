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
 * A view binding implementation for item_hedging_table.xml
 * Provides direct access to all views in the given layout.
 * 
 */
public final class ItemHedgingTableBinding implements ViewBinding {
    /**
     * The root of item_hedging_table. llTableItem is found by ID as a child, so it is a different
     * view from this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTableItem;

    @NonNull
    public final TextView tvItemCenter;

    @NonNull
    public final TextView tvItemLeft;

    @NonNull
    public final TextView tvItemRight;

    /**
     * Typed as plain View, so a view of any class under viewSplitLine satisfies the lookup.
     */
    @NonNull
    public final View viewSplitLine;

    /**
     * Private, so every instance comes from bind with all five views non-null.
     */
    private ItemHedgingTableBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTableItem, @NonNull TextView tvItemCenter,
            @NonNull TextView tvItemLeft, @NonNull TextView tvItemRight,
            @NonNull View viewSplitLine) {
        this.rootView = rootView;
        this.llTableItem = llTableItem;
        this.tvItemCenter = tvItemCenter;
        this.tvItemLeft = tvItemLeft;
        this.tvItemRight = tvItemRight;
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
    public static ItemHedgingTableBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemHedgingTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation. A null parent with attachToParent
        // true fails there, not in the inflater.
        View root = inflater.inflate(R.layout.item_hedging_table, parent, false);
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
    public static ItemHedgingTableBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. A break therefore leaves the ID of the first missing view
        // for the exception below.
        missingId: {
            // The lookup order is llTableItem, center, left, right, split line. This order, not
            // the on-screen position, decides which missing ID is reported first.
            id = R.id.llTableItem;
            LinearLayout llTableItem = ViewBindings.findChildViewById(rootView, id);
            if (llTableItem == null) {
                break missingId;
            }

            id = R.id.tvItemCenter;
            TextView tvItemCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCenter == null) {
                break missingId;
            }

            id = R.id.tvItemLeft;
            TextView tvItemLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLeft == null) {
                break missingId;
            }

            id = R.id.tvItemRight;
            TextView tvItemRight = ViewBindings.findChildViewById(rootView, id);
            if (tvItemRight == null) {
                break missingId;
            }

            id = R.id.viewSplitLine;
            View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSplitLine == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ItemHedgingTableBinding((LinearLayout) rootView, llTableItem, tvItemCenter,
                    tvItemLeft, tvItemRight, viewSplitLine);
        }
        // Reached only through a break. The full resource name, in the form package:id/name, is
        // put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
