/*
 * Wraps the menu_account_details layout, whose root is itself an ImageView. The same view is
 * exposed both as the root and as the iv field, and both inflate overloads end in bind.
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

public final class MenuAccountDetailsBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Refers to the same object as rootView, since the layout's only view is its root.
     */
    @NonNull
    public final ImageView iv;

    private MenuAccountDetailsBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by hand below, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.menu_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuAccountDetailsBinding bind(@NonNull View rootView) {
        // Checked explicitly because casting null would succeed and leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView throws a ClassCastException here, so iv and rootView are
        // always the same non-null view.
        ImageView iv = (ImageView) rootView;

        return new MenuAccountDetailsBinding((ImageView) rootView, iv);
    }
}
