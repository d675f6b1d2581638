package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding implementation for item_find_more.xml
 * Provides direct access to all views in the given layout.
 * 
 */
public final class ItemFindMoreBinding implements ViewBinding {
    /**
     * The root of item_find_more. rivIcon, stvJoinIn and tvName are all children, found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView rivIcon;

    @NonNull
    public final SuperTextView stvJoinIn;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances exist only after bind has found every view, and each public field is
     * non-null.
     */
    private ItemFindMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView rivIcon, @NonNull SuperTextView stvJoinIn,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rivIcon = rivIcon;
        this.stvJoinIn = stvJoinIn;
        this.tvName = tvName;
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
    public static ItemFindMoreBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemFindMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is a separate addView, which throws if
        // parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.item_find_more, parent, false);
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
    public static ItemFindMoreBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress. A break from this block reports that
        // ID, so the first missing view in this order is the one named.
        missingId: {
            id = R.id.rivIcon;
            RoundedImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
            if (rivIcon == null) {
                break missingId;
            }

            id = R.id.stvJoinIn;
            // The result is assigned as SuperTextView. A plain TextView under stvJoinIn would
            // throw ClassCastException here, not the missing-view exception.
            SuperTextView stvJoinIn = ViewBindings.findChildViewById(rootView, id);
            if (stvJoinIn == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemFindMoreBinding((ConstraintLayout) rootView, rivIcon, stvJoinIn,
                    tvName);
        }
        // Reached only through a break. The thrown exception carries the full resource name, for
        // example package:id/stvJoinIn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
