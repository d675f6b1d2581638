/*
 * Binds the fragment_order_history layout, rooted at a LinearLayout, to ten child-view fields that
 * are all found by ID lookup. inflate creates the tree and delegates to bind; bind walks the IDs
 * in a fixed order inside a labeled block and, on the first missing one, leaves the block and
 * throws a NullPointerException naming it. The root has no public field and is reached only
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 历史订单
 **/
public final class FragmentOrderHistoryBinding implements ViewBinding {
    /**
     * Only reference to the root; getRoot returns it and no public field duplicates it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMonth;

    @NonNull
    public final ImageView ivScreen;

    @NonNull
    public final LinearLayout llPositionEmpty;

    @NonNull
    public final RecyclerView rvHistoryOrder;

    /**
     * Looked up below the root rather than being the root itself, so it fails like any other child
     * if absent.
     */
    @NonNull
    public final SmartRefreshLayout srlOrderHistory;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvScreen;

    /**
     * Typed as plain View, so any view class carrying R.id.view_screen is accepted.
     */
    @NonNull
    public final View viewScreen;

    private FragmentOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMonth,
            @NonNull ImageView ivScreen, @NonNull LinearLayout llPositionEmpty,
            @NonNull RecyclerView rvHistoryOrder, @NonNull SmartRefreshLayout srlOrderHistory,
            @NonNull TextView tvMonth, @NonNull TextView tvNoData, @NonNull TextView tvRecharge,
            @NonNull TextView tvScreen, @NonNull View viewScreen) {
        this.rootView = rootView;
        this.ivMonth = ivMonth;
        this.ivScreen = ivScreen;
        this.llPositionEmpty = llPositionEmpty;
        this.rvHistoryOrder = rvHistoryOrder;
        this.srlOrderHistory = srlOrderHistory;
        this.tvMonth = tvMonth;
        this.tvNoData = tvNoData;
        this.tvRecharge = tvRecharge;
        this.tvScreen = tvScreen;
        this.viewScreen = viewScreen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached and gets no parent-built layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the root to it depends on
        // attachToParent below.
        View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing ID survives the break.
        int id;
        missingId: {
            // Resource IDs are snake_case while fields are camelCase: R.id.iv_month fills ivMonth,
            // R.id.tv_no_data fills tvNoData, and so on for each lookup.
            id = R.id.iv_month;
            // Returns null when no view under the root has this ID; a view of another class fails
            // with ClassCastException on assignment.
            ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivMonth == null) {
                break missingId;
            }

            id = R.id.iv_screen;
            ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivScreen == null) {
                break missingId;
            }

            id = R.id.ll_position_empty;
            LinearLayout llPositionEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llPositionEmpty == null) {
                break missingId;
            }

            id = R.id.rv_history_order;
            RecyclerView rvHistoryOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryOrder == null) {
                break missingId;
            }

            id = R.id.srl_order_history;
            SmartRefreshLayout srlOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (srlOrderHistory == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_screen;
            TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvScreen == null) {
                break missingId;
            }

            id = R.id.view_screen;
            View viewScreen = ViewBindings.findChildViewById(rootView, id);
            if (viewScreen == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the root is cast to LinearLayout
            // here, so a root of another type fails with ClassCastException after the lookups.
            return new FragmentOrderHistoryBinding((LinearLayout) rootView, ivMonth, ivScreen,
                                                   llPositionEmpty, rvHistoryOrder, srlOrderHistory, tvMonth, tvNoData, tvRecharge,
                                                   tvScreen, viewScreen);
        }
        // If srl_order_history were the first missing ID, id would be R.id.srl_order_history at
        // the break and the message would end in com.dratevik.online:id/srl_order_history.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
