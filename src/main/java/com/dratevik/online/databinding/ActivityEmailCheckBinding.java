/*
 * Gives typed access to the activity_email_check layout: two EditTexts and two SuperTextViews
 * under a LinearLayout root. inflate loads the layout and hands its root to bind. bind looks up
 * all four children by ID and builds the binding only when every one is found; otherwise it throws
 * before any instance exists.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityEmailCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCheckEmail;

    @NonNull
    public final EditText etCheckEmailSms;

    @NonNull
    public final SuperTextView stvCheckEmail;

    @NonNull
    public final SuperTextView stvCheckEmailCode;

    private ActivityEmailCheckBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCheckEmail, @NonNull EditText etCheckEmailSms,
            @NonNull SuperTextView stvCheckEmail, @NonNull SuperTextView stvCheckEmailCode) {
        this.rootView = rootView;
        this.etCheckEmail = etCheckEmail;
        this.etCheckEmailSms = etCheckEmailSms;
        this.stvCheckEmail = stvCheckEmail;
        this.stvCheckEmailCode = stvCheckEmailCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_email_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailCheckBinding bind(@NonNull View rootView) {
        int id;
        // This labelled block is an early exit. Any break skips the constructor and falls through
        // to the error code after the block, so a binding with a null field is never created.
        missingId: {
            id = R.id.et_check_email;
            EditText etCheckEmail = ViewBindings.findChildViewById(rootView, id);
            if (etCheckEmail == null) {
                break missingId;
            }

            // Example: if et_check_email is present but et_check_email_sms is not, id now holds
            // R.id.et_check_email_sms and the block breaks here. The two SuperTextView lookups
            // never run.
            id = R.id.et_check_email_sms;
            EditText etCheckEmailSms = ViewBindings.findChildViewById(rootView, id);
            if (etCheckEmailSms == null) {
                break missingId;
            }

            id = R.id.stv_check_email;
            SuperTextView stvCheckEmail = ViewBindings.findChildViewById(rootView, id);
            if (stvCheckEmail == null) {
                break missingId;
            }

            id = R.id.stv_check_email_code;
            SuperTextView stvCheckEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (stvCheckEmailCode == null) {
                break missingId;
            }

            return new ActivityEmailCheckBinding((LinearLayout) rootView, etCheckEmail,
                    etCheckEmailSms, stvCheckEmail, stvCheckEmailCode);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so the exception
        // message names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
