/*
 * Wraps the menu_empty layout, whose root is a single ImageView with no other views, so the holder
 * exposes only the typed root. Both inflate overloads route through bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class MenuEmptyBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private MenuEmptyBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; the manual addView below attaches the view and
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.menu_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuEmptyBinding bind(@NonNull View rootView) {
        // Explicit guard: a null root would survive the cast and produce a holder with a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the inflated root is not an ImageView.
        return new MenuEmptyBinding((ImageView) rootView);
    }
}
