/*
 * Binds the item_help_center_second layout, a RelativeLayout root holding one required TextView,
 * to a ViewBinding object. inflate builds the view tree and hands it to bind, which finds the
 * TextView by ID and either returns the binding or throws an exception naming the missing ID.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemHelpCenterSecondBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvItemHelpCenterSecond;

    private ItemHelpCenterSecondBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvItemHelpCenterSecond) {
        this.rootView = rootView;
        this.tvItemHelpCenterSecond = tvItemHelpCenterSecond;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpCenterSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpCenterSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to build layout params; attaching, if asked for, is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_help_center_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpCenterSecondBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit: a null result records its ID and
        // breaks to the code after the block, which throws; reaching the return means the TextView
        // was found.
        missingId: {
            TextView tvItemHelpCenterSecond = ViewBindings.findChildViewById(rootView, R.id.tv_item_help_center_second);
            if (tvItemHelpCenterSecond == null) {
                id = R.id.tv_item_help_center_second;
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a missing TextView is reported
            // before a root of the wrong class could raise ClassCastException.
            return new ItemHelpCenterSecondBinding((RelativeLayout) rootView, tvItemHelpCenterSecond);
        }
        // Example: a root without tv_item_help_center_second leaves id set to that constant, and
        // the message becomes "Missing required view with ID: " plus that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
