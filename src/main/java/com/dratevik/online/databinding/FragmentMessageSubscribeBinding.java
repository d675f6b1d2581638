/*
 * Turns the fragment_message_subscribe layout into a binding whose root, a SmartRefreshLayout, is
 * also exposed as refresh beside the RecyclerView rvMessage. Both inflate overloads end in bind,
 * and bind throws rather than return a binding with a missing view.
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
 * 订阅消息
 **/
public final class FragmentMessageSubscribeBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Not looked up: bind takes the root itself by cast, so it is the same object as rootView.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvMessage;

    private FragmentMessageSubscribeBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no parent-built layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; whether it is added
        // is decided by attachToParent below.
        View root = inflater.inflate(R.layout.fragment_message_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageSubscribeBinding bind(@NonNull View rootView) {
        SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

        // The generic result is cast to RecyclerView on assignment, so a view of another class
        // under this ID fails with ClassCastException instead of returning null.
        RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, R.id.rvMessage);
        if (rvMessage == null) {
            // getResourceName gives the package-qualified name, such as
            // com.dratevik.online:id/rvMessage, so the message says which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(
                                                   rootView.getResources().getResourceName(R.id.rvMessage)));
        }

        return new FragmentMessageSubscribeBinding((SmartRefreshLayout) rootView, refresh,
                rvMessage);
    }
}
