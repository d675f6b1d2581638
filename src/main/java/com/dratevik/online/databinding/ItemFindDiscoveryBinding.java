package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

/**
 * A view binding implementation for item_find_discovery.xml
 * Provides direct access to all views in the given layout.
 * 
 */
public final class ItemFindDiscoveryBinding implements ViewBinding {
    /**
     * The root of item_find_discovery. rootItem below refers to this same view, because bind casts
     * the root into that field instead of searching for it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivItemFind;

    @NonNull
    public final RelativeLayout rootItem;

    @NonNull
    public final TextView tvItemFind;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ItemFindDiscoveryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemFind,
            @NonNull RelativeLayout rootItem, @NonNull TextView tvItemFind) {
        this.rootView = rootView;
        this.ivItemFind = ivItemFind;
        this.rootItem = rootItem;
        this.tvItemFind = tvItemFind;
    }

    // -------------------------------------------------------------------------------------------------
    // Interface implementation
    // -------------------------------------------------------------------------------------------------

    @Override
    @NonNull
    public RelativeLayout getRoot() {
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
    public static ItemFindDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemFindDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so the root gets layout params that suit
        // the parent without being added to it. Adding happens below. If attachToParent is true
        // and parent is null, this fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_find_discovery, parent, false);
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
    public static ItemFindDiscoveryBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup. A break from this block therefore reports the first
        // view that was not found.
        missingId: {
            id = R.id.iv_item_find;
            ImageView ivItemFind = ViewBindings.findChildViewById(rootView, id);
            if (ivItemFind == null) {
                break missingId;
            }

            // rootItem is the root itself, so it is cast, not looked up. A root of another type
            // throws ClassCastException here.
            RelativeLayout rootItem = (RelativeLayout) rootView;

            id = R.id.tv_item_find;
            TextView tvItemFind = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFind == null) {
                break missingId;
            }

            return new ItemFindDiscoveryBinding((RelativeLayout) rootView, ivItemFind, rootItem,
                    tvItemFind);
        }
        // getResourceName returns the full name in the form package:id/name, so the message names
        // the missing layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
