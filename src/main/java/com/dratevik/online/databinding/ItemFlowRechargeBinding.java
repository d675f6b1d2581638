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
 * A view binding implementation for item_flow_recharge.xml
 * Provides direct access to all views in the given layout.
 * 
 */
public final class ItemFlowRechargeBinding implements ViewBinding {
    /**
     * The root of item_flow_recharge. llParent is this same view, and the two price texts are
     * children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvMainPrice;

    @NonNull
    public final TextView tvSubPrice;

    /**
     * Private, so every instance has passed the lookups in bind.
     */
    private ItemFlowRechargeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParent, @NonNull TextView tvMainPrice,
            @NonNull TextView tvSubPrice) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.tvMainPrice = tvMainPrice;
        this.tvSubPrice = tvSubPrice;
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
    public static ItemFlowRechargeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemFlowRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. When attachToParent is true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.item_flow_recharge, parent, false);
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
    public static ItemFlowRechargeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llParent is the root itself, so it is cast without an ID. id is first assigned for
            // tvMainPrice, before any break can read it. A root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout llParent = (LinearLayout) rootView;

            // The prices are checked in order, so a layout missing both reports tvMainPrice.
            id = R.id.tvMainPrice;
            TextView tvMainPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMainPrice == null) {
                break missingId;
            }

            id = R.id.tvSubPrice;
            TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSubPrice == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and llParent.
            return new ItemFlowRechargeBinding((LinearLayout) rootView, llParent, tvMainPrice,
                    tvSubPrice);
        }
        // Reached only after a break. The full resource name of the missing ID goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
