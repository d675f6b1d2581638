/*
 * Binds the popup_withdraw layout, a ConstraintLayout root with four required children, to a typed
 * holder. inflate builds the tree and passes the root to bind. bind resolves the four IDs in order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupWithdrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivWithdraw;

    @NonNull
    public final SuperTextView stvWithdraw;

    @NonNull
    public final TextView tvWithdrawMsg;

    @NonNull
    public final TextView tvWithdrawName;

    /**
     * Only bind reaches this constructor, after confirming all four views are non-null.
     */
    private PopupWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWithdraw,
                                 @NonNull SuperTextView stvWithdraw, @NonNull TextView tvWithdrawMsg,
                                 @NonNull TextView tvWithdrawName) {
        this.rootView = rootView;
        this.ivWithdraw = ivWithdraw;
        this.stvWithdraw = stvWithdraw;
        this.tvWithdrawMsg = tvWithdrawMsg;
        this.tvWithdrawName = tvWithdrawName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not converted to LayoutParams until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies LayoutParams. The addView below
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWithdrawBinding bind(@NonNull View rootView) {
        // Outlives the labeled block so the failing ID can be named after a break.
        int id;
        missingId: {
            id = R.id.iv_withdraw;
            ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (ivWithdraw == null) {
                break missingId;
            }

            id = R.id.stv_withdraw;
            // Cast by assignment to the library's SuperTextView. A different widget under
            // stv_withdraw throws ClassCastException instead of producing null.
            SuperTextView stvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (stvWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_msg;
            TextView tvWithdrawMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawMsg == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_name;
            TextView tvWithdrawName = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws even though every child was
            // found.
            return new PopupWithdrawBinding((ConstraintLayout) rootView, ivWithdraw, stvWithdraw,
                    tvWithdrawMsg, tvWithdrawName);
        }
        // A layout missing tv_withdraw_msg stops here with id set to R.id.tv_withdraw_msg, so
        // tv_withdraw_name is never looked up and the message names tv_withdraw_msg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
