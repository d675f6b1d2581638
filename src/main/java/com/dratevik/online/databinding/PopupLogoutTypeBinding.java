/*
 * Typed handle on popup_logout_type: a LinearLayout root holding a single TagFlowLayout. inflate
 * passes the new tree to bind, which either wraps both views or throws, naming the missing ID.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopupLogoutTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout tflLogout;

    private PopupLogoutTypeBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout tflLogout) {
        this.rootView = rootView;
        this.tflLogout = tflLogout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLogoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent after inflation, so parent must not be
     * null then; otherwise the tree is returned detached.
     */
    @NonNull
    public static PopupLogoutTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_logout_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLogoutTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tflLogout;
            // Only one child is required, so the labeled block has a single exit: a null result
            // here always means no view with the tflLogout ID was found beneath the root.
            TagFlowLayout tflLogout = ViewBindings.findChildViewById(rootView, id);
            if (tflLogout == null) {
                break missingId;
            }

            // Casting the root means a tree whose top view is not a LinearLayout fails with
            // ClassCastException instead of binding.
            return new PopupLogoutTypeBinding((LinearLayout) rootView, tflLogout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
