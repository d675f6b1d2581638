/*
 * Wraps the menu_contact layout, whose root is a single TextView, so the holder offers only typed
 * root access. Both inflate overloads end in bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

public final class MenuContactBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private MenuContactBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.menu_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuContactBinding bind(@NonNull View rootView) {
        // Fails early with a named NullPointerException, because casting null would pass and store
        // a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root other than a TextView fails here with a ClassCastException.
        return new MenuContactBinding((TextView) rootView);
    }
}
