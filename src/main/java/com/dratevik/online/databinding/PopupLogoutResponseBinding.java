/*
 * Exposes the four children of popup_logout_response, three SuperTextViews and one TextView under
 * a LinearLayout root, through final fields. Both inflate overloads end in bind, which checks each
 * ID in turn and throws on the first that is absent.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupLogoutResponseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView stvCancel;

    @NonNull
    public final SuperTextView stvConfirm;

    @NonNull
    public final SuperTextView stvTitle;

    @NonNull
    public final TextView tvContent;

    /**
     * Private; instances come only from bind, after each argument has been checked against null.
     */
    private PopupLogoutResponseBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvCancel,
            @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvTitle, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.stvCancel = stvCancel;
        this.stvConfirm = stvConfirm;
        this.stvTitle = stvTitle;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLogoutResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so it always gets back the layout root, then adds that root to
     * parent itself when asked; parent must be non-null in that case.
     */
    @NonNull
    public static PopupLogoutResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_logout_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLogoutResponseBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved, so after a break it names the view that was not found, for
        // instance R.id.stvTitle if only that one is missing.
        int id;
        missingId: {
            id = R.id.stvCancel;
            SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
            if (stvCancel == null) {
                break missingId;
            }

            id = R.id.stvConfirm;
            SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.stvTitle;
            SuperTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a LinearLayout.
            return new PopupLogoutResponseBinding((LinearLayout) rootView, stvCancel, stvConfirm, stvTitle,
                    tvContent);
        }
        // Resource-name lookup for the error text; the exception type is NullPointerException even
        // though the cause is an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
