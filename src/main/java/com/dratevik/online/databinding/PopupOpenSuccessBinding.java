/*
 * Binds the popup_open_success layout, a ConstraintLayout root, to five typed final fields: an
 * ImageView, a ProgressBar, a SuperTextView and two TextViews. inflate creates the tree and
 * delegates to bind. bind resolves the children by id in field order and builds the instance only
 * when all five exist; otherwise it throws and names the first absent id. No other state is kept,
 * and each bind call returns a new object around the tree it was given.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupOpenSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseSuccess;

    @NonNull
    public final ProgressBar pbDealSuccess;

    @NonNull
    public final SuperTextView stvDealSuccess;

    @NonNull
    public final TextView tvDealSuccess;

    @NonNull
    public final TextView tvLoadDealSuccess;

    private PopupOpenSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloseSuccess, @NonNull ProgressBar pbDealSuccess,
            @NonNull SuperTextView stvDealSuccess, @NonNull TextView tvDealSuccess,
            @NonNull TextView tvLoadDealSuccess) {
        this.rootView = rootView;
        this.ivCloseSuccess = ivCloseSuccess;
        this.pbDealSuccess = pbDealSuccess;
        this.stvDealSuccess = stvDealSuccess;
        this.tvDealSuccess = tvDealSuccess;
        this.tvLoadDealSuccess = tvLoadDealSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the caller adds getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout parameters but never lets the inflater attach. When
        // attachToParent is true, addView does the attaching, and parent must then be non-null.
        View root = inflater.inflate(R.layout.popup_open_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOpenSuccessBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        missingId: {
            id = R.id.iv_close_success;
            // The result type is inferred from this local, so a view of another class under
            // iv_close_success throws ClassCastException here instead of reaching the missing-view
            // branch.
            ImageView ivCloseSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseSuccess == null) {
                break missingId;
            }

            id = R.id.pb_deal_success;
            ProgressBar pbDealSuccess = ViewBindings.findChildViewById(rootView, id);
            if (pbDealSuccess == null) {
                break missingId;
            }

            id = R.id.stv_deal_success;
            SuperTextView stvDealSuccess = ViewBindings.findChildViewById(rootView, id);
            if (stvDealSuccess == null) {
                break missingId;
            }

            id = R.id.tv_deal_success;
            TextView tvDealSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvDealSuccess == null) {
                break missingId;
            }

            id = R.id.tv_load_deal_success;
            TextView tvLoadDealSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadDealSuccess == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast fails if the layout root is
            // not a ConstraintLayout.
            return new PopupOpenSuccessBinding((ConstraintLayout) rootView, ivCloseSuccess,
                    pbDealSuccess, stvDealSuccess, tvDealSuccess, tvLoadDealSuccess);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
