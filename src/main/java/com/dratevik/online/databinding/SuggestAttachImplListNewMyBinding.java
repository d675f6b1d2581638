/*
 * Binds the suggest_attach_impl_list_new_my layout: a LinearLayout root holding one
 * VerticalRecyclerView from the com.lxj.xpopup library under the id recyclerView. Both inflate
 * overloads delegate to bind. bind looks that child up and wraps it, or throws a
 * NullPointerException whose message names the missing id.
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
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class SuggestAttachImplListNewMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a VerticalRecyclerView or subclass; any other view class under this id makes the
     * lookup in bind throw ClassCastException.
     */
    @NonNull
    public final VerticalRecyclerView recyclerView;

    private SuggestAttachImplListNewMyBinding(@NonNull LinearLayout rootView,
            @NonNull VerticalRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestAttachImplListNewMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuggestAttachImplListNewMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.suggest_attach_impl_list_new_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestAttachImplListNewMyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recyclerView;
            VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when recyclerView was found. The cast then needs the root to be a
            // LinearLayout, or it throws ClassCastException.
            return new SuggestAttachImplListNewMyBinding((LinearLayout) rootView, recyclerView);
        }
        // Resolves R.id.recyclerView to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
