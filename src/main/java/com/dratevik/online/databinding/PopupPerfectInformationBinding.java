/*
 * Binds the popup_perfect_information layout, a LinearLayout root, to two SuperTextView and two
 * TextView final fields. inflate builds the tree and hands it to bind. bind checks stvConfirm,
 * stvTitle, tvCancel and tvContent in that order and throws with the resource name of the first
 * one that is absent. A returned binding therefore always has every field set.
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

public final class PopupPerfectInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView stvConfirm;

    @NonNull
    public final SuperTextView stvTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    /**
     * Only bind calls this, after all four lookups have returned non-null views.
     */
    private PopupPerfectInformationBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvTitle,
            @NonNull TextView tvCancel, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.stvConfirm = stvConfirm;
        this.stvTitle = stvTitle;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root unattached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. addView below does so when asked, which
        // requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.popup_perfect_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPerfectInformationBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        missingId: {
            id = R.id.stvConfirm;
            // A view with this id that is not a SuperTextView makes the typed assignment throw
            // ClassCastException rather than take the missing-view path.
            SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.stvTitle;
            SuperTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Calling bind on a view tree whose root is not a LinearLayout fails at this cast.
            return new PopupPerfectInformationBinding((LinearLayout) rootView, stvConfirm, stvTitle,
                    tvCancel, tvContent);
        }
        // For example, with tvCancel absent, id is R.id.tvCancel here and tvContent was never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
