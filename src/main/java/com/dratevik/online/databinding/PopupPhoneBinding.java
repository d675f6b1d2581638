/*
 * Binds the popup_phone layout, a LinearLayout root, to its single required TextView. inflate
 * builds the tree, and bind either wraps it or throws when that TextView is absent.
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

import com.dratevik.online.R;

public final class PopupPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPopupPhone;

    private PopupPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopupPhone) {
        this.rootView = rootView;
        this.tvPopupPhone = tvPopupPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false and attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPhoneBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id in "id".
        int id;
        missingId: {
            id = R.id.tv_popup_phone;
            TextView tvPopupPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupPhone == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new PopupPhoneBinding((LinearLayout) rootView, tvPopupPhone);
        }
        // With only one lookup, id here is always R.id.tv_popup_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
