/*
 * Turns the popup_default_share layout into one object with typed fields for its ConstraintLayout
 * root and four required children: a RecyclerView, two SuperTextViews and a TextView. inflate
 * creates the tree and passes its root to bind. bind finds each child by id and builds the
 * instance only when all four exist, so the public fields are never null.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupDefaultShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SuperTextView stvDownload;

    @NonNull
    public final SuperTextView stvShare;

    @NonNull
    public final TextView tvCancel;

    private PopupDefaultShareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
            @NonNull SuperTextView stvDownload, @NonNull SuperTextView stvShare,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rv = rv;
        this.stvDownload = stvDownload;
        this.stvShare = stvShare;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDefaultShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDefaultShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the addView below. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_default_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDefaultShareBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, and only the first failure is reported. If both stvDownload
        // and tvCancel are absent, the error names stvDownload.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.stvDownload;
            SuperTextView stvDownload = ViewBindings.findChildViewById(rootView, id);
            if (stvDownload == null) {
                break missingId;
            }

            id = R.id.stvShare;
            SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
            if (stvShare == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all four lookups pass. A root of
            // another class throws ClassCastException here.
            return new PopupDefaultShareBinding((ConstraintLayout) rootView, rv, stvDownload,
                    stvShare, tvCancel);
        }
        // The message carries the resource name of the last id tried, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
