/*
 * Wraps the popup_verification layout, whose root is a FrameLayout, in a typed holder. Both
 * inflate overloads build the view tree and hand it to bind, which stores that root once as
 * getRoot() and again as flVerification.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

import java.util.Objects;

public final class PopupVerificationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flVerification;

    private PopupVerificationBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout flVerification) {
        this.rootView = rootView;
        this.flVerification = flVerification;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies LayoutParams for the root, because attachToRoot is
        // false. Attaching happens by hand just below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.popup_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVerificationBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Both fields point at the same object. A root of any class other than FrameLayout fails
        // this cast with ClassCastException.
        return new PopupVerificationBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
