/*
 * Binds the activity_email_is_bind layout: a LinearLayout root with two ImageViews, a Lottie view,
 * two SuperTextViews and three TextViews. The one-argument inflate delegates to the three-argument
 * one with no parent, which in turn delegates to bind. bind collects all eight children and
 * constructs the binding. If any child is absent it throws NullPointerException naming that ID, so
 * callers never see a partly filled binding.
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

public final class ActivityEmailIsBindBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTopBack;

    @NonNull
    public final ImageView ivTopCustomerService;

    @NonNull
    public final LottieAnimationView lavBdc;

    @NonNull
    public final SuperTextView stvToBind;

    @NonNull
    public final SuperTextView stvToLogin;

    @NonNull
    public final TextView topWelcomeTitle;

    @NonNull
    public final TextView tvIsBindEmail;

    @NonNull
    public final TextView tvRegisterTitle;

    /**
     * Private, so instances come only from bind, which has checked that every argument is non-null
     * before calling it.
     */
    private ActivityEmailIsBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBack,
            @NonNull ImageView ivTopCustomerService, @NonNull LottieAnimationView lavBdc,
            @NonNull SuperTextView stvToBind, @NonNull SuperTextView stvToLogin,
            @NonNull TextView topWelcomeTitle, @NonNull TextView tvIsBindEmail,
            @NonNull TextView tvRegisterTitle) {
        this.rootView = rootView;
        this.ivTopBack = ivTopBack;
        this.ivTopCustomerService = ivTopCustomerService;
        this.lavBdc = lavBdc;
        this.stvToBind = stvToBind;
        this.stvToLogin = stvToLogin;
        this.topWelcomeTitle = topWelcomeTitle;
        this.tvIsBindEmail = tvIsBindEmail;
        this.tvRegisterTitle = tvRegisterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailIsBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailIsBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. Inflating attached would make
        // inflate return the parent instead of the layout root, and bind must receive the layout
        // root.
        View root = inflater.inflate(R.layout.activity_email_is_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailIsBindBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so its last value is still readable after a break.
        int id;
        missingId: {
            // Example: in a tree that has ivTopBack and ivTopCustomerService but no lavBdc, the
            // third check breaks with id equal to R.id.lavBdc. The thrown message then ends with
            // that ID's resource name.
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

            id = R.id.lavBdc;
            LottieAnimationView lavBdc = ViewBindings.findChildViewById(rootView, id);
            if (lavBdc == null) {
                break missingId;
            }

            id = R.id.stvToBind;
            SuperTextView stvToBind = ViewBindings.findChildViewById(rootView, id);
            if (stvToBind == null) {
                break missingId;
            }

            id = R.id.stvToLogin;
            SuperTextView stvToLogin = ViewBindings.findChildViewById(rootView, id);
            if (stvToLogin == null) {
                break missingId;
            }

            id = R.id.topWelcomeTitle;
            TextView topWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (topWelcomeTitle == null) {
                break missingId;
            }

            id = R.id.tv_is_bind_email;
            TextView tvIsBindEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvIsBindEmail == null) {
                break missingId;
            }

            id = R.id.tv_register_title;
            TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTitle == null) {
                break missingId;
            }

            return new ActivityEmailIsBindBinding((LinearLayout) rootView, ivTopBack,
                    ivTopCustomerService, lavBdc, stvToBind, stvToLogin, topWelcomeTitle,
                    tvIsBindEmail, tvRegisterTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined by concat to the package:id/name string from the
        // line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
