/*
 * Binds the popup_logout layout: a ConstraintLayout root plus six children, one SuperTextView and
 * five TextViews, reached through public final fields. inflate hands the inflated root to bind,
 * which resolves the children in order and either returns the binding or throws with the name of
 * the first absent ID.
 */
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

public final class PopupLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView stvConfirm;

    /**
     * Declared as TextView, so bind accepts any TextView or subclass under this ID; the same holds
     * for stvSecond and stvThird.
     */
    @NonNull
    public final TextView stvFirst;

    @NonNull
    public final TextView stvSecond;

    @NonNull
    public final TextView stvThird;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    private PopupLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stvConfirm,
            @NonNull TextView stvFirst, @NonNull TextView stvSecond, @NonNull TextView stvThird,
            @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.stvConfirm = stvConfirm;
        this.stvFirst = stvFirst;
        this.stvSecond = stvSecond;
        this.stvThird = stvThird;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent because addView is called on it directly;
     * inflation itself never attaches, so the binding's root is always the layout root.
     */
    @NonNull
    public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLogoutBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so the failure path knows which one came back null;
        // with stvConfirm present and stvFirst missing, the message names stvFirst.
        int id;
        missingId: {
            id = R.id.stvConfirm;
            SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.stvFirst;
            TextView stvFirst = ViewBindings.findChildViewById(rootView, id);
            if (stvFirst == null) {
                break missingId;
            }

            id = R.id.stvSecond;
            TextView stvSecond = ViewBindings.findChildViewById(rootView, id);
            if (stvSecond == null) {
                break missingId;
            }

            id = R.id.stvThird;
            TextView stvThird = ViewBindings.findChildViewById(rootView, id);
            if (stvThird == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached once all six lookups succeed; the root cast fails with
            // ClassCastException when the tree's top view is not a ConstraintLayout.
            return new PopupLogoutBinding((ConstraintLayout) rootView, stvConfirm, stvFirst, stvSecond,
                    stvThird, tvCancel, tvTitle);
        }
        // Resolves the failing ID to its resource name through the bound view's own resources, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
