/*
 * Binds the activity_email_empty_check layout. Its LinearLayout root holds two ImageViews, a title
 * TextView, a Lottie animation view, a message TextView, a CustomizeEditText and a SuperTextView.
 * Callers either inflate it through inflate or wrap an existing view with bind. Both routes run
 * the same seven ID lookups in bind, and the final fields hold the results for the life of the
 * binding.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CustomizeEditText;

public final class ActivityEmailEmptyCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's own CustomizeEditText, so the view with this ID must be that class or a
     * subclass. The generic lookup in bind assigns it to this type, and a view of any other class
     * fails there with ClassCastException.
     */
    @NonNull
    public final CustomizeEditText etEmailChangeEmail;

    @NonNull
    public final ImageView ivTopBack;

    @NonNull
    public final ImageView ivTopCustomerService;

    @NonNull
    public final LottieAnimationView lavBdc;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final SuperTextView stvEmailChange;

    @NonNull
    public final TextView tvTopTitle;

    private ActivityEmailEmptyCheckBinding(@NonNull LinearLayout rootView,
            @NonNull CustomizeEditText etEmailChangeEmail, @NonNull ImageView ivTopBack,
            @NonNull ImageView ivTopCustomerService, @NonNull LottieAnimationView lavBdc,
            @NonNull TextView messageTv, @NonNull SuperTextView stvEmailChange,
            @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.etEmailChangeEmail = etEmailChangeEmail;
        this.ivTopBack = ivTopBack;
        this.ivTopCustomerService = ivTopCustomerService;
        this.lavBdc = lavBdc;
        this.messageTv = messageTv;
        this.stvEmailChange = stvEmailChange;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailEmptyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout params
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailEmptyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_email_empty_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailEmptyCheckBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_email_change_email;
            // Lookups run in a fixed order and the first miss ends the search. Only one missing ID
            // is reported, even if several are absent.
            CustomizeEditText etEmailChangeEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmailChangeEmail == null) {
                break missingId;
            }

            id = R.id.ivTopBack;
            ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBack == null) {
                break missingId;
            }

            id = R.id.ivTopCustomerService;
            ImageView ivTopCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivTopCustomerService == null) {
                break missingId;
            }

            // IDs in this layout mix camelCase names such as lavBdc with snake_case ones such as
            // et_email_change_email. Each R.id field name follows its android:id value exactly as
            // written.
            id = R.id.lavBdc;
            LottieAnimationView lavBdc = ViewBindings.findChildViewById(rootView, id);
            if (lavBdc == null) {
                break missingId;
            }

            id = R.id.messageTv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = R.id.stv_email_change;
            SuperTextView stvEmailChange = ViewBindings.findChildViewById(rootView, id);
            if (stvEmailChange == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The arguments are passed in the same
            // order as the constructor's parameters.
            return new ActivityEmailEmptyCheckBinding((LinearLayout) rootView, etEmailChangeEmail,
                    ivTopBack, ivTopCustomerService, lavBdc, messageTv, stvEmailChange, tvTopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
