package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

/**
 * A view binding implementation for item_flow_recharge_popup.xml
 * Provides direct access to all views in the given layout.
 * 
 */
public final class ItemFlowRechargePopupBinding implements ViewBinding {
    /**
     * The root of item_flow_recharge_popup. All four bound views are children, found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chooseStateTag;

    @NonNull
    public final TextView tvItemExchange;

    @NonNull
    public final TextView tvItemMoney;

    @NonNull
    public final TextView tvItemPreference;

    /**
     * Private, so instances come only from bind, after each of the four views was found.
     */
    private ItemFlowRechargePopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView chooseStateTag, @NonNull TextView tvItemExchange,
            @NonNull TextView tvItemMoney, @NonNull TextView tvItemPreference) {
        this.rootView = rootView;
        this.chooseStateTag = chooseStateTag;
        this.tvItemExchange = tvItemExchange;
        this.tvItemMoney = tvItemMoney;
        this.tvItemPreference = tvItemPreference;
    }

    // -------------------------------------------------------------------------------------------------
    // Interface implementation
    // -------------------------------------------------------------------------------------------------

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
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
    public static ItemFlowRechargePopupBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemFlowRechargePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still gives the root layout params for the parent. addView
        // then attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_flow_recharge_popup, parent, false);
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
    public static ItemFlowRechargePopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id. When a view is null, the break leaves that ID in
        // place for the message.
        missingId: {
            id = R.id.chooseStateTag;
            // The lookup order is chooseStateTag, then exchange, money, preference. The first
            // absent one is the one reported.
            ImageView chooseStateTag = ViewBindings.findChildViewById(rootView, id);
            if (chooseStateTag == null) {
                break missingId;
            }

            id = R.id.tv_item_exchange;
            TextView tvItemExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvItemExchange == null) {
                break missingId;
            }

            id = R.id.tv_item_money;
            TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMoney == null) {
                break missingId;
            }

            id = R.id.tv_item_preference;
            TextView tvItemPreference = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPreference == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemFlowRechargePopupBinding((ConstraintLayout) rootView, chooseStateTag,
                    tvItemExchange, tvItemMoney, tvItemPreference);
        }
        // getResourceName expands the numeric ID into package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
