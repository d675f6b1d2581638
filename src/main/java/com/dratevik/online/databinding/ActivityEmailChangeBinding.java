/*
 * Binds the activity_email_change layout to typed fields, so callers reach its two TextViews, two
 * EditTexts and a SuperTextView without repeated lookups. Both inflate methods end in bind, and a
 * view inflated elsewhere can also go straight to bind. bind finds every view once, and the final
 * fields then stay tied to that one view tree.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityEmailChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView email;

    @NonNull
    public final EditText etEmailChangeEmail;

    @NonNull
    public final EditText etEmailChangeName;

    @NonNull
    public final TextView pleaseInputName;

    @NonNull
    public final SuperTextView stvEmailChange;

    private ActivityEmailChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
            @NonNull EditText etEmailChangeEmail, @NonNull EditText etEmailChangeName,
            @NonNull TextView pleaseInputName, @NonNull SuperTextView stvEmailChange) {
        this.rootView = rootView;
        this.email = email;
        this.etEmailChangeEmail = etEmailChangeEmail;
        this.etEmailChangeName = etEmailChangeName;
        this.pleaseInputName = pleaseInputName;
        this.stvEmailChange = stvEmailChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so inflate returns the layout root rather than
        // the parent. A non-null parent still shapes the root's layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_email_change, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailChangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its ID in id first, so after any break id still names the view
            // that was not found.
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.et_email_change_email;
            EditText etEmailChangeEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmailChangeEmail == null) {
                break missingId;
            }

            id = R.id.et_email_change_name;
            EditText etEmailChangeName = ViewBindings.findChildViewById(rootView, id);
            if (etEmailChangeName == null) {
                break missingId;
            }

            id = R.id.please_input_name;
            TextView pleaseInputName = ViewBindings.findChildViewById(rootView, id);
            if (pleaseInputName == null) {
                break missingId;
            }

            id = R.id.stv_email_change;
            SuperTextView stvEmailChange = ViewBindings.findChildViewById(rootView, id);
            if (stvEmailChange == null) {
                break missingId;
            }

            return new ActivityEmailChangeBinding((LinearLayout) rootView, email, etEmailChangeEmail,
                    etEmailChangeName, pleaseInputName, stvEmailChange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
