/*
 * Binds the popup_wallet_open layout, a FrameLayout root with six required children, to a typed
 * holder. inflate creates the tree and forwards its root to bind. bind searches for each child ID
 * in a fixed order and returns a holder only when all six exist. Otherwise it throws a
 * NullPointerException naming the first ID it failed to find. The fields are final and assigned
 * once in the private constructor.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupWalletOpenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as the SuperTextView library widget, so the layout must declare that class or a
     * subclass of it for this ID.
     */
    @NonNull
    public final SuperTextView stvPositive;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvOpenContent;

    @NonNull
    public final TextView tvUnOpenContent;

    private PopupWalletOpenBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
                                   @NonNull ImageView ivClose, @NonNull SuperTextView stvPositive,
                                   @NonNull TextView tvNegative, @NonNull TextView tvOpenContent,
                                   @NonNull TextView tvUnOpenContent) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivClose = ivClose;
        this.stvPositive = stvPositive;
        this.tvNegative = tvNegative;
        this.tvOpenContent = tvOpenContent;
        this.tvUnOpenContent = tvUnOpenContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWalletOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from its XML attributes
        // until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWalletOpenBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes LayoutParams. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_wallet_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWalletOpenBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failure path can tell which lookup broke out.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.stvPositive;
            // The match is made by ID beneath the root. A view of a different class under this ID
            // fails with ClassCastException instead of null.
            SuperTextView stvPositive = ViewBindings.findChildViewById(rootView, id);
            if (stvPositive == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvOpenContent;
            TextView tvOpenContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenContent == null) {
                break missingId;
            }

            id = R.id.tvUnOpenContent;
            TextView tvUnOpenContent = ViewBindings.findChildViewById(rootView, id);
            if (tvUnOpenContent == null) {
                break missingId;
            }

            // All six lookups passed. The root must be a FrameLayout or this cast throws.
            return new PopupWalletOpenBinding((FrameLayout) rootView, iv, ivClose, stvPositive,
                    tvNegative, tvOpenContent, tvUnOpenContent);
        }
        // For example, a layout lacking tvNegative leaves id at R.id.tvNegative. The thrown
        // message then carries that name in package:id/name form, and tvOpenContent and
        // tvUnOpenContent are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
