/*
 * Binds the fragment_pending_order layout, whose root is a SmartRefreshLayout also exposed as
 * srlPendingOrder, to four children found by ID lookup. inflate delegates to bind, which resolves
 * the children in order and throws a NullPointerException naming the first absent ID, so no
 * partially filled binding is returned.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentPendingOrderBinding implements ViewBinding {
    /**
     * Same object as srlPendingOrder; both are the root passed to bind.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView aviPosition;

    @NonNull
    public final LinearLayout llPendingOrderEmpty;

    @NonNull
    public final RecyclerView rvPendingOrder;

    @NonNull
    public final SmartRefreshLayout srlPendingOrder;

    @NonNull
    public final TextView tvNoData;

    private FragmentPendingOrderBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AVLoadingIndicatorView aviPosition, @NonNull LinearLayout llPendingOrderEmpty,
            @NonNull RecyclerView rvPendingOrder, @NonNull SmartRefreshLayout srlPendingOrder,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.aviPosition = aviPosition;
        this.llPendingOrderEmpty = llPendingOrderEmpty;
        this.rvPendingOrder = rvPendingOrder;
        this.srlPendingOrder = srlPendingOrder;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached and gets no parent-built layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from it; attaching happens
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pending_order, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPendingOrderBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup skips the return and lands on the throw, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.avi_position;
            // The result is cast on assignment, so a view of another class under this ID throws
            // ClassCastException rather than breaking.
            AVLoadingIndicatorView aviPosition = ViewBindings.findChildViewById(rootView, id);
            if (aviPosition == null) {
                break missingId;
            }

            id = R.id.ll_pending_order_empty;
            LinearLayout llPendingOrderEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llPendingOrderEmpty == null) {
                break missingId;
            }

            id = R.id.rv_pending_order;
            RecyclerView rvPendingOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvPendingOrder == null) {
                break missingId;
            }

            // The root cast happens between lookups: it cannot break, and a root of another type
            // throws ClassCastException after the first three lookups have already run.
            SmartRefreshLayout srlPendingOrder = (SmartRefreshLayout) rootView;

            // If this lookup fails, id is R.id.tv_no_data and the message names that entry, such
            // as com.dratevik.online:id/tv_no_data.
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The root is cast again here and passed as both rootView and srlPendingOrder.
            return new FragmentPendingOrderBinding((SmartRefreshLayout) rootView, aviPosition,
                                                   llPendingOrderEmpty, rvPendingOrder, srlPendingOrder, tvNoData);
        }
        // getResourceName turns the numeric id left from the failed lookup into its
        // package-qualified name for the message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
