/*
 * Gives typed access to the views of the popup_volumes layout, whose root is a FrameLayout. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up nine required
 * children by ID, one after another, and builds the holder only when all are found. The first ID
 * that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException. Every public field is final and set once through the private constructor,
 * so a returned binding never holds a null view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupVolumesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etPopupVolumes;

    @NonNull
    public final ImageView ivPopupDealClose;

    @NonNull
    public final RecyclerView rvPopupVolumes;

    @NonNull
    public final SuperTextView stvPopupVolumes;

    @NonNull
    public final ImageView tvPopupVolumesAdd;

    @NonNull
    public final ImageView tvPopupVolumesLess;

    @NonNull
    public final TextView tvPopupVolumesLimit;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after every
     * lookup has returned a view.
     */
    private PopupVolumesBinding(@NonNull FrameLayout rootView, @NonNull EditText etPopupVolumes,
                                @NonNull ImageView ivPopupDealClose, @NonNull RecyclerView rvPopupVolumes,
                                @NonNull SuperTextView stvPopupVolumes, @NonNull ImageView tvPopupVolumesAdd,
                                @NonNull ImageView tvPopupVolumesLess, @NonNull TextView tvPopupVolumesLimit,
                                @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etPopupVolumes = etPopupVolumes;
        this.ivPopupDealClose = ivPopupDealClose;
        this.rvPopupVolumes = rvPopupVolumes;
        this.stvPopupVolumes = stvPopupVolumes;
        this.tvPopupVolumesAdd = tvPopupVolumesAdd;
        this.tvPopupVolumesLess = tvPopupVolumesLess;
        this.tvPopupVolumesLimit = tvPopupVolumesLimit;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVolumesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
        // layout_* attributes are not applied until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVolumesBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only shapes the root's LayoutParams.
        // When attachToParent is true the view is added by addView, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.popup_volumes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVolumesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Any break jumps past the return below straight to the error path, so later lookups are
        // skipped once one fails.
        missingId: {
            id = R.id.et_popup_volumes;
            // The search runs beneath rootView, and the result takes its type from the assignment.
            // A view with the right ID but an incompatible class throws ClassCastException rather
            // than giving null.
            EditText etPopupVolumes = ViewBindings.findChildViewById(rootView, id);
            if (etPopupVolumes == null) {
                break missingId;
            }

            id = R.id.iv_popup_deal_close;
            ImageView ivPopupDealClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupDealClose == null) {
                break missingId;
            }

            id = R.id.rv_popup_volumes;
            RecyclerView rvPopupVolumes = ViewBindings.findChildViewById(rootView, id);
            if (rvPopupVolumes == null) {
                break missingId;
            }

            id = R.id.stv_popup_volumes;
            SuperTextView stvPopupVolumes = ViewBindings.findChildViewById(rootView, id);
            if (stvPopupVolumes == null) {
                break missingId;
            }

            id = R.id.tv_popup_volumes_add;
            ImageView tvPopupVolumesAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupVolumesAdd == null) {
                break missingId;
            }

            id = R.id.tv_popup_volumes_less;
            ImageView tvPopupVolumesLess = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupVolumesLess == null) {
                break missingId;
            }

            id = R.id.tv_popup_volumes_limit;
            TextView tvPopupVolumesLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupVolumesLimit == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if all nine lookups succeeded. The root must itself be a FrameLayout or
            // this cast throws.
            return new PopupVolumesBinding((FrameLayout) rootView, etPopupVolumes, ivPopupDealClose,
                    rvPopupVolumes, stvPopupVolumes, tvPopupVolumesAdd, tvPopupVolumesLess,
                    tvPopupVolumesLimit, tvSubTitle, tvTitle);
        }
        // If, say, et_popup_volumes is found but iv_popup_deal_close is not, id still holds
        // R.id.iv_popup_deal_close. The message then ends with that entry in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
