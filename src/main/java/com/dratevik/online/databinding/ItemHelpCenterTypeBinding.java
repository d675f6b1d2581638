/*
 * Binds the item_help_center_type layout, a LinearLayout root holding one required SuperTextView
 * with ID stv_item_help_center, to a ViewBinding object. Either inflate overload builds the tree
 * and passes it to bind, which returns the binding when the view is found and otherwise throws
 * with the missing resource name.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemHelpCenterTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findChildViewById is generic, so a view under this ID that is not a SuperTextView fails with
     * ClassCastException at the assignment in bind rather than being stored.
     */
    @NonNull
    public final SuperTextView stvItemHelpCenter;

    private ItemHelpCenterTypeBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView stvItemHelpCenter) {
        this.rootView = rootView;
        this.stvItemHelpCenter = stvItemHelpCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpCenterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; with attachToParent true it must be
     * non-null for addView.
     */
    @NonNull
    public static ItemHelpCenterTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help_center_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpCenterTypeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup result stores its ID and breaks out of the block; only the success path
        // returns a binding.
        missingId: {
            SuperTextView stvItemHelpCenter = ViewBindings.findChildViewById(rootView, R.id.stv_item_help_center);
            if (stvItemHelpCenter == null) {
                id = R.id.stv_item_help_center;
                break missingId;
            }

            // The root is cast after the lookup, so a root of another class is reported as
            // ClassCastException only when the SuperTextView exists.
            return new ItemHelpCenterTypeBinding((LinearLayout) rootView, stvItemHelpCenter);
        }
        // Turns the stored ID into its resource name for the exception message, e.g. naming
        // stv_item_help_center when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
