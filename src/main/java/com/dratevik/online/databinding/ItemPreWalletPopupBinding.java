/*
 * Binds the item_pre_wallet_popup layout, a FrameLayout root with an ImageView, a SuperTextView
 * and two TextViews, so callers reach those views through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves the four children in a fixed order and throws on
 * the first one that is absent.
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

public final class ItemPreWalletPopupBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final SuperTextView stvConfirm;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    private ItemPreWalletPopupBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull SuperTextView stvConfirm,
            @NonNull TextView tvState,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.stvConfirm = stvConfirm;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }



    @Override
    @NonNull
    public FrameLayout getRoot() { return this.rootView; }

    /**
     * Accepts any view whose descendants include all four IDs. The final cast then requires
     * rootView itself to be a FrameLayout, or a ClassCastException follows.
     */
    @NonNull
    public static ItemPreWalletPopupBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception after the block can name the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.stvConfirm;
            SuperTextView stvConfirm = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemPreWalletPopupBinding((FrameLayout) rootView, ivIcon, stvConfirm, tvState,
                    tvTitle);
        }
        // Reached only through a break. It converts the stored int ID into its resource name, for
        // example tvState's name when ivIcon and stvConfirm resolved but tvState did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPreWalletPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreWalletPopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_pre_wallet_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
