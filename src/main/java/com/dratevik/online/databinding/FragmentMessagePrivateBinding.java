/*
 * Binds the fragment_message_private layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which casts the root and looks up the one required child list. A
 * binding is only constructed after that lookup succeeds, so callers can use its fields without
 * null checks.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 私信
 **/
public final class FragmentMessagePrivateBinding implements ViewBinding {
    /**
     * Same object as refresh, because bind passes the one root view into both constructor
     * parameters.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvMessage;

    private FragmentMessagePrivateBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMessage) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rvMessage = rvMessage;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessagePrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root, while the adding is left to the step below.
        View root = inflater.inflate(R.layout.fragment_message_private, parent, false);
        if (attachToParent) {
            // Assumes a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessagePrivateBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a SmartRefreshLayout, before any
        // child lookup runs.
        SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

        // Searches the subtrees under the root; a null result means the layout lacks
        // R.id.rvMessage, and the exception message carries its resource name.
        RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, R.id.rvMessage);
        if (rvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                                                   rootView.getResources().getResourceName(R.id.rvMessage)));
        }

        return new FragmentMessagePrivateBinding((SmartRefreshLayout) rootView, refresh, rvMessage
                                                );
    }
}
