/*
 * Binds the item_help_center_top layout, a LinearLayout root that must contain an ImageView and a
 * TextView, to a ViewBinding object. bind searches for the ImageView, then the TextView, stopping
 * at the first one absent and throwing with its resource name. The root itself is exposed twice,
 * through getRoot() and as llItemHelpCenterTop, so both references reach one view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemHelpCenterTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemHelpCenterTop;

    /**
     * Not found by ID: bind assigns it from the cast root, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout llItemHelpCenterTop;

    @NonNull
    public final TextView tvItemHelpCenterTop;

    private ItemHelpCenterTopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemHelpCenterTop, @NonNull LinearLayout llItemHelpCenterTop,
            @NonNull TextView tvItemHelpCenterTop) {
        this.rootView = rootView;
        this.ivItemHelpCenterTop = ivItemHelpCenterTop;
        this.llItemHelpCenterTop = llItemHelpCenterTop;
        this.tvItemHelpCenterTop = tvItemHelpCenterTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for layout params only; when attachToParent is true, parent must be
     * non-null for the addView call.
     */
    @NonNull
    public static ItemHelpCenterTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help_center_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpCenterTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which ID the error names: with both children absent, the
            // exception names iv_item_help_center_top and the TextView is never searched.
            ImageView ivItemHelpCenterTop = ViewBindings.findChildViewById(rootView, R.id.iv_item_help_center_top);
            if (ivItemHelpCenterTop == null) {
                id = R.id.iv_item_help_center_top;
                break missingId;
            }

            // Placed between the lookups, this cast only runs once the ImageView was found, so
            // with a missing ImageView the missing-ID error wins over a ClassCastException from a
            // non-LinearLayout root.
            LinearLayout llItemHelpCenterTop = (LinearLayout) rootView;

            TextView tvItemHelpCenterTop = ViewBindings.findChildViewById(rootView, R.id.tv_item_help_center_top);
            if (tvItemHelpCenterTop == null) {
                id = R.id.tv_item_help_center_top;
                break missingId;
            }

            return new ItemHelpCenterTopBinding((LinearLayout) rootView, ivItemHelpCenterTop,
                    llItemHelpCenterTop, tvItemHelpCenterTop);
        }
        // Reached only through a break; id always holds the constant of the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
