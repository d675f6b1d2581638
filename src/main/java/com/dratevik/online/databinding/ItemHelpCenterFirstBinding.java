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
 * A view binding implementation for item_help_center_first.xml
 * Provides direct access to all views in the given layout.
 * 
 */
public final class ItemHelpCenterFirstBinding implements ViewBinding {
    /**
     * The root of item_help_center_first. rlItemHelpCenterFirst refers to this same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivItemHelpCenterFirst;

    @NonNull
    public final ImageView ivItemHelpCenterFirstArrow;

    @NonNull
    public final RelativeLayout rlItemHelpCenterFirst;

    @NonNull
    public final TextView tvItemHelpCenterFirst;

    /**
     * Private, so instances come only from bind, after both images and the text were found.
     */
    private ItemHelpCenterFirstBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivItemHelpCenterFirst,
            @NonNull ImageView ivItemHelpCenterFirstArrow,
            @NonNull RelativeLayout rlItemHelpCenterFirst,
            @NonNull TextView tvItemHelpCenterFirst) {
        this.rootView = rootView;
        this.ivItemHelpCenterFirst = ivItemHelpCenterFirst;
        this.ivItemHelpCenterFirstArrow = ivItemHelpCenterFirstArrow;
        this.rlItemHelpCenterFirst = rlItemHelpCenterFirst;
        this.tvItemHelpCenterFirst = tvItemHelpCenterFirst;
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
    public static ItemHelpCenterFirstBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemHelpCenterFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes the parent for layout params but never attaches. addView does that when
        // attachToParent is true, and it throws if parent is null.
        View root = inflater.inflate(R.layout.item_help_center_first, parent, false);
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
    public static ItemHelpCenterFirstBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id first. The exception below names the first missing view
        // in lookup order.
        missingId: {
            id = R.id.iv_item_help_center_first;
            ImageView ivItemHelpCenterFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivItemHelpCenterFirst == null) {
                break missingId;
            }

            id = R.id.iv_item_help_center_first_arrow;
            ImageView ivItemHelpCenterFirstArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivItemHelpCenterFirstArrow == null) {
                break missingId;
            }

            // rlItemHelpCenterFirst is the root itself, so it is cast, not searched for. It comes
            // between the lookups but never changes id. A root of another type throws
            // ClassCastException.
            RelativeLayout rlItemHelpCenterFirst = (RelativeLayout) rootView;

            // The arrow image is looked up before this text. A layout missing both reports the
            // arrow's ID.
            id = R.id.tv_item_help_center_first;
            TextView tvItemHelpCenterFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHelpCenterFirst == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and rlItemHelpCenterFirst.
            return new ItemHelpCenterFirstBinding((RelativeLayout) rootView, ivItemHelpCenterFirst,
                    ivItemHelpCenterFirstArrow, rlItemHelpCenterFirst, tvItemHelpCenterFirst);
        }
        // Reached only through a break. getResourceName turns the last ID tried into
        // package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
