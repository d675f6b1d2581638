/*
 * Inflates or wraps the dialog_invite_detail layout and holds typed references to its
 * ConstraintLayout root and eleven child views. Both inflate overloads end in bind. bind looks up
 * every child by its R.id value and throws on the first absent one before the private constructor
 * runs, so any instance has all fields non-null. The object keeps no other state: callers read the
 * public final fields and getRoot once it exists.
 */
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

public final class DialogInviteDetailBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as ConstraintLayout, which narrows the View
     * return type of the ViewBinding interface so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAccountKey;

    @NonNull
    public final TextView tvAccountValue;

    @NonNull
    public final TextView tvRegionKey;

    @NonNull
    public final TextView tvRegionValue;

    @NonNull
    public final TextView tvRegisterTimeKey;

    @NonNull
    public final TextView tvRegisterTimeValue;

    @NonNull
    public final TextView tvStatusKey;

    @NonNull
    public final TextView tvStatusValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSplit;

    /**
     * Private, so bind is the only way to build an instance; it stores the views without checks
     * because bind has already rejected nulls.
     */
    private DialogInviteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvAccountKey, @NonNull TextView tvAccountValue, @NonNull TextView tvRegionKey,
            @NonNull TextView tvRegionValue, @NonNull TextView tvRegisterTimeKey,
            @NonNull TextView tvRegisterTimeValue, @NonNull TextView tvStatusKey, @NonNull TextView tvStatusValue,
            @NonNull TextView tvTitle, @NonNull View viewSplit) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAccountKey = tvAccountKey;
        this.tvAccountValue = tvAccountValue;
        this.tvRegionKey = tvRegionKey;
        this.tvRegionValue = tvRegionValue;
        this.tvRegisterTimeKey = tvRegisterTimeKey;
        this.tvRegisterTimeValue = tvRegisterTimeValue;
        this.tvStatusKey = tvStatusKey;
        this.tvStatusValue = tvStatusValue;
        this.tvTitle = tvTitle;
        this.viewSplit = viewSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes yield no parent LayoutParams, and false
        // keeps the attach branch below from running.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the call returns the inflated root rather than the
        // parent; a given parent only supplies LayoutParams, and attaching is done by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.dialog_invite_detail, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Any break out of this labeled block leaves id holding the ID of the view that failed,
        // which the lines after the block use; the block exits normally only through the return
        // once all eleven lookups succeed.
        missingId: {
            id = R.id.ivClose;
            // findChildViewById walks the root's children and their subtrees, not the root itself,
            // and returns null for a root that is not a ViewGroup. The result type comes from the
            // variable, so a view of another class under this ID throws ClassCastException instead
            // of being reported missing.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvAccountKey;
            TextView tvAccountKey = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountKey == null) {
                break missingId;
            }

            id = R.id.tvAccountValue;
            TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountValue == null) {
                break missingId;
            }

            id = R.id.tvRegionKey;
            TextView tvRegionKey = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionKey == null) {
                break missingId;
            }

            id = R.id.tvRegionValue;
            TextView tvRegionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionValue == null) {
                break missingId;
            }

            id = R.id.tvRegisterTimeKey;
            TextView tvRegisterTimeKey = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTimeKey == null) {
                break missingId;
            }

            id = R.id.tvRegisterTimeValue;
            TextView tvRegisterTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTimeValue == null) {
                break missingId;
            }

            id = R.id.tvStatusKey;
            TextView tvStatusKey = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusKey == null) {
                break missingId;
            }

            id = R.id.tvStatusValue;
            TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusValue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewSplit;
            View viewSplit = ViewBindings.findChildViewById(rootView, id);
            if (viewSplit == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here even though every child was found.
            return new DialogInviteDetailBinding((ConstraintLayout) rootView, ivClose, tvAccountKey, tvAccountValue,
                    tvRegionKey, tvRegionValue, tvRegisterTimeKey, tvRegisterTimeValue, tvStatusKey, tvStatusValue,
                    tvTitle, viewSplit);
        }
        // Example: with tvStatusKey absent, id equals R.id.tvStatusKey and getResourceName yields
        // a name of the form package:id/tvStatusKey, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
