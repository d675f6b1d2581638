/*
 * Binds the activity_discovery_info_list layout, whose root is a SmartRefreshLayout and which
 * holds a RecyclerView found by id. The inflate methods load the layout and hand the root to bind.
 * bind returns a binding, or throws a NullPointerException naming the list id when that view is
 * absent.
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

public final class ActivityDiscoveryInfoListBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * The Rv discovery info list.
     */
    @NonNull
    public final RecyclerView rvDiscoveryInfoList;

    /**
     * The Srl discovery info list.
     */
    @NonNull
    public final SmartRefreshLayout srlDiscoveryInfoList;

    /**
     * rootView and srlDiscoveryInfoList always hold the same SmartRefreshLayout, because bind
     * passes the cast root for both.
     */
    private ActivityDiscoveryInfoListBinding(@NonNull SmartRefreshLayout rootView,
        @NonNull RecyclerView rvDiscoveryInfoList,
        @NonNull SmartRefreshLayout srlDiscoveryInfoList) {
        this.rootView = rootView;
        this.rvDiscoveryInfoList = rvDiscoveryInfoList;
        this.srlDiscoveryInfoList = srlDiscoveryInfoList;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull public static ActivityDiscoveryInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityDiscoveryInfoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params here; attaching, if requested, happens next
        // and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_discovery_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ActivityDiscoveryInfoListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_discovery_info_list;
            // Only the list is looked up by id. If it is missing, id still holds its value and the
            // break leads to the exception below.
            RecyclerView rvDiscoveryInfoList = ViewBindings.findChildViewById(rootView, R.id.rv_discovery_info_list);
            if (rvDiscoveryInfoList == null) {
                break missingId;
            }

            // The refresh layout is the root itself, so a root of any other type fails this cast
            // with ClassCastException.
            SmartRefreshLayout srlDiscoveryInfoList = (SmartRefreshLayout) rootView;

            return new ActivityDiscoveryInfoListBinding((SmartRefreshLayout) rootView,
                    rvDiscoveryInfoList, srlDiscoveryInfoList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
