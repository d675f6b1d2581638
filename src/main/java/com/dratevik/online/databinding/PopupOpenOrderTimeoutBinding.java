/*
 * Binds the popup_open_order_timeout layout, a LinearLayout root holding an ImageView, a
 * SuperTextView and a TextView, to typed final fields. Both inflate overloads build the tree and
 * pass it to bind. bind finds each child by id and either returns a complete instance or throws. A
 * caller that already holds a tree can call bind directly.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupOpenOrderTimeoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final SuperTextView stvConfirm;

    @NonNull
    public final TextView tvContent;

    private PopupOpenOrderTimeoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull SuperTextView stvConfirm, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.stvConfirm = stvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOpenOrderTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root stays detached and gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOpenOrderTimeoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only shapes layout parameters. Attaching happens
        // in addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_open_order_timeout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOpenOrderTimeoutBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        missingId: {
            id = R.id.ivIcon;
            // findChildViewById's result is cast to the type of this local, so a view of another
            // class under this id throws ClassCastException instead of taking the missing-view
            // path.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.stvConfirm;
            SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException
            // is thrown.
            return new PopupOpenOrderTimeoutBinding((LinearLayout) rootView, ivIcon, stvConfirm,
                    tvContent);
        }
        // Only the first missing id is reported: if ivIcon is found but stvConfirm is not,
        // tvContent is never looked up and the message names stvConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
